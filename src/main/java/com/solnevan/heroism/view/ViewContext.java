/*
 * Holds shared UI resources, namely the skin loaded from SKIN_PATH and a ShapeRenderer, along with
 * a scale factor relative to a 640x360 baseline. The factor is computed from the current
 * backbuffer size at construction and again on each onResize call, and all sizing methods read it.
 * dispose releases the renderer, skin and helper.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.solnevan.heroism.view.common.SmoothSkin;

public class ViewContext {

    private static final String SKIN_PATH = "data/flat/skin.json";

    public final SmoothSkin SKIN;
    public final ShapeRenderer shapeRenderer = new ShapeRenderer();

    final boolean portraitOrientation;

    private float scaleFactor;

    public ViewHelper viewHelper;

    public ViewContext(boolean portraitOrientation) {
        this.portraitOrientation = portraitOrientation;
        // The factor is computed before ViewHelper is built, because the helper is handed this
        // context during construction.
        this.scaleFactor = calculateScaleFactor();
        this.SKIN = new SmoothSkin(Gdx.files.internal(SKIN_PATH));
        this.viewHelper = new ViewHelper(this);
    }

    public boolean isPortraitOrientation() {
        return portraitOrientation;
    }

    public int getScaledSize(int unscaledSize) {
        // Never returns less than 1. At scale 0.5, an input of 1 truncates to 0 and is raised to
        // 1.
        return Math.max(1, (int) (unscaledSize * scaleFactor));
    }

    public int getUnrestrictedScaledSize(int unscaledSize) {
        // Unlike getScaledSize, this can return 0 for small inputs or small scales.
        return (int) (unscaledSize * scaleFactor);
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    BitmapFont getFont() {
        return SKIN.getFont("default");
    }

    private float calculateScaleFactor() {
        // The sides are sorted by size, so portrait and landscape screens of the same dimensions
        // get the same factor.
        float largerSide = Math.max(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        float smallerSide = Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        final float baseResolutionWidth;
        final float baseResolutionHeight;

        float targetHeightWidthRatio = 9.0f / 16.0f;
        float actualHeightWidthRatio = smallerSide / largerSide;

        // At 1920x1080 the ratio is exactly 0.5625, not greater, so the else branch gives 1080/360
        // = 3.0. At 1024x768 the ratio is 0.75, giving 1024/640 = 1.6.
        if (targetHeightWidthRatio < actualHeightWidthRatio) {
            // squarer than 16:9, scale by the larger side
            baseResolutionWidth = 640.0f;
            return largerSide / baseResolutionWidth;
        } else {
            // 16:9 or longer, scale by the smaller side
            baseResolutionHeight = 360.0f;
            return smallerSide / baseResolutionHeight;
        }
    }

    private float getTabSize() {
        int baseTabSize = 60;
        return baseTabSize * scaleFactor;
    }

    public int calculateTabCount() {
        // With a 1080-pixel smaller side at scale 3, tabs are 180 pixels wide and the count is 6.
        return (int) (Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) / getTabSize());
    }

    public void onResize() {
        // Only size queries made after this call see the new factor.
        this.scaleFactor = calculateScaleFactor();
    }

    public void dispose() {
        shapeRenderer.dispose();
        SKIN.dispose();
        viewHelper.dispose();
    }

}
