/*
 * Defines a larger named palette as static final Color constants, each assigned one packed
 * RGBA8888 value in the static initializer and read directly by other code through the fields.
 * Every assigned color ends in FF, so each has an alpha of 1. The class has no methods, only the
 * implicit no-argument constructor.
 */
package app.palette;

import com.badlogic.gdx.graphics.Color;

public class TintColors {
    /**
     * Each field is a blank final, so the static block must assign it exactly once. A field added
     * here with no assignment below is a compile error, and so is a second assignment. Final fixes
     * only the reference, not the r, g, b and a values inside the shared Color.
     */
    public static final Color paleBlue;
    public static final Color pink;
    public static final Color rose;
    public static final Color gold;
    public static final Color paleYellow;
    public static final Color lime;
    public static final Color purple;
    public static final Color red;
    public static final Color crimson;
    public static final Color peach;
    public static final Color salmon;
    public static final Color cream;
    public static final Color lightOrange;
    public static final Color lightYellow;
    public static final Color yellow;
    public static final Color paleGreen;
    public static final Color yellowGreen;
    public static final Color green;
    public static final Color darkGreen;
    public static final Color mint;
    public static final Color springGreen;
    public static final Color lightCyan;
    public static final Color skyBlue;
    public static final Color violet;
    public static final Color lightMagenta;
    public static final Color hotPink;
    public static final Color ivory;
    public static final Color palePink;
    /**
     * The order in which fields are declared does not have to match the order of assignments in
     * the static block. For example, teal is assigned last, after many other colors.
     */
    public static final Color teal;

    static {
        new Color(0xC4C4C4FF);
        new Color(0x9B9BA2FF);
        new Color(0x72717FFF);
        new Color(0x49475DFF);
        new Color(0x24204CFF);
        new Color(0x3E20A2FF);
        new Color(0x3E7FD1FF);
        // The int is read as RGBA8888: 0x8BCCEAFF gives red 0x8B = 139, green 0xCC = 204 and blue
        // 0xEA = 234, each divided by 255, with alpha 0xFF = 1.
        paleBlue = new Color(0x8BCCEAFF);
        new Color(0xE0E1F6FF);
        pink = new Color(0xE79DBDFF);
        rose = new Color(0xCB4883FF);
        new Color(0x6A1839FF);
        new Color(0x331705FF);
        new Color(0x812E1DFF);
        new Color(0xBF5E3BFF);
        gold = new Color(0xECB64BFF);
        paleYellow = new Color(0xFDF787FF);
        lime = new Color(0x92F25FFF);
        new Color(0x32B35BFF);
        new Color(0x187249FF);
        new Color(0x154737FF);
        new Color(0x192A27FF);
        new Color(0x150C1DFF);
        new Color(0x340042FF);
        new Color(0x500066FF);
        purple = new Color(0x7F2698FF);
        new Color(0xBC6ED4FF);
        new Color(0xECAFFDFF);
        new Color(0x000000FF);
        // Each channel takes one byte, from 0 to 255, before division by 255. Here green is 0x09 =
        // 9, about 0.035, while red is 0xF6 = 246, about 0.965.
        red = new Color(0xF6092FFF);
        new Color(0xFFFFFFFF);
        new Color(0xFFB0D6FF);
        new Color(0xFF6395FF);
        new Color(0xE23A55FF);
        crimson = new Color(0xBE003DFF);
        new Color(0x6F102EFF);
        peach = new Color(0xFFC3B0FF);
        salmon = new Color(0xFF8263FF);
        cream = new Color(0xFFE79AFF);
        lightOrange = new Color(0xFFB84BFF);
        new Color(0xFB7104FF);
        new Color(0xBD2F00FF);
        lightYellow = new Color(0xFEFF7BFF);
        yellow = new Color(0xF6D000FF);
        new Color(0xD18F00FF);
        new Color(0xA35600FF);
        new Color(0x6F3210FF);
        paleGreen = new Color(0xE5FFB0FF);
        yellowGreen = new Color(0xC3FF48FF);
        green = new Color(0x88CB00FF);
        darkGreen = new Color(0x2E9600FF);
        new Color(0x105711FF);
        mint = new Color(0xC1FFE0FF);
        springGreen = new Color(0x48FFA3FF);
        new Color(0x00CB86FF);
        new Color(0x00967BFF);
        new Color(0x105759FF);
        lightCyan = new Color(0x96FFFFFF);
        skyBlue = new Color(0x48DEFFFF);
        new Color(0x00AAFBFF);
        new Color(0x3065F2FF);
        new Color(0x24328BFF);
        new Color(0xC1CAFFFF);
        new Color(0x899AFFFF);
        new Color(0xFFB5FFFF);
        violet = new Color(0xDB6BFBFF);
        new Color(0xA634F6FF);
        new Color(0x621BCCFF);
        new Color(0x221077FF);
        lightMagenta = new Color(0xFF73E6FF);
        hotPink = new Color(0xFF34B6FF);
        new Color(0xB62171FF);
        new Color(0xE5E5E5FF);
        new Color(0xBEBEBEFF);
        new Color(0x979797FF);
        new Color(0x707070FF);
        new Color(0x454545FF);
        new Color(0x272727FF);
        ivory = new Color(0xECEAC6FF);
        new Color(0xD0BD8BFF);
        new Color(0xB98D73FF);
        new Color(0x8E5D5AFF);
        new Color(0x543647FF);
        new Color(0x8C426EFF);
        new Color(0xBC6288FF);
        new Color(0xD999BBFF);
        palePink = new Color(0xF1CFE6FF);
        new Color(0xD4ECDFFF);
        new Color(0x93D4BBFF);
        // Teal is the final required assignment. Once the block ends, every field declared above
        // holds a Color.
        teal = new Color(0x5FA5A7FF);
        new Color(0x4C7292FF);
        new Color(0x383E60FF);
    }
}
