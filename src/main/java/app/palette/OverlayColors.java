/*
 * Defines a second named palette in two forms: Color objects built from packed RGBA8888 ints, and
 * packed ints built from per-channel floats through Color.rgba8888. Most Color constants have an
 * int counterpart with the same name plus an Rgba suffix. The translucent colors reuse the RGB of
 * the opaque black, red, grey and plum further down, with a lower alpha.
 */
package app.palette;

import com.badlogic.gdx.graphics.Color;

public class OverlayColors {

    /**
     * The lowest byte is alpha, so 0x80 gives 128/255 ≈ 0.502, while the opaque colors below end
     * in 0xFF for an alpha of 1.
     */
    public static final Color translucentBlack = new Color(0x140C1C80);
    public static final Color translucentRed = new Color(0xD0464880);
    public static final Color translucentGrey = new Color(0x4E4A4E80);
    public static final Color translucentPlum = new Color(0x44243480);
    public static final Color black = new Color(0x140C1CFF);
    public static final Color plum = new Color(0x442434FF);
    public static final Color navy = new Color(0x30346DFF);
    public static final Color grey = new Color(0x4E4A4EFF);
    public static final Color brown = new Color(0x854C30FF);
    public static final Color darkGreen = new Color(0x346524FF);
    public static final Color red = new Color(0xD04648FF);
    public static final Color stone = new Color(0x757161FF);
    public static final Color blue = new Color(0x597DCEFF);
    public static final Color orange = new Color(0xD27D2CFF);
    public static final Color slate = new Color(0x8595A1FF);
    public static final Color green = new Color(0x6DAA2CFF);
    public static final Color peach = new Color(0xD2AA99FF);
    public static final Color cyan = new Color(0x6DC2CAFF);
    public static final Color yellow = new Color(0xDAD45EFF);
    public static final Color pale = new Color(0xDEEED6FF);

    /**
     * These ints come from a method call, so they are not compile-time constants: they are
     * computed when this class initializes, not inlined into other classes. rgba8888 scales each
     * float by 255 and truncates, so an alpha of 0.5f packs as 127 (0x7F).
     */
    public static final int translucentBlackRgba = Color.rgba8888(20f / 255f, 12f / 255f, 28f / 255f, 0.5f);
    public static final int translucentRedRgba = Color.rgba8888(208f / 255f, 70f / 255f, 72f / 255f, 0.5f);
    public static final int translucentGreyRgba = Color.rgba8888(78f / 255f, 74f / 255f, 78f / 255f, 0.5f);

    /**
     * The channel floats are written as byte/255 so that each int lines up with the hex value of
     * the Color field of the same name. For example, blackRgba uses 20, 12 and 28, matching 0x14,
     * 0x0C and 0x1C in black.
     */
    public static final int blackRgba = Color.rgba8888(20f / 255f, 12f / 255f, 28f / 255f, 1f);
    public static final int plumRgba = Color.rgba8888(68f / 255f, 36f / 255f, 52f / 255f, 1f);
    public static final int navyRgba = Color.rgba8888(48f / 255f, 52f / 255f, 109f / 255f, 1f);
    public static final int greyRgba = Color.rgba8888(78f / 255f, 74f / 255f, 78f / 255f, 1f);
    public static final int brownRgba = Color.rgba8888(133f / 255f, 76f / 255f, 48f / 255f, 1f);
    public static final int darkGreenRgba = Color.rgba8888(52f / 255f, 101f / 255f, 36f / 255f, 1f);
    public static final int redRgba = Color.rgba8888(208f / 255f, 70f / 255f, 72f / 255f, 1f);
    public static final int stoneRgba = Color.rgba8888(117f / 255f, 113f / 255f, 97f / 255f, 1f);
    public static final int blueRgba = Color.rgba8888(89f / 255f, 125f / 255f, 206f / 255f, 1f);
    public static final int orangeRgba = Color.rgba8888(210f / 255f, 125f / 255f, 44f / 255f, 1f);
    public static final int slateRgba = Color.rgba8888(133f / 255f, 149f / 255f, 161f / 255f, 1f);
    public static final int greenRgba = Color.rgba8888(109f / 255f, 170f / 255f, 44f / 255f, 1f);
    public static final int peachRgba = Color.rgba8888(210f / 255f, 170f / 255f, 153f / 255f, 1f);
    public static final int cyanRgba = Color.rgba8888(109f / 255f, 194f / 255f, 202f / 255f, 1f);
    public static final int yellowRgba = Color.rgba8888(218f / 255f, 212f / 255f, 94f / 255f, 1f);
    public static final int paleRgba = Color.rgba8888(222f / 255f, 238f / 255f, 214f / 255f, 1f);
}
