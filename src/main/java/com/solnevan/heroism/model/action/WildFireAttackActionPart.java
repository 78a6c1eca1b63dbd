/*
 * Turns a fire attack into spreading wildfire: when the attack lands on a living target, or its
 * projectile hits an obstacle, an expanding area effect is started on that tile through the effect
 * expansion manager. The radius comes from the source's wildfire radius bonus. Each living
 * character the area effect then strikes starts a new expansion on its own tile, because the area
 * action passes itself on, and damage is scaled by the wildfire damage bonus when that skill is
 * active.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffect;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectCreator;
import com.solnevan.heroism.model.effect.CharacterAttackStatusAreaEffectAction;
import com.solnevan.heroism.model.effect.TravelEffect;
import com.solnevan.heroism.model.effect.TravelEffectCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionController;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.value.IntegerValue;

public class WildFireAttackActionPart extends ActionAreaEffectAttackActionPart {

    /**
     * Passed to the expansion manager as the age in turns for each expansion.
     */
    private static final int EXPANSION_AGE_TURNS = 2;

    public WildFireAttackActionPart(AttackAction attackAction, State state,
                                    AreaEffectCreator areaEffectCreator,
                                    TravelEffectCreator travelEffectCreator,
                                    EffectPositionController effectPositionController,
                                    AreaEffectAction areaEffectAction) {
        super(attackAction, state, areaEffectCreator, travelEffectCreator, effectPositionController, areaEffectAction);

        this.attackAction = attackAction;
    }

    @Override
    void applyActionPartToTarget(State state) {
        GameCharacter target = attackAction.getTarget();
        // A missing or dead target gives no tile to start from, so nothing spreads.
        if (target == null || target.isDead()) {
            return;
        }

        applyWildFireInternal(state, target.getPositionComponent().getCurrentTile());
    }

    @Override
    protected void onTravelEffectObstacleHit(State state) {
        // The parent's obstacle handling runs first, then fire starts on the grid tile under the
        // travel effect; a position outside any tile spreads nothing.
        super.onTravelEffectObstacleHit(state);

        TravelEffect travelEffect = getTravelEffect();

        if (travelEffect != null) {
            GridTile tile = state.currentGrid.findGridTile(travelEffect.getPosition());
            if (tile != null) {
                applyWildFireInternal(state, tile);
            }
        }
    }

    private void applyWildFireInternal(State state, GridTile tile) {
        AttackAction attackAction = getAttackAction();
        GameCharacter source = attackAction.getSource();

        // Spreading reads the source's bonuses, so a missing or dead source stops it.
        if (source == null || source.isDead()) {
            return;
        }

        spreadWildFireToTile(state, source, getEffectCreator(), getAreaEffectAction(), tile);
    }

    private static void spreadWildFireToTile(State state, GameCharacter source, AreaEffectCreator effectCreator, AreaEffectAction areaEffectAction,
                                             GridTile tile) {
        CharacterBonuses characterBonuses = source.getCharacterBonuses();
        IntegerValue wildFireSizeValue = characterBonuses.skillWizardWildFireTileRadius;
        // The radius is read from the bonus at each spread, so later spreads use its current
        // value.
        state.effectExpansionManager.addExpandingEffectToTile(source, tile, effectCreator, areaEffectAction, wildFireSizeValue.getValue(), EXPANSION_AGE_TURNS, true);
    }

    public static class WildFireAreaEffectAction extends CharacterAttackStatusAreaEffectAction {
        private AreaEffectCreator effectCreator;

        public WildFireAreaEffectAction(AreaEffectCreator effectCreator) {
            this.effectCreator = effectCreator;
        }

        @Override
        public void onEffectApplied(State state, AreaEffect areaEffect, GameCharacter sourceCharacter, GameCharacter targetCharacter) {
            super.onEffectApplied(state, areaEffect, sourceCharacter, targetCharacter);

            if (targetCharacter == null || targetCharacter.isDead()) {
                return;
            }

            // Passing this action on means every character struck by the new expansion spreads it
            // again from its own tile.
            spreadWildFireToTile(state, sourceCharacter, effectCreator, this, targetCharacter.getPositionComponent().getCurrentTile());
        }

        @Override
        protected float getBonusMultiplier(State state, GameCharacter sourceCharacter) {
            CharacterBonuses characterBonuses = sourceCharacter.getCharacterBonuses();

            if (characterBonuses.skillWizardWildFireActivated.isValue()
                    && characterBonuses.skillWizardWildFireDamageMultiplierPercent.isValueApplicable(state, sourceCharacter)) {

                // A fraction of 0.25 gives a multiplier of 1.25; without the skill, or when the
                // bonus does not apply, the multiplier stays 1.
                return 1f + characterBonuses.skillWizardWildFireDamageMultiplierPercent.getPercentAsFraction();
            }

            return 1f;
        }
    }
}
