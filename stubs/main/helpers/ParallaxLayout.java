// Stand-in for the parallax-layout library's tilt-driven layout of image layers.
package helpers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stacks image layers and shifts child i by (baseOffset + increment * i) px times the tilt. The
 * listener gets the top layer's shift {x, y} in px: 0 at rest, at most
 * baseOffset + increment * (layers - 1) either way.
 */
public class ParallaxLayout extends FrameLayout {
    private final TranslationListener listener;
    private int baseOffsetPx;
    private int offsetIncrementPx;
    private float tiltX;
    private float tiltY;

    public ParallaxLayout(Context context, TranslationListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setOffsetIncrementPx(int offsetIncrementPx) {
        this.offsetIncrementPx = offsetIncrementPx;
    }

    public void setBaseOffsetPx(int baseOffsetPx) {
        this.baseOffsetPx = baseOffsetPx;
    }

    public void setTranslationUpdater(TranslationUpdater updater) {
        updater.attach(this);
    }

    /** Re-applies the current tilt to the layers and tells the listener. */
    public void refresh() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            float offset = baseOffsetPx + offsetIncrementPx * i;
            child.setTranslationX(tiltX * offset);
            child.setTranslationY(tiltY * offset);
        }
        if (listener != null) {
            float max = baseOffsetPx + offsetIncrementPx * Math.max(count - 1, 0);
            listener.onTranslationChanged(new float[]{tiltX * max, tiltY * max});
        }
    }

    /** A new tilt reading, each axis in [-1, 1]. */
    void setTilt(float x, float y) {
        tiltX = x;
        tiltY = y;
        refresh();
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public interface TranslationListener {
        void onTranslationChanged(float[] translation);
    }
}
