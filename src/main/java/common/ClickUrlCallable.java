/*
 * Produces a click URL with signals appended by the service's signal appender, packaged as a
 * Callable so a caller can run it on another thread. The result is returned only if it carries the
 * expected query parameter; otherwise call() throws.
 */
package common;

import android.net.Uri;
import android.view.View;

import java.util.concurrent.Callable;

public final class ClickUrlCallable implements Callable {
    public final ClickSignalService service;
    public final Uri url;
    public final ObjectHandle viewWrapper;

    public ClickUrlCallable(ClickSignalService service, Uri url, ObjectHandle viewWrapper) {
        this.service = service;
        this.url = url;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        ClickSignalService service = this.service;
        Uri signedUrl = this.url;
        try {
            // The view is unwrapped from its handle and passed with the service context; a
            // SignalException is logged and does not stop the method.
            signedUrl = service.signalAppender.appendSignals(signedUrl, service.context, (View) ObjectHolder.unwrap(this.viewWrapper), null);
        } catch (SignalException e) {
            // the unsigned url is kept and rejected by the check below
            AdUtil.logWarning("", e);
        }
        // This query parameter is the only test of success: a null value means the signals were
        // not applied, and call() throws instead of returning the URL.
        String queryParameter = signedUrl.getQueryParameter("");
        if (queryParameter != null) {
            return signedUrl;
        }
        throw new Exception("Failed to append spam signals to click url.");
    }
}
