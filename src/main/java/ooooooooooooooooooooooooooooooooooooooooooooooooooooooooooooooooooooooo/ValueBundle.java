/*
 * Wraps an Android Bundle as a parcelable, iterable value holder. Typed getters read the single
 * key "value" or a caller-given key from the wrapped bundle. Parceling writes a copy of the bundle
 * inside an object header using the shared ParcelWriter helpers.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ValueBundle extends SafeParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<ValueBundle> CREATOR = new ValueBundleCreator();
    /**
     * Stored as given; later changes to the caller's Bundle show through this wrapper.
     */
    public final Bundle bundle;

    public ValueBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator<String> iterator() {
        return new ValueBundleIterator(this);
    }

    public final Long getLongValue() {
        // Bundle.getLong returns 0 when the key is missing, so a missing value reads as 0 rather
        // than null.
        return bundle.getLong("value");
    }

    public final Double getDoubleValue() {
        return bundle.getDouble("value");
    }

    public final String getStringValue(String key) {
        return bundle.getString(key);
    }

    public final Object getObject(String key) {
        return bundle.get(key);
    }

    public final Bundle copyBundle() {
        // The Bundle copy constructor copies the mapping only, so values stored in the bundle are
        // shared with the original.
        return new Bundle(bundle);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is passed to finishObjectHeader to close this same header, so
        // the bundle write between them is enclosed in it.
        int start = ParcelWriter.beginObjectHeader(out, CommonUtils.OBJECT_HEADER);
        ParcelWriter.writeBundle(out, 2, copyBundle(), false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
