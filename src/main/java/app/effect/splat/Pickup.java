/*
 * Base class for pooled ground pickups: it places a pickup in a map tile and section, moves it
 * with decaying velocity and tile collision, draws it toward the player, and collects it. The
 * placement methods set position and targetNode and then call setCell, which keeps the section
 * lists, the optional light and the zone config counter in step. update runs movement, then
 * tryCollect or the pull-in check. collect calls onCollect and then setCell(null), which calls
 * setActive(true) to reset the instance. update does nothing while active is true, so something
 * must set it false before the pickup runs.
 */
package app.effect.splat;

import c.d.a.l0.character.Creature;
import app.light.Light;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.ZoneSection;
import app.palette.OverlayColors;
import app.pathing.RandomUtil;
import app.pool.ObjectCache;
import app.pool.Poolable;
import app.save2.SaveUtils;
import game.core.GameContext;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class Pickup
implements Poolable {

    public static float attractSpeed = 1.35F;
    /**
     * Shared scratch vectors reused by every instance inside update; their contents mean nothing
     * outside a single call.
     */
    public static final c.b.a.t.p tempVelocity = new c.b.a.t.p();
    public static final c.b.a.t.p tempPosition = new c.b.a.t.p();
    public static final c.b.a.t.p tempTarget   = new c.b.a.t.p();

    /**
     * After attachTo or placeOnTarget this is the caller's object, so later placement and movement
     * write into it.
     */
    public c.b.a.t.p position;
    public final c.b.a.t.p velocity = new c.b.a.t.p();
    public Tile targetNode;
    /**
     * Optional light registered in the section's projectiles list next to the pickup; setActive
     * reactivates it and drops the reference.
     */
    public Light trackedEntity;

    public Sprite sprite;

    public ZoneSection cell;

    public boolean moving   = false;
    /**
     * Set once the pickup is drawn toward the player; such pickups also sit in the section's
     * effects list and lose an extra 1% of velocity each step.
     */
    public boolean pulledIn;

    /**
     * Set by init; setActive calls into it, so init must run before any change of the active
     * state.
     */
    public ObjectCache pool;
    /**
     * Starts true; update skips the pickup while it is true, and setCell(null) sets it back to
     * true.
     */
    public boolean     active = true;
    public boolean     collected;

    public abstract PickupType2 getType();

    public Color getHighlightColor() {
        return null;
    }

    public Color getColor() {
        return OverlayColors.overlayT;
    }

    public String getDescription(GameContext context) {
        return "";
    }

    public Sprite getSprite() {
        return sprite;
    }

    // Override to disable basic pickup behaviour like attraction.
    public boolean isCollectable() {
        return true;
    }

    public boolean isTriggeredBy( GameContext context) {
        return false;
    }

    public boolean canMove() {
        return true;
    }

    public boolean hasCounter() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isInstant() {
        return false;
    }

    public boolean isAlwaysVisible() { return false; }

    /**
     * Compares position.e with the creature's position against d exactly as passed in; d is not
     * squared here.
     */
    public final boolean isCloseTo(float d, Creature creature) {
        c.b.a.t.p otherPosition = creature.pathState.position;
        float distanceSq = position.e( otherPosition);
        return distanceSq <= d;
    }

    /**
     * Checks activeMenu first, then each creature in levelBuilder.creatures, and stops at the
     * first one within d.
     */
    public boolean isInRangeOfPlayer( GameContext context, float d) {
        if (isCloseTo( d, context.activeMenu)) {
            return true;
        }
        List<Creature> minions = context.levelBuilder.creatures;
        for (int i = 0, n = minions.size(); i < n; i++) {
            if (isCloseTo( d, minions.get( i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the point lies outside parentCell, the whole parent zone is searched for a tile; if
     * none is found, targetNode becomes null and the cell stays as it was, so update then does
     * nothing.
     */
    public void placeAt(float x, float y, ZoneSection parentCell) {
        if (position == null) {
            position = new c.b.a.t.p( x, y);
        }
        position.b = x;
        position.c_4 = y;

        if (parentCell.containsPoint( this.position)) {
            setCell( parentCell);
            this.targetNode = parentCell.getTileAt( this.position);
        }
        else {
            this.targetNode = parentCell.zone.config.parentZone.zone.findTile( this.position);
            if (this.targetNode != null) {
                setCell( this.targetNode.section);
            }
        }
    }

    /**
     * There is no containment check: parentNode is taken as given and must not be null.
     */
    public void placeOn(GameContext context, float x, float y, Tile parentNode) {
        if (this.position == null) {
            this.position = new c.b.a.t.p( x, y);
        }
        this.position.b = x;
        this.position.c_4 = y;
        this.position = this.position;
        this.targetNode = parentNode;
        setCell( this.targetNode.section);
    }

    /**
     * A null position is ignored; a position outside every tile leaves targetNode null and the
     * cell unchanged.
     */
    public void attachTo(GameContext context, c.b.a.t.p position) {
        if (position == null) {
            return;
        }

        this.position = position;
        this.targetNode = context.entityGroupC.findTile( position);
        if (this.targetNode != null) {
            setCell( this.targetNode.section);
        }
    }

    /**
     * targetNode must not be null, since its section is read at once.
     */
    public void placeOnTarget(GameContext context, c.b.a.t.p position, Tile targetNode) {
        this.position = position;
        this.targetNode = targetNode;
        setCell( this.targetNode.section);
    }

    /**
     * Moves the pickup between sections. A null argument removes it and resets it through
     * setActive(true); passing the current cell changes nothing.
     */
    public void setCell(ZoneSection cell) {
        if (this.cell == cell) {
            return;
        }

        // Counting pickups keep each zone config's counter equal to the number of them inside it:
        // +1 on entry, -1 on exit with a floor of 0, and no change when moving between sections
        // under the same config.
        if (hasCounter()) {
            ZoneSection oldCell = this.cell;

            if (cell == null) {
                if (oldCell != null) {
                    Grid oldConfig = oldCell.zone.config;
                    if (oldConfig != null && --oldConfig.counter < 0) {
                        oldConfig.counter = 0;
                    }
                }
            }
            else {
                if (oldCell == null) {
                    Grid config = cell.zone.config;
                    if (config != null) {
                        config.counter++;
                    }
                }
                else if (cell != oldCell) {
                    Grid config = cell.zone.config;
                    Grid oldConfig = oldCell.zone.config;
                    if (config != oldConfig) {
                        if (--oldConfig.counter < 0) {
                            oldConfig.counter = 0;
                        }
                        config.counter++;
                    }
                }
            }
        }

        if (this.cell != null) {
            // The list chosen depends on the type's persistent flag and must match the list the
            // pickup was added to below.
            if (getType().persistent) {
                ZoneSection localOldCell = this.cell;
                localOldCell.decorations.B( this, true);
                if (this.trackedEntity != null) {
                    c.b.a.w.a_2<Light> projectiles = localOldCell.projectiles;
                    if (projectiles != null) {
                        projectiles.B( this.trackedEntity, true);
                    }
                }
            }
            else {
                ZoneSection localOldCell = this.cell;
                localOldCell.creatures.B( this, true);
                localOldCell.effects.B( this, true);
                if (this.trackedEntity != null) {
                    c.b.a.w.a_2<Light> projectiles = localOldCell.projectiles;
                    if (projectiles != null) {
                        projectiles.B( this.trackedEntity, true);
                    }
                }
            }
        }

        if (cell != null) {
            if (getType().persistent) {
                cell.decorations.b( this);
                if (this.trackedEntity != null) {
                    cell.projectiles.b( this.trackedEntity);
                }
                // Keep at most 10 persistent pickups per cell, dropping the oldest.
                while (cell.decorations.c_4 > 10) {
                    // Evicting calls setCell(null) on the oldest entry, which also lowers its zone
                    // count and resets it.
                    Pickup pickup = (Pickup) cell.decorations.get( 0);
                    if (pickup != null) {
                        cell.decorations.B( pickup, true);
                        if (pickup.trackedEntity != null) {
                            c.b.a.w.a_2<Light> projectiles = cell.projectiles;
                            if (projectiles != null) {
                                projectiles.B( pickup.trackedEntity, true);
                            }
                        }
                        pickup.setCell( null);
                    }
                }
            }
            else {
                cell.creatures.b( this);
                // Only pulled-in pickups belong in effects, which matches tryCollect and update,
                // since both add a pickup there when they set pulledIn.
                if (this.pulledIn) {
                    cell.effects.b( this);
                }
                if (this.trackedEntity != null) {
                    cell.projectiles.b( this.trackedEntity);
                }
            }
        }
        this.cell = cell;

        // Resets velocity, flags and light, and reports the change to the pool.
        if (cell == null) {
            setActive( true);
        }
    }

    /**
     * Does nothing when canMove is false; otherwise adds to the current velocity and marks the
     * pickup as moving.
     */
    public void addVelocity(c.b.a.t.p velocity) {
        if (!canMove()) {
            return;
        }
        this.velocity.b( velocity);
        moving = true;

        float velocityLength2 = this.velocity.f();
        float limit = 12.0F;
        // Example: a velocity whose getVectorLength is 20 gets factor 12 / 20 = 0.6, bringing its
        // length down to 12; the zero check guards the division.
        if (velocityLength2 > limit * limit) {
            float factor = limit;
            float velocityLength = SaveUtils.getVectorLength( this.velocity);
            if (velocityLength != 0.0F) {
                this.velocity.h( factor / velocityLength);
            }
        }
    }

    public void update(GameContext context, float dt, float maxRadius) {
        if (this.targetNode == null || this.cell == null) {
            return;
        }

        // Movement and collection run only while active is false.
        if (isActive()) {
            return;
        }

        if (this.moving) {
            if (canMove()) {
                if (this.targetNode == null) {
                    this.targetNode = context.entityGroupC.findTile( this.position);
                }
                if (this.targetNode != null && this.targetNode.type.walkable) {
                    float speed = SaveUtils.getVectorLength( this.velocity);
                    // A slow pickup stops, unless its tile holds content visible on the map, in
                    // which case it is kicked again at speed 16 so it does not come to rest on
                    // that content.
                    if (speed < 1.0F) {
                        if (this.targetNode.content != null && this.targetNode.content.isVisibleOnMap()) {
                            kick( 16.0F);
                        }
                        else {
                            moving = false;
                            velocity.b = 0.0F;
                            velocity.c_4 = 0.0F;
                        }
                    }
                    else {
                        // Travel per step is dt × 1.1, capped at 8; for example, dt 4 gives 4.4.
                        float distance = Math.min( dt * 1.1F, 8.0F);
                        tempVelocity.i( this.velocity);
                        tempVelocity.h( distance / speed);

                        // A step that would use up all the remaining speed ends the motion instead
                        // of moving the pickup.
                        if (distance >= speed) {
                            if (this.targetNode.content != null && this.targetNode.content.isVisibleOnMap()) {
                                kick( 16.0F);
                            }
                            else {
                                moving = false;
                                velocity.b = 0.0F;
                                velocity.c_4 = 0.0F;
                            }
                        }
                        else {
                            // Speed drops by the distance travelled: speed 10 and distance 4.4
                            // give multiplier 0.56, or 0.5544 when pulled in.
                            float multiplier = (speed - distance) / speed;
                            if (pulledIn) {
                                multiplier *= 0.99F;
                            }
                            this.velocity.h( multiplier);
                            tempTarget.i( position);
                            tempTarget.b( tempVelocity);
                            Tile activeNode = null;
                            if (this.targetNode.containsPoint( tempTarget)) {
                                this.position.i( tempTarget);
                            }
                            else {
                                tempPosition.i( this.position);
                                activeNode = this.targetNode.getTileAtPoint( tempTarget);
                                // Entering a tile is allowed when it is walkable, or when the
                                // pickup already stands on a non-walkable tile, so it can move off
                                // it.
                                boolean pickupFits = (activeNode != null && (activeNode.type.walkable || !this.targetNode.type.walkable));
                                if (pickupFits) {
                                    this.position.i( tempTarget);
                                }
                                else {
                                    // Blocked: try sliding along the x axis, then the y axis.
                                    float originalVelocityX = tempVelocity.b;
                                    float originalVelocityY = tempVelocity.c_4;
                                    tempTarget.i( this.position);
                                    tempTarget.a( originalVelocityX > 0.0F ? distance : -distance, 0.0F);
                                    activeNode = this.targetNode.getTileAtPoint( tempTarget);
                                    if (activeNode == null || !activeNode.type.walkable) {
                                        tempTarget.i( this.position);
                                        tempTarget.a( 0.0F, originalVelocityY > 0.0F ? distance : -distance);
                                        activeNode = this.targetNode.getTileAtPoint( tempTarget);
                                        if (activeNode == null || !activeNode.type.walkable) {
                                            tempVelocity.b = 0.0F;
                                            tempVelocity.c_4 = 0.0F;
                                            // Both slides are blocked, so all motion stops.
                                            moving = false;
                                            this.velocity.b = 0.0F;
                                            this.velocity.c_4 = 0.0F;
                                        }
                                        else {
                                            tempVelocity.c_4 = originalVelocityY > 0.0F ? distance : -distance;
                                            tempVelocity.b = 0.0F;
                                        }
                                    }
                                    else {
                                        tempVelocity.b = originalVelocityX > 0.0F ? distance : -distance;
                                        tempVelocity.c_4 = 0.0F;
                                    }
                                    this.position.b( tempVelocity);
                                }
                                // After leaving its current tile the pickup adopts the tile it
                                // reached and that tile's section; if there is no such tile, it is
                                // put back where the step began.
                                if (!this.targetNode.containsPoint( this.position)) {
                                    if (activeNode != null) {
                                        this.targetNode = activeNode;
                                        setCell( activeNode.section);
                                    }
                                    else {
                                        this.position.i( tempPosition);
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    moving = false;
                    velocity.b = 0.0F;
                    velocity.c_4 = 0.0F;
                }
            }

            // If motion ended this step and autoCollect is on, the pickup is collected; otherwise
            // tryCollect marks it pulled in.
            if (!this.pulledIn) {
                tryCollect( context);
            }

            if (this.moving) {
                return;
            }
        }

        if (this.cell == null) {
            return;
        }

        if (!isCollectable()) {
            return;
        }

        // Pulled-in pickups are collected once within maxRadius of activeMenu, or at once under
        // instant collection.
        if (this.pulledIn) {
            if (context.itemSystem.instantCollect || isCloseTo( maxRadius, context.activeMenu)) {
                collect(context);
            }
        }
        else if (this.targetNode.visibility.revealed) {
            // A resting pickup on a revealed tile reacts when activeMenu or any creature in
            // levelBuilder.creatures comes within maxRadius.
            if (isInRangeOfPlayer( context, maxRadius)) {
                if (context.itemSystem.instantCollect) {
                    collect(context);
                }
                else {
                    this.pulledIn = true;
                    this.cell.effects.b( this);
                }
            }
        }
    }

    public void tryCollect(GameContext context) {
        if (this.pulledIn) {
            return;
        }
        if (!isCollectable()) {
            return;
        }
        if (this.cell == null) {
            return;
        }
        // Collects a resting pickup straight away when autoCollect is on; otherwise, or while it
        // is still moving, it marks the pickup pulled in and adds it to the section's effects
        // list.
        if (!moving && context.settings.gameplay.autoCollect) {
            collect(context);
        }
        else {
            this.pulledIn = true;
            this.cell.effects.b( this);
        }
    }

    public void collect(GameContext context) {
        // A moving pickup is never collected; update retries once motion ends.
        if (this.moving) {
            return;
        }
        onCollect( context, context.activeMenu);
        // Order matters: setCell(null) resets the pickup through setActive, which can clear
        // collected, so collected is set after it.
        setCell( null);
        this.collected = true;
    }

    public void onEnter(GameContext context) {
    }

    public void onLeave() {
    }

    public abstract void onCollect(GameContext context, Creature minion);

    @Override
    public void init(ObjectCache pool) {
        this.pool = pool;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setActive(boolean active) {
        // An unchanged value resets nothing.
        if (this.active == active) {
            return;
        }

        this.collected = false;
        this.velocity.b = 0.0F;
        this.velocity.c_4 = 0.0F;
        this.moving = false;
        this.targetNode = null;
        this.cell = null;
        this.pulledIn = false;
        if (this.trackedEntity != null) {
            this.trackedEntity.setActive( true);
        }
        this.trackedEntity = null;
        // The pool is told about the new state before the flag itself changes.
        this.pool.adjustActive( active);
        this.active = active;
    }

    public void clearVelocity() {
        this.moving = false;
        this.velocity.b = 0.0F;
        this.velocity.c_4 = 0.0F;
    }

    /**
     * The direction comes from two nextFloat() - 0.5 components normalized by
     * SaveUtils.normalizeVector, then scaled by speed; unlike addVelocity, kick ignores canMove.
     */
    public final void kick(float speed) {
        float x = RandomUtil.nextFloat() - 0.5F;
        float y = RandomUtil.nextFloat() - 0.5F;
        this.velocity.b = x;
        this.velocity.c_4 = y;
        this.moving = true;
        SaveUtils.normalizeVector( this.velocity);
        this.velocity.b *= speed;
        this.velocity.c_4 *= speed;
    }

    public void kickRandomly(float magnitude) {
        // Speed is nextFloat() times magnitude; for example, 0.25 × 64 gives 16.
        kick( RandomUtil.nextFloat() * magnitude);
    }

}
