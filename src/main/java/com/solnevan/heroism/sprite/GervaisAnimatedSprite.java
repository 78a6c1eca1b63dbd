/*
 * Sprite whose frames are a run of square cells read left to right, row by row, from one sheet
 * texture. The frames are cut on first use. They are then chosen by elapsed time through
 * SpriteAnimationManager at one of three speeds, by a direct index, or by a direction index. Its
 * scale is the sheet's scale, optionally multiplied by a per-sprite factor.
 */
package com.solnevan.heroism.sprite;

import com.solnevan.heroism.State;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class GervaisAnimatedSprite implements Sprite {

    /**
     * Used by the no-argument getTextureRegion, so those sprites are timed from frameTime zero and
     * share one phase.
     */
    private static final long START_TIME = 0L;

    private final State state;
    private final GervaisAnimatedSpritesheet spritesheet;
    private final GervaisAnimatedSpriteDatum datum;
    private final boolean directionalSprite;
    /**
     * Index of the last column a row may use before the frames continue on the next row.
     */
    private final int sheetEndCol;
    private final boolean fastAnimation;
    private final boolean superFastAnimation;

    private final float scale;

    private List<TextureRegion> textureRegionFrames;

    public GervaisAnimatedSprite(State state, GervaisAnimatedSpritesheet spritesheet,
                                 GervaisAnimatedSpriteDatum datum, int sheetEndCol) {
        this.state = state;
        this.spritesheet = spritesheet;
        this.datum = datum;
        this.directionalSprite = datum.isDirectional();
        this.sheetEndCol = sheetEndCol;
        this.fastAnimation = datum.isFastAnimation();
        this.superFastAnimation = datum.isSuperFastAnimation();

        float customScale = datum.getCustomScale();
        // A custom scale of zero or less means none. For example, a sheet scale of 2 with a custom
        // scale of 1.5 gives 3.
        if (customScale > 0) {
            this.scale = spritesheet.getScale() * customScale;
        } else {
            this.scale = spritesheet.getScale();
        }
    }

    /**
     * Builds the frame list. An empty range, such as an endRow below startRow, yields no frames,
     * and the later modulo by size zero then throws ArithmeticException.
     */
    private List<TextureRegion> createTextureRegionFrames(GervaisAnimatedSpriteDatum datum, int sheetEndCol) {
        List<TextureRegion> frames = new ArrayList<>();

        int startRow = datum.getStartRow();
        int endRow = datum.getEndRow();
        int startCol = datum.getStartCol();
        int endCol = datum.getEndCol();

        int spriteSize = spritesheet.getSpriteSize();

        Texture spritesheetImage = spritesheet.getImage();

        for (int row = startRow; row <= endRow; row++) {
            // Cell coordinates become pixels by multiplying by the cell size. For example, row 3
            // with 16-pixel cells gives y = 48.
            int y = row * spriteSize;

            int lastCol;
            // Rows before the last run to sheetEndCol, and the last row stops at endCol, clipped
            // to sheetEndCol. Every row starts at startCol. For example, rows 0 to 1, columns 2 to
            // 3 and sheetEndCol 5 give columns 2 to 5 and then 2 to 3, for six frames.
            if (row < endRow) {
                lastCol = sheetEndCol;
            } else {
                lastCol = Math.min(endCol, sheetEndCol);
            }

            for (int col = startCol; col <= lastCol; col++) {
                int x = col * spriteSize;

                TextureRegion textureRegionFrame = new TextureRegion(spritesheetImage, x, y, spriteSize, spriteSize);
                frames.add(textureRegionFrame);
            }
        }

        return frames;
    }

    @Override
    public String getName() {
        return datum.getAnimationName();
    }

    @Override
    public int getSize() {
        return spritesheet.getSpriteSize();
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public boolean isDirectionalSprite() {
        return directionalSprite;
    }

    @Override
    public TextureRegion getTextureRegion() {
        if (textureRegionFrames == null) {
            textureRegionFrames = createTextureRegionFrames(datum, sheetEndCol);
        }
        int frameIndex;
        // fast is checked before superFast, so a datum with both flags set animates at the fast
        // rate.
        if (fastAnimation) {
            frameIndex = state.spriteAnimationManager.getFastGervaisFrameIndex(START_TIME, textureRegionFrames.size());
        } else if (superFastAnimation) {
            frameIndex = state.spriteAnimationManager.getSuperFastGervaisFrameIndex(START_TIME, textureRegionFrames.size());
        } else {
            frameIndex = state.spriteAnimationManager.getGervaisFrameIndex(START_TIME, textureRegionFrames.size());
        }
        return textureRegionFrames.get(frameIndex);
    }

    @Override
    public TextureRegion getTextureRegion(int frameIndex) {
        if (textureRegionFrames == null) {
            textureRegionFrames = createTextureRegionFrames(datum, sheetEndCol);
        }
        // frameIndex is a direct index and must be below the number of frames.
        return textureRegionFrames.get(frameIndex);
    }

    @Override
    public TextureRegion getTextureRegion(long startTime) {
        if (textureRegionFrames == null) {
            textureRegionFrames = createTextureRegionFrames(datum, sheetEndCol);
        }
        int frameIndex;
        if (fastAnimation) {
            // This is the same choice as the no-argument version, but timed from the caller's
            // start time. That lets an animation begin at frame 0 when it is triggered.
            frameIndex = state.spriteAnimationManager.getFastGervaisFrameIndex(startTime, textureRegionFrames.size());
        } else if (superFastAnimation) {
            frameIndex = state.spriteAnimationManager.getSuperFastGervaisFrameIndex(startTime, textureRegionFrames.size());
        } else {
            frameIndex = state.spriteAnimationManager.getGervaisFrameIndex(startTime, textureRegionFrames.size());
        }
        return textureRegionFrames.get(frameIndex);
    }

    @Override
    public TextureRegion getTextureRegion(SpriteDirection direction) {
        if (textureRegionFrames == null) {
            textureRegionFrames = createTextureRegionFrames(datum, sheetEndCol);
        }
        // The direction's index is used directly as the frame index, so the frames must be laid
        // out in direction-index order.
        int frameIndex = direction.getIndex();
        return textureRegionFrames.get(frameIndex);
    }

    @Override
    public boolean isAnimationLoopCompleted(long startTime) {
        // The frames are built here so that their count is known for the completion check.
        if (textureRegionFrames == null) {
            textureRegionFrames = createTextureRegionFrames(datum, sheetEndCol);
        }
        // Directional sprites select a frame by direction rather than time, so they never report a
        // finished loop.
        if (directionalSprite) {
            return false;
        }
        if (fastAnimation) {
            return state.spriteAnimationManager.isGervaisFastAnimationLoopCompleted(startTime, textureRegionFrames.size());
        }
        if (superFastAnimation) {
            return state.spriteAnimationManager.isGervaisSuperFastAnimationLoopCompleted(startTime, textureRegionFrames.size());
        }
        return state.spriteAnimationManager.isGervaisAnimationLoopCompleted(startTime, textureRegionFrames.size());
    }

}
