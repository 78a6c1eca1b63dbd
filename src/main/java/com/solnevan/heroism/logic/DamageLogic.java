/*
 * Applies already-computed damage to a character. It skips targets that are dead, invincible, at
 * zero health as a party member, or minions not open to attack, then shows optional damage text
 * and lowers health. A target at or below zero health is routed to the DeathLogic handler for its
 * kind. Only a monster kill by a party member with the overkill skill spreads the excess damage as
 * an overkill blast to nearby enemies. The blast uses shared static attack templates that are
 * updated before actions are queued.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.action.AttackResult;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.BlastRadiusAreaEffectAttackPart;
import com.solnevan.heroism.model.attack.PhysicalDamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.FindEnemiesUtil;

import java.util.Collections;

public class DamageLogic {
    /**
     * Shared mutable part: createOverkillBlast sets its damage just before queueing attacks, so
     * each blast uses the damage computed for that kill.
     */
    private static final PhysicalDamageAttackPart OVERKILL_DAMAGE_ATTACK_PART =
            new PhysicalDamageAttackPart(0, EffectCreators.EFFECT_PINK_RING, null);

    private static final Attack OVERKILL_ATTACK = new Attack(
            24,
            1,
            null,
            Collections.singletonList(OVERKILL_DAMAGE_ATTACK_PART),
            null,
            AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);

    /**
     * Shows the no-damage red sparkle; its tile radius is set to the attacker's skill radius on
     * each blast.
     */
    private static final BlastRadiusAreaEffectAttackPart OVERKILL_AREA_EFFECT_PART =
            new BlastRadiusAreaEffectAttackPart(
                    EffectCreators.NO_DAMAGE_AREA_EFFECT_SPARKLE_RED,
                    TravelEffectCreators.BLANK_TRAVEL_EFFECT,
                    null,
                    1);

    private static final Attack OVERKILL_BLAST_RADIUS_ATTACK = new Attack(
            24,
            1,
            null,
            Collections.singletonList(OVERKILL_AREA_EFFECT_PART),
            null,
            AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR);

    public static void applyDamageLogic(
            State state,
            GameCharacter sourceCharacter,
            GameCharacter targetCharacter,
            int damageAmount,
            boolean heavyStrike) {
        if (targetCharacter.isDead()) {
            return;
        }

        if (damageAmount <= 0) {
            return;
        }

        if (targetCharacter.getStatusEffectComponent().isCharacterInvincible()) {
            return;
        }

        // A party member already at zero health is left alone, so its death handling does not run
        // again.
        if (targetCharacter.isPermanentPartyMember()
                && targetCharacter.getCharacteristicsComponent().getHealth() == 0) {
            return;
        }

        if (targetCharacter.isMinion() && !targetCharacter.isMinionAttackCandidate()) {
            return;
        }

        if (state.globalState.gameSettings.isInfoTextVisible()
                && state.globalState.gameSettings.isDamageTextVisible()) {
            state.infoTextProcessor.addDamageText(targetCharacter, damageAmount);
        }

        CharacteristicsComponent targetCharacteristicsComponent = targetCharacter.getCharacteristicsComponent();
        // Health is read before the decrement so the overkill amount can be computed afterward.
        int currentHealth = targetCharacteristicsComponent.getHealth();
        int decrementAmount = damageAmount;
        targetCharacteristicsComponent.decrementHealth(decrementAmount);

        if (targetCharacteristicsComponent.getHealth() <= 0) {
            // The player character is checked first, then companion, reward character and minion;
            // anything else is handled as a monster.
            if (targetCharacter.isPlayerCharacter()) {
                DeathLogic.onPlayerCharacterDeath(state);
            } else {
                if (targetCharacter.isCompanion()) {
                    DeathLogic.onCompanionDeath(state, targetCharacter);
                } else if (targetCharacter.isRewardCharacter()) {
                    DeathLogic.onRewardCharacterDeath(state, targetCharacter);
                } else if (targetCharacter.isMinion()) {
                    DeathLogic.onMinionDeath(state, targetCharacter);
                } else {
                    DeathLogic.onMonsterDeath(state, sourceCharacter, targetCharacter, heavyStrike);

                    // For example, 50 damage against 30 remaining health leaves 20 overkill.
                    int overkillAmount = damageAmount - currentHealth;
                    if (overkillAmount > 0
                            && sourceCharacter.isPermanentPartyMember()
                            && sourceCharacter.getCharacterBonuses().skillFighterOverkillActivated.isValue()) {
                        createOverkillBlast(state, sourceCharacter, targetCharacter, overkillAmount);
                    }
                }
            }
        }
    }

    private static void createOverkillBlast(
            State state,
            GameCharacter sourceCharacter,
            GameCharacter targetCharacter,
            int overkillAmount) {
        int radiusTiles = sourceCharacter.getCharacterBonuses().skillFighterOverkillTileRadius.getValue();

        // 16 pixels per tile
        int enemiesFound = FindEnemiesUtil.findEnemiesInRangeExcluding(
                state,
                sourceCharacter,
                radiusTiles * TileConstants.SIZE,
                FindEnemiesUtil.ENEMIES_FOUND,
                targetCharacter);
        if (enemiesFound == 0) {
            return;
        }

        // The divisor is at least 8. For example, 20 overkill with 3 enemies gives 20/8 = 2 each,
        // and 5 overkill gives 0, which is raised to 1.
        int singleAttackDamage = Math.max(1, overkillAmount / Math.max(8, enemiesFound));
        OVERKILL_DAMAGE_ATTACK_PART.setDamage(singleAttackDamage);

        Vector2 sourceCharacterPosition = sourceCharacter.getPositionComponent().getPosition();

        for (int index = 0; index < enemiesFound; index++) {
            GameCharacter foundEnemy = FindEnemiesUtil.ENEMIES_FOUND[index];
            // Each enemy receives its own queued melee-style attack, created with a HIT result,
            // from the killer's position.
            state.actionManager.addAction(OVERKILL_ATTACK.createAction(
                    state,
                    sourceCharacter,
                    sourceCharacterPosition,
                    foundEnemy,
                    foundEnemy.getPositionComponent().getPosition(),
                    AttackResult.HIT));

        }

        OVERKILL_AREA_EFFECT_PART.setTileRadius(radiusTiles);
        // One area effect centred on the attacker, with no target, displays the blast radius.
        state.actionManager.addAction(OVERKILL_BLAST_RADIUS_ATTACK.createAction(
                state,
                sourceCharacter,
                sourceCharacterPosition,
                null,
                sourceCharacterPosition,
                AttackResult.HIT));
    }

}
