/*
 * A multi-part attack that moves a summoned chick minion. set links the chick to this attack,
 * offsets the aim on a miss, builds the movement steering from the attack's animation and creates
 * one action part per entry in the attack's part list. The first part uses that steering directly,
 * and each later part shares a pooled DelegatingSteering that wraps it. resolve updates the parts
 * each frame and reports true only when none is unfinished. setActive unlinks the chick and
 * releases both steerings.
 */
package app.combat.attack;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.save2.SaveUtils;
import game.attack.Attack;
import game.attack.AttackPartList;
import c.d.a.l0.character.ChickMinion;
import c.d.a.l0.character.Creature;
import game.steering.DelegatingSteering;
import game.steering.Steering;

public class ChickAttackAction extends MultiPartAttack {

    public ChickMinion chick;
    /**
     * Built from the attack's animation; the first part moves with it.
     */
    public Steering chickMovement;
    /**
     * Pooled wrapper around chickMovement, given to every part after the first; it stays null when
     * there is only one part.
     */
    public DelegatingSteering chickDeath;

    @Override
    public void setActive(boolean active) {
        super.setActive(active);

        // The chick is unlinked only if it still points at this attack, so an attack that has
        // since taken the chick over keeps it.
        if (chick != null && chick.summonAction == this) {
            chick.clearSummonAction(null);
        }
        chick = null;

        if (chickMovement != null) {
            chickMovement.setActive(true);
            chickMovement = null;
        }

        if (chickDeath != null) {
            chickDeath.setActive(true);
            chickDeath = null;
        }
    }

    public void set(GameContext game, Creature attacker, Vector2 attackerPos,
                    Creature target, Vector2 targetPos, ChickMinion chick,
                    Attack attack, HitResult hitResult, boolean instantTravel) {
        initialize(game, attacker, attackerPos, target, targetPos, hitResult, instantTravel);

        this.chick = chick;
        if (chick == null) {
            SaveUtils.logError("ChickAttackAction.set() null chick!");
            return;
        }
        // A chick belongs to one attack at a time: the previous attack loses its chick reference
        // before this one takes it.
        if (chick.summonAction != null) {
            chick.summonAction.chick = null;
        }
        chick.summonAction = this;

        Vector2 attackerPos2 = this.attackerPos;
        Vector2 targetPos2 = this.targetPos;
        if (this.target != null && !this.isHit) {
            // On a miss, aim along a randomly offset line past the target.
            Vector2 goodTarget = new Vector2(targetPos2);
            // Each axis is shifted by 8 in a random direction, for example (+8, -8). The offset
            // from the attacker is then passed through SaveUtils.normalizeVector, scaled by 320
            // and added back to the attacker position.
            float maxX = Math.random() < 0.5 ? -8f : 8f;
            float maxY = Math.random() < 0.5 ? -8f : 8f;
            goodTarget.add(maxX, maxY);
            goodTarget.sub(attackerPos2);
            SaveUtils.normalizeVector(goodTarget);
            goodTarget.scl(320f);
            goodTarget.add(attackerPos2);
            targetPos2 = goodTarget;
        }

        AttackPartList parts = attack.parts;
        // With no parts, the chick stays linked but gets no steering and no parts.
        if (parts == null || parts.count == 0) {
            return;
        }

        int n = parts.count;

        Creature attacker2 = this.attacker;

        Steering chickMovement = attack.animation.create(game, attacker2, attackerPos2, this.target, targetPos2);
        this.chickMovement = chickMovement;
        // The first part is added without a null check, unlike the later parts.
        AttackActionPart firstPart = parts.get(0).createActionPart(game, this, chickMovement);
        addPart(firstPart);
        if (n > 1) {
            // The pooled wrapper is kept in chickDeath so setActive can release it.
            DelegatingSteering frozen = (DelegatingSteering) game.buttonHandler.pools.delegatingSteering.acquire();
            frozen.delegate = chickMovement;
            this.chickDeath = frozen;

            for (int i = 1; i < n; i++) {
                AttackActionPart part = parts.get(i).createActionPart(game, this, frozen);
                if (part != null) {
                    addPart(part);
                }
            }
        }
    }

    @Override
    public boolean resolve(GameContext game, float delta) {
        ActionList parts = this.parts;
        // Every non-null part is updated on each call, even after one reports unfinished, so all
        // parts advance together. A missing or empty list counts as resolved.
        if (parts != null && !parts.isEmpty()) {
            boolean allResolved = true;
            for (int i = 0, n = parts.count; i < n; i++) {
                AttackActionPart part = parts.get(i);
                if (part == null) {
                    continue;
                }

                if (!part.update(game, delta)) {
                    allResolved = false;
                }
            }
            return allResolved;
        }

        return true;
    }
}
