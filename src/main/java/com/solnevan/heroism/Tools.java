/*
 * Implements player-triggered helpers: revealing the current dungeon level, a timed
 * walk-through-walls mode, auto-walking to the exit, entrance, nearest or given monster, quest
 * target or a town tile, and requesting a dungeon reset. Each walk helper scans the dungeon grid
 * with GridInversionOfControl callbacks to find a target, moves from a fixture to a traversable
 * neighbour, marks the tile as seen and then simulates a selection at the tile centre so that
 * Selection drives the party there. Most dungeon helpers do nothing while state.worldActive is
 * set. Its own state is the walk-through-walls countdown, set on activation and decreased once per
 * updateForTurn call.
 */
package com.solnevan.heroism;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class Tools {
    /**
     * Remaining turns of walk-through-walls; positive means active, and updateForTurn never lets
     * it drop below zero.
     */
    private long walkThroughWallsTurns;

    public Tools() {
    }

    public boolean isWalkThroughWallsEnabled() {
        return walkThroughWallsTurns > 0L;
    }

    /**
     * Clears every party member's target and path, so no member keeps following a route chosen
     * before walk-through-walls started.
     */
    private void resetPartyTargetsAndPaths(State state) {
        List<GameCharacter> allPartyMembers = state.party.getAllPartyMembers();
        for (int i = 0, size = allPartyMembers.size(); i < size; i++) {
            GameCharacter partyMember = allPartyMembers.get(i);
            partyMember.getTarget().resetTarget();
            partyMember.getPositionComponent().resetPath();
        }
    }

    /**
     * Marks every tile of every grid reached from dungeonGrid as ever visible to the character; in
     * world mode it returns without touching anything.
     */
    public void onRevealDungeonLevel(State state) {
        if (state.worldActive) {
            return;
        }

        GridInversionOfControl.allGrids(state.dungeonGrid, new GridInversionOfControl.GridCallback() {
            @Override
            public void onGrid(Grid grid) {
                revealTilesInGrid(grid);
            }
        });
    }

    private void revealTilesInGrid(Grid grid) {
        GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
            @Override
            public void onTile(GridTile gridTile) {
                gridTile.getLighting().setEverVisibleToCharacter(true);
            }
        });
    }

    public void onWalkThroughWallsActivated(State state) {
        // Five seconds' worth of turns: if TURNS_PER_SECOND_INT were 10 this is 50, and the mode
        // ends after 50 updateForTurn calls. A second activation resets the count rather than
        // adding to it.
        this.walkThroughWallsTurns = 5 * TurnSettings.TURNS_PER_SECOND_INT;
        state.notificationManager.addNotification(state.lang.get("notification_walk_through_walls"));
        resetPartyTargetsAndPaths(state);
    }

    public void onWalkToExitActivated(State state) {
        if (state.worldActive) {
            return;
        }

        // Resolves to a traversable tile beside stairs down or a portal, or null when no such
        // fixture exists.
        final GridTile exitTile = findExitTile(state.dungeonGrid);
        if (exitTile == null) {
            Log.error("Tools.onWalkToExitActivated() Failed to find exit tile.");
            return;
        }

        state.notificationManager.addNotification(state.lang.get("notification_walk_to_exit"));
        walkToTile(state, exitTile);
    }

    /**
     * Works on worldGrid with no worldActive check; unlike walkToTile it shows no notification and
     * does not mark a tile that the selection snaps to.
     */
    public void onWalkToTownSubFeatureActivated(State state, Vector2I tilePosition) {
        GridTile gridTile = state.worldGrid.findGridTile(tilePosition);
        if (gridTile == null) {
            Log.error("Tools.onWalkToTownSubFeatureActivated() Failed to find tile for position.");
            return;
        }
        gridTile.getLighting().setEverVisibleToCharacter(true);
        // Clicks the tile centre: origin plus HALF_SIZE on each axis.
        state.selection.handleSelection(new Vector2(gridTile.getOrigin().x + TileConstants.HALF_SIZE, gridTile.getOrigin().y + TileConstants.HALF_SIZE));
    }

    public void onWalkToEntranceActivated(State state) {
        if (state.worldActive) {
            return;
        }

        final GridTile entranceTile = findEntranceTile(state.dungeonGrid);
        if (entranceTile == null) {
            Log.error("Tools.onWalkToEntranceActivated() Failed to find entrance tile.");
            return;
        }

        state.notificationManager.addNotification(state.lang.get("notification_walk_to_entrance"));
        walkToTile(state, entranceTile);
    }

    public void onWalkToMonsterActivated(State state) {
        if (state.worldActive) {
            return;
        }

        final GridTile monsterTile = findMonsterTile(state, state.dungeonGrid);
        if (monsterTile == null) {
            Log.error("Tools.onWalkToMonsterActivated() Failed to find closest monster.");
            return;
        }

        state.notificationManager.addNotification(state.lang.get("notification_walk_to_monster"));
        walkToTile(state, monsterTile);
    }

    /**
     * A null monster falls back to the nearest-monster search; otherwise the party walks to the
     * given monster's current tile, not to a neighbour of it.
     */
    public void onWalkToMonsterActivated(State state, GameCharacter monster) {
        if (state.worldActive) {
            return;
        }

        if (monster == null) {
            onWalkToMonsterActivated(state);
        } else {
            final GridTile monsterTile = monster.getPositionComponent().getCurrentTile();
            if (monsterTile == null) {
                Log.error("Tools.onWalkToMonsterActivated() Failed to find closest monster.");
                return;
            }

            state.notificationManager.addNotification(state.lang.get("notification_walk_to_last_monster"));
            walkToTile(state, monsterTile);
        }
    }

    public void onWalkToQuestTileActivated(State state) {
        if (state.worldActive) {
            return;
        }

        final GridTile questTile = findQuestTile(state, state.dungeonGrid);
        if (questTile == null) {
            Log.error("Tools.onWalkToQuestTileActivated() Failed to find quest tile.");
            return;
        }

        state.notificationManager.addNotification(state.lang.get("notification_walk_to_quest"));
        walkToTile(state, questTile);
    }

    /**
     * Marks the target seen before selecting, so the party is allowed to path to it even on
     * unexplored ground.
     */
    private void walkToTile(State state, GridTile targetTile) {
        targetTile.getLighting().setEverVisibleToCharacter(true);
        state.selection.handleSelection(new Vector2(targetTile.getOrigin().x + TileConstants.HALF_SIZE, targetTile.getOrigin().y + TileConstants.HALF_SIZE));
        // The selection may snap to an item on a tile beside it, not yet seen, and the party walks only to seen tiles.
        GridTile selectedTile = state.selection.getSelectedTile();
        if (selectedTile != null) {
            selectedTile.getLighting().setEverVisibleToCharacter(true);
        }

    }

    private GridTile findMonsterTile(State state, WorldGrid worldGrid) {
        // One-element array because the anonymous callback cannot assign a captured local; the
        // same holder pattern is used by every search below.
        final GridTile[] tileHolder = new GridTile[] {null};

        // Read once before the scan; needs state.playerCharacter to be set.
        final Vector2 playerCharacterPosition = state.playerCharacter.getPositionComponent().getPosition();

        GridInversionOfControl.allRegions(worldGrid, new GridInversionOfControl.RegionCallback() {
            // Field of the callback because the best distance must survive between region calls;
            // -1 means no candidate yet.
            private float closestDistanceSquared = -1.0f;

            @Override
            public void onRegion(GridRegion region) {
                List<GameCharacter> characters = region.getCharacters();
                if (characters.isEmpty()) {
                    return;
                }

                for (int i = 0, size = characters.size(); i < size; i++) {
                    GameCharacter character = characters.get(i);
                    // Only living monsters count; a monster with no current tile is skipped.
                    if (character.isMonster() && !character.isDead()) {
                        PositionComponent position = character.getPositionComponent();
                        GridTile tile = position.getCurrentTile();
                        if (tile == null) {
                            continue;
                        }

                        // Squared distance keeps the ordering without a square root; with
                        // candidates at 9 and 4 the second wins, and an equal distance keeps the
                        // earlier one.
                        final float candidateDistanceSquared = playerCharacterPosition.dst2(position.getPosition());
                        if (closestDistanceSquared < 0.0f || candidateDistanceSquared < closestDistanceSquared) {
                            closestDistanceSquared = candidateDistanceSquared;
                            tileHolder[0] = tile;
                        }
                    }
                }
            }
        });

        return tileHolder[0];
    }

    /**
     * Looks for stairs up; when several grids have one, the last grid visited overwrites earlier
     * results.
     */
    private GridTile findEntranceTile(WorldGrid dungeonGrid) {
        final GridTile[] tileHolder = new GridTile[] {null};

        GridInversionOfControl.allGrids(dungeonGrid, new GridInversionOfControl.GridCallback() {
            @Override
            public void onGrid(Grid grid) {
                GridTile gridTile = findEntranceTileInGrid(grid);
                if (gridTile != null) {
                    tileHolder[0] = gridTile;
                }
            }
        });

        // Safe with a null holder, which passes straight through as null.
        return findOpenNeighborTile(tileHolder[0]);
    }

    private GridTile findExitTile(WorldGrid dungeonGrid) {
        final GridTile[] tileHolder = new GridTile[] {null};

        GridInversionOfControl.allGrids(dungeonGrid, new GridInversionOfControl.GridCallback() {
            @Override
            public void onGrid(Grid grid) {
                GridTile gridTile = findExitTileInGrid(grid);
                if (gridTile != null) {
                    tileHolder[0] = gridTile;
                }
            }
        });

        return findOpenNeighborTile(tileHolder[0]);
    }

    /**
     * Mirrors the guards of findQuestTile plus the world-mode check, so it reports whether a quest
     * walk applies without running the tile search; it does not promise that a target tile exists.
     */
    public boolean isWalkToQuestPossible(State state) {
        if (state.worldActive) {
            return false;
        }

        Dungeon dungeon = state.dungeonGrid.getDungeon();
        if (dungeon == null) {
            // The current state of the game is not in a dungeon.
            return false;
        }

        if (state.dungeonGrid.getGridLevel() != dungeon.getDeepestLevel()) {
            // The current grid is not the deepest level of the dungeon.
            return false;
        }

        Quest quest = state.questManager.getQuestUsingDungeon(state, dungeon);
        if (quest == null) {
            // The current dungeon is not a quest goal.
            return false;
        }

        QuestGoalType questGoalType = quest.getGoal().getGoalType();
        if (!questGoalType.isLocationGoal()) {
            // The current quest is not a location quest.
            return false;
        }

        // Only these three location goals have a walk target; any other location goal returns
        // false.
        return questGoalType == QuestGoalType.RESCUE_PERSON
                || questGoalType == QuestGoalType.RETRIEVE_ITEM
                || questGoalType == QuestGoalType.RETRIEVE_BODY_PART;
    }

    /**
     * Same guards as isWalkToQuestPossible minus the world-mode check; the caller handles that.
     */
    private GridTile findQuestTile(State state, WorldGrid dungeonGrid) {
        Dungeon dungeon = dungeonGrid.getDungeon();
        if (dungeon == null) {
            // The current state of the game is not in a dungeon.
            return null;
        }

        if (dungeonGrid.getGridLevel() != dungeon.getDeepestLevel()) {
            // The current grid is not the deepest level of the dungeon.
            return null;
        }

        Quest quest = state.questManager.getQuestUsingDungeon(state, dungeon);
        if (quest == null) {
            // The current dungeon is not a quest goal.
            return null;
        }

        QuestGoalType questGoalType = quest.getGoal().getGoalType();
        if (!questGoalType.isLocationGoal()) {
            // The current quest is not a location quest.
            return null;
        }

        final GridTile[] tileHolder = new GridTile[] {null};

        // Body-part quests target the first boss monster or, failing that, the first quest entity,
        // checked region by region.
        if (questGoalType == QuestGoalType.RETRIEVE_BODY_PART) {
            GridInversionOfControl.allRegions(dungeonGrid, new GridInversionOfControl.RegionCallback() {
                @Override
                public void onRegion(GridRegion region) {
                    // If we have already found a tile, do no more searching.
                    if (tileHolder[0] != null) {
                        return;
                    }

                    // Within one region bosses win over entities; a boss with no current tile
                    // leaves the holder null, so later regions are still searched.
                    List<GameCharacter> characters = region.getCharacters();
                    for (int i = 0, size = characters.size(); i < size; i++) {
                        GameCharacter character = characters.get(i);
                        if (character.isBossMonster()) {
                            tileHolder[0] = character.getPositionComponent().getCurrentTile();
                            return;
                        }
                    }

                    List<Entity> entities = region.getEntities();
                    for (int i = 0, size = entities.size(); i < size; i++) {
                        Entity entity = entities.get(i);
                        if (entity.isQuestEntity()) {
                            tileHolder[0] = entity.getTile();
                            return;
                        }
                    }
                }
            });
        } else if (questGoalType == QuestGoalType.RESCUE_PERSON || questGoalType == QuestGoalType.RETRIEVE_ITEM) {
            // Rescue and item quests target a quest fixture; the last grid containing one wins.
            GridInversionOfControl.allGrids(dungeonGrid, new GridInversionOfControl.GridCallback() {
                @Override
                public void onGrid(Grid grid) {
                    GridTile gridTile = findQuestFixtureTileInGrid(grid);
                    if (gridTile != null) {
                        tileHolder[0] = gridTile;
                    }
                }
            });
        }

        // An unsupported goal type leaves the holder null, which passes through as null.
        return findOpenNeighborTile(tileHolder[0]);
    }

    /**
     * Returns the last tile in visiting order whose fixture is a quest fixture, or null.
     */
    private GridTile findQuestFixtureTileInGrid(Grid grid) {
        final GridTile[] tileHolder = new GridTile[] {null};

        GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
            @Override
            public void onTile(GridTile gridTile) {
                Fixture fixture = gridTile.getFixture();
                if (fixture == null) {
                    return;
                }

                if (fixture.isQuestFixture()) {
                    tileHolder[0] = gridTile;
                }
            }
        });

        return tileHolder[0];
    }

    /**
     * Returns the last tile in visiting order holding stairs up, or null.
     */
    private GridTile findEntranceTileInGrid(Grid grid) {
        final GridTile[] tileHolder = new GridTile[] {null};

        GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
            @Override
            public void onTile(GridTile gridTile) {
                Fixture fixture = gridTile.getFixture();
                if (fixture == null) {
                    return;
                }

                if (fixture.isStairsUpFixture()) {
                    tileHolder[0] = gridTile;
                }
            }
        });

        return tileHolder[0];
    }

    /**
     * Returns the first traversable neighbour, corners included, so the party is sent beside a
     * fixture rather than onto it; when none is traversable it returns the fixture tile itself,
     * and null stays null.
     */
    private GridTile findOpenNeighborTile(GridTile gridTile) {
        if (gridTile == null) {
            return null;
        }

        // Fills the shared static GridTile.NEIGHBORS_WITH_CORNERS array and returns how many
        // entries to read, so the entries are read at once, before another call overwrites them.
        int neighborsWithCorners = gridTile.getNeighborsWithCorners(GridTile.NEIGHBORS_WITH_CORNERS);
        for (int i = 0; i < neighborsWithCorners; i++) {
            GridTile neighbor = GridTile.NEIGHBORS_WITH_CORNERS[i];
            if (neighbor == null) {
                // This is the end of the neighbor list.
                return gridTile;
            }
            if (neighbor.isTraversable()) {
                return neighbor;
            }
        }

        return gridTile;
    }

    /**
     * Stairs down and portals count alike as exits; the last match in visiting order wins.
     */
    private GridTile findExitTileInGrid(Grid grid) {
        final GridTile[] tileHolder = new GridTile[] {null};

        GridInversionOfControl.allTilesInGrid(grid, new GridInversionOfControl.TileCallback() {
            @Override
            public void onTile(GridTile gridTile) {
                Fixture fixture = gridTile.getFixture();
                if (fixture == null) {
                    return;
                }

                if (fixture.isStairsDownFixture()) {
                    tileHolder[0] = gridTile;
                }
                else if (fixture.isPortalFixture()) {
                    tileHolder[0] = gridTile;
                }
            }
        });

        return tileHolder[0];
    }

    /**
     * Checks currentGrid, not dungeonGrid, for a dungeon; the actual reset is only requested
     * through DungeonRequest here.
     */
    public void onDungeonLevelReset(State state) {
        if (state.worldActive) {
            // No dungeon regeneration in world mode.
            return;
        }

        Dungeon dungeon = state.currentGrid.getDungeon();
        if (dungeon == null) {
            Log.error("Tools.onDungeonLevelReset() No dungeon in current grid.");
            return;
        }

        // Reset the dungeon.
        state.dungeonRequest.resetDungeon();
    }

    /**
     * Called once per turn; with 1 turn left it goes to 0, and at 0 it stays at 0.
     */
    public void updateForTurn() {
        this.walkThroughWallsTurns = Math.max(0, this.walkThroughWallsTurns - 1);
    }
}
