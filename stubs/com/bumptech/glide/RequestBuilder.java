// Stand-in for Glide's RequestBuilder: L adds a listener to the request.
package com.bumptech.glide;

import imaging.LoadListener;
import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final List<LoadListener> listeners = new ArrayList<>();

    public RequestBuilder L(LoadListener listener) {
        listeners.add(listener);
        return this;
    }
}
