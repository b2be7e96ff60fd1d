// Stand-in for a protobuf-lite generated message: an element of ExportBundle's second repeated message field.
package common;

public final class BundleRecord {
}
