/*
 * Picks one of five behaviour lists from render and game flags. After a successful run it
 * refreshes the world renderer's candidate sets around the unit and the party leader. When
 * BehaviorList.run fails, the renderer is cleared. Otherwise, and only while the level builder has
 * pending spawns, it sets the renderer's current tile and spreads shadow and visible collectors
 * three steps from the unit's destination tile and the leader's tile. It then adds creatures found
 * within 192 units of the leader. The collectors, the PathUtil search and its buffer are static
 * and shared, so their fields are set on each call before use.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import game.core.Game;
import app.light.LightingEngine;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.map.grid.Grid;
import app.map.grid.Tile;
import com.game.app.model.render.RenderLimits;
import app.pathing.PathUtil;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LightingBehavior extends BehaviorGroupBase {
    public LightingBehavior(List<Behavior> defaultBehaviors, List<Behavior> nightBehaviors, List<Behavior> nightAlertBehaviors, List<Behavior> combatBehaviors, List<Behavior> alertBehaviors) {
        // The list given to the base is not what the overriding getBehaviors returns. The
        // constructor's argument order puts combat before alert, unlike the field order.
        super(new ArrayList<>());
        this.defaultBehaviors = defaultBehaviors;
        this.nightBehaviors = nightBehaviors;
        this.nightAlertBehaviors = nightAlertBehaviors;
        this.alertBehaviors = alertBehaviors;
        this.combatBehaviors = combatBehaviors;
    }

    @Override
    public List<Behavior> getBehaviors(Game session) {
        RenderLimits render = session.animationSystem;
        // Hidden or disabled rendering always selects the default list, whatever the other flags
        // say.
        if (render.hidden || !render.enabled) {
            return defaultBehaviors;
        }
        boolean alert = session.itemSystem.enabled;
        boolean combat = session.ready;
        // itemSystem enabled with ready gives alertBehaviors, enabled alone gives combatBehaviors,
        // ready alone gives nightAlertBehaviors, and neither gives nightBehaviors.
        if (alert) {
            if (combat) {
                return alertBehaviors;
            } else {
                return combatBehaviors;
            }
        }
        if (combat) {
            return nightAlertBehaviors;
        } else {
            return nightBehaviors;
        }
    }

    @Override
    public boolean run(Game world, Creature unit) {
        // The base run resets the action to IDLE and runs the list chosen above.
        boolean result = super.run(world, unit);
        if (!result) {
            world.worldRenderer.clearAll();
            return false;
        }
        if (!world.levelBuilder.pendingSpawns.isEmpty()) {
            PositionComponent pathState = unit.pathState;
            // Prefers the tile the unit is heading to, falling back to its current tile.
            Tile targetTile = unit.mover.tile;
            if (targetTile == null) {
                targetTile = pathState.getCurrentTile();
            }
            world.worldRenderer.current = targetTile;
            world.worldRenderer.clearQueues();
            LightingEngine lighting = world.lightingEngine;
            if (targetTile == null) {
                SaveUtils.logError("LightingCalculator.calculateTargetCandidates() target tile null");
            } else {
                Grid targetGrid = targetTile.getGrid();
                // Shadow spreading needs the target tile's grid to be present and
                // isLoadedNotActive, the same test BehaviorList uses.
                if (targetGrid != null && targetGrid.isLoadedNotActive()) {
                    LightingEngine.ShadowTileCollector shadowCollector = LightingEngine.shadowCollector;
                    shadowCollector.targets = world.worldRenderer;
                    lighting.spreader.spread(targetTile, 3, shadowCollector);
                }
                // A leader with no current tile gives a null grid, so visible spreading is
                // skipped.
                Tile leaderTile = world.leader.pathState.getCurrentTile();
                Grid leaderGrid = leaderTile != null ? leaderTile.getGrid() : null;
                if (leaderGrid != null && leaderGrid.isLoadedNotActive()) {
                    LightingEngine.VisibleTileCollector visibleCollector = LightingEngine.visibleCollector;
                    visibleCollector.targets = world.worldRenderer;
                    lighting.spreader.spread(leaderTile, 3, visibleCollector);
                }
            }
            Creature[] tempBuffer = PathUtil.collectBuffer;
            world.worldRenderer.pendingA.clear();
            world.worldRenderer.pendingC.clear();
            float radius = 192f;
            p worldPoint = world.leader.mover.point;
            p point = world.leader.pathState.offset;
            // The shared buffer is cleared so no creature from an earlier call is left in it.
            Arrays.fill(tempBuffer, null);
            PathUtil.CollectSearch search = PathUtil.collectSearch;
            search.world = world;
            search.origin = point;
            search.maxDistSq = radius * radius;
            search.results = tempBuffer;
            search.cursor = 0;
            search.found = null;
            search.count = 0;
            search.includeAll = false;
            // includeAll false and a level difference of 36 limit what the leader-centred search
            // collects; the range passed is 193.
            search.maxLevelDiff = 36;
            CaveGenerator.forEachFiltered(world.entityGroupC, world.camera, search, point, (int) (radius + 1f));
            // found is cleared again after the walk so the shared search keeps no creature
            // reference.
            search.found = null;
            int collected = search.count;
            if (collected > 0) {
                for (int i = 0; i < collected; i++) {
                    world.worldRenderer.add(tempBuffer[i]);
                }
            }
            // A second search runs around the leader's mover point only when it is more than 48
            // units (2304 squared) from the leader's offset. It reuses tempBuffer, overwriting
            // results that have already been added.
            if (point.e(worldPoint) > 48f * 48f) {
                int extra = PathUtil.findNearestWithinLevels(world, worldPoint, radius, tempBuffer, null, true);
                if (extra > 0) {
                    for (int i = 0; i < extra; i++) {
                        world.worldRenderer.add(tempBuffer[i]);
                    }
                }
            }
        }
        return true;
    }

    public final List<Behavior> defaultBehaviors;
    public final List<Behavior> nightBehaviors;
    public final List<Behavior> nightAlertBehaviors;
    public final List<Behavior> alertBehaviors;
    public final List<Behavior> combatBehaviors;

    @Override
    public boolean shouldUseLights(Game world) {
        RenderLimits render = world.animationSystem;
        return !render.hidden && (render.enabled || render.forced);
    }
}
