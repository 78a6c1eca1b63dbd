/*
 * Shows the restore-purchases tile: a header with a chest icon and title, a status area, and a
 * button wired to RestorePurchasesListener. refreshStatus turns the restore state and offer items
 * in game.sceneChanger into label rows in statusTable. draw clears and rebuilds those rows
 * whenever sceneChanger's version changes, so the status follows the restore process without other
 * code calling into this panel. Strings come from game.scheduler, and a missing key gives an empty
 * label.
 */
package app.ui.restore;

import game.core.GameContext;
import app.palette.OverlayColors;
import c.d.a.l0.billing.OfferItem;
import c.d.a.l0.billing.PurchaseRestoreState;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import com.shared.ui.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class RestorePurchasesPanel extends Table {
    public final GameContext game;
    public final ScreenScale uiContext;
    public Table statusTable;
    /**
     * Last sceneChanger version the status was built for. Starting at -1 makes the first draw
     * rebuild unless the version is also -1.
     */
    public int stateVersion = -1;

    public RestorePurchasesPanel(GameContext game, ScreenScale uiContext) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;

        int tilePadding = uiContext.scaled(10);
        int tileHalfPadding = uiContext.scaled(5);
        this.setBackground(uiContext.disposables.focusDrawable);

        Table table = new Table(uiContext.skin);
        Sprite sprite = game.sprites.getSprite("MONSTER_ELEMENTAL_CHEST");
        Actor icon = uiContext.disposables.spriteIcon(sprite);
        table.add(icon).top().left().padRight(tileHalfPadding);

        String title = game.scheduler.strings.get("purchases_restore_purchases_title");
        title = title != null ? title : "";
        Label titleLabel = new Label(title, uiContext.skin);
        titleLabel.setWrap(true);
        titleLabel.setColor(OverlayColors.titleText);
        table.add(titleLabel).expandX().fillX();
        add(table).expandX().fillX();

        row().padTop(tilePadding);
        statusTable = new Table(uiContext.skin);
        // Builds the first status rows into the new, empty table.
        refreshStatus();
        add(statusTable).expandX().fillX();

        row().padTop(tilePadding);
        Table buttonTable = new Table(uiContext.skin);
        LayoutUtil.applyRowStyle(buttonTable);
        ButtonSkin disposables = uiContext.disposables;
        String buttonLabel = game.scheduler.strings.get("purchases_restore_purchases_button");
        Actor button = disposables.styledTextButton(game, buttonLabel != null ? buttonLabel : "");
        button.addListener(new RestorePurchasesListener(this));
        buttonTable.add(button);
        add(buttonTable).expandX().fillX();
    }

    /**
     * Appends rows to statusTable without clearing it, so callers start from an empty table, as
     * both callers here do. Every state adds one wrapped message row, each tinted with a color
     * that matches the state.
     */
    public final void refreshStatus() {
        PurchaseRestoreState state = game.sceneChanger.state;
        Label label;
        if (state == PurchaseRestoreState.NEVER_RUN) {
            String description = game.scheduler.strings.get("purchases_restore_purchases_description");
            description = description != null ? description : "";
            label = new Label(description, uiContext.skin);
            label.setWrap(true);
            label.setColor(OverlayColors.descriptionText);
        } else if (state == PurchaseRestoreState.RESTORING_PURCHASES) {
            String description = game.scheduler.strings.get("purchases_restore_purchases_status_restoring");
            description = description != null ? description : "";
            label = new Label(description, uiContext.skin);
            label.setWrap(true);
            label.setColor(OverlayColors.statusText);
        } else if (state == PurchaseRestoreState.FINISHED_ERROR) {
            String description = game.scheduler.strings.get("purchases_restore_purchases_status_error");
            description = description != null ? description : "";
            label = new Label(description, uiContext.skin);
            label.setWrap(true);
            label.setColor(OverlayColors.errorText);
        } else if (state == PurchaseRestoreState.FINISHED_SUCCESSFULLY) {
            String description = game.scheduler.strings.get("purchases_restore_purchases_status_finished");
            description = description != null ? description : "";
            label = new Label(description, uiContext.skin);
            label.setWrap(true);
            label.setColor(OverlayColors.statusText);

            // This branch adds its message here and returns early, so that the per-item rows come
            // after it.
            LayoutUtil.addLabelRow(statusTable, label);
            int tilePadding = uiContext.scaled(10);
            List<OfferItem> items = game.sceneChanger.items;
            final int itemCount = items.size();
            // Adds one row per offer item, each with a scaled 10-pixel gap above. An empty list
            // leaves only the finished message.
            for (int i = 0; i < itemCount; i++) {
                statusTable.row().padTop(tilePadding);
                OfferItem item = items.get(i);
                Table itemTable = new Table(uiContext.skin);
                itemTable.row();
                String title = game.scheduler.getTitle(item.titleKey);
                // enabled is checked before selected, so an item with both set reports already
                // owned. These labels keep the skin's default color.
                if (item.enabled) {
                    label = new Label(game.scheduler.format("iap_view_restore_purchases_result_already_owned", title), uiContext.skin);
                } else if (item.selected) {
                    label = new Label(game.scheduler.format("iap_view_restore_purchases_result_restored", title), uiContext.skin);
                } else {
                    label = new Label(game.scheduler.format("iap_view_restore_purchases_result_not_restored", title), uiContext.skin);
                }
                label.setWrap(true);
                itemTable.add(label).expandX().fillX();
                statusTable.add(itemTable).expandX().fillX();
            }
            return;
        } else {
            String description = game.scheduler.strings.get("purchases_restore_purchases_status_invalid");
            description = description != null ? description : "";
            label = new Label(description, uiContext.skin);
            label.setWrap(true);
            label.setColor(OverlayColors.errorText);
        }

        LayoutUtil.addLabelRow(statusTable, label);
    }

    // Rebuilds the status rows whenever the restore state version changes.
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // For example, if version is 3 at the first draw, it differs from -1, so the rows are
        // rebuilt and 3 is stored. Later draws skip the rebuild until the version moves.
        if (stateVersion != game.sceneChanger.version) {
            stateVersion = game.sceneChanger.version;
            // Clearing first keeps refreshStatus from appending a second set of rows.
            statusTable.clearChildren();
            refreshStatus();
        }
        super.draw(batch, parentAlpha);
    }
}
