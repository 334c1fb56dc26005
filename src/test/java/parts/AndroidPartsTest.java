/*
 * Robolectric tests cover three things: fragment arguments read from a bundle, a runnable that
 * focuses a dialog button, and the WhichButton switch table. A fourth test builds a StaticLayout
 * in steps through the CompatUtils wrappers.
 */
package parts;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;
import android.text.*;
import app.dialog.*;
import app.lifecycle.adapter.ArtistDetailsFragmentArgs;
import app.ui.helpers.CompatUtils;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    @Test
    public void artistArgsReadTheArtistId() {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_artist_id", 42L);
        assertEquals(42L, ArtistDetailsFragmentArgs.fromBundle(bundle).extraArtistId);
        // A bundle without extra_artist_id is rejected, because the argument has no default value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ArtistDetailsFragmentArgs.fromBundle(new Bundle()));
        assertEquals("Required argument \"extra_artist_id\" is missing and does not have an android:defaultValue",
                e.getMessage());
    }

    @Test
    public void focusRunnableFocusesItsButtonAndButtonsMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogActionButton button = new DialogActionButton(activity);
        activity.setContentView(button);
        new FocusRunnable(button, 1).run();
        assertTrue(button.isFocused());
        // The table maps each WhichButton ordinal to a case number counting from 1 in the order
        // POSITIVE, NEGATIVE, NEUTRAL.
        int[] map = WhichButtonMapping.$SwitchMap$com$afollestad$materialdialogs$WhichButton;
        assertEquals(1, map[WhichButton.POSITIVE.ordinal()]);
        assertEquals(2, map[WhichButton.NEGATIVE.ordinal()]);
        assertEquals(3, map[WhichButton.NEUTRAL.ordinal()]);
    }

    @Test
    public void staticLayoutKeepsToMaxLines() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        String text = "one\ntwo\nthree\nfour\nfive";
        // The text has five lines and the width is 60. END ellipsizing and a limit of two lines
        // are set before build, so the layout stops at two lines.
        StaticLayout.Builder builder = CompatUtils.obtainStaticLayoutBuilder(text, text.length(), paint, 60);
        CompatUtils.setEllipsize(builder, TextUtils.TruncateAt.END);
        CompatUtils.setMaxLines(builder, 2);
        StaticLayout layout = CompatUtils.buildStaticLayout(builder);
        assertEquals(2, layout.getLineCount());
    }
}
