/*
 * Suppression strategy that discards the suppressed throwable and leaves the thrown one unchanged.
 */
package common;

public final class NoOpSuppressionStrategy extends SuppressionStrategy {
    @Override
    public final void suppress(Throwable thrown, Throwable suppressed) {}
}
