/*
 * Each method bumps the same counter in both the effects system and the saved statistics.
 * collectRewards and collectIncome also add the current reward or income value to the overall
 * earnings total and to that kind's own total.
 */
package c.d.a.l0.stats;

import game.core.GameContext;

public class StatsTracker {
    public final GameContext game;

    public StatsTracker(GameContext game) {
        this.game = game;
    }

    public void recordEvent() {
        game.effectsSystem.eventCount++;
        game.settings.statistics.eventCount++;
    }

    public void collectRewards() {
        game.effectsSystem.rewardCount++;
        game.settings.statistics.rewardCount++;
        // Example: with rewardValue 5, each call raises both total and rewardTotal by 5.
        game.settings.earnings.total += game.settings.earnings.rewardValue;
        game.settings.earnings.rewardTotal += game.settings.earnings.rewardValue;
    }

    public void collectIncome() {
        game.effectsSystem.incomeCount++;
        game.settings.statistics.incomeCount++;
        game.settings.earnings.total += game.settings.earnings.incomeValue;
        game.settings.earnings.incomeTotal += game.settings.earnings.incomeValue;
    }

    public void recordSkip() {
        game.effectsSystem.skipCount++;
        game.settings.statistics.skipCount++;
    }
}
