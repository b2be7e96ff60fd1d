/*
 * Rebuilds a ConnectionResultParcel from a parcel that holds an object header followed by tagged
 * fields. It reads field after field until the parcel position reaches the end offset taken from
 * the header. Unknown ids are skipped rather than rejected.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CommonUtils.validateObjectHeader(parcel);
        int version = 0;
        String message = null;
        PendingIntent resolution = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field, but the whole header is still
            // passed to each reader.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = CommonUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                statusCode = CommonUtils.readInt(parcel, header);
            } else if (fieldId == 3) {
                resolution = CommonUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                CommonUtils.skipField(parcel, header);
            } else {
                message = CommonUtils.createString(parcel, header);
            }
        }
        // Runs ensureAtEnd against the end offset before the result object is built.
        CommonUtils.ensureAtEnd(parcel, end);
        return new ConnectionResultParcel(version, statusCode, resolution, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResultParcel[size];
    }
}
