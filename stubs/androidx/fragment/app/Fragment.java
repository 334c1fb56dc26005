// Stand-in for AndroidX's Fragment: the lifecycle methods a host calls, and the context it attaches.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Context context;
    private Object reenterTransition;

    public void onAttach(Context context) {
        this.context = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    /**
     * A context alone counts as added here, whereas AndroidX also requires the fragment to be
     * added to its manager.
     */
    public final boolean isAdded() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity requireActivity() {
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) context;
    }

    public void setReenterTransition(Object transition) {
        reenterTransition = transition;
    }

    public Object getReenterTransition() {
        return reenterTransition;
    }
}
