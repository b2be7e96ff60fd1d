// Stand-in for the ads SDK's IMeasurementManager proxy: the remote side reached through its binder.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.IBinder;

public final class MeasurementManagerProxy implements MeasurementManager {
    private final IBinder remote;

    public MeasurementManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
