/*
 * Partial BonusCreator that stores the id and the applicability flags each creator reports,
 * leaving createBonus to subclasses. Each getter returns its constructor argument unchanged.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.model.attack.AttackType;

public abstract class BasicBonusCreator implements BonusCreator {

    private String id;
    private boolean majorSupported;
    private boolean minorSupported;
    private boolean weaponSupported;
    private boolean nonWeaponSupported;
    /**
     * Set only by the six-argument constructor. After the five-argument one it stays null, so
     * getAttackTypeSupported returns null.
     */
    private AttackType attackType;

    BasicBonusCreator(String id, boolean majorSupported, boolean minorSupported, boolean weaponSupported, boolean nonWeaponSupported) {
        this.id = id;
        this.majorSupported = majorSupported;
        this.minorSupported = minorSupported;
        this.weaponSupported = weaponSupported;
        this.nonWeaponSupported = nonWeaponSupported;
    }

    /**
     * Delegates to the shorter constructor first, then adds the attack type.
     */
    BasicBonusCreator(String id, boolean majorSupported, boolean minorSupported, boolean weaponSupported, boolean nonWeaponSupported, AttackType attackType) {
        this(id, majorSupported, minorSupported, weaponSupported, nonWeaponSupported);
        this.attackType = attackType;
    }

    @Override
    public String getId() { return this.id; }

    @Override
    public boolean isMajorSupported() { return this.majorSupported; }

    @Override
    public boolean isMinorSupported() { return this.minorSupported; }

    @Override
    public boolean isWeaponSupported() { return this.weaponSupported; }

    @Override
    public boolean isNonWeaponSupported() { return this.nonWeaponSupported; }

    @Override
    public AttackType getAttackTypeSupported() { return this.attackType; }

}
