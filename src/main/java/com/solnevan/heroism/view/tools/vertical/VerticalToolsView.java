/*
 * Stacks the tools list in portrait form. A title table comes first, then seven tool entries, each
 * stretched to the full width. Consecutive rows are separated by 10 scaled units of top padding. A
 * final empty cell expands to absorb any leftover height, which keeps the entries packed at the
 * top.
 */
package com.solnevan.heroism.view.tools.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.tools.common.ToolsView;

class VerticalToolsView extends ToolsView {

    VerticalToolsView(
            final State state,
            final ViewContext viewContext,
            final GameView parentView) {
        super(state, viewContext, parentView);
    }

    @Override
    protected void createView(
            State state,
            ViewContext viewContext,
            GameView parentView) {

        // One gap value is used for every row below the title, so changing it respaces the whole
        // list evenly.
        int spacing = viewContext.getScaledSize(10);

        row();
        add(createTitleTable()).expandX().fillX();

        // Padding set on the row applies to the cells added to it until the next row() call.
        row().padTop(spacing);
        // Each tool entry receives the parent view so its press handler can switch screens after
        // acting.
        add(new VerticalWalkToExitToolView(state, viewContext, parentView)).expandX().fillX();

        row().padTop(spacing);
        add(new VerticalWalkToEntranceToolView(state, viewContext, parentView)).expandX().fillX();

        row().padTop(spacing);
        add(new VerticalWalkToMonsterToolView(state, viewContext, parentView)).expandX().fillX();

        row().padTop(spacing);
        add(new VerticalWalkToQuestLocationToolView(state, viewContext, parentView)).expandX().fillX();

        row().padTop(spacing);
        add(new VerticalResetDungeonToolView(state, viewContext, parentView)).expandX().fillX();

        row().padTop(spacing);
        add(new VerticalRevealDungeonToolView(state, viewContext, parentView)).expandX().fillX();

        row().padTop(spacing);
        add(new VerticalWalkThroughWallsToolView(state, viewContext, parentView)).expandX().fillX();

        // The empty expanding cell takes the remaining vertical space instead of the tool rows
        // stretching.
        row();
        add().expand().fill();
    }
}
