package game.pathing;

import com.game.core.FrameSlot;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameContext;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import fixture.core.FixtureInstance;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileCache;
import com.util.time.stats.TimeStats;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Find distances and paths.
 */
public class PathFinder {
	// incremented per search so that tile caches can be reset lazily
	public static long searchId;

	/**
	 * Straight steps cost 16; sqrt(512) is 16 times the square root of 2 (22.63), which truncates
	 * to 22 for a diagonal step.
	 */
	public static final int DIAGONAL_COST = (int) Math.sqrt(512.0);
	
	// added for impassable tiles when they are allowed
	public final int impassableCost;
	// added for fixtures with an activate listener
	public final int occupiedCost;
	// added for fixtures that are not passable
	public final int nearbyCost;
	
	public PathFinder() {
		// The extra costs are ordered impassable (800000) far above non-passable fixtures (8000)
		// above activatable ones (160), so a route goes through cheaper obstacles first.
		this(800000, 160, 8000);
	}
	
	public PathFinder(int impassableCost, int occupiedCost, int nearbyCost) {
		this.impassableCost = impassableCost;
		this.occupiedCost = occupiedCost;
		this.nearbyCost = nearbyCost;
	}
	
	/**
	 * Orders the open set by estimate (distance so far plus heuristic). A tile whose cache stamp
	 * is stale is reset first, so values from an older search never leak into the ordering.
	 */
	public final Comparator<Tile> costComparator = new Comparator<Tile>() {
		@Override
		public int compare(Tile o1, Tile o2) {
			TileCache cache1 = o1.cache;
			if (cache1.stamp != searchId) {
				cache1.reset(searchId);
			}
			int cost1 = cache1.estimate;
			TileCache cache2 = o2.cache;
			if (cache2.stamp != searchId) {
				cache2.reset(searchId);
			}
			return cost1 - cache2.estimate;
		}
	};
	
	public final PriorityQueue<Tile> openSet = new PriorityQueue<Tile>(10, costComparator);

	/**
	 * Computes a path between tiles with an A* search. Can ignore obstacles.
	 * 
	 * @param path
	 *            filled with the tiles of the path
	 * @param start
	 *            tile position
	 * @param end
	 *            tile position
	 * @param includeEnd
	 *            whether the end tile itself is added to the path
	 * @param allowImpassable
	 *            whether impassable tiles may be entered at an extra cost
	 * @param sameWorld
	 *            only allow finding the path through the start tile's world
	 */
	public final void findPath(GameContext context, Creature creature, List<Tile> path, Tile start, Tile end,
								   boolean includeEnd, boolean ignoreObstructions, boolean allowImpassable,
								   boolean sameWorld) {
		// Every cache stamped with an older id now counts as reset, so no tile needs clearing up
		// front.
		searchId++;

		long searchStart = Game.frameTimer.currentNanos();
		openSet.clear();
		Grid currentMap = start.getWorld();
		TileCache startCache = start.cache;
		if (startCache.stamp != searchId) {
			startCache.reset(searchId);
		}
		startCache.distance = 0;

		openSet.add(start);
		// Marks the start tile as open in its cache, mirroring its place in openSet.
		start.cache.update(true, searchId);
		while (!openSet.isEmpty()) {
			Tile current = openSet.poll();
			if (current == null) {
				break;
			}
			// The polled tile leaves the open set, so its open flag is cleared to match.
			current.cache.update(false, searchId);
			if (current.equals(end)) {
				// With includeEnd the walk back starts at the end tile itself; otherwise it starts
				// at its predecessor. When start equals end and includeEnd is false, there is no
				// predecessor, so an error is logged and the path stays empty.
				if (includeEnd) {
					current = end;
				} else {
					// backtrack to build path
					TileCache endCache = end.cache;
					if (endCache.stamp != searchId) {
						endCache.reset(searchId);
					}
					current = endCache.cameFrom;
					if (current == null) {
						SaveUtils.logError("PathFinder.constructPath. no 'cameFrom' entry for end tile: " + end);
						break;
					}
				}
				// Inserting at index 0 while walking cameFrom links back to the start leaves the
				// path ordered from start to end.
				do {
					path.add(0, current);
					TileCache cache = current.cache;
					if (cache.stamp != searchId) {
						cache.reset(searchId);
					}
					current = cache.cameFrom;
				} while (current != null);

				// do some basic path smoothing
				if (path.size() >= 3) {
					int i = 0;
					int pathSize = path.size();
					while (i < pathSize - 2) {
						Tile prev = path.get(i);
						Tile cur = path.get(i + 1);
						Tile next = path.get(i + 2);

						if (prev.position.x != next.position.x &&
								prev.position.y != next.position.y) {

							// this is a diagonal turn, check if its ok
							boolean vertical = prev.position.x == cur.position.x;

							int x = prev.getColumn();
							int y = prev.getRow();

							if (vertical) {
								if (next.position.x < prev.position.x) {
									x--;
								} else {
									x++;
								}
							} else {
								if (next.position.y > prev.position.y) {
									y++;
								} else {
									y--;
								}
							}
							Tile tile = prev.getTileAt(x, y);
							if (isWalkable(tile)) {
								// the corner is clear, so prev can go straight to next
								path.remove(i + 1);
								pathSize--;
							}
						}
						i++;
					}
				}

				break;
			}

			TileCache currentCache = current.cache;
			if (currentCache.stamp != searchId) {
				currentCache.reset(searchId);
			}
			// Closed tiles are never relaxed again in this search.
			currentCache.closed = true;

			TileCache distanceCache = current.cache;
			if (distanceCache.stamp != searchId) {
				distanceCache.reset(searchId);
			}
			int currentDistance = distanceCache.distance;
			Tile[] neighbours = current.neighbours;
			for (int i = 0; i < neighbours.length; i++) {
				Tile neighbour = neighbours[i];
				// Neighbour arrays are filled from the front; the first null ends the list.
				if (neighbour == null) {
					break;
				}
				// With sameWorld, tiles of another world are never entered.
				if (sameWorld && currentMap != neighbour.getWorld()) {
					continue;
				}

				// type of neighbour influences how far from it we can go
				int costToEnterNode = 0;
				// The end tile, clear tiles and every tile when ignoreObstructions is set get no
				// extra cost.
				if (!neighbour.equals(end) && !neighbour.isClear() && !ignoreObstructions) {
					
					if(neighbour.type.navigable) {

						FixtureInstance obstruction = neighbour.content;
						// A navigable but not clear tile with no fixture is skipped entirely.
						if (obstruction == null) {
							continue;
						}

						// A fixture that can be interacted with adds no cost.
						if (!obstruction.canInteract()) {
							if (obstruction.hasActivateListener()) {
								costToEnterNode += occupiedCost;
							} else {
								// only allow pathing through a passable tile
								if (obstruction.description.isPassable(obstruction)) {
									// A passable fixture is free, unless the creature can pass
									// fixtures and this one refuses entry; then the tile is
									// skipped.
									if (creature.canPassFixtures()) {
										if (!obstruction.description.canEnter(context, obstruction)) {
											continue;
										}
									}
								} else {
									costToEnterNode += nearbyCost;
								}
							}
						} 
					} else if (allowImpassable) {
						costToEnterNode += impassableCost;
					} else {
						continue;
					}
				}

				TileCache neighbourCache = neighbour.cache;
				if (neighbourCache.stamp != searchId) {
					neighbourCache.reset(searchId);
				}
				// we have already checked this
				if (neighbourCache.closed) {
					continue;
				}

				// Example: two diagonal steps then one straight step give 22 + 22 + 16 = 60,
				// before any entry costs.
				int trueDistance = currentDistance + (
						current.position.x == neighbour.position.x || current.position.y == neighbour.position.y ?
								16 : DIAGONAL_COST) + costToEnterNode;

				TileCache openCache = neighbour.cache;
				if (openCache.stamp != searchId) {
					openCache.reset(searchId);
				}
				boolean wasOpen = openCache.open;
				if (wasOpen) {
					if (neighbourCache.stamp != searchId) {
						neighbourCache.reset(searchId);
					}
					// An open tile is only updated on a strictly shorter route; ties keep the
					// first one found.
					if (trueDistance >= neighbourCache.distance) {
						continue;
					}
				}

				// estimate the remaining distance with the straight-line distance to the end
				Point neighbourPosition = neighbour.position;
				Point endPosition = end.position;
				int dx = neighbourPosition.x - endPosition.x;
				int dy = neighbourPosition.y - endPosition.y;
				// 1 / fastInverseSqrt(d²) approximates the straight-line distance; dx = 30, dy =
				// 40 gives about 50.
				int guessTotal = (int) (1f / SaveUtils.fastInverseSqrt(dy * dy + dx * dx)) + trueDistance;
				if (neighbourCache.stamp != searchId) {
					neighbourCache.reset(searchId);
				}
				if (wasOpen) {
					openSet.remove(neighbour);
				}
				neighbourCache.cameFrom = current;
				neighbourCache.distance = trueDistance;
				neighbourCache.estimate = guessTotal;

				// add it!
				openSet.add(neighbour);
				if (!wasOpen) {
					// The open flag is set only on first insertion; a tile already open is re-inserted
					// with its new cache values.
					neighbour.cache.update(true, searchId);
				}
			}
		}

		FrameTimer timer = Game.frameTimer;
		FrameSlot slot = timer.currentSlot;
		// Search time is added to the current frame slot, including searches that find no path.
		slot.pathTime = TimeStats.addElapsed(timer, searchStart, slot.pathTime);
	}

	public final boolean isWalkable(Tile tile) {
		// A null tile, such as one off the grid, counts as not walkable.
		return tile != null && tile.isClear();
	}
}
