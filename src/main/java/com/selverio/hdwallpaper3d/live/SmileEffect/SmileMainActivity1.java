/*
 * Lets the user preview a layered parallax wallpaper built from the image files of one folder,
 * then set it as the live wallpaper. onCreate reads the folder from the intent extras and collects
 * its files in name order. It decodes and scales each file into a bitmap, adds one ImageView per
 * layer to a ParallaxLayout and starts a FrameTimer. The layout reports offsets through
 * onTranslationChanged, while onResume and onPause start and stop the TranslationUpdater that
 * feeds it. The apply button saves the file list as JSON in shared preferences, where
 * SmilyWallpaperService reads it, and then opens the system live wallpaper chooser for that
 * service.
 */
package com.selverio.hdwallpaper3d.live.SmileEffect;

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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.selverio.hdwallpaper3d.live.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import helpers.ActivityHelper;
import helpers.AdManager;
import shared.AdsConfig;
import helpers.AppInitializer;
import androidx.appcompat.app.AppCompatActivity;
import helpers.CancelDialogListener;
import helpers.FrameTimer;
import com.google.gson.Gson;
import helpers.ParallaxLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import helpers.TranslationUpdater;
import helpers.WallpaperUtils;

public class SmileMainActivity1 extends AppCompatActivity implements ParallaxLayout.TranslationListener {
    /**
     * Static and written in onCreate from the display metrics, so the values can be read without
     * an instance of this activity.
     */
    public static int screenHeight;
    public static int screenWidth;
    public Bitmap[] bitmaps;
    public ImageView closeButton;
    public ImageView bigImage;
    public RelativeLayout applyImage, downloadButton;

    public ParallaxLayout parallaxView;
    public String folderPath;
    public String folderName;
    public SurfaceView surfaceView;
    public PopupWindow downloadPopup;
    public int imageCount;
    public RelativeLayout applyButton;
    public TranslationUpdater translationUpdater;
    public float[] translation;
    public SeekBar downloadSeekBar;
    public View thumbView;
    public View[] imageViews;
    public CountDownTimer countDownTimer;
    public Dialog noInternetDialog;
    /**
     * Filled in onCreate only when the folder's entry count equals imageCount. Otherwise it stays
     * empty, which gives zero layers and saves "[]" on apply.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();

    /**
     * This runs on every onResume; a resume without a network opens the dialog unless it still
     * shows. The dialog ignores back and outside taps; only the cancel text, through
     * CancelDialogListener, closes it.
     */
    public void showNoInternetDialog() {
        // Checking isShowing as well keeps repeated resumes without a network from stacking a
        // second dialog over the first.
        if (!WallpaperUtils.isNetworkAvailable(this) && (noInternetDialog == null || !noInternetDialog.isShowing())) {
            final Dialog dialog = noInternetDialog = new Dialog(SmileMainActivity1.this);
            // The feature has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.mnto_dialog_internet);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(wlp);

            dialog.findViewById(R.id.txt_cancel_dialog).setOnClickListener(new CancelDialogListener(this, dialog));

            dialog.show();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both are set before
        // setContentView so the layout goes into a window with no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mnto_activity_smile_main);

        // bannerMode is compared with a boxed 1. Any other value hides the whole ad area.
        if (AdsConfig.bannerMode.equals(1)) {
            RelativeLayout ad_text = findViewById(R.id.adtext);
            LinearLayout banner_container = findViewById(R.id.banner_container);
            banner_container.addView(AdManager.getInstance().createBanner(SmileMainActivity1.this, ad_text));
        } else {
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
        }

        this.surfaceView = findViewById(R.id.surfaceView);
        this.applyButton = findViewById(R.id.apply_btn);
        this.bigImage = findViewById(R.id.image_bigWall);
        this.applyImage = findViewById(R.id.imgApply);
        this.downloadButton = findViewById(R.id.imgDownload);
        AppInitializer.init(getApplicationContext());
        this.folderPath = getIntent().getStringExtra("pathOfFolder");
        // If the extra is missing, 3 entries are expected. The count is used only to accept or
        // reject the folder below.
        this.imageCount = getIntent().getIntExtra("sizeOfImagees", 3);
        this.folderName = getIntent().getStringExtra("name");
        this.bigImage.setVisibility(View.VISIBLE);
        ActivityHelper.prepare(this);
        this.applyImage.setVisibility(View.VISIBLE);
        this.downloadButton.setVisibility(View.GONE);
        File file = new File(this.folderPath + "/" + this.folderName);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles.length > 1) {
                // Names are compared as plain strings, so "1.png", "2.png" and "10.png" end up in
                // the order "1.png", "10.png", "2.png". That order decides which file becomes the
                // first, larger layer.
                Arrays.sort(listFiles, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
            }
            // All or nothing: with imageCount 3, a folder holding 4 entries adds no file at all.
            if (listFiles.length == this.imageCount) {
                for (File absoluteFile : listFiles) {
                    this.imageFiles.add(absoluteFile.getAbsoluteFile());
                }
            }
        }
        this.applyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SmileMainActivity1 activity = SmileMainActivity1.this;
                boolean granted = true;
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                // Before API 23 the install-time grant is assumed. From 23 on, if either
                // permission is missing it is requested and nothing else happens on this tap.
                if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, permissions[1]) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(activity, permissions, 1000);
                    granted = false;
                }
                if (granted) {
                    SharedPreferences.Editor editor = SmileMainActivity1.this.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
                    // The service engine reads this same preferences file and key in its
                    // constructor and parses it back with a TypeToken for ArrayList<File>, so both
                    // names must match on the two sides.
                    editor.putString("MysaveUserLisst", new Gson().toJson(SmileMainActivity1.this.imageFiles));
                    editor.apply();
                    // On API 16 and below the tap only saves the list.
                    if (Build.VERSION.SDK_INT > 16) {
                        try {
                            // An IOException from clear is only logged, and the chooser still
                            // opens.
                            WallpaperManager.getInstance(SmileMainActivity1.this.getApplicationContext()).clear();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Naming SmilyWallpaperService in the extra makes the system chooser open
                        // on that wallpaper's preview.
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(SmileMainActivity1.this, SmilyWallpaperService.class));
                        SmileMainActivity1.this.startActivity(intent);
                    }
                }
            }
        });
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        screenHeight = displayMetrics2.heightPixels;
        screenWidth = displayMetrics2.widthPixels;
        this.parallaxView = new ParallaxLayout(this, this);
        this.parallaxView.setOffsetIncrementPx(10);
        this.parallaxView.setBaseOffsetPx(20);
        this.translationUpdater = new TranslationUpdater(getApplicationContext());
        this.parallaxView.setTranslationUpdater(this.translationUpdater);
        // Both arrays take their size from the file list before the loop, so an empty list gives
        // empty arrays and no layers.
        this.bitmaps = new Bitmap[this.imageFiles.size()];
        this.imageViews = new View[this.imageFiles.size()];
        int index = 0;
        // Only the normal exit creates the FrameTimer. An exception breaks out earlier and leaves
        // countDownTimer null, which is why its start below is wrapped in a try.
        while (true) {
            if (index >= this.imageFiles.size()) {
                this.countDownTimer = new FrameTimer(this, 100000, 30);
                break;
            }
            try {
                this.imageViews[index] = new ImageView(this);
                this.parallaxView.addView(this.imageViews[index]);
                // Default options decode the full-size image, and the scaling below sets the final
                // size.
                Bitmap decodedBitmap = BitmapFactory.decodeFile(this.imageFiles.get(index).getAbsolutePath(), new BitmapFactory.Options());
                // The first layer is scaled larger than the ones drawn over it
                if (this.bitmaps[0] == this.bitmaps[index]) {
                    // On a 1080 x 1920 display the first layer becomes 1240 x 2080 and each later
                    // layer 1120 x 1950. The extra margin leaves room for the offsets.
                    this.bitmaps[index] = WallpaperUtils.scaleBitmap(decodedBitmap, screenWidth + 160, screenHeight + 160);
                } else {
                    this.bitmaps[index] = WallpaperUtils.scaleBitmap(decodedBitmap, screenWidth + 40, screenHeight + 30);
                }
                index++;
            } catch (Exception e) {
                Log.e("error", e.getMessage());
                break;
            }
        }
        try {
            this.countDownTimer.start();
        } catch (Exception e) {
        }

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SmileMainActivity1.this.onBackPressed();
            }
        });
    }

    /**
     * Keeps the array the ParallaxLayout passes in, replacing the previous one on each report.
     */
    @Override
    public void onTranslationChanged(float[] translation) {
        this.translation = translation;
    }

    /**
     * Builds a new PopupWindow on each call and anchors it under the given view.
     */
    public void openDownloadDialog(View view) {
        this.downloadPopup = new PopupWindow(this);
        this.downloadPopup.setOutsideTouchable(false);
        View popupView = getLayoutInflater().inflate(R.layout.mnto_dialog_downloading, null);
        this.downloadPopup.setContentView(popupView);
        RelativeLayout bgPopup = popupView.findViewById(R.id.r_bgPopup);
        this.downloadSeekBar = popupView.findViewById(R.id.seekDownload);
        this.closeButton = popupView.findViewById(R.id.btn_closeDialog);
        this.downloadPopup.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The close button starts disabled and shows its pressed image, so the dismiss listener
        // set below takes effect only once something enables it.
        this.closeButton.setEnabled(false);
        this.closeButton.setImageResource(R.drawable.close_press);
        this.downloadSeekBar.setMax(100);
        this.thumbView = LayoutInflater.from(this).inflate(R.layout.mnto_layout_custom_thumb, null, false);
        ((TextView) this.thumbView.findViewById(R.id.tvProgress)).setText("0");
        // With UNSPECIFIED the thumb view takes its natural size. It is then laid
        // out and drawn into a bitmap that becomes the seek bar thumb, showing "0". A zero
        // measured size would make createBitmap throw.
        this.thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap thumbBitmap = Bitmap.createBitmap(this.thumbView.getMeasuredWidth(), this.thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumbBitmap);
        this.thumbView.layout(0, 0, this.thumbView.getMeasuredWidth(), this.thumbView.getMeasuredHeight());
        this.thumbView.draw(canvas);
        this.downloadSeekBar.setThumb(new BitmapDrawable(getResources(), thumbBitmap));
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SmileMainActivity1.this.downloadPopup.dismiss();
            }
        });
        if (!this.downloadPopup.isShowing()) {
            this.downloadPopup.showAsDropDown(view, 0, 0);
        }
        // Returning false leaves touches on the popup background unconsumed.
        bgPopup.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    public void onBackPressed() {
        // The timer is cancelled on every back press, including the one that leaves the activity
        // open because the download popup is showing.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        boolean isShowing = this.downloadPopup != null && this.downloadPopup.isShowing();
        if (!isShowing) {
            // An interstitial is offered on every third back press
            if (AdsConfig.backPressCount != 3) {
                AdsConfig.backPressCount++;
            } else {
                AdsConfig.backPressCount = 2;
                if (AdManager.getInstance().isInterstitialReady(SmileMainActivity1.this)) {
                    AdManager.getInstance().showInterstitial(SmileMainActivity1.this, new AdManager.AdClosedListener() {
                        public void onAdClosed() {
                            SmileMainActivity1.this.finish();
                        }
                    });
                    // Returning here delays finish until the ad's close callback runs.
                    return;
                }
            }
            finish();
        }
    }

    /**
     * Cancels the timer so it stops ticking after the activity is gone.
     */
    public void onDestroy() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        // Paired with the start in onResume, so offsets are produced only while the activity is in
        // the foreground.
        this.translationUpdater.stop();
    }

    public void onResume() {
        super.onResume();
        this.translationUpdater.start();
        this.parallaxView.refresh();

        // Runs after the parallax view restarts, so a missing network is reported on every return
        // to the activity.
        showNoInternetDialog();
    }
}
