/*
 * Routes a view click to one playback action on the shared PlayerController, picked by the kind
 * number given to the constructor. Kinds 0, 2, 5 and 10 flip the MusicService repeat mode. Kinds
 * 1, 3, 4 and 7 call playOrPause, and kind 6 picks play or pause from isPlaying. Kind 8 skips to
 * the next song, kind 9 restarts the song or goes back, and every other value calls previous.
 * Cases that use PlayerController.musicService read that static field on each click and do nothing
 * while it is null.
 */
package app.gesture;

import android.view.View;

import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.service.MusicService;

import player.PlayerController;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Set once at construction, and onClick switches on it for every click, so one class can serve
     * many buttons. Values with no case of their own fall to default and go to the previous song.
     */
    public final int kind;

    public ControlClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        PlayerController playerController;

        switch (kind) {
            case 10: {
                int modeId = DriveModeActivity.MODE_ID;
                playerController = PlayerController.INSTANCE;
                MusicService musicService = PlayerController.musicService;
                if (musicService != null) {
                    // Only 0 moves to 1. Any other mode, such as 2, drops to 0, so repeated clicks
                    // alternate between 0 and 1.
                    if (musicService.repeatMode == 0) {
                        musicService.setRepeatMode(1);
                        return;
                    } else {
                        musicService.setRepeatMode(0);
                        return;
                    }
                }
                return;
            }

            case 9: {
                int modeId = DriveModeActivity.MODE_ID;
                playerController = PlayerController.INSTANCE;
                MusicService musicService = PlayerController.musicService;
                if (musicService != null) {
                    // Past two seconds the song restarts, otherwise the previous one plays.
                    if (musicService.getPosition() > 2000) {
                        musicService.seek(0, true);
                    } else {
                        // A position of exactly 2000 is not past the cutoff, so it also plays the
                        // previous song.
                        musicService.playPrevious();
                    }
                }
                return;
            }
            case 8: {
                int modeId = DriveModeActivity.MODE_ID;
                playerController = PlayerController.INSTANCE;
                PlayerController.next();

                return;
            }
            case 7: {
                int modeId = DriveModeActivity.MODE_ID;
                playerController = PlayerController.INSTANCE;
                PlayerController.playOrPause();

                return;
            }
            // Unlike the playOrPause cases, this one reads isPlaying first and then calls play or
            // pause directly.
            case 6:
                playerController = PlayerController.INSTANCE;
                if (!PlayerController.isPlaying()) {
                    PlayerController.play();
                    return;
                } else {
                    PlayerController.pause();
                    return;
                }

            case 5: {
                playerController = PlayerController.INSTANCE;
                MusicService musicService = PlayerController.musicService;
                if (musicService != null) {
                    if (musicService.repeatMode == 0) {
                        musicService.setRepeatMode(1);
                        return;
                    } else {
                        musicService.setRepeatMode(0);
                        return;
                    }
                }
                return;
            }
            case 4:
                playerController = PlayerController.INSTANCE;
                PlayerController.playOrPause();

                return;
            case 3:
                playerController = PlayerController.INSTANCE;
                PlayerController.playOrPause();

                return;
            // This sits before cases 1, 0 and 2 in the source, yet Java still matches those cases
            // first. Only values without a case, such as 11 or -1, land here.
            default:
                playerController = PlayerController.INSTANCE;
                PlayerController.previous();

                return;
            case 1:
                playerController = PlayerController.INSTANCE;
                PlayerController.playOrPause();


                return;
            case 0: {
                playerController = PlayerController.INSTANCE;
                MusicService musicService = PlayerController.musicService;
                // With musicService null, the click is ignored.
                if (musicService != null) {
                    if (musicService.repeatMode == 0) {
                        musicService.setRepeatMode(1);
                        return;
                    } else {
                        musicService.setRepeatMode(0);
                        return;
                    }
                }
                return;
            }
            case 2: {
                playerController = PlayerController.INSTANCE;
                MusicService musicService = PlayerController.musicService;
                if (musicService != null) {
                    if (musicService.repeatMode == 0) {
                        musicService.setRepeatMode(1);
                        return;
                    } else {
                        musicService.setRepeatMode(0);
                        return;
                    }
                }
                return;
            }
        }
    }
}
