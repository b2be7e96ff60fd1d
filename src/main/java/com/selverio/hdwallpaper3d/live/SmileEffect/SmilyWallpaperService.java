/*
 * Shows the layered image as a live wallpaper by redrawing the saved layers on a timer with
 * parallax offsets. Each WallpaperEngine reads the JSON file list that SmileMainActivity1 stores
 * in shared preferences, adds one ImageView per file to a ParallaxLayout, and receives offsets
 * through onTranslationChanged. onSurfaceChanged decodes and scales the bitmaps and starts a
 * CountDownTimer whose ticks clear the canvas and draw the layers. onFinish restarts the timer
 * while running is true. onCreateEngine stops the previous engine's timer before it returns a new
 * engine.
 */
package com.selverio.hdwallpaper3d.live.SmileEffect;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import helpers.FieldExclusions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import helpers.ParallaxLayout;
import helpers.TranslationUpdater;
import helpers.WallpaperUtils;

public class SmilyWallpaperService extends WallpaperService {
    /**
     * The engine most recently handed out, kept so onCreateEngine can stop it when a newer one
     * replaces it.
     */
    public WallpaperEngine engine;

    public class WallpaperEngine extends Engine implements ParallaxLayout.TranslationListener {
        public Paint paint;
        /**
         * Cleared only by onCreateEngine on replacement. Each tick and onFinish check it.
         */
        public boolean running = true;
        public int imageCount;
        public Bitmap[] bitmaps;
        public View[] imageViews;
        public ParallaxLayout parallaxView;
        public TranslationUpdater translationUpdater;
        public CountDownTimer timer;
        public float[] translation;
        public boolean visible;
        /**
         * The same file the activity writes the layer list into.
         */
        public SharedPreferences prefs = SmilyWallpaperService.this.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        public ArrayList<File> imageFiles = new ArrayList<>();

        public WallpaperEngine() {
            super();
            this.parallaxView = new ParallaxLayout(SmilyWallpaperService.this.getApplicationContext(), this);
            // Zero offsets let frames be drawn before the first report. With them the first layer
            // sits at (-80, -80).
            this.translation = new float[]{0.0f, 0.0f};
            FieldExclusions defaults = FieldExclusions.DEFAULT;
            int[] modifiers = {Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC};
            FieldExclusions exclusions = defaults.clone();
            exclusions.excludedModifiers = 0;
            for (int m = 0; m < 3; m++) {
                exclusions.excludedModifiers = modifiers[m] | exclusions.excludedModifiers;
            }
            exclusions.clone().requireExpose = true;
            // With no saved key the default "[]" parses to an empty list, giving imageCount 0.
            this.imageFiles = new Gson().fromJson(this.prefs.getString("MysaveUserLisst", new Gson().toJson(new ArrayList<>())), new TypeToken<ArrayList<File>>() {
            }.getType());
            this.imageCount = this.imageFiles.size();
            this.bitmaps = new Bitmap[this.imageCount];
            this.imageViews = new View[this.imageCount];
            for (int i = 0; i < this.imageCount; i++) {
                this.imageViews[i] = new ImageView(SmilyWallpaperService.this.getApplicationContext());
                this.parallaxView.addView(this.imageViews[i]);
            }
            this.parallaxView.setOffsetIncrementPx(10);
            this.parallaxView.setBaseOffsetPx(20);
            this.translationUpdater = new TranslationUpdater(SmilyWallpaperService.this.getApplicationContext());
            this.parallaxView.setTranslationUpdater(this.translationUpdater);
            this.paint = new Paint();
            this.paint.setStyle(Paint.Style.FILL);
            // Runs for 100 s with a tick every 50 ms, about 20 frames a second, and onFinish
            // restarts it for continuous drawing.
            this.timer = new CountDownTimer(100000, 50) {
                public void onTick(long millisUntilFinished) {
                    // A replaced engine cancels and drops its own timer on its next tick, and the
                    // running check below then skips drawing.
                    if (!running) {
                        timer.cancel();
                        timer = null;
                    }
                    SurfaceHolder holder = getSurfaceHolder();
                    if (running) {
                        Canvas canvas = holder.lockCanvas();
                        if (canvas != null) {
                            try {
                                // Clearing to transparent in CLEAR mode removes the previous frame
                                // instead of blending over it.
                                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                // The first layer moves at twice the offset, shifted by 40. With
                                // an offset of (10, 5) it is drawn at (-60, -70).
                                canvas.drawBitmap(bitmaps[0], (translation[0] - 40) * 2.0f, (translation[1] - 40) * 2.0f, null);
                                // Layer i + 1 moves by i times the offset, so layer 1 stays at (0,
                                // 0), and with an offset of (10, 5) layer 2 is drawn at (10, 5).
                                for (int i = 0; i < imageCount - 1; i++) {
                                    canvas.drawBitmap(bitmaps[i + 1], i * translation[0], i * translation[1], null);
                                }
                            } catch (IllegalArgumentException | IllegalStateException exception) {
                                exception.printStackTrace();
                                holder.unlockCanvasAndPost(canvas);
                                // Posted already, so the post below is skipped.
                                canvas = null;
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                        if (canvas != null) {
                            try {
                                holder.unlockCanvasAndPost(canvas);
                            } catch (IllegalArgumentException e) {
                            }
                        }
                    }
                }

                public void onFinish() {
                    if (WallpaperEngine.this.running) {
                        WallpaperEngine.this.timer.start();
                    }
                }
            };
        }

        @Override
        public void onTranslationChanged(float[] translation) {
            this.translation = translation;
        }

        public void onDestroy() {
            if (this.timer != null) {
                this.timer.cancel();
            }
            super.onDestroy();
        }

        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            super.onSurfaceChanged(surfaceHolder, format, width, height);
            this.parallaxView.setLayoutParams(new ParallaxLayout.LayoutParams(width, height));
            // The width comes from SmileMainActivity's static screenWidth and the height from this
            // surface.
            int screenWidth = SmileMainActivity.screenWidth;
            this.parallaxView.refresh();
            int index = 0;
            while (index < this.imageFiles.size()) {
                try {
                    Bitmap decodedBitmap = BitmapFactory.decodeFile(this.imageFiles.get(index).getAbsolutePath(), new BitmapFactory.Options());
                    // The first layer is scaled larger than the ones drawn over it
                    if (this.bitmaps[0] == this.bitmaps[index]) {
                        this.bitmaps[index] = WallpaperUtils.scaleBitmap(decodedBitmap, screenWidth + 160, height + 160);
                    } else {
                        this.bitmaps[index] = WallpaperUtils.scaleBitmap(decodedBitmap, screenWidth + 40, height + 30);
                    }
                    index++;
                } catch (Exception e) {
                    Log.e("ContentValues", e.getMessage());
                    break;
                }
            }
            // An engine stopped by a newer one has no timer left.
            if (this.timer != null) {
                this.timer.start();
            }
        }

        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
        }

        /**
         * Only a change of visibility starts or stops the TranslationUpdater, and repeated calls
         * with the same value return early. The frame timer is not tied to visibility.
         */
        public void onVisibilityChanged(boolean nowVisible) {
            if (nowVisible) {
                if (!this.visible) {
                    this.translationUpdater.start();
                    nowVisible = true;
                } else {
                    return;
                }
            } else if (this.visible) {
                this.translationUpdater.stop();
                nowVisible = false;
            } else {
                return;
            }
            this.visible = nowVisible;
        }
    }

    /**
     * The previous engine is marked not running and its timer cancelled, so only the newest engine
     * keeps drawing.
     */
    public Engine onCreateEngine() {
        if (this.engine != null) {
            this.engine.running = false;
            if (this.engine.timer != null) {
                this.engine.timer.cancel();
                this.engine.timer = null;
            }
            this.engine = null;
        }
        this.engine = new WallpaperEngine();
        return this.engine;
    }
}
