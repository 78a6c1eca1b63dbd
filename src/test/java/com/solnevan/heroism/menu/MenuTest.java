package com.solnevan.heroism.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.view.ViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu screen: its three tabs, every button on them, the menu bar of a sub-screen, and the 'available' style. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Tab icon, then each button's text and the screen it opens; "#2" where a section title shows the same text first. */
	private static final String[][] TABS = {
		{UserSteps.GAME_TAB, "Main", "MAIN", "Inventory", "INVENTORY", "Characteristics", "CHARACTERISTICS",
			"Skills", "SKILLS", "Heroism", "UPGRADES", "Experience", "EXPERIENCE", "Death points", "DEATH_POINTS",
			"Progress points", "POINTS", "Achievements", "ACHIEVEMENTS", "Quests", "QUEST", "Rewards#2", "REWARDS"},
		{UserSteps.META_TAB, "Save", "SAVE", "Cloud save", "CLOUD_SAVE", "Settings#2", "SETTINGS", "Reward settings",
			"REWARD_SETTINGS", "Auto attack settings", "AUTO_ATTACK", "Statistics#2", "STATISTICS", "Global statistics",
			"GLOBAL_STATISTICS", "Version", "VERSION", "Credits", "CREDITS", "Privacy policy", "PRIVACY_POLICY",
			"Purchases#2", "PURCHASES"},
		{UserSteps.DEVELOPER_TAB, "Profile", "PROFILE", "Tools", "TOOLS", "Logs", "LOGS"}};

	/** The portrait menu bar of a sub-screen: icon, then the screen it opens. */
	private static final String[] MENU_BAR = {"DOOR_WOOD_FRONT", "MAIN", "MISC_MENU_BUTTON", "MENU", "ITEM_BOOT_08", "INVENTORY",
		"Green Star Circle", "SKILLS", "FIGHTER_ICON_SPRITE", "CHARACTERISTICS", "ITEM_AMMO_BLACK_ORB", "UPGRADES"};

	/** Opens the menu on that tab, scrolled so the button is in view. */
	private static void openMenuAt (GameHost host, String tab, String button) {
		UserSteps.menu(host, tab);
		UserSteps.reveal(host, button);
	}

	/** The last button showing that sprite: the bar comes after the screen's own content. */
	private static Control barButton (GameHost host, String sprite) {
		Control found = null;
		for (Control control : host.controls()) {
			if ("button".equals(control.kind) && sprite.equals(control.sprite)) found = control;
		}
		assertNotNull(sprite + "\n" + host.describe(), found);
		return found;
	}

	private static boolean shownAvailable (GameHost host, String text) {
		ViewHelper viewHelper = host.currentScreen().getViewContext().viewHelper;
		Button button = (Button)host.find(text).actor;
		return button.getStyle().up == viewHelper.getAvailableBorderedPanelDrawable();
	}

	@Test
	public void everyMenuButtonAndTheMenuBarOpenTheirScreens () {
		GameHost host = UserSteps.newGame();
		for (String[] tab : TABS) {
			for (int i = 1; i < tab.length; i += 2) {
				UserSteps.open(host, tab[0], tab[i], tab[i + 1]);
			}
		}
		for (int i = 0; i < MENU_BAR.length; i += 2) {
			UserSteps.open(host, UserSteps.META_TAB, "Version", "VERSION");
			Control button = barButton(host, MENU_BAR[i]);
			host.touch(button.x, button.y);
			host.frames(GameHost.SETTLE_FRAMES);
			assertEquals(MENU_BAR[i], MENU_BAR[i + 1], host.screenName());
		}
	}

	/** Buttons take the 'available' style while there is experience, a level's points or an achievement to take. */
	@Test
	public void buttonsShowWhatIsAvailable () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		openMenuAt(host, UserSteps.GAME_TAB, "Experience");
		for (String button : new String[] {"Characteristics", "Skills", "Heroism", "Experience"}) {
			assertFalse(button, shownAvailable(host, button));
		}
		state.party.setExperience(10_000_000);
		state.party.setHeroism(10_000_000);
		host.frames(30);
		assertTrue(shownAvailable(host, "Experience"));
		assertTrue(shownAvailable(host, "Heroism"));
		assertFalse(shownAvailable(host, "Skills"));

		// Ten levels bought: attribute and skill points, and the ten-levels achievement.
		host.tap("Experience");
		for (int level = 1; level <= 10; level++) {
			// The level's price: the second experience icon, after the header's.
			host.tap("EXPERIENCE_13#2");
		}
		assertEquals(11, state.playerCharacter.getCharacterLevel());
		ViewHelper viewHelper = host.currentScreen().getViewContext().viewHelper;
		Button skillsOnBar = (Button)barButton(host, "Green Star Circle").actor;
		assertTrue(skillsOnBar.getStyle().up == viewHelper.getImageButtonStyle(state.sprites.getSprite("Green Star Circle"), false, true).up);
		// Achievements are checked every two seconds of turns, which pass on the main screen.
		host.tap("DOOR_WOOD_FRONT");
		host.frames(150);
		openMenuAt(host, UserSteps.GAME_TAB, "Achievements");
		host.frames(5);
		assertTrue(shownAvailable(host, "Characteristics"));
		assertTrue(shownAvailable(host, "Skills"));
		assertTrue(shownAvailable(host, "Achievements"));

		// Every attribute point spent: no longer available.
		openMenuAt(host, UserSteps.GAME_TAB, "Characteristics");
		host.tap("Characteristics");
		host.tap("Auto");
		host.tap("Confirm");
		openMenuAt(host, UserSteps.GAME_TAB, "Characteristics");
		host.frames(5);
		assertFalse(shownAvailable(host, "Characteristics"));
	}
}
