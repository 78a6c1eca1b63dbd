/*
 * Static registry of item bonus descriptions, filled once on class initialization with 28 entries.
 * Each registration goes both into a map by id and into a list in registration order. register
 * checks only ids, so other fields such as labels, icon keys and description keys may repeat
 * freely.
 */
package game.collectible.itembonus;

import com.common.text.util.LayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemBonusDescriptions {
    /**
     * Holds the last description registered for each id.
     */
    public static final Map<Integer, ItemBonusDescription> byId = new HashMap<>();
    /**
     * Unlike byId, this list keeps every registered description, including one whose id collided,
     * so it can grow longer than byId.
     */
    public static final List<ItemBonusDescription> all = new ArrayList<>();

    static {
        // The constructor order is id, key, label, icon key, description key, cost; the last
        // argument is 1 for every entry.
        register(new ItemBonusDescription(1, "walking_speed", "Super Speed", "collectible_item_bonus_characteristic_walking_speed", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(2, "attack_speed", "Pink Damage", "collectible_item_bonus_characteristic_attack_speed", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(3, "heroism_per_orb", "HEROISM_00", "collectible_item_bonus_heroism_per_orb", "collectible_item_bonus_desc", 1));

        // The blank-line groups are only visual; ids run in one sequence from 1 to 28 with no
        // gaps.
        register(new ItemBonusDescription(4, "damage", "Red Damage", "collectible_item_bonus_characteristic_damage", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(5, "fire_damage", "Orange Sparkles", "collectible_item_bonus_attack_burn", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(6, "shock_damage", "Electric Damage", "collectible_item_bonus_attack_shock", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(7, "poison_damage", "Poison Damage", "collectible_item_bonus_attack_poison", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(8, "ice_damage", "Blue Sparkles", "collectible_item_bonus_ice", "collectible_item_bonus_desc", 1));

        register(new ItemBonusDescription(9, "magic_resistance", "White Damage", "collectible_item_bonus_magic_resistance", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(10, "fire_resistance", "Fire Damage", "collectible_item_bonus_fire_resistance", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(11, "ice_resistance", "Blue Sparkles", "collectible_item_bonus_ice_resistance", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(12, "poison_resistance", "Poison Damage", "collectible_item_bonus_poison_resistance", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(13, "shock_resistance", "Electric Damage", "collectible_item_bonus_shock_resistance", "collectible_item_bonus_desc", 1));

        // Ids 14 and 15 share a label, as do 16, 17 and 22; byId still gets distinct entries
        // because only ids are compared.
        register(new ItemBonusDescription(14, "critical_hit_chance", "MONSTER_ELEMENTAL_FLASH_WHITE", "collectible_item_bonus_critical_hit_chance", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(15, "critical_hit_damage", "MONSTER_ELEMENTAL_FLASH_WHITE", "collectible_item_bonus_critical_hit_damage", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(16, "max_health", "White Crosses", "collectible_item_bonus_characteristic_max_health", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(17, "health_regeneration", "White Crosses", "collectible_item_bonus_characteristic_health_regeneration", "collectible_item_bonus_desc", 1));

        // Ids 18 to 23 use the attribute description key; every other entry, including
        // combat_skill at id 27, uses the general one.
        register(new ItemBonusDescription(18, "strength", "Arm Flex", "collectible_item_bonus_attribute_strength", "collectible_item_bonus_attribute_desc", 1));
        register(new ItemBonusDescription(19, "accuracy", "Target", "collectible_item_bonus_attribute_accuracy", "collectible_item_bonus_attribute_desc", 1));
        register(new ItemBonusDescription(20, "evasiveness", "Bubbles", "collectible_item_bonus_attribute_evasiveness", "collectible_item_bonus_attribute_desc", 1));
        register(new ItemBonusDescription(21, "intelligence", "Gold Star Circle", "collectible_item_bonus_attribute_intelligence", "collectible_item_bonus_attribute_desc", 1));
        register(new ItemBonusDescription(22, "vitality", "White Crosses", "collectible_item_bonus_attribute_vitality", "collectible_item_bonus_attribute_desc", 1));
        register(new ItemBonusDescription(23, "luck", "Bread", "collectible_item_bonus_attribute_luck", "collectible_item_bonus_attribute_desc", 1));

        // A single stun entry sits between the attribute and rating groups; its position affects
        // only its place in all.
        register(new ItemBonusDescription(24, "stun_enemy", "Sleep", "collectible_item_bonus_stun_enemy", "collectible_item_bonus_desc", 1));

        register(new ItemBonusDescription(25, "defense_rating", "Pink Shield Spiral", "collectible_item_bonus_characteristic_defense_rating", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(26, "attack_rating", "Pink Star Circle", "collectible_item_bonus_characteristic_attack_rating", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(27, "combat_skill", "Eagle", "collectible_item_bonus_attribute_combat_skill", "collectible_item_bonus_desc", 1));
        register(new ItemBonusDescription(28, "armor", "ITEM_SHIELD_04", "collectible_item_bonus_characteristic_armor", "collectible_item_bonus_desc", 1));
    }

    public static void register(ItemBonusDescription description) {
        // put returns the description previously stored under this id, if any; registering id 5
        // twice would log once and leave the second in byId, while all holds both.
        ItemBonusDescription stomp = byId.put(description.id, description);
        if (stomp != null) {
            LayoutUtil.logWithNumber(LayoutUtil.beginMessage("ItemBonusDescriptions.register() duplicate description id: "), description.id);
        }
        // Added after the duplicate check and regardless of its outcome, so all keeps full
        // registration order.
        all.add(description);
    }
}
