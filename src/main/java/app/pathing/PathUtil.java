/*
 * Walks a straight line between two points in 8-unit steps across a tile grid, checking each newly
 * entered tile. raycast returns the point where the line first enters a non-transparent tile.
 * hasLineOfSight does the same walk for open tiles and caches its answer on the source creature's
 * mover. Both use the shared scratch vectors, so a call must finish before another one starts.
 */
package app.pathing;

import game.core.Game;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import fixture.core.FixtureInstance;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.save2.SaveUtils;
import c.b.a.t.p;

import java.util.List;

public class PathUtil {

    public static final p scratchA = new p();

    public static final p scratchB = new p();

    public static final Tile[] emptyTiles = { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null };

    /**
     * Returns from itself if the start tile is missing or not transparent. It returns null if the
     * points nearly coincide, the line leaves the grid, or it reaches the end tile or length
     * unblocked. Otherwise it returns a new point where blocking starts.
     */
    public static p raycast(final Layer grid, final p from, final p to) {
	final p diff = scratchA;
	final p start = scratchB;
	Tile current = grid.getTileAtPoint(from);
	if (current == null || !current.type.transparent) return from;
	final Tile end = grid.getTileAtPoint(to);
	start.i(from);
	diff.i(to);
	diff.k(start);
	final float dist = SaveUtils.getVectorLength(diff);
	if (Math.abs(dist) < 0.001) return null;
	final float step = 8;
	diff.h(step / dist);
	float travelled = 0;
	// The loop checks after stepping, so with a length of 20 the samples fall at 8, 16 and 24, the
	// last one past the end point.
	do {
	    start.b(diff);
	    travelled += step;
	    // Tile lookups happen only when the sample leaves the current tile.
	    if (!current.containsPoint(start)) {
		current = grid.getTileAtPoint(start);
		if (current == null) return null;
		if (!current.type.transparent) return new p(start);
	    }
	} while (travelled < dist && current != end);
	return null;
    }

    public static boolean hasLineOfSight(final Game world, final Creature from, final Creature to) {
	// Non-flying movers always count as having line of sight.
	if (!from.getTemplate().movement.getMode().flying) return true;
	final PositionComponent fromPos = from.pathState;
	final Tile fromTile = fromPos.getCurrentTile();
	final CharacterMover cache = from.mover;
	final Tile cachedTile = cache.cachedFromTile;
	final PositionComponent toPos = to.pathState;
	// If both tiles match the last call for this mover, the stored answer is reused without
	// walking the line.
	if (cachedTile == fromTile && cache.cachedToTile == toPos.getCurrentTile()) return cache.moving;
	cache.cachedFromTile = fromTile;
	cache.cachedToTile = toPos.getCurrentTile();
	final Layer grid = world.entityGroupC;
	final p start = fromPos.offset;
	Tile current = fromPos.getCurrentTile();
	final p end = toPos.offset;
	final Tile endTile = toPos.getCurrentTile();
	final p diff = scratchA;
	final p tmp = scratchB;
	// Either end off the grid or on a tile that is not open gives false.
	if (current == null || !current.isOpen() || endTile == null || !endTile.isOpen()) {
	    cache.moving = false;
	    return false;
	}
	if (current == endTile) {
	    cache.moving = true;
	    return true;
	}
	tmp.i(start);
	diff.i(end);
	diff.k(tmp);
	final float dist = SaveUtils.getVectorLength(diff);
	if (Math.abs(dist) < 0.001) {
	    cache.moving = true;
	    return true;
	}
	final float step = 8;
	diff.h(step / dist);
	float travelled = 0;
	do {
	    tmp.b(diff);
	    travelled += step;
	    if (!current.containsPoint(tmp)) {
		current = grid.getTileAtPoint(tmp);
		if (current == null || !current.isOpen()) {
		    cache.moving = false;
		    return false;
		}
	    }
	} while (travelled < dist && current != endTile);
	cache.moving = true;
	return true;
    }

    public static boolean isBlockingTile(final Tile tile) {
	// EMPTY and GRID_BORDER tiles never block; any other tile with no content always blocks.
	if (tile.type == TileType.EMPTY || tile.type == TileType.GRID_BORDER) return false;
	FixtureInstance content = tile.content;
	if (content == null) return true;
	// Interactive content does not block, even if it is marked blocking.
	if (content.canInteract()) return false;
	return content.blocking || content.hasActivateListener();
    }

    /**
     * Appends count null tiles, or one fewer when mayContainLast is false; a count above
     * emptyTiles' 20 slots throws ArrayIndexOutOfBoundsException.
     */
    public static void addTiles(final List<Tile> buffer, final int count, final boolean mayContainLast) {
	int remaining = count;
	if (!mayContainLast) {
	    // With count 0 this makes remaining -1, so nothing is added.
	    remaining--;
	}
	for (int i = 0; i < remaining; i++) {
	    buffer.add(emptyTiles[i]);
	}

    }

}
