/*
 * Builds alert dialogs whose window background is a shaped drawable filled with the surface color
 * and inset from the window edges. The constructor wraps the context with the dialog theme
 * overlay, then reads the insets (swapping the sides for right-to-left), the surface color and, on
 * API 28 and above, the corner radius from the alert dialog style. create() gives the drawable the
 * decor view's elevation, sets it inside an InsetDrawable, and installs a DialogTouchListener with
 * the same insets. The remaining setters mostly write straight into the builder's params object.
 */
package app.dialog;

import alert.AlertBuilder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

import app.ui.helpers.ChoiceClickListener;

import app.util.AppUtils;

import code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs.ATEPreferenceDialogFragment;
import code.name.monkey.retromusic.R;

import colors.ColorResolver;

import contexts.ThemedContextWrapper;

import dialogs.Builder;
import dialogs.SimpleAlertDialog;

import overlay.ThemeOverlay;

import shape.ShapeModelBuilder;
import shape.ShapedDrawable;

import styles.StyleableArrays;

import theming.ThemeChecks;

public final class InsetDialogBuilder extends AlertBuilder {
  /**
   * Screen left and right after the right-to-left swap; create() hands them to both the
   * InsetDrawable and the touch listener.
   */
  public final Rect insets;
  /**
   * One instance, reused by every dialog this builder creates.
   */
  public final ShapedDrawable background;

  /**
   * The overlay attribute is read from the unwrapped context before the style wrapping, and is
   * then applied on top of that wrapping.
   */
  private static Context wrapContext(Context context) {
    TypedValue themeOverlay =
        AppUtils.resolveAttribute(context, R.attr.dialogThemeOverlay);
    // Zero means no overlay was found, so the extra wrapper is skipped.
    int themeOverlayResId = 0;
    if (themeOverlay != null) {
      themeOverlayResId = themeOverlay.data;
    }

    context =
        ThemeOverlay.wrap(
            context, null, R.attr.materialAlertDialogStyle, R.style.AppAlertDialogDefault);
    if (themeOverlayResId != 0) {
      context = new ThemedContextWrapper(context, themeOverlayResId);
    }
    return context;
  }

  /**
   * A nonzero theme id is kept as given; zero falls back to the dialogThemeOverlay attribute, and
   * stays zero when that attribute is absent.
   */
  private static int resolveThemeResId(Context context, int themeResId) {
    if (themeResId == 0) {
      TypedValue outValue = AppUtils.resolveAttribute(context, R.attr.dialogThemeOverlay);
      if (outValue != null) {
        themeResId = outValue.data;
      } else {
        themeResId = 0;
      }
    }
    return themeResId;
  }

  public InsetDialogBuilder(Context context, int themeResId) {
    // Both helpers receive the caller's original context, not the wrapped one.
    super(wrapContext(context), resolveThemeResId(context, themeResId));
    Builder superBuilder =
            (Builder) params;
    Context superContext = superBuilder.context;

    int[] dialogTheme =
            StyleableArrays.alertDialog;
    Resources.Theme theme = superContext.getTheme();
    ThemeChecks.checkTheme(
        superContext,
        null,
        R.attr.materialAlertDialogStyle,
        R.style.AppAlertDialogDefault);
    ThemeChecks.checkAttributes(superContext, null, dialogTheme, R.attr.materialAlertDialogStyle, R.style.AppAlertDialogDefault, new int[0]);

    // In this array, indices 0 to 3 hold the bottom, end, start and top insets; index 4 holds the
    // background color.
    TypedArray a =
        superContext.obtainStyledAttributes(
            null,
            dialogTheme,
            R.attr.materialAlertDialogStyle,
            R.style.AppAlertDialogDefault);

    Rect insets = new Rect();
    // Each inset falls back to a dimension resource when the style leaves it unset; start maps to
    // left and end maps to right before the swap below.
    insets.left = a.getDimensionPixelSize(2, superContext.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_start));

    insets.top = a.getDimensionPixelSize(3, superContext.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_top));

    insets.right = a.getDimensionPixelSize(1, superContext.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_end));

    insets.bottom = a.getDimensionPixelSize(0, superContext.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_bottom));

    // Recycled here because a second TypedArray is obtained after the surface color is resolved.
    a.recycle();

    int direction = superContext.getResources().getConfiguration().getLayoutDirection();
    // Right to left, the two side insets swap: left 16 and right 24 become left 24 and right 16.
    boolean isRtl = direction == View.LAYOUT_DIRECTION_RTL;
    if (isRtl) {
      insets.set(
          insets.right, insets.top, insets.left, insets.bottom);
    }

    this.insets = insets;

    String name = InsetDialogBuilder.class.getCanonicalName();
    int colorSurface = R.attr.colorSurface;
    // The theme's colorSurface is the default; index 4 of the style overrides it when present.
    int colorSurfaceDefault = ColorResolver.resolveColor(colorSurface, superContext, name);
    a =
        superContext.obtainStyledAttributes(
            null,
            dialogTheme,
            R.attr.materialAlertDialogStyle,
            R.style.AppAlertDialogDefault);

    colorSurface = a.getColor( 4, colorSurfaceDefault);
    a.recycle();

    ShapedDrawable materialShapeDrawable =
        new ShapedDrawable(
                superContext, null, R.attr.materialAlertDialogStyle, R.style.AppAlertDialogDefault);
    materialShapeDrawable.initWithContext( superContext);
    ColorStateList backgroundTint = ColorStateList.valueOf(colorSurface);

    materialShapeDrawable.setFillColor( backgroundTint);
    // Before API 28, the drawable keeps the shape that the style gave it.
    if (Build.VERSION.SDK_INT >= 28) {
      TypedValue value = new TypedValue();
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, value, true);

      float dialogCornerRadius =
          value.getDimension(superBuilder.context.getResources().getDisplayMetrics());
      // The corner radius is applied only when the attribute resolved to a dimension that is not
      // negative.
      if (value.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0.0F) {
        ShapeModelBuilder shapeAppearanceModelBuilder =
            materialShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        shapeAppearanceModelBuilder.setCornerRadius(dialogCornerRadius);

        materialShapeDrawable.setShapeAppearanceModel
                (shapeAppearanceModelBuilder.build());
      }
    }
    this.background = materialShapeDrawable;
  }


  @Override
  public final SimpleAlertDialog create() {
    // The dialog is built by the superclass first; only its window is customized here.
    SimpleAlertDialog superDialog = super.create();
    Window window = superDialog.getWindow();
    View decorView = window.getDecorView();

    ShapedDrawable background = this.background;
    boolean backgroundIsMaterial = background instanceof ShapedDrawable;
    if (backgroundIsMaterial) {
      ShapedDrawable materialShapeDrawable = background;
      // The drawable takes the decor view's elevation at creation time.
      materialShapeDrawable.setElevation(ViewCompat.getElevation(decorView));
    }

    Rect insets = this.insets;
    int insetLeft = insets.left;
    int insetTop = insets.top;
    int insetRight = insets.right;
    int insetBottom = insets.bottom;

    // The inset margins stay transparent but still belong to the window, so touches there reach
    // the decor view's listener.
    Drawable insetBackground =
        new InsetDrawable(background, insetLeft, insetTop, insetRight, insetBottom);
    window.setBackgroundDrawable(insetBackground);

    // The same insets are passed so the listener's inside frame lines up with the visible
    // background.
    decorView.setOnTouchListener(new DialogTouchListener(superDialog, insets));

    return superDialog;
  }

  @Override
  public final void setPositiveButton(
      CharSequence text, DialogInterface.OnClickListener listener) {
    super.setPositiveButton(text, listener);
  }

  /**
   * Sets the items and their listener on params directly, with no superclass setter involved.
   */
  public final void setItemsList(
      CharSequence[] items, DialogInterface.OnClickListener listener) {
    Builder superBuilder = (Builder) params;
    superBuilder.items = items;
    superBuilder.itemsListener = listener;
  }

  /**
   * The text is resolved at once from the params context, which is the wrapped, themed one.
   */
  public final void setPositiveButtonRes(int textId, DialogInterface.OnClickListener listener) {
    Builder superBuilder = (Builder) params;
    superBuilder.positiveButtonText = superBuilder.context.getText(textId);
    superBuilder.positiveButtonListener = listener;
  }

  /**
   * The preference dialog fragment itself serves as the positive button's click listener.
   */
  public final void setPositiveButtonWithFragment(String text, ATEPreferenceDialogFragment frag) {
    Builder superBuilder = (Builder) params;
    superBuilder.positiveButtonText = text;
    superBuilder.positiveButtonListener = frag;
  }

  public final void setNegativeButtonRes(int textId, DialogInterface.OnClickListener listener) {
    Builder superBuilder =
        (Builder) params;
    superBuilder.negativeButtonText = superBuilder.context.getText(textId);
    superBuilder.negativeButtonListener = listener;
  }

  public final void setNeutralButtonRes(int textId, DialogInterface.OnClickListener listener) {
    Builder superBuilder =
        (Builder) params;
    superBuilder.neutralButtonText = superBuilder.context.getText(textId);
    superBuilder.neutralButtonListener = listener;
  }

  public final void setPositiveButtonFromPreference(
      String text, ATEPreferenceDialogFragment frag) {
    super.setPositiveButton(text, frag);
  }

  public final void setChoiceItems(
      CharSequence[] array, int i, final ChoiceClickListener onClickListener) {
    super.setSingleChoiceItems(array, i, onClickListener);
  }

  public final void setMessageRes(int messageId) {
    Builder superBuilder =
        (Builder) params;
    superBuilder.message = superBuilder.context.getText(messageId);
  }

  /**
   * The layout resource id is cleared, so only the given view object is set.
   */
  public final void setCustomView(View customView) {
    Builder superBuilder =
        (Builder) params;
    superBuilder.view = customView;
    superBuilder.viewLayoutResId = 0;
  }

}
