/*
 * Pushes characters and entities away on impact. The direct target is pushed along the line from
 * the source position to the target position. Enemies within tileRadius tiles of the target
 * position are then pushed outward from that point, and so are force-applicable entities. Both
 * finder calls write into shared static result arrays, and the loops clear each slot they consume.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.FindUtil;

public class BlastRadiusForceAttackActionPart extends ActionEffectAttackActionPart {
    /**
     * Radius in tiles; it sets both the search radius and the base of the force magnitude.
     */
    private int tileRadius;

    public BlastRadiusForceAttackActionPart(AttackAction attackAction,
                                            State state,
                                            EffectCreator effectCreator,
                                            TravelEffectCreator travelEffectCreator,
                                            EffectPositionController travelEffectPositionController,
                                            int tileRadius) {
        super(attackAction,
                state,
                effectCreator,
                travelEffectCreator,
                travelEffectPositionController);
        this.tileRadius = tileRadius;
    }

    void applyActionPartToTarget(State state) {
        AttackAction attackAction = getAttackAction();
        Vector2 sourcePosition = attackAction.getSourcePosition();
        Vector2 targetPosition = attackAction.getTargetPosition();
        // Rolled once per application, so the target, the nearby enemies and the entities all get
        // the same magnitude this time.
        float forceMagnitude = getForceMagnitude();

        GameCharacter target = attackAction.getTarget();
        if (target != null) {
            // Direction runs from source to target. If the two positions are equal, libGDX nor()
            // leaves the zero vector unchanged, so the target gets no push.
            Vector2 forceVector = new Vector2();
            forceVector.set(targetPosition);
            forceVector.sub(sourcePosition);
            forceVector.nor();
            forceVector.scl(forceMagnitude);

            target.getPositionComponent().setForceVector(forceVector);
        }

        int tileSize = TileConstants.SIZE;
        // The tile count becomes world units, for example tileRadius 2 gives 2 *
        // TileConstants.SIZE.
        float radius = tileRadius * tileSize;

        GameCharacter source = attackAction.getSource();
        // With no source the flag is false; the finder uses it to decide which side's characters
        // are found.
        boolean sourceIsMonster = source != null && source.isMonster();
        // The finder fills the shared ENEMIES_FOUND array and returns how many slots it filled;
        // the direct target is passed in alongside it.
        int numberOfEnemiesInRange = FindEnemiesUtil.findEnemiesInRangeExcluding(state,
                targetPosition,
                sourceIsMonster,
                radius,
                FindEnemiesUtil.ENEMIES_FOUND,
                target,
                true);
        if (numberOfEnemiesInRange > 0) {
            for (int i = 0; i < numberOfEnemiesInRange; i++) {
                GameCharacter enemy = FindEnemiesUtil.ENEMIES_FOUND[i];

                // The push is radial from the blast centre, so each enemy moves directly away from
                // the target position; an enemy exactly at the centre gets a zero vector.
                Vector2 forceVector = new Vector2();
                forceVector.set(enemy.getPositionComponent().getPosition());
                forceVector.sub(targetPosition);
                forceVector.nor();
                forceVector.scl(forceMagnitude);

                enemy.getPositionComponent().setForceVector(forceVector);

                // The slot is nulled so the shared static array does not keep a character
                // reference after this call.
                FindEnemiesUtil.ENEMIES_FOUND[i] = null;
            }
        }

        int numberOfEntitiesInRange = FindUtil.findForceApplicableEntitiesInRange(state,
                targetPosition,
                radius,
                FindUtil.ENTITIES_FOUND);

        if (numberOfEntitiesInRange > 0) {
            for (int i = 0; i < numberOfEntitiesInRange; i++) {
                Entity entity = FindUtil.ENTITIES_FOUND[i];

                // Entities that fail this check get no force, and their slots are left as they
                // are.
                if (entity.isForceApplicable()) {

                    Vector2 forceVector = new Vector2();
                    forceVector.set(entity.getPosition());
                    forceVector.sub(targetPosition);
                    forceVector.nor();
                    forceVector.scl(forceMagnitude);

                    entity.applyForce(forceVector);

                    FindUtil.ENTITIES_FOUND[i] = null;
                }
            }
        }
    }

    /**
     * Magnitude is tileRadius * 12 plus a random amount in [0, 16); for example tileRadius 2 gives
     * a value from 24 up to, but not including, 40.
     */
    private float getForceMagnitude() {
        int minForce = 12;
        int maxForce = 16;
        return tileRadius * minForce + ((float) Math.random() * maxForce);
    }
}
