/*
 * Builds libGDX scene2d drawables from pixmaps drawn by PixmapUtil, caches them, and assembles
 * buttons, images and styles from them at sizes taken from viewContext.getScaledSize. The
 * constructor creates a fixed set of drawables once; the color-keyed maps fill in lazily as
 * callers ask for new colors or color pairs, and createKey gives each pair a shared integer id.
 * Every pixmap and texture made along the way is appended to disposables, and dispose releases
 * them all. Each button built here turns off programmatic change events and plays
 * SoundEvent.BUTTON_PRESSED through the given State whenever it fires a ChangeEvent.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.common.ProgressBarSpriteButton;
import com.solnevan.heroism.view.common.ProgressBarTextButton;
import com.solnevan.heroism.view.common.SpriteButton;
import com.solnevan.heroism.view.common.SpriteImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewHelper {

    /**
     * Unscaled nine-patch split width for buttons, tabs and the tab container; every use passes it
     * through viewContext.getScaledSize before it reaches a NinePatch.
     */
    private static final int NINEPATCH_CORNER_SIZE = 4;
    /**
     * Unscaled split width used only by createBorderedPanelDrawable, so it applies to every
     * bordered panel, including the selected and available variants.
     */
    private static final int NINEPATCH_PANEL_CORNER_SIZE = 8;
    /**
     * Colors are packed RGBA ints, the form PixmapUtil takes. Several role names share one palette
     * value (DEFAULT_BACKGROUND_COLOR and PANEL_BACKGROUND_COLOR are both BLACK_RGBA), so changing
     * one constant changes only its own role.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = DawnBringer.BLACK_RGBA;
    private static final int DISABLED_BACKGROUND_COLOR = DawnBringer.DARK_GRAY_RGBA;
    private static final int DEFAULT_SHADOW_COLOR = DawnBringer.DARK_GRAY_RGBA;
    private static final int DEFAULT_HIGHLIGHT_COLOR = DawnBringer.BLUE_GRAY_RGBA;
    private static final int PANEL_BACKGROUND_COLOR = DawnBringer.BLACK_RGBA;
    private static final int PANEL_BORDER_COLOR = DawnBringer.BROWN_RGBA;
    private static final int DISABLED_BORDER_COLOR = DawnBringer.BLUE_GRAY_RGBA;
    private static final int SELECTED_PANEL_BORDER_COLOR = DawnBringer.RED_RGBA;
    private static final int AVAILABLE_PANEL_BORDER_COLOR = DawnBringer.LIGHT_GREEN_RGBA;
    private static final int SCREEN_BACKGROUND_COLOR = DawnBringer.DARK_BLUE_RGBA;

    /**
     * Colors for the pressed state of the default push button and for the border of selectable
     * versus selected buttons.
     */
    private static final int PRESSED_BACKGROUND_COLOR = DawnBringer.BLACK_RGBA;
    private static final int PRESSED_HIGHLIGHT_COLOR = DawnBringer.BLUE_GRAY_RGBA;
    private static final int PRESSED_BORDER_COLOR = DawnBringer.RED_RGBA;
    private static final int UNPRESSED_BORDER_COLOR = DawnBringer.DARK_GRAY_RGBA;

    /**
     * Colors for selected tabs and for the border lines drawn around tabs and the tab container.
     */
    private static final int TAB_BACKGROUND_COLOR = DawnBringer.DARK_GRAY_RGBA;
    private static final int TAB_BORDER_COLOR = DawnBringer.BLACK_RGBA;

    /**
     * Cache of single-color backgrounds keyed directly by the color int; one color is enough to
     * identify the drawable, so no pair key is needed.
     */
    private Map<Integer, NinePatchDrawable> borderlessBackgroundDrawableByColor = new HashMap<>();
    /**
     * Cache of bordered panels keyed by the id that createKey assigns to a (background, border)
     * pair.
     */
    private Map<Integer, NinePatchDrawable> borderedPanelDrawableByColorKey = new HashMap<>();
    /**
     * Cache of select-style button drawables, keyed by the same createKey ids as the panel cache
     * but kept in a separate map, so one color pair yields distinct panel and button drawables.
     */
    private Map<Integer, NinePatchDrawable> buttonDrawableByColorKey = new HashMap<>();
    /**
     * Maps a packed (color1, color2) long to a small sequential id. Ids are never removed, so each
     * pair keeps the same id for the life of this object.
     */
    private Map<Long, Integer> colorPairKeys = new HashMap<>();

    /**
     * These drawables are assigned only by the create methods the constructor calls, then handed
     * out as-is. Every style and button that uses one shares the same instance, so changing its
     * properties, such as its minimum size, changes all of them.
     */
    private NinePatchDrawable borderedPanelDrawable;
    private NinePatchDrawable disabledButtonDrawable;
    private NinePatchDrawable selectedBorderedPanelDrawable;
    private NinePatchDrawable availableBorderedPanelDrawable;
    private NinePatchDrawable buttonDrawable;
    private NinePatchDrawable buttonPressedDrawable;
    private NinePatchDrawable selectableButtonDrawable;
    private NinePatchDrawable selectableButtonTransparentDrawable;
    private NinePatchDrawable availableButtonDrawable;
    private NinePatchDrawable selectedButtonTransparentDrawable;
    private NinePatchDrawable tabContainerPanelDrawable;
    private NinePatchDrawable verticalTabPanelDrawable;
    private NinePatchDrawable horizontalTabPanelDrawable;
    private NinePatchDrawable selectedButtonDrawable;
    private NinePatchDrawable verticalTabSelectableButtonDrawable;
    private NinePatchDrawable verticalTabSelectedButtonDrawable;
    private NinePatchDrawable horizontalTabSelectableButtonDrawable;
    private NinePatchDrawable horizontalTabSelectedButtonDrawable;

    /**
     * Drawables for the previous and next buttons beside a tab strip; each serves as the up, down
     * and checked background alike.
     */
    private NinePatchDrawable horizontalPrevNextTabButtonDrawable;
    private NinePatchDrawable verticalPrevNextTabButtonDrawable;

    /**
     * Holds every pixmap and texture created by this class, in creation order.
     */
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * Source of scaled sizes, the font and the skin for everything built here.
     */
    private ViewContext viewContext;

    /**
     * Cache of solid-color drawables keyed by Color value. It is assigned last in the constructor,
     * so getColorDrawable works only after construction has finished.
     */
    private Map<Color, NinePatchDrawable> colorDrawables;

    /**
     * Package-private, so only code in this package creates a helper. The maps and disposables are
     * field initializers and exist before this body runs, which createSelectButtonDrawables needs
     * because it goes through getButtonDrawable and createKey. None of these steps may call
     * getColorDrawable, because colorDrawables is still null until the last line.
     */
    ViewHelper(ViewContext viewContext) {
        this.viewContext = viewContext;
        createDefaultButtonDrawables();
        createSelectButtonDrawables();
        createVerticalTabButtonDrawables();
        createHorizontalTabButtonDrawables();
        createBorderedPanelDrawable();
        createSelectedBorderedPanelDrawable();
        createAvailableBorderedPanelDrawable();
        createPrevNextTabButtonDrawables();
        createTabContainerPanelDrawable();
        createTabPanelDrawables();

        colorDrawables = new HashMap<>();
    }

    /**
     * Builds a one-color drawable. Border thickness 0, with the same color passed for background
     * and border, leaves the pixmap uniformly filled.
     */
    private NinePatchDrawable createScreenBackgroundDrawable(int backgroundColor) {
        // Despite its name, this value is used as the pixmap's width and height, not as a
        // nine-patch split.
        int cornerSize = viewContext.getScaledSize(10);
        Pixmap backgroundPixmap = PixmapUtil.createSelectButtonPixmap(
                cornerSize, cornerSize,
                0,
                backgroundColor,
                backgroundColor);
        disposables.add(backgroundPixmap);

        Texture backgroundTexture = new Texture(backgroundPixmap);
        disposables.add(backgroundTexture);
        TextureRegion backgroundRegion = new TextureRegion(backgroundTexture);
        // All splits are zero, so the whole texture is the stretchable centre. The drawable then
        // has zero padding and no minimum size of its own, and content placed on it is not inset.
        NinePatch backgroundPatch = new NinePatch(backgroundRegion, 0, 0, 0, 0);
        return new NinePatchDrawable(backgroundPatch);
    }

    /**
     * Goes through the pair cache, so a later getBorderedPanelDrawable(PANEL_BACKGROUND_COLOR,
     * PANEL_BORDER_COLOR) returns this same instance.
     */
    private void createBorderedPanelDrawable() {
        borderedPanelDrawable = getBorderedPanelDrawable(PANEL_BACKGROUND_COLOR, PANEL_BORDER_COLOR);
    }

    /**
     * Also used as the scroll knob in getScrollPaneStyle.
     */
    private void createSelectedBorderedPanelDrawable() {
        selectedBorderedPanelDrawable = getBorderedPanelDrawable(PANEL_BACKGROUND_COLOR, SELECTED_PANEL_BORDER_COLOR);
    }

    private void createAvailableBorderedPanelDrawable() {
        availableBorderedPanelDrawable = getBorderedPanelDrawable(PANEL_BACKGROUND_COLOR, AVAILABLE_PANEL_BORDER_COLOR);
    }

    /**
     * Returns a cached panel for the color pair, building and storing it on the first request.
     * Repeated calls with equal colors return one shared drawable, and a new pair creates exactly
     * one pixmap and texture.
     */
    public NinePatchDrawable getBorderedPanelDrawable(int backgroundColor, int borderColor) {
        Integer key = createKey(backgroundColor, borderColor);
        NinePatchDrawable panelDrawable = borderedPanelDrawableByColorKey.get(key);
        if (panelDrawable == null) {
            panelDrawable = createBorderedPanelDrawable(backgroundColor, borderColor);
            borderedPanelDrawableByColorKey.put(key, panelDrawable);
        }
        return panelDrawable;
    }

    /**
     * Turns an ordered color pair into a compact id. For example, the first pair ever seen gets id
     * 0 and the next new pair gets id 1; asking again for the first pair returns 0. The order
     * matters: (a, b) and (b, a) pack to different longs and get different ids.
     */
    private Integer createKey(int color1, int color2) {
        // color1 goes in the high 32 bits and color2 in the low 32. The mask stops a negative
        // color2 from sign-extending; without it, a color2 of -1 would become 0xFFFFFFFFFFFFFFFF
        // and wipe out color1's bits in the OR.
        long pair = ((long) color1 << 32) | (color2 & 0xFFFFFFFFL);
        Integer key = colorPairKeys.get(pair);
        if (key == null) {
            // The map's size is the next unused id, because entries are only ever added.
            key = colorPairKeys.size();
            colorPairKeys.put(pair, key);
        }
        return key;
    }

    /**
     * Draws a square panel with a thin border and a wide split. At a scale where getScaledSize
     * returns its argument, the pixmap is 20 pixels, the border 2 and each split 8, which leaves a
     * 4-pixel centre to stretch while the border stays inside the fixed edge bands.
     */
    private NinePatchDrawable createBorderedPanelDrawable(int backgroundColor, int borderColor) {
        float borderInset = viewContext.getScaledSize(NINEPATCH_PANEL_CORNER_SIZE);
        float borderThickness = viewContext.getScaledSize(2);
        int pixmapSize = viewContext.getScaledSize(20);
        // borderColor fills both of the last two color arguments, which
        // createDefaultButtonDrawables fills with separate shadow and highlight colors; passing
        // the same color twice gives a uniform border.
        Pixmap pixmap = PixmapUtil.createRetroButtonPixmap(pixmapSize, pixmapSize, (int) borderThickness, backgroundColor, borderColor, borderColor);
        disposables.add(pixmap);
        Texture texture = new Texture(pixmap);
        disposables.add(texture);
        TextureRegion region = new TextureRegion(texture);
        // Equal splits on all four sides also make the drawable's padding equal, so a Table or
        // Button using it insets its content by the split width on every side.
        NinePatch patch = new NinePatch(region, (int)borderInset, (int)borderInset, (int)borderInset, (int)borderInset);
        return new NinePatchDrawable(patch);
    }

    /**
     * Tab container frame: a 20-unit pixmap with a 4-unit border in TAB_BORDER_COLOR around
     * TAB_BACKGROUND_COLOR, split 4 units in from each edge.
     */
    private void createTabContainerPanelDrawable() {
        float borderInset = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        float borderThickness = viewContext.getScaledSize(4);
        int pixmapSize = viewContext.getScaledSize(20);
        int backgroundColor = TAB_BACKGROUND_COLOR;
        int borderColor = TAB_BORDER_COLOR;
        Pixmap pixmap = PixmapUtil.createRetroButtonPixmap(pixmapSize, pixmapSize, (int) borderThickness, backgroundColor, borderColor, borderColor);
        disposables.add(pixmap);
        Texture texture = new Texture(pixmap);
        disposables.add(texture);
        TextureRegion region = new TextureRegion(texture);
        NinePatch patch = new NinePatch(region, (int)borderInset, (int)borderInset, (int)borderInset, (int)borderInset);
        tabContainerPanelDrawable = new NinePatchDrawable(patch);
    }

    /**
     * Both tab panel drawables share one texture. Background and border are both
     * SCREEN_BACKGROUND_COLOR, so the pixmap is one color and the splits only set each side's
     * padding and minimum size.
     */
    private void createTabPanelDrawables() {
        float borderInset = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        float borderThickness = viewContext.getScaledSize(4);
        int pixmapSize = viewContext.getScaledSize(10);
        int backgroundColor = SCREEN_BACKGROUND_COLOR;
        int borderColor = SCREEN_BACKGROUND_COLOR;
        Pixmap pixmap = PixmapUtil.createRetroButtonPixmap(pixmapSize, pixmapSize, (int) borderThickness, backgroundColor, borderColor, borderColor);
        disposables.add(pixmap);
        Texture texture = new Texture(pixmap);
        disposables.add(texture);
        TextureRegion region = new TextureRegion(texture);
        // Arguments are left, right, top, bottom: the vertical-tab panel gets the wide split on
        // its top and 1 pixel elsewhere.
        verticalTabPanelDrawable = new NinePatchDrawable(new NinePatch(region, 1, 1, (int)borderInset, 1));
        // The horizontal-tab panel instead gets the wide split on its right side.
        horizontalTabPanelDrawable = new NinePatchDrawable(new NinePatch(region, 1, (int)borderInset, 1, 1));
    }

    /**
     * Builds the default push-button look in three states. The up and disabled pixmaps use a
     * 3-unit border and the pressed one a 2-unit border, all on 10-unit squares split 4 units in,
     * so at unscaled sizes each border fits inside the fixed corner bands and stretching enlarges
     * only the interior.
     */
    private void createDefaultButtonDrawables() {
        int cornerSize = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        int regionSize = viewContext.getScaledSize(10);

        int borderThickness = viewContext.getScaledSize(3);
        // The up state takes distinct shadow and highlight colors, while the disabled state passes
        // DISABLED_BORDER_COLOR for both.
        Pixmap defaultButtonPixmap = PixmapUtil.createRetroButtonPixmap(regionSize, regionSize, borderThickness, DEFAULT_BACKGROUND_COLOR, DEFAULT_SHADOW_COLOR, DEFAULT_HIGHLIGHT_COLOR);
        Pixmap disabledButtonPixmap = PixmapUtil.createRetroButtonPixmap(regionSize, regionSize, borderThickness, DISABLED_BACKGROUND_COLOR, DISABLED_BORDER_COLOR, DISABLED_BORDER_COLOR);

        int borderThicknessPressed = viewContext.getScaledSize(2);
        // The pressed state keeps the default shadow color but uses a thinner border and
        // PRESSED_HIGHLIGHT_COLOR.
        Pixmap pressedButtonPixmap = PixmapUtil.createRetroButtonPixmap(regionSize, regionSize, borderThicknessPressed, PRESSED_BACKGROUND_COLOR, DEFAULT_SHADOW_COLOR, PRESSED_HIGHLIGHT_COLOR);
        disposables.add(defaultButtonPixmap);
        disposables.add(disabledButtonPixmap);
        disposables.add(pressedButtonPixmap);

        Texture defaultButtonTexture = new Texture(defaultButtonPixmap);
        Texture disabledButtonTexture = new Texture(disabledButtonPixmap);
        Texture pressedButtonTexture = new Texture(pressedButtonPixmap);
        disposables.add(defaultButtonTexture);
        disposables.add(disabledButtonTexture);
        disposables.add(pressedButtonTexture);
        TextureRegion defaultRegion = new TextureRegion(defaultButtonTexture);
        TextureRegion disabledRegion = new TextureRegion(disabledButtonTexture);
        TextureRegion pressedRegion = new TextureRegion(pressedButtonTexture);

        NinePatch buttonPatch = new NinePatch(defaultRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        NinePatch disabledButtonPatch = new NinePatch(disabledRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        NinePatch pressedButtonPatch = new NinePatch(pressedRegion, cornerSize, cornerSize, cornerSize, cornerSize);

        buttonDrawable = new NinePatchDrawable(buttonPatch);
        disabledButtonDrawable = new NinePatchDrawable(disabledButtonPatch);
        buttonPressedDrawable = new NinePatchDrawable(pressedButtonPatch);
    }

    /**
     * Builds one select-style drawable for getButtonDrawable, using the five-argument
     * createSelectButtonPixmap with a 2-unit border in borderColor.
     */
    private NinePatchDrawable createButtonDrawable(int backgroundColor, int borderColor) {
        int cornerSize = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        int regionSize = viewContext.getScaledSize(10);

        int borderThickness = viewContext.getScaledSize(2);
        Pixmap buttonPixmap = PixmapUtil.createSelectButtonPixmap(regionSize, regionSize, borderThickness, backgroundColor, borderColor);
        disposables.add(buttonPixmap);

        Texture buttonTexture = new Texture(buttonPixmap);
        disposables.add(buttonTexture);
        TextureRegion buttonRegion = new TextureRegion(buttonTexture);
        NinePatch buttonPatch = new NinePatch(buttonRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        return new NinePatchDrawable(buttonPatch);
    }

    /**
     * Builds two groups. The pixmaps, textures and patches made here feed only the two
     * *Transparent fields, which use the six-argument createSelectButtonPixmap. The selectable,
     * selected and available drawables come from getButtonDrawable instead, so they also live in
     * buttonDrawableByColorKey.
     */
    private void createSelectButtonDrawables() {
        int cornerSize = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        int regionSize = viewContext.getScaledSize(10);
        int borderThickness = viewContext.getScaledSize(2);
        Pixmap selectableButtonPixmap = PixmapUtil.createSelectButtonPixmap(regionSize, regionSize, borderThickness, DEFAULT_BACKGROUND_COLOR, UNPRESSED_BORDER_COLOR, false);
        Pixmap selectedButtonPixmap = PixmapUtil.createSelectButtonPixmap(regionSize, regionSize, borderThickness, DEFAULT_BACKGROUND_COLOR, PRESSED_BORDER_COLOR, false);
        disposables.add(selectableButtonPixmap);
        disposables.add(selectedButtonPixmap);

        Texture selectableButtonTexture = new Texture(selectableButtonPixmap);
        Texture selectedButtonTexture = new Texture(selectedButtonPixmap);
        disposables.add(selectableButtonTexture);
        disposables.add(selectedButtonTexture);
        TextureRegion selectableRegion = new TextureRegion(selectableButtonTexture);
        TextureRegion selectedRegion = new TextureRegion(selectedButtonTexture);

        NinePatch selectableButtonPatch = new NinePatch(selectableRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        NinePatch selectedButtonPatch = new NinePatch(selectedRegion, cornerSize, cornerSize, cornerSize, cornerSize);

        // Because of the cache, a later getButtonDrawable(DEFAULT_BACKGROUND_COLOR,
        // UNPRESSED_BORDER_COLOR) returns this exact instance rather than a new one.
        selectableButtonDrawable = getButtonDrawable(DEFAULT_BACKGROUND_COLOR, UNPRESSED_BORDER_COLOR);
        selectedButtonDrawable = getButtonDrawable(DEFAULT_BACKGROUND_COLOR, PRESSED_BORDER_COLOR);
        availableButtonDrawable = getButtonDrawable(DEFAULT_BACKGROUND_COLOR, AVAILABLE_PANEL_BORDER_COLOR);
        selectableButtonTransparentDrawable = new NinePatchDrawable(selectableButtonPatch);
        selectedButtonTransparentDrawable = new NinePatchDrawable(selectedButtonPatch);
    }

    /**
     * Previous and next tab buttons are drawn with the same size, border and color arguments as
     * the unselected tab in each orientation, so they look like idle tabs. They still get their
     * own textures.
     */
    private void createPrevNextTabButtonDrawables() {
        int cornerSize = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        int regionSize = viewContext.getScaledSize(10);
        int borderThickness = viewContext.getScaledSize(4);
        Pixmap verticalTabButtonPixmap = PixmapUtil.createButtonPixmap(
                regionSize, regionSize, borderThickness,
                SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR,
                TAB_BORDER_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TAB_BORDER_COLOR,
                TAB_BORDER_COLOR);
        Pixmap horizontalTabButtonPixmap = PixmapUtil.createButtonPixmap(
                regionSize, regionSize, borderThickness,
                SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TAB_BORDER_COLOR,
                SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TAB_BORDER_COLOR, SCREEN_BACKGROUND_COLOR,
                TAB_BORDER_COLOR);
        disposables.add(verticalTabButtonPixmap);
        disposables.add(horizontalTabButtonPixmap);


        Texture verticalTabButtonTexture = new Texture(verticalTabButtonPixmap);
        disposables.add(verticalTabButtonTexture);
        TextureRegion verticalTabButtonRegion = new TextureRegion(verticalTabButtonTexture);
        verticalPrevNextTabButtonDrawable = new NinePatchDrawable(new NinePatch(verticalTabButtonRegion, cornerSize, cornerSize, cornerSize, cornerSize));

        Texture horizontalTabButtonTexture = new Texture(horizontalTabButtonPixmap);
        disposables.add(horizontalTabButtonTexture);
        TextureRegion horizontalTabButtonRegion = new TextureRegion(horizontalTabButtonTexture);
        horizontalPrevNextTabButtonDrawable = new NinePatchDrawable(new NinePatch(horizontalTabButtonRegion, cornerSize, cornerSize, cornerSize, cornerSize));
    }

    /**
     * Builds the vertical tab's unselected and selected looks. The two thickness values come from
     * the same scaled size, so both states share border width and split.
     */
    private void createVerticalTabButtonDrawables() {
        int cornerSize = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        int regionSize = viewContext.getScaledSize(10);
        int borderThickness = viewContext.getScaledSize(4);
        int selectedBorderThickness = viewContext.getScaledSize(4);
        Pixmap selectableTabButtonPixmap = PixmapUtil.createButtonPixmap(
                regionSize, regionSize, borderThickness,
                SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR,
                TAB_BORDER_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TAB_BORDER_COLOR,
                TAB_BORDER_COLOR);
        // In the selected pixmap, TAB_BACKGROUND_COLOR fills the first and fifth color arguments
        // and TAB_BORDER_COLOR fills the rest. createHorizontalTabButtonDrawables places
        // TAB_BACKGROUND_COLOR differently, which is the only difference between the two selected
        // tabs.
        Pixmap selectedTabButtonPixmap = PixmapUtil.createButtonPixmap(
                regionSize, regionSize, selectedBorderThickness,
                TAB_BACKGROUND_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR,
                TAB_BACKGROUND_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR,
                TAB_BORDER_COLOR);
        disposables.add(selectableTabButtonPixmap);
        disposables.add(selectedTabButtonPixmap);


        Texture selectableTabButtonTexture = new Texture(selectableTabButtonPixmap);
        Texture selectedTabButtonTexture = new Texture(selectedTabButtonPixmap);
        TextureRegion selectableTabButtonRegion = new TextureRegion(selectableTabButtonTexture);
        TextureRegion selectedTabButtonRegion = new TextureRegion(selectedTabButtonTexture);
        NinePatch selectableTabButtonPatch = new NinePatch(selectableTabButtonRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        NinePatch selectedTabButtonPatch = new NinePatch(selectedTabButtonRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        verticalTabSelectableButtonDrawable = new NinePatchDrawable(selectableTabButtonPatch);
        verticalTabSelectedButtonDrawable = new NinePatchDrawable(selectedTabButtonPatch);
        // The textures are registered after the drawables are built rather than right after
        // creation; dispose still reaches them, because it walks the whole list.
        disposables.add(selectableTabButtonTexture);
        disposables.add(selectedTabButtonTexture);
    }

    /**
     * Horizontal counterpart of createVerticalTabButtonDrawables, with the same sizes and
     * thicknesses and a different arrangement of the nine color arguments.
     */
    private void createHorizontalTabButtonDrawables() {
        int cornerSize = viewContext.getScaledSize(NINEPATCH_CORNER_SIZE);
        int regionSize = viewContext.getScaledSize(10);
        int borderThickness = viewContext.getScaledSize(4);
        int selectedBorderThickness = viewContext.getScaledSize(4);
        Pixmap selectableTabButtonPixmap = PixmapUtil.createButtonPixmap(regionSize, regionSize, borderThickness,
                SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TAB_BORDER_COLOR,
                SCREEN_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TAB_BORDER_COLOR, SCREEN_BACKGROUND_COLOR,
                TAB_BORDER_COLOR);
        // TAB_BACKGROUND_COLOR fills the first and fourth color arguments here, against the first
        // and fifth in the vertical selected tab.
        Pixmap selectedTabButtonPixmap = PixmapUtil.createButtonPixmap(regionSize, regionSize, selectedBorderThickness,
                TAB_BACKGROUND_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR, TAB_BACKGROUND_COLOR,
                TAB_BORDER_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR, TAB_BORDER_COLOR,
                TAB_BORDER_COLOR);
        disposables.add(selectableTabButtonPixmap);
        disposables.add(selectedTabButtonPixmap);


        Texture selectableTabButtonTexture = new Texture(selectableTabButtonPixmap);
        Texture selectedTabButtonTexture = new Texture(selectedTabButtonPixmap);
        TextureRegion selectableTabButtonRegion = new TextureRegion(selectableTabButtonTexture);
        TextureRegion selectedTabButtonRegion = new TextureRegion(selectedTabButtonTexture);
        NinePatch selectableTabButtonPatch = new NinePatch(selectableTabButtonRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        NinePatch selectedTabButtonPatch = new NinePatch(selectedTabButtonRegion, cornerSize, cornerSize, cornerSize, cornerSize);
        horizontalTabSelectableButtonDrawable = new NinePatchDrawable(selectableTabButtonPatch);
        horizontalTabSelectedButtonDrawable = new NinePatchDrawable(selectedTabButtonPatch);
        disposables.add(selectableTabButtonTexture);
        disposables.add(selectedTabButtonTexture);
    }

    /**
     * Size of the sprite image inside buttons and images; it also serves as the minimum width and
     * height of each sprite drawable.
     */
    private int getButtonForegroundSize() {
        return viewContext.getScaledSize(32);
    }

    /**
     * Outer button size, made by adding two separately scaled values; at unit scale this is 32 + 8
     * = 40.
     */
    private int getButtonSize() {
        return getButtonForegroundSize() + viewContext.getScaledSize(8);
    }

    /**
     * Returns the shared instance made in the constructor, the same object
     * getBorderedPanelDrawable(PANEL_BACKGROUND_COLOR, PANEL_BORDER_COLOR) returns.
     */
    public NinePatchDrawable getBorderedPanelDrawable() {
        return borderedPanelDrawable;
    }

    public NinePatchDrawable getSelectedBorderedPanelDrawable() {
        return selectedBorderedPanelDrawable;
    }

    public NinePatchDrawable getAvailableBorderedPanelDrawable() {
        return availableBorderedPanelDrawable;
    }

    public NinePatchDrawable getTabContainerPanelDrawable() {
        return tabContainerPanelDrawable;
    }

    public NinePatchDrawable getVerticalTabPanelDrawable() {
        return verticalTabPanelDrawable;
    }

    public NinePatchDrawable getHorizontalTabPanelDrawable() {
        return horizontalTabPanelDrawable;
    }

    /**
     * Returns the cached single-color drawable for this color int, creating its pixmap and texture
     * on the first request only.
     */
    public NinePatchDrawable getBorderlessBackgroundDrawable(int backgroundColor) {
        Integer key = backgroundColor;
        NinePatchDrawable backgroundDrawable = borderlessBackgroundDrawableByColor.get(key);
        if (backgroundDrawable == null) {
            backgroundDrawable = createScreenBackgroundDrawable(backgroundColor);
            borderlessBackgroundDrawableByColor.put(key, backgroundDrawable);
        }
        return backgroundDrawable;
    }

    /**
     * Shares the borderless cache, so every caller receives the same drawable for
     * SCREEN_BACKGROUND_COLOR.
     */
    public NinePatchDrawable getScreenBackgroundDrawable() {
        return getBorderlessBackgroundDrawable(SCREEN_BACKGROUND_COLOR);
    }

    public NinePatchDrawable getDisabledButtonDrawable() {
        return disabledButtonDrawable;
    }

    /**
     * Up and down use the same bordered panel, so the only feedback on a press is the content
     * shift from the pressed offsets. Each call returns a new style object whose drawables are
     * shared.
     */
    public Button.ButtonStyle createFlatButtonStyle() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = borderedPanelDrawable;
        buttonStyle.down = borderedPanelDrawable;
        buttonStyle.disabled = disabledButtonDrawable;
        // The offsets are plain pixels, not scaled. In scene2d's y-up coordinates, x 1 and y -1
        // move the content one pixel right and one pixel down while the button is pressed.
        buttonStyle.pressedOffsetX = 1;
        buttonStyle.pressedOffsetY = -1;
        return buttonStyle;
    }

    /**
     * Same drawables and offsets as createFlatButtonStyle, plus the font from viewContext that a
     * TextButtonStyle needs in order to draw its label.
     */
    private TextButton.TextButtonStyle createFlatTextButtonStyle() {
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = borderedPanelDrawable;
        buttonStyle.down = borderedPanelDrawable;
        buttonStyle.disabled = disabledButtonDrawable;
        buttonStyle.pressedOffsetX = 1;
        buttonStyle.pressedOffsetY = -1;
        buttonStyle.font = viewContext.getFont();
        return buttonStyle;
    }

    /**
     * Same as createFlatButtonStyle but with the available-colored border for the up and down
     * states.
     */
    public Button.ButtonStyle createAvailableFlatButtonStyle() {
        Button.ButtonStyle availableButtonStyle = new Button.ButtonStyle();
        availableButtonStyle.up = availableBorderedPanelDrawable;
        availableButtonStyle.down = availableBorderedPanelDrawable;
        availableButtonStyle.disabled = disabledButtonDrawable;
        availableButtonStyle.pressedOffsetX = 1;
        availableButtonStyle.pressedOffsetY = -1;
        return availableButtonStyle;
    }

    /**
     * The one style here whose down drawable differs from up, so a press shows the thinner pressed
     * border as well as the offset.
     */
    public Button.ButtonStyle createPushButtonStyle() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = buttonDrawable;
        buttonStyle.down = buttonPressedDrawable;
        buttonStyle.disabled = disabledButtonDrawable;
        buttonStyle.pressedOffsetX = 1;
        buttonStyle.pressedOffsetY = -1;
        return buttonStyle;
    }

    /**
     * The checked drawable keeps a toggled button in the selected look after it is released. The
     * disabled state reuses the unselected look, so disabled and idle buttons appear the same.
     */
    private TextButton.TextButtonStyle createSelectableTextButtonStyle() {
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = selectableButtonDrawable;
        buttonStyle.down = selectedButtonDrawable;
        buttonStyle.checked = selectedButtonDrawable;
        buttonStyle.disabled = selectableButtonDrawable;
        buttonStyle.pressedOffsetX = 1;
        buttonStyle.pressedOffsetY = -1;
        buttonStyle.font = viewContext.getFont();
        return buttonStyle;
    }

    public NinePatchDrawable getSelectableButtonDrawable() {
        return selectableButtonDrawable;
    }

    public NinePatchDrawable getSelectedButtonDrawable() {
        return selectedButtonDrawable;
    }

    /**
     * Each call builds a fresh style, so changing it affects one button, while the drawables
     * inside remain shared.
     */
    public TextButton.TextButtonStyle createDefaultTextButtonStyle() {
        TextButton.TextButtonStyle defaultTextButtonStyle = new TextButton.TextButtonStyle();
        defaultTextButtonStyle.up = buttonDrawable;
        defaultTextButtonStyle.down = buttonPressedDrawable;
        defaultTextButtonStyle.disabled = disabledButtonDrawable;
        defaultTextButtonStyle.pressedOffsetX = 1;
        defaultTextButtonStyle.pressedOffsetY = -1;
        defaultTextButtonStyle.font = viewContext.getFont();
        return defaultTextButtonStyle;
    }

    /**
     * Produces a push-style text button with 10 units of padding, through createTextButton.
     */
    public TextButton createBasicTextButton(State state, String text) {
        return createTextButton(state, createDefaultTextButtonStyle(), text);
    }

    /**
     * Shared setup for text buttons: builds the button, turns off programmatic change events, pads
     * it and attaches the sound listener.
     */
    private TextButton createTextButton(State state, TextButton.TextButtonStyle style, String text) {
        TextButton button = new TextButton(text, style);
        // With programmatic change events off, setChecked calls made by code fire no ChangeEvent,
        // so the sound plays only for user clicks.
        button.setProgrammaticChangeEvents(false);
        button.pad(viewContext.getScaledSize(10));
        // The listener reads state.soundEffectManager each time an event fires, not when the
        // button is built, so it uses whatever manager the State holds at that moment.
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return button;
    }

    /**
     * Same setup as createTextButton, but with the flat bordered style and 12 units of padding
     * instead of 10.
     */
    public TextButton createBorderedTextButton(State state, String text) {
        TextButton.TextButtonStyle style = createFlatTextButtonStyle();
        TextButton button = new TextButton(text, style);
        button.setProgrammaticChangeEvents(false);
        button.pad(viewContext.getScaledSize(12));
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return button;
    }

    /**
     * A toggle-looking text button with 12 units of padding: clicking flips its checked state,
     * which shows the selected border until it is clicked again.
     */
    public TextButton createSelectableTextButton(State state, String text) {
        TextButton.TextButtonStyle style = createSelectableTextButtonStyle();
        TextButton button = new TextButton(text, style);
        button.setProgrammaticChangeEvents(false);
        button.pad(viewContext.getScaledSize(12));
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return button;
    }

    /**
     * Wraps a sprite image in a Table whose background is the shared bordered panel. Here
     * imageSize and size come from the same scaled 32, so the image and its cell are the same
     * size.
     */
    public Actor createBorderedSpriteImage(Sprite sprite) {
        int imageSize = getButtonForegroundSize();
        int size = viewContext.getScaledSize(32);
        Table table = new Table(viewContext.SKIN);
        // By default, Table takes its padding from its background, so the panel's split widths set
        // how far the border frames the image.
        table.setBackground(getBorderedPanelDrawable());

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);
        Image image = new SpriteImage(sprite, drawable, imageSize);
        image.setSize(size, size);

        // The cell is fixed at size by size, so the table's preferred size is the image plus the
        // panel's padding on each side.
        table.add(image).size(size, size);

        return table;
    }

    /**
     * The image is set to the full button size (scaled 32 + 8), while SpriteImage gets the smaller
     * foreground size and the drawable keeps that as its minimum.
     */
    public Image createSpriteImage(Sprite sprite) {
        int imageSize = getButtonForegroundSize();
        int size = getButtonSize();

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);
        Image image = new SpriteImage(sprite, drawable, imageSize);
        image.setSize(size, size);

        return image;
    }

    /**
     * An image-only button with no background drawables. It is sized to the full button size, and
     * its picture switches to disabledSpriteRegion while it is disabled.
     */
    public ImageButton createAttributeButton(State state, TextureRegion spriteRegion, TextureRegion disabledSpriteRegion) {
        int imageSize = getButtonForegroundSize();
        int buttonSize = getButtonSize();

        TextureRegionDrawable spriteDrawable = new TextureRegionDrawable(spriteRegion);
        spriteDrawable.setMinHeight(imageSize);
        spriteDrawable.setMinWidth(imageSize);
        TextureRegionDrawable disabledSpriteDrawable = new TextureRegionDrawable(disabledSpriteRegion);
        disabledSpriteDrawable.setMinHeight(imageSize);
        disabledSpriteDrawable.setMinWidth(imageSize);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        // Up and down share one drawable, so a press shows only the 1-pixel offset.
        imageButtonStyle.imageUp = spriteDrawable;
        imageButtonStyle.imageDown = spriteDrawable;
        imageButtonStyle.imageDisabled = disabledSpriteDrawable;
        imageButtonStyle.pressedOffsetX = 1;
        imageButtonStyle.pressedOffsetY = -1;

        ImageButton imageButton = new ImageButton(imageButtonStyle);
        imageButton.setProgrammaticChangeEvents(false);
        imageButton.setSize(buttonSize, buttonSize);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * A sprite button that toggles between the unselected and selected select-style backgrounds.
     * It is padded by 10 units on a button-size square, around an image at foreground size.
     */
    public SpriteButton createSelectImageButton(State state, Sprite sprite) {
        int imageSize = getButtonForegroundSize();
        int size = getButtonSize();
        int padding = viewContext.getScaledSize(10);

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = drawable;
        imageButtonStyle.imageDown = drawable;
        // Down and checked both use the selected drawable, so a press and a checked state look the
        // same.
        imageButtonStyle.up = selectableButtonDrawable;
        imageButtonStyle.down = selectedButtonDrawable;
        imageButtonStyle.checked = selectedButtonDrawable;
        imageButtonStyle.pressedOffsetX = 1;
        imageButtonStyle.pressedOffsetY = -1;

        SpriteButton imageButton = new SpriteButton(sprite, imageButtonStyle, imageSize);
        imageButton.setProgrammaticChangeEvents(false);
        imageButton.setSize(size, size);
        imageButton.pad(padding);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * A text button on the two drawables built by the six-argument createSelectButtonPixmap. The
     * foreground color and viewContext go to ProgressBarTextButton along with the label and style.
     */
    public ProgressBarTextButton createProgressBarTextButton(State state, String text, Color foregroundColor) {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.up = selectableButtonTransparentDrawable;
        style.down = selectedButtonTransparentDrawable;
        style.checked = selectedButtonTransparentDrawable;
        style.pressedOffsetX = 1;
        style.pressedOffsetY = -1;
        style.font = viewContext.getFont();

        ProgressBarTextButton textButton = new ProgressBarTextButton(text, style, foregroundColor, viewContext);
        textButton.setProgrammaticChangeEvents(false);
        textButton.pad(viewContext.getScaledSize(10));
        textButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return textButton;
    }

    /**
     * Sprite counterpart of createProgressBarTextButton, sized and padded like
     * createSelectImageButton but on the *Transparent backgrounds.
     */
    public ProgressBarSpriteButton createProgressBarSpriteButton(State state, Sprite sprite, Color foregroundColor) {
        int imageSize = getButtonForegroundSize();
        int size = getButtonSize();
        int padding = viewContext.getScaledSize(10);

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = drawable;
        imageButtonStyle.imageDown = drawable;
        imageButtonStyle.up = selectableButtonTransparentDrawable;
        imageButtonStyle.down = selectedButtonTransparentDrawable;
        imageButtonStyle.checked = selectedButtonTransparentDrawable;
        imageButtonStyle.pressedOffsetX = 1;
        imageButtonStyle.pressedOffsetY = -1;

        ProgressBarSpriteButton imageButton = new ProgressBarSpriteButton(sprite, imageButtonStyle, imageSize, foregroundColor, viewContext);
        imageButton.setProgrammaticChangeEvents(false);
        imageButton.setSize(size, size);
        imageButton.pad(padding);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * Each of these four public methods picks an orientation by passing true for vertical or false
     * for horizontal to a shared builder.
     */
    public ImageButton createVerticalTabImageButton(State state, Sprite sprite) {
        return createTabImageButton(state, sprite, true);
    }

    public ImageButton createHorizontalTabImageButton(State state, Sprite sprite) {
        return createTabImageButton(state, sprite, false);
    }

    public ImageButton createVerticalPrevNextTabImageButton(State state, Sprite sprite) {
        return createPrevNextTabImageButton(state, sprite, true);
    }

    public ImageButton createHorizontalPrevNextTabImageButton(State state, Sprite sprite) {
        return createPrevNextTabImageButton(state, sprite, false);
    }

    /**
     * Builds a tab button. The orientation flag only chooses which pair of tab drawables to use;
     * size, padding, image and sound behave as in createSelectImageButton.
     */
    private ImageButton createTabImageButton(State state, Sprite sprite, boolean verticalTabs) {
        int imageSize = getButtonForegroundSize();
        int size = getButtonSize();
        int padding = viewContext.getScaledSize(10);

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = drawable;
        imageButtonStyle.imageDown = drawable;
        // Down and checked both take the selected tab drawable, so the active tab keeps the
        // selected look while the others show the unselected one.
        if (verticalTabs) {
            imageButtonStyle.up = verticalTabSelectableButtonDrawable;
            imageButtonStyle.down = verticalTabSelectedButtonDrawable;
            imageButtonStyle.checked = verticalTabSelectedButtonDrawable;
        } else {
            imageButtonStyle.up = horizontalTabSelectableButtonDrawable;
            imageButtonStyle.down = horizontalTabSelectedButtonDrawable;
            imageButtonStyle.checked = horizontalTabSelectedButtonDrawable;
        }
        imageButtonStyle.pressedOffsetX = 1;
        imageButtonStyle.pressedOffsetY = -1;

        SpriteButton imageButton = new SpriteButton(sprite, imageButtonStyle, imageSize);
        imageButton.setProgrammaticChangeEvents(false);
        imageButton.setSize(size, size);
        imageButton.pad(padding);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }


    /**
     * Previous and next buttons use one drawable for up, down and checked, so toggling their
     * checked state by clicking never changes how they look; only the press offset shows.
     */
    private ImageButton createPrevNextTabImageButton(State state, Sprite sprite, boolean verticalTabs) {
        int imageSize = getButtonForegroundSize();
        int size = getButtonSize();
        int padding = viewContext.getScaledSize(10);

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = drawable;
        imageButtonStyle.imageDown = drawable;
        if (verticalTabs) {
            imageButtonStyle.up = verticalPrevNextTabButtonDrawable;
            imageButtonStyle.down = verticalPrevNextTabButtonDrawable;
            imageButtonStyle.checked = verticalPrevNextTabButtonDrawable;
        } else {
            imageButtonStyle.up = horizontalPrevNextTabButtonDrawable;
            imageButtonStyle.down = horizontalPrevNextTabButtonDrawable;
            imageButtonStyle.checked = horizontalPrevNextTabButtonDrawable;
        }
        imageButtonStyle.pressedOffsetX = 1;
        imageButtonStyle.pressedOffsetY = -1;

        SpriteButton imageButton = new SpriteButton(sprite, imageButtonStyle, imageSize);
        imageButton.setProgrammaticChangeEvents(false);
        imageButton.setSize(size, size);
        imageButton.pad(padding);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * Builds a style whose look is fixed by the flags at call time: selected wins over available,
     * and both false gives the plain selectable border. For example, selected=true with
     * available=true yields selectedButtonDrawable. The same drawable fills up, down and checked,
     * so clicking changes nothing visible; showing a new state takes a new style.
     */
    public ImageButton.ImageButtonStyle getImageButtonStyle(Sprite sprite, boolean selected, boolean available) {
        int imageSize = getButtonForegroundSize();

        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable drawable = new TextureRegionDrawable(textureRegion);
        drawable.setMinHeight(imageSize);
        drawable.setMinWidth(imageSize);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = drawable;
        imageButtonStyle.imageDown = drawable;
        if (selected) {
            imageButtonStyle.up = selectedButtonDrawable;
            imageButtonStyle.down = selectedButtonDrawable;
            imageButtonStyle.checked = selectedButtonDrawable;
        } else if (available) {
            imageButtonStyle.up = availableButtonDrawable;
            imageButtonStyle.down = availableButtonDrawable;
            imageButtonStyle.checked = availableButtonDrawable;
        } else {
            imageButtonStyle.up = selectableButtonDrawable;
            imageButtonStyle.down = selectableButtonDrawable;
            imageButtonStyle.checked = selectableButtonDrawable;
        }
        imageButtonStyle.pressedOffsetX = 1;
        imageButtonStyle.pressedOffsetY = -1;

        return imageButtonStyle;
    }

    /**
     * Builds a menu button from getImageButtonStyle, with the same size, padding, change-event
     * setting and sound as the other sprite buttons.
     */
    public SpriteButton createMenuButton(State state, Sprite sprite, boolean selected, boolean available) {
        int imageSize = getButtonForegroundSize();
        int size = getButtonSize();
        int padding = viewContext.getScaledSize(10);

        ImageButton.ImageButtonStyle imageButtonStyle = getImageButtonStyle(sprite, selected, available);
        SpriteButton imageButton = new SpriteButton(sprite, imageButtonStyle, imageSize);
        imageButton.setProgrammaticChangeEvents(false);
        imageButton.setSize(size, size);
        imageButton.pad(padding);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * Releases every pixmap and texture added to disposables. Entries are not removed afterwards, and libGDX
     * throws when a pixmap is disposed a second time, so call this only once.
     */
    public void dispose() {
        // Releases entries in insertion order, which puts each pixmap before the texture made from
        // it. The caches are not cleared, so drawables already handed out still refer to released
        // textures and should not be drawn afterwards.
        int size = disposables.size();
        for (int i = 0; i < size; i++) {
            disposables.get(i).dispose();
        }
    }

    /**
     * Makes a solid-color drawable from one Color and stores it in colorDrawables. The color is
     * converted with DawnBringer.getColorInt, and the zero splits let the whole texture stretch to
     * any size with no padding.
     */
    private Drawable addColorDrawable(Color color) {
        int colorInt = DawnBringer.getColorInt(color);
        Pixmap colorPixmap = PixmapUtil.createColorPixmap(colorInt);
        disposables.add(colorPixmap);

        Texture colorTexture = new Texture(colorPixmap);
        disposables.add(colorTexture);
        TextureRegion colorTextureRegion = new TextureRegion(colorTexture);
        NinePatch colorPatch = new NinePatch(colorTextureRegion, 0, 0, 0, 0);

        NinePatchDrawable colorPatchDrawable = new NinePatchDrawable(colorPatch);

        // libGDX Color compares by value and is mutable, so equal colors share one entry, and a
        // Color changed after being used as a key can no longer be found in the map.
        colorDrawables.put(color, colorPatchDrawable);

        return colorPatchDrawable;
    }

    /**
     * Cached lookup: the pixmap and texture are made only on the first request for a color value.
     * This must not run during construction, while colorDrawables is still null.
     */
    public Drawable getColorDrawable(Color color) {
        Drawable colorDrawable = colorDrawables.get(color);
        if (colorDrawable == null) {
            colorDrawable = addColorDrawable(color);
        }

        return colorDrawable;
    }

    /**
     * Pair-keyed cache for createButtonDrawable. The ids come from the same createKey as
     * getBorderedPanelDrawable, but this map is separate, so the two caches never return each
     * other's drawables.
     */
    public NinePatchDrawable getButtonDrawable(int backgroundColor, int borderColor) {
        Integer key = createKey(backgroundColor, borderColor);
        NinePatchDrawable buttonDrawable = buttonDrawableByColorKey.get(key);
        if (buttonDrawable == null) {
            buttonDrawable = createButtonDrawable(backgroundColor, borderColor);
            buttonDrawableByColorKey.put(key, buttonDrawable);
        }
        return buttonDrawable;
    }

    /**
     * Each call builds a new style. Its background is the cached black borderless drawable, and
     * both knobs are the shared selected bordered panel; no scroll bar tracks are set.
     */
    public ScrollPane.ScrollPaneStyle getScrollPaneStyle() {
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
        style.background = getBorderlessBackgroundDrawable(DawnBringer.BLACK_RGBA);
        style.hScrollKnob = getSelectedBorderedPanelDrawable();
        style.vScrollKnob = getSelectedBorderedPanelDrawable();

        return style;
    }
}
