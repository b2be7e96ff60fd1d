package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * i is the offending index and i2 the length of the sequence, as in "index 3 of 10".
     */
    public UnpairedSurrogateException(int i, int i2) {
        super("Unpaired surrogate at index " + i + " of " + i2);
    }
}
