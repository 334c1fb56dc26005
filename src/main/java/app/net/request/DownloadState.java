/*
 * Holds a download's result code, location and time; the URL constructor stores its URL as
 * location.
 */
package app.net.request;

import java.net.URL;

public final class DownloadState {
    public int code;
    public Object location;
    public long time;

    public DownloadState() {
    }

    public DownloadState(int code, URL url, long time) {
        this.code = code;
        this.location = url;
        this.time = time;
    }
}
