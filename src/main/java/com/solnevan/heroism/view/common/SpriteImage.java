/*
 * An image that points its drawable at the sprite's current texture region on every draw and fixes
 * its minimum width and height to one square size.
 */
package com.solnevan.heroism.view.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.solnevan.heroism.sprite.Sprite;

public class SpriteImage extends Image {
    private Sprite sprite;
    private int foregroundSize;

    public SpriteImage(Sprite sprite, Drawable drawable, int foregroundSize) {
        super(drawable);

        this.sprite = sprite;
        this.foregroundSize = foregroundSize;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The drawable given to the constructor must be a TextureRegionDrawable, or this cast
        // fails when the image is drawn.
        TextureRegionDrawable textureRegionDrawable = (TextureRegionDrawable) getDrawable();
        textureRegionDrawable.setRegion(sprite.getTextureRegion());
        textureRegionDrawable.setMinHeight(foregroundSize);
        textureRegionDrawable.setMinWidth(foregroundSize);

        super.draw(batch, parentAlpha);
    }
}
