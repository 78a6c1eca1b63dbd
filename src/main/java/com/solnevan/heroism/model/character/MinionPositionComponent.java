/*
 * A position component that sets its tile and region from its starting position as soon as it is
 * built.
 */
package com.solnevan.heroism.model.character;

import com.solnevan.heroism.State;

public class MinionPositionComponent extends PositionComponent {

    public MinionPositionComponent(State state, GameCharacter ownerCharacter, WalkingSpeed walkingSpeed) {
        super(state, ownerCharacter, walkingSpeed);
        setCurrentTileAndRegionFromPosition();
    }
}
