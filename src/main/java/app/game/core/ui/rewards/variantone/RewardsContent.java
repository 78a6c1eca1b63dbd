package app.game.core.ui.rewards.variantone;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.rewards.purchased.common.PurchasedRewardsView;
import app.rewards.purchased.common.RewardsPanelContent;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Creates the content view for the rewards screen of the first layout variant.
 *
 * <p>Related classes: {@link RewardsList}, {@link RewardRows}.</p>
 */
public class RewardsContent extends RewardsPanelContent {

  public RewardsContent(Game context, ScreenScale screen, ScreenManager manager) {
    super(context, screen, manager);
  }

  @Override
  public Actor createRewardView() {
    // The reward state view for this screen is this variant's RewardsList.
    return new RewardsList(game, scale, screenManager);
  }

  @Override
  public PurchasedRewardsView createCard() {
    // The purchased rewards view is RewardRows, which builds one RewardActions per reward.
    return new RewardRows(game, scale);
  }
}
