/*
 * When run, reports a failure built by AdUtil.buildError to the session listener of the owning
 * load task.
 */
package common;

public final class ReportRunnable implements Runnable {
    public final AdLoadTask owner;

    public ReportRunnable(AdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLoadTask task = this.owner;
        task.session.listener.onFailure(AdUtil.buildError(6, null, null));
    }
}
