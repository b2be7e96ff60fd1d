// Stand-in for protobuf-lite's MessageLiteOrBuilder, as ExportBundle names it.
package common;

public interface LiteMessageView {
}
