// Stand-in for the ads SDK's INativeAdImage proxy: calls a remote NativeAdImage through its binder.
package common;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdImageProxy implements NativeAdImageApi {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    private final IBinder remote;

    public NativeAdImageProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // Codes as NativeAdImage reads them: 1 drawable, 2 uri, 3 scale, 4 width, 5 height.
    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public ObjectHandle getDrawableHandle() throws RemoteException {
        Parcel reply = call(1);
        try {
            IBinder binder = reply.readStrongBinder();
            if (binder == null) {
                return null;
            }
            // A binder from another process becomes a bare lambda handle here, whereas an AIDL
            // Stub.asInterface call wraps such a binder in its generated Proxy class.
            return binder instanceof ObjectHandle ? (ObjectHandle) binder : () -> binder;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public Uri getUri() throws RemoteException {
        Parcel reply = call(2);
        try {
            return reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public double getScale() throws RemoteException {
        Parcel reply = call(3);
        try {
            return reply.readDouble();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getWidth() throws RemoteException {
        Parcel reply = call(4);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getHeight() throws RemoteException {
        Parcel reply = call(5);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }
}
