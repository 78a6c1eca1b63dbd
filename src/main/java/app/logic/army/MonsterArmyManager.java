package app.logic.army;

import game.core.Game;
import app.dungeon.gen.CaveGenerator;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.ZoneGrid;
import app.ui.log.LogEntry;
import app.palette.OverlayColors;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import c.b.a.w.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and tracks monster armies.
 */
public class MonsterArmyManager
{
	public final LogEntry emptyLog;

	public final List<MonsterArmy> armies;

	public MonsterArmy currentArmy;

	public boolean armyPending;
	
	public long nextSpawnTime;

	public final Game game;

	public int lastSpawnIndex = -1;

	public MonsterArmyManager(final Game game)
	{
		this.game = game;
		this.armies = new ArrayList<>();
		this.emptyLog = new LogEntry("", OverlayColors.logColor, 0L);
	}

	/**
	 * @return true if the game is ready, the starting level is at least 2 and fewer than 3 armies exist.
	 */
	public boolean shouldCreateArmy()
	{
		// Caps the number of armies at 3.
		final boolean result = this.game.ready
				&& CaveGenerator.getStartingLevel(this.game) >= 2
				&& this.armies.size() < 3;
		return result;
	}

	/**
	 * @return a time 1500 to 3000 after the current frame start.
	 */
	public final long computeNextSpawnTime()
	{
		final long creationTime = this.game.frameStart;

		final long minimumOffset = 1_500L;
		// nextDouble() is in [0, 1), so the offset is in [1500, 3000). Example: frameStart 10000
		// gives 11500 to 12999.
		final long spawnOffset = minimumOffset + (long) (RandomUtil.random.nextDouble() * 1_500L);
		final long targetTime = creationTime + spawnOffset;
		return targetTime;
	}

	/**
	 * Creates a monster army on a random unlocked, unoccupied grid far enough from the current
	 * grid and not already used by another army.
	 */
	public final void createMonsterArmy()
	{
		final Game game = this.game;

		final List<MonsterArmy> façade = this.armies;

		Grid targetTile = null;

//@formatter:off
		{
			final List<Grid> validChoices = new ArrayList<>();
			
			final Grid refGrid = game.activeMenu.mapLayer.getCurrentGrid();
			
			// Example: size 8 gives 8 * 64 = 512, or 262144 once squared.
			int zoneKeyDist = refGrid.config.getSize() * 16 * 4;
			
			//Squared for distance.
			zoneKeyDist *= zoneKeyDist;
			
			final a_2 zoneList = game.entityGroupA.zoneList;
			
			for (int z = 0, zc = zoneList.c_4; z < zc; z++)
			{
				final ZoneGrid store = (ZoneGrid) zoneList.get(z);
				
				boolean found;
				
				found = false;
				
				final a_2 zones = store.zones;
				
				final int size = zones.c_4;

				/*
				 * Randomly probe up to 10 zones of this store.
				 */
				int iterations = 0;
				
				// Picks are random with replacement. continue jumps to the loop condition, so
				// rejected picks still count toward the 10. Each store adds at most one grid.
				do
				{
					final int index = RandomUtil.nextInt(size);
					
					final Grid grid = (Grid) zones.get(index);
					
					iterations++;
					
					if (grid.isUnlocked(game))
					{
						/*
						 * Skip occupied zones.
						 */
						if (grid.areaInfo.occupant != null)
						{
							continue;
						}
						
						final Point da = grid.center;
						
						final Point db = refGrid.center;
						
						if (da.squaredDistanceTo(db) <= zoneKeyDist)
						{
							continue;
						}
						
						/*
						 * Skip grids already used by an army.
						 */
						boolean preventOverlap = true;
						
						for (int s = 0, sc = façade.size(); s < sc; s++)
						{
							final MonsterArmy mva = façade.get(s);
							
							if (mva.currentGrid != grid)
							{
								continue;
							}
							preventOverlap = false;
							break;
						}
						
						if (preventOverlap)
						{
							validChoices.add(grid);
							
							found = true;
						}
					}
					
				} while (iterations < 10 && !found);
			}
			
			if (!validChoices.isEmpty())
			{
				final int index = RandomUtil.nextInt(validChoices.size());
				
				targetTile = validChoices.get(index);
			}
		}
//@formatter:on

		if (targetTile == null)
		{
			SaveUtils.logError("MonsterArmyManager.createMonsterArmy() Failed to find open grid for army.");
			return;
		}

//@formatter:off
		final MonsterArmyManager self = this;

		/*
		 * Resolve army size from the starting level.
		 */
		final int level = CaveGenerator.getStartingLevel(self.game) + 1;
		
		// Starting level 2 gives level 3, so groups of 108 and 900 monsters. Group size caps at
		// 220 from level 7, monster count at 1800 from level 6.
		final int armyFloor = Math.min(220, 36 * level);
		final int monsterFloor = Math.min(1800, 300 * level);
		
		// The army is only appended to armies; currentArmy is not changed.
		final MonsterArmy army = new MonsterArmy(game, targetTile, armyFloor, monsterFloor);
		
		self.armies.add(army);
	}
}
