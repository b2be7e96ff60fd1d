// Stand-in for the Play services ObjectWrapper: a binder that holds one local object.
package common;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectHolder<T> extends Binder implements ObjectHandle {
    private final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // The held object of a handle made in this process.
    public static Object unwrap(ObjectHandle handle) {
        if (handle == null) {
            return null;
        }
        IBinder binder = handle.asBinder();
        if (binder instanceof ObjectHolder) {
            return ((ObjectHolder<?>) binder).value;
        }
        throw new IllegalArgumentException("not a local object handle: " + binder);
    }
}
