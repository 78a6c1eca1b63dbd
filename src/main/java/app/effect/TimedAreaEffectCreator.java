/*
 * Creates TimedAreaEffect instances from the game's pool. Each gets this creator's sprite, sound,
 * damage type and duration, plus the caller's owner, position and damage action. The plain
 * createEffect path logs that it was used and delegates with DEFAULT_ACTION.
 */
package app.effect;

import game.core.GameContext;
import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import game.attack.Element;
import app.light.LightDef;
import app.save2.SaveUtils;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;

public class TimedAreaEffectCreator extends AreaEffectCreator {
    public final int duration;

    public TimedAreaEffectCreator(String spriteKey, SoundEvent spriteSet, LightDef tint, Element damageType, int duration) {
        super(spriteKey, spriteSet, tint, damageType);
        this.duration = duration;
    }

    @Override
    public Effect createEffect(GameContext game, Creature originator, Vector2 position) {
        SaveUtils.logInfo("TimedAreaEffectCreator - not using createAreaEffect - " + this.getClass().getName());
        return this.createAreaEffect(game, originator, position, DEFAULT_ACTION);
    }

    @Override
    public AreaEffect createAreaEffect(GameContext game, Creature owner, Vector2 position, DamageAreaEffectAction action) {
        TimedAreaEffect effect = (TimedAreaEffect) game.buttonHandler.effectPools.timedAreaEffectPool.obtain();
        Sprite sprite = this.getSprite(game);
        int duration = this.getDuration(owner);
        effect.spriteSet = this.spriteSet;
        // No tint is applied; tintFilter stays null whatever tint the constructor received.
        effect.tintFilter = null;
        effect.sprite = sprite;
        effect.owner = owner;
        effect.position = position;
        effect.damageAction = action;
        effect.damageType = this.damageType;
        effect.durationTicks = duration;
        // A start tick of -1 makes the first update record the start frame, so the duration counts
        // from that update, not from creation.
        effect.startTick = -1L;
        return effect;
    }

    /**
     * Overridable hook; here every owner gets the fixed constructor duration.
     */
    public int getDuration(Creature owner) {
        return this.duration;
    }
}
