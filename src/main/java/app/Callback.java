package app;

/**
 * A generic callback.
 */
public interface Callback<T> {
    /**
     * Receives a value.
     *
     * @param output the value
     */
    void onResult(T output);
}
