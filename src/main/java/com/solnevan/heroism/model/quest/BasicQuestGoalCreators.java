package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.fixture.description.QuestFixtureDescriptions;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.List;

/**
 * Holds the shared goal-creator instances for basic quests. Picks one at random, skipping creators
 * whose goal is already held by an active quest.
 */
public class BasicQuestGoalCreators {

    /**
     * A single shared instance. It is never checked against active quests and has no lookup by id,
     * so a dungeon-clearing goal can be offered any number of times.
     */
    private static final QuestGoalCreator CLEAR_DUNGEON_GOAL_CREATOR = new ClearDungeonGoalCreator();

    /**
     * getFixtureQuestGoalCreator and isQuestAvailable both match on these ids, so each id must
     * stay unique within this group. The ids may repeat the rescue ids because the goal type is
     * compared as well.
     */
    private static final FixtureQuestGoalCreator GOAL_BROKEN_AMULET = new FixtureQuestGoalCreator(1,"quest_retrieve_item_broken_amulet_title", "quest_retrieve_item_broken_amulet_description", QuestFixtureDescriptions.AMULET_BROKEN);
    private static final FixtureQuestGoalCreator GOAL_AMULET_COLORS = new FixtureQuestGoalCreator(2,"quest_retrieve_item_amulet_colors_title", "quest_retrieve_item_amulet_colors_description", QuestFixtureDescriptions.AMULET_COLORS);
    private static final FixtureQuestGoalCreator GOAL_STATUE_OF_MASTER = new FixtureQuestGoalCreator(3,"quest_retrieve_item_master_statue_title", "quest_retrieve_item_master_statue_description", QuestFixtureDescriptions.STATUE);
    private static final FixtureQuestGoalCreator GOAL_FOUNTAIN_OF_HAPPINESS = new FixtureQuestGoalCreator(4,"quest_retrieve_item_fountain_title", "quest_retrieve_item_fountain_description", QuestFixtureDescriptions.FOUNTAIN);
    private static final FixtureQuestGoalCreator GOAL_BOOMERANG = new FixtureQuestGoalCreator(5,"quest_retrieve_item_boomerang_title", "quest_retrieve_item_boomerang_description", QuestFixtureDescriptions.BOOMERANG);
    private static final FixtureQuestGoalCreator GOAL_NINJA_STAR = new FixtureQuestGoalCreator(6,"quest_retrieve_item_ninja_star_title", "quest_retrieve_item_ninja_star_description", QuestFixtureDescriptions.NINJA_STAR);
    private static final FixtureQuestGoalCreator GOAL_SILVER_PEARLS = new FixtureQuestGoalCreator(7,"quest_retrieve_item_silver_pearls_title", "quest_retrieve_item_silver_pearls_description", QuestFixtureDescriptions.SILVER_PEARLS);
    private static final FixtureQuestGoalCreator GOAL_BLACK_PEARLS = new FixtureQuestGoalCreator(8,"quest_retrieve_item_black_pearls_title", "quest_retrieve_item_black_pearls_description", QuestFixtureDescriptions.BLACK_PEARLS);
    private static final FixtureQuestGoalCreator GOAL_BOOK_OF_NECROMANCER = new FixtureQuestGoalCreator(9,"quest_retrieve_item_book_necromancer_title", "quest_retrieve_item_book_necromancer_description", QuestFixtureDescriptions.BOOK_NECROMANCER);
    private static final FixtureQuestGoalCreator GOAL_BOOK_OF_LIFE = new FixtureQuestGoalCreator(10,"quest_retrieve_item_book_life_title", "quest_retrieve_item_book_life_description", QuestFixtureDescriptions.BOOK_LIFE);
    private static final FixtureQuestGoalCreator GOAL_BOOK_OF_SECRETS = new FixtureQuestGoalCreator(11, "quest_retrieve_item_book_secrets_title", "quest_retrieve_item_book_secrets_description", QuestFixtureDescriptions.BOOK_SECRETS);
    private static final FixtureQuestGoalCreator GOAL_BOOK_OF_COLORS = new FixtureQuestGoalCreator(12,"quest_retrieve_item_book_colors_title", "quest_retrieve_item_book_colors_description", QuestFixtureDescriptions.BOOK_COLORS);
    private static final FixtureQuestGoalCreator GOAL_COOKING_POT = new FixtureQuestGoalCreator(13,"quest_retrieve_item_cooking_pot_title", "quest_retrieve_item_cooking_pot_description", QuestFixtureDescriptions.COOKING_POT);
    private static final FixtureQuestGoalCreator GOAL_BRONZE_COINS = new FixtureQuestGoalCreator(14,"quest_retrieve_item_bronze_coins_title", "quest_retrieve_item_bronze_coins_description", QuestFixtureDescriptions.BRONZE_COINS);
    private static final FixtureQuestGoalCreator GOAL_LARGE_DIAMOND = new FixtureQuestGoalCreator(15,"quest_retrieve_item_diamond_title", "quest_retrieve_item_diamond_description", QuestFixtureDescriptions.DIAMOND);
    private static final FixtureQuestGoalCreator GOAL_GOLDEN_FLUE = new FixtureQuestGoalCreator(16,"quest_retrieve_item_golden_flute_title", "quest_retrieve_item_golden_flute_description", QuestFixtureDescriptions.GOLDEN_FLUTE);
    private static final FixtureQuestGoalCreator GOAL_BURNING_HORN = new FixtureQuestGoalCreator(17,"quest_retrieve_item_burning_horn_title", "quest_retrieve_item_burning_horn_description", QuestFixtureDescriptions.BURNING_HORN);
    private static final FixtureQuestGoalCreator GOAL_GOLDEN_HORN = new FixtureQuestGoalCreator(18,"quest_retrieve_item_golden_horn_title", "quest_retrieve_item_golden_horn_description", QuestFixtureDescriptions.GOLDEN_HORN);
    private static final FixtureQuestGoalCreator GOAL_DRUM = new FixtureQuestGoalCreator(19,"quest_retrieve_item_drum_title", "quest_retrieve_item_drum_description", QuestFixtureDescriptions.DRUM);
    private static final FixtureQuestGoalCreator GOAL_HARP = new FixtureQuestGoalCreator(20,"quest_retrieve_item_harp_title", "quest_retrieve_item_harp_description", QuestFixtureDescriptions.HARP);
    private static final FixtureQuestGoalCreator GOAL_BELL = new FixtureQuestGoalCreator(21,"quest_retrieve_item_bell_title", "quest_retrieve_item_bell_description", QuestFixtureDescriptions.GOLDEN_BELL);
    private static final FixtureQuestGoalCreator GOAL_TRUMPET = new FixtureQuestGoalCreator(22,"quest_retrieve_item_trumpet_title", "quest_retrieve_item_trumpet_description", QuestFixtureDescriptions.TRUMPET);
    private static final FixtureQuestGoalCreator GOAL_ELIXIR_OF_FUN = new FixtureQuestGoalCreator(23,"quest_retrieve_item_elixir_of_fun_title", "quest_retrieve_item_elixir_of_fun_description", QuestFixtureDescriptions.ELIXIR_OF_FUN);
    private static final FixtureQuestGoalCreator GOAL_NICE_PERFUME = new FixtureQuestGoalCreator(24,"quest_retrieve_item_perfume_title", "quest_retrieve_item_perfume_description", QuestFixtureDescriptions.NICE_PERFUME);
    private static final FixtureQuestGoalCreator GOAL_LOVE_POTION = new FixtureQuestGoalCreator(25,"quest_retrieve_item_love_potion_title", "quest_retrieve_item_love_potion_description", QuestFixtureDescriptions.LOVE_POTION);
    private static final FixtureQuestGoalCreator GOAL_VILE_VIAL = new FixtureQuestGoalCreator(26,"quest_retrieve_item_vile_vial_title", "quest_retrieve_item_vile_vial_description", QuestFixtureDescriptions.VILE_VIAL);

    /**
     * Rescue ids 1 to 10 overlap the retrieve-item ids. This works only because the lookups and
     * the availability check keep the two goal types apart.
     */
    private static final RescueQuestGoalCreator GOAL_RESCUE_SUSIE = new RescueQuestGoalCreator(1, "quest_rescue_person_little_susie_title", "quest_rescue_person_little_susie_description", QuestFixtureDescriptions.LITTLE_SUSIE);
    private static final RescueQuestGoalCreator GOAL_RESCUE_PRISONER_BOB = new RescueQuestGoalCreator(2, "quest_rescue_person_prisoner_bob_title", "quest_rescue_person_prisoner_bob_description", QuestFixtureDescriptions.PRISONER_BOB);
    private static final RescueQuestGoalCreator GOAL_RESCUE_FIREMAN_PETE = new RescueQuestGoalCreator(3, "quest_rescue_person_fireman_pete_title", "quest_rescue_person_fireman_pete_description", QuestFixtureDescriptions.FIREMAN_PETE);
    private static final RescueQuestGoalCreator GOAL_RESCUE_BILLY = new RescueQuestGoalCreator(4, "quest_rescue_person_billy_title", "quest_rescue_person_billy_description", QuestFixtureDescriptions.BILLY);
    private static final RescueQuestGoalCreator GOAL_RESCUE_FARMER_FRED = new RescueQuestGoalCreator(5, "quest_rescue_person_farmer_fred_title", "quest_rescue_person_farmer_fred_description", QuestFixtureDescriptions.FARMER_FRED);
    private static final RescueQuestGoalCreator GOAL_RESCUE_SAMMY = new RescueQuestGoalCreator(6, "quest_rescue_person_sammy_title", "quest_rescue_person_sammy_description", QuestFixtureDescriptions.SAMMY);
    private static final RescueQuestGoalCreator GOAL_RESCUE_NED = new RescueQuestGoalCreator(7, "quest_rescue_person_ned_title", "quest_rescue_person_ned_description", QuestFixtureDescriptions.NED);
    private static final RescueQuestGoalCreator GOAL_RESCUE_TOMMY = new RescueQuestGoalCreator(8, "quest_rescue_person_tommy_title", "quest_rescue_person_tommy_description", QuestFixtureDescriptions.TOMMY);
    private static final RescueQuestGoalCreator GOAL_RESCUE_JOEY = new RescueQuestGoalCreator(9, "quest_rescue_person_joey_title", "quest_rescue_person_joey_description", QuestFixtureDescriptions.JOEY);
    private static final RescueQuestGoalCreator GOAL_RESCUE_MARVIN = new RescueQuestGoalCreator(10, "quest_rescue_person_marvin_title", "quest_rescue_person_marvin_description", QuestFixtureDescriptions.MARVIN);

    /**
     * A creator declared above but left out of this array can never be drawn or found by id.
     */
    private static final FixtureQuestGoalCreator[] RETRIEVE_ITEM_GOAL_CREATORS = {
            GOAL_BROKEN_AMULET,
            GOAL_AMULET_COLORS,
            GOAL_STATUE_OF_MASTER,
            GOAL_FOUNTAIN_OF_HAPPINESS,
            GOAL_BOOMERANG,
            GOAL_NINJA_STAR,
            GOAL_SILVER_PEARLS,
            GOAL_BLACK_PEARLS,
            GOAL_BOOK_OF_NECROMANCER,
            GOAL_BOOK_OF_LIFE,
            GOAL_BOOK_OF_SECRETS,
            GOAL_BOOK_OF_COLORS,
            GOAL_COOKING_POT,
            GOAL_BRONZE_COINS,
            GOAL_LARGE_DIAMOND,
            GOAL_GOLDEN_FLUE,
            GOAL_BURNING_HORN,
            GOAL_GOLDEN_HORN,
            GOAL_DRUM,
            GOAL_HARP,
            GOAL_BELL,
            GOAL_TRUMPET,
            GOAL_ELIXIR_OF_FUN,
            GOAL_NICE_PERFUME,
            GOAL_LOVE_POTION,
            GOAL_VILE_VIAL,
    };

    private static final RescueQuestGoalCreator[] RESCUE_PERSON_GOAL_CREATORS = {
            GOAL_RESCUE_SUSIE,
            GOAL_RESCUE_PRISONER_BOB,
            GOAL_RESCUE_FIREMAN_PETE,
            GOAL_RESCUE_BILLY,
            GOAL_RESCUE_FARMER_FRED,
            GOAL_RESCUE_SAMMY,
            GOAL_RESCUE_NED,
            GOAL_RESCUE_TOMMY,
            GOAL_RESCUE_JOEY,
            GOAL_RESCUE_MARVIN,
    };

    /**
     * The goal type is drawn first, then a creator within that type. So each of the 10 rescue
     * creators is likelier than each of the 26 item creators. Example: with the three types listed
     * once each, one rescue creator has 1/3 × 1/10 = 1/30 and one item creator has 1/3 × 1/26 =
     * 1/78.
     */
    static QuestGoalCreator getRandomGoalCreator(State state) {
        QuestGoalType[] questGoalTypes = QuestGoalType.BASIC_QUEST_PROVIDER_GOAL_TYPES;
        // The type list must not be empty, or there is no index to draw.
        QuestGoalType questGoalType = questGoalTypes[Rand.randomInt(questGoalTypes.length)];

        switch (questGoalType) {
            case RETRIEVE_ITEM:
                return selectAvailableRetrieveItemQuestGoalCreator(state.questManager);

            case RESCUE_PERSON:
                return selectAvailableRescueQuestGoalCreator(state.questManager);

            case CLEAR_DUNGEON_MONSTERS:
                return CLEAR_DUNGEON_GOAL_CREATOR;

            // An unlisted type is logged and falls back to dungeon clearing rather than returning
            // null.
            default:
                Log.error("QuestGoalCreators.getRandomGoalCreator() Unexpected goal type: " + questGoalType);
                return CLEAR_DUNGEON_GOAL_CREATOR;
        }
    }

    /**
     * Draws again, up to 20 times, while the drawn creator's goal is already active. Draws are
     * with replacement, so the same busy creator can come up again.
     */
    private static QuestGoalCreator selectAvailableRetrieveItemQuestGoalCreator(QuestManager questManager) {
        int attempts = 0;
        FixtureQuestGoalCreator goalCreator;
        do {
            goalCreator = selectRandomFixtureQuestGoalCreator(RETRIEVE_ITEM_GOAL_CREATORS);
        } while (++attempts < 20 && !isQuestAvailable(questManager, QuestGoalType.RETRIEVE_ITEM, goalCreator.getGoalCreatorId()));

        // 20 draws that all hit an active goal return null. generateQuest counts that as one failed
        // attempt and draws a new goal type, so one quest can take up to 400 creator draws.
        if (attempts == 20 && !isQuestAvailable(questManager, QuestGoalType.RETRIEVE_ITEM, goalCreator.getGoalCreatorId())) {
            return null;
        }

        return goalCreator;
    }

    /**
     * Uses the same bounded redraw as the retrieve-item version, over the 10 rescue creators.
     */
    private static QuestGoalCreator selectAvailableRescueQuestGoalCreator(QuestManager questManager) {
        int attempts = 0;
        RescueQuestGoalCreator goalCreator;
        do {
            goalCreator = selectRandomRescueQuestGoalCreator(RESCUE_PERSON_GOAL_CREATORS);
        } while (++attempts < 20 && !isQuestAvailable(questManager, QuestGoalType.RESCUE_PERSON, goalCreator.getGoalCreatorId()));

        if (attempts == 20 && !isQuestAvailable(questManager, QuestGoalType.RESCUE_PERSON, goalCreator.getGoalCreatorId())) {
            return null;
        }

        return goalCreator;
    }

    /**
     * A creator is unavailable when any active quest has a goal of the same type with the same
     * creator id. With no active quests, every creator is available.
     */
    private static boolean isQuestAvailable(QuestManager questManager, QuestGoalType goalType, int questGoalCreatorId) {
        List<Quest> activeQuests = questManager.getActiveQuests();

        for (int i = 0, size = activeQuests.size(); i < size; i++) {
            Quest quest = activeQuests.get(i);
            QuestGoal goal = quest.getGoal();

            // Both type and id must match, since retrieve-item and rescue ids overlap.
            if (goal.getGoalType() == goalType && goal.getGoalCreatorId() == questGoalCreatorId) {
                return false;
            }
        }

        return true;
    }

    private static FixtureQuestGoalCreator selectRandomFixtureQuestGoalCreator(FixtureQuestGoalCreator[] goalCreators) {
        return goalCreators[Rand.randomInt(goalCreators.length)];
    }

    private static RescueQuestGoalCreator selectRandomRescueQuestGoalCreator(RescueQuestGoalCreator[] goalCreators) {
        return goalCreators[Rand.randomInt(goalCreators.length)];
    }

    /**
     * Linear search that returns the first creator with this id, or null when none matches, so
     * callers must handle null.
     */
    public static FixtureQuestGoalCreator getFixtureQuestGoalCreator(int fixtureQuestGoalCreatorId) {
        for (int i = 0; i < RETRIEVE_ITEM_GOAL_CREATORS.length; i++) {
            if (RETRIEVE_ITEM_GOAL_CREATORS[i].getGoalCreatorId() == fixtureQuestGoalCreatorId) {
                return RETRIEVE_ITEM_GOAL_CREATORS[i];
            }
        }
        return null;
    }

    /**
     * Searches only the rescue creators. The same number passed to getFixtureQuestGoalCreator can
     * resolve to an unrelated item goal.
     */
    public static RescueQuestGoalCreator getRescueQuestGoalCreator(int fixtureQuestGoalCreatorId) {
        for (int i = 0; i < RESCUE_PERSON_GOAL_CREATORS.length; i++) {
            if (RESCUE_PERSON_GOAL_CREATORS[i].getGoalCreatorId() == fixtureQuestGoalCreatorId) {
                return RESCUE_PERSON_GOAL_CREATORS[i];
            }
        }
        return null;
    }
}
