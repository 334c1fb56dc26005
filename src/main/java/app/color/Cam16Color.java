/*
 * Converts a packed ARGB int into hue and chroma under one fixed set of viewing conditions,
 * following the CAM16 colour appearance model. fromArgb linearizes the three colour channels and
 * maps them to XYZ. It passes them through CAT16_MATRIX, scales each channel by the viewing
 * conditions' factors and compresses them nonlinearly. From the compressed responses it derives
 * opponent axes, the hue angle, a lightness J and the chroma. ViewingConditions also reads
 * CAT16_MATRIX when it builds its defaults.
 */
package app.color;

public final class Cam16Color {
    public final double chroma;
    public static final double[][] CAT16_MATRIX = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}
    };
    /**
     * Degrees, kept between 0 and 360 when built by fromArgb.
     */
    public final double hue;

    public Cam16Color(double hue, double chroma, double lightness) {
        this.hue = hue;
        this.chroma = chroma;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT_VIEWING_CONDITIONS;
        // Masking and then shifting extracts each 8-bit channel and drops alpha; for 0xFF336699
        // this gives R 0x33 (51), G 0x66 (102) and B 0x99 (153).
        double colorR = ColorUtils.linearized((0xff0000 & argb) >> 16);
        double colorG = ColorUtils.linearized((0xff00 & argb) >> 8);
        double colorB = ColorUtils.linearized((argb & 0xff));
        double x = colorR * 0.41233895 + colorG * 0.35762064 + colorB * 0.18051042;
        double y = colorR * 0.2126 + colorG * 0.7152 + colorB * 0.0722;
        double z = colorR * 0.01932141 + colorG * 0.11916382 + colorB * 0.95034478;
        double rC = CAT16_MATRIX[0][0] * x + CAT16_MATRIX[0][1] * y + CAT16_MATRIX[0][2] * z;
        double gC = CAT16_MATRIX[1][0] * x + CAT16_MATRIX[1][1] * y + CAT16_MATRIX[1][2] * z;
        double bC = CAT16_MATRIX[2][0] * x + CAT16_MATRIX[2][1] * y + CAT16_MATRIX[2][2] * z;
        // Each factor comes from ViewingConditions, which blends 100 over the white response of
        // that channel with 1.0.
        double rD = viewingConditions.rgbFactors[0] * rC;
        double gD = viewingConditions.rgbFactors[1] * gC;
        double bD = viewingConditions.rgbFactors[2] * bC;
        // The absolute value keeps Math.pow from returning NaN for a negative response, because a
        // fractional power of a negative base is undefined; Math.signum puts the sign back below.
        double rAF = Math.pow(
                (viewingConditions.luminanceAdaptation * Math.abs(rD)) / 100.0, 0.42);
        double gAF = Math.pow(
                (viewingConditions.luminanceAdaptation * Math.abs(gD)) / 100.0, 0.42);
        double bAF = Math.pow(
                (viewingConditions.luminanceAdaptation * Math.abs(bD)) / 100.0, 0.42);
        // As rAF grows, rAF / (rAF + 27.13) tends to 1, so each response approaches ±400; a zero
        // input gives zero.
        double rA = (Math.signum(rD) * 400.0 * rAF) / (rAF + 27.13);
        double gA = (Math.signum(gD) * 400.0 * gAF) / (gAF + 27.13);
        double bA = (Math.signum(bD) * 400.0 * bAF) / (bAF + 27.13);
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;
        double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
        double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
        // atan2 yields -180 to 180 degrees, so a negative angle is moved up by 360; for example,
        // -90 becomes 270.
        double degrees = Math.toDegrees(Math.atan2(b, a));
        if (degrees < 0.0) {
            degrees += 360.0;
        } else if (degrees >= 360.0) {
            degrees -= 360.0;
        }
        double radians = Math.toRadians(degrees);
        double ac = p2 * viewingConditions.brightnessFactor;
        // J is 100 when ac equals achromaticResponse; the exponent is nonlinearityFactor times
        // surroundFactor, which is 0.69 in the defaults.
        double j = 100.0 * Math.pow(ac / viewingConditions.achromaticResponse, viewingConditions.nonlinearityFactor * viewingConditions.surroundFactor);
        Math.sqrt(j / 100.0);
        // Hues below 20.14 are shifted up by 360 before the cosine, so 10 degrees is used as 370;
        // the cosine takes radians plus 2.0.
        double et = (Math.cos(Math.toRadians(degrees < 20.14 ? degrees + 360.0 : degrees) + 2.0) + 3.8) * 0.25 * 3846.153846153846 * viewingConditions.colorfulnessFactor * viewingConditions.chromaticBackgroundFactor;
        double p1 = et * Math.hypot(a, b);
        double hTheta = p1 / (u + 0.305);
        double alpha = Math.pow(hTheta, 0.9) * Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73);
        // Chroma is alpha scaled by the square root of J/100: at J = 25 it is half of alpha, and
        // at J = 100 it equals alpha.
        double chroma = alpha * Math.sqrt(j / 100.0);
        double cd = viewingConditions.fourthRootAdaptation * chroma;
        Math.sqrt(alpha * viewingConditions.surroundFactor / (viewingConditions.achromaticResponse + 4.0));
        Math.log1p(0.0228 * cd);
        Math.cos(radians);
        Math.sin(radians);
        return new Cam16Color(degrees, chroma, j);
    }
}
