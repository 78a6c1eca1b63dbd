/*
 * Leads a monster inside a TOWN grid to a health, shop or ammo fixture and then interacts with it.
 * apply keeps an existing target tile while the mover's target position lies within 64 of a
 * visible wanted fixture. Otherwise it reads which items are wanted from uiButtonA, uiButtonB and
 * sceneGraph, finds the first visible fixture of each wanted kind with findItemTarget, and chooses
 * among them by e() from the active menu character's position. Once the path goes idle, it issues
 * AUTO_INTERACT_NPC if the creature arrived, or stops and gives up if it did not.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import fixture.core.FixtureDescription;
import game.core.GameContext;
import game.level.fixture.CommonFixtures;
import app.character.turn.TurnAction;
import app.character.turn.TurnActions;
import app.geom.Point;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureSprite;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import movement.position.PositionComponent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MonsterSeekTownItemBehavior implements Behavior {
    /**
     * Fixture specs that allow an existing target to be kept; findItemTarget instead matches a
     * single spec by reference.
     */
    public static final Set<FixtureDescription> wantedItemTypes = new HashSet<FixtureDescription>();
    static {
        wantedItemTypes.add(CommonFixtures.healthFixture);
        wantedItemTypes.add(CommonFixtures.shopFixture);
        wantedItemTypes.add(CommonFixtures.ammoFixture);
    }

    /**
     * Static scratch point shared by every instance; each centerOn call overwrites it before it is
     * read.
     */
    public final static p scratchPoint = new p();

    @Override
    public boolean apply(GameContext context, Creature focusCreature) {

        Grid currentZone = focusCreature.pathState.getCurrentTileType();
        // if not in a town zone, do nothing.
        if (currentZone == null) {
            return false;
        }
        FeatureData featureData = currentZone.areaInfo.featureData;
        if (featureData == null) {
            return false;
        }
        if (featureData.featureType != MapFeatureType.TOWN) {
            return false;
        }
        // The town featureData's neighbors list holds the fixture sprites searched below.
        List<MapFeatureSprite> townItems = featureData.neighbors;

        CharacterMover mover = focusCreature.mover;

        boolean hasTownTarget = false;

        PositionComponent positionComponent = focusCreature.pathState;
        // position is the mover's targetPosition, so the check below measures from where the mover
        // is headed, not from where the creature stands.
        p position = mover.targetPosition;
        Tile targetTile = mover.targetTile;
        if (targetTile != null) {
            // keep the current target while it is next to a wanted town item
            int townItemsSize = townItems.size();
            for (int itemsIndex = 0; itemsIndex < townItemsSize; itemsIndex++) {
                MapFeatureSprite townItem = townItems.get(itemsIndex);
                if (townItem.visible) {
                    FixtureDescription fixtureSpec = townItem.spec;
                    if (wantedItemTypes.contains(fixtureSpec)) {
                        Point townItemLoc = townItem.location;
                        float distance = position.d(townItemLoc.x, townItemLoc.y);
                        // Example: a target position 40 from a visible ammo fixture keeps the
                        // target, while at 64 or more the target is dropped and a new one is
                        // selected.
                        if (distance < 64.0F) {
                            hasTownTarget = true;
                            break;
                        }
                    }
                }
            }
        }

        if (!hasTownTarget) {
            p myPosition = context.activeMenu.pathState.offset;
            // Health is wanted while uiButtonA is pressed or held, shop while uiButtonB is, and
            // ammo while sceneGraph reports available; with none of these wanted, targetTile stays
            // null and the behavior returns false.
            boolean wantHealth = context.uiButtonA.isPressed() || context.uiButtonA.isHeld();
            boolean wantShop = context.uiButtonB.isPressed() || context.uiButtonB.isHeld();
            boolean wantAmmo = context.sceneGraph.isAvailable(context);

            Tile healthTile = null;
            Tile shopTile = null;
            Tile ammoTile = null;

            // targetTile is cleared so that a target kept from before is not reused when no wanted
            // item lies near it.
            targetTile = null;
            if (wantHealth || wantAmmo || wantShop) {
                if (wantHealth) {
                    healthTile = findItemTarget(context, townItems, CommonFixtures.healthFixture);
                }
                if (wantShop) {
                    shopTile = findItemTarget(context, townItems, CommonFixtures.shopFixture);
                }
                if (wantAmmo) {
                    ammoTile = findItemTarget(context, townItems, CommonFixtures.ammoFixture);
                }
                // Candidates are compared in the order health, shop, ammo; a later kind replaces
                // the pick only on a strictly smaller value from e(), so ties keep the earlier
                // kind.
                Tile trackingTile = null;
                float trackingDistance = Float.MAX_VALUE;
                if (healthTile != null) {
                    // centerOn fills scratchPoint before each measurement.
                    healthTile.centerOn(scratchPoint);
                    trackingTile = healthTile;
                    float distance = myPosition.e(scratchPoint);
                    trackingDistance = distance;
                }
                if (shopTile != null) {
                    shopTile.centerOn(scratchPoint);
                    float distance = myPosition.e(scratchPoint);
                    if (trackingTile == null || distance < trackingDistance) {
                        trackingTile = shopTile;
                        trackingDistance = distance;
                    }
                }
                if (ammoTile != null) {
                    ammoTile.centerOn(scratchPoint);
                    float distance = myPosition.e(scratchPoint);
                    if (trackingTile == null || distance < trackingDistance) {
                        trackingTile = ammoTile;
                    }
                }
                targetTile = trackingTile;
            }
            // A fresh target restarts the mover: it is stopped, given the new targetTile and
            // targetPosition, and then updatePath runs.
            if (targetTile != null) {
                mover.stop();
                mover.targetTile = targetTile;
                targetTile.centerOn(mover.targetPosition);
                positionComponent.updatePath();
            }
        }
        if (targetTile == null) {
            return false;
        }

        TurnAction action;
        // An idle path means either arrival, which triggers AUTO_INTERACT_NPC, or a failed route,
        // which stops the mover so the next call selects again.
        if (positionComponent.isPathIdle()) {
            if (!positionComponent.hasArrived()) {
                // could not reach the target.
                mover.stop();
                return false;
            }
            action = TurnActions.AUTO_INTERACT_NPC;
        } else {
            action = TurnActions.MOVE;
        }
        focusCreature.activeAction = action;
        // clearTarget runs after the action is set, on both the MOVE path and the interact path.
        mover.clearTarget();
        return true;
    }

    /**
     * Returns the tile at the location of the first visible fixture, in list order, whose spec is
     * exactly itemSpec, resolved through entityGroupC.getTileAtCell; returns null when no fixture
     * matches.
     */
    public final Tile findItemTarget(GameContext context, List<MapFeatureSprite> townItems, FixtureDescription itemSpec) {
        Tile itemTile = null;

        int townItemsSize = townItems.size();
        for (int itemsIndex = 0; itemsIndex < townItemsSize; itemsIndex++) {
            MapFeatureSprite townItem = townItems.get(itemsIndex);
            if (townItem.visible) {
                FixtureDescription fixtureSpec = townItem.spec;
                if (fixtureSpec == itemSpec) {
                    Point townItemLoc = townItem.location;
                    itemTile = context.entityGroupC.getTileAtCell(townItemLoc);
                    break;
                }
            }
        }
        return itemTile;
    }
}
