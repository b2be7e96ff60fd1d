// Stand-in for the file-downloader library's download error.
package common;

/** What went wrong: the HTTP status when the server answered with one (else -1) and a message. */
public class DownloadError {
    public final int httpCode;
    public final String message;

    public DownloadError(int httpCode, String message) {
        this.httpCode = httpCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return httpCode >= 0 ? "HTTP " + httpCode + ": " + message : String.valueOf(message);
    }
}
