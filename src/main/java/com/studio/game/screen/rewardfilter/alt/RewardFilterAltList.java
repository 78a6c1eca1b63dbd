/*
 * Alternate reward-filter list that stacks a title, a description and the generated item table in
 * one column. Gaps between them are scaled, and each entry is built as a RewardFilterAltItem.
 */
package com.studio.game.screen.rewardfilter.alt;

import game.core.GameContext;
import app.reward.RewardType;
import app.game.ScreenScale;
import com.studio.game.screen.rewardfilter.base.RewardFilterListBase;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class RewardFilterAltList extends RewardFilterListBase {
    public RewardFilterAltList(GameContext game, ScreenScale viewContext) {
        super(game, viewContext);
    }

    @Override
    public void buildLayout(GameContext game, ScreenScale viewContext) {
        int margin = viewContext.scaled(10);

        // add the title
        add(createTitle()).expandX().fillX();

        row().padTop(margin);

        // add the description
        add(createDescription()).expandX().fillX();
        row().padTop(margin);

        // add the rewards
        add(buildItems()).expandX().fillX();
        // The last row holds an empty cell that expands both ways, taking spare height so the
        // content stays at the top.
        row();

        // add the spacer cell
        add().expand().fill();
    }

    /**
     * Called by the base buildItems once per reward type, so only this choice differs between the
     * two lists.
     */
    @Override
    public Actor createItem(GameContext game, ScreenScale viewContext, RewardType type) {
        return new RewardFilterAltItem(game, viewContext, type);
    }
}
