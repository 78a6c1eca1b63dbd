/*
 * A minion whose movement a ChickAttackAction can take over. While summonAction is set, the chick
 * idles in update, cannot act, and shows its base sprite instead of the minion sprite.
 * updateAction follows the action's steering until that steering finishes or the action no longer
 * drives this chick. It then clears the link and falls back to the normal minion behavior.
 */
package c.d.a.l0.character;

import c.b.a.t.p;
import game.core.GameContext;
import app.save2.SaveUtils;
import game.attack.Attack;
import app.character.turn.TurnActions;
import movement.position.PositionComponent;
import c.d.a.l0.character.classes.CharacterClass;
import app.combat.attack.ChickAttackAction;
import game.core.world.effect.steering.AbstractSteering;
import game.steering.Steering;
import app.map.grid.Tile;
import game.level.spawn.MinionDescription;

import com.solnevan.heroism.sprite.Sprite;

public class ChickMinion extends MinionCharacter {
    public ChickAttackAction summonAction;
    public final p movement;

    public ChickMinion(Sprite sprite, Sprite idleSprite, Creature summoner, CharacterClass sharedState, MinionDescription minionData) {
        super(sprite, idleSprite, null, null, summoner, sharedState, minionData);
        this.movement = new p();
    }

    /**
     * Unlinks both sides. The action's chick reference is nulled before the field, so the action
     * stops pointing at this chick.
     */
    public void clearSummonAction(ChickAttackAction action) {
        ChickAttackAction summonAction = this.summonAction;
        if (summonAction != null) {
            summonAction.chick = null;
        }
        this.summonAction = null;
    }

    @Override
    public void update(GameContext game) {
        if (hasSummonAction()) {
            activeAction = TurnActions.IDLE;
        } else {
            super.update(game);
        }
    }

    @Override
    public Sprite getSprite() {
        if (hasSummonAction()) {
            return sprite;
        }
        return minionSprite;
    }

    @Override
    public void updateAction(GameContext game, float deltaTime) {
        p velocity = null;
        ChickAttackAction summonAction = this.summonAction;
        // While the summon action still drives this chick, follow its steering instead of the normal AI.
        if (summonAction != null && summonAction.chick == this && !summonAction.active) {
            Steering steering = summonAction.chickMovement;
            if (steering != null && !((AbstractSteering) steering).finished) {
                velocity = steering.getVelocity();
            }
        }
        // Velocity stays null when any of these hold: there is no action, the action is active, it
        // belongs to another chick, or its steering is missing or finished.
        if (velocity != null) {
            PositionComponent pathComponent = pathState;
            pathComponent.setPositionFloat(velocity.b, velocity.c_4);
            Tile playerTile = pathComponent.getCurrentTile();
            // The position is set from the velocity either way. The velocity is stored as movement
            // only when the tile at the new position is clear. The method then returns without
            // running the minion AI.
            if (playerTile != null && playerTile.isClear()) {
                movement.i(velocity);
            }
            return;
        }
        // Once steering no longer applies, the link is dropped. hasSummonAction turns false, and
        // the chick resumes normal update, sprite selection and acting.
        this.summonAction = null;
        super.updateAction(game, deltaTime);
    }

    public boolean hasSummonAction() {
        return summonAction != null;
    }

    @Override
    public boolean canAct() {
        return !hasSummonAction();
    }

    @Override
    public Attack getAttack() {
        Attack baseAttack = super.getAttack();
        SaveUtils.logInfo("getAttack() INVOKED ON CHICK MINION.");
        return baseAttack;
    }
}
