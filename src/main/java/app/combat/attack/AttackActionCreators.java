/*
 * Provides the shared AttackActionCreator instances that turn an attack request into a running
 * action. Each creator takes a recycled action object from a cache on engine.buttonHandler.caches,
 * passes it the source, positions, target, attack and hit result, and returns it, while getType
 * reports the AttackType it serves. The lightning creator first plans a chain of hops into a
 * pooled SlotManager using static scratch buffers from SharedPools, NearestTileFinder and
 * NearbyFinder, and empties those buffers before returning because every call reuses them.
 * createFromPairs then consumes that plan one slot per call by advancing nextIndex.
 */
package app.combat.attack;

import c.b.a.t.p;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.pathing.NearbyFinder;
import app.pathing.NearestTileFinder;
import app.pathing.PathUtil;
import com.game.core.pet.ChickFinder;
import app.save2.SaveUtils;
import game.attack.ActiveSlot;
import game.attack.Attack;
import game.attack.AttackType;
import game.attack.SharedPools;
import game.attack.SlotManager;
import com.game.core.world.character.Chick;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerState;
import fixture.core.FixtureInstance;
import app.geom.Point;
import java.util.Arrays;

public class AttackActionCreators
{
    /**
     * Melee draws from the pylon cache, whose objects must be SpawnActionPart for the cast to
     * succeed; the trailing true is passed through as allowReflect.
     */
    public static final AttackActionCreator meleeCreator = new AttackActionCreator() {

        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult) {
            SpawnActionPart meleeAction = (SpawnActionPart) engine.buttonHandler.caches.pylonCache.acquire();
            meleeAction.spawn(engine, source, sourcePos, target, tilePos, attack, hitResult, true);
            return meleeAction;
        }

        @Override
        public AttackType getType() {
            return AttackType.MELEE;
        }
    };

    /**
     * Same flow as meleeCreator and also reports MELEE, but draws from the shrine cache, so the
     * action is a LungeAttackActionPart that records whether the attack was shielded.
     */
    public static final AttackActionCreator chargedMeleeCreator = new AttackActionCreator() {

        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult) {
            LungeAttackActionPart meleeAction = (LungeAttackActionPart) engine.buttonHandler.caches.shrineCache.acquire();
            meleeAction.spawn(engine, source, sourcePos, target, tilePos, attack, hitResult, true);
            return meleeAction;
        }

        @Override
        public AttackType getType() {
            return AttackType.MELEE;
        }
    };

    /**
     * Ranged and spell attacks both draw a ScriptedAttack from the totem cache and launch it the
     * same way; only the reported AttackType differs.
     */
    public static final AttackActionCreator rangedCreator = new AttackActionCreator() {
        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult) {
            ScriptedAttack bulletAction = (ScriptedAttack) engine.buttonHandler.caches.totemCache.acquire();
            bulletAction.launch(engine, source, sourcePos, target, tilePos, attack, hitResult, true);
            return bulletAction;
        }

        @Override
        public AttackType getType() {
            return AttackType.RANGED;
        }
    };

    /**
     * The attacker itself must be a Chick, which fires as the pet; any other source is logged and
     * yields null, so callers must handle a missing action.
     */
    public static final AttackActionCreator chickReturnCreator = new AttackActionCreator() {
        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult) {
            if (source instanceof Chick pet) {
                ChickAttackAction action = (ChickAttackAction) engine.buttonHandler.caches.relicCache.acquire();
                action.fire(engine, source, sourcePos, target, tilePos, pet, attack, hitResult, true);
                return action;
            } else {
                SaveUtils.logError("AttackActionCreators.CHICK_RETURN source character not a chick");
                return null;
            }
        }

        @Override
        public AttackType getType() {
            return AttackType.CHICK;
        }
    };

    public static final AttackActionCreator chickCreator = new AttackActionCreator() {
        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult)
        {
            // The pet is the chick that ChickFinder picks as nearest to the source; if none is
            // found, the attack produces no action.
            Chick pet = ChickFinder.findNearestChick(engine, source, sourcePos);
            if (pet == null) {
                return null;
            }
            ChickAttackAction action = (ChickAttackAction) engine.buttonHandler.caches.relicCache.acquire();
            action.fire(engine, source, sourcePos, target, tilePos, pet, attack, hitResult, true);
            return action;
        }

        // Follow-up actions keep the chick from the previous ChickAttackAction when there is one,
        // and search for the nearest chick only when the previous action was of another kind or
        // held no chick.
        @Override
        public MultiPartAttack createFrom(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                          Attack attack, HitResult hitResult, MultiPartAttack lastAction) {
            Chick pet = (lastAction instanceof ChickAttackAction) ? ((ChickAttackAction) lastAction).chick : null;
            if (pet == null) {
                pet = ChickFinder.findNearestChick(engine, source, sourcePos);
            }

            if (pet == null) {
                return null;
            }

            ChickAttackAction action = (ChickAttackAction) engine.buttonHandler.caches.relicCache.acquire();
            action.fire(engine, source, sourcePos, target, tilePos, pet, attack, hitResult, true);
            return action;
        }

        @Override
        public AttackType getType() {
            return AttackType.CHICK;
        }
    };

    public static final AttackActionCreator spellCreator = new AttackActionCreator() {
        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult) {
            ScriptedAttack spellAction = (ScriptedAttack) engine.buttonHandler.caches.totemCache.acquire();
            spellAction.launch(engine, source, sourcePos, target, tilePos, attack, hitResult, true);
            return spellAction;
        }

        @Override
        public AttackType getType() {
            return AttackType.SPELL;
        }
    };

    /**
     * Fireball and, below, chain lightning are aliases of spellCreator, so they share its totem
     * cache and report SPELL.
     */
    public static final AttackActionCreator fireballCreator = spellCreator;

    public static final SharedPools targetScratch = new SharedPools();

    /**
     * Plans a chain of hops from the caster, each going to the nearest unused creature, fixture or
     * miss waypoint around the end of the previous hop, then hands the plan to createFromPairs to
     * build the first projectile.
     */
    public static final AttackActionCreator lightningCreator = new AttackActionCreator() {

        @Override
        public MultiPartAttack create(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                      Attack attack, HitResult hitResult) {
            HitResult hit = HitResult.HIT;
            // Chain length is 2 with double strike; otherwise it is 1, or the necromancer charge
            // count when that bonus is active, but never below 1. The hop loop runs i from 0 to
            // chainMax inclusive, so 3 charges plan up to 4 hops.
            int chainMax = source.hasDoubleStrike() ? 2 : 1;
            if (chainMax == 1 && source.hasNecromancerBonus()) {
                NecromancerState state = source.getNecromancerState();
                if (state != null && state.necroActive.value) {
                    chainMax = Math.max(1, state.necroCharges.value);
                }
            }
            // An explicit HIT or MISS is kept; null or UNDETERMINED triggers a fresh roll against
            // the primary target.
            HitResult hitTarget = (hitResult == null || hitResult == HitResult.UNDETERMINED ? (CaveGenerator.rollHit(engine, source, target) ? hit : HitResult.MISS) : hitResult);
            boolean isHit = hitTarget == hit;

            // These arrays and temporaries are static and shared by every call, so nothing left
            // from a previous call may be relied on; the method resets them before returning.
            p[] waypoints = SharedPools.waypoints;
            boolean[] stopFlag = SharedPools.flag;
            p shootVector = SharedPools.tempA;
            boolean[] usedCreatures = SharedPools.hitFlags;
            Creature[] nearbyCreatures = NearestTileFinder.creatureBuffer;
            // Hops start from sourcePos when it is given, else from the source's current path
            // position.
            p origin = sourcePos != null ? sourcePos : source.pathState.position;

            // Find all valid nearby enemies within range
            boolean isFlying = !source.isAirborne();

            // nearbyCount tells how many leading entries of the shared creature buffer were
            // filled, with 128 passed as the search range.
            int nearbyCount = NearestTileFinder.collectNearest(
                    engine, origin,
                    128f, nearbyCreatures, null, isFlying);

            FixtureInstance[] tileBuffer = NearbyFinder.tileBuffer;
            // The fixture buffer is wiped and the collector's cursor and count are zeroed before
            // the visit, so only fixtures found now are seen; maxDist holds the square of 128,
            // matching the 128 * 128 checks below.
            Arrays.fill(tileBuffer, null);
            NearbyFinder.TileListCollector lightningTargets = NearbyFinder.collector;
            lightningTargets.origin = origin;
            lightningTargets.maxDist = 128f * 128f;
            lightningTargets.tiles = tileBuffer;
            lightningTargets.cursor = 0;
            lightningTargets.numTiles = 0;
            CaveGenerator.visitMatchingObjects(engine.entityGroupC, engine.camera,
                    lightningTargets, origin, 129);
            // tileCount bounds every scan of the fixture buffer below.
            int tileCount = lightningTargets.numTiles;

            boolean isInital = true;
            // candidates that miss are dropped; the first ten leave a random waypoint near them
            int chainMaxPlus1 = Math.min(nearbyCount, 10);
            for (int i = 0; i < nearbyCount; i++) {
                Creature candidate = nearbyCreatures[i];
               // The first candidate reuses the attack's overall roll, so a main miss also removes
               // it; every later candidate gets its own rollHit.
               if (isInital ? !isHit : !CaveGenerator.rollHit(engine, source, candidate)) {
                    // move this candidate to the vector
                    nearbyCreatures[i] = null;
                    if (i < 10) {
                        // usedCreatures[i] set to true marks waypoints[i] as an available miss
                        // point for the hop search.
                        usedCreatures[i] = true;
                        p pos = candidate.pathState.position;
                        p randPos = waypoints[i];
                        // The waypoint starts from random b and c offsets in [-0.5, 0.5), goes
                        // through SaveUtils.normalize, then gets h with a value in [32, 48) and b
                        // with the candidate's position.
                        float offsetX = SharedPools.rng.nextFloat() - .5f;
                        float offsetY = SharedPools.rng.nextFloat() - .5f;
                        randPos.b = offsetX;
                        randPos.c = offsetY;
                        SaveUtils.normalize(randPos);
                        randPos.h(SharedPools.rng.nextFloat() * 16f + 32f);
                        randPos.b(pos);
                    }
                } else if (i < 10) {
                    // Hit candidates stay in nearbyCreatures as chain targets and leave their
                    // waypoint slot unused.
                    usedCreatures[i] = false;
                }
                isInital = false;
            }

            // Prepare output list
            SlotManager results = (SlotManager) engine.buttonHandler.caches.bannerCache.acquire();

            ActiveSlot lastPair = null;
            ActiveSlot current = null;

            for (int i = 0; i <= chainMax; i++) {
                // Each hop is measured from where the previous one ended: the origin first, then
                // the previous creature's position, the fixture's tile center (tile x and y plus
                // 8) or the stored target point.
                if (lastPair == null) {
                    shootVector.i(origin);
                } else if (lastPair.creature != null) {
                    shootVector.i(lastPair.creature.pathState.position);
                } else if (lastPair.fixture != null) {
                    Point lastTileA = lastPair.fixture.context.tile;
                    shootVector.b = lastTileA.x + 8;
                    shootVector.c = lastTileA.y + 8;
                } else if (lastPair.target != null) {
                    shootVector.i(lastPair.target);
                }

                current = null;
                stopFlag[0] = false;

                FixtureInstance[] tiles = NearbyFinder.tileBuffer;
                float minTileDist = Float.MAX_VALUE;
                FixtureInstance bestTile = null;
                int bestTileIndex = -1;
                float minCreatureDist = Float.MAX_VALUE;
                int bestCreatureIndex = -1;
                Creature bestCreature = null;
                float minRandDist = Float.MAX_VALUE;
                int bestRandIndex = -1;
                p bestRandWaypoint = null;

                p to = SharedPools.tempB;
                // Finds the nearest remaining creature within the 128 * 128 bound; consumed and
                // missed ones are null and skipped.
                for (int j = 0; j < nearbyCount; j++) {
                    Creature creature = nearbyCreatures[j];
                    if (creature == null) {
                        continue;
                    }
                    float dist = shootVector.e(creature.pathState.position);
                    if (dist > 128 * 128) continue;
                    if (bestCreature == null || dist < minCreatureDist) {
                        minCreatureDist = dist;
                        bestCreatureIndex = j;
                        bestCreature = creature;
                    }
                }

                // Finds the nearest fixture under the same bound, measured at its tile center.
                for (int j = 0; j < tileCount; j++) {
                    FixtureInstance iCandidate = tiles[j];
                    if (iCandidate == null) {
                        continue;
                    }
                    Point tileCandidate = iCandidate.context.tile;
                    to.b = tileCandidate.x + 8;
                    to.c = tileCandidate.y + 8;
                    float dist = shootVector.e(to);
                    if (dist > 128 * 128) continue;
                    if (bestTile == null || dist < minTileDist) {
                        bestTileIndex = j;
                        minTileDist = dist;
                        bestTile = iCandidate;
                    }
                }

                // Finds the nearest available miss waypoint; unlike creatures and fixtures,
                // waypoints have no distance bound.
                for (int j = 0; j < chainMaxPlus1; j++) {
                    if (!usedCreatures[j]) {
                        continue;
                    }

                    p candidate = waypoints[j];
                    if (candidate == null) {
                        continue;
                    }
                    float dist = shootVector.e(candidate);
                    if (bestRandWaypoint == null || dist < minRandDist) {
                        bestRandIndex = j;
                        minRandDist = dist;
                        bestRandWaypoint = candidate;
                    }
                }

                // A creature wins only if it is strictly closer than the best fixture, a fixture
                // only if strictly closer than the best waypoint, else the waypoint is used.
                // Categories with no find keep Float.MAX_VALUE, so a creature at distance 400 with
                // no fixture in range is chosen.
                if (bestCreature != null && minCreatureDist < minTileDist) {
                    // When PathUtil.raycast returns a point, the hop ends there and stopFlag ends
                    // the chain once this hop is stored; otherwise the creature becomes the hop
                    // target and is removed so it cannot be hit twice.
                    p intercept = PathUtil.raycast(engine.entityGroupC, shootVector, bestCreature.pathState.position);
                    current = (ActiveSlot) engine.buttonHandler.caches.sashCache.acquire();
                    if (intercept != null) {
                        current.target = intercept;
                        stopFlag[0] = true; // stop it!
                    } else {
                        current.creature = bestCreature;
                        nearbyCreatures[bestCreatureIndex] = null;
                    }
                } else if (bestTile != null && minTileDist < minRandDist) {
                    Point tileCandidate = bestTile.context.tile;
                    to.b = tileCandidate.x + 8;
                    to.c = tileCandidate.y + 8;
                    p intercept = PathUtil.raycast(engine.entityGroupC, shootVector, to);
                    current = (ActiveSlot) engine.buttonHandler.caches.sashCache.acquire();
                    if (intercept != null) {
                        current.target = intercept;
                        stopFlag[0] = true; // stop it!
                    } else {
                        current.fixture = bestTile;
                        tiles[bestTileIndex] = null;
                    }
                } else if (bestRandWaypoint != null) {
                   p intercept = PathUtil.raycast(engine.entityGroupC, shootVector, bestRandWaypoint);
                    current = (ActiveSlot) engine.buttonHandler.caches.sashCache.acquire();
                    if (intercept != null) {
                        current.target = intercept;
                        stopFlag[0] = true; // stop it!
                    } else {
                        // The waypoint is copied so the hop keeps its point after the shared
                        // waypoints array is reused, and its flag is cleared so it serves only
                        // once.
                        current.target = new p(bestRandWaypoint);
                        usedCreatures[bestRandIndex] = false;
                    }
                }

                if (current != null) {
                    // set inital start from source
                    if (lastPair != null) {
                        if (lastPair.creature != null) {
                            current.position = lastPair.creature.pathState.position;
                        } else if (lastPair.fixture != null) {
                            Point lastTileA = lastPair.fixture.context.tile;
                            current.position = new p(lastTileA.x + 8, lastTileA.y + 8);
                        } else if (lastPair.target != null) {
                            current.position = lastPair.target;
                        } else {
                            break;
                        }
                    } else {
                        current.position = origin;
                    }

                    int resultsSize = results.activeCount;
                    ActiveSlot[] resultList = results.slots;
                    // The SlotManager has a fixed capacity, so a hop beyond it is logged and
                    // dropped, though the chain still advances from it.
                    if (resultsSize < resultList.length) {
                        resultList[resultsSize] = current;
                        results.activeCount++;
                    } else {
                        SaveUtils.logError("InstantTravelTargetPairList.add() pairs length exceeded");
                    }
                } else {
                    // No candidate of any kind remains, so the chain ends early.
                    break;
                }

                if (stopFlag[0]) {
                    break;
                }

                lastPair = current;
            }

            // Only the filled parts of the creature and fixture buffers need clearing, while the
            // whole waypoint flag array is reset.
            for (int i = 0; i < nearbyCount; i++) {
                nearbyCreatures[i] = null;
            }

            for (int i = 0; i < tileCount; i++) {
                NearbyFinder.tileBuffer[i] = null;
            }
            Arrays.fill(usedCreatures, false);

            // The first hop is built at once from the plan, using the hit result already decided
            // here.
            return createFromPairs(engine, source, sourcePos, target, tilePos, attack, results, hitTarget);
        }

        @Override
        public MultiPartAttack createFromPairs(GameContext engine, Creature source, p sourcePos, Creature target, p tilePos,
                                               Attack attack, SlotManager results, HitResult hitResult) {
            // Returns null when there is no plan or every planned slot has already been consumed.
            if (results == null || results.activeCount == 0 || results.nextIndex >= results.activeCount) {
                return null;
            }

            // As in create, the hit result is rerolled only when it is null or UNDETERMINED.
            HitResult hitTarget = (hitResult == null || hitResult == HitResult.UNDETERMINED ? (CaveGenerator.rollHit(engine, source, target) ? HitResult.HIT : HitResult.MISS) : hitResult);

            ActiveSlot startComp = null;
            // Takes the next planned hop and advances nextIndex, so repeated calls walk the chain
            // one hop at a time.
            if (results.nextIndex < results.activeCount) {
                startComp = results.slots[results.nextIndex];
                results.nextIndex++;
            }
            Creature first = startComp.creature;
            FixtureInstance tileTarget = startComp.fixture;
            p shootPos = startComp.target;

            ProjectileActionPart lightning;
            // A creature hop aims at the creature's current position and keeps the hit result.
            if (first != null) {
                lightning = (ProjectileActionPart) engine.buttonHandler.caches.amuletCache.acquire();
                shootPos = first.pathState.position;
            } else {
                // Fixture and waypoint hops aim at a point, always count as a MISS and pass no
                // target creature; a slot with no creature, fixture or point is logged and yields
                // null.
                if (tileTarget != null) {
                    shootPos = new p();
                    Point lastTileA = tileTarget.context.tile;
                    shootPos.b = lastTileA.x + 8;
                    shootPos.c = lastTileA.y + 8;
                } else if (shootPos == null) {
                    SaveUtils.logError("AttackActionCreators.LIGHTING first target pair connects to nothing!");
                    return null;
                }
                lightning = (ProjectileActionPart) engine.buttonHandler.caches.amuletCache.acquire();
                hitTarget = HitResult.MISS;
                first = null;
            }

            // The projectile also receives the current slot and the SlotManager that holds the
            // remaining hops.
            lightning.configure(engine, source, sourcePos, first, shootPos, startComp, results, attack, hitTarget, true);

           return lightning;
        }

        @Override
        public AttackType getType() {
            return AttackType.SPELL;
        }
    };

    public static final AttackActionCreator chainLightningCreator = fireballCreator;
}
