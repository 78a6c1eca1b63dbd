/*
 * Static registry of experience descriptions, filled once when the class initializes and indexed
 * two ways: by id and by pickup type.
 */
package game.collectible.experience;

import com.common.text.util.LayoutUtil;
import app.effect.splat.PickupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperienceDescriptions {
    /**
     * Holds ids 100 to 105; a repeated id replaces the earlier entry after a log line.
     */
    public static final Map<Integer, ExperienceDescription> byId = new HashMap<>();
    /**
     * Each list keeps registration order; ExperienceCollection.refreshTallies reads it to create
     * one tally per description of an experience pickup type.
     */
    public static final Map<PickupType, List<ExperienceDescription>> byStat = new HashMap<>();

    static {
        // Six entries, one per experience pickup type, each granting 10, with a maximum progress
        // of 40 and no journal refresh.
        register(new ExperienceDescription(100, "EXPERIENCE_13", "collectible_xp_multiplier", "collectible_xp_multiplier_desc", "collXPMult",         10,  PickupType.EXPERIENCE,           40, false));
        register(new ExperienceDescription(101, "EXPERIENCE_10","collectible_xp1_multiplier", "collectible_xp1_multiplier_desc", "collXP1Mult",        10,  PickupType.EXPERIENCE1,          40, false));
        register(new ExperienceDescription(102, "EXPERIENCE_12","collectible_xp2_multiplier", "collectible_xp2_multiplier_desc", "collXP2Mult",        10,  PickupType.EXPERIENCE2,          40, false));
        register(new ExperienceDescription(103, "EXPERIENCE_11","collectible_xp3_multiplier", "collectible_xp3_multiplier_desc", "collXP3Mult",        10,  PickupType.EXPERIENCE3,          40, false));
        register(new ExperienceDescription(104, "EXPERIENCE_15","collectible_xp4_multiplier", "collectible_xp4_multiplier_desc", "collXP4Mult",        10,  PickupType.EXPERIENCE4,          40, false));
        register(new ExperienceDescription(105, "EXPERIENCE_14","collectible_xp5_multiplier", "collectible_xp5_multiplier_desc", "collXP5Mult",        10,  PickupType.EXPERIENCE5,          40, false));
    }

    public static void register(ExperienceDescription description) {
        // put returns the previous mapping, so a non-null result means the id was already taken.
        ExperienceDescription stomp = byId.put(description.id, description);
        if (stomp != null) {
            LayoutUtil.logWithNumber(LayoutUtil.beginMessage("ExperienceDescriptions.register() duplicate description id: "), description.id);
        }

        PickupType stat = description.stat;
        List<ExperienceDescription> experienceDescriptions = byStat.get(stat);
        // A pickup type's list is created with its first description, so byStat holds only types
        // that have at least one.
        if (experienceDescriptions == null) {
            experienceDescriptions = new ArrayList<>();
            byStat.put(stat, experienceDescriptions);
        }
        experienceDescriptions.add(description);
    }
}
