package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.description.TreeFixtureDescription;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.sprite.CompositeSpritesheet;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.Sprites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The world is drawn on the main screen, in town and after going down the stairs into a
 * dungeon, with the mini-map and the pan arrows on (a press held on the canvas shows them): no
 * sprite is missing and no exception is logged while drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldDrawingTest {

	@Test
	public void drawsTheTownAndADungeonWithEverySprite () {
		GameHost host = GameHost.boot();
		MissingSprites missing = MissingSprites.watch(host.state().sprites);
		int mark = UserSteps.logMark();
		UserSteps.startGame(host, 1);
		State state = host.state();
		assertTrue(state.globalState.gameSettings.isMiniMapVisible() && state.globalState.gameSettings.isPanArrowsVisible());
		host.frames(60);
		assertDrawn(host, "town");

		// A press held on the canvas shows the pan arrows while the player walks that way.
		UserSteps.press(host, 360, 700, 360, 900, 20, () -> { });
		assertDrawn(host, "town, pan arrows");

		UserSteps.enterDungeon(host);
		host.frames(120);
		assertEquals("MAIN", host.screenName());
		assertDrawn(host, "dungeon");

		assertTrue("sprites looked up by a name no sheet has: " + missing.names, missing.names.isEmpty());
		assertEquals("exceptions logged", List.of(), UserSteps.exceptionsSince(mark));
	}

	private static void assertDrawn (GameHost host, String where) {
		int[] seen = {0};
		List<String> withoutSprite = withoutSprite(host.state(), seen);
		assertTrue(where + ": tiles seen " + seen[0], seen[0] > 50);
		assertTrue(where + ": drawn without a sprite: " + withoutSprite, withoutSprite.isEmpty());
		assertFalse(host.find("MISC_MAP_BUTTON") == null);
	}

	/**
	 * What the canvas draws without a sprite: every tile seen so far, its fixture (an overland
	 * portal stays invisible until activated, a broken tree is gone), and the characters and
	 * entities in the current grid. One line each; empty when everything has its sprite. Counts the seen tiles in seen[0].
	 */
	private static List<String> withoutSprite (State state, int[] seen) {
		List<String> missing = new ArrayList<>();
		GridInversionOfControl.allLoadedGrids(state.currentGrid, grid -> GridInversionOfControl.allTilesInGrid(grid, tile -> {
			if (!tile.getLighting().isEverVisibleToCharacter()) return;
			seen[0]++;
			if (tile.getSprite() == null) missing.add("tile " + tile.getTileType() + " at " + tile.getOrigin());
			Fixture fixture = tile.getFixture();
			if (fixture != null && fixture.getSprite() == null && !invisible(state, fixture)) {
				missing.add("fixture " + UserSteps.fixtureDescription(fixture).getClass().getSimpleName() + " " + UserSteps.fixtureDescription(fixture).getSpriteName() + " at " + tile.getOrigin());
			}
		}));
		GridInversionOfControl.allRegions(state.currentGrid, region -> {
			for (GameCharacter character : region.getCharacters()) {
				if (character.getActionSprite() == null) missing.add("character " + character.getClass().getSimpleName());
			}
			for (Entity entity : region.getEntities()) {
				if (entity.getSprite() == null) missing.add("entity " + entity.getEntityType());
			}
			for (Entity entity : region.getBackgroundEntities()) {
				if (entity.getSprite() == null) missing.add("entity " + entity.getEntityType());
			}
		});
		return missing;
	}

	/** Fixtures meant to show nothing: an overland portal until activated, a broken tree. */
	private static boolean invisible (State state, Fixture fixture) {
		return fixture.isPortalFixture() ? state.worldActive && !fixture.isBroken()
			: fixture.isBroken() && UserSteps.fixtureDescription(fixture) instanceof TreeFixtureDescription;
	}

	/**
	 * Watches the game's sprite lookups by name: stands between Sprites and its composite sheet and
	 * notes each name the sheet has no sprite for.
	 */
	private static final class MissingSprites extends CompositeSpritesheet {
		private final CompositeSpritesheet sheet;
		final Set<String> names = new TreeSet<>();

		private MissingSprites (CompositeSpritesheet sheet) {
			this.sheet = sheet;
		}

		@Override
		public Sprite getSprite (String spriteName) {
			Sprite sprite = sheet.getSprite(spriteName);
			if (sprite == null) names.add(String.valueOf(spriteName));
			return sprite;
		}

		/** Starts watching the lookups of these sprites. */
		static MissingSprites watch (Sprites sprites) {
			try {
				Field field = Sprites.class.getDeclaredField("compositeSpritesheet");
				field.setAccessible(true);
				MissingSprites missing = new MissingSprites((CompositeSpritesheet)field.get(sprites));
				field.set(sprites, missing);
				return missing;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
	}
}
