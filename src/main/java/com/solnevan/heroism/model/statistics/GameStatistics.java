/*
 * Holds the player's running game totals as long counters. Public getters and setters let any code
 * read or overwrite a whole value. The package-private increment methods are the update path for
 * code in the statistics package: most add one, the heroism, experience and gold ones add a given
 * amount, and incrementItemsFound picks the counter by item rarity. getObjectsLooted derives a
 * total from four counters instead of storing it.
 */
package com.solnevan.heroism.model.statistics;

import com.solnevan.heroism.model.item.ItemRarity;

public class GameStatistics {
    /**
     * All counters start at zero as Java field defaults; there is no reset method, so clearing
     * them means calling each setter.
     */
    private long playerDeaths;
    private long minionDeaths;
    /**
     * Kill counts are independent counters; no method here derives partyKills from the player and
     * companion kills or raises it alongside them.
     */
    private long partyKills;
    private long playerKills;
    private long companionKills;
    private long rewardKills;
    private long bossMonsterKills;

    private long minionKills;
    private long levelsClearedOfMonsters;
    private long levelsClearedOfHeroism;
    private long heroismFound;
    private long heroismOrbsFound;
    private long experienceFound;
    private long goldFound;
    private long itemsSold;
    private long itemsPurchased;

    /**
     * These four feed getObjectsLooted; chests and the lucky counts are kept apart and are not
     * part of that total.
     */
    private long barrelsLooted;
    private long sacksLooted;
    private long potsLooted;
    private long coffinsLooted;

    /**
     * Lucky counts are tracked separately from the looted counts, and no method here raises both
     * at once.
     */
    private long luckyBarrels;
    private long luckySacks;
    private long luckyPots;
    private long luckyCoffins;
    private long chestsLooted;

    private long areasDiscovered;
    private long questsCompleted;

    /**
     * The five rarity counters have no increment methods of their own; they grow only through
     * incrementItemsFound or their setters.
     */
    private long itemsFoundCommon;
    private long itemsFoundUncommon;
    private long itemsFoundRare;
    private long itemsFoundHistoric;
    private long itemsFoundAncient;

    private long doorsOpened;

    private long rewardsEarned;

    private long rewardVideoErrors;

    private long criticalHits;

    private long levelsGained;

    private long fastTravels;

    public long getPlayerDeaths() {
        return playerDeaths;
    }

    /**
     * Setters overwrite without any check, so a negative or lower value is stored exactly as
     * given.
     */
    public void setPlayerDeaths(long playerDeaths) {
        this.playerDeaths = playerDeaths;
    }

    /**
     * Increments are package-private, so code outside the statistics package can change counters
     * only through the setters. A long counter would wrap to a negative number only after
     * Long.MAX_VALUE increments.
     */
    void incrementPlayerDeaths() {
        ++this.playerDeaths;
    }

    public long getMinionDeaths() {
        return minionDeaths;
    }

    public void setMinionDeaths(long minionDeaths) {
        this.minionDeaths = minionDeaths;
    }

    void incrementMinionDeaths() {
        ++this.minionDeaths;
    }

    public long getPartyKills() {
        return partyKills;
    }

    public void setPartyKills(long partyKills) {
        this.partyKills = partyKills;
    }

    void incrementPartyKills() {
        ++this.partyKills;
    }

    public long getPlayerKills() {
        return playerKills;
    }

    public void setPlayerKills(long playerKills) {
        this.playerKills = playerKills;
    }

    void incrementPlayerKills() {
        ++this.playerKills;
    }

    public long getCompanionKills() {
        return companionKills;
    }

    public void setCompanionKills(long companionKills) {
        this.companionKills = companionKills;
    }

    void incrementCompanionKills() {
        ++this.companionKills;
    }

    public long getRewardKills() {
        return rewardKills;
    }

    public void setRewardKills(long rewardKills) {
        this.rewardKills = rewardKills;
    }

    void incrementRewardKills() {
        ++this.rewardKills;
    }

    public long getBossMonsterKills() {
        return bossMonsterKills;
    }

    public void setBossMonsterKills(long bossMonsterKills) {
        this.bossMonsterKills = bossMonsterKills;
    }

    void incrementBossMonsterKills() {
        ++this.bossMonsterKills;
    }

    public long getMinionKills() {
        return minionKills;
    }

    public void setMinionKills(long minionKills) {
        this.minionKills = minionKills;
    }

    void incrementMinionKills() {
        ++this.minionKills;
    }

    public long getLevelsClearedOfMonsters() {
        return levelsClearedOfMonsters;
    }

    public void setLevelsClearedOfMonsters(long levelsClearedOfMonsters) {
        this.levelsClearedOfMonsters = levelsClearedOfMonsters;
    }

    void incrementLevelsClearedOfMonsters() {
        ++this.levelsClearedOfMonsters;
    }

    public long getLevelsClearedOfHeroism() {
        return levelsClearedOfHeroism;
    }

    public void setLevelsClearedOfHeroism(long levelsClearedOfHeroism) {
        this.levelsClearedOfHeroism = levelsClearedOfHeroism;
    }

    void incrementLevelsClearedOfHeroism() {
        ++this.levelsClearedOfHeroism;
    }

    public long getHeroismFound() {
        return heroismFound;
    }

    public void setHeroismFound(long heroismFound) {
        this.heroismFound = heroismFound;
    }

    /**
     * Adds the given amount rather than one; the amount is not checked, so a negative amount
     * lowers the total.
     */
    void incrementHeroismFound(long amount) {
        this.heroismFound += amount;
    }

    public long getHeroismOrbsFound() {
        return heroismOrbsFound;
    }

    public void setHeroismOrbsFound(long heroismOrbsFound) {
        this.heroismOrbsFound = heroismOrbsFound;
    }

    /**
     * Orbs count one per call while heroismFound counts amounts, so the two totals are in
     * different units.
     */
    void incrementHeroismOrbsFound() {
        ++this.heroismOrbsFound;
    }

    public long getExperienceFound() {
        return experienceFound;
    }

    public void setExperienceFound(long experienceFound) {
        this.experienceFound = experienceFound;
    }

    /**
     * Same unchecked addition as heroism: an amount of 250 on a total of 1000 gives 1250.
     */
    void incrementExperienceFound(long amount) {
        this.experienceFound += amount;
    }

    public long getGoldFound() {
        return goldFound;
    }

    public void setGoldFound(long goldFound) {
        this.goldFound = goldFound;
    }

    /**
     * A negative amount lowers the gold total here just as in the other amount-based increments.
     */
    void incrementGoldFound(long amount) {
        this.goldFound += amount;
    }

    public long getItemsSold() {
        return itemsSold;
    }

    public void setItemsSold(long itemsSold) {
        this.itemsSold = itemsSold;
    }

    void incrementItemsSold() {
        ++this.itemsSold;
    }

    public long getItemsPurchased() {
        return itemsPurchased;
    }

    public void setItemsPurchased(long itemsPurchased) {
        this.itemsPurchased = itemsPurchased;
    }

    void incrementItemsPurchased() {
        ++this.itemsPurchased;
    }

    /**
     * Computed on each call from barrels, sacks, pots and coffins, with no matching field or
     * setter; chests and lucky counts are left out. For example 3 barrels, 2 sacks, 0 pots and 1
     * coffin give 6.
     */
    public long getObjectsLooted() {
        return barrelsLooted + sacksLooted + potsLooted + coffinsLooted;
    }

    public long getBarrelsLooted() {
        return barrelsLooted;
    }

    public void setBarrelsLooted(long barrelsLooted) {
        this.barrelsLooted = barrelsLooted;
    }

    void incrementBarrelsLooted() {
        ++this.barrelsLooted;
    }

    public long getSacksLooted() {
        return sacksLooted;
    }

    public void setSacksLooted(long sacksLooted) {
        this.sacksLooted = sacksLooted;
    }

    void incrementSacksLooted() {
        ++this.sacksLooted;
    }

    public long getPotsLooted() {
        return potsLooted;
    }

    public void setPotsLooted(long potsLooted) {
        this.potsLooted = potsLooted;
    }

    void incrementPotsLooted() {
        ++this.potsLooted;
    }

    public long getCoffinsLooted() {
        return coffinsLooted;
    }

    public void setCoffinsLooted(long coffinsLooted) {
        this.coffinsLooted = coffinsLooted;
    }

    void incrementCoffinsLooted() {
        ++this.coffinsLooted;
    }

    public long getLuckyBarrels() {
        return luckyBarrels;
    }

    public void setLuckyBarrels(long luckyBarrels) {
        this.luckyBarrels = luckyBarrels;
    }

    void incrementLuckyBarrels() {
        ++this.luckyBarrels;
    }

    public long getLuckySacks() {
        return luckySacks;
    }

    public void setLuckySacks(long luckySacks) {
        this.luckySacks = luckySacks;
    }

    void incrementLuckySacks() {
        ++this.luckySacks;
    }

    public long getLuckyPots() {
        return luckyPots;
    }

    public void setLuckyPots(long luckyPots) {
        this.luckyPots = luckyPots;
    }

    void incrementLuckyPots() {
        ++this.luckyPots;
    }

    public long getLuckyCoffins() {
        return luckyCoffins;
    }

    public void setLuckyCoffins(long luckyCoffins) {
        this.luckyCoffins = luckyCoffins;
    }

    void incrementLuckyCoffins() {
        ++this.luckyCoffins;
    }

    /**
     * Chests are counted here only and never enter getObjectsLooted.
     */
    public long getChestsLooted() {
        return chestsLooted;
    }

    public void setChestsLooted(long chestsLooted) {
        this.chestsLooted = chestsLooted;
    }

    void incrementChestsLooted() {
        ++this.chestsLooted;
    }

    public long getAreasDiscovered() {
        return areasDiscovered;
    }

    public void setAreasDiscovered(long areasDiscovered) {
        this.areasDiscovered = areasDiscovered;
    }

    void incrementAreasDiscovered() {
        ++this.areasDiscovered;
    }

    public long getQuestsCompleted() {
        return questsCompleted;
    }

    public void setQuestsCompleted(long questsCompleted) {
        this.questsCompleted = questsCompleted;
    }

    void incrementQuestsCompleted() {
        ++this.questsCompleted;
    }

    /**
     * The rarity counters have getters and setters only, and there is no total across rarities.
     */
    public long getItemsFoundCommon() {
        return itemsFoundCommon;
    }

    public void setItemsFoundCommon(long itemsFoundCommon) {
        this.itemsFoundCommon = itemsFoundCommon;
    }

    public long getItemsFoundUncommon() {
        return itemsFoundUncommon;
    }

    public void setItemsFoundUncommon(long itemsFoundUncommon) {
        this.itemsFoundUncommon = itemsFoundUncommon;
    }

    public long getItemsFoundRare() {
        return itemsFoundRare;
    }

    public void setItemsFoundRare(long itemsFoundRare) {
        this.itemsFoundRare = itemsFoundRare;
    }

    public long getItemsFoundHistoric() {
        return itemsFoundHistoric;
    }

    public void setItemsFoundHistoric(long itemsFoundHistoric) {
        this.itemsFoundHistoric = itemsFoundHistoric;
    }

    public long getItemsFoundAncient() {
        return itemsFoundAncient;
    }

    public void setItemsFoundAncient(long itemsFoundAncient) {
        this.itemsFoundAncient = itemsFoundAncient;
    }

    /**
     * Routes one found item to the counter for its rarity; each call adds exactly one.
     */
    void incrementItemsFound(ItemRarity rarity) {
        // A null rarity is ignored here; a switch on a null enum would throw a
        // NullPointerException instead.
        if (rarity == null) {
            return;
        }
        // With no default branch, any rarity not listed below leaves every counter unchanged.
        switch (rarity) {
            case COMMON:
                ++this.itemsFoundCommon;
                break;
            case UNCOMMON:
                ++this.itemsFoundUncommon;
                break;
            case RARE:
                ++this.itemsFoundRare;
                break;
            case HISTORIC:
                ++this.itemsFoundHistoric;
                break;
            case ANCIENT:
                ++this.itemsFoundAncient;
                break;
        }
    }

    public long getDoorsOpened() {
        return doorsOpened;
    }

    public void setDoorsOpened(long doorsOpened) {
        this.doorsOpened = doorsOpened;
    }

    void incrementDoorsOpened() {
        ++this.doorsOpened;
    }

    public long getRewardsEarned() {
        return rewardsEarned;
    }

    public void setRewardsEarned(long rewardsEarned) {
        this.rewardsEarned = rewardsEarned;
    }

    void incrementRewardsEarned() {
        ++this.rewardsEarned;
    }

    /**
     * Error counts use the same unchecked setter and one-step increment as rewardsEarned; neither
     * counter's methods change the other.
     */
    public long getRewardVideoErrors() {
        return rewardVideoErrors;
    }

    public void setRewardVideoErrors(long rewardVideoErrors) {
        this.rewardVideoErrors = rewardVideoErrors;
    }

    void incrementRewardVideoErrors() {
        ++this.rewardVideoErrors;
    }

    public long getCriticalHits() {
        return criticalHits;
    }

    public void setCriticalHits(long criticalHits) {
        this.criticalHits = criticalHits;
    }

    void incrementCriticalHits() {
        ++this.criticalHits;
    }

    /**
     * levelsGained moves by one per call, so a jump of several levels needs one call per level to
     * be counted fully.
     */
    public long getLevelsGained() {
        return levelsGained;
    }

    public void setLevelsGained(long levelsGained) {
        this.levelsGained = levelsGained;
    }

    void incrementLevelsGained() {
        ++this.levelsGained;
    }

    public long getFastTravels() {
        return fastTravels;
    }

    public void setFastTravels(long fastTravels) {
        this.fastTravels = fastTravels;
    }

    /**
     * The last counter follows the same pattern as the others: a public getter and setter plus a
     * package-private step of one.
     */
    void incrementFastTravels() {
        ++this.fastTravels;
    }
}
