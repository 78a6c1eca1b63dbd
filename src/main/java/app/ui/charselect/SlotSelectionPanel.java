/*
 * An inventory screen with one page per item category: buildTable creates a button and a
 * CharacterSlotPanelFactory page for each category, groups them in an AltButtonGroup, and places
 * an item list view beneath. The shown category survives rebuilds: clearState records the visible
 * page's category in selectedEntry, and the next buildTable reopens it through rebuildItemList
 * unless selectedItemType is already set, then clears both.
 */
package app.ui.charselect;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.item.loot.ItemType2;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.inventory.InventoryScreen;
import app.ui.menu.sections.ItemListView;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.HashMap;
import java.util.Map;

public class SlotSelectionPanel extends InventoryScreen {


    /**
     * Maps each category to its button and page; refilled on every buildTable so rebuildItemList
     * and clearState can translate between a category and its page.
     */
    public Map<ItemType2, ActorButton> buttonsByEntry;
    /**
     * Recreated each time buildTable runs, so it only holds pages of the latest build.
     */
    public AltButtonGroup selectionGroup;
    public ItemType2 selectedEntry;

    public SlotSelectionPanel(final GameContext game,
                              final ScreenScale context,
                              final ScreenManager screenManager) {
        super(game, context, screenManager);
    }

    @Override
    public void buildTable(final GameContext game,
                           final ScreenScale context,
                           final ScreenManager screenManager, final Table table) {
        // The map is reused once created, but its old entries are dropped because they point at
        // pages of the previous group.
        if (buttonsByEntry == null) {
            this.buttonsByEntry = new HashMap<>();
        } else {
            this.buttonsByEntry.clear();
        }
        table.row();
        selectionGroup = new AltButtonGroup(this.game, this.context);
        ItemType2[] all = this.game.levelBuilder.getData().getItemData().itemTypes;

        for (int index = 0; index < all.length; index++) {
            ItemType2 entry = all[index];
            ImageButton button = this.context.disposables.iconButtonVariant(this.game, entry.getSprite(this.game), true);
            Actor page = SaveUtils.wrapInPaddedTable(
                    this.context,
                    new CharacterSlotPanelFactory(this.game, this.context, entry));
            ActorButton actorButton = new ActorButton(button, page);
            selectionGroup.pages.add(actorButton);
            buttonsByEntry.put(entry, actorButton);
        }
        selectionGroup.buildPages();
        table.add(selectionGroup).expand().fill();
        table.row().padTop(context.scaled(5));
        table.add(new ItemListView(game, context, screenManager, null)).left()
                .fillX().expandX();


        table.top();
        // The assignment inside the condition runs only when selectedItemType is null; if
        // selectedEntry then holds a category, selectedItemType takes that value and its page is
        // reopened.
        if (this.selectedItemType != null || (this.selectedItemType = this.selectedEntry) != null) {
            rebuildItemList(this.selectedItemType);
        }
        // Both are cleared so a remembered choice applies to this build only.
        this.selectedItemType = null;
        this.selectedEntry = null;
    }

    @Override
    public void rebuildItemList(final ItemType2 entry) {
        this.selectedEntry = entry;
        ActorButton button = buttonsByEntry.get(entry);
        if (button != null) {
            selectionGroup.showPageOf(button);
        }
    }

    @Override
    public void clearState() {
        selectedEntry = null;
        if (selectionGroup != null && buttonsByEntry != null) {
            ActorButton page = selectionGroup.getVisiblePage();
            if (page != null) {
                ItemType2 entry = null;
                for (Map.Entry<ItemType2, ActorButton> candiate : buttonsByEntry.entrySet()) {
                    if (page.equals(candiate.getValue())) {
                        entry = candiate.getKey();
                        break;
                    }
                }
                selectedEntry = entry;
            }

        }

    }


}
