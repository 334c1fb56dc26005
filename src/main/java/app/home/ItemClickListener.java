/*
 * Click listener for two kinds of item, told apart by kind. One kind plays a song from a list and
 * starts playback if it is stopped; the other opens a contributor's link. position indexes into
 * the song list or the adapter's contributors, so it must be in range or get throws
 * IndexOutOfBoundsException.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.about.ContributorAdapter;
import app.cast.IntentUtils;
import app.gesture.ViewActionRunnable;
import player.PlayerController;
import runtime.Checks;

import code.name.monkey.retromusic.model.Contributor;
import code.name.monkey.retromusic.model.Song;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must be a List of Song for kind 0 and a ContributorAdapter for any other kind, or the casts
     * in onClick throw ClassCastException.
     */
    public final Object data;
    public final int position;
    public final int kind;

    public ItemClickListener(Object data, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object data = this.data;
        // kind 0 plays the song at position; any other kind opens the contributor's link
        switch (this.kind) {
            case 0:
                List list = (List) data;
                Checks.checkParameterNotNull("$songs", list);
                // The view stops accepting clicks before playback starts, and a ViewActionRunnable
                // is posted to run on it after 500 ms.
                view.setClickable(false);
                view.postDelayed(new ViewActionRunnable(view, 1), 500L);
                PlayerController.playSong((Song) list.get(position));
                // Resumes only if playback is not already running once playSong returns.
                if (!PlayerController.isPlaying()) {
                    PlayerController.resumePlaying();
                }
                break;
            default:
                ContributorAdapter owner = (ContributorAdapter) data;
                Checks.checkParameterNotNull("this$0", owner);
                // With no view or no context the link is not opened, and the click does nothing.
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        IntentUtils.openUrl(context, ((Contributor) owner.contributors.get(position)).getLink());
                    }
                }
        }
    }
}
