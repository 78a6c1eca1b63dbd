/*
 * Provides shared AttackActionCreator instances for melee, ranged, spell and lightning attacks,
 * plus the ricochet rule that lightning uses. The melee, ranged and spell creators fill in only
 * the fully specified overload, and their actions apply at effect start. Spell attacks reuse
 * RangedAttackAction, and the damage and status spell creators are the same object. The lightning
 * creator settles the hit if needed, asks InstantTravelTargetCalculator for a chain of target
 * pairs sized by the ricochet count, and then builds a LightningAttackAction aimed at the first
 * link, handing it the rest of the chain.
 */
package com.solnevan.heroism.model.action;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.AttackHitLogic;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.attack.InstantTravelTargetCalculator;
import com.solnevan.heroism.model.attack.InstantTravelTargetPair;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class AttackActionCreators {

    /**
     * Ricochet floor for non-monster sources, also applied when a party member's chain count is
     * lower.
     */
    private static final int MIN_RICOCHET_COUNT = 1;
    /**
     * Fixed ricochet count for every monster source, whatever its bonuses.
     */
    private static final int MONSTER_RICOCHET_COUNT = 2;

    public static AttackActionCreator MELEE_ATTACK_ACTION_CREATOR = new BaseAttackActionCreator() {
        @Override
        public AttackType getAttackType() {
            return AttackType.MELEE;
        }
        @Override
        public AttackAction createAction(
                final State state,
                final GameCharacter source,
                final Vector2 sourcePosition,
                final GameCharacter target,
                final Vector2 targetPosition,
                final Attack attack,
                final AttackResult attackResult) {
            // The final true makes parts apply their result when their effect starts rather than
            // when it finishes.
            return new MeleeAttackAction(state, source, sourcePosition, target, targetPosition, attack, attackResult, true);
        }
    };

    public static AttackActionCreator RANGED_ATTACK_ACTION_CREATOR = new BaseAttackActionCreator() {
        @Override
        public AttackType getAttackType() {
            return AttackType.RANGED;
        }
        @Override
        public AttackAction createAction(
                final State state,
                final GameCharacter source,
                final Vector2 sourcePosition,
                final GameCharacter target,
                final Vector2 targetPosition,
                final Attack attack,
                final AttackResult attackResult) {
            return new RangedAttackAction(state, source, sourcePosition, target, targetPosition, attack, attackResult, true);
        }
    };

    private static AttackActionCreator SPELL_ATTACK_ACTION_CREATOR = new BaseAttackActionCreator() {
        @Override
        public AttackType getAttackType() {
            return AttackType.SPELL;
        }
        @Override
        public AttackAction createAction(
                final State state,
                final GameCharacter source,
                final Vector2 sourcePosition,
                final GameCharacter target,
                final Vector2 targetPosition,
                final Attack attack,
                final AttackResult attackResult) {
            // Spells are built as ranged actions; only the reported attack type differs from the
            // ranged creator.
            return new RangedAttackAction(state, source, sourcePosition, target, targetPosition, attack, attackResult, true);
        }
    };

    /**
     * One calculator instance serves every lightning action.
     */
    private static final InstantTravelTargetCalculator TARGET_CALCULATOR = new InstantTravelTargetCalculator();
    public static AttackActionCreator LIGHTNING_ATTACK_ACTION_CREATOR = new BaseAttackActionCreator() {
        @Override
        public AttackType getAttackType() {
            return AttackType.SPELL;
        }

        @Override
        public AttackAction createAction(
                final State state,
                final GameCharacter source,
                final Vector2 sourcePosition,
                final GameCharacter target,
                final Vector2 targetPosition,
                final Attack attack,
                AttackResult attackResult) {

            // The hit is settled before the chain is built, because the calculator takes whether
            // the attack hit as an input.
            int ricochetCount = determineRicochetCount(source);
            if (attackResult == null || attackResult == AttackResult.UNDETERMINED) {
                attackResult = AttackHitLogic.calculateAttackHit(state, source, target)
                        ? AttackResult.HIT : AttackResult.MISS;
            }

            List<InstantTravelTargetPair> targetPairs =
                    TARGET_CALCULATOR.calculateTargetPairs(state, source, sourcePosition, ricochetCount, attackResult == AttackResult.HIT);
            // The result passed on is already HIT or MISS, so the overload below does not roll
            // again.
            return createAction(state, source, sourcePosition, target, targetPosition, attack, targetPairs, attackResult);
        }

        @Override
            public AttackAction createAction(
                final State state,
                final GameCharacter source,
                final Vector2 sourcePosition,
                final GameCharacter target,
                final Vector2 targetPosition,
                final Attack attack,
                final List<InstantTravelTargetPair> instantTravelTargetPairs,
                final AttackResult attackResult) {
            AttackResult updatedAttackResult = attackResult;
            // This overload rolls only when called directly with a null or undetermined result.
            if (updatedAttackResult == null || updatedAttackResult == AttackResult.UNDETERMINED) {
                updatedAttackResult = AttackHitLogic.calculateAttackHit(state, source, target)
                        ? AttackResult.HIT : AttackResult.MISS;
            }

            if (instantTravelTargetPairs == null || instantTravelTargetPairs.isEmpty()) {
                Log.error("AttackActionCreators.LIGHTING null/empty target pairs!");
                return null;
            }

            // Removing the first pair changes the caller's list, and the pairs that remain are
            // handed to the action as the later links of the chain.
            InstantTravelTargetPair firstTarget = instantTravelTargetPairs.remove(0);
            GameCharacter characterTarget = firstTarget.getTargetCharacter();
            Fixture obstructionTargetFixture = firstTarget.getTargetFixture();
            Vector2 obstructionTargetPosition = firstTarget.getObstructionPosition();

            // The passed target and targetPosition do not aim the action; only the first pair
            // decides whether it strikes a character, a fixture's tile or a bare point.
            if (characterTarget != null) {
                // Only a character link keeps the rolled result, and that character's current
                // position becomes the target position.
                return new LightningAttackAction(state, source, sourcePosition,
                        characterTarget,
                        characterTarget.getPositionComponent().getPosition(),
                        firstTarget, instantTravelTargetPairs, attack, updatedAttackResult, true);
            }

            if (obstructionTargetFixture != null) {
                // The aim point is the middle of the fixture's tile: the tile origin plus
                // TileConstants.HALF_SIZE on each axis, so origin (4, 7) becomes (4 + HALF_SIZE, 7
                // + HALF_SIZE).
                Vector2 center = new Vector2();
                Vector2I tileOrigin = obstructionTargetFixture.getTile().getOrigin();
                center.set(tileOrigin.x + TileConstants.HALF_SIZE, tileOrigin.y + TileConstants.HALF_SIZE);

                // Striking a fixture or a bare obstruction never counts as a hit, so MISS is
                // forced whatever the roll was.
                return new LightningAttackAction(state, source, sourcePosition,
                        null,
                        center,
                        firstTarget, instantTravelTargetPairs, attack, AttackResult.MISS, true);
            }

            if (obstructionTargetPosition != null) {
                return new LightningAttackAction(state, source, sourcePosition,
                        null,
                        obstructionTargetPosition,
                        firstTarget, instantTravelTargetPairs, attack, AttackResult.MISS, true);
            }

            // A pair with no character, no fixture and no position cannot be aimed, so no action
            // is made.
            Log.error("AttackActionCreators.LIGHTING first target pair connects to nothing!");
            return null;
        }
    };

    /**
     * Both names refer to the one spell creator, so they report AttackType.SPELL and build the
     * same kind of action.
     */
    public static AttackActionCreator DAMAGE_SPELL_ATTACK_ACTION_CREATOR = SPELL_ATTACK_ACTION_CREATOR;
    public static AttackActionCreator STATUS_SPELL_ATTACK_ACTION_CREATOR = SPELL_ATTACK_ACTION_CREATOR;

    // SUPPORT FUNCTIONS

    private static int determineRicochetCount(final GameCharacter source) {
        if (source.isMonster()) {
            return MONSTER_RICOCHET_COUNT;
        }

        // A party member with the lightning skill and a chain count of 0 gets 1 ricochet, and with
        // a count of 3 gets 3; any other non-monster source gets 1.
        int ricochetCount = MIN_RICOCHET_COUNT;
        if (source.isPermanentPartyMember()) {
            CharacterBonuses bonuses = source.getCharacterBonuses();
            if (bonuses.skillWizardLightningActivated.isValue()) {
                ricochetCount = Math.max(MIN_RICOCHET_COUNT, bonuses.skillWizardChainLightningCount.getValue());
            }
        }
        return ricochetCount;
    }

}
