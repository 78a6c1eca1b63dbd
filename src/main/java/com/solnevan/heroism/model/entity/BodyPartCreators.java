/*
 * Keeps a static registry of the known body-part creators, indexed by id. Each public constant
 * registers itself as it is built, so getCreatorById can find any of them by its string id.
 */
package com.solnevan.heroism.model.entity;

import java.util.HashMap;
import java.util.Map;

public class BodyPartCreators {
	/**
	 * This map must be declared before the constants. Static initializers run in the order they
	 * appear, so if it came later, addCreator would hit a null map.
	 */
	private static final Map<String, BodyPartCreator> CREATOR_BY_ID = new HashMap<>();
	public static final BodyPartCreator BRAINS_BODY_PART_CREATOR = addCreator(new BodyPartCreator("brains", "body_part_brains", "ITEM_FLESH_BRAIN"));
	public static final BodyPartCreator INTESTINES_BODY_PART_CREATOR = addCreator(new BodyPartCreator("intestines", "body_part_intestines", "ITEM_FLESH_INTESTINES"));
	public static final BodyPartCreator RIBCAGE_BODY_PART_CREATOR = addCreator(new BodyPartCreator("rib_cage", "body_part_rib_cage", "ITEM_FLESH_RIBCAGE"));
	public static final BodyPartCreator HEART_BODY_PART_CREATOR = addCreator(new BodyPartCreator("heart", "body_part_heart", "ITEM_FLESH_HEART"));
	public static final BodyPartCreator EYE_BALL_BODY_PART_CREATOR = addCreator(new BodyPartCreator("eye", "body_part_eye_ball", "ITEM_FLESH_EYE_BALL"));
	public static final BodyPartCreator SPLEEN_BODY_PART_CREATOR = addCreator(new BodyPartCreator("spleen", "body_part_spleen", "ITEM_FLESH_SPLEEN"));
	public static final BodyPartCreator STOMACH_BODY_PART_CREATOR = addCreator(new BodyPartCreator("stomach", "body_part_stomach", "ITEM_FLESH_STOMACH"));
	public static final BodyPartCreator KIDNEY_BODY_PART_CREATOR = addCreator(new BodyPartCreator("kidney", "body_part_kidney", "ITEM_FLESH_KIDNEY"));

	private static BodyPartCreator addCreator(BodyPartCreator creator) {
		// A creator with an id already in the map would replace the earlier one; the ids listed
		// here are all distinct.
		CREATOR_BY_ID.put(creator.getId(), creator);
		return creator;
	}

	/**
	 * Returns null for an unknown id. BodyPart.createBodyPartAtPosition checks for that case and
	 * logs it.
	 */
	public static BodyPartCreator getCreatorById(String id) {
		return CREATOR_BY_ID.get(id);
	}
}
