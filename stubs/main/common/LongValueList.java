// Stand-in for protobuf-lite's Internal.LongList: a repeated int64 field's list.
package common;

public interface LongValueList extends ValueList<Long> {
}
