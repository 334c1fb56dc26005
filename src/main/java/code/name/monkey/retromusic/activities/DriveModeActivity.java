/*
 * Binds the drive layout's buttons and slider to their listeners when the activity is created. On
 * each resume it fills the slider and time labels from PlayerController's position and duration
 * through AbsPlayerControlsFragment.showProgress.
 */
package code.name.monkey.retromusic.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import app.gesture.ControlClickListener;
import app.gesture.SliderChangeListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import com.google.android.material.slider.Slider;
import player.PlayerController;

/**
 * The large-control player for driving: repeat, previous, play/pause, next and a seek slider.
 */
public class DriveModeActivity extends Activity {
    /** The id of the drive-mode screen. */
    public static final int MODE_ID = 0;

    /**
     * Kept as fields because updateProgressViews reads them after onCreate has looked them up.
     */
    private Slider progressSlider;
    private TextView songCurrentProgress;
    private TextView songTotalTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_mode);
        progressSlider = findViewById(R.id.progressSlider);
        songCurrentProgress = findViewById(R.id.songCurrentProgress);
        songTotalTime = findViewById(R.id.songTotalTime);
        findViewById(R.id.repeatButton).setOnClickListener(new ControlClickListener(10));
        findViewById(R.id.previousButton).setOnClickListener(new ControlClickListener(9));
        findViewById(R.id.nextButton).setOnClickListener(new ControlClickListener(8));
        findViewById(R.id.playPauseButton).setOnClickListener(new ControlClickListener(7));
        // Unlike the button listeners, the slider listener is given this activity along with its
        // number.
        progressSlider.addOnChangeListener(new SliderChangeListener(3, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the views so they show the current position whenever the screen comes back.
        updateProgressViews(PlayerController.getPosition(), PlayerController.getDuration());
    }

    /**
     * onCreate must have run first, because it sets the view fields, which are null until then.
     */
    public void updateProgressViews(int progress, int total) {
        AbsPlayerControlsFragment.showProgress(progressSlider, songCurrentProgress, songTotalTime, progress, total);
    }
}
