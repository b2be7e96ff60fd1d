// Stand-in for the library's callback host, whose relay passes positions to an optional handler.
package common;

public final class CallbackHost {
    private CallbackHost() {
    }

    public static class Relay implements PositionCallback {
        public PositionHandler handler;
    }
}
