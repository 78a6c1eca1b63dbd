/*
 * A skinned table that is the base of each settings list layout: the constructor records state and
 * view context, then hands control to the subclass's createView to add rows, and createTitleTable
 * gives subclasses a centered, localized heading.
 */
package com.solnevan.heroism.view.settings.common;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class SettingsView extends Table {

    private State state;

    private ViewContext viewContext;

    public SettingsView(State state, ViewContext viewContext, GameView gameView) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        // Runs after both fields are set, so getState, getViewContext and createTitleTable work
        // inside createView; a subclass's own field initializers have not run yet at this point.
        createView(state, viewContext, gameView);
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    protected abstract void createView(State state, ViewContext viewContext, GameView gameView);

    protected Table createTitleTable() {
        Table titleTable = new Table(viewContext.SKIN);

        titleTable.row();

        Label title = new Label(state.lang.get("settings_view_title"), getSkin());
        title.setColor(DawnBringer.WHITE);
        title.setAlignment(Align.center);
        titleTable.add(title).expandX().fillX();

        return titleTable;
    }

}
