/*
 * Lays out one reward-filter entry for the alternate screen. An icon sits on the left, and beside
 * it is a column with the filter title over its status description. Below them is a right-aligned
 * pair of enable and disable buttons. The base constructor runs buildLayout, and the create calls
 * it makes also store the label and buttons that the base draw keeps in sync.
 */
package com.studio.game.screen.rewardfilter.alt;

import game.core.GameContext;
import app.reward.RewardType;
import app.game.ScreenScale;
import com.studio.game.screen.rewardfilter.base.RewardFilterItemBase;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RewardFilterAltItem extends RewardFilterItemBase {
    public RewardFilterAltItem(GameContext game, ScreenScale viewContext, RewardType filter) {
        super(game, viewContext, filter);
    }

    @Override
    public void buildLayout(GameContext game, ScreenScale viewContext, RewardType filter) {
        int margin = viewContext.scaled(5);

        // add the reward icon
        add(viewContext.disposables.spriteIcon(filter.getSprite(game))).left().padRight(margin);

        // add details
        Table info = new Table(viewContext.skin);
        info.row();
        info.add(createFilterLabel()).left().expandX().fillX();
        // Unlike the main item, the description gets its top gap here, inside the info table.
        info.row().padTop(margin);
        info.add(createEnabledDescription()).left().expandX().fillX();
        add(info).expandX().fillX();
        row().padTop(margin);

        // add the enable and disable buttons
        Table actions = new Table(viewContext.skin);
        // An empty expanding cell pushes both buttons to the right edge.
        actions.add().expandX().fillX();
        actions.add(createEnableButton());
        actions.add(createDisableButton()).padLeft(margin);
        // colspan(2) spans both the icon column and the info column of the row above.
        add(actions).colspan(2).expandX().fillX();
    }
}
