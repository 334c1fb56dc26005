package app.motion;

/**
 * Interpolation over a part of an animation's run.
 */
public final class TransitionMath {
    private TransitionMath() {
    }

    /**
     * Moves from start to end while fraction runs from fromFraction to toFraction. Outside that
     * part the value holds at start or end, unless overshoot is allowed.
     */
    public static float lerp(float start, float end, float fromFraction, float toFraction, float fraction, boolean allowOvershoot) {
        if (!allowOvershoot && fraction < fromFraction) {
            return start;
        }
        if (!allowOvershoot && fraction >= toFraction) {
            return end;
        }
        // Start 0, end 1, from 0.2, to 0.6 and fraction 0.4 give 0.5. With overshoot allowed, from
        // and to must differ.
        return start + (end - start) * (fraction - fromFraction) / (toFraction - fromFraction);
    }
}
