/*
 * Spreads area effects outward from a seed tile, one ring of neighbouring tiles at a time, as
 * turns pass. addExpandingEffectToTile places the first effect and records a tracking entry at
 * distance 0. Each call to expandEffectsForTurn then processes every pending entry whose delay has
 * elapsed. Such an entry may create or refresh effects on its neighbours, which queues new entries
 * one step further out, and then the entry itself is dropped. The shared GridTile neighbour array
 * is cleared around each use because every expansion writes into it.
 */
package com.solnevan.heroism.model.effect;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the logic used to expand effects from
 * one tile to surrounding tiles.
 */
public class EffectExpansionManager {
    /**
     * Provides the turn number, frame time, effect manager and sound handling used when effects
     * are created or refreshed.
     */
    private State state;

    /**
     * One pending expansion: the tile that holds the effect, who owns it, how to recreate it on
     * neighbours, its ring distance from the seed tile and the turn its delay started counting.
     */
    private static class EffectTile {
        GridTile tile;
        GameCharacter effectOwner;
        AreaEffectCreator effectCreator;
        AreaEffectAction areaEffectAction;
        int distance;
        int maxTileDistance;
        long startTurn;

        /**
         * Number of turns that must pass after startTurn before this entry spreads to its
         * neighbours.
         */
        int expansionDelayTurns;

        EffectTile(GridTile tile, GameCharacter effectOwner, AreaEffectCreator effectCreator, AreaEffectAction areaEffectAction, int distance, int maxTileDistance, long startTurn, int expansionDelayTurns) {
            this.tile = tile;
            this.effectOwner = effectOwner;
            this.effectCreator = effectCreator;
            this.areaEffectAction = areaEffectAction;
            this.distance = distance;
            this.maxTileDistance = maxTileDistance;
            this.startTurn = startTurn;

            this.expansionDelayTurns = expansionDelayTurns;
        }

        /**
         * Builds a child entry for a neighbour tile, inheriting owner, creator, action, range and
         * delay from the parent so all rings share one configuration.
         */
        EffectTile(GridTile tile, EffectTile effectTile, int distance, long startTurn) {
            this.tile = tile;
            this.effectOwner = effectTile.effectOwner;
            this.effectCreator = effectTile.effectCreator;
            this.areaEffectAction = effectTile.areaEffectAction;
            this.distance = distance;
            this.maxTileDistance = effectTile.maxTileDistance;
            this.startTurn = startTurn;

            this.expansionDelayTurns = effectTile.expansionDelayTurns;
        }
    }

    /**
     * Pending entries, searched linearly. New entries are appended at the end, which
     * expandEffectsForTurn relies on to skip them during the pass that created them.
     */
    private List<EffectTile> effectTiles;

    public EffectExpansionManager(State state) {
        this.state = state;
        this.effectTiles = new ArrayList<EffectTile>();
    }

    /**
     * Seeds an expansion at a tile. If the tile already shows a live effect with the same sprite,
     * that effect is refreshed instead of duplicated, and its tracking entry restarts at distance
     * 0.
     */
    public void addExpandingEffectToTile(GameCharacter effectOwner,
                                         GridTile tile,
                                         AreaEffectCreator effectCreator,
                                         AreaEffectAction areaEffectAction,
                                         int maxTileDistance,
                                         int expansionDelayTurns,
                                         boolean playSound) {
        Sprite effectSprite = effectCreator.getEffectSprite(state);
        // Effects are matched on tiles by sprite name, so a creator without a sprite cannot be
        // tracked; the call is logged and nothing is added.
        if (effectSprite == null) {
            Log.error("EffectExpansionManager.addExpandingEffectToTile() No effect sprite for creator");
            return;
        }

        AreaEffect existingEffect = tile.getEffectHolder().getEffectWithSpriteName(effectSprite.getName());
        // A finished effect still held by the tile counts as absent, so a new one is created and
        // stacked into the tile's holder.
        if (existingEffect == null || existingEffect.isEffectFinished()) {
            Vector2 centerPosition = tile.createCenterPositionVector();

            Cache cache = tile.getGrid().getCache();

            AreaEffect effect = effectCreator.createAreaEffect(state, cache, effectOwner, centerPosition, areaEffectAction);
            state.effectManager.addEffect(effect, playSound);
            tile.getEffectHolder().addEffect(effect);

            effectTiles.add(new EffectTile(
                    tile,
                    effectOwner,
                    effectCreator,
                    areaEffectAction,
                    0,
                    maxTileDistance,
                    state.turnNumber,
                    expansionDelayTurns));
        } else {
            // Re-seeding a live effect extends its life and resets the spread. For example, an
            // entry that had reached ring 2 goes back to ring 0, so the full range applies again
            // from this tile.
            existingEffect.refreshStartTime(state.frameTime);

            EffectTile existingEffectTile = findEffectTileForTile(effectOwner, tile);
            if (existingEffectTile != null) {
                existingEffectTile.startTurn = state.turnNumber;
                existingEffectTile.distance = 0;
            } else {
                effectTiles.add(new EffectTile(
                        tile,
                        effectOwner,
                        effectCreator,
                        areaEffectAction,
                        0,
                        maxTileDistance,
                        state.turnNumber,
                        expansionDelayTurns));
            }
        }
    }

    /**
     * Returns the first entry whose owner and tile are the same objects (compared by reference),
     * or null if there is none.
     */
    private EffectTile findEffectTileForTile(GameCharacter effectOwner, GridTile tile) {
        int count = effectTiles.size();
        for (int index = 0; index < count; index++) {
            EffectTile effectTile = effectTiles.get(index);
            if (effectTile.effectOwner == effectOwner && effectTile.tile == tile) {
                return effectTile;
            }
        }
        return null;
    }

    /**
     * Runs one spreading step per call. The loop walks backward from the size taken at the start,
     * so remove(index) only shifts entries that have already been visited. Entries appended by
     * expandEffectFromTile lie beyond the start index and wait for the next call.
     */
    public void expandEffectsForTurn() {
        if (this.effectTiles.isEmpty()) {
            return;
        }

        for (int index = this.effectTiles.size() - 1; index >= 0; index--) {
            EffectTile effectTile = this.effectTiles.get(index);

            Sprite effectSprite = effectTile.effectCreator.getEffectSprite(this.state);
            if (effectSprite == null) {
                this.effectTiles.remove(index);
                continue;
            }
            String spriteName = effectSprite.getName();

            // The name is inverted: true here means the tile no longer holds an effect with this
            // sprite, for example after the effect was pruned, so the entry has nothing to spread.
            if (tileIsAvailableForEffect(effectTile.tile, spriteName)) {
                this.effectTiles.remove(index);
                continue;
            }

            // Delay check. With startTurn 10 and a delay of 2, turn 11 gives 1 < 2 and the entry
            // waits; turn 12 gives 2 and the entry spreads.
            if (this.state.turnNumber - effectTile.startTurn < effectTile.expansionDelayTurns) {
                continue;
            }

            // Distance must stay below maxTileDistance. With maxTileDistance 3, ring 0 spreads to
            // ring 1 and ring 1 to ring 2, while ring 2 does not spread; a value of 1 means no
            // spreading.
            if (effectTile.distance + 1 < effectTile.maxTileDistance) {
                expandEffectFromTile(effectTile, spriteName);
            }

            // Removed after its turn whether or not it spread, so each entry expands at most once
            // unless it is refreshed.
            this.effectTiles.remove(index);
        }

        // The static neighbour array is shared across GridTile users, so it is cleared once the
        // pass ends.
        GridTile.clearNeighborsWithCornersArray();
    }

    private void expandEffectFromTile(EffectTile effectTile, String spriteName) {
        int newDistance = effectTile.distance + 1;
        // Repeats the caller's range check so that any other caller also stays within range.
        if (newDistance >= effectTile.maxTileDistance) {
            return;
        }

        Cache cache = effectTile.tile.getGrid().getCache();

        // Clears the shared array before it is filled, so stale tiles from an earlier call cannot
        // be read; the returned count bounds the loop.
        GridTile.clearNeighborsWithCornersArray();
        int neighborCount = effectTile.tile.getNeighborsWithCorners(GridTile.NEIGHBORS_WITH_CORNERS);

        for (int neighborIndex = 0; neighborIndex < neighborCount; neighborIndex++) {
            GridTile neighborTile = GridTile.NEIGHBORS_WITH_CORNERS[neighborIndex];
            // A null slot marks the end of the filled neighbours.
            if (neighborTile == null) {
                break;
            }

            if (!neighborTile.getTileType().isCompatibleForAreaEffects()) {
                continue;
            }
            // A blocking tile gets one try at breaking its fixture, but only if the fixture is
            // breakable and not already broken. The effect enters the tile only if that made it
            // traversable.
            if (!neighborTile.isTraversable()) {
                Fixture fixture = neighborTile.getFixture();
                if (fixture != null && !fixture.isBroken() && fixture.isBreakable()) {
                    fixture.breakFixture(this.state);
                }
                if (!neighborTile.isTraversable()) {
                    continue;
                }
            }

            // Each eligible neighbour has a 40 percent chance to be skipped, which makes the
            // spread ragged. A fixture may already have been broken before this roll.
            boolean skipNeighbor = Math.random() < 0.4;
            if (skipNeighbor) {
                continue;
            }

            AreaEffect existingEffect = neighborTile.getEffectHolder().getEffectWithSpriteName(spriteName);
            if (existingEffect == null || existingEffect.isEffectFinished()) {
                Vector2 neighborWorldPos = neighborTile.createCenterPositionVector();

                AreaEffect effect = effectTile.effectCreator.createAreaEffect(this.state, cache, effectTile.effectOwner, neighborWorldPos, effectTile.areaEffectAction);
                this.state.effectManager.addEffect(effect, false);
                neighborTile.getEffectHolder().addEffect(effect);

                // The new entry starts its delay now and sits one ring further out than its
                // parent.
                this.effectTiles.add(new EffectTile(neighborTile, effectTile, newDistance, this.state.turnNumber));
            } else {
                // The neighbour already shows this effect. Its entry for this owner restarts its
                // delay and keeps the shorter distance, for example 3 becomes 1, so the nearer
                // source decides the remaining range.
                EffectTile existingEffectTile = findEffectTileForTile(effectTile.effectOwner, neighborTile);
                if (existingEffectTile != null) {
                    existingEffectTile.startTurn = this.state.turnNumber;
                    if (newDistance < existingEffectTile.distance) {
                        existingEffectTile.distance = newDistance;
                    }
                } else {
                    // The effect exists but this owner has no entry for the tile, for example
                    // because it belongs to another owner, so one is added for this owner.
                    this.effectTiles.add(new EffectTile(neighborTile, effectTile, newDistance, this.state.turnNumber));
                }
                // Extends the existing effect's lifetime instead of creating a second copy.
                existingEffect.refreshStartTime(this.state.frameTime);
            }
        }
    }

    /**
     * Drops every pending expansion. Effects already placed on tiles are left in their holders.
     */
    public void resetExpansionManager() {
        GridTile.clearNeighborsWithCornersArray();
        if (!this.effectTiles.isEmpty()) {
            this.effectTiles.clear();
        }
    }

    private boolean tileIsAvailableForEffect(GridTile tile, String spriteName) {
        return !tile.getEffectHolder().hasEffectWithSpriteName(spriteName);
    }
}
