/*
 * Hosts a progress slider and two time labels. onViewCreated looks the three views up and attaches
 * a SliderChangeListener of the kind sliderKind returns. updateProgressViews then feeds the views
 * through showProgress, which formats both times with readableTime. Subclasses change only the
 * listener kind.
 */
package code.name.monkey.retromusic.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.gesture.SliderChangeListener;
import code.name.monkey.retromusic.R;
import com.google.android.material.slider.Slider;
import java.util.Locale;

/**
 * The player's progress controls: a slider and the elapsed and total times.
 */
public class AbsPlayerControlsFragment extends AbsMusicServiceFragment {
    public Slider progressSlider;
    public TextView songCurrentProgress;
    public TextView songTotalTime;

    /** The SliderChangeListener kind that serves this fragment's slider. */
    protected int sliderKind() {
        // Base kind; the circle and gradient controls return 1 and 2. It is read once, in
        // onViewCreated.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.player_controls, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressSlider = view.findViewById(R.id.progressSlider);
        songCurrentProgress = view.findViewById(R.id.songCurrentProgress);
        songTotalTime = view.findViewById(R.id.songTotalTime);
        progressSlider.addOnChangeListener(new SliderChangeListener(sliderKind(), this));
    }

    public void updateProgressViews(int progress, int total) {
        showProgress(progressSlider, songCurrentProgress, songTotalTime, progress, total);
    }

    /** Shows the progress on the slider and both times as m:ss. */
    public static void showProgress(Slider slider, TextView current, TextView total, int progressMillis, int totalMillis) {
        // The slider's top must stay positive, so a zero total still gives a top of 1. The value
        // is clamped to that top, so progress past the end, say 5000 of 4000 ms, sits at 4000.
        slider.setValueTo(Math.max(1, totalMillis));
        slider.setValue(Math.min(progressMillis, Math.max(1, totalMillis)));
        current.setText(readableTime(progressMillis));
        total.setText(readableTime(totalMillis));
    }

    public static String readableTime(long millis) {
        long seconds = millis / 1000;
        // Minutes are not wrapped into hours: 3,725,000 ms is 3725 s and shows as 62:05.
        // Locale.ROOT keeps the digits ASCII whatever the device language.
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
