/*
 * Holds a list item's view and caches child lookups in a SparseArray keyed by view id. The cache
 * is filled at construction with the title, summary, icon and icon frame plus one further id, and
 * findViewByIdCached adds to it on demand. The constructor also saves the item's background and
 * the title's text colors.
 */
package app.ui.accessibility;

import recycler.ItemHolder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import np.NPFog;

public final class PreferenceViewHolder extends ItemHolder {

  public final SparseArray views;
  public final Drawable background;
  public ColorStateList titleColors;
  public boolean dimmed;
  public boolean highlighted;

  public PreferenceViewHolder(final View itemView) {
    super(itemView);
    this.views = new SparseArray(4);
    final SparseArray sparseArray = this.views;
    final TextView titleTextView = (TextView) itemView.findViewById(android.R.id.title);
    // A lookup returns null when the layout lacks that view, and the null is stored anyway.
    // findViewByIdCached treats a null entry as a miss and searches again.
    sparseArray.put(android.R.id.title, (Object) titleTextView);
    this.views.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
    this.views.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
    final int id = NPFog.d(2105550356);
    this.views.put(id, itemView.findViewById(id));
    this.views.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    this.background = itemView.getBackground();
    // Without a title view, titleColors stays null.
    if (titleTextView != null) {
      this.titleColors = titleTextView.getTextColors();
    }
  }

  public final View findViewByIdCached(final int id) {
    /*
    Check the cache first
     */
    final Object cached = this.views.get(id);
    if (cached != null) {
      return (View) cached;
    }
    /*
    Find and add to cache
     */
    final View view = itemView.findViewById(id);
    // Only views that were found are cached, so an id missing from the layout is searched again on
    // every call.
    if (view != null) {
      this.views.put(id, (Object) view);
    }
    return view;
  }
}
