/*
 * Gathers static pass-through helpers for framework features: accessibility actions, permission
 * and system-settings checks, network queries, StaticLayout construction, drawable adjustments and
 * a few view and media setters. Each method hands its arguments to a single platform call and
 * returns whatever that call returns, so results, exceptions and API-level needs are exactly those
 * of the platform method. A StaticLayout is made by getting a builder from
 * obtainStaticLayoutBuilder, applying any of the builder setters here, then passing the builder to
 * buildStaticLayout.
 */
package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaDescription;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.provider.Settings;
import android.security.NetworkSecurityPolicy;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import views.InsetsView;

/**
 * Abstract and stateless; every member is static, so the methods are called on the class itself.
 */
public abstract class CompatUtils {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getContextClickAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
    }

    /**
     * Returns the platform grant code for this context's process, to be compared with
     * PackageManager.PERMISSION_GRANTED rather than read as a boolean.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Can return null when the device has no active default network, so callers must check before
     * use.
     */
    public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }

    public static NetworkSecurityPolicy getNetworkSecurityPolicy() {
        return NetworkSecurityPolicy.getInstance();
    }

    /**
     * Lays out characters from index 0 up to end, exclusive, wrapped to width pixels; for example,
     * end 5 on the text hello world covers only hello. end must not exceed the text length.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, paint, width);
    }

    public static StaticLayout buildStaticLayout(StaticLayout.Builder builder) {
        return builder.build();
    }

    public static WindowInsets getRootWindowInsets(InsetsView view) {
        return view.getRootWindowInsets();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowOnScreenAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
    }

    public static void registerAnimationCallback(AnimatedVectorDrawable animatedVectorDrawable, Animatable2.AnimationCallback animationCallback) {
        animatedVectorDrawable.registerAnimationCallback(animationCallback);
    }

    public static void setInsetDrawable(InsetDrawable insetDrawable, Drawable drawable) {
        insetDrawable.setDrawable(drawable);
    }

    /**
     * Acts on layer index 1, the second layer, so the drawable needs at least two layers; the
     * gravity value is passed to the platform unchanged.
     */
    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }

    /**
     * Also fixed to layer index 1; width and height are in pixels.
     */
    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        rippleDrawable.setRadius(radius);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * The line height is multiplied by spacingMult and then spacingAdd pixels are added, so 0 and
     * 1 leave spacing as it is.
     */
    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void applyTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }

    /**
     * Writing system settings is a special grant that the user toggles in settings, so
     * checkSelfPermission above does not report it; this check does.
     */
    public static boolean canWriteSystemSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    /**
     * Returns false when the callback was not registered on this drawable.
     */
    public static boolean unregisterAnimationCallback(AnimatedVectorDrawable animatedVectorDrawable, Animatable2.AnimationCallback animationCallback) {
        return animatedVectorDrawable.unregisterAnimationCallback(animationCallback);
    }

    public static boolean isCleartextPermitted(NetworkSecurityPolicy networkSecurityPolicy) {
        return networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static boolean isContextClickable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isContextClickable();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollToPositionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
    }
}
