package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * index is the offending index and length the length of the sequence, as in "index 3 of 10".
     */
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
