/*
 * Draws the restore-purchases card: a chest icon and title, a status area and a button that asks
 * the purchase manager to restore purchases. The status area shows text chosen from the manager's
 * restore state, and after a successful restore it adds one row per restored item. Each draw
 * compares the manager's change counter with the last value shown and, when it differs, empties
 * and refills only the status table, leaving the title and button in place.
 */
package com.solnevan.heroism.view.purchases.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.iap.RestorePurchaseItem;
import com.solnevan.heroism.model.iap.RestorePurchasesState;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

class RestorePurchasesView extends Table {

    private State state;
    private ViewContext viewContext;

    private Table statusTable;
    /**
     * Starts at -1 so the first draw refills the status table for any counter value other than -1.
     */
    private int displayedRestorePurchaseChangeCount = -1;

    RestorePurchasesView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        createView();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        // Only a change in this counter triggers a refill; a change in state or items that leaves
        // the counter unchanged is not shown until the counter moves.
        int restorePurchasesChangeCount = state.inAppPurchaseManager.getRestorePurchasesChangeCount();
        if (displayedRestorePurchaseChangeCount != restorePurchasesChangeCount) {
            displayedRestorePurchaseChangeCount = restorePurchasesChangeCount;
            // Only the status table is cleared; the title and button built in createView stay.
            statusTable.clearChildren();
            populateStatusTable();
        }
    }

    private void createView() {
        int scaledSize10 = viewContext.getScaledSize(10);
        int scaledSize5 = viewContext.getScaledSize(5);

        // Uses the available-style bordered panel, the same background a not-yet-purchased card
        // gets.
        setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());

        Table titleTable = new Table(viewContext.SKIN);
        Sprite sprite = state.sprites.getSprite("MONSTER_ELEMENTAL_CHEST");
        titleTable.add(viewContext.viewHelper.createBorderedSpriteImage(sprite)).top().left().padRight(scaledSize5);

        Label titleLabel = new Label(state.lang.get("purchases_restore_purchases_title"), viewContext.SKIN);
        titleLabel.setWrap(true);
        titleLabel.setColor(DawnBringer.CYAN);
        titleTable.add(titleLabel).expandX().fillX();
        add(titleTable).expandX().fillX();

        row().padTop(scaledSize10);
        add(createStatusTable()).expandX().fillX();

        row().padTop(scaledSize10);

        Table restorePurchasesButtonTable = new Table(viewContext.SKIN);
        restorePurchasesButtonTable.add().expandX().fillX();
        Button restorePurchasesButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("purchases_restore_purchases_button"));
        restorePurchasesButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The card does not update here; the new status appears once the manager's change
                // counter moves and the next draw refills the table.
                state.inAppPurchaseManager.restorePurchases();
            }
        });
        restorePurchasesButtonTable.add(restorePurchasesButton);
        add(restorePurchasesButtonTable).expandX().fillX();
    }

    private Table createStatusTable() {
        // Stored in a field because updateContents refills this same table later.
        statusTable = new Table(viewContext.SKIN);
        populateStatusTable();

        return statusTable;
    }

    private void populateStatusTable() {
        // This local shadows the State field, so the rest of the method reaches the game state
        // through this.state.
        RestorePurchasesState state = this.state.inAppPurchaseManager.getRestorePurchasesState();
        // Compared with ==, so a null restore state matches no branch and falls through to the
        // invalid-status text.
        if (state == RestorePurchasesState.NEVER_RUN) {
            Label descriptionLabel = new Label(this.state.lang.get("purchases_restore_purchases_description"), viewContext.SKIN);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(DawnBringer.WHITE);
            statusTable.add(descriptionLabel).expandX().fillX();
        } else if (state == RestorePurchasesState.RESTORING_PURCHASES) {
            Label descriptionLabel = new Label(this.state.lang.get("purchases_restore_purchases_status_restoring"), viewContext.SKIN);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(DawnBringer.YELLOW);
            statusTable.add(descriptionLabel).expandX().fillX();
        } else if (state == RestorePurchasesState.FINISHED_ERROR) {
            Label descriptionLabel = new Label(this.state.lang.get("purchases_restore_purchases_status_error"), viewContext.SKIN);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(DawnBringer.RED);
            statusTable.add(descriptionLabel).expandX().fillX();
        } else if (state == RestorePurchasesState.FINISHED_SUCCESSFULLY) {
            Label descriptionLabel = new Label(this.state.lang.get("purchases_restore_purchases_status_finished"), viewContext.SKIN);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(DawnBringer.YELLOW);
            statusTable.add(descriptionLabel).expandX().fillX();
            int scaledSize10 = viewContext.getScaledSize(10);

            // Example: two restored items give the finished label plus two rows, each padded 10
            // scaled units above; an empty list leaves only the label.
            List<RestorePurchaseItem> restoredItems = this.state.inAppPurchaseManager.getRestoredItems();
            int numRestoredItems = restoredItems.size();
            for (int i = 0; i < numRestoredItems; i++) {
                statusTable.row().padTop(scaledSize10);
                statusTable.add(createRestoredItemTable(restoredItems.get(i))).expandX().fillX();
            }
        } else {
            Label descriptionLabel = new Label(this.state.lang.get("purchases_restore_purchases_status_invalid"), viewContext.SKIN);
            descriptionLabel.setWrap(true);
            descriptionLabel.setColor(DawnBringer.RED);
            statusTable.add(descriptionLabel).expandX().fillX();
        }
    }

    /**
     * Each item row is a single wrapping label holding the item's evaluation text for the current
     * state.
     */
    private Table createRestoredItemTable(RestorePurchaseItem restoredItem) {
        Table itemTable = new Table(viewContext.SKIN);
        itemTable.row();

        Label descriptionLabel = new Label(restoredItem.getEvaluationText(state), viewContext.SKIN);
        descriptionLabel.setWrap(true);
        itemTable.add(descriptionLabel).expandX().fillX();

        return itemTable;
    }
}
