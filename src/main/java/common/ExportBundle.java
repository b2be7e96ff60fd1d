/*
 * Message holding two lists of longs and two lists of nested BundleEntry and BundleRecord
 * messages, each starting as a shared empty list. The static mutators swap a field's list for a
 * mutable copy before changing it, so a list that is not mutable, such as the shared empty list,
 * is left untouched. One default instance is created and registered when the class loads;
 * newBuilder and dynamicMethod build on it. Getters hand back the live list fields.
 */
package common;

import java.util.List;

public final class ExportBundle extends LiteMessage<ExportBundle, ExportBundleBuilder> implements LiteMessageView {
    private static final ExportBundle DEFAULT_INSTANCE;
    /**
     * Both long lists start as the shared empty list, so every writer has to copy before changing
     * them.
     */
    private LongValueList longsA = LongValueArrayList.EMPTY_LONGS;
    private LongValueList longsB = LongValueArrayList.EMPTY_LONGS;
    private ValueList<BundleEntry> itemsA = (ValueList<BundleEntry>) (ValueList) ValueArrayList.EMPTY_LIST;
    private ValueList<BundleRecord> itemsB = (ValueList<BundleRecord>) (ValueList) ValueArrayList.EMPTY_LIST;

    static {
        // Built once at class load and registered for this class; the getters that return a
        // default all return this same object.
        ExportBundle exportBundle = new ExportBundle();
        DEFAULT_INSTANCE = exportBundle;
        LiteMessage.registerDefault(ExportBundle.class, exportBundle);
    }

    public static void addAllLongsA(ExportBundle exportBundle, Iterable iterable) {
        LongValueList list = exportBundle.longsA;
        // The first add on an untouched instance finds the shared empty list not mutable and swaps
        // in a mutable copy; later adds reuse that copy.
        if (!((AbstractValueList) list).mutable) {
            exportBundle.longsA = LiteMessage.mutableLongCopy(list);
        }
        AbstractLiteMessage.addAll(iterable, exportBundle.longsA);
    }

    public static void clearLongsA(ExportBundle exportBundle) {
        // Clearing assigns the shared empty list again instead of emptying the current one, so the
        // next add copies once more.
        exportBundle.longsA = LongValueArrayList.EMPTY_LONGS;
    }

    /**
     * Returns the field itself rather than a copy, so callers see later changes and cannot count
     * on being able to write to it.
     */
    public final List<Long> getLongsAList() {
        return this.longsA;
    }

    public static void addAllLongsB(ExportBundle exportBundle, Iterable iterable) {
        LongValueList list = exportBundle.longsB;
        if (!((AbstractValueList) list).mutable) {
            exportBundle.longsB = LiteMessage.mutableLongCopy(list);
        }
        AbstractLiteMessage.addAll(iterable, exportBundle.longsB);
    }

    public static void clearLongsB(ExportBundle exportBundle) {
        exportBundle.longsB = LongValueArrayList.EMPTY_LONGS;
    }

    public final List<Long> getLongsBList() {
        return this.longsB;
    }

    public static void addAllItemsA(ExportBundle exportBundle, Iterable iterable) {
        ValueList<BundleEntry> list = exportBundle.itemsA;
        // Object lists check isMutable() rather than the mutable flag, but keep the same
        // copy-before-write rule.
        if (!list.isMutable()) {
            exportBundle.itemsA = LiteMessage.mutableListCopy(list);
        }
        AbstractLiteMessage.addAll(iterable, exportBundle.itemsA);
    }

    public static void removeItemA(ExportBundle exportBundle, int index) {
        ValueList<BundleEntry> list = exportBundle.itemsA;
        // The copy step comes before removal, so a list that is not mutable is never itself
        // changed.
        if (!list.isMutable()) {
            exportBundle.itemsA = LiteMessage.mutableListCopy(list);
        }
        exportBundle.itemsA.remove(index);
    }

    public final List<BundleEntry> getItemAList() {
        return this.itemsA;
    }

    public static void addAllItemsB(ExportBundle exportBundle, Iterable iterable) {
        ValueList<BundleRecord> list = exportBundle.itemsB;
        if (!list.isMutable()) {
            exportBundle.itemsB = LiteMessage.mutableListCopy(list);
        }
        AbstractLiteMessage.addAll(iterable, exportBundle.itemsB);
    }

    public static void removeItemB(ExportBundle exportBundle, int index) {
        ValueList<BundleRecord> list = exportBundle.itemsB;
        if (!list.isMutable()) {
            exportBundle.itemsB = LiteMessage.mutableListCopy(list);
        }
        exportBundle.itemsB.remove(index);
    }

    public final List<BundleRecord> getItemBList() {
        return this.itemsB;
    }

    // Dispatches on the operation code: 1 initialization flag, 3 schema info,
    // 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The code is shifted to a zero-based index before comparison. Example: method 4 gives
        // index 3 and returns a new ExportBundle; method 2 (index 1), 0 or anything above 6
        // returns null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new ExportBundle();
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ExportBundleBuilder(null);
        }
        // Schema info is built around the default instance and names BundleEntry and BundleRecord
        // as the nested message classes.
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BundleEntry.class, "", BundleRecord.class});
    }

    public static ExportBundleBuilder newBuilder() {
        // The builder is made from the default instance, so it starts from the empty state.
        return (ExportBundleBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ExportBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Indexes straight into the list, so the index must be below getItemACount().
     */
    public final BundleEntry getItemA(int index) {
        return this.itemsA.get(index);
    }

    public final int getLongsACount() {
        return ((LongValueArrayList) this.longsA).size();
    }

    public final int getLongsBCount() {
        return ((LongValueArrayList) this.longsB).size();
    }

    public final int getItemACount() {
        return this.itemsA.size();
    }

    public final BundleRecord getItemB(int index) {
        return this.itemsB.get(index);
    }

    public final int getItemBCount() {
        return this.itemsB.size();
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ExportBundle defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
