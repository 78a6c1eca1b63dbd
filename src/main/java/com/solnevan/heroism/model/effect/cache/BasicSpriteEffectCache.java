/*
 * Gives EffectCache a fresh BasicSpriteEffect whenever its pool has no instance left to reuse.
 */
package com.solnevan.heroism.model.effect.cache;

import com.solnevan.heroism.model.effect.BasicSpriteEffect;

public class BasicSpriteEffectCache extends EffectCache<BasicSpriteEffect> {

	@Override
	protected BasicSpriteEffect createEffectInstance() {
		return new BasicSpriteEffect();
	}

} // class BasicSpriteEffectCache
