/*
 * Contract for drawable sprites: name, cell size, scale, and four ways to pick the current
 * TextureRegion, by global timer, frame index, start time or direction.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public interface Sprite {
    String getName();

    int getSize();

    float getScale();

    boolean isDirectionalSprite();

    TextureRegion getTextureRegion();

    TextureRegion getTextureRegion(int frameIndex);

    TextureRegion getTextureRegion(long startTime);

    TextureRegion getTextureRegion(SpriteDirection direction);

    boolean isAnimationLoopCompleted(long animationStartTime);
}
