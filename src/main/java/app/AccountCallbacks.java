/*
 * Stub subclass of AccountAccessor exposing a constant default value of zero.
 */
package app;

public class AccountCallbacks extends AccountAccessor.Stub {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AccountCallbacks() {
    }
}
