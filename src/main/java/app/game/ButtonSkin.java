/*
 * Builds the scene2d look of the game's buttons from generated bevel pixmaps, then hands out
 * styles and ready-wired buttons that use them. The constructor draws a fixed set of pixmaps,
 * turns each into a texture and a nine-patch drawable, and stores them in public fields. The keyed
 * methods draw further drawables on demand and cache them by color or color pair, so repeated
 * requests reuse one texture. Every pixmap and texture made along the way goes into one
 * disposables list. The button factories combine these drawables with sprite icons or labels, size
 * them with the spec's scaling, and attach a listener that plays a press sound.
 */
package app.game;

import game.core.GameContext;
import app.audio.SoundEvent;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.ui.FillImageButton;
import app.ui.FillTextButton;
import app.ui.SpriteImage;
import app.ui.SpriteImageButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and caches the nine-patch drawables, button styles and buttons used by the UI.
 */
public class ButtonSkin {

    /* Colors from the DawnBringer palette */
    public static final int baseColor      = OverlayColors.alphaX;
    public static final int altBaseColor   = OverlayColors.alphaU;
    public static final int accentColor    = OverlayColors.alphaHh;
    public static final int highlightColor = OverlayColors.alphaAa;
    public static final int shadowColor    = OverlayColors.alphaW;
    public static final int focusColor     = OverlayColors.alphaIi;
    public static final int pressedColor   = OverlayColors.alphaBb;
    public static final int disabledColor  = OverlayColors.alphaDd;

    /**
     * Names below are aliases of the eight palette picks above, some through chains: tintColor →
     * borderShade → borderColor → highlightColor, and lightTint → selectedColor → hoverColor →
     * baseColor. So tintColor equals highlightColor, lightTint equals baseColor, and neutralShade
     * equals accentColor. Changing one base pick recolors every alias that leads to it.
     */
    public static final int borderColor       = highlightColor;
    public static final int hoverColor        = baseColor;
    public static final int edgeColor         = OverlayColors.alphaZ;
    public static final int secondaryEdgeColor = disabledColor;
    public static final int neutralColor      = accentColor;
    public static final int selectedColor     = hoverColor;
    public static final int lightTint         = selectedColor;
    public static final int neutralShade      = neutralColor;
    public static final int borderShade       = borderColor;
    public static final int tintColor         = borderShade;

    /** Drawable caches keyed by a color, or by {@link #combineKey(int, int)} of two colors. */
    public final Map<Integer, NinePatchDrawable> circleCache;
    /**
     * Keyed by the small integer that combineKey returns for a (base, edge) pair, not by a color.
     * The same pair maps to the same key in tileCache and ringCache as well, but each map is
     * separate, so the shared key never mixes their drawables.
     */
    public final Map<Integer, NinePatchDrawable> cornerCache;

    /**
     * Filled by tileDrawable, keyed by combineKey of its two colors.
     */
    public final Map<Integer, NinePatchDrawable> tileCache;

    /**
     * Filled by swatchDrawable and keyed by the raw color int, because a swatch uses a single
     * color for fill and edge.
     */
    public final Map<Integer, NinePatchDrawable> swatchCache;

    /**
     * Filled by ringDrawable, keyed by combineKey; the constructor's three ring drawables are
     * placed here too.
     */
    public final Map<Integer, NinePatchDrawable> ringCache;

    /** The key combineKey gave each pair of colors. */
    public final Map<Long, Integer> colorPairKeys = new HashMap<>();

    /** Every pixmap and texture created here, kept for later disposal. */
    public final List<Disposable> disposables = new ArrayList<>();

    /**
     * Source of every pixel size (through scaled), the default font and the skin handed to Table.
     */
    public final BehaviorSpec spec;

    /**
     * Keyed by Color objects, so lookup relies on Color.equals and hashCode. Two Color instances
     * with equal components share one drawable.
     */
    public final Map<Color, NinePatchDrawable> colorCache;


    /**
     * Ring with a focusColor edge; imageButtonStyle uses it when secondaryState is set and
     * toggleState is not.
     */
    public NinePatchDrawable altDrawable;
    /**
     * Bevel with the secondaryEdgeColor edge, used for the down and checked states of colorButton
     * and colorTextButton.
     */
    public NinePatchDrawable roundDownDrawable;
    /**
     * Corner bevel from cornerCache with altBaseColor fill and pressedColor edge.
     */
    public NinePatchDrawable altFlatDrawable;
    /**
     * Background for ovalToggleButton when toggleState is true.
     */
    public NinePatchDrawable ovalSelectedDrawable;
    /**
     * Shares its texture with insetDrawable but splits it with a wider right margin instead of a
     * wider top margin.
     */
    public NinePatchDrawable insetAltDrawable;

    /**
     * Up state of iconButtonVariant when alternateState is false.
     */
    public NinePatchDrawable narrowUpDrawable;
    /**
     * Ring of baseColor with a borderShade edge. Used as the resting background of
     * narrowIconButton and styledTextButton, and by imageButtonStyle when neither flag is set.
     */
    public NinePatchDrawable defaultDrawable;
    /**
     * Down and checked state of iconButtonVariant when alternateState is true.
     */
    public NinePatchDrawable wideDownDrawable;
    public TextureRegion region;
    /**
     * Corner bevel whose edge is disabledColor.
     */
    public NinePatchDrawable outlineDrawable;

    /**
     * Disabled background shared by textButtonStyle, outlineButtonStyle, flatButtonStyle,
     * plainButtonStyle and plainTextButton.
     */
    public NinePatchDrawable disabledDrawable;

    /**
     * Corner bevel, 20 scaled units square, in tintColor and lightTint.
     */
    public NinePatchDrawable tinyDrawable;

    /**
     * Uses a one-pixel margin on three sides and insetWidth on the top.
     */
    public NinePatchDrawable insetDrawable;
    /**
     * Ring with a secondaryEdgeColor edge. Used as the down or checked state of the ring-based
     * buttons, and as the whole background when toggleState is set.
     */
    public NinePatchDrawable selectedDrawable;
    /**
     * Corner bevel with a focusColor edge. It serves as both the up and down state in
     * outlineButtonStyle.
     */
    public NinePatchDrawable focusDrawable;
    /**
     * Drawn with a thinner border and selectedColor fill, so a pressed plain or text button looks
     * sunk.
     */
    public NinePatchDrawable pressedDrawable;
    /**
     * Resting background of the plain and text button styles.
     */
    public NinePatchDrawable normalUpDrawable;

    /**
     * Resting background of colorButton and colorTextButton.
     */
    public NinePatchDrawable roundUpDrawable;

    /**
     * Up state of iconButtonVariant when alternateState is true.
     */
    public NinePatchDrawable wideUpDrawable;
    /**
     * Background for ovalToggleButton when toggleState is false.
     */
    public NinePatchDrawable ovalNormalDrawable;

    /**
     * Corner bevel with hoverColor fill and pressedColor edge. It is the background of
     * flatButtonStyle, plainTextButton and spriteIcon.
     */
    public NinePatchDrawable flatDrawable;
    /**
     * Down and checked state of iconButtonVariant when alternateState is false.
     */
    public NinePatchDrawable narrowDownDrawable;

    /**
     * Creates every fixed drawable eagerly. Each Texture is uploaded as it is built, so this needs
     * a live GL context. Drawables made through ringDrawable and cornerDrawable also land in their
     * caches, so a later call with the same colors returns the very instance stored in the field.
     */
    public ButtonSkin(BehaviorSpec spec) {
        // The caches must exist before ringDrawable and cornerDrawable run further down, or those
        // calls would hit a null map. colorPairKeys and disposables are set by field initializers,
        // which run before this body.
        this.cornerCache = new HashMap<>();
        this.circleCache = new HashMap<>();

        this.tileCache = new HashMap<>();
        this.swatchCache = new HashMap<>();
        this.ringCache = new HashMap<>();

        this.spec = spec;

        // All dimensions pass through spec.scaled so that pixmap size, border and stretch margin
        // keep their proportions. If scaled doubled its input, the plain button pixmap would be 36
        // pixels square with a 6 pixel border and an 8 pixel fixed margin on each side.
        int patchInset = spec.scaled(4);
        int pixmapSize = spec.scaled(18);
        int borderWidth = spec.scaled(3);
        int pressedBorderWidth = spec.scaled(2);
        // These pixmaps differ only in fill and edge colors. The disabled and shadow versions use
        // neutralColor for both edge arguments.
        Pixmap normalPixmap = SaveUtils.createCornerBevelPixmap(pixmapSize, pixmapSize, borderWidth, baseColor, borderColor, accentColor);
        Pixmap disabledPixmap = SaveUtils.createCornerBevelPixmap(pixmapSize, pixmapSize, borderWidth, highlightColor, neutralColor, neutralColor);
        Pixmap shadowPixmap = SaveUtils.createCornerBevelPixmap(pixmapSize, pixmapSize, borderWidth, shadowColor, neutralColor, neutralColor);
        Pixmap insetPixmap = SaveUtils.createBevelPixmapInset(pixmapSize, pixmapSize, borderWidth, neutralColor, neutralColor);

        // Thinner border than the normal pixmap (scaled 2 against 3), with selectedColor fill and
        // neutralShade for the last color.
        Pixmap pressedPixmap = SaveUtils.createCornerBevelPixmap(pixmapSize, pixmapSize, pressedBorderWidth, selectedColor, borderColor, neutralShade);
        // The pixmaps are tracked in disposables. The Texture objects built from them are added
        // to this list by newTexture.
        this.disposables.add(normalPixmap);
        this.disposables.add(disabledPixmap);
        this.disposables.add(insetPixmap);
        this.disposables.add(pressedPixmap);
        this.disposables.add(shadowPixmap);

        // newTexture adds each texture to disposables alongside its pixmap.
        TextureRegion normalRegion = new TextureRegion(newTexture(normalPixmap));
        TextureRegion disabledRegion = new TextureRegion(newTexture(disabledPixmap));
        TextureRegion pressedRegion = new TextureRegion(newTexture(pressedPixmap));

        // Equal margins on all four sides keep the corners at native size, stretch the edges along
        // one axis and stretch the center both ways, so the bevel stays crisp at any button size.
        NinePatch normalPatch = new NinePatch(normalRegion, patchInset, patchInset, patchInset, patchInset);
        NinePatch disabledPatch = new NinePatch(disabledRegion, patchInset, patchInset, patchInset, patchInset);
        NinePatch pressedPatch = new NinePatch(pressedRegion, patchInset, patchInset, patchInset, patchInset);

        this.normalUpDrawable = new NinePatchDrawable(normalPatch);
        this.disabledDrawable = new NinePatchDrawable(disabledPatch);
        this.pressedDrawable = new NinePatchDrawable(pressedPatch);

        /* -----------------------------
           Round button and ring styles
           ----------------------------- */
        int roundInset = spec.scaled(4);
        int roundSize = spec.scaled(18);
        int roundBorder = spec.scaled(2);
        // The up and down pixmaps share fill and size and differ only in edge color, borderShade
        // against secondaryEdgeColor.
        Pixmap roundUpPixmap = SaveUtils.createBevelPixmap(roundSize, roundSize, roundBorder, baseColor, borderShade, false);
        Pixmap roundDownPixmap = SaveUtils.createBevelPixmap(roundSize, roundSize, roundBorder, baseColor, secondaryEdgeColor, false);
        this.disposables.add(roundUpPixmap);
        this.disposables.add(roundDownPixmap);
        TextureRegion roundUpRegion = new TextureRegion(newTexture(roundUpPixmap));
        TextureRegion roundDownRegion = new TextureRegion(newTexture(roundDownPixmap));
        NinePatch roundUpPatch = new NinePatch(roundUpRegion, roundInset, roundInset, roundInset, roundInset);
        NinePatch roundDownPatch = new NinePatch(roundDownRegion, roundInset, roundInset, roundInset, roundInset);
        // These go through ringCache, so ringDrawable(baseColor, borderShade) later returns
        // defaultDrawable itself rather than a new texture.
        this.defaultDrawable = ringDrawable(baseColor, borderShade);
        this.selectedDrawable = ringDrawable(baseColor, secondaryEdgeColor);
        this.altDrawable = ringDrawable(baseColor, focusColor);

        this.roundUpDrawable = new NinePatchDrawable(roundUpPatch);
        this.roundDownDrawable = new NinePatchDrawable(roundDownPatch);

        /* -----------------------------
           Wide icon button styles
           ----------------------------- */
        int wideInset = spec.scaled(4);
        int wideSize = spec.scaled(10);
        int wideUpBorder = spec.scaled(4);
        int wideDownBorder = spec.scaled(4);
        // These ten color arguments match the ovalSelectedPixmap call exactly, so wideUpDrawable
        // and ovalSelectedDrawable draw the same image from two separate textures.
        Pixmap pixmapCircle = SaveUtils.createBeveledBoxPixmap(wideSize, wideSize, wideUpBorder, edgeColor, edgeColor, edgeColor, edgeColor, lightTint, edgeColor, edgeColor, lightTint, lightTint);
        Pixmap pixmapCircleHover = SaveUtils.createBeveledBoxPixmap(wideSize, wideSize, wideDownBorder, tintColor, lightTint, lightTint, lightTint, tintColor, lightTint, lightTint, lightTint, lightTint);
        this.disposables.add(pixmapCircle);
        this.disposables.add(pixmapCircleHover);

        TextureRegion textureRegionCircle = new TextureRegion(newTexture(pixmapCircle));
        TextureRegion textureRegionCircleHover = new TextureRegion(newTexture(pixmapCircleHover));

        NinePatch ninePatchCircle = new NinePatch(textureRegionCircle, wideInset, wideInset, wideInset, wideInset);
        NinePatch ninePatchCircleHover = new NinePatch(textureRegionCircleHover, wideInset, wideInset, wideInset, wideInset);

        this.wideUpDrawable = new NinePatchDrawable(ninePatchCircle);
        this.wideDownDrawable = new NinePatchDrawable(ninePatchCircleHover);

        /* -----------------------------
           Narrow icon button styles
           ----------------------------- */
        int narrowInset = spec.scaled(4);
        int narrowSize = spec.scaled(10);
        int narrowUpBorder = spec.scaled(4);
        int narrowDownBorder = spec.scaled(4);
        Pixmap narrowUpPixmap = SaveUtils.createBeveledBoxPixmap(narrowSize, narrowSize, narrowUpBorder, edgeColor, edgeColor, edgeColor, lightTint, edgeColor, edgeColor, lightTint, edgeColor, lightTint);
        Pixmap narrowDownPixmap = SaveUtils.createBeveledBoxPixmap(narrowSize, narrowSize, narrowDownBorder, tintColor, lightTint, lightTint, tintColor, lightTint, lightTint, lightTint, lightTint, lightTint);
        this.disposables.add(narrowUpPixmap);
        this.disposables.add(narrowDownPixmap);

        TextureRegion textureRegionCircle9 = new TextureRegion(newTexture(narrowUpPixmap));
        TextureRegion textureRegionCircle10 = new TextureRegion(newTexture(narrowDownPixmap));

        NinePatch ninePatchCircle9 = new NinePatch(textureRegionCircle9, narrowInset, narrowInset, narrowInset, narrowInset);
        NinePatch ninePatchCircle10 = new NinePatch(textureRegionCircle10, narrowInset, narrowInset, narrowInset, narrowInset);

        this.narrowUpDrawable = new NinePatchDrawable(ninePatchCircle9);
        this.narrowDownDrawable = new NinePatchDrawable(ninePatchCircle10);

        /* -----------------------------
           Corner bevel drawables
           ----------------------------- */
        this.flatDrawable = cornerDrawable(hoverColor, pressedColor);
        this.altFlatDrawable = cornerDrawable(altBaseColor, pressedColor);

        // Same fill as flatDrawable; only the edge color changes, to disabledColor.
        this.outlineDrawable = cornerDrawable(hoverColor, disabledColor);

        this.focusDrawable = cornerDrawable(hoverColor, focusColor);

        /* -----------------------------
           Oval icon button styles
           ----------------------------- */

        int ovalInset = spec.scaled(4);
        int ovalSize = spec.scaled(10);
        int ovalBorder = spec.scaled(4);
        Pixmap ovalSelectedPixmap = SaveUtils.createBeveledBoxPixmap(ovalSize, ovalSize, ovalBorder, edgeColor, edgeColor, edgeColor, edgeColor, lightTint, edgeColor, edgeColor, lightTint, lightTint);
        Pixmap ovalNormalPixmap = SaveUtils.createBeveledBoxPixmap(ovalSize, ovalSize, ovalBorder, edgeColor, edgeColor, edgeColor, lightTint, edgeColor, edgeColor, lightTint, edgeColor, lightTint);
        this.disposables.add(ovalSelectedPixmap);
        this.disposables.add(ovalNormalPixmap);

        TextureRegion textureRegionButtonUp = new TextureRegion(newTexture(ovalSelectedPixmap));
        NinePatch ninePatchButtonUp = new NinePatch(textureRegionButtonUp, ovalInset, ovalInset, ovalInset, ovalInset);
        this.ovalSelectedDrawable = new NinePatchDrawable(ninePatchButtonUp);

        TextureRegion textureRegionButtonDown = new TextureRegion(newTexture(ovalNormalPixmap));
        NinePatch ninePatchButtonDown = new NinePatch(textureRegionButtonDown, ovalInset, ovalInset, ovalInset, ovalInset);
        this.ovalNormalDrawable = new NinePatchDrawable(ninePatchButtonDown);


        /* -----------------------------
           Tiny drawable
           ----------------------------- */

        int tinyInset = spec.scaled(4);
        int tinyBorder = spec.scaled(4);
        int tinySize = spec.scaled(20);
        Pixmap pixmapTinyDrawable = SaveUtils.createCornerBevelPixmap(tinySize, tinySize, tinyBorder, tintColor, lightTint, lightTint);
        this.disposables.add(pixmapTinyDrawable);

        TextureRegion textureRegionTinyDrawable = new TextureRegion(newTexture(pixmapTinyDrawable));
        NinePatch ninePatchTinyDrawable = new NinePatch(textureRegionTinyDrawable, tinyInset, tinyInset, tinyInset, tinyInset);
        this.tinyDrawable = new NinePatchDrawable(ninePatchTinyDrawable);


        /* -----------------------------
           Inset drawables
           ----------------------------- */

        int insetWidth = spec.scaled(4);
        int insetBorder = spec.scaled(4);
        int insetSize = spec.scaled(18);
        Pixmap pixmapInsetDrawable = SaveUtils.createCornerBevelPixmap(insetSize, insetSize, insetBorder, edgeColor, edgeColor, edgeColor);
        this.disposables.add(pixmapInsetDrawable);

        TextureRegion textureRegionInsetDrawable = new TextureRegion(newTexture(pixmapInsetDrawable));
        // NinePatch takes margins in left, right, top, bottom order. The primary patch keeps the
        // top insetWidth pixels fixed; the secondary keeps the right insetWidth pixels fixed. Both
        // read one shared texture.
        NinePatch ninePatchInsetDrawablePrimary = new NinePatch(textureRegionInsetDrawable, 1, 1, insetWidth, 1);
        NinePatch ninePatchInsetDrawableSecondary = new NinePatch(textureRegionInsetDrawable, 1, insetWidth, 1, 1);
        this.insetDrawable = new NinePatchDrawable(ninePatchInsetDrawablePrimary);
        this.insetAltDrawable = new NinePatchDrawable(ninePatchInsetDrawableSecondary);

        /* -----------------------------
           Solid color drawable cache
           ----------------------------- */

        this.colorCache = new HashMap<>();
    }

    /**
     * Returns a one-pixel drawable of a palette color. It finds the color's int form by comparing
     * against each known overlay Color in turn, fills a 1x1 pixmap with it and caches the drawable
     * under the caller's Color. A color that matches none is logged and falls back to alphaX. The
     * fallback is still cached under that color, so each unknown color logs only once.
     */
    public Drawable colorDrawable(Color color) {
        Drawable cachedDrawable = this.colorCache.get(color);
        if (cachedDrawable == null) {
            // Fallback, also the value for overlayE; it applies when no branch below matches.
            int colorInt = OverlayColors.alphaX;
            // Matching uses equals, so a separate Color object with the same components as an
            // OverlayColors instance is recognized, just as colorCache matches its keys.
            if (OverlayColors.overlayE.equals(color)) {
                colorInt = OverlayColors.alphaX;
            } else if (OverlayColors.overlayF.equals(color)) {
                colorInt = OverlayColors.alphaY;
            } else if (OverlayColors.overlayG.equals(color)) {
                colorInt = OverlayColors.alphaZ;
            } else if (OverlayColors.overlayH.equals(color)) {
                colorInt = OverlayColors.alphaAa;
            } else if (OverlayColors.overlayI.equals(color)) {
                colorInt = OverlayColors.alphaBb;
            } else if (OverlayColors.overlayJ.equals(color)) {
                colorInt = OverlayColors.alphaCc;
            } else if (OverlayColors.overlayK.equals(color)) {
                colorInt = OverlayColors.alphaDd;
            } else if (OverlayColors.overlayL.equals(color)) {
                colorInt = OverlayColors.alphaEe;
            } else if (OverlayColors.overlayM.equals(color)) {
                colorInt = OverlayColors.alphaFf;
            } else if (OverlayColors.overlayN.equals(color)) {
                colorInt = OverlayColors.alphaGg;
            } else if (OverlayColors.overlayO.equals(color)) {
                colorInt = OverlayColors.alphaHh;
            } else if (OverlayColors.overlayP.equals(color)) {
                colorInt = OverlayColors.alphaIi;
            } else if (OverlayColors.overlayQ.equals(color)) {
                colorInt = OverlayColors.alphaJj;
            } else if (OverlayColors.overlayR.equals(color)) {
                colorInt = OverlayColors.alphaKk;
            } else if (OverlayColors.overlayS.equals(color)) {
                colorInt = OverlayColors.alphaLl;
            } else if (OverlayColors.overlayT.equals(color)) {
                colorInt = OverlayColors.alphaMm;
            } else if (OverlayColors.overlayA.equals(color)) {
                colorInt = OverlayColors.alphaU;
            } else if (OverlayColors.overlayB.equals(color)) {
                colorInt = OverlayColors.alphaV;
            } else if (OverlayColors.overlayC.equals(color)) {
                colorInt = OverlayColors.alphaW;
            } else {
                // Reached only on a cache miss, so a repeated unknown color is served from
                // colorCache without a second log line.
                SaveUtils.logError("DawnBringer.getColorInt() Unrecognized color: " + color);
            }
            // Pixmap.setColor(int) reads the int as RGBA8888, matching this pixmap's format.
            Pixmap pixmapOneByOne = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmapOneByOne.setColor(colorInt);
            pixmapOneByOne.fill();
            this.disposables.add(pixmapOneByOne);
            TextureRegion textureRegion1by1 = new TextureRegion(newTexture(pixmapOneByOne));
            // Zero margins make the single pixel the stretchable center, so the drawable fills any
            // size with flat color.
            NinePatch ninePatch1by1 = new NinePatch(textureRegion1by1, 0, 0, 0, 0);
            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(ninePatch1by1);
            // Stored under the caller's key, so an equal Color later returns this drawable
            // directly.
            this.colorCache.put(color, ninePatchDrawable);
            return ninePatchDrawable;
        }
        return cachedDrawable;
    }

    /**
     * Returns a small inset bevel whose fill and edge are both colorInt, drawn once per color and
     * then reused. buttonStyleWithSwatch depends on it.
     */
    public NinePatchDrawable swatchDrawable(int colorInt) {
        NinePatchDrawable ninePatchDrawable = this.swatchCache.get(Integer.valueOf(colorInt));
        if (ninePatchDrawable == null) {
            // 8-unit square with 2-unit border and margins; the 4-unit center stretches.
            int inset = this.spec.scaled(2);
            int border = this.spec.scaled(2);
            int size = this.spec.scaled(8);
            Pixmap pixmapBeveledBox = SaveUtils.createBevelPixmapInset(size, size, border, colorInt, colorInt);
            this.disposables.add(pixmapBeveledBox);
            TextureRegion textureRegion = new TextureRegion(newTexture(pixmapBeveledBox));
            NinePatch ninePatch = new NinePatch(textureRegion, inset, inset, inset, inset);
            ninePatchDrawable = new NinePatchDrawable(ninePatch);
            this.swatchCache.put(Integer.valueOf(colorInt), ninePatchDrawable);
        }
        return ninePatchDrawable;
    }

    /**
     * Like swatchDrawable but keyed by a color pair through combineKey and drawn as a corner bevel
     * with edgeColor in both edge slots. Same 8/2/2 sizes as a swatch.
     */
    public NinePatchDrawable tileDrawable(int baseColor, int edgeColor) {
        Integer num = combineKey(baseColor, edgeColor);
        NinePatchDrawable ninePatchDrawable = this.tileCache.get(num);
        if (ninePatchDrawable == null) {
            int inset = this.spec.scaled(2);
            int border = this.spec.scaled(2);
            int size = this.spec.scaled(8);
            Pixmap pixmapCornerBevel = SaveUtils.createCornerBevelPixmap(size, size, border, baseColor, edgeColor, edgeColor);
            this.disposables.add(pixmapCornerBevel);
            TextureRegion textureRegion = new TextureRegion(newTexture(pixmapCornerBevel));
            NinePatch ninePatch = new NinePatch(textureRegion, inset, inset, inset, inset);
            ninePatchDrawable = new NinePatchDrawable(ninePatch);
            this.tileCache.put(num, ninePatchDrawable);
        }
        return ninePatchDrawable;
    }

    /**
     * Corner bevel twice as large as a tile (20 units) with an 8-unit margin. The 4-unit center is
     * all that stretches, so wider corners stay fixed. The constructor and coloredIconButton draw
     * from this cache.
     */
    public NinePatchDrawable cornerDrawable(int baseColor, int edgeColor) {
        Integer num = combineKey(baseColor, edgeColor);
        NinePatchDrawable ninePatchDrawable = this.cornerCache.get(num);
        if (ninePatchDrawable == null) {
            int inset = this.spec.scaled(8);
            int border = this.spec.scaled(2);
            int size = this.spec.scaled(20);
            Pixmap pixmapCornerBevel = SaveUtils.createCornerBevelPixmap(size, size, border, baseColor, edgeColor, edgeColor);
            this.disposables.add(pixmapCornerBevel);
            TextureRegion textureRegion = new TextureRegion(newTexture(pixmapCornerBevel));
            NinePatch ninePatch = new NinePatch(textureRegion, inset, inset, inset, inset);
            ninePatchDrawable = new NinePatchDrawable(ninePatch);
            this.cornerCache.put(num, ninePatchDrawable);
        }
        return ninePatchDrawable;
    }

    /**
     * Uses a zero border and zero margins, so the whole 10-unit texture stretches as one center.
     * Cached per color; getCircleDrawable is the only caller shown.
     */
    public NinePatchDrawable circleDrawable(int colorInt) {
        NinePatchDrawable ninePatchDrawable = this.circleCache.get(Integer.valueOf(colorInt));
        if (ninePatchDrawable == null) {
            int size = this.spec.scaled(10);
            Pixmap pixmapBeveledBox = SaveUtils.createBevelPixmap(size, size, 0, colorInt, colorInt, true);
            this.disposables.add(pixmapBeveledBox);
            TextureRegion textureRegion = new TextureRegion(newTexture(pixmapBeveledBox));
            NinePatch ninePatch = new NinePatch(textureRegion, 0, 0, 0, 0);
            ninePatchDrawable = new NinePatchDrawable(ninePatch);
            this.circleCache.put(Integer.valueOf(colorInt), ninePatchDrawable);
        }
        return ninePatchDrawable;
    }

    /**
     * 18-unit bevel with a 2-unit border and 4-unit margins, passing true as the last
     * createBevelPixmap argument. Constructor rings and later callers share ringCache.
     */
    public NinePatchDrawable ringDrawable(int baseColor, int edgeColor) {
        Integer num = combineKey(baseColor, edgeColor);
        NinePatchDrawable ninePatchDrawable = this.ringCache.get(num);
        if (ninePatchDrawable == null) {
            int inset = this.spec.scaled(4);
            int size = this.spec.scaled(18);
            Pixmap pixmapBeveledBox = SaveUtils.createBevelPixmap(size, size, this.spec.scaled(2), baseColor, edgeColor, true);
            this.disposables.add(pixmapBeveledBox);
            TextureRegion textureRegion = new TextureRegion(newTexture(pixmapBeveledBox));
            NinePatch ninePatch = new NinePatch(textureRegion, inset, inset, inset, inset);
            ninePatchDrawable = new NinePatchDrawable(ninePatch);
            this.ringCache.put(num, ninePatchDrawable);
        }
        return ninePatchDrawable;
    }

    /**
     * Side of every sprite icon the factories build; the same scaled(32) also sizes spriteIcon's
     * cell.
     */
    public final int getIconSize() {
        return this.spec.scaled(32);
    }

    /**
     * Icon size plus scaled(8). With an identity scale this is 32 + 8 = 40, the side length set on
     * most icon buttons before padding.
     */
    public final int getButtonSize() {
        int iconSize = getIconSize();
        int scaled = this.spec.scaled(8);
        return iconSize + scaled;
    }

    /**
     * Builds a fresh style each call but points it at the shared drawables, so a change to one
     * style's fields does not touch another. pressedOffsetY of -1 moves content down, since
     * scene2d's y axis points up. No checked drawable is set.
     */
    public TextButton.TextButtonStyle textButtonStyle() {
        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = this.normalUpDrawable;
        textButtonStyle.down = this.pressedDrawable;
        textButtonStyle.disabled = this.disabledDrawable;
        textButtonStyle.pressedOffsetX = 1.0f;
        textButtonStyle.pressedOffsetY = -1.0f;
        textButtonStyle.font = this.spec.getDefaultFont();
        return textButtonStyle;
    }

    /**
     * Disabling programmatic change events means setChecked and similar calls from code do not
     * fire a ChangeEvent, so only user input reaches the listener.
     */
    public TextButton textButton(GameContext gameContext, String buttonLabel) {
        TextButton.TextButtonStyle textButtonStyle = textButtonStyle();
        TextButton textButton = new TextButton(buttonLabel, textButtonStyle);
        textButton.setProgrammaticChangeEvents(false);
        textButton.pad(this.spec.scaled(10));
        textButton.addListener(new TextButtonListener(this, gameContext));
        return textButton;
    }

    /**
     * Uses focusDrawable for both up and down, so pressing changes only the content offset, not
     * the background.
     */
    public Button.ButtonStyle outlineButtonStyle() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = this.focusDrawable;
        buttonStyle.down = this.focusDrawable;
        buttonStyle.disabled = this.disabledDrawable;
        buttonStyle.pressedOffsetX = 1.0f;
        buttonStyle.pressedOffsetY = -1.0f;
        return buttonStyle;
    }

    /**
     * Same pattern as outlineButtonStyle with flatDrawable in place of focusDrawable.
     */
    public Button.ButtonStyle flatButtonStyle() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = this.flatDrawable;
        buttonStyle.down = this.flatDrawable;
        buttonStyle.disabled = this.disabledDrawable;
        buttonStyle.pressedOffsetX = 1.0f;
        buttonStyle.pressedOffsetY = -1.0f;
        return buttonStyle;
    }

    /**
     * Same drawables as textButtonStyle but without a font, for buttons that hold other actors.
     */
    public Button.ButtonStyle plainButtonStyle() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = this.normalUpDrawable;
        buttonStyle.down = this.pressedDrawable;
        buttonStyle.disabled = this.disabledDrawable;
        buttonStyle.pressedOffsetX = 1.0f;
        buttonStyle.pressedOffsetY = -1.0f;
        return buttonStyle;
    }

    /**
     * Up and down share the requested swatch. The disabled state uses a neutralColor swatch,
     * cached after its first use like any other.
     */
    public Button.ButtonStyle buttonStyleWithSwatch(int colorInt) {
        NinePatchDrawable swatchDrawable = swatchDrawable(colorInt);
        NinePatchDrawable swatchDisabled = swatchDrawable(neutralColor);
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = swatchDrawable;
        buttonStyle.down = swatchDrawable;
        buttonStyle.disabled = swatchDisabled;
        buttonStyle.pressedOffsetX = 1.0f;
        buttonStyle.pressedOffsetY = -1.0f;
        return buttonStyle;
    }

    /**
     * The disabled tile uses highlightColor fill with a neutralColor edge, the same colors as the
     * constructor's disabled pixmap but drawn at tile size.
     */
    public Button.ButtonStyle buttonStyleWithTile(int baseColor, int edgeColor) {
        NinePatchDrawable tileDrawable = tileDrawable(baseColor, edgeColor);
        NinePatchDrawable disabledTile = tileDrawable(highlightColor, neutralColor);
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = tileDrawable;
        buttonStyle.down = tileDrawable;
        buttonStyle.disabled = disabledTile;
        buttonStyle.pressedOffsetX = 1.0f;
        buttonStyle.pressedOffsetY = -1.0f;
        return buttonStyle;
    }

    /**
     * Narrow-style icon button; selectedIconButton gives the wide style.
     */
    public ImageButton iconButton(GameContext gameContext, Sprite sprite) {
        return iconButtonVariant(gameContext, sprite, false);
    }

    /**
     * Gets its background from imageButtonStyle, where toggleState wins over secondaryState. With
     * both true the button uses selectedDrawable; with only secondaryState it uses altDrawable.
     */
    public SpriteImageButton toggleButton(GameContext gameContext, Sprite sprite, boolean toggleState, boolean secondaryState) {
        int iconSize = getIconSize();
        int buttonSize = getButtonSize();
        int padding = this.spec.scaled(8);
        ImageButton.ImageButtonStyle imageButtonStyle = imageButtonStyle(sprite, toggleState, secondaryState);
        SpriteImageButton spriteImageButton = new SpriteImageButton(sprite, imageButtonStyle, iconSize);
        spriteImageButton.setProgrammaticChangeEvents(false);
        float size = buttonSize;
        spriteImageButton.setSize(size, size);
        spriteImageButton.pad(padding);
        // Plays the press sound on every user change, including toggling off.
        spriteImageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return spriteImageButton;
    }

    /**
     * Passes fillColor and spec through to FillImageButton. The round drawables give up, down and
     * checked states; checked reuses the down image, so a toggled-on button stays looking pressed.
     */
    public FillImageButton colorButton(final GameContext gameContext, Sprite sprite, Color fillColor) {
        int buttonSize = getIconSize();
        int totalSize = getButtonSize();
        int padding = this.spec.scaled(8);
        TextureRegion region = sprite.getTextureRegion();
        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(region);
        float iconSide = buttonSize;
        textureRegionDrawable.setMinHeight(iconSide);
        textureRegionDrawable.setMinWidth(iconSide);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = textureRegionDrawable;
        imageButtonStyle.imageDown = textureRegionDrawable;
        imageButtonStyle.up = this.roundUpDrawable;
        imageButtonStyle.down = this.roundDownDrawable;
        imageButtonStyle.checked = this.roundDownDrawable;
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        FillImageButton fillImageButton = new FillImageButton(sprite, imageButtonStyle, buttonSize, fillColor, this.spec);
        fillImageButton.setProgrammaticChangeEvents(false);
        float buttonSide = totalSize;
        fillImageButton.setSize(buttonSide, buttonSide);
        fillImageButton.pad(padding);
        fillImageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return fillImageButton;
    }

    /**
     * Same layout as colorButton but with ring drawables, and no fill color.
     */
    public SpriteImageButton narrowIconButton(final GameContext gameContext, Sprite sprite) {
        int buttonSize = getIconSize();
        int totalSize = getButtonSize();
        int padding = this.spec.scaled(8);
        TextureRegion region = sprite.getTextureRegion();
        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(region);
        float iconSide = buttonSize;
        textureRegionDrawable.setMinHeight(iconSide);
        textureRegionDrawable.setMinWidth(iconSide);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = textureRegionDrawable;
        imageButtonStyle.imageDown = textureRegionDrawable;
        imageButtonStyle.up = this.defaultDrawable;
        imageButtonStyle.down = this.selectedDrawable;
        imageButtonStyle.checked = this.selectedDrawable;
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        SpriteImageButton spriteImageButton = new SpriteImageButton(sprite, imageButtonStyle, buttonSize);
        spriteImageButton.setProgrammaticChangeEvents(false);
        float buttonSide = totalSize;
        spriteImageButton.setSize(buttonSide, buttonSide);
        spriteImageButton.pad(padding);
        spriteImageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return spriteImageButton;
    }

    /**
     * Puts one background into up, down and checked, so a button with this style changes only its
     * content offset when pressed or toggled. Disabled is left unset.
     */
    public ImageButton.ImageButtonStyle imageButtonStyle(Sprite sprite, boolean toggleState, boolean secondaryState) {
        int iconSize = getIconSize();
        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable iconDrawable = new TextureRegionDrawable(textureRegion);
        float iconSide = iconSize;
        iconDrawable.setMinHeight(iconSide);
        iconDrawable.setMinWidth(iconSide);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = iconDrawable;
        imageButtonStyle.imageDown = iconDrawable;
        // Toggle state has priority: (true, any) gives selectedDrawable, (false, true) gives
        // altDrawable, (false, false) gives defaultDrawable.
        NinePatchDrawable buttonBgDrawable = toggleState ? this.selectedDrawable : secondaryState ? this.altDrawable : this.defaultDrawable;
        imageButtonStyle.up = buttonBgDrawable;
        imageButtonStyle.down = buttonBgDrawable;
        imageButtonStyle.checked = buttonBgDrawable;
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        return imageButtonStyle;
    }

    /**
     * Round backgrounds with a fill color passed to FillTextButton. No disabled drawable is set,
     * unlike textButton.
     */
    public FillTextButton colorTextButton(final GameContext gameContext, String buttonLabel, Color fillColor) {
        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = this.roundUpDrawable;
        textButtonStyle.down = this.roundDownDrawable;
        textButtonStyle.checked = this.roundDownDrawable;
        textButtonStyle.pressedOffsetX = 1.0f;
        textButtonStyle.pressedOffsetY = -1.0f;
        textButtonStyle.font = this.spec.getDefaultFont();
        FillTextButton fillTextButton = new FillTextButton(buttonLabel, textButtonStyle, fillColor, this.spec);
        fillTextButton.setProgrammaticChangeEvents(false);
        fillTextButton.pad(this.spec.scaled(10));
        fillTextButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return fillTextButton;
    }

    /**
     * Has no background drawable and no padding. The button shows textureRegionOff when enabled
     * and textureRegionOn only when disabled, since that is the only state given the second image.
     */
    public ImageButton toggleImageButton(final GameContext gameContext, TextureRegion textureRegionOff, TextureRegion textureRegionOn) {
        int buttonSize = getIconSize();
        int totalSize = getButtonSize();
        TextureRegionDrawable iconDrawableOff = new TextureRegionDrawable(textureRegionOff);
        float iconSide = buttonSize;
        iconDrawableOff.setMinHeight(iconSide);
        iconDrawableOff.setMinWidth(iconSide);
        TextureRegionDrawable iconDrawableOn = new TextureRegionDrawable(textureRegionOn);
        iconDrawableOn.setMinHeight(iconSide);
        iconDrawableOn.setMinWidth(iconSide);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = iconDrawableOff;
        imageButtonStyle.imageDown = iconDrawableOff;
        imageButtonStyle.imageDisabled = iconDrawableOn;
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        ImageButton imageButton = new ImageButton(imageButtonStyle);
        imageButton.setProgrammaticChangeEvents(false);
        float buttonSide = totalSize;
        imageButton.setSize(buttonSide, buttonSide);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * One cached corner bevel serves every state, disabled included, so only the content offset
     * distinguishes a press.
     */
    public ImageButton coloredIconButton(final GameContext gameContext, Sprite sprite, int baseColor, int edgeColor) {
        int iconSize = getIconSize();
        int buttonSize = getButtonSize();
        TextureRegion region = sprite.getTextureRegion();
        TextureRegionDrawable iconDrawable = new TextureRegionDrawable(region);
        float iconSide = iconSize;
        iconDrawable.setMinHeight(iconSide);
        iconDrawable.setMinWidth(iconSide);
        NinePatchDrawable background = cornerDrawable(baseColor, edgeColor);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = iconDrawable;
        imageButtonStyle.imageDown = iconDrawable;
        imageButtonStyle.imageDisabled = iconDrawable;
        imageButtonStyle.up = background;
        imageButtonStyle.down = background;
        imageButtonStyle.checked = background;
        imageButtonStyle.disabled = background;
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        ImageButton imageButton = new ImageButton(imageButtonStyle);
        imageButton.setProgrammaticChangeEvents(false);
        float buttonSide = buttonSize;
        imageButton.setSize(buttonSide, buttonSide);
        imageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return imageButton;
    }

    /**
     * Flat background for up and down with slightly wider padding (scaled 12) than textButton's
     * scaled 10.
     */
    public TextButton plainTextButton(final GameContext gameContext, String buttonLabel) {
        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = this.flatDrawable;
        textButtonStyle.down = this.flatDrawable;
        textButtonStyle.disabled = this.disabledDrawable;
        textButtonStyle.pressedOffsetX = 1.0f;
        textButtonStyle.pressedOffsetY = -1.0f;
        textButtonStyle.font = this.spec.getDefaultFont();
        TextButton textButton = new TextButton(buttonLabel, textButtonStyle);
        textButton.setProgrammaticChangeEvents(false);
        textButton.pad(this.spec.scaled(12));
        textButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return textButton;
    }

    /**
     * Disabled reuses defaultDrawable, so a disabled button looks the same as a resting one.
     */
    public TextButton styledTextButton(final GameContext gameContext, String buttonLabel) {
        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = this.defaultDrawable;
        textButtonStyle.down = this.selectedDrawable;
        textButtonStyle.checked = this.selectedDrawable;
        textButtonStyle.disabled = this.defaultDrawable;
        textButtonStyle.pressedOffsetX = 1.0f;
        textButtonStyle.pressedOffsetY = -1.0f;
        textButtonStyle.font = this.spec.getDefaultFont();
        TextButton textButton = new TextButton(buttonLabel, textButtonStyle);
        textButton.setProgrammaticChangeEvents(false);
        textButton.pad(this.spec.scaled(12));
        textButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return textButton;
    }

    /**
     * The image actor takes the full button size while its drawable's minimum is icon size,
     * letting it sit in a grid of buttons of matching size.
     */
    public Image spriteImage(Sprite sprite) {
        int iconSize = getIconSize();
        int size = getButtonSize();
        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable iconDrawable = new TextureRegionDrawable(textureRegion);
        float iconSide = iconSize;
        iconDrawable.setMinHeight(iconSide);
        iconDrawable.setMinWidth(iconSide);
        SpriteImage spriteImage = new SpriteImage(sprite, iconDrawable, iconSize);
        float imageSide = size;
        spriteImage.setSize(imageSide, imageSide);
        return spriteImage;
    }

    /**
     * Wraps the icon in a Table with flatDrawable behind it. cellSize equals getIconSize here, so
     * the image fills its cell exactly.
     */
    public Actor spriteIcon(Sprite sprite) {
        int iconSize = getIconSize();
        int cellSize = this.spec.scaled(32);
        Table table = new Table(this.spec.skin);
        table.setBackground(this.flatDrawable);
        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable iconDrawable = new TextureRegionDrawable(textureRegion);
        float iconSide = iconSize;
        iconDrawable.setMinHeight(iconSide);
        iconDrawable.setMinWidth(iconSide);
        SpriteImage spriteImage = new SpriteImage(sprite, iconDrawable, iconSize);
        float cellSide = cellSize;
        spriteImage.setSize(cellSide, cellSide);
        table.add(spriteImage).size(cellSide, cellSide);
        return table;
    }

    /**
     * Same as spriteIcon but its background comes from cornerCache for the given colors.
     */
    public Actor coloredSpriteIcon(Sprite sprite, int baseColor, int edgeColor) {
        int iconSize = getIconSize();
        int cellSize = this.spec.scaled(32);
        Table table = new Table(this.spec.skin);
        table.setBackground(cornerDrawable(baseColor, edgeColor));
        TextureRegion textureRegion = sprite.getTextureRegion();
        TextureRegionDrawable iconDrawable = new TextureRegionDrawable(textureRegion);
        float iconSide = iconSize;
        iconDrawable.setMinHeight(iconSide);
        iconDrawable.setMinWidth(iconSide);
        SpriteImage spriteImage = new SpriteImage(sprite, iconDrawable, iconSize);
        float cellSide = cellSize;
        spriteImage.setSize(cellSide, cellSide);
        table.add(spriteImage).size(cellSide, cellSide);
        return table;
    }

    /**
     * Wide-style counterpart of iconButton.
     */
    public ImageButton selectedIconButton(GameContext gameContext, Sprite sprite) {
        return iconButtonVariant(gameContext, sprite, true);
    }

    /**
     * Uses ovalSelectedDrawable or ovalNormalDrawable for every state, chosen once by toggleState.
     * Later checked changes do not swap the image.
     */
    public final ImageButton ovalToggleButton(final GameContext gameContext, Sprite sprite, boolean toggleState) {
        int iconSize = getIconSize();
        int buttonSize = getButtonSize();
        int padding = this.spec.scaled(10);
        TextureRegion region = sprite.getTextureRegion();
        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(region);
        float iconSide = iconSize;
        textureRegionDrawable.setMinHeight(iconSide);
        textureRegionDrawable.setMinWidth(iconSide);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = textureRegionDrawable;
        imageButtonStyle.imageDown = textureRegionDrawable;
        NinePatchDrawable buttonBgDrawable = toggleState ? this.ovalSelectedDrawable : this.ovalNormalDrawable;
        imageButtonStyle.up = buttonBgDrawable;
        imageButtonStyle.down = buttonBgDrawable;
        imageButtonStyle.checked = buttonBgDrawable;
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        SpriteImageButton spriteImageButton = new SpriteImageButton(sprite, imageButtonStyle, iconSize);
        spriteImageButton.setProgrammaticChangeEvents(false);
        float buttonSide = buttonSize;
        spriteImageButton.setSize(buttonSide, buttonSide);
        spriteImageButton.pad(padding);
        spriteImageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return spriteImageButton;
    }

    /**
     * Chooses wide drawables when alternateState is true and narrow ones when false. Either way
     * down and checked share one drawable, so a checked button keeps its pressed look.
     */
    public final ImageButton iconButtonVariant(final GameContext gameContext, Sprite sprite, boolean alternateState) {
        int buttonSize = getIconSize();
        int totalSize = getButtonSize();
        int padding = this.spec.scaled(10);
        TextureRegion region = sprite.getTextureRegion();
        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(region);
        float iconSide = buttonSize;
        textureRegionDrawable.setMinHeight(iconSide);
        textureRegionDrawable.setMinWidth(iconSide);
        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = textureRegionDrawable;
        imageButtonStyle.imageDown = textureRegionDrawable;
        NinePatchDrawable topStateDrawable;
        if (alternateState) {
            imageButtonStyle.up = this.wideUpDrawable;
            topStateDrawable = this.wideDownDrawable;
            imageButtonStyle.down = topStateDrawable;
            imageButtonStyle.checked = topStateDrawable;
        } else {
            imageButtonStyle.up = this.narrowUpDrawable;
            topStateDrawable = this.narrowDownDrawable;
            imageButtonStyle.down = topStateDrawable;
            imageButtonStyle.checked = topStateDrawable;
        }
        imageButtonStyle.pressedOffsetX = 1.0f;
        imageButtonStyle.pressedOffsetY = -1.0f;
        SpriteImageButton spriteImageButton = new SpriteImageButton(sprite, imageButtonStyle, buttonSize);
        spriteImageButton.setProgrammaticChangeEvents(false);
        float buttonSide = totalSize;
        spriteImageButton.setSize(buttonSide, buttonSide);
        spriteImageButton.pad(padding);
        spriteImageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                gameContext.audioManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return spriteImageButton;
    }

    /** Cache key for a pair of colors. */
    public final Integer combineKey(int baseColor, int edgeColor) {
        // Each ordered pair gets its own key, so swapped or different pairs never share one.
        long pair = ((long) baseColor << 32) | (edgeColor & 0xFFFFFFFFL);
        // The pair packs base into the high 32 bits. Masking edge with 0xFFFFFFFFL keeps a
        // negative int, such as a color with its high alpha bit set, from sign-extending over the
        // base bits.
        Integer key = colorPairKeys.get(pair);
        if (key == null) {
            // Keys are handed out in order of first sight. combineKey(a, b) returns 0 and
            // combineKey(b, a) then returns 1. Entries are only added here, never removed, so keys
            // run 0 to n-1 without repeats.
            key = colorPairKeys.size();
            colorPairKeys.put(pair, key);
        }
        return key;
    }

    /** Creates a texture from the pixmap and tracks it in disposables. */
    private Texture newTexture(Pixmap pixmap) {
        // The texture copies the pixmap's pixels at creation; the pixmap stays tracked separately
        // in disposables.
        Texture texture = new Texture(pixmap);
        this.disposables.add(texture);
        return texture;
    }

    /**
     * Circle in edgeColor, drawn on first call and then served from circleCache.
     */
    public NinePatchDrawable getCircleDrawable() {
        return circleDrawable(edgeColor);
    }
}
