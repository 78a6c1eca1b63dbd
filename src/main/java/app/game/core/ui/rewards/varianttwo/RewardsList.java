/*
 * Arranges the rewards list screen as one column of full-width rows: a title, a table of reward
 * cards, a demand table and an ad error view. The rows are separated by a gap scaled from 10, and
 * each card is made by createRewardCard as a RewardCard.
 */
package app.game.core.ui.rewards.varianttwo;

import game.core.Game;
import app.reward.Reward;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.rewards.purchased.common.RewardsAdErrorView;
import app.rewards.purchased.common.RewardsListView;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A view that shows the rewards' state in the second layout variant.
 */
public class RewardsList extends RewardsListView {

  public RewardsList(Game context, ScreenScale screen, ScreenManager manager) {
    super(context, screen, manager);
  }

  @Override
  public void init(Game context, ScreenScale screen) {

    int gap = screen.scaled(10);

    row();
    add(createTitle())
        .expandX()
        .fillX();

    row().padTop(gap);
    // Assigned before rebuildRewards() is called, so during the rebuild the field holds this new
    // table.
    listTable = new com.badlogic.gdx.scenes.scene2d
        .ui.Table(scale.skin);
    rebuildRewards();
    add(listTable)
        .expandX()
        .fillX();

    row()
        .padTop(gap);
    add(createDemandTable())
        .expandX()
        .fillX();

    row().padTop(gap);
    add(new RewardsAdErrorView(game, scale))
        .expandX()
        .fillX();

    row();
    // A trailing expanding cell absorbs the spare height so the content stays at the top.
    add().expand().fill();
  }

  @Override
  public Actor createRewardCard(Game context, ScreenScale screen, Reward reward) {
    return new RewardCard(context, screen, reward);
  }
}
