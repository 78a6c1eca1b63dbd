/*
 * Loads one image and splits it into square cells of a fixed size, with one static sprite per
 * metadata entry. The constructor queues the image on the AssetManager and builds the name map at
 * once, so names can be looked up before loading. initializeSpritesheet, run after the manager has
 * finished loading, fetches the Texture that the sprites later cut their regions from.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.assets.AssetManager;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaticSpritesheet implements Spritesheet {
    private final String fileName;
    private final int spriteSize;

    private Texture spritesheetImage;
    private Map<String, Sprite> spriteMap;
    private List<String> spriteNames;


    public StaticSpritesheet(AssetManager manager,
                             String fileName,
                             int spriteSize,
                             SpritesheetMetadata metadata) {
        this.fileName = fileName;
        this.spriteSize = spriteSize;
        // The same fileName and Texture class are passed to manager.get in initializeSpritesheet.
        manager.load(fileName, Texture.class);

        populateSpriteMap(metadata);
    }

    public Texture getImage() {
        return spritesheetImage;
    }

    public int getSpriteSize() {
        return spriteSize;
    }

    @Override
    public void initializeSpritesheet(AssetManager manager) {
        // Must run after loading finishes, because AssetManager.get throws for an asset that is
        // not yet loaded.
        spritesheetImage = manager.get(fileName, Texture.class);
    }

    @Override
    public Sprite getSprite(String spriteName) {
        // Returns null for a name absent from the metadata.
        return spriteMap.get(spriteName);
    }

    @Override
    public List<String> getSpriteNames() {
        return spriteNames;
    }

    /**
     * spriteNames keeps metadata order and any repeated names, while the map keeps only the last
     * sprite put under a repeated name.
     */
    private void populateSpriteMap(SpritesheetMetadata metadata) {
        spriteMap = new HashMap<>();
        spriteNames = new ArrayList<>();
        for (SpriteDatum spriteDatum : metadata.getData()) {
            spriteNames.add(spriteDatum.getName());
            spriteMap.put(spriteDatum.getName(), new StaticSprite(this, spriteDatum));
        }
    }
}
