/*
 * Advances the game world by one frame. Each call runs frameUpdater, then a housekeeping block
 * whenever periodTimer reaches 6 and the game isn't paused. That block flushes the sound queue,
 * resets the grids, refreshes party skills and, on every 100th pass, stages leaderboard scores.
 * While screenManager reports an open menu or dialog, update then runs the simulation phases in a
 * fixed order: map refresh, creature separation and updates, pending transitions, feature
 * auto-open, entity movement and removal, timed actions, effects, fog, camera, lighting and grid
 * loading. The static visitor objects are shared singletons, and update writes their game,
 * deltaTime and range fields before each traversal.
 */
package app.action;

import game.core.Camera;
import game.core.FrameTimer;
import game.core.Game;
import game.core.GameContext;
import app.game.core.PlayerData;
import app.light.Light;
import app.light.LightingEngine;
import app.terrain.GridLoadingManager;
import app.game.core.logic.rules.common.GameActions;
import app.audio.SoundEffect;
import app.game.core.sound.SoundQueue;
import app.game.core.support.CreatureQuery;
import app.pathing.FrameStats;
import app.game.core.support.Placement;
import app.game.core.util.GameUtils;
import app.game.core.world.action.ActionQueue;
import app.game.core.world.action.TimedAction;
import c.d.a.l0.character.Creature;
import app.game.core.world.creature.Follower;
import app.game.core.world.creature.body.CreatureBody;
import app.game.core.world.creature.state.CreatureState;
import app.view.DungeonFloor;
import app.effect.EffectManager;
import app.game.core.world.entity.Entity;
import app.game.core.world.entity.EntityType;
import app.game.core.world.feature.Feature;
import app.game.core.world.fog.FogAnimation;
import app.game.core.world.fog.FogOfWar;
import app.game.core.world.grid.GridPoint;
import app.timing.CooldownTimers;
import app.game.core.world.leaderboard.LeaderboardScore;
import app.game.core.world.level.LevelBuilder;
import app.game.core.world.map.CellVisitor;
import app.map.grid.Chunk;
import app.game.core.world.map.Level;
import app.game.core.world.map.MapCell;
import app.game.core.world.map.Region;
import app.game.core.world.map.Sector;
import app.map.grid.Tile;
import app.game.core.world.npc.NpcSystem;
import app.map.feature.FeatureData;
import achievement.points.NotificationList;
import app.skill.SkillTree;
import app.stats.StatRegistry;
import c.b.a.p.b_2;
import c.b.a.t.p;
import c.b.a.w.a_2;
import com.solnevan.heroism.android.AndroidLeaderboard;
import com.solnevan.heroism.android.AndroidLeaderboardApi;

import java.util.Arrays;
import java.util.List;

public class WorldUpdater {
	/**
	 * Accumulates deltaTime only inside the simulation branch. When it reaches the threshold (15
	 * while paused, otherwise 6), the threshold is subtracted rather than zeroed, so overshoot
	 * carries over: 5.9 + 0.2 = 6.1 triggers a full refresh and leaves 0.1.
	 */
	public static float mapTimer;
	/**
	 * Grows on every call, paused or not, but is reset to zero only on an unpaused pass. Time
	 * spent paused therefore piles up, and the housekeeping block fires on the first unpaused
	 * frame. Any overshoot past 6 is discarded.
	 */
	public static float periodTimer;
	/**
	 * Counts housekeeping passes rather than frames; the leaderboard block runs when it reaches
	 * 100, so at least 100 periods of 6 accumulated time separate two leaderboard passes.
	 */
	public static int frameCounter;

	/**
	 * Calls update on each creature of a visited cell, using the game and deltaTime that update
	 * writes into this shared visitor just before traversal.
	 */
	public static final StepVisitor creatureUpdater = new StepVisitor() {
		@Override
		public void visit(MapCell cell) {
			final a_2 creatures = cell.creatures;
			if (creatures != null && !creatures.isEmpty()) {
				for (int i = creatures.c_4 - 1; i >= 0; i--) {
					// the list may shrink while creatures update
					if (i < creatures.c_4) {
						((Creature) creatures.get(i)).update(game, deltaTime);
					}
				}
			}
		}
	};

	/**
	 * One shared scratch instance that entityStepper overwrites for every tile it checks, so its
	 * contents only hold for the current feature test.
	 */
	public static final p tempPosition = new p();

	/**
	 * Opens each feature on a visited cell that is neither opened nor destroyed, reports
	 * isAutoOpenable, and lies close enough to the active creature's body offset. Only game is set
	 * on this visitor by update; visit never reads deltaTime.
	 */
	public static final StepVisitor entityStepper = new StepVisitor() {
		@Override
		public void visit(MapCell cell) {
			// The radius is squared once per cell so the comparison below needs no square root: if
			// getAutoOpenRadius returns 24, radius is 32 and radiusSquared is 1024.
			final float radius = GameUtils.getAutoOpenRadius(game) + 8;
			final float radiusSquared = radius * radius;
			final p heroPosition = game.activeMenu.body.offset;
			final a_2 tiles = cell.tiles;
			final int count = tiles.c_4;
			for (int i = 0; i < count; i++) {
				final Feature feature = ((Tile) tiles.get(i)).feature;
				if (feature != null && !feature.opened && !feature.destroyed && feature.isAutoOpenable()) {
					final GridPoint origin = ((Tile) tiles.get(i)).origin;
					final p position = WorldUpdater.tempPosition;
					// The tested point is the tile origin shifted by 8 on both axes, so origin
					// (32, 48) is tested as (40, 56).
					final float x = origin.x + 8;
					final float y = origin.y + 8;
					position.b = x;
					position.c_4 = y;
					// Written as "not greater than", so a result exactly equal to radiusSquared
					// still opens the feature.
					if (!(position.e(heroPosition) > radiusSquared)) {
						feature.open(game);
					}
				}
			}
		}
	};

	/**
	 * Collects every done entity in attractedEntities, then detaches it and flags it
	 * removed. It walks from the last index down, so any drop from this list during collect or
	 * setCell leaves lower indices untouched.
	 */
	public static final StepVisitor deadEntityRemover = new StepVisitor() {
		@Override
		public void visit(MapCell cell) {
			final a_2 attracted = cell.attractedEntities;
			if (!attracted.isEmpty()) {
				for (int i = attracted.c_4 - 1; i >= 0; i--) {
					final Entity entity = (Entity) attracted.get(i);
					// Entities that are not yet done are skipped here; the move visitor's
					// attraction pass, which runs earlier in update, handles them.
					if (!entity.isDone()) {
						continue;
					}
					final GameContext context = game;
					entity.collect(context, context.activeMenu);
					// The same collect, setCell(null), removed = true sequence ends an attracted
					// entity's life in moveVisitor when it reaches the hero, so both paths leave
					// the entity in the same state.
					entity.setCell(null);
					entity.removed = true;
				}
			}
		}
	};

	/**
	 * Updates three per-cell lists in turn. Plain entities use range; loose entities use dropRange
	 * when they are ITEM_DROP and range otherwise; attracted entities are pulled toward the active
	 * creature or collected. Both range values are squares, stored by update just before
	 * traversal.
	 */
	public static final RadiusVisitor moveVisitor = new RadiusVisitor() {
		@Override
		public void visit(MapCell cell) {
			final a_2 entities = cell.entities;
			if (!entities.isEmpty()) {
				for (int i = entities.c_4 - 1; i >= 0; i--) {
					((Entity) entities.get(i)).update(game, deltaTime, this.range);
				}
			}
			final a_2 looseEntities = cell.looseEntities;
			if (!looseEntities.isEmpty()) {
				for (int i = looseEntities.c_4 - 1; i >= 0; i--) {
					final Entity entity = (Entity) looseEntities.get(i);
					// dropped items are picked up from the wider drop range
					if (entity.getType() == EntityType.ITEM_DROP) {
						entity.update(game, deltaTime, dropRange);
					} else {
						entity.update(game, deltaTime, this.range);
					}
				}
			}
			final a_2 attracted = cell.attractedEntities;
			if (!attracted.isEmpty()) {
				final int count = attracted.c_4;
				// With instantPickup on, every attracted entity in the cell goes through
				// collectInstantly, with no isDone or frozen check.
				final boolean instantPickup = game.playerData.settings.instantPickup;
				int i = count - 1;
				if (instantPickup) {
					for (; i >= 0; i--) {
						((Entity) attracted.get(i)).collectInstantly(game);
					}
				} else {
					for (; i >= 0; i--) {
						final Entity entity = (Entity) attracted.get(i);
						final GameContext context = game;
						final float delta = deltaTime;
						// Done or frozen entities are not moved; done ones are cleared later in
						// the same frame by deadEntityRemover, which update runs after this
						// visitor.
						if (!entity.isDone() && !entity.frozen) {
							final p heroPosition = context.activeMenu.body.offset;
							String error;
							// The entity's tile is cached lazily: it is looked up through
							// level.getTile only when null, and the assignment inside the
							// condition stores the result for later frames. If the lookup also
							// fails, the error is logged and the entity stays where it is.
							if (entity.tile == null && (entity.tile = context.level.getTile(entity.position)) == null) {
								error = "Entity.processClosestCharacterAttractionForFrame() Null tile for entity.";
							} else {
								// move the entity towards the hero, collecting it once it arrives
								final p direction = Entity.TEMP_DIRECTION;
								direction.i(heroPosition);
								direction.k(entity.position);
								final float distance = GameUtils.length(direction);
								// The step length is capped at 8 per frame. attractionSpeed is
								// clamped to [1.35, 5] in update, so delta 1 with speed 2 gives 2,
								// while delta 3 with speed 5 gives 15, capped to 8.
								final float step = Math.min(delta * Entity.attractionSpeed, 8.0F);
								// An entity that would reach or pass the hero this frame is
								// collected instead of moved. A distance of zero always lands here
								// when step isn't negative, so the division by distance below only
								// runs when distance exceeds step.
								if (distance <= step) {
									entity.collect(context, context.activeMenu);
									entity.setCell(null);
									entity.removed = true;
									continue;
								}
								// The factor handed to h is step / distance; with distance 20 and
								// step 4 it is 0.2.
								direction.h(step / distance);
								final p target = Entity.TEMP_POSITION;
								target.i(entity.position);
								target.b(direction);
								// There are three outcomes: the target stays inside the current
								// tile and only the position changes; it falls in a neighbouring
								// tile and position, tile and cell all switch; or no tile holds it
								// and the error below is logged.
								if (entity.tile.contains(target)) {
									entity.position.i(target);
									continue;
								}
								final Tile next = entity.tile.getNeighborContaining(target);
								if (next != null) {
									entity.position.i(target);
									entity.tile = next;
									// Tile and cell are updated together so that the cached tile
									// matches the new position for next frame's contains check.
									entity.setCell(next.cell);
									continue;
								}
								error = "Entity.processClosestCharacterAttractionForFrame() No new tile for entity.";
							}
							// Both failure cases share this log call. The entity is neither moved
							// nor removed and is tried again on the next frame.
							GameUtils.logError(error);
						}
					}
				}
			}
		}
	};

	/**
	 * The phase order matters. attractionSpeed is set before moveVisitor uses it, and moveVisitor
	 * runs before deadEntityRemover. Creatures are separated before they update, and the camera
	 * moves before lighting reads it. paused is captured once, but the map-refresh threshold and
	 * lighting read gameState.paused afresh.
	 */
	public static void update(final GameContext game, final float deltaTime) {
		final long startTime = Game.emptyScreen.now();

		final boolean paused = game.gameState.paused;

		// Runs on every call, whether or not the game is paused or a menu is open.
		game.frameUpdater.updateForFrame(deltaTime);

		periodTimer += deltaTime;
		if (periodTimer >= 6.0f && !paused) {
			periodTimer = 0.0f;

			// Plays the first count entries that have both an effect and a sound. It then clears
			// count and both flags, and nulls the sound, effect and source of every slot across
			// the whole entries array, not just the first count, so no stale reference outlives
			// the pass.
			final SoundQueue soundQueue = game.soundQueue;
			for (int i = 0; i < soundQueue.count; i++) {
				final SoundQueue.Entry[] entries = soundQueue.entries;
				final SoundEffect effect = entries[i].effect;
				final b_2 sound = entries[i].sound;
				if (effect != null && sound != null) {
					soundQueue.play(effect, sound);
				}
			}
			soundQueue.count = 0;
			soundQueue.queued = false;
			soundQueue.started = false;
			for (int i = 0; i < soundQueue.entries.length; i++) {
				final SoundQueue.Entry entry = soundQueue.entries[i];
				entry.sound = null;
				entry.effect = null;
				entry.source = null;
			}

			game.mapGrid.reset();
			game.pathGrid.reset();
			game.heatGrid.reset();
			game.coverGrid.reset();
			game.playerData.tracker.reset();
			// NpcSystem.spawn runs only while spawned is false, so repeated passes don't spawn
			// again as long as that flag stays set.
			if (game.statsTracker.iapNoMoreAds.value) {
				final NpcSystem npcSystem = game.npcSystem;
				if (!npcSystem.spawned) {
					npcSystem.spawn();
				}
			}
			// Party passives and follower skill trees refresh only when activeMenu is non-null;
			// followers whose skillTree is null are skipped.
			if (game.activeMenu != null) {
				final List<Creature> party = game.levelBuilder.party;
				final int partySize = party.size();
				for (int i2 = 0; i2 < partySize; i2++) {
					party.get(i2).getPassives().refreshSkills(game);
				}
				final List<Follower> followers = game.levelBuilder.followers;
				final int followerCount = followers.size();
				for (int i4 = 0; i4 < followerCount; i4++) {
					final SkillTree skillTree = followers.get(i4).skillTree;
					if (skillTree != null) {
						skillTree.update(game);
					}
				}
			}
			// Pre-increment means the first leaderboard pass happens on the 100th housekeeping
			// pass; the counter then restarts at 0.
			if (++WorldUpdater.frameCounter >= 100) {
				WorldUpdater.frameCounter = 0;
				final CooldownTimers b = game.leaderboards;
				// b.api is cast to AndroidLeaderboardApi with no type check, so this block
				// requires that type. Nothing below runs while leaderboardsClient is null.
				final c.c.b.a.g.g client = ((AndroidLeaderboardApi) b.api).leaderboardsClient;
				if (client != null) {
					final long currentTimeMillis = System.currentTimeMillis();
					// Each of the six scores has its own timestamp and its own 180000 ms (3
					// minute) wait. A score is staged when it is positive, beats the leaderboard's
					// best value (or best is null), and the submission object exists. The
					// timestamp moves forward even when nothing is staged: with best 40, a streak
					// of 40 is skipped and a streak of 41 is written.
					if (currentTimeMillis - b.lastKillStreakSubmit >= 180000L) {
						final AndroidLeaderboard leaderboard = ((AndroidLeaderboardApi) b.api).killStreakLeaderboard;
						final long score = b.game.playerData.stats.getKillStreak();
						final LeaderboardScore best = leaderboard.best;
						if (score > 0L && (best == null || best.value < score)) {
							final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
							if (api.killStreakSubmission != null) {
								c.a.b.a.a_2.L("AndroidLeaderboardApi.submitKillStreak(): ", score);
								api.killStreakSubmission.score = score;
							}
						}
						b.lastKillStreakSubmit = currentTimeMillis;
					}
					if (currentTimeMillis - b.lastDungeonLevelSubmit >= 180000L) {
						final long score = b.game.playerData.stats.getImpossibleDungeonLevel();
						final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
						final LeaderboardScore best = api.impossibleDungeonLevelLeaderboard.best;
						if (score > 0L && (best == null || best.value < score) && api.impossibleDungeonLevelSubmission != null) {
							c.a.b.a.a_2.L("AndroidLeaderboardApi.submitImpossibleDungeonLevel(): ", score);
							api.impossibleDungeonLevelSubmission.score = score;
						}
						b.lastDungeonLevelSubmit = currentTimeMillis;
					}
					if (currentTimeMillis - b.lastProgressSubmit >= 180000L) {
						final long score = b.game.playerData.progress.progressPoints;
						final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
						final LeaderboardScore best = api.progressPointsLeaderboard.best;
						if (score > 0L && (best == null || best.value < score) && api.progressPointsSubmission != null) {
							c.a.b.a.a_2.L("AndroidLeaderboardApi.submitProgressPoints(): ", score);
							api.progressPointsSubmission.score = score;
						}
						b.lastProgressSubmit = currentTimeMillis;
					}
					if (currentTimeMillis - b.lastDeathsSubmit >= 180000L) {
						final AndroidLeaderboard leaderboard = ((AndroidLeaderboardApi) b.api).deathsLeaderboard;
						final long score = b.game.playerData.stats.getDeaths();
						final LeaderboardScore best = leaderboard.best;
						if (score > 0L && (best == null || best.value < score)) {
							final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
							if (api.deathsSubmission != null) {
								c.a.b.a.a_2.L("AndroidLeaderboardApi.submitDeaths(): ", score);
								api.deathsSubmission.score = score;
							}
						}
						b.lastDeathsSubmit = currentTimeMillis;
					}
					if (currentTimeMillis - b.lastMillionKillsSubmit >= 180000L) {
						final AndroidLeaderboard leaderboard = ((AndroidLeaderboardApi) b.api).millionMonsterDungeonKillsLeaderboard;
						final long score = b.game.playerData.stats.getMillionMonsterDungeonKills();
						final LeaderboardScore best = leaderboard.best;
						if (score > 0L && (best == null || best.value < score)) {
							final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
							if (api.millionMonsterDungeonKillsSubmission != null) {
								c.a.b.a.a_2.L("AndroidLeaderboardApi.submitMillionMonsterDungeonKills(): ", score);
								api.millionMonsterDungeonKillsSubmission.score = score;
							}
						}
						b.lastMillionKillsSubmit = currentTimeMillis;
					}
					if (currentTimeMillis - b.lastInfiniteKillsSubmit >= 180000L) {
						final AndroidLeaderboard leaderboard = ((AndroidLeaderboardApi) b.api).infiniteMonsterDungeonKillsLeaderboard;
						final long score = b.game.playerData.stats.getInfiniteMonsterDungeonKills();
						final LeaderboardScore best = leaderboard.best;
						if (score > 0L && (best == null || best.value < score)) {
							final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
							if (api.infiniteMonsterDungeonKillsSubmission != null) {
								c.a.b.a.a_2.L("AndroidLeaderboardApi.submitInfiniteMonsterDungeonKills(): ", score);
								api.infiniteMonsterDungeonKillsSubmission.score = score;
							}
						}
						b.lastInfiniteKillsSubmit = currentTimeMillis;
					}
					// One flush follows all six checks, so scores staged in this pass go out
					// together.
					final AndroidLeaderboardApi api = (AndroidLeaderboardApi) b.api;
					if (api.leaderboardsClient != null) {
						api.flushSubmissions();
					}
				}
			}
		}

		// Outside this condition, only frameUpdater, the housekeeping block, the FrameStats refill
		// and the frameTime measure run.
		if (game.screenManager.hasOpenMenu() || game.screenManager.hasOpenDialog()) {
			// Motion is stopped whenever a refresh is pending, even on frames where the full
			// refresh below leaves the request unconsumed.
			if (game.refreshRequest.pending) {
				game.activeMenu.motion.stop();
			}
			final float n = game.gameState.paused ? 15.0f : 6.0f;
			WorldUpdater.mapTimer += deltaTime;
			// A full refresh does not consume a pending request, so that request is handled by
			// refreshPending on a later frame that doesn't hit the threshold. Only the pending
			// path is timed into mapRefreshTime.
			if (WorldUpdater.mapTimer >= n) {
				WorldUpdater.mapTimer -= n;
				MapRefresher.refresh(game);
			} else if (game.refreshRequest.pending) {
				final FrameTimer emptyScreen = Game.emptyScreen;
				final long a = emptyScreen.now();
				MapRefresher.refreshPending(game);
				emptyScreen.timings.mapRefreshTime = c.a.b.a.a_2.W(emptyScreen, a, emptyScreen.timings.mapRefreshTime);
				game.refreshRequest.consume();
			}

			final long a2 = Game.emptyScreen.now();

			// push apart creatures standing too close to each other or to the hero
			final p temp = SeparationBuffers.temp;
			// Gathers up to the collector's limit of creatures within the collector's squared
			// distance 16384 (128 squared) of the hero, skipping the hero itself. With no hero,
			// count is 0 and separation is skipped.
			final Creature hero = game.activeMenu;
			final Creature[] nearby = CreatureQuery.nearby;
			int count;
			if (hero == null) {
				count = 0;
			} else {
				final p center = hero.body.offset;
				// Clearing first means slots past the new count never keep creatures from a
				// previous frame.
				Arrays.fill(nearby, null);
				final CreatureQuery.Collector collector = CreatureQuery.collector;
				collector.center = center;
				collector.maxDistanceSquared = 16384.0F;
				collector.results = nearby;
				collector.start = 0;
				collector.exclude = hero;
				collector.count = 0;
				GameActions.visitInRange(game.level, game.camera, collector, center, (int) 129.0F);
				// exclude is reset so the shared collector keeps no reference to the hero after
				// this query.
				collector.exclude = null;
				count = collector.count;
			}
			// The offset and push-count accumulators are zeroed only for the first count slots,
			// the ones this frame uses.
			if (count != 0) {
				for (int i = 0; i < count; i++) {
					final p offset = SeparationBuffers.offsets[i];
					offset.b = 0.0F;
					offset.c_4 = 0.0F;
					SeparationBuffers.counts[i] = 0;
				}
				boolean moved = false;
				// Each unordered pair is checked once (j > i). For two solid creatures whose
				// offsets give at most 144 (12 squared) through e, the normalized difference is
				// scaled by 0.25 * deltaTime. It is added to the first accumulator as is and,
				// after h(-1), to the second, and both push counts rise.
				for (int i = 0; i < count; i++) {
					final Creature first = CreatureQuery.nearby[i];
					for (int j = i + 1; j < count; j++) {
						final Creature second = CreatureQuery.nearby[j];
						if (first.isSolid() && second.isSolid() && first.body.offset.e(second.body.offset) <= 144.0F) {
							final p[] offsets = SeparationBuffers.offsets;
							final p firstOffset = offsets[i];
							final p secondOffset = offsets[j];
							temp.i(first.body.offset);
							temp.k(second.body.offset);
							// creatures on the same spot get a random push direction
							if (temp.b == 0.0F && temp.c_4 == 0.0F) {
								temp.b = (float) Math.random();
								temp.c_4 = (float) Math.random();
							}
							GameUtils.normalize(temp);
							temp.h(0.25F * deltaTime);
							firstOffset.b(temp);
							temp.h(-1.0F);
							secondOffset.b(temp);
							final int[] counts = SeparationBuffers.counts;
							counts[i]++;
							counts[j]++;
							moved = true;
						}
					}
					// Every nearby creature within 144 of the hero is also pushed away from it,
					// with no isSolid check. The hero, being excluded from nearby, is never moved
					// by this pass.
					final Creature player = game.activeMenu;
					if (first.body.offset.e(player.body.offset) <= 144.0F) {
						final p firstOffset = SeparationBuffers.offsets[i];
						final Creature pushedFrom = game.activeMenu;
						temp.i(first.body.offset);
						temp.k(pushedFrom.body.offset);
						GameUtils.normalize(temp);
						temp.h(0.25F * deltaTime);
						firstOffset.b(temp);
						SeparationBuffers.counts[i]++;
						moved = true;
					}
				}
				// Summed pushes are averaged by their count: three pushes are scaled by 1/3, while
				// a single push is used as is. Rooted creatures and creatures on a null or
				// unwalkable tile don't move. A push must keep the body inside its current tile,
				// or it is retried at half strength and dropped if that also leaves the tile.
				if (moved) {
					for (int i = 0; i < count; i++) {
						final Creature creature = CreatureQuery.nearby[i];
						final p offset = SeparationBuffers.offsets[i];
						final int pushes = SeparationBuffers.counts[i];
						if (pushes != 0) {
							if (pushes > 1) {
								offset.h(1.0F / pushes);
							}
							if (!creature.isRooted()) {
								final CreatureBody body = creature.body;
								final Tile tile = body.getTile();
								if (tile != null && tile.isWalkable()) {
									final p target = CreatureBody.TEMP;
									target.i(body.offset);
									target.b(offset);
									if (!tile.contains(target)) {
										// retry with half the push before giving up
										target.i(body.offset);
										offset.h(0.5F);
										target.b(offset);
										if (!tile.contains(target)) {
											continue;
										}
									}
									body.offset.i(target);
								}
							}
						}
					}
				}
			}

			// Runs after separation, so creature updates see this frame's adjusted positions; it
			// covers cells within Camera.visitRange of the camera.
			final StepVisitor stepVisitor = WorldUpdater.creatureUpdater;
			stepVisitor.game = game;
			stepVisitor.deltaTime = deltaTime;
			final Level level = game.level;
			final Camera camera = game.camera;
			final p cameraPosition = camera.position;
			final int visitRange = Camera.visitRange;
			GameActions.visitInRange(level, camera, stepVisitor, cameraPosition, visitRange);

			// A pending transition is cleared after handling in every case. While the active
			// creature is locked, the request is discarded rather than kept for a later frame.
			final DungeonTransition transition = game.achievementSystem;
			final DungeonTransition.TransitionType type = transition.type;
			if (type != null) {
				if (!game.activeMenu.locked) {
					// Dispatch uses the ordinal, so reordering the TransitionType constants
					// changes which action runs. Cases 7 to 11 skip 1, 5, 10, 25 and 50 levels.
					switch (type.ordinal()) {
					case 0: {
						GameActions.exitDungeon(game, true, true, false);
						break;
					}
					case 1: {
						GameActions.exitDungeon(game, false, false, false);
						break;
					}
					case 2: {
						GameActions.exitDungeon(game, true, false, false);
						break;
					}
					case 3: {
						GameActions.exitDungeon(game, true, false, true);
						break;
					}
					case 4: {
						GameActions.travelTo(game, transition.target, transition.targetData, true, false);
						break;
					}
					case 5: {
						GameActions.travelTo(game, transition.target, transition.targetData, false, false);
						break;
					}
					case 6: {
						GameActions.travelTo(game, transition.target, transition.targetData, false, true);
						break;
					}
					case 7: {
						GameActions.skipLevels(game, 1);
						break;
					}
					case 8: {
						GameActions.skipLevels(game, 5);
						break;
					}
					case 9: {
						GameActions.skipLevels(game, 10);
						break;
					}
					case 10: {
						GameActions.skipLevels(game, 25);
						break;
					}
					case 11: {
						GameActions.skipLevels(game, 50);
						break;
					}
					case 12: {
						// The next depth is loaded directly; PlaceCharacterAction with STAIRS_UP
						// is queued on the game loop, so placement happens after loadLevel
						// returns.
						final Level current = game.level;
						final DungeonFloor floor = current.floor;
						final int depth = current.depth;
						GameActions.prepareLevelChange(game);
						final EntryType entry = EntryType.STAIRS_UP;
						GameActions.loadLevel(game, floor, depth + 1);
						game.gameLoop.actions.add(new PlaceCharacterAction(game, entry));
						break;
					}
					case 13: {
						final Level current = game.level;
						final DungeonFloor floor = current.floor;
						// With no floor, the case does nothing. Otherwise zones are cleared, then
						// a save action and an InitLevelAction for the same floor and depth are
						// queued in that order.
						if (floor == null) {
							break;
						}
						final int depth = current.depth;
						GameActions.clearZones(game.zoneMap, new NullifyZonesListener(game));
						game.gameLoop.actions.add(new SaveToDiskAction(game));
						game.gameLoop.actions.add(new InitLevelAction(game, floor, depth));
						break;
					}
					// A teleport needs an active feature and either unlimitedTeleports or a
					// non-zero elapsedTime. Without unlimited teleports, each use takes 1 from
					// elapsedTime and never leaves it below 0: 3 becomes 2, and at 0 the teleport
					// is refused.
					case 14: {
						final FeatureData feature = transition.feature;
						if (feature != null && feature.active) {
							final boolean unlimited = game.statsTracker.unlimitedTeleports.value;
							if (unlimited || game.levelBuilder.elapsedTime != 0L) {
								GridPoint destination;
								// feature.destination is used unless the source is reversed or
								// destination is null, in which case the feature's origin is the
								// target.
								if (feature.source.reversed || (destination = feature.destination) == null) {
									destination = feature.origin;
								}
								if (!game.inOverworld) {
									GameActions.exitDungeon(game, false, false, false);
								}
								// The dungeon is left first when not in the overworld, so the open
								// position is searched in the chunk map that applies after the
								// exit.
								final p position = Placement.findOpenPosition(game.chunkMap, destination, 4);
								final CreatureBody body = game.activeMenu.body;
								body.setPosition(position.b, position.c_4);
								game.refreshRequest.consume();
								body.stopMoving();
								game.activeMenu.motion.stop();
								game.activeMenu.state = CreatureState.DEFAULT;
								game.combat.reset();
								GameActions.onTeleported(game);
								// Teleport counters and progress go through game.session.context
								// rather than game; progressPoints and totalPoints both rise by
								// teleportBonus.
								final GameContext context = game.session.context;
								context.effectsSystem.teleportCount += 1L;
								final PlayerData playerData = context.playerData;
								playerData.stats.teleportCount += 1L;
								final NotificationList progress = playerData.progress;
								final long bonus = progress.teleportBonus;
								progress.progressPoints = progress.progressPoints + bonus;
								progress.totalPoints += bonus;
								if (!unlimited) {
									final LevelBuilder levelBuilder = game.levelBuilder;
									if ((levelBuilder.elapsedTime -= 1L) < 0L) {
										levelBuilder.elapsedTime = 0L;
									}
								}
							}
						}
						break;
					}
					default:
						break;
					}
					transition.type = null;
					transition.target = null;
					transition.targetData = null;
					transition.feature = null;
				} else {
					transition.type = null;
					transition.target = null;
					transition.targetData = null;
					transition.feature = null;
				}
			}

			// creatureTime covers from a2, after the map refresh, through separation, creature
			// updates and transition handling.
			final FrameTimer emptyScreen2 = Game.emptyScreen;
			emptyScreen2.timings.creatureTime = c.a.b.a.a_2.W(emptyScreen2, a2, emptyScreen2.timings.creatureTime);

			final long a5 = emptyScreen2.now();
			final StatRegistry a_3 = game.statsTracker;
			// entityStepper is skipped when the combined radius is 0. The visit range is that
			// radius truncated plus 8 (20.5 gives 28), while the visitor itself measures distance
			// with GameUtils.getAutoOpenRadius.
			final float openRadius = a_3.autoOpenRadius.value + a_3.autoOpenBonus.value;
			if (openRadius != 0.0f) {
				final StepVisitor stepper = WorldUpdater.entityStepper;
				stepper.game = game;
				final Camera stepperCamera = game.camera;
				GameActions.visitInRange(game.level, stepperCamera, stepper, stepperCamera.position, (int) openRadius + 8);
			}

			// Move speed plus 0.3, clamped to [1.35, 5]: a move speed of 1.0 yields 1.35, 2.0
			// yields 2.3, and 6 yields 5. It must be set before moveVisitor runs.
			final Creature speedSource = game.activeMenu;
			float max = speedSource.sharedState.moveSpeed.compute(game, speedSource);
			max += 0.3f;
			max = Math.max(1.35f, max);
			max = Math.min(5.0f, max);
			Entity.attractionSpeed = max;

			// The visit range is the largest of view width, view height, bonus light range and
			// pickup radius, truncated to int. A 320 by 180 view with a light range of 100 and a
			// pickup radius of 40 visits 320. The visitor receives squared values.
			final float max2 = GameUtils.getBonusLightRange(game);
			final StatRegistry pickupStats = game.statsTracker;
			final float n2 = pickupStats.pickupRadius.value + pickupStats.pickupRadiusBonus.value + pickupStats.pickupRadiusExtra.value + 16.0f;
			final Camera viewCamera = game.camera;
			final int n3 = (int) Math.max(Math.max(viewCamera.viewWidth, viewCamera.viewHeight), Math.max(max2, n2));
			final RadiusVisitor moveVisitor = WorldUpdater.moveVisitor;
			moveVisitor.game = game;
			moveVisitor.deltaTime = deltaTime;
			moveVisitor.range = max2 * max2;
			moveVisitor.dropRange = n2 * n2;
			final Camera moveCamera = game.camera;
			GameActions.visitInRange(game.level, moveCamera, moveVisitor, moveCamera.position, n3);

			// The remover walk is written out by hand instead of using visitInRange. Regions,
			// chunks, sectors and cells are each filtered by camera.isInRange at 75% of visitRange
			// (200 gives 150), and hidden cells are skipped. A null level or a chunk without
			// sectors is passed over.
			final int n4 = (int) (visitRange * 0.75f);
			final StepVisitor remover = WorldUpdater.deadEntityRemover;
			remover.game = game;
			final Level removerLevel = game.level;
			final Camera removerCamera = game.camera;
			final p removerCenter = removerCamera.position;
			if (removerLevel != null) {
				final a_2 regions = removerLevel.regions;
				final int regionCount = regions.c_4;
				for (int r = 0; r < regionCount; r++) {
					final Region region = (Region) regions.get(r);
					if (removerCamera.isInRange(region, removerCenter, n4)) {
						final a_2 chunks = region.chunks;
						final int chunkCount = chunks.c_4;
						for (int c = 0; c < chunkCount; c++) {
							final Chunk chunk = (Chunk) chunks.get(c);
							if (removerCamera.isInRange(chunk, removerCenter, n4)) {
								final a_2 sectors = chunk.sectors;
								if (sectors != null) {
									final int sectorCount = sectors.c_4;
									for (int s = 0; s < sectorCount; s++) {
										final Sector sector = (Sector) sectors.get(s);
										if (removerCamera.isInRange(sector, removerCenter, n4)) {
											final a_2 cells = sector.cells;
											final int cellCount = cells.c_4;
											for (int k = 0; k < cellCount; k++) {
												final MapCell cell = (MapCell) cells.get(k);
												if (!removerCamera.isHidden(cell) && removerCamera.isInRange(cell, removerCenter, n4)) {
													remover.visit(cell);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			final FrameTimer emptyScreen3 = Game.emptyScreen;
			emptyScreen3.timings.entityTime = c.a.b.a.a_2.W(emptyScreen3, a5, emptyScreen3.timings.entityTime);

			final long a6 = emptyScreen3.now();
			// Walked from the end so that, if the list shrinks at k, indices not yet visited are
			// unaffected. Cancelled actions and actions whose owner is dead are finished without
			// updating. A delay of 0.5 with delta 0.3 becomes 0.2, then -0.1, and update first
			// runs on the frame after that.
			final ActionQueue y = game.timedActions;
			if (!y.actions.isEmpty()) {
				for (int k = y.actions.c_4 - 1; k >= 0; --k) {
					final TimedAction a_4 = y.actions.get(k);
					boolean b2 = false;
					if (a_4.cancelled || (a_4.owner != null && a_4.owner.isDead())) {
						b2 = true;
					}
					else if (a_4.delay > 0.0f) {
						a_4.delay -= deltaTime;
					} else {
						b2 = a_4.update(y.game, deltaTime);
					}
					if (b2) {
						a_4.finish(true);
						y.actions.z(k);
					}
				}
			}

			final EffectManager effectsSystem = game.effectManager;
			// b3 records whether levelVersion changed since the last frame; lastLevelVersion is
			// refreshed only at the end, so every check in between sees the same answer.
			final boolean b3 = effectsSystem.game.levelVersion != effectsSystem.lastLevelVersion;
			effectsSystem.updateEffects(effectsSystem.globalEffects, deltaTime, false);
			effectsSystem.updateEffects(effectsSystem.creatureEffects, deltaTime, false);
			final EffectManager.TileEffectUpdater i8 = effectsSystem.tileEffectUpdater;
			final GameContext effectContext = effectsSystem.game;
			i8.game = effectContext;
			i8.deltaTime = deltaTime;
			final Camera effectCamera = effectContext.camera;
			final int nearRange = Camera.nearRange;
			GameActions.visitInRange(effectContext.level, effectCamera, i8, effectCamera.position, nearRange);
			if (!effectsSystem.tileEffects.isEmpty()) {
				effectsSystem.updateEffects(effectsSystem.tileEffects, deltaTime, false);
			}
			// When the level version changed, expansionUpdater visits the near range. Otherwise
			// expansionCleaner sweeps the wider visitRange only when the expanding update returns
			// true.
			if (!effectsSystem.expandingEffects.isEmpty()) {
				final boolean a7 = effectsSystem.updateEffects(effectsSystem.expandingEffects, deltaTime, true);
				if (b3) {
					final GameContext expansionContext = effectsSystem.game;
					final Camera expansionCamera = expansionContext.camera;
					GameActions.visitInRange(expansionContext.level, expansionCamera, effectsSystem.expansionUpdater, expansionCamera.position, nearRange);
				} else if (a7) {
					final GameContext expansionContext = effectsSystem.game;
					final Camera expansionCamera = expansionContext.camera;
					GameActions.visitInRange(expansionContext.level, expansionCamera, effectsSystem.expansionCleaner, expansionCamera.position, Camera.visitRange);
				}
			}
			effectsSystem.lastLevelVersion = effectsSystem.game.levelVersion;

			final FrameTimer emptyScreen4 = Game.emptyScreen;
			emptyScreen4.timings.effectTime = c.a.b.a.a_2.W(emptyScreen4, a6, emptyScreen4.timings.effectTime);

			// Uses the paused value captured at the start. With animateFog on, finished active and
			// pending animations are finished and removed from the end; with it off, fog is
			// cleared on every unpaused frame.
			if (!paused) {
				if (game.playerData.settings.animateFog) {
					final FogOfWar c_3 = game.fogOfWar;
					for (int i9 = c_3.active.size() - 1; i9 >= 0; --i9) {
						final FogAnimation a_5 = c_3.active.get(i9);
						if (a_5.update(deltaTime)) {
							a_5.finish(true);
							c_3.active.remove(i9);
						}
					}
					for (int j2 = c_3.pending.size() - 1; j2 >= 0; --j2) {
						final FogAnimation a_6 = c_3.pending.get(j2);
						if (a_6.update(deltaTime)) {
							a_6.finish(true);
							c_3.pending.remove(j2);
						}
					}
				} else {
					game.fogOfWar.clear();
				}
			}

			// The camera is moved and updated before lighting, so lighting's visibility checks use
			// this frame's view.
			final Creature followed = game.activeMenu;
			if (followed != null) {
				final p p3 = followed.body.offset;
				game.camera.moveTo(p3.b, p3.c_4);
			}
			game.camera.update();

			final long a8 = Game.emptyScreen.now();

			// Reads gameState.paused afresh rather than the captured flag. Lights are walked from
			// the end: expired or tile-less lights are removed, while lights outside the camera
			// are skipped but kept. A brightness of 5 gives an extent of 80 around the shifted
			// origin.
			final LightingEngine h_ = game.lighting;
			final GameContext f_3 = h_.game;
			if (f_3.playerData.settings.lightingEnabled && !f_3.gameState.paused) {
				GameActions.visitVisible(f_3.level, f_3.camera, LightingEngine.clearVisitor);
				if (!h_.lights.isEmpty()) {
					for (int l2 = h_.lights.size() - 1; l2 >= 0; --l2) {
						final Light light = h_.lights.get(l2);
						if (!light.isExpired()) {
							final Tile tile = light.getTile();
							if (tile != null) {
								final int brightness = light.getBrightness();
								final GridPoint origin = tile.origin;
								final Camera lightCamera = h_.game.camera;
								final int b5 = origin.x + 8;
								final int c3 = origin.y + 8;
								final int extent = brightness * 16;
								// off-screen lights stay queued but are not applied
								if (!(lightCamera.isVisibleX(b5, extent) && lightCamera.isVisibleY(c3, extent))) {
									continue;
								}
								final LightingEngine.ColoredLightApplier r = LightingEngine.lightApplier;
								r.color = light.getColor();
								r.brightness = brightness;
								h_.propagator.spread(tile, brightness, r);
								continue;
							}
						}
						h_.lights.remove(l2);
					}
				}
				// radius serves as an accumulator here. A full ambient pass and rebuild run when
				// needsRelight is set or 40 accumulated time has passed, and the accumulator then
				// restarts at 0.
				final float elapsed = h_.radius += deltaTime;
				if (h_.needsRelight || elapsed >= 40.0f) {
					h_.radius = 0.0f;
					final GameContext d3 = h_.game;
					GameActions.visitVisible(d3.level, d3.camera, LightingEngine.ambientVisitor);
					final GameContext d4 = h_.game;
					GameActions.visitVisible(d4.level, d4.camera, h_.rebuildVisitor);
				}
			}
			// The focus pass runs even when lighting is disabled or paused. While focusTile is
			// still null, equals returns false, so the condition succeeds before getLightVersion
			// is ever called on null.
			final CreatureBody b6 = h_.game.activeMenu.body;
			final Tile d5 = b6.getTile();
			if (d5 != null && (h_.needsRebuild || !d5.equals(h_.focusTile) || d5.getLightVersion() != h_.focusTile.getLightVersion())) {
				final GameContext d6 = h_.game;
				GameActions.visitInRange(d6.level, d6.camera, LightingEngine.focusClearVisitor, b6.offset, Camera.nearRange);
				h_.propagator.spread(d5, 13, LightingEngine.focusApplier);
				if (h_.playerLightEnabled) {
					// The player light spreads 11 in the overworld and 6 elsewhere, on top of the
					// fixed 13 from focusApplier.
					final int n7 = h_.game.inOverworld ? 11 : 6;
					final LightingEngine.ColoredLightApplier s = LightingEngine.focusLightApplier;
					s.color = LightingEngine.focusColor;
					s.brightness = n7;
					h_.propagator.spread(d5, n7, s);
				}
				h_.focusTile = d5;
			}
			// Both flags are cleared unconditionally, so a relight request raised while lighting
			// is disabled or paused is dropped rather than deferred.
			h_.needsRelight = false;
			h_.needsRebuild = false;

			final FrameTimer emptyScreen6 = Game.emptyScreen;
			emptyScreen6.timings.lightingTime = c.a.b.a.a_2.W(emptyScreen6, a8, emptyScreen6.timings.lightingTime);

			// In the overworld, loading centres on the camera's chunk every frame. Elsewhere it
			// centres on the home zone's chunk, once per change of levelVersion, and the zone
			// visitor runs every frame.
			final GridLoadingManager e2 = game.gridLoader;
			final GameContext game2 = e2.game;
			if (game2.inOverworld) {
				final p position = game2.camera.position;
				final Chunk h2 = game2.chunkMap.getChunkAt(position);
				e2.loadAround(e2.game, h2);
			} else {
				if (game2.levelVersion != e2.lastLoadTime) {
					final GridPoint i11 = game2.zoneMap.homeZone.origin;
					final Chunk j4 = game2.chunkMap.getChunk(i11);
					e2.loadAround(e2.game, j4);
					e2.lastLoadTime = e2.game.levelVersion;
				}
				final GameContext game4 = e2.game;
				GameActions.visitZones(game4.zoneMap, game4.camera, e2.zoneVisitor);
			}
		}

		// Refilled with fresh random values on every unpaused call, whether or not a menu or
		// dialog is open.
		if (!paused) {
			for (int j3 = 0; j3 < FrameStats.frameLoads.length; ++j3) {
				FrameStats.frameLoads[j3] = FrameStats.random.nextLong();
			}
		}

		// frameTime spans the whole call, measured from startTime taken before anything else ran.
		final FrameTimer emptyScreen7 = Game.emptyScreen;
		emptyScreen7.timings.frameTime = c.a.b.a.a_2.W(emptyScreen7, startTime, emptyScreen7.timings.frameTime);
	}

	/**
	 * The game and deltaTime fields are written by update before each traversal. For entityStepper
	 * and deadEntityRemover, update sets only game.
	 */
	public abstract static class StepVisitor implements CellVisitor {
		public GameContext game;
		public float deltaTime;
	}

	/**
	 * range and dropRange hold squared distances, as update stores them squared before the
	 * traversal.
	 */
	public abstract static class RadiusVisitor implements CellVisitor {
		public GameContext game;
		public float deltaTime;
		public float range;
		public float dropRange;
	}
}
