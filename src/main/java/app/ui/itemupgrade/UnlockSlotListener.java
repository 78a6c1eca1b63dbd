/*
 * Handles the unlock button of a locked bonus slot. If the captured stats hold enough secondary
 * points, it spends the cost and raises the item's unlockedSlotCount, then plays the button sound.
 */
package app.ui.itemupgrade;

import app.audio.SoundEvent;
import c.d.a.l0.character.CharacterStats;
import app.item.loot.BonusList;
import app.save2.SaveUtils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class UnlockSlotListener extends ChangeListener {

    public final ItemUpgradeSlotView owner;
    public final CharacterStats points;
    public final int cost;

    public UnlockSlotListener(ItemUpgradeSlotView owner, CharacterStats points, int cost) {
        this.owner = owner;
        this.points = points;
        this.cost = cost;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Points are taken before the limit test. The count rises only while size plus one is at
        // most 4: size 3 allows it, and size 4 logs an error instead.
        if (points.secondaryValue >= cost) {
            points.reduceSecondary(cost);
            BonusList bonuses = owner.item.bonuses;
            if (bonuses.size + 1 <= 4) {
                bonuses.unlockedSlotCount++;
            } else {
                SaveUtils.logError("ItemBonusList.unlockItemBonusSlot() " + "Unlocked item bonus slot exceeds max limit");
            }
        }
        owner.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
    }
}
