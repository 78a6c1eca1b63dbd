/*
 * Handles the reset button. It resets every player power stat, zeroes the progress points, and
 * replaces questState with a fresh UpgradeList built from UpgradeRegistry.createUpgrades. The new
 * list's revision is set to the old list's revision plus one.
 */
package app.ui.points;

import app.stats.StatRegistry;
import c.d.a.l0.upgrade.UpgradeList;
import app.upgrade.perk.UpgradeRegistry;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import game.core.Game;

public class ProgressResetListener extends ChangeListener {
	public final ProgressResetView owner;

	public ProgressResetListener(ProgressResetView owner) {
		this.owner = owner;
	}

	@Override
	public void changed(ChangeEvent changeEvent, Actor actor) {
		Game game = owner.game;
		// Must be read before questState is replaced below; read afterwards, it would come from
		// the new list.
		int revision = game.settings.questState.revision;
		StatRegistry statsTracker = game.statsTracker;
		// Indexes the whole playerPowerStats array, so each entry must be non-null.
		for (int i = 0; i < statsTracker.playerPowerStats.length; i++) {
			statsTracker.playerPowerStats[i].reset();
		}
		game.settings.notifications.progressPoints = 0L;

		game.settings.questState = new UpgradeList(game, UpgradeRegistry.createUpgrades(game));
		// A new revision makes the progress points view rebuild its entries.
		game.settings.questState.revision = revision + 1;
	}
}
