package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.util.Log;

import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity;

import common.DownloadError;
import common.DownloadListener;

/**
 * Listener of the thumb download. The thumb only feeds the saved-wallpaper lists, so its outcome
 * is logged and the layer progress is left to DownloadCallback.
 */
public class ThumbDownloadListener implements DownloadListener {
    public final SmileMainActivity.DownloadTask task;

    public ThumbDownloadListener(SmileMainActivity.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCompleted() {
        Log.d("error", "thumb saved for folder " + task.activity.folderPosition);
    }

    @Override
    public void onFailed(DownloadError error) {
        Log.e("error", "thumb download failed: " + error);
    }
}
