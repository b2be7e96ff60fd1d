// Stand-in for the file-downloader library's download task (URL to dir/file, result on the main thread).
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import common.DownloadError;
import common.DownloadListener;
import helpers.AppInitializer;

/** Downloads one request's URL on a background thread and reports to a listener on the main thread. */
public class FileDownload {
    private final Request request;

    public FileDownload(Request request) {
        this.request = request;
    }

    /** Starts the download. */
    public void start(DownloadListener listener) {
        AppInitializer.executor().execute(() -> {
            DownloadError error = download();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) {
                    return;
                }
                if (error == null) {
                    listener.onCompleted();
                } else {
                    listener.onFailed(error);
                }
            });
        });
    }

    /** Returns null on success, else what went wrong (a partial file is deleted). */
    private DownloadError download() {
        File file = new File(request.dirPath, request.fileName);
        HttpURLConnection connection = null;
        boolean writing = false;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                return new DownloadError(code, connection.getResponseMessage());
            }
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            writing = true;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            if (writing) {
                file.delete();
            }
            return new DownloadError(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** One download: the URL and where to save it. */
    public static class Request {
        public final String url;
        public final String dirPath;
        public final String fileName;

        public Request(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
