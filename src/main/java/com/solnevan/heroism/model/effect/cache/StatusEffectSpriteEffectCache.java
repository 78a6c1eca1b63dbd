/*
 * Gives EffectCache a fresh StatusEffectSpriteEffect whenever its pool has no instance left to
 * reuse.
 */
package com.solnevan.heroism.model.effect.cache;

import com.solnevan.heroism.model.effect.StatusEffectSpriteEffect;

public class StatusEffectSpriteEffectCache extends EffectCache<StatusEffectSpriteEffect> {

	@Override
	protected StatusEffectSpriteEffect createEffectInstance() {
		return new StatusEffectSpriteEffect();
	}

} // class StatusEffectSpriteEffectCache
