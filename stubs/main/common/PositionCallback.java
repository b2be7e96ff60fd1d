// Stand-in for the library's callback of a position update.
package common;

public interface PositionCallback {
}
