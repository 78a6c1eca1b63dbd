/*
 * Defines the fixed set of playable classes (fighter, ranger and wizard) as static descriptions
 * built from shared base attribute values and per-class item type lists, and offers lookup by id.
 * Static fields are initialized in textual order, so the item arrays and attribute descriptions
 * must stay above the class descriptions that use them, and those must stay above
 * CHARACTER_DESCRIPTIONS. After the array is built, the static block disables the wizard. getById
 * returns a match or null, and getByIdNeverNull falls back to the first entry.
 */
package com.solnevan.heroism.model.character.descriptions;

import com.solnevan.heroism.model.autoattack.AutoAttack;
import com.solnevan.heroism.model.character.FighterAttackSpriteHandler;
import com.solnevan.heroism.model.character.PartyMemberWalkingSpeed;
import com.solnevan.heroism.model.character.RangerWeaponOverlaySpriteHandler;
import com.solnevan.heroism.model.character.WizardWeaponOverlaySpriteHandler;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.skill.fighter.FighterSkillTreeCreator;
import com.solnevan.heroism.model.skill.ranger.RangerSkillTreeCreator;
import com.solnevan.heroism.model.skill.wizard.WizardSkillTreeCreator;
import com.solnevan.heroism.settings.CharacterSettings;
import com.solnevan.heroism.util.Log;

public class CharacterClassDescriptions {
	public static final int BASE_STRENGTH = 10;
	public static final int BASE_ACCURACY = 10;
	public static final int BASE_EVASIVENESS = 10;
	public static final int BASE_INTELLIGENCE = 10;
	public static final int BASE_VITALITY = 10;
	public static final int BASE_LUCK = 0;
	/**
	 * Step by which each class shifts a base attribute up or down, applied once or twice per
	 * attribute below.
	 */
	private static final int ATTRIBUTE_INCREMENT = 2;
	
	/**
	 * For each class, the full list passed as itemTypes is the weapon rack type followed by the
	 * armor rack types; isTypeSupported checks only the full list.
	 */
	private static final ItemType[] FIGHTER_ITEM_TYPES = new ItemType[] {
			ItemType.WEAPON_MELEE_ONE_HANDED,
			ItemType.ARMOR,
			ItemType.HELMET,
			ItemType.SHIELD,
			ItemType.BOOT,
	};

	private static final ItemType[] FIGHTER_WEAPON_RACK_ITEM_TYPES = new ItemType[] {
			ItemType.WEAPON_MELEE_ONE_HANDED,
	};

	private static final ItemType[] FIGHTER_ARMOR_RACK_ITEM_TYPES = new ItemType[] {
			ItemType.ARMOR,
			ItemType.HELMET,
			ItemType.SHIELD,
			ItemType.BOOT,
	};

	private static final ItemType[] RANGER_ITEM_TYPES = new ItemType[] {
			ItemType.WEAPON_RANGED,
			ItemType.ARMOR,
			ItemType.RING,
			ItemType.BOOT,
	};
	
	private static final ItemType[] RANGER_WEAPON_RACK_ITEM_TYPES = new ItemType[] {
			ItemType.WEAPON_RANGED,
	};

	private static final ItemType[] RANGER_ARMOR_RACK_ITEM_TYPES = new ItemType[] {
			ItemType.ARMOR,
			ItemType.RING,
			ItemType.BOOT,
	};

	private static final ItemType[] WIZARD_ITEM_TYPES = new ItemType[] {
			ItemType.WEAPON_WAND,
			ItemType.ROBES,
			ItemType.HAT,
			ItemType.AMULET,
			ItemType.RING,
	};
	
	private static final ItemType[] WIZARD_WEAPON_RACK_ITEM_TYPES = new ItemType[] {
			ItemType.WEAPON_WAND,
	};

	private static final ItemType[] WIZARD_ARMOR_RACK_ITEM_TYPES = new ItemType[] {
			ItemType.ROBES,
			ItemType.HAT,
			ItemType.AMULET,
			ItemType.RING,
	};
	
	/**
	 * Works out to strength 12, accuracy 10, evasiveness 10, intelligence 6, vitality 12, luck 0.
	 */
	public static final CharacterAttributeDescription FIGHTER_ATTRIBUTE_DESCRIPTION =
			new CharacterAttributeDescription(
					BASE_STRENGTH + ATTRIBUTE_INCREMENT,
					BASE_ACCURACY,
					BASE_EVASIVENESS,
					BASE_INTELLIGENCE - 2 * ATTRIBUTE_INCREMENT,
					BASE_VITALITY + ATTRIBUTE_INCREMENT,
					BASE_LUCK);
	
	/**
	 * Works out to strength 10, accuracy 12, evasiveness 12, intelligence 8, vitality 10, luck 0.
	 */
	public static final CharacterAttributeDescription RANGER_ATTRIBUTE_DESCRIPTION =
			new CharacterAttributeDescription(
					BASE_STRENGTH,
					BASE_ACCURACY + ATTRIBUTE_INCREMENT,
					BASE_EVASIVENESS + ATTRIBUTE_INCREMENT,
					BASE_INTELLIGENCE - ATTRIBUTE_INCREMENT,
					BASE_VITALITY,
					BASE_LUCK);
	
	/**
	 * Works out to strength 6, accuracy 10, evasiveness 10, intelligence 14, vitality 10, luck 0.
	 */
	private static final CharacterAttributeDescription WIZARD_ATTRIBUTE_DESCRIPTION =
			new CharacterAttributeDescription(
					BASE_STRENGTH - 2 * ATTRIBUTE_INCREMENT,
					BASE_ACCURACY,
					BASE_EVASIVENESS,
					BASE_INTELLIGENCE + 2 * ATTRIBUTE_INCREMENT,
					BASE_VITALITY,
					BASE_LUCK);

	/**
	 * Only the fighter gets a misc overlay sprite and an attack sprite handler, and it has no
	 * weapon overlay handler. The ranger and wizard below have the reverse, so callers must handle
	 * either handler being null. The fighter's auto-attack radius uses the melee default, while
	 * the other two use the ranged default.
	 */
	public static final CharacterClassDescription FIGHTER_DESCRIPTION =
			new CharacterClassDescription(
					"FIGHTER",
					"FIGHTER_ICON_SPRITE",
					"FIGHTER_ACTION_SPRITE",
					"WEAPON_OVERLAY_SWORD",
					"SHIELD_OVERLAY_ROUND_METAL",
					"character_class_fighter_name",
					"character_class_fighter_description",
					FIGHTER_ATTRIBUTE_DESCRIPTION,
					new PartyMemberWalkingSpeed(CharacterSettings.FIGHTER_WALK_SPEED_PER_FRAME),
					FIGHTER_ITEM_TYPES,
					FIGHTER_WEAPON_RACK_ITEM_TYPES,
					FIGHTER_ARMOR_RACK_ITEM_TYPES,
					ItemType.WEAPON_MELEE_ONE_HANDED,
					FighterSkillTreeCreator.FIGHTER_SKILL_TREE_CREATOR,
					true,
					AutoAttack.DEFAULT_MELEE_TILE_RADIUS,
					new FighterAttackSpriteHandler(),
					null
			);

	private static final CharacterClassDescription RANGER_DESCRIPTION =
			new CharacterClassDescription(
					"RANGER",
					"RANGER_ICON_SPRITE",
					"RANGER_ACTION_SPRITE",
					"WEAPON_OVERLAY_BOW",
					null,
					"character_class_ranger_name",
					"character_class_ranger_description",
					RANGER_ATTRIBUTE_DESCRIPTION,
					new PartyMemberWalkingSpeed(CharacterSettings.RANGER_WALK_SPEED_PER_FRAME),
					RANGER_ITEM_TYPES,
					RANGER_WEAPON_RACK_ITEM_TYPES,
					RANGER_ARMOR_RACK_ITEM_TYPES,
					ItemType.WEAPON_RANGED,
					RangerSkillTreeCreator.RANGER_SKILL_TREE_CREATOR,
					true,
					AutoAttack.DEFAULT_RANGED_TILE_RADIUS,
					null,
					new RangerWeaponOverlaySpriteHandler()
			);

	private static final CharacterClassDescription WIZARD_DESCRIPTION =
			new CharacterClassDescription(
					"WIZARD",
					"WIZARD_ICON_SPRITE",
					"WIZARD_ACTION_SPRITE",
					"WEAPON_OVERLAY_WAND",
					null,
					"character_class_wizard_name",
					"character_class_wizard_description",
					WIZARD_ATTRIBUTE_DESCRIPTION,
					new PartyMemberWalkingSpeed(CharacterSettings.WIZARD_WALK_SPEED_PER_FRAME),
					WIZARD_ITEM_TYPES,
					WIZARD_WEAPON_RACK_ITEM_TYPES,
					WIZARD_ARMOR_RACK_ITEM_TYPES,
					ItemType.WEAPON_WAND,
					WizardSkillTreeCreator.WIZARD_SKILL_TREE_CREATOR,
					true,
					AutoAttack.DEFAULT_RANGED_TILE_RADIUS,
					null,
					new WizardWeaponOverlaySpriteHandler()
			);
	
	/**
	 * Order matters: index 0, the fighter, is the fallback returned by getByIdNeverNull.
	 */
	public static final CharacterClassDescription[] CHARACTER_DESCRIPTIONS = new CharacterClassDescription[]{
			FIGHTER_DESCRIPTION,
			RANGER_DESCRIPTION,
			WIZARD_DESCRIPTION
	};

	static {
		// Runs after all static fields above are initialized, so WIZARD_DESCRIPTION already
		// exists. The wizard stays in CHARACTER_DESCRIPTIONS and is still found by getById, which
		// does not check the enabled flag.
		WIZARD_DESCRIPTION.setEnabled(false);
	}

	/**
	 * Never returns null for an unknown id: it logs an error and returns the fighter, so a
	 * misspelled id such as "FIGTHER" quietly yields a fighter. A null id throws from getById
	 * instead.
	 */
	public static CharacterClassDescription getByIdNeverNull(String id) {
		CharacterClassDescription description = getById(id);
		if (description != null) {
			return  description;
		}
		Log.error("CharacterClassDescriptions.getByIdNeverNull() id=" + id + " - FAILED TO FIND CLASS.");
		return CHARACTER_DESCRIPTIONS[0];
	}

	/**
	 * Matches ids ignoring case, so "ranger" finds the RANGER entry. Disabled classes are returned
	 * too, and null comes back when nothing matches. id must not be null, because equalsIgnoreCase
	 * is called on it.
	 */
	public static CharacterClassDescription getById(String id) {
		for (int i = 0; i < CHARACTER_DESCRIPTIONS.length; i++) {
			if (id.equalsIgnoreCase(CHARACTER_DESCRIPTIONS[i].getId())) {
				return CHARACTER_DESCRIPTIONS[i];
			}
		}
		return null;
	}
}
