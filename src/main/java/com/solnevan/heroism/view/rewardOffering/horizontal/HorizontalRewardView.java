/*
 * Lays out one offered reward in two rows for wide screens. The first row puts the bordered sprite
 * beside a nested table that stacks the title over the description. The second row spans both
 * columns and holds the duration label and the watch button. Labels and button come from
 * RewardView's factory methods.
 */
package com.solnevan.heroism.view.rewardOffering.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewardOffering.common.RewardView;

public class HorizontalRewardView extends RewardView {
    HorizontalRewardView(State state, ViewContext viewContext, Reward reward) {
        super(state, viewContext, reward);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Reward reward) {
        int spacerWidth = viewContext.getScaledSize(5);

        // Top-left alignment keeps the sprite in the corner when the text column grows taller than
        // the image.
        add(viewContext.viewHelper.createBorderedSpriteImage(reward.getSprite()))
                .top()
                .left()
                .padRight(spacerWidth);

        Table infoTable = new Table(viewContext.SKIN);
        infoTable.add(createTitleLabel())
                .left()
                .expandX()
                .fillX();
        // The row padding puts the scaled gap between the title and the description.
        infoTable.row().padTop(spacerWidth);
        infoTable.add(createDescriptionLabel())
                .left()
                .expandX()
                .fillX();
        add(infoTable)
                .expandX()
                .fillX();

        // Starts the second row; the colspan of 2 below lets it run under both the sprite and the
        // text column.
        row()
                .padTop(spacerWidth);
        Table bottomTable = new Table(viewContext.SKIN);
        // The expanding duration label takes the free width, which pushes the watch button to the
        // right end.
        bottomTable.add(createDurationLabel())
                .padLeft(spacerWidth)
                .expandX()
                .fillX();
        bottomTable.add(createWatchButton());

        add(bottomTable)
                .colspan(2)
                .expandX()
                .fillX()
                .padTop(spacerWidth);
    }
}
