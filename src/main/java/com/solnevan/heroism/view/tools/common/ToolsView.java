/*
 * Base table for the list of tools: the constructor stores the State and ViewContext, then calls
 * createView so the subclass fills the table, and createTitleTable gives subclasses a shared
 * heading row.
 */
package com.solnevan.heroism.view.tools.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class ToolsView extends Table {

    private State state;
    private ViewContext viewContext;

    public ToolsView(State state, ViewContext viewContext, GameView gameView) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        // createView runs inside this constructor, so a subclass's own fields are not yet assigned
        // while it executes.
        createView(state, viewContext, gameView);
    }

    protected abstract void createView(State state, ViewContext viewContext, GameView gameView);

    public State getState() {
        return this.state;
    }

    public ViewContext getViewContext() {
        return this.viewContext;
    }

    protected Actor createTitleTable() {
        Table titleTable = new Table(viewContext.SKIN);

        titleTable.row();
        Label titleLabel = new Label(state.lang.get("tools_view_title"), getSkin());
        titleLabel.setColor(DawnBringer.WHITE);
        titleLabel.setAlignment(Align.center);
        // The heading cell expands and fills horizontally, so the centered label stays centered
        // across the full width of the list.
        titleTable.add(titleLabel).expandX().fillX();

        return titleTable;
    }
}
