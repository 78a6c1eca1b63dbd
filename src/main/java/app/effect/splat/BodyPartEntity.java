/*
 * A body part lying on the floor. spawn builds a new entity for a def, marks its tile with
 * floating text, places it, and points the current floor's actor state (endTile and route) at it;
 * collecting it clears that state again. Entering the part collects it through onCollect. After
 * onLeave sets activated, update follows the part as it moves and moves endTile to its new tile.
 */
package app.effect.splat;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.view.ActorState;
import app.view.DungeonFloor;
import app.palette.OverlayColors;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.sprite.Sprite;

public class BodyPartEntity extends Pickup {

    public final String type;
    public final String nameKey;

    public BodyPartEntity(String type, String nameKey, Sprite sprite) {
        this.type = type;
        this.nameKey = nameKey;
        this.sprite = sprite;
    }

    public static void spawn(GameContext context, BodyPartDef def, Vector2 worldPos) {
        // The tile is looked up in entityGroupC; with no tile under the point, nothing is created.
        Tile tile = context.entityGroupC.getTileAtPoint(worldPos);
        if (tile == null) return;

        BodyPartEntity entry = new BodyPartEntity(def.type, def.nameKey,
                context.sprites.getSprite(def.spriteName));

        entry.trackedEntity = CaveGenerator.createFloatingText(tile,
                OverlayColors.markerColor, 5);
        entry.placeOnTarget(context, worldPos, tile);

        Layer group = context.entityGroupC;
        DungeonFloor level = group.generator;
        // Only a layer with a generator floor and an actor state at its index gets the route;
        // otherwise the part is still placed but nothing points at it.
        if (level != null) {
            ActorState target = level.getTile(group.index);
            if (target != null) {
                target.endTile = tile;
                target.route = entry;
            }
        }
        context.inputHandler.needsUpdate = true;
    }

    @Override
    public String getDescription(GameContext context) {
        return context.scheduler.getText(nameKey);
    }

    @Override
    public PickupType2 getType() {
        return PickupType2.BODY_PART;
    }

    @Override
    public void onCollect(GameContext context, Creature character) {
        context.inventoryView.clearTile(context, targetNode);

        if (trackedEntity != null) {
            context.inputHandler.needsUpdate = true;
        }

        Layer group = context.entityGroupC;
        DungeonFloor level = group.generator;
        if (level != null) {
            ActorState target = level.getTile(group.index);
            // The route is cleared only while it still points at this part, so collecting an older
            // part leaves the route that a later spawn set.
            if (target != null && target.route == this) {
                target.endTile = null;
                target.route = null;
            }
        }
    }

    public boolean activated;

    @Override
    public boolean isInstant() {
        return true;
    }

    @Override
    public void update(GameContext context, float dt, float secondsSinceRoundStart) {
        if (activated) {
            // current holds the tile before super.update moves the part, and previous holds the
            // tile after it.
            Tile current = this.targetNode;
            super.update(context, dt, secondsSinceRoundStart);
            Tile previous = this.targetNode;
            // The part moved to another tile: point the route at the new one.
            if (!this.collected && previous != null && current != previous) {
                Layer group = context.entityGroupC;
                DungeonFloor level = group.generator;
                if (level != null) {
                    ActorState target = level.getTile(group.index);
                    if (target != null && target.route == this) {
                        target.endTile = previous;
                    }
                }
            }
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isAlwaysVisible() {
        return true;
    }

    @Override
    public boolean hasCounter() {
        return true;
    }

    @Override
    public void onEnter(GameContext context) {
        // Entering the part collects it for context.activeMenu, then detaches it from its cell.
        onCollect(context, context.activeMenu);
        setCell(null);
    }

    @Override
    public void onLeave() {
        // Sets the flag that lets update start following the part's movement, and zeroes its
        // velocity.
        activated = true;
        clearVelocity();
    }

    @Override
    public boolean isTriggeredBy(GameContext context) {
        return true;
    }
}
