/*
 * Transform that builds a new Descriptor from the source's key, start and end, the fixed value 6
 * and this transformer's color. Both field lists are copied, so the result never shares list
 * instances with the source.
 */
package app.color;

import java.util.ArrayList;
import java.util.List;

import app.model.Descriptor;
import app.transform.Transform;
import app.transform.Transforms;

public final class ColorTransformer implements Transform {

  public int color;

  public ColorTransformer() {}

  public ColorTransformer(int lightColor) {
    this.color = lightColor;
  }

  @Override
  public Descriptor apply(Descriptor source) {
    int i = Transforms.flags;
    if (source == null) {
      return null;
    }
    List fieldsCopy;
    // A null list on the source becomes a new empty list, so create always receives two non-null
    // lists.
    if (source.fields != null) {
      fieldsCopy = new ArrayList<>(source.fields);
    } else {
      fieldsCopy = new ArrayList<>();
    }
    List nestedFieldsCopy;
    if (source.nestedFields != null) {
      nestedFieldsCopy = new ArrayList<>(source.nestedFields);
    } else {
      nestedFieldsCopy = new ArrayList<>();
    }
    return Descriptor.create(source.key, 6, color, source.start, source.end, fieldsCopy, nestedFieldsCopy);
  }
}
