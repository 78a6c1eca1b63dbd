/*
 * Holds one frame's draws for a single texture. add reuses list slots in place, render draws them
 * in insertion order, and reset empties the group.
 */
package com.solnevan.heroism.view.main.common.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class RenderSpriteGroup {

    private List<RenderSprite> renderSprites;
    private int index;
    /**
     * Last packed color sent to the batch in this pass. The value -1 marks that none has been set
     * yet.
     */
    private float prevLighting;

    RenderSpriteGroup() {
        this.prevLighting = -1f;
        this.renderSprites = new ArrayList<>();
    }

    public void add(RenderSprite renderSprite) {
        if (index < renderSprites.size()) {
            renderSprites.set(index, renderSprite);
        } else {
            renderSprites.add(renderSprite);
        }

        index += 1;
    }

    boolean isRenderable() {
        return index > 0;
    }

    public void reset() {
        index = 0;
        prevLighting = -1f;
    }

    public void render(Batch batch) {
        for (int i = 0; i < index; i++) {
            RenderSprite renderSprite = renderSprites.get(i);

            // Sets the batch color only when lighting differs from the previous sprite in this
            // group.
            if (renderSprite.lighting != prevLighting) {
                batch.setPackedColor(renderSprite.lighting);
                prevLighting = renderSprite.lighting;
            }

            TextureRegion textureRegion = renderSprite.textureRegion;
            if (renderSprite.flipTexture) {
                // The region is flipped horizontally for the draw and flipped back right after,
                // because flip changes the shared TextureRegion itself.
                textureRegion.flip(true, false);
            }
            batch.draw(textureRegion, renderSprite.canvasX, renderSprite.canvasY, renderSprite.scaledWidth, renderSprite.scaledHeight);
            if (renderSprite.flipTexture) {
                textureRegion.flip(true, false);
            }
        }
        // Empties the group, so the same sprites are not drawn again next frame unless they are
        // queued anew.
        reset();
    }
}
