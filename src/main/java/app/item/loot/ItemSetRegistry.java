/*
 * Builds, at class load, two lookup tables for item sets: one by id and one by hero class.
 * register puts a set in the id map and appends it to its class's list, or to the lists of the
 * first six CharacterType constants when its class is null. The static block registers ids 1 to 7,
 * one for RANGER and six universal ones. Both maps are public, shared and mutable, and register
 * can be called later to add more.
 */
package app.item.loot;

import common.util.LayoutUtil;
import c.d.a.l0.character.CharacterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemSetRegistry {
    public static final Map<Integer, ItemSet> itemSetsById = new HashMap<>();
    public static final Map<CharacterType, List<ItemSet>> itemSetsByHeroClass = new HashMap<>();
    
    // Register all item sets
    static {
        // Ranger
        register(new ItemSet(
            1,
            CharacterType.RANGER,
            "item_set_cruel_fittings",
            "item_set_cruel_fittings_bonus",
            "lightning_arrow_side_attack"
        ));
        
        // Universal sets
        register(new ItemSet(
            2,
            null,
            "item_set_ruinous_outfit",
            "item_set_ruinous_outfit_bonus",
            "freeze_nearby_monsters"
        ));
        
        register(new ItemSet(
            3,
            null,
            "item_set_grim_belongings",
            "item_set_grim_belongings_bonus",
            "stun_nearby_monsters"
        ));
        
        register(new ItemSet(
            4,
            null,
            "item_set_forbidden_kit",
            "item_set_forbidden_kit_bonus",
            "whale_minion"
        ));

        register(new ItemSet(
            5,
            null,
            "item_set_sacred_assembly",
            "item_set_sacred_assembly_bonus",
            "beholder_minion"
        ));

        register(new ItemSet(
            6,
            null,
            "item_set_mortal_assortment",
            "item_set_mortal_assortment_bonus",
            "platino_minion"
        ));

        register(new ItemSet(
            7,
            null,
            "item_set_fatal_selection",
            "item_set_fatal_selection_bonus",
            "monster_army_minion"
        ));
    }
    
    public static void register(ItemSet itemSet) {
        // put returns the set already stored under this id. On a collision the new set replaces it
        // in the id map and a message naming both keys goes to LayoutUtil.appendAndReport, while
        // the older set stays in any class lists it joined.
        ItemSet prev = itemSetsById.put(itemSet.id, itemSet);
        if (prev != null) {
            LayoutUtil.appendAndReport(LayoutUtil.newStringBuilder("ItemSet ID collision! ID=").append(prev.id)
                    .append(" prev=").append(prev.nameKey).append(" curr="), itemSet.nameKey);
        }
        
        // Index by hero class
        if (itemSet.heroClass != null) {
            List<ItemSet> sets = itemSetsByHeroClass.get(itemSet.heroClass);
            if (sets == null) {
                sets = new ArrayList<>();
                itemSetsByHeroClass.put(itemSet.heroClass, sets);
            }
            sets.add(itemSet);
        } else {
            // Universal sets - add to the first six classes
            CharacterType[] types = CharacterType.values();
            // Only the first six constants in declaration order receive universal sets, so later
            // classes get none; the loop needs at least six constants to index into.
            for (int i = 0; i < 6; i++) {
                CharacterType type = types[i];
                List<ItemSet> sets = itemSetsByHeroClass.get(type);
                if (sets == null) {
                    sets = new ArrayList<>();
                    itemSetsByHeroClass.put(type, sets);
                }
                sets.add(itemSet);
            }
        }
    }
    
    /**
     * Returns the registry's own list, not a copy, or null rather than an empty list for a class
     * with no sets.
     */
    public static List<ItemSet> getItemSetsForHeroClass(CharacterType heroClass) {
        return itemSetsByHeroClass.get(heroClass);
    }
    
    /**
     * Null for an id never registered.
     */
    public static ItemSet getItemSetById(int id) {
        return itemSetsById.get(id);
    }
}
