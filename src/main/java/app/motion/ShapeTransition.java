package app.motion;

import transitions.SceneTransition;

/**
 * The shared-element transition that morphs one view's shape into another's.
 */
public class ShapeTransition extends SceneTransition {
}
