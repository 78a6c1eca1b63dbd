/*
 * Contract for factories that create an item bonus for a given level, rarity and major or minor
 * slot, and report which slots and item kinds they support.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.item.ItemRarity;

public interface BonusCreator {

    String getId();

    ItemBonus createBonus(int level, ItemRarity itemRarity, boolean major);

    boolean isMajorSupported();

    boolean isMinorSupported();

    boolean isWeaponSupported();

    boolean isNonWeaponSupported();

    AttackType getAttackTypeSupported();

}
