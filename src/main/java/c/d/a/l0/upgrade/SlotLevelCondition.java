/*
 * Narrows SlotMatchCondition: the upgrade is visible when the stat equals the slot level, except
 * that level 0 with the stat at 0 falls back to the purchased-or-available rule.
 */
package c.d.a.l0.upgrade;

import game.core.GameContext;
import app.stats.IntStat;

public class SlotLevelCondition extends SlotMatchCondition {
    public final int slotIndex;

    public SlotLevelCondition(IntStat slotInfo, int slotLevel) {
        super(slotInfo, slotLevel);
        // slotIndex always equals slotLevel, since both come from the same argument.
        slotIndex = slotLevel;
    }

    @Override
    public boolean isVisible(GameContext game, Upgrade upgrade) {
        if (slotIndex == 0 && slotType.value == 0) {
            return upgrade.level > 0 || upgrade.unlocked || upgrade.isAvailable(game);
        }
        return slotType.value == slotLevel;
    }
}
