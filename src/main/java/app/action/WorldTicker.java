/*
 * Advances the game world by one tick. tick increments context.frameStart, then runs periodic jobs
 * paced by static counters: regeneration every 10 ticks, a map trim check after 300, monster-army
 * spawning every 30, achievement scans every 20, and gold income. It also keeps army,
 * dungeon-spawner and kill-streak notices in the message log up to date, spreads expanding tile
 * effects, and flood-fills step distances out from the player's tile. Two shared ZoneVisitor
 * instances are passed to CaveGenerator.visitMatchingObjects, one to expire effects and one to
 * update creatures; each visitor's world field is set just before its visit. Because all counters
 * are static, they are shared by every GameContext passed in, and the time each tick takes is
 * written to the frame timer at the end.
 */
package app.action;

import app.achievement.AchievementTracker;
import app.achievement.Unlockable;
import app.logic.army.MonsterArmy;
import app.logic.army.MonsterArmyManager;
import app.audio.SoundEvent;
import app.battle.timer.BattleState;
import c.d.a.l0.character.BossCharacter;
import c.d.a.l0.character.Creature;
import app.character.movement.MoverComponent;
import app.dungeon.gen.CaveGenerator;
import app.effect.AreaEffect;
import app.effect.EffectExpansionManager;
import app.effect.EffectExpansionManager.ExpandingEffect;
import app.effect.TileEffect;
import app.geom.Point;
import app.level.entity.cache.EntityCache;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureRegistry;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import app.monster.DungeonSpawner;
import app.monster.MazeSpawner;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.ModifierBlock;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.skill.SkillTree;
import c.d.a.l0.stats.StatsTracker;
import app.terrain.Rectangle;
import app.ui.log.LogEntry;
import app.ui.log.MessageLog;
import battle.effect.Effect;
import battle.effect.EffectList;
import common.util.LayoutUtil;
import engine.math.GridPoint;
import engine.util.TileList;
import fixture.core.FixtureInstance;
import game.core.Camera;
import game.core.DungeonTools;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameConfig;
import game.core.GameContext;
import game.core.GameState;
import game.pathing.PathNodeStore;
import rank.RankBonusHolder;
import rank.bonus.RankBonusCreator;
import rank.bonus.RankBonusCreators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only static state and static methods, so the counters below persist between calls for as
 * long as the class is loaded.
 */
public class WorldTicker {

    /**
     * Counts ticks since the last regeneration pass. It is reset to 0 on reaching 10, so
     * regeneration runs on every tenth tick.
     */
    public static int regenCounter = 0;
    /**
     * Counts ticks toward the map trim check. It is reset only when the map panel's version has
     * changed, so once past 300 the version is compared on every tick until a change appears.
     */
    public static int mapCheckCounter = 0;
    /**
     * The mapPanel version recorded at the last trim; a trim happens only when the current version
     * differs from it.
     */
    public static int lastMapVersion = 0;
    /**
     * It keeps counting while silent without being reset, so the first non-silent tick after 20 or
     * more ticks runs a scan at once.
     */
    public static int achievementCounter = 0;
    /**
     * The army logic runs when this reaches 30, then it restarts from 0.
     */
    public static int armyCounter = 0;
    /**
     * Gold accumulator, advanced by 1 per tick and lowered by the threshold instead of being
     * zeroed. With a threshold of 10, the first payout comes at 11 (11 > 10), leaving 1, and later
     * payouts follow every 10 ticks.
     */
    public static float tickAccumulator = 0;
    
    /**
     * Work queue for the step-distance flood fill. It is cleared before each fill, so nodes never
     * carry over between ticks.
     */
    public static final PathNodeStore floodFiller = new PathNodeStore();

    /**
     * A single shared visitor; its world field is overwritten before each use, so it holds the
     * context of the most recent tick.
     */
    public static final UnitTickListener unitListener = new UnitTickListener();
    /**
     * For each visited zone section, updates every creature in section.heroes that is alive, not
     * dead and not removed. Whole sections are skipped when the zone's config is not ready.
     */
    public static class UnitTickListener implements ZoneVisitor {
	    public GameContext world;
		@Override
		public void visit(ZoneSection section) {
			TileList heroes = section.heroes;
	        
	        // A missing or empty hero list ends the visit before the zone config is read.
	        if (heroes == null || heroes.isEmpty()) {
	            return;
	        }
	        
	        // Check if the zone is active
	        if (!section.zone.config.isReady()) {
	            return;
	        }
	        
	        // Entries are cast to Creature, so the section's hero list must hold only creatures.
	        for (int i = 0; i < heroes.size; ++i) {
				Creature unit = (Creature) heroes.get(i);
				
				// All three state checks must pass; a creature that fails any of them gets no
				// update this tick.
				if (unit.isAlive() && !unit.isDead() && !unit.isRemoved()) {
					unit.update(world);
				}
	        }
		}
	}

    /**
     * A shared instance like unitListener; tick sets its world field before visiting the region.
     */
    public static final EffectTickListener effectListener = new EffectTickListener();
    /**
     * For each creature in a section, clears the summary flags on its effect list, then walks the
     * effects from last to first. Each effect is ended when its time runs out, applied while it
     * runs, and removed once ended.
     */
    public static class EffectTickListener implements ZoneVisitor {
	    public GameContext world;
		@Override
		public void visit(ZoneSection section) {
			TileList heroes = section.heroes;
	        
	        if (heroes == null || heroes.isEmpty()) {
	            return;
	        }
	        EffectList effectList;
	        int size = heroes.size;
	        // Walks the heroes back to front; removed creatures are skipped and their effects left
	        // untouched.
	        for (int i = size - 1; i >= 0; i--) {
				Creature hero = (Creature) heroes.get(i);
				
				if (hero.isRemoved()) {
					continue;
				}
				
				effectList = hero.stuckDetector;
				// The three flags are cleared before the pass. This method never sets them to
				// true, so any true value afterwards comes from the effect calls below.
				effectList.hasHarmful = false;
				effectList.hasInvincible = false;
				effectList.hasStun = false;
				// Iterates backwards so that removing index j does not shift the lower indices
				// still to be visited.
				for (int j = effectList.effects.size() - 1; j >= 0; j--) {
					// Owner death is checked on every iteration, so a death during this pass
					// clears every remaining effect at once and stops the loop.
					if (effectList.owner.isDead()) {
						effectList.clearEffects();
						break;
					}
					
					// The effect calls can shrink the list mid-loop, so emptiness and the bound on
					// j are checked again before get(j).
					int esize = effectList.effects.size();
					if (esize == 0) {
						break;
					}
					
					if (j >= esize) {
						continue;
					}
					
					Effect effect = effectList.effects.get(j);
					Creature owner = effectList.owner;
					boolean isFinished = false;
					// An effect finishes once frameStart - expiresAt reaches stacks. For example,
					// expiresAt 100 with stacks 5 ends it at frameStart 105. Its visual is
					// activated and detached before onEnd runs.
					if (!effect.ended &&
							(world.frameStart - effect.expiresAt >= effect.stacks )) { // Effect is finished
						effect.ended = true;
						isFinished = true;
						if (effect.visual != null) {
							effect.visual.setActive(true);
							effect.visual = null;
						}
						effect.onEnd(owner);
					} else if (!effect.ended) {
						effect.applyEffect(world, owner);
						isFinished = effect.ended;
					} else {
						isFinished = effect.ended;
					}
					
					// The size is checked again because the calls above may have removed entries.
					if (isFinished && j < effectList.effects.size()) {
						effectList.effects.remove(j);
					}
				}
				
				// A final death check catches a death caused by the last effect handled in the
				// loop.
				if (effectList.owner.isDead()) {
					effectList.clearEffects();
				}
			}
		}
	}

    /**
     * When the player's current grid is loaded-not-active and a world grid exists, updates the
     * active menu, then neutrals, bosses and summons, and pets only while in town. Otherwise it
     * halts every creature's movement and resets its path state.
     */
    public static void updateWorld(GameContext context) {
    	MoverComponent mover = context.activeMenu.mover;
		Grid battleTile = mover.getCurrentTileType();
		Layer worldMap = mover.getWorldGrid();
		if (worldMap != null && battleTile != null && battleTile.isLoadedNotActive()) {
			context.activeMenu.update(context);
			// Update neutral creatures
			
			tickList(context, context.levelBuilder.neutrals);

			// The boss list is null-checked here; neutrals, summons and pets get the same
			// protection from tickList.
			if (context.levelBuilder.bosses != null) {
				int size = context.levelBuilder.bosses.size();
				for (int i = 0; i < size; i++) {
					context.levelBuilder.bosses.get(i).update(context);
				}
			}
			
			tickList(context, context.levelBuilder.summons);
			
			// Pets are updated only while the player is in town.
			if (CaveGenerator.isPlayerInTown(context)) {
				tickList(context, context.levelBuilder.pets);
			}
		} else {
			// Stopping movement and clearing path state means no creature keeps walking a stale
			// path while the grid is not in the loaded-not-active state.
			List<Creature> heroes = context.levelBuilder.creatures;
    		int size = heroes.size();
    		for (int i = 0; i < size; ++i) {
    			Creature hero = heroes.get(i);
				hero.mover.stop();
				hero.pathState.reset();
    		}
		}
	}


	/**
	 * Runs one world tick. The order is: frame clock, regeneration, map trim, armies, spawner
	 * notices, shop and log upkeep, NPCs, area discovery, expanding effects, effect expiry, flood
	 * fill, unit updates, achievements, kill streaks, party rank, gold, then timing.
	 */
	public static void tick(GameContext context) {
    	// Taken first so that the tick marker written at the end covers the whole tick.
    	final long sTime = Game.frameTimer.currentNanos();
    	// Captured once at the start; several later branches read context.itemSystem.silent again
    	// instead of this value.
    	final boolean silent = context.itemSystem.silent;
    	// frameStart is the tick clock behind every age comparison below (effect expiry, army age,
    	// shop restock, log entry age, spawner delays), so it is advanced before any of them run.
    	++context.frameStart;
		++regenCounter;
		if (regenCounter >= 10) {
			regenCounter = 0;

			float attackLevel = 0;
			// Regeneration is 2.5 times faster while silent.
			float regenRate = silent ? 2.5f : 1f;
			
			List<Creature> heroes = context.levelBuilder.partyMembers;
    		int size = heroes.size();
    		for (int i = 0; i < size; ++i) {
    			Creature hero = heroes.get(i);
    			
				BattleState battleState = hero.getBattleState();
				// computeTarget gives the cap and battleState.first holds the current value; only
				// units below the cap regenerate.
				int maxVal = battleState.tempo().computeTarget(context, hero);
				int currVal = battleState.first;
				if (currVal < maxVal) {
					AttackBonus attackBonus = hero.getAttackBonus();
					// attackLevel is reassigned from levelStat for each hero, so no bonus carries
					// over from the previous hero.
					attackLevel = attackBonus.levelStat.value();
					ModifierBlock moduleHandler = hero.getModifiers();
    				if (moduleHandler != null && moduleHandler.enabled.active) {
    					attackLevel += 0.05f;
        			}
    				
    				if (attackBonus.accuracyStat.applies(context, hero)) {
						attackLevel += attackBonus.accuracyStat.bonus();
					}
    				
    				if (attackBonus.chainStat.applies(context)) {
						attackLevel += attackBonus.chainStat.bonus();
					}
    				
					// Both products are truncated. For example, maxVal 200 and attackLevel 0.1
					// give 20, times 2.5 gives 50, and at currVal 180 the result is clamped to
					// 200. With maxVal 15, 1.5 truncates to 1 and 2.5 truncates to 2. The floor of
					// 1 guarantees progress on small caps.
					int newChange = (int) (maxVal * attackLevel);
	                newChange = (int) (newChange * regenRate);
	                newChange = Math.max(1, newChange);
	                
	                battleState.first = Math.min(maxVal, currVal + newChange);
				}
    		}
    		
    		// Only party-bound summons regenerate, from a base rate of 0.05 with none of the hero
    		// attack-bonus stats.
    		int size2 = context.levelBuilder.summons.size();
    		for (int i = 0; i < size2; ++i) {
    			Creature summon = context.levelBuilder.summons.get(i);
    			if (!summon.isPartyBound()) {
					continue;
				}
    			
    			regenUnit(context, summon, 0.05f, regenRate);
    		}
    		
    		// Bosses regenerate from a base rate of 0.1.
    		int size3 = context.levelBuilder.bosses.size();
    		for (int i = 0; i < size3; ++i) {
    			Creature boss = context.levelBuilder.bosses.get(i);
    			regenUnit(context, boss, 0.1f, regenRate);
    		}
		}
		
		++mapCheckCounter;
		// The trim runs only when the version changed; otherwise the counter stays at 300 or above
		// and the check repeats next tick.
		if (mapCheckCounter >= 300) {
			if (lastMapVersion != context.mapPanel.version) {
				mapCheckCounter = 0;
				context.mapPanel.trimOverflow();
				lastMapVersion = context.mapPanel.version;
			}
		}
		
		++armyCounter;
		if (armyCounter >= 30) {
			armyCounter = 0;
			MonsterArmyManager armyManager = context.dialogSystem;
			// Army handling needs a ready game and statsTracker.difficulty.b of at least 2.
			if (armyManager.game.ready && 
					armyManager.game.statsTracker.difficulty.b >= 2) {
				// Walks back to front because finished or expired armies are removed at index i.
				for (int i = armyManager.armies.size() - 1; i >= 0; i--) {
			        MonsterArmy army = armyManager.armies.get(i);
			        boolean finishedBefore = army.isFinished();
			        // An army expires 6000 ticks after startTime. spawning takes the expiry value,
			        // and a true value gets the army removed further down.
			        boolean expired = army.game.frameStart - army.startTime >= 6000;
			        army.spawning = expired;
			        if (!finishedBefore && !expired) {
				        // Spawning happens only while the army's grid, looked up by seed, is
				        // present; otherwise deaths are processed, and only for an army that has
				        // already spawned.
				        if (army.game.tooltipSystem.hasGrid(army.currentGrid.seed)) {
				        	if (!army.dirty) {
					        	int left = army.groupSize;
					        	// The first placement spawns up to groupSize / 12 groups of at
					        	// most 12 each. For groupSize 30 there are 2 runs: spawnGroup(12)
					        	// twice leaves 6 for the top-up branch. Placement stops early when
					        	// spawnGroup returns 0.
					        	int maxRuns = left / 12;
					        	army.placedCount = 0;
					        	for (int x = 0; x < maxRuns; ++x) {
					        		int spawned = left;
					        		spawned = spawned > 12 ? 12 : spawned;
					        		
					        		int amt = army.spawnGroup(spawned);
							        if (amt == 0) {
							        	break;
							        }
							        
							        left -= amt;
							        if (left <= 0) {
							        	break;
							        }
					        	}
					        	
					        	// dirty marks that the first placement has been done, so later
					        	// passes take the top-up branch.
					        	army.dirty = true;
					        	army.spawnTime = army.game.frameStart;
				        	} else {
				        		// Each later pass adds one group of min(12, remainingCount) only
				        		// if it fits. With groupSize 30, placedCount 24 and remainingCount
				        		// 10, the group size is 10 but only 6 places remain, so nothing
				        		// spawns.
				        		if (army.remainingCount != 0 && army.placedCount < army.groupSize) {
				        			int spawned = 12;
					        		spawned = spawned > army.remainingCount ? army.remainingCount : spawned;
					        		
					        		if (spawned > 0 && army.groupSize - army.placedCount >= spawned) { // Dont add a monster party over the army size
					        			army.spawnGroup(spawned);
					        		}
				        		}
				        	}
				        } else {
				        	if (army.dirty) {
				        		army.handleMonsterDeaths();
				        	}
				        }
			        } else {
			        	// Finished or expired armies still have their deaths processed before the
			        	// removal check.
			        	army.handleMonsterDeaths();
			        }
			        
			        // An expired army is removed whether or not it is finished, but only a
			        // finished army counts as defeated. Both armiesDefeated counters are
			        // incremented, and the notice is shown only when not silent.
			        boolean finished = army.isFinished();
			        if (finished || army.spawning) {
			        	if (finished) {
			        		if (!armyManager.game.itemSystem.silent) {
			        			String defeatedText = armyManager.game.scheduler.bundle.get("notification_monster_army_defeated");
			        			// A missing bundle string is replaced by "" so addText never gets
			        			// null.
			        			if (defeatedText == null) {
			        				defeatedText = "";
			        			}
			        			armyManager.game.pathfinder.addText(defeatedText);
			        		}
			        		armyManager.game.abilitySystem.game.effectsSystem.armiesDefeated++;
			        		armyManager.game.abilitySystem.game.settings.statistics.armiesDefeated++;
			        	}
			            
			            armyManager.armies.remove(i);
			        }
				}
			
				// A nextSpawnTime of 0 means none is scheduled yet, so one is computed. Once
				// frameStart passes it, an army is created only while fewer than 3 exist, but the
				// next time is rescheduled either way.
				if (armyManager.nextSpawnTime != 0) {
					if (armyManager.game.frameStart > armyManager.nextSpawnTime) {
						if (armyManager.armies.size() < 3) {
							armyManager.createMonsterArmy();
						}
						
						armyManager.nextSpawnTime = armyManager.computeNextSpawnTime();
					}
				} else {
					armyManager.nextSpawnTime = armyManager.computeNextSpawnTime();
				}
			}
		}
		
		// Runs every tick while ready. It publishes as currentArmy the first army that has
		// spawned, is unfinished and sits on the player's current grid, or null if there is none.
		final MonsterArmyManager armyManager = context.dialogSystem;
		if (armyManager.game.ready) {
			MonsterArmy latestArmy = null;
			int size = armyManager.armies.size();
			for (int i = 0; i < size; i++) {
				MonsterArmy army = armyManager.armies.get(i);
				if (army.dirty && !army.isFinished() && 
						army.game.activeMenu.mover.getCurrentTileType() == army.currentGrid) {
					latestArmy = army;
					break;
				}
			}
		
			armyManager.currentArmy = latestArmy;
			if (latestArmy != null) {
				// armyPending records whether spawnLocation is in the log. The entry is added
				// once, its text is reformatted and the log touched only when the total changes,
				// and it is removed when no army qualifies.
				int total = latestArmy.placedCount + latestArmy.remainingCount;
				if (!armyManager.armyPending) {
					armyManager.lastSpawnIndex = total;
					armyManager.spawnLocation.text = 
							armyManager.game.scheduler.format("notification_monster_army_update", total);
		    		armyManager.game.pathfinder.addEntry(armyManager.spawnLocation);
		    		armyManager.armyPending = true;
				} else {
					if (armyManager.lastSpawnIndex != total) {
						armyManager.lastSpawnIndex = total;
						armyManager.spawnLocation.text = 
								armyManager.game.scheduler.format("notification_monster_army_update", total);
						armyManager.game.pathfinder.touch();
					}
				}
			} else {
				if (armyManager.armyPending) {
					armyManager.game.pathfinder.removeEntry(armyManager.spawnLocation);
					armyManager.armyPending = false;
				}
			}
		}
		
		final MazeSpawner inifiniteHandler = context.cursorController;
		// This spawner runs only while the game is not ready and a dungeon map is set; here paused
		// records whether its log entry is shown.
		if (!inifiniteHandler.game.ready && inifiniteHandler.dungeonMap != null) {
			int total = inifiniteHandler.remainingSpawns + inifiniteHandler.killCount;
			// update() runs every tick while the total is positive.
			if (total > 0) {
				inifiniteHandler.update();
				if (!inifiniteHandler.paused) {
					inifiniteHandler.lastSpawnIndex = total;
					// nextRespawnTime caches the value last shown, so the text is rebuilt only
					// when the total or nextSpawnTime changes.
					inifiniteHandler.nextRespawnTime = inifiniteHandler.nextSpawnTime;
					inifiniteHandler.dungeonLevelMonsters.text = 
							inifiniteHandler.game.scheduler.format("notification_million_monster_dungeon_monsters", total, 
							NumberFormatter.formatSignedLong(inifiniteHandler.nextRespawnTime));
		    		inifiniteHandler.game.pathfinder.addEntry(inifiniteHandler.dungeonLevelMonsters);
		    		inifiniteHandler.paused = true;
				} else {
					if (inifiniteHandler.lastSpawnIndex != total ||
							inifiniteHandler.nextRespawnTime != inifiniteHandler.nextSpawnTime) {
						inifiniteHandler.lastSpawnIndex = total;
						inifiniteHandler.nextRespawnTime = inifiniteHandler.nextSpawnTime;
						inifiniteHandler.dungeonLevelMonsters.text =
								inifiniteHandler.game.scheduler.format("notification_million_monster_dungeon_monsters",
										total, NumberFormatter.formatSignedLong(inifiniteHandler.nextRespawnTime));
						inifiniteHandler.game.pathfinder.touch();
					}
				}
			} else {
				// When the total drops to 0, the entry is removed once and the flag cleared.
				if (inifiniteHandler.paused) {
					inifiniteHandler.game.pathfinder.removeEntry(inifiniteHandler.dungeonLevelMonsters);
					inifiniteHandler.paused = false;
				}
			}
		}

		final DungeonSpawner infiniteDungeonHandler = context.hoverController;
		// Once the game is ready, this spawner's log entry is taken down.
		if (infiniteDungeonHandler.game.ready) {
			if (infiniteDungeonHandler.paused) {
				infiniteDungeonHandler.game.pathfinder.removeEntry(infiniteDungeonHandler.dungeonLevelMonsters);
				infiniteDungeonHandler.paused = false;
			}
		} else if (infiniteDungeonHandler.dungeonMap != null) {
			// The level advances when nothing is spawned and more than 5 ticks have passed since
			// nextSpawnTime. Setting nextSpawnTime to Long.MAX_VALUE makes the difference negative
			// for any non-negative frameStart, so the level-up cannot repeat until nextSpawnTime
			// is lowered again.
			if (infiniteDungeonHandler.spawnedCount == 0 && 
					infiniteDungeonHandler.game.frameStart - infiniteDungeonHandler.nextSpawnTime > 5) {
				infiniteDungeonHandler.level++;
				infiniteDungeonHandler.levelTime = 0;
				infiniteDungeonHandler.nextSpawnTime = Long.MAX_VALUE;
				if (!infiniteDungeonHandler.game.itemSystem.silent) {
					String levelText = infiniteDungeonHandler.game.scheduler.format("notification_infinite_monster_dungeon_monster_level", 
							NumberFormatter.formatSignedInt(infiniteDungeonHandler.level));
					infiniteDungeonHandler.game.pathfinder.addText(levelText);
				}
				infiniteDungeonHandler.update();
			}

			// While silent the entry is neither added nor updated; lastSpawnIndex caches the
			// spawnDelay last shown.
			if (!infiniteDungeonHandler.game.itemSystem.silent) {
				if (!infiniteDungeonHandler.paused) {
					infiniteDungeonHandler.lastSpawnIndex = infiniteDungeonHandler.spawnDelay;
					infiniteDungeonHandler.dungeonLevelMonsters.text = 
							infiniteDungeonHandler.game.scheduler.format("notification_infinite_monster_dungeon_monsters", 
							NumberFormatter.formatSignedLong(infiniteDungeonHandler.spawnDelay));
					infiniteDungeonHandler.game.pathfinder.addEntry(infiniteDungeonHandler.dungeonLevelMonsters);
					infiniteDungeonHandler.paused = true;
				} else {
					if (infiniteDungeonHandler.lastSpawnIndex != infiniteDungeonHandler.spawnDelay) {
						infiniteDungeonHandler.lastSpawnIndex = infiniteDungeonHandler.spawnDelay;
						infiniteDungeonHandler.dungeonLevelMonsters.text = 
								infiniteDungeonHandler.game.scheduler.format("notification_infinite_monster_dungeon_monsters",  
								NumberFormatter.formatSignedLong(infiniteDungeonHandler.lastSpawnIndex));
						infiniteDungeonHandler.game.pathfinder.touch();
					}
				}
			}
		}
		
		if (!silent) {

			// The shop restocks when lastUpdate is negative or more than 6000 ticks old. The
			// restock notice is skipped when lastUpdate was negative, so the first stocking is
			// silent.
			final EntityCache shop = context.ruleSet;
			if (!context.itemSystem.silent && 
					( shop.lastUpdate < 0 || context.frameStart - shop.lastUpdate > 6000 )) {
				shop.reset();
				shop.cache.clear();
				if (shop.lastUpdate >= 0) {
					String restockText = shop.context.scheduler.bundle.get("notification_item_shop_restocked");
					shop.context.pathfinder.addColoredText(restockText == null ? "" : restockText, OverlayColors.overlayP);
				}
				
				shop.lastUpdate = shop.context.frameStart;
				shop.count++;
			}
			
			final MessageLog log = context.pathfinder;
			
			boolean dirty = false;
			// Entries older than 25 ticks are dropped back to front, and the version is bumped
			// once if any entry went.
			for (int k = log.entries.size() - 1; k >= 0; k--) {
				LogEntry entry = log.entries.get(k);
			    if (log.game.frameStart - entry.turn > 25) {
			    	log.entries.remove(k);
			    	dirty = true;
			    }
			}
			if (dirty) {
				log.version++;
			}
			
			final DungeonTools stateMachine = context.stateMachine;
			// Counts wall-walk time down by one per tick, clamped at 0.
			stateMachine.wallWalkTime = Math.max(0, stateMachine.wallWalkTime - 1);
		}
		
		// NPCs tick on every call, whether silent or not.
		context.npcSystem.tick();
		
		final MapFeatureRegistry worldMap = context.dungeonGenerator;
		if (context.ready) {
			// Discovery checks each grid that is loaded-not-active; null slots are skipped.
			Grid[] grids = context.tooltipSystem.grids;
			for (int k = 0; k < grids.length; k++) {
				Grid grid = grids[k];
				if (grid == null || !grid.isLoadedNotActive()) {
					continue;
				}
				
				// Summaries are keyed by the boxed seed; a grid without a summary only logs a
				// warning.
				Long seed = grid.seed;
				MapLocation location = worldMap.summaries.get(seed);
				if (location == null) {
					SaveUtils.logWarning("WorldMap.updateDiscoveredFeatures() No map summary found for grid");
					continue;
				}
				
				GridPoint position = context.activeMenu.mover.position;
				// A location is marked visited when the player's position lies inside its grid.
				if (grid.contains(position)) {
					location.visited = true;
				}
				
				FeatureData feature = location.feature;
				// An undiscovered feature becomes discovered once the player stands inside its
				// area. A null area never counts, and the flag is never cleared here.
				if (feature != null && !feature.discovered) {
					Rectangle area = feature.area;
					feature.discovered = area != null && area.contains(position.x, position.y);
					if (feature.discovered) {
						location.markDiscovered();
						if (context.settings.options.popupText && !context.itemSystem.silent) {
							String discoveredText = context.scheduler.bundle.get("info_text_area_discovered");
							if (discoveredText == null) {
								discoveredText = "";
							}
							context.popupTexts.show(position, discoveredText, OverlayColors.overlayT);
						}
						
						// Each discovery adds to both areasDiscovered counters and credits
						// discoveryReward to both gold and totalEarned.
						GameContext statsGame = context.abilitySystem.game;
						statsGame.effectsSystem.areasDiscovered++;
						GameConfig config = statsGame.settings;
						config.statistics.areasDiscovered++;
						long reward = config.wallet.discoveryReward;
						config.wallet.gold += reward;
						config.wallet.totalEarned += reward;
					}
				}
			}
		}
		
		EffectExpansionManager manager = context.menuPanel;
		// Each queued entry spreads its effect one ring outward after a delay and is then dropped.
		if (!manager.expandingEffects.isEmpty()) {
			for (int k = manager.expandingEffects.size() - 1; k >= 0; k--) {
	            ExpandingEffect expEffect = manager.expandingEffects.get(k);
	            // The entry is discarded when its tile no longer holds an effect named after the
	            // creator, despite the variable's name.
	            boolean contains = expEffect.effect.items.findEffectByName(expEffect.creator.name) == null;
	            if (contains) {
	                manager.expandingEffects.remove(k);
	                continue;
	            }
	            
	            // level serves as the delay in ticks. Children start at progress + 1 and stop
	            // spreading once that reaches duration: with duration 3, progress 0 spawns 1, 1
	            // spawns 2, and 2 spreads no further.
	            if (manager.game.frameStart - expEffect.startTime >= ((long) expEffect.level)) {
	                int nextLevel = expEffect.progress + 1;
	                if (nextLevel < expEffect.duration) {
	                    if (nextLevel < expEffect.duration) {
	                        // The neighbours array ends at its first null, so the loop stops
	                        // there.
	                        for (int i = 0; i < expEffect.effect.neighbours.length; i++) {
	                            Tile neighbour = expEffect.effect.neighbours[i];
	                            if (neighbour == null) {
	                                break;
	                            }
	                            
	                            if (!neighbour.type.spawnable) { // Skip tiles that cannot hold effects
	                                continue;
	                            }
	                            
	                            if (!neighbour.isClear()) { // Check for fixture
	                                FixtureInstance drawableContent = neighbour.getDrawableContent();
	                                if (drawableContent != null) {
	                                    drawableContent.activate(manager.game);
	                                }
	                                
	                                if (!neighbour.isClear()) {
	                                    continue;
	                                }
	                            }
	                            
	                            // Each otherwise eligible neighbour is skipped with a 30% chance.
	                            if (Math.random() < 0.3) {
	                                continue;
	                            }
	                            
	                            // An idle effect of the same name on the neighbour is refreshed
	                            // instead of duplicated; an in-use one falls to the else branch
	                            // and a new instance is spawned.
	                            TileEffect effect = neighbour.items.findEffectByName(expEffect.creator.name);
	                            if (effect != null && !effect.isInUse()) {
	                                // Already has the same effect, refresh cooldown and push it to the queue.
	                                ExpandingEffect exists = manager.findExpandingEffect(expEffect.tile, neighbour);
	                                // Restarting the timer and keeping the smaller progress lets a
	                                // tile reached in fewer steps spread further.
	                                if (exists != null) {
	                                    exists.startTime = manager.game.frameStart;
	                                    if (nextLevel < exists.progress) {
	                                        exists.progress = nextLevel;
	                                    }
	                                } else {
	                                    ExpandingEffect newExpEffect = new ExpandingEffect(neighbour, expEffect, nextLevel, manager.game.frameStart);
	                                    manager.expandingEffects.add(newExpEffect);
	                                }
	                                
	                                // The refresh uses game.elapsedTime, not frameStart.
	                                effect.startTime = manager.game.elapsedTime;
	                            } else { // Spawn a new effect instance.
	                                // A tile whose item list is full gets no new effect.
	                                if (neighbour.items.isFull()) {
	                                    continue;
	                                }
	                                
	                                Point point = neighbour.position;
	                                GridPoint effectPos = new GridPoint(point.x, point.y);
	                                
	                                // The new effect is spawned at the neighbour's position,
	                                // registered with hudPanel, stored on the tile and queued one
	                                // level deeper.
	                                AreaEffect newEffect = expEffect.creator.spawn(manager.game, expEffect.tile, effectPos, expEffect.source);
	                                manager.game.hudPanel.register(newEffect, false);
	                                
	                                neighbour.items.addEffect(newEffect);
	                                
	                                ExpandingEffect newExpEffect = new ExpandingEffect(neighbour, expEffect, nextLevel, manager.game.frameStart);
	                                manager.expandingEffects.add(newExpEffect);
	                            }
	                        }
	                    }
	                }
	                
	                // Each entry spreads once and is then removed, however many neighbours
	                // received effects.
	                manager.expandingEffects.remove(k);
	            }
	        }
	    }
		
		Layer region = context.entityGroupC;
		Camera camera = context.camera;
		
		// Effect expiry runs over the camera's region before the unit updates further down.
		EffectTickListener effectListener = WorldTicker.effectListener;
		effectListener.world = context;
		
		CaveGenerator.visitMatchingObjects(region, camera, effectListener, camera.position, Camera.TILE_SIZE);
		
		// The radius comes from the layer settings when useWholeMap is set, otherwise from
		// readyRadius or idleRadius, and is never below 25.
		int maxDrawRadius = context.animationSystem.useWholeMap ?
				context.entityGroupC.settings.computeRadius() :
						context.ready ? context.animationSystem.readyRadius : context.animationSystem.idleRadius;
				maxDrawRadius = Math.max(25, maxDrawRadius);
				
				// While wall walking is active and not silent, the flood fill also crosses
				// unwalkable tiles.
				final boolean wallWalk = 
						(context.stateMachine.isWallWalkActive() && !silent);
				
				// Flood-fill step distances out from the active tile
				PathNodeStore floodFiller = WorldTicker.floodFiller;
				{
					MoverComponent pathUser = context.activeMenu.mover;
					final Tile startTile = pathUser.getCurrentTile();
					if (startTile != null) {
						Tile neighbor;
						final Point start = startTile.position;
					    // Distances are stamped with frameStart as the cache key; the code treats
					    // a lookup of -1 as a tile with no distance stored this tick.
					    floodFiller.nodes.clear();
					    
					    // Squared limit so distances compare without a square root: radius 25
					    // gives 400, squared 160000.
					    int stopDist = 16 * maxDrawRadius;
					    stopDist *= stopDist;
					    
					    startTile.cache.cachedKey = context.frameStart;
					    startTile.cache.cachedValue = 0;
					    floodFiller.nodes.add(startTile);
					    while (!floodFiller.nodes.isEmpty()) {
					        // Taking nodes from the front makes the fill breadth-first, so each
					        // stored value is the step count from the start tile.
					        Tile tile = floodFiller.nodes.removeIndex(0);
					        int neighborValue = tile.cache.lookup(context.frameStart);
					        int newDist = neighborValue + 1;
					        for (int i = 0; i < tile.neighbours.length; i++) {
					            neighbor = tile.neighbours[i];
					            if (neighbor == null) {
					                break;
					            }
					            
					            boolean walkable = neighbor.isWalkable() || wallWalk;
					            if (!walkable) {
					                continue;
					            }

					            neighborValue = neighbor.cache.lookup(context.frameStart);
					            // A neighbour is re-queued only when the new step count beats its
					            // stored one.
					            if (neighborValue != -1 && neighborValue <= newDist) {
					            	continue;
					            }
					            
					            Point end = neighbor.position;
					            // The range limit is straight-line squared distance from the start
					            // tile, not step count.
					            long dist = start.squaredDistanceTo(end);
					            if (dist <= stopDist) {
					                neighbor.cache.cachedKey = context.frameStart;
					                neighbor.cache.cachedValue = newDist;

					                floodFiller.nodes.add(neighbor);
					            }
					        }
					    }
					}
				}
				
				boolean update = false;
		        if (context.activeMenu != null) {
		        	// Units update when the layer is always active, or when the player's grid
		        	// belongs to this layer's zone and is loaded-not-active.
		        	if (context.entityGroupC.isAlwaysActive()) {
						update = true;
					} else {
						MoverComponent mover = context.activeMenu.mover;
				    	Grid battleTile = mover.getCurrentTileType();
						update = (battleTile != null && 
								battleTile.parentZone.zone == context.entityGroupC &&
								battleTile.isLoadedNotActive());
					}
				}
				
				if (update) {
					// The world and unit update time is written to the frame's render marker,
					// separate from the tick marker.
					final FrameTimer timer = Game.frameTimer;
					final long sTime2 = timer.currentNanos();
					updateWorld(context);
					
					UnitTickListener unitListener = WorldTicker.unitListener;
					unitListener.world = context;
					
					Layer region2 = context.entityGroupC;
					Camera camera2 = context.camera;
					CaveGenerator.visitMatchingObjects(region2, camera2, unitListener, camera2.position, Camera.TILE_SIZE);
					
					final GameState currentFrame2 = timer.currentSlot;
					currentFrame2.renderMarker = LayoutUtil.advance(timer, sTime2, currentFrame2.renderMarker);
					
					// Input is polled after units move and before skill effects are applied.
					context.inputController.poll();
			    	
					// Update skill effects
					if (context.activeMenu != null) {
						List<Creature> heroes = context.levelBuilder.partyMembers;
						int size = heroes.size();
						for (int i = 0; i < size; ++i) {
							Creature hero = heroes.get(i);
							hero.getSkills().applyEffects(context);
						}
						
						int size2 = context.levelBuilder.bosses.size();
			    		for (int i = 0; i < size2; ++i) {
			    			BossCharacter boss = context.levelBuilder.bosses.get(i);
			    			SkillTree bossSkills = boss.skillTree;
			    			// Bosses without a skill tree are skipped.
			    			if (bossSkills == null) {
				    			continue;
				    		}
			    			
			    			bossSkills.applyEffects(context);
						}
					}
					
					if (context.activeMenu != null) {
						// The map panel is updated, then every party member's skill set is
						// refreshed.
						context.mapPanel.update(context);
						
						List<Creature> heroes = context.levelBuilder.partyMembers;
						int size = heroes.size();
						for (int i = 0; i < size; ++i) {
							Creature hero = heroes.get(i);
							hero.getSkillSet().refresh(context);
						}
					}
				}
				
				++achievementCounter;
				if (achievementCounter >= 20 && !silent) {
					achievementCounter = 0;
					AchievementTracker playerTracker = context.settings.levelLayout;
					// An empty display list is rebuilt before the scan.
					if (playerTracker.shownTypes.isEmpty()) {
						playerTracker.rebuildDisplayList();
					}
						
					boolean earned = false;	
					List<Unlockable> types = playerTracker.shownTypes;
					int size = types.size();
					for (int i = 0; i < size; i++) {
						Unlockable unlockable = types.get(i);
						// An entry counts if it is already flagged unlocked or isAvailable now.
						// Each one counted is added to unlocked, removed from remaining and made
						// current.
						if (unlockable.unlocked || unlockable.isAvailable(context)) {
							unlockable.unlocked = true;
							if (!context.itemSystem.silent) {
								String achievementText = context.scheduler.bundle.get("notification_achievement");
								if (achievementText == null) {
									achievementText = "";
								}
								context.pathfinder.addColoredText(achievementText, OverlayColors.overlayM);
								context.pathfinder.addColoredText(unlockable.getDisplayName(context), OverlayColors.overlayM);
							}
							
							playerTracker.unlocked.add(unlockable);
							playerTracker.remaining.remove(unlockable);
							playerTracker.current = unlockable;
							playerTracker.lastChangeTime = context.frameStart;
							earned = true;
						}
					}
					
					// One sound plays per scan however many were earned; the index advances and
					// the list is rebuilt.
					if (earned) {
						context.audioManager.play(SoundEvent.ACHIEVEMENT);
						
		                playerTracker.index++;
		            	playerTracker.rebuildDisplayList();
					}
				}
		        
		        // A zero streak takes down any notice.
		        if (KillStreakTracker.killStreak == 0) {
		        	if (KillStreakTracker.streakNoticeActive) {
			    		context.pathfinder.removeEntry(KillStreakTracker.streakEntry);
			    		KillStreakTracker.streakNoticeActive = false;
			    	}
		        } else if (context.statsTracker.killStreakRules.b != 0) {
		        	// When killStreakRules.b is non-zero, a streak ends after more than 5 ticks
		        	// without a new kill (by lastStreakTime). Its length updates both peakStreak
		        	// records if larger, and the streak resets to 0.
		        	if (context.frameStart - KillStreakTracker.lastStreakTime > 5) {
			        	if (KillStreakTracker.streakNoticeActive) {
			        		context.pathfinder.removeEntry(KillStreakTracker.streakEntry);
			        		KillStreakTracker.streakNoticeActive = false;
			        	}
			    		long streakCount = KillStreakTracker.killStreak;
			    		StatsTracker difficulty = context.abilitySystem;
			    		if (streakCount > difficulty.game.effectsSystem.peakStreak) {
			    			difficulty.game.effectsSystem.peakStreak = streakCount;
			    		}
			    		
			    		if (streakCount > difficulty.game.settings.statistics.peakStreak) {
			    			difficulty.game.settings.statistics.peakStreak = streakCount;
			    		}
			    		
			    		KillStreakTracker.killStreak = 0;
			    	} else if (KillStreakTracker.shownStreak != KillStreakTracker.killStreak) {
			    		// The notice shows only for streaks above 10, and the text is reformatted
			    		// only when the count changes.
			    		if (KillStreakTracker.killStreak > 10) {
			    			KillStreakTracker.shownStreak = KillStreakTracker.killStreak;
				    		KillStreakTracker.streakEntry.text = context.scheduler.format("notification_kill_streak_consecutive_rapids", NumberFormatter.formatSignedInt(KillStreakTracker.shownStreak));
				        	if (!KillStreakTracker.streakNoticeActive) {
				        		context.pathfinder.addEntry(KillStreakTracker.streakEntry);
				        		KillStreakTracker.streakNoticeActive = true;
				        	} else {
				        		context.pathfinder.touch();
				        	}
			    		}
			    	}
		        } else if (KillStreakTracker.streakNoticeActive) {
		    		context.pathfinder.removeEntry(KillStreakTracker.streakEntry);
		    		KillStreakTracker.streakNoticeActive = false;
		    	}
		        
		        final long expForLevel = context.levelBuilder.getPartyTimerValue();
				// When the party timer reaches timerEnd, the rank version advances and the next
				// threshold starts from the old end.
				if (expForLevel >= context.levelBuilder.timerEnd) {
					context.questSystem.version++;
					context.levelBuilder.timerStart = context.levelBuilder.timerEnd;
					context.levelBuilder.timerEnd   = SaveUtils.getExpForLevel(context.questSystem.version);
					
					RankBonusHolder bonusHolder = context.questSystem;
					
					ArrayList selected = new ArrayList<>();
			        Set<RankBonusCreator> chosenTypes = new HashSet<>();
			        // Draws 2 distinct bonus creators with 85% chance, else 1; the loop only ends
			        // if the creator list holds at least that many distinct entries.
			        int maxSelections = Math.random() < 0.85 ? 2 : 1;
			        
			        while (selected.size() < maxSelections) {
			            RankBonusCreator candidate = RankBonusCreators.all[RandomUtil.nextInt(RankBonusCreators.all.length)];
			            if (!chosenTypes.contains(candidate)) {
			                chosenTypes.add(candidate);
			                selected.add(candidate.createBonus(context));
			            }
			        }
					
					bonusHolder.bonuses.addAll(selected);
					bonusHolder.level++;
					
					if (!context.itemSystem.silent) {
						String rankText = context.scheduler.bundle.get("notification_party_rank");
						context.pathfinder.addText(rankText != null ? rankText : "");
						context.audioManager.play(SoundEvent.PARTY_RANK);
					}
				}
		        
				++tickAccumulator;
				// Income arrives every 4 ticks while silent and every 10 otherwise; see
				// tickAccumulator for the remainder.
				float goldGainTime = context.itemSystem.silent ? 4.0f : 10.0f;
				if (tickAccumulator > goldGainTime) {
					tickAccumulator -= goldGainTime;
					context.levelBuilder.addToPendingGold(context.statsTracker.goldIncome.b);
				}
		
		final FrameTimer timer = Game.frameTimer;
		final GameState currentFrame = timer.currentSlot;
		// Records the whole tick's duration measured from sTime.
		currentFrame.tickMarker = LayoutUtil.advance(timer, sTime, currentFrame.tickMarker);
    }
	
	public static void tickList(GameContext context, List<Creature> mobs) {
		// A null list is ignored.
		if (mobs == null) {
			return;
		}

		// The size is read once, so the list must not shrink while creatures update.
		int size = mobs.size();
		for (int i = 0; i < size; ++i) {
			mobs.get(i).update(context);
		}
	}
	
	public static void regenUnit(GameContext context, Creature unit, float attackLevel, float regenRate) {
		BattleState battleState = unit.getBattleState();
		int maxVal = battleState.tempo().computeTarget(context, unit);
		int currVal = battleState.first;
		// Same formula as party regeneration, without attack-bonus stats. For example, a boss at
		// 0.1 with active modifiers gets 0.15: maxVal 100 gives 15, times rate 1 gives 15.
		if (currVal < maxVal) {
			ModifierBlock moduleHandler = unit.getModifiers();
			if (moduleHandler != null && moduleHandler.enabled.active) {
				attackLevel += 0.05f;
			}
			
			int newChange = (int) (maxVal * attackLevel);
            newChange = (int) (newChange * regenRate);
            newChange = Math.max(1, newChange);
            
            battleState.first = Math.min(maxVal, currVal + newChange);
		}
	}
}
