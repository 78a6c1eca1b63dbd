/*
 * Base class for loose world objects that sit on a grid tile and belong to a grid region. Each
 * frame they either slide along a decaying force vector or drift toward a nearby party member
 * until picked up. The position setters keep position, tile and region in step, and setRegion
 * moves the entity between a region's background and regular entity lists according to its type.
 * The per-frame methods use static scratch vectors shared by all instances, so each call
 * overwrites the values left by the previous one.
 */
package com.solnevan.heroism.model.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Rand;

import java.util.List;

public abstract class Entity {
    /**
     * Scratch vector shared by every entity that holds one frame's step; its contents only mean
     * something within a single call.
     */
    private static final Vector2 ENTITY_MOVEMENT_VECTOR = new Vector2();
    /**
     * Distance moved along the force per unit of avgFrameTime.
     */
    private static final float FORCE_SPEED_PER_FRAME = 1.1f;
    private static final float DEFAULT_ATTRACTION_SPEED_PER_FRAME = 1.4f;
    /**
     * Scratch copy of the position taken before a force step, so a step into a blocked tile can be
     * undone.
     */
    private static final Vector2 PREV_POSITION = new Vector2();
    /**
     * Upper bounds for random push magnitudes; the small radius is also the fixed push used to
     * move an entity off a fixture that requires visibility.
     */
    static final float BLAST_RADIUS = 32;
    static final float LARGE_BLAST_RADIUS = 48;
    static final float HUGE_BLAST_RADIUS = 64;
    private static final float SMALL_BLAST_RADIUS = 16;

    private LightSource lightSource;
    private boolean pickedUp;
    private Vector2 position;
    private GridTile tile;
    private GridRegion region;
    private Sprite sprite;
    /**
     * Remaining push. Null means no force, and updateForFrame then falls back to attraction; its
     * length shrinks every frame until used up.
     */
    private Vector2 forceVector = null;
    /**
     * Static, so setCharacterWalkingSpeedPerFrame changes the attraction speed of all entities at
     * once.
     */
    private static float ATTRACTION_SPEED_PER_FRAME = DEFAULT_ATTRACTION_SPEED_PER_FRAME;
    /**
     * Cap of 2.0 (1.4 + 0.6) on the attraction speed.
     */
    private static float MAX_ATTRACTION_SPEED_PER_FRAME = DEFAULT_ATTRACTION_SPEED_PER_FRAME + 0.6f;

    public LightSource getLightSource() {
        return lightSource;
    }

    public void setLightSource(LightSource lightSource) {
        this.lightSource = lightSource;
    }

    public Vector2 getPosition() {
        return position;
    }

    private void setPosition(Vector2 position) {
        this.position = position;
    }

    public abstract EntityType getEntityType();

    /**
     * Stores the caller's vector itself as the position, then looks up the tile in the current
     * grid. If no tile is found, the tile becomes null but the old region is kept. A null position
     * is ignored.
     */
    public void setPositionTileAndRegion(State state, Vector2 position) {
        if (position == null) {
            return;
        }
        setPosition(position);
        tile = state.currentGrid.findGridTile(position);
        if (tile != null) {
            setRegion(tile.getRegion());
        }
    }

    /**
     * Reuses the existing position vector when there is one. The tile is looked up in the given
     * region when that region contains the point; otherwise the region's whole world grid is
     * searched, and the region is left as it was if nothing is found.
     */
    void setPositionTileAndRegion(float x, float y, GridRegion region) {
        if (position == null) {
            position = new Vector2(x, y);
        } else {
            position.set(x, y);
        }
        if (region.contains(position)) {
            setRegion(region);
            tile = region.findGridTile(position);
        } else {
            tile = region.getWorldGrid().findGridTile(position);
            if (tile != null) {
                setRegion(tile.getRegion());
            }
        }
    }

    /**
     * Writes x and y into the entity's own vector. A null tile falls back to a grid lookup;
     * otherwise the given tile and its region are taken as they are.
     */
    public void setPositionTileAndRegion(State state, float x, float y, GridTile tile) {
        if (position == null) {
            position = new Vector2(x, y);
        } else {
            position.set(x, y);
        }
        if (tile == null) {
            setPositionTileAndRegion(state, position);
        } else {
            setPosition(position);
            this.tile = tile;
            setRegion(tile.getRegion());
        }
    }

    /**
     * Unlike the x/y overload, this keeps the caller's vector, so later movement mutates that
     * vector.
     */
    public void setPositionTileAndRegion(State state, Vector2 position, GridTile tile) {
        if (position == null) {
            return;
        }
        if (tile == null) {
            setPositionTileAndRegion(state, position);
        } else {
            setPosition(position);
            this.tile = tile;
            setRegion(tile.getRegion());
        }
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    public GridTile getTile() {
        return tile;
    }

    public GridRegion getRegion() {
        return region;
    }

    /**
     * The early return prevents the entity being added twice to the same region. A null newRegion
     * only detaches the entity, as happens on pick-up.
     */
    public void setRegion(GridRegion newRegion) {
        if (region == newRegion) {
            return;
        }

        if (region != null) {
            if (getEntityType().isBackground()) {
                region.removeBackgroundEntity(this);
            } else {
                region.removeEntity(this);
            }
        }
        if (newRegion != null) {
            if (getEntityType().isBackground()) {
                newRegion.addBackgroundEntity(this);
            } else {
                newRegion.addEntity(this);
            }
        }
        region = newRegion;
    }

    public boolean isPickedUp() {
        return pickedUp;
    }

    protected boolean isForceVectorActive() {
        return forceVector != null;
    }

    /**
     * Force and attraction exclude each other, so a pushed entity is never pulled toward a
     * character in the same frame.
     */
    public void updateForFrame(State state, float avgFrameTime, float minDistAttractionSquared) {
        if (forceVector != null) {
            processForceForFrameTurn(state, avgFrameTime);
        } else {
            processCharacterAttractionForFrame(state, avgFrameTime, minDistAttractionSquared);
        }
    }

    /**
     * Each frame moves the entity by avgFrameTime * 1.1 along the force and shortens the force by
     * the same amount. Example: force length 10 and avgFrameTime 2 give a step of 2.2, and the
     * force is scaled by 7.8/10 to length 7.8.
     */
    protected void processForceForFrameTurn(State state, float avgFrameTime) {
        if (!isForceApplicable()) {
            return;
        }

        // The tile is resolved lazily; if the position is off the grid, the push is dropped.
        if (tile == null) {
            tile = state.currentGrid.findGridTile(getPosition());
            if (tile == null) {
                forceVector = null;
                return;
            }
        }

        float movementDamper = FORCE_SPEED_PER_FRAME;
        float movementMagnitude = avgFrameTime * movementDamper;

        float vectorMagnitude = forceVector.len();
        // A zero-length force would divide by zero below. It ends the push unless the entity rests
        // on a fixture requiring visibility, in which case a fresh small push moves it on.
        if (vectorMagnitude == 0) {
            Fixture fixture = tile.getFixture();
            if (fixture == null || !fixture.isVisibilityRequired()) {
                forceVector = null;
            } else {
                createSingleTileForceVector();
            }
            return;
        }

        ENTITY_MOVEMENT_VECTOR.set(forceVector);
        ENTITY_MOVEMENT_VECTOR.scl(movementMagnitude / vectorMagnitude);

        // The remaining force is no longer than one step, so the entity does not move this frame;
        // the push ends, or restarts over such a fixture.
        if (movementMagnitude >= vectorMagnitude) {
            Fixture fixture = tile.getFixture();
            if (fixture == null || !fixture.isVisibilityRequired()) {
                forceVector = null;
            } else {
                createSingleTileForceVector();
            }
            return;
        }

        forceVector.scl((vectorMagnitude - movementMagnitude) / vectorMagnitude);

        Vector2 itemPosition = getPosition();

        PREV_POSITION.set(itemPosition);
        itemPosition.add(ENTITY_MOVEMENT_VECTOR);
        // When the step leaves the tile and there is no neighbor, or the neighbor is not
        // traversable, the step is undone and the force reversed, so the entity bounces back.
        // Otherwise it adopts the neighbor and its region.
        if (!tile.contains(itemPosition)) {
            GridTile newTile = tile.getNeighbor(itemPosition);
            if (newTile == null) {
                itemPosition.set(PREV_POSITION);
                forceVector.scl(-1);
            } else if (!newTile.isTraversable()) {
                itemPosition.set(PREV_POSITION);
                forceVector.scl(-1);
            } else {
                tile = newTile;
                setRegion(tile.getRegion());
            }
        }
    }

    /**
     * The player is tried first, then companions in list order. The first character in range
     * claims the frame, so the entity moves toward at most one character per frame.
     */
    protected void processCharacterAttractionForFrame(State state, float avgFrameTime, float minDistSquared) {
        if (processCharacterAttractionForFrame(state, state.playerCharacter, avgFrameTime, minDistSquared)) {
            return;
        }
        List<GameCharacter> companions = state.party.getCompanions();
        for (int i = 0, n = companions.size(); i < n; i++) {
            GameCharacter character = companions.get(i);
            if (processCharacterAttractionForFrame(state, character, avgFrameTime, minDistSquared)) {
                return;
            }
        }
    }

    /**
     * Returns true when this character handled the entity, by moving it or picking it up. Returns
     * false when the character is out of range or the tile is not currently visible. Squared
     * distances avoid a square root.
     */
    private boolean processCharacterAttractionForFrame(State state, GameCharacter character, float avgFrameTime, float minDistSquared) {
        Vector2 characterPosition = character.getPositionComponent().getPosition();
        float distSquared = position.dst2(characterPosition);
        if (distSquared > minDistSquared) {
            return false;
        }
        if (tile == null) {
            tile = state.currentGrid.findGridTile(getPosition());
        }
        if (tile == null || !tile.getLighting().isCurrentlyVisibleToCharacter()) {
            return false;
        }
        ENTITY_MOVEMENT_VECTOR.set(characterPosition);
        ENTITY_MOVEMENT_VECTOR.sub(position);
        float vectorMagnitude = ENTITY_MOVEMENT_VECTOR.len();
        float movementMagnitude = avgFrameTime * ATTRACTION_SPEED_PER_FRAME;
        // When less than one step remains, the entity is picked up: it leaves its region, is
        // marked, and the subclass hook runs. Example: with speed 1.4 and avgFrameTime 1, a
        // distance of 1.2 picks it up, while a distance of 5 moves it 1.4 closer.
        if (vectorMagnitude < movementMagnitude) {
            setRegion(null);
            pickedUp = true;
            onPickUpByCharacter(state, character);
        } else {
            ENTITY_MOVEMENT_VECTOR.scl(movementMagnitude / vectorMagnitude);
            position.add(ENTITY_MOVEMENT_VECTOR);
            if (!tile.contains(position)) {
                // The tile can become null here when there is no neighbor; the next frame then
                // re-resolves it from the grid.
                tile = tile.getNeighbor(getPosition());
                if (tile != null) {
                    setRegion(tile.getRegion());
                }
            }
        }
        return true;
    }

    public void createRandomForceVector() {
        createRandomForceVector(BLAST_RADIUS);
    }

    /**
     * When no force is active, the given vector itself is stored, so the per-frame decay mutates
     * the caller's vector. Otherwise the vector is added to the current force.
     */
    public void applyForce(Vector2 vector) {
        if (!isForceApplicable()) {
            return;
        }
        if (forceVector == null) {
            forceVector = vector;
        } else {
            forceVector.add(vector);
        }
    }

    protected void clearForceVector() {
        forceVector = null;
    }

    void createRandomForceVector(float forceMagnitude) {
        createForceVector(forceMagnitude * Rand.randomFloat());
    }

    void createSmallRandomForceVector() {
        createForceVector(SMALL_BLAST_RADIUS * Rand.randomFloat());
    }

    private void createSingleTileForceVector() {
        createForceVector(SMALL_BLAST_RADIUS);
    }

    /**
     * Reuses the existing vector. Each component is a random value shifted by -0.5, and the result
     * is normalised and then scaled to forceMagnitude. A zero vector stays zero under nor(), and
     * the force step then handles that case.
     */
    private void createForceVector(float forceMagnitude) {
        if (forceVector == null) {
            forceVector = new Vector2();
        }

        forceVector.set(Rand.randomFloat() + -0.5f, Rand.randomFloat() + -0.5f);
        forceVector.nor();
        forceVector.scl(forceMagnitude);
    }

    public abstract void onPickUpByCharacter(State state, GameCharacter character);

    public boolean isForceApplicable() {
        return true;
    }

    public boolean isInteractive() {
        return false;
    }

    public void selectForInteraction() {
    }

    public void onInteraction(State state) {
    }

    public boolean isQuestEntity() {
        return false;
    }

    public boolean isEntityTextAvailable() {
        return false;
    }

    public String getEntityText(State state) {
        return "";
    }

    public Color getEntityTextColor() {
        return DawnBringer.WHITE;
    }

    public boolean isHeroism() {
        return false;
    }

    /**
     * Adds 0.1 and clamps the result to [1.4, 2.0]. Example: 1.0 gives 1.1, which becomes 1.4; 1.7
     * gives 1.8, which is kept; 3.0 is capped at 2.0.
     */
    public static void setCharacterWalkingSpeedPerFrame(float characterSpeedPercent) {
        float absolute = characterSpeedPercent + 0.1f;
        ATTRACTION_SPEED_PER_FRAME = Math.min(MAX_ATTRACTION_SPEED_PER_FRAME, Math.max(DEFAULT_ATTRACTION_SPEED_PER_FRAME, absolute));
    }

    /**
     * Clears the pick-up flag, force and light; position, tile, region and sprite are kept.
     */
    public void reset() {
        pickedUp = false;
        forceVector = null;
        lightSource = null;
    }
}
