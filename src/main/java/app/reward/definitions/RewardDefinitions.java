/*
 * Defines the companion reward catalog as static constants. It holds five CharacterClass
 * definitions, one MonsterSprite for the cow, and five CompanionInfo entries, each pairing a key,
 * the shared traits list, a class and, for the cow only, the monster definition. The creator
 * classes read the CompanionInfo constants for their ids, icons and the definitions they hand to
 * CharacterReward. Static fields initialize in textual order, so each CompanionInfo must stay
 * below the traits and class fields it reads.
 */
package app.reward.definitions;

import ai.monster.behavior.Behavior;
import ai.monster.behavior.ConfigurableBehaviorFactory;
import ai.monster.behavior.MageBonus;
import ai.monster.behavior.RangerBonus;
import game.attack.AttackPresets;
import c.d.a.l0.character.CharacterType;
import app.character.classes.BalancedStats;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterClasses;
import app.character.weapon.BarbarianTwoHandedAttack;
import app.character.weapon.BowOverlayFactory;
import app.character.weapon.FighterAttack;
import app.character.weapon.ShieldOverlayFactory;
import app.character.weapon.TwoHandedOverlayFactory;
import app.character.weapon.WandOverlayFactory;
import app.character.weapon.WeaponOverlayFactory;
import app.item.loot.ItemType;
import app.monster.MonsterSprite;
import app.skill.barbarian.BarbarianSkillTrees;
import app.skill.fighter.SkillCollections;
import c.d.a.l0.n0.ranger.SkillCollection;
import app.unit.score.ThreatScore;

import java.util.Arrays;
import java.util.List;

public class RewardDefinitions {

    /**
     * All five CompanionInfo entries share this one list instance. Arrays.asList makes it
     * fixed-size, so add or remove throws UnsupportedOperationException, while set is allowed and
     * would change every companion at once.
     */
    public static final List<Behavior> traits = Arrays.asList(
            new ConfigurableBehaviorFactory(),
            new RangerBonus(),
            new MageBonus()
    );

    /**
     * Fighter companions use one-handed melee weapons, the fighter slot sets, the basic fighter
     * skill collection, and a FighterAttack followed by shield and weapon overlay factories.
     */
    public static final CharacterClass fighterClass
            = new CharacterClass(
            "reward_fighter",
            CharacterType.FIGHTER,
            "FIGHTER_MERCENARY_ICON_SPRITE",
            "FIGHTER_MERCENARY_ACTION_SPRITE",
            "reward_character_fighter_name",
            "reward_character_fighter_description",
            "character_class_long_description_fighter",
            BalancedStats.INSTANCE,
            new ThreatScore(1.2F),
            CharacterClasses.fighterSlots,
            CharacterClasses.fighterWeaponSlots,
            CharacterClasses.fighterOffhandSlots,
            ItemType.WEAPON_MELEE_ONE_HANDED,
            SkillCollections.basicCollection,
            false,
            0,
            new FighterAttack(),
            new ShieldOverlayFactory(),
            new WeaponOverlayFactory());

    /**
     * The barbarian differs from the fighter in its two-handed weapons, its skill tree and its
     * attack. It passes null where the fighter passes its shield overlay factory and uses a
     * two-handed overlay factory.
     */
    public static final CharacterClass barbarianClass
            = new CharacterClass(
            "reward_barbarian",
            CharacterType.BARBARIAN,
            "BARBARIAN_ICON_SPRITE",
            "BARBARIAN_ACTION_SPRITE",
            "reward_character_barbarian_name",
            "reward_character_barbarian_description",
            "character_class_long_description_barbarian",
            BalancedStats.INSTANCE,
            new ThreatScore(1.2F),
            CharacterClasses.barbarianSlots,
            CharacterClasses.barbarianWeaponSlots,
            CharacterClasses.barbarianOffhandSlots,
            ItemType.WEAPON_MELEE_TWO_HANDED,
            BarbarianSkillTrees.basicTree,
            false,
            0,
            new BarbarianTwoHandedAttack(),
            null,
            new TwoHandedOverlayFactory());

    /**
     * The ranger passes null where the fighter passes its attack and its shield factory, and uses
     * bow weapons with a bow overlay factory.
     */
    public static final CharacterClass rangerClass
            = new CharacterClass(
            "reward_ranger",
            CharacterType.RANGER,
            "ARCHER_MERCENARY_ICON_SPRITE",
            "ARCHER_MERCENARY_ACTION_SPRITE",
            "reward_character_ranger_name",
            "reward_character_ranger_description",
            "character_class_long_description_ranger",
            BalancedStats.INSTANCE,
            new ThreatScore(1.2F),
            CharacterClasses.rangerSlots,
            CharacterClasses.rangerWeaponSlots,
            CharacterClasses.rangerOffhandSlots,
            ItemType.WEAPON_BOW,
            SkillCollection.basicCollection,
            false,
            0,
            null,
            null,
            new BowOverlayFactory());

    /**
     * The wizard follows the ranger's pattern with wands, the lightning skill collection and a
     * wand overlay factory.
     */
    public static final CharacterClass wizardClass
            = new CharacterClass(
            "reward_wizard",
            CharacterType.WIZARD,
            "WIZARD_COMPANION_ICON_SPRITE",
            "WIZARD_COMPANION_ACTION_SPRITE",
            "reward_character_wizard_name",
            "reward_character_wizard_description",
            "character_class_long_description_wizard",
            BalancedStats.INSTANCE,
            new ThreatScore(1.2F),
            CharacterClasses.wizardSlots,
            CharacterClasses.wizardWeaponSlots,
            CharacterClasses.wizardOffhandSlots,
            ItemType.WEAPON_WAND,
            app.skill.wizard.SkillCollections.lightningCollection,
            false,
            0,
            null,
            null,
            new WandOverlayFactory());

    /**
     * The cow class has a null character type and passes null in the skill collection slot and in
     * every slot that holds a factory for the fighter. It reuses the fighter action sprite and
     * long description and the wizard slot sets.
     */
    public static final CharacterClass fireCowClass
            = new CharacterClass(
            "reward_fire_cow",
            null,
            "MONSTER_QUADRUPED_011_COW2",
            "FIGHTER_MERCENARY_ACTION_SPRITE",
            "reward_character_fire_cow_name",
            "reward_character_fire_cow_description",
            "character_class_long_description_fighter",
            BalancedStats.INSTANCE,
            new ThreatScore(1.2F),
            CharacterClasses.wizardSlots,
            CharacterClasses.wizardWeaponSlots,
            CharacterClasses.wizardOffhandSlots,
            ItemType.WEAPON_MELEE_ONE_HANDED,
            null,
            false,
            0,
            null,
            null,
            null);

    /**
     * This monster definition carries the fire ball attack preset. CharacterReward takes a
     * companion's attack from monsterDefinition.attackFactory whenever a monster definition is
     * set.
     */
    public static final MonsterSprite cowMonsterClass =
            new MonsterSprite(
                    "reward_fire_cow",
                    "monster_quadruped_cow",
                    "monster_quadruped_cow_plural",
                    "MONSTER_QUADRUPED_010_COW",
                    BalancedStats.INSTANCE,
                    null,
                    AttackPresets.fireBall,
                    new ThreatScore(1.2F));

    /**
     * Each of these entries reads classId from its class. If it were declared above that class,
     * the field would still be null and class initialization would throw a NullPointerException.
     */
    public static final CompanionInfo fighterReward
            = new CompanionInfo(
            fighterClass.classId,
            traits,
            fighterClass,
            null
    );

    public static final CompanionInfo rangerReward
            = new CompanionInfo(
            rangerClass.classId,
            traits,
            rangerClass,
            null
    );

    public static final CompanionInfo barbarianReward
            = new CompanionInfo(
            barbarianClass.classId,
            traits,
            barbarianClass,
            null
    );

    public static final CompanionInfo wizardReward
            = new CompanionInfo(
            wizardClass.classId,
            traits,
            wizardClass,
            null
    );

    /**
     * Unlike the other entries, the cow uses a literal key. It is the only entry with a non-null
     * fourth argument, the cow monster definition.
     */
    public static final CompanionInfo fireCowReward =
            new CompanionInfo(
                    "reward_fire_cow",
                    traits,
                    fireCowClass,
                    cowMonsterClass);
}
