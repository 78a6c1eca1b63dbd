/*
 * Defines three reward characters as public constants: a fighter, an archer and a fire cow. All
 * three share one behavior list. They borrow item type arrays from the companion definitions and
 * walking speed 1.2. Unlike companions, they are not put in any lookup map, and their class
 * descriptions pass null for the skill tree creator. Only the fire cow adds a monster description,
 * carrying an attack component creator.
 */
package com.solnevan.heroism.model.companion;

import com.solnevan.heroism.model.attack.AttackCreators;
import com.solnevan.heroism.model.character.FighterAttackSpriteHandler;
import com.solnevan.heroism.model.character.PartyMemberWalkingSpeed;
import com.solnevan.heroism.model.character.RangerWeaponOverlaySpriteHandler;
import com.solnevan.heroism.model.character.ai.CharacterBehavior;
import com.solnevan.heroism.model.character.ai.CompanionAttackNearbyMonsterBehavior;
import com.solnevan.heroism.model.character.ai.PartyMemberMoveWithSelectionBehavior;
import com.solnevan.heroism.model.character.ai.PartyMemberStayNearPlayerCharacterBehavior;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.settings.CharacterSettings;

import java.util.Arrays;
import java.util.List;

public class RewardCharacterDescriptions {
    /**
     * One id is used for the fire cow's class description, its monster description and its reward
     * description, so all three match by id.
     */
    private static final String REWARD_FIRE_COW_ID = "reward_fire_cow";

    /**
     * Same pattern as the companion list but without the loot behavior. Its two stay-near
     * distances come from the reward settings rather than the party member settings.
     */
    private static final List<CharacterBehavior> REWARD_CHARACTER_BEHAVIORS = Arrays.asList(
            new PartyMemberStayNearPlayerCharacterBehavior(CharacterSettings.REWARD_CHARACTER_STAY_GENERALLY_NEAR_CHARACTER_TILE_DISTANCE),
            new CompanionAttackNearbyMonsterBehavior(),
            new PartyMemberMoveWithSelectionBehavior(),
            new PartyMemberStayNearPlayerCharacterBehavior(CharacterSettings.REWARD_CHARACTER_STAY_NEAR_CHARACTER_TILE_DISTANCE)
    );

    /**
     * The item arrays are the package-private companion arrays, so reward and companion fighters
     * share the same array objects.
     */
    private static final CharacterClassDescription REWARD_FIGHTER_DESCRIPTION = new CharacterClassDescription(
            "reward_fighter",
            "FIGHTER_MERCENARY_ICON_SPRITE",
            "FIGHTER_MERCENARY_ACTION_SPRITE",
            "WEAPON_OVERLAY_SWORD",
            "SHIELD_OVERLAY_ROUND_METAL",
            "reward_character_fighter_name",
            "reward_character_fighter_description",
            CharacterClassDescriptions.FIGHTER_ATTRIBUTE_DESCRIPTION,
            new PartyMemberWalkingSpeed(1.2f),
            CompanionDescriptions.COMPANION_FIGHTER_ITEM_TYPES,
            CompanionDescriptions.COMPANION_ARCHER_FIGHTER_RACK_ITEM_TYPES,
            CompanionDescriptions.COMPANION_ARCHER_FIGHTER_ARMOR_ITEM_TYPES,
            ItemType.WEAPON_MELEE_ONE_HANDED,
            null,
            false,
            0,
            new FighterAttackSpriteHandler(),
            null
    );

    private static final CharacterClassDescription REWARD_ARCHER_DESCRIPTION = new CharacterClassDescription(
            "reward_ranger",
            "ARCHER_MERCENARY_ICON_SPRITE",
            "ARCHER_MERCENARY_ACTION_SPRITE",
            "WEAPON_OVERLAY_BOW",
            null,
            "reward_character_ranger_name",
            "reward_character_ranger_description",
            CharacterClassDescriptions.RANGER_ATTRIBUTE_DESCRIPTION,
            new PartyMemberWalkingSpeed(1.2f),
            CompanionDescriptions.COMPANION_ARCHER_ITEM_TYPES,
            CompanionDescriptions.COMPANION_ARCHER_WEAPON_RACK_ITEM_TYPES,
            CompanionDescriptions.COMPANION_ARCHER_WEAPON_ARMOR_ITEM_TYPES,
            ItemType.WEAPON_RANGED,
            null,
            false,
            0,
            null,
            new RangerWeaponOverlaySpriteHandler()
    );

    /**
     * Uses a monster sprite as its icon but borrows the mercenary fighter's action sprite, sword
     * overlay and shield overlay. It passes null for both sprite handlers, where the fighter
     * passes a fighter attack sprite handler.
     */
    private static final CharacterClassDescription REWARD_FIRE_COW_DESCRIPTION = new CharacterClassDescription(
            REWARD_FIRE_COW_ID,
            "MONSTER_QUADRUPED_011_COW2",
            "FIGHTER_MERCENARY_ACTION_SPRITE",
            "WEAPON_OVERLAY_SWORD",
            "SHIELD_OVERLAY_ROUND_METAL",
            "reward_character_fire_cow_name",
            "reward_character_fire_cow_description",
            CharacterClassDescriptions.FIGHTER_ATTRIBUTE_DESCRIPTION,
            new PartyMemberWalkingSpeed(1.2f),
            CompanionDescriptions.COMPANION_FIGHTER_ITEM_TYPES,
            CompanionDescriptions.COMPANION_ARCHER_FIGHTER_RACK_ITEM_TYPES,
            CompanionDescriptions.COMPANION_ARCHER_FIGHTER_ARMOR_ITEM_TYPES,
            ItemType.WEAPON_MELEE_ONE_HANDED,
            null,
            false,
            0,
            null,
            null
    );

    /**
     * The icon sprite here differs from the one in the fire cow's class description. The sixth
     * argument is null, and the attack component creator comes from the shared attack creators.
     */
    private static final MonsterDescription REWARD_FIRE_COW_MONSTER_DESCRIPTION = new MonsterDescription(
            REWARD_FIRE_COW_ID,
            "monster_quadruped_cow",
            "monster_quadruped_cow_plural",
            "MONSTER_QUADRUPED_010_COW",
            CharacterClassDescriptions.FIGHTER_ATTRIBUTE_DESCRIPTION,
            null,
            AttackCreators.REWARD_CHARACTER_BURN_SPELL_ATTACK_COMPONENT_CREATOR,
            new PartyMemberWalkingSpeed(1.2f)
    );

    /**
     * Declared after the class descriptions because the id is read from them with getId(), giving
     * "reward_fighter" here. The monster description is null.
     */
    public static final RewardCharacterDescription REWARD_FIGHTER = new RewardCharacterDescription(
            REWARD_FIGHTER_DESCRIPTION.getId(),
            REWARD_CHARACTER_BEHAVIORS,
            REWARD_FIGHTER_DESCRIPTION,
            null
    );

    public static final RewardCharacterDescription REWARD_ARCHER = new RewardCharacterDescription(
            REWARD_ARCHER_DESCRIPTION.getId(),
            REWARD_CHARACTER_BEHAVIORS,
            REWARD_ARCHER_DESCRIPTION,
            null
    );

    /**
     * Passes the id constant directly instead of calling getId(), which gives the same value as
     * REWARD_FIRE_COW_DESCRIPTION.getId().
     */
    public static final RewardCharacterDescription REWARD_FIRE_COW = new RewardCharacterDescription(
            REWARD_FIRE_COW_ID,
            REWARD_CHARACTER_BEHAVIORS,
            REWARD_FIRE_COW_DESCRIPTION,
            REWARD_FIRE_COW_MONSTER_DESCRIPTION
    );
}
