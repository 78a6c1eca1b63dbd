package com.solnevan.heroism.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.jobs.Player;
import com.solnevan.heroism.model.autoattack.AutoAttack;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.settings.TurnSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The jobs of the rewards: an offering appears on the main screen when its delay has passed, the
 * user watches the rewarded video (the ad stand-in plays through at once) and the reward is listed
 * as active; and the reward and auto-attack settings are changed on their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardJobTest {

	@Test
	public void acceptsAnOfferingByWatchingTheVideo () {
		Player player = Player.newGame();
		State state = player.state();
		// The delay since the last offering has passed (the game was left running that long).
		int delay = state.globalState.gameSettings.getRewardOfferingDelayMinutes();
		state.rewardManager.setRewardOfferingTurn(state.turnNumber - delay * TurnSettings.TURNS_PER_MINUTE_INT);
		assertTrue(player.host.describe(), player.host.framesUntil(() -> player.button("CHEST_WOOD_LARGE") != null, 100));

		// The user sees it once it is laid out, a few frames later.
		player.host.frames(GameHost.SETTLE_FRAMES);
		player.tap("CHEST_WOOD_LARGE");
		assertEquals(player.host.describe(), "REWARD_OFFERING", player.host.screenName());
		List<Reward> offered = List.copyOf(state.rewardManager.getRewardOfferings());
		assertEquals(2, offered.size());
		Reward chosen = offered.get(0);
		assertTrue(player.host.visibleTexts().contains(chosen.getRewardTitle(state)));
		player.tap("Watch");

		assertEquals(List.of(chosen), state.rewardManager.getActiveRewards());
		assertTrue(chosen.isRewardActive());
		assertTrue(state.rewardManager.getRewardOfferings().isEmpty());

		player.openFromMenu("Rewards", false);
		assertEquals("REWARDS", player.host.screenName());
		assertTrue(player.host.visibleTexts().contains(chosen.getRewardTitle(state)));
	}

	@Test
	public void changesTheRewardAndAutoAttackSettings () {
		Player player = Player.newGame();
		State state = player.state();

		player.openFromMenu("Reward settings", true);
		assertEquals("REWARD_SETTINGS", player.host.screenName());
		player.slide(1, 0.98f);
		assertEquals(20, state.globalState.gameSettings.getRewardOfferingDelayMinutes());
		player.slide(1, 0.02f);
		assertEquals(2, state.globalState.gameSettings.getRewardOfferingDelayMinutes());
		player.tap("Disable");
		assertFalse(state.globalState.gameSettings.isRewardOfferingsEnabled());
		player.tap("Enable");
		assertTrue(state.globalState.gameSettings.isRewardOfferingsEnabled());

		player.openFromMenu("Auto attack settings", true);
		assertEquals("AUTO_ATTACK", player.host.screenName());
		player.tap("Disable");
		assertFalse(state.autoAttack.isEnabled());
		player.slide(1, 0.98f);
		assertEquals(AutoAttack.MAX_TILE_RADIUS, state.autoAttack.getTileRadius());
		player.slide(1, 0.02f);
		assertEquals(1, state.autoAttack.getTileRadius());
		assertTrue(player.host.visibleTexts().contains("Radius: 1 tiles"));
	}
}
