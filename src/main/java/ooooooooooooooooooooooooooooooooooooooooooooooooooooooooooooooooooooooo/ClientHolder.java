/*
 * Holds two lazily created ServiceClient instances, each built on first request and reused
 * afterwards. Each instance has its own lock object, so a thread creating one does not block
 * callers of the other. Both getters build the client on the application context when there is
 * one, falling back to the context given. They differ only in the third constructor argument: one
 * reads a default value source, the other reads a flag from the global configuration.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ClientHolder
{
    /**
     * Guards client; callers outside this class should hold it before reading the public field
     * directly.
     */
    public final Object clientLock;
    @GuardedBy("clientLock")
    public ServiceClient client;
    /**
     * Guards service, separately from clientLock, so the two lazy initialisations never wait on
     * each other.
     */
    public final Object serviceLock;
    @GuardedBy("serviceLock")
    public ServiceClient service;
    
    public ClientHolder() {
        this.clientLock = new Object();
        this.serviceLock = new Object();
    }
    // 懒加载服务端实例，优先使用 ApplicationContext
    public final ServiceClient getService(final Context context, final ClientParams params) {
        // Holding the lock across the null check and the assignment means concurrent first calls
        // build only one instance and all receive it.
        synchronized (this.serviceLock) {
            final ServiceClient service = this.service;
            ServiceClient current;
            if ((current = service) == null) {
                Context applicationContext;
                // getApplicationContext can return null, for example on a context that is not yet
                // attached, so the passed context is used instead.
                if ((applicationContext = context.getApplicationContext()) == null) {
                    applicationContext = context;
                }
                current = new ServiceClient(applicationContext, params, ServiceDefaults.source.getValue());
                this.service = current;
            }
            return current;
        }
    }
    // 懒加载客户端实例，优先使用 ApplicationContext
    public final ServiceClient getClient(final Context context, final ClientParams params) {
        synchronized (this.clientLock) {
            if (this.client == null) {
                Context applicationContext;
                if ((applicationContext = context.getApplicationContext()) == null) {
                    applicationContext = context;
                }
                // Unlike getService, the third argument here comes from the global config flags,
                // read once when the client is first built.
                final ServiceClient client = new ServiceClient(applicationContext, params, ConfigRoot.instance.flags.get(Flags.clientValue));
                this.client = client;
            }
            return this.client;
        }
    }
}
