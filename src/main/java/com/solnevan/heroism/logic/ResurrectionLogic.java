/*
 * Brings the dead player back. It clears death, restores full health, removes status effects,
 * returns to the main screen, and shows text, a visual effect and a sound. Two extra steps depend
 * on state.values: a temporary invincibility status, and a vengeance strike. The strike creates a
 * fireball area effect with blast tiles around the player and pushes away enemies and
 * force-applicable entities within that tile radius. Vengeance damage is the larger of the
 * player's magical and physical damage for the base attack damage, multiplied by three.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PlayerCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.effects.StatusEffectComponent;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.effect.AreaEffect;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.AreaEffectUtil;
import com.solnevan.heroism.model.effect.DamageAreaEffectAction;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.FindUtil;
import com.solnevan.heroism.util.Log;

public class ResurrectionLogic {
    public static void onResurrection(State state) {
        // Health is set to the maximum computed for the current state once the player is no longer
        // dead.
        state.playerCharacter.setDead(false);

        CharacteristicsComponent characteristicsComponent = state.playerCharacter.getCharacteristicsComponent();
        characteristicsComponent.setHealth(characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, state.playerCharacter));

        StatusEffectComponent statusEffectComponent = state.playerCharacter.getStatusEffectComponent();
        // Status effects are cleared before the invincibility effect is added below, so the new
        // effect is not removed.
        statusEffectComponent.clearAllStatusEffects(state);

        state.gameView.displayMainScreen();

        if (state.globalState.gameSettings.isInfoTextVisible()) {
            String infoText = state.lang.get("info_text_resurrected");
            state.infoTextProcessor.addGeneralText(state.playerCharacter, infoText, DawnBringer.CYAN);
        }

        PositionComponent characterPosition = state.playerCharacter.getPositionComponent();
        // This effect takes its cache from the position component, while the fireball uses the
        // cache of the current tile's grid.
        state.effectManager.addEffect(EffectCreators.RESURRECTION_EFFECT.createEffect(state,
                                                                                      characterPosition.getCache(),
                                                                                      state.playerCharacter,
                                                                                      characterPosition.getPosition()));

        state.soundEffectManager.playSound(SoundEvent.RESURRECTION);

        // The invincibility effect is created with null arguments and the current turn number.
        if (state.values.resurrectionInvincibilityTurns.isValueApplicable(state)) {
            statusEffectComponent.addStatusEffect(state,
                    StatusEffectCreators.PLAYER_RESURRECTION_INVINCIBILITY_EFFECT.createStatusEffect(state, null, state.turnNumber, null));
        }

        // The fireball is created before the knockback. Both read the same tile radius value.
        if (state.values.resurrectionVengeanceTileRadius.isValueApplicable(state)) {
            createVengeanceFireball(state);
            createVengeanceBlastRadius(state);
        }
    }

    private static final int VENGEANCE_DAMAGE_MULTIPLIER = 3;

    /**
     * Damage callback given to the fireball. A source with no damage attack part deals 0. Casting
     * to int drops any fraction: magical 40.7 becomes 40, beating physical 33, and 40 * 3 = 120.
     */
    private static AreaEffectAction VENGEANCE_EFFECT_ACTION = new DamageAreaEffectAction() {
        @Override
        public int calculateEffectDamage(State state, AreaEffect effect, GameCharacter sourceCharacter) {
            DamageAttackPart damageAttackPart = sourceCharacter.getAttack().getDamageAttackPart();
            if (damageAttackPart == null) {
                return 0;
            }

            int baseDamage = damageAttackPart.getDamage();

            int magicalDamage = (int) DamageCalculationLogic.calculateSourceMagicalDamage(state, sourceCharacter, baseDamage, false);
            int physicalDamage = (int) DamageCalculationLogic.calculateSourcePhysicalDamage(state, sourceCharacter, baseDamage, false);

            int effectDamage = Math.max(magicalDamage, physicalDamage);

            return effectDamage * VENGEANCE_DAMAGE_MULTIPLIER;
        }
    };

    /**
     * Needs the player's current tile. If there is none, or if the effect can't be created, it
     * logs an error and returns without adding anything. Otherwise the fireball is added first,
     * then blast-radius effects are spread around the tile.
     */
    private static void createVengeanceFireball(State state) {
        PlayerCharacter playerCharacter = state.playerCharacter;
        PositionComponent positionComponent = playerCharacter.getPositionComponent();

        Vector2 position = positionComponent.getPosition();
        GridTile currentTile = positionComponent.getCurrentTile();
        if (currentTile == null) {
            Log.error("ResurrectionLogic.createVengeanceFireball() No current tile for player.");
            return;
        }

        Cache cache = currentTile.getGrid().getCache();
        AreaEffect createdEffect = EffectCreators.VENGEANCE_FIREBALL_AREA_EFFECT.createAreaEffect(state, cache, playerCharacter, position, VENGEANCE_EFFECT_ACTION);
        if (createdEffect == null) {
            Log.error("ResurrectionLogic.createVengeanceFireball() Failed to instantiate fireball effect.");
            return;
        }

        int tileBlastRadius = state.values.resurrectionVengeanceTileRadius.getValue();

        state.effectManager.addEffect(createdEffect);
        AreaEffectUtil.createBlastRadiusAreaEffects(state, currentTile, tileBlastRadius, createdEffect);
    }

    private static void createVengeanceBlastRadius(State state) {
        int tileBlastRadius = state.values.resurrectionVengeanceTileRadius.getValue();
        // Converts the tile radius to world units. The push strength is 12 per tile, so a radius
        // of 3 gives a blast radius of 3 * SIZE and a force of 36.
        float blastRadius = tileBlastRadius * TileConstants.SIZE;
        Vector2 characterPosition = state.playerCharacter.getPositionComponent().getPosition();
        float forceMagnitude = tileBlastRadius * 12;

        int enemiesFound = FindEnemiesUtil.findEnemiesInRange(state,
                                                              characterPosition,
                                                              false,
                                                              blastRadius,
                                                              FindEnemiesUtil.ENEMIES_FOUND);
        // Each enemy is pushed along the direction from the player to that enemy. Normalising a
        // zero vector in libGDX leaves it at zero, so an enemy exactly on the player's spot gets
        // no push.
        if (enemiesFound > 0) {
            for (int i = 0; i < enemiesFound; i++) {
                GameCharacter character = FindEnemiesUtil.ENEMIES_FOUND[i];
                Vector2 forceVector = new Vector2();
                forceVector.set(character.getPositionComponent().getPosition());
                forceVector.sub(characterPosition);
                forceVector.nor();
                forceVector.scl(forceMagnitude);
                character.getPositionComponent().setForceVector(forceVector);
                // The used slot in the shared result array is set to null after each push.
                FindEnemiesUtil.ENEMIES_FOUND[i] = null;
            }
        }

        int forceApplicableCount = FindUtil.findForceApplicableEntitiesInRange(state,
                                                                               characterPosition,
                                                                               blastRadius,
                                                                               FindUtil.ENTITIES_FOUND);
        if (forceApplicableCount > 0) {
            for (int i = 0; i < forceApplicableCount; i++) {
                Entity entity = FindUtil.ENTITIES_FOUND[i];
                // isForceApplicable is checked again before the push, and a slot is nulled only
                // when the entity is pushed.
                if (entity.isForceApplicable()) {
                    Vector2 forceVector = new Vector2();
                    forceVector.set(entity.getPosition());
                    forceVector.sub(characterPosition);
                    forceVector.nor();
                    forceVector.scl(forceMagnitude);
                    entity.applyForce(forceVector);
                    FindUtil.ENTITIES_FOUND[i] = null;
                }
            }
        }
    }
}
