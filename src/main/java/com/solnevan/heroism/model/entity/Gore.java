/*
 * Background splatter spawned in bursts around a position. It ignores characters, and picking it
 * up does nothing. Each gore sprite is rolled independently with a 5% chance, offset by 8 on both
 * axes from the given position, and given a small random push.
 */
package com.solnevan.heroism.model.entity;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.sprite.metadata.item.FleshSpritesheetMetadata;

public class Gore extends Entity {

    private static final double GORE_CHANCE = 0.05;

    @Override
    public EntityType getEntityType() {
        return EntityType.GORE;
    }

    @Override
    public void onPickUpByCharacter(State state, GameCharacter character) {
    }

    /**
     * Because each sprite is rolled separately, a call may create no splats or several. The new
     * Gore objects are kept only through setRegion registering them with a region.
     */
    public static void createGoreSplat(State state, GridRegion region, Vector2 position) {
        for (int i = 0; i < FleshSpritesheetMetadata.ITEM_FLESH_GORE_SPLAT_SPRITES.length; i++) {
            if (Math.random() >= GORE_CHANCE) {
                continue;
            }
            Gore gore = new Gore();
            gore.setSprite(state.sprites.getSprite(FleshSpritesheetMetadata.ITEM_FLESH_GORE_SPLAT_SPRITES[i]));
            // The region's contains check decides whether the tile is looked up in this region or
            // in the whole world grid.
            gore.setPositionTileAndRegion(position.x + 8, position.y + 8, region);

            gore.createSmallRandomForceVector();
        }
    }

    @Override
    protected void processCharacterAttractionForFrame(State state, float avgFrameTime, float minDistSquared) {
        // gore should not be attracted to characters
    }
}
