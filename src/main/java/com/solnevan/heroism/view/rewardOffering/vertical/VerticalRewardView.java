/*
 * Lays out one offered reward for narrow screens. The sprite and the title share the first row.
 * The description, the duration and a bottom row with the watch button each span both columns
 * below it, so the text uses the full width rather than the space beside the image.
 */
package com.solnevan.heroism.view.rewardOffering.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewardOffering.common.RewardView;

public class VerticalRewardView extends RewardView {
    VerticalRewardView(State state, ViewContext viewContext, Reward reward) {
        super(state, viewContext, reward);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Reward reward) {
        int spacerWidth = viewContext.getScaledSize(5);

        // Top-left alignment pins the sprite to the corner of its cell when the title column is
        // taller.
        add(viewContext.viewHelper.createBorderedSpriteImage(reward.getSprite()))
                .top()
                .left()
                .padRight(spacerWidth);

        Table infoTable = new Table(viewContext.SKIN);
        infoTable.add(createTitleLabel())
                .left()
                .expandX()
                .fillX();
        infoTable.row().padTop(spacerWidth);
        add(infoTable)
                .expandX()
                .fillX();

        row()
                .padTop(spacerWidth);
        // A colspan of 2 lets the description run under the sprite as well as the title, using the
        // whole width.
        add(createDescriptionLabel())
                .left()
                .colspan(2)
                .expandX()
                .fillX();
        row()
                .padTop(spacerWidth);
        add(createDurationLabel())
                .left()
                .colspan(2)
                .expandX()
                .fillX();
        row()
                .padTop(spacerWidth);

        Table bottomTable = new Table(viewContext.SKIN);
        // This empty cell expands across the row, which pushes the watch button to the right edge.
        bottomTable.add()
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
