// Stand-in for a Material motion interpolator of another class; the number picks the curve as in
// ModeEvaluator.
package blend;

import modes.ModeEvaluator;

public class BlendEvaluator extends ModeEvaluator {
    public BlendEvaluator(int curve) {
        super(curve);
    }
}
