/*
 * Two-frame sprite that cuts the same square cell from each of its sheet's two textures. It picks
 * between them with a global frame counter shared by all DawnLike sprites, so they all flip in
 * step. The frames read the sheet's textures when first built, so the first request must come
 * after the sheet's initializeSpritesheet.
 */
package com.solnevan.heroism.sprite;

import com.solnevan.heroism.State;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class DawnLikeAnimatedSprite implements Sprite {

    private final State state;
    private final DawnLikeAnimatedSpritesheet spritesheet;
    private final SpriteDatum datum;

    /**
     * Null until the first texture request, because the sheet's textures are only set once its
     * initializeSpritesheet has run.
     */
    private List<TextureRegion> textureRegionFrames;

    public DawnLikeAnimatedSprite(State state, DawnLikeAnimatedSpritesheet spritesheet, SpriteDatum datum) {
        this.state = state;
        this.spritesheet = spritesheet;
        this.datum = datum;
    }

    private List<TextureRegion> createTextureRegionFrames() {
        List<TextureRegion> frames = new ArrayList<>();

        int startX = datum.getX();
        int startY = datum.getY();

        int spriteSize = spritesheet.getSpriteSize();

        // Both frames use the same x, y and size, so the two textures must share one layout. Frame
        // 0 comes from texture 0 and frame 1 from texture 1.
        TextureRegion frame0 = new TextureRegion(spritesheet.getSpritesheetImage0(), startX, startY, spriteSize, spriteSize);
        frames.add(frame0);

        TextureRegion frame1 = new TextureRegion(spritesheet.getSpritesheetImage1(), startX, startY, spriteSize, spriteSize);
        frames.add(frame1);

        return frames;
    }

    @Override
    public String getName() {
        return datum.getName();
    }

    @Override
    public int getSize() {
        return spritesheet.getSpriteSize();
    }

    @Override
    public float getScale() {
        // Fixed at 1, since this sprite type carries no scale of its own.
        return 1;
    }

    @Override
    public boolean isDirectionalSprite() {
        return false;
    }

    @Override
    public TextureRegion getTextureRegion() {
        if (textureRegionFrames == null) {
            textureRegionFrames = createTextureRegionFrames();
        }
        // The index is the global counter modulo 2. For example, a counter of 7 gives 7 % 2 = 1,
        // the second texture.
        int frameIndex = state.spriteAnimationManager.getDawnLikeFrameIndex(textureRegionFrames.size());
        return textureRegionFrames.get(frameIndex);
    }

    @Override
    public TextureRegion getTextureRegion(int frameIndex) {
        // Indices 0 and 1 select a frame directly, and 2 or more fall back to the timed frame. A
        // negative index reaches List.get and throws IndexOutOfBoundsException.
        if (frameIndex < 2) {
            if (textureRegionFrames == null) {
                textureRegionFrames = createTextureRegionFrames();
            }
            // We have just two frames for these sorts of sprites
            return textureRegionFrames.get(frameIndex);
        }
        return getTextureRegion();
    }

    @Override
    public TextureRegion getTextureRegion(long startTime) {
        // The start time is ignored, since these sprites only follow the global counter.
        return getTextureRegion();
    }

    @Override
    public TextureRegion getTextureRegion(SpriteDirection direction) {
        // The direction is ignored, because this sprite is never directional.
        return getTextureRegion();
    }

    @Override
    public boolean isAnimationLoopCompleted(long startTime) {
        // Always false, so a caller waiting for a loop to finish never sees one end.
        return false;
    }

}
