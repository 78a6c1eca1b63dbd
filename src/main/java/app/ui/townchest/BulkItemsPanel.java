/*
 * Base panel for one bulk-store category in the town chest. It keeps a list of map panel items
 * chosen by the subclass's matchesItem, and shows the category title, a count label and a store
 * button. The button gets a StoreAllListener that moves the listed items into the party inventory.
 * On each draw while a menu is active, it compares the map panel version and the list size with
 * their last seen values. On any change it rebuilds the list, updates the count label, and
 * disables the button when nothing matches.
 */
package app.ui.townchest;

import game.core.Game;
import app.item.loot.ItemInstance;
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
import java.util.List;

public abstract class BulkItemsPanel extends Table {

    public final Game game;
    public final ScreenScale context;
    public final List<ItemInstance> items = new ArrayList<>();
    /**
     * These hold the map panel version and list size seen at the last refresh; draw compares both
     * against the current values.
     */
    public int lastVersion;
    public int lastCount;

    public Label countLabel;
    public Button storeButton;

    public BulkItemsPanel(Game game, ScreenScale context, String name) {
        super(context.skin);
        this.game = game;
        this.context = context;
        // refreshItems runs here, inside the superclass constructor, so matchesItem is called
        // before any subclass constructor body has run. An override must not depend on subclass
        // fields.
        this.refreshItems();
        this.lastVersion = game.mapPanel.version;
        this.setBackground(context.disposables.flatDrawable);

        // Row One
        final Table contentTable = this;

        final String slotTypeName = game.scheduler.localizer.translate(name);
        final Actor slotTypeLabel = new Label(slotTypeName == null ? "" : slotTypeName, context.skin);
        slotTypeLabel.setColor(OverlayColors.overlayT);
        contentTable.row();
        // The title spans three columns to match the second row, which holds the count label, the
        // spacer and the store button.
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
        final String storeAllText = game.scheduler.localizer.translate("town_chest_view_store_items");
        final TextButton storeAllButton = context.disposables.newTextButton(game, storeAllText == null ? "" : storeAllText);
        this.storeButton = storeAllButton;
        final StoreAllListener storeAllListener = new StoreAllListener(this);
        storeAllButton.addListener(storeAllListener);
        storeAllButton.setDisabled(this.items.isEmpty());
        // No row() comes before this add, so the button becomes the third cell of the count row.
        contentTable.add(storeAllButton);
    }

    public void refreshItems() {
        this.items.clear();

        final List<ItemInstance> mapItems = this.game.mapPanel.items;
        for (int index = 0, safeLength = mapItems.size(); index < safeLength; index++) {
            final ItemInstance item = mapItems.get(index);
            if (this.matchesItem(item)) {
                this.items.add(item);
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.game.activeMenu != null) {
            final int bagVersion = this.game.mapPanel.version;
            final int itemCount = this.items.size();
            // The size check catches changes made by StoreAllListener, which calls refreshItems
            // without updating lastCount. After a store the list size no longer equals lastCount,
            // so the label and button are updated on the next draw.
            if ((this.lastVersion != bagVersion) || (this.lastCount != itemCount)) {
                this.lastVersion = bagVersion;

                this.refreshItems();

                final int actualItemCount = this.lastCount = this.items.size();
                final String itemText = this.game.scheduler.format("town_chest_view_bulk_store_items", actualItemCount);
                this.countLabel.setText(itemText);
                this.storeButton.setDisabled(this.items.isEmpty());
            }
        }
        super.draw(batch, parentAlpha);
    }

    public abstract boolean matchesItem(ItemInstance item);
}
