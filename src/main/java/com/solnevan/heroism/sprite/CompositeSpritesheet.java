/*
 * Merges several spritesheets into one name lookup. addSpritesheet records each sheet and maps its
 * sprite names to it, getSprite forwards a name to the sheet that owns it, and
 * initializeSpritesheet lets every added sheet fetch its loaded textures.
 */
package com.solnevan.heroism.sprite;

import com.solnevan.heroism.util.Log;
import com.badlogic.gdx.assets.AssetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositeSpritesheet {
    private final List<Spritesheet> spritesheets = new ArrayList<>();
    /**
     * Holds sprite name to owning sheet, so a lookup costs one hash probe instead of a scan over
     * the sheets.
     */
    private final Map<String, Spritesheet> spriteMap = new HashMap<>(1960);

    public void addSpritesheet(Spritesheet spritesheet) {
        spritesheets.add(spritesheet);
        for (String spriteName : spritesheet.getSpriteNames()) {
            // A duplicate name is only logged. The put below still runs, so the sheet added last
            // wins that name.
            if (spriteMap.containsKey(spriteName)) {
                Log.log("!!!!!!!!! Duplicate sprite name: ", spriteName, " *********************");
            }
            spriteMap.put(spriteName, spritesheet);
        }
    }

    public Sprite getSprite(String spriteName) {
        Spritesheet spritesheet = spriteMap.get(spriteName);
        // An unknown name returns null instead of throwing, so callers must check the result.
        return (spritesheet != null) ? spritesheet.getSprite(spriteName) : null;
    }

    public void initializeSpritesheet(AssetManager assetManager) {
        for (Spritesheet spritesheet : spritesheets) {
            spritesheet.initializeSpritesheet(assetManager);
        }
    }
}
