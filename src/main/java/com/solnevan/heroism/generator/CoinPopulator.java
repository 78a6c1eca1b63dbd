/*
 * Builds a 100-slot table that maps a uniform roll to a coin cache, weighted by the five heroism
 * upgrade chances. Coins are handed out by rolling a Random seeded from the constructor's seed.
 */
package com.solnevan.heroism.generator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.entity.cache.CoinCache;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.value.Values;

import java.util.Random;

public class CoinPopulator {
	private State state;
	private Random random;

	/**
	 * Static, so every populator shares it, and the table filled by the most recent constructor is
	 * the one all instances read.
	 */
	private static CoinCache[] percentArray = new CoinCache[100];
	
	public CoinPopulator(State state, Grid grid, long seed) {
		super();
		this.state = state;
		this.random = new Random(seed);
		populateCacheArray(grid.getCache(), state.values);
	}
	
	private void populateCacheArray(Cache cache, Values values) {
		int index = 0;
		
		// Tier 5 takes its value directly as a slot count, capped at 100. Each lower tier instead
		// takes its fraction of the slots still free, truncated.
		int heroism5Chance = Math.min(100, values.upgradeHeroismChancePercent5.getValue());
		if (heroism5Chance > 0) {
			for (int i = 0; i < heroism5Chance; i++, index++) {
				percentArray[index] = cache.getCoinCache(CoinType.HEROISM5);
			}
		}

		float heroism4Pct = Math.min(1.0f, values.upgradeHeroismChancePercent4.getPercentAsFraction());
		if (heroism4Pct > 0.0f) {
			// For example, 10 tier-5 slots and a tier-4 fraction of 0.5 give (int)(0.5 * 90) = 45
			// tier-4 slots, leaving index at 55.
			int heroism4Chance = (int)(heroism4Pct * Math.max(0, 100 - index));
			for (int i = 0; i < heroism4Chance; i++, index++) {
				percentArray[index] = cache.getCoinCache(CoinType.HEROISM4);
			}
		}

		float heroism3Pct = Math.min(1.0f, values.upgradeHeroismChancePercent3.getPercentAsFraction());
		if (heroism3Pct > 0.0f) {
			int heroism3Chance = (int)(heroism3Pct * Math.max(0, 100 - index));
			for (int i = 0; i < heroism3Chance; i++, index++) {
				percentArray[index] = cache.getCoinCache(CoinType.HEROISM3);
			}
		}

		float heroism2Pct = Math.min(1.0f, values.upgradeHeroismChancePercent2.getPercentAsFraction());
		if (heroism2Pct > 0.0f) {
			int heroism2Chance = (int)(heroism2Pct * Math.max(0, 100 - index));
			for (int i = 0; i < heroism2Chance; i++, index++) {
				percentArray[index] = cache.getCoinCache(CoinType.HEROISM2);
			}
		}

		float heroism1Pct = Math.min(1.0f, values.upgradeHeroismChancePercent1.getPercentAsFraction());
		if (heroism1Pct > 0.0f) {
			int heroism1Chance = (int)(heroism1Pct * Math.max(0, 100 - index));
			for (int i = 0; i < heroism1Chance; i++, index++) {
				percentArray[index] = cache.getCoinCache(CoinType.HEROISM1);
			}
		}

		// Whatever the tiers left goes to the base HEROISM coin, including all 100 slots when
		// every chance is zero.
		for (; index < 100; index++) {
			percentArray[index] = cache.getCoinCache(CoinType.HEROISM);
		}
	}
	
	public Coin createCoin() {
		int percent = random.nextInt(100);
		CoinCache coinCache = percentArray[percent];
		return coinCache.get(state);
	}
}
