/*
 * Handler that, once any message reaches it, keeps a chain of empty messages going at one-second
 * intervals.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;

public final class TimerHandler extends Handler {
    public TimerHandler(Looper looper) {
        super(looper);
    }

    // reposts a message every second
    @Override
    public void handleMessage(Message message) {
        // Nothing in this method ends the chain.
        sendMessageDelayed(obtainMessage(), DateUtils.SECOND_IN_MILLIS);
    }
}
