/*
 * Base for the inventory screen. Entering it rebuilds the screen, and showing it clears the
 * selected item type and every creature's new-item flags before refreshing game.mapPanel.
 * Subclasses rebuild the item list for a chosen type.
 */
package app.ui.inventory;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.item.loot.ItemType2;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.game.TableScreen;
import app.save2.SaveUtils;

import java.util.List;

public abstract class InventoryScreen extends TableScreen {

    public ItemType2 selectedItemType;

    public InventoryScreen(Game game, ScreenScale context, ScreenManager manager) {
        super(game, context, manager);
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.INVENTORY;
    }

    @Override
    public void onEnter(ScreenType prev) {
        rebuild();
    }

    @Override
    public void onShow() {
        Game game = this.game;
        // With no active menu, selection, flags and the map panel are all left untouched.
        if (game.activeMenu == null) {
            return;
        }

        this.selectedItemType = null;

        List<Creature> creatures = game.levelBuilder.creatures;
        int size = creatures.size();
        for(int i = 0; i < size; ++i) {
            creatures.get(i).getInventory().resetNewFlags();
        }

        game.mapPanel.refresh();
    }

    public abstract void rebuildItemList(ItemType2 itemType2);

    /**
     * Both arguments must be non-null; otherwise only an error is logged, and the selection and
     * item list stay as they were.
     */
    public void setSelectedTypeAndCharacter(ItemType2 itemType, Creature character) {
        if (itemType != null && character != null) {
            this.selectedItemType = itemType;
            this.game.levelBuilder.selectedCharacter = character;
            this.rebuildItemList(itemType);
        } else {
            SaveUtils.logError("InventoryScreen.setSelectedTypeAndCharacter() itemType or character null");
        }
    }
}
