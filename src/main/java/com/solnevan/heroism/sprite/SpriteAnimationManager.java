/*
 * Holds the shared animation clocks. DawnLike sprites advance on a counter driven by
 * updateForFrame, which must be called every render frame. Gervais sprites compute their frame
 * from state.frameTime minus a start time, at 150, 80 or 30 per frame. Frame indices are the
 * elapsed frame count modulo the sprite's frame count. A loop counts as completed once at least
 * that many frames have elapsed.
 */
package com.solnevan.heroism.sprite;

import com.solnevan.heroism.State;

public class SpriteAnimationManager {

    /**
     * Counted in the units that updateForFrame receives. The counter advances once that total
     * reaches 30.
     */
    private final static int DAWN_LIKE_RENDER_FRAMES_PER_ANIMATION_FRAME = 30;

    private final static int GERVAIS_DEFAULT_MILLIS_PER_FRAME = 150;
    private final static int GERVAIS_FAST_MILLIS_PER_FRAME = 80;
    private final static int GERVAIS_SUPER_FAST_MILLIS_PER_FRAME = 30;

    private final State state;

    private int dawnLikeFrameIncrement = 0;
    private float dawnLikeElapsedFrameCount;

    public SpriteAnimationManager(State state) {
        this.state = state;
    }

    private int calculateElapsedFrameCountInternal(long startTime, long animationSpeed) {
        // A start time later than frameTime is clamped to zero elapsed, so such an animation shows
        // frame 0.
        long elapsedTime = Math.max(0, state.frameTime - startTime);
        // Elapsed times at or above Integer.MAX_VALUE are folded by modulo, so the int cast below
        // cannot overflow to a negative number.
        if (elapsedTime >= Integer.MAX_VALUE) {
            // Integer is signed and we're going to be grouping by every 150
            // We need to avoid returning negative numbers for the modulus operation
            int mod = Integer.MAX_VALUE;
            elapsedTime = elapsedTime % mod;
        }
        // Integer division drops the partial frame. For example, 1000 elapsed at 150 per frame
        // gives frame count 6.
        return (int) (elapsedTime / animationSpeed);
    }

    private int calculateFastGervaisElapsedFrameCount(long startTime) {
        return calculateElapsedFrameCountInternal(startTime, GERVAIS_FAST_MILLIS_PER_FRAME);
    }

    private int calculateGervaisElapsedFrameCount(long startTime) {
        return calculateElapsedFrameCountInternal(startTime, GERVAIS_DEFAULT_MILLIS_PER_FRAME);
    }

    private int calculateSuperFastGervaisElapsedFrameCount(long startTime) {
        return calculateElapsedFrameCountInternal(startTime, GERVAIS_SUPER_FAST_MILLIS_PER_FRAME);
    }

    public int getDawnLikeFrameIndex(int spriteSheetSize) {
        // For example, a counter of 7 with 2 frames gives index 1.
        return dawnLikeFrameIncrement % spriteSheetSize;
    }

    public int getFastGervaisFrameIndex(long startTime, int spriteSheetSize) {
        // For example, start 0 and frameTime 1000 at 80 per frame give count 12, and with 5 frames
        // the index is 12 % 5 = 2.
        return calculateFastGervaisElapsedFrameCount(startTime) % spriteSheetSize;
    }

    public int getGervaisFrameIndex(long startTime, int spriteSheetSize) {
        return calculateGervaisElapsedFrameCount(startTime) % spriteSheetSize;
    }

    public int getSuperFastGervaisFrameIndex(long startTime, int spriteSheetSize) {
        return calculateSuperFastGervaisElapsedFrameCount(startTime) % spriteSheetSize;
    }

    public boolean isDawnLikeAnimationComplete() {
        // True only right after a reset or right after the accumulator rolls over to the next
        // frame.
        return dawnLikeElapsedFrameCount == 0f;
    }

    public boolean isGervaisAnimationLoopCompleted(long startTime, int spriteSheetSizeListSize) {
        int elapsedFrameCount = calculateGervaisElapsedFrameCount(startTime);
        // This count does not wrap, so the check stays true once reached. For example, 4 frames at
        // 150 per frame become complete at 600 elapsed.
        return elapsedFrameCount >= spriteSheetSizeListSize;
    }

    public boolean isGervaisFastAnimationLoopCompleted(long startTime, int spriteSheetSizeListSize) {
        int elapsedFrameCount = calculateFastGervaisElapsedFrameCount(startTime);
        return elapsedFrameCount >= spriteSheetSizeListSize;
    }

    public boolean isGervaisSuperFastAnimationLoopCompleted(long startTime, int spriteSheetSizeListSize) {
        int elapsedFrameCount = calculateSuperFastGervaisElapsedFrameCount(startTime);
        return elapsedFrameCount >= spriteSheetSizeListSize;
    }

    public void resetAnimationManager() {
        dawnLikeFrameIncrement = 0;
        dawnLikeElapsedFrameCount = 0f;
    }

    public void updateForFrame(float tpf) {
        dawnLikeElapsedFrameCount += tpf;
        // The accumulator is set back to zero rather than reduced by 30, so any overshoot in that
        // update is dropped.
        if (dawnLikeElapsedFrameCount >= DAWN_LIKE_RENDER_FRAMES_PER_ANIMATION_FRAME) {
            dawnLikeFrameIncrement++;
            // The counter wraps at 50000 to stay small. Since 50000 is even, a two-frame sprite
            // still alternates across the wrap, going from 49999 (frame 1) to 0 (frame 0).
            if (dawnLikeFrameIncrement >= 50000) {
                dawnLikeFrameIncrement = 0;
            }
            dawnLikeElapsedFrameCount = 0f;
        }
    }
}
