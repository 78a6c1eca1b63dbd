/*
 * Gives EffectCache a new TravelEffect when its pool has none left to reuse.
 */
package com.solnevan.heroism.model.effect.cache;

import com.solnevan.heroism.model.effect.TravelEffect;

public class TravelEffectCache extends EffectCache<TravelEffect> {

	@Override
	protected TravelEffect createEffectInstance() {
		return new TravelEffect();
	}

} // class TravelEffectCache
