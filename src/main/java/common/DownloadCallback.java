/*
 * Reacts to the outcome of each image download for the activity that owns the download task. Every
 * completion raises the activity's shared index, which picks a progress step. When the index
 * equals the activity's image count, the popup closes, the apply controls replace the download
 * controls, and the wallpaper display is rebuilt and started. A failure re-enables the close
 * button, dismisses the popup and shows a toast. All state lives in the activity and the methods
 * touch its views, so they must run on the UI thread.
 */
package common;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selverio.hdwallpaper3d.live.R;
import com.selverio.hdwallpaper3d.live.SmileEffect.SmileMainActivity;

public class DownloadCallback implements DownloadListener {
    public final String detail;
    public final String message;
    public final SmileMainActivity.DownloadTask task;

    public DownloadCallback(SmileMainActivity.DownloadTask downloadTask, String message, String detail) {
        this.task = downloadTask;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void onFailed(DownloadError error) {
        // Restores the close button image and enables it so the user can leave once the popup is
        // gone.
        this.task.activity.closeButton.setImageResource(R.drawable.close_unpress);
        this.task.activity.closeButton.setEnabled(true);
        this.task.activity.progressText.setText("Download Error");
        this.task.activity.downloadPopup.dismiss();
        Toast.makeText(task.activity, "Error accessing file: ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
        Log.e("", this.message);
        Log.e("", this.detail);
        // The index counts completions across all callbacks of this activity. Example: with
        // imageCount 3, the first completion reports 30, the second 50 and the third 85, and the
        // third then matches imageCount and reports 100.
        this.task.activity.index = 1 + this.task.activity.index;
        if (this.task.activity.index == 1) {
            SmileMainActivity.DownloadTask.relayProgress(this.task, new Integer[]{30});
        } else if (this.task.activity.index == 2) {
            SmileMainActivity.DownloadTask.relayProgress(this.task, new Integer[]{50});
        } else {
            SmileMainActivity.DownloadTask.relayProgress(this.task, new Integer[]{85});
        }
        Log.d("error", "storeImadge: " + this.task.activity.index);
        // Finishing needs an exact match, so the completion block runs once, on the completion
        // that makes the index equal imageCount.
        if (this.task.activity.imageCount == this.task.activity.index) {
            SmileMainActivity.DownloadTask.relayProgress(this.task, new Integer[]{100});
            this.task.activity.closeButton.setImageResource(R.drawable.close_unpress);
            this.task.activity.closeButton.setEnabled(true);
            this.task.activity.progressText.setText("Download complete");
            this.task.activity.downloadPopup.dismiss();
            Toast.makeText(this.task.activity, "Downloaded successfully, apply now", Toast.LENGTH_SHORT).show();
            this.task.activity.downloadLayout.setVisibility(View.GONE);
            this.task.activity.applyLayout.setVisibility(View.VISIBLE);
            this.task.activity.imagesReady = this.task.activity.loadExistingWallpapers();
            // Both arrays are sized from the current imageFiles count and allocated before
            // setupAnimation and the animation timer start.
            this.task.activity.scaledBitmaps = new Bitmap[this.task.activity.imageFiles.size()];
            this.task.activity.imageViews = new View[this.task.activity.imageFiles.size()];
            this.task.activity.setupAnimation();
            this.task.activity.animationTimer.start();
            this.task.activity.bigWallpaperView.setVisibility(View.GONE);
            this.task.activity.motionTracker.start();
            this.task.activity.parallaxView.refresh();
        }
    }
}
