/*
 * Static table of shared light definitions, one per overlay color. There are seven flickering
 * variants and eleven steady ones, and every entry is built with brightness 5.
 */
package app.light;

import app.palette.OverlayColors;

public class LightPresets
{
    public static final LightDef flaggedLightP;
    public static final LightDef flaggedLightJ;
    public static final LightDef flaggedLightN;
    public static final LightDef flaggedLightS;
    public static final LightDef flaggedLightQ;
    public static final LightDef flaggedLightM;
    public static final LightDef flaggedLightK;
    public static final LightDef plainLightP;
    public static final LightDef plainLightJ;
    public static final LightDef plainLightR;
    public static final LightDef plainLightS;
    public static final LightDef plainLightQ;
    public static final LightDef plainLightM;
    public static final LightDef plainLightG;
    public static final LightDef plainLightT;
    public static final LightDef plainLightK;
    public static final LightDef plainLightF;
    public static final LightDef plainLightL;

    /**
     * Runs once, when the class is first initialized. After that the eighteen fields never change
     * which definition they refer to.
     */
    static
    {
        // LightDef stores the Color reference it is given, so each preset shares its color
        // instance with OverlayColors. A FixedLight created from a preset shares that same
        // instance, while a FlickerLight copies the values into its own two colors. Mutating a
        // fixed light's color therefore changes the preset and every other fixed light built from
        // it.
        flaggedLightP = new LightDef(OverlayColors.overlayP, 5, true);
        flaggedLightJ = new LightDef(OverlayColors.overlayJ, 5, true);
        flaggedLightN = new LightDef(OverlayColors.overlayN, 5, true);
        flaggedLightS = new LightDef(OverlayColors.overlayS, 5, true);
        flaggedLightQ = new LightDef(OverlayColors.overlayQ, 5, true);
        flaggedLightM = new LightDef(OverlayColors.overlayM, 5, true);
        flaggedLightK = new LightDef(OverlayColors.overlayK, 5, true);
        // The steady set covers overlayR, overlayG, overlayT, overlayF and overlayL, none of which
        // the flickering set has, and it has no overlayN entry.
        plainLightP = new LightDef(OverlayColors.overlayP, 5, false);
        plainLightJ = new LightDef(OverlayColors.overlayJ, 5, false);
        plainLightR = new LightDef(OverlayColors.overlayR, 5, false);
        plainLightS = new LightDef(OverlayColors.overlayS, 5, false);
        plainLightQ = new LightDef(OverlayColors.overlayQ, 5, false);
        plainLightM = new LightDef(OverlayColors.overlayM, 5, false);
        plainLightG = new LightDef(OverlayColors.overlayG, 5, false);
        plainLightT = new LightDef(OverlayColors.overlayT, 5, false);
        plainLightK = new LightDef(OverlayColors.overlayK, 5, false);
        plainLightF = new LightDef(OverlayColors.overlayF, 5, false);
        plainLightL = new LightDef(OverlayColors.overlayL, 5, false);
    }
}
