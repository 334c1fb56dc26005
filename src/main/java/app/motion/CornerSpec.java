/*
 * Immutable holder of an index, a reversed flag and a count, which the constructor takes in the
 * order index, reversed, count.
 */
package app.motion;

public final class CornerSpec {
   public final int count;
   public final boolean reversed;
   public final int index;

   public CornerSpec(int index, boolean reversed, int count) {
      this.index = index;
      this.count = count;
      this.reversed = reversed;
   }
}
