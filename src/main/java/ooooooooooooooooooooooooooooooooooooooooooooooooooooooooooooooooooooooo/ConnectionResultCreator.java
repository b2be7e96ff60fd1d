package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops; every field is read until the position reaches
        // it.
        int end = CommonUtils.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header give the field id.
            char c = (char) readInt;
            if (c == 1) {
                i = CommonUtils.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = CommonUtils.readInt(parcel, readInt);
            } else if (c == 3) {
                pendingIntent = CommonUtils.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (c != 4) {
                // Unknown ids are skipped, so extra fields are tolerated. Fields never seen keep 0
                // or null.
                CommonUtils.skipField(parcel, readInt);
            } else {
                str = CommonUtils.createString(parcel, readInt);
            }
        }
        CommonUtils.ensureAtEnd(parcel, end);
        return new ConnectionResultParcel(i, i2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResultParcel[i];
    }
}
