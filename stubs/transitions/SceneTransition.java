// Stand-in for AndroidX Transition's Transition, holding its listeners.
package transitions;

import java.util.ArrayList;
import java.util.List;

public class SceneTransition {
    public final List<TransitionCallback> callbacks = new ArrayList<>();

    public SceneTransition removeCallback(TransitionCallback callback) {
        callbacks.remove(callback);
        return this;
    }
}
