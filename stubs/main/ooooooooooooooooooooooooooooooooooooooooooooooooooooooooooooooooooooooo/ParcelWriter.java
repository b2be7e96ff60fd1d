// Stand-in for the ads SDK's safe-parcel writer: writes the headers CommonUtils reads back.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes the header for id with a size to be filled in later and returns where the data
     * starts.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size left open by beginObjectHeader. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }
}
