/*
 * Displays the current kill streak rank title above a progress bar that shows the party timer
 * value against its end value. The constructor fills both from game state and caches what it
 * showed. Each frame, draw polls the rank, timer value and timer end, and updates the bar's fill
 * every time. Text is reformatted only when a cached value changes.
 */
package app.killstreak;

import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.FillTextButton;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RankHeader extends Table {
	public final Game game;
	public final ScreenScale uiContext;

	/**
	 * Values last written into the labels; draw compares against them to skip reformatting text
	 * that has not changed.
	 */
	public long rank = -1;
	public long progressCurrent = -1;
	public long progressMax = -1;
	public Label titleLabel;
	public FillTextButton progressBar;

	public RankHeader(Game game, ScreenScale uiContext) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;

		int pad = uiContext.scaled(5);
		setBackground(uiContext.disposables.flatDrawable);
		add(uiContext.disposables.spriteIcon(game.sprites.getSprite("EFFECT_2300_BLACK_SKULL_LARGE")))
				.left().padRight(pad);

		Table textTable = new Table(uiContext.skin);

		rank = game.questSystem.rank;
		titleLabel = new Label(
				game.scheduler.formatInt("kill_streak_rank_title", game.questSystem.rank),
				getSkin()
		);
		titleLabel.setWrap(true);
		titleLabel.setColor(OverlayColors.textColor);
		textTable.add(titleLabel).left().expandX().fillX();

		textTable.row().padTop(pad);
		add(textTable).expandX().fillX();
		row().padTop(pad);

		long cur = game.levelBuilder.getPartyTimerValue();
		long max = game.levelBuilder.timerEnd;
		int percent = game.levelBuilder.getTimerPercent();

		progressCurrent = cur;
		progressMax = max;
		ButtonSkin buttonSkin = uiContext.disposables;
		progressBar = buttonSkin.colorTextButton(game,
				game.scheduler.formatDouble(
						"kill_streak_rank_progress",
						NumberFormatter.formatSignedLong(cur),
						NumberFormatter.formatSignedLong(max)
				),
				OverlayColors.progressColor
		);
		// The fill percent comes from getTimerPercent rather than being computed here from cur and
		// max.
		progressBar.fillPercent = percent;
		progressBar.setDisabled(true);
		add(progressBar).colspan(2).expandX().fillX();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		int rank = game.questSystem.rank;
		long cur = game.levelBuilder.getPartyTimerValue();
		long max = game.levelBuilder.timerEnd;
		int percent = game.levelBuilder.getTimerPercent();

		// The int rank widens to long for this comparison against the cached field.
		if (this.rank != rank) {
			this.rank = rank;
			titleLabel.setText(game.scheduler.formatInt("kill_streak_rank_title", rank));
		}

		// Fill is reassigned every frame because the percent is not cached; only the text update
		// is guarded by the change check below.
		progressBar.fillPercent = percent;
		if (progressCurrent != cur || progressMax != max) {
			progressCurrent = cur;
			progressMax = max;
			progressBar.setText(
					game.scheduler.formatDouble(
							"kill_streak_rank_progress",
							NumberFormatter.formatSignedLong(cur),
							NumberFormatter.formatSignedLong(max)
					)
			);
		}
		super.draw(batch, parentAlpha);
	}
}
