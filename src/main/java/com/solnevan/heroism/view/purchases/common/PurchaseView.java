/*
 * Draws one in-app purchase card whose contents depend on a boolean purchased flag. The
 * constructor builds either the purchased layout (title and purchased text) or the
 * not-yet-purchased layout (title, description and purchase button). After that, every draw
 * compares the flag with the last state recorded and rebuilds all children when they differ.
 * Subclasses supply the flag, sprite and text keys through the constructor and decide what the
 * button does by implementing onPurchase.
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
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public abstract class PurchaseView extends Table {

    private State state;
    private ViewContext viewContext;
    private BooleanValue iapPurchasedValue;
    private Sprite sprite;
    private String titleKey;
    private String descriptionKey;
    private String purchasedDescriptionKey;

    /**
     * Last purchased state the rebuild in updateContents acted on; it starts false and is written
     * only there, so a card built when the flag is already true is rebuilt once on its first draw.
     */
    private boolean displayedPurchased;

    PurchaseView(State state, ViewContext viewContext,
                 BooleanValue iapPurchasedValue,
                 Sprite sprite,
                 String titleKey,
                 String descriptionKey,
                 String purchasedDescriptionKey) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;
        this.iapPurchasedValue = iapPurchasedValue;
        this.sprite = sprite;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.purchasedDescriptionKey = purchasedDescriptionKey;

        if (iapPurchasedValue.isValue()) {
            createPurchasedView();
        } else {
            createNotYetPurchasedView();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Checked before drawing so a purchase completing between frames swaps the layout in the
        // same frame it is drawn.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        boolean purchased = iapPurchasedValue.isValue();
        // Example: the flag was false and becomes true after a purchase; the next draw records
        // true, removes every child and builds the purchased layout, and later draws leave it
        // alone while the flag stays true.
        if (displayedPurchased != purchased) {
            displayedPurchased = purchased;
            // Clearing first keeps the two layouts from stacking; each builder also replaces the
            // background drawable.
            clearChildren();
            if (purchased) {
                createPurchasedView();
            } else {
                createNotYetPurchasedView();
            }
        }
    }

    private void createPurchasedView() {
        int scaledSize10 = viewContext.getScaledSize(10);
        int scaledSize5 = viewContext.getScaledSize(5);

        // The plain bordered panel marks the item as owned; the not-yet-purchased layout uses the
        // available variant.
        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        Table titleTable = new Table(viewContext.SKIN);
        titleTable.add(viewContext.viewHelper.createBorderedSpriteImage(sprite)).top().left().padRight(scaledSize5);
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setWrap(true);
        titleLabel.setColor(DawnBringer.CYAN);
        titleTable.add(titleLabel).expandX().fillX();
        add(titleTable).expandX().fillX();
        row().padTop(scaledSize10);

        Label descriptionLabel = new Label(state.lang.get(purchasedDescriptionKey), viewContext.SKIN);
        descriptionLabel.setWrap(true);
        descriptionLabel.setColor(DawnBringer.WHITE);
        add(descriptionLabel).expandX().fillX();
    }

    private void createNotYetPurchasedView() {
        int scaledSize10 = viewContext.getScaledSize(10);
        int scaledSize5 = viewContext.getScaledSize(5);

        setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());

        Table titleTable = new Table(viewContext.SKIN);
        titleTable.add(viewContext.viewHelper.createBorderedSpriteImage(sprite)).top().left().padRight(scaledSize5);
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setWrap(true);
        titleLabel.setColor(DawnBringer.CYAN);
        titleTable.add(titleLabel).expandX().fillX();
        add(titleTable).expandX().fillX();

        row().padTop(scaledSize10);
        Label descriptionLabel = new Label(state.lang.get(descriptionKey), viewContext.SKIN);
        descriptionLabel.setWrap(true);
        descriptionLabel.setColor(DawnBringer.WHITE);
        add(descriptionLabel).expandX().fillX();

        row().padTop(scaledSize10);

        Table purchaseButtonTable = new Table(viewContext.SKIN);
        // An empty expanding cell pushes the button to the right edge of the row.
        purchaseButtonTable.add().expandX().fillX();
        Button purchaseButton = viewContext.viewHelper.createSelectableTextButton(state, state.lang.get("iap_view_purchase_button"));
        purchaseButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // In the shown subclasses this only starts a purchase; the layout switches once
                // the flag turns true and a later draw notices it.
                onPurchase(state);
            }
        });
        purchaseButtonTable.add(purchaseButton);
        add(purchaseButtonTable).expandX().fillX();
    }

    protected abstract void onPurchase(State state);
}
