/*
 * Lays out one active reward for the narrow layout: the bordered sprite and a nested table holding
 * the title share the first row, then the description, duration and progress bar each take a full
 * row beneath. Unlike the wide variant, it also shows the duration label.
 */
package com.solnevan.heroism.view.rewards.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewards.common.ActiveRewardView;

public class VerticalActiveRewardView extends ActiveRewardView {
    VerticalActiveRewardView(final State state, final ViewContext viewContext, Reward reward) {
        super(state, viewContext, reward);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Reward reward) {
        final int padSize = viewContext.getScaledSize(5);

        Cell spriteCell = add(viewContext.viewHelper.createBorderedSpriteImage(reward.getSprite())).top().left();
        spriteCell.padRight(padSize);

        Table infoTable = new Table(viewContext.SKIN);

        infoTable.add(createTitleLabel()).left().expandX().fillX();

        infoTable.row().padTop(padSize);
        add(infoTable).expandX().fillX();

        row().padTop(padSize);
        // colspan(2) spans both the sprite and title columns, giving the description the whole
        // panel width.
        add(createDescriptionLabel()).left().colspan(2).expandX().fillX();

        row().padTop(padSize);
        add(createDurationLabel()).left().colspan(2).expandX().fillX();

        row().padTop(padSize);
        add(createProgressBarTable()).colspan(2).expandX().fillX();
    }
}
