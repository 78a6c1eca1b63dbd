/*
 * Builds one reward's card as a two-column table: the image beside a nested hint-and-description
 * table, then full-width rows for the duration label and the timer.
 */
package app.game.core.ui.rewards.variantone;

import game.core.Game;
import app.reward.Reward;
import app.game.ScreenScale;
import app.rewards.purchased.common.RewardCardView;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

/**
 * Represents a card for a reward in the first layout variant.
 *
 * <p>Related classes: {@link RewardsList}.</p>
 */
public class RewardCard extends RewardCardView {

  public RewardCard(Game context, ScreenScale screen, Reward reward) {
    super(context, screen, reward);
  }

  @Override
  public void init(Game context, ScreenScale screen, Reward reward) {

    int gap = screen.scaled(5);

    Cell rewardSprite =
        add(screen.disposables.image(reward.sprite)).top().left();
    rewardSprite.padRight(gap);

    com.badlogic.gdx.scenes.scene2d.ui.Table rewardRow =
        new com.badlogic.gdx.scenes.scene2d.ui.Table(screen.skin);
    // Hint and description share the nested table's single column, so both stay to the right of
    // the image; the padTop set by row() puts the scaled gap between them.
    rewardRow.add(createHintLabel()).left().expandX().fillX();
    rewardRow.row()
        .padTop(gap);
    rewardRow.add(createDescriptionLabel())
        .left()
        .expandX()
        .fillX();
    add(rewardRow).expandX().fillX();

    row().padTop(gap);
    // colspan(2) stretches the duration across both columns of the outer table.
    add(createDurationLabel())
        .left()
        .colspan(2)
        .expandX()
        .fillX();

    row().padTop(gap);
    add(createTimer())
        .colspan(2)
        .expandX()
        .fillX();
  }
}
