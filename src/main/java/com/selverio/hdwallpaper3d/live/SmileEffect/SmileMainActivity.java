/*
 * Previews a layered tilt wallpaper and either downloads its image layers or hands them to a live
 * wallpaper. On creation it looks in a per-folder storage directory for exactly the expected
 * number of layer files; if found, it decodes and scales them, and a CountDownTimer redraws them
 * on the SurfaceView about every 30 ms, shifting each layer by the latest tilt values that
 * ParallaxLayout delivers through onTranslationChanged. If the layers are missing, the apply
 * button clears the directory and runs DownloadTask, which starts a download for each layer index
 * and shows progress in a popup whose seek bar thumb is rendered from a layout. Once layers exist,
 * the same button saves their file list to shared preferences and opens the system live wallpaper
 * preview for SmilyWallpaperService. The motion tracker runs only between onResume and onPause,
 * and the draw timer is cancelled on back press and on destroy.
 */
package com.selverio.hdwallpaper3d.live.SmileEffect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selverio.hdwallpaper3d.live.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import common.DownloadCallback;
import helpers.AdManager;
import helpers.AppInitializer;
import helpers.CancelDialogListener;
import helpers.ParallaxLayout;
import helpers.TranslationUpdater;
import helpers.WallpaperUtils;
import ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo.FinishActivityListener;
import ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo.ThumbDownloadListener;
import ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo.FileDownload;
import shared.AdsConfig;

/**
 * Implementing the parallax listener is how tilt arrays reach onTranslationChanged, where the draw
 * timer picks them up on its next tick.
 */
public class SmileMainActivity extends AppCompatActivity implements ParallaxLayout.TranslationListener {
    public ImageView bigWallpaperView;
    public ImageView closeButton;
    public int folderPosition;
    public PopupWindow downloadPopup;
    public SeekBar downloadProgress;
    public RelativeLayout applyLayout;
    public RelativeLayout downloadLayout;
    public RelativeLayout applyButton;
    public int imageCount;
    /**
     * Set once in onCreate from loadExistingWallpapers; it decides whether the apply button
     * downloads the layers or applies them.
     */
    public boolean imagesReady;
    public String folderPath;
    public TextView progressText;
    public View progressThumbView;
    public ParallaxLayout parallaxView;
    public View[] imageViews;
    /**
     * Latest tilt array from ParallaxLayout, null until the first callback; the draw loop reads
     * index 0 as the x value and index 1 as the y value.
     */
    public float[] tiltOffsets;
    /**
     * Layer bitmaps in file-name order; slot 0 is the background, sized 160 px past the screen and
     * drawn with a doubled offset.
     */
    public Bitmap[] scaledBitmaps;
    public TranslationUpdater motionTracker;
    public SurfaceView surfaceView;
    public CountDownTimer animationTimer;
    public Dialog noInternetDialog;
    public int index = 0;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Filled by loadExistingWallpapers in sorted name order; its size sets the lengths of the
     * arrays that setupAnimation fills by index.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();

    public void showNoInternetDialog() {
        // The dialog appears only when offline and not already showing. It is checked again on
        // every resume.
        if (!WallpaperUtils.isNetworkAvailable(this) && (noInternetDialog == null || !noInternetDialog.isShowing())) {
            // Keeping the reference in the field is what lets the showing check work on the next
            // resume.
            final Dialog dialog = noInternetDialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.mnto_dialog_internet);
            // Back presses and outside touches do not close it, so closing is left to the listener
            // on the cancel text.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // FLAG_DIM_BEHIND works together with the 0.5
            // dim amount.
            attributes.gravity = Gravity.CENTER;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(attributes);
            dialog.findViewById(R.id.txt_cancel_dialog).setOnClickListener(new CancelDialogListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mnto_activity_smile_main);
        // bannerMode is compared as a boxed value; only 1 adds the banner, and any other value
        // hides the whole ad row.
        if (AdsConfig.bannerMode.equals(1)) {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            RelativeLayout adText = findViewById(R.id.adtext);
            bannerContainer.addView(AdManager.getInstance().createBanner(this, adText));
        } else {
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
        }
        surfaceView = findViewById(R.id.surfaceView);
        applyButton = findViewById(R.id.apply_btn);
        bigWallpaperView = findViewById(R.id.image_bigWall);
        applyLayout = findViewById(R.id.imgApply);
        downloadLayout = findViewById(R.id.imgDownload);
        AppInitializer.init(getApplicationContext());
        // Missing extras fall back to folder 0 and three layers; folderPath has no default and is
        // the base of every download URL.
        folderPosition = this.getIntent().getIntExtra("posOfFolder", 0);
        folderPath = this.getIntent().getStringExtra("pathOfFolder");
        imageCount = this.getIntent().getIntExtra("sizeOfImagees", 3);
        // Must run after folderPosition is read, because the directory it checks is named from
        // that value.
        this.imagesReady = this.loadExistingWallpapers();
        if (this.imagesReady) {
            this.downloadLayout.setVisibility(View.GONE);
            this.applyLayout.setVisibility(View.VISIBLE);
            this.bigWallpaperView.setVisibility(View.GONE);
        } else {
            bigWallpaperView.setVisibility(View.VISIBLE);
            // Without local layers, the remote thumb.png is shown as a still preview.
            Glide.with(this).load(folderPath + "/thumb.png").into(bigWallpaperView);
            this.downloadLayout.setVisibility(View.VISIBLE);
            this.applyLayout.setVisibility(View.GONE);
        }
        applyButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // When a permission is missing, the request dialog opens and this tap does nothing
                // more; the user has to tap again after granting.
                boolean havePermissionStorage = checkPermission(SmileMainActivity.this);
                if (!havePermissionStorage) {
                    return;
                }
                if (!SmileMainActivity.this.imagesReady) {
                    // Partial or extra files are removed first, since loadExistingWallpapers
                    // accepts the folder only when its file count equals imageCount exactly.
                    File imagePath = getWallpaperDir();
                    if (imagePath.isDirectory()) {
                        for (String fileName : imagePath.list()) {
                            File oldFile = new File(imagePath, fileName);
                            oldFile.delete();
                        }
                    }
                    // A count of zero or less would mean nothing to fetch, so no task is started
                    // then.
                    if (SmileMainActivity.this.imageCount > 0) {
                        new DownloadTask(view).execute();
                    }
                } else {
                    // The layer paths are written as Gson JSON before the preview opens, so they
                    // are already in the preferences when that screen starts.
                    SharedPreferences preferences = SmileMainActivity.this.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = preferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(imageFiles);
                    prefsEditor.putString("MysaveUserLisst", json);
                    prefsEditor.apply();
                    // On API 16 and lower the click only saves the list; the preview is not
                    // opened.
                    if (Build.VERSION.SDK_INT>16) {
                        try {
                            WallpaperManager wpManager = WallpaperManager.getInstance(SmileMainActivity.this.getApplicationContext());
                            // clear() resets the current wallpaper to the system default; an
                            // IOException is only logged, and the preview still opens.
                            wpManager.clear();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Opens the system preview for this app's live wallpaper service, where
                        // the user confirms it.
                        Intent i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(SmileMainActivity.this, SmilyWallpaperService.class));
                        SmileMainActivity.this.startActivity(i);

                    }
                }

            }
        });
        // The screen size must be known before setupAnimation, which scales each layer relative to
        // it.
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Created before setupAnimation, which adds one ImageView per layer to it; tilt comes back
        // through this activity as the listener.
        parallaxView = new ParallaxLayout(this, this);
        parallaxView.setOffsetIncrementPx(10);
        parallaxView.setBaseOffsetPx(20);
        this.motionTracker = new TranslationUpdater(this.getApplicationContext());
        this.parallaxView.setTranslationUpdater(this.motionTracker);
        // The bitmap and view arrays are sized to the file list before setupAnimation fills them
        // by index.
        if (this.imagesReady) {
            this.scaledBitmaps = new Bitmap[imageFiles.size()];
            this.imageViews = new View[imageFiles.size()];
            this.setupAnimation();
            // If setupAnimation returned early on a decoding error, the timer is still null; the
            // resulting exception is swallowed here and no animation runs.
            try {
                this.animationTimer.start();
            } catch (Exception e) {
            }
        }
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // Requests the storage permissions when missing; returns whether they were already granted.
    private boolean checkPermission(SmileMainActivity activity) {
        String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        boolean granted = true;
        // Below API 23 storage permissions are granted at install, so the method returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            // The answer arrives asynchronously, so this call returns false even if the user then
            // grants both permissions.
            ActivityCompat.requestPermissions(activity, permissions, 1000);
            granted = false;
        }
        return granted;
    }

    /**
     * Returns true and appends the sorted files to the imageFiles field only when the layer
     * directory holds exactly imageCount entries; an unmounted card, an empty folder or any other
     * count gives false.
     */
    public final boolean loadExistingWallpapers() {
        File rootPath = null;
        if (!Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            rootPath = getWallpaperDir();
        }
        if (rootPath != null && rootPath.isDirectory()) {
            // This local array shadows the field, which is reached below through this.imageFiles.
            File[] imageFiles = rootPath.listFiles();
            if (imageFiles != null && imageFiles.length != 0) {
                if (imageFiles.length > 1) {
                    // Names are compared as strings, so 0.png to 9.png sort in index order, but
                    // 10.png would sort before 2.png.
                    Arrays.sort(imageFiles, new Comparator<File>() {
                        @Override
                        public int compare(File a, File b) {
                            return a.getName().compareTo(b.getName());
                        }
                    });
                }
                // listFiles counts every entry, subfolders included, so one stray entry makes the
                // folder count as not ready.
                if (imageFiles.length == this.imageCount) {
                    for (File fileItem : imageFiles) {
                        this.imageFiles.add(fileItem.getAbsoluteFile());
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the path external storage/app name/Wallpapers4D/.<folderPosition>, so folder 5 maps
     * to .../Wallpapers4D/.5, a dot-prefixed hidden name.
     */
    public File getWallpaperDir() {
        File rootPath;
        rootPath = new File(Environment
                .getExternalStorageDirectory()
                + "/"
                + this.getResources().getString(R.string.app_name)
                + "/Wallpapers4D"
                + "/"
                + "."
                + this.folderPosition);
        // Because the folder is created here, callers' isDirectory checks pass even for a new
        // folder, which then simply lists empty.
        if (!rootPath.exists()) {
            rootPath.mkdirs();
        }
        return rootPath;
    }

    /**
     * Same layout as getWallpaperDir but under Thumb, so folder 5 maps to .../Thumb/.5; only
     * DownloadTask uses it.
     */
    private File getThumbDir() {
        File rootPath;
        rootPath = new File(Environment
                .getExternalStorageDirectory()
                + "/"
                + this.getResources().getString(R.string.app_name)
                + "/Thumb"
                + "/"
                + "."
                + this.folderPosition);
        if (!rootPath.exists()) {
            rootPath.mkdirs();
        }
        return rootPath;
    }

    /**
     * Renders the thumb layout, with the percentage as its text, into a bitmap so the seek bar
     * thumb shows the number; openDownloadDialog must already have inflated progressThumbView.
     */
    public Drawable createProgressThumb(int progress) {
        TextView textView = progressThumbView.findViewById(R.id.tvProgress);
        textView.setText(progress + "");
        // Measuring with an unspecified spec lets the layout take its natural size, which then
        // fixes the bitmap size.
        progressThumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // A layout that measures to zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(progressThumbView.getMeasuredWidth(), progressThumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);

        // layout() must run before draw(), because a detached view has no bounds until it is laid
        // out.
        progressThumbView.layout(0, 0, progressThumbView.getMeasuredWidth(), progressThumbView.getMeasuredHeight());
        progressThumbView.draw(bitmapCanvas);
        return (new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Decodes and scales every layer file, then builds the repeating timer that composes the
     * layers on the SurfaceView; it relies on the arrays being sized in onCreate.
     */
    public void setupAnimation() {


        for (int i = 0; i < imageFiles.size(); i++) {
            try {
                // Each layer also gets an empty ImageView inside parallaxView; the drawing itself
                // happens on the SurfaceView.
                imageViews[i] = new ImageView(this);
                this.parallaxView.addView(imageViews[i]);
                // Slot i is still null when compared below, so at i = 0 both sides are null and
                // match, giving the +160 px background; later slots compare their null against the
                // filled slot 0.
                Bitmap frame = BitmapFactory.decodeFile(imageFiles.get(i).getAbsolutePath(), new BitmapFactory.Options());
                // the first (background) layer is scaled larger than the others
                if (scaledBitmaps[0] == scaledBitmaps[i])
                    scaledBitmaps[i] = WallpaperUtils.scaleBitmap(frame, screenWidth + 160, screenHeight + 160);
                else
                    scaledBitmaps[i] = WallpaperUtils.scaleBitmap(frame, screenWidth + 40, screenHeight + 30);
            } catch (Exception e) {
                // On any decoding or scaling failure the loop stops and the timer is never
                // created, leaving the later slots null.
                Log.e("error", e.getMessage());
                return;
            }
        }

        // The timer runs 100000 ms and ticks every 30 ms, about 33 frames per second. onFinish
        // restarts it, so the loop only stops through cancel() in onBackPressed, onDestroy or
        // after a drawing error.
        this.animationTimer = new CountDownTimer(100000, 30) {
            // Runs on the main thread, where onCreate created the timer, so each frame locks,
            // draws and posts the surface there.
            public void onTick(long l) {
                final SurfaceHolder holder = surfaceView.getHolder();
                // lockCanvas returns null while the surface is not ready, and that tick then draws
                // nothing.
                Canvas canvas = holder.lockCanvas();
                if (canvas != null)
                    try {

                        // CLEAR wipes the previous frame to transparent pixels before the layers
                        // are redrawn.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // Until the first tilt arrives, frames are only cleared.
                        if (tiltOffsets != null) {
                            // With tilt {50, 30} the background lands at (20, -20), layer 1 at (0,
                            // 0) and layer 2 at (10, -10).
                            canvas.drawBitmap(scaledBitmaps[0],
                                    (tiltOffsets[0] - 40) * 2, (tiltOffsets[1] - 40) * 2, null);
                            // Loop index i draws layer i + 1 with multiplier i, so the first
                            // foreground layer never moves and each further layer moves one step
                            // more.
                            for (int i = 0; i < scaledBitmaps.length - 1; i++) {
                                canvas.drawBitmap(scaledBitmaps[i + 1],
                                        (tiltOffsets[0] - 40) * i, (tiltOffsets[1] - 40) * i, null);
                            }

                        }
                    } catch (Throwable th) {
                        // The canvas is posted first because a canvas left locked
                        // blocks every later lockCanvas on this holder. The normal path posts it
                        // after the try block instead.
                        holder.unlockCanvasAndPost(canvas);
                        // The dialog cannot be cancelled, so its OK button, handled by
                        // FinishActivityListener, is the way out.
                        new AlertDialog.Builder(SmileMainActivity.this)
                                .setTitle("Sorry..!")
                                .setMessage("Device Not Supported")
                                .setCancelable(false)
                                .setPositiveButton("OK", new FinishActivityListener(SmileMainActivity.this)).show();
                        Toast.makeText(SmileMainActivity.this, "device not supported", Toast.LENGTH_SHORT).show();
                        // Hiding the button means no wallpaper can be applied from this screen
                        // afterwards.
                        applyButton.setVisibility(View.GONE);
                        // The animation stops, so the dialog shows once and nothing is posted twice.
                        cancel();
                        return;
                    }
                // Reached only on the normal path, since the catch branch has already posted and
                // returned.
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }

            public void onFinish() {
                SmileMainActivity.this.animationTimer.start();
            }
        };
    }

    @Override
    public void onTranslationChanged(float[] tilt) {
        this.tiltOffsets = tilt;
    }

    /**
     * Back first cancels the animation; while the download popup is showing nothing else happens,
     * so the activity stays open with a stopped preview.
     */
    public void onBackPressed() {
        if (this.animationTimer != null) {
            this.animationTimer.cancel();
        }
        if (this.downloadPopup == null || !this.downloadPopup.isShowing()) {
            // every few back presses an interstitial is shown before finishing
            if (AdsConfig.backPressCount == 3) {
                AdsConfig.backPressCount = 2;
                // If no ad is loaded, control falls through to finish() right away; with an ad,
                // finishing waits until it closes.
                if (AdManager.getInstance().isInterstitialReady(this)) {
                    AdManager.getInstance().showInterstitial(this, new AdManager.AdClosedListener() {
                        public void onAdClosed() {
                            finish();
                        }
                    });
                    return;
                }
            } else {
                AdsConfig.backPressCount = AdsConfig.backPressCount + 1;
            }
            finish();
        }
    }

    /**
     * Cancelling before super keeps further ticks from locking the surface of a finished activity.
     */
    public void onDestroy() {
        if (this.animationTimer != null) {
            this.animationTimer.cancel();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        // Stops tilt updates while the screen is hidden; onResume starts the tracker again.
        this.motionTracker.stop();
    }

    public void onResume() {
        super.onResume();
        this.motionTracker.start();
        this.parallaxView.refresh();
        showNoInternetDialog();
    }

    /**
     * Builds a new full-screen popup on each call and inflates the thumb layout that
     * createProgressThumb draws, so it must run before any progress update; onPreExecute ensures
     * that.
     */
    public void openDownloadDialog(View view) {
        downloadPopup = new PopupWindow(this);
        downloadPopup.setOutsideTouchable(false);
        downloadPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View popupView = getLayoutInflater().inflate(R.layout.mnto_dialog_downloading, null);
        downloadPopup.setContentView(popupView);
        RelativeLayout bgPopup = popupView.findViewById(R.id.r_bgPopup);
        downloadProgress = popupView.findViewById(R.id.seekDownload);
        closeButton = popupView.findViewById(R.id.btn_closeDialog);
        progressText = popupView.findViewById(R.id.txtDownloading);
        downloadPopup.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The close button starts disabled with the pressed image, so taps on it do nothing yet.
        closeButton.setEnabled(false);
        closeButton.setImageResource(R.drawable.close_press);
        // A maximum of 100 makes progress values plain percentages, matching the number drawn in
        // the thumb.
        downloadProgress.setMax(100);
        progressThumbView = LayoutInflater.from(this).inflate(R.layout.mnto_layout_custom_thumb,
                null, false);
        downloadProgress.setThumb(createProgressThumb(0));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPopup.dismiss();
            }
        });

        if (!downloadPopup.isShowing()) {
            // Anchored below the tapped view; with the MATCH_PARENT layout mode it spans the
            // window.
            downloadPopup.showAsDropDown(view, 0, 0);
        }
        // Returning false leaves every touch on the background unconsumed.
        bgPopup.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    /**
     * Inner task bound to this activity; like any AsyncTask it runs once, opens the popup before
     * starting, and starts the layer downloads in the background.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        public View anchorView;
        /**
         * Public reference to the enclosing activity, reachable by anything that holds the task.
         */
        public final SmileMainActivity activity = SmileMainActivity.this;

        public DownloadTask(View view) {
            anchorView = view;
        }

        /**
         * Ignores its arguments; file i is fetched from folderPath/i.png and saved as i.png in the
         * layer folder, so with imageCount 3 the names are 0.png, 1.png and 2.png, the names
         * loadExistingWallpapers sorts.
         */
        public String doInBackground(String... fileUrls) {
            for (int i = 0; i < imageCount; i++) {
                final String savePath = getWallpaperDir().getPath() + "/" + i + ".png";
                final String url = folderPath + "/" + i + ".png";
                final String thumbUrl = folderPath + "/" + "thumb.png";
                final FileDownload.Request thumbRequest = new FileDownload.Request(thumbUrl, SmileMainActivity.this.getThumbDir().getPath(), "thumb.png");
                FileDownload downloadFileThumb = new FileDownload(thumbRequest);
                downloadFileThumb
                        .start(new ThumbDownloadListener(this));

                final FileDownload.Request request = new FileDownload.Request(folderPath + "/" + i + ".png", getWallpaperDir().getPath(), i + ".png");
                new FileDownload(request)
                        .start(new DownloadCallback(this, savePath, url));
            }
            // Returns null right after starting the requests; onPostExecute does nothing with the
            // result.
            return null;
        }

        // Lets the download listeners publish progress from outside the task.
        public static void relayProgress(DownloadTask task, Integer[] values) {
            // publishProgress is protected and final in AsyncTask, so this static helper is the
            // route by which the values reach onProgressUpdate on the UI thread.
            task.publishProgress(values);
        }

        /**
         * Runs on the UI thread; values[0] is taken as a percent from 0 to 100 and re-renders the
         * thumb bitmap each time, and an empty array would throw.
         */
        public void onProgressUpdate(Integer... values) {
            Log.d("error", "onProgressUdpdate: " + values[0]);
            downloadProgress.setProgress(values[0]);
            downloadProgress.setThumb(createProgressThumb(values[0]));
        }

        @Override
        public void onPreExecute() {
            // Opening the popup first inflates the thumb view that onProgressUpdate later redraws.
            openDownloadDialog(anchorView);
            super.onPreExecute();
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
}
