/*
 * Base table for the reward settings content. It stores the state and view context, then
 * immediately calls the abstract createView so a subclass can build its rows. Subclasses can use
 * the shared title row and the no-ads purchase row as building blocks.
 */
package com.solnevan.heroism.view.rewardSettings.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.purchases.common.NoMoreAdsView;

public abstract class RewardSettingsView extends Table {

    private State state;
    private ViewContext viewContext;

    public RewardSettingsView(State state, ViewContext viewContext, GameView gameView) {
        super(viewContext.SKIN);

        // The fields are set before createView runs, so the helper methods it calls can read them.
        // Subclass field initializers have not run yet at that point.
        this.state = state;
        this.viewContext = viewContext;

        // Because this call happens inside the superclass constructor, a subclass's createView
        // must not rely on its own fields being initialized.
        createView(state, viewContext, gameView);
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    protected Actor createTitleTable() {
        Table titleTable = new Table(this.viewContext.SKIN);
        titleTable.row();
        // getSkin returns the skin given to the superclass constructor, which is the same
        // viewContext.SKIN.
        Label titleLabel = new Label(this.state.lang.get("reward_settings_view_title"), getSkin());
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        // Expanding and filling the label across the title table lets the centered text sit in the
        // middle of the full width.
        titleTable.add(titleLabel).expandX().fillX();
        return titleTable;
    }

    protected Actor createNoMoreAdsPurchaseTable() {
        return new NoMoreAdsView(this.state, this.viewContext);
    }

    protected abstract void createView(State state, ViewContext viewContext, GameView gameView);
}
