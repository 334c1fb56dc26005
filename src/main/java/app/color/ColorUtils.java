package app.color;

/**
 * sRGB and CIE L* conversions on the 0–100 scale that Cam16Color and ViewingConditions expect.
 */
public final class ColorUtils {
    /** The D65 white point in XYZ, with Y = 100. */
    public static final double[] WHITE_POINT_D65 = {95.047, 100.0, 108.883};

    private ColorUtils() {
    }

    /** Turns an 8-bit sRGB channel into linear light, 0 to 100. */
    public static double linearized(int rgbComponent) {
        double normalized = rgbComponent / 255.0;
        // Below the threshold sRGB is linear: 10 gives 10/255 = 0.0392, and 0.0392/12.92*100 ≈
        // 0.304.
        if (normalized <= 0.040449936) {
            return normalized / 12.92 * 100.0;
        }
        return Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
    }

    /** The relative luminance Y, 0 to 100, of the lightness L*. */
    public static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        double e = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        // Above e, Y follows the cube: L* 50 gives ft 0.569, ft³ 0.184, so Y ≈ 18.42.
        return 100.0 * (ft3 > e ? ft3 : (116.0 * ft - 16.0) / kappa);
    }
}
