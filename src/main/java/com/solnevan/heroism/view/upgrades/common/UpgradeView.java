/*
 * Shows one upgrade as a bordered panel containing a title, a current-value label and a purchase
 * button. The button shows the cost with a cost sprite, or a maxed-out label with a skull image.
 * Subclasses arrange these pieces in createView using createTitleValueTable and
 * createPurchaseButton. Every draw re-reads the upgrade: the background and title color follow
 * availability, and the button contents are rebuilt when the maxed-out state changes. The cost and
 * value labels are updated only when their values differ. A button press purchases the upgrade,
 * plays a sound and notifies the optional listener.
 */
package com.solnevan.heroism.view.upgrades.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;

public abstract class UpgradeView extends Table {

    private State state;
    private ViewContext viewContext;

    private Upgrade upgrade;
    private Sprite costSprite;
    private UpgradePurchaseListener upgradePurchaseListener;
    /**
     * The displayed* fields cache what the widgets currently show, so updateContents can compare
     * against the upgrade and touch widgets only when something changed.
     */
    private boolean displayedMax;
    private long displayedCost;
    private String displayedCurrentValue;
    private Label titleLabel;
    private Button purchaseButton;
    private Label costLabel;
    private Label currentValueLabel;

    public UpgradeView(
            final State state,
            final ViewContext viewContext,
            Upgrade upgrade,
            Sprite costSprite) {
        // The table uses the context's skin, so labels created later with getSkin() share it.
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;
        this.upgrade = upgrade;
        this.costSprite = costSprite;

        // The background is chosen before createView runs; updateContents repeats the same choice
        // on every draw.
        boolean available = upgrade.isAvailable(state);
        if (available) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        // This runs inside the superclass constructor, so a subclass's own field initializers have
        // not yet run when its createView executes.
        createView(state, viewContext, upgrade);
    }

    /**
     * The listener may stay null; the purchase handler checks for null before calling it.
     */
    public void setUpgradePurchaseListener(UpgradePurchaseListener upgradePurchaseListener) {
        this.upgradePurchaseListener = upgradePurchaseListener;
    }

    protected abstract void createView(
            State state,
            ViewContext viewContext,
            Upgrade upgrade);

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    /**
     * Must be called before the first draw, because updateContents uses titleLabel without a null
     * check. It also seeds displayedCurrentValue, which updateContents compares against.
     */
    protected Table createTitleValueTable() {
        Table table = new Table(viewContext.SKIN);

        table.row();
        titleLabel = new Label(upgrade.getTitle(state), viewContext.SKIN);
        // Titles wrap inside the cell, so long text grows the row in height rather than widening
        // the panel.
        titleLabel.setAlignment(Align.left);
        titleLabel.setColor(DawnBringer.LIGHT_BLUE);
        titleLabel.setWrap(true);
        table.add(titleLabel)
                .left()
                .expandX().fillX();

        table.row();
        displayedCurrentValue = upgrade.getCurrentValueLabel(state);
        currentValueLabel = new Label(displayedCurrentValue, viewContext.SKIN);
        currentValueLabel.setAlignment(Align.left);
        currentValueLabel.setWrap(true);
        table.add(currentValueLabel)
                .expandX().fillX();

        return table;
    }

    /**
     * Optional for subclasses: updateContents refreshes the cost, maxed-out state, value label and
     * disabled flag only when the button exists.
     */
    protected Button createPurchaseButton() {
        boolean available = upgrade.isAvailable(state);

        purchaseButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        // A disabled libGDX Button ignores clicks, so the change handler below does not run while
        // the upgrade is unavailable.
        purchaseButton.setDisabled(!available);
        populatePurchaseButtonContents();
        purchaseButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The purchase is applied before the listener fires, so the listener sees the
                // updated state.
                upgrade.purchase(state);
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
                if (upgradePurchaseListener != null) {
                    upgradePurchaseListener.onUpgradePurchased();
                }
            }
        });
        return purchaseButton;
    }

    /**
     * Appends two cells to the button and records the cost and maxed-out flag they were built
     * from. Callers that rebuild must clear the button's children first, or the cells are appended
     * after the old ones.
     */
    private void populatePurchaseButtonContents() {
        int cellSpacing = viewContext.getScaledSize(5);
        // The cost label keeps a fixed scaled width in both branches, so the icon next to it stays
        // in the same place whether the label shows a number or the maxed-out text.
        int costWidth = viewContext.getScaledSize(80);
        int maxedOutImageSize = viewContext.getScaledSize(32);

        displayedCost = upgrade.getCost();
        displayedMax = upgrade.isMaxedOut();

        // When maxed out, the label shows the localized maxed-out text centered, followed by a
        // square skull image of 32 scaled units.
        if (displayedMax) {
            costLabel = new Label(state.lang.get("upgrade_button_label_maxed_out"), getSkin());
            costLabel.setAlignment(Align.center);
            costLabel.setWidth(costWidth);
            purchaseButton
                    .add(costLabel)
                    .width(costWidth)
                    .padLeft(cellSpacing);

            Sprite sprite = state.sprites.getSprite("DECOR_SKULL_BLACK");
            Image maxedOutImage = viewContext.viewHelper.createSpriteImage(sprite);
            maxedOutImage.setSize(maxedOutImageSize, maxedOutImageSize);
            purchaseButton
                    .add(maxedOutImage)
                    .size(maxedOutImageSize, maxedOutImageSize)
                    .padLeft(cellSpacing);
        } else {
            // Otherwise the label shows the formatted cost right-aligned, so the number sits
            // against the cost sprite that follows.
            costLabel = new Label(Formatter.formatSmall(upgrade.getCost()), getSkin());
            costLabel.setAlignment(Align.right);
            costLabel.setWidth(costWidth);
            purchaseButton
                    .add(costLabel)
                    .width(costWidth)
                    .padLeft(cellSpacing);

            purchaseButton
                    .add(viewContext.viewHelper.createSpriteImage(costSprite))
                    .padLeft(cellSpacing);
        }
    }

    /**
     * Contents are refreshed just before drawing, so changes made elsewhere to the upgrade or the
     * state appear on the next frame without explicit notification.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        boolean available = upgrade.isAvailable(state);
        boolean maxedOut = upgrade.isMaxedOut();

        if (available) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        // The title is light blue when the upgrade is available and blue-gray when it is not.
        titleLabel.setColor(available ? DawnBringer.LIGHT_BLUE : DawnBringer.BLUE_GRAY);

        if (purchaseButton != null) {
            // A change in maxed-out state swaps the button's whole layout (number and cost sprite
            // versus text and skull), so the cells are cleared and rebuilt rather than relabeled.
            if (displayedMax != maxedOut) {
                displayedMax = maxedOut;
                purchaseButton.clearChildren();
                populatePurchaseButtonContents();
            } else {
                // For example, if a purchase raises the cost from 100 to 150, displayedCost 100
                // differs from 150, so the label is set to the formatted 150 and later frames skip
                // the update.
                long cost = upgrade.getCost();
                if (displayedCost != cost) {
                    displayedCost = cost;
                    // displayedMax equals maxedOut in this branch, so the text chosen here matches
                    // the layout currently built.
                    if (maxedOut) {
                        costLabel.setText(state.lang.get("upgrade_button_label_maxed_out"));
                    } else {
                        costLabel.setText(Formatter.formatSmall(upgrade.getCost()));
                    }
                }

                // The current-value label is refreshed only in this branch. On a frame where the
                // maxed-out state flips, the new value is picked up on the next draw.
                String currentValueStr = upgrade.getCurrentValueLabel(state);
                // Setting the text only when it differs avoids resetting the label on every frame.
                if (displayedCurrentValue.equals(currentValueStr) == false) {
                    displayedCurrentValue = currentValueStr;
                    currentValueLabel.setText(currentValueStr);
                }
            }
            // Re-applied on every draw, so the button becomes clickable again as soon as
            // isAvailable turns true.
            purchaseButton.setDisabled(!available);
        }
    }
}
