// Stand-in for the ads SDK's exception for a failed ad request.
package common;

public class RequestFailedException extends Exception {
    public RequestFailedException(String message) {
        super(message);
    }
}
