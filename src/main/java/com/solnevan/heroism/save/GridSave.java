/*
 * Saves a grid's changeable contents to a JsonObject and restores them later: fixture flags,
 * coins, item drops, fast travel credits, body parts, living monsters and tile visibility.
 * generateState asks one helper per section and leaves out any section whose helper returns null,
 * so an empty grid saves as an empty object. loadStateAsTasks looks up each key and, for each
 * section it finds, adds a FrameTask to the state's task queue, so most of the restoring happens
 * only when that queue runs; quest heroism is the one section applied at once. Coin positions are
 * stored relative to the grid origin, while items, credits, body parts and monsters keep the
 * positions their own getters return. Fixtures are matched by id against the fixtures found on the
 * grid's tiles when the load task runs.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.entity.BodyPart;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.entity.FastTravelCredit;
import com.solnevan.heroism.model.entity.cache.CoinCache;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.state.TileVisibilityState;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.model.monster.MonsterDescriptions;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and constants; generateState and loadStateAsTasks are the two
 * package-level entry points, and every other method is private.
 */
class GridSave {

	/**
	 * Short keys keep save files small. Writer and reader share these constants, and a missing key
	 * only makes loading skip that section, so a renamed key quietly drops that section from older
	 * saves.
	 */
	private static final String FIXTURES = "fs";

	/**
	 * Each heroism tier gets its own key and is stored in the compact form: positions only, with
	 * no amount.
	 */
	private static final String HEROISM = "H0";
	private static final String HEROISM_1 = "H1";
	private static final String HEROISM_2 = "H2";
	private static final String HEROISM_3 = "H3";
	private static final String HEROISM_4 = "H4";
	private static final String HEROISM_5 = "H5";

	/**
	 * Gold is the one ordinary coin type saved in the full form, with an amount for each coin, so
	 * that differing amounts survive a reload.
	 */
	private static final String GOLD = "g";

	/**
	 * Experience tiers, like heroism tiers, use the compact form and load back with an amount of
	 * 1.
	 */
	private static final String EXP_0 = "ex0";
	private static final String EXP_1 = "ex1";
	private static final String EXP_2 = "ex2";
	private static final String EXP_3 = "ex3";
	private static final String EXP_4 = "ex4";
	private static final String EXP_5 = "ex5";

	/**
	 * Written and read only when the grid's map feature is a town.
	 */
	private static final String QUEST_HEROISM = "qh";

	private static final String ITEMS = "it";
	private static final String FAST_TRAVEL_CREDITS = "ft";
	private static final String PARTS = "pa";
	private static final String MONSTERS = "ms";

	private static final String TILE_VISIBILITY = "tv";

	/**
	 * Keys inside each entry object. They are shared between entry kinds, so "p" is the position
	 * key for coins, items, credits, body parts and monsters alike.
	 */
	private static final String ID = "id";
	private static final String CODE = "c";
	private static final String AMOUNT = "a";
	private static final String POSITION = "p";
	private static final String LEVEL = "v";
	private static final String HEALTH = "h";
	private static final String ITEM_STATE = "is";

	/**
	 * Flags packed into a fixture's single "c" integer. For example, a traversable, opaque fixture
	 * saves 1 | 8 = 9. Each flag needs its own bit, so a new flag would take 1 << 4.
	 */
	private static final int BIT_TRAVERSABLE = 1;
	private static final int BIT_BROKEN = 1 << 1;
	private static final int BIT_INTERACTED = 1 << 2;

	private static final int BIT_OPAQUE = 1 << 3;

	/**
	 * Each section is added only when its helper returns non-null, so absent keys mean empty
	 * sections. The key order in the object follows the order of these add calls.
	 */
	static JsonObject generateState(Grid grid) {
		JsonObject rv = new JsonObject();

		JsonArray fixturesArray = generateFixturesArray(grid);
		if (fixturesArray != null) {
			rv.add(FIXTURES, fixturesArray);
		}

		// The six heroism tiers are separate calls because each coin type is filtered on its own
		// and written under its own key.
		JsonArray heroismArray = generateCompactCoinsArray(grid, CoinType.HEROISM);
		if (heroismArray != null) {
			rv.add(HEROISM, heroismArray);
		}

		JsonArray heroism1Array = generateCompactCoinsArray(grid, CoinType.HEROISM1);
		if (heroism1Array != null) {
			rv.add(HEROISM_1, heroism1Array);
		}

		JsonArray heroism2Array = generateCompactCoinsArray(grid, CoinType.HEROISM2);
		if (heroism2Array != null) {
			rv.add(HEROISM_2, heroism2Array);
		}

		JsonArray heroism3Array = generateCompactCoinsArray(grid, CoinType.HEROISM3);
		if (heroism3Array != null) {
			rv.add(HEROISM_3, heroism3Array);
		}

		JsonArray heroism4Array = generateCompactCoinsArray(grid, CoinType.HEROISM4);
		if (heroism4Array != null) {
			rv.add(HEROISM_4, heroism4Array);
		}

		JsonArray heroism5Array = generateCompactCoinsArray(grid, CoinType.HEROISM5);
		if (heroism5Array != null) {
			rv.add(HEROISM_5, heroism5Array);
		}

		// generateCoinsArray, not the compact version, is used so that each gold coin's amount is
		// stored.
		JsonArray goldArray = generateCoinsArray(grid, CoinType.GOLD);
		if (goldArray != null) {
			rv.add(GOLD, goldArray);
		}

		JsonArray exp0Array = generateCompactCoinsArray(grid, CoinType.EXPERIENCE);
		if (exp0Array != null) {
			rv.add(EXP_0, exp0Array);
		}

		JsonArray exp1Array = generateCompactCoinsArray(grid, CoinType.EXPERIENCE1);
		if (exp1Array != null) {
			rv.add(EXP_1, exp1Array);
		}

		JsonArray exp2Array = generateCompactCoinsArray(grid, CoinType.EXPERIENCE2);
		if (exp2Array != null) {
			rv.add(EXP_2, exp2Array);
		}

		JsonArray exp3Array = generateCompactCoinsArray(grid, CoinType.EXPERIENCE3);
		if (exp3Array != null) {
			rv.add(EXP_3, exp3Array);
		}

		JsonArray exp4Array = generateCompactCoinsArray(grid, CoinType.EXPERIENCE4);
		if (exp4Array != null) {
			rv.add(EXP_4, exp4Array);
		}

		JsonArray exp5Array = generateCompactCoinsArray(grid, CoinType.EXPERIENCE5);
		if (exp5Array != null) {
			rv.add(EXP_5, exp5Array);
		}

		// Quest heroism is saved only for a grid whose summary and map feature both exist and
		// whose feature type is TOWN; in any other grid those coins are not written.
		GridMapSummary gridMapSummary = grid.getGridMapSummary();
		if (gridMapSummary != null) {
			MapFeature mapFeature = gridMapSummary.getMapFeature();
			if (mapFeature != null && mapFeature.getFeatureType() == MapFeatureType.TOWN) {
				JsonArray questHeroismArray = generateCoinsArray(grid, CoinType.QUEST_HEROISM);
				if (questHeroismArray != null) {
					rv.add(QUEST_HEROISM, questHeroismArray);
				}
			}
		}

		JsonArray itemsArray = generateItemsArray(grid);
		if (itemsArray != null) {
			rv.add(ITEMS, itemsArray);
		}

		JsonArray fastTravelCreditsArray = generateFastTravelCreditArray(grid);
		if (fastTravelCreditsArray != null) {
			rv.add(FAST_TRAVEL_CREDITS, fastTravelCreditsArray);
		}

		JsonArray partsArray = generateBodyPartsArray(grid);
		if (partsArray != null) {
			rv.add(PARTS, partsArray);
		}

		JsonArray monstersArray = generateMonstersArray(grid);
		if (monstersArray != null) {
			rv.add(MONSTERS, monstersArray);
		}

		JsonArray tileVisibilityArray = generateTileVisibilityArray(grid);
		if (tileVisibilityArray != null) {
			rv.add(TILE_VISIBILITY, tileVisibilityArray);
		}

		return rv;
	}

	/**
	 * Each queued task captures the state, the grid and its own JSON element, so the grid must
	 * still be the one to fill when the queue runs. Tasks are added in this order: monsters,
	 * heroism tiers, gold, experience tiers, fixtures, items, fast travel credits, body parts,
	 * tile visibility.
	 */
	static void loadStateAsTasks(final State state, final Grid grid, JsonObject state_json) {

		// The getAsJsonArray call is made inside the task, so a section that is not an array fails
		// only when the task executes, not here.
		final JsonElement monstersElement = state_json.get(MONSTERS);
		if (monstersElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadMonstersArray(state, grid, monstersElement.getAsJsonArray());
				}

				@Override
				public String getDescription() {
					return "Load monsters from save";
				}
			});
		}

		// One task per heroism key found; the helper adds no task when the key is absent.
		loadHeroismAsTask(state, grid, state_json, HEROISM, CoinType.HEROISM);
		loadHeroismAsTask(state, grid, state_json, HEROISM_1, CoinType.HEROISM1);
		loadHeroismAsTask(state, grid, state_json, HEROISM_2, CoinType.HEROISM2);
		loadHeroismAsTask(state, grid, state_json, HEROISM_3, CoinType.HEROISM3);
		loadHeroismAsTask(state, grid, state_json, HEROISM_4, CoinType.HEROISM4);
		loadHeroismAsTask(state, grid, state_json, HEROISM_5, CoinType.HEROISM5);

		// Uses the same town check as generateState. loadCoinStates runs right here instead of in
		// a queued task, so quest heroism coins exist before any queued section is restored.
		GridMapSummary gridMapSummary = grid.getGridMapSummary();
		if (gridMapSummary != null) {
			MapFeature mapFeature = gridMapSummary.getMapFeature();
			if (mapFeature != null && mapFeature.getFeatureType() == MapFeatureType.TOWN) {
				final JsonElement questHeroismStateElement = state_json.get(QUEST_HEROISM);
				if (questHeroismStateElement != null) {
					loadCoinStates(state, grid, questHeroismStateElement.getAsJsonArray(), CoinType.QUEST_HEROISM);
				}
			}
		}

		final JsonElement goldStateElement = state_json.get(GOLD);
		if (goldStateElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadCoinStates(state, grid, goldStateElement.getAsJsonArray(), CoinType.GOLD);
				}

				@Override
				public String getDescription() {
					return "Load gold from save";
				}
			});
		}

		loadExperienceAsTask(state, grid, state_json, EXP_0, CoinType.EXPERIENCE);
		loadExperienceAsTask(state, grid, state_json, EXP_1, CoinType.EXPERIENCE1);
		loadExperienceAsTask(state, grid, state_json, EXP_2, CoinType.EXPERIENCE2);
		loadExperienceAsTask(state, grid, state_json, EXP_3, CoinType.EXPERIENCE3);
		loadExperienceAsTask(state, grid, state_json, EXP_4, CoinType.EXPERIENCE4);
		loadExperienceAsTask(state, grid, state_json, EXP_5, CoinType.EXPERIENCE5);

		final JsonElement fixturesElement = state_json.get(FIXTURES);
		if (fixturesElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadFixtureStates(state, grid, fixturesElement.getAsJsonArray());
				}

				@Override
				public String getDescription() {
					return "Updating fixture states.";
				}
			});
		}

		final JsonElement itemsElement = state_json.get(ITEMS);
		if (itemsElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadItemDropStates(state, itemsElement.getAsJsonArray());
				}

				@Override
				public String getDescription() {
					return "Updating item drop states from save.";
				}
			});
		}

		final JsonElement fastTravelCreditsElement = state_json.get(FAST_TRAVEL_CREDITS);
		if (fastTravelCreditsElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadFastTravelCreditStates(state, fastTravelCreditsElement.getAsJsonArray());
				}

				@Override
				public String getDescription() {
					return "Updating fast travel credit states from save.";
				}
			});
		}

		// Body parts and tile visibility also skip an empty array before queuing. The other
		// sections queue a task whenever the key exists; for fixtures, the load method itself
		// returns at once on an empty array.
		final JsonElement partStatesElement = state_json.get(PARTS);
		if (partStatesElement != null) {
			final JsonArray partStateArray = partStatesElement.getAsJsonArray();
			if (partStateArray.size() > 0) {
				state.taskQueue.addTask(new FrameTask() {
					@Override
					public void execute() {
						loadBodyPartsStates(state, partStateArray);
					}

					@Override
					public String getDescription() {
						return "Updating body part states from save.";
					}
				});
			}
		}

		final JsonElement tileVisibilityElement = state_json.get(TILE_VISIBILITY);
		if (tileVisibilityElement != null) {
			final JsonArray tileVisibilityArray = tileVisibilityElement.getAsJsonArray();
			if (tileVisibilityArray.size() > 0) {
				state.taskQueue.addTask(new FrameTask() {
					@Override
					public void execute() {
						loadTileVisibilityArray(grid, tileVisibilityArray);
					}

					@Override
					public String getDescription() {
						return "Updating tile visibility from save.";
					}
				});
			}
		}
	}

	/**
	 * Adds a task only when the key is present. The task decodes the flat x,y array through
	 * loadCompactCoinStates for the given coin type.
	 */
	private static void loadHeroismAsTask(State state, Grid grid, JsonObject gridStateJSON, String section, CoinType coinType) {
		final JsonElement heroismStateElement = gridStateJSON.get(section);
		if (heroismStateElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadCompactCoinStates(state, grid, heroismStateElement.getAsJsonArray(), coinType);
				}

				@Override
				public String getDescription() {
					return "Load heroism from save";
				}
			});
		}
	}

	/**
	 * Works the same way as loadHeroismAsTask; only the task description differs.
	 */
	private static void loadExperienceAsTask(State state, Grid grid, JsonObject gridStateJSON, String section, CoinType coinType) {
		final JsonElement experienceStateElement = gridStateJSON.get(section);
		if (experienceStateElement != null) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					loadCompactCoinStates(state, grid, experienceStateElement.getAsJsonArray(), coinType);
				}

				@Override
				public String getDescription() {
					return "Load experience from save";
				}
			});
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// FIXTURES
	//------------------------------------------------------------------------------------------------------------------
	private static JsonArray generateFixturesArray(Grid grid) {
		// Visits every tile and records each fixture that reports itself savable, as its id plus
		// its flag code. Returns null when none qualify, so the "fs" key is left out.
		JsonArray fixturesArray = new JsonArray();

		GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				Fixture fixture = gridTile.getFixture();
				if (fixture != null && fixture.isStateSavable()) {
					String fixtureId = fixture.getId();
					fixturesArray.add(generateFixtureState(fixtureId, fixture));
				}
			}
		});

		return fixturesArray.size() > 0 ? fixturesArray : null;
	}

	/**
	 * The save holds only fixture ids, so the live fixtures are first gathered into a map by id
	 * through a fresh tile scan. The same savable filter is used as in generateFixturesArray, so
	 * only fixtures that could have been saved can be matched.
	 */
	private static void loadFixtureStates(State state, Grid grid, JsonArray fixturesArray) {
		final int fixturesArraySize = fixturesArray.size();
		if (fixturesArraySize == 0) {
			return;
		}

		final Map<String, Fixture> fixtureById = new HashMap<>();

		GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				Fixture fixture = gridTile.getFixture();
				if (fixture != null && fixture.isStateSavable()) {
					String fixtureId = fixture.getId();
					// If two savable fixtures share an id, the later tile overwrites the earlier
					// one, and only that fixture receives the saved flags.
					fixtureById.put(fixtureId, fixture);
				}
			}
		});

		for (int i = 0; i < fixturesArraySize; i++) {
			JsonObject fixtureJSON = fixturesArray.get(i).getAsJsonObject();
			String fixtureId = Save.getString(fixtureJSON, ID);

			Fixture fixture = fixtureById.get(fixtureId);
			// A saved id with no matching fixture is logged and skipped, and the remaining entries
			// still load.
			if (fixture == null) {
				Log.error("GridSave.loadFixtureStates() Failed to find fixture: " + fixtureId);
				continue;
			}

			// All four setters run for every fixture, so a flag whose bit is clear is set to
			// false. For example, code 5 sets traversable and interacted to true and broken and
			// opaque to false. onSaveLoad is called only after every flag is set.
			int code = Save.getInt(fixtureJSON, CODE);
			fixture.setTraversable((code & BIT_TRAVERSABLE) == BIT_TRAVERSABLE);
			fixture.setBroken((code & BIT_BROKEN) == BIT_BROKEN);
			fixture.setInteractedWith((code & BIT_INTERACTED) == BIT_INTERACTED);
			fixture.setOpaque((code & BIT_OPAQUE) == BIT_OPAQUE);
			fixture.onSaveLoad(state);
		}

	}

	//------------------------------------------------------------------------------------------------------------------
	// COINS
	//------------------------------------------------------------------------------------------------------------------

	private static JsonArray generateCoinsArray(Grid grid, final CoinType coinType) {
		// Skips coins that are picked up and coins of other types. Each kept coin becomes an
		// object holding its amount and its position relative to the grid origin; an empty result
		// returns null.
		JsonArray coinsArray = new JsonArray();

		final Vector2I gridOrigin = grid.getOrigin();

		GridInversionOfControl.allRegionsInGrid(grid, new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion gridRegion) {
				List<Entity> regionEntities = gridRegion.getEntities();
				int regionEntitiesSize = regionEntities.size();
				for (int j = 0; j < regionEntitiesSize; j++) {
					Entity entity = regionEntities.get(j);
					if (!entity.isPickedUp() && entity.getEntityType() == EntityType.COIN) {
						Coin coin = (Coin) entity;
						if (coin.getCoinType() == coinType) {
							JsonObject coinJSON = new JsonObject();
							coinJSON.addProperty(AMOUNT, coin.getAmount());

							Vector2 position = coin.getPosition();
							// The int casts truncate before the origin is subtracted. For example,
							// x = 12.7 with origin x = 10 saves as 2.
							coinJSON.add(POSITION, PositionSave.generatePosition((int) position.x - gridOrigin.x,
									(int) position.y - gridOrigin.y));

							coinsArray.add(coinJSON);
						}
					}
				}
			}
		});

		return coinsArray.size() > 0 ? coinsArray : null;
	}

	/**
	 * For each entry, takes a coin of this type from the grid's coin cache, sets the saved amount,
	 * and places it at the saved position shifted back by the origin. For example, a saved [2,3]
	 * with origin (10,20) lands at (12,23).
	 */
	private static void loadCoinStates(State state, Grid grid, JsonArray coinsArray, CoinType coinType) {
		Vector2I gridOrigin = grid.getOrigin();
		CoinCache coinCache = grid.getCache().getCoinCache(coinType);

		final int coinsArraySize = coinsArray.size();
		for (int i = 0; i < coinsArraySize; i++) {
			JsonObject coinJSON = coinsArray.get(i).getAsJsonObject();
			int coinAmount = Save.getInt(coinJSON, AMOUNT);

			Vector2 position = new Vector2();
			PositionSave.loadPosition(position, coinJSON.get(POSITION).getAsJsonArray());
			position.add(gridOrigin.x, gridOrigin.y);

			Coin coin = coinCache.get(state);

			coin.setAmount(coinAmount);
			// The amount is set before the coin is placed through setPositionTileAndRegion with
			// the absolute position.
			coin.setPositionTileAndRegion(state, position);
		}
	}

	/**
	 * Writes a flat array of relative x,y pairs with no amounts. For example, coins at relative
	 * (3,4) and (5,6) give [3,4,5,6]. Returns null when no coin of this type lies on the grid.
	 */
	private static JsonArray generateCompactCoinsArray(Grid grid, final CoinType coinType) {
		JsonArray coinsArray = new JsonArray();

		final Vector2I gridOrigin = grid.getOrigin();

		GridInversionOfControl.allRegionsInGrid(grid, new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion gridRegion) {
				List<Entity> regionEntities = gridRegion.getEntities();
				int regionEntitiesSize = regionEntities.size();
				for (int j = 0; j < regionEntitiesSize; j++) {
					Entity entity = regionEntities.get(j);
					if (!entity.isPickedUp() && entity.getEntityType() == EntityType.COIN) {
						Coin coin = (Coin) entity;
						if (coin.getCoinType() == coinType) {
							Vector2 position = coin.getPosition();
							coinsArray.add((int) position.x - gridOrigin.x);
							coinsArray.add((int) position.y - gridOrigin.y);
						}
					}
				}
			}
		});

		return coinsArray.size() > 0 ? coinsArray : null;
	}

	private static void loadCompactCoinStates(State state, Grid grid, JsonArray coinsArray, CoinType coinType) {
		Vector2I gridOrigin = grid.getOrigin();
		CoinCache coinCache = grid.getCache().getCoinCache(coinType);

		final int coinsArraySize = coinsArray.size();
		// Reads the array two values at a time, x and then y, so it expects an even length that
		// matches the pairs written by generateCompactCoinsArray.
		for (int i = 0; i < coinsArraySize; i += 2) {

			Vector2 position = new Vector2();
			position.x = coinsArray.get(i).getAsInt();
			position.y = coinsArray.get(i + 1).getAsInt();
			position.add(gridOrigin.x, gridOrigin.y);

			Coin coin = coinCache.get(state);
			// The compact form keeps no amount, so every coin restored this way gets 1, whatever
			// amount it had when saved.
			coin.setAmount(1);
			coin.setPositionTileAndRegion(state, position);
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// ITEMS
	//------------------------------------------------------------------------------------------------------------------

	private static JsonArray generateItemsArray(Grid grid) {
		// Collects the item drops that are not picked up. Each entry holds the item's own saved
		// state plus the drop's position, without any origin offset.
		JsonArray itemsArray = new JsonArray();

		GridInversionOfControl.allRegionsInGrid(grid, new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion gridRegion) {
				List<Entity> regionEntities = gridRegion.getEntities();
				int regionEntitiesSize = regionEntities.size();
				for (int j = 0; j < regionEntitiesSize; j++) {
					Entity entity = regionEntities.get(j);
					if (!entity.isPickedUp() && entity.getEntityType() == EntityType.ITEM_DROP) {
						itemsArray.add(generateItemDropState((ItemDrop) entity));
					}
				}
			}
		});

		return itemsArray.size() > 0 ? itemsArray : null;
	}

	/**
	 * Restores each entry in array order through loadItemDropState.
	 */
	private static void loadItemDropStates(State state, JsonArray itemsArray) {
		final int itemsArraySize = itemsArray.size();
		for (int i = 0; i < itemsArraySize; i++) {
			JsonObject itemJSON = itemsArray.get(i).getAsJsonObject();
			loadItemDropState(state, itemJSON);
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// FAST TRAVEL STATE
	//------------------------------------------------------------------------------------------------------------------

	private static JsonArray generateFastTravelCreditArray(Grid grid) {
		// Collects the fast travel credits that are not picked up; only a position is stored for
		// each.
		JsonArray creditsArray = new JsonArray();

		GridInversionOfControl.allRegionsInGrid(grid, new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion gridRegion) {
				List<Entity> regionEntities = gridRegion.getEntities();
				int regionEntitiesSize = regionEntities.size();
				for (int j = 0; j < regionEntitiesSize; j++) {
					Entity entity = regionEntities.get(j);
					if (!entity.isPickedUp() && entity.getEntityType() == EntityType.FAST_TRAVEL) {
						creditsArray.add(generateFastTravelCreditState(entity));
					}
				}
			}
		});

		return creditsArray.size() > 0 ? creditsArray : null;
	}

	/**
	 * Recreates one credit for each saved entry at its stored position.
	 */
	private static void loadFastTravelCreditStates(State state, JsonArray creditsArray) {
		final int creditsArraySize = creditsArray.size();
		for (int i = 0; i < creditsArraySize; i++) {
			JsonObject itemJSON = creditsArray.get(i).getAsJsonObject();
			loadFastTravelCreditState(state, itemJSON);
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// BODY PART
	//------------------------------------------------------------------------------------------------------------------

	private static JsonArray generateBodyPartsArray(Grid grid) {
		// Collects the body parts that are not picked up, storing each one's id and position.
		JsonArray bodyPartsArray = new JsonArray();

		GridInversionOfControl.allRegionsInGrid(grid, new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion gridRegion) {
				List<Entity> regionEntities = gridRegion.getEntities();
				int regionEntitiesSize = regionEntities.size();
				for (int j = 0; j < regionEntitiesSize; j++) {
					Entity entity = regionEntities.get(j);
					if (!entity.isPickedUp() && entity.getEntityType() == EntityType.BODY_PART) {
						BodyPart bodyPart = (BodyPart) entity;
						bodyPartsArray.add(generateBodyPartState(bodyPart));
					}
				}
			}
		});

		return bodyPartsArray.size() > 0 ? bodyPartsArray : null;
	}

	/**
	 * Recreates each body part in array order through loadBodyPartState.
	 */
	private static void loadBodyPartsStates(State state, JsonArray bodyPartStateArray) {
		final int stateArraySize = bodyPartStateArray.size();
		for (int i = 0; i < stateArraySize; i++) {
			JsonObject stateJSON = bodyPartStateArray.get(i).getAsJsonObject();
			loadBodyPartState(state, stateJSON);
		}
	}

	//------------------------------------------------------------------------------------------------------------------
	// MONSTERS
	//------------------------------------------------------------------------------------------------------------------

	private static JsonArray generateMonstersArray(Grid grid) {
		// Saves only characters that are alive, have a monster description and report isMonster;
		// other characters in the region are left out.
		JsonArray monstersArray = new JsonArray();

		GridInversionOfControl.allRegionsInGrid(grid, new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion gridRegion) {
				List<GameCharacter> regionCharacters = gridRegion.getCharacters();
				final int regionCharactersSize = regionCharacters.size();
				for (int j = 0; j < regionCharactersSize; j++) {
					GameCharacter character = regionCharacters.get(j);
					if (!character.isDead() && character.getMonsterDescription() != null && character.isMonster()) {
						monstersArray.add(generateMonsterState(character));
					}
				}
			}
		});

		return monstersArray.size() > 0 ? monstersArray : null;
	}

	/**
	 * Entries whose description id is unknown are skipped inside loadMonsterState, and the rest
	 * still load.
	 */
	private static void loadMonstersArray(State state, Grid grid, JsonArray monstersArray) {
		final int monstersArraySize = monstersArray.size();
		for (int i = 0; i < monstersArraySize; i++) {
			JsonObject monsterJSON = monstersArray.get(i).getAsJsonObject();
			loadMonsterState(state, grid, monsterJSON);
		}
	}

	/*-*********************************************-*/
	/*-       Individual JSON state generators      -*/
	/*-*********************************************-*/

	// FIXTURES
	private static JsonObject generateFixtureState(String id, Fixture fixture) {
		// Builds the bit code read back by loadFixtureStates. For example, a fixture that is
		// broken and opaque gets 2 | 8 = 10.
		JsonObject state = new JsonObject();

		int code = 0;
		if (fixture.isTraversable()) {
			code |= BIT_TRAVERSABLE;
		}
		if (fixture.isBroken()) {
			code |= BIT_BROKEN;
		}
		if (fixture.isInteractedWith()) {
			code |= BIT_INTERACTED;
		}
		if (fixture.isOpaque()) {
			code |= BIT_OPAQUE;
		}

		state.addProperty(ID, id);
		state.addProperty(CODE, code);

		return state;
	}

	// ITEMS
	private static JsonObject generateItemDropState(ItemDrop itemDrop) {
		// The item is serialized by InventorySave, and the position is stored as returned by
		// getPosition.
		JsonObject itemState = new JsonObject();

		itemState.add(ITEM_STATE, InventorySave.generateItemState(itemDrop.getItem()));
		itemState.add(POSITION, PositionSave.generatePosition(itemDrop.getPosition()));

		return itemState;
	}

	/**
	 * The item is rebuilt first, and then the drop is created at the saved position with no origin
	 * shift, matching the way generateItemDropState wrote it.
	 */
	private static void loadItemDropState(State state, JsonObject itemStateJSON) {
		Item item = InventorySave.loadItemState(state, itemStateJSON.get(ITEM_STATE).getAsJsonObject());

		Vector2 position = new Vector2();
		PositionSave.loadPosition(position, itemStateJSON.get(POSITION).getAsJsonArray());

		ItemDrop.createItemDropAtPositionFromSave(state, item, position);
	}

	// FAST TRAVEL CREDITS
	private static JsonObject generateFastTravelCreditState(Entity creditEntity) {
		// A credit needs only its position to be recreated.
		JsonObject rv = new JsonObject();
		rv.add(POSITION, PositionSave.generatePosition(creditEntity.getPosition()));
		return rv;
	}

	private static void loadFastTravelCreditState(State state, JsonObject creditJSON) {
		Vector2 position = new Vector2();
		PositionSave.loadPosition(position, creditJSON.get(POSITION).getAsJsonArray());

		FastTravelCredit.createFastTravelCreditAtPositionFromSave(state, position);
	}

	// BODY PARTS
	private static JsonObject generateBodyPartState(BodyPart bodyPart) {
		// Stores the body part's id along with its position, so loading can create the same kind
		// of part.
		JsonObject rv = new JsonObject();
		rv.addProperty(ID, bodyPart.getId());
		rv.add(POSITION, PositionSave.generatePosition(bodyPart.getPosition()));
		return rv;
	}

	/**
	 * Passes the saved id and the absolute position to BodyPart.createBodyPartAtPosition.
	 */
	private static void loadBodyPartState(State state, JsonObject stateJSON) {
		String id = Save.getString(stateJSON, ID);

		Vector2 position = new Vector2();
		PositionSave.loadPosition(position, stateJSON.get(POSITION).getAsJsonArray());

		BodyPart.createBodyPartAtPosition(state, id, position);
	}

	// MONSTERS
	private static JsonObject generateMonsterState(GameCharacter character) {
		// Only four values are written: the description id, the level, the current health and the
		// position.
		JsonObject rv = new JsonObject();

		MonsterDescription monsterDescription = character.getMonsterDescription();
		CharacteristicsComponent characteristics = character.getCharacteristicsComponent();

		rv.addProperty(ID, monsterDescription.getId());
		rv.addProperty(LEVEL, character.getCharacterLevel());
		rv.addProperty(HEALTH, characteristics.getHealth());

		rv.add(POSITION, PositionSave.generatePosition(character.getPositionComponent().getPosition()));

		return rv;
	}

	/**
	 * Returns with no log when the saved description id is not found, and in that case the grid's
	 * monster count is not incremented.
	 */
	private static void loadMonsterState(State state, Grid grid, JsonObject monsterJSON) {
		String id = Save.getString(monsterJSON, ID);
		int level = Save.getInt(monsterJSON, LEVEL);
		int hp = Save.getInt(monsterJSON, HEALTH);

		MonsterDescription monsterDescription = MonsterDescriptions.getById(id);
		if (monsterDescription == null) {
			return;
		}
		GameCharacter monster = CharacterCreationLogic.createMonsterCharacter(state, monsterDescription, level, grid.getWorldGrid());
		// Health is set after creation, so the saved value replaces whatever health the monster
		// was created with.
		monster.getCharacteristicsComponent().setHealth(hp);

		PositionComponent positionComponent = monster.getPositionComponent();
		Vector2 position = positionComponent.getPosition();
		// The saved coordinates are written straight into the component's own position vector, and
		// setPosition is then still called with those values.
		PositionSave.loadPosition(position, monsterJSON.get(POSITION).getAsJsonArray());
		positionComponent.setPosition(position.x, position.y);

		// Counts only monsters that were actually created from this save.
		grid.incrementMonsterCount();
	}

	// TILE VISIBILITY
	private static JsonArray generateTileVisibilityArray(Grid grid) {
		// Records every tile's visibility in a state object sized by the grid settings. Returns
		// null when no tile is visible, so the "tv" key is left out.
		final TileVisibilityState tileVisibilityState = new TileVisibilityState(grid.getGridSettings());

		GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				tileVisibilityState.setTileVisibility(gridTile);
			}
		});

		return tileVisibilityState.isAnyTileVisible() ? tileVisibilityState.getEncodedArray() : null;
	}

	/**
	 * Decodes the array with a state object built from the same grid settings used when saving,
	 * then applies the decoded visibility to every tile.
	 */
	private static void loadTileVisibilityArray(Grid grid, JsonArray tileVisibilityArray) {
		final TileVisibilityState tileVisibilityState = new TileVisibilityState(grid.getGridSettings());

		tileVisibilityState.loadEncodedArray(tileVisibilityArray);

		GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				tileVisibilityState.applyTileVisibility(gridTile);
			}
		});
	}
}
