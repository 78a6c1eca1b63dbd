/*
 * Registers the goal creators that BasicQuestProvider draws from: one clear-dungeon creator, 26
 * retrieve-item creators and 10 rescue creators. Each item and rescue creator is built once at
 * class load with a numeric id, title and description keys and a fixture from QuestFixtures. The
 * two arrays give random draws uniform access to each group. isNotInProgress lets callers skip a
 * creator whose id already sits on an active quest of the same type. Ids are 1-based and follow
 * array order, so the creator at index i has id i + 1.
 */
package app.quest;

import game.level.fixture.QuestFixtures;

import java.util.List;

public class QuestGoals {
    /**
     * Used by BasicQuestProvider.findNewQuest when the rolled type is neither item nor rescue; it
     * belongs to neither array.
     */
    public static final QuestGoalCreator CLEAR_DUNGEON = new ClearDungeonGoalCreator();

    /**
     * These are blank finals assigned in the static block below. Java runs static initializers in
     * textual order, so they are set before RETRIEVE_ITEM_QUESTS is built from them.
     */
    public static final RetrieveItemGoalCreator BROKEN_AMULET;
    public static final RetrieveItemGoalCreator AMULET_COLORS;
    public static final RetrieveItemGoalCreator MASTER_STATUE;
    public static final RetrieveItemGoalCreator FOUNTAIN;
    public static final RetrieveItemGoalCreator BOOMERANG;
    public static final RetrieveItemGoalCreator NINJA_STAR;
    public static final RetrieveItemGoalCreator SILVER_PEARLS;
    public static final RetrieveItemGoalCreator BLACK_PEARLS;
    public static final RetrieveItemGoalCreator NECROMANCER_BOOK;
    public static final RetrieveItemGoalCreator LIFE_BOOK;
    public static final RetrieveItemGoalCreator SECRETS_BOOK;
    public static final RetrieveItemGoalCreator COLORS_BOOK;
    public static final RetrieveItemGoalCreator COOKING_POT;
    public static final RetrieveItemGoalCreator BRONZE_COINS;
    public static final RetrieveItemGoalCreator DIAMOND;
    public static final RetrieveItemGoalCreator GOLDEN_FLUTE;
    public static final RetrieveItemGoalCreator BURNING_HORN;
    public static final RetrieveItemGoalCreator GOLDEN_HORN;
    public static final RetrieveItemGoalCreator DRUM;
    public static final RetrieveItemGoalCreator HARP;
    public static final RetrieveItemGoalCreator BELL;
    public static final RetrieveItemGoalCreator TRUMPET;
    public static final RetrieveItemGoalCreator ELIXIR_OF_FUN;
    public static final RetrieveItemGoalCreator PERFUME;
    public static final RetrieveItemGoalCreator LOVE_POTION;
    public static final RetrieveItemGoalCreator VILE_VIAL;

    static {
        // Ids must be unique among item creators, because the weight and the in-progress check
        // both compare by id. RetrieveItemGoalCreator also passes the id as the goal's last
        // constructor argument.
        BROKEN_AMULET = new RetrieveItemGoalCreator(1, "quest_retrieve_item_broken_amulet_title", "quest_retrieve_item_broken_amulet_description", QuestFixtures.brokenAmulet);
        AMULET_COLORS = new RetrieveItemGoalCreator(2, "quest_retrieve_item_amulet_colors_title", "quest_retrieve_item_amulet_colors_description", QuestFixtures.amuletOfColors);
        MASTER_STATUE = new RetrieveItemGoalCreator(3, "quest_retrieve_item_master_statue_title", "quest_retrieve_item_master_statue_description", QuestFixtures.statueDecor);
        FOUNTAIN = new RetrieveItemGoalCreator(4, "quest_retrieve_item_fountain_title", "quest_retrieve_item_fountain_description", QuestFixtures.fountainDecor);
        BOOMERANG = new RetrieveItemGoalCreator(5, "quest_retrieve_item_boomerang_title", "quest_retrieve_item_boomerang_description", QuestFixtures.boomerangAmmo);
        NINJA_STAR = new RetrieveItemGoalCreator(6, "quest_retrieve_item_ninja_star_title", "quest_retrieve_item_ninja_star_description", QuestFixtures.starAmmo);
        SILVER_PEARLS = new RetrieveItemGoalCreator(7, "quest_retrieve_item_silver_pearls_title", "quest_retrieve_item_silver_pearls_description", QuestFixtures.silverPearlAmmo);
        BLACK_PEARLS = new RetrieveItemGoalCreator(8, "quest_retrieve_item_black_pearls_title", "quest_retrieve_item_black_pearls_description", QuestFixtures.blackPearlAmmo);
        NECROMANCER_BOOK = new RetrieveItemGoalCreator(9, "quest_retrieve_item_book_necromancer_title", "quest_retrieve_item_book_necromancer_description", QuestFixtures.necromancersBook);
        LIFE_BOOK = new RetrieveItemGoalCreator(10, "quest_retrieve_item_book_life_title", "quest_retrieve_item_book_life_description", QuestFixtures.bookOfLife);
        SECRETS_BOOK = new RetrieveItemGoalCreator(11, "quest_retrieve_item_book_secrets_title", "quest_retrieve_item_book_secrets_description", QuestFixtures.bookOfSecrets);
        COLORS_BOOK = new RetrieveItemGoalCreator(12, "quest_retrieve_item_book_colors_title", "quest_retrieve_item_book_colors_description", QuestFixtures.bookOfColors);
        COOKING_POT = new RetrieveItemGoalCreator(13, "quest_retrieve_item_cooking_pot_title", "quest_retrieve_item_cooking_pot_description", QuestFixtures.cookingPot);
        BRONZE_COINS = new RetrieveItemGoalCreator(14, "quest_retrieve_item_bronze_coins_title", "quest_retrieve_item_bronze_coins_description", QuestFixtures.bronzeCoins);
        DIAMOND = new RetrieveItemGoalCreator(15, "quest_retrieve_item_diamond_title", "quest_retrieve_item_diamond_description", QuestFixtures.largeDiamond);
        GOLDEN_FLUTE = new RetrieveItemGoalCreator(16, "quest_retrieve_item_golden_flute_title", "quest_retrieve_item_golden_flute_description", QuestFixtures.goldenFlute);
        BURNING_HORN = new RetrieveItemGoalCreator(17, "quest_retrieve_item_burning_horn_title", "quest_retrieve_item_burning_horn_description", QuestFixtures.burningHorn);
        GOLDEN_HORN = new RetrieveItemGoalCreator(18, "quest_retrieve_item_golden_horn_title", "quest_retrieve_item_golden_horn_description", QuestFixtures.goldenHorn);
        DRUM = new RetrieveItemGoalCreator(19, "quest_retrieve_item_drum_title", "quest_retrieve_item_drum_description", QuestFixtures.drum);
        HARP = new RetrieveItemGoalCreator(20, "quest_retrieve_item_harp_title", "quest_retrieve_item_harp_description", QuestFixtures.harp);
        BELL = new RetrieveItemGoalCreator(21, "quest_retrieve_item_bell_title", "quest_retrieve_item_bell_description", QuestFixtures.goldenBell);
        TRUMPET = new RetrieveItemGoalCreator(22, "quest_retrieve_item_trumpet_title", "quest_retrieve_item_trumpet_description", QuestFixtures.trumpet);
        ELIXIR_OF_FUN = new RetrieveItemGoalCreator(23, "quest_retrieve_item_elixir_of_fun_title", "quest_retrieve_item_elixir_of_fun_description", QuestFixtures.elixirOfFun);
        PERFUME = new RetrieveItemGoalCreator(24, "quest_retrieve_item_perfume_title", "quest_retrieve_item_perfume_description", QuestFixtures.nicePerfume);
        LOVE_POTION = new RetrieveItemGoalCreator(25, "quest_retrieve_item_love_potion_title", "quest_retrieve_item_love_potion_description", QuestFixtures.lovePotion);
        // The highest item id is 26, one for each array entry.
        VILE_VIAL = new RetrieveItemGoalCreator(26, "quest_retrieve_item_vile_vial_title", "quest_retrieve_item_vile_vial_description", QuestFixtures.vilePotion);
    }

    /**
     * Order matches the ids. BasicQuestProvider picks an index uniformly, up to 20 times, until an
     * id is not in progress. Placing this initializer above the static block would fill the array
     * with nulls.
     */
    public static final RetrieveItemGoalCreator[] RETRIEVE_ITEM_QUESTS = {
            BROKEN_AMULET, AMULET_COLORS, MASTER_STATUE, FOUNTAIN, BOOMERANG, NINJA_STAR, SILVER_PEARLS,
            BLACK_PEARLS, NECROMANCER_BOOK, LIFE_BOOK, SECRETS_BOOK, COLORS_BOOK, COOKING_POT,
            BRONZE_COINS, DIAMOND, GOLDEN_FLUTE, BURNING_HORN, GOLDEN_HORN, DRUM, HARP, BELL,
            TRUMPET, ELIXIR_OF_FUN, PERFUME, LOVE_POTION, VILE_VIAL
    };

    /**
     * Assigned in the next static block, and for the same ordering reason as the item creators
     * they must come before RESCUE_PERSON_QUESTS.
     */
    public static final RescuePersonQuestFactory SUSIE;
    public static final RescuePersonQuestFactory PRISONER_BOB;
    public static final RescuePersonQuestFactory FIREMAN_PETE;
    public static final RescuePersonQuestFactory BILLY;
    public static final RescuePersonQuestFactory FARMER_FRED;
    public static final RescuePersonQuestFactory SAMMY;
    public static final RescuePersonQuestFactory NED;
    public static final RescuePersonQuestFactory TOMMY;
    public static final RescuePersonQuestFactory JOEY;
    public static final RescuePersonQuestFactory MARVIN;

    static {
        // Rescue ids restart at 1 and overlap the item ids. That does not confuse the check,
        // because isNotInProgress also matches the quest type.
        SUSIE = new RescuePersonQuestFactory(1, "quest_rescue_person_little_susie_title", "quest_rescue_person_little_susie_description", QuestFixtures.fixtureOne);
        PRISONER_BOB = new RescuePersonQuestFactory(2, "quest_rescue_person_prisoner_bob_title", "quest_rescue_person_prisoner_bob_description", QuestFixtures.fixtureTwo);
        FIREMAN_PETE = new RescuePersonQuestFactory(3, "quest_rescue_person_fireman_pete_title", "quest_rescue_person_fireman_pete_description", QuestFixtures.fixtureThree);
        BILLY = new RescuePersonQuestFactory(4, "quest_rescue_person_billy_title", "quest_rescue_person_billy_description", QuestFixtures.fixtureFour);
        FARMER_FRED = new RescuePersonQuestFactory(5, "quest_rescue_person_farmer_fred_title", "quest_rescue_person_farmer_fred_description", QuestFixtures.fixtureFive);
        SAMMY = new RescuePersonQuestFactory(6, "quest_rescue_person_sammy_title", "quest_rescue_person_sammy_description", QuestFixtures.fixtureSix);
        NED = new RescuePersonQuestFactory(7, "quest_rescue_person_ned_title", "quest_rescue_person_ned_description", QuestFixtures.fixtureSeven);
        TOMMY = new RescuePersonQuestFactory(8, "quest_rescue_person_tommy_title", "quest_rescue_person_tommy_description", QuestFixtures.fixtureEight);
        JOEY = new RescuePersonQuestFactory(9, "quest_rescue_person_joey_title", "quest_rescue_person_joey_description", QuestFixtures.fixtureNine);
        MARVIN = new RescuePersonQuestFactory(10, "quest_rescue_person_marvin_title", "quest_rescue_person_marvin_description", QuestFixtures.fixtureTen);
    }

    /**
     * Same order as ids 1 to 10; BasicQuestProvider draws from it only when the rolled type's
     * ordinal is 1.
     */
    public static final RescuePersonQuestFactory[] RESCUE_PERSON_QUESTS = {
            SUSIE, PRISONER_BOB, FIREMAN_PETE, BILLY, FARMER_FRED, SAMMY, NED, TOMMY, JOEY, MARVIN
    };

    /**
     * Returns true when no active quest has the given type with a goal.itemCount equal to goalId,
     * so each creator is offered at most once while its quest is active. Example: an active
     * retrieve-item quest with itemCount 5 makes the check fail for RETRIEVE_ITEM with id 5, while
     * RESCUE_PERSON with id 5 still passes.
     */
    public static boolean isNotInProgress(QuestManager inventoryView, QuestType type, int goalId) {
        // activeQuests must be non-null; an empty list makes every id available.
        List<Quest> activeQuests = inventoryView.activeQuests;
        int questCount = activeQuests.size();
        for (int i = 0; i < questCount; i++) {
            Quest quest = activeQuests.get(i);
            QuestGoal goal = quest.goal;
            // Matches on goal.itemCount, the same field BasicQuestProvider compares with a
            // creator's weight, which for item creators is the id.
            if (goal.type == type && goal.itemCount == goalId) {
                return false;
            }
        }
        return true;
    }
}
