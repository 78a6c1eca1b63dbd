/*
 * Pools effects for reuse. get hands out instances in list order and resets each reused one, while
 * resetCache rewinds so the same instances are handed out again.
 */
package com.solnevan.heroism.model.effect.cache;

import com.solnevan.heroism.model.effect.Effect;

import java.util.ArrayList;
import java.util.List;

public abstract class EffectCache<E extends Effect> {

	private int index;
	private List<E> cache;

	EffectCache() {
		this.cache = new ArrayList<>();
	}

	public E get() {
		E effect;
		if (index < cache.size()) {
			effect = cache.get(index);
			effect.reset();
		} else {
			// A newly created instance goes out without reset(), and the list only grows.
			effect = createEffectInstance();
			cache.add(effect);
		}
		index++;

		return effect;
	}

	public void resetCache() {
		index = 0;
	}

	protected abstract E createEffectInstance();

} // class EffectCache
