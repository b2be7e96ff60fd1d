// Stand-in for the ads SDK's exception for a failed ad load.
package common;

public class LoadFailedException extends Exception {
    public LoadFailedException(String message) {
        super(message);
    }
}
