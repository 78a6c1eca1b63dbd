package com.solnevan.heroism.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resume screen Game.processFrame shows while a rewarded video plays. */
@RunWith(RobolectricTestRunner.class)
public class ResumeScreenTest {

	@Test
	public void theResumeScreenShowsWhileAVideoPlaysAndItsButtonReturnsToTheGame () {
		GameHost host = UserSteps.newGame();
		host.step("MISC_MENU_BUTTON");
		State state = host.state();

		// The ad SDK reports that the rewarded video opened; no close follows (the player came back to the game).
		((RewardedVideoAdListener)state.advertisementController).onRewardedVideoAdOpened();
		host.frames(2);
		assertEquals("RESUME", host.screenName());
		assertTrue(host.describe(), host.visibleTexts().contains("Welcome back"));
		assertNull("the button waits 4 s", host.find("Resume"));

		assertTrue(host.describe(), host.framesUntil(() -> host.find("Resume") != null, 400));
		host.step("Resume");
		assertFalse(state.advertisementController.isVideoPlaying());
		assertEquals("MAIN", host.screenName());
	}
}
