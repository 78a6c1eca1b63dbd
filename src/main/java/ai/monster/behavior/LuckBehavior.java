/*
 * Keeps a creature heading for a fixture and interacting with it. The fixture on the mover's tile
 * is kept only if its tile is on the creature's own grid and the fixture can still be impacted and
 * is neither activated nor used. Otherwise a scan around game.activeMenu's offset picks a new
 * fixture, whose context tile becomes the target. The turn is then MOVE while the path runs, and
 * INTERACT_FIXTURE once it is idle and arrived.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import app.dungeon.gen.CaveGenerator;
import app.map.grid.Tile;
import app.pathing.NearbyFinder;
import c.b.a.t.p;
import fixture.core.FixtureInstance;
import game.core.Game;
import movement.position.PositionComponent;

/**
 * Moves toward a fixture that can still be impacted, searching near the leader when the
 * current one is not usable, and interacts with it on arrival.
 */
public class LuckBehavior implements Behavior {

   @Override
   public boolean apply(Game game, Creature creature) {
       Tile currentTile = creature.mover.tile;
       FixtureInstance currentFixture = (currentTile == null) ? null : currentTile.content;
       CharacterMover characterMover = creature.mover;
       Tile targetTile = (currentFixture == null) ? null : currentTile.getLayer() == creature.pathState
               .getWorldGrid() ? currentTile : null;
       if (currentFixture != null && targetTile == null) {
           // the fixture lies on another layer
           currentFixture = null;
           characterMover.releaseTarget();
       }
       // Also reached when the mover has no tile, so a creature without a target always starts a
       // fresh search.
       if ((targetTile == null) || (currentFixture == null) || !currentFixture.canBeImpacted() ||
               currentFixture.activated || currentFixture.used) {
           targetTile = null;
           p origin = game.activeMenu.pathState.offset;

           // The finder is a static shared instance, so its game, result, origin and limits are
           // reset before every scan.
           NearbyFinder.FirstVisibleFinder finder = NearbyFinder.entityCollector;
           finder.game = game;
           finder.found = null;
           finder.origin = origin;
           // squared search distance
           finder.maxDistanceSq = 36864.0F;
           finder.maxCount = 30;
           CaveGenerator.scanForTile(
                   game.entityGroupC, game.camera, finder, origin, (int) 193.0F);

           FixtureInstance found = finder.found;
           if (found != null) {
               targetTile = found.context;
               characterMover.setTargetTile(targetTile);
               creature.pathState.updatePath();
           }
       }
       if (targetTile == null) {
           return false;
       }
       PositionComponent pathState = creature.pathState;
       TurnAction action;
       if (pathState.isPathIdle()) {
           if (!pathState.hasArrived()) {
               // idle but not arrived = path failed.
               return false;
           }
           action = TurnActions.INTERACT_FIXTURE;
       } else {
           action = TurnActions.MOVE;
       }
       creature.activeAction = action;
       characterMover.clearTarget();
       return true;
   }
}
