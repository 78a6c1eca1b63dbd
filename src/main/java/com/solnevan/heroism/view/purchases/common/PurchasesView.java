/*
 * Base table for the purchases list: it stores state and view context, then lets the subclass
 * arrange the content in createView using factory methods for the centred title and the no-ads,
 * no-deaths and restore-purchases cards.
 */
package com.solnevan.heroism.view.purchases.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.ViewContext;

public abstract class PurchasesView extends Table {

    private State state;
    private ViewContext viewContext;

    public PurchasesView(final State state, ViewContext viewContext) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        // Runs from the base constructor, so subclass field initializers have not run yet;
        // createView should work from its parameters and the getters.
        createView(state, viewContext);
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    protected Actor createTitleLabel() {
        Label titleLabel = new Label(state.lang.get("purchases_view_title"), getSkin());
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        return titleLabel;
    }

    /**
     * Each factory returns a new card, so calling one twice yields two separate actors.
     */
    protected Actor createNoMoreAdsPurchaseTable() {
        return new NoMoreAdsView(state, viewContext);
    }

    protected Actor createNoMoreDeathsPurchaseTable() {
        return new NoMoreDeathsView(state, viewContext);
    }

    protected Actor createRestorePurchasesTable() {
        return new RestorePurchasesView(state, viewContext);
    }

    protected abstract void createView(State state, ViewContext viewContext);
}
