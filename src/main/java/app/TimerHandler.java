package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TimerHandler extends Handler {
    public TimerHandler(Looper looper) {
        super(looper);
    }

    // reposts a message every second
    @Override
    public void handleMessage(Message message) {
        sendMessageDelayed(obtainMessage(), 1000);
    }
}
