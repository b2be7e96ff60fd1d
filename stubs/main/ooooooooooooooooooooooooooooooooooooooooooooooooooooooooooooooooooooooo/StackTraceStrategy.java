// Stand-in for the ads SDK's throwable-extension strategy: how suppressed throwables and traces are handled.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.io.PrintWriter;

public abstract class StackTraceStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public abstract void printStackTrace(Throwable throwable);

    public abstract void printStackTrace(Throwable throwable, PrintWriter printWriter);
}
