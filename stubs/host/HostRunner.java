// Stand-in for the phone: starts the app under Robolectric as its users do, follows its screens, performs steps.
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Run only when named: {@code mvn test -Dtest=HostRunner -Dhost.jvm=-Dsteps=btn_start,rv_wallpaper:0}.
 * Steps: a view's id name to tap it (in the dialog, while one shows), {@code name:i} to tap item i
 * of a list, {@code back}, {@code launch} (the launcher's icon), {@code offline} and {@code online}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostRunner.PhoneActivity.class)
public class HostRunner {
    static final long START_MS = 8000, STEP_MS = 1000, CHUNK_MS = 100, QUIET_WAIT_MS = 60_000;
    static final String[] WORKERS = {"AsyncTask", "OkHttp", "glide-", "downloader"};

    final Application app = RuntimeEnvironment.getApplication();
    final ShadowLooper main = shadowOf(Looper.getMainLooper());
    final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>(); // top first
    final File screens = new File(System.getProperty("basedir", "."), "target/screens");
    WallpaperService.Engine engine; // the chooser's live wallpaper, on top of the stack while shown
    NetworkInfo network; // the connected network, while the phone is offline
    int shots, toasts;
    String files = "";

    @Test
    public void run() throws Exception {
        // What the phone and its user provide: mounted storage, the storage permissions granted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        retrofitAsOnAndroid();
        screens.mkdirs();
        for (File old : screens.listFiles()) old.delete();

        launch("start");
        for (String step : System.getProperty("steps", "").trim().split("[,\\s]+")) {
            if (step.isEmpty()) continue;
            System.out.println("\n> step " + step);
            if (step.equals("back")) back();
            else if (step.equals("launch")) {
                if (stack.isEmpty()) launch(step);
                else System.out.println("  (the app comes back as it was)");
                continue;
            } else if (step.equals("offline") || step.equals("online")) network(step.equals("online"));
            else tap(step);
            settle(STEP_MS);
            show(step);
        }
    }

    /** As the launcher's icon: starts the launcher activity anew, and gives the splash its time. */
    void launch(String step) throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(CHUNK_MS);
        show(step);
        settle(START_MS);
        show(step + ", " + START_MS / 1000 + " s later");
    }

    /**
     * Retrofit picks its platform from java.vm.name: on the phone ("Dalvik") it delivers callbacks on
     * the main thread, on a plain JVM on OkHttp's threads. Let it see the phone, and only it
     * (OkHttp's platform is fixed first, as the JVM it is, so that it reads the trust store setting).
     */
    static void retrofitAsOnAndroid() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    // ---- time: background work finishes, the app's timers fire a bounded amount ----

    void settle(long budgetMs) throws Exception {
        // Unlike a phone, whose clock keeps running, the main looper's clock moves forward only by
        // this budget. Timers set to fire later than the budget do not fire within the step, even
        // though the app's worker threads run in real time while the clock stands still.
        for (long t = 0; t < budgetMs; t += CHUNK_MS) {
            waitQuiet();
            main.idleFor(Duration.ofMillis(Math.min(CHUNK_MS, budgetMs - t)));
        }
        waitQuiet();
    }

    /** Runs the main looper until no task is due and no worker thread of the app is running. */
    void waitQuiet() throws Exception {
        long deadline = System.currentTimeMillis() + QUIET_WAIT_MS;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < deadline; ) {
            main.idle();
            follow();
            quiet = main.isIdle() && !workerRunning() ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    static boolean workerRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() != Thread.State.RUNNABLE) continue;
            for (String w : WORKERS) if (t.getName().startsWith(w)) return true;
        }
        return false;
    }

    // ---- the system ----

    void follow() throws Exception {
        // An activity that finishes here gets no result delivered to the one below it. A phone
        // would call onActivityResult on a caller that used startActivityForResult, but this
        // runner only restarts and resumes that caller.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) open(i);
        // finishAffinity: the caller and every activity below it in the task (all share the app's affinity).
        boolean below = false;
        for (ActivityController<? extends Activity> c : stack) {
            below |= c.get() == PhoneActivity.affinityFinished;
            if (below) c.get().finish();
        }
        PhoneActivity.affinityFinished = null;
        boolean resumed = engine == null;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) continue;
            boolean top = c == stack.peek();
            stack.remove(c);
            if (top && resumed) c.pause();
            c.stop().destroy();
            System.out.println("  (" + name(c.get()) + " finished)");
            if (!top) continue;
            resumed &= !stack.isEmpty() && !stack.peek().get().isFinishing();
            if (resumed) stack.peek().restart().resume();
        }
    }

    /** Robolectric finishes only the calling activity on finishAffinity; the runner finishes the rest. */
    @Implements(Activity.class)
    public static class PhoneActivity extends ShadowActivity {
        static Activity affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            affinityFinished = realActivity;
        }
    }

    void open(Intent intent) throws Exception {
        ComponentName c = intent.getComponent();
        if (WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(intent.getAction())) {
            chooseWallpaper(intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        } else if (c == null || !c.getPackageName().equals(app.getPackageName())) {
            // A phone would resolve an implicit intent, one with no component, and could start a
            // matching activity of this same app. Here any intent without a component is only
            // logged, as are intents for other packages.
            System.out.println("  (the app asks the system for " + intent + "; not followed)");
        } else {
            ActivityController<? extends Activity> under = engine == null ? stack.peek() : null;
            if (under != null) under.pause();
            // Launch modes and intent flags such as singleTop or CLEAR_TOP are ignored. Every
            // intent pushes a new instance on the stack, where a phone might reuse or clear
            // existing activities.
            stack.push(Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), intent));
            stack.peek().setup();
            if (under != null) under.stop();
            System.out.println("  (" + name(stack.peek().get()) + " opened)");
        }
    }

    /** As the system's live-wallpaper chooser: creates the service and its engine, gives it a surface. */
    void chooseWallpaper(ComponentName c) throws Exception {
        if (engine == null && !stack.isEmpty()) stack.peek().pause().stop();
        Service service = Robolectric.buildService(Class.forName(c.getClassName()).asSubclass(Service.class)).create().get();
        engine = ((WallpaperService) service).onCreateEngine();
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, m.widthPixels, m.heightPixels);
        engine.onVisibilityChanged(true);
        System.out.println("  (live-wallpaper chooser: " + c.getShortClassName() + " engine on a "
                + m.widthPixels + "x" + m.heightPixels + " surface)");
    }

    void back() throws Exception {
        if (engine != null) {
            engine.onVisibilityChanged(false);
            engine.onSurfaceDestroyed(engine.getSurfaceHolder());
            engine.onDestroy();
            engine = null;
            if (!stack.isEmpty()) stack.peek().restart().resume();
        } else if (dialog() != null) {
            dialog().onBackPressed();
        } else if (!stack.isEmpty()) {
            stack.peek().get().onBackPressed();
        }
    }

    /** As the phone going offline or back online: what ConnectivityManager reports, which the app checks. */
    void network(boolean online) {
        if (online == (network == null)) return;
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        if (!online) network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
        if (online) network = null;
        System.out.println(online ? "  (the phone has its network again)" : "  (the phone reports no connected network)");
    }

    // ---- the user ----

    void tap(String step) {
        String[] parts = step.split(":");
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        View v = id == Resources.ID_NULL || engine != null || stack.isEmpty() ? null : decor().findViewById(id);
        if (v != null && parts.length > 1) {
            if (!(v instanceof RecyclerView)) {
                System.out.println("  " + parts[0] + " is not a list");
                return;
            }
            int item = Integer.parseInt(parts[1]);
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(item);
            layout(decor());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(item);
            v = holder == null ? null : holder.itemView;
        }
        if (v == null || !v.isShown()) {
            System.out.println("  no visible view " + step + (dialog() != null ? " in the dialog" : " on this screen"));
            return;
        }
        v = clickable(v);
        if (!v.hasOnClickListeners()) System.out.println("  (" + step + " does nothing on a tap: no click listener)");
        // A phone delivers touch events, so the app's touch listeners and pressed states would
        // run. Here only performClick is called, and clickable() picks the first descendant that
        // has a click listener instead of the view under a finger.
        v.performClick();
    }

    static View clickable(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = clickable(g.getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    // ---- the screen ----

    /** What takes the taps: the dialog showing over the top activity, else the activity. */
    View decor() {
        Dialog d = dialog();
        return (d != null ? d.getWindow() : stack.peek().get().getWindow()).getDecorView();
    }

    /** The latest dialog that shows over the top activity, if any. */
    Dialog dialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (engine == null && !stack.isEmpty() && d.isShowing() && c == stack.peek().get()) top = d;
        }
        return top;
    }

    void layout(View root) {
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        if (root.getWidth() == 0 || root.isLayoutRequested()) {
            boolean fill = root.getLayoutParams() == null || root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, fill ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(0, 0, m.widthPixels, root.getMeasuredHeight());
        }
    }

    void show(String after) throws Exception {
        Bitmap shot;
        String title;
        StringBuilder out = new StringBuilder();
        if (engine != null) {
            title = engine.getClass().getName().replaceAll(".*\\.", "").replace('$', '.');
            shot = engineShot(out);
        } else if (stack.isEmpty()) {
            System.out.println("\n=== after " + after + ": no activity left (the app closed)");
            return;
        } else {
            View root = stack.peek().get().getWindow().getDecorView();
            layout(root);
            title = name(stack.peek().get());
            describe(root, "  ", out);
            layers(stack.peek().get(), out);
            shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            root.draw(canvas);
            if (dialog() != null) {
                View top = decor();
                layout(top);
                out.append("  dialog:\n");
                describe(top, "    ", out);
                // The dialog is always drawn vertically centred over a half-black dim. A phone
                // would take its position and dim from the dialog window's own gravity and
                // attributes.
                canvas.drawColor(0x80000000);
                canvas.translate(0, (shot.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("  toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        String now = storage();
        if (!now.equals(files)) out.append("  external storage now holds:\n").append(now.isEmpty() ? "    (nothing)\n" : now);
        files = now;
        File png = new File(screens, String.format("%02d-%s.png", ++shots, title));
        try (OutputStream o = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("\n=== after " + after + ": " + title + "  [target/screens/" + png.getName() + "]\n" + out);
    }

    /** The engine's decoded layers, left to right, over its surface. */
    Bitmap engineShot(StringBuilder out) throws Exception {
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        Bitmap shot = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.BLACK);
        Bitmap[] layers = layers(engine, out);
        for (int i = 0; layers != null && i < layers.length; i++) {
            int w = m.widthPixels / layers.length;
            if (layers[i] != null) canvas.drawBitmap(layers[i], null, new Rect(i * w, 0, (i + 1) * w - 2, m.heightPixels), null);
        }
        return shot;
    }

    /** Reports the object's public Bitmap[] fields (the layers it draws); returns the last one. */
    static Bitmap[] layers(Object o, StringBuilder out) throws Exception {
        Bitmap[] found = null;
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (f.getType() != Bitmap[].class || (found = (Bitmap[]) f.get(o)) == null) continue;
            out.append("  layers in ").append(f.getName()).append(':');
            for (Bitmap b : found) out.append(' ').append(b == null ? "none" : b.getWidth() + "x" + b.getHeight());
            out.append('\n');
        }
        return found;
    }

    void describe(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        if (id != null) {
            out.append(indent).append(id).append(": ").append(v.getClass().getSimpleName());
            if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) out.append(" (image)");
            if (v instanceof RecyclerView) {
                RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
                out.append(a == null ? ", no adapter" : ", " + a.getItemCount() + " items");
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) out.append(i == 0 ? ": [" : ", [").append(item(g.getChildAt(i)).trim()).append(']');
            }
            out.append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), id == null ? indent : indent + "  ", out);
        }
    }

    /** A list item in short: its texts, and "image" for each image shown. */
    static String item(View x) {
        if (x.getVisibility() != View.VISIBLE) return "";
        String s = x instanceof TextView ? " \"" + ((TextView) x).getText() + "\""
                : x instanceof ImageView && ((ImageView) x).getDrawable() != null ? " image" : "";
        for (int i = 0; x instanceof ViewGroup && i < ((ViewGroup) x).getChildCount(); i++) s += item(((ViewGroup) x).getChildAt(i));
        return s;
    }

    String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return app.getResources().getResourcePackageName(v.getId()).equals(app.getPackageName())
                    ? app.getResources().getResourceEntryName(v.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String name(Activity a) {
        return a.getClass().getSimpleName();
    }

    /** Files under external storage, one a line with their sizes. */
    static String storage() throws Exception {
        Path root = Environment.getExternalStorageDirectory().toPath();
        if (!Files.isDirectory(root)) return "";
        try (Stream<Path> all = Files.walk(root)) {
            return all.filter(Files::isRegularFile).sorted()
                    .map(f -> "    " + root.relativize(f) + " (" + f.toFile().length() + " bytes)\n").collect(Collectors.joining());
        }
    }
}
