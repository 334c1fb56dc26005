/*
 * Applies each frame of a ValueAnimator to one of several targets, casting target to the type that
 * kind expects. animatedValue is read as a Float for kinds 0, 5, 6 and 7, and as an Int for the
 * rest, which the gradient, system bar and default cases use as a color. A kind whose target or
 * value type does not match fails with a ClassCastException on the first frame.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import code.name.monkey.retromusic.activities.base.ThemedActivity
import code.name.monkey.retromusic.fragments.ColorAnimationHost
import code.name.monkey.retromusic.fragments.player.flat.FlatPlayerFragment
import code.name.monkey.retromusic.fragments.player.material.MaterialFragment
import code.name.monkey.retromusic.fragments.player.normal.PlayerFragment
import code.name.monkey.retromusic.lyrics.LrcView
import drawable.GradientBackgroundDrawable
import playback.Playback
import scroller.FastScroller

// kind selects which target the animated value is applied to.
class AnimatorUpdateHandler(val kind: Int, val target: Any?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val downloadButton = target as AlphaFader
                val floatValue = animation.animatedValue as Float
                // Scales the value to the 0 to 255 alpha range; for example, 0.5f gives 127.5,
                // which toInt truncates to 127.
                downloadButton.drawable.alpha = (255.0f * floatValue).toInt()
                // Keeps the unscaled value alongside the drawable alpha.
                downloadButton.fadeFraction = floatValue
            }
            1 -> {
                val fragment = target as FlatPlayerFragment
                val valueAnimator = animation.animatedValue as Int
                val baseFragment = fragment
                // binding may be null, in which case view is null and the background assignment
                // below does nothing.
                val view = baseFragment.binding?.gradientView
                // The gradient runs from the animated color at the top to transparent at the
                // bottom.
                val gradientDrawable = GradientBackgroundDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        valueAnimator, android.graphics.Color.TRANSPARENT
                    )
                )
                view?.background = gradientDrawable
            }
            2 -> {
                val fragment = target as MaterialFragment
                // Returns early for a fragment that is not added, so the surfaceColor lookup and
                // the binding!! access below only run for an added fragment.
                if (!fragment.isAdded) {
                    return
                }
                val valueAnimator = animation.animatedValue as Int
                // Fades from the animated color at the top into the fragment's surface color at
                // the bottom.
                val response = GradientBackgroundDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        valueAnimator, app.util.ColorExtensions.surfaceColor(fragment)
                    )
                )
                fragment.binding!!.gradientView.background = response
            }
            3 -> {
                val fragment = target as PlayerFragment
                // Uses the same isAdded guard as kind 2, but wraps the body instead of returning.
                if (fragment.isAdded) {
                    val valueAnimator = animation.animatedValue as Int
                    val gradient = GradientBackgroundDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            valueAnimator, app.util.ColorExtensions.surfaceColor(fragment)
                        )
                    )
                    (fragment.binding!!.gradientHolder as View).background = gradient
                }
            }
            4 -> {
                val activity = target as ThemedActivity
                val color = animation.animatedValue as Int
                app.util.SystemBars.setColor(activity, color)
            }
            5 -> {
                val lottieFastScroller = target as FastScroller
                val animatorValue = animation.animatedValue as Float
                lottieFastScroller.overlayView.alpha = animatorValue
            }
            6 -> {
                val lrcView = target as LrcView
                // invalidate requests a redraw, so the new offset shows on the next draw pass.
                lrcView.animationOffset = animation.animatedValue as Float
                lrcView.invalidate()
            }
            7 -> {
                val playback = target as Playback
                val animatorValue = animation.animatedValue as Float
                playback.setVolume(animatorValue)
            }
            else -> {
                // Every kind outside 0 to 7 lands here, and the animated Int is pushed into the
                // host's animatedColor.
                val fragment = target as ColorAnimationHost
                val valueAnimator = animation.animatedValue as Int
                val baseFragment = fragment
                baseFragment.animatedColor.setValue(valueAnimator)
            }
        }
        return

    }

}
