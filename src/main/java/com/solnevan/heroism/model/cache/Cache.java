/*
 * Groups one cache object per kind of reusable game object so they can be fetched and cleared
 * together: fixtures, five sprite and travel effect kinds, four light source kinds, and fourteen
 * coin caches, one per coin type it handles. Every sub-cache is built once in the constructor and
 * held in a final field, so the same objects serve for this Cache's whole life. Callers reach them
 * through getters, or through getCoinCache by coin type, and reset clears them all; Caches calls
 * reset when an instance is handed back for reuse.
 */
package com.solnevan.heroism.model.cache;

import com.solnevan.heroism.lighting.cache.BasicDynamicLightSourceCache;
import com.solnevan.heroism.lighting.cache.BasicLightSourceCache;
import com.solnevan.heroism.lighting.cache.FlickeringDynamicLightSourceCache;
import com.solnevan.heroism.lighting.cache.FlickeringLightSourceCache;
import com.solnevan.heroism.model.effect.cache.BasicSpriteEffectCache;
import com.solnevan.heroism.model.effect.cache.LightningTravelEffectCache;
import com.solnevan.heroism.model.effect.cache.StatusEffectSpriteEffectCache;
import com.solnevan.heroism.model.effect.cache.TimedSpriteEffectCache;
import com.solnevan.heroism.model.effect.cache.TravelEffectCache;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.entity.cache.CoinCache;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.util.Log;

public class Cache {
	private final FixtureCache fixtureCache;
	private final BasicSpriteEffectCache basicSpriteEffectCache;
	private final TimedSpriteEffectCache timedSpriteEffectCache;
	private final StatusEffectSpriteEffectCache statusEffectSpriteEffectCache;
	private final TravelEffectCache travelEffectCache;
	private final LightningTravelEffectCache lightningTravelEffectCache;
	private final BasicLightSourceCache basicLightSourceCache;
	private final BasicDynamicLightSourceCache basicDynamicLightSourceCache;
	private final FlickeringLightSourceCache flickeringLightSourceCache;
	private final FlickeringDynamicLightSourceCache flickeringDynamicLightSourceCache;
	/**
	 * Fourteen coin caches, each created with its own CoinType; getCoinCache maps each type to its
	 * field, so adding a coin type means adding a field, a constructor line, a switch case and a
	 * reset call.
	 */
	private final CoinCache heroismCache;
	private final CoinCache heroism1Cache;
	private final CoinCache heroism2Cache;
	private final CoinCache heroism3Cache;
	private final CoinCache heroism4Cache;
	private final CoinCache heroism5Cache;
	private final CoinCache questHeroismCache;
	private final CoinCache experienceCache;
	private final CoinCache experience1Cache;
	private final CoinCache experience2Cache;
	private final CoinCache experience3Cache;
	private final CoinCache experience4Cache;
	private final CoinCache experience5Cache;
	private final CoinCache goldCache;

	/**
	 * Package-private, so only code in this package, such as Caches, can create one. Creation
	 * allocates all twenty-four sub-caches up front, whether or not the code using this Cache
	 * needs every kind.
	 */
	Cache() {
		heroismCache = new CoinCache(CoinType.HEROISM);
		heroism1Cache = new CoinCache(CoinType.HEROISM1);
		heroism2Cache = new CoinCache(CoinType.HEROISM2);
		heroism3Cache = new CoinCache(CoinType.HEROISM3);
		heroism4Cache = new CoinCache(CoinType.HEROISM4);
		heroism5Cache = new CoinCache(CoinType.HEROISM5);
		questHeroismCache = new CoinCache(CoinType.QUEST_HEROISM);
		experienceCache = new CoinCache(CoinType.EXPERIENCE);
		experience1Cache = new CoinCache(CoinType.EXPERIENCE1);
		experience2Cache = new CoinCache(CoinType.EXPERIENCE2);
		experience3Cache = new CoinCache(CoinType.EXPERIENCE3);
		experience4Cache = new CoinCache(CoinType.EXPERIENCE4);
		experience5Cache = new CoinCache(CoinType.EXPERIENCE5);
		goldCache = new CoinCache(CoinType.GOLD);
		fixtureCache = new FixtureCache();
		basicSpriteEffectCache = new BasicSpriteEffectCache();
		timedSpriteEffectCache = new TimedSpriteEffectCache();
		statusEffectSpriteEffectCache = new StatusEffectSpriteEffectCache();
		travelEffectCache = new TravelEffectCache();
		lightningTravelEffectCache = new LightningTravelEffectCache();
		basicLightSourceCache = new BasicLightSourceCache();
		basicDynamicLightSourceCache = new BasicDynamicLightSourceCache();
		flickeringLightSourceCache = new FlickeringLightSourceCache();
		flickeringDynamicLightSourceCache = new FlickeringDynamicLightSourceCache();
	}

	public FixtureCache getFixtureCache() {
		return fixtureCache;
	}

	public BasicSpriteEffectCache getBasicSpriteEffectCache() {
		return basicSpriteEffectCache;
	}

	public TimedSpriteEffectCache getTimedSpriteEffectCache() {
		return timedSpriteEffectCache;
	}

	public StatusEffectSpriteEffectCache getStatusEffectSpriteEffectCache() {
		return statusEffectSpriteEffectCache;
	}

	public TravelEffectCache getTravelEffectCache() {
		return travelEffectCache;
	}

	public LightningTravelEffectCache getLightningTravelEffectCache() {
		return lightningTravelEffectCache;
	}

	public BasicLightSourceCache getBasicLightSourceCache() {
		return basicLightSourceCache;
	}

	public BasicDynamicLightSourceCache getBasicDynamicLightSourceCache() {
		return basicDynamicLightSourceCache;
	}

	public FlickeringLightSourceCache getFlickeringLightSourceCache() {
		return flickeringLightSourceCache;
	}

	public FlickeringDynamicLightSourceCache getFlickeringDynamicLightSourceCache() {
		return flickeringDynamicLightSourceCache;
	}

	/**
	 * Selects the coin cache with an enum switch. A null coinType throws NullPointerException at
	 * the switch instead of reaching default, while any CoinType constant not listed here is
	 * logged as an error and returns null, so callers passing such a type must check the result.
	 * Example: getCoinCache(CoinType.GOLD) returns goldCache, the instance built with
	 * CoinType.GOLD.
	 */
	public CoinCache getCoinCache(CoinType coinType) {
		switch (coinType) {
			case HEROISM:
				return heroismCache;
			case HEROISM1:
				return heroism1Cache;
			case HEROISM2:
				return heroism2Cache;
			case HEROISM3:
				return heroism3Cache;
			case HEROISM4:
				return heroism4Cache;
			case HEROISM5:
				return heroism5Cache;
			case GOLD:
				return goldCache;
			case EXPERIENCE:
				return experienceCache;
			case EXPERIENCE1:
				return experience1Cache;
			case EXPERIENCE2:
				return experience2Cache;
			case EXPERIENCE3:
				return experience3Cache;
			case EXPERIENCE4:
				return experience4Cache;
			case EXPERIENCE5:
				return experience5Cache;
			case QUEST_HEROISM:
				return questHeroismCache;
			default:
				Log.error("Cache.getCoinCache() Invalid coin type: " + coinType);
				return null;
		}
	}

	/**
	 * Calls resetCache on each of the twenty-four sub-caches, coins first, then fixtures, effects
	 * and light sources. A sub-cache added to this class but left out here would keep its contents
	 * when Caches hands this instance to the next getCache caller.
	 */
	public void reset() {
		heroismCache.resetCache();
		heroism1Cache.resetCache();
		heroism2Cache.resetCache();
		heroism3Cache.resetCache();
		heroism4Cache.resetCache();
		heroism5Cache.resetCache();
		questHeroismCache.resetCache();
		experienceCache.resetCache();
		experience1Cache.resetCache();
		experience2Cache.resetCache();
		experience3Cache.resetCache();
		experience4Cache.resetCache();
		experience5Cache.resetCache();
		goldCache.resetCache();
		fixtureCache.resetCache();
		basicSpriteEffectCache.resetCache();
		timedSpriteEffectCache.resetCache();
		statusEffectSpriteEffectCache.resetCache();
		travelEffectCache.resetCache();
		lightningTravelEffectCache.resetCache();
		basicLightSourceCache.resetCache();
		basicDynamicLightSourceCache.resetCache();
		flickeringLightSourceCache.resetCache();
		flickeringDynamicLightSourceCache.resetCache();
	}

}
