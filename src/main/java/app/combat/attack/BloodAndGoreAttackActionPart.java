/*
 * A timed attack part that spawns blood and gore splatter at the attack's target point, on the
 * floor section of the tile under that point. Every lifecycle hook (start, update, end and impact)
 * runs the same spawn routine, and each kind of splatter is gated by the game's gore settings.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.save2.SaveUtils;
import app.effect.EffectCreator;
import app.effect.EffectFactory;
import game.steering.Steering;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.effect.splat.BloodSplatter;
import app.effect.splat.GoreSplatEffect;

public class BloodAndGoreAttackActionPart extends TimedAttack {

    public final void applyActionPartToTarget(GameContext game) {
        AttackAction context = this.context;

        Vector2 targetPos = context.targetPos;
        // A missing target point is logged. A point with no tile, or a tile without a section, is
        // skipped without logging.
        if (targetPos == null) {
            SaveUtils.logError("BloodAndGoreAttackActionPart.applyActionPartToTarget() No target position.");
            return;
        }

        Tile tile = game.entityGroupC.getTileAtPoint(targetPos);
        ZoneSection floorSection = tile != null ? tile.section : null;
        if (floorSection == null) {
            return;
        }

        // Blood and gore are separate settings, so either, both or neither may spawn.
        if (game.settings.gore.bloodEnabled) {
            BloodSplatter.spawnSplatter(game, floorSection, targetPos);
        }
        if (game.settings.gore.goreEnabled) {
            GoreSplatEffect.spawnSplatter(game, floorSection, targetPos);
        }
    }

    @Override
    public void onStart(GameContext game) {
        applyActionPartToTarget(game);
    }

    @Override
    public void onUpdate(GameContext game) {
        applyActionPartToTarget(game);
    }

    @Override
    public void onEnd(GameContext game) {
        applyActionPartToTarget(game);
    }

    @Override
    public void onImpact(GameContext game) {
        applyActionPartToTarget(game);
    }

    @Override
    public void begin(MultiPartAttack state, GameContext game, EffectCreator currentImpactCreator,
                      EffectFactory motionSource, Steering motion) {
        super.begin(state, game, currentImpactCreator, motionSource, motion);
    }
}
