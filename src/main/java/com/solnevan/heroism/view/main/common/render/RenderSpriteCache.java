/*
 * Object pool for RenderSprite. get hands out stored objects in order and creates new ones only
 * past the end. resetCache makes them all reusable, and the list never shrinks.
 */
package com.solnevan.heroism.view.main.common.render;

import java.util.ArrayList;
import java.util.List;

public class RenderSpriteCache {

    private List<RenderSprite> cache;
    private int index;

    public RenderSpriteCache() {
        this.cache = new ArrayList<>();
    }

    public RenderSprite get() {
        RenderSprite renderSprite;
        if (index < cache.size()) {
            renderSprite = cache.get(index);
        } else {
            renderSprite = new RenderSprite();
            cache.add(renderSprite);
        }

        index += 1;
        return renderSprite;
    }

    void resetCache() {
        index = 0;
    }
}
