/*
 * Builds the rewards screen: a padded root table that fills the stage holds the rewards content,
 * wrapped in a padded table, with an achievements bottom bar added to the root.
 */
package app.game.core.ui.rewards.variantone;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import ui.menu.screen.AchievementsScreenB;
import app.rewards.purchased.common.RewardsPanelBase;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Represents the rewards screen of the first layout variant.
 *
 * <p>Related classes: {@link RewardsContent}, {@link RewardRows}, {@link RewardsList}.</p>
 */
public class RewardsPanel extends RewardsPanelBase {

  /**
   * Sets up a rewards screen.
   */
  public RewardsPanel(Game context, ScreenScale screen, ScreenManager manager) {
    super(context, screen, manager);

    Table root = new Table(screen.skin);
    {
      // Padding comes from LayoutUtil.framePadding with a base of 5, computed for this root.
      root.pad(LayoutUtil.framePadding(screen.disposables,
          root, screen, 5));
      // setFillParent sizes the root to the whole stage, which gives the expand/fill content cell
      // below room to grow.
      root.setFillParent(true);
      stage.addActor(root);
    }

    RewardsContent content =
        new RewardsContent(game, scale, screenManager);
    panelContent = content;
    {
      root.add(SaveUtils.wrapInPaddedTable(scale, content))
          .expand()
          .fill();
    }

    LayoutUtil.addBottomBar(root, new AchievementsScreenB(context, screen, manager, ScreenType.REWARDS));
  }
}
