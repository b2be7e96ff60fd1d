// Stand-in for protobuf-lite's MessageLiteOrBuilder: the view shared by a message and its builder.
package common;

public interface CompactMessageView {
}
