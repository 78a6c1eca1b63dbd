/*
 * Shows an upgrade only while the watched IntStat's value equals a fixed level, read fresh on
 * every check; for example, level 2 matches only the value 2.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;
import app.stats.IntStat;

public class SlotMatchCondition implements UpgradeCondition {
    public final IntStat slotType;
    public final int slotLevel;

    public SlotMatchCondition(IntStat slotInfo, int slotLevel) {
        this.slotType = slotInfo;
        this.slotLevel = slotLevel;
    }

    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        return slotType.value == slotLevel;
    }
}
