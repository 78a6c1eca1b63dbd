/*
 * Defines the six built-in character classes as static constants, together with the equipment slot
 * arrays they reference, and offers a case-insensitive lookup by class id. Each class's full slot
 * array is its weapon slot array followed by its off-hand array in the same order, and all three
 * are passed to CharacterClass together. The all array gathers the classes for findByName, so a
 * new class must be added there to be found.
 */
package c.d.a.l0.character.classes;

import app.character.weapon.BarbarianTwoHandedAttack;
import app.character.weapon.BowOverlayFactory;
import app.character.weapon.FighterAttack;
import app.character.weapon.ScepterOverlayFactory;
import app.character.weapon.ShieldOverlayFactory;
import app.character.weapon.SkullStaffOverlayFactory;
import app.character.weapon.TwoHandedOverlayFactory;
import app.character.weapon.WandOverlayFactory;
import app.character.weapon.WeaponOverlayFactory;
import app.item.loot.ItemType2;
import app.skill.barbarian.BarbarianSkillTrees;
import app.skill.fighter.SkillCollections;
import app.skill.necromancer.NecromancerCollection;
import app.unit.score.ThreatScore;
import c.d.a.l0.character.CharacterType;
import c.d.a.l0.n0.ranger.SkillCollection;
import chicken.skill.ChickenCollection;

public class CharacterClasses {
    /**
     * The fighter has a one-handed weapon plus armor, helmet, shield and boots; fighterWeaponSlots
     * and fighterOffhandSlots below split this same list, so the three must be edited together.
     */
    public final static ItemType2[] fighterSlots = new ItemType2[]{
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            ItemType2.ARMOR,
            ItemType2.HELMET,
            ItemType2.SHIELD,
            ItemType2.BOOT};
    public final static ItemType2[] fighterWeaponSlots = new ItemType2[]{
            ItemType2.WEAPON_MELEE_ONE_HANDED};
    public final static ItemType2[] fighterOffhandSlots = new ItemType2[]{
            ItemType2.ARMOR,
            ItemType2.HELMET,
            ItemType2.SHIELD,
            ItemType2.BOOT};
    /**
     * The barbarian swaps the shield for an amulet, which leaves the two-handed weapon alone in
     * its weapon slot.
     */
    public final static ItemType2[] barbarianSlots = new ItemType2[]{
            ItemType2.WEAPON_MELEE_TWO_HANDED,
            ItemType2.ARMOR,
            ItemType2.HELMET,
            ItemType2.BOOT,
            ItemType2.AMULET
    };
    public final static ItemType2[] barbarianWeaponSlots = new ItemType2[]{
            ItemType2.WEAPON_MELEE_TWO_HANDED};
    public final static ItemType2[] barbarianOffhandSlots = new ItemType2[]{
            ItemType2.ARMOR,
            ItemType2.HELMET,
            ItemType2.BOOT,
            ItemType2.AMULET
    };
    /**
     * The ranger wears a ring and belt instead of a helmet and shield, with a bow as its only
     * weapon slot.
     */
    public final static ItemType2[] rangerSlots = new ItemType2[]{
            ItemType2.WEAPON_BOW,
            ItemType2.ARMOR,
            ItemType2.RING,
            ItemType2.BOOT,
            ItemType2.BELT};
    public final static ItemType2[] rangerWeaponSlots = new ItemType2[]{
            ItemType2.WEAPON_BOW};
    public final static ItemType2[] rangerOffhandSlots = new ItemType2[]{
            ItemType2.ARMOR,
            ItemType2.RING,
            ItemType2.BOOT,
            ItemType2.BELT
    };
    /**
     * The wizard and necromancer share the same four off-hand types, robes, hat, amulet and ring,
     * and differ only in weapon.
     */
    public final static ItemType2[] wizardSlots = new ItemType2[]{
            ItemType2.WEAPON_WAND,
            ItemType2.ROBES,
            ItemType2.HAT,
            ItemType2.AMULET,
            ItemType2.RING};
    public final static ItemType2[] wizardWeaponSlots = new ItemType2[]{
            ItemType2.WEAPON_WAND};
    public final static ItemType2[] wizardOffhandSlots = new ItemType2[]{
            ItemType2.ROBES,
            ItemType2.HAT,
            ItemType2.AMULET,
            ItemType2.RING
    };
    public final static ItemType2[] necromancerSlots = new ItemType2[]{
            ItemType2.WEAPON_SKULL_STAFF,
            ItemType2.ROBES,
            ItemType2.HAT,
            ItemType2.AMULET,
            ItemType2.RING};
    public final static ItemType2[] necromancerWeaponSlots = new ItemType2[]{
            ItemType2.WEAPON_SKULL_STAFF};
    public final static ItemType2[] necromancerOffhandSlots = new ItemType2[]{
            ItemType2.ROBES,
            ItemType2.HAT,
            ItemType2.AMULET,
            ItemType2.RING
    };
    /**
     * The king's weapon slot is a scepter, and its off-hand list adds a crown.
     */
    public final static ItemType2[] kingSlots = new ItemType2[]{
            ItemType2.SCEPTER,
            ItemType2.CROWN,
            ItemType2.ROBES,
            ItemType2.BELT,
            ItemType2.RING};
    public final static ItemType2[] kingWeaponSlots = new ItemType2[]{
            ItemType2.SCEPTER};
    public final static ItemType2[] kingOffhandSlots = new ItemType2[]{
            ItemType2.CROWN,
            ItemType2.ROBES,
            ItemType2.BELT,
            ItemType2.RING
    };

    /**
     * All six classes use balancedStats and a ThreatScore of 1.2f. After the skill tree come the
     * unused flag, maxLevel 4, then actionHandler, startingItems and levelUpRules, and the fighter
     * is the only class with a value in every one of the last three.
     */
    public final static CharacterClass fighter = new CharacterClass("FIGHTER",
            CharacterType.FIGHTER,
            "FIGHTER_ICON_SPRITE",
            "FIGHTER_ACTION_SPRITE",
            "character_class_fighter_name",
            "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            fighterSlots,
            fighterWeaponSlots,
            fighterOffhandSlots,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            SkillCollections.fighterCollection,
            true,
            4,
            new FighterAttack(),
            new ShieldOverlayFactory(),
            new WeaponOverlayFactory());

    /**
     * Like the fighter, the barbarian has maxLevel 4 and an attack action, but it has no
     * startingItems factory, so that field is null.
     */
    public final static CharacterClass barbarian = new CharacterClass("BARBARIAN",
            CharacterType.BARBARIAN,
            "BARBARIAN_ICON_SPRITE",
            "BARBARIAN_ACTION_SPRITE",
            "character_class_barbarian_name",
            "character_class_barbarian_description",
            "character_class_long_description_barbarian",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            barbarianSlots,
            barbarianWeaponSlots,
            barbarianOffhandSlots,
            ItemType2.WEAPON_MELEE_TWO_HANDED,
            BarbarianSkillTrees.fullTree,
            true,
            4,
            new BarbarianTwoHandedAttack(),
            null,
            new TwoHandedOverlayFactory());

    /**
     * Ranger, wizard, necromancer and chicken king use maxLevel 8 with null actionHandler and
     * startingItems; only their levelUpRules factory is set.
     */
    public final static CharacterClass ranger = new CharacterClass("RANGER",
            CharacterType.RANGER,
            "RANGER_ICON_SPRITE",
            "RANGER_ACTION_SPRITE",
            "character_class_ranger_name",
            "character_class_ranger_description",
            "character_class_long_description_ranger",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            rangerSlots,
            rangerWeaponSlots,
            rangerOffhandSlots,
            ItemType2.WEAPON_BOW,
            SkillCollection.fullCollection,
            true,
            8,
            null,
            null,
            new BowOverlayFactory());

    /**
     * The skill tree is named with its full package because the simple name SkillCollections is
     * already imported from the fighter package.
     */
    public final static CharacterClass wizard = new CharacterClass("WIZARD",
            CharacterType.WIZARD,
            "WIZARD_ICON_SPRITE",
            "WIZARD_ACTION_SPRITE",
            "character_class_wizard_name",
            "character_class_wizard_description",
            "character_class_long_description_wizard",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            wizardSlots,
            wizardWeaponSlots,
            wizardOffhandSlots,
            ItemType2.WEAPON_WAND,
            app.skill.wizard.
                    SkillCollections.fullCollection, true,
            8,
            null,
            null,
            new WandOverlayFactory());

    public final static CharacterClass necromancer = new CharacterClass("NECROMANCER",
            CharacterType.NECROMANCER,
            "NECROMANCER_ICON_SPRITE",
            "NECROMANCER_ACTION_SPRITE",
            "character_class_necromancer_name",
            "character_class_necromancer_description",
            "character_class_long_description_necromancer",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            necromancerSlots,
            necromancerWeaponSlots,
            necromancerOffhandSlots,
            ItemType2.WEAPON_SKULL_STAFF,
            NecromancerCollection.collection,
            true,
            8,
            null,
            null,
            new SkullStaffOverlayFactory());

    /**
     * Uses the KING sprite names, while its id and localization keys say CHICKEN_KING.
     */
    public final static CharacterClass chickenKing = new CharacterClass("CHICKEN_KING",
             CharacterType.CHICKEN_KING,
            "KING_ICON_SPRITE",
            "KING_ACTION_SPRITE",
            "character_class_chicken_king_name",
            "character_class_chicken_king_description",
            "character_class_long_description_chicken_king",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            kingSlots,
            kingWeaponSlots,
            kingOffhandSlots,
            ItemType2.SCEPTER,
            ChickenCollection.collection, true,
            8,
            null,
            null,
            new ScepterOverlayFactory());

    /**
     * Declared after the class constants because static fields initialize in textual order; placed
     * earlier, it would hold nulls. Its order, fighter, ranger, wizard, barbarian, necromancer,
     * chicken king, differs from the declaration order and is the order findByName checks.
     */
    public final static CharacterClass[] all = new CharacterClass[]{
            fighter,
            ranger,
            wizard,
            barbarian,
            necromancer,
            chickenKing,
    };

    /**
     * Compares ignoring case against classId, so "ranger" or "Ranger" returns ranger; an unknown
     * id returns null, and a null name throws NullPointerException on the first comparison.
     */
    public static CharacterClass findByName(String name) {
        for (int i = 0; i < all.length; i++) {
            if (name.equalsIgnoreCase(all[i].classId)) return all[i];
        }
        return null;
    }
}
