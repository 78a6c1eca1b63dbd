package app.logic.army;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.StatefulCharacter;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.GridRegion;
import app.map.grid.GridSettings;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.monster.MonsterCreatorGroup;
import app.logic.monster.MonsterRoster;
import app.pathing.SpawnUtil;
import app.save2.SaveUtils;
import c.b.a.t.p;

import java.util.ArrayList;
import java.util.List;

/**
 * An army of monsters spawned in groups around a grid.
 */
public class MonsterArmy
{
	/**
	 * One factory, built in the static initializer and shared by every army.
	 */
	public static final MonsterCreatorGroup monsterFactory;

	/**
	 * Grid where army spawns.
	 */
	public Grid currentGrid;

	public long deathTime;

	public boolean dirty;

	public boolean spawning;

	public final p gridPosition = new p();

	public int groupSize;

	public final List<MonsterGroup> groups;

	/**
	 * Number of monsters still to be placed.
	 */
	public int monsterCount;

	/**
	 * Number of monsters placed so far.
	 */
	public int placedCount;

	public long startTime;

	public final Game game;

	/**
	 * Leaves currentGrid null, so setGridCenter() must run before spawnGroup().
	 */
	public MonsterArmy(final Game game)
	{
		this.game = game;
		this.groups = new ArrayList<>();
		this.placedCount = 0;
	}

	public MonsterArmy(final Game game, final Grid grid, final int groupSize, final int monsterCount)
	{
		this.game = game;
		this.groups = new ArrayList<>();
		this.startTime = game.frameStart;

		setGridCenter(grid);

		this.groupSize = groupSize;
		this.monsterCount = monsterCount;
		this.placedCount = 0;
	}

	/**
	 * Places a new group of up to maxGroupSize monsters on a passable tile away from the spawn region.
	 * @return number of monsters placed.
	 */
	public final int spawnGroup(final int maxGroupSize)
	{
		final Grid zoneTile = this.currentGrid;

//@formatter:off
		final Layer zone = zoneTile.parentZone.world;
		
		/*
		 * Center of area.
		 */
		final p center = this.gridPosition;
		
		/*
		 * Groups must keep their distance from this region.
		 */
		final GridRegion spawnZone = this.game.activeMenu.mapLayer.getSpawnRegion();

		Tile target = null;
		
		/*
		 * Attempt exit on success.
		 */
		boolean valid = false;
		
		// Minimum squared distance from the spawn region's origin.
		final int zoneKeyDist = 9216;
		
		int attempts = 0;
		
		// At most 15 attempts. A passable tile that is too close still becomes target, but valid
		// stays false and the fallback replaces it.
		do
		{
			final Layer gridSquare = zoneTile.parentZone.world;
			
			final float x = center.b;
			
			final float y = center.c_4;
			
			final int scatter = 256;
			
			// SpawnUtil.scratch is a shared static point, overwritten on each attempt, so keep no
			// reference to it.
			final p vector2 = SpawnUtil.scratch;
			
			// Calculate random point around the center.
			SpawnUtil.scatterPoint(gridSquare, x, y, vector2, scatter, false);
			
			final Tile tileAtPoint = gridSquare.getTileAtPoint(vector2);
			
			if (tileAtPoint != null && tileAtPoint.isPassable())
			{
				target = tileAtPoint;
				
				valid = target.position.squaredDistanceTo(spawnZone.origin) > zoneKeyDist;
			}
			attempts++;
			
		} while (!valid && attempts < 15);
		
		
		if (!valid)
		{
			final Layer gridSquare = zoneTile.parentZone.world;
			
			// Fall back to a spot near the grid's center.
			target = SpawnUtil.getSpawnResult(gridSquare, zoneTile.center, 256);
		}
		
		if (target == null)
		{
			SaveUtils.logError("MonsterArmy.createMonsterGroup() Failed to pick tile for group.");
			return 0;
		}
		

		// The group is added before any monster is placed, so it stays empty if every placement
		// fails.
		final MonsterGroup group = new MonsterGroup();
		this.groups.add(group);
		
		final int spawnLevel = this.game.levelBuilder.spawnLevel;
		
		int placed = 0;
		
		for (int i = 0; i < maxGroupSize; i++)
		{
			Tile tileAtPoint = SpawnUtil.getSpawnResult(zone, target.position, 4);
			
			if (tileAtPoint == null)
			{
				SaveUtils.logError("MonsterArmy.placeMonsterGroup() Failed to find grid tile for monster.");
			}
			else {
				final StatefulCharacter monster = (StatefulCharacter) monsterFactory.createMonster(this.game, tileAtPoint, spawnLevel);
				group.members.add(monster);
				monster.group = group;

				/*
				 * The first placed monster leads the group.
				 */
				if (group.leader == null)
				{
					group.leader = monster;
				}

				monster.army = this;


				/*
				 * Update army statistics.
				 */
				this.placedCount++;
				this.monsterCount--;
				placed++;


				/*
				 * Exit if no more monsters to place.
				 */
				if (this.monsterCount <= 0)
				{
					this.monsterCount = 0;
					return placed;
				}
				}

		}
		return placed;
//@formatter:on
	}

	/**
	 * Defines area in which to create monster army.
	 */
	public void setGridCenter(final Grid grid)
	{
//@formatter:off
		this.currentGrid = grid;
		
		final p grid2 = this.gridPosition;
		
		final GridSettings settings = grid.config;
		
		final int halfWidth = settings.width / 2;
		
		final int halfHeight = settings.height / 2;
		
		final Point point = grid.center;
		
		// Example: center (100, 200), width 32, height 16 gives (116, 208). Integer division drops
		// the half of an odd width.
		final int x = point.x + halfWidth;
		
		final int y = point.y + halfHeight;
		
		grid2.b = x;
		
		grid2.c_4 = y;
//@formatter:on
	}

	public MonsterGroup getFirstGroup()
	{
		if (!this.groups.isEmpty())
		{
			return this.groups.get(0);
		}
		return null;
	}

	/**
	 * If dirty, clears all groups, detaching their monsters that are not alive, and returns the
	 * placed count to the count of monsters still to be placed.
	 */
	public void handleMonsterDeaths()
	{
		if (this.dirty)
		{
			for (int g = 0, gc = this.groups.size(); g < gc; g++)
			{
				final MonsterGroup group = this.groups.get(g);

				for (int m = 0, mc = group.members.size(); m < mc; m++)
				{
					final Creature monster = group.members.get(m);

					if (!monster.isAlive())
					{
						monster.dead = true;

						this.placedCount--;

						monster.stuckDetector.reset();

						// Only monsters that are not alive are detached. Living ones are just
						// dropped from their groups.
						Grid tileType = monster.pathState.getCurrentTileType();

						/*
						 * Update monster count.
						 */
						if (tileType != null)
						{
							tileType.onMonstersCleared();
						}
						else
						{
							SaveUtils.logError("DeathLogic.onMonsterDeath() Failed to decrement grid monster count");
						}

						monster.pathState.detachListener();
					}
				}
				group.members.clear();
			}
			this.groups.clear();
			this.dirty = false;

			// Every placed monster still alive goes back to the count still to place. Example:
			// 40 placed of which 15 dead, 10 left gives 35 left, 0 placed.
			final int p = this.placedCount;

			this.monsterCount += p;
			this.placedCount = 0;
		}
	}

	/**
	 * @return true if no monsters are placed or left to place.
	 */
	public boolean isFinished()
	{
//@formatter:off
		boolean success = this.placedCount + this.monsterCount == 0;
//@formatter:on
		return success;
	}

	static
	{
		monsterFactory = new MonsterCreatorGroup(MonsterRoster.DEFAULT_TYPES);
	}
}
