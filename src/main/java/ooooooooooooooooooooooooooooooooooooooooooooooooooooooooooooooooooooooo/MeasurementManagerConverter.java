/*
 * Turns an IBinder into a measurement manager interface for callers holding a binder. A null input
 * yields null. If the binder reports a local implementation of the named interface, that object is
 * returned directly; otherwise the binder is wrapped in a proxy.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.IBinder;
import android.os.IInterface;

public final class MeasurementManagerConverter implements BinderConverter
{
    public static final BinderConverter INSTANCE = new MeasurementManagerConverter();

    @Override
    public final Object convert(Object proxy) {
        // 读取静态字段，确保该类已初始化
        final int typeCode = MeasurementManagerStub.typeCode;
        if (proxy == null) {
            proxy = null;
        }
        else {
            // A non-null input must be an IBinder, or the cast throws ClassCastException.
            final IInterface queryLocalInterface = ((IBinder)proxy).queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
            // A local interface exists when the service runs in the same process, so calls can
            // skip the proxy.
            if (queryLocalInterface instanceof MeasurementManager) {
                proxy = queryLocalInterface;
            }
            else {
                proxy = new MeasurementManagerProxy((IBinder)proxy);
            }
        }
        return proxy;
    }
}
