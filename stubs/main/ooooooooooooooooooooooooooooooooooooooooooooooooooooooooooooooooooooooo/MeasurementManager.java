// Stand-in for the ads SDK's IMeasurementManager binder interface.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.IInterface;

public interface MeasurementManager extends IInterface {
}
