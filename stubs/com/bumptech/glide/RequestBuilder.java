// Stand-in for Glide's RequestBuilder: addListener adds a listener to the request.
package com.bumptech.glide;

import imaging.LoadListener;
import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final List<LoadListener> listeners = new ArrayList<>();

    public RequestBuilder addListener(LoadListener listener) {
        listeners.add(listener);
        return this;
    }
}
