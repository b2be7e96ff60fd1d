// Stand-in for the library's source of position updates that posts PositionRunnable.
package common;

public final class PositionSource {
}
