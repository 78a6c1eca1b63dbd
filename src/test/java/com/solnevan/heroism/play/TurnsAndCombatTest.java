package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.info.InfoText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * In a dungeon with auto-attack on, the party and the monsters act every turn: the player goes
 * for the monsters in reach and kills them, the monsters move and attack, damage shows as text over
 * the one hit, and the dead leave blood (gore only by chance: DeathRulesTest). The auto-attack button turns it off and on
 * again, each time with a notification. The ranger kills with his ranged attack.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnsAndCombatTest {

	@Test
	public void thePartyAndTheMonstersFightTurnByTurn () {
		GameHost host = UserSteps.newGame();
		UserSteps.enterDungeon(host);
		State state = host.state();
		assertTrue(state.autoAttack.isEnabled());

		long turn = state.turnNumber;
		double frames = host.gameFrameCount();
		int health = state.playerCharacter.getCharacteristicsComponent().getHealth();
		boolean[] seen = new boolean[2];
		Runnable watch = () -> {
			for (InfoText text : state.infoTextProcessor.getInfoText()) {
				if (text.getText().matches("-\\d+")) seen[0] = true;
			}
			if (state.playerCharacter.getCharacteristicsComponent().getHealth() < health) seen[1] = true;
			GridInversionOfControl.allRegions(state.currentGrid, region -> {
				for (GameCharacter character : region.getCharacters()) {
					if (character.isMonster() && (character.getTurnAction() == TurnActions.ATTACK_TURN || character.getTurnAction() == TurnActions.MOVE_TURN)) seen[1] = true;
				}
			});
			UserSteps.keepAlive(state);
		};
		// Walks toward the nearest monster the player can reach until two are dead.
		long end = host.frameCount() + 4000;
		while (state.statistics.getPartyKills() < 2 && host.frameCount() < end && !state.playerCharacter.isDead()) {
			List<GridTile> way = UserSteps.way(state, tile -> UserSteps.monsterOn(tile) != null);
			assertNotNull("a monster to fight", way);
			GameCharacter monster = UserSteps.monsterOn(way.get(way.size() - 1));
			long kills = state.statistics.getPartyKills();
			if (way.size() > state.autoAttack.getTileRadius()) {
				UserSteps.walkUntil(host, tile -> tile == monster.getPositionComponent().getCurrentTile(),
					() -> { watch.run(); return state.playerCharacter.getTarget().getTargetCharacter() != null; }, 600);
			}
			for (int i = 0; i < 600 && state.statistics.getPartyKills() == kills && !state.playerCharacter.isDead(); i++) {
				host.frame();
				watch.run();
			}
		}
		assertTrue("monsters killed: " + state.statistics.getPartyKills(), state.statistics.getPartyKills() >= 2);
		// A turn every 6 frames of 16.7 ms of the game's own frame time (each frame counted up to two), the rest carried on.
		long turns = state.turnNumber - turn;
		double expected = (host.gameFrameCount() - frames) / 6;
		assertTrue(turns + " turns in " + (host.gameFrameCount() - frames) + " game frames", Math.abs(turns - expected) <= 1);
		assertTrue("damage text shown", seen[0]);
		assertTrue("the monsters moved or attacked", seen[1]);
		assertTrue("blood left", UserSteps.count(state, EntityType.BLOOD) > 0);

		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		assertFalse(state.autoAttack.isEnabled());
		assertTrue(host.visibleTexts().contains("Auto attack off"));
		assertEquals("not checked", "button [ITEM_MEDIUM_WEAPON_SWORD1]", host.find("ITEM_MEDIUM_WEAPON_SWORD1").toString());
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		assertTrue(state.autoAttack.isEnabled());
		assertTrue(host.visibleTexts().contains("Auto attack on"));
	}

	@Test
	public void theRangerKillsWithHisRangedAttack () {
		GameHost host = UserSteps.newGame(2);
		State state = host.state();
		assertEquals("RANGER_ACTION_SPRITE", state.playerCharacter.getActionSprite().getName());
		assertEquals(AttackType.RANGED, state.playerCharacter.getAttack().getAttackType());
		UserSteps.enterDungeon(host);

		long end = host.frameCount() + 3000;
		while (state.statistics.getPlayerKills() < 1 && host.frameCount() < end && !state.playerCharacter.isDead()) {
			List<GridTile> way = UserSteps.way(state, tile -> UserSteps.monsterOn(tile) != null);
			assertNotNull("a monster to fight", way);
			GameCharacter monster = UserSteps.monsterOn(way.get(way.size() - 1));
			UserSteps.walkUntil(host, tile -> tile == monster.getPositionComponent().getCurrentTile(), () -> {
				UserSteps.keepAlive(state);
				return monster.isDead() || state.playerCharacter.getTarget().getTargetCharacter() != null;
			}, 600);
			host.framesUntil(() -> { UserSteps.keepAlive(state); return monster.isDead() || state.playerCharacter.isDead(); }, 600);
		}
		assertTrue("a monster shot dead: the player " + (state.playerCharacter.isDead() ? "dead" : "alive") + ", "
			+ UserSteps.describePlayer(state) + "\n" + host.describe(), state.statistics.getPlayerKills() >= 1);
	}
}
