/*
 * Tracks which item sets a player owns and derives, for each of the first six CharacterType
 * constants, whether any set listed for it in ItemSetRegistry is owned. addUnownedItemSets fills
 * the owned set and refreshes those flags, and pickRandomOwnedSet draws one owned set for a class.
 * ItemSet has no equals override, so membership tests match only the registry's own instances.
 */
package app.item.loot;

import app.pathing.RandomUtil;
import c.d.a.l0.character.CharacterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ItemSetTracker {
    public final Set<ItemSet> ownedItemSets = new HashSet<>();
    public final Set<ItemSet> equippedItemSets = new HashSet<>();
    public final Set<ItemSet> activeItemSets = new HashSet<>();
    public final Map<CharacterType, Boolean> typeActiveFlags = new HashMap<>();

    /** Recompute typeActiveFlags from current ownedItemSets. */
    public final void updateTypeActiveFlags() {
        CharacterType[] types = CharacterType.values();
        for (int index = 0; index < 6; index++) {
            CharacterType type = types[index];
            boolean active = false;
            // With nothing owned every flag is false, with no registry lookup.
            if (!ownedItemSets.isEmpty()) {
                List<ItemSet> candidates = ItemSetRegistry.getItemSetsForHeroClass(type);
                if (candidates != null && !candidates.isEmpty()) {
                    int candidatesSize = candidates.size();
                    for (int i = 0; i < candidatesSize; i++) {
                        if (ownedItemSets.contains(candidates.get(i))) {
                            active = true;
                            break;
                        }
                    }
                }
            }
            // Each of the six classes gets an entry, true or false, on every call; a direct change
            // to ownedItemSets leaves the flags stale until this runs again.
            typeActiveFlags.put(type, active);
        }
    }

    public void addUnownedItemSets(Set<ItemSet> previouslyCollectedItemSets) {
        // Copying into a new HashSet keeps removeAll from deleting entries out of the registry's
        // map through its values view.
        Set<ItemSet> newItemSets = new HashSet<>(ItemSetRegistry.itemSetsById.values());
        newItemSets.removeAll(previouslyCollectedItemSets);
        ownedItemSets.addAll(newItemSets);
        updateTypeActiveFlags();
    }

    public ItemSet pickRandomOwnedSet(CharacterType heroType) {
        if (ownedItemSets.isEmpty()) return null;

        List<ItemSet> allSets = ItemSetRegistry.getItemSetsForHeroClass(heroType);
        if (allSets == null || allSets.isEmpty()) return null;

        List<ItemSet> candidates = new ArrayList<>();
        int setsSize = allSets.size();
        for (int i = 0; i < setsSize; i++) {
            ItemSet set = allSets.get(i);
            if (ownedItemSets.contains(set)) {
                candidates.add(set);
            }
        }

        int candidatesSize = candidates.size();
        if (candidatesSize == 0) return null;
        // A single candidate is returned without drawing a random number.
        if (candidatesSize == 1) return candidates.get(0);

        int index = RandomUtil.nextInt(candidatesSize);
        return candidates.get(index);
    }

    public boolean isOwned(ItemSet set) {
        return ownedItemSets.contains(set);
    }

}
