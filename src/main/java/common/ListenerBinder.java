/*
 * Deferred remote call that installs the held listener on the service it is invoked with; the
 * target must be a RemoteAdService.
 */
package common;

public final class ListenerBinder implements RemoteCall {
    public final CallbackListener listener;

    public ListenerBinder(CallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke(Object target) {
        ((RemoteAdService) target).setListener(this.listener);
    }
}
