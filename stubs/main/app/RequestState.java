// Stand-in for the ads SDK's request state: the request details with their text.
package app;

public final class RequestState {
    public final Details details;

    public RequestState(Details details) {
        this.details = details;
    }

    public static final class Details {
        public final String text;

        public Details(String text) {
            this.text = text;
        }
    }
}
