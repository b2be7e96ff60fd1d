// Stand-in for the ads SDK's parcel helper: writes a handle's binder and a nullable parcelable.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBinder(Parcel parcel, ObjectHandle handle) {
        parcel.writeStrongBinder(handle == null ? null : handle.asBinder());
    }

    // A presence flag, then the parcelable's own contents.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
