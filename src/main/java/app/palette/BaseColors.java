/*
 * Holds a fixed set of named colors as shared constants, each built once in the static initializer
 * from a packed 32-bit RGBA8888 int and read directly through the public static fields. The class
 * has no methods, and its constructor does nothing.
 */
package app.palette;

import com.badlogic.gdx.graphics.Color;

public class BaseColors {
    /**
     * Each field is a blank final, so the static block must assign it exactly once before class
     * initialization ends, or the class does not compile. Final fixes only the reference: a libGDX
     * Color keeps public r, g, b and a fields that can still be changed, and any change is seen by
     * every user of the constant.
     */
    public static final Color orange;
    public static final Color tan;
    public static final Color sand;
    public static final Color yellow;
    public static final Color lightGreen;
    public static final Color green;
    public static final Color teal;
    public static final Color blue;
    public static final Color lightBlue;
    public static final Color cyan;
    public static final Color greyBlue;
    public static final Color purple;
    public static final Color rose;
    public static final Color pink;
    public static final Color olive;

    static {
        new Color(0x000000FF);
        new Color(0x222034FF);
        new Color(0x45283CFF);
        new Color(0x663931FF);
        new Color(0x8F563BFF);
        // Color's int constructor reads the value as RGBA8888, with red in the top byte, then
        // green and blue, and alpha in the lowest byte, each divided by 255. For example,
        // 0xDF7126FF gives red 223/255 ≈ 0.875, green 113/255 ≈ 0.443, blue 38/255 ≈ 0.149 and
        // alpha 1.
        orange = new Color(0xDF7126FF);
        tan = new Color(0xD9A06AFF);
        sand = new Color(0xEEC39AFF);
        yellow = new Color(0xFBF236FF);
        lightGreen = new Color(0x99E550FF);
        green = new Color(0x6ABE30FF);
        teal = new Color(0x37946EFF);
        new Color(0x4B692FFF);
        new Color(0x524B24FF);
        new Color(0x323C39FF);
        new Color(0x3F3F74FF);
        new Color(0x306082FF);
        blue = new Color(0x5B6EE1FF);
        lightBlue = new Color(0x639BFFFF);
        cyan = new Color(0x5FCDE4FF);
        new Color(0xCBDBFCFF);
        new Color(0xFFFFFFFF);
        greyBlue = new Color(0x9BADB7FF);
        new Color(0x847E87FF);
        new Color(0x696A6AFF);
        new Color(0x595652FF);
        purple = new Color(0x76428AFF);
        new Color(0xAC3232FF);
        rose = new Color(0xD95763FF);
        pink = new Color(0xD77BBAFF);
        olive = new Color(0x8F974AFF);
        new Color(0x8A6F30FF);

        // Color.rgba8888 goes the other way, scaling four 0 to 1 floats by 255 and packing them
        // into one int. Each channel here is written as a byte count over 255, the same scale the
        // int constructor divides by.
        Color.rgba8888(0f, 0f, 0f, 1f);
        Color.rgba8888(34f / 255f, 32f / 255f, 52f / 255f, 1f);
        Color.rgba8888(69f / 255f, 40f / 255f, 60f / 255f, 1f);
        Color.rgba8888(102f / 255f, 57f / 255f, 49f / 255f, 1f);
        Color.rgba8888(143f / 255f, 86f / 255f, 59f / 255f, 1f);
        Color.rgba8888(223f / 255f, 113f / 255f, 38f / 255f, 1f);
        Color.rgba8888(217f / 255f, 160f / 255f, 102f / 255f, 1f);
        Color.rgba8888(238f / 255f, 195f / 255f, 154f / 255f, 1f);
        Color.rgba8888(251f / 255f, 242f / 255f, 54f / 255f, 1f);
        Color.rgba8888(153f / 255f, 229f / 255f, 80f / 255f, 1f);
        Color.rgba8888(106f / 255f, 190f / 255f, 48f / 255f, 1f);
        Color.rgba8888(55f / 255f, 148f / 255f, 110f / 255f, 1f);
        Color.rgba8888(75f / 255f, 105f / 255f, 47f / 255f, 1f);
        Color.rgba8888(82f / 255f, 75f / 255f, 36f / 255f, 1f);
        Color.rgba8888(50f / 255f, 60f / 255f, 57f / 255f, 1f);
        Color.rgba8888(63f / 255f, 63f / 255f, 116f / 255f, 1f);
        Color.rgba8888(48f / 255f, 96f / 255f, 130f / 255f, 1f);
        Color.rgba8888(91f / 255f, 110f / 255f, 225f / 255f, 1f);
        Color.rgba8888(99f / 255f, 155f / 255f, 1f, 1f);
        Color.rgba8888(95f / 255f, 205f / 255f, 228f / 255f, 1f);
        Color.rgba8888(203f / 255f, 219f / 255f, 252f / 255f, 1f);
        Color.rgba8888(1f, 1f, 1f, 1f);
        Color.rgba8888(155f / 255f, 173f / 255f, 183f / 255f, 1f);
        Color.rgba8888(132f / 255f, 126f / 255f, 135f / 255f, 1f);
        Color.rgba8888(105f / 255f, 106f / 255f, 106f / 255f, 1f);
        Color.rgba8888(89f / 255f, 86f / 255f, 82f / 255f, 1f);
        Color.rgba8888(118f / 255f, 66f / 255f, 138f / 255f, 1f);
        Color.rgba8888(172f / 255f, 50f / 255f, 50f / 255f, 1f);
        Color.rgba8888(217f / 255f, 87f / 255f, 99f / 255f, 1f);
        Color.rgba8888(215f / 255f, 123f / 255f, 186f / 255f, 1f);
        Color.rgba8888(143f / 255f, 151f / 255f, 74f / 255f, 1f);
        Color.rgba8888(138f / 255f, 111f / 255f, 48f / 255f, 1f);
    }

    /**
     * An instance carries no state. All values live in the static fields, which are set when the
     * class is first initialized, not when an object is created.
     */
    public BaseColors() {
    }
}
