/*
 * Moves the player and party between the overland world grid and a dungeon's levels, and rebuilds
 * a level on reset. Entering builds a Dungeon from the stairs tile and map summary. It then swaps
 * state.currentGrid to a fresh dungeon WorldGrid and queues FrameTasks that place the player on
 * stairs or a portal once grids are loaded. Level changes and exits unload the dungeon grids and
 * queue a save first. The shared State fields currentGrid, dungeonGrid and worldActive are
 * switched together, and the effect, action, lighting and info-text managers are reset on each
 * change. Much of the work runs on later frames through state.taskQueue, so a position set here
 * may be set again by a queued task.
 */
package com.solnevan.heroism.logic;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.dungeon.DungeonLevel;
import com.solnevan.heroism.model.dungeon.DungeonStairs;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;

import java.util.List;

public class DungeonLogic {
	/**
	 * How the player arrives on a dungeon level; placeCharacterInDungeon turns it into the tile
	 * the player starts on.
	 */
	private enum EnterType {
		STAIRS_UP,
		STAIRS_DOWN,
		PORTAL,
	}

	/**
	 * Stairs entry starts on level -1 at that level's up stairs; portal entry starts on the
	 * deepest level at its portal.
	 */
	static void enterDungeonViaStairs(final State state, final DungeonStairs dungeonStairs, final GridMapSummary gridMapSummary) {
		enterDungeonInternal(state, dungeonStairs, gridMapSummary, false);
	}

	static void enterDungeonViaPortal(final State state, final DungeonStairs dungeonStairs, final GridMapSummary gridMapSummary) {
		enterDungeonInternal(state, dungeonStairs, gridMapSummary, true);
	}

	private static void enterDungeonInternal(
			final State state,
			final DungeonStairs dungeonStairs,
			final GridMapSummary gridMapSummary,
			final boolean portalEnter) {
		// The seed comes only from the stairs tile position on the world grid, so the same stairs
		// give the same seed each time.
		long worldSeed = getStairsSeed(dungeonStairs);
		Vector2I stairsOrigin = dungeonStairs.getTile().getOrigin();
		// The portal is looked up on the grid that holds the stairs; without one the error is
		// logged and the dungeon is still built, with a null portal origin.
		Fixture portal = dungeonStairs.getTile().getGrid().getPortalFixture();
		Vector2I portalOrigin = null;
		if (portal != null) {
			portalOrigin = portal.getTile().getOrigin();
		} else {
			Log.error("DungeonLogic.enterDungeonInternal() " + "DUNGEON HAS NO PORTAL.");
		}
		MapFeatureType dungeonType = getMapFeatureType(gridMapSummary);
		// The level count depends on the dungeon type and on the grid seed of the summary.
		int numLevels = dungeonType.calculateNumLevels(gridMapSummary.getGridSeed());
		Dungeon dungeon = new Dungeon(
				GridSettings.DUNGEON_GRID_SETTINGS,
				dungeonType,
				numLevels,
				worldSeed,
				stairsOrigin,
				portalOrigin);
		EnterType enterType = EnterType.STAIRS_DOWN;
		// Levels are negative below the surface: stairs entry starts at -1, and
		// addDungeonNotifications shows the absolute value.
		int dungeonLevel = -1;
		if (portalEnter) {
			dungeonLevel = dungeon.getDeepestLevel();
			enterType = EnterType.PORTAL;
		}

		// World map mode is turned off before the dungeon grid replaces the current grid.
		state.worldMap.setWorldMapMode(false);
		initializeDungeon(state, dungeon, dungeonLevel, enterType);
	}

	/**
	 * Falls back to MapFeatureType.DUNGEON, logging an error, when there is no summary or the
	 * summary has no assigned feature.
	 */
	private static MapFeatureType getMapFeatureType(final GridMapSummary gridMapSummary) {
		if (gridMapSummary != null) {
			MapFeature mapFeature = gridMapSummary.getAssignedMapFeature();
			if (mapFeature != null) {
				return mapFeature.getFeatureType();
			}
		}
		Log.error("DungeonLogic.getMapFeatureType " + "Defaulting feature type");
		return MapFeatureType.DUNGEON;
	}

	/**
	 * Leaves the dungeon for the overland grid, either at the dungeon's overland origin or at its
	 * portal origin.
	 */
	static void exitDungeon(final State state, final boolean exitThroughPortal) {
		// The dungeon must be read before the unload and before currentGrid is switched to the
		// world grid, since afterwards state no longer refers to it.
		Dungeon dungeon = state.currentGrid.getDungeon();
		unloadCurrentDungeonGridAndSaveState(state);
		state.currentGrid = state.worldGrid;
		state.dungeonGrid = null;
		state.worldActive = true;

		// Every party member, player included, drops its target, skips its turn and clears its
		// attack sprites before arriving on the surface.
		List<GameCharacter> members = state.party.getAllPartyMembers();
		for (int i = 0, size = members.size(); i < size; i++) {
			GameCharacter member = members.get(i);
			member.getTarget().resetTarget();
			member.setTurnAction(TurnActions.SKIP_TURN);
			member.clearAttackSprites();
		}

		createPlaceCharacterInOverlandGridTask(state, dungeon, exitThroughPortal);
		resetManagersOnLevelChange(state);
		// The torch lit by initializeDungeonInternal is put out on the surface.
		state.lightingCalculator.setPlayerTorchLit(false);
		state.worldMap.setWorldMapMode(true);
	}

	/**
	 * Sets the player position right away and queues the full placement for a later frame.
	 */
	private static void createPlaceCharacterInOverlandGridTask(final State state, final Dungeon dungeon, final boolean exitThroughPortal) {
		Vector2I overlandGridExitPosition = null;
		if (exitThroughPortal) {
			overlandGridExitPosition = dungeon.getPortalOrigin();
		} else {
			overlandGridExitPosition = dungeon.getOverlandOrigin();
		}
		PositionComponent playerPositionComponent = state.playerCharacter.getPositionComponent();
		// The immediate position centres the player on the exit tile, half a tile in from its
		// origin. The queued task may move the player to the overland origin if its portal checks
		// fail.
		playerPositionComponent.setPosition(
				overlandGridExitPosition.x + TileConstants.HALF_SIZE,
				overlandGridExitPosition.y + TileConstants.HALF_SIZE);
		playerPositionComponent.onGridWorldChange();

		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				placeCharacterInOverlandGrid(state, dungeon, exitThroughPortal);
			}

			@Override
			public String getDescription() {
				return "Place character into overland grid.";
			}
		});
	}

	/**
	 * Starts from the overland origin and switches to the portal origin only if the portal
	 * position exists, its world tile is found and that tile's fixture is a portal. Any failed
	 * step logs an error and leaves the overland origin in use.
	 */
	private static void placeCharacterInOverlandGrid(
			final State state,
			final Dungeon dungeon,
			final boolean exitThroughPortal) {
		Vector2I entryPosition = dungeon.getOverlandOrigin();
		if (exitThroughPortal) {
			Vector2I portalPosition = dungeon.getPortalOrigin();
			if (portalPosition != null) {
				GridTile portalTile = state.worldGrid.findGridTile(portalPosition);
				if (portalTile != null) {
					Fixture portalFixture = portalTile.getFixture();
					if (portalFixture == null || !portalFixture.isPortalFixture()) {
						Log.error("DungeonLogic.placeCharacterInOverlandGrid() " +
								"Portal origin fixture is either null or not a portal.");
					} else {
						// The portal fixture is activated only on this successful path.
						portalFixture.onPortalActivate(state);
						entryPosition = portalPosition;
					}
				} else {
					Log.error("DungeonLogic.placeCharacterInOverlandGrid() " +
							"Failed to find overland tile for portal origin.");
				}
			} else {
				Log.error("DungeonLogic.placeCharacterInOverlandGrid() " +
						"Dungeon has no portal exit location.");
			}
		}

		PositionComponent playerPositionComponent = state.playerCharacter.getPositionComponent();
		int playerX = entryPosition.x + TileConstants.HALF_SIZE;
		int playerY = entryPosition.y + TileConstants.HALF_SIZE;
		playerPositionComponent.setPosition(playerX, playerY);
		playerPositionComponent.onGridWorldChange();

		// Party members are placed after the player position is set, because their placement is
		// centred on the player and waits for the player's tile.
		placePartyMembersNearPlayer(state);
		state.projection.setGridCenter(playerX, playerY);
	}

	/**
	 * Unloads every grid of the dungeon world grid, loaded or not, then queues a disk write of
	 * grid changes for a later frame. Returns without queuing anything when no dungeon is loaded.
	 */
	private static void unloadCurrentDungeonGridAndSaveState(final State state) {
		if (state.dungeonGrid == null) {
			// What do we unload if the dungeon isn't loaded?
			return;
		}

		GridInversionOfControl.allGrids(state.dungeonGrid, new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(Grid grid) {
				grid.unloadGrid(state);
			}
		});

		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				state.saveManager.writeGridChangesToDisk();
			}

			@Override
			public String getDescription() {
				return "write to disk";
			}
		});
	}

	/**
	 * Unlike unloadCurrentDungeonGridAndSaveState, this skips grids that are not loaded and queues
	 * no save.
	 */
	static void unloadLoadedDungeonGrid(final State state) {
		if (state.dungeonGrid == null) {
			// What do we unload if the dungeon isn't loaded?
			return;
		}

		GridInversionOfControl.allGrids(state.dungeonGrid, new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(Grid grid) {
				if (grid.isLoaded()) {
					grid.unloadGrid(state);
				}
			}
		});
	}

	/**
	 * Going up adds one to the level, e.g. -3 becomes -2, and the player arrives at that level's
	 * down stairs.
	 */
	static void moveToHigherLevel(final State state) {
		Dungeon dungeon = state.currentGrid.getDungeon();
		int currentLevel = state.currentGrid.getGridLevel();
		// Dungeon and level are read before the unload, which saves the level being left.
		unloadCurrentDungeonGridAndSaveState(state);

		int nextLevel = currentLevel + 1;
		EnterType enterType = EnterType.STAIRS_UP;
		initializeDungeon(state, dungeon, nextLevel, enterType);
	}

	/**
	 * Going down subtracts one, e.g. -1 becomes -2, and the player arrives at that level's up
	 * stairs.
	 */
	static void moveToLowerLevel(final State state) {
		Dungeon dungeon = state.currentGrid.getDungeon();
		int currentLevel = state.currentGrid.getGridLevel();
		unloadCurrentDungeonGridAndSaveState(state);

		int nextLevel = currentLevel - 1;
		EnterType enterType = EnterType.STAIRS_DOWN;
		initializeDungeon(state, dungeon, nextLevel, enterType);
	}

	/**
	 * Rebuilds the current level from scratch and does nothing outside a dungeon. Inside one, it
	 * unloads each grid and queues deletion of that grid's save data, then queues a disk write,
	 * then queues re-initialising the same level with the player at the up stairs. The three kinds
	 * of task are added to the queue in that order.
	 */
	static void resetDungeonLevel(final State state) {
		final Dungeon dungeon = state.currentGrid.getDungeon();
		if (dungeon == null) {
			return;
		}
		final int level = state.currentGrid.getGridLevel();

		GridInversionOfControl.allGrids(state.dungeonGrid, new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(final Grid grid) {
				grid.unloadGrid(state);
				state.taskQueue.addTask(new FrameTask() {
					@Override
					public void execute() {
						state.saveManager.removeGridSaveData(grid);
					}

					@Override
					public String getDescription() {
						return "nullify grid zones";
					}
				});
			}
		});
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				state.saveManager.writeGridChangesToDisk();
			}

			@Override
			public String getDescription() {
				return "write to disk";
			}
		});
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				DungeonLogic.initializeDungeon(state, dungeon, level, EnterType.STAIRS_DOWN);
			}

			@Override
			public String getDescription() {
				return "init level";
			}
		});
	}

	/**
	 * Gives each stairs tile a number from its tile coordinates. With origin (3 * SIZE, 5 * SIZE)
	 * and a worldTileHeight of 100, gridX 3 and gridY 5 give 3 * 100 + 5 = 305. Integer division
	 * drops any offset inside the tile.
	 */
	private static long getStairsSeed(final DungeonStairs stairs) {
		GridTile tile = stairs.getTile();
		Vector2I stairsPosition = tile.getOrigin();
		int gridX = stairsPosition.x / TileConstants.SIZE;
		int gridY = stairsPosition.y / TileConstants.SIZE;
		return gridX * tile.getWorldGrid().getGridSettings().worldTileHeight + gridY;
	}

	/**
	 * Builds the level, then queues a task that places the player in whichever loaded grid holds
	 * the entry point.
	 */
	private static void initializeDungeon(final State state, final Dungeon dungeon, final int level, final EnterType enterType) {
		initializeDungeonInternal(state, dungeon, level);

		state.taskQueue.addTask(new FrameTask() {
			// Kept on the task so the walk over loaded grids stops trying placement after the
			// first grid that succeeds.
			private boolean playerCharacterPlaced = false;

			@Override
			public void execute() {
				GridInversionOfControl.allLoadedGrids(state.currentGrid, new GridInversionOfControl.GridCallback() {
					@Override
					public void onGrid(Grid grid) {
						if (!playerCharacterPlaced) {
							playerCharacterPlaced = placeCharacterInDungeon(grid, state, enterType);
						}
						// Once placement succeeds, the party is placed on that grid's callback and
						// again on each later loaded grid in the walk.
						if (playerCharacterPlaced) {
							placePartyMembersNearPlayer(state);
						}
					}
				});
			}

			@Override
			public String getDescription() {
				return "Place character into dungeon grid.";
			}
		});
	}

	/**
	 * Loads a dungeon level without queuing player placement, so the player's position is left as
	 * it is.
	 */
	public static void initializeDungeonFromSave(
			final State state,
			final Dungeon dungeon,
			final int level) {
		initializeDungeonInternal(state, dungeon, level);
	}

	/**
	 * Managers are reset before the new grid is built. The dungeon WorldGrid then replaces the
	 * current grid, and worldActive is cleared.
	 */
	private static void initializeDungeonInternal(
			final State state,
			final Dungeon dungeon,
			final int level) {
		resetManagersOnLevelChange(state);

		state.dungeonGrid = new WorldGrid(
				dungeon.getGridSettings(),
				level,
				state.worldSeed,
				dungeon);
		state.currentGrid = state.dungeonGrid;
		state.worldActive = false;

		// Only the centre grid (0, 0) is loaded here, and only if it is neither loaded nor
		// loading; the placement task later walks whatever grids are loaded by then.
		Grid centerGrid = state.currentGrid.getGrid(0, 0);
		if (!centerGrid.isLoadedOrLoading()) {
			centerGrid.loadGrid(state);
		}

		// The torch is lit on a later frame through the task queue, not right away.
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				state.lightingCalculator.setPlayerTorchLit(true);
			}

			@Override
			public String getDescription() {
				return "turn on torch.";
			}
		});

		addDungeonNotifications(state, dungeon, level);
	}

	/**
	 * Shows the level as a positive number, e.g. level -2 gives 2, and adds quest notifications
	 * only when a quest uses this dungeon.
	 */
	private static void addDungeonNotifications(final State state, final Dungeon dungeon, final int level) {
		state.notificationManager.addNotification(
				state.lang.format("notification_dungeon_level", Math.abs(level)));
		Quest quest = state.questManager.getQuestUsingDungeon(state, dungeon);
		if (quest != null) {
			state.questManager.addDungeonNotifications(
					state, quest, dungeon);
		}
	}

	private static void resetManagersOnLevelChange(final State state) {
		state.effectManager.resetEffectManager();
		state.effectExpansionManager.resetExpansionManager();
		state.actionManager.resetActionManager();
		state.lightingCalculator.resetLightingCalculator();
		state.infoTextProcessor.clearInfoText();
	}

	/**
	 * Returns false and logs why when the grid's world grid has no dungeon, the level is missing,
	 * or the needed stairs or portal is absent, so the caller can try the next loaded grid.
	 */
	private static boolean placeCharacterInDungeon(
			final Grid centerGrid,
			final State state,
			final EnterType enterType) {
		WorldGrid worldGrid = centerGrid.getWorldGrid();
		Dungeon dungeon = worldGrid.getDungeon();
		if (dungeon == null) {
			Log.error("DungeonLogic.placeCharacterInDungeon - No dungeon found.");
			return false;
		}
		DungeonLevel dungeonLevel = dungeon.getDungeonLevel(worldGrid.getGridLevel());
		if (dungeonLevel == null) {
			Log.error("DungeonLogic.placeCharacterInDungeon - No dungeon level found: " + worldGrid.getGridLevel());
			return false;
		}

		GridTile tile = null;
		// Coming up from below lands on this level's down stairs, and coming down from above lands
		// on its up stairs.
		if (enterType == EnterType.STAIRS_UP) {
			DungeonStairs stairs = dungeonLevel.getStairsDown();
			if (stairs == null) {
				Log.error("DungeonLogic.placeCharacterInDungeon - No stairs up found in level: " + worldGrid.getGridLevel());
				return false;
			}
			tile = stairs.getTile();
		} else if (enterType == EnterType.STAIRS_DOWN) {
			DungeonStairs stairs = dungeonLevel.getStairsUp();
			if (stairs == null) {
				Log.error("DungeonLogic.placeCharacterInDungeon - No stairs up found in level: " + worldGrid.getGridLevel());
				return false;
			}
			tile = stairs.getTile();
		} else if (enterType == EnterType.PORTAL) {
			// The portal is looked up only on this grid, so a grid without it returns false and
			// the walk moves on.
			Fixture portal = centerGrid.getPortalFixture();
			if (portal == null) {
				Log.error("DungeonLogic.placeCharacterInDungeon - Portal not found in level: " + worldGrid.getGridLevel());
				return false;
			}
			tile = portal.getTile();
		} else {
			Log.error("DungeonLogic.placeCharacterInDungeon() " +
					"Invalid Enter Type: " + enterType);
			return false;
		}

		// The player is centred on the tile, half a tile from its origin, and the camera is
		// centred on the same point.
		Vector2I position = tile.getOrigin();
		int playerX = position.x + TileConstants.HALF_SIZE;
		int playerY = position.y + TileConstants.HALF_SIZE;

		PositionComponent playerPositionComponent = state.playerCharacter.getPositionComponent();
		playerPositionComponent.setPosition(playerX, playerY);
		playerPositionComponent.onGridWorldChange();

		state.projection.setGridCenter(playerX, playerY);

		// Target, turn action and attack sprites are cleared, as exitDungeon does for the party.
		state.playerCharacter.getTarget().resetTarget();
		state.playerCharacter.setTurnAction(TurnActions.SKIP_TURN);
		state.playerCharacter.clearAttackSprites();

		return true;
	}

	/**
	 * Puts each non-player party member at a position near the player and clears its target, turn
	 * action and attack sprites. With no such members it returns at once.
	 */
	static void placePartyMembersNearPlayer(final State state) {
		List<GameCharacter> partyMembers = state.party.getNonPlayerPartyMembers();
		int numPartyMembers = partyMembers.size();
		if (numPartyMembers == 0) {
			return;
		}

		PositionComponent playerPositionComponent = state.playerCharacter.getPositionComponent();
		if (playerPositionComponent.getCurrentTile() == null) {
			// Player not yet on a tile; retry on a later frame.
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					placePartyMembersNearPlayer(state);
				}

				@Override
				public String getDescription() {
					return "placing party near player.";
				}
			});
		} else {
			Vector2 playerPosition = playerPositionComponent.getPosition();
			for (int i = 0; i < numPartyMembers; i++) {
				// Each member gets its own getNearbyPosition call around the player's position.
				Vector2 tilePosition = PositionUtil.getNearbyPosition(
						state.currentGrid,
						playerPosition,
						3);
				PositionComponent partyMemberPositionComponent = partyMembers.get(i).getPositionComponent();
				partyMemberPositionComponent.setPosition(tilePosition.x, tilePosition.y);
				partyMemberPositionComponent.onGridWorldChange();

				GameCharacter partyMember = partyMembers.get(i);
				partyMember.getTarget().resetTarget();
				partyMember.setTurnAction(TurnActions.SKIP_TURN);
				partyMember.clearAttackSprites();
			}
		}
	}
}
