/*
 * Zeroes all six counters of the KillStreakStats held in the breakdown view's game.textRenderer.
 * The labels are left as they are; the view shows the zeros on its next draw.
 */
package app.killstreak;

import app.stats.KillStreakStats;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ResetKillStreakListener
extends ChangeListener {
	public final KillStreakBreakdownView breakdownView;

	// constructor
	public ResetKillStreakListener(KillStreakBreakdownView breakdownView) {
		this.breakdownView = breakdownView; }

	@Override
	public void changed(ChangeEvent event, Actor actor) {
		KillStreakStats stats = breakdownView.game.textRenderer;
		stats.partyKills = 0L;
		stats.criticalKills = 0L;
		stats.bossKills = 0L;
		stats.rapidKills = 0L;
		stats.consecutiveRapid = 0L;
		stats.clearedKills = 0L; }}
