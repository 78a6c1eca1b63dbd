/*
 * Builds a fixed catalogue of minion types when the class loads. Shared effects, one factory and
 * behavior lists come first, then character classes, then minion descriptions that each combine a
 * class with stats, a behavior list, an attack preset, five booleans, an effect, a factory and a
 * float. A static block then registers twenty descriptions in minionsByName for lookup by string,
 * and rescueMinions gathers the ten rescue descriptions into an array. Everything is static final
 * and built once, and Java initializes these fields in textual order, so each one may only rely on
 * those above it.
 */
package game.level.spawn;

import game.attack.AttackPresets;
import c.d.a.l0.character.CharacterType;
import ai.monster.behavior.BehaviorList;
import ai.monster.behavior.ChickStayNearOwnerBehavior;
import ai.monster.behavior.ExplodingSkeletonSuicideBehavior;
import game.rpg.core.level.character.behavior.FighterBonus;
import game.rpg.core.level.character.behavior.LuckBonus;
import ai.monster.behavior.MageBonus;
import ai.monster.behavior.MinionAttackOwnerTargetBehavior;
import ai.monster.behavior.MinionStayNearOwnerBehavior;
import ai.monster.behavior.PartyAttackBehavior;
import ai.monster.behavior.RangerBonus;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.StatGrowth;
import app.unit.score.RangeBonusScore;
import app.unit.score.SpeedScore;
import app.unit.score.ThreatScore;
import app.character.weapon.CrownOverlayFactory;
import app.character.weapon.MalletAttack;
import app.character.weapon.MalletOverlayFactory;
import app.character.weapon.SkeletonAttack;
import app.character.weapon.SwordAttackEffect;
import app.character.weapon.SwordOverlayFactory;
import app.character.weapon.WeaponOverlayFactory2;
import app.item.loot.ItemType2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Minions {
    /**
     * Holds a MinionLevelUp and is the effect of the whale, beholder, platino, monster army and
     * all ten rescue descriptions. The descriptions read these effects as Minions.x, a qualified
     * form that Java accepts even ahead of the declaration, where it would read null, so keep
     * these fields above them.
     */
    public static final Effect emptyEffect = new MinionLevelUp();
    /**
     * tierEffect and bonusTierEffect are two separate TierApplier instances that run the same
     * steps; tierEffect serves the charge chicken, spearman, swordsman and chick descriptions.
     */
    public static final Effect tierEffect = new TierApplier();
    /**
     * Used only by the necromancer skeleton description; as its own instance it can be told apart
     * from tierEffect by reference.
     */
    public static final Effect bonusTierEffect = new TierApplier();
    /**
     * Used only by barbarianWeeHordeMinion; LevelApplier and TierApplier both store the int in the
     * battle state before they recompute.
     */
    public static final Effect levelEffect = new LevelApplier();
    /**
     * One shared BasicActorFactory, passed by every description that uses emptyEffect.
     */
    public static final ActorFactory af = new BasicActorFactory();

    /**
     * Used by all ten rescue descriptions. Arrays.asList gives a fixed-size list, and each
     * BehaviorList here is a single instance shared by every description that names it.
     */
    public static final BehaviorList wanderBehaviors = new BehaviorList(Arrays.asList(
            new LuckBonus(),
            new RangerBonus(),
            new MageBonus()
    ));
    /**
     * Used by the barbarian wee horde, spearman, swordsman, whale and beholder descriptions; it
     * differs from wanderBehaviors only in having FighterBonus where that list has LuckBonus.
     */
    public static final BehaviorList bannerBehaviors = new BehaviorList(Arrays.asList(
            new FighterBonus(),
            new RangerBonus(),
            new MageBonus()
    ));
    /**
     * Used only by platinoMinion.
     */
    public static final BehaviorList guardBehaviors = new BehaviorList(Arrays.asList(
            new MinionAttackOwnerTargetBehavior(),
            new RangerBonus(),
            new MageBonus()
    ));
    /**
     * Used only by monsterArmyMinion; it adds MinionStayNearOwnerBehavior to the owner-target
     * attack of guardBehaviors and has no RangerBonus.
     */
    public static final BehaviorList armyBehaviors = new BehaviorList(Arrays.asList(
            new MinionAttackOwnerTargetBehavior(),
            new MinionStayNearOwnerBehavior(5),
            new MageBonus()
    ));
    /**
     * Used only by the chick description; singletonList makes an immutable one-element list, and
     * this is the only list here without MageBonus.
     */
    public static final BehaviorList lonerBehaviors = new BehaviorList(Collections.singletonList(
            new ChickStayNearOwnerBehavior()
    ));
    /**
     * Used only by the necromancer skeleton; the only list that holds FighterBonus, RangerBonus
     * and MageBonus together, placed after the suicide behavior.
     */
    public static final BehaviorList escortBehaviors = new BehaviorList(Arrays.asList(
            new ExplodingSkeletonSuicideBehavior(),
            new FighterBonus(),
            new RangerBonus(),
            new MageBonus()
    ));
    /**
     * Used only by chargeChickenMinion.
     */
    public static final BehaviorList chaseBehaviors = new BehaviorList(Arrays.asList(
            new PartyAttackBehavior(13, 12),
            new RangerBonus(),
            new MageBonus()
    ));
    /**
     * Both arrays are empty; every class below passes noItemTypes once and then noExtraItemTypes
     * twice, so all three item-type array arguments are empty for every class here.
     */
    public static final ItemType2[] noItemTypes = {};
    public static final ItemType2[] noExtraItemTypes = {};
    /**
     * Filled by the static block below; HashMap.get returns null for an id that was never
     * registered, and putting a repeated key replaces the earlier entry.
     */
    public static final Map<String, MinionDescription> minionsByName = new HashMap<>();
    /**
     * Shared by all ten rescue descriptions. It is the only class here with a null CharacterType,
     * a null action sprite name and a null weapon item type, and the only one passing false and 0
     * where the other classes pass true and 4 or 8.
     */
    public static final CharacterClass rescueMinionClass = new CharacterClass("rescue_minion",
            null, "PLAYER_033", // icon sprite name
            null, // action sprite name
            "character_class_ranger_name", "character_class_ranger_description",
            "character_class_long_description_fighter",
            StatGrowth.averageStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            null, null, false, 0, null, null, null);
    /**
     * Used by both necromancerSkeletonMinion and barbarianWeeHordeMinion. It is the only class
     * with agileStats and SpeedScore, and the only one that fills all three trailing slots, with
     * SkeletonAttack, CrownOverlayFactory and WeaponOverlayFactory2.
     */
    public static final CharacterClass necromancerSkeletonClass = new CharacterClass(
            "necromancer_skeleton",
            CharacterType.FIGHTER,
            "SKELETON_ICON_SPRITE", // icon sprite name
            "SKELETON_ACTION_SPRITE", // action sprite name
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.agileStats, new SpeedScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            null, true, 4,
            new SkeletonAttack(), new CrownOverlayFactory(), new WeaponOverlayFactory2());
    /**
     * The only class with RangeBonusScore and a two-handed melee weapon; it fills the first and
     * third trailing slots with the mallet attack and mallet overlay and leaves the middle slot
     * null.
     */
    public static final CharacterClass chickenChargeClass = new CharacterClass("chicken_charge",
            CharacterType.BARBARIAN,
            "CHICKEN_SPRITE_YELLOW", "CHICKEN_SPRITE_YELLOW",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new RangeBonusScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_MELEE_TWO_HANDED,
            null, true, 4,
            new MalletAttack(), null, new MalletOverlayFactory());
    /**
     * Passes 8 in the int argument, as the two wand classes do, where the melee classes pass 4;
     * its three trailing slots are null.
     */
    public static final CharacterClass chickenSpearmanClass = new CharacterClass(
            "chicken_spearman",
            CharacterType.RANGER,
            "CHICKEN_SPRITE_BLACK", "CHICKEN_SPRITE_BLACK",
            "character_class_ranger_name", "character_class_ranger_description",
            "character_class_long_description_ranger",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.SPEAR,
            null, true, 8,
            null, null, null);
    /**
     * Same shape as the spearman class, but with a one-handed weapon, 4, and the sword attack and
     * sword overlay in the first and third trailing slots.
     */
    public static final CharacterClass chickenSwordsmanClass = new CharacterClass("chicken_swordsman",
            CharacterType.FIGHTER,
            "CHICKEN_SPRITE_WHITE", "CHICKEN_SPRITE_WHITE",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            null, true, 4, new SwordAttackEffect(), null, new SwordOverlayFactory());
    /**
     * Unlike the other chicken classes, its icon and action sprite names differ.
     */
    public static final CharacterClass chickenChickClass = new CharacterClass("chicken_chick",
            CharacterType.FIGHTER,
            "CHICKEN_BABY_YELLOW_CENTER", "CHICKEN_BABY_YELLOW2",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            null, true, 4, null, null, null);
    /**
     * The whale, beholder, platino and monster army classes all use strongStats, ThreatScore and
     * null trailing slots; whale takes a one-handed weapon and 4.
     */
    public static final CharacterClass whaleClass = new CharacterClass("whale",
            CharacterType.FIGHTER,
            "MONSTER_AQUATIC_WHALE_LIGHT", "MONSTER_AQUATIC_WHALE_LIGHT",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            null, true, 4, null, null, null);
    /**
     * beholderClass and platinoClass differ only in id and sprite names: both are WIZARD with a
     * wand and 8.
     */
    public static final CharacterClass beholderClass = new CharacterClass("beholder",
            CharacterType.WIZARD,
            "MONSTER_ELEMENTAL_EYE_BEHOLDER", "MONSTER_ELEMENTAL_EYE_BEHOLDER",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_WAND,
            null, true, 8, null, null, null);
    public static final CharacterClass platinoClass = new CharacterClass("platino",
            CharacterType.WIZARD,
            "MONSTER_REPTILE_122_PLATINO", "MONSTER_REPTILE_122_PLATINO",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_WAND,
            null, true, 8, null, null, null);

    /**
     * Same arguments as whaleClass apart from the id and sprite names.
     */
    public static final CharacterClass monsterArmyClass = new CharacterClass("monster_army_minion",
            CharacterType.FIGHTER, "MONSTER_HUMANOID_040_WALRUS_MAN", "MONSTER_HUMANOID_040_WALRUS_MAN",
            "character_class_fighter_name", "character_class_fighter_description",
            "character_class_long_description_fighter",
            StatGrowth.strongStats, new ThreatScore(1.2f),
            noItemTypes, noExtraItemTypes, noExtraItemTypes,
            ItemType2.WEAPON_MELEE_ONE_HANDED,
            null, true, 4, null, null, null);


    /**
     * Argument order: two strings, icon sprite name, class, StatGrowth, behavior list, attack
     * preset, five booleans, effect, factory, float. This is the only description with a null
     * attack preset, and MeleeActorFactory builds it as a NecromancerCharacter.
     */
    public static final MinionDescription necromancerSkeletonMinion = new MinionDescription(
            "necromancer_minion_skeleton", "necromancer_minion_skeleton",  "SKELETON_ICON_SPRITE",
            necromancerSkeletonClass, StatGrowth.agileStats,
            escortBehaviors, null,
            true, true, false, false, true,
            Minions.bonusTierEffect, new MeleeActorFactory(), 1.f);
    /**
     * Reuses necromancerSkeletonClass but with strongStats and bannerBehaviors. Its booleans,
     * true, false, true, false, true, form a pattern no other description has; it is the only one
     * with levelEffect, and it passes null in the factory slot.
     */
    public static final MinionDescription barbarianWeeHordeMinion = new MinionDescription(
            "barbarian_wee_horde", "barbarian_wee_horde", "BARBARIAN_ICON_SPRITE",
            necromancerSkeletonClass, StatGrowth.strongStats,
            bannerBehaviors, AttackPresets.crossbowBolt,
            true, false, true,
            false, true,
            Minions.levelEffect, null, 1.f);
    /**
     * Built by a PlayerActorFactory, and through chaseBehaviors it is the only user of
     * PartyAttackBehavior; all four chicken descriptions pass .75f as the last argument.
     */
    public static final MinionDescription chargeChickenMinion = new MinionDescription(
            "charge_chicken", "chicken_charge", "CHICKEN_SPRITE_YELLOW",
            chickenChargeClass, StatGrowth.strongStats,
            chaseBehaviors, AttackPresets.crossbowBolt,
            true, true, false,
            false, true,
            Minions.tierEffect, new PlayerActorFactory(), .75f);
    /**
     * SpearActorFactory builds a StaticMinion, which receives neither overlay argument. This is
     * the only description using longbowShot, and apart from the chick the only chicken with its
     * fifth boolean false.
     */
    public static final MinionDescription chickenSpearmanMinion = new MinionDescription(
            "chicken_spearman", "chicken_spearman", "CHICKEN_SPRITE_BLACK",
            chickenSpearmanClass, StatGrowth.strongStats,
            bannerBehaviors, AttackPresets.longbowShot,
            true, true, false,
            false, false,
            Minions.tierEffect, new SpearActorFactory(), .75f);
    /**
     * Example: minionsByName.get("chicken_swordsman") returns this description, and its
     * FlyingActorFactory then builds a SpinSwordCharacter that keeps both overlay arguments.
     */
    public static final MinionDescription chickenSwordsmanMinion = new MinionDescription(
            "chicken_swordsman", "chicken_swordsman", "CHICKEN_SPRITE_WHITE",
            chickenSwordsmanClass, StatGrowth.strongStats,
            bannerBehaviors, AttackPresets.crossbowBolt,
            true, true, false,
            false, true,
            Minions.tierEffect, new FlyingActorFactory(), .75f);
    /**
     * The only description whose five booleans are all false; it pairs the one-element
     * lonerBehaviors with an NpcActorFactory.
     */
    public static final MinionDescription chickenChickMinion = new MinionDescription(
            "chicken_chick", "chicken_chick", "CHICKEN_BABY_YELLOW_CENTER",
            chickenChickClass, StatGrowth.strongStats,
            lonerBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            false,false,
            Minions.tierEffect, new NpcActorFactory(), .75f);
    /**
     * Whale and beholder pass 1.5f, the largest float value here. This description and the three
     * after it use emptyEffect, the shared af and the booleans true, true, false, false, false.
     */
    public static final MinionDescription whaleMinion = new MinionDescription(
            "whale", "minion_name_whale", "MONSTER_AQUATIC_WHALE_LIGHT",
            whaleClass, StatGrowth.strongStats, bannerBehaviors,
            AttackPresets.daggerStab,true, true, false,
            false, false,
            Minions.emptyEffect, Minions.af, 1.5f);
    /**
     * Uses fireBlast; together with platino's lightningBolt these are the two descriptions built
     * on wand classes.
     */
    public static final MinionDescription beholderMinion = new MinionDescription(
            "beholder", "elemental_eye_beholder", "MONSTER_ELEMENTAL_EYE_BEHOLDER",
            beholderClass, StatGrowth.strongStats, bannerBehaviors,
            AttackPresets.fireBlast, true, true, false,
            false, false,
            Minions.emptyEffect, Minions.af, 1.5f);
    /**
     * Platino and monster army pass 1.f, as the skeleton, barbarian and rescue descriptions do.
     */
    public static final MinionDescription platinoMinion = new MinionDescription(
            "platino", "monster_reptile_platino", "MONSTER_REPTILE_122_PLATINO",
            platinoClass, StatGrowth.strongStats, guardBehaviors,
            AttackPresets.lightningBolt, true, true, false,
            false, false,
            Minions.emptyEffect, Minions.af, 1.f);
    /**
     * Pairs monsterArmyClass with armyBehaviors and axeChop.
     */
    public static final MinionDescription monsterArmyMinion = new MinionDescription(
            "monster_army_minion", "monster_army", "MONSTER_HUMANOID_040_WALRUS_MAN",
            monsterArmyClass, StatGrowth.strongStats, armyBehaviors,
            AttackPresets.axeChop, true, true, false,
            false, false,
            Minions.emptyEffect, Minions.af, 1.f);

    /**
     * The ten rescue descriptions differ only in their two strings and icon sprite: all use
     * rescueMinionClass, averageStats, wanderBehaviors, crossbowBolt, emptyEffect, af and 1.f.
     * Only these set the fourth boolean to true, with the other four false.
     */
    public static final MinionDescription rescueMinionSusie = new MinionDescription(
            "rescue_minion_susie", "minion_name_susie", "MONSTER_HUMANOID_035_WINGED_GIRL",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionPrisonerBob = new MinionDescription(
            "rescue_minion_prisoner_bob", "minion_name_prisoner_bob",
            "MONSTER_HUMANOID_027_PRISONER",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionFiremanPete = new MinionDescription(
            "rescue_minion_fireman_pete", "minion_name_fireman_pete",
            "MONSTER_HUMANOID_021_FIREMAN_2",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionBilly = new MinionDescription(
            "rescue_minion_billy", "minion_name_billy",
            "MONSTER_HUMANOID_063_BILLY",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionFarmerFred = new MinionDescription(
            "rescue_minion_farmer_fred", "minion_name_farmer_fred",
            "MONSTER_HUMANOID_092_FARMER2",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionSammy = new MinionDescription(
            "rescue_minion_sammy", "minion_name_sammy",
            "MONSTER_HUMANOID_080_SAMMY",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionNed = new MinionDescription(
            "rescue_minion_ned", "minion_name_ned",
            "MONSTER_HUMANOID_084",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionTommy = new MinionDescription(
            "rescue_minion_tommy", "minion_name_tommy",
            "PLAYER_006_TOMMY",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionJoey = new MinionDescription(
            "rescue_minion_joey", "minion_name_joey",
            "PLAYER_010_JOEY",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);
    public static final MinionDescription rescueMinionMarvin = new MinionDescription(
            "rescue_minion_marvin", "rescue_minion_marvin",
            "PLAYER_013_MARVIN",
            rescueMinionClass, StatGrowth.averageStats,
            wanderBehaviors, AttackPresets.crossbowBolt,
            false, false, false,
            true, false,
            Minions.emptyEffect, Minions.af, 1.f);

    // Register every minion description under its id.
    static {
        // These five keys are string literals equal to the first string each description was built
        // with, so changing that string also means changing the literal; the later entries take
        // their key from the description's id field.
        minionsByName.put("necromancer_minion_skeleton", necromancerSkeletonMinion);
        minionsByName.put("barbarian_wee_horde", barbarianWeeHordeMinion);
        minionsByName.put("charge_chicken", chargeChickenMinion);
        // Example: minionsByName.get("chicken_spearman") returns chickenSpearmanMinion, whose
        // SpearActorFactory then builds a StaticMinion.
        minionsByName.put("chicken_spearman", chickenSpearmanMinion);
        minionsByName.put("chicken_swordsman", chickenSwordsmanMinion);
        minionsByName.put(chickenChickMinion.id, chickenChickMinion);
        minionsByName.put(whaleMinion.id, whaleMinion);
        minionsByName.put(beholderMinion.id, beholderMinion);
        minionsByName.put(platinoMinion.id, platinoMinion);
        minionsByName.put(monsterArmyMinion.id, monsterArmyMinion);
        // All ten rescue descriptions are registered here, in the same order as rescueMinions
        // below.
        minionsByName.put(rescueMinionSusie.id, rescueMinionSusie);
        minionsByName.put(rescueMinionPrisonerBob.id, rescueMinionPrisonerBob);
        minionsByName.put(rescueMinionFiremanPete.id, rescueMinionFiremanPete);
        minionsByName.put(rescueMinionBilly.id, rescueMinionBilly);
        minionsByName.put(rescueMinionFarmerFred.id, rescueMinionFarmerFred);
        minionsByName.put(rescueMinionSammy.id, rescueMinionSammy);
        minionsByName.put(rescueMinionNed.id, rescueMinionNed);
        minionsByName.put(rescueMinionTommy.id, rescueMinionTommy);
        minionsByName.put(rescueMinionJoey.id, rescueMinionJoey);
        minionsByName.put(rescueMinionMarvin.id, rescueMinionMarvin);
    }


    /**
     * Declared after the static block, so it is built once that block has run; the block does not
     * read it. The trailing comma is legal in a Java array initializer.
     */
    public static final MinionDescription[] rescueMinions = {
            rescueMinionSusie,
            rescueMinionPrisonerBob,
            rescueMinionFiremanPete,
            rescueMinionBilly,
            rescueMinionFarmerFred,
            rescueMinionSammy,
            rescueMinionNed,
            rescueMinionTommy,
            rescueMinionJoey,
            rescueMinionMarvin,
    };

}
