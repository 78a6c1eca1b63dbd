/*
 * An image button whose image is taken from a sprite every time it is drawn, shown at a fixed
 * square size for both the up and the pressed state. The style field mirrors the style handed to
 * the superclass, so setStyle keeps the one that draw edits the same as the one the widget uses.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solnevan.heroism.sprite.Sprite;

public class SpriteButton extends ImageButton {
    private Sprite sprite;
    private ImageButtonStyle style;
    private int foregroundSize;

    public SpriteButton(Sprite sprite, ImageButtonStyle imageButtonStyle, int foregroundSize) {
        super(imageButtonStyle);

        this.style = imageButtonStyle;
        this.sprite = sprite;
        this.foregroundSize = foregroundSize;
    }

    public void setStyle(ImageButtonStyle imageButtonStyle) {
        super.setStyle(imageButtonStyle);
        this.style = imageButtonStyle;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // imageUp must be a TextureRegionDrawable. That drawable object is edited in place, so
        // every other button that shares this style object also shows this sprite.
        TextureRegionDrawable imageTextureRegionDrawable = (TextureRegionDrawable) style.imageUp;
        imageTextureRegionDrawable.setRegion(sprite.getTextureRegion());
        imageTextureRegionDrawable.setMinHeight(foregroundSize);
        imageTextureRegionDrawable.setMinWidth(foregroundSize);
        style.imageUp = imageTextureRegionDrawable;
        style.imageDown = imageTextureRegionDrawable;

        super.draw(batch, parentAlpha);
    }
}
