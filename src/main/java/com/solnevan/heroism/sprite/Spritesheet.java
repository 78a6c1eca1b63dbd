/*
 * Source of named sprites: initialized from a loaded AssetManager, then looked up by name or
 * listed.
 */
package com.solnevan.heroism.sprite;

import com.badlogic.gdx.assets.AssetManager;

import java.util.List;

public interface Spritesheet {
    void initializeSpritesheet(AssetManager manager);

    Sprite getSprite(String name);

    List<String> getSpriteNames();
}
