/*
 * Pools GoreSplatEffect entries using the base's initial size and grow step of 25.
 */
package app.loot.factory;

import app.effect.splat.GoreSplatEffect;
import app.pool.Poolable;

public class SimpleLootFactory extends BaseLootFactory {


    @Override
    public Poolable createEntry() {
        return new GoreSplatEffect();
    }


    public SimpleLootFactory() {
    }
}
