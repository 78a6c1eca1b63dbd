/*
 * One unanimated cell of a StaticSpritesheet: a square of the sheet's sprite size, whose corner
 * comes from the datum's x and y. The texture region is cut on the first request and cached, so
 * every tick, frame or direction variant returns that same region at scale 1.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class StaticSprite implements Sprite {
    private final StaticSpritesheet spritesheet;
    private final String name;
    private final int spriteX;
    private final int spriteY;

    /**
     * Stays null until the first getTextureRegion call.
     */
    private TextureRegion textureRegion;

    public StaticSprite(StaticSpritesheet spritesheet, SpriteDatum spriteDatum) {
        this.spritesheet = spritesheet;
        this.spriteX = spriteDatum.getX();
        this.spriteY = spriteDatum.getY();
        this.name = spriteDatum.getName();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isAnimationLoopCompleted(long ticks) {
        // A static sprite has no loop, so this is false for any tick count.
        return false;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public int getSize() {
        return spritesheet.getSpriteSize();
    }

    @Override
    public boolean isDirectionalSprite() {
        return false;
    }

    @Override
    public TextureRegion getTextureRegion() {
        // The sheet's image must be set by initializeSpritesheet before the first call, since the
        // region is cut from it.
        if (textureRegion == null) {
            textureRegion = new TextureRegion(spritesheet.getImage(), spriteX, spriteY, getSize(), getSize());
        }
        return textureRegion;
    }

    @Override
    public TextureRegion getTextureRegion(long ticks) {
        return getTextureRegion();
    }

    @Override
    public TextureRegion getTextureRegion(int frameIndex) {
        return getTextureRegion();
    }

    @Override
    public TextureRegion getTextureRegion(SpriteDirection direction) {
        return getTextureRegion();
    }
}
