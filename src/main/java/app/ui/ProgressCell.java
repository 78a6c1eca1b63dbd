/*
 * A Skin subclass that restyles text widgets with a FreeType font generated at runtime. The first
 * request for a label, text button, check box or text field style by name copies that style from
 * the base skin, swaps in the default font and overlay text colour, and caches the copy per name,
 * so later requests return the same object. The colours "white" and "grey" are remapped to overlay
 * colours. Fonts are created lazily on first use, sized from the locale's font settings and a
 * scale taken from two dimensions. The static characters field must be set before the first font
 * is generated, and dispose releases both generated fonts.
 */
package app.ui;

import app.text.LocaleUtil;
import app.palette.OverlayColors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.util.HashMap;
import java.util.Map;

public class ProgressCell extends Skin {

    /**
     * Glyph set passed to every generated font; only these characters are rasterized.
     */
    public static String characters;

    public Map<String, Object> labelStyles;
    public Map<String, Object> buttonStyles;
    public Map<String, Object> checkBoxStyles;
    public Map<String, Object> textFieldStyles;
    public BitmapFont defaultFont;
    public BitmapFont coloredFont;

    public ProgressCell(c.b.a.r.a_2 source) {
        super(source);
    }

    @Override
    public void dispose() {
        // The generated fonts are not owned by the base skin, so they are released here
        // separately; each is skipped if it was never created.
        super.dispose();
        if (defaultFont != null) {
            defaultFont.dispose();
        }
        if (coloredFont != null) {
            coloredFont.dispose();
        }
    }


    /**
     * Generates the font once and reuses it for every cached style and for the "default" name.
     */
    public final BitmapFont getDefaultFont() {
        if (defaultFont == null) {
            defaultFont = createFont();
        }
        return defaultFont;

    }

    @Override
    public <T> T get(String name, Class<T> type) {
        if (type == Label.LabelStyle.class) {
            if (labelStyles == null) {
                labelStyles = new HashMap<>();
            }
            // Because copies are cached, a style changed by one caller is seen by every widget
            // that later asks for that name.
            Object style = labelStyles.get(name);
            if (style == null) {
                // The base skin must define the name; the copy keeps its other settings, and only
                // font and colour are replaced.
                Label.LabelStyle original = super.get(name, Label.LabelStyle.class);
                Label.LabelStyle custom = new Label.LabelStyle(original);
                custom.font = getDefaultFont();
                custom.fontColor = OverlayColors.overlayT;
                labelStyles.put(name, custom);
                style = custom;
            }
            return (T)style;
        } else if (type == TextButton.TextButtonStyle.class) {
            if (buttonStyles == null) {
                buttonStyles = new HashMap<>();
            }
            Object style = buttonStyles.get(name);
            if (style == null) {
                TextButton.TextButtonStyle original = super.get(name, TextButton.TextButtonStyle.class);
                TextButton.TextButtonStyle custom = new TextButton.TextButtonStyle(original);
                custom.font = getDefaultFont();
                custom.fontColor = OverlayColors.overlayT;

                buttonStyles.put(name, custom);
                style = custom;
            }
            return (T)style;
        } else if (type == CheckBox.CheckBoxStyle.class) {
            if (checkBoxStyles == null) {
                checkBoxStyles = new HashMap<>();
            }
            Object style = checkBoxStyles.get(name);
            if (style == null) {
                CheckBox.CheckBoxStyle original = super.get(name, CheckBox.CheckBoxStyle.class);
                TextButton.TextButtonStyle custom = new CheckBox.CheckBoxStyle(original);
                custom.font = getDefaultFont();
                custom.fontColor = OverlayColors.overlayT;

                checkBoxStyles.put(name, custom);
                style = custom;
            }
            return (T)style;
        } else if (type == TextField.TextFieldStyle.class) {
            if (textFieldStyles == null) {
                textFieldStyles = new HashMap<>();
            }
            Object style = textFieldStyles.get(name);
            if (style == null) {
                TextField.TextFieldStyle original = super.get(name, TextField.TextFieldStyle.class);
                TextField.TextFieldStyle custom = new TextField.TextFieldStyle(original);

                custom.font = getDefaultFont();
                custom.fontColor = OverlayColors.overlayT;

                textFieldStyles.put(name, custom);
                style = custom;
            }
            return (T)style;
        } else if (type == Color.class) {
            // Name matching here ignores case, unlike getFont, which compares exactly.
            if ("white".equalsIgnoreCase(name)) {
                return (T) OverlayColors.overlayT;
            } else if ("grey".equalsIgnoreCase(name)) {
                return (T) OverlayColors.overlayL;
            } else {
                return super.get(name, type);
            }
        } else {
            return super.get(name, type);
        }
    }

    @Override
    public BitmapFont getFont(String name) {
        if ("default".equals(name)) {
            return getDefaultFont();
        } else if ("colored".equals(name)) {
            // Markup is enabled only on this second instance, so colour tags in text apply only to
            // widgets using the "colored" font.
            if (coloredFont == null) {
                coloredFont = createFont();
                coloredFont.getData().markupEnabled = true;
            }
            return coloredFont;
        } else {
            return super.getFont(name);
        }

    }

    public final BitmapFont createFont() {
        String path = LocaleUtil.getFontForLocale().fontFile;
        // -1 is the libGDX value for no maximum, so glyph pages are not capped at a fixed texture
        // size.
        FreeTypeFontGenerator.setMaxTextureSize(-1);
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(b.e.b.b_2.o.b(path));

        FreeTypeFontGenerator.FreeTypeFontParameter param = new FreeTypeFontGenerator.FreeTypeFontParameter();
        param.characters = characters;

        // Scale the font against a 640x360 reference screen
        float fontScale;
        // Takes the larger and smaller of the two values, so the result is the same in either
        // orientation.
        float largerScreenDimension = Math.max(((c.b.a.q.a.m) b.e.b.b_2.l).b_4, ((c.b.a.q.a.m) b.e.b.b_2.l).c_4);
        float smallerScreenDimension = Math.min(((c.b.a.q.a.m) b.e.b.b_2.l).b_4, ((c.b.a.q.a.m) b.e.b.b_2.l).c_4);
        float viewportAspectRatio = smallerScreenDimension / largerScreenDimension;
        float targetAspectRatio = 9.0f / 16.0f;
        // A ratio above 9:16, closer to square, scales by the long side, otherwise by the short
        // side: 1280 and 800 give 0.625, so 1280/640 = 2; 1280 and 720 give exactly 0.5625, so
        // 720/360 = 2; 2400 and 1080 give 0.45, so 1080/360 = 3.
        if (targetAspectRatio < viewportAspectRatio) {
            fontScale = largerScreenDimension / 640.0f;
        } else {
            fontScale = smallerScreenDimension / 360.0f;
        }
        // The locale's base size times the scale, truncated: a base of 16 at scale 3 gives 48.
        param.size = (int) (LocaleUtil.getFontForLocale().fontSize * fontScale);
        BitmapFont font = generator.generateFont(param);
        // The generator is released as soon as the font exists; a font stored in a field is later
        // released by dispose.
        generator.dispose();

        return font;
    }
}
