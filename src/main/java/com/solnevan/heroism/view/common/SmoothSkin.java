/*
 * A scene2d skin that replaces the fonts of label, text button, check box and text field styles
 * with FreeType fonts rendered at a size scaled to the screen, and sets their font color to the
 * palette white. Style lookups go through get. The first time a name is asked for, get copies the
 * skin file's style of that name, patches the copy and caches it in a map kept for that style
 * type. The two generated fonts are built lazily on first use and disposed together with the skin.
 * The glyph set comes from a static string that must be set before the first font is built.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lang.LangUtil;

import java.util.HashMap;
import java.util.Map;

public class SmoothSkin extends Skin {
    private BitmapFont defaultSmoothFont;
    private BitmapFont coloredSmoothFont;
    private Map<String, Object> labelStyleMap;
    private Map<String, Object> textButtonStyleMap;
    private Map<String, Object> checkBoxStyleMap;
    private Map<String, Object> textFieldStyleMap;
    /**
     * This field is shared by every instance and is read only when a font is created, so changing
     * it afterwards does not affect fonts that already exist.
     */
    private static String characters;

    public static void setCharacters(String characters) {
        SmoothSkin.characters = characters;
    }

    public SmoothSkin(FileHandle skinFile) {
        super(skinFile);
    }

    /**
     * Scales the language's tablet font size to the screen. If the short side divided by the long
     * side is above 0.5625, the factor is the long side over 640; otherwise it is the short side
     * over 360. For example, 1280x720 gives exactly 0.5625, so the factor is 720/360 = 2, while
     * 1024x768 gives 0.75, so the factor is 1024/640 = 1.6. The product is truncated to an int.
     */
    protected int getFontSize() {
        float largestDimension = Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        float smallestDimension = Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        float scaleFactor;
        if (0.5625f < smallestDimension / largestDimension) {
            scaleFactor = largestDimension / 640f;
        } else {
            scaleFactor = smallestDimension / 360f;
        }

        return (int) (LangUtil.getLanguageSettings().getTargetTabletFontSize() * scaleFactor);
    }

    private String getFontPath() {
        return LangUtil.getLanguageSettings().getFontPath();
    }

    private Map<String, Object> getLabelStyleMap() {
        if (labelStyleMap == null) {
            labelStyleMap = new HashMap<>();
        }
        return labelStyleMap;
    }

    private Map<String, Object> getTextButtonStyleMap() {
        if (textButtonStyleMap == null) {
            textButtonStyleMap = new HashMap<>();
        }
        return textButtonStyleMap;
    }

    private Map<String, Object> getCheckBoxStyleMap() {
        if (checkBoxStyleMap == null) {
            checkBoxStyleMap = new HashMap<>();
        }
        return checkBoxStyleMap;
    }

    private Map<String, Object> getTextFieldStyleMap() {
        if (textFieldStyleMap == null) {
            textFieldStyleMap = new HashMap<>();
        }
        return textFieldStyleMap;
    }

    private BitmapFont getDefaultSmoothFont() {
        if (defaultSmoothFont == null) {
            defaultSmoothFont = createFont();
        }
        return defaultSmoothFont;
    }

    /**
     * This is a separate font instance from the default one, so turning on color markup here
     * leaves text that uses the default font unchanged.
     */
    private BitmapFont getColoredSmoothFont() {
        if (coloredSmoothFont == null) {
            coloredSmoothFont = createFont();
            coloredSmoothFont.getData().markupEnabled = true;
        }
        return coloredSmoothFont;
    }

    private BitmapFont createFont() {
        String fontPath = getFontPath();
        // Passing -1 removes the cap on the size of the texture that the glyphs are packed into.
        FreeTypeFontGenerator.setMaxTextureSize(-1);
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(fontPath));
        FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        fontParameter.characters = SmoothSkin.characters;
        fontParameter.size = getFontSize();
        BitmapFont font = generator.generateFont(fontParameter);
        generator.dispose(); // don't forget to dispose to avoid memory leaks!
        return font;
    }

    @Override
    public <T> T get(String name, Class<T> type) {
        // Each of these style types is served from its own cache. Any other type, apart from
        // Color, goes to the normal skin lookup.
        if (type == Label.LabelStyle.class) {
            return findOrCreateLabelStyle(name);
        }

        if (type == TextButton.TextButtonStyle.class) {
            return findOrCreateTextButtonStyle(name);
        }

        if (type == CheckBox.CheckBoxStyle.class) {
            return findOrCreateCheckBoxStyle(name);
        }

        if (type == TextField.TextFieldStyle.class) {
            return findOrCreateTextFieldStyle(name);
        }

        // Color lookups go through the palette mapping, which hands names other than its two
        // special cases back to the base skin.
        if (type == Color.class) {
            return convertToDawnBringerColor(name);
        }

        return super.get(name, type);
    }

    @Override
    public BitmapFont getFont(String name) {
        // The names default and colored return the generated fonts instead of any fonts with those
        // names in the skin file.
        if ("default".equals((name))) {
            return getDefaultSmoothFont();
        }

        if ("colored".equals((name))) {
            return getColoredSmoothFont();
        }

        return super.getFont(name);
    }

    /**
     * On the first request for a name, this copies the skin's style of that name into a new
     * object, so the skin's own style is not changed; the base lookup throws if no such style
     * exists. It then swaps in the generated default font and white color and caches the copy.
     * Later requests return that same instance, so a change made to it is seen by every widget
     * that received it.
     */
    private <T> T findOrCreateLabelStyle(String name) {
        Map<String, Object> labelStyleMap = getLabelStyleMap();

        Label.LabelStyle labelStyle = (Label.LabelStyle) labelStyleMap.get(name);

        if (labelStyle == null) {
            Label.LabelStyle origLabelStyle = super.get(name, Label.LabelStyle.class);
            labelStyle = new Label.LabelStyle(origLabelStyle);

            labelStyle.font = getDefaultSmoothFont();
            labelStyle.fontColor = DawnBringer.WHITE;

            labelStyleMap.put(name, labelStyle);
        }

        // noinspection unchecked
        return (T) labelStyle;
    }

    /**
     * Uses the same copy-and-cache scheme as the label style, here for text buttons.
     */
    private <T> T findOrCreateTextButtonStyle(String name) {
        Map<String, Object> buttonStyleMap = getTextButtonStyleMap();

        TextButton.TextButtonStyle textButtonStyle = (TextButton.TextButtonStyle) buttonStyleMap.get(name);

        if (textButtonStyle == null) {
            TextButton.TextButtonStyle origTextButtonStyle = super.get(name, TextButton.TextButtonStyle.class);
            textButtonStyle = new TextButton.TextButtonStyle(origTextButtonStyle);

            textButtonStyle.font = getDefaultSmoothFont();
            textButtonStyle.fontColor = DawnBringer.WHITE;

            buttonStyleMap.put(name, textButtonStyle);
        }

        // noinspection unchecked
        return (T) textButtonStyle;
    }

    /**
     * Uses the same copy-and-cache scheme, here for check boxes.
     */
    private <T> T findOrCreateCheckBoxStyle(String name) {
        Map<String, Object> checkBoxStyleMap = getCheckBoxStyleMap();

        CheckBox.CheckBoxStyle checkBoxStyle = (CheckBox.CheckBoxStyle) checkBoxStyleMap.get(name);

        if (checkBoxStyle == null) {
            CheckBox.CheckBoxStyle origCheckBoxStyle = super.get(name, CheckBox.CheckBoxStyle.class);
            checkBoxStyle = new CheckBox.CheckBoxStyle(origCheckBoxStyle);

            checkBoxStyle.font = getDefaultSmoothFont();
            checkBoxStyle.fontColor = DawnBringer.WHITE;

            checkBoxStyleMap.put(name, checkBoxStyle);
        }

        // noinspection unchecked
        return (T) checkBoxStyle;
    }

    /**
     * Uses the same copy-and-cache scheme, here for text fields.
     */
    private <T> T findOrCreateTextFieldStyle(String name) {
        Map<String, Object> textFieldStyleMap = getTextFieldStyleMap();

        TextField.TextFieldStyle textFieldStyle = (TextField.TextFieldStyle) textFieldStyleMap.get(name);

        if (textFieldStyle == null) {
            TextField.TextFieldStyle origTextFieldStyle = super.get(name, TextField.TextFieldStyle.class);
            textFieldStyle = new TextField.TextFieldStyle(origTextFieldStyle);

            textFieldStyle.font = getDefaultSmoothFont();
            textFieldStyle.fontColor = DawnBringer.WHITE;

            textFieldStyleMap.put(name, textFieldStyle);
        }

        // noinspection unchecked
        return (T) textFieldStyle;
    }

    private <T> T convertToDawnBringerColor(String name) {
        // Only white and grey, in any letter case, are mapped to palette colors; grey maps to the
        // palette's light gray.
        if ("white".equalsIgnoreCase(name)) {
            // noinspection unchecked
            return (T) DawnBringer.WHITE;
        }

        if ("grey".equalsIgnoreCase(name)) {
            // noinspection unchecked
            return (T) DawnBringer.LIGHT_GRAY;
        }

        return (T) super.get(name, Color.class);
    }

    @Override
    public void dispose() {
        // The generated fonts are never added to the skin, so the base dispose does not release
        // them and they are disposed here. A font that was never requested is still null and is
        // skipped.
        super.dispose();

        if (defaultSmoothFont != null) {
            defaultSmoothFont.dispose();
        }

        if (coloredSmoothFont != null) {
            coloredSmoothFont.dispose();
        }
    }
}
