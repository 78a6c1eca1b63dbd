/*
 * Applies a chosen bonus collectible to one slot of an item when its select button fires. It
 * spends one secondary point from the hero and builds a preview bonus through the creator found by
 * the collectible's creator id. It then writes that bonus into the item's bonus list and updates
 * the collectible stack. Last, it flags the selection panel so the list is rebuilt on its next
 * draw.
 */
package app.ui.itemupgrade;

import app.audio.SoundEvent;
import c.d.a.l0.character.CharacterStats;
import app.dungeon.gen.CaveGenerator;
import app.item.bonus.Bonus;
import app.item.bonus.Item;
import app.item.bonus.ItemBonusCreators;
import app.item.loot.BonusList;
import app.item.loot.ItemQuality;
import app.save2.SaveUtils;
import common.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class BonusSelectionListener extends ChangeListener {

    public final ItemSlotSelectionView view;

    public BonusSelectionListener(ItemSlotSelectionView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The sound plays on every click, before the point check, so a click with no points still
        // sounds.
        view.game.audioManager.play(SoundEvent.BUTTON_PRESSED);

        CharacterStats points = view.hero.getStats();
        // Rechecked at click time because points can be spent elsewhere after the button was last
        // enabled; with fewer than one point the click does nothing more.
        if (points.secondaryValue >= 1) {
            String bonusId = view.bonus.definition.creatorId;
            int itemLevel = view.item.power;
            ItemQuality level = view.item.slot;
            boolean hasPrefixes = view.item.isRare();
            boolean hasSuffixes = view.item.isSetItem();
            Bonus bonusCreator = ItemBonusCreators.findCreator(bonusId);
            Item itemBonus;
            if (bonusCreator == null) {
                LayoutUtil.logInvalidValue("ItemBonusCreator.createItemUpgradeBonus() invalid creatorId=", bonusId);
                itemBonus = null;
            } else {
                itemBonus = bonusCreator.createPreview(view.game, itemLevel, level, true, hasPrefixes, hasSuffixes);
            }

            // A missing creator or a null preview leaves the points, the item and the stack
            // untouched.
            if (itemBonus == null) {
                LayoutUtil.logFailure(LayoutUtil.messagePrefix("ItemBonusSelectionPanel.handleBonusSelection() Failed to create bonus: "), view.bonus.definition.creatorId);
            } else {
                points.reduceSecondary(1);

                BonusList bonuses = view.item.bonuses;
                // An index inside the list overwrites that bonus, and an index at or past the end
                // appends. Example: size 2, slotIndex 2 and unlockedSlotCount 1 append to size 3
                // and drop the count to 0, so the slot counts as filled rather than still
                // unlocked.
                if (view.slotIndex < bonuses.size) {
                    bonuses.replace(view.slotIndex, itemBonus);
                } else {
                    bonuses.add(itemBonus);
                    if (view.unlocked) {
                        // The new bonus takes up one of the unlocked empty slots.
                        int unlockedSlotCount = bonuses.unlockedSlotCount;
                        if (unlockedSlotCount > 0) {
                            unlockedSlotCount--;
                            bonuses.unlockedSlotCount = unlockedSlotCount;
                        } else {
                            SaveUtils.logError("ItemBonusList.decrementUnlockedSlotCount() No unlocked slot count to decrement.");
                        }
                    }
                }

                // For items whose category reports isAtLimit, the attack is regenerated and the
                // item's effects are reapplied to the hero so the new bonus takes effect.
                if (view.item.category.isAtLimit()) {
                    CaveGenerator.regenerateAttack(view.item, view.hero.isAutoAttacking());
                    view.hero.applyItemEffects(view.item.getEffects());
                }

                // Using the last of a stack drops the collectible from the bag; otherwise the
                // count falls by one and the name and description are rebuilt to show the new
                // count.
                if (view.bonus.stackCount == 1) {
                    view.game.sceneGraph.collectibleBag.remove(view.bonus);
                } else {
                    view.bonus.stackCount = view.bonus.stackCount - 1;
                    view.bonus.name = view.game.scheduler.localizeWithCount(view.bonus.nameKey, view.bonus.stackCount);
                    view.bonus.description = view.bonus.buildDescription(view.game);
                }

                // Makes ItemBonusSelectionPanel.draw rebuild its list, which replaces this view
                // and its listener.
                view.parentPanel.needsRefresh = true;
            }
        }
    }
}
