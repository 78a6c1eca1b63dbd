package com.solnevan.heroism.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game.render and processFrame: when the game logic runs, and the heroism earned per second. */
@RunWith(RobolectricTestRunner.class)
public class FrameLoopTest {

	@Test
	public void logicRunsOnlyWithAPlayerWhileNotPausedWonOrShowingAVideo () {
		GameHost host = GameHost.boot();
		State state = host.state();
		host.frames(60);
		assertEquals("no player character, no turns", 0, state.turnNumber);

		UserSteps.startGame(host, 1);
		assertTurns(host, true);

		state.gamePaused = true;
		assertTurns(host, false);
		state.gamePaused = false;
		state.gameWon = true;
		assertTurns(host, false);
		state.gameWon = false;
		assertTurns(host, true);

		// The ad SDK reports that the rewarded video opened.
		((RewardedVideoAdListener)state.advertisementController).onRewardedVideoAdOpened();
		assertTurns(host, false);
	}

	private static void assertTurns (GameHost host, boolean running) {
		long turn = host.state().turnNumber;
		// 6 frames make a turn.
		host.frames(30);
		assertEquals(host.describe(), running, host.state().turnNumber > turn);
	}

	@Test
	public void heroismPerSecondIsCreditedInWholeSecondsAtMostTwoForALongFrame () throws InterruptedException {
		GameHost host = UserSteps.newGame();
		// The menu: no heroism is picked up in the world meanwhile.
		host.step("MISC_MENU_BUTTON");
		State state = host.state();
		state.values.upgradeHeroismPerSecond.setValue(7);

		long start = state.party.getHeroism();
		long startNanos = System.nanoTime();
		for (int i = 0; i < 150; i++) {
			long before = state.party.getHeroism();
			host.frame();
			assertEquals("whole seconds only", 0, (state.party.getHeroism() - before) % 7);
		}
		long seconds = (state.party.getHeroism() - start) / 7;
		long elapsedSeconds = (System.nanoTime() - startNanos) / 1_000_000_000L;
		assertTrue(seconds + " s credited in " + elapsedSeconds + " s", seconds >= 2 && seconds <= elapsedSeconds + 1);

		// A frame after a 3.5 s stall counts as 2 s.
		long before = state.party.getHeroism();
		Thread.sleep(3500);
		host.frame();
		assertEquals(14, state.party.getHeroism() - before);
	}
}
