/*
 * Mutable record of one queued draw. Width and height already include zoom and scale, and lighting
 * is a packed color float that is passed to the batch.
 */
package com.solnevan.heroism.view.main.common.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

class RenderSprite {
    TextureRegion textureRegion;
    float scaledWidth;
    float scaledHeight;
    float canvasX;
    float canvasY;
    float lighting;
    boolean flipTexture;

    void set(TextureRegion textureRegion, float canvasX, float canvasY, float width, float height, float lighting, boolean flipTexture) {
        this.textureRegion = textureRegion;
        this.scaledWidth = width;
        this.scaledHeight = height;
        this.canvasX = canvasX;
        this.canvasY = canvasY;
        this.lighting = lighting;
        this.flipTexture = flipTexture;
    }
}
