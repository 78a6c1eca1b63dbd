/*
 * Builds the rewards screen: a root table attached to the stage with frame padding and extra top
 * padding. It holds the wrapped rewards content and, on a following row, a shortcut bar footer.
 */
package app.game.core.ui.rewards.varianttwo;

import game.core.Game;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.menu.sections.ShortcutBar;
import app.rewards.purchased.common.RewardsPanelBase;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Represents the rewards screen of the second layout variant.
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
      // attachToStage receives the root, the frame padding and the stage; padTop, scaled from 10,
      // is then applied to what it returns.
      LayoutUtil.attachToStage(root, LayoutUtil.framePadding(screen.disposables,
          root, screen, 5), true, stage, root)
          .padTop(screen.scaled(10));
    }

    RewardsContent content =
        new RewardsContent(game, scale, screenManager);
    panelContent = content;
    {
      root.add(SaveUtils.wrapInPaddedTable(scale, content))
          .expand()
          .fill();
    }
    // Ends the content row, so anything the footer adds to the root starts on a new row below the
    // content.
    root.row();

    LayoutUtil.addFooter(root, new ShortcutBar(context, screen, manager, ScreenType.REWARDS));
  }
}
