/*
 * Builds a static catalog of monster descriptions when the class initializes. First it sets up
 * shared health-score thresholds, attack aliases and behavior brains. Then each public field calls
 * one of four factory methods, which construct a MonsterSprite with StatGrowth.frailStats and
 * register it in descriptionsById under its first string argument. Group arrays then collect the
 * registered instances by family, and a closing static block checks the boss arrays and logs
 * mismatches without stopping. Java runs static initializers top to bottom, so the map and brains
 * must come before any sprite, and the arrays and checks after them.
 */
package app.monster;

import app.common.text.util.LayoutUtil;
import game.attack.AttackFactory;
import game.attack.AttackPresets;
import ai.monster.behavior.Behavior;
import ai.monster.behavior.BehaviorList;
import ai.monster.behavior.MonsterArmyGroupStayNearArmyBehavior;
import ai.monster.behavior.MonsterArmyGroupStayNearPartyBehavior;
import ai.monster.behavior.MonsterArmyGroupStayNearPartyBehavior2;
import ai.monster.behavior.MonsterAttackNearbyAdventurerBehavior;
import ai.monster.behavior.MonsterBrain;
import ai.monster.behavior.MonsterPatrolBehavior;
import ai.monster.behavior.MonsterRandomWanderBehavior;
import ai.monster.behavior.NearestTargetBehavior;
import c.d.a.l0.character.classes.StatGrowth;
import app.unit.score.BaseScore;
import app.unit.score.HealthScore;
import app.save2.SaveUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, and no instance is ever needed. The first use of any member, whether
 * reading a field or calling register, runs every initializer below exactly once. So touching a
 * single sprite field constructs and registers the whole catalog, including the entry created
 * inside the anonymous static block that no field keeps.
 */
public class MonsterDescriptions {

    /**
     * HealthScore built from 0.40f and passed as the defendScore of most entries: every boss, the
     * mega boss and the bulk of ordinary creatures. One instance is handed to all of them, so any
     * state kept inside it is shared by every sprite that receives it.
     */
    public static final BaseScore fractionHigh = new HealthScore(0.40f);
    /**
     * HealthScore from 0.20f, given to the seventeen slimes and to demonBlob2 and
     * demonSerpentineWinged. Ranked by value, the five thresholds run VeryLow 0.10 < Low 0.20 <
     * Mid 0.32 < High 0.40 < VeryHigh 0.60, even though they are declared in a different order.
     */
    public static final BaseScore fractionLow = new HealthScore(0.20f);
    /**
     * HealthScore from 0.10f, the smallest threshold. Only the four slug and snail entries (ps1 to
     * ps4) pass it.
     */
    public static final BaseScore fractionVeryLow = new HealthScore(0.10f);
    /**
     * HealthScore from 0.60f, the largest threshold. It is used by the eleven rodent entries,
     * including both rabbits, and by pestSpiderHell and aquaticSharkKiller.
     */
    public static final BaseScore fractionVeryHigh = new HealthScore(0.60f);
    /**
     * HealthScore from 0.32f, which sits between Low and High. Only the five army walrus entries
     * built with createHumanoid pass it.
     */
    public static final BaseScore fractionMid = new HealthScore(0.32f);

    /**
     * Registry keyed by each sprite's name field, the first argument of every factory call. It is
     * filled by register while the fields below initialize. It must stay declared above the first
     * factory call: register reaches it from inside a method, and the compiler does not flag that
     * as a forward reference. If it were moved below the sprites it would still be null when
     * createBoss first runs, and class initialization would fail with ExceptionInInitializerError.
     * Keys are case-sensitive Strings, so "MB1" and "mb1" are separate entries.
     */
    public static final Map<String, MonsterSprite> descriptionsById = new HashMap<>();

    /**
     * Each alias copies the reference held by the matching AttackPresets field at the moment this
     * class initializes. Most entries use swordSlash, and the other aliases pick the attack of
     * individual creatures.
     */
    public static final AttackFactory swordSlash = AttackPresets.swordSlash;
    /**
     * axeChop is passed only by the five army walrus entries created with createHumanoid; no other
     * entry uses it.
     */
    public static final AttackFactory axeChop = AttackPresets.axeChop;
    public static final AttackFactory bowShot = AttackPresets.bowShot;
    public static final AttackFactory poisonCloud = AttackPresets.poisonCloud;
    public static final AttackFactory fireStorm = AttackPresets.fireStorm;
    public static final AttackFactory shockWave = AttackPresets.shockWave;
    public static final AttackFactory iceBlast = AttackPresets.iceBlast;
    public static final AttackFactory shockNova = AttackPresets.shockNova;

    /**
     * Immutable one-element list, so set, add and remove all throw UnsupportedOperationException.
     * The same list is the second argument of both standardBrain and alternateBrain. Its
     * MonsterAttackNearbyAdventurerBehavior is a separate instance from the ones inside
     * standardBehaviors and roamingBehaviors.
     */
    public static final List<Behavior> bossBehaviors = Collections.singletonList(
            new MonsterAttackNearbyAdventurerBehavior()
    );

    /**
     * Fixed-size list backed by an array: set works, but add or remove throws. The order is kept
     * exactly as written. These two behavior instances are reached by every sprite built with
     * standardBrain, so any state they hold is shared across all those monsters.
     */
    public static final List<Behavior> standardBehaviors = Arrays.asList(
            new MonsterAttackNearbyAdventurerBehavior(),
            new MonsterRandomWanderBehavior()
    );

    /**
     * Same shape as standardBehaviors, with MonsterPatrolBehavior in the place of
     * MonsterRandomWanderBehavior. That swap is the only difference between standardBrain and
     * alternateBrain.
     */
    public static final List<Behavior> roamingBehaviors = Arrays.asList(
            new MonsterAttackNearbyAdventurerBehavior(),
            new MonsterPatrolBehavior()
    );

    /**
     * A single MonsterBrain instance is shared by every entry that passes standardBrain; no sprite
     * gets its own copy. MonsterBrain is assignable to BehaviorList, which is the type the
     * factories accept.
     */
    public static final BehaviorList standardBrain = new MonsterBrain(standardBehaviors, bossBehaviors);

    /**
     * Differs from standardBrain only in its first list. Many creature families alternate between
     * the two brains from one entry to the next.
     */
    public static final BehaviorList alternateBrain = new MonsterBrain(roamingBehaviors, bossBehaviors);

    /**
     * Six behaviors in a fixed order: the attack behavior sits in the middle, with two
     * stay-near-army and three stay-near-party variants around it. Each constructor argument is
     * passed through unchanged; what the integers mean is defined by the behavior classes
     * themselves. Reordering the list changes what MonsterBrain receives.
     */
    public static final List<Behavior> armyBehaviors = Arrays.asList(
            new MonsterArmyGroupStayNearArmyBehavior(18),
            new MonsterArmyGroupStayNearPartyBehavior2(12),
            new MonsterArmyGroupStayNearPartyBehavior(11),
            new MonsterAttackNearbyAdventurerBehavior(),
            new MonsterArmyGroupStayNearPartyBehavior2(7),
            new MonsterArmyGroupStayNearArmyBehavior(14)
    );

    /**
     * Passes the same list object as both arguments, unlike standardBrain and alternateBrain,
     * which pair two different lists. Only the five createHumanoid walrus entries use this brain.
     */
    public static final BehaviorList armyBrain = new MonsterBrain(armyBehaviors, armyBehaviors);

    /**
     * Immutable singleton, shared as both arguments of nearestBrain.
     */
    public static final List<Behavior> nearestBehaviors = Collections.singletonList(
            new NearestTargetBehavior()
    );

    /**
     * Used only by the seven entries from demonTwoHeaded through aquaticSeaSnakeTan. None of those
     * seven appears in any group array below, so they are reachable only through their own fields
     * or through descriptionsById.
     */
    public static final BehaviorList nearestBrain = new MonsterBrain(nearestBehaviors, nearestBehaviors);

    /**
     * Adds m to descriptionsById and hands the same object back; the factories ignore the return
     * value. A null m throws NullPointerException at m.name. A null name is accepted, because
     * HashMap allows a null key.
     */
    public static MonsterSprite register(MonsterSprite m) {
        if (descriptionsById.containsKey(m.name)) {
            // A duplicate name is only reported through LayoutUtil.logMessage, with the name
            // passed alongside the message prefix. Nothing is thrown or skipped, so loading
            // carries on.
            LayoutUtil.logMessage(LayoutUtil.messageBuilder("MonsterDescriptions.addDescription() MONSTER ID COLLISION! id="), m.name);
        }
        // Runs even after a collision, so the later sprite replaces the earlier one in the map.
        // The earlier sprite stays reachable through its own field. Example: if two calls both
        // used "g01", descriptionsById.get("g01") would return the second sprite, while
        // goblinSmall would still hold the first.
        descriptionsById.put(m.name, m);
        return m;
    }

    /**
     * Factory for the thirteen bossMonsters entries. It builds a MonsterSprite with
     * StatGrowth.frailStats and the flags true, false, false, then registers it. The closing
     * validation expects isFlying() to be true for every sprite listed in bossMonsters.
     */
    public static MonsterSprite createBoss(String name, String index, String altIndex, String aIndex,
                                           BehaviorList brain, AttackFactory attack, BaseScore defendScore) {
        // The flags differ from createMegaBoss only in the second boolean, and from createHumanoid
        // in both the first and third.
        MonsterSprite m = new MonsterSprite(name, index, altIndex, aIndex, StatGrowth.frailStats, brain, attack, defendScore, true, false, false);
        register(m);
        return m;
    }

    /**
     * Factory used once, for megaBossCow. Its flags are true, true, false. The closing validation
     * requires both isFlying() and isBoss() to be true for every sprite in megaBossMonsters.
     */
    public static MonsterSprite createMegaBoss(String name, String index, String altIndex, String aIndex,
                                               BehaviorList brain, AttackFactory attack, BaseScore defendScore) {
        MonsterSprite m = new MonsterSprite(name, index, altIndex, aIndex, StatGrowth.frailStats, brain, attack, defendScore, true, true, false);
        register(m);
        return m;
    }

    /**
     * Factory used only by the five army walrus entries. Its flags are false, false, true, and it
     * is always combined here with armyBrain, axeChop and fractionMid.
     */
    public static MonsterSprite createHumanoid(String name, String index, String altIndex, String aIndex,
                                               BehaviorList brain, AttackFactory attack, BaseScore defendScore) {
        MonsterSprite m = new MonsterSprite(name, index, altIndex, aIndex, StatGrowth.frailStats, brain, attack, defendScore, false, false, true);
        register(m);
        return m;
    }

    /**
     * Factory behind every non-boss entry except the army walruses. It uses the shorter
     * MonsterSprite constructor with no flag arguments, so whatever defaults that constructor
     * applies decide the flag state of these sprites.
     */
    public static MonsterSprite createMonster(String name, String index, String altIndex, String aIndex,
                                              BehaviorList brain, AttackFactory attack, BaseScore defendScore) {
        // Like the other factories, it always passes StatGrowth.frailStats. Sprites therefore
        // differ only in their strings, brain, attack, defendScore and flags.
        MonsterSprite m = new MonsterSprite(name, index, altIndex, aIndex, StatGrowth.frailStats, brain, attack, defendScore);
        register(m);
        return m;
    }

    /**
     * First of the createBoss entries, b01 through b13. All thirteen are listed in bossMonsters in
     * the same order. A new boss added here must also be added to that array, or the closing
     * isFlying() check will never see it.
     */
    public static final MonsterSprite mummyTwoHeaded = createBoss("b01", "monster_undead_mummy_two_headed", "monster_undead_mummy_two_headed_plural", "MONSTER_UNDEAD_MUMMY6_TWO_HEADED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite koboldKing = createBoss("b02", "monster_undead_kobold_king", "monster_undead_kobold_king_plural", "MONSTER_UNDEAD_KOBOLD_KING_0206", alternateBrain, shockWave, fractionHigh);
    public static final MonsterSprite koboldAncient = createBoss("b03", "monster_undead_kobold_ancient", "monster_undead_kobold_ancient_plural", "MONSTER_UNDEAD_KOBOLD_ANCIENT_EVIL7", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite darkBeast = createBoss("b04", "monster_quadruped_dark_beast", "monster_quadruped_dark_beast_plural", "MONSTER_QUADRUPED_007", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite orcCyclops = createBoss("b05", "monster_player_orc_cyclops", "monster_player_orc_cyclops_plural", "PLAYER_127_ORC", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite wormRedLarge = createBoss("b06", "monster_pest_insect_worm_red_large", "monster_pest_insect_worm_red_large_plural", "MONSTER_PEST_WORM_34", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite moth = createBoss("b07", "monster_pest_insect_moth", "monster_pest_insect_moth_plural", "MONSTER_PEST_INSECT_13", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite earthEater = createBoss("b08", "monster_misc_earth_eater", "monster_misc_earth_eater_plural", "MONSTER_MISC_ANIMAL_70", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalWarrior = createBoss("b09", "elemental_warrior", "elemental_warrior_plural", "MONSTER_ELEMENTAL_WARRIOR", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalEyeBeholder = createBoss("b10", "elemental_eye_beholder", "elemental_eye_beholder_plural", "MONSTER_ELEMENTAL_EYE_BEHOLDER", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite dogTwoHeaded = createBoss("b11", "dog_two_headed", "dog_two_headed_plural", "MONSTER_DOG_BROWN_TWO_HEADED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonBlob = createBoss("b12", "demon_blob", "demon_blob_plural", "MONSTER_DEMON_BLOB", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonToad = createBoss("b13", "demon_toad", "demon_toad_plural", "MONSTER_DEMON_GREEN_FROG_LIKE", standardBrain, swordSlash, fractionHigh);
    /**
     * Uses the same fourth argument as quadrupedCowDeath. register compares only the first
     * argument, and "MB1" differs from "mb1" (miscBillypoo) by case, so neither entry collides
     * with another.
     */
    public static final MonsterSprite megaBossCow = createMegaBoss("MB1", "monster_mega_boss_cow", "monster_mega_boss_cow_plural", "MONSTER_QUADRUPED_011_COW2", standardBrain, swordSlash, fractionHigh);

    /**
     * Goblins g01 to g08 all end up in goblins, in this order. Their attacks vary between bowShot,
     * poisonCloud, swordSlash, fireStorm and iceBlast, while all of them share fractionHigh.
     */
    public static final MonsterSprite goblinSmall = createMonster("g01", "monster_undead_goblin_small", "monster_undead_goblin_small_plural", "MONSTER_UNDEAD_GOBLIN0", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite goblinPoisonous = createMonster("g02", "monster_undead_goblin_poisonous", "monster_undead_goblin_poisonous_plural", "MONSTER_UNDEAD_GOBLIN1", alternateBrain, poisonCloud, fractionHigh);
    public static final MonsterSprite goblinRogue = createMonster("g03", "monster_undead_goblin_rogue", "monster_undead_goblin_rogue_plural", "MONSTER_UNDEAD_GOBLIN2", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite goblinFire = createMonster("g04", "monster_undead_goblin_fire", "monster_undead_goblin_fire_plural", "MONSTER_UNDEAD_GOBLIN3", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite goblin = createMonster("g05", "monster_undead_goblin", "monster_undead_goblin_plural", "MONSTER_UNDEAD_GOBLIN4", alternateBrain, iceBlast, fractionHigh);
    public static final MonsterSprite goblinVenomous = createMonster("g06", "monster_undead_goblin_venomous", "monster_undead_goblin_venomous_plural", "MONSTER_UNDEAD_GOBLIN5", standardBrain, poisonCloud, fractionHigh);
    public static final MonsterSprite goblinTwoHeaded = createMonster("g07", "monster_undead_goblin_two_headed", "monster_undead_goblin_two_headed_plural", "MONSTER_UNDEAD_GOBLIN6", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite goblinLarge = createMonster("g08", "monster_undead_goblin_large", "monster_undead_goblin_large_plural", "MONSTER_UNDEAD_GOBLIN7", alternateBrain, bowShot, fractionHigh);
    /**
     * Mummies m01 to m03 form undeadMummies. The boss mummyTwoHeaded is registered separately and
     * is not part of that array.
     */
    public static final MonsterSprite undeadMummySmall = createMonster("m01", "monster_undead_mummy_small", "monster_undead_mummy_small_plural", "MONSTER_UNDEAD_MUMMY0", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadMummy = createMonster("m02", "monster_undead_mummy", "monster_undead_mummy_plural", "MONSTER_UNDEAD_MUMMY5", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadMummyLarge = createMonster("m03", "monster_undead_mummy_large", "monster_undead_mummy_large_plural", "MONSTER_UNDEAD_MUMMY7", alternateBrain, swordSlash, fractionHigh);
    /**
     * Kobold skeletons s01 to s04 form undeadKoboldSkeletons in this order. Their fourth arguments
     * count up from one suffix to the next.
     */
    public static final MonsterSprite undeadKoboldSkeleton = createMonster("s01", "monster_undead_kobold_skeleton", "monster_undead_kobold_skeleton_plural", "MONSTER_UNDEAD_KOBOLD_SKELETON_0200", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadKoboldSkeletonFire = createMonster("s02", "monster_undead_kobold_skeleton_fire", "monster_undead_kobold_skeleton_fire_plural", "MONSTER_UNDEAD_KOBOLD_SKELETON_0201", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite undeadKoboldSkeletonPoisonous = createMonster("s03", "monster_undead_kobold_skeleton_poisonous", "monster_undead_kobold_skeleton_poisonous_plural", "MONSTER_UNDEAD_KOBOLD_SKELETON_0202", standardBrain, poisonCloud, fractionHigh);
    public static final MonsterSprite undeadKoboldSkeletonFaded = createMonster("s04", "monster_undead_kobold_skeleton_faded", "monster_undead_kobold_skeleton_faded_plural", "MONSTER_UNDEAD_KOBOLD_SKELETON_0203", alternateBrain, swordSlash, fractionHigh);
    /**
     * k01 and k02 make up undeadKobolds. The kobold bosses b02 and b03 are kept apart from them,
     * in bossMonsters.
     */
    public static final MonsterSprite undeadKobold = createMonster("k01", "monster_undead_kobold", "monster_undead_kobold_plural", "MONSTER_UNDEAD_KOBOLD4", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadKoboldRipe = createMonster("k02", "monster_undead_kobold_ripe", "monster_undead_kobold_ripe_plural", "MONSTER_UNDEAD_KOBOLD5", alternateBrain, swordSlash, fractionHigh);
    /**
     * Vampires v01 to v04 go into undeadVampires. undeadVampireHandsome is the one vampire that
     * passes iceBlast.
     */
    public static final MonsterSprite undeadVampire = createMonster("v01", "monster_undead_vampire", "monster_undead_vampire_plural", "MONSTER_UNDEAD_VAMPIRE_0300", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadVampireOverweight = createMonster("v02", "monster_undead_vampire_overweight", "monster_undead_vampire_overweight_plural", "MONSTER_UNDEAD_VAMPIRE_0301", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadVampireUnpleasant = createMonster("v03", "monster_undead_vampire_unpleasant", "monster_undead_vampire_unpleasant_plural", "MONSTER_UNDEAD_VAMPIRE_0302", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadVampireHandsome = createMonster("v04", "monster_undead_vampire_handsome", "monster_undead_vampire_handsome_plural", "MONSTER_UNDEAD_VAMPIRE_0303", alternateBrain, iceBlast, fractionHigh);
    /**
     * gs1 and gs2 form undeadGhosts. That array literal ends with a trailing comma, which Java
     * ignores, so it still holds two entries.
     */
    public static final MonsterSprite undeadGhostFaded = createMonster("gs1", "monster_undead_ghost_faded", "monster_undead_ghost_faded_plural", "MONSTER_UNDEAD_GHOST_0401", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadGhost = createMonster("gs2", "monster_undead_ghost", "monster_undead_ghost_plural", "MONSTER_UNDEAD_GHOST_0402", alternateBrain, swordSlash, fractionHigh);
    /**
     * r01 to r03 form undeadReapers, with the poisonous one using poisonCloud.
     */
    public static final MonsterSprite undeadReaper = createMonster("r01", "monster_undead_reaper", "monster_undead_reaper_plural", "MONSTER_UNDEAD_REAPER_0500", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadReaperPoisonous = createMonster("r02", "monster_undead_reaper_poisonous", "monster_undead_reaper_poisonous_plural", "MONSTER_UNDEAD_REAPER_0501", standardBrain, poisonCloud, fractionHigh);
    public static final MonsterSprite undeadReaperGrey = createMonster("r03", "monster_undead_reaper_grey", "monster_undead_reaper_grey_plural", "MONSTER_UNDEAD_REAPER_0502", alternateBrain, swordSlash, fractionHigh);
    /**
     * The two wraiths share undeadWraiths with undeadDarkness (dk1), which is declared right after
     * them.
     */
    public static final MonsterSprite undeadWraith = createMonster("wr1", "monster_undead_wraith", "monster_undead_wraith_plural", "MONSTER_UNDEAD_WRAITH_0600", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadWraithSorrowful = createMonster("wr2", "monster_undead_wraith_sorrowful", "monster_undead_wraith_sorrowful_plural", "MONSTER_UNDEAD_WRAITH_0601", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite undeadDarkness = createMonster("dk1", "monster_undead_darkness", "monster_undead_darkness_plural", "MONSTER_UNDEAD_DARKNESS_0801", alternateBrain, swordSlash, fractionHigh);
    /**
     * undeadDogSkeletons lists undeadDogSkeleton (ds2) before undeadDogSkeletonMini (ds1), which
     * is the reverse of the declaration order here.
     */
    public static final MonsterSprite undeadDogSkeletonMini = createMonster("ds1", "monster_undead_dog_skeleton_mini", "monster_undead_dog_skeleton_mini_plural", "MONSTER_UNDEAD_DOG_SKELETON_0901", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite undeadDogSkeleton = createMonster("ds2", "monster_undead_dog_skeleton", "monster_undead_dog_skeleton_plural", "MONSTER_UNDEAD_DOG_SKELETON_0900", standardBrain, swordSlash, fractionHigh);

    /**
     * All seventeen slimes pass fractionLow and appear in slimes in this order. Their keys run
     * from "sl1" to "sl17"; because they are Strings, "sl1" and "sl10" are distinct keys and no
     * numeric ordering is implied.
     */
    public static final MonsterSprite slimeBlue = createMonster("sl1", "monster_slime_blue", "monster_slime_blue_plural", "MONSTER_SLIME_BLUE_00", standardBrain, iceBlast, fractionLow);
    public static final MonsterSprite slimeBrown = createMonster("sl2", "monster_slime_brown", "monster_slime_brown_plural", "MONSTER_SLIME_BROWN_01", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeWhite = createMonster("sl3", "monster_slime_white", "monster_slime_white_plural", "MONSTER_SLIME_WHITE_02", alternateBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeGreen = createMonster("sl4", "monster_slime_green", "monster_slime_green_plural", "MONSTER_SLIME_GREEN_03", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimePink = createMonster("sl5", "monster_slime_pink", "monster_slime_pink_plural", "MONSTER_SLIME_PINK_04", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimePurple = createMonster("sl6", "monster_slime_purple", "monster_slime_purple_plural", "MONSTER_SLIME_PURPLE_05", alternateBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeBubble = createMonster("sl7", "monster_slime_bubble", "monster_slime_bubble_plural", "MONSTER_SLIME_BUBBLE_10", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeBrownSack = createMonster("sl8", "monster_slime_brown_sack", "monster_slime_brown_sack_plural", "MONSTER_SLIME_BROWN_SACK_11", alternateBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeBlack = createMonster("sl9", "monster_slime_black", "monster_slime_black_plural", "MONSTER_SLIME_BLACK_12", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeCorroded = createMonster("sl10", "monster_slime_corroded", "monster_slime_corroded_plural", "MONSTER_SLIME_CORRODED_20", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeSeeing = createMonster("sl11", "monster_slime_seeing", "monster_slime_seeing_plural", "MONSTER_SLIME_SEEING_21", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeOrange = createMonster("sl12", "monster_slime_orange", "monster_slime_orange_plural", "MONSTER_SLIME_ORANGE_22", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeMiniBlue = createMonster("sl13", "monster_slime_mini_blue", "monster_slime_mini_blue_plural", "MONSTER_SLIME_MINI_BLUE_30", alternateBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeMini = createMonster("sl14", "monster_slime_mini", "monster_slime_mini_plural", "MONSTER_SLIME_MINI_31", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeMiniOrange = createMonster("sl15", "monster_slime_mini_orange", "monster_slime_mini_orange_plural", "MONSTER_SLIME_MINI_ORANGE_32", standardBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeMucusGreen = createMonster("sl16", "monster_slime_mucus_green", "monster_slime_mucus_green_plural", "MONSTER_SLIME_MUCUS_GREEN_40", alternateBrain, swordSlash, fractionLow);
    public static final MonsterSprite slimeMucusBlue = createMonster("sl17", "monster_slime_mucus_blue", "monster_slime_mucus_blue_plural", "MONSTER_SLIME_MUCUS_BLUE_41", standardBrain, swordSlash, fractionLow);

    /**
     * All eleven rodent entries pass fractionVeryHigh. The two rabbits go into rabbits rather than
     * rodents, so rodents holds nine entries.
     */
    public static final MonsterSprite rodentSquirrelBrown = createMonster("rs0", "monster_rodent_squirrel_brown", "monster_rodent_squirrel_brown_plural", "MONSTER_RODENT_00_SQUIRREL_BROWN", alternateBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentSquirrelGrey = createMonster("rs1", "monster_rodent_squirrel_grey", "monster_rodent_squirrel_grey_plural", "MONSTER_RODENT_01_SQUIRREL_GREY", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRabbitBrown = createMonster("rr1", "monster_rodent_rabbit_brown", "monster_rodent_rabbit_brown_plural", "MONSTER_RODENT_02_RABBIT_BROWN", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRabbitGrey = createMonster("rr2", "monster_rodent_rabbit_grey", "monster_rodent_rabbit_grey_plural", "MONSTER_RODENT_03_RABBIT_GREY", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRatSmall = createMonster("rr3", "monster_rodent_rat_small", "monster_rodent_rat_small_plural", "MONSTER_RODENT_10_RAT_SMALL", alternateBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRat = createMonster("rr4", "monster_rodent_rat", "monster_rodent_rat_plural", "MONSTER_RODENT_11_RAT", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRatLargeBrown = createMonster("rr5", "monster_rodent_rat_large_brown", "monster_rodent_rat_large_brown_plural", "MONSTER_RODENT_12_RAT_LARGE_BROWN", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRatLargeGrey = createMonster("rr6", "monster_rodent_rat_large_grey", "monster_rodent_rat_large_grey_plural", "MONSTER_RODENT_13_RAT_LARGE_GREY", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentRatPoisonous = createMonster("rr7", "monster_rodent_rat_poisonous", "monster_rodent_rat_poisonous_plural", "MONSTER_RODENT_20_RAT_POISONOUS", alternateBrain, poisonCloud, fractionVeryHigh);
    public static final MonsterSprite rodentRatZombie = createMonster("rr8", "monster_rodent_rat_zombie", "monster_rodent_rat_zombie_plural", "MONSTER_RODENT_21_RAT_ZOMBIE", standardBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite rodentMole = createMonster("rr9", "monster_rodent_mole", "monster_rodent_mole_plural", "MONSTER_RODENT_22_MOLE", standardBrain, swordSlash, fractionVeryHigh);
    
    /**
     * Both fire cats are grouped in fireCats together with the cat creatures cat9 and cat10, not
     * with the other reptiles.
     */
    public static final MonsterSprite reptileFireCatSmall = createMonster("rf1", "monster_reptile_fire_cat_small", "monster_reptile_fire_cat_small_plural", "MONSTER_REPTILE_FIRE_CAT_SMALL_000", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite reptileFireCat = createMonster("rf2", "monster_reptile_fire_cat", "monster_reptile_fire_cat_plural", "MONSTER_REPTILE_FIRE_CAT_001", standardBrain, fireStorm, fractionHigh);
    /**
     * rf3 and rf4 sit in mixedSerpents alongside serpents from the aquatic and humanoid families.
     */
    public static final MonsterSprite reptileFlyingSerpentSmall = createMonster("rf3", "monster_reptile_flying_serpent_small", "monster_reptile_flying_serpent_small_plural", "MONSTER_REPTILE_FLYING_SERPENT_SMALL_002", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileFlyingSerpent = createMonster("rf4", "monster_reptile_flying_serpent", "monster_reptile_flying_serpent_plural", "MONSTER_REPTILE_FLYING_SERPENT_003", standardBrain, shockNova, fractionHigh);
    /**
     * The two blue devils form reptileBlueDevils; the larger one passes iceBlast.
     */
    public static final MonsterSprite reptileBlueDevilSmall = createMonster("rb1", "monster_reptile_blue_devil_small", "monster_reptile_blue_devil_small_plural", "MONSTER_REPTILE_BLUE_DEVIL_SMALL_016", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileBlueDevil = createMonster("rb2", "monster_reptile_blue_devil", "monster_reptile_blue_devil_plural", "MONSTER_REPTILE_BLUE_DEVIL_017", standardBrain, iceBlast, fractionHigh);
    /**
     * The brown, black and green serpents (rb3 to rb8, rg1, rg2) all go into mixedSerpents.
     */
    public static final MonsterSprite reptileBrownSerpentSmall = createMonster("rb3", "monster_reptile_brown_serpent_small", "monster_reptile_brown_serpent_small_plural", "MONSTER_REPTILE_BROWN_SERPENT_SMALL_040", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileBrownSerpent = createMonster("rb4", "monster_reptile_brown_serpent", "monster_reptile_brown_serpent_plural", "MONSTER_REPTILE_BROWN_SERPENT_041", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileBrownSerpentLarge = createMonster("rb5", "monster_reptile_brown_serpent_large", "monster_reptile_brown_serpent_large_plural", "MONSTER_REPTILE_BROWN_SERPENT_LARGE_042", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileBlackSerpentSmall = createMonster("rb6", "monster_reptile_black_serpent_small", "monster_reptile_black_serpent_small_plural", "MONSTER_REPTILE_BLACK_SERPENT_043", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileBlackSerpent = createMonster("rb7", "monster_reptile_black_serpent", "monster_reptile_black_serpent_plural", "MONSTER_REPTILE_BLACK_SERPENT_LARGE_044", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileBlackSerpentVenomous = createMonster("rb8", "monster_reptile_black_serpent_venomous", "monster_reptile_black_serpent_venomous_plural", "MONSTER_REPTILE_BLACK_SERPENT_POISONOUS_045", standardBrain, poisonCloud, fractionHigh);
    public static final MonsterSprite reptileGreenSnakeSmall = createMonster("rg1", "monster_reptile_green_snake_small", "monster_reptile_green_snake_small_plural", "MONSTER_REPTILE_GREEN_SNAKE_SMALL_046", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileGreenSnake = createMonster("rg2", "monster_reptile_green_snake", "monster_reptile_green_snake_plural", "MONSTER_REPTILE_GREEN_SNAKE_047", standardBrain, swordSlash, fractionHigh);
    /**
     * Snake women rw1 to rw10 form reptileSnakeWomen in this exact order, each small variant
     * followed by its full-size counterpart.
     */
    public static final MonsterSprite reptileSnakeWomanBrownSmall = createMonster("rw1", "monster_reptile_snake_woman_brown_small", "monster_reptile_snake_woman_brown_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BROWN_SMALL050", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanBrown = createMonster("rw2", "monster_reptile_snake_woman_brown", "monster_reptile_snake_woman_brown_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BROWN_051", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanBloodySmall = createMonster("rw3", "monster_reptile_snake_woman_bloody_small", "monster_reptile_snake_woman_bloody_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_SMALL052", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanBloody = createMonster("rw4", "monster_reptile_snake_woman_bloody", "monster_reptile_snake_woman_bloody_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLOODY_053", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanAngrySmall = createMonster("rw5", "monster_reptile_snake_woman_angry_small", "monster_reptile_snake_woman_angry_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_SMALL_054", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanAngry = createMonster("rw6", "monster_reptile_snake_woman_angry", "monster_reptile_snake_woman_angry_plural", "MONSTER_REPTILE_SNAKE_WOMAN_ANGRY_055", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanBlueSmall = createMonster("rw7", "monster_reptile_snake_woman_blue_small", "monster_reptile_snake_woman_blue_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLUE_SMALL_056", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanBlue = createMonster("rw8", "monster_reptile_snake_woman_blue", "monster_reptile_snake_woman_blue_plural", "MONSTER_REPTILE_SNAKE_WOMAN_BLUE_057", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanGreenSmall = createMonster("rw9", "monster_reptile_snake_woman_green_small", "monster_reptile_snake_woman_green_small_plural", "MONSTER_REPTILE_SNAKE_WOMAN_GREEN_SMALL_060", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileSnakeWomanGreen = createMonster("rw10", "monster_reptile_snake_woman_green", "monster_reptile_snake_woman_green_plural", "MONSTER_REPTILE_SNAKE_WOMAN_GREEN_061", standardBrain, swordSlash, fractionHigh);
    /**
     * The lizard and chameleon keys interleave (rl1, rc1, rl2, rl3), and reptileLizards keeps them
     * in that declaration order.
     */
    public static final MonsterSprite reptileLizard = createMonster("rl1", "monster_reptile_lizard", "monster_reptile_lizard_plural", "MONSTER_REPTILE_LIZARD_080", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileChameleon = createMonster("rc1", "monster_reptile_chameleon", "monster_reptile_chameleon_plural", "MONSTER_REPTILE_CHAMELEON_082", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileLizardAngry = createMonster("rl2", "monster_reptile_lizard_angry", "monster_reptile_lizard_angry_plural", "MONSTER_REPTILE_LIZARD_ANGRY_090", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite reptileLizardMean = createMonster("rl3", "monster_reptile_lizard_mean", "monster_reptile_lizard_mean_plural", "MONSTER_REPTILE_LIZARD_MEAN_091", standardBrain, swordSlash, fractionHigh);

    static {
        // Registered only; no field keeps this one.
        createMonster("rp1", "monster_reptile_platino", "monster_reptile_platino_plural", "MONSTER_REPTILE_122_PLATINO", standardBrain, swordSlash, fractionHigh);
    }
    
    /**
     * The two cows share quadrupedBulls with the three bulls, giving that array five entries.
     */
    public static final MonsterSprite quadrupedCow = createMonster("qc1", "monster_quadruped_cow", "monster_quadruped_cow_plural", "MONSTER_QUADRUPED_010_COW", alternateBrain, swordSlash, fractionHigh);
    /**
     * Its fourth argument is the same string megaBossCow uses. Only the first argument is a
     * registry key, so the shared string causes no collision.
     */
    public static final MonsterSprite quadrupedCowDeath = createMonster("qc2", "monster_quadruped_cow_death", "monster_quadruped_cow_death_plural", "MONSTER_QUADRUPED_011_COW2", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedBullInsane = createMonster("qb1", "monster_quadruped_bull_insane", "monster_quadruped_bull_insane_plural", "MONSTER_QUADRUPED_012_BULL_BROWN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedBullEvil = createMonster("qb2", "monster_quadruped_bull_evil", "monster_quadruped_bull_evil_plural", "MONSTER_QUADRUPED_013_BULL_BROWN2", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedBullHorrific = createMonster("qb3", "monster_quadruped_bull_horrific", "monster_quadruped_bull_horrific_plural", "MONSTER_QUADRUPED_014_BULL_BROWN3", alternateBrain, swordSlash, fractionHigh);
    /**
     * The six rams form quadrupedRams in declaration order, and their fourth arguments count up
     * from one entry to the next.
     */
    public static final MonsterSprite quadrupedRamWhiteSmall = createMonster("qr1", "monster_quadruped_ram_white_small", "monster_quadruped_ram_white_small_plural", "MONSTER_QUADRUPED_020_RAM_WHITE_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRamWhite = createMonster("qr2", "monster_quadruped_ram_white", "monster_quadruped_ram_white_plural", "MONSTER_QUADRUPED_021_RAM_WHITE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRamGreyDoom = createMonster("qr3", "monster_quadruped_ram_grey_doom", "monster_quadruped_ram_grey_doom_plural", "MONSTER_QUADRUPED_022_RAM_GREY_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRamGreyForbidden = createMonster("qr4", "monster_quadruped_ram_grey_forbidden", "monster_quadruped_ram_grey_forbidden_plural", "MONSTER_QUADRUPED_023_RAM_GREY", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRamGreyDeath = createMonster("qr5", "monster_quadruped_ram_grey_death", "monster_quadruped_ram_grey_death_plural", "MONSTER_QUADRUPED_024_RAM_BLACK_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRamGreyCelestial = createMonster("qr6", "monster_quadruped_ram_grey_celestial", "monster_quadruped_ram_grey_celestial_plural", "MONSTER_QUADRUPED_025_RAM_BLACK", standardBrain, swordSlash, fractionHigh);
    /**
     * The six sheep form quadrupedSheep, alternating a small variant and a full-size one.
     */
    public static final MonsterSprite quadrupedSheepWhiteSmall = createMonster("qs1", "monster_quadruped_sheep_white_small", "monster_quadruped_sheep_white_small_plural", "MONSTER_QUADRUPED_030_SHEEP_WHITE_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedSheepWhite = createMonster("qs2", "monster_quadruped_sheep_white", "monster_quadruped_sheep_white_plural", "MONSTER_QUADRUPED_031_SHEEP_WHITE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedSheepGreySmall = createMonster("qs3", "monster_quadruped_sheep_grey_small", "monster_quadruped_sheep_grey_small_plural", "MONSTER_QUADRUPED_032_SHEEP_GREY_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedSheepGrey = createMonster("qs4", "monster_quadruped_sheep_grey", "monster_quadruped_sheep_grey_plural", "MONSTER_QUADRUPED_033_SHEEP_GREY", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedSheepBlackSmall = createMonster("qs5", "monster_quadruped_sheep_black_small", "monster_quadruped_sheep_black_small_plural", "MONSTER_QUADRUPED_034_SHEEP_BLACK_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedSheepBlack = createMonster("qs6", "monster_quadruped_sheep_black", "monster_quadruped_sheep_black_plural", "MONSTER_QUADRUPED_035_SHEEP_BLACK", standardBrain, swordSlash, fractionHigh);
    /**
     * Deer, elephants and rhinos each form a two-entry array: quadrupedDeers, quadrupedElephants
     * and quadrupedRhinos.
     */
    public static final MonsterSprite quadrupedDeer = createMonster("qd1", "monster_quadruped_deer", "monster_quadruped_deer_plural", "MONSTER_QUADRUPED_080_DEER", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedDeerStag = createMonster("qd2", "monster_quadruped_deer_stag", "monster_quadruped_deer_stag_plural", "MONSTER_QUADRUPED_081_DEER_ANTLERS", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedElephantRaging = createMonster("qe1", "monster_quadruped_elephant_raging", "monster_quadruped_elephant_raging_plural", "MONSTER_QUADRUPED_090_ELEPHANT", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedElephantChaotic = createMonster("qe2", "monster_quadruped_elephant_chaotic", "monster_quadruped_elephant_chaotic_plural", "MONSTER_QUADRUPED_091_ELEPHANT2", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRhino = createMonster("qo1", "monster_quadruped_rhino", "monster_quadruped_rhino_plural", "MONSTER_QUADRUPED_100_RHINO", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite quadrupedRhinoMerciless = createMonster("qo2", "monster_quadruped_rhino_merciless", "monster_quadruped_rhino_merciless_plural", "MONSTER_QUADRUPED_101_RHINO2", standardBrain, swordSlash, fractionHigh);
    
    /**
     * Orcs o01 to o07 form playerOrcs. The orcCyclops boss uses a neighbouring fourth argument but
     * belongs only to bossMonsters.
     */
    public static final MonsterSprite playerOrcBasic = createMonster("o01", "monster_player_orc_basic", "monster_player_orc_basic_plural", "PLAYER_120_ORC", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerOrcWarrior = createMonster("o02", "monster_player_orc_warrior", "monster_player_orc_warrior_plural", "PLAYER_121_ORC_WARRIOR", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerOrcFighter = createMonster("o03", "monster_player_orc_fighter", "monster_player_orc_fighter_plural", "PLAYER_122_ORC_FIGHTER", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerOrcKarate = createMonster("o04", "monster_player_orc_karate", "monster_player_orc_karate_plural", "PLAYER_123_ORC_KARATE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerOrcPirate = createMonster("o05", "monster_player_orc_pirate", "monster_player_orc_pirate_plural", "PLAYER_124_ORC_PIRATE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerOrcFierce = createMonster("o06", "monster_player_orc_fierce", "monster_player_orc_fierce_plural", "PLAYER_125_ORC", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerOrcMystical = createMonster("o07", "monster_player_orc_mystical", "monster_player_orc_mystical_plural", "PLAYER_126_ORC", standardBrain, iceBlast, fractionHigh);

    /**
     * Dragon men dm1 to dm8 form playerDragonMen. Their attacks include bowShot for the ranger and
     * fireStorm for the fiery variant.
     */
    public static final MonsterSprite playerDragonManBasic = createMonster("dm1", "monster_player_dragon_man_basic", "monster_player_dragon_man_basic_plural", "PLAYER_140_DRAGON_MAN_BASIC", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerDragonManExplorer = createMonster("dm2", "monster_player_dragon_man_explorer", "monster_player_dragon_man_explorer_plural", "PLAYER_141_DRAGON_MAN_EXPLORER", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerDragonManFighter = createMonster("dm3", "monster_player_dragon_man_fighter", "monster_player_dragon_man_fighter_plural", "PLAYER_142_DRAGON_MAN_FIGHTER", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerDragonManRuffian = createMonster("dm4", "monster_player_dragon_man_ruffian", "monster_player_dragon_man_ruffian_plural", "PLAYER_143_DRAGON_MAN_RUFFIAN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerDragonManRanger = createMonster("dm5", "monster_player_dragon_man_ranger", "monster_player_dragon_man_ranger_plural", "PLAYER_144_DRAGON_MAN_RANGER", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite playerDragonManTerrible = createMonster("dm6", "monster_player_dragon_man_terrible", "monster_player_dragon_man_terrible_plural", "PLAYER_145_DRAGON_MAN_TERRIBLE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerDragonManMerciless = createMonster("dm7", "monster_player_dragon_man_merciless", "monster_player_dragon_man_merciless_plural", "PLAYER_146_DRAGON_MAN_MERCILESS", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite playerDragonManFiery = createMonster("dm8", "monster_player_dragon_man_fiery", "monster_player_dragon_man_fiery_plural", "PLAYER_147_DRAGON_MAN_FIERY", standardBrain, fireStorm, fractionHigh);

    /**
     * The only two minor devils, both passing fireStorm, make up playerMinorDevils.
     */
    public static final MonsterSprite playerMinorDevilBasic = createMonster("md1", "monster_player_minor_devil_basic", "monster_player_minor_devil_basic_plural", "PLAYER_130_MINOR_DEVIL", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite playerMinorDevilWarrior = createMonster("md2", "monster_player_minor_devil_warrior", "monster_player_minor_devil_warrior_plural", "PLAYER_131_MINOR_DEVIL_WARRIOR", alternateBrain, fireStorm, fractionHigh);

    /**
     * Pest entries pi1 to pl1 are split across pestAnts, pestInsects, pestSpiders, pestScorpions,
     * pestWorms and pestSlugsAndSnails. Each of them lands in exactly one of these arrays.
     */
    public static final MonsterSprite pestInsectAnt = createMonster("pi1", "monster_pest_insect_ant", "monster_pest_insect_ant_plural", "MONSTER_PEST_INSECT_10", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectTermite = createMonster("pi2", "monster_pest_insect_termite", "monster_pest_insect_termite_plural", "MONSTER_PEST_INSECT_11", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectMosquito = createMonster("pi3", "monster_pest_insect_mosquito", "monster_pest_insect_mosquito_plural", "MONSTER_PEST_INSECT_15", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectSpiderSmall = createMonster("pi4", "monster_pest_insect_spider_small", "monster_pest_insect_spider_small_plural", "MONSTER_PEST_SPIDER_20", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectSpider = createMonster("pi5", "monster_pest_insect_spider", "monster_pest_insect_spider_plural", "MONSTER_PEST_SPIDER_21", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectSpiderLarge = createMonster("pi6", "monster_pest_insect_spider_large", "monster_pest_insect_spider_large_plural", "MONSTER_PEST_SPIDER_22", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectScorpionSmall = createMonster("pi7", "monster_pest_insect_scorpion_small", "monster_pest_insect_scorpion_small_plural", "MONSTER_PEST_SCORPION_23", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectScorpion = createMonster("pi8", "monster_pest_insect_scorpion", "monster_pest_insect_scorpion_plural", "MONSTER_PEST_SCORPION_24", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectScorpionLarge = createMonster("pi9", "monster_pest_insect_scorpion_large", "monster_pest_insect_scorpion_large_plural", "MONSTER_PEST_SCORPION_25", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectWormFlesh = createMonster("pi10", "monster_pest_insect_worm_flesh", "monster_pest_insect_worm_flesh_plural", "MONSTER_PEST_WORM_30", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectWormFleshLarge = createMonster("pi11", "monster_pest_insect_worm_flesh_large", "monster_pest_insect_worm_flesh_large_plural", "MONSTER_PEST_WORM_31", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectFleshBall = createMonster("pi12", "monster_pest_insect_flesh_ball", "monster_pest_insect_flesh_ball_plural", "MONSTER_PEST_BALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectWormRed = createMonster("pi13", "monster_pest_insect_worm_red", "monster_pest_insect_worm_red_plural", "MONSTER_PEST_WORM_33", standardBrain, swordSlash, fractionHigh);
    /**
     * The four giant ants join pestInsectAnt in pestAnts; the blue one passes iceBlast.
     */
    public static final MonsterSprite pestInsectAntGiantBrown = createMonster("pi14", "monster_pest_insect_ant_giant_brown", "monster_pest_insect_ant_giant_brown_plural", "MONSTER_PEST_GIANT_ANT_40", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectAntGiantBlack = createMonster("pi15", "monster_pest_insect_ant_giant_black", "monster_pest_insect_ant_giant_black_plural", "MONSTER_PEST_GIANT_ANT_41", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectAntGiantRed = createMonster("pi16", "monster_pest_insect_ant_giant_red", "monster_pest_insect_ant_giant_red_plural", "MONSTER_PEST_GIANT_ANT_42", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectAntGiantBlue = createMonster("pi17", "monster_pest_insect_ant_giant_blue", "monster_pest_insect_ant_giant_blue_plural", "MONSTER_PEST_GIANT_ANT_43", standardBrain, iceBlast, fractionHigh);
    public static final MonsterSprite pestInsectGrasshopper = createMonster("pi18", "monster_pest_insect_grasshopper", "monster_pest_insect_grasshopper_plural", "MONSTER_PEST_GRASSHOPPER_51", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectMantis = createMonster("pi19", "monster_pest_insect_mantis", "monster_pest_insect_mantis_plural", "MONSTER_PEST_MANTIS_53", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite pestInsectFlying = createMonster("pi20", "monster_pest_insect_flying", "monster_pest_insect_flying_plural", "MONSTER_PEST_INSECT_61", standardBrain, swordSlash, fractionHigh);
    /**
     * ps1 to ps4 are the only entries that pass fractionVeryLow, and together they form
     * pestSlugsAndSnails.
     */
    public static final MonsterSprite pestSlugSmall = createMonster("ps1", "monster_pest_slug_small", "monster_pest_slug_small_plural", "MONSTER_PEST_SLUG_70", standardBrain, swordSlash, fractionVeryLow);
    public static final MonsterSprite pestSlug = createMonster("ps2", "monster_pest_slug", "monster_pest_slug_plural", "MONSTER_PEST_SLUG_71", alternateBrain, swordSlash, fractionVeryLow);
    public static final MonsterSprite pestSnailSmall = createMonster("ps3", "monster_pest_snail_small", "monster_pest_snail_small_plural", "MONSTER_PEST_SNAIL_72", standardBrain, swordSlash, fractionVeryLow);
    public static final MonsterSprite pestSnail = createMonster("ps4", "monster_pest_snail", "monster_pest_snail_plural", "MONSTER_PEST_SNAIL_73", standardBrain, swordSlash, fractionVeryLow);
    /**
     * Unlike the other three spiders, it passes fractionVeryHigh, yet it is still listed in
     * pestSpiders.
     */
    public static final MonsterSprite pestSpiderHell = createMonster("ps5", "monster_pest_spider_hell", "monster_pest_spider_hell_plural", "MONSTER_PEST_SPIDER_90", standardBrain, swordSlash, fractionVeryHigh);
    /**
     * The ladybug is grouped into pestInsects, not into a group of its own.
     */
    public static final MonsterSprite pestLadybug = createMonster("pl1", "monster_pest_ladybug", "monster_pest_ladybug_plural", "MONSTER_PEST_LADYBUG_100", alternateBrain, swordSlash, fractionHigh);

    /**
     * Of the misc entries, only seven go into miscAnimals. The owl, winbys, primates, laskals,
     * mangalores, billypoos and birds each land in other arrays.
     */
    public static final MonsterSprite miscWranger = createMonster("mw1", "monster_misc_wranger", "monster_misc_wranger_plural", "MONSTER_MISC_ANIMAL_00", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscWrangerAlbino = createMonster("mw2", "monster_misc_wranger_albino", "monster_misc_wranger_albino_plural", "MONSTER_MISC_ANIMAL_01", standardBrain, swordSlash, fractionHigh);
    /**
     * miscOwl is appended to avianOwls, after the four avian owls.
     */
    public static final MonsterSprite miscOwl = createMonster("mo1", "monster_misc_owl", "monster_misc_owl_plural", "MONSTER_MISC_ANIMAL_03_OWL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscBeastInsane = createMonster("mbi1", "monster_misc_beast_insane", "monster_misc_beast_insane_plural", "MONSTER_MISC_ANIMAL_04", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscTicpuc = createMonster("mt1", "monster_misc_ticpuc", "monster_misc_ticpuc_plural", "MONSTER_MISC_ANIMAL_10", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscElephor = createMonster("me1", "monster_misc_elephor", "monster_misc_elephor_plural", "MONSTER_MISC_ANIMAL_11", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscElephorElder = createMonster("me2", "monster_misc_elephor_elder", "monster_misc_elephor_elder_plural", "MONSTER_MISC_ANIMAL_12", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscPango = createMonster("mp1", "monster_misc_pango", "monster_misc_pango_plural", "MONSTER_MISC_ANIMAL_13", standardBrain, shockNova, fractionHigh);
    /**
     * The winby keys are wb1, wb2, wb3 and wb5, and all four make up miscWinbys.
     */
    public static final MonsterSprite miscWinbyYoung = createMonster("wb1", "monster_misc_winby_young", "monster_misc_winby_young_plural", "MONSTER_MISC_ANIMAL_20", alternateBrain, bowShot, fractionHigh);
    public static final MonsterSprite miscWinby = createMonster("wb2", "monster_misc_winby", "monster_misc_winby_plural", "MONSTER_MISC_ANIMAL_21", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscWinbyBrunette = createMonster("wb3", "monster_misc_winby_brunette", "monster_misc_winby_brunette_plural", "MONSTER_MISC_ANIMAL_22", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscWinbyLady = createMonster("wb5", "monster_misc_winby_lady", "monster_misc_winby_lady_plural", "MONSTER_MISC_ANIMAL_23", standardBrain, swordSlash, fractionHigh);
    /**
     * miscMonkey and the two gorillas form miscPrimates.
     */
    public static final MonsterSprite miscMonkey = createMonster("mk1", "monster_misc_monkey", "monster_misc_monkey_plural", "MONSTER_MISC_MONKEY_30", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite miscGorilla = createMonster("mg1", "monster_misc_gorilla", "monster_misc_gorilla_plural", "MONSTER_MISC_GORILLA_31", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscGorillaRed = createMonster("mg2", "monster_misc_gorilla_red", "monster_misc_gorilla_red_plural", "MONSTER_MISC_GORILLA_32", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscLaskalRed = createMonster("ml1", "monster_misc_laskal_red", "monster_misc_laskal_red_plural", "MONSTER_MISC_ANIMAL_40", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscLaskalGreen = createMonster("ml2", "monster_misc_laskal_green", "monster_misc_laskal_green_plural", "MONSTER_MISC_ANIMAL_41", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscMangaloreBlack = createMonster("mm1", "monster_misc_mangalore_black", "monster_misc_mangalore_black_plural", "MONSTER_MISC_ANIMAL_50", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscMangaloreGrey = createMonster("mm2", "monster_misc_mangalore_grey", "monster_misc_mangalore_grey_plural", "MONSTER_MISC_ANIMAL_51", standardBrain, swordSlash, fractionHigh);
    /**
     * Key "mb1" differs from the mega boss key "MB1" only by case, and HashMap treats them as two
     * keys.
     */
    public static final MonsterSprite miscBillypoo = createMonster("mb1", "monster_misc_billypoo", "monster_misc_billypoo_plural", "MONSTER_MISC_ANIMAL_52", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscBillypooMini = createMonster("mb2", "monster_misc_billypoo_mini", "monster_misc_billypoo_mini_plural", "MONSTER_MISC_ANIMAL_53", standardBrain, swordSlash, fractionHigh);
    /**
     * Both misc birds are appended to avianParrots, so that array holds ten entries.
     */
    public static final MonsterSprite miscBirdSmall = createMonster("mb3", "monster_misc_bird_small", "monster_misc_bird_small_plural", "MONSTER_MISC_BIRD_61", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite miscBird = createMonster("mb4", "monster_misc_bird", "monster_misc_bird_plural", "MONSTER_MISC_BIRD_62", standardBrain, shockWave, fractionHigh);
    /**
     * The minotaur and cyclops go into humanoidMixed, and the six walrus men hw1 to hw6 make up
     * humanoidWalrusMen.
     */
    public static final MonsterSprite humanoidMinotaur = createMonster("hm1", "humanoid_minotaur", "humanoid_minotaur_plural", "MONSTER_HUMANOID_010_MINOTAUR", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidCyclops = createMonster("cy1", "humanoid_cyclops", "humanoid_cyclops_plural", "MONSTER_HUMANOID_011_CYCLOPS", alternateBrain, bowShot, fractionHigh);
    public static final MonsterSprite humanoidWalrusMan = createMonster("hw1", "humanoid_walrus_man", "humanoid_walrus_man_plural", "MONSTER_HUMANOID_040_WALRUS_MAN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidWalrusManSergeant = createMonster("hw2", "humanoid_walrus_man_sergeant", "humanoid_walrus_man_sergeant_plural", "MONSTER_HUMANOID_041_WALRUS_MAN", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidWalrusManExplorer = createMonster("hw3", "humanoid_walrus_man_explorer", "humanoid_walrus_man_explorer_plural", "MONSTER_HUMANOID_042_WALRUS_MAN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidWalrusManCaptain = createMonster("hw4", "humanoid_walrus_man_captain", "humanoid_walrus_man_captain_plural", "MONSTER_HUMANOID_043_WALRUS_MAN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidWalrusManExecutioner = createMonster("hw5", "humanoid_walrus_man_executioner", "humanoid_walrus_man_executioner_plural", "MONSTER_HUMANOID_045_WALRUS_MAN", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite humanoidWalrusManMercenary = createMonster("hw6", "humanoid_walrus_man_mercenary", "humanoid_walrus_man_mercenary_plural", "MONSTER_HUMANOID_046_WALRUS_MAN", alternateBrain, swordSlash, fractionHigh);
    /**
     * These seven entries are the only users of nearestBrain, and none of them is placed in a
     * group array. Several reuse the second to fourth strings of later entries under different
     * keys. For example, "mmd1" and "dem16" share all three strings yet register separately.
     */
    public static final MonsterSprite demonTwoHeaded = createMonster("mmd1", "demon_two_headed", "demon_two_headed_plural", "MONSTER_DEMON_GREEN_EYE_STOCKS", nearestBrain, swordSlash, fractionHigh);
    /**
     * Shares its second, third and fourth arguments with the boss demonBlob, but registers under
     * "mmd2" rather than "b12".
     */
    public static final MonsterSprite demonBlob2 = createMonster("mmd2", "demon_blob", "demon_blob_plural", "MONSTER_DEMON_BLOB", nearestBrain, fireStorm, fractionLow);
    public static final MonsterSprite demonSerpentineWinged = createMonster("mmd3", "demon_serpentine_winged", "demon_serpentine_winged_plural", "MONSTER_DEMON_SERPENTINE_WINGED", nearestBrain, bowShot, fractionLow);
    public static final MonsterSprite aquaticJellyfishLight = createMonster("imd1", "aquatic_jellyfish_light", "aquatic_jellyfish_light_plural", "MONSTER_AQUATIC_JELLYFISH_LIGHT", nearestBrain, swordSlash, fractionHigh);
    /**
     * Passes fractionVeryHigh, and its fourth argument is the same string aquaticFishGrey uses,
     * while aquaticSharkKiller2 uses a different one.
     */
    public static final MonsterSprite aquaticSharkKiller = createMonster("imd2", "aquatic_shark_killer", "aquatic_shark_killer_plural", "MONSTER_AQUATIC_FISH_GREY", nearestBrain, swordSlash, fractionVeryHigh);
    public static final MonsterSprite aquaticLobster = createMonster("imd3", "aquatic_lobster", "aquatic_lobster_plural", "MONSTER_AQUATIC_LOBSTER", nearestBrain, fireStorm, fractionHigh);
    public static final MonsterSprite aquaticSeaSnakeTan = createMonster("imd4", "aquatic_sea_snake_tan", "aquatic_sea_snake_tan_plural", "MONSTER_AQUATIC_SNAKE_TAN2", nearestBrain, bowShot, fractionHigh);

    /**
     * The five army walruses reuse the strings of hw1 to hw5 under keys MAw1 to MAw5. They differ
     * by factory, brain, attack and defendScore, and form humanoidWalrusMenAlt. There is no army
     * counterpart of the mercenary.
     */
    public static final MonsterSprite humanoidWalrusMan2 = createHumanoid("MAw1", "humanoid_walrus_man", "humanoid_walrus_man_plural", "MONSTER_HUMANOID_040_WALRUS_MAN", armyBrain, axeChop, fractionMid);
    public static final MonsterSprite humanoidWalrusManSergeant2 = createHumanoid("MAw2", "humanoid_walrus_man_sergeant", "humanoid_walrus_man_sergeant_plural", "MONSTER_HUMANOID_041_WALRUS_MAN", armyBrain, axeChop, fractionMid);
    public static final MonsterSprite humanoidWalrusManExplorer2 = createHumanoid("MAw3", "humanoid_walrus_man_explorer", "humanoid_walrus_man_explorer_plural", "MONSTER_HUMANOID_042_WALRUS_MAN", armyBrain, axeChop, fractionMid);
    public static final MonsterSprite humanoidWalrusManCaptain2 = createHumanoid("MAw4", "humanoid_walrus_man_captain", "humanoid_walrus_man_captain_plural", "MONSTER_HUMANOID_043_WALRUS_MAN", armyBrain, axeChop, fractionMid);
    public static final MonsterSprite humanoidWalrusManExecutioner2 = createHumanoid("MAw5", "humanoid_walrus_man_executioner", "humanoid_walrus_man_executioner_plural", "MONSTER_HUMANOID_045_WALRUS_MAN", armyBrain, axeChop, fractionMid);
    /**
     * Insaphons hi1, hi2, hi3 and hi5 form humanoidInsaphons; the dark one passes shockNova.
     */
    public static final MonsterSprite humanoidInsaphon = createMonster("hi1", "humanoid_insaphon", "humanoid_insaphon_plural", "MONSTER_HUMANOID_070", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidInsaphonBetrayer = createMonster("hi2", "humanoid_insaphon_betrayer", "humanoid_insaphon_betrayer_plural", "MONSTER_HUMANOID_071", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidInsaphonDark = createMonster("hi3", "humanoid_insaphon_dark", "humanoid_insaphon_dark_plural", "MONSTER_HUMANOID_072", standardBrain, shockNova, fractionHigh);
    public static final MonsterSprite humanoidInsaphonPale = createMonster("hi5", "humanoid_insaphon_pale", "humanoid_insaphon_pale_plural", "MONSTER_HUMANOID_073", standardBrain, swordSlash, fractionHigh);
    /**
     * The three centaurs form humanoidCentaurs in this order.
     */
    public static final MonsterSprite humanoidCentaurHungry = createMonster("cen1", "humanoid_centaur_hungry", "humanoid_centaur_hungry_plural", "MONSTER_HUMANOID_131_CENTAUR", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidCentaur = createMonster("cen2", "humanoid_centaur", "humanoid_centaur_plural", "MONSTER_HUMANOID_132_CENTAUR", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidCentaurUnhappy = createMonster("cen3", "humanoid_centaur_unhappy", "humanoid_centaur_unhappy_plural", "MONSTER_HUMANOID_133_CENTAUR", standardBrain, swordSlash, fractionHigh);
    /**
     * Both stone serpents are placed in mixedSerpents, not in a humanoid array.
     */
    public static final MonsterSprite humanoidStoneSerpent = createMonster("hs1", "humanoid_stone_serpent", "humanoid_stone_serpent_plural", "MONSTER_HUMANOID_170_STONE_SERPENT", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite humanoidStoneSerpentMature = createMonster("hs2", "humanoid_stone_serpent_mature", "humanoid_stone_serpent_mature_plural", "MONSTER_HUMANOID_171_STONE_SERPENT", alternateBrain, swordSlash, fractionHigh);
    /**
     * The dark angel joins humanoidMixed, while the demon bashers and squid demons get two-entry
     * arrays of their own.
     */
    public static final MonsterSprite humanoidDarkAngel = createMonster("hd1", "humanoid_dark_angel", "humanoid_dark_angel_plural", "MONSTER_HUMANOID_172_DARK_ANGEL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidDemonBasherMini = createMonster("hdb1", "humanoid_demon_basher_mini", "humanoid_demon_basher_mini_plural", "MONSTER_HUMANOID_190_DEMON_BASHER", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidDemonBasher = createMonster("hdb2", "humanoid_demon_basher", "humanoid_demon_basher_plural", "MONSTER_HUMANOID_191_DEMON_BASHER", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidSquidDemon = createMonster("sd1", "humanoid_squid_demon", "humanoid_squid_demon_plural", "MONSTER_HUMANOID_200_SQUID_DEMON", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidSquidDemonTyrant = createMonster("sd2", "humanoid_squid_demon_tyrant", "humanoid_squid_demon_tyrant_plural", "MONSTER_HUMANOID_201_SQUID_DEMON", standardBrain, swordSlash, fractionHigh);
    /**
     * The sasquatch, yeti, cultist and mermaid complete humanoidMixed, which therefore has seven
     * entries.
     */
    public static final MonsterSprite humanoidSasquatch = createMonster("sas1", "humanoid_sasquatch", "humanoid_sasquatch_plural", "MONSTER_HUMANOID_210_SASQUATCH", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidYeti = createMonster("hy1", "humanoid_yeti", "humanoid_yeti_plural", "MONSTER_HUMANOID_211_YETI", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite humanoidCultist = createMonster("hc1", "humanoid_cultist", "humanoid_cultist_plural", "MONSTER_HUMANOID_231_CULTIST", alternateBrain, fireStorm, fractionHigh);
    public static final MonsterSprite humanoidMermaid = createMonster("mer1", "humanoid_mermaid", "humanoid_mermaid_plural", "MONSTER_HUMANOID_240_MERMAID", standardBrain, bowShot, fractionHigh);

    /**
     * The elementals el01 to el33 are split across eight arrays, and each entry lands in exactly
     * one of them. elementals itself takes only seven.
     */
    public static final MonsterSprite elementalYellow = createMonster("el01", "elemental_yellow", "elemental_yellow_plural", "MONSTER_ELEMENTAL_YELLOW", standardBrain, shockNova, fractionHigh);
    public static final MonsterSprite elementalSquid = createMonster("el02", "elemental_squid", "elemental_squid_plural", "MONSTER_ELEMENTAL_SQUID", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalCurly = createMonster("el03", "elemental_curly", "elemental_curly_plural", "MONSTER_ELEMENTAL_CURLY", standardBrain, swordSlash, fractionHigh);
    /**
     * The three golems, including the dark and rusty ones, form elementalGolems.
     */
    public static final MonsterSprite elementalGolem = createMonster("el04", "elemental_golem", "elemental_golem_plural", "MONSTER_ELEMENTAL_GOLEM", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalWraith = createMonster("el05", "elemental_wraith", "elemental_wraith_plural", "MONSTER_ELEMENTAL_WRAITH", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalGolemDark = createMonster("el06", "elemental_golem_dark", "elemental_golem_dark_plural", "MONSTER_ELEMENTAL_GOLEM_DARK", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalBloody = createMonster("el07", "elemental_bloody", "elemental_bloody_plural", "MONSTER_ELEMENTAL_BLOODY", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalRound = createMonster("el08", "elemental_round", "elemental_round_plural", "MONSTER_ELEMENTAL_ROUND", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalStone = createMonster("el09", "elemental_stone", "elemental_stone_plural", "MONSTER_ELEMENTAL_STONE", alternateBrain, swordSlash, fractionHigh);
    /**
     * elementalAirs groups the three airs with elementalCloud.
     */
    public static final MonsterSprite elementalAir = createMonster("el10", "elemental_air", "elemental_air_plural", "MONSTER_ELEMENTAL_AIR", standardBrain, shockWave, fractionHigh);
    public static final MonsterSprite elementalGolemRusty = createMonster("el11", "elemental_golem_rusty", "elemental_golem_rusty_plural", "MONSTER_ELEMENTAL_GOLEM_RUSTY", standardBrain, shockNova, fractionHigh);
    public static final MonsterSprite elementalAirWhite = createMonster("el12", "elemental_air_white", "elemental_air_white_plural", "MONSTER_ELEMENTAL_AIR_WHITE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalAirBlue = createMonster("el13", "elemental_air_blue", "elemental_air_blue_plural", "MONSTER_ELEMENTAL_AIR_BLUE", alternateBrain, shockNova, fractionHigh);
    public static final MonsterSprite elementalCloud = createMonster("el14", "elemental_cloud", "elemental_cloud_plural", "MONSTER_ELEMENTAL_CLOUD", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalSwirlOrange = createMonster("el15", "elemental_swirl_orange", "elemental_swirl_orange_plural", "MONSTER_ELEMENTAL_SWIRL_ORANGE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalSwirlYellow = createMonster("el16", "elemental_swirl_yellow", "elemental_swirl_yellow_plural", "MONSTER_ELEMENTAL_SWIRL_YELLOW", standardBrain, shockNova, fractionHigh);
    public static final MonsterSprite elementalSwirlBlueDark = createMonster("el17", "elemental_swirl_blue_dark", "elemental_swirl_blue_dark_plural", "MONSTER_ELEMENTAL_SWIRL_BLUE_DARK", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalSwirlBlueLight = createMonster("el18", "elemental_swirl_blue_light", "elemental_swirl_blue_light_plural", "MONSTER_ELEMENTAL_SWIRL_BLUE_LIGHT", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalSwirlRed = createMonster("el19", "elemental_swirl_red", "elemental_swirl_red_plural", "MONSTER_ELEMENTAL_SWIRL_RED", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalCreepyBlue = createMonster("el20", "elemental_creepy_blue", "elemental_creepy_blue_plural", "MONSTER_ELEMENTAL_CREEPY_BLUE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalCreepyWhite = createMonster("el21", "elemental_creepy_white", "elemental_creepy_white_plural", "MONSTER_ELEMENTAL_CREEPY_WHITE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalCreepyRed = createMonster("el22", "elemental_creepy_red", "elemental_creepy_red_plural", "MONSTER_ELEMENTAL_CREEPY_RED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalCreepyBrown = createMonster("el23", "elemental_creepy_brown", "elemental_creepy_brown_plural", "MONSTER_ELEMENTAL_CREEPY_BROWN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalCreepyBlueLight = createMonster("el24", "elemental_creepy_blue_light", "elemental_creepy_blue_light_plural", "MONSTER_ELEMENTAL_CREEPY_LIGHT_BLUE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalBallGreen = createMonster("el25", "elemental_ball_green", "elemental_ball_green_plural", "MONSTER_ELEMENTAL_BALL_GREEN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalBallBlue = createMonster("el26", "elemental_ball_blue", "elemental_ball_blue_plural", "MONSTER_ELEMENTAL_BALL_BLUE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalBallRed = createMonster("el27", "elemental_ball_red", "elemental_ball_red_plural", "MONSTER_ELEMENTAL_BALL_RED", alternateBrain, swordSlash, fractionHigh);
    /**
     * The two eyes form elementalEyes. The elementalEyeBeholder boss is kept apart from them, in
     * bossMonsters.
     */
    public static final MonsterSprite elementalEyeWhite = createMonster("el29", "elemental_eye_white", "elemental_eye_white_plural", "MONSTER_ELEMENTAL_EYE_WHITE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalEyeRed = createMonster("el30", "elemental_eye_red", "elemental_eye_red_plural", "MONSTER_ELEMENTAL_EYE_RED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalConeRed = createMonster("el31", "elemental_cone_red", "elemental_cone_red_plural", "MONSTER_ELEMENTAL_CONE_RED", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalConeBlue = createMonster("el32", "elemental_cone_blue", "elemental_cone_blue_plural", "MONSTER_ELEMENTAL_CONE_BLUE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite elementalConeWhite = createMonster("el33", "elemental_cone_white", "elemental_cone_white_plural", "MONSTER_ELEMENTAL_CONE_WHITE", standardBrain, swordSlash, fractionHigh);

    /**
     * The four dogs form dogs. The boss dogTwoHeaded is not included.
     */
    public static final MonsterSprite dogGrey = createMonster("d01", "dog_grey", "dog_grey_plural", "MONSTER_DOG_GREY1", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite dogGreyFierce = createMonster("d02", "dog_grey_fierce", "dog_grey_fierce_plural", "MONSTER_DOG_DOG_GREY_FIERCE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite dogFireSmall = createMonster("d03", "dog_fire_small", "dog_fire_small_plural", "MONSTER_DOG_BROWN_FIRE1", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite dogFire = createMonster("d04", "dog_fire", "dog_fire_plural", "MONSTER_DOG_BROWN_FIRE2", standardBrain, swordSlash, fractionHigh);

    /**
     * The demons dem0 to dem26, db1 to db3 and dc1 to dc3 are spread across demonVariants, demons,
     * demonsOther, demonBoys, demonChinchillas, demonJumpers, demonRabbits and demonAdventurers.
     */
    public static final MonsterSprite demonReptilianGreen = createMonster("dem0", "demon_reptilian_green", "demon_reptilian_green_plural", "MONSTER_DEMON_REPTILIAN_GREEN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonSerpentine = createMonster("dem1", "demon_serpentine", "demon_serpentine_plural", "MONSTER_DEMON_SERPENTINE_FEMALE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonReptilianWinged = createMonster("dem2", "demon_reptilian_winged", "demon_reptilian_winged_plural", "MONSTER_DEMON_REPTILIAN_WINGED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonBrown = createMonster("dem3", "demon_brown", "demon_brown_plural", "MONSTER_DEMON_BROWN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonBlue = createMonster("dem4", "demon_blue", "demon_blue_plural", "MONSTER_DEMON_BLUE", standardBrain, shockWave, fractionHigh);
    public static final MonsterSprite demonBlueWinged = createMonster("dem5", "demon_blue_winged", "demon_blue_winged_plural", "MONSTER_DEMON_BLUE_WINGED", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonGlowing = createMonster("dem6", "demon_glowing", "demon_glowing_plural", "MONSTER_DEMON_RED_GLOWING", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonRaving = createMonster("dem7", "demon_raving", "demon_raving_plural", "MONSTER_DEMON_RED_WINGED1", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonScornful = createMonster("dem8", "demon_scornful", "demon_scornful_plural", "MONSTER_DEMON_RED_WINGED2", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonTyrannical = createMonster("dem9", "demon_tyrannical", "demon_tyrannical_plural", "MONSTER_DEMON_RED_DARK_LARGE", alternateBrain, bowShot, fractionHigh);
    public static final MonsterSprite demonRed = createMonster("dem10", "demon_red", "demon_red_plural", "MONSTER_DEMON_RED_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonChampion = createMonster("dem12", "demon_champion", "demon_champion_plural", "MONSTER_DEMON_RED_PALE_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonMerciless = createMonster("dem13", "demon_merciless", "demon_merciless_plural", "MONSTER_DEMON_BLUE_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonPitiless = createMonster("dem14", "demon_pitiless", "demon_pitiless_plural", "MONSTER_DEMON_BLUE_RED_LARGE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonBoyBrown = createMonster("db1", "demon_boy_brown", "demon_boy_brown_plural", "MONSTER_DEMON_BROWN_TAIL_YOUNG", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonBoyGrey = createMonster("db2", "demon_boy_grey", "demon_boy_grey_plural", "MONSTER_DEMON_BROWN_DARK_TAIL_YOUNG", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonBoyBlue = createMonster("db3", "demon_boy_blue", "demon_boy_blue_plural", "MONSTER_DEMON_BLUE_TAIL_YOUNG", standardBrain, swordSlash, fractionHigh);
    /**
     * Reuses the second and third strings of demonPitiless under key "dem15", with a different
     * fourth argument.
     */
    public static final MonsterSprite demonPitiless2 = createMonster("dem15", "demon_pitiless", "demon_pitiless_plural", "MONSTER_DEMON_GREEN_ALIEN", alternateBrain, swordSlash, fractionHigh);
    /**
     * Reuses all three strings of demonTwoHeaded under key "dem16" but passes standardBrain
     * instead of nearestBrain.
     */
    public static final MonsterSprite demonTwoHeaded2 = createMonster("dem16", "demon_two_headed", "demon_two_headed_plural", "MONSTER_DEMON_GREEN_EYE_STOCKS", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonWinged = createMonster("dem17", "demon_winged", "demon_winged_plural", "MONSTER_DEMON_GREEN_EVIL_WINGED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonHellLord = createMonster("dem18", "demon_hell_lord", "demon_hell_lord_plural", "MONSTER_DEMON_RED_DARK_WHIP", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonChinchillaWhite = createMonster("dc1", "demon_chinchilla_white", "demon_chinchilla_white_plural", "MONSTER_DEMON_CHINCHILLA_WHITE", standardBrain, shockWave, fractionHigh);
    public static final MonsterSprite demonChinchillaBlue = createMonster("dc2", "demon_chinchilla_blue", "demon_chinchilla_blue_plural", "MONSTER_DEMON_CHINCHILLA_BLUE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonChinchillaRed = createMonster("dc3", "demon_chinchilla_red", "demon_chinchilla_red_plural", "MONSTER_DEMON_CHINCHILLA_RED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonJumpingTiny = createMonster("dem19", "demon_jumping_tiny", "demon_jumping_tiny_plural", "MONSTER_DEMON_BLUE_TINY_JUMPING", alternateBrain, bowShot, fractionHigh);
    public static final MonsterSprite demonJumpingRedTiny = createMonster("dem20", "demon_jumping_red_tiny", "demon_jumping_red_tiny_plural", "MONSTER_DEMON_RED_TINY_JUMPING", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonJumpingRedSmall = createMonster("dem21", "demon_jumping_red_small", "demon_jumping_red_small_plural", "MONSTER_DEMON_RED_SMALL_JUMPING", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonRabbitBlue = createMonster("dem22", "demon_rabbit_blue", "demon_rabbit_blue_plural", "MONSTER_DEMON_BLUE_EARS_CUTE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonRabbitYellow = createMonster("dem23", "demon_rabbit_yellow", "demon_rabbit_yellow_plural", "MONSTER_DEMON_YELLOW_EARS_CUTE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonAdventurerCourageous = createMonster("dem24", "demon_adventurer_courageous", "demon_adventurer_courageous_plural", "MONSTER_DEMON_ARMORED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonAdventurerBrave = createMonster("dem25", "demon_adventurer_brave", "demon_adventurer_brave_plural", "MONSTER_DEMON_HELMET_HORNED", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite demonFanged = createMonster("dem26", "demon_fanged", "demon_fanged_plural", "MONSTER_DEMON_RED_FANGED", alternateBrain, swordSlash, fractionHigh);

    /**
     * cat1 to cat8 form cats, while cat9 and cat10 go into fireCats.
     */
    public static final MonsterSprite catBobcat = createMonster("cat1", "cat_bobcat", "cat_bobcat_plural", "MONSTER_CAT_BOBCAT", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catLeopard = createMonster("cat2", "cat_leopard", "cat_leopard_plural", "MONSTER_CAT_LEOPARD", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catBlackPanther = createMonster("cat3", "cat_black_panther", "cat_black_panther_plural", "MONSTER_CAT_BLACK_PANTHER", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catLionFemale = createMonster("cat4", "cat_lion_female", "cat_lion_female_plural", "MONSTER_CAT_LION_FEMALE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catLionMale = createMonster("cat5", "cat_lion_male", "cat_lion_male_plural", "MONSTER_CAT_LION_MALE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catTan = createMonster("cat6", "cat_tan", "cat_tan_plural", "MONSTER_CAT_TAN", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite catWhite = createMonster("cat7", "cat_white", "cat_white_plural", "MONSTER_CAT_WHITE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catBlack = createMonster("cat8", "cat_black", "cat_black_plural", "MONSTER_CAT_BLACK", alternateBrain, swordSlash, fractionHigh);

    /**
     * The cat creatures are grouped with the reptile fire cats in fireCats, not with the other
     * cats.
     */
    public static final MonsterSprite catCreature = createMonster("cat9", "cat_creature", "cat_creature_plural", "MONSTER_CAT_CREATURE1", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite catCreatureGrey = createMonster("cat10", "cat_creature_grey", "cat_creature_grey_plural", "MONSTER_CAT_CREATURE2", standardBrain, swordSlash, fractionHigh);

    /**
     * The avian entries av1 to av33 fill avianParrots, avianRavens, avianGriffins, avianOwls,
     * avianBats and avianWaterBirds.
     */
    public static final MonsterSprite avianParrotGoldSmall = createMonster("av1", "avian_parrot_gold_small", "avian_parrot_gold_small_plural", "MONSTER_AVIAN_PARROT_GOLD_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianParrotGold = createMonster("av2", "avian_parrot_gold", "avian_parrot_gold_plural", "MONSTER_AVIAN_PARROT_GOLD_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianParrotGreenSmall = createMonster("av3", "avian_parrot_green_small", "avian_parrot_green_small_plural", "MONSTER_AVIAN_PARROT_GREEN_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianParrotGreen = createMonster("av4", "avian_parrot_green", "avian_parrot_green_plural", "MONSTER_AVIAN_PARROT_GREEN_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianParrotWhiteSmall = createMonster("av5", "avian_parrot_white_small", "avian_parrot_white_small_plural", "MONSTER_AVIAN_PARROT_WHITE_SMALL", alternateBrain, shockWave, fractionHigh);
    public static final MonsterSprite avianParrotWhite = createMonster("av6", "avian_parrot_white", "avian_parrot_white_plural", "MONSTER_AVIAN_PARROT_WHITE_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianParrotBlackSmall = createMonster("av7", "avian_parrot_black_small", "avian_parrot_black_small_plural", "MONSTER_AVIAN_PARROT_BLACK_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianParrotBlack = createMonster("av8", "avian_parrot_black", "avian_parrot_black_plural", "MONSTER_AVIAN_PARROT_BLACK_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenBlackSmall = createMonster("av9", "avian_raven_black_small", "avian_raven_black_small_plural", "MONSTER_AVIAN_RAVEN_BLACK_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenBlack = createMonster("av10", "avian_raven_black", "avian_raven_black_plural", "MONSTER_AVIAN_RAVEN_BLACK_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenGreySmall = createMonster("av11", "avian_raven_grey_small", "avian_raven_grey_small_plural", "MONSTER_AVIAN_RAVEN_GREY_SMALL", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite avianRavenGrey = createMonster("av12", "avian_raven_grey", "avian_raven_grey_plural", "MONSTER_AVIAN_RAVEN_GREY_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenBlueSmall = createMonster("av13", "avian_raven_blue_small", "avian_raven_blue_small_plural", "MONSTER_AVIAN_RAVEN_BLUE_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenBlue = createMonster("av14", "avian_raven_blue", "avian_raven_blue_plural", "MONSTER_AVIAN_RAVEN_BLUE_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenRedSmall = createMonster("av15", "avian_raven_red_small", "avian_raven_red_small_plural", "MONSTER_AVIAN_RAVEN_RED_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianRavenRed = createMonster("av16", "avian_raven_red", "avian_raven_red_plural", "MONSTER_AVIAN_RAVEN_RED_LARGE", standardBrain, shockWave, fractionHigh);
    public static final MonsterSprite avianRavenFireSmall = createMonster("av17", "avian_raven_fire_small", "avian_raven_fire_small_plural", "MONSTER_AVIAN_RAVEN_FIRE_SMALL", standardBrain, fireStorm, fractionHigh);
    public static final MonsterSprite avianRavenFire = createMonster("av18", "avian_raven_fire", "avian_raven_fire_plural", "MONSTER_AVIAN_RAVEN_FIRE_LARGE", alternateBrain, fireStorm, fractionHigh);
    public static final MonsterSprite avianGriffinGoldSmall = createMonster("av20", "avian_griffin_gold_small", "avian_griffin_gold_small_plural", "MONSTER_AVIAN_GRIFFIN_GOLD_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianGriffinGold = createMonster("av21", "avian_griffin_gold", "avian_griffin_gold_plural", "MONSTER_AVIAN_GRIFFIN_GOLD_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianGriffinWhiteSmall = createMonster("av22", "avian_griffin_white_small", "avian_griffin_white_small_plural", "MONSTER_AVIAN_GRIFFIN_WHITE_SMALL", alternateBrain, bowShot, fractionHigh);
    public static final MonsterSprite avianGriffinWhite = createMonster("av23", "avian_griffin_white", "avian_griffin_white_plural", "MONSTER_AVIAN_GRIFFIN_WHITE_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianOwlBrownSmall = createMonster("av24", "avian_owl_brown_small", "avian_owl_brown_small_plural", "MONSTER_AVIAN_OWL_BROWN_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianOwlBrown = createMonster("av25", "avian_owl_brown", "avian_owl_brown_plural", "MONSTER_AVIAN_OWL_BROWN_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianOwlBlueSmall = createMonster("av26", "avian_owl_blue_small", "avian_owl_blue_small_plural", "MONSTER_AVIAN_OWL_BLUE_SMALL", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianOwlBlue = createMonster("av27", "avian_owl_blue", "avian_owl_blue_plural", "MONSTER_AVIAN_OWL_BLUE_LARGE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianBatBrownSmall = createMonster("av28", "avian_bat_brown_small", "avian_bat_brown_small_plural", "MONSTER_AVIAN_BAT_BROWN_SMALL", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianBatBrown = createMonster("av29", "avian_bat_brown", "avian_bat_brown_plural", "MONSTER_AVIAN_BAT_BROWN_LARGE", standardBrain, shockWave, fractionHigh);
    public static final MonsterSprite avianBatBlack = createMonster("av30", "avian_bat_black", "avian_bat_black_plural", "MONSTER_AVIAN_BAT_BLACK_LARGE", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianPelican = createMonster("av31", "avian_pelican", "avian_pelican_plural", "MONSTER_AVIAN_PELICAN_LARGE", standardBrain, bowShot, fractionHigh);
    public static final MonsterSprite avianPuffin = createMonster("av32", "avian_puffin", "avian_puffin_plural", "MONSTER_AVIAN_PUFFIN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite avianSwan = createMonster("av33", "avian_swan", "avian_swan_plural", "MONSTER_AVIAN_SWAN", standardBrain, swordSlash, fractionHigh);

    /**
     * The aquatic entries are spread across aquaticFishes, aquaticBigFish, aquaticManatees and
     * aquaticMonsters, and the two sea snakes go into mixedSerpents.
     */
    public static final MonsterSprite aquaticFishGrey = createMonster("aq1", "aquatic_fish_grey", "aquatic_fish_grey_plural", "MONSTER_AQUATIC_FISH_GREY", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticFishGreen = createMonster("aq2", "aquatic_fish_green", "aquatic_fish_green_plural", "MONSTER_AQUATIC_FISH_GREEN", standardBrain, swordSlash, fractionHigh);
    /**
     * Same strings as aquaticLobster under key "aq3", but with alternateBrain and swordSlash; only
     * this one is grouped, in aquaticFishes.
     */
    public static final MonsterSprite aquaticLobster2 = createMonster("aq3", "aquatic_lobster", "aquatic_lobster_plural", "MONSTER_AQUATIC_LOBSTER", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticJellyfishLight2 = createMonster("aq4", "aquatic_jellyfish_light", "aquatic_jellyfish_light_plural", "MONSTER_AQUATIC_JELLYFISH_LIGHT", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticJellyfishBlue = createMonster("aq6", "aquatic_jellyfish_blue", "aquatic_jellyfish_blue_plural", "MONSTER_AQUATIC_JELLYFISH_BLUE", standardBrain, shockWave, fractionHigh);
    public static final MonsterSprite aquaticShark = createMonster("aq7", "aquatic_shark", "aquatic_shark_plural", "MONSTER_AQUATIC_SHARK_LIGHT", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticSharkKiller2 = createMonster("aq8", "aquatic_shark_killer", "aquatic_shark_killer_plural", "MONSTER_AQUATIC_SHARK_GREY", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticSharkGinger = createMonster("aq9", "aquatic_shark_ginger", "aquatic_shark_ginger_plural", "MONSTER_AQUATIC_SHARK_TAN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticWhale = createMonster("aq10", "aquatic_whale", "aquatic_whale_plural", "MONSTER_AQUATIC_WHALE_LIGHT", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticWhaleAngry = createMonster("aq11", "aquatic_whale_angry", "aquatic_whale_angry_plural", "MONSTER_AQUATIC_WHALE_GREY", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticWhaleEvil = createMonster("aq12", "aquatic_whale_evil", "aquatic_whale_evil_plural", "MONSTER_AQUATIC_WHALE_TAN", standardBrain, swordSlash, fractionHigh);
    /**
     * Its fourth argument ends in TAN1, while aquaticSeaSnakeTan ends in TAN2, even though the
     * second and third strings match.
     */
    public static final MonsterSprite aquaticSeaSnakeTan2 = createMonster("aq13", "aquatic_sea_snake_tan", "aquatic_sea_snake_tan_plural", "MONSTER_AQUATIC_SNAKE_TAN1", alternateBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticSeaSnakeBlack = createMonster("aq14", "aquatic_sea_snake_black", "aquatic_sea_snake_black_plural", "MONSTER_AQUATIC_SNAKE_BLACK1", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticManateeBlue = createMonster("aq15", "aquatic_manatee_blue", "aquatic_manatee_blue_plural", "MONSTER_AQUATIC_MANATEE_BLUE", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticManateeGreen = createMonster("aq16", "aquatic_manatee_green", "aquatic_manatee_green_plural", "MONSTER_AQUATIC_MANATEE_GREEN", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticSeaMonster = createMonster("aq17", "aquatic_sea_monster", "aquatic_sea_monster_plural", "MONSTER_AQUATIC_MONSTER", standardBrain, swordSlash, fractionHigh);
    public static final MonsterSprite aquaticSeaSerpent = createMonster("aq18", "aquatic_sea_serpent", "aquatic_sea_serpent_plural", "MONSTER_AQUATIC_SEA_SERPENT", alternateBrain, shockWave, fractionHigh);

    /**
     * The thirteen sprites created by createBoss, in the same order. This array is what the
     * closing static block checks with isFlying(). It reads the fields by simple name, so it must
     * stay below them; Java rejects that kind of forward reference at compile time.
     */
    public static final MonsterSprite[] bossMonsters = new MonsterSprite[]{
            mummyTwoHeaded,
            koboldKing,
            koboldAncient,
            darkBeast,
            orcCyclops,
            wormRedLarge,
            moth,
            earthEater,
            elementalWarrior,
            elementalEyeBeholder,
            dogTwoHeaded,
            demonBlob,
            demonToad
    };

    /**
     * A single entry. The closing block checks it with both isFlying() and isBoss().
     */
    public static final MonsterSprite[] megaBossMonsters = new MonsterSprite[]{
            megaBossCow
    };

    /**
     * The two rabbits are kept out of rodents and grouped here instead.
     */
    public static final MonsterSprite[] rabbits = new MonsterSprite[]{
            rodentRabbitBrown,
            rodentRabbitGrey
    };

    /**
     * Five entries: the two cows followed by the three bulls.
     */
    public static final MonsterSprite[] quadrupedBulls = new MonsterSprite[]{
            quadrupedCow,
            quadrupedCowDeath,
            quadrupedBullInsane,
            quadrupedBullEvil,
            quadrupedBullHorrific
    };

    /**
     * The three golems from the elemental family.
     */
    public static final MonsterSprite[] elementalGolems = new MonsterSprite[]{
            elementalGolem,
            elementalGolemDark,
            elementalGolemRusty
    };

    /**
     * One monkey and two gorillas from the misc family.
     */
    public static final MonsterSprite[] miscPrimates = new MonsterSprite[]{
            miscMonkey,
            miscGorilla,
            miscGorillaRed
    };

    /**
     * The four dogs created with createMonster.
     */
    public static final MonsterSprite[] dogs = new MonsterSprite[]{
            dogGrey,
            dogGreyFierce,
            dogFireSmall,
            dogFire
    };

    /**
     * Four insaphons, in declaration order.
     */
    public static final MonsterSprite[] humanoidInsaphons = new MonsterSprite[]{
            humanoidInsaphon,
            humanoidInsaphonBetrayer,
            humanoidInsaphonDark,
            humanoidInsaphonPale
    };

    /**
     * Fourteen entries drawn from four families: reptile serpents and snakes, aquatic sea snakes,
     * humanoid stone serpents and the reptile flying serpents.
     */
    public static final MonsterSprite[] mixedSerpents = new MonsterSprite[]{
            reptileBrownSerpentSmall,
            reptileBrownSerpent,
            reptileBrownSerpentLarge,
            reptileBlackSerpentSmall,
            reptileBlackSerpent,
            reptileBlackSerpentVenomous,
            reptileGreenSnakeSmall,
            reptileGreenSnake,
            aquaticSeaSnakeTan2,
            aquaticSeaSnakeBlack,
            humanoidStoneSerpent,
            humanoidStoneSerpentMature,
            reptileFlyingSerpentSmall,
            reptileFlyingSerpent
    };

    /**
     * Four spiders, including pestSpiderHell, which passes a different defendScore from the
     * others.
     */
    public static final MonsterSprite[] pestSpiders = new MonsterSprite[]{
            pestInsectSpiderSmall,
            pestInsectSpider,
            pestInsectSpiderLarge,
            pestSpiderHell
    };

    /**
     * Three scorpions, from small to large.
     */
    public static final MonsterSprite[] pestScorpions = new MonsterSprite[]{
            pestInsectScorpionSmall,
            pestInsectScorpion,
            pestInsectScorpionLarge
    };

    /**
     * Six rams, in declaration order.
     */
    public static final MonsterSprite[] quadrupedRams = new MonsterSprite[]{
            quadrupedRamWhiteSmall,
            quadrupedRamWhite,
            quadrupedRamGreyDoom,
            quadrupedRamGreyForbidden,
            quadrupedRamGreyDeath,
            quadrupedRamGreyCelestial
    };

    /**
     * Six sheep, in declaration order.
     */
    public static final MonsterSprite[] quadrupedSheep = new MonsterSprite[]{
            quadrupedSheepWhiteSmall,
            quadrupedSheepWhite,
            quadrupedSheepGreySmall,
            quadrupedSheepGrey,
            quadrupedSheepBlackSmall,
            quadrupedSheepBlack
    };

    /**
     * Deer, elephants and rhinos each get a two-entry array.
     */
    public static final MonsterSprite[] quadrupedDeers = new MonsterSprite[]{
            quadrupedDeer,
            quadrupedDeerStag
    };

    public static final MonsterSprite[] quadrupedElephants = new MonsterSprite[]{
            quadrupedElephantRaging,
            quadrupedElephantChaotic
    };

    public static final MonsterSprite[] quadrupedRhinos = new MonsterSprite[]{
            quadrupedRhino,
            quadrupedRhinoMerciless
    };

    /**
     * cat1 to cat8 only; the two cat creatures are in fireCats.
     */
    public static final MonsterSprite[] cats = new MonsterSprite[]{
            catBobcat,
            catLeopard,
            catBlackPanther,
            catLionFemale,
            catLionMale,
            catTan,
            catWhite,
            catBlack
    };

    /**
     * Mixes the two reptile fire cats with the two cat creatures.
     */
    public static final MonsterSprite[] fireCats = new MonsterSprite[] {
            reptileFireCatSmall,
            reptileFireCat,
            catCreature,
            catCreatureGrey
    };

    /**
     * The trailing comma after pestSnail adds no element, so the array has four entries.
     */
    public static final MonsterSprite[] pestSlugsAndSnails = new MonsterSprite[]{
            pestSlugSmall,
            pestSlug,
            pestSnailSmall,
            pestSnail,
    };

    /**
     * Seven of the elementals; golems, airs, swirls, balls, eyes, cones and creepies each have
     * their own array below.
     */
    public static final MonsterSprite[] elementals = new MonsterSprite[]{
            elementalYellow,
            elementalSquid,
            elementalCurly,
            elementalWraith,
            elementalBloody,
            elementalRound,
            elementalStone
    };

    /**
     * Three airs plus elementalCloud.
     */
    public static final MonsterSprite[] elementalAirs = new MonsterSprite[]{
            elementalAir,
            elementalAirWhite,
            elementalAirBlue,
            elementalCloud
    };

    /**
     * Five swirls.
     */
    public static final MonsterSprite[] elementalSwirls = new MonsterSprite[]{
            elementalSwirlOrange,
            elementalSwirlYellow,
            elementalSwirlBlueDark,
            elementalSwirlBlueLight,
            elementalSwirlRed
    };

    /**
     * Three balls; the elementalBall keys run el25 to el27.
     */
    public static final MonsterSprite[] elementalBalls = new MonsterSprite[]{
            elementalBallGreen,
            elementalBallBlue,
            elementalBallRed
    };

    /**
     * Two eyes, without the beholder boss.
     */
    public static final MonsterSprite[] elementalEyes = new MonsterSprite[]{
            elementalEyeWhite,
            elementalEyeRed
    };

    /**
     * Three cones.
     */
    public static final MonsterSprite[] elementalCones = new MonsterSprite[]{
            elementalConeRed,
            elementalConeBlue,
            elementalConeWhite
    };

    /**
     * Five creepies, ending with the light blue one.
     */
    public static final MonsterSprite[] elementalCreepies = new MonsterSprite[]{
            elementalCreepyBlue,
            elementalCreepyWhite,
            elementalCreepyRed,
            elementalCreepyBrown,
            elementalCreepyBlueLight
    };

    /**
     * The laskals, mangalores and billypoos each form a two-entry array.
     */
    public static final MonsterSprite[] miscLaskals = new MonsterSprite[]{
            miscLaskalRed,
            miscLaskalGreen
    };

    public static final MonsterSprite[] miscMangalores = new MonsterSprite[]{
            miscMangaloreBlack,
            miscMangaloreGrey
    };

    public static final MonsterSprite[] miscBillypoos = new MonsterSprite[]{
            miscBillypoo,
            miscBillypooMini
    };

    /**
     * The three young demons, keyed db1 to db3.
     */
    public static final MonsterSprite[] demonBoys = new MonsterSprite[]{
            demonBoyBrown,
            demonBoyGrey,
            demonBoyBlue
    };

    /**
     * The two armored demons.
     */
    public static final MonsterSprite[] demonAdventurers = new MonsterSprite[]{
            demonAdventurerCourageous,
            demonAdventurerBrave
    };

    /**
     * Small and full-size blue devil.
     */
    public static final MonsterSprite[] reptileBlueDevils = new MonsterSprite[]{
            reptileBlueDevilSmall,
            reptileBlueDevil
    };

    /**
     * Seven misc animals; the remaining misc entries are placed in other arrays.
     */
    public static final MonsterSprite[] miscAnimals = new MonsterSprite[]{
            miscWranger,
            miscWrangerAlbino,
            miscBeastInsane,
            miscTicpuc,
            miscElephor,
            miscElephorElder,
            miscPango
    };

    /**
     * Eight demons from the red and blue groups, ending with demonPitiless. demonPitiless2 is in
     * demonsOther.
     */
    public static final MonsterSprite[] demons = new MonsterSprite[]{
            demonGlowing,
            demonRaving,
            demonScornful,
            demonTyrannical,
            demonRed,
            demonChampion,
            demonMerciless,
            demonPitiless
    };

    /**
     * The two demon bashers.
     */
    public static final MonsterSprite[] humanoidDemonBashers = new MonsterSprite[]{
            humanoidDemonBasherMini,
            humanoidDemonBasher
    };

    /**
     * The two squid demons.
     */
    public static final MonsterSprite[] humanoidSquidDemons = new MonsterSprite[]{
            humanoidSquidDemon,
            humanoidSquidDemonTyrant
    };

    /**
     * Seven demons, including demonFanged, which is declared last in the demon block.
     */
    public static final MonsterSprite[] demonVariants = new MonsterSprite[]{
            demonReptilianGreen,
            demonSerpentine,
            demonReptilianWinged,
            demonBrown,
            demonBlue,
            demonBlueWinged,
            demonFanged
    };

    /**
     * The two rabbit-eared demons.
     */
    public static final MonsterSprite[] demonRabbits = new MonsterSprite[]{
            demonRabbitBlue,
            demonRabbitYellow
    };

    /**
     * The three jumping demons.
     */
    public static final MonsterSprite[] demonJumpers = new MonsterSprite[]{
            demonJumpingTiny,
            demonJumpingRedTiny,
            demonJumpingRedSmall
    };

    /**
     * The three chinchilla demons.
     */
    public static final MonsterSprite[] demonChinchillas = new MonsterSprite[]{
            demonChinchillaWhite,
            demonChinchillaBlue,
            demonChinchillaRed
    };

    /**
     * Holds the two reused-string entries demonPitiless2 and demonTwoHeaded2 together with
     * demonWinged and demonHellLord.
     */
    public static final MonsterSprite[] demonsOther = new MonsterSprite[]{
            demonPitiless2,
            demonTwoHeaded2,
            demonWinged,
            demonHellLord
    };

    /**
     * pestInsectAnt plus the four giant ants.
     */
    public static final MonsterSprite[] pestAnts = new MonsterSprite[]{
            pestInsectAnt,
            pestInsectAntGiantBrown,
            pestInsectAntGiantBlack,
            pestInsectAntGiantRed,
            pestInsectAntGiantBlue
    };

    /**
     * Six pests that have no closer group, including the ladybug.
     */
    public static final MonsterSprite[] pestInsects = new MonsterSprite[]{
            pestInsectTermite,
            pestInsectMosquito,
            pestInsectFlying,
            pestInsectGrasshopper,
            pestInsectMantis,
            pestLadybug
    };

    /**
     * Lizard, chameleon and the two angry or mean lizards.
     */
    public static final MonsterSprite[] reptileLizards = new MonsterSprite[]{
            reptileLizard,
            reptileChameleon,
            reptileLizardAngry,
            reptileLizardMean
    };

    /**
     * Includes pestInsectFleshBall among the three worms.
     */
    public static final MonsterSprite[] pestWorms = new MonsterSprite[]{
            pestInsectWormFlesh,
            pestInsectWormFleshLarge,
            pestInsectFleshBall,
            pestInsectWormRed
    };

    /**
     * All ten snake women, in declaration order.
     */
    public static final MonsterSprite[] reptileSnakeWomen = new MonsterSprite[]{
            reptileSnakeWomanBrownSmall,
            reptileSnakeWomanBrown,
            reptileSnakeWomanBloodySmall,
            reptileSnakeWomanBloody,
            reptileSnakeWomanAngrySmall,
            reptileSnakeWomanAngry,
            reptileSnakeWomanBlueSmall,
            reptileSnakeWomanBlue,
            reptileSnakeWomanGreenSmall,
            reptileSnakeWomanGreen
    };

    /**
     * The four winbys.
     */
    public static final MonsterSprite[] miscWinbys = new MonsterSprite[]{
            miscWinbyYoung,
            miscWinby,
            miscWinbyBrunette,
            miscWinbyLady
    };

    /**
     * The seven orcs; the orc boss is not listed here.
     */
    public static final MonsterSprite[] playerOrcs = new MonsterSprite[]{
            playerOrcBasic,
            playerOrcWarrior,
            playerOrcFighter,
            playerOrcKarate,
            playerOrcPirate,
            playerOrcFierce,
            playerOrcMystical
    };

    /**
     * The eight dragon men.
     */
    public static final MonsterSprite[] playerDragonMen = new MonsterSprite[]{
            playerDragonManBasic,
            playerDragonManExplorer,
            playerDragonManFighter,
            playerDragonManRuffian,
            playerDragonManRanger,
            playerDragonManTerrible,
            playerDragonManMerciless,
            playerDragonManFiery
    };

    /**
     * The two minor devils.
     */
    public static final MonsterSprite[] playerMinorDevils = new MonsterSprite[]{
            playerMinorDevilBasic,
            playerMinorDevilWarrior
    };

    /**
     * The six standard walrus men built with createMonster.
     */
    public static final MonsterSprite[] humanoidWalrusMen = new MonsterSprite[]{
            humanoidWalrusMan,
            humanoidWalrusManSergeant,
            humanoidWalrusManExplorer,
            humanoidWalrusManCaptain,
            humanoidWalrusManExecutioner,
            humanoidWalrusManMercenary
    };

    /**
     * The five createHumanoid walrus men, which share strings with the first five entries of
     * humanoidWalrusMen under different keys.
     */
    public static final MonsterSprite[] humanoidWalrusMenAlt = new MonsterSprite[]{
            humanoidWalrusMan2,
            humanoidWalrusManSergeant2,
            humanoidWalrusManExplorer2,
            humanoidWalrusManCaptain2,
            humanoidWalrusManExecutioner2
    };

    /**
     * The three centaurs.
     */
    public static final MonsterSprite[] humanoidCentaurs = new MonsterSprite[]{
            humanoidCentaurHungry,
            humanoidCentaur,
            humanoidCentaurUnhappy
    };

    /**
     * Seven humanoids with no closer group, mixing creatures declared in two separate places
     * above.
     */
    public static final MonsterSprite[] humanoidMixed = new MonsterSprite[]{
            humanoidMinotaur,
            humanoidCyclops,
            humanoidSasquatch,
            humanoidYeti,
            humanoidCultist,
            humanoidMermaid,
            humanoidDarkAngel
    };

    /**
     * Eight parrots plus miscBirdSmall and miscBird; the trailing comma adds no element.
     */
    public static final MonsterSprite[] avianParrots = new MonsterSprite[]{
            avianParrotGoldSmall,
            avianParrotGold,
            avianParrotGreenSmall,
            avianParrotGreen,
            avianParrotWhiteSmall,
            avianParrotWhite,
            avianParrotBlackSmall,
            avianParrotBlack,
            miscBirdSmall,
            miscBird,
    };

    /**
     * The ten ravens, from black to fire.
     */
    public static final MonsterSprite[] avianRavens = new MonsterSprite[]{
            avianRavenBlackSmall,
            avianRavenBlack,
            avianRavenGreySmall,
            avianRavenGrey,
            avianRavenBlueSmall,
            avianRavenBlue,
            avianRavenRedSmall,
            avianRavenRed,
            avianRavenFireSmall,
            avianRavenFire
    };

    /**
     * Four griffins, gold and white.
     */
    public static final MonsterSprite[] avianGriffins = new MonsterSprite[]{
            avianGriffinGoldSmall,
            avianGriffinGold,
            avianGriffinWhiteSmall,
            avianGriffinWhite
    };

    /**
     * Four owls plus miscOwl.
     */
    public static final MonsterSprite[] avianOwls = new MonsterSprite[]{
            avianOwlBrownSmall,
            avianOwlBrown,
            avianOwlBlueSmall,
            avianOwlBlue,
            miscOwl
    };

    /**
     * Three bats.
     */
    public static final MonsterSprite[] avianBats = new MonsterSprite[]{
            avianBatBrownSmall,
            avianBatBrown,
            avianBatBlack
    };

    /**
     * Pelican, puffin and swan.
     */
    public static final MonsterSprite[] avianWaterBirds = new MonsterSprite[]{
            avianPelican,
            avianPuffin,
            avianSwan
    };

    /**
     * Mixes two fish with aquaticLobster2 and both jellyfish.
     */
    public static final MonsterSprite[] aquaticFishes = new MonsterSprite[]{
            aquaticFishGrey,
            aquaticFishGreen,
            aquaticLobster2,
            aquaticJellyfishLight2,
            aquaticJellyfishBlue
    };

    /**
     * Three sharks and three whales.
     */
    public static final MonsterSprite[] aquaticBigFish = new MonsterSprite[]{
            aquaticShark,
            aquaticSharkKiller2,
            aquaticSharkGinger,
            aquaticWhale,
            aquaticWhaleAngry,
            aquaticWhaleEvil
    };

    /**
     * The two manatees.
     */
    public static final MonsterSprite[] aquaticManatees = new MonsterSprite[]{
            aquaticManateeBlue,
            aquaticManateeGreen
    };

    /**
     * The sea monster and the sea serpent.
     */
    public static final MonsterSprite[] aquaticMonsters = new MonsterSprite[]{
            aquaticSeaMonster,
            aquaticSeaSerpent
    };

    /**
     * Lists the full-size dog skeleton before the mini one.
     */
    public static final MonsterSprite[] undeadDogSkeletons = new MonsterSprite[]{
            undeadDogSkeleton,
            undeadDogSkeletonMini
    };

    /**
     * Two wraiths plus undeadDarkness.
     */
    public static final MonsterSprite[] undeadWraiths = new MonsterSprite[]{
            undeadWraith,
            undeadWraithSorrowful,
            undeadDarkness
    };

    /**
     * The three reapers.
     */
    public static final MonsterSprite[] undeadReapers = new MonsterSprite[]{
            undeadReaper,
            undeadReaperPoisonous,
            undeadReaperGrey
    };

    /**
     * The two ghosts; the trailing comma adds no element.
     */
    public static final MonsterSprite[] undeadGhosts = new MonsterSprite[]{
            undeadGhostFaded,
            undeadGhost,
    };

    /**
     * The four vampires.
     */
    public static final MonsterSprite[] undeadVampires = new MonsterSprite[]{
            undeadVampire,
            undeadVampireOverweight,
            undeadVampireUnpleasant,
            undeadVampireHandsome
    };

    /**
     * The four kobold skeletons; the trailing comma adds no element.
     */
    public static final MonsterSprite[] undeadKoboldSkeletons = new MonsterSprite[]{
            undeadKoboldSkeleton,
            undeadKoboldSkeletonFire,
            undeadKoboldSkeletonPoisonous,
            undeadKoboldSkeletonFaded,
    };

    /**
     * All eight goblins.
     */
    public static final MonsterSprite[] goblins = new MonsterSprite[]{
            goblinSmall,
            goblinPoisonous,
            goblinRogue,
            goblinFire,
            goblin,
            goblinVenomous,
            goblinTwoHeaded,
            goblinLarge
    };

    /**
     * The three mummies, without the boss.
     */
    public static final MonsterSprite[] undeadMummies = new MonsterSprite[]{
            undeadMummySmall,
            undeadMummy,
            undeadMummyLarge
    };

    /**
     * The two kobolds.
     */
    public static final MonsterSprite[] undeadKobolds = new MonsterSprite[]{
            undeadKobold,
            undeadKoboldRipe
    };

    /**
     * All seventeen slimes.
     */
    public static final MonsterSprite[] slimes = new MonsterSprite[]{
            slimeBlue,
            slimeBrown,
            slimeWhite,
            slimeGreen,
            slimePink,
            slimePurple,
            slimeBubble,
            slimeBrownSack,
            slimeBlack,
            slimeCorroded,
            slimeSeeing,
            slimeOrange,
            slimeMiniBlue,
            slimeMini,
            slimeMiniOrange,
            slimeMucusGreen,
            slimeMucusBlue
    };

    /**
     * The nine rodents that are not rabbits.
     */
    public static final MonsterSprite[] rodents = new MonsterSprite[]{
            rodentSquirrelBrown,
            rodentSquirrelGrey,
            rodentRatSmall,
            rodentRat,
            rodentRatLargeBrown,
            rodentRatLargeGrey,
            rodentRatPoisonous,
            rodentRatZombie,
            rodentMole
    };

    static {
        // Do all validation AFTER registering all the monster types.
        for (int ii = 0; ii < bossMonsters.length; ii++) {
            // Checks isFlying() on each of the thirteen bosses. A false result only produces a
            // SaveUtils.logError line with the id from getName() appended. The loop continues, so
            // every offending entry is reported and class initialization still completes.
            if (!bossMonsters[ii].isFlying()) {
                // The message is assembled with the builder returned by LayoutUtil.messageBuilder,
                // then converted to a String before it is logged.
                SaveUtils.logError(LayoutUtil.messageBuilder("BOSS MONSTER IS NOT A BOSS MONSTER!!! ID=").append(bossMonsters[ii].getName()).toString());
            }
        }
        // Runs after the boss loop over the one-entry megaBossMonsters array. Nothing here checks
        // the group arrays or the contents of descriptionsById.
        for (int ii = 0; ii < megaBossMonsters.length; ii++) {
            // An entry passes only when both isFlying() and isBoss() are true. For example, with
            // isFlying() true and isBoss() false, !true || !false evaluates to false || true, so
            // the error is logged.
            if (!megaBossMonsters[ii].isFlying() || !megaBossMonsters[ii].isBoss()) {
                // Like the boss loop, this only logs the problem, so a misbuilt mega boss still
                // stays registered and stays in the array.
                SaveUtils.logError(LayoutUtil.messageBuilder("MEGA BOSS MONSTER IS NOT A BOSS MONSTER!!! ID=").append(megaBossMonsters[ii].getName()).toString());
            }
        }
    }

}
