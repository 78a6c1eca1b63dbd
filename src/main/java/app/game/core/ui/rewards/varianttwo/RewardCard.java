/*
 * Builds one reward's card with the image beside a hint-only nested table. Full-width rows follow
 * for the description, the duration label and the timer, each spaced by the same scaled gap.
 */
package app.game.core.ui.rewards.varianttwo;

import game.core.Game;
import app.reward.Reward;
import app.game.ScreenScale;
import app.rewards.purchased.common.RewardCardView;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

/**
 * Represents a card for a reward in the second layout variant.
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
    rewardRow.add(createHintLabel()).left().expandX().fillX();
    rewardRow.row()
        .padTop(gap);
    add(rewardRow).expandX().fillX();

    row().padTop(gap);
    // colspan(2) places the description under both the image and hint columns instead of next to
    // the image.
    add(createDescriptionLabel())
        .left()
        .colspan(2)
        .expandX()
        .fillX();

    row().padTop(gap);
    add(createDurationLabel())
        .left()
        .colspan(2)
        .expandX()
        .fillX();

    row().padTop(gap);
    // The timer comes last and, like the rows above, fills the full width of both columns.
    add(createTimer())
        .colspan(2)
        .expandX()
        .fillX();
  }
}
