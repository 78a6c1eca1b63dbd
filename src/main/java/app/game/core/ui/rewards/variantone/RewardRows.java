package app.game.core.ui.rewards.variantone;

import game.core.Game;
import app.reward.Reward;
import app.game.ScreenScale;
import app.rewards.purchased.common.PurchasedRewardsView;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Purchased rewards view of the first layout variant, one {@link RewardActions} per reward.
 *
 * <p>Related classes: {@link RewardsContent}, {@link RewardActions}.</p>
 */
public class RewardRows extends PurchasedRewardsView {

  public RewardRows(Game context, ScreenScale screen) {
    super(context, screen);
  }

  @Override
  public Actor createRewardRow(Game context, ScreenScale screen, Reward reward) {
    // This is called once per reward each time PurchasedRewardsView repopulates, so every rebuild
    // creates new RewardActions.
    return new RewardActions(context, screen, reward);
  }
}
