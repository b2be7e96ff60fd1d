// Stand-in for the Play services IObjectWrapper: an object handed across a binder as a handle.
package common;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
