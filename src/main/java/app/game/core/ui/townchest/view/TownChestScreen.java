/*
 * Builds the town chest screen's table in one of two forms. While needsRebuild is set it shows
 * only the home panel; otherwise it lays out a navigation bar over a paged grid with one page per
 * chest item type, plus the hero sidebar on the right. Each page pairs an item-type icon button
 * with a padded TownChestItemList, recorded in itemButtons by type and in items. Afterwards it
 * reopens the previously selected type's page and re-applies the current mode.
 */
package app.game.core.ui.townchest.view;

import game.core.Game;
import app.item.loot.ItemType2;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.townchest.TownChestPanel;
import app.ui.townchest.TownChestState;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.HashMap;

public class TownChestScreen extends TownChestState {

    public TownChestScreen(Game game, ScreenScale uiContext, ScreenManager closeHandler) {
        super(game, uiContext, closeHandler);
    }

    @Override
    public void buildTable(final Game gameState, ScreenScale uiContext, ScreenManager closeHandler, Table table) {
        // while a rebuild is pending, show the home panel
        if (needsRebuild) {
            table.row();
            table.add(new TownChestHomePanel(gameState, uiContext, closeHandler, this)).expand().fill();
            table.top();

            return;
        }
        
        // initialize button map if necessary
        if (itemButtons == null) {
            itemButtons = new HashMap<ItemType2, ActorButton>();
        } else {
            itemButtons.clear();
        }
        
        int padding = uiContext.scaled(5);

        Table left = new Table(uiContext.skin);
        left.row();

        // top navigation panel
        TownChestPanel navPanel = new TownChestNavPanel(gameState, uiContext, closeHandler, this);
        left.add(navPanel).left().fillX().expandX();

        left.row();

        // create item grid table with arrow navigation
        this.itemGrid = new ArrowPagedTable(game, context, context.getTileCount() - 1);

        ItemType2[] itemTypes = game.levelBuilder.getTownData().getChest().itemTypes;
        for (int t = 0; t < itemTypes.length; t++) {
            final ItemType2 itemType = itemTypes[t];
            ImageButton indexButton = context.disposables.iconButtonVariant(game, itemType.getSprite(game), false);
            TownChestItemList itemList = new TownChestItemList(game, context, itemType);

            // items is created if absent and only appended to here; TownChestState.clearState is
            // what empties it.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(itemList);
            ActorButton pageButton = new ActorButton(indexButton, SaveUtils.wrapInPaddedTable(context, itemList));
            itemGrid.pages.add(pageButton);
            itemButtons.put(itemType, pageButton);
        }
        itemGrid.buildPages();
        left.add(itemGrid).padTop(padding).expand().fill();

        table.add(left).expand().fill();

        // side panel with hero rows and back button
        
        ChestSidebarPanel rightPanel = new ChestSidebarPanel(gameState, uiContext, null, this);
        table.add(rightPanel).right().fillY().expandY();

        table.top();

        // selectedItemType is set by clearState from the page visible before; nothing is reopened
        // when no page of that type exists now.
        if (selectedItemType != null) {
            ActorButton ab = itemButtons.get(selectedItemType);
            if (ab != null) {
                itemGrid.showPageOf(ab);
            }
        }
        // Runs after the loop so setRetrieveMode reaches the lists just added as well as the nav
        // buttons.
        navPanel.selectMode(retrieveMode);
    }
}
