/*
 * Numbers each damage type with a code that getByCode maps back, returning null for an unknown
 * code, and picks one of the four non-physical types at random.
 */
package com.solnevan.heroism.model.attack;

import com.solnevan.heroism.util.Rand;

public enum DamageType {

    PHYSICAL(0),
    FIRE(1),
    ICE(2),
    POISON(3),
    SHOCK(4);

    private int code;

    DamageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static DamageType getByCode(int code) {
        DamageType[] values = DamageType.values();
        for (int i = 0; i < values.length; i++) {
            DamageType value = values[i];
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    public static DamageType getRandomMagicDamageType() {
        // PHYSICAL is never returned.
        switch (Rand.randomInt(4)) {
            case 0:
                return FIRE;
            case 1:
                return ICE;
            case 2:
                return POISON;
            case 3:
                return SHOCK;
            // Any value outside 0 to 3 falls back to FIRE.
            default:
                return FIRE;
        }
    }

}
