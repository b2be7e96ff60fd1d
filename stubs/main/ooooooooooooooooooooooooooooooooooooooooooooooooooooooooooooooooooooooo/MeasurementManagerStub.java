// Stand-in for the ads SDK's IMeasurementManager stub: the local binder of the measurement manager.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Binder;
import android.os.IBinder;

public abstract class MeasurementManagerStub extends Binder implements MeasurementManager {
    /**
     * Read by callers only so that this class is loaded before a binder is converted.
     */
    public static int typeCode;

    protected MeasurementManagerStub() {
        attachInterface(this, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
