// Stand-in for the ads SDK's parcelled entry: one value read back from a parcel.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Parcel;

public final class ParcelEntry {
    public final Object value;

    public ParcelEntry(Parcel parcel) {
        this.value = parcel.readValue(ParcelEntry.class.getClassLoader());
    }
}
