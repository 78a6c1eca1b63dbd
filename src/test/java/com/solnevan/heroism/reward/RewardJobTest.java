package com.solnevan.heroism.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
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
		GameHost host = UserSteps.newGame();
		State state = host.state();
		// The delay since the last offering has passed (the game was left running that long).
		int delay = state.globalState.gameSettings.getRewardOfferingDelayMinutes();
		state.rewardManager.setRewardOfferingTurn(state.turnNumber - delay * TurnSettings.TURNS_PER_MINUTE_INT);
		assertTrue(host.describe(), host.framesUntil(() -> UserSteps.button(host, "CHEST_WOOD_LARGE") != null, 100));

		// The user sees it once it is laid out, a few frames later.
		host.frames(GameHost.SETTLE_FRAMES);
		UserSteps.tapButton(host, "CHEST_WOOD_LARGE");
		assertEquals(host.describe(), "REWARD_OFFERING", host.screenName());
		List<Reward> offered = List.copyOf(state.rewardManager.getRewardOfferings());
		assertEquals(2, offered.size());
		Reward chosen = offered.get(0);
		assertTrue(host.visibleTexts().contains(chosen.getRewardTitle(state)));
		UserSteps.tapButton(host, "Watch");

		assertEquals(List.of(chosen), state.rewardManager.getActiveRewards());
		assertTrue(chosen.isRewardActive());
		assertTrue(state.rewardManager.getRewardOfferings().isEmpty());

		UserSteps.open(host, UserSteps.GAME_TAB, "Rewards#2", "REWARDS");
		assertTrue(host.visibleTexts().contains(chosen.getRewardTitle(state)));
	}

	@Test
	public void changesTheRewardAndAutoAttackSettings () {
		GameHost host = UserSteps.newGame();
		State state = host.state();

		UserSteps.open(host, UserSteps.META_TAB, "Reward settings", "REWARD_SETTINGS");
		UserSteps.dragSlider(host, "slider#1", 400);
		assertEquals(20, state.globalState.gameSettings.getRewardOfferingDelayMinutes());
		UserSteps.dragSlider(host, "slider#1", -400);
		assertEquals(2, state.globalState.gameSettings.getRewardOfferingDelayMinutes());
		UserSteps.tapButton(host, "Disable");
		assertFalse(state.globalState.gameSettings.isRewardOfferingsEnabled());
		UserSteps.tapButton(host, "Enable");
		assertTrue(state.globalState.gameSettings.isRewardOfferingsEnabled());

		UserSteps.open(host, UserSteps.META_TAB, "Auto attack settings", "AUTO_ATTACK");
		UserSteps.tapButton(host, "Disable");
		assertFalse(state.autoAttack.isEnabled());
		UserSteps.dragSlider(host, "slider#1", 400);
		assertEquals(AutoAttack.MAX_TILE_RADIUS, state.autoAttack.getTileRadius());
		UserSteps.dragSlider(host, "slider#1", -400);
		assertEquals(1, state.autoAttack.getTileRadius());
		assertTrue(host.visibleTexts().contains("Radius: 1 tiles"));
	}

	@Test
	public void theAutoAttackSettingShowsTheMainScreensToggle () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.open(host, UserSteps.META_TAB, "Auto attack settings", "AUTO_ATTACK");
		assertNotNull(host.describe(), UserSteps.button(host, "Disable"));

		// Turned off with the main screen's auto-attack button, then the settings screen opened again.
		host.tap("DOOR_WOOD_FRONT");
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		assertFalse(state.autoAttack.isEnabled());
		UserSteps.open(host, UserSteps.META_TAB, "Auto attack settings", "AUTO_ATTACK");
		assertTrue(host.describe(), host.visibleTexts().contains("Auto attack is off"));
		assertNull(host.describe(), UserSteps.button(host, "Disable"));
		UserSteps.tapButton(host, "Enable");
		assertTrue(state.autoAttack.isEnabled());
	}

	@Test
	public void aVideoThatFailsToLoadShowsItsErrorAndRetry () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		UserSteps.open(host, UserSteps.GAME_TAB, "Rewards#2", "REWARDS");
		assertFalse(host.visibleTexts().contains("Retry"));

		// The ad service reports that it has no video to give, while the rewards screen is shown.
		((RewardedVideoAdListener) state.advertisementController).onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		host.frames(GameHost.SETTLE_FRAMES);

		List<String> texts = host.visibleTexts();
		assertTrue(host.describe(), texts.contains(state.lang.get("admob_error_no_fill")));
		assertTrue(host.describe(), texts.contains("Retry"));
	}
}
