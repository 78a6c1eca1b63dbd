/*
 * Lays out one reward's action row as a two-column table. The reward image sits in the first
 * column and a nested table stacking the hint and description sits in the second. Full-width rows
 * for the buttons follow, plus an extra label when the reward is active.
 */
package app.game.core.ui.rewards.variantone;

import game.core.Game;
import app.reward.Reward;
import app.game.ScreenScale;
import app.rewards.purchased.common.RewardActionsView;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;

/**
 * Represents an actions view for a reward in the first layout variant.
 *
 * <p>Related classes: {@link RewardRows}.</p>
 */
public class RewardActions extends RewardActionsView {

  public RewardActions(Game context, ScreenScale screen, Reward reward) {
    super(context, screen, reward);
  }

  @Override
  public void init(Game context, ScreenScale screen, Reward reward) {

    int gap = screen.scaled(5);

    // Anchored top-left so a tall text column does not move the image down; the right padding
    // separates it from the text.
    Cell rewardSprite =
        add(screen.disposables.image(reward.sprite)).top().left();
    rewardSprite.padRight(gap);

    com.badlogic.gdx.scenes.scene2d.ui.Table rewardRow =
        new com.badlogic.gdx.scenes.scene2d.ui.Table(screen.skin);
    rewardRow.add(createHintLabel()).left().expandX().fillX();
    rewardRow.row()
        .padTop(gap);
    rewardRow.add(createDescriptionLabel())
        .left()
        .expandX()
        .fillX();
    add(rewardRow).expandX().fillX();

    row().padTop(gap);
    // colspan(2) lets the buttons stretch under both the image and text columns.
    add(createButtons())
        .colspan(2)
        .expandX()
        .fillX();

    // show hint if reward is active
    if (reward.active) {
      row().padTop(gap);
      add(createActiveLabel())
          .colspan(2)
          .expandX()
          .fillX();
    }
  }
}
