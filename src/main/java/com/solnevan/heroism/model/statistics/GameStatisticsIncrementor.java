/*
 * Records one game event per call by bumping the matching counter twice: first in the statistics
 * object at state.statistics, then in the one at state.globalState.globalStatistics. Many methods
 * then also call a hook on state.globalState.progressPointManager, while the rest touch only the
 * two counters. No method keeps a count of its own, so the counters and the manager are shared
 * with anything else holding the same State.
 */
package com.solnevan.heroism.model.statistics;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.ItemRarity;

public class GameStatisticsIncrementor {

	/**
	 * The State is read fresh on every call, so a replaced state.statistics or state.globalState
	 * object is picked up by the next increment.
	 */
	private State state;

	public GameStatisticsIncrementor(State state) {
		this.state = state;
	}

	/**
	 * Deaths update only the two counters and reach no progress manager hook.
	 */
	public void incrementPlayerDeaths() {
		state.statistics.incrementPlayerDeaths();
		state.globalState.globalStatistics.incrementPlayerDeaths();
	}

	public void incrementMinionDeaths() {
		state.statistics.incrementMinionDeaths();
		state.globalState.globalStatistics.incrementMinionDeaths();
	}

	/**
	 * Of the kill counters, only party kills and boss kills reach the progress manager; player,
	 * companion, reward and minion kills update only the two counters.
	 */
	public void incrementPartyKills() {
		state.statistics.incrementPartyKills();
		state.globalState.globalStatistics.incrementPartyKills();
		state.globalState.progressPointManager.onMonsterKilled();
	}

	public void incrementPlayerKills() {
		state.statistics.incrementPlayerKills();
		state.globalState.globalStatistics.incrementPlayerKills();
	}

	public void incrementCompanionKills() {
		state.statistics.incrementCompanionKills();
		state.globalState.globalStatistics.incrementCompanionKills();
	}

	public void incrementRewardKills() {
		state.statistics.incrementRewardKills();
		state.globalState.globalStatistics.incrementRewardKills();
	}

	public void incrementMinionKills() {
		state.statistics.incrementMinionKills();
		state.globalState.globalStatistics.incrementMinionKills();
	}

	public void incrementBossMonsterKills() {
		state.statistics.incrementBossMonsterKills();
		state.globalState.globalStatistics.incrementBossMonsterKills();
		state.globalState.progressPointManager.onBossMonsterKilled();
	}

	public void incrementLevelsClearedOfMonsters() {
		state.statistics.incrementLevelsClearedOfMonsters();
		state.globalState.globalStatistics.incrementLevelsClearedOfMonsters();
		state.globalState.progressPointManager.onLevelClearedOfMonsters();
	}

	public void incrementLevelsClearedOfHeroism() {
		state.statistics.incrementLevelsClearedOfHeroism();
		state.globalState.globalStatistics.incrementLevelsClearedOfHeroism();
		state.globalState.progressPointManager.onLevelClearedOfHeroism();
	}

	/**
	 * The amount goes unchanged to both counters, so 5 adds 5 to each; it is not checked for zero
	 * or negative values, and there is no progress hook.
	 */
	public void incrementHeroismFound(long heroismFound) {
		state.statistics.incrementHeroismFound(heroismFound);
		state.globalState.globalStatistics.incrementHeroismFound(heroismFound);
	}

	/**
	 * Unlike incrementHeroismFound, which takes an amount, this counts one orb per call and does
	 * notify the progress manager.
	 */
	public void incrementHeroismOrbsFound() {
		state.statistics.incrementHeroismOrbsFound();
		state.globalState.globalStatistics.incrementHeroismOrbsFound();
		state.globalState.progressPointManager.onHeroismOrbCollected();
	}

	public void incrementExperienceFound(long experienceFound) {
		state.statistics.incrementExperienceFound(experienceFound);
		state.globalState.globalStatistics.incrementExperienceFound(experienceFound);
	}

	public void incrementGoldFound(long goldFound) {
		state.statistics.incrementGoldFound(goldFound);
		state.globalState.globalStatistics.incrementGoldFound(goldFound);
	}

	public void incrementItemsSold() {
		state.statistics.incrementItemsSold();
		state.globalState.globalStatistics.incrementItemsSold();
	}

	public void incrementItemsPurchased() {
		state.statistics.incrementItemsPurchased();
		state.globalState.globalStatistics.incrementItemsPurchased();
	}

	/**
	 * Barrels, sacks, pots and coffins keep separate counters but share the single onObjectLooted
	 * hook, so the progress manager receives the same call for all four.
	 */
	public void incrementBarrelsLooted() {
		state.statistics.incrementBarrelsLooted();
		state.globalState.globalStatistics.incrementBarrelsLooted();
		state.globalState.progressPointManager.onObjectLooted();
	}

	public void incrementSacksLooted() {
		state.statistics.incrementSacksLooted();
		state.globalState.globalStatistics.incrementSacksLooted();
		state.globalState.progressPointManager.onObjectLooted();
	}

	public void incrementPotsLooted() {
		state.statistics.incrementPotsLooted();
		state.globalState.globalStatistics.incrementPotsLooted();
		state.globalState.progressPointManager.onObjectLooted();
	}

	public void incrementCoffinsLooted() {
		state.statistics.incrementCoffinsLooted();
		state.globalState.globalStatistics.incrementCoffinsLooted();
		state.globalState.progressPointManager.onObjectLooted();
	}

	/**
	 * The lucky counters never reach the progress manager, and they do not call
	 * incrementBarrelsLooted or its siblings.
	 */
	public void incrementLuckyBarrels() {
		state.statistics.incrementLuckyBarrels();
		state.globalState.globalStatistics.incrementLuckyBarrels();
	}

	public void incrementLuckySacks() {
		state.statistics.incrementLuckySacks();
		state.globalState.globalStatistics.incrementLuckySacks();
	}

	public void incrementLuckyPots() {
		state.statistics.incrementLuckyPots();
		state.globalState.globalStatistics.incrementLuckyPots();
	}

	public void incrementLuckyCoffins() {
		state.statistics.incrementLuckyCoffins();
		state.globalState.globalStatistics.incrementLuckyCoffins();
	}

	/**
	 * Chests go to onChestLooted rather than onObjectLooted, which keeps them apart from barrels,
	 * sacks, pots and coffins in the progress manager.
	 */
	public void incrementChestsLooted() {
		state.statistics.incrementChestsLooted();
		state.globalState.globalStatistics.incrementChestsLooted();
		state.globalState.progressPointManager.onChestLooted();
	}

	public void incrementAreasDiscovered() {
		state.statistics.incrementAreasDiscovered();
		state.globalState.globalStatistics.incrementAreasDiscovered();
		state.globalState.progressPointManager.onAreaDiscovered();
	}

	public void incrementQuestsCompleted() {
		state.statistics.incrementQuestsCompleted();
		state.globalState.globalStatistics.incrementQuestsCompleted();
		state.globalState.progressPointManager.onQuestCompleted();
	}

	/**
	 * The same rarity value goes to all three receivers, and this method does not check it for
	 * null.
	 */
	public void incrementItemsFound(ItemRarity itemRarity) {
		state.statistics.incrementItemsFound(itemRarity);
		state.globalState.globalStatistics.incrementItemsFound(itemRarity);
		state.globalState.progressPointManager.onItemFound(itemRarity);
	}

	public void incrementDoorsOpened() {
		state.statistics.incrementDoorsOpened();
		state.globalState.globalStatistics.incrementDoorsOpened();
		state.globalState.progressPointManager.onDoorOpened();
	}

	public void incrementCriticalHits() {
		state.statistics.incrementCriticalHits();
		state.globalState.globalStatistics.incrementCriticalHits();
		state.globalState.progressPointManager.onCriticalHit();
	}

	public void incrementLevelsGained() {
		state.statistics.incrementLevelsGained();
		state.globalState.globalStatistics.incrementLevelsGained();
		state.globalState.progressPointManager.onLevelGained();
	}

	public void incrementFastTravels() {
		state.statistics.incrementFastTravels();
		state.globalState.globalStatistics.incrementFastTravels();
		state.globalState.progressPointManager.onFastTravel();
	}

	/**
	 * Like incrementRewardVideoErrors below, this only touches the two counters.
	 */
	public void incrementRewardsEarned() {
		state.statistics.incrementRewardsEarned();
		state.globalState.globalStatistics.incrementRewardsEarned();
	}

	public void incrementRewardVideoErrors() {
		state.statistics.incrementRewardVideoErrors();
		state.globalState.globalStatistics.incrementRewardVideoErrors();
	}

}
