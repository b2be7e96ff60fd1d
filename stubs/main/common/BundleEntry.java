// Stand-in for a protobuf-lite generated message: an element of ExportBundle's first repeated message field.
package common;

public final class BundleEntry {
}
