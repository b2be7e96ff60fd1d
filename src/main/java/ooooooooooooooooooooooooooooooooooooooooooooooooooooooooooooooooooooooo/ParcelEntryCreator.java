/*
 * Parcelable factory for ParcelEntry: it rebuilds one entry from a Parcel and allocates typed
 * arrays of the requested size.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntryCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new ParcelEntry(parcel);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ParcelEntry[size];
    }
}
