/*
 * Builds a fixed set of ten rescue minions in one static initializer. All ten share one brain, one
 * attribute description, one class description and one melee attack creator, and differ only in
 * id, name key and sprite name. Each is passed through register, which indexes it by id in a map,
 * and is also exposed as a constant and in an ordered array. Lookup by id goes through
 * getMinionDescriptionById, which returns null for an unknown or null id.
 */
package com.solnevan.heroism.model.minion;

import com.solnevan.heroism.model.attack.AttackCreators;
import com.solnevan.heroism.model.character.WalkingSpeed;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.ai.MinionLootNearbyFixtureBehavior;
import com.solnevan.heroism.model.character.ai.PartyMemberMoveWithSelectionBehavior;
import com.solnevan.heroism.model.character.ai.PartyMemberStayNearPlayerCharacterBehavior;
import com.solnevan.heroism.model.character.descriptions.CharacterAttributeDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinionDescriptions {
	/**
	 * Shared by reference, so all ten descriptions return this same instance from getBrain.
	 */
	private static final CharacterBrain RESCUE_MINION_BRAIN;

	private static final CharacterAttributeDescription STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS;
	private static final CharacterClassDescription RESCUE_MINION_DESCRIPTION;

	/**
	 * Keyed by MinionDescription id and filled only by register during static initialization.
	 */
	private static final Map<String, MinionDescription> MINION_DESCRIPTION_MAP;

	/**
	 * Empty arrays passed as the item type lists of the shared class description.
	 */
	private static final ItemType[] RESCUE_MINION_ITEM_TYPES = new ItemType[] {};
	private static final ItemType[] PLACEHOLDER_RACK_ITEM_TYPES = new ItemType[] {};

	public static final MinionDescription RESCUE_MINION_SUSIE;
	public static final MinionDescription RESCUE_MINION_PRISONER_BOB;
	public static final MinionDescription RESCUE_MINION_FIREMAN_PETE;
	public static final MinionDescription RESCUE_MINION_BILLY;
	public static final MinionDescription RESCUE_MINION_FARMER_FRED;
	public static final MinionDescription RESCUE_MINION_SAMMY;
	public static final MinionDescription RESCUE_MINION_NED;
	public static final MinionDescription RESCUE_MINION_TOMMY;
	public static final MinionDescription RESCUE_MINION_JOEY;
	public static final MinionDescription RESCUE_MINION_MARVIN;

	/**
	 * Holds the ten descriptions in declaration order, so index 0 is the first registered
	 * description and index 9 the last.
	 */
	public static MinionDescription[] RESCUE_QUEST_MINION_DESCRIPTIONS;

	static {
		// The four behaviors reach the brain in this list order; the stay-near behavior appears
		// twice with different arguments, 11 first and 5 last.
		List<CharacterBehavior> rescueMinionBrainBehaviors = Arrays.asList(
				new PartyMemberStayNearPlayerCharacterBehavior(11),
				new MinionLootNearbyFixtureBehavior(),
				new PartyMemberMoveWithSelectionBehavior(),
				new PartyMemberStayNearPlayerCharacterBehavior(5));
		RESCUE_MINION_BRAIN = new CharacterBrain(rescueMinionBrainBehaviors);

		STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS = new CharacterAttributeDescription(
				8,
				8,
				8,
				8,
				8,
				0);

		WalkingSpeed rescueMinionWalkingSpeed = new WalkingSpeed(1.2f);
		// Built once and shared by all ten minions; it reuses the same attribute description that
		// each MinionDescription also receives directly.
		RESCUE_MINION_DESCRIPTION = new CharacterClassDescription(
				"rescue_minion",
				"PLAYER_033",
				null,
				null,
				null,
				"character_class_ranger_name",
				"character_class_ranger_description",
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				rescueMinionWalkingSpeed,
				RESCUE_MINION_ITEM_TYPES,
				PLACEHOLDER_RACK_ITEM_TYPES,
				PLACEHOLDER_RACK_ITEM_TYPES,
				null,
				null,
				false,
				0,
				null,
				null);

		// Must be assigned before the first register call below, because register writes into it
		// and would hit a null map otherwise.
		MINION_DESCRIPTION_MAP = new HashMap<>();

		// register returns its argument, so each constant and its map entry are the same instance.
		RESCUE_MINION_SUSIE = register(new MinionDescription(
				"rescue_minion_susie",
				"minion_name_susie",
				"MONSTER_HUMANOID_035_WINGED_GIRL",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_PRISONER_BOB = register(new MinionDescription(
				"rescue_minion_prisoner_bob",
				"minion_name_prisoner_bob",
				"MONSTER_HUMANOID_027_PRISONER",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_FIREMAN_PETE = register(new MinionDescription(
				"rescue_minion_fireman_pete",
				"minion_name_fireman_pete",
				"MONSTER_HUMANOID_021_FIREMAN_2",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_BILLY = register(new MinionDescription(
				"rescue_minion_billy",
				"minion_name_billy",
				"MONSTER_HUMANOID_063_BILLY",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_FARMER_FRED = register(new MinionDescription(
				"rescue_minion_farmer_fred",
				"minion_name_farmer_fred",
				"MONSTER_HUMANOID_092_FARMER2",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_SAMMY = register(new MinionDescription(
				"rescue_minion_sammy",
				"minion_name_sammy",
				"MONSTER_HUMANOID_080_SAMMY",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_NED = register(new MinionDescription(
				"rescue_minion_ned",
				"minion_name_ned",
				"MONSTER_HUMANOID_084",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_TOMMY = register(new MinionDescription(
				"rescue_minion_tommy",
				"minion_name_tommy",
				"PLAYER_006_TOMMY",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_JOEY = register(new MinionDescription(
				"rescue_minion_joey",
				"minion_name_joey",
				"PLAYER_010_JOEY",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));
		RESCUE_MINION_MARVIN = register(new MinionDescription(
				"rescue_minion_marvin",
				"rescue_minion_marvin",
				"PLAYER_013_MARVIN",
				RESCUE_MINION_DESCRIPTION,
				STANDARD_MINION_ATTRIBUTE_DESCRIPTIONS,
				RESCUE_MINION_BRAIN,
				AttackCreators.MINION_MELEE_ATTACK_COMPONENT_CREATOR,
				false));

		// Built after every register call, so no slot is null.
		RESCUE_QUEST_MINION_DESCRIPTIONS = new MinionDescription[] {
				RESCUE_MINION_SUSIE,
				RESCUE_MINION_PRISONER_BOB,
				RESCUE_MINION_FIREMAN_PETE,
				RESCUE_MINION_BILLY,
				RESCUE_MINION_FARMER_FRED,
				RESCUE_MINION_SAMMY,
				RESCUE_MINION_NED,
				RESCUE_MINION_TOMMY,
				RESCUE_MINION_JOEY,
				RESCUE_MINION_MARVIN
		};
	}

	/**
	 * HashMap.put replaces any earlier entry with the same id, so a repeated id would leave only
	 * the later description reachable by lookup while both constants stay set.
	 */
	private static MinionDescription register(MinionDescription minionDescription) {
		MINION_DESCRIPTION_MAP.put(minionDescription.getId(), minionDescription);
		return minionDescription;
	}

	public static MinionDescription getMinionDescriptionById(String id) {
		// Both a null id and a missing id take the error path. For example, "rescue_minion_ned"
		// returns its registered description, while "rescue_minion", the class id rather than a
		// minion id, logs an error and returns null, so callers must handle null.
		if (id != null && MINION_DESCRIPTION_MAP.containsKey(id)) {
			return MINION_DESCRIPTION_MAP.get(id);
		} else {
			Log.error("MinionDescriptions.getMinionDescriptionById() Failed to find minion description by id=" + id);
			return null;
		}
	}
}
