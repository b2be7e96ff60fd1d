/*
 * When run, delivers the stored position to the handler of the callback's relay, and does nothing
 * if no handler is set.
 */
package common;

public class PositionRunnable implements Runnable {
  public final PositionCallback callback;
  public final int position;
  public PositionRunnable(PositionSource source, PositionCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void run() {
    PositionCallback callback = this.callback;
    int position = this.position;
    // The callback must be a CallbackHost.Relay or the cast throws; the handler is read when the
    // runnable runs, not when it is built.
    PositionHandler handler = ((CallbackHost.Relay) callback).handler;
    if (handler != null) {
      handler.onPosition(position);
    }
  }
}
