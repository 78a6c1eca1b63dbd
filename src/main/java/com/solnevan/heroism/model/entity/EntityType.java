/*
 * Entity kinds; the background flag makes Entity.setRegion file an entity in a region's background
 * list rather than its regular list.
 */
package com.solnevan.heroism.model.entity;

public enum EntityType {
    COIN(false),
    GORE(true),
    BONES(true),
    BODY_PART(false),
    BLOOD(true),
    ITEM_DROP(false),
    FAST_TRAVEL(false);

    private boolean background;

    EntityType(boolean background) {
        this.background = background;
    }

    public boolean isBackground() {
        return background;
    }
}
