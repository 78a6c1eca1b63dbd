package com.solnevan.heroism.play;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.DamageLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.view.main.common.NewItemButtonContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Loot flies to the player from within the collection radii (the upgrades widen them), and the
 * prompts along the bottom of the main screen appear and open their screens (the quest's tells
 * the quest in notifications).
 */
@RunWith(RobolectricTestRunner.class)
public class LootAndPromptsTest {

	@Test
	public void coinsAndItemsAreCollectedWithinTheirRadii () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		State state = host.state();
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		state.values.upgradeFixtureDropChancePercent.setValue(100);

		// A barrel's heroism and gold coins: those within 16 (the entity radius) fly to the player.
		GridTile barrel = UserSteps.nearest(state, UserSteps.fixture("BarrelFixtureDescription", f -> true));
		UserSteps.stepOn(host, barrel, "barrel", () -> state.statistics.getBarrelsLooted() == 1);
		host.frames(120);
		assertEquals(16, state.values.upgradeEntityCollectionRadius.getValue());
		assertTrue("no coin left within reach", coinsWithin(state, 16).isEmpty());
		// A wider radius brings in the rest near the barrel.
		long heroism = state.party.getHeroism();
		long gold = state.party.getGold();
		state.values.upgradeEntityCollectionRadius.setValue(64);
		host.frames(120);
		assertTrue("no coin left within 64", coinsWithin(state, 64).isEmpty());
		assertTrue("heroism and gold collected", state.party.getHeroism() > heroism || state.party.getGold() > gold);
		assertTrue(state.party.getGold() > 0 && state.statistics.getHeroismFound() > 0);

		// A castle chest's item stays on the floor until the item radius reaches it.
		UserSteps.enterDungeon(host, MapFeatureType.CASTLE);
		// Monsters break and loot chests too (walking through them, or by their shots): an untouched
		// chest, looted by the step, counted from just before it.
		GridTile chest = UserSteps.nearest(state, UserSteps.fixture("ChestFixtureDescription", f -> !f.isInteractedWith()));
		long chests = state.statistics.getChestsLooted();
		UserSteps.stepOn(host, chest, "chest", () -> chest.getFixture().isInteractedWith() && state.statistics.getChestsLooted() > chests);
		host.frames(90);
		assertEquals(0, state.values.upgradeItemCollectionRadius.getValue());
		Entity item = nearestItem(state);
		assertNotNull("the item is on the floor", item);
		int items = state.partyInventory.getItems().size();
		// An item radius just past where it landed brings it in.
		float distance = item.getPosition().dst(state.playerCharacter.getPositionComponent().getPosition());
		state.values.upgradeItemCollectionRadius.setValue((int)distance + 8);
		assertTrue("the item picked up (" + distance + " away)", host.framesUntil(() -> state.partyInventory.getItems().size() > items, 300));

		// Experience: a monster struck down beside the player leaves orbs that fly to him.
		long experience = state.party.getExperience();
		GridTile monsterTile = UserSteps.nearest(state, tile -> UserSteps.monsterOn(tile) != null);
		assertNotNull(monsterTile);
		GameCharacter monster = UserSteps.monsterOn(monsterTile);
		UserSteps.standBy(host, monsterTile);
		DamageLogic.applyDamageLogic(state, state.playerCharacter, monster, monster.getCharacteristicsComponent().getHealth(), false);
		assertTrue("experience collected", host.framesUntil(() -> state.party.getExperience() > experience, 300));
	}

	@Test
	public void promptsAppearAndOpenTheirScreens () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");

		// Quest: the quest giver's task leads into a dungeon; there the quest's button tells it.
		host.tap("MONSTER_HUMANOID_260");
		assertTrue(host.framesUntil(() -> host.screenName().equals("QUEST_PROVIDER"), 900));
		// The accept button is the first text button (its words vary: "Count me in.", ...).
		Control accept = null;
		for (Control control : host.controls()) {
			if (accept == null && control.kind.equals("button") && control.text != null) accept = control;
		}
		host.touch(accept.x, accept.y);
		host.frames(GameHost.SETTLE_FRAMES);
		assertEquals(1, state.questManager.getActiveQuests().size());
		Quest quest = state.questManager.getActiveQuests().get(0);
		GridMapSummary questMap = quest.getGoal().getMapSummary();
		host.tap("Goodbye");
		// The player travels to the quest's grid (a place the test chooses) and takes its stairs.
		MapFeature feature = questMap.getMapFeature();
		state.playerCharacter.getPositionComponent().setPosition(feature.getPosition().x + 8f, feature.getPosition().y + 8f);
		Grid questGrid = state.worldGrid.findGridContaining(new Vector2(feature.getPosition().x, feature.getPosition().y));
		assertTrue(host.framesUntil(() -> questGrid.isLoaded() && questGrid.getStairsDown() != null, 600));
		UserSteps.stepOn(host, questGrid.getStairsDown().getTile(), "quest's stairs", () -> !state.worldActive && state.currentGrid.getGrid(0, 0).isLoaded());
		assertEquals(quest, state.questManager.getCurrentDungeonQuest(state));
		UserSteps.tapButton(host, quest.getSprite().getName());
		assertTrue(host.visibleTexts().contains("A quest awaits in this dungeon"));
		assertTrue(host.visibleTexts().contains(quest.getGoal().getTitle(state)));
		UserSteps.exitDungeon(host);

		// New item: an item found that suits a party member shows its button, which opens the
		// inventory. The castle's chests are opened until one holds such an item.
		UserSteps.enterDungeon(host, MapFeatureType.CASTLE);
		state.values.upgradeItemCollectionRadius.setValue(64);
		for (int chests = 0; chests < 8 && state.partyInventory.getNewItem() == null; chests++) {
			GridTile chest = UserSteps.nearest(state, UserSteps.fixture("ChestFixtureDescription", f -> !f.isInteractedWith()));
			long looted = state.statistics.getChestsLooted();
			UserSteps.stepOn(host, chest, "chest", () -> state.statistics.getChestsLooted() > looted);
			host.framesUntil(() -> state.partyInventory.getNewItem() != null, 120);
		}
		assertNotNull("an item for the party", state.partyInventory.getNewItem());
		host.frames(60);
		Item item = state.partyInventory.getNewItem();
		assertTrue(host.framesUntil(() -> prompt(host, item) != null, 10));
		host.tap(prompt(host, item).x + "," + prompt(host, item).y);
		assertEquals(host.describe(), "INVENTORY", host.screenName());
		assertEquals("seen", null, state.partyInventory.getNewItem());
		toMain(host);

		// Level up: 250 experience buy level 2 on the experience screen; back on the main screen
		// the level-up prompt opens the characteristics and the skill prompt the skills. With 9
		// levels gained in earlier games, this tenth is an achievement.
		state.globalState.globalStatistics.setLevelsGained(9);
		state.party.incrementExperience(250);
		UserSteps.open(host, UserSteps.GAME_TAB, "Experience", "EXPERIENCE");
		assertTrue("level 2 affordable", host.framesUntil(() -> !UserSteps.button(host, "250").disabled, 60));
		UserSteps.tapButton(host, "250");
		assertEquals(2, state.playerCharacter.getCharacterLevel());
		toMain(host);
		// The achievement's prompt joins the row within two seconds of turns; the prompts are tapped
		// once it is there (a prompt that comes moves the others).
		assertTrue("achievement prompt\n" + host.describe(), host.framesUntil(() -> state.globalState.achievementManager.getNewAchievement(state) != null, 300));
		host.frames(GameHost.SETTLE_FRAMES);
		host.tap("FIGHTER_ICON_SPRITE");
		assertEquals("CHARACTERISTICS", host.screenName());
		toMain(host);
		String before = host.describe();
		host.tap("Green Star Circle");
		assertEquals(before, "SKILLS", host.screenName());
		toMain(host);

		// The achievement's prompt opens the achievements.
		host.tap(com.solnevan.heroism.view.common.SpriteUtil.getAchievementSprite(state).getName());
		assertEquals("ACHIEVEMENTS", host.screenName());
		toMain(host);

		// Five minutes later a reward is on offer: its prompt opens the offer.
		state.turnNumber += 5 * 600;
		assertTrue("reward offer", host.framesUntil(() -> state.rewardManager.isRewardOfferingAvailable(), 60));
		host.frames(GameHost.SETTLE_FRAMES);
		host.tap("CHEST_WOOD_LARGE");
		assertEquals("REWARD_OFFERING", host.screenName());
	}

	/** Back to the main screen through the menu. */
	private static void toMain (GameHost host) {
		UserSteps.open(host, UserSteps.GAME_TAB, "Main", "MAIN");
	}

	/** The new item's prompt along the bottom, showing the item (the auto-attack toggle shows the weapon type's sprite, a short sword's too). */
	private static Control prompt (GameHost host, Item item) {
		for (Control control : host.controls()) {
			if (control.actor.getParent() instanceof NewItemButtonContainer && item.getSprite().getName().equals(control.sprite)) return control;
		}
		return null;
	}

	private static List<Entity> coinsWithin (State state, float radius) {
		Vector2 player = state.playerCharacter.getPositionComponent().getPosition();
		List<Entity> coins = new ArrayList<>();
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (Entity entity : region.getEntities()) {
				if (entity instanceof Coin && !entity.isPickedUp() && entity.getPosition().dst(player) <= radius
					&& entity.getTile() != null && entity.getTile().getLighting().isCurrentlyVisibleToCharacter()) {
					coins.add(entity);
				}
			}
		});
		return coins;
	}

	private static Entity nearestItem (State state) {
		Vector2 player = state.playerCharacter.getPositionComponent().getPosition();
		Entity[] nearest = {null};
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (Entity entity : region.getEntities()) {
				if (entity.getEntityType() == EntityType.ITEM_DROP && (nearest[0] == null
					|| entity.getPosition().dst(player) < nearest[0].getPosition().dst(player))) {
					nearest[0] = entity;
				}
			}
		});
		return nearest[0];
	}
}
