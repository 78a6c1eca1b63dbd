/*
 * Defines the two companion kinds, fighter and archer, and registers them by id for lookup. Static
 * fields build the shared behavior list, the item type arrays and each class description. Each
 * companion description is then wrapped and put into a map as its field initializes. Lookups go by
 * companion id through the map, or by class id through a case-insensitive scan of the public
 * array. Both lookups return null when nothing matches.
 */
package com.solnevan.heroism.model.companion;

import com.solnevan.heroism.model.character.FighterAttackSpriteHandler;
import com.solnevan.heroism.model.character.PartyMemberWalkingSpeed;
import com.solnevan.heroism.model.character.RangerWeaponOverlaySpriteHandler;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.ai.CompanionAttackNearbyMonsterBehavior;
import com.solnevan.heroism.model.character.ai.MinionLootNearbyFixtureBehavior;
import com.solnevan.heroism.model.character.ai.PartyMemberMoveWithSelectionBehavior;
import com.solnevan.heroism.model.character.ai.PartyMemberStayNearPlayerCharacterBehavior;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.skill.fighter.FighterSkillTreeCreator;
import com.solnevan.heroism.model.skill.ranger.RangerSkillTreeCreator;
import com.solnevan.heroism.settings.CharacterSettings;
import com.solnevan.heroism.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanionDescriptions {
    /**
     * One list instance is shared by both companion kinds. It holds two stay-near behaviors built
     * with different tile distances from settings, one at the start and one at the end, with
     * attack, loot and move-with-selection behaviors between.
     */
    private static final List<CharacterBehavior> COMPANION_CHARACTER_BEHAVIORS = Arrays.asList(
            new PartyMemberStayNearPlayerCharacterBehavior(CharacterSettings.PARTY_MEMBER_STAY_GENERALLY_NEAR_CHARACTER_TILE_DISTANCE),
            new CompanionAttackNearbyMonsterBehavior(),
            new MinionLootNearbyFixtureBehavior(),
            new PartyMemberMoveWithSelectionBehavior(),
            new PartyMemberStayNearPlayerCharacterBehavior(CharacterSettings.PARTY_MEMBER_STAY_NEAR_CHARACTER_TILE_DISTANCE)
    );

    /**
     * Package-private so the reward character definitions can reuse the same arrays. They are
     * mutable arrays, so a change made through any holder shows up in every description that uses
     * them.
     */
    final static ItemType[] COMPANION_FIGHTER_ITEM_TYPES = {
            ItemType.WEAPON_MELEE_ONE_HANDED,
            ItemType.ARMOR,
            ItemType.HELMET,
            ItemType.SHIELD,
            ItemType.BOOT
    };
    final static ItemType[] COMPANION_ARCHER_ITEM_TYPES = {
            ItemType.WEAPON_RANGED,
            ItemType.ARMOR,
            ItemType.RING,
            ItemType.BOOT
    };

    /**
     * The fighter takes its rack and armor arrays from here even though their names say archer.
     * Together they cover the same types as the fighter's full item list, split into weapon and
     * non-weapon parts.
     */
    final static ItemType[] COMPANION_ARCHER_FIGHTER_RACK_ITEM_TYPES = {
            ItemType.WEAPON_MELEE_ONE_HANDED,
    };
    final static ItemType[] COMPANION_ARCHER_FIGHTER_ARMOR_ITEM_TYPES = {
            ItemType.ARMOR,
            ItemType.HELMET,
            ItemType.SHIELD,
            ItemType.BOOT
    };
    final static ItemType[] COMPANION_ARCHER_WEAPON_RACK_ITEM_TYPES = {
            ItemType.WEAPON_RANGED,
    };
    /**
     * Together with the archer weapon rack array, this covers the archer's full item list: ranged
     * weapon, armor, ring and boot.
     */
    final static ItemType[] COMPANION_ARCHER_WEAPON_ARMOR_ITEM_TYPES = {
            ItemType.ARMOR,
            ItemType.RING,
            ItemType.BOOT
    };

    /**
     * The fighter passes a fighter attack sprite handler in the second-to-last slot and null in
     * the last. The archer below does the reverse and passes null where the fighter names a shield
     * overlay.
     */
    private static final CharacterClassDescription COMPANION_FIGHTER_DESCRIPTION = new CharacterClassDescription(
            "companion_fighter",
            "FIGHTER_COMPANION_ICON_SPRITE",
            "FIGHTER_COMPANION_ACTION_SPRITE",
            "WEAPON_OVERLAY_SWORD",
            "SHIELD_OVERLAY_ROUND_METAL",
            "companion_fighter_name",
            "companion_fighter_description",
            CharacterClassDescriptions.FIGHTER_ATTRIBUTE_DESCRIPTION,
            new PartyMemberWalkingSpeed(1.2f),
            COMPANION_FIGHTER_ITEM_TYPES,
            COMPANION_ARCHER_FIGHTER_RACK_ITEM_TYPES,
            COMPANION_ARCHER_FIGHTER_ARMOR_ITEM_TYPES,
            ItemType.WEAPON_MELEE_ONE_HANDED,
            FighterSkillTreeCreator.COMPANION_FIGHTER_SKILL_TREE_CREATOR,
            false,
            0,
            new FighterAttackSpriteHandler(),
            null
    );

    private static final CharacterClassDescription COMPANION_ARCHER_DESCRIPTION = new CharacterClassDescription(
            "companion_ranger",
            "ARCHER_COMPANION_ICON_SPRITE",
            "ARCHER_COMPANION_ACTION_SPRITE",
            "WEAPON_OVERLAY_BOW",
            null,
            "companion_ranger_name",
            "companion_ranger_description",
            CharacterClassDescriptions.RANGER_ATTRIBUTE_DESCRIPTION,
            new PartyMemberWalkingSpeed(1.2f),
            COMPANION_ARCHER_ITEM_TYPES,
            COMPANION_ARCHER_WEAPON_RACK_ITEM_TYPES,
            COMPANION_ARCHER_WEAPON_ARMOR_ITEM_TYPES,
            ItemType.WEAPON_RANGED,
            RangerSkillTreeCreator.COMPANION_ARCHER_SKILL_TREE_CREATOR,
            false,
            0,
            null,
            new RangerWeaponOverlaySpriteHandler()
    );

    /**
     * Declared before the register calls below because static fields initialize in textual order.
     * If it came after them, register would find the map still null and throw a
     * NullPointerException.
     */
    private static final Map<String, CompanionDescription> COMPANION_DESCRIPTION_MAP = new HashMap<>();

    /**
     * Stores by id with put, so a second description with the same id would replace the first in
     * the map. The array below would still hold both.
     */
    private static CompanionDescription register(CompanionDescription description) {
        COMPANION_DESCRIPTION_MAP.put(description.getId(), description);
        return description;
    }

    /**
     * The companion id is copied from its class description, so the companion id and the class id
     * are the same string, here "companion_fighter".
     */
    private static final CompanionDescription COMPANION_FIGHTER = register(new CompanionDescription(
            COMPANION_FIGHTER_DESCRIPTION.getId(),
            COMPANION_FIGHTER_DESCRIPTION,
            COMPANION_CHARACTER_BEHAVIORS
    ));

    private static final CompanionDescription COMPANION_ARCHER = register(new CompanionDescription(
            COMPANION_ARCHER_DESCRIPTION.getId(),
            COMPANION_ARCHER_DESCRIPTION,
            COMPANION_CHARACTER_BEHAVIORS
    ));

    /**
     * Lists the same two instances that were registered into the map above, in declaration order.
     */
    public static final CompanionDescription[] COMPANION_DESCRIPTIONS = {
            COMPANION_FIGHTER,
            COMPANION_ARCHER,
    };

    /**
     * Logs and returns null for a null or unknown id. The null check comes first so that a null
     * key never reaches the map.
     */
    public static CompanionDescription getCompanionDescriptionById(String id) {
        if (id != null && COMPANION_DESCRIPTION_MAP.containsKey(id)) {
            return COMPANION_DESCRIPTION_MAP.get(id);
        }

        Log.error("CompanionDescriptions.getCompanionDescriptionById() Failed to find companion description by id=" + id);
        return null;
    }

    /**
     * Scans the array rather than the map and compares ids ignoring case, so "Companion_Ranger"
     * matches "companion_ranger". It returns the class description, not the companion description,
     * or null when nothing matches. A null argument throws a NullPointerException at
     * equalsIgnoreCase.
     */
    public static CharacterClassDescription getCompanionDescriptionByCharacterClassId(String characterClassId) {
        for (int i = 0; i < COMPANION_DESCRIPTIONS.length; i++) {
            if (characterClassId.equalsIgnoreCase(COMPANION_DESCRIPTIONS[i].getCharacterClassDescription().getId())) {
                return COMPANION_DESCRIPTIONS[i].getCharacterClassDescription();
            }
        }
        return null;
    }
}
