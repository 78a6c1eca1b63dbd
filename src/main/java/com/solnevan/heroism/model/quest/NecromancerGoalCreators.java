/*
 * Defines the necromancer's eight body-part retrieval goal creators and groups them into three
 * tiers that decide which parts the player must fetch. The tier is chosen by companion count (0,
 * 1, or anything else), and within a tier the number of finished sub-quests picks the next
 * creator, so a quest line walks through its tier in array order. A creator can also be looked up
 * by numeric id, and a creator instance can be mapped back to its tier and position within it,
 * with matching done by reference identity.
 */
package com.solnevan.heroism.model.quest;

import com.solnevan.heroism.model.entity.BodyPartCreators;
import com.solnevan.heroism.util.Log;

public class NecromancerGoalCreators {
    /**
     * Each creator gets a distinct id from 1 to 8; getBodyPartQuestGoalCreator returns the first
     * id match, so a repeated id would hide the later creator.
     */
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_BRAINS =
        new RetrieveBodyPartGoalCreator(1, "quest_retrieve_body_part_goal_title_brains",
            "quest_retrieve_body_part_goal_description_brains", BodyPartCreators.BRAINS_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_HEART =
        new RetrieveBodyPartGoalCreator(2, "quest_retrieve_body_part_goal_title_heart",
            "quest_retrieve_body_part_goal_description_heart", BodyPartCreators.HEART_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_INTESTINES =
        new RetrieveBodyPartGoalCreator(3, "quest_retrieve_body_part_goal_title_intestines",
            "quest_retrieve_body_part_goal_description_intestines", BodyPartCreators.INTESTINES_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_KIDNEY =
        new RetrieveBodyPartGoalCreator(4, "quest_retrieve_body_part_goal_title_kidney",
            "quest_retrieve_body_part_goal_description_kidney", BodyPartCreators.KIDNEY_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_SPLEEN =
        new RetrieveBodyPartGoalCreator(5, "quest_retrieve_body_part_goal_title_spleen",
            "quest_retrieve_body_part_goal_description_spleen", BodyPartCreators.SPLEEN_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_STOMACH =
        new RetrieveBodyPartGoalCreator(6, "quest_retrieve_body_part_goal_title_stomach",
            "quest_retrieve_body_part_goal_description_stomach", BodyPartCreators.STOMACH_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_EYE_BALL =
        new RetrieveBodyPartGoalCreator(7, "quest_retrieve_body_part_goal_title_eye_ball",
            "quest_retrieve_body_part_goal_description_eye_ball", BodyPartCreators.EYE_BALL_BODY_PART_CREATOR);
    private final static RetrieveBodyPartGoalCreator RETRIEVE_BODY_PART_CREATOR_RIB_CAGE =
        new RetrieveBodyPartGoalCreator(8, "quest_retrieve_body_part_goal_title_rib_cage",
            "quest_retrieve_body_part_goal_description_rib_cage", BodyPartCreators.RIBCAGE_BODY_PART_CREATOR);

    /**
     * Lookup table for getBodyPartQuestGoalCreator; a creator left out of this array cannot be
     * found by id even if it sits in a tier array.
     */
    private final static RetrieveBodyPartGoalCreator[] ALL_GOAL_CREATORS = new RetrieveBodyPartGoalCreator[] {
        RETRIEVE_BODY_PART_CREATOR_BRAINS,
        RETRIEVE_BODY_PART_CREATOR_HEART,
        RETRIEVE_BODY_PART_CREATOR_INTESTINES,
        RETRIEVE_BODY_PART_CREATOR_KIDNEY,
        RETRIEVE_BODY_PART_CREATOR_SPLEEN,
        RETRIEVE_BODY_PART_CREATOR_STOMACH,
        RETRIEVE_BODY_PART_CREATOR_EYE_BALL,
        RETRIEVE_BODY_PART_CREATOR_RIB_CAGE
    };

    /**
     * Tier for zero companions: two sub-quests, brains then heart.
     */
    private final static RetrieveBodyPartGoalCreator[] FIRST_COMPANION_GOAL_CREATORS = new RetrieveBodyPartGoalCreator[] {
        RETRIEVE_BODY_PART_CREATOR_BRAINS,
        RETRIEVE_BODY_PART_CREATOR_HEART
    };

    /**
     * Tier for one companion: three sub-quests, handed out in this order.
     */
    private final static RetrieveBodyPartGoalCreator[] SECOND_COMPANION_GOAL_CREATORS = new RetrieveBodyPartGoalCreator[] {
        RETRIEVE_BODY_PART_CREATOR_INTESTINES,
        RETRIEVE_BODY_PART_CREATOR_KIDNEY,
        RETRIEVE_BODY_PART_CREATOR_SPLEEN
    };

    /**
     * Tier for every other companion count; the array order is the order the sub-quests are handed
     * out.
     */
    private final static RetrieveBodyPartGoalCreator[] THIRD_COMPANION_GOAL_CREATORS = new RetrieveBodyPartGoalCreator[] {
        RETRIEVE_BODY_PART_CREATOR_STOMACH,
        RETRIEVE_BODY_PART_CREATOR_EYE_BALL,
        RETRIEVE_BODY_PART_CREATOR_RIB_CAGE
    };

    /**
     * Returns the tier length, which is how many sub-quests finish the line: 0 companions gives 2,
     * 1 gives 3, and any other count falls to the third tier and gives 3.
     */
    static int calculateRequiredSubQuests(int companionCount) {
        if (companionCount == 0) {
            return FIRST_COMPANION_GOAL_CREATORS.length;
        } else if (companionCount == 1) {
            return SECOND_COMPANION_GOAL_CREATORS.length;
        } else {
            return THIRD_COMPANION_GOAL_CREATORS.length;
        }
    }

    static QuestGoalCreator getGoalCreator(int completedSubQuests, int companionCount) {
        // Must pick the tier with the same companionCount rule as calculateRequiredSubQuests,
        // otherwise the returned creator and the required count would come from different tiers.
        RetrieveBodyPartGoalCreator[] goalCreators =
            (companionCount == 0) ? FIRST_COMPANION_GOAL_CREATORS :
                (companionCount == 1) ? SECOND_COMPANION_GOAL_CREATORS :
                    THIRD_COMPANION_GOAL_CREATORS;

        // completedSubQuests is the zero-based position in the tier: with one companion, 0 gives
        // INTESTINES, 1 gives KIDNEY and 2 gives SPLEEN.
        if (completedSubQuests < goalCreators.length) {
            return goalCreators[completedSubQuests];
        } else {
            // Past the end of the tier the error is logged and the last creator is repeated
            // instead of failing; for example, completedSubQuests=5 with no companions yields
            // HEART.
            Log.error("NecromancerGoalCreators.getGoalCreator() invalid completedSubQuests="+completedSubQuests);
            return goalCreators[goalCreators.length - 1];
        }
    }

    /**
     * Linear search by id over ALL_GOAL_CREATORS; returns null when no creator has that id, so
     * callers must check the result.
     */
    public static RetrieveBodyPartGoalCreator getBodyPartQuestGoalCreator(int goalCreatorId) {
        for (int index = 0; index < ALL_GOAL_CREATORS.length; index++) {
            if ((ALL_GOAL_CREATORS[index].getGoalCreatorId() == goalCreatorId)) {
                return ALL_GOAL_CREATORS[index];
            }
        }
        return null;
    }

    /**
     * Returns the tier array that holds this exact instance, checking the tiers in order; returns
     * null when the creator is in none, which includes a null argument.
     */
    public static RetrieveBodyPartGoalCreator[] findGoalCreators(RetrieveBodyPartGoalCreator goalCreator) {
        if (arrayContains(FIRST_COMPANION_GOAL_CREATORS, goalCreator)) {
            return FIRST_COMPANION_GOAL_CREATORS;
        } else if (arrayContains(SECOND_COMPANION_GOAL_CREATORS, goalCreator)) {
            return SECOND_COMPANION_GOAL_CREATORS;
        } else if (arrayContains(THIRD_COMPANION_GOAL_CREATORS, goalCreator)) {
            return THIRD_COMPANION_GOAL_CREATORS;
        }

        return null;
    }

    private static boolean arrayContains(RetrieveBodyPartGoalCreator[] array, RetrieveBodyPartGoalCreator goalCreator) {
        return (indexOf(array, goalCreator) != -1);
    }

    /**
     * Uses reference equality, so only the shared static instances match; returns -1 when absent,
     * and the first index if an instance appeared twice.
     */
    public static int indexOf(RetrieveBodyPartGoalCreator[] array, RetrieveBodyPartGoalCreator goalCreator) {
        for (int index = 0; index < array.length; index++) {
            if (goalCreator == array[index]) {
                return index;
            }
        }
        return -1;
    }

}
