/*
 * Builds one room-and-hallway level on a grid: the dungeon bounds are split into a seeded
 * binary-space-partition tree, its leaves become the rooms, and paintLevel appends a fixed
 * sequence of tasks to game.gameLoop.tasks that shape rooms, dig hallways, assign floors, add
 * walls, doors and pits, decorate, and place monsters and coins. Most methods do no grid work when
 * called; they only queue a Task whose execute() does the work later, so every step sees the grid
 * and room nodes as earlier tasks left them. The tasks share the leaves list and the BspNode
 * fields (bounds, innerRect, wallRects, corridorRects, doorRects) that earlier steps fill in and
 * later steps read. Most steps build their own Random from the same seed, so each step is
 * reproducible on its own, while a few deliberately share one Random across several rooms or
 * steps.
 */
package dungeon.generator;

import game.core.GameContext;
import app.geom.Point;
import app.map.grid.Chunk;
import app.map.grid.Grid;
import app.map.grid.GridRegion;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.effect.splat.CoinBurstEffect;
import app.effect.splat.CoinEntity;
import app.effect.splat.PickupType;
import app.pool.CoinCaches;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.AbstractTerrainGenerator;
import app.terrain.Rectangle;
import app.terrain.TerrainTileSelector;
import c.d.a.h0.g.bsp.LargeBspSplitter;
import c.d.a.h0.g.bsp.MediumBspSplitter;
import c.d.a.h0.g.bsp.RandomBspSplitter;
import c.d.a.h0.g.bsp.SparseLargeBspSplitter;
import app.dungeon.gen.CaveGenerator;
import app.dungeon.gen.CreateDoors;
import app.dungeon.gen.HorizontalWallTrim;
import app.dungeon.gen.VerticalWallTrim;
import app.dungeon.gen.Walls;
import app.pathing.RandomUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Base class for terrain generators that build room-and-hallway layouts from a BSP room tree.
 */
public abstract class BaseRoomPainter extends AbstractTerrainGenerator {

	// ========================================================================
	// Shared helper methods
	// ========================================================================

	/** Find the largest room node by area. */
	public BspNode findLargestRoom( final List<BspNode> allRooms ) {
		// An empty list returns null. The comparison is strict, so ties keep the earliest node:
		// areas 12, 20, 20 return the second node.
		final int count = allRooms.size();
		BspNode best = null;
		int bestArea = -1;
		for ( int i = 0; i < count; i++ ) {
			final BspNode f = allRooms.get( i );
			final int a = f.rect.area();
			if ( best == null || a > bestArea ) {
				bestArea = a;
				best = f;
			}
		}
		return best;
	}

	/** Find the smallest room node by area. */
	public BspNode findSmallestRoom( final List<BspNode> allRooms ) {
		// An empty list returns null. Ties keep the earliest node, because a later node must have
		// a strictly smaller area to replace it.
		final int count = allRooms.size();
		BspNode best = null;
		int bestArea = Integer.MAX_VALUE;
		for ( int i = 0; i < count; i++ ) {
			final BspNode f = allRooms.get( i );
			final int a = f.rect.area();
			if ( best == null || a < bestArea ) {
				bestArea = a;
				best = f;
			}
		}
		return best;
	}

	// ========================================================================
	// Core painting logic
	// ========================================================================

	/**
	 * Creates the room-and-hallway dungeon layout for a single level and schedules
	 * the generation tasks.
	 *
	 * @param tileGrid       the grid to modify
	 * @param dungeonBounds  bounding rectangle of the dungeon area
	 * @param seed           random seed for deterministic generation
	 * @param spawnEntities  whether to queue monster and item placement tasks
	 * @param monsterTaskList optional target list for monster tasks; if null they run as normal tasks
	 */
	public void paintLevel( final Grid tileGrid, final Rectangle dungeonBounds, final long seed,
							   final boolean spawnEntities, final List<Task> monsterTaskList ) {
		// The tree and its leaf list are built at once, but room shapes inside the leaves are only
		// assigned when the queued room task runs, so every later task must run after it.
		final BspNode root = buildRoomTree( dungeonBounds, seed );
		final List<BspNode> leaves = collectLeafRooms( root );

		// Phase 1: room shapes and hallways
		createRoomsTask( leaves, terrainConfig.sideRoomsEnabled, seed );
		// Hallways join the root's two children and are queued right after the room task, so they
		// are dug between room shapes that already exist.
		createHallwaysTask( tileGrid, root, seed );

		// Phase 2: floor assignment
		game.gameLoop.tasks.add( new FloorAssignTask( this, tileGrid, leaves ) );

		// Phase 3: walls, doors and pits
		createWallTasks( tileGrid, leaves );
		// The door tasks must follow the wall and trim tasks queued just above, and the pit task
		// follows the doors because it rejects pits overlapping a room's wall or corridor
		// rectangles.
		createDoorTasks( tileGrid, leaves, seed );
		createPitsTask( tileGrid, leaves, seed );
		// The PitFillTask is appended after the pit-carving task, so it runs on the pits that task
		// created.
		game.gameLoop.tasks.add( new PitFillTask( this, tileGrid, dungeonBounds ) );

		// Phase 4: decorations (both steps share one random sequence)
		final Random random = new Random( seed );
		// Both calls draw from this one Random, so the decorations depend on how many values room
		// generation used; swapping the two calls changes the result for the same seed.
		CaveGenerator.queueRoomGeneration( game, leaves, terrainConfig, random );
		CaveGenerator.queueRoomDecorations( game, tileGrid, leaves, terrainConfig, random );

		// Phase 5: node evaluation
		new TileSpriteBuilder( game, terrainConfig ).evaluateNodes( tileGrid, terrainConfig, leaves, dungeonBounds );

		// Phase 6: monster destinations
		game.gameLoop.tasks.add( new MonsterDestinationTask( this, tileGrid, leaves ) );

		// Phase 7: monster + item placement
		if ( spawnEntities ) {
			// With a supplied list, the regular monster task goes into that list instead of the
			// game loop, and no boss task is queued, because only createMonstersTask queues one.
			if ( monsterTaskList == null ) {
				createMonstersTask( tileGrid, leaves, seed );
			} else {
				addMonsterTasksToList( tileGrid, leaves, seed, monsterTaskList );
			}
		}

		// Coins need both spawnEntities and the terrain config flag; the special coin task is
		// queued after the per-room coin task.
		if ( spawnEntities && terrainConfig.coinsEnabled ) {
			createCoinsTask( tileGrid, leaves, seed );
			game.gameLoop.tasks.add( new SpecialCoinTask( this, tileGrid, seed ) );
		}
	}

	/**
	 * Build the recursive binary-space-partition tree from the overall dungeon bounds.
	 */
	public BspNode buildRoomTree( final Rectangle bounds, final long seed ) {
		// The seeded splitter makes the same seed and bounds always give the same tree. The other
		// build methods below differ only in splitter class and arguments.
		final BspNode root = new BspNode( bounds );
		final RandomBspSplitter splitter = new RandomBspSplitter( new Random( seed ) );
		splitter.splitWithChance( root, 3, 8, 0.15f );
		return root;
	}

	/**
	 * Build a room tree using {@link SparseLargeBspSplitter}.
	 */
	public BspNode buildSparseRoomTree( final Rectangle bounds, final long seed ) {
		// Same pattern as buildRoomTree, with SparseLargeBspSplitter and its own arguments.
		final BspNode root = new BspNode( bounds );
		final SparseLargeBspSplitter splitter = new SparseLargeBspSplitter( new Random( seed ) );
		splitter.splitWithChance( root, 3, 10, 0.05f );
		return root;
	}

	/**
	 * Build a room tree using {@link LargeBspSplitter}.
	 */
	public BspNode buildLargeRoomTree( final Rectangle bounds, final long seed ) {
		// Uses LargeBspSplitter's plain split with no chance arguments.
		final BspNode root = new BspNode( bounds );
		final LargeBspSplitter splitter = new LargeBspSplitter( new Random( seed ) );
		splitter.split( root );
		return root;
	}

	/**
	 * Build a room tree using {@link MediumBspSplitter}.
	 */
	public BspNode buildMediumRoomTree( final Rectangle bounds, final long seed ) {
		// Uses MediumBspSplitter's plain split with no chance arguments.
		final BspNode root = new BspNode( bounds );
		final MediumBspSplitter splitter = new MediumBspSplitter( new Random( seed ) );
		splitter.split( root );
		return root;
	}

	/**
	 * Gather all leaf nodes of the tree (the actual rooms that will appear on screen).
	 */
	public List<BspNode> collectLeafRooms( final BspNode root ) {
		// Breadth-first walk using the list as a queue. Nodes whose isRoot() returns true are
		// collected; every other node has both children enqueued, so such a node must have
		// non-null left and right. The result order matters, because later tasks walk leaves by
		// index with shared random sequences.
		final List<BspNode> result = new ArrayList<BspNode>();
		final List<BspNode> queue = new ArrayList<BspNode>();
		queue.add( root );
		while ( !queue.isEmpty() ) {
			final BspNode node = queue.remove( 0 );
			if ( node.isRoot() ) {
				result.add( node );
			} else {
				queue.add( node.left );
				queue.add( node.right );
			}
		}
		return result;
	}

	// ========================================================================
	// Shared task scheduling (used by paintLevel)
	// ========================================================================

	/**
	 * Queue hallway creation between the two children of the given node.
	 */
	public void createHallwaysTask( final Grid tileGrid, final BspNode root, final long seed ) {
		// The Random is created inside execute(), so the hallway sequence starts from the seed
		// when the task runs, not when it is queued. root.left and root.right are read at that
		// time as well.
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				CaveGenerator.createHallways( tileGrid, root.left, root.right, new Random( seed ) );
			}

			@Override
			public String getDescription() {
				return "create hallways";
			}
		} );
	}

	/**
	 * Queue a wall task for every room, followed by the horizontal and vertical trim tasks.
	 */
	public void createWallTasks( final Grid tileGrid, final List<BspNode> leaves ) {
		// One Walls task per room is queued first; the horizontal and vertical trim tasks come
		// after all of them, so trimming sees every room's walls.
		final GameContext gameCtx = game;
		final int count = leaves.size();
		for ( int i = 0; i < count; i++ ) {
			final BspNode room = leaves.get( i );
			gameCtx.gameLoop.tasks.add( new Walls( tileGrid, room ) );
		}
		gameCtx.gameLoop.tasks.add( new HorizontalWallTrim( tileGrid ) );
		gameCtx.gameLoop.tasks.add( new VerticalWallTrim( tileGrid ) );
	}

	/**
	 * Queue door placement for every room; all rooms share one random sequence.
	 */
	public void createDoorTasks( final Grid tileGrid, final List<BspNode> leaves, final long seed ) {
		final GameContext gameCtx = game;
		// One Random is created now and shared by every CreateDoors task, so a room's doors depend
		// on how many values the tasks for earlier rooms drew. Reordering leaves changes the door
		// layout for the same seed.
		final Random rng = new Random( seed );
		final int count = leaves.size();
		for ( int i = 0; i < count; i++ ) {
			final BspNode room = leaves.get( i );
			gameCtx.gameLoop.tasks.add( new CreateDoors( gameCtx, tileGrid, room, leaves, terrainConfig, rng ) );
		}
	}

	/**
	 * Queue coin (gold) placement across all rooms.
	 */
	public void createCoinsTask( final Grid tileGrid, final List<BspNode> leaves, final long seed ) {
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				// A TerrainTileSelector is built from the seed when the task runs and shared by
				// all rooms. Each room's partition rect, not its carved bounds, is the area
				// searched.
				TerrainTileSelector selector = new TerrainTileSelector( game, tileGrid, seed );
				int count = leaves.size();
				for ( int i = 0; i < count; i++ ) {
					Rectangle wall = leaves.get( i ).rect;
					spawnCoinsInArea( tileGrid, wall, selector );
				}
			}

			@Override
			public String getDescription() {
				return "create coins";
			}
		} );
	}

	/**
	 * Queue coin placement in each room's bounds and inner rectangle.
	 */
	public void createCoinsInRoomsTask( final Grid tileGrid, final List<BspNode> leaves, final long seed ) {
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				TerrainTileSelector selector = new TerrainTileSelector( game, tileGrid, seed );
				int count = leaves.size();
				for ( int i = 0; i < count; i++ ) {
					BspNode node = leaves.get( i );
					// bounds and innerRect are only used when set. A room can have both filled,
					// one after the other.
					if ( node.bounds != null ) {
						spawnCoinsInArea( tileGrid, node.bounds, selector );
					}
					if ( node.innerRect != null ) {
						spawnCoinsInArea( tileGrid, node.innerRect, selector );
					}
				}
			}

			@Override
			public String getDescription() {
				return "create coins in rooms";
			}
		} );
	}

	/**
	 * Place a coin on every free floor tile inside the given rectangle.
	 */
	public final void spawnCoinsInArea( final Grid tileGrid, final Rectangle wall, final TerrainTileSelector selector ) {
		// right and bottom are exclusive: a rect at x 10 with width 4 visits 10, 11, 12 and 13.
		final int right = wall.x + wall.width;
		final int bottom = wall.y + wall.height;
		for ( int px = wall.x; px < right; px++ ) {
			for ( int py = wall.y; py < bottom; py++ ) {
				Tile t = tileGrid.getTileAtPixel( px, py );
				// Null tiles, tiles that are not FLOOR and tiles that already hold content are
				// skipped.
				if ( t == null || t.type != TileType.FLOOR || t.content != null ) {
					continue;
				}
				Point pos = t.position;
				// The selector supplies one coin per free tile; its count is forced to 1 before it
				// is placed 8 units right and down from the tile's position.
				CoinEntity coin = selector.pickTile();
				coin.count = 1;
				coin.placeOn( game, pos.x + 8, pos.y + 8, t );
			}
		}
	}

	// ========================================================================
	// Monster placement
	// ========================================================================

	/**
	 * Directly spawn monsters in random floor tiles across all rooms.
	 *
	 * @param tileGrid the grid being populated
	 * @param leaves   list of leaf rooms (spawn candidates)
	 * @param spawner  selector for monster species at this level
	 * @param rng      seeded random for reproducible spawning
	 */
	public void spawnMonstersInRooms( final Grid tileGrid, final List<BspNode> leaves,
										 final MonsterCreator spawner, final Random rng ) {
		// monsterCount is the level handed to each createMonster call, while spawnCount is how
		// many placement attempts are made; the second also depends on whether this zone is the
		// origin.
		final int monsterCount = SaveUtils.getMapMonsterLevel( game, tileGrid );
		final int spawnCount = SaveUtils.getSpawnCount( game, tileGrid.parentZone.zone.isOrigin(), monsterCount );
		Tile from   = getDungeonLayout();
		int count   = leaves.size();
		for ( int i = 0; i < spawnCount; i++ ) {
			// The room is chosen with RandomUtil, while the walk inside it uses the seeded rng.
			BspNode dest = leaves.get( RandomUtil.nextInt( count ) );
			Tile target  = CaveGenerator.shapeWalkNear( tileGrid, dest, rng, 10, from );
			// A failed walk is skipped, not retried, so fewer than spawnCount monsters can be
			// placed.
			if ( target == null ) {
				continue;
			}
			spawner.createMonster( game, target, monsterCount );
		}
	}

	/**
	 * Queue monster creation, plus a boss monster task when the level calls for one.
	 */
	public void createMonstersTask( final Grid tileGrid, final List<BspNode> leaves, final long seed ) {
		// With no spawner the method returns before the boss check, so neither the regular nor the
		// boss task is queued.
		final MonsterCreator spawner = getTerrainFeature( game, tileGrid );
		if ( spawner == null ) {
			return;
		}
		// This rng is shared by the regular and boss tasks, so the boss placement continues the
		// sequence where the regular monster task stopped.
		final Random rng = new Random( seed );
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				spawnMonstersInRooms( tileGrid, leaves, spawner, rng );
			}

			@Override
			public String getDescription() {
				return "create monsters";
			}

		} );

		// Boss spawning
		final Layer level = tileGrid.parentZone.zone;
		// A boss is queued only for a zone that is not the origin, has a generator, and whose
		// index equals that generator's lastTileId.
		if ( !level.isOrigin() && level.generator != null && level.index == level.generator.lastTileId ) {
			final MonsterCreator bossSpawner = MonsterTables.BOSS_SELECTOR;
			game.gameLoop.tasks.add( new Task() {
				@Override
				public void execute() {
					spawnBossMonster( tileGrid, leaves, bossSpawner, spawner, rng );
				}

				@Override
				public String getDescription() {
					return "create boss monster";
				}
			} );
		}
	}

	/**
	 * Keeps trying random rooms until the boss monster has been placed.
	 */
	public void spawnBossMonster( final Grid tileGrid, final List<BspNode> leaves,
									 final MonsterCreator bossSpawner,
									 final MonsterCreator trashSpawner,
									 final Random rng ) {
		// The boss level comes from CaveGenerator.computeSpawnCount, not from the SaveUtils call
		// used for regular monsters.
		final int monsterCount = CaveGenerator.computeSpawnCount( game, tileGrid );
		Tile from = getDungeonLayout();
		Tile target = null;
		int count = leaves.size();

		// There is no attempt cap: the loop ends only once a walk returns a tile, and exactly one
		// boss is created.
		do {
			BspNode dest = leaves.get( RandomUtil.nextInt( count ) );
			Tile spawnPoint = CaveGenerator.shapeWalkNear( tileGrid, dest, rng, 10, from );
			// In a do-while, continue jumps to the condition; target is still null, so another
			// room is tried.
			if ( spawnPoint == null ) {
				continue;
			}

			// DUNGEON BOSS
			bossSpawner.createMonster( game, spawnPoint, monsterCount );
			target = spawnPoint;

		} while ( target == null );
	}

	/**
	 * Deferred monster spawning: collects the tasks into a list for later execution.
	 */
	public void addMonsterTasksToList( final Grid tileGrid, final List<BspNode> leaves,
										 final long seed, final List<Task> taskList ) {
		// A null list is logged and nothing is queued.
		if ( taskList == null ) {
			SaveUtils.logError( getClass().getSimpleName() + "addMonsterTasksToList() null monster creation tasks" );
			return;
		}
		// This path queues only the regular monster task; no boss task is added here.
		final MonsterCreator spawner = getTerrainFeature( game, tileGrid );
		if ( spawner == null ) {
			return;
		}
		final Random rng = new Random( seed );
		taskList.add( new Task() {
			@Override
			public void execute() {
				spawnMonstersInRooms( tileGrid, leaves, spawner, rng );
			}

			@Override
			public String getDescription() {
				return "create monsters";
			}
		} );
	}

	// ========================================================================
	// Item (fountain) placement
	// ========================================================================

	/**
	 * Scatter special items across random regions of the grid.
	 */
	public final void placeSpecialTiles( final Grid tileGrid, final Random rng,
									   final PickupType type, final int count ) {
		// At most count + 10 outer attempts run, each trying up to 7 random spots in one region;
		// for count 3 that is at most 13 attempts, so fewer than count items can be placed.
		int attempts   = 0;
		int placements = 0;
		int maxTries   = count + 10;
		while ( placements < count && attempts < maxTries ) {
			attempts++;
			boolean placed = false;
			// Without tiles an attempt still counts, so the loop ends after maxTries with nothing
			// placed.
			if ( tileGrid.tiles != null ) {
				CoinCaches cache = tileGrid.cache;
				// A random entry of tiles is cast to Chunk, and a random GridRegion is then picked
				// from its sections, using the c_4 fields as the index bounds.
				c.b.a.w.a_2 roomInfo = ( (Chunk) tileGrid.tiles.get( rng.nextInt( tileGrid.tiles.c_4 ) ) ).sections;
				GridRegion region = (GridRegion) roomInfo.get( rng.nextInt( roomInfo.c_4 ) );
				int rx = region.getColumn();
				int ry = region.getRow();
				int rw = region.getZoneWidth();
				int rh = region.getZoneHeight();
				// Up to 7 random spots inside the region's column, row, width and height; the
				// first free FLOOR tile is used.
				for ( int t = 0; t < 7; t++ ) {
					int cx = rx + rng.nextInt( rw );
					int cy = ry + rng.nextInt( rh );
					Tile tile = tileGrid.getTileAtPixel( cx, cy );
					if ( tile == null || tile.content != null || tile.type != TileType.FLOOR ) {
						continue;
					}
					Point p = tile.position;
					// detachMatchingCoins is called on the tile before the new pickup is taken
					// from the grid's cache for this type and placed 8 units in from the tile
					// position.
					CoinBurstEffect.detachMatchingCoins( tile );
					CoinEntity coin = cache.coinCacheFor( type ).obtain();
					coin.count = 1;
					coin.placeOn( game, p.x + 8, p.y + 8, tile );
					placed = true;
					break;
				}
			}
			if ( placed ) {
				placements++;
			}
		}
	}

	/**
	 * Scatter fountain pickups across the rectangles of random rooms.
	 */
	public final void placeFountains( final Grid tileGrid, final List<BspNode> levelRooms,
									final Random rng, final PickupType type, final int count ) {
		// Same retry scheme as placeSpecialTiles, but it samples rooms instead of grid regions.
		int attempts   = 0;
		int placements = 0;
		int maxTries   = count + 10;
		while ( placements < count && attempts < maxTries ) {
			attempts++;
			boolean placed = false;
			// rng.nextInt throws IllegalArgumentException on a bound of zero, so levelRooms must
			// be non-empty whenever this runs.
			BspNode room = levelRooms.get( rng.nextInt( levelRooms.size() ) );
			CoinCaches cache = tileGrid.cache;
			Rectangle wall = room.bounds;
			Rectangle floor = room.innerRect;
			// A room without bounds uses up an attempt and places nothing.
			if ( wall != null ) {
				int searchX = wall.x;
				int searchY = wall.y;
				int searchW = wall.width;
				int searchH = wall.height;
				// nextInt(10) >= 8 holds for 8 and 9 only, so a room with an inner rectangle is
				// searched there 2 times in 10; otherwise its bounds are searched.
				if ( floor != null && rng.nextInt( 10 ) >= 8 ) {
					searchX = floor.x;
					searchY = floor.y;
					searchW = floor.width;
					searchH = floor.height;
				}
				for ( int t = 0; t < 7; t++ ) {
					// Width and height must be positive here, because nextInt rejects a zero
					// bound.
					int cx = searchX + rng.nextInt( searchW );
					int cy = searchY + rng.nextInt( searchH );
					Tile tile = tileGrid.getTileAtPixel( cx, cy );
					if ( tile == null || tile.content != null || tile.type != TileType.FLOOR ) {
						continue;
					}
					Point p = tile.position;
					CoinBurstEffect.detachMatchingCoins( tile );
					CoinEntity coin = cache.coinCacheFor( type ).obtain();
					coin.count = 1;
					coin.placeOn( game, p.x + 8, p.y + 8, tile );
					placed = true;
					break;
				}
			}
			if ( placed ) {
				placements++;
			}
		}
	}

	// ========================================================================
	// Task factories (deferred generation via game loop)
	// ========================================================================

	/**
	 * Queue room creation and, optionally, side rooms with a border of 1.
	 *
	 * @param generateSideRooms whether to also queue side room creation
	 */
	public void createRoomsTask( final List<BspNode> leaves,
									 final boolean generateSideRooms,
									 final long seed ) {
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				// Room bounds are assigned only when this task runs, from a fresh Random on the
				// seed.
				CaveGenerator.assignRandomRoomBounds( leaves, new Random( seed ) );
			}

			@Override
			public String getDescription() {
				return "create rooms";
			}
		} );
		if ( generateSideRooms ) {
			game.gameLoop.tasks.add( new Task() {
				@Override
				public void execute() {
					// The side-room task starts a new Random from the seed instead of continuing
					// the room task's sequence.
					Random r = new Random( seed );
					int count = leaves.size();
					for ( int i = 0; i < count; i++ ) {
						// One float is drawn per room in leaf order, so about half the rooms get a
						// side room; the final argument 1 is where this differs from the buffered
						// variant's 2.
						if ( r.nextFloat() < 0.5f ) {
							CaveGenerator.createSideRoom( leaves.get( i ), r, false, 1 );
						}
					}
				}

				@Override
				public String getDescription() {
					return "create side rooms";
				}
			} );
		}
	}

	/**
	 * Queue room creation with a buffer and, optionally, side rooms with a border of 2.
	 *
	 * @param generateSideRooms whether to also queue side room creation
	 */
	public void createRoomsWithBufferTask( final List<BspNode> leaves,
											   final boolean generateSideRooms,
											   final long seed ) {
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				// Same shape as createRoomsTask, but bounds come from randomizeRoomBounds and side
				// rooms below are created with 2 as the last argument.
				CaveGenerator.randomizeRoomBounds( leaves, new Random( seed ) );
			}

			@Override
			public String getDescription() {
				return "create rooms with buffer";
			}
		} );
		if ( generateSideRooms ) {
			game.gameLoop.tasks.add( new Task() {
				@Override
				public void execute() {
					Random r = new Random( seed );
					int count = leaves.size();
					for ( int i = 0; i < count; i++ ) {
						if ( r.nextFloat() < 0.5f ) {
							CaveGenerator.createSideRoom( leaves.get( i ), r, false, 2 );
						}
					}
				}

				@Override
				public String getDescription() {
					return "create side rooms with buffer";
				}
			} );
		}
	}

	/**
	 * Queue placement of every fountain type whose count is above zero.
	 */
	public void createSpecialCoinsTask( final Grid tileGrid, final List<BspNode> levelRooms,
										   final long seed ) {
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				// One rng serves every pickup type in the fixed order below, so changing one
				// type's count shifts where all later types are placed.
				Random rng = new Random( seed );
				int cnt;
				// Counts are read from statsTracker when the task runs, not when it is queued;
				// zero or negative counts are skipped.
				cnt = game.statsTracker.heroismFountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.heroism1FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM1_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.heroism2FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM2_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.heroism3FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM3_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.heroism4FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM4_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.heroism5FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM5_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.heroism6FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.HEROISM6_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.experienceFountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.EXPERIENCE_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.experience1FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.EXPERIENCE1_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.experience2FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.EXPERIENCE2_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.experience3FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.EXPERIENCE3_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.experience4FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.EXPERIENCE4_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.experience5FountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.EXPERIENCE5_FOUNTAIN, cnt );
				}
				cnt = game.statsTracker.goldFountainCount.value;
				if ( cnt > 0 ) {
					placeFountains( tileGrid, levelRooms, rng, PickupType.GOLD_FOUNTAIN, cnt );
				}
			}

			@Override
			public String getDescription() {
				return "create special coins in rooms";
			}
		} );
	}

	/**
	 * Registers each room's bounds, and its inner rectangle if present, with the grid.
	 */
	public void placeDoors( final Grid tileGrid, final List<BspNode> leaves ) {
		// Each room's bounds are passed to addListener; the inner rectangle is added as well only
		// when it is set.
		int count = leaves.size();
		for ( int i = 0; i < count; i++ ) {
			BspNode room = leaves.get( i );
			tileGrid.addListener( room.bounds );
			if ( room.innerRect != null ) {
				tileGrid.addListener( room.innerRect );
			}
		}
	}

	/**
	 * Queue a task that turns a small rectangle in about a quarter of the rooms into pit tiles.
	 */
	public void createPitsTask( final Grid tileGrid, final List<BspNode> leaves, final long seed ) {
		game.gameLoop.tasks.add( new Task() {
			@Override
			public void execute() {
				// A fresh Random means pit choices do not depend on how many values other tasks
				// drew.
				Random rng = new Random( seed );
				int count = leaves.size();
				for ( int i = 0; i < count; i++ ) {
					// One float per room is drawn first, so about a quarter of the rooms try for a
					// pit.
					if ( rng.nextFloat() >= 0.25f ) {
						continue;
					}
					BspNode room = leaves.get( i );
					// One rectangle per room is reused across the 5 attempts; chosen ends up
					// referring to it only when an attempt passes every check.
					Rectangle pit = new Rectangle( 0, 0, 0, 0 );
					Rectangle chosen = null;
					int pad = 1;
					int maxPitW = 4;
					int maxPitH = 4;
					for ( int attempts = 0; attempts < 5; attempts++ ) {
						Rectangle bounds = room.bounds;
						// availW is width minus 5, so rooms 5 or fewer units wide or high get no
						// pit, and all 5 attempts are skipped.
						int availW = bounds.width - (maxPitW + pad);
						int availH = bounds.height - (maxPitH + pad);
						if ( availW <= 0 || availH <= 0 ) {
							continue;
						}
						int px = bounds.x + pad + rng.nextInt( availW );
						int py = bounds.y + pad + rng.nextInt( availH );
						// px is at most x + width - 5, so the room edge is at least 5 away and
						// maxW is always 4; the same holds for maxH. For a room 12 wide, availW is
						// 7 and px lies from x + 1 to x + 7.
						int maxW = Math.min( maxPitW, bounds.x + bounds.width - px );
						int maxH = Math.min( maxPitH, bounds.y + bounds.height - py );
						if ( maxW > 0 && maxH > 0 ) {
							// nextInt(4) gives 0 to 3 and Math.max lifts 0 and 1 to 2, so each
							// side is 2 or 3: 2 with odds 3 in 4.
							pit.setBounds( px, py, Math.max( 2, rng.nextInt( maxW ) ), Math.max( 2, rng.nextInt( maxH ) ) );
						} else {
							continue;
						}
						// A candidate overlapping any wall rectangle, or below any corridor
						// rectangle, is rejected and the next attempt is tried.
						if ( room.wallRects != null ) {
							int wCount = room.wallRects.size();
							boolean conflict = false;
							for ( int w = 0; w < wCount; w++ ) {
								if ( room.wallRects.get( w ).overlaps( pit ) ) {
									conflict = true;
									break;
								}
							}
							if ( conflict ) {
								continue;
							}
						}
						if ( room.corridorRects != null ) {
							int cCount = room.corridorRects.size();
							boolean conflict = false;
							for ( int c = 0; c < cCount; c++ ) {
								if ( room.corridorRects.get( c ).overlaps( pit ) ) {
									conflict = true;
									break;
								}
							}
							if ( conflict ) {
								continue;
							}
						}
						chosen = pit;
						break;
					}
					if ( chosen == null ) {
						continue;
					}
					// The accepted pit rectangle is appended to the room's doorRects list, which
					// is created if it is still null.
					if ( room.doorRects == null ) {
						room.doorRects = new ArrayList<Rectangle>();
					}
					room.doorRects.add( chosen );
					int ix0 = chosen.x;
					int ix1 = ix0 + chosen.width;
					int iy1 = chosen.y + chosen.height;
					for ( int bx = ix0; bx < ix1; bx++ ) {
						for ( int by = chosen.y; by < iy1; by++ ) {
							Tile t = tileGrid.getTileAtPixel( bx, by );
							// Only non-null tiles that room.isBlocked does not report as blocked
							// become PIT; other tiles inside the rectangle keep their type.
							if ( t != null && !room.isBlocked( bx, by ) ) {
								t.type = TileType.PIT;
							}
						}
					}
				}
			}

			@Override
			public String getDescription() {
				return "create pits";
			}
		} );
	}

	@Override
	public void generateOverlandFeatureTerrain( final Grid gridRoot, final Rectangle dungeonBounds,
										final long seed, final boolean spawnEntities,
										final List<Task> monsterTaskList ) {
		// Both overrides delegate to paintLevel; this one forwards the caller's monster task list.
		paintLevel( gridRoot, dungeonBounds, seed, spawnEntities, monsterTaskList );
	}

	@Override
	public void generateFeatures( final Grid gridRoot, final Rectangle dungeonBounds, final long seed,
									 final boolean spawnEntities ) {
		// Passing null makes monster tasks go straight onto the game loop, including the boss task
		// when one applies.
		paintLevel( gridRoot, dungeonBounds, seed, spawnEntities, null );
	}

	/**
	 * The game and terrainConfig fields used throughout are not declared in this class; they come
	 * from the AbstractTerrainGenerator constructor called here.
	 */
	public BaseRoomPainter( final GameContext gctx, final GeneratorConfig config ) {
		super( gctx, config );
	}

}
