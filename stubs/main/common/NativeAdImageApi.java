// Stand-in for the ads SDK's INativeAdImage binder interface.
package common;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdImageApi extends IInterface {
    ObjectHandle getDrawableHandle() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
