/*
 * Object cache whose createEntry builds a new TimedEffectCharacter; initialSize reports 0 and
 * growStep 5.
 */
package game.ai.strategy;

import app.pool.ObjectCache;
import app.pool.Poolable;
import c.d.a.l0.character.TimedEffectCharacter;

public class PassiveStrategy extends ObjectCache {

    @Override
    public int initialSize() {
        return 0;
    }

    @Override
    public int growStep() {
        return 5;
    }

    @Override
    public Poolable createEntry() {
        return new TimedEffectCharacter();
    }
}
