// Stand-in for the ads SDK's generated creator of ValueBundle: reads the object ValueBundle writes.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ValueBundleCreator implements Parcelable.Creator<ValueBundle> {
    @Override
    public ValueBundle createFromParcel(Parcel parcel) {
        int end = CommonUtils.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                bundle = CommonUtils.createBundle(parcel, header);
            } else {
                CommonUtils.skipField(parcel, header);
            }
        }
        CommonUtils.ensureAtEnd(parcel, end);
        return new ValueBundle(bundle);
    }

    @Override
    public ValueBundle[] newArray(int size) {
        return new ValueBundle[size];
    }
}
