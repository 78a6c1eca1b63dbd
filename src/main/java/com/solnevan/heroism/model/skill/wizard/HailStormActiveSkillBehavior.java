/*
 * Fires the hail-storm attack once per point of the projectile-count bonus, aiming each shot at a
 * random point 320 units from the character. The count is read on every application, so upgrades
 * take effect without rebuilding the behavior.
 */
package com.solnevan.heroism.model.skill.wizard;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.ActiveSkillAttackBehavior;
import com.solnevan.heroism.model.value.BooleanValue;
import com.solnevan.heroism.model.value.IntegerValue;

public class HailStormActiveSkillBehavior extends ActiveSkillAttackBehavior {
    private IntegerValue projectileCountValue;

    HailStormActiveSkillBehavior(BooleanValue skillActiveBooleanValue, Attack attack, IntegerValue projectileCountValue) {
        super(skillActiveBooleanValue, attack);
        this.projectileCountValue = projectileCountValue;
    }

    @Override
    protected boolean applyIfAppropriateInternal(State state, GameCharacter character) {
        Attack attack = getAttack();
        Vector2 characterPosition = character.getPositionComponent().getPosition();
        // A count of zero or below adds no actions, but the method still returns true.
        int projectileCount = projectileCountValue.getValue();
        for (int i = 0; i < projectileCount; i++) {
            state.actionManager.addAction(attack.createAction(
                    state, character, selectRandomPosition(characterPosition)));
        }
        return true;
    }

    /**
     * Picks a random direction by giving each axis a value in (-1, 1) with a coin-flip sign,
     * normalising it and scaling it to 320. For example, (0.3, -0.4) normalises to (0.6, -0.8),
     * scales to (192, -256), and for a character at (100, 100) gives (292, -156). In libGDX, nor
     * leaves a zero vector unchanged, so that case returns the character's own position.
     */
    private Vector2 selectRandomPosition(Vector2 characterPosition) {
        Vector2 referencePoint = new Vector2(
                (float) (Math.random() < 0.5 ? -Math.random() : Math.random()),
                (float) (Math.random() < 0.5 ? -Math.random() : Math.random()));
        referencePoint.nor();
        referencePoint.scl(320.0F);
        referencePoint.add(characterPosition);
        return referencePoint;
    }
}
