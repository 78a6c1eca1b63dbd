/*
 * Implements coin entities for gold, heroism orbs and experience orbs, along with the splats that
 * scatter them. Splat helpers take a count, start all coins at one point and give each a random
 * force vector whose size is BLAST_RADIUS or HUGE_BLAST_RADIUS. Coins come from the region's
 * per-type coin cache, and their amount is set each time. On pickup, the coin's type decides which
 * stats and party totals grow, and heroism and experience are scaled by per-orb values from
 * SettingsValues.
 */
package com.solnevan.heroism.model.entity;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.cache.CoinCache;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Rand;

public class Coin extends Entity {
	/**
	 * Splats with more coins than this are halved repeatedly, and the value of each coin doubles
	 * to keep the total.
	 */
	private static final int MAX_COIN_SPLAT = 30;

	private CoinType coinType;
	/**
	 * The raw count carried by the coin. Gold adds it directly, while heroism and experience
	 * multiply it by a per-orb setting.
	 */
	private int amount;

	public Coin(State state, CoinType coinType, int amount) {
		super();
		this.coinType = coinType;
		this.amount = amount;

		setSprite(state.sprites.getSprite(coinType.getSpriteName()));
	}

	@Override
	public boolean isHeroism() {
		return coinType.isHeroism();
	}

	@Override
	public EntityType getEntityType() {
		return EntityType.COIN;
	}

	public CoinType getCoinType() {
		return coinType;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	@Override
	public void onPickUpByCharacter(State state, GameCharacter character) {
		// Heroism is tested first, then GOLD by identity, then experience. Every CoinType matches
		// exactly one branch, and the collect sound plays in every case.
		if (coinType.isHeroism()) {
			int heroismPerOrb = SettingsValues.getHeroismPerOrb(state, character, coinType);
			// Example: amount 2 with 3 heroism per orb adds 6 to both the stat and the party.
			int heroismAmount = amount * heroismPerOrb;
			state.statInc.incrementHeroismFound(heroismAmount);
			state.statInc.incrementHeroismOrbsFound();
			state.party.incrementHeroism(heroismAmount);
		} else if (coinType == CoinType.GOLD) {
			state.statInc.incrementGoldFound(amount);
			state.party.incrementGold(amount);
		} else if (coinType.isExperience()) {
			int experiencePerOrb = SettingsValues.getExperiencePerOrb(state, character, coinType);
			int experienceAmount = amount * experiencePerOrb;
			state.statInc.incrementExperienceFound(experienceAmount);
			state.party.incrementExperience(experienceAmount);
		}

		state.soundEffectManager.playSound(SoundEvent.COINS_COLLECTED);
	}

	public static void createCoinSplat(State state, GridRegion region, Vector2 position,
									   CoinType coinType, int numCoins) {
		float magnitude = BLAST_RADIUS;
		createRandomCoinSplat(state, region, position.x, position.y, coinType, numCoins, magnitude);
	}

	public static void createExperienceCoinSplat(State state, GridRegion region, Vector2 position) {
		float magnitude = BLAST_RADIUS;
		createExperienceCoinSplat(state, region, position.x, position.y, magnitude);
	}

	public static void createHugeExperienceCoinSplat(State state, GridRegion region, Vector2 position) {
		float magnitude = HUGE_BLAST_RADIUS;
		createExperienceCoinSplat(state, region, position.x, position.y, magnitude);
	}

	public static void createHeroismCoinSplat(State state, GridRegion region, Vector2 position) {
		float magnitude = BLAST_RADIUS;
		// The count is Rand.randomInt(5) plus 5, drawn anew for each splat.
		int numHeroismCoins = getRandomHeroismOrbCount();
		createHeroismCoinSplat(state, region, position.x, position.y, magnitude, numHeroismCoins);
	}

	public static void createHeroismCoinSplatFromFixture(State state, GridRegion region, Vector2I position) {
		float magnitude = BLAST_RADIUS;
		int numHeroismCoins = getRandomHeroismOrbCount();
		// Fixture positions are integer tile corners, so HALF_SIZE moves the splat origin to the
		// tile centre.
		createHeroismCoinSplat(state, region, position.x + TileConstants.HALF_SIZE,
				position.y + TileConstants.HALF_SIZE, magnitude, numHeroismCoins);
	}

	public static void createHugeHeroismCoinSplat(State state, GridRegion region, Vector2 position) {
		float magnitude = HUGE_BLAST_RADIUS;
		int numHeroismCoins = getRandomHeroismOrbCount();
		createHeroismCoinSplat(state, region, position.x, position.y, magnitude, numHeroismCoins);
	}

	private static int getRandomHeroismOrbCount() {
		return Rand.randomInt(5) + 5;
	}

	public static void createHugeCoinSplat(State state, GridRegion region, Vector2 position,
									   CoinType coinType, int numCoins) {
		float magnitude = HUGE_BLAST_RADIUS;
		createRandomCoinSplat(state, region, position.x, position.y, coinType, numCoins, magnitude);
	}

	public static void createCoinSplatForQuest(State state, GridRegion region, Vector2 position,
										   CoinType coinType, int numCoins) {
		// Unlike the other public splats, the quest splat skips the random count and passes
		// numCoins straight to the value-merging createCoinSplat.
		float magnitude = HUGE_BLAST_RADIUS;
		createCoinSplat(state, region, position.x, position.y, coinType, numCoins, magnitude);
	}

	public static void createCoinSplatFromFixture(State state, GridRegion region, Vector2I position,
												  CoinType coinType, int numCoins) {
		float magnitude = BLAST_RADIUS;
		createRandomCoinSplat(state, region, position.x + TileConstants.HALF_SIZE,
				position.y + TileConstants.HALF_SIZE, coinType, numCoins, magnitude);
	}

	private static void createExperienceCoinSplat(State state, GridRegion region, float x, float y, float magnitude) {
		// The number of orbs comes from settings, not from the caller. Each orb is worth 1, with
		// no merging above MAX_COIN_SPLAT.
		int numExperienceCoins = SettingsValues.getExperienceOrbsPerKill(state);
		Cache cache = region.getCache();
		for (int i = 0; i < numExperienceCoins; i++) {
			// The coin type comes from state.experienceCoinCreator, so the type is chosen by that
			// creator, not by this method.
			Coin experienceCoin = cache.getCoinCache(state.experienceCoinCreator.getCoinType()).get(state);
			experienceCoin.amount = 1;
			experienceCoin.setPositionTileAndRegion(x, y, region);
			experienceCoin.createRandomForceVector(magnitude);
		}
		state.soundEffectManager.playSound(SoundEvent.COIN_SPLAT);
	}

	private static void createHeroismCoinSplat(State state, GridRegion region, float x, float y, float magnitude,
											   int numHeroismCoins) {
		Cache cache = region.getCache();
		for (int i = 0; i < numHeroismCoins; i++) {
			// The coin type comes from state.heroismCoinCreator, so the type is chosen by that
			// creator.
			Coin heroismCoin = cache.getCoinCache(state.heroismCoinCreator.getCoinType()).get(state);
			heroismCoin.amount = 1;
			heroismCoin.setPositionTileAndRegion(x, y, region);
			heroismCoin.createRandomForceVector(magnitude);
		}
		state.soundEffectManager.playSound(SoundEvent.COIN_SPLAT);
	}

	private static void createRandomCoinSplat(State state, GridRegion region, float x, float y,
											  CoinType coinType, int numCoins, float magnitude) {
		// minCoins is the larger half of numCoins, and the final count is minCoins plus
		// Rand.randomInt(minCoins). Example: 10 gives minCoins 5, so the count is 5 plus a random
		// value below 5. 7 gives minCoins 4.
		int minCoins = numCoins - (numCoins / 2);
		numCoins = minCoins + Rand.randomInt(minCoins);
		createCoinSplat(state, region, x, y, coinType, numCoins, magnitude);
	}

	private static void createCoinSplat(State state, GridRegion region, float x, float y,
										CoinType coinType, int numCoins, float magnitude) {
		// Large amounts are spread over fewer coins of higher value.
		int amount = 1;
		int totalAmount = numCoins;
		// Example: 100 becomes 50 coins of 2, then 25 coins of 4, still totalling 100. Odd counts
		// round down and the remainder goes on the first coin: 75 becomes 18 coins of 4, one of them worth 7.
		while (numCoins > MAX_COIN_SPLAT) {
			numCoins /= 2;
			amount *= 2;
		}

		CoinCache coinCache = region.getCache().getCoinCache(coinType);
		for (int i = 0; i < numCoins; i++) {
			Coin coin = coinCache.get(state);
			// A boundary example: 31 coins stops at 15 coins of 2, so the first coin gets 2 + (31
			// - 30) = 3. Exactly 30 coins are not halved and stay as 30 coins of 1.
			coin.amount = amount + (i == 0 ? totalAmount - numCoins * amount : 0);
			coin.setPositionTileAndRegion(x, y, region);
			coin.createRandomForceVector(magnitude);
		}
		state.soundEffectManager.playSound(SoundEvent.COIN_SPLAT);
	}
}
