// Stand-in for the ads SDK's object-wrapper binder interface passed across processes.
package app;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
