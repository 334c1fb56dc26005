/*
 * Bundles a request's URL, payload and key into one object whose fields cannot be reassigned after
 * construction.
 */
package app.net.request;

import body.RequestPayload;

import java.net.URL;

public final class SourceRequest {
    public final URL url;
    public final RequestPayload payload;
    public final String key;

    public SourceRequest(URL url, RequestPayload payload, String key) {
        this.url = url;
        this.payload = payload;
        this.key = key;
    }
}
