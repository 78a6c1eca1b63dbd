/*
 * Fills itself with the tools list: a heading row followed by seven tool panels, one per row, in
 * the order they appear on screen. Each panel receives the same State, ViewContext and GameView,
 * and a final empty cell absorbs leftover height.
 */
package com.solnevan.heroism.view.tools.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.tools.common.ToolsView;

class HorizontalToolsView extends ToolsView {

    HorizontalToolsView(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, GameView gameView) {
        int padSize = viewContext.getScaledSize(10);

        // The list is this table itself, filled while the base constructor is still running.
        Table listTable = this;

        listTable.row();
        listTable.add(createTitleTable()).expandX().fillX();

        // padTop on the new row separates each tool panel from the row above by getScaledSize(10).
        listTable.row().padTop(padSize);
        Actor walkToExitTool = new HorizontalWalkToExitToolView(state, viewContext, gameView);
        listTable.add(walkToExitTool).expandX().fillX();

        listTable.row().padTop(padSize);
        Actor walkToEntranceTool = new HorizontalWalkToEntranceToolView(state, viewContext, gameView);
        listTable.add(walkToEntranceTool).expandX().fillX();

        listTable.row().padTop(padSize);
        Actor walkToMonsterTool = new HorizontalWalkToMonsterToolView(state, viewContext, gameView);
        listTable.add(walkToMonsterTool).expandX().fillX();

        listTable.row().padTop(padSize);
        Actor walkToQuestLocationTool = new HorizontalWalkToQuestLocationToolView(state, viewContext, gameView);
        listTable.add(walkToQuestLocationTool).expandX().fillX();

        listTable.row().padTop(padSize);
        Actor resetDungeonTool = new HorizontalResetDungeonToolView(state, viewContext, gameView);
        listTable.add(resetDungeonTool).expandX().fillX();

        listTable.row().padTop(padSize);
        Actor revealDungeonTool = new HorizontalRevealDungeonToolView(state, viewContext, gameView);
        listTable.add(revealDungeonTool).expandX().fillX();

        listTable.row().padTop(padSize);
        Actor walkThroughWallsTool = new HorizontalWalkThroughWallsToolView(state, viewContext, gameView);
        listTable.add(walkThroughWallsTool).expandX().fillX();

        listTable.row();
        // This empty cell expands and fills both ways, soaking up extra height so the tools stay
        // packed at the top instead of spreading out when the scrolling area is taller than the
        // list.
        listTable.add().expand().fill();
    }
}
