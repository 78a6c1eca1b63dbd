/*
 * Base panel that lists items of one type, sorted by tier and capped at 12, inside a content table
 * that is cleared and refilled when its data source changes. In store mode, which the constructor
 * turns on, it reads the party inventory's per-type list and watches the inventory's modCount.
 * Otherwise it watches the map panel version and lists the equipped item of the type first,
 * followed by map panel items. Subclasses supply createItemRow and may override hasTitle to drop
 * the heading.
 */
package app.ui.townchest;

import game.core.Game;
import app.item.loot.ItemInstance;
import app.item.loot.ItemType2;
import app.item.loot.TierOrderComparator;
import battle.inventory.ItemContainer;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.kit.layout.util.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChestItemListPanel extends Table {

    /**
     * Static, so one comparator instance serves the sort in every panel's filterItems.
     */
    public static final TierOrderComparator comparator = new TierOrderComparator();
    public final Game game;
    public final ScreenScale context;
    public final ItemType2 itemType;
    public final Table contentTable;
    /**
     * These hold the versions seen at the last rebuild; draw compares the live counters against
     * them to decide when to refill contentTable.
     */
    public int lastStoreVersion;
    public int lastBagVersion;
    /**
     * This flag selects the data source. It is public and not final, so it can be switched after
     * construction.
     */
    public boolean usesStoreVersion;

    public ChestItemListPanel(Game game, ScreenScale context, ItemType2 itemType) {
        super(context.skin);
        this.game = game;
        this.context = context;
        this.itemType = itemType;
        this.row();
        // contentTable is assigned inside the add call so that rebuildItems can fill it a few
        // lines below.
        final Cell followingCell = this.add(this.contentTable = new Table(context.skin));
        this.usesStoreVersion = true;
        // Both versions are recorded before the first build, so the first draw finds no change and
        // does not rebuild again.
        this.lastStoreVersion = this.game.partyInventory.modCount;
        this.lastBagVersion = this.game.mapPanel.version;
        this.rebuildItems();
        followingCell.expand().fill();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.usesStoreVersion) {
            final int storeVersion = this.game.partyInventory.modCount;
            if (this.lastStoreVersion != storeVersion) {
                this.lastStoreVersion = storeVersion;

                // clearChildren must run first because rebuildItems only appends rows.
                this.contentTable.clearChildren();
                this.rebuildItems();
            }
        } else {
            final int bagVersion = this.game.mapPanel.version;
            if (this.lastBagVersion != bagVersion) {
                this.lastBagVersion = bagVersion;

                this.contentTable.clearChildren();
                final ItemContainer inventory = this.game.levelBuilder.getParty().getInventory();

                final int topPadding = this.context.scaled(10);
                if (this.hasTitle()) {
                    this.contentTable.row().padTop(topPadding);
                    final Actor itemsTypeLabel = this.createTitleLabel();
                    this.contentTable.add(itemsTypeLabel).expandX().fillX();
                }

                // The equipped item of this type comes from the party's inventory and is listed
                // first when present. Its top padding is set on the cell rather than the row.
                final ItemInstance equippedItem = inventory.getItemOfType(this.itemType);
                if (equippedItem != null) {
                    this.contentTable.row().expandX().fillX();
                    final Actor itemRow = this.createItemRow(equippedItem, this.usesStoreVersion);
                    this.contentTable.add(itemRow).padTop(topPadding);
                }

                // filterItems narrows the map panel's items to this type and caps them at 12. With
                // the equipped row added first, the list can reach 13 rows.
                List<ItemInstance> spareItems = filterItems(this.game.mapPanel.items);
                for (int index = 0, safeLength = spareItems.size(); index < safeLength; index++) {
                    final ItemInstance item = spareItems.get(index);
                    this.contentTable.row().expandX().fillX().padTop(topPadding);
                    final Actor itemRow = this.createItemRow(item, this.usesStoreVersion);
                    this.contentTable.add(itemRow);
                }

                this.contentTable.row();
                LayoutUtil.addFiller(this.contentTable);
            }
        }
        super.draw(batch, parentAlpha);
    }

    public final void rebuildItems() {
        final int rowPadding = this.context.scaled(10);
        if (this.hasTitle()) {
            this.contentTable.row().padTop(rowPadding);
            final Actor itemsTypeLabel = this.createTitleLabel();
            this.contentTable.add(itemsTypeLabel).expandX().fillX();
        }
        // The per-type map may have no entry for this type, and filterItems treats a null list as
        // empty.
        List<ItemInstance> spareItems = filterItems(this.game.partyInventory.itemsByType.get(this.itemType));
        for (int index = 0, safeLength = spareItems.size(); index < safeLength; index++) {
            final ItemInstance item = spareItems.get(index);
            this.contentTable.row().expandX().fillX().padTop(rowPadding);
            final Actor itemRow = this.createItemRow(item, this.usesStoreVersion);
            this.contentTable.add(itemRow);
        }

        this.contentTable.row();
        LayoutUtil.addFiller(this.contentTable);
    }

    public abstract Actor createItemRow(ItemInstance item, boolean storeVersion);

    public final Actor createTitleLabel() {
        final Label itemsTypeLabel = new Label(this.itemType.getLocalizedName(game), this.context.skin);
        itemsTypeLabel.setColor(OverlayColors.overlayT);
        itemsTypeLabel.setAlignment(Align.center);
        return itemsTypeLabel;
    }

    public final List<ItemInstance> filterItems(List<ItemInstance> bulkItems) {
        final ArrayList<ItemInstance> result = new ArrayList<ItemInstance>();
        // Items of other types are skipped, and matching items are sorted before the cap, so the
        // 12 kept are the first 12 in comparator order. For example, 15 matches are sorted and
        // positions 0 to 11 are kept, while 5 matches are all kept.
        if (bulkItems != null) {
            final ArrayList<ItemInstance> relevant = new ArrayList<>();
            if (!bulkItems.isEmpty()) {
                for (int index = 0, safeLength = bulkItems.size(); index < safeLength; index++) {
                    final ItemInstance item = bulkItems.get(index);
                    if (item.category == itemType) {
                        relevant.add(item);
                    }
                }

                Collections.sort(relevant, comparator);
            }
            // At most 12 items are listed.
            if (relevant.size() < 12) {
                result.addAll(relevant);
            } else {
                for (int index = 0; index < 12; index++) {
                    result.add(relevant.get(index));
                }
            }
        }
        return result;
    }

    /**
     * By default the type's localized name is shown above the list.
     */
    public boolean hasTitle() {
        return true;
    }
}
