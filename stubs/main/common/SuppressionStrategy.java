// Stand-in for the ads SDK's internal strategy that attaches a suppressed exception to another.
package common;

public abstract class SuppressionStrategy {
    public abstract void suppress(Throwable thrown, Throwable suppressed);
}
