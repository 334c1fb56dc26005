/*
 * Holds the ten numbers that Cam16Color.fromArgb reads and builds one shared default instance in
 * the static initializer. The defaults come from the white point, an adapting luminance derived
 * from L* 50, and a background of L* 50. Reading Cam16Color.CAT16_MATRIX may trigger that class's
 * initialization, but its static state does not read this class, so no cycle arises.
 */
package app.color;

public final class ViewingConditions {
    public final double backgroundRatio;
    public static final ViewingConditions DEFAULT_VIEWING_CONDITIONS;
    public final double luminanceAdaptation;
    public final double colorfulnessFactor;
    public final double achromaticResponse;
    public final double chromaticBackgroundFactor;
    public final double brightnessFactor;
    public final double surroundFactor;
    public final double fourthRootAdaptation;
    public final double nonlinearityFactor;
    /**
     * The array reference is stored as passed, so the instance shares its contents with the
     * caller.
     */
    public final double[] rgbFactors;

    /**
     * Parameter order differs from the field declaration order, and the static initializer passes
     * its arguments by position.
     */
    public ViewingConditions(double backgroundRatio, double achromaticResponse, double brightnessFactor, double chromaticBackgroundFactor, double surroundFactor, double colorfulnessFactor, double[] rgbFactors, double luminanceAdaptation, double fourthRootAdaptation, double nonlinearityFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticBackgroundFactor = chromaticBackgroundFactor;
        this.surroundFactor = surroundFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootAdaptation = fourthRootAdaptation;
        this.nonlinearityFactor = nonlinearityFactor;
    }

    static {
        double[] whitePointD65XyY = ColorUtils.WHITE_POINT_D65;
        // Adapting luminance is the Y of L* 50 times a fixed constant, divided by 100.
        double adaptingLuminance = ColorUtils.yFromLstar(50.0) * 63.66197723675813 / 100.0;
        // This always evaluates to 50.0, which is later used as an L* value for n.
        double backgroundLuminanceFactor = Math.max(0.1, 50.0);
        // The white point goes through CAT16_MATRIX to give the per-channel white responses rX, gX
        // and bX.
        double rX = Cam16Color.CAT16_MATRIX[0][0] * whitePointD65XyY[0] + Cam16Color.CAT16_MATRIX[0][1] * whitePointD65XyY[1] + Cam16Color.CAT16_MATRIX[0][2] * whitePointD65XyY[2];
        double gX = Cam16Color.CAT16_MATRIX[1][0] * whitePointD65XyY[0] + Cam16Color.CAT16_MATRIX[1][1] * whitePointD65XyY[1] + Cam16Color.CAT16_MATRIX[1][2] * whitePointD65XyY[2];
        double bX = Cam16Color.CAT16_MATRIX[2][0] * whitePointD65XyY[0] + Cam16Color.CAT16_MATRIX[2][1] * whitePointD65XyY[1] + Cam16Color.CAT16_MATRIX[2][2] * whitePointD65XyY[2];
        // The degree of adaptation falls with the adapting luminance and is clamped to the range 0
        // to 1.
        double f_lxy = (1.0 - Math.exp(((-adaptingLuminance) - 42.0) / 92.0) * 0.2777777777777778) * 1.0;
        if (f_lxy < 0.0) {
            f_lxy = 0.0;
        } else if (f_lxy > 1.0) {
            f_lxy = 1.0;
        }
        // Each factor blends full adaptation (100 over the white response) with none (1.0); at
        // f_lxy = 1 the red factor is 100 / rX, and at 0 it is exactly 1.
        double dL = ((100.0 / rX) * f_lxy) + 1.0 - f_lxy;
        double dG = ((100.0 / gX) * f_lxy) + 1.0 - f_lxy;
        double dB = ((100.0 / bX) * f_lxy) + 1.0 - f_lxy;
        double[] rgbFactors = {dL, dG, dB};
        double fiveLuminance = 5.0 * adaptingLuminance;
        // For an adapting luminance of 0, kFactor and lA are 1 and k is 0; as luminance grows, lA
        // falls toward 0 and the cube-root term dominates.
        double kFactor = 1.0 / (fiveLuminance + 1.0);
        double lA = kFactor * kFactor * kFactor * kFactor;
        double k = Math.cbrt(fiveLuminance) * (0.1 * (1.0 - lA) * (1.0 - lA)) + lA * adaptingLuminance;
        // n is the background Y divided by the white point's second component; z and j are both
        // derived from it.
        double n = ColorUtils.yFromLstar(backgroundLuminanceFactor) / whitePointD65XyY[1];
        double z = Math.sqrt(n) + 1.48;
        double j = 0.725 / Math.pow(n, 0.2);
        // The adapted white responses go through the same 0.42 power and 27.13 compression as in
        // fromArgb, but without the absolute value and sign steps.
        double[] rgb_dValues = {rgbFactors[0] * k * rX, rgbFactors[1] * k * gX, rgbFactors[2] * k * bX};
        double[] rgbAf = {Math.pow((rgb_dValues[0] / 100.0), 0.42), Math.pow((rgb_dValues[1] / 100.0), 0.42), Math.pow((rgb_dValues[2] / 100.0), 0.42)};
        double[] rgbA = {(400.0 * rgbAf[0]) / (27.13 + rgbAf[0]), (400.0 * rgbAf[1]) / (27.13 + rgbAf[1]), (400.0 * rgbAf[2]) / (27.13 + rgbAf[2])};
        // fromArgb computes p2 as 2R + G + 0.05B and multiplies it by j (brightnessFactor), so an
        // input whose adapted responses match the white's gives ac = aW and J = 100.
        double aW = ((rgbA[0] * 2.0) + rgbA[1] + (0.05 * rgbA[2])) * j;
        double fl = Math.pow(k, 0.25);
        // The arguments map by position: n becomes backgroundRatio and aW becomes
        // achromaticResponse. j fills both brightnessFactor and chromaticBackgroundFactor, 0.69 is
        // surroundFactor and 1.0 is colorfulnessFactor. k, fl and z become luminanceAdaptation,
        // fourthRootAdaptation and nonlinearityFactor.
        DEFAULT_VIEWING_CONDITIONS = new ViewingConditions(n, aW, j, j, 0.69, 1.0, rgbFactors, k, fl, z);
    }
}
