/*
 * Gives EffectCache a fresh LightningTravelEffect whenever its pool has no instance left to reuse.
 */
package com.solnevan.heroism.model.effect.cache;

import com.solnevan.heroism.model.effect.LightningTravelEffect;

public class LightningTravelEffectCache extends EffectCache<LightningTravelEffect> {

	@Override
	protected LightningTravelEffect createEffectInstance() {
		return new LightningTravelEffect();
	}

} // class LightningTravelEffectCache
