/*
 * Holds the quest tuning constants: skill point and gold rewards, the orb count and offline
 * seconds behind heroism rewards, and the kill goal counts.
 */
package com.solnevan.heroism.model.quest;

class QuestSettings {

    static final double QUEST_REWARD_GOLD_MULTIPLIER = 12;
    static final int QUEST_REWARD_SKILL_POINTS = 1;
    static final int QUEST_REWARD_HEROISM_DUNGEON_ORBS = 3000;
    static final int QUEST_REWARD_HEROISM_OFFLINE_SECONDS = 3600; // 1 hour
    static final int QUEST_GOAL_MONSTER_KILL_COUNT = 20;
    static final int KILL_MONSTERS_PER_PARTY_LEVEL = 100;
    static final int KILL_BOSS_MONSTERS_BASE = 5;
}
