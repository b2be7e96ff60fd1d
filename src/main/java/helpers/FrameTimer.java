package helpers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;

import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity1;

/**
 * Draws SmileMainActivity1's layers on its surface each tick, shifted by the latest translation,
 * and starts again when it runs out.
 */
public class FrameTimer extends CountDownTimer {
    public final SmileMainActivity1 activity;

    public FrameTimer(SmileMainActivity1 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SurfaceHolder holder = activity.surfaceView.getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            float[] t = activity.translation;
            if (t != null) {
                // The background moves at twice the offset from 40; layer i + 1 moves i times it.
                canvas.drawBitmap(activity.bitmaps[0], (t[0] - 40) * 2, (t[1] - 40) * 2, null);
                for (int i = 0; i < activity.bitmaps.length - 1; i++) {
                    canvas.drawBitmap(activity.bitmaps[i + 1], (t[0] - 40) * i, (t[1] - 40) * i, null);
                }
            }
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onFinish() {
        start();
    }
}
