/*
 * Stack-trace strategy that prints through Throwable's own methods and does nothing when asked to
 * attach a suppressed exception.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.io.PrintWriter;

public final class StackTracePrinter extends StackTraceStrategy {
    /**
     * Both arguments are ignored, so this strategy records no suppressed throwable.
     */
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }

    @Override
    public final void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public final void printStackTrace(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
    }
}
