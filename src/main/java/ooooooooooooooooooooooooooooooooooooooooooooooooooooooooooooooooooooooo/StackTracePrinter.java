package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.io.PrintWriter;

/**
 * addSuppressed does nothing, so suppressed throwables are dropped; printing uses Throwable's own
 * output.
 */
public final class StackTracePrinter extends StackTraceStrategy {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
    }

    @Override
    public final void printStackTrace(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void printStackTrace(Throwable th, PrintWriter printWriter) {
        th.printStackTrace(printWriter);
    }
}
