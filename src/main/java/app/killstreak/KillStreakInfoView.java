/*
 * A panel of six localized kill streak info paragraphs, stacked in one column on a flat
 * background. Each paragraph wraps and is tinted with the highlight colour.
 */
package app.killstreak;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class KillStreakInfoView
extends Table {

	// constructor
	public KillStreakInfoView(Game game, ScreenScale scaler) {
		super(scaler.skin);
		final int padding = scaler.scaled(10);

		final Table textContainer = new Table(scaler.skin);
		// Inner padding around all paragraphs; the same value also spaces them apart.
		textContainer.pad((float) padding);
		textContainer.setBackground(scaler.disposables.flatDrawable);

		// info1
		String info1 = game.scheduler.localizer.getText("kill_streak_info1");
		if (info1 == null) {
			info1 = ""; }
		final Label label1 = createInfoLabel(info1);
		textContainer.add(label1).expandX().fillX();

		// info2
		String info2 = game.scheduler.localizer.getText("kill_streak_info2");
		if (info2 == null) {
			info2 = ""; }
		// Spacing goes above each paragraph after the first, so only the container padding sits
		// above the first one.
		textContainer.row().padTop(padding);
		final Label label2 = createInfoLabel(info2);
		textContainer.add(label2).expandX().fillX();

		// info3
		String info3 = game.scheduler.localizer.getText("kill_streak_info3");
		if (info3 == null) {
			info3 = ""; }
		textContainer.row().padTop(padding);
		final Label label3 = createInfoLabel(info3);
		textContainer.add(label3).expandX().fillX();

		// info4
		String info4 = game.scheduler.localizer.getText("kill_streak_info4");
		if (info4 == null) {
			info4 = ""; }
		textContainer.row().padTop(padding);
		final Label label4 = createInfoLabel(info4);
		textContainer.add(label4).expandX().fillX();

		// info5
		String info5 = game.scheduler.localizer.getText("kill_streak_info5");
		if (info5 == null) {
			info5 = ""; }
		textContainer.row().padTop(padding);
		final Label label5 = createInfoLabel(info5);
		textContainer.add(label5).expandX().fillX();

		// info6
		String info6 = game.scheduler.localizer.getText("kill_streak_info6");
		if (info6 == null) {
			info6 = ""; }
		textContainer.row().padTop(padding);
		final Label label6 = createInfoLabel(info6);
		textContainer.add(label6).expandX().fillX();

		// A trailing empty row expands into the remaining height, keeping the paragraphs at the
		// top.
		textContainer.row().expand().fill();
		textContainer.add();
		// The container fills this table in both directions.
		add(textContainer).expand().fill(); }

	/**
	 * Wrapping needs a width, which the expandX().fillX() cells supply. A missing translation
	 * arrives here as an empty string.
	 */
	public final Label createInfoLabel(String infoText) {
		final Label infoLabel = new Label(infoText, getSkin());
		infoLabel.setColor(OverlayColors.highlight);
		infoLabel.setWrap(true);
		return infoLabel; }}
