/*
 * Town chest panel for taking items back out of the party inventory. It lists the inventory items
 * whose category matches an equipment slot type of any current hero, and shows a title, a count
 * label and a retrieve button. The button gets a RetrieveAllListener that moves those items to the
 * map panel. Layout and refresh follow the same three-cell pattern as the bulk store panels, but
 * here draw watches the inventory's modCount.
 */
package app.ui.townchest;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import c.d.a.l0.character.Creature;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RetrieveItemsPanel extends Table {

    public final Game game;
    public final ScreenScale context;
    public final List<ItemInstance> items = new ArrayList<>();
    /**
     * These hold the counter value and list size seen at the last refresh; draw compares the
     * inventory modCount and the current size against them.
     */
    public int lastVersion;
    public int lastCount;

    public Label countLabel;
    public Button retrieveButton;

    public RetrieveItemsPanel(Game game, ScreenScale context, String name) {
        super(context.skin);
        this.game = game;
        this.context = context;
        // The list is filled before the count label is built, so the first label already shows the
        // real count.
        this.refreshItems();
        this.lastVersion = game.mapPanel.version;
        this.setBackground(context.disposables.flatDrawable);

        // Row One
        final Table contentTable = this;

        final String slotTypeName = game.scheduler.localizer.translate(name);
        final Actor slotTypeLabel = new Label(slotTypeName == null ? "" : slotTypeName, context.skin);
        slotTypeLabel.setColor(OverlayColors.overlayT);
        contentTable.row();
        // Three columns wide, to span the count label, spacer and retrieve button of the next row.
        contentTable.add(slotTypeLabel).colspan(3).expandX().fillX();

        // Row Two
        contentTable.row().padTop(context.scaled(5));
        final int itemCount = this.lastCount = this.items.size();
        final String itemLabelText = game.scheduler.format("town_chest_view_bulk_store_items", itemCount);
        final Label itemLabel = this.countLabel = new Label(itemLabelText, context.skin);
        contentTable.add(itemLabel);
        final Cell spaceCell = contentTable.add();
        spaceCell.expandX().fillX();

        // Row Three
        final String retrieveAllText = game.scheduler.localizer.translate("town_chest_view_retrieve_items");
        final TextButton retrieveAllButton = context.disposables.newTextButton(game, retrieveAllText == null ? "" : retrieveAllText);
        this.retrieveButton = retrieveAllButton;
        final RetrieveAllListener retrieveAllListener = new RetrieveAllListener(this);
        retrieveAllButton.addListener(retrieveAllListener);
        retrieveAllButton.setDisabled(this.items.isEmpty());
        // With no row() before it, the button becomes the third cell of the count row.
        contentTable.add(retrieveAllButton);
    }

    public final void refreshItems() {
        this.items.clear();

        final List<ItemInstance> inventoryItems = this.game.partyInventory.items;

        // Collect the item types of all heroes.
        final HashSet<ItemType2> heroItemTypes = new HashSet<>();
        // Slot types are gathered into a set first, so the item filter needs only one lookup per
        // item, and duplicates across heroes collapse. For example, heroes with slot types {A, B}
        // and {B, C} give {A, B, C}, and only inventory items in those three categories are kept.
        // With no heroes the set stays empty and so does the list.
        final List<Creature> heroes = this.game.levelBuilder.heroes;
        for (int index = 0, safeLength = heroes.size(); index < safeLength; index++) {
            final ItemType2[] itemTypes = heroes.get(index).getEquipment().itemTypes;
            for (int typeIndex = 0; typeIndex < itemTypes.length; typeIndex++) {
                heroItemTypes.add(itemTypes[typeIndex]);
            }
        }

        for (int index = 0, safeLength = inventoryItems.size(); index < safeLength; index++) {
            final ItemInstance item = inventoryItems.get(index);
            if (heroItemTypes.contains(item.category)) {
                this.items.add(item);
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.game.activeMenu != null) {
            final int bagVersion = game.partyInventory.modCount;
            final int itemCount = this.items.size();
            // The size check also catches refreshItems calls made by RetrieveAllListener. Those
            // calls leave lastCount unchanged, so the label and button are updated on the next
            // draw.
            if ((this.lastVersion != bagVersion) || (this.lastCount != itemCount)) {
                this.lastVersion = bagVersion;

                this.refreshItems();

                final int actualItemCount = this.lastCount = this.items.size();
                final String itemText = this.game.scheduler.format("town_chest_view_bulk_store_items", actualItemCount);
                this.countLabel.setText(itemText);
                this.retrieveButton.setDisabled(this.items.isEmpty());
            }
        }
        super.draw(batch, parentAlpha);
    }
}
