/*
 * Spritesheet backed by one texture laid out as a grid of square cells. The constructor queues the
 * file on the AssetManager and creates one GervaisAnimatedSprite per metadata entry, passing each
 * one sheetEndCol and this sheet. initializeSpritesheet later stores the loaded texture, which the
 * sprites read when they first build their frames.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.solnevan.heroism.State;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GervaisAnimatedSpritesheet implements Spritesheet {

    private final String fileName;

    private final int spriteSize;

    private Texture spritesheetImage;

    private final Map<String, GervaisAnimatedSprite> spriteMap;
    private final List<String> spriteNames;

    /**
     * Base scale that every sprite of this sheet uses, multiplied by the sprite's own custom scale
     * when that is above zero.
     */
    private final float scale;

    public GervaisAnimatedSpritesheet(State state, AssetManager assetManager,
                                      String fileName, int spriteSize,
                                      GervaisAnimatedSpritesheetMetadata spritesheetMetadata,
                                      int sheetEndCol, float scale) {
        this.fileName = fileName;
        this.spriteSize = spriteSize;

        this.spriteMap = new HashMap<>();
        this.spriteNames = new ArrayList<>();

        this.scale = scale;

        // Only queues the file. getImage stays null until initializeSpritesheet runs after loading
        // completes.
        assetManager.load(fileName, Texture.class);

        populateSpriteNamesAndMap(state, spritesheetMetadata, sheetEndCol);
    }

    private void populateSpriteNamesAndMap(State state, GervaisAnimatedSpritesheetMetadata spritesheetMetadata, int sheetEndCol) {
        for (GervaisAnimatedSpriteDatum spriteDatum : spritesheetMetadata.getData()) {
            GervaisAnimatedSprite sprite = new GervaisAnimatedSprite(state, this, spriteDatum, sheetEndCol);
            // The map key and the list entry both come from the datum's animation name, since
            // getName returns that same value. A repeated name overwrites the map entry but
            // appears twice in the list.
            spriteMap.put(spriteDatum.getAnimationName(), sprite);
            spriteNames.add(sprite.getName());
        }
    }

    public float getScale() {
        return scale;
    }

    @Override
    public List<String> getSpriteNames() {
        return spriteNames;
    }

    @Override
    public Sprite getSprite(String spriteName) {
        return spriteMap.get(spriteName);
    }

    public int getSpriteSize() {
        return spriteSize;
    }

    @Override
    public void initializeSpritesheet(AssetManager assetManager) {
        // AssetManager.get throws if the file is not loaded yet, so this call must follow
        // completed loading.
        spritesheetImage = assetManager.get(fileName, Texture.class);
    }

    public Texture getImage() {
        return spritesheetImage;
    }

}
