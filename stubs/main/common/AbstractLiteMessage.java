// Stand-in for protobuf-lite's AbstractMessageLite: adding values to a repeated field.
package common;

import java.util.List;

public abstract class AbstractLiteMessage {
    // Adds every value; a null value throws and leaves the list as it was.
    protected static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values == null) {
            throw new NullPointerException("values");
        }
        int start = list.size();
        for (T value : values) {
            if (value == null) {
                int position = list.size() - start;
                while (list.size() > start) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException("null value at position " + position);
            }
            list.add(value);
        }
    }
}
