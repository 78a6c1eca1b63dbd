/*
 * Serializes GameStatistics counters into a flat JSON object with short keys, restores them onto
 * an existing GameStatistics, and merges two such objects key by key. Generation writes every
 * counter through its getter. Loading reads every key through Save.getLong and passes the value to
 * the matching setter, so each constant must appear in both methods for its counter to survive a
 * round trip. Merging takes, for each key of the local object, the larger of the local and remote
 * values, which suits counters that only grow. The merged object has the same flat shape and can
 * be passed to loadStatisticsState.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevan.heroism.model.statistics.GameStatistics;
import com.solnevan.heroism.util.Log;

class StatisticsSave {
    /**
     * Short JSON keys, one per counter; they are the stored names, so renaming one means values
     * saved under the old key are no longer read.
     */
    private static final String PLAYER_DEATHS = "pd";
    private static final String MINION_DEATHS = "mind";

    private static final String TOTAL_KILLS = "tk";
    private static final String PLAYER_KILLS = "pk";
    private static final String COMPANION_KILLS = "ck";
    private static final String MINION_KILLS = "mink";
    private static final String REWARD_KILLS = "rewk";
    private static final String BOSS_MONSTER_KILLS = "bmk";

    private static final String AREAS_DISCOVERED = "a";
    private static final String QUESTS = "q";
    private static final String ITEMS_FOUND_COMMON = "ifc";
    private static final String ITEMS_FOUND_UNCOMMON = "ifu";
    private static final String ITEMS_FOUND_RARE = "ifr";
    private static final String ITEMS_FOUND_HISTORIC = "ifh";
    private static final String ITEMS_FOUND_ANCIENT = "ifa";

    private static final String LEVELS_CLEARED_OF_MONSTERS = "lcm";
    private static final String LEVELS_CLEARED_OF_HEROISM = "lch";

    private static final String HEROISM_FOUND = "hf";
    private static final String EXPERIENCE_FOUND = "ef";
    private static final String GOLD_FOUND = "gf";
    private static final String HEROISM_ORBS_FOUND = "hof";

    private static final String ITEMS_SOLD = "is";
    private static final String ITEMS_PURCHASED = "ip";

    private static final String BARRELS_LOOTED = "bl";
    private static final String SACKS_LOOTED = "sl";
    private static final String POTS_LOOTED = "pl";
    private static final String COFFINS_LOOTED = "cl";
    private static final String CHESTS_LOOTED = "chl";
    private static final String LUCKY_BARRELS = "lb";
    private static final String LUCKY_SACKS = "ls";
    private static final String LUCKY_POTS = "lp";
    private static final String LUCKY_COFFINS = "lc";

    private static final String DOORS_OPENED = "do";
    private static final String CRITICAL_HITS = "ch";

    private static final String FAST_TRAVELS = "ft";
    /**
     * JSON keys are case sensitive, so the capital L in "Lg" is part of the stored name and must
     * be kept exactly.
     */
    private static final String LEVELS_GAINED = "Lg";

    private static final String REWARDS_EARNED = "re";
    private static final String REWARD_VIDEO_ERRORS = "rve";

    /**
     * A null statistics object yields null, so the caller decides whether to store anything;
     * otherwise every counter is written, including zeros.
     */
    static JsonObject generateStatisticsState(GameStatistics statistics) {
        if (statistics == null) {
            return null;
        }
        JsonObject statisticsState = new JsonObject();
        statisticsState.addProperty(PLAYER_DEATHS, statistics.getPlayerDeaths());
        statisticsState.addProperty(MINION_DEATHS, statistics.getMinionDeaths());

        // The party kill total is stored under TOTAL_KILLS ("tk") and read back into
        // setPartyKills, so the key and the getter name differ but must stay paired.
        statisticsState.addProperty(TOTAL_KILLS, statistics.getPartyKills());
        statisticsState.addProperty(PLAYER_KILLS, statistics.getPlayerKills());
        statisticsState.addProperty(COMPANION_KILLS, statistics.getCompanionKills());
        statisticsState.addProperty(MINION_KILLS, statistics.getMinionKills());
        statisticsState.addProperty(REWARD_KILLS, statistics.getRewardKills());
        statisticsState.addProperty(BOSS_MONSTER_KILLS, statistics.getBossMonsterKills());

        statisticsState.addProperty(LEVELS_CLEARED_OF_MONSTERS, statistics.getLevelsClearedOfMonsters());
        statisticsState.addProperty(LEVELS_CLEARED_OF_HEROISM, statistics.getLevelsClearedOfHeroism());

        statisticsState.addProperty(HEROISM_FOUND, statistics.getHeroismFound());
        statisticsState.addProperty(EXPERIENCE_FOUND, statistics.getExperienceFound());
        statisticsState.addProperty(GOLD_FOUND, statistics.getGoldFound());
        statisticsState.addProperty(HEROISM_ORBS_FOUND, statistics.getHeroismOrbsFound());

        statisticsState.addProperty(ITEMS_SOLD, statistics.getItemsSold());
        statisticsState.addProperty(ITEMS_PURCHASED, statistics.getItemsPurchased());

        statisticsState.addProperty(BARRELS_LOOTED, statistics.getBarrelsLooted());
        statisticsState.addProperty(SACKS_LOOTED, statistics.getSacksLooted());
        statisticsState.addProperty(POTS_LOOTED, statistics.getPotsLooted());
        statisticsState.addProperty(COFFINS_LOOTED, statistics.getCoffinsLooted());
        statisticsState.addProperty(CHESTS_LOOTED, statistics.getChestsLooted());

        statisticsState.addProperty(LUCKY_BARRELS, statistics.getLuckyBarrels());
        statisticsState.addProperty(LUCKY_SACKS, statistics.getLuckySacks());
        statisticsState.addProperty(LUCKY_POTS, statistics.getLuckyPots());
        statisticsState.addProperty(LUCKY_COFFINS, statistics.getLuckyCoffins());
        statisticsState.addProperty(AREAS_DISCOVERED, statistics.getAreasDiscovered());
        statisticsState.addProperty(QUESTS, statistics.getQuestsCompleted());

        statisticsState.addProperty(ITEMS_FOUND_COMMON, statistics.getItemsFoundCommon());
        statisticsState.addProperty(ITEMS_FOUND_UNCOMMON, statistics.getItemsFoundUncommon());
        statisticsState.addProperty(ITEMS_FOUND_RARE, statistics.getItemsFoundRare());
        statisticsState.addProperty(ITEMS_FOUND_HISTORIC, statistics.getItemsFoundHistoric());
        statisticsState.addProperty(ITEMS_FOUND_ANCIENT, statistics.getItemsFoundAncient());

        statisticsState.addProperty(DOORS_OPENED, statistics.getDoorsOpened());
        statisticsState.addProperty(CRITICAL_HITS, statistics.getCriticalHits());
        statisticsState.addProperty(LEVELS_GAINED, statistics.getLevelsGained());
        statisticsState.addProperty(FAST_TRAVELS, statistics.getFastTravels());

        statisticsState.addProperty(REWARDS_EARNED, statistics.getRewardsEarned());
        statisticsState.addProperty(REWARD_VIDEO_ERRORS, statistics.getRewardVideoErrors());
        return statisticsState;
    }

    /**
     * Both null checks return without changes, so a missing statistics block leaves the existing
     * counters as they are. When the block is present, every setter is called, so a counter
     * missing from the block is overwritten with whatever Save.getLong yields for an absent key.
     */
    static void loadStatisticsState(GameStatistics statistics, JsonObject statisticsState) {
        if (statisticsState == null) {
            return;
        }
        if (statistics == null) {
            return;
        }
        statistics.setPlayerDeaths(Save.getLong(statisticsState, PLAYER_DEATHS));
        statistics.setMinionDeaths(Save.getLong(statisticsState, MINION_DEATHS));

        statistics.setPartyKills(Save.getLong(statisticsState, TOTAL_KILLS));
        statistics.setPlayerKills(Save.getLong(statisticsState, PLAYER_KILLS));
        statistics.setCompanionKills(Save.getLong(statisticsState, COMPANION_KILLS));
        statistics.setMinionKills(Save.getLong(statisticsState, MINION_KILLS));
        statistics.setRewardKills(Save.getLong(statisticsState, REWARD_KILLS));
        statistics.setBossMonsterKills(Save.getLong(statisticsState, BOSS_MONSTER_KILLS));

        statistics.setLevelsClearedOfMonsters(Save.getLong(statisticsState, LEVELS_CLEARED_OF_MONSTERS));
        statistics.setLevelsClearedOfHeroism(Save.getLong(statisticsState, LEVELS_CLEARED_OF_HEROISM));

        statistics.setHeroismFound(Save.getLong(statisticsState, HEROISM_FOUND));
        statistics.setExperienceFound(Save.getLong(statisticsState, EXPERIENCE_FOUND));
        statistics.setGoldFound(Save.getLong(statisticsState, GOLD_FOUND));
        statistics.setHeroismOrbsFound(Save.getLong(statisticsState, HEROISM_ORBS_FOUND));

        statistics.setItemsSold(Save.getLong(statisticsState, ITEMS_SOLD));
        statistics.setItemsPurchased(Save.getLong(statisticsState, ITEMS_PURCHASED));

        statistics.setBarrelsLooted(Save.getLong(statisticsState, BARRELS_LOOTED));
        statistics.setSacksLooted(Save.getLong(statisticsState, SACKS_LOOTED));
        statistics.setPotsLooted(Save.getLong(statisticsState, POTS_LOOTED));
        statistics.setCoffinsLooted(Save.getLong(statisticsState, COFFINS_LOOTED));
        statistics.setChestsLooted(Save.getLong(statisticsState, CHESTS_LOOTED));

        statistics.setLuckyBarrels(Save.getLong(statisticsState, LUCKY_BARRELS));
        statistics.setLuckySacks(Save.getLong(statisticsState, LUCKY_SACKS));
        statistics.setLuckyPots(Save.getLong(statisticsState, LUCKY_POTS));
        statistics.setLuckyCoffins(Save.getLong(statisticsState, LUCKY_COFFINS));
        statistics.setAreasDiscovered(Save.getLong(statisticsState, AREAS_DISCOVERED));
        statistics.setQuestsCompleted(Save.getLong(statisticsState, QUESTS));

        statistics.setItemsFoundCommon(Save.getLong(statisticsState, ITEMS_FOUND_COMMON));
        statistics.setItemsFoundUncommon(Save.getLong(statisticsState, ITEMS_FOUND_UNCOMMON));
        statistics.setItemsFoundRare(Save.getLong(statisticsState, ITEMS_FOUND_RARE));
        statistics.setItemsFoundHistoric(Save.getLong(statisticsState, ITEMS_FOUND_HISTORIC));
        statistics.setItemsFoundAncient(Save.getLong(statisticsState, ITEMS_FOUND_ANCIENT));

        statistics.setDoorsOpened(Save.getLong(statisticsState, DOORS_OPENED));
        statistics.setCriticalHits(Save.getLong(statisticsState, CRITICAL_HITS));
        statistics.setLevelsGained(Save.getLong(statisticsState, LEVELS_GAINED));
        // The setter order does not need to match the order used in generateStatisticsState,
        // because values are matched by key and not by position.
        statistics.setFastTravels(Save.getLong(statisticsState, FAST_TRAVELS));

        statistics.setRewardsEarned(Save.getLong(statisticsState, REWARDS_EARNED));
        statistics.setRewardVideoErrors(Save.getLong(statisticsState, REWARD_VIDEO_ERRORS));
    }

    /**
     * The result holds exactly the keys of localState, and a key present only in remoteState is
     * not carried over. localState must not be null because its key set is iterated. The return
     * type is JsonElement, but the value is always a JsonObject.
     */
    static JsonElement getMergedState(JsonObject localState, JsonObject remoteState) {
        JsonObject newState = new JsonObject();
        // For example, local {"pd":3,"tk":10} and remote {"pd":5,"tk":7} merge to
        // {"pd":5,"tk":10}.
        for (String property : localState.keySet()) {
            setPropertyToMaxValue(newState, property, localState, remoteState);
        }
        return newState;
    }

    private static void setPropertyToMaxValue(JsonObject newState,
                                              String property,
                                              JsonObject localState,
                                              JsonObject remoteState) {
        // Taking the maximum means a counter never decreases through a merge, but progress made
        // separately on each side is not summed: local 4 and remote 6 give 6, not 10.
        long localValue = Save.getLong(localState, property);
        long remoteValue = Save.getLong(remoteState, property);
        // Logs one info line per key, showing both inputs and the value kept.
        Log.info("StatisticsSave. property=" + property
                + " local=" + localValue
                + " remote=" + remoteValue
                + " winner=" + Math.max(localValue, remoteValue));
        newState.addProperty(property, Math.max(localValue, remoteValue));
    }

}
