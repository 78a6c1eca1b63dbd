/*
 * Lightning that travels with a position controller and is drawn as a jagged polyline. Each frame
 * update moves the controller and decides whether the bolt has finished. An instant bolt lasts a
 * fixed number of frames, while a travelling bolt finishes when its controller reaches the end.
 * While the bolt is alive, the points from the start to the current head are regenerated every few
 * frames with random jitter so the bolt flickers.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Rand;

import java.util.ArrayList;
import java.util.List;

public class LightningTravelEffect extends TravelEffect {
    /**
     * Coordinates are rebuilt once more than this many frames have accumulated since the last
     * rebuild.
     */
    private static final int LIGHTNING_COORDINATE_RECALCULATION_FRAMES = 4;

    private List<Vector2> coordinates;
    /**
     * Frames since set(), used only for the instant-bolt lifetime. frameCount is separate and
     * counts frames since the last coordinate rebuild.
     */
    private float elapsedEffectFrames;
    private Color lightningColor;
    private float frameCount;

    public LightningTravelEffect() {
        coordinates = new ArrayList<Vector2>();
    }

    /**
     * Resets only the lifetime counter; frameCount and coordinates are cleared by reset().
     */
    public void set(GameCharacter effectOwner,
                    Sprite effectSprite,
                    EffectPositionController effectPositionController,
                    SoundEvent soundEvent,
                    LightSource lightSource,
                    Color lightningColor) {
        super.set(effectOwner, effectSprite, EffectType.LIGHTNING_EFFECT, effectPositionController, soundEvent, lightSource);

        this.elapsedEffectFrames = 0;
        this.lightningColor = lightningColor;
    }

    public Color getLightningColor() {
        return lightningColor;
    }

    @Override
    void updateEffectForFrameInternal(State state, float frameTimeRatio) {
        EffectPositionController effectPositionController = getEffectPositionController();
        effectPositionController.updatePositionForFrame(state, frameTimeRatio);

        this.elapsedEffectFrames += frameTimeRatio;
        // Instant bolts live for LIGHTNING_FRAMES (30) frame units; other bolts end when their
        // controller reports the end position.
        if (effectPositionController.isInstantTravelPositionController()) {
            if (this.elapsedEffectFrames >= EffectSettings.LIGHTNING_FRAMES) {
                setEffectFinished(state, true);
            }
        } else {
            setEffectFinished(state, effectPositionController.isEndPositionReached());
        }

        this.frameCount += frameTimeRatio;
        if (!isEffectFinished()) {
            // Rebuilds coordinates when none exist yet or the counter exceeds 4. At a ratio of 1
            // per frame, that happens on the fifth update after each rebuild.
            if (this.coordinates.isEmpty() || this.frameCount > LIGHTNING_COORDINATE_RECALCULATION_FRAMES) {
                generateLightningCoordinates();
                this.frameCount = 0;
            }
        }
    }

    private void generateLightningCoordinates() {
        EffectPositionController effectPositionController = getEffectPositionController();
        Vector2 startPosition = effectPositionController.getStartPosition();
        // The end point is the controller's current position, so the bolt stretches as the head
        // travels.
        Vector2 endPosition = effectPositionController.getPosition();

        int lightningArcCount = calculateNumberOfLightningArcs(startPosition, endPosition);
        populateCoordinates(startPosition, endPosition, lightningArcCount);
    }

    /**
     * One arc per 16 units of distance, with a minimum of 1; for example, a distance of 50 gives 3
     * arcs.
     */
    private int calculateNumberOfLightningArcs(Vector2 startPosition, Vector2 endPosition) {
        float dx = endPosition.x - startPosition.x;
        float dy = endPosition.y - startPosition.y;
        double distance = Math.sqrt(dx * dx + dy * dy);
        return Math.max(1, (int) (distance / 16.0));
    }

    /**
     * Produces lightningArcCount + 1 points: the start, lightningArcCount - 1 jittered points and
     * the end. Jitter accumulates because each point builds on the previous jittered position. The
     * start and end vectors are stored by reference.
     */
    private void populateCoordinates(Vector2 startPosition, Vector2 endPosition, int lightningArcCount) {
        this.coordinates.clear();
        this.coordinates.add(startPosition);
        float currentX = startPosition.x;
        float currentY = startPosition.y;
        float dx = (endPosition.x - startPosition.x) / lightningArcCount;
        float dy = (endPosition.y - startPosition.y) / lightningArcCount;
        while (lightningArcCount > 1) {
            currentX += dx + randomAdjustment();
            currentY += dy + randomAdjustment();
            this.coordinates.add(new Vector2(currentX, currentY));
            lightningArcCount--;
        }
        this.coordinates.add(endPosition);
    }

    /**
     * Offset of at least 2 units, with a random sign chosen with equal odds.
     */
    private float randomAdjustment() {
        float adjustment = Math.max(2, Rand.randomInt(4));
        if (Math.random() < 0.5) {
            adjustment = -adjustment;
        }
        return adjustment;
    }

    public List<Vector2> getCoordinates() {
        return this.coordinates;
    }

    @Override
    public void reset() {
        super.reset();

        this.elapsedEffectFrames = 0;
        this.frameCount = 0;
        this.coordinates.clear();
    }
}
