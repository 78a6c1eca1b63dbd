/*
 * Collects sprite draw requests during a frame and draws them grouped by texture. Each
 * renderTextureRegion call culls off-canvas regions and sizes them by zoom times scale. It stores
 * the request in a pooled RenderSprite, appended to the group for that texture. renderAllSprites
 * then draws the groups in the order their textures were first seen, and each group empties itself
 * after drawing. Finally, the pool is reset so those RenderSprite objects are reused next frame.
 * setBatch must be called before renderAllSprites.
 */
package com.solnevan.heroism.view.main.common.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.main.common.CanvasPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Render Manager
 * <p>
 * Responsible for render the sprites based on the world state
 */
public class RenderManager {

    /**
     * Packed white, used as the lighting value when no tint is given, so colors draw unchanged.
     */
    private static final float WHITE = Color.WHITE.toFloatBits();

    private CanvasPanel canvasPanel;
    private State state;
    private Batch batch;
    /**
     * Groups are never removed, so each texture keeps its group and its position in
     * renderSpriteGroups across frames.
     */
    private Map<Texture, RenderSpriteGroup> spriteGroupsByTexture;
    private List<RenderSpriteGroup> renderSpriteGroups;
    /**
     * Requests queued since the last renderAllSprites. At zero, drawing is skipped.
     */
    private int renderTextureRegionCount = 0;
    private RenderSpriteCache renderSpriteCache;

    public RenderManager(State _state, CanvasPanel canvasPanel) {
        this.state = _state;
        this.canvasPanel = canvasPanel;
        spriteGroupsByTexture = new HashMap<>();
        renderSpriteGroups = new ArrayList<>();
        renderSpriteCache = new RenderSpriteCache();
    }

    public void setBatch(Batch batch) {
        this.batch = batch;
    }

    public void renderSprite(Sprite sprite, float x, float y) {
        if (sprite != null) {
            TextureRegion textureRegion = sprite.getTextureRegion();
            // Uses the sprite's own scale. renderCharacterSpriteWithDirection takes the scale as
            // an argument instead.
            renderTextureRegion(textureRegion, sprite.getScale(), x, y, WHITE, false);
        }
    }

    public void renderSprite(Sprite sprite, float x, float y, float lighting) {
        if (sprite != null) {
            TextureRegion textureRegion = sprite.getTextureRegion();
            renderTextureRegion(textureRegion, sprite.getScale(), x, y, lighting, false);
        }
    }

    public void renderCharacterSpriteWithDirection(Sprite sprite, float x, float y, float scale, float lighting, boolean flipTexture) {
        if (sprite != null) {
            TextureRegion textureRegion = sprite.getTextureRegion();
            renderTextureRegion(textureRegion, scale, x, y, lighting, flipTexture);
        }
    }

    public void renderTextureRegionWithDirection(TextureRegion textureRegion, float scale, float x, float y, float lighting, boolean flipTexture) {
        if (textureRegion != null) {
            renderTextureRegion(textureRegion, scale, x, y, lighting, flipTexture);
        }
    }

    public void renderTextureRegion(TextureRegion textureRegion, float scale, float x, float y) {
        renderTextureRegion(textureRegion, scale, x, y, WHITE, false);
    }

    public void renderTextureRegion(TextureRegion textureRegion, float scale, float x, float y, float lighting, boolean flipTexture) {
        if (textureRegion == null) {
            return;
        }
        if (textureRegion.getTexture() == null) {
            Log.error("RenderManager.renderTextureRegion() Null texture");
            return;
        }

        // A quick cull before sizing: a region starting past the right or top edge cannot be
        // visible.
        if (x > canvasPanel.getWidth() || y > canvasPanel.getHeight()) {
            // totally outside the screen
            return;
        }

        float zoom = state.projection.getZoom();
        zoom *= scale;
        // For example, a 32×32 region at zoom 2 with scale 1.5 becomes 96×96 canvas units.
        float spriteWidth = textureRegion.getRegionWidth() * zoom;
        float spriteHeight = textureRegion.getRegionHeight() * zoom;

        // The second cull needs the scaled size: a region whose far edge is left of or below 0 is
        // skipped.
        if (x + spriteWidth < 0 || y + spriteHeight < 0) {
            // totally outside the screen
            return;
        }

        Texture texture = textureRegion.getTexture();
        RenderSpriteGroup spriteGroup = spriteGroupsByTexture.get(texture);
        if (spriteGroup == null) {
            spriteGroup = new RenderSpriteGroup();
            spriteGroupsByTexture.put(texture, spriteGroup);
            // The list fixes draw order. A texture first seen later always draws over earlier
            // textures' groups, whatever the call order.
            renderSpriteGroups.add(spriteGroup);
        }

        // Pooled objects are valid only until renderSpriteCache.resetCache at the end of
        // renderAllSprites.
        RenderSprite renderSprite = renderSpriteCache.get();
        renderSprite.set(textureRegion, x, y, spriteWidth, spriteHeight, lighting, flipTexture);
        spriteGroup.add(renderSprite);
        renderTextureRegionCount += 1;
    }

    public void renderAllSprites() {
        if (renderTextureRegionCount > 0) {
            int numRenderSpriteGroups = renderSpriteGroups.size();
            for (int i = 0; i < numRenderSpriteGroups; i++) {
                RenderSpriteGroup renderSpriteGroup = renderSpriteGroups.get(i);
                if (renderSpriteGroup.isRenderable()) {
                    renderSpriteGroup.render(batch);
                }
            }

            renderTextureRegionCount = 0;
        }
        // Runs even when nothing was queued, so the pool index never carries over to the next
        // frame.
        renderSpriteCache.resetCache();
    }
}
