/*
 * Visible only once CaveGenerator.hasReachedTierFive returns true for the game.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;

public class GameStateCondition implements UpgradeCondition {
    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        return CaveGenerator.hasReachedTierFive(game);
    }
}
