/*
 * Renders one rank bonus as a card. The first row holds the icon and a wrapped description. The
 * second row spans both columns, and its empty expanding cell pushes an accept button to the right
 * edge. The button's listener receives this row, which exposes the bonus it was built for.
 */
package app.killstreak;

import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.stats.StatType;
import game.core.Game;
import rank.bonus.RankBonus;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RankBonusRow extends Table {
	public final Game game;
	public final ScreenScale uiContext;

	public final RankBonus bonus;

	public RankBonusRow(Game game, ScreenScale uiContext, RankBonus bonus) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;
		this.bonus = bonus;

		setBackground(uiContext.disposables.focusDrawable);
		int pad = uiContext.scaled(5);
		add(uiContext.disposables.spriteIcon(bonus.icon)).left().padRight(pad);

		Table descTable = new Table(uiContext.skin);
		// Bonuses whose value type is DOUBLE use doubleAmount; every other value type uses
		// longAmount. Either amount is formatted as a signed number and passed with typeKey to
		// formatSingle.
		String desc = bonus.valueType() == StatType.DOUBLE
				? game.scheduler.formatSingle(bonus.typeKey, NumberFormatter.formatSigned(bonus.doubleAmount))
				: game.scheduler.formatSingle(bonus.typeKey, NumberFormatter.formatSignedLong(bonus.longAmount));
		Label descLabel = new Label(desc, getSkin());
		descLabel.setWrap(true);
		descLabel.setColor(OverlayColors.textColor);
		descTable.add(descLabel).left().expandX().fillX();
		descTable.row().padTop(pad);
		add(descTable).expandX().fillX();
		row().padTop(pad);

		Table bottomTable = new Table(uiContext.skin);
		ButtonSkin buttonSkin = uiContext.disposables;
		String acceptText = game.scheduler.bundle.lookup("kill_streak_rank_bonus_accept_button");
		// A null lookup result is replaced with an empty string, so the button is still created
		// with a blank label.
		Actor acceptButton = buttonSkin.newTextButton(game, acceptText == null ? "" : acceptText);
		acceptButton.addListener(new AcceptRankBonusListener(this));
		bottomTable.add().expandX().fillX();
		bottomTable.add(acceptButton);
		add(bottomTable).colspan(2).expandX().fillX();
	}
}
