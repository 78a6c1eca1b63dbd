/*
 * Holds what a character is aiming at: another character, an entity, or a bare position and tile,
 * plus cached attack reachability (the tile an attack can land from and whether it hits). Each
 * setTarget overload replaces the target kind and resets the fields it does not carry. The
 * position vector is one owned instance updated in place, so callers' vectors are copied rather
 * than kept, and a null position keeps the old one. GameCharacter uses hasCharacterTarget and
 * isCharacterTargetToTheLeft to choose its facing.
 */
package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.GridTile;

public class CharacterTarget {
    private GameCharacter targetCharacter;
    private Entity targetEntity;
    /**
     * Allocated once and reused, so getTargetPosition returns this same instance and changes made
     * through it change the target.
     */
    private Vector2 targetPosition = new Vector2();
    private GridTile targetTile;
    private GridTile attackHittableFromTile;
    private boolean attackHittable;
    private boolean autoAttackTarget;

    public GameCharacter getTargetCharacter() {
        return targetCharacter;
    }

    /**
     * Only the character and its cached attack tile are cleared; entity, tile, position and the
     * hittable flag keep their values.
     */
    public void clearTargetCharacter() {
        targetCharacter = null;
        attackHittableFromTile = null;
    }

    public boolean isAutoAttackTarget() {
        return autoAttackTarget;
    }

    public Entity getTargetEntity() {
        return targetEntity;
    }

    public Vector2 getTargetPosition() {
        return targetPosition;
    }

    public void setTargetPosition(Vector2 targetPosition) {
        if (targetPosition != null) {
            this.targetPosition.set(targetPosition);
        }
    }

    public void setTargetPosition(int x, int y) {
        this.targetPosition.set(x, y);
    }

    public GridTile getTargetTile() {
        return targetTile;
    }

    public void setTargetTile(GridTile targetTile) {
        this.targetTile = targetTile;
    }

    /**
     * Targets a plain location; the attack-hittable cache is left as it was.
     */
    public void setTarget(Vector2 targetPosition, GridTile targetTile) {
        this.targetEntity = null;
        this.targetCharacter = null;
        this.targetTile = targetTile;
        if (targetPosition != null) {
            this.targetPosition.set(targetPosition);
        }
        this.autoAttackTarget = false;
    }

    public void setTarget(Entity targetEntity, Vector2 targetPosition, GridTile targetTile) {
        this.targetEntity = targetEntity;
        this.targetCharacter = null;
        this.targetTile = targetTile;
        if (targetPosition != null) {
            this.targetPosition.set(targetPosition);
        }
        this.autoAttackTarget = false;
    }

    public void setTarget(GameCharacter targetCharacter,
                          Vector2 targetPosition,
                          GridTile targetTile,
                          boolean autoAttackTarget) {
        this.targetCharacter = targetCharacter;
        this.targetTile = targetTile;
        if (targetPosition != null) {
            this.targetPosition.set(targetPosition);
        }
        // The cached tile and flag belong to the previous target, so they are reset for the new
        // one.
        this.attackHittableFromTile = null;
        this.attackHittable = false;
        this.autoAttackTarget = autoAttackTarget;
    }

    /**
     * Tile and position come from the character's PositionComponent; a null character clears the
     * character and tile but keeps the last position vector.
     */
    public void setTarget(GameCharacter targetCharacter) {
        this.targetCharacter = targetCharacter;
        this.autoAttackTarget = false;
        if (targetCharacter != null) {
            PositionComponent targetPositionComponent = targetCharacter.getPositionComponent();
            this.targetTile = targetPositionComponent.getCurrentTile();
            Vector2 targetPosition = targetPositionComponent.getPosition();
            if (targetPosition != null) {
                this.targetPosition.set(targetPosition);
            }
        } else {
            this.targetTile = null;
        }
        this.attackHittableFromTile = null;
        this.attackHittable = false;
    }

    public GridTile getAttackHittableFromTile() {
        return attackHittableFromTile;
    }

    public void setAttackHittableFromTile(GridTile attackHittableFromTile) {
        this.attackHittableFromTile = attackHittableFromTile;
    }

    public boolean isAttackHittable() {
        return attackHittable;
    }

    public void setAttackHittable(boolean attackHittable) {
        this.attackHittable = attackHittable;
    }

    public void resetTarget() {
        this.targetCharacter = null;
        this.targetEntity = null;
        this.targetTile = null;
        this.attackHittableFromTile = null;
        this.attackHittable = false;
        this.autoAttackTarget = false;
    }

    boolean hasCharacterTarget() {
        return targetCharacter != null;
    }

    /**
     * An equal x counts as left: a position at x 10 with the target at x 10 returns true. Returns
     * false when there is no character target.
     */
    boolean isCharacterTargetToTheLeft(Vector2 position) {
        return targetCharacter != null && position.x >= targetCharacter.getPositionComponent().getPosition().x;
    }
}
