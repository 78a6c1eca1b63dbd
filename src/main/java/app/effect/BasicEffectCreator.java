/*
 * Builds point effects from the effect pools on the game context. A status effect is an untimed
 * PointSpriteEffect placed at the given position. A plain effect is a TimedPointEffect at that
 * position that ends after a few frame ticks.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.light.LightDef;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;

public class BasicEffectCreator implements EffectCreator {
    public BasicEffectCreator(SoundEvent spriteSet, LightDef tint, int duration) {
    }

    @Override
    public Sprite getSprite(GameContext game) {
        return null;
    }

    @Override
    public LightDef getTint() {
        return null;
    }

    @Override
    public PointSpriteEffect createStatusEffect(GameContext game, Creature originator, Vector2 position) {
        PointSpriteEffect effect = (PointSpriteEffect) game.buttonHandler.effectPools.pointSpriteEffectPool.obtain();
        effect.initialize(null, position, null, null);
        return effect;
    }

    @Override
    public Effect createEffect(GameContext game, Creature originator, Vector2 position) {
        TimedPointEffect effect = (TimedPointEffect) game.buttonHandler.effectPools.timedPointEffectPool.obtain();
        effect.spriteSet = null;
        effect.tintFilter = null;
        effect.sprite = null;
        effect.point = position;
        // With maxTicks 3, the effect's first update records frameStart and it marks itself in use
        // once frameStart is more than 3 past that. For example, with a start of 100 it finishes
        // at frame 104.
        effect.maxTicks = 3;
        return effect;
    }
}
