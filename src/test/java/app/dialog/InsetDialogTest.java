/*
 * Checks, under Robolectric, a dialog builder that takes insets and background from the dialog
 * theme and mirrors the insets for right-to-left layouts. The built dialog's window background
 * wraps the builder's shape in an InsetDrawable, and its decor touch listener cancels only on
 * touches outside the inset area. The last test checks that setters fill the builder's parameters.
 */
package app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.ui.helpers.ChoiceClickListener;
import code.name.monkey.retromusic.R;
import dialogs.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import shape.ShapedDrawable;

@RunWith(RobolectricTestRunner.class)
public class InsetDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void insetsAndBackgroundComeFromTheTheme() {
        // Rect takes left, top, right, bottom: the app dialog theme gives 16, 48, 32, 64, while
        // theme 0 falls back to 24 and 80 with fill 0xfffafafa.
        assertEquals(new Rect(16, 48, 32, 64), new InsetDialogBuilder(activity, R.style.AppDialogTheme).insets);
        InsetDialogBuilder builder = new InsetDialogBuilder(activity, 0);
        assertEquals(new Rect(24, 80, 24, 80), builder.insets);
        assertEquals(0xfffafafa, builder.background.fillColor.getDefaultColor());
        // An Arabic locale gives a right-to-left direction, and the same theme then swaps left and
        // right: 16 and 32 become 32 and 16.
        Configuration rtl = new Configuration(activity.getResources().getConfiguration());
        rtl.setLayoutDirection(java.util.Locale.forLanguageTag("ar"));
        assertEquals(new Rect(32, 48, 16, 64),
                new InsetDialogBuilder(new android.view.ContextThemeWrapper(activity.createConfigurationContext(rtl), R.style.AppTheme),
                        R.style.AppDialogTheme).insets);
    }

    @Test
    public void createdDialogDrawsInsideTheInsetsAndTakesOutsideTouches() {
        assertTrue(new InsetDialogBuilder(activity, R.style.AppDialogTheme).create().getWindow().isFloating());
        InsetDialogBuilder builder = new InsetDialogBuilder(activity, 0);
        builder.setMessageRes(R.string.app_name);
        SimpleAlertDialog dialog = builder.create();
        View decor = dialog.getWindow().getDecorView();
        // The decor background wraps the builder's own drawable, and the decor takes that
        // drawable's elevation.
        InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
        assertSame(builder.background, background.getDrawable());
        assertEquals(decor.getElevation(), builder.background.elevation, 0);
        DialogTouchListener listener = (DialogTouchListener) shadowOf(decor).getOnTouchListener();
        // Cancel-on-outside is turned on, and the dialog shown and laid out, before any touch is
        // sent.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View content = decor.findViewById(android.R.id.content);
        long now = SystemClock.uptimeMillis();
        // The point adds the theme-0 insets, 24 and 80, to the content's origin plus half its
        // size, so it falls inside; the listener lets it through and the dialog stays.
        MotionEvent inside = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, content.getLeft() + 24 + content.getWidth() / 2f, content.getTop() + 80 + content.getHeight() / 2f, 0);
        assertFalse(listener.onTouch(decor, inside));
        assertTrue(dialog.isShowing());
        // A touch at (1, 1) lies outside: the listener consumes it and cancels the dialog.
        MotionEvent outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0);
        assertTrue(listener.onTouch(decor, outside));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settersFillTheParameters() {
        InsetDialogBuilder builder = new InsetDialogBuilder(activity, 0);
        Builder params = (Builder) builder.params;
        DialogInterface.OnClickListener ok = (d, w) -> { };
        // Text and listener are stored as given, the listener by identity.
        builder.setPositiveButton("OK", ok);
        assertEquals("OK", params.positiveButtonText);
        assertSame(ok, params.positiveButtonListener);
        int[] chosen = {-1};
        builder.setPositiveButtonRes(R.string.action_play, null);
        builder.setNegativeButtonRes(R.string.action_next, null);
        builder.setNeutralButtonRes(R.string.action_history, null);
        builder.setMessageRes(R.string.app_name);
        assertEquals("Play", params.positiveButtonText.toString());
        assertEquals("Next", params.negativeButtonText.toString());
        assertEquals("History", params.neutralButtonText.toString());
        assertEquals("Music Player", params.message.toString());
        // Clicking row 0 reaches the wrapped callback with 0, though item 1 started checked.
        builder.setChoiceItems(new CharSequence[] {"a", "b"}, 1, new ChoiceClickListener(which -> chosen[0] = which));
        SimpleAlertDialog dialog = builder.create();
        dialog.show();
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0);
        assertEquals(0, chosen[0]);
        // Setting a custom view clears a layout id set before, so only the view is kept.
        params.viewLayoutResId = R.layout.fragment_library;
        TextView custom = new TextView(activity);
        builder.setCustomView(custom);
        assertSame(custom, params.view);
        assertEquals(0, params.viewLayoutResId);
    }
}
