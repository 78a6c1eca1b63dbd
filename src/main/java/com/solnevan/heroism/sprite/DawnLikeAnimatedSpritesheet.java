/*
 * Spritesheet backed by two textures with the same layout. The constructor queues both files on
 * the AssetManager and creates one DawnLikeAnimatedSprite per metadata entry.
 * initializeSpritesheet later fetches the loaded textures that those sprites read. It must run
 * after the AssetManager has finished loading and before any sprite is drawn.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.solnevan.heroism.State;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DawnLikeAnimatedSpritesheet implements Spritesheet {

    private final String fileName0;
    private final String fileName1;

    private final int spriteSize;

    private Texture spritesheetImage0;
    private Texture spritesheetImage1;

    private final Map<String, Sprite> spriteMap;
    private final List<String> spriteNames;

    public DawnLikeAnimatedSpritesheet(State state, AssetManager assetManager,
                                       String fileName0, String fileName1,
                                       int spriteSize, SpritesheetMetadata spritesheetMetadata) {
        this.spriteSize = spriteSize;
        this.fileName0 = fileName0;
        this.fileName1 = fileName1;

        // The map and the list are filled together, one entry per metadata datum.
        this.spriteMap = new HashMap<>();
        this.spriteNames = new ArrayList<>();

        // load only queues the files. The textures become available through initializeSpritesheet
        // once the AssetManager has finished loading.
        assetManager.load(fileName0, Texture.class);
        assetManager.load(fileName1, Texture.class);

        populateSpriteNamesAndMap(state, spritesheetMetadata);
    }

    private void populateSpriteNamesAndMap(State state, SpritesheetMetadata spritesheetMetadata) {
        for (SpriteDatum spriteDatum : spritesheetMetadata.getData()) {
            Sprite sprite = new DawnLikeAnimatedSprite(state, this, spriteDatum);
            // A repeated name overwrites the map entry but is added to the list twice.
            spriteMap.put(spriteDatum.getName(), sprite);
            spriteNames.add(spriteDatum.getName());
        }
    }

    @Override
    public void initializeSpritesheet(AssetManager assetManager) {
        // AssetManager.get throws if a file is not loaded yet, so this call must follow completed
        // loading.
        spritesheetImage0 = assetManager.get(fileName0, Texture.class);
        spritesheetImage1 = assetManager.get(fileName1, Texture.class);
    }

    @Override
    public List<String> getSpriteNames() {
        // Returns the internal list itself, so changes made by a caller affect this sheet.
        return spriteNames;
    }

    @Override
    public Sprite getSprite(String spriteName) {
        return spriteMap.get(spriteName);
    }

    public int getSpriteSize() {
        return spriteSize;
    }

    public Texture getSpritesheetImage0() {
        return spritesheetImage0;
    }

    public Texture getSpritesheetImage1() {
        return spritesheetImage1;
    }
}
