/*
 * Defines eight fixed retrieve-body-part quest factories and collects them into one full array and
 * three smaller groups. Each factory has a numeric id, a title key, a description key and a body
 * part definition. Lookups work on these shared static instances: containsGoal tests membership by
 * reference, and findGoalById searches the full array by id.
 */
package app.quest;

import app.effect.splat.BodyPartDefs;

public class BodyPartGoals {
    /**
     * Each constant is created once in the static block, so code holding a factory can compare it
     * by reference.
     */
    public static final RetrieveBodyPartQuestFactory BRAINS;
    public static final RetrieveBodyPartQuestFactory HEART;
    public static final RetrieveBodyPartQuestFactory INTESTINES;
    public static final RetrieveBodyPartQuestFactory KIDNEY;
    public static final RetrieveBodyPartQuestFactory SPLEEN;
    public static final RetrieveBodyPartQuestFactory STOMACH;
    public static final RetrieveBodyPartQuestFactory EYE_BALL;
    public static final RetrieveBodyPartQuestFactory RIB_CAGE;

    /**
     * Holds all eight factories in id order 1 to 8. findGoalById searches only this array, so a
     * factory left out of it cannot be found by id.
     */
    public static final RetrieveBodyPartQuestFactory[] ALL_GOALS;

    /**
     * The three groups split the eight factories into two, three and three, with no factory in
     * more than one group.
     */
    public static final RetrieveBodyPartQuestFactory[] GROUP_ONE;
    public static final RetrieveBodyPartQuestFactory[] GROUP_TWO;
    public static final RetrieveBodyPartQuestFactory[] GROUP_THREE;

    static {
        BRAINS = new RetrieveBodyPartQuestFactory(1,
                "quest_retrieve_body_part_goal_title_brains",
                "quest_retrieve_body_part_goal_description_brains",
                BodyPartDefs.BRAINS);
        HEART = new RetrieveBodyPartQuestFactory(2,
                "quest_retrieve_body_part_goal_title_heart",
                "quest_retrieve_body_part_goal_description_heart",
                BodyPartDefs.HEART);
        INTESTINES = new RetrieveBodyPartQuestFactory(3,
                "quest_retrieve_body_part_goal_title_intestines",
                "quest_retrieve_body_part_goal_description_intestines",
                BodyPartDefs.INTESTINES);
        KIDNEY = new RetrieveBodyPartQuestFactory(4,
                "quest_retrieve_body_part_goal_title_kidney",
                "quest_retrieve_body_part_goal_description_kidney",
                BodyPartDefs.KIDNEY);
        SPLEEN = new RetrieveBodyPartQuestFactory(5,
                "quest_retrieve_body_part_goal_title_spleen",
                "quest_retrieve_body_part_goal_description_spleen",
                BodyPartDefs.SPLEEN);
        STOMACH = new RetrieveBodyPartQuestFactory(6,
                "quest_retrieve_body_part_goal_title_stomach",
                "quest_retrieve_body_part_goal_description_stomach",
                BodyPartDefs.STOMACH);
        // The eye ball goal uses the body part definition named EYE.
        EYE_BALL = new RetrieveBodyPartQuestFactory(7,
                "quest_retrieve_body_part_goal_title_eye_ball",
                "quest_retrieve_body_part_goal_description_eye_ball",
                BodyPartDefs.EYE);
        RIB_CAGE = new RetrieveBodyPartQuestFactory(8,
                "quest_retrieve_body_part_goal_title_rib_cage",
                "quest_retrieve_body_part_goal_description_rib_cage",
                BodyPartDefs.RIB_CAGE);
        // The arrays are filled only after every constant is assigned. Built any earlier, they
        // would hold null entries, because the static fields are still unset at that point.
        ALL_GOALS = new RetrieveBodyPartQuestFactory[]{
                BRAINS, HEART, INTESTINES, KIDNEY, SPLEEN, STOMACH, EYE_BALL, RIB_CAGE
        };
        GROUP_ONE = new RetrieveBodyPartQuestFactory[]{ BRAINS, HEART };
        GROUP_TWO = new RetrieveBodyPartQuestFactory[]{ INTESTINES, KIDNEY, SPLEEN };
        GROUP_THREE = new RetrieveBodyPartQuestFactory[]{ STOMACH, EYE_BALL, RIB_CAGE };
    }

    public static boolean containsGoal(RetrieveBodyPartQuestFactory[] goalSet, RetrieveBodyPartQuestFactory goal) {
        for (int m = 0; m < goalSet.length; m++) {
            // Matching is by identity, not equals, which works because the goals are the single
            // shared instances above. An empty set returns false.
            if (goal == goalSet[m]) {
                return true;
            }
        }
        return false;
    }

    public static RetrieveBodyPartQuestFactory findGoalById(int goalId) {
        for (int m = 0; m < ALL_GOALS.length; m++) {
            // Ids run 1 to 8, so an id such as 0 or 9 falls through to null, and callers must
            // handle that.
            if (ALL_GOALS[m].id == goalId) {
                return ALL_GOALS[m];
            }
        }
        return null;
    }
}
