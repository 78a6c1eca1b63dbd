/*
 * Classifies attacks as melee, ranged or spell; the flag marks spell as ranged too.
 */
package com.solnevan.heroism.model.attack;

public enum AttackType {

    MELEE(false),
    RANGED(true),
    SPELL(true);

    private boolean rangedAttack;

    private AttackType(boolean rangedAttack) {
        this.rangedAttack = rangedAttack;
    }

    public boolean isRangedAttack() {
        return rangedAttack;
    }

}
