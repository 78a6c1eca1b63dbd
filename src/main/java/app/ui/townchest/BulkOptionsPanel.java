/*
 * Base panel for the town chest's bulk options. The constructor delegates to the abstract
 * initOptions, passing the screen manager and chest state, and subclasses use the builders defined
 * here. buildOptionsTable stacks a centered heading and four bulk panels (rare weapons, set items,
 * locked items and retrieve items) in separate rows, 10 scaled units apart. buildStoreRow makes a
 * titled box whose chest button triggers a rebuild of the chest state.
 */
package app.ui.townchest;

import game.core.Game;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

public abstract class BulkOptionsPanel extends Table {
    public final Game game;
    public final ScreenScale context;

    public BulkOptionsPanel(Game game, ScreenScale context, ScreenManager screenManager, TownChestState state) {
        super(context.skin);
        this.game = game;
        this.context = context;
        // initOptions runs inside the superclass constructor, after game and context are set but
        // before any subclass constructor body runs. Overrides can rely on those two fields but
        // not on subclass fields.
        this.initOptions(screenManager, state);
    }

    public abstract void initOptions(ScreenManager screenManager, TownChestState state);

    public Actor buildOptionsTable() {
        // Create the root table and add all of the buttons.
        final Table mainTable = new Table(this.context.skin);

        final int verticalPadding = this.context.scaled(10);
        // row() returns the new row's default cell, so the padding set on it applies to the cells
        // of that first row.
        final Cell firstRow = mainTable.row();
        firstRow.padTop(verticalPadding);
        mainTable.add(this.createLabel(this.game, this.context, "town_chest_view_home_bulk_storage_options")).expandX().fillX();

        mainTable.row().padTop(verticalPadding);
        // Each bulk panel reads the map panel or the party inventory itself and updates during its
        // own draw, so this table needs no refresh logic.
        mainTable.add(new RareWeaponsPanel(this.game, this.context,"town_chest_view_bulk_store_rare_weapons")).expandX().fillX();

        mainTable.row().padTop(verticalPadding);
        mainTable.add(new SetItemsPanel(this.game, this.context,"town_chest_view_bulk_store_set_items")).expandX().fillX();

        mainTable.row().padTop(verticalPadding);
        mainTable.add(new LockedItemsPanel(this.game, this.context,"town_chest_view_bulk_store_locked_items")).expandX().fillX();

        mainTable.row().padTop(verticalPadding);
        mainTable.add(new RetrieveItemsPanel(this.game, this.context, "town_chest_view_bulk_retrieve_items")).expandX().fillX();

        return mainTable;
    }
    public Actor buildStoreRow(Game game, ScreenScale context, TownChestState state) {
        final Table bulkStorageTable = new Table(context.skin);
        bulkStorageTable.setBackground(context.disposables.flatDrawable);

        // Row One
        bulkStorageTable.row();
        final String bulkStorageText = game.scheduler.localizer.translate("town_chest_view_store_and_retrieve_items");
        final Actor bulkStorageLabel = new Label(bulkStorageText == null ? "" : bulkStorageText, context.skin);
        bulkStorageLabel.setColor(OverlayColors.overlayT);
        bulkStorageTable.add(bulkStorageLabel).colspan(2).expandX().fillX();

        // Row Two
        bulkStorageTable.row().padTop(context.scaled(5));
        final ButtonSkin disposables = context.disposables;
        final String chestText = game.scheduler.localizer.translate("town_chest_view_chest");
        final Button storeButton = disposables.newTextButton(game, chestText == null ? "" : chestText);
        // The spacer cell is added before the button, which pushes the button to the right edge of
        // its row.
        final Cell spaceCell = bulkStorageTable.add();
        spaceCell.expandX().fillX();
        bulkStorageTable.add(storeButton);

        storeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent actionEvent, Actor actor) {
                state.needsRebuild = false;
                state.rebuild();
            }
        });

        return bulkStorageTable;
    }
    public Actor createLabel(Game game, ScreenScale context, String nameCode) {
        final String labelText = game.scheduler.localizer.translate(nameCode);
        // A null translation becomes an empty label rather than being passed on as null text.
        final Label slotTypeLabel = new Label(labelText == null ? "" : labelText, context.skin);
        slotTypeLabel.setColor(OverlayColors.overlayT);
        slotTypeLabel.setAlignment(Align.center);
        return slotTypeLabel;
    }
}
