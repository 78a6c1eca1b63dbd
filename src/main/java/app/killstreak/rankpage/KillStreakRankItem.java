/*
 * Ranked list view whose entries are built as RewardPanel actors, each showing one Upgrade with
 * the slime sprite; the listing itself comes from the inherited view.
 */
package app.killstreak.rankpage;

import app.game.ScreenScale;
import app.killstreak.RankedListView;
import app.ui.SpriteUtil;
import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import ui.reward.wide.RewardPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class KillStreakRankItem extends RankedListView {
	public KillStreakRankItem(Game game, ScreenScale scaler) {
		super(game, scaler);
	}

	@Override
	public Actor createEntryActor(Upgrade upgrade) {
		return new RewardPanel(game, scaler, upgrade, SpriteUtil.getSlimeSprite(game));
	}
}
