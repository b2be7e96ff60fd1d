/*
 * Serves a native ad image's drawable, URI, scale and pixel size through a Binder interface. All
 * values are fixed at construction. The getters return them directly, and handleTransaction maps
 * each incoming code to one of them, writing the no-exception marker before the value. asInterface
 * is the client-side entry point: it returns the same-process implementation when the binder has
 * one and otherwise wraps the binder in a proxy.
 */
package common;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdImage extends AdBinderStub implements NativeAdImageApi {
    public final Drawable drawable;
    public final int height;
    public final double scale;
    public final Uri uri;
    public final int width;

    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        // This descriptor must match the one asInterface queries, or same-process lookups find
        // nothing and a proxy is used instead.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final ObjectHandle getDrawableHandle() {
        // Each call wraps the drawable in a new holder so it can be written to a parcel as a
        // binder object.
        return new ObjectHolder<>(this.drawable);
    }

    // Codes: 1 drawable, 2 uri, 3 scale, 4 width, 5 height.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ObjectHandle handle = getDrawableHandle();
            reply.writeNoException();
            ParcelWriter.writeBinder(reply, handle);
        } else if (code == 2) {
            Uri uri = this.uri;
            reply.writeNoException();
            ParcelWriter.writeParcelable(reply, uri);
        } else if (code == 3) {
            double scale = getScale();
            reply.writeNoException();
            reply.writeDouble(scale);
        } else if (code == 4) {
            reply.writeNoException();
            reply.writeInt(getWidth());
        } else if (code != 5) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(getHeight());
        }
        return true;
    }

    public static NativeAdImageApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // A local object that does not implement the API falls through to the proxy, as does any
        // binder from another process.
        if (local instanceof NativeAdImageApi) {
            return (NativeAdImageApi) local;
        }
        return new NativeAdImageProxy(binder);
    }
}
