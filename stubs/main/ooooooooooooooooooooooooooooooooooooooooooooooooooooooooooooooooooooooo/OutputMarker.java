// Stand-in for protobuf-lite's private marker type that selects CodedOutputStream's internal constructor.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class OutputMarker {
}
