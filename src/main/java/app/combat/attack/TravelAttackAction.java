/*
 * A sprite attack part that spawns the attacker's necromancer aura as an area effect on a tile. On
 * start and impact the tile is the target's current tile; at the end it is the tile under the
 * moving sprite. applyTravelEffect does the spawn only when the attacker has a necromancer state
 * with the aura flag enabled, and it passes the state's cooldown value. The nested
 * TravelCostFunction raises area damage by the necro bolt bonus. After each application it spawns
 * the aura again on the tile of any target that is not gone, so each victim's tile becomes a new
 * source.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerState;
import app.effect.AreaEffect;
import app.effect.AreaEffectCreator;
import app.effect.DamageAreaEffectAction;
import app.effect.DirectedSpriteEffect;
import app.effect.ScaledDamageAreaEffectAction;
import app.map.grid.Tile;

public class TravelAttackAction extends SpriteAttack {
    public static void applyTravelEffect(GameContext game, Creature attacker, AreaEffectCreator attackEffect,
                                          DamageAreaEffectAction travelAction, Tile tile) {
        NecromancerState necroState = attacker.getNecromancerState();
        if (necroState == null) {
            return;
        }
        if (!necroState.necroAuraFlag.enabled) {
            return;
        }

        if (tile == null) {
            return;
        }

        // The cooldown, together with the fixed 2 and false, is passed straight to
        // menuPanel.spawnAreaEffect.
        int cooldown = necroState.necroCooldown.value;

        game.menuPanel.spawnAreaEffect(attacker, tile, attackEffect, travelAction, cooldown, 2, false);
    }

    @Override
    public void onEnd(GameContext game) {
        DirectedSpriteEffect movement = this.movement;
        if (movement != null) {
            Vector2 position = movement.getPosition();
            Tile tile = game.entityGroupC.getTileAtPoint(position);
            if (tile != null) {
                applyToTile(game, tile);
            }
        }
    }

    public final void applyToCurrentTarget(GameContext game) {
        AttackAction context = this.context;

        Creature target = context.target;
        // A missing or dead target applies nothing, while a target with no current tile is
        // rejected later in applyTravelEffect.
        if (target == null || target.isDead()) {
            return;
        }

        Tile tile = target.pathState.getCurrentTile();
        applyToTile(game, tile);
    }

    public final void applyToTile(GameContext game, Tile tile) {
        AttackAction context = this.context;

        Creature attacker = context.attacker;
        // A missing or dead attacker applies nothing.
        if (attacker == null || attacker.isDead()) {
            return;
        }

        // motionSource is cast to AreaEffectCreator, so this part must be set up with an area
        // effect creator as its motion source; the sprite source is passed as the travel action.
        applyTravelEffect(game, attacker,  (AreaEffectCreator) motionSource, spriteSource, tile);
    }

    @Override
    public void onStart(GameContext game) {
        applyToCurrentTarget(game);
    }

    @Override
    public void onImpact(GameContext game) {
        applyToCurrentTarget(game);
    }

    public static class TravelCostFunction extends ScaledDamageAreaEffectAction {

        public final AreaEffectCreator attackEffect;

        public TravelCostFunction(AreaEffectCreator appliedEffect) {
            this.attackEffect = appliedEffect;
        }

        @Override
        public float getDamageMultiplier(GameContext game, Creature attacker) {
            // The result is 1 unless the aura is enabled and the bolt flag applies to this
            // attacker, in which case the bonus is added to 1; for example, a bonus of 0.25 gives
            // 1.25.
            NecromancerState necroState = attacker.getNecromancerState();
            if (necroState == null) {
                return 1.0f;
            }

            if (!necroState.necroAuraFlag.enabled || !necroState.necroBoltFlag.appliesTo(game, attacker)) {
                return 1.0f;
            }

            return necroState.necroBoltFlag.getBonus() + 1.0f;
        }

        @Override
        public void applyEffect(GameContext g, AreaEffect effect, Creature attacker, Creature target) {
            // Base damage is applied first. The respawn reuses the same creator and this action,
            // so each link of the chain keeps the same multiplier.
            super.applyEffect(g, effect, attacker, target);
            if (!target.isGone()) {
                Tile tile = target.pathState.getCurrentTile();
                applyTravelEffect(g, attacker, attackEffect, this, tile);
            }
        }
    }
}
