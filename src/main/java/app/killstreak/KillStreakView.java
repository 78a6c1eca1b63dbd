/*
 * A one-row kill streak banner: a localized caption, the current streak in highlight colour and a
 * slime sprite. On each draw it refreshes the number from levelBuilder.getKillStreak().
 */
package app.killstreak;

import app.game.ScreenScale;
import app.pathing.NumberFormatter;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class KillStreakView
extends Table {
	public final Game game;
	public Label streakLabel;
	/**
	 * Streak last written to the label. Starting at -1 makes the first draw fill it unless the
	 * streak is itself -1.
	 */
	public long lastStreak = -1L;

	// constructor
	public KillStreakView(Game game, ScreenScale scaler) {
		super(scaler.skin);
		this.game = game;

		final int innerPad = scaler.scaled(5);

		setBackground(scaler.disposables.flatDrawable);
		row().pad(innerPad);
		String killStreakViewLabel = game.scheduler.localizer.getText("kill_streak_view_label");
		if (killStreakViewLabel == null) {
			killStreakViewLabel = ""; }
		add(new Label(killStreakViewLabel, getSkin()));
		streakLabel = new Label("", getSkin());
		streakLabel.setAlignment(Align.right);
		streakLabel.setColor(OverlayColors.highlight);
		add(streakLabel).expandX().fillX();
		final Sprite sprite = game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32");
		// The sprite sits to the right of the number, spaced by the inner padding.
		add(scaler.disposables.spriteImage(sprite)).padLeft(innerPad); }

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Reformatting only on change keeps the work per frame to one call and one comparison.
		long streak = game.levelBuilder.getKillStreak();
		if (streak != lastStreak) {
			lastStreak = streak;
			streakLabel.setText(NumberFormatter.formatSignedLong(streak)); }
		super.draw(batch, parentAlpha); }}
