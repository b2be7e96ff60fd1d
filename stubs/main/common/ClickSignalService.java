// Stand-in for the ads SDK's click-signal service: the context and the appender that signs click URLs.
package common;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class ClickSignalService {
    public final SignalAppender signalAppender;
    public final Context context;

    public ClickSignalService(SignalAppender signalAppender, Context context) {
        this.signalAppender = signalAppender;
        this.context = context;
    }

    public interface SignalAppender {
        Uri appendSignals(Uri url, Context context, View view, Activity activity) throws SignalException;
    }
}
