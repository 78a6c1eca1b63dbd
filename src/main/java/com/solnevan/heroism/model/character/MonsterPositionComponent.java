/*
 * A position component that carries its own WorldGrid and returns it from getWorldGrid.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.grid.WorldGrid;

public class MonsterPositionComponent extends PositionComponent {
    private WorldGrid worldGrid;

    public MonsterPositionComponent(State state, GameCharacter ownerCharacter, WalkingSpeed walkingSpeed, WorldGrid worldGrid) {
        super(state, ownerCharacter, walkingSpeed);
        // Assigned before setCurrentTileAndRegionFromPosition runs, so the overridden getWorldGrid
        // already returns this grid if that lookup calls it.
        this.worldGrid = worldGrid;
        setCurrentTileAndRegionFromPosition();
    }

    @Override
    public WorldGrid getWorldGrid() {
        return worldGrid;
    }
}
