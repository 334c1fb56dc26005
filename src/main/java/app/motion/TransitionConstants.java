/*
 * Four evaluator singletons, two ModeEvaluator and two BlendEvaluator, each built once at class
 * load from its own integer code.
 */
package app.motion;

import blend.BlendEvaluator;

import modes.ModeEvaluator;

public abstract class TransitionConstants {
   public static final ModeEvaluator FAST_OUT_SLOW_IN = new ModeEvaluator(26);
   public static final BlendEvaluator LINEAR_OUT_SLOW_IN = new BlendEvaluator(27);
   public static final ModeEvaluator FAST_OUT_LINEAR_IN = new ModeEvaluator(28);
   public static final BlendEvaluator LINEAR = new BlendEvaluator(29);
}
