/*
 * Gives EffectCache a fresh TimedSpriteEffect whenever its pool has no instance left to reuse.
 */
package com.solnevan.heroism.model.effect.cache;

import com.solnevan.heroism.model.effect.TimedSpriteEffect;

public class TimedSpriteEffectCache extends EffectCache<TimedSpriteEffect> {

	@Override
	protected TimedSpriteEffect createEffectInstance() {
		return new TimedSpriteEffect();
	}

} // class TimedSpriteEffectCache
