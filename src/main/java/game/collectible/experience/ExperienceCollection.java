/*
 * Keeps one tally per experience description, pairing the journal's count for the description's
 * pickup type with the progress already collected, and uses the tallies to choose which
 * description to offer next. refreshTallies creates missing tallies and updates counts without
 * touching progress. onActivate rebuilds progress from the current items. pickRandomDescription
 * chooses among unlocked descriptions still below their maximum.
 */
package game.collectible.experience;

import com.common.text.util.LayoutUtil;
import game.core.GameContext;
import app.pathing.RandomUtil;
import com.game.app.world.collectible.CollectibleCollection;
import collectible.CollectionManager;
import app.effect.splat.PickupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperienceCollection extends CollectibleCollection<ExperienceCollectible> {
    /**
     * Keyed by description instance and emptied together with the items, so progress never
     * outlives them.
     */
    public final Map<ExperienceDescription, ExperienceTally> tallies = new HashMap<>();

    public ExperienceCollection(CollectionManager collectionManager, String titleKey, String iconKey) {
        super(collectionManager, titleKey, iconKey);
    }

    @Override
    public void clearItems() {
        super.clearItems();
        tallies.clear();
    }

    @Override
    public void onActivate(GameContext gameContext) {
        // Starting from an empty map resets progress, so the sums below never add onto a previous
        // activation's totals.
        tallies.clear();
        refreshTallies(gameContext);

        for (ExperienceCollectible collectible : items) {
            ExperienceDescription description = collectible.description;

            ExperienceTally tally = tallies.get(description);

            if (tally == null) {
                LayoutUtil.logWithText(LayoutUtil.beginMessage("ExperienceCollection.initializeDescriptionData() Failed to find description data for: "),
                        description.titleKey);
                continue;
            }

            // An item with a stack count of 0 still counts as one; for example, items with stack
            // counts 0 and 3 give a progress of 4.
            int count = Math.max(1, collectible.stackCount);
            tally.progress += count;
        }
    }

    public ExperienceDescription pickRandomDescription(GameContext gameContext) {
        refreshTallies(gameContext);

        List<ExperienceTally> validTallies = new ArrayList<>();
        for (ExperienceTally tally : tallies.values()) {
            // A tally is unlocked once the journal has recorded at least one pickup of its type;
            // with a max of 40, a progress of 40 excludes it.
            boolean unlocked = (tally.count != 0);
            boolean underMax = (tally.progress < tally.description.max);
            boolean valid = unlocked && underMax;
            if (valid) {
                validTallies.add(tally);
            }
        }
        if (validTallies.isEmpty()) {
            return null;
        }

        int numberOfValidTallies = validTallies.size();

        // A single candidate is returned directly; otherwise RandomUtil picks an index from the
        // candidate count.
        ExperienceTally selectedTally = (numberOfValidTallies == 1)
                ? validTallies.get(0)
                : validTallies.get(RandomUtil.nextInt(numberOfValidTallies));

        return selectedTally.description;
    }

    public final void refreshTallies(GameContext gameContext) {
        for (PickupType pickupType : PickupType.values()) {
            // Only pickup types flagged as experience and not as experience fountain feed tallies.
            boolean isExperience = (pickupType != null && pickupType.experience && !pickupType.experienceFountain);
            if (!isExperience) {
                continue;
            }

            List<ExperienceDescription> descriptions = ExperienceDescriptions.byStat.get(pickupType);
            if (descriptions == null || descriptions.isEmpty()) {
                continue;
            }

            int statCount = gameContext.journal.getCount(pickupType);

            for (int index = 0, size = descriptions.size(); index < size; index++) {
                ExperienceDescription description = descriptions.get(index);

                ExperienceTally tally = tallies.get(description);
                if (tally == null) {
                    tally = new ExperienceTally(description);
                    tallies.put(description, tally);
                }

                // Every description that shares a pickup type gets the same journal count.
                tally.count = statCount;
            }
        }
    }

    public static class ExperienceTally {
        public final ExperienceDescription description;
        public int count;
        public int progress;

        public ExperienceTally(ExperienceDescription description) {
            this.description = description;
            this.progress = 0;
        }
    }
}
