package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new ParcelEntry(parcel);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ParcelEntry[n];
    }
}
