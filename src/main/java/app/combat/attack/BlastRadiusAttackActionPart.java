/*
 * A sprite attack part that picks a tile and passes it, together with the radius and an area
 * effect, to CaveGenerator.carveCircle. onStart and onImpact use the target creature's current
 * tile, or else the tile under the stored target point. onUpdate and onEnd instead use the tile
 * under the moving sprite, and they also add the effect to the HUD panel. The area effect is
 * activeMotion, which is created on first need and then reused while it stays set.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import app.effect.AreaEffect;
import app.effect.DirectedSpriteEffect;
import com.studio.game.world.effect.Effect;
import app.effect.EffectType;
import app.map.grid.Tile;

public class BlastRadiusAttackActionPart extends SpriteAttack {
    /**
     * Passed unchanged to CaveGenerator.carveCircle.
     */
    public int radius;

    public final void applyAtTarget(GameContext game) {
        AttackAction context = this.context;

        Creature target = context.target;
        Tile tile = null;
        // A target creature takes precedence over the stored target point; if neither yields a
        // tile, nothing happens.
        if (target != null) {
            tile = target.pathState.getCurrentTile();
        }
        else {
            Vector2 targetPos = context.targetPos;
            if (targetPos != null) {
                tile = game.entityGroupC.getTileAtPoint(targetPos);
            }
        }
        if (tile != null) {
            createFireballAtTile(game, tile);
        }
    }

    public final void createFireballAtTile(GameContext game, Tile targetTile) {
        if (targetTile == null) {
            return;
        }

        // createMotion may return null, which is logged and ends the call.
        if (activeMotion == null) {
            activeMotion = createMotion(game);
        }
        Effect action = activeMotion;
        if (action == null) {
            SaveUtils.logError("BlastRadiusAreaEffectAttackActionPart.createFireballAtTile() No action effect.");
            return;
        }

        // Carving happens only when the type is AREA_EFFECT and the object is an AreaEffect. An
        // AREA_EFFECT of another class is skipped without logging, and any other type is logged.
        if (action.getEffectType() == EffectType.AREA_EFFECT) {
            if (action instanceof AreaEffect) {
                CaveGenerator.carveCircle(game, targetTile, radius, (AreaEffect) action);
            }
        }
        else {
            SaveUtils.logError("BlastRadiusAreaEffectAttackActionPart.createFireballAtTile() NOT AN AREA EFFECT!");
        }
    }

    @Override
    public void onStart(GameContext game) {
        applyAtTarget(game);
    }

    @Override
    public void onEnd(GameContext game) {
        DirectedSpriteEffect movement = this.movement;
        if (movement != null) {
            if (activeMotion == null) {
                activeMotion = createMotion(game);
            }
            // The effect is added to the HUD panel on every call, before carving at the sprite's
            // current tile.
            game.hudPanel.addEffect(activeMotion, true);

            Vector2 position = movement.getPosition();
            Tile tile = game.entityGroupC.getTileAtPoint(position);
            createFireballAtTile(game, tile);
        }
    }

    @Override
    public void onUpdate(GameContext game) {
        DirectedSpriteEffect movement = this.movement;
        if (movement != null) {
            if (activeMotion == null) {
                activeMotion = createMotion(game);
            }
            game.hudPanel.addEffect(activeMotion, true);

            Vector2 position = movement.getPosition();
            Tile tile = game.entityGroupC.getTileAtPoint(position);
            createFireballAtTile(game, tile);
        }
    }

    @Override
    public void onImpact(GameContext game) {
        applyAtTarget(game);
    }
}
