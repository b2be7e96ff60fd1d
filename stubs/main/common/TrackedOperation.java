// Stand-in for the ads SDK's tracked operation: records that it has finished.
package common;

public final class TrackedOperation {
    public volatile boolean finished;

    public static void finish(TrackedOperation operation) {
        operation.finished = true;
    }
}
