/*
 * Ranked list view whose entries are StackedRewardPanel actors, one per Upgrade and drawn with the
 * slime sprite, in place of the rank page's RewardPanel entries.
 */
package app.killstreak.rewardpage;

import app.game.ScreenScale;
import app.killstreak.RankedListView;
import app.ui.SpriteUtil;
import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import ui.reward.stacked.StackedRewardPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class KillStreakRewardItem extends RankedListView {
	public KillStreakRewardItem(Game game, ScreenScale scaler) {
		super(game, scaler);
	}

	@Override
	public Actor createEntryActor(Upgrade u) {
		return new StackedRewardPanel(game, scaler, u, SpriteUtil.getSlimeSprite(game));
	}
}
