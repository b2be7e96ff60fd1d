// Stand-in for the ads SDK's shared GMSG handlers: the default one ignores the message.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class GmsgHandlers {
    public static final GmsgHandler<WebViewTarget> DEFAULT_HANDLER = (target, params) -> {
    };

    private GmsgHandlers() {
    }
}
