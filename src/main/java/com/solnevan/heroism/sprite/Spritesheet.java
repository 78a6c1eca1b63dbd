package com.solnevan.heroism.sprite;

import c.b.a.o.d;

import java.util.List;

/**
 * A named set of sprites whose images are usable only after initializeSpritesheet.
 */
public interface Spritesheet {
    void initializeSpritesheet(d manager);

    Sprite getSprite(String name);

    List<String> getSpriteNames();
}
