/*
 * Tracks a character's position, the grid tile and region it stands in, and its progress toward a
 * movement goal. A target change works out the goal. onTargetChange builds a tile path, and
 * onDirectionTargetChange sets a straight-line goal. Both set the status to working. After that,
 * moveForFrame advances the position every frame until the goal is reached or fails.
 * processForceForFrameTurn applies a push that shrinks each frame. Whenever the current tile
 * changes, setRegion moves the character's region membership to match. The scratch vectors and the
 * path finder are static and shared by every instance, so each method overwrites them and keeps
 * nothing in them between calls.
 */
package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.position.PathFinder;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Position of a character.
 */
public abstract class PositionComponent {

    /**
     * Goal states. NONE means idle or reset, WORKING means moving, and REACHED and FAILED are end
     * states. isGoalAttemptFinished treats every state except WORKING as finished.
     */
    private static final int GOAL_STATUS_NONE = 0;
    private static final int GOAL_STATUS_WORKING = 1;
    private static final int GOAL_STATUS_REACHED = 2;
    private static final int GOAL_STATUS_FAILED = 3;
    /**
     * Distance a force pushes per second; it is multiplied by deltaSeconds. With deltaSeconds 0.5,
     * a push moves the character 0.7 units and takes 0.7 off the remaining force.
     */
    private static final float FORCE_SPEED_PER_FRAME = 1.4f;
    /**
     * Shared scratch vectors. Every call overwrites them, so their values only mean something
     * inside a single method call.
     */
    private static final Vector2 MOVEMENT_VECTOR = new Vector2();
    private static final Vector2 WORKING_POSITION = new Vector2();
    private static final PathFinder PATH_FINDER = new PathFinder();
    private static final Vector2 PREV_POSITION = new Vector2();
    private GameCharacter character;
    private State state;
    private WalkingSpeed walkingSpeed;
    /**
     * Same units as tile origins. moveForFrame and pushCharacter change this vector in place.
     */
    private Vector2 position;
    private Vector2 destinationPosition;
    /**
     * Tiles still to walk through, with the next tile at the head. A tile is removed once the
     * character enters it. The list is empty for straight-line moves and when idle.
     */
    private List<GridTile> path;
    private GridTile currentTile;
    private GridTile destinationTile;
    /**
     * Always one of the GOAL_STATUS constants.
     */
    private int goalStatus;
    /**
     * Frame time of the last reached goal or of the last forced reposition. A failed goal does not
     * update it.
     */
    private long goalReachedTime;
    /**
     * True only while heading for a direction target. In that mode movement aims straight at
     * destinationTile and does not use the path.
     */
    private boolean straightLinePath;
    /**
     * The region that currently lists this character. Change it only through setRegion or
     * removeFromRegion, so the region's character list stays in step.
     */
    private GridRegion region;
    /**
     * Remaining push. Null means no force is acting.
     */
    private Vector2 forceVector = null;

    public PositionComponent(State state, GameCharacter character, WalkingSpeed walkingSpeed) {
        this.character = character;
        this.state = state;
        this.walkingSpeed = walkingSpeed;

        // Starting position before any setPosition. The tile is looked up later, on first request.
        this.position = new Vector2(8.0f, 8.0f);
        this.destinationPosition = new Vector2();

        this.path = new ArrayList<>();
        this.goalStatus = GOAL_STATUS_NONE;
    }

    /**
     * Returns the path along which the character intends to move.
     *
     * @return the path
     */
    public List<GridTile> getPath() {
        return path;
    }

    /**
     * Returns the grid tile on which the character is on.
     *
     * @return the tile on which the character is on
     */
    public GridTile getCurrentTile() {
        // Lazy lookup. The tile stays null while the position lies outside every tile, so later
        // calls try the lookup again.
        if (currentTile == null) {
            setCurrentTileAndRegionFromPosition();
        }

        return currentTile;
    }

    /**
     * Returns the grid in which the character is in.
     *
     * @return the grid in which the character is in
     */
    public Grid getGrid() {
        GridTile tile = getCurrentTile();
        return tile != null ? tile.getGrid() : null;
    }

    /**
     * Returns the grid cache in which the character is in.
     *
     * @return the grid cache in which the character is in
     */
    public Cache getCache() {
        Grid grid = getGrid();
        return grid != null ? grid.getCache() : null;
    }

    /**
     * Returns the position of the character.
     *
     * @return the position of the character
     */
    public Vector2 getPosition() {
        return position;
    }

    Vector2 getForceVector() {
        return forceVector;
    }

    public void setForceVector(Vector2 forceVector) {
        this.forceVector = forceVector;
    }

    /**
     * The position is truncated to an int. When the overland world is not active, the dungeon's
     * overland origin is returned instead of the character's own position. getWorldPositionY
     * follows the same rule.
     */
    public int getWorldPositionX() {
        if (state.worldActive) {
            return (int) position.x;
        } else {
            return state.dungeonGrid.getDungeon().getOverlandOrigin().x;
        }
    }

    public int getWorldPositionY() {
        if (state.worldActive) {
            return (int) position.y;
        } else {
            return state.dungeonGrid.getDungeon().getOverlandOrigin().y;
        }
    }

    public WorldGrid getWorldGrid() {
        return state.currentGrid;
    }

    /**
     * Uses the given tile as is, without checking it against x and y. Any path is dropped, the
     * status goes back to NONE, and the time is recorded as if a goal had been reached.
     */
    public void setTileAndPosition(GridTile tile, int x, int y) {
        position.set(x, y);
        this.currentTile = tile;
        if (this.currentTile != null) {
            setRegion(this.currentTile.getRegion());
        }
        resetPath();
        goalReachedTime = state.frameTime;
    }

    /**
     * Looks the tile up from the new position, then resets the goal as setTileAndPosition does.
     */
    public void setPosition(int x, int y) {
        position.set(x, y);
        setCurrentTileAndRegionFromPosition();
        resetPath();
        goalReachedTime = state.frameTime;
    }

    public void setPosition(float x, float y) {
        position.set(x, y);
        setCurrentTileAndRegionFromPosition();
        resetPath();
        goalReachedTime = state.frameTime;
    }

    /**
     * If no tile contains the position, currentTile becomes null and the region is left unchanged.
     */
    void setCurrentTileAndRegionFromPosition() {
        currentTile = getWorldGrid().findGridTile(getPosition());
        if (currentTile != null) {
            setRegion(currentTile.getRegion());
        }
    }

    /**
     * Leaves the old region first. Then, even if no tile in the new grid contains the position,
     * the character is no longer listed in a region of the previous grid.
     */
    public void onGridWorldChange() {
        goalReachedTime = state.frameTime;
        resetPath();
        removeFromRegion();
        setCurrentTileAndRegionFromPosition();
    }

    public boolean isGoalReached() {
        return (goalStatus == GOAL_STATUS_REACHED);
    }

    public boolean isGoalAttemptFinished() {
        return (goalStatus != GOAL_STATUS_WORKING);
    }

    public long getGoalReachedTime() {
        return goalReachedTime;
    }

    /**
     * Does nothing unless a goal is in progress. Each call moves toward the next path tile by
     * walking speed times deltaSeconds. It stops exactly on the target when that distance would
     * overshoot, then updates the tile, the region and the path head.
     */
    public void moveForFrame(float deltaSeconds) {
        if (goalStatus != GOAL_STATUS_WORKING) {
            return;
        }

        GridTile nextPathTile = getNextPathTile();

        Fixture nextPathTileFixture = nextPathTile.getFixture();
        // A closed door on the next tile is opened by interacting with it. Any other breakable,
        // non-traversable fixture is broken, but only on path moves, never on straight-line moves.
        if ((nextPathTileFixture != null) && (!nextPathTileFixture.isTraversable())) {
            if (nextPathTileFixture.isClosedDoor()) {
                if (character.isPermanentPartyMember()) {
                    state.statInc.incrementDoorsOpened();
                }
                nextPathTileFixture.onInteraction(state);
            } else if (!straightLinePath && nextPathTileFixture.isBreakable()) {
                nextPathTileFixture.breakFixture(state);
            }
        }

        Vector2 position = getPosition();
        // The final tile aims at the exact destination position. Every other tile aims at its
        // centre.
        if (nextPathTile.equals(destinationTile)) {
            MOVEMENT_VECTOR.set(destinationPosition.x, destinationPosition.y);
        } else {
            MOVEMENT_VECTOR.set(nextPathTile.getOrigin().x + TileConstants.HALF_SIZE, nextPathTile.getOrigin().y + TileConstants.HALF_SIZE);
        }
        MOVEMENT_VECTOR.sub(position);

        float distanceLeftToNextTile = MOVEMENT_VECTOR.len();

        // Distance this frame. For example, deltaSeconds 0.02 and a speed of 100 give 2 units.
        float movementSpeedPerFrame = deltaSeconds * walkingSpeed.getWalkingSpeedPerFrame(state, character);

        WorldGrid currentGrid = getWorldGrid();
        // Snaps onto the target instead of overshooting. Reaching the destination tile ends the
        // goal. Reaching any other tile only centres the character there.
        if (distanceLeftToNextTile <= movementSpeedPerFrame) {
            if (nextPathTile.equals(destinationTile)) {
                position.set(destinationPosition);
                setGoalAsReached();
            } else {
                position.set(nextPathTile.getOrigin().x + TileConstants.HALF_SIZE, nextPathTile.getOrigin().y + TileConstants.HALF_SIZE);
            }
        } else {
            MOVEMENT_VECTOR.nor();
            MOVEMENT_VECTOR.scl(movementSpeedPerFrame);

            // Wall sliding for straight-line moves. If the full step would land outside the grid,
            // or move from a traversable tile onto a non-traversable one, the code first tries a
            // step of the same length along x only, then along y only. If both are blocked, the
            // goal fails. For example, a blocked step of (3,4) at speed 5 becomes (5,0) or (0,5).
            if (straightLinePath && !state.tools.isWalkThroughWallsEnabled()) {
                WORKING_POSITION.set(position);
                WORKING_POSITION.add(MOVEMENT_VECTOR);

                GridTile testTile = currentGrid.findGridTile(WORKING_POSITION);
                if ((testTile == null) || (!testTile.isTraversable() && currentTile.isTraversable())) {

                    float movementX = MOVEMENT_VECTOR.x;
                    float movementY = MOVEMENT_VECTOR.y;

                    WORKING_POSITION.set(position);
                    WORKING_POSITION.add((movementX > 0 ? movementSpeedPerFrame : -movementSpeedPerFrame), 0);

                    testTile = currentGrid.findGridTile(WORKING_POSITION);
                    if ((testTile != null) && testTile.isTraversable()) {
                        MOVEMENT_VECTOR.set((movementX > 0 ? movementSpeedPerFrame : -movementSpeedPerFrame), 0);
                    } else {
                        WORKING_POSITION.set(position);
                        WORKING_POSITION.add(0, (movementY > 0 ? movementSpeedPerFrame : -movementSpeedPerFrame));
                        testTile = currentGrid.findGridTile(WORKING_POSITION);
                        if ((testTile != null) && testTile.isTraversable()) {
                            MOVEMENT_VECTOR.set(0, (movementY > 0 ? movementSpeedPerFrame : -movementSpeedPerFrame));
                        } else {
                            setGoalAsFailed();
                            return;
                        }
                    }
                }
            }

            position.add(MOVEMENT_VECTOR);
        }

        // Returns without a tile update when the new position lies outside every tile; the
        // position keeps the move.
        GridTile posTile = currentGrid.findGridTile(position);
        if (posTile == null) {
            Log.error("Failed to find current tile: " + position);
            return;
        }
        if (!currentTile.equals(posTile)) {
            currentTile = posTile;
            setRegion(currentTile.getRegion());

            // Removes the path head once the character enters it, so getNextPathTile moves on to
            // the following tile.
            if (currentTile.equals(nextPathTile) && (!path.isEmpty())) {
                path.remove(0);
            }
            if (character.isPlayerCharacter()) {
                currentTile.getGrid().checkForAreaNotifications(state, position.x, position.y);
            }
        }
    }

    /**
     * Straight-line moves always head for the destination tile. If the character already stands on
     * the head tile, the head is dropped first. An empty path returns the current tile.
     */
    private GridTile getNextPathTile() {
        if (straightLinePath) {
            return destinationTile;
        }

        if (!path.isEmpty()) {
            GridTile nextTile = path.get(0);
            if (currentTile.equals(nextTile)) {
                path.remove(0);
                if (path.isEmpty()) {
                    return destinationTile;
                } else {
                    nextTile = path.get(0);
                }
            }

            return nextTile;
        } else {
            return currentTile;
        }
    }

    /**
     * Does nothing when the region is unchanged. Otherwise it removes the character from the old
     * region and adds it to the new one; either region may be null.
     */
    private void setRegion(GridRegion newRegion) {
        if (this.region == newRegion) {
            return;
        }

        if (this.region != null) {
            this.region.removeCharacter(character);
        }
        if (newRegion != null) {
            newRegion.addCharacter(character);
        }
        this.region = newRegion;
    }

    /**
     * Works out a goal for the target's position and tile. The goal fails when there is no current
     * or target tile, when the target is on another world grid, or when no path is found. Targets
     * on the same tile or an adjacent tile skip the path finder.
     */
    public void onTargetChange() {
        straightLinePath = false;
        if (currentTile == null) {
            setCurrentTileAndRegionFromPosition();
            if (currentTile == null) {
                setGoalAsFailed();
                return;
            }
        }

        destinationPosition.set(character.getTarget().getTargetPosition());
        destinationTile = character.getTarget().getTargetTile();
        if (destinationTile == null) {
            setGoalAsFailed();
            return;
        }

        if (destinationTile.getWorldGrid() != getWorldGrid()) {
            Log.error("PositionComponent.onTargetChange() Destination and current tile not in same world grid. Character=" + character.getCharacterClassDescription().getClassName(state));
            setGoalAsFailed();
            return;
        }

        // A target position outside its own tile is moved to the centre of that tile.
        if (!destinationTile.contains(destinationPosition)) {
            Vector2I destinationTileOrigin = destinationTile.getOrigin();
            destinationPosition.set(destinationTileOrigin.x + TileConstants.HALF_SIZE, destinationTileOrigin.y + TileConstants.HALF_SIZE);
        }

        // A party member or ally walking to a spot, rather than to a character, may only go to a
        // tile that has been visible at some point.
        if (character.isPartyMemberOrAlly() && character.getTarget().getTargetCharacter() == null) {
            if (!destinationTile.getLighting().isEverVisibleToCharacter()) {
                setGoalAsFailed();
                return;
            }
        }

        // On the same tile, the goal counts as reached when the target is closer than one frame of
        // walking speed. Otherwise the path is just the destination tile.
        if (currentTile.equals(destinationTile)) {
            if (position.dst(destinationPosition) < walkingSpeed.getWalkingSpeedPerFrame(state, character)) {
                setGoalAsReached();
            } else {
                path.clear();
                path.add(destinationTile);
                goalStatus = GOAL_STATUS_WORKING;
            }
        } else if (currentTile.isAdjacentTo(destinationTile)) {
            path.clear();
            if (destinationTile.isTraversable()) {
                path.add(destinationTile);
                goalStatus = GOAL_STATUS_WORKING;
            } else {
                setGoalAsReached();
            }
        } else {
            path.clear();
            boolean walkThroughWallsEnabled = (state.tools.isWalkThroughWallsEnabled() && character.isPartyMemberOrAlly());
            // A direct path is asked for only for walking to a traversable spot. For character
            // targets or blocked tiles, the path finder's last tile becomes the destination, as
            // set below.
            boolean directPath = destinationTile.isTraversable() && (character.getTarget().getTargetCharacter() == null);
            PATH_FINDER.findPath(path, currentTile, destinationTile, directPath, walkThroughWallsEnabled);
            if (path.isEmpty()) {
                setGoalAsFailed();
                return;
            }

            if (!directPath) {
                // Keeps the target's offset within its tile. For example, an offset of (5,7) from
                // the old origin is applied again to the origin of the last path tile.
                float destTileOffsetX = (destinationPosition.x - destinationTile.getOrigin().x);
                float destTileOffsetY = (destinationPosition.y - destinationTile.getOrigin().y);

                destinationTile = path.get(path.size() - 1);
                if (destinationTile == null) {
                    setGoalAsReached();
                    return;
                }
                destinationPosition.set(destinationTile.getOrigin().x + destTileOffsetX, destinationTile.getOrigin().y + destTileOffsetY);

                if (path.isEmpty()) {
                    setGoalAsReached();
                    return;
                }
            }

            goalStatus = GOAL_STATUS_WORKING;
        }
    }

    /**
     * Records the frame time. Unlike a failed goal, a reached goal updates getGoalReachedTime.
     */
    private void setGoalAsReached() {
        goalStatus = GOAL_STATUS_REACHED;
        goalReachedTime = state.frameTime;
        straightLinePath = false;
        if (!path.isEmpty()) {
            path.clear();
        }
    }

    private void setGoalAsFailed() {
        goalStatus = GOAL_STATUS_FAILED;
        straightLinePath = false;
        if (!path.isEmpty()) {
            path.clear();
        }
    }

    /**
     * Clears the path and returns the status to NONE, which moveForFrame treats as idle.
     */
    public void resetPath() {
        if (!path.isEmpty()) {
            path.clear();
        }
        goalStatus = GOAL_STATUS_NONE;
        straightLinePath = false;
    }

    /**
     * Changes only the status. The path and the straight-line flag are left as they were.
     */
    public void onDirectionTargetEnd() {
        goalStatus = GOAL_STATUS_NONE;
    }

    /**
     * Unlike onTargetChange, this does not look up a missing current tile; it fails at once. With
     * no path finding, it sets a straight-line goal toward the target tile.
     */
    public void onDirectionTargetChange() {
        straightLinePath = false;
        if (currentTile == null) {
            setGoalAsFailed();
            return;
        }

        destinationPosition.set(character.getTarget().getTargetPosition());
        destinationTile = character.getTarget().getTargetTile();
        if (destinationTile == null) {
            setGoalAsFailed();
            return;
        }

        if (!path.isEmpty()) {
            path.clear();
        }
        goalStatus = GOAL_STATUS_WORKING;
        straightLinePath = true;
    }

    public void removeFromRegion() {
        if (region != null) {
            region.removeCharacter(character);
            region = null;
        }
    }

    /**
     * Applies the whole displacement at once. If the push would leave the grid or land on a
     * non-traversable tile, the old position is restored. Entering a new traversable tile aborts
     * any goal in progress, because the path no longer starts where the character stands.
     */
    public void pushCharacter(Vector2 displacementVector) {
        GridTile currentTile = getCurrentTile();
        if (currentTile == null) {
            return;
        }

        Vector2 position = getPosition();
        PREV_POSITION.set(position);
        position.add(displacementVector);
        if (!currentTile.contains(position)) {
            GridTile posTile = getWorldGrid().findGridTile(position);
            if (posTile == null) {
                position.set(PREV_POSITION);
            } else if (!posTile.isTraversable()) {
                position.set(PREV_POSITION);
            } else {
                this.currentTile = posTile;
                setRegion(this.currentTile.getRegion());

                if (goalStatus == GOAL_STATUS_WORKING) {
                    setGoalAsFailed();
                }
            }
        }
    }

    /**
     * Process a character displacement due to constant force(s) affecting the character for a single frame.
     *
     * @param deltaSeconds time delta of this frame.
     */
    void processForceForFrameTurn(float deltaSeconds) {
        GridTile currentTile = getCurrentTile();
        if (currentTile == null) {
            forceVector = null;
            return;
        }

        float forceSpeedPerFrame = deltaSeconds * FORCE_SPEED_PER_FRAME;
        MOVEMENT_VECTOR.set(forceVector);
        MOVEMENT_VECTOR.nor();
        MOVEMENT_VECTOR.scl(forceSpeedPerFrame);
        float forceLength = forceVector.len();
        if (forceSpeedPerFrame >= forceLength) {
            forceVector = null;
            return;
        }
        WorldGrid currentGrid = getWorldGrid();
        forceVector.scl((forceLength - forceSpeedPerFrame) / forceLength);

        Vector2 position = getPosition();
        PREV_POSITION.set(position);

        WORKING_POSITION.set(position);
        WORKING_POSITION.add(MOVEMENT_VECTOR);

        GridTile testTile = currentGrid.findGridTile(WORKING_POSITION);
        // Same x-then-y sliding as in moveForFrame. When both are blocked, the character stays put
        // and the force is cleared; no goal fails.
        if ((testTile == null) || (!testTile.isTraversable() && this.currentTile.isTraversable())) {

            float movementX = MOVEMENT_VECTOR.x;
            float movementY = MOVEMENT_VECTOR.y;

            WORKING_POSITION.set(position);
            WORKING_POSITION.add((movementX > 0 ? forceSpeedPerFrame : -forceSpeedPerFrame), 0);

            testTile = currentGrid.findGridTile(WORKING_POSITION);
            if ((testTile != null) && testTile.isTraversable()) {
                MOVEMENT_VECTOR.set((movementX > 0 ? forceSpeedPerFrame : -forceSpeedPerFrame), 0);
            } else {
                WORKING_POSITION.set(position);
                WORKING_POSITION.add(0, (movementY > 0 ? forceSpeedPerFrame : -forceSpeedPerFrame));
                testTile = currentGrid.findGridTile(WORKING_POSITION);
                if ((testTile != null) && testTile.isTraversable()) {
                    MOVEMENT_VECTOR.set(0, (movementY > 0 ? forceSpeedPerFrame : -forceSpeedPerFrame));
                } else {
                    MOVEMENT_VECTOR.set(0, 0);
                    forceVector = null;
                }
            }
        }

        position.add(MOVEMENT_VECTOR);

        // Like pushCharacter, restores the old position when the new one is off the grid or
        // blocked, and aborts a goal in progress when a new tile is entered.
        if (!currentTile.contains(position)) {
            GridTile posTile = currentGrid.findGridTile(position);
            if (posTile == null) {
                position.set(PREV_POSITION);
            } else if (!posTile.isTraversable()) {
                position.set(PREV_POSITION);
            } else {
                this.currentTile = posTile;
                setRegion(this.currentTile.getRegion());

                if (goalStatus == GOAL_STATUS_WORKING) {
                    setGoalAsFailed();
                }
            }
        }
    }

    boolean isMoving() {
        return goalStatus == GOAL_STATUS_WORKING;
    }

    /**
     * Compares the x position with the next waypoint. An equal x counts as left, so purely
     * vertical movement and idle characters report left.
     */
    boolean isMovingLeft() {
        if (straightLinePath) {
            // Moving to direction target
            return isMovingLeftInternal(position, destinationPosition);
        }

        if (!path.isEmpty()) {
            // Moving along non-straight path
            if (path.size() == 1) {
                return isMovingLeftInternal(position, destinationPosition);
            }
            // If the head tile has not been entered yet, it is the next waypoint. Otherwise the
            // second tile is.
            GridTile firstTile = path.get(0);
            if (!firstTile.equals(currentTile)) {
                return isMovingLeftInternal(position, firstTile);
            }
            GridTile secondTile = path.get(1);
            return isMovingLeftInternal(position, secondTile);
        }

        // Moving to target or idle.
        return isMovingLeftInternal(position, destinationPosition);
    }

    /**
     * A null tile or position counts as moving left. Otherwise the result is left when the current
     * x is at or beyond the tile's centre.
     */
    private boolean isMovingLeftInternal(Vector2 position, GridTile nextTile) {
        if (nextTile == null) {
            return true;
        }
        return position.x >= (nextTile.getOrigin().x + TileConstants.HALF_SIZE);
    }

    private boolean isMovingLeftInternal(Vector2 position, Vector2 nextPosition) {
        if (nextPosition == null) {
            return true;
        }
        return position.x >= nextPosition.x;
    }

}
