/*
 * Handles gestures for four kinds of target, picked by the type code stored with the target. For
 * both lyric views, a down stops a running fling and shows the timeline, and a drag or fling moves
 * the view's offset between the last line's offset and the first's. A confirmed tap on the play
 * icon seeks playback to the line at the centre. For the crop view, a double tap posts an animated
 * zoom and a drag pans the image; for the pager listener, a mainly horizontal drag stops the
 * parent intercepting touches.
 */
package app.gesture;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import code.name.monkey.retromusic.lyrics.CoverLrcView;
import code.name.monkey.retromusic.lyrics.LrcView;
import com.yalantis.ucrop.view.GestureCropImageView;
import crop.DoubleTapZoomRunnable;
import lrc.LrcAnimationListener;
import lrc.LrcEntry;
import player.PlayerController;
import runtime.Checks;

public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    // Selects the target: 0 pager touch listener, 1 crop image view, 2 cover lyrics view, 3 lyrics view
    public final int type;
    /**
     * Each callback casts this to the class that the type code names, so a mismatched pair fails
     * with ClassCastException on the first gesture that uses it.
     */
    public final Object target;

    public MultiGestureListener(int i, Object obj) {
        super();
        type = i;
        target = obj;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        boolean handled = true;
        switch (type) {
            case 2:
                Checks.checkParameterNotNull("e", e);
                CoverLrcView coverLrcView = (CoverLrcView) target;
                // Without lyrics or a seek listener, the down is not claimed and none of the touch
                // state below is set.
                if (!coverLrcView.hasLyrics() || coverLrcView.seekListener == null) {
                    handled = super.onDown(e);
                } else {
                    // Parent interception is blocked only when the lyrics are scrolled away from
                    // the first line. At the first line the parent can still take the gesture,
                    // which onScroll relies on when it passes downward drags there to the
                    // superclass.
                    if (coverLrcView.offset != coverLrcView.getOffset(0)) {
                        coverLrcView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    Scroller scroller = coverLrcView.scroller;
                    Checks.checkNotNull(scroller);
                    // Stopping the scroller lets a touch halt a fling in progress, and removing
                    // the idle callback keeps the pending idle task from running while the finger
                    // is down.
                    scroller.forceFinished(true);
                    coverLrcView.removeCallbacks(coverLrcView.idleRunnable);
                    coverLrcView.isTouching = true;
                    coverLrcView.timelineVisible = true;
                    coverLrcView.invalidate();
                }
                return handled;
            case 3:
                LrcView lrcView = (LrcView) target;
                if (!lrcView.hasLyrics() || lrcView.seekListener == null) {
                    return super.onDown(e);
                }
                // Same steps as the cover view, except that the parent is not told to stop
                // intercepting here; onScroll does that once the offset moves.
                lrcView.scroller.forceFinished(true);
                lrcView.removeCallbacks(lrcView.idleRunnable);
                lrcView.isTouching = true;
                lrcView.timelineVisible = true;
                lrcView.invalidate();
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (type) {
            case 1:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) target;
                // Example: a target scale of 5, a maximum of 4 and a current scale of 1.5 cap the
                // target to 4 and post a runnable that zooms by a delta of 2.5 around the tap
                // point.
                float doubleTapTargetScale = gestureCropImageView.getDoubleTapTargetScale();
                float x = e.getX();
                float y = e.getY();
                if (doubleTapTargetScale > gestureCropImageView.getMaxScale()) {
                    doubleTapTargetScale = gestureCropImageView.getMaxScale();
                }
                float currentScale = gestureCropImageView.getCurrentScale();
                gestureCropImageView.post(gestureCropImageView.doubleTapZoom = new DoubleTapZoomRunnable(gestureCropImageView, currentScale, doubleTapTargetScale - currentScale, x, y));
                return super.onDoubleTap(e);
            default:
                return super.onDoubleTap(e);
        }

    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (type) {
            case 0:
                Checks.checkParameterNotNull("e2", e2);
                // Only a mainly horizontal drag is claimed: distances of 12 and 5 give true and
                // stop the target view's parent intercepting, while 5 and 12, or an equal pair,
                // return false.
                boolean z_ = Math.abs(distanceX) > Math.abs(distanceY);
                if (z_) {
                    ((PagerTouchListener) target).targetView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case 1:
                ((GestureCropImageView) target).postTranslate(-distanceX, -distanceY);
                break;
            case 2:
                Checks.checkParameterNotNull("e2", e2);
                CoverLrcView coverLrcView = (CoverLrcView) target;
                // A downward drag at the first line is passed on unconsumed, so the parent can
                // handle pulls beyond the top.
                if (coverLrcView.offset == coverLrcView.getOffset(0) && distanceY < 0.0f) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                } else if (coverLrcView.hasLyrics()) {
                    // The new offset is clamped between the last line's offset as the lower bound
                    // and the first line's as the upper. With first 0, last -800, offset -790 and
                    // distanceY 20, the sum -810 is raised to -800.
                    float offset = coverLrcView.offset + -distanceY;
                    coverLrcView.offset = offset;
                    float first = coverLrcView.getOffset(0);
                    if (offset > first) {
                        offset = first;
                    }
                    coverLrcView.offset = offset;
                    float last = coverLrcView.getOffset(coverLrcView.entries.size() - 1);
                    coverLrcView.offset = offset < last ? last : offset;
                    coverLrcView.invalidate();
                    coverLrcView.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                break;
            default:
                LrcView lrcView = (LrcView) target;
                if (!lrcView.hasLyrics()) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                // Same clamp as the cover view done in one step: subtract the distance, cap at the
                // first line's offset, then floor at the last line's.
                float clamped = Math.min(lrcView.offset -= distanceY, lrcView.getOffset(0));
                lrcView.offset = clamped;
                lrcView.offset = Math.max(clamped, lrcView.getOffset(lrcView.entries.size() - 1));
                lrcView.invalidate();
                lrcView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (type) {
            case 2:
                Checks.checkParameterNotNull("e2", e2);
                CoverLrcView coverLrcView = (CoverLrcView) target;
                if (!coverLrcView.hasLyrics()) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                Scroller scroller = coverLrcView.scroller;
                Checks.checkNotNull(scroller);
                // Scroller.fling takes start, velocity, then minimum and maximum X and Y. X is
                // pinned to 0 and Y runs from the last line's offset to the first's, the same
                // bounds onScroll uses.
                scroller.fling(0, (int) coverLrcView.offset, 0, (int) velocityY, 0, 0, (int) coverLrcView.getOffset(coverLrcView.entries.size() - 1), (int) coverLrcView.getOffset(0));
                coverLrcView.isFling = true;
                return true;
            case 3:
                LrcView lrcView = (LrcView) target;
                if (!lrcView.hasLyrics()) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                Scroller lrcScroller = lrcView.scroller;
                lrcScroller.fling(0, (int) lrcView.offset, 0, (int) velocityY, 0, 0, (int) lrcView.getOffset(lrcView.entries.size() - 1), (int) lrcView.getOffset(0));
                lrcView.isFling = true;
                return true;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Object target = this.target;
        switch (type) {
            case 2:
                Checks.checkParameterNotNull("e", e);
                CoverLrcView coverLrcView = (CoverLrcView) target;
                // The play icon acts only while the timeline is shown; any other tap falls through
                // to callOnClick below, so the view's ordinary click listener runs.
                if (coverLrcView.hasLyrics() && coverLrcView.timelineVisible) {
                    Drawable drawable = coverLrcView.playDrawable;
                    Checks.checkNotNull(drawable);
                    if (drawable.getBounds().contains((int) e.getX(), (int) e.getY())) {
                        // A tap on the icon seeks to the time of the line at the centre, resumes
                        // playback through the shared PlayerController, hides the timeline,
                        // cancels the idle task and animates from animationValue to
                        // animationTarget over 300 ms.
                        int line = CoverLrcView.getCenterLine(coverLrcView);
                        long time = ((LrcEntry) coverLrcView.entries.get(line)).time;
                        // The seek listener is only checked for presence, since the seek itself
                        // goes through PlayerController. Without a listener the tap returns the
                        // superclass result and skips the click fallback.
                        if (coverLrcView.seekListener != null) {
                            PlayerController.INSTANCE.seekTo((int) time);
                            PlayerController.INSTANCE.resumePlaying();
                            coverLrcView.timelineVisible = false;
                            coverLrcView.removeCallbacks(coverLrcView.idleRunnable);
                            coverLrcView.currentLine = line;
                            float animationTarget = coverLrcView.animationTarget;
                            ValueAnimator ofFloat = ValueAnimator.ofFloat(coverLrcView.animationValue, animationTarget);
                            ofFloat.addUpdateListener(new LrcAnimationListener(coverLrcView, 1));
                            ofFloat.setDuration(300L);
                            ofFloat.start();
                            break;
                        } else {
                            return super.onSingleTapConfirmed(e);
                        }
                    }
                }
                coverLrcView.callOnClick();
                break;
            case 3:
                LrcView lrcView = (LrcView) target;
                if (lrcView.hasLyrics() && lrcView.timelineVisible) {
                    Drawable drawable = lrcView.playDrawable;
                    if (drawable.getBounds().contains((int) e.getX(), (int) e.getY())) {
                        int line = LrcView.getCenterLine(lrcView);
                        long time = ((LrcEntry) lrcView.entries.get(line)).time;
                        // Unlike the cover view, this branch neither resumes playback nor
                        // animates; it redraws at once, and taps outside the icon are not turned
                        // into clicks.
                        if (lrcView.seekListener == null) {
                            return super.onSingleTapConfirmed(e);
                        }
                        PlayerController.INSTANCE.seekTo((int) time);
                        lrcView.timelineVisible = false;
                        lrcView.removeCallbacks(lrcView.idleRunnable);
                        lrcView.currentLine = line;
                        lrcView.invalidate();
                        break;
                    }
                }
                return super.onSingleTapConfirmed(e);
            default:
                return super.onSingleTapConfirmed(e);
        }
        // Reached only by the cover view's handled taps, including its click fallback, and by the
        // lyric view's seek; these report the tap as consumed.
        return true;
    }
}
