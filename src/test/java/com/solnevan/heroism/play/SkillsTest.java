package com.solnevan.heroism.play;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.skill.Skill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A skill unlocked on the skills screen (the fighter's shield sweep, a spell, at level 2) gets a
 * button on the main screen's active-skill panel. The player's skills activate by his selection:
 * a tap turns it on (the button goes red and disabled) and the sweep strikes the monsters around
 * him; when its time is up the button shows the cool-down, and once that is over it is ready
 * again. (The test moves the turn count on where the game would have the player wait.)
 */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

	@Test
	public void anUnlockedSkillActivatesFromItsButtonAndCoolsDown () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		// Auto-attack off before going down, so the player takes on no monster there: only the sweep strikes.
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		UserSteps.enterDungeon(host);

		// Level 2 bought with 250 experience gives a skill point.
		state.party.incrementExperience(250);
		host.tap("MISC_MENU_BUTTON");
		host.tap("Experience");
		assertTrue(host.framesUntil(() -> !UserSteps.button(host, "250").disabled, 60));
		UserSteps.tapButton(host, "250");
		assertEquals(2, state.playerCharacter.getCharacterLevel());

		host.tap("MISC_MENU_BUTTON");
		host.tap("Skills");
		host.tap("Gold Shield Spiral");
		Skill sweep = state.playerCharacter.getSkillTree().getSkillById("fighter_shield_sweep");
		assertFalse(sweep.isUnlocked());
		UserSteps.tapButton(host, "1");
		assertTrue("unlocked", sweep.isUnlocked());
		host.tap("MISC_MENU_BUTTON");
		host.tap("Main");

		// Beside a monster, the skill's button turns the sweep on.
		GridTile monsterTile = UserSteps.nearest(state, tile -> UserSteps.monsterOn(tile) != null);
		assertNotNull(monsterTile);
		GameCharacter monster = UserSteps.monsterOn(monsterTile);
		int health = monster.getCharacteristicsComponent().getHealth();
		UserSteps.standBy(host, monsterTile);
		// Up to the monster itself, a tile from it: one that shoots stays where it stopped, between two tiles maybe, out of the sweep's reach (24).
		Vector2 at = monster.getPositionComponent().getPosition();
		Vector2 by = new Vector2(state.playerCharacter.getPositionComponent().getPosition()).sub(at);
		if (by.len() > 16) by.setLength(16);
		state.playerCharacter.getPositionComponent().setPosition(at.x + by.x, at.y + by.y);
		Control cooling = host.find("Gold Shield Spiral");
		assertNotNull("the skill's button\n" + host.describe(), cooling);
		// A skill is first ready once the game's turns reach its cool-down (30 s in a new game).
		assertTrue("not ready in the first 30 s", cooling.disabled);
		state.turnNumber += 300;
		host.frames(2);
		Control ready = host.find("Gold Shield Spiral");
		assertNotNull("the skill's button\n" + host.describe(), ready);
		assertFalse("ready", ready.disabled);
		host.tap("Gold Shield Spiral");
		assertTrue("active", sweep.isCurrentlyActive());
		assertTrue("active: disabled", host.find("Gold Shield Spiral").disabled);
		assertTrue("the sweep strikes", host.framesUntil(() -> { UserSteps.keepAlive(state); return monster.isDead() || monster.getCharacteristicsComponent().getHealth() < health; }, 400));

		// After 8 seconds it cools down for 30, shown by the disabled button's progress.
		assertTrue("time up", host.framesUntil(() -> { UserSteps.keepAlive(state); return !sweep.isCurrentlyActive(); }, 600));
		host.frames(60);
		assertFalse(sweep.isActivationReady(state.turnNumber));
		int coolDown = sweep.getCoolDownPercent(state.turnNumber);
		assertTrue("cooling down " + coolDown, coolDown > 0 && coolDown < 100);
		assertTrue("cooling down: disabled", host.find("Gold Shield Spiral").disabled);
		// Thirty seconds later (turns the test moves on) it is ready again.
		state.turnNumber += 300;
		host.frames(GameHost.SETTLE_FRAMES);
		assertTrue(sweep.isActivationReady(state.turnNumber));
		assertFalse("ready again", host.find("Gold Shield Spiral").disabled);
	}
}
