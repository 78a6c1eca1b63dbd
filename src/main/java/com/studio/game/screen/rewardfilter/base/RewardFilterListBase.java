/*
 * Base table for the reward-filter list. The constructor calls buildLayout once the game and scale
 * fields are set, and subclasses place the title, description and item table there. Subclasses
 * also supply createItem to pick the widget for each reward type. buildItems walks
 * RewardTypes.rewardTypes in array order and stacks one item per row.
 */
package com.studio.game.screen.rewardfilter.base;

import game.core.GameContext;
import app.reward.RewardType;
import app.reward.RewardTypes;
import app.palette.OverlayColors;
import app.game.ScreenScale;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public abstract class RewardFilterListBase extends Table {

    public final GameContext game;
    public final ScreenScale viewContext;
    /**
     * Set by buildItems; stays null until a subclass layout calls it.
     */
    public Table listTable;

    public RewardFilterListBase(GameContext game, ScreenScale viewContext) {
        super(viewContext.skin);
        this.game = game;
        this.viewContext = viewContext;

        buildLayout(game, viewContext);
    }

    public abstract void buildLayout(GameContext game, ScreenScale viewContext);

    public Actor createTitle() {
        String text = game.scheduler.strings.getString("reward_filters_view_title");
        Label title = new Label(text == null ? "" : text, getSkin());
        title.setColor(OverlayColors.textColor);
        title.setAlignment(Align.center);
        return title;
    }

    public Actor createDescription() {
        String text = game.scheduler.strings.getString("reward_filters_view_description");
        Label description = new Label(text == null ? "" : text, getSkin());
        description.setColor(OverlayColors.textColor);
        description.setWrap(true);
        return description;
    }

    public Actor buildItems() {
        listTable = new Table(viewContext.skin);

        int itemSpace = viewContext.scaled(10);

        // create the reward cells
        RewardType[] filters = RewardTypes.rewardTypes;
        // One row per reward type in array order; an empty array gives an empty table.
        for (int ii = 0; ii < filters.length; ii++) {
            // add space between rows
            if (ii == 0) {
                // The first row gets no top pad, so gaps fall only between items: three types give
                // two gaps.
                listTable.row();
            } else {
                // Each later row gets itemSpace above it.
                listTable.row().padTop(itemSpace);
            }

            // add the filter item
            RewardType type = filters[ii];
            // expandX().fillX() stretches each item to the full list width.
            listTable.add(createItem(game, viewContext, type)).expandX().fillX();
        }

        return listTable;
    }

    public abstract Actor createItem(GameContext game, ScreenScale viewContext, RewardType type);

}
