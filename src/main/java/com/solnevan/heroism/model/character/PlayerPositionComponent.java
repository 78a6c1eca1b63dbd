/*
 * Position component that finds its tile and region as soon as it is built instead of waiting for
 * the first lookup.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;

/**
 * Position of the player character.
 */
public class PlayerPositionComponent extends PositionComponent {

    public PlayerPositionComponent(State state, GameCharacter character, WalkingSpeed walkingSpeed) {
        super(state, character, walkingSpeed);

        setCurrentTileAndRegionFromPosition();
    }
}
