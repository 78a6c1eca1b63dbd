/*
 * A panel of six kill streak counters read from game.textRenderer, each shown as a localized
 * caption with a right-aligned value, plus a reset button wired to ResetKillStreakListener. The
 * constructor lays out the title, the counter rows and the reset button. Before each draw, draw
 * copies the live counters into the value labels, so changes made elsewhere, including a reset,
 * appear on the next frame.
 */
package app.killstreak;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.LayoutUtil;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class KillStreakBreakdownView
extends Table {
	public final Game game;
	public final ScreenScale scaler;
	/**
	 * Width of the caption column after scaling; every breakdown row fixes its caption cell to it.
	 */
	public long labelWidth;
	public long valueWidth;
	public Label partyKillsLabel;
	public Label criticalKillsLabel;
	public Label bossKillsLabel;
	public Label rapidKillsLabel;
	public Label consecutiveRapidLabel;
	public Label clearedKillsLabel;
	/**
	 * Last value shown for each counter. Starting at -1 makes the first draw set the text unless
	 * the counter is itself -1.
	 */
	public long lastPartyKills = -1L;
	public long lastCriticalKills = -1L;
	public long lastBossKills = -1L;
	public long lastRapidKills = -1L;
	public long lastConsecutiveRapid = -1L;
	public long lastClearedKills = -1L;

	// constructor
	public KillStreakBreakdownView(Game game, ScreenScale scaler) {
		super(scaler.skin);
		this.game = game;
		this.scaler = scaler;

		this.labelWidth = scaler.scaled(180);
		this.valueWidth = scaler.scaled(60);
		final int padding = scaler.scaled(10);

		row().padBottom(padding).padTop(padding);

		final Table titleTable = new Table(scaler.skin);
		titleTable.row();

		String killStreakBreakdownTitle = game.scheduler.localizer.getText("kill_streak_breakdown_view_title");
		if (killStreakBreakdownTitle == null) {
			killStreakBreakdownTitle = ""; }
		final Label titleLabel = new Label(killStreakBreakdownTitle, getSkin());
		LayoutUtil.styleLabel(titleLabel, OverlayColors.highlight, 1, titleTable, titleLabel);
		this.add(titleTable).expandX().fillX();

		this.row();
		final Table breakdownTable = new Table(scaler.skin);
		breakdownTable.setBackground(scaler.disposables.flatDrawable);
		partyKillsLabel = createValueLabel();
		addBreakdownRow(breakdownTable,	"kill_streak_breakdown_label_party_kills", partyKillsLabel);
		criticalKillsLabel = createValueLabel();
		addBreakdownRow(breakdownTable,	"kill_streak_breakdown_label_critical_kills", criticalKillsLabel);
		bossKillsLabel = createValueLabel();
		addBreakdownRow(breakdownTable,	"kill_streak_breakdown_label_boss_kills", bossKillsLabel);
		rapidKillsLabel = createValueLabel();
		addBreakdownRow(breakdownTable, "kill_streak_breakdown_label_rapid_kills", rapidKillsLabel);
		consecutiveRapidLabel = createValueLabel();
		addBreakdownRow(breakdownTable,	"kill_streak_breakdown_label_consecutive_rapid", consecutiveRapidLabel);
		clearedKillsLabel = createValueLabel();
		addBreakdownRow(breakdownTable,	"kill_streak_breakdown_label_cleared_kills", clearedKillsLabel);

		breakdownTable.row().pad(scaler.scaled(5));
		final Table resetTable = new Table(scaler.skin);
		String resetText = game.scheduler.localizer.getText("kill_streak_breakdown_view_reset");
		if (resetText == null) {
			resetText = ""; }
		final TextButton resetButton = scaler.disposables.newTextButton(game, resetText);
		resetTable.add(resetButton);
		resetButton.addListener(new ResetKillStreakListener(this));
		// The reset row spans both columns of the caption/value grid.
		breakdownTable.add(resetTable).colspan(2).expandX().fillX();

		add(breakdownTable).expandX().fillX();

		// An empty cell that takes all the remaining space keeps the title and breakdown at the
		// top.
		this.row();
		this.add().expand().fill(); }

	/**
	 * Adds one breakdown row: the localized caption in a cell fixed to labelWidth, and the given
	 * value label filling the rest.
	 */
	public final void addBreakdownRow(Table breakdownTable, String labelText, Label valueLabel) {
		breakdownTable.row().pad(scaler.scaled(5));
		// labelText is a localization key, and a missing translation gives an empty caption.
		String valueText = game.scheduler.localizer.getText(labelText);
		if (valueText == null) {
			valueText = ""; }
		Label label = new Label(valueText, getSkin());
		label.setWidth(labelWidth);
		breakdownTable.add(label).width(labelWidth);
		breakdownTable.add(valueLabel).expandX().fillX(); }

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Party kills
		long kills = game.textRenderer.partyKills;
		// Text is set only when a counter changes, so an unchanged value costs one comparison
		// instead of reformatting and relayout every frame.
		if (lastPartyKills != kills) {
			lastPartyKills = kills;
			partyKillsLabel.setText(NumberFormatter.formatSignedLong(kills)); }

		// Critical kills
		kills = game.textRenderer.criticalKills;
		if (lastCriticalKills != kills) {
			lastCriticalKills = kills;
			criticalKillsLabel.setText(NumberFormatter.formatSignedLong(kills)); }

		// Boss kills
		kills = game.textRenderer.bossKills;
		if (lastBossKills != kills) {
			lastBossKills = kills;
			bossKillsLabel.setText(NumberFormatter.formatSignedLong(kills)); }

		// Rapid kills
		kills = game.textRenderer.rapidKills;
		if (lastRapidKills != kills) {
			lastRapidKills = kills;
			rapidKillsLabel.setText(NumberFormatter.formatSignedLong(kills)); }

		// Consecutive rapid kills
		kills = game.textRenderer.consecutiveRapid;
		if (lastConsecutiveRapid != kills) {
			lastConsecutiveRapid = kills;
			consecutiveRapidLabel.setText(NumberFormatter.formatSignedLong(kills)); }

		// Cleared kills
		kills = game.textRenderer.clearedKills;
		if (lastClearedKills != kills) {
			lastClearedKills = kills;
			clearedKillsLabel.setText(NumberFormatter.formatSignedLong(kills)); }

		// The labels are updated before the table draws, so this frame already shows the new
		// values.
		super.draw(batch, parentAlpha); }

	/**
	 * Value labels start empty and are filled on the first draw; right alignment lines the numbers
	 * up along the column edge.
	 */
	public final Label createValueLabel() {
		final Label valueLabel = new Label("", getSkin());
		valueLabel.setWidth(valueWidth);
		valueLabel.setAlignment(Align.right);
		return valueLabel; }}
