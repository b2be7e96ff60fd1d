// Stand-in for the file-downloader library's download listener.
package common;

/** Told on the main thread how one download ended. */
public interface DownloadListener {
    void onCompleted();

    void onFailed(DownloadError error);
}
