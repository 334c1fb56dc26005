/*
 * Single-method contract that turns a width, a height and a corner radius into a CornerSpec.
 */
package app.motion;

public interface ShapeModelFactory {
   CornerSpec createModel(float width, float height, float cornerRadius);
}
