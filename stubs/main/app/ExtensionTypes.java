// Stand-in for protobuf-lite's ExtensionRegistryLite.
package app;

public final class ExtensionTypes {
}
