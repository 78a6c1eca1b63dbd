/*
 * Static registry of the kill-streak definitions, filled once when the class is first initialized.
 * Each definition is indexed by its level in a map and also appended to an ordered list. A
 * repeated level is logged as a warning.
 */
package collectible.killstreak;

import c.a.b.a.LayoutUtil;
import collectible.CollectibleDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KillStreakDescriptions {
    /**
     * These field initializers come before the static block in source, so both containers exist by
     * the time register runs from it.
     */
    static public final Map<Integer, CollectibleDefinition> byId = new HashMap<>();
    static public final List<CollectibleDefinition> all = new ArrayList<>();

    public static void register(CollectibleDefinition description) {
        // put returns the entry it replaced. On a duplicate level the newer definition wins in
        // byId, but both stay in all, since that list is only appended to.
        CollectibleDefinition existingEntry = byId.put(description.level, description);
        if (existingEntry != null) {
            LayoutUtil.logWarning(LayoutUtil.newMessage("KillStreakDescriptions.register()"
                    + " duplicate description id: "), description.level);
        }

        all.add(description);
    }

    static {
        // Six definitions are registered here, levels 1 to 6, and this order is the order of all.
        register(new CollectibleDefinition(1,
                "collectible_kill_streak_party_kill",
                "collectible_kill_streak_bonus_desc",
                "collKSParty",
                15));
        register(new CollectibleDefinition(2,
                "collectible_kill_streak_boss_kill",
                "collectible_kill_streak_bonus_desc",
                "collKSBoss",
                15));
        register(new CollectibleDefinition(3,
                "collectible_kill_streak_rapid_kill",
                "collectible_kill_streak_bonus_desc",
                "collKSRapid",
                15));
        register(new CollectibleDefinition(4,
                "collectible_kill_streak_consecutive_kill",
                "collectible_kill_streak_bonus_desc",
                "collKSConsecutive",
                15));
        register(new CollectibleDefinition(5,
                "collectible_kill_streak_critical_kill",
                "collectible_kill_streak_bonus_desc",
                "collKSCritical",
                15));
        register(new CollectibleDefinition(6,
                "collectible_kill_streak_cleared_level",
                "collectible_kill_streak_bonus_desc",
                "collKSLevelClear",
                15));
    }

}
