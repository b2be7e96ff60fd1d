// Stand-in for the ads SDK's failure of a JSON request made through the web view.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class JsonRequestException extends Exception {
    public JsonRequestException(String message) {
        super(message);
    }
}
