// Stand-in for the ads SDK's exception for a click URL whose signals could not be appended.
package common;

public class SignalException extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
