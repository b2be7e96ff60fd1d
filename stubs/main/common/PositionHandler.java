// Stand-in for the library's handler that receives a position.
package common;

public interface PositionHandler {
    void onPosition(int position);
}
