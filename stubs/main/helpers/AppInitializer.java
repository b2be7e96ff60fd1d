// Stand-in for the file-downloader library's initialiser.
package helpers;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Keeps the application context and the downloads' background executor. */
public final class AppInitializer {
    private static Context appContext;
    private static ExecutorService executor;

    private AppInitializer() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        executor();
    }

    /** The executor downloads run on, created on first use; one thread, so writes never overlap. */
    public static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "downloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
