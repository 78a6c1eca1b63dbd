/*
 * Builds six companion character classes as static constants, four static Behavior lists, and one
 * CompanionRecord per class. Each record is registered in byName under its class's classId, and
 * all six are also listed in the all array. Everything happens during class initialization, which
 * runs field initializers and static blocks in textual order, so each record exists before the
 * static block after it registers it. The classes, lists and map are public constants, so every
 * caller shares the same instances.
 */
package app.reward.definitions;

import ai.monster.behavior.Behavior;
import ai.monster.behavior.ChickenKingSummonBehavior;
import ai.monster.behavior.FighterBonus;
import ai.monster.behavior.LuckBonus;
import ai.monster.behavior.MageBonus;
import ai.monster.behavior.NecromancerBonus;
import ai.monster.behavior.RangerBonus;
import ai.monster.behavior.SummonWhenIdleBehavior;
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
import c.d.a.l0.n0.ranger.SkillCollection;
import app.skill.wizard.WizardCollection;
import c.d.a.l0.character.CharacterType;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterClasses;
import c.d.a.l0.character.classes.StatGrowth;
import chicken.skill.ChickenCollection;
import app.unit.score.ThreatScore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanionRegistry {
    /**
     * Fighter companion class: one-handed melee weapons, the fighter skill collection, a
     * FighterAttack, a ShieldOverlayFactory and a WeaponOverlayFactory. The other five constants
     * follow this positional layout, so argument order must match the CharacterClass constructor
     * exactly.
     */
    public static final CharacterClass fighter = new CharacterClass(
            "companion_fighter",
            CharacterType.FIGHTER,
            "FIGHTER_COMPANION_ICON_SPRITE",
            "FIGHTER_COMPANION_ACTION_SPRITE",
            "companion_fighter_name",
            "companion_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            CharacterClasses.fighterSlots,
            CharacterClasses.fighterWeaponSlots,
            CharacterClasses.fighterOffhandSlots,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            SkillCollections.fighterCollection,
            true, 0,
            new FighterAttack(),
            new ShieldOverlayFactory(),
            new WeaponOverlayFactory());

    /**
     * Barbarian companion class: two-handed melee weapons, the barbarian skill tree and slot sets,
     * a BarbarianTwoHandedAttack, and null where fighter passes a ShieldOverlayFactory.
     */
    public static final CharacterClass barbarian = new CharacterClass(
            "companion_barbarian",
            CharacterType.BARBARIAN,
            "BARBARIAN_ICON_SPRITE",
            "BARBARIAN_ACTION_SPRITE",
            "companion_barbarian_name",
            "companion_barbarian_description",
            "character_class_long_description_barbarian",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            CharacterClasses.barbarianSlots,
            CharacterClasses.barbarianWeaponSlots,
            CharacterClasses.barbarianOffhandSlots,
            ItemType2.WEAPON_MELEE_TWO_HANDED,
            BarbarianSkillTrees.fullTree,
            true, 0,
            new BarbarianTwoHandedAttack(),
            null,
            new TwoHandedOverlayFactory());

    /**
     * Ranger companion class: it passes 8 instead of 0 after the true flag, and null in both
     * places where fighter passes its attack and shield factory, keeping only the bow overlay
     * factory.
     */
    public static final CharacterClass ranger = new CharacterClass(
            "companion_ranger",
            CharacterType.RANGER,
            "ARCHER_COMPANION_ICON_SPRITE",
            "ARCHER_COMPANION_ACTION_SPRITE",
            "companion_ranger_name",
            "companion_ranger_description",
            "character_class_long_description_ranger",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            CharacterClasses.rangerSlots,
            CharacterClasses.rangerWeaponSlots,
            CharacterClasses.rangerOffhandSlots,
            ItemType2.WEAPON_BOW,
            SkillCollection.fullCollection,
            true, 8,
            null,
            null,
            new BowOverlayFactory());

    /**
     * Wizard companion class, built in the same way as ranger but with wand weapons, the wizard
     * collection and a WandOverlayFactory.
     */
    public static final CharacterClass wizard = new CharacterClass(
            "companion_wizard",
            CharacterType.WIZARD,
            "WIZARD_COMPANION_ICON_SPRITE",
            "WIZARD_COMPANION_ACTION_SPRITE",
            "companion_wizard_name",
            "companion_wizard_description",
            "character_class_long_description_wizard",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            CharacterClasses.wizardSlots,
            CharacterClasses.wizardWeaponSlots,
            CharacterClasses.wizardOffhandSlots,
            ItemType2.WEAPON_WAND,
            WizardCollection.collection,
            true, 8,
            null,
            null,
            new WandOverlayFactory());

    /**
     * Necromancer companion class, shaped like ranger, with skull-staff weapons and the
     * necromancer collection.
     */
    public static final CharacterClass necromancer = new CharacterClass(
            "companion_necromancer",
            CharacterType.NECROMANCER,
            "NECROMANCER_COMPANION_ICON_SPRITE",
            "NECROMANCER_COMPANION_ACTION_SPRITE",
            "companion_necromancer_name",
            "companion_necromancer_description",
            "character_class_long_description_necromancer",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            CharacterClasses.necromancerSlots,
            CharacterClasses.necromancerWeaponSlots,
            CharacterClasses.necromancerOffhandSlots,
            ItemType2.WEAPON_SKULL_STAFF,
            NecromancerCollection.collection,
            true, 8,
            null,
            null,
            new SkullStaffOverlayFactory());

    /**
     * Chicken king companion class; its name and description keys use the character_class_ prefix
     * rather than companion_, and it equips scepters with the chicken collection.
     */
    public static final CharacterClass chickenKing = new CharacterClass(
            "companion_chicken_king",
            CharacterType.CHICKEN_KING,
            "KING_ICON_SPRITE",
            "KING_ACTION_SPRITE",
            "character_class_chicken_king_name",
            "character_class_chicken_king_description",
            "character_class_long_description_chicken_king",
            StatGrowth.balancedStats,
            new ThreatScore(1.2f),
            CharacterClasses.kingSlots,
            CharacterClasses.kingWeaponSlots,
            CharacterClasses.kingOffhandSlots,
            ItemType2.SCEPTER,
            ChickenCollection.collection,
            true, 8,
            null,
            null,
            new ScepterOverlayFactory());

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on these skill lists throws
     * UnsupportedOperationException. The Behavior objects inside are created once, and every
     * record that references a list gets the same instances.
     */
    public static final List<Behavior> fighterSkills = Arrays.asList(
        new FighterBonus(),
        new LuckBonus(),
        new RangerBonus(),
        new MageBonus());
    public static final List<Behavior> barbarianSkills = Arrays.asList(
        new NecromancerBonus(),
        new FighterBonus(),
        new LuckBonus(),
        new RangerBonus(),
        new MageBonus());
    public static final List<Behavior> rangerSkills = Arrays.asList(
        new ChickenKingSummonBehavior(),
        new FighterBonus(),
        new LuckBonus(),
        new RangerBonus(),
        new MageBonus());
    public static final List<Behavior> wizardSkills = Collections.singletonList(
        new SummonWhenIdleBehavior());

    /**
     * Keyed by companionName, which each record takes from its class's classId; a second record
     * with the same classId would replace the first. It is declared before the static blocks so
     * that it is already non-null when they run.
     */
    public static final Map<String, CompanionRecord> byName = new HashMap<>();

    /**
     * Each record is created by its field initializer and registered by the static block right
     * after it; textual initialization order guarantees the record is built before it is put into
     * the map.
     */
    public static final CompanionRecord fighterRecord = new CompanionRecord(fighter.classId, fighter, fighterSkills);
    static {
        byName.put(fighterRecord.companionName, fighterRecord);
    }

    public static final CompanionRecord rangerRecord = new CompanionRecord(ranger.classId, ranger, fighterSkills);
    static {
        byName.put(rangerRecord.companionName, rangerRecord);
    }

    public static final CompanionRecord wizardRecord = new CompanionRecord(wizard.classId, wizard, fighterSkills);
    static {
        byName.put(wizardRecord.companionName, wizardRecord);
    }

    public static final CompanionRecord necromancerRecord = new CompanionRecord(necromancer.classId, necromancer, barbarianSkills);
    static {
        byName.put(necromancerRecord.companionName, necromancerRecord);
    }

    public static final CompanionRecord chickenKingRecord = new CompanionRecord(chickenKing.classId, chickenKing, rangerSkills);
    static {
        byName.put(chickenKingRecord.companionName, chickenKingRecord);
    }

    public static final CompanionRecord barbarianRecord = new CompanionRecord(barbarian.classId, barbarian, fighterSkills);
    static {
        byName.put(barbarianRecord.companionName, barbarianRecord);
    }

    /**
     * Holds the same six records as byName, but in a fixed order that differs from registration
     * order. A HashMap has no defined iteration order, so code that needs a stable order should
     * use this array.
     */
    public static final CompanionRecord[] all = new CompanionRecord[] {
        fighterRecord,
        rangerRecord,
        wizardRecord,
        barbarianRecord,
        necromancerRecord,
        chickenKingRecord,
    };

}
