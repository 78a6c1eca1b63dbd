/*
 * Object cache whose createEntry builds a new PlayerCharacter2; initialSize reports 100 and
 * growStep 25.
 */
package game.ai.strategy;

import app.pool.ObjectCache;
import app.pool.Poolable;
import c.d.a.l0.character.PlayerCharacter2;

public class AggressiveStrategy extends ObjectCache {

    @Override
    public int initialSize() {
        return 100;
    }

    @Override
    public int growStep() {
        return 25;
    }

    @Override
    public Poolable createEntry() {
        return new PlayerCharacter2();
    }
}
