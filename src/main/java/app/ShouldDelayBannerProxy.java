/*
 * Binder proxy that asks a remote listener whether banner rendering should be delayed. It sends
 * the wrapper as a strong interface in transaction 2 and reads a nonzero int reply as true.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;

public final class ShouldDelayBannerProxy extends BaseProxy implements ShouldDelayBannerListener {
    public ShouldDelayBannerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean shouldDelay(WrappedObject wrapper) {
        Parcel data = obtainData();
        data.writeStrongInterface(wrapper);
        Parcel reply = transact(2, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
