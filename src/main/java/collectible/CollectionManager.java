/*
 * Owns one collection per collectible kind and answers questions across them: how many items are
 * collected or unidentified, which unidentified items the pending experience can pay for, and
 * which reward fixture to spawn next. Each collection is built with a reference back to this
 * manager, which also holds the shared counter that prices newly assigned collectibles on a growth
 * curve. Aggregate methods walk the collections list, which holds every collection except
 * keysCollection. rollReward derives its weights from current potion, experience and orb state, so
 * those entries decide how often each kind can be drawn.
 */
package collectible;

import game.core.Game;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.stats.speed.GrowthCurves;

import game.collectible.experience.ExperienceCollection;
import game.collectible.experience.ExperienceCollection.ExperienceTally;
import game.collectible.experience.ExperienceDescription;
import game.collectible.gold.GoldCollection;
import game.collectible.gold.GoldDescriptions;
import game.collectible.itembonus.ItemBonusCollection;
import game.collectible.itembonus.ItemBonusDescription;
import game.collectible.itembonus.ItemBonusDescriptions;
import collectible.killstreak.KillStreakCollection;
import collectible.killstreak.KillStreakDescriptions;
import collectible.orb.OrbDescription;
import collectible.orb.OrbFountainCollection;
import collectible.orb.OrbFountainCollection.OrbEntry;
import collectible.potion.PotionCollection;
import collectible.potion.PotionCollection.PotionEntry;
import collectible.potion.PotionDescription;

import fixture.core.FixtureDescription;
import game.level.fixture.GoldFixture;
import game.level.fixture.ItemBonusFixture;
import game.level.fixture.ItemQueueFixture;
import game.level.fixture.KillStreakFixture;
import fixture.reward.OrbFountainFixture;
import game.level.fixture.PotionFixture;

import app.item.loot.ItemType2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionManager {
    /**
     * Orders by ascending value; equal values compare as 0, and since Collections.sort is stable
     * they keep their original order.
     */
    public static final Comparator<Collectible> VALUE_ORDER = new Comparator() {
        public int compare(Object a, Object b) {
            Collectible ca = (Collectible) a;
            Collectible cb = (Collectible) b;
            double av = ca.getValue();
            double bv = cb.getValue();
            return av < bv ? -1 : av == bv ? 0 : 1;
        }
    };

    public final PotionCollection potionsCollection;
    public final OrbFountainCollection orbFountainsCollection;
    public final KeyCollection keysCollection;
    public final ExperienceCollection xpCollection;
    public final GoldCollection goldCollection;
    public final KillStreakCollection killStreakCollection;
    public final ItemBonusCollection itemBonusCollection;
    /**
     * Newest spawn ids at the end, capped at four by rememberUnlock.
     */
    public final List<Long> recentUnlocks;
    /**
     * Six collections in constructor order; keysCollection is left out, so countCollected,
     * countUnidentified, getUnidentified and hasAffordable never see keys.
     */
    public final List<Collection2<? extends Collectible>> collections;
    /**
     * Shared by all collections through Collection2.assignValue, which pre-increments it, so the
     * first priced collectible gets valueFor(1), the next valueFor(2), and so on.
     */
    public int valueCounter;

    public CollectionManager() {
        this.keysCollection = new KeyCollection(this, "collection_title_keys", "KEYS_10_YELLOW_ORANGE");
        this.potionsCollection = new PotionCollection(this, "collection_title_potions", "ITEM_POTION_01");
        this.orbFountainsCollection = new OrbFountainCollection(this, "collection_title_orb_fountains", "HEROISM_20");
        this.xpCollection = new ExperienceCollection(this, "collection_title_xp", "EXPERIENCE_13");
        this.goldCollection = new GoldCollection(this, "collection_title_gold", "GOLD_COIN_20");
        this.killStreakCollection = new KillStreakCollection(this, "collection_title_kill_streak", "MONSTER_SLIME_MINI_ORANGE_32");
        this.itemBonusCollection = new ItemBonusCollection(this, "collection_title_item_bonus", ItemType2.BOOT.spriteKey);

        this.recentUnlocks = new ArrayList();
        this.collections = new ArrayList<>();

        this.collections.add(this.potionsCollection);
        this.collections.add(this.orbFountainsCollection);
        this.collections.add(this.xpCollection);
        this.collections.add(this.goldCollection);
        this.collections.add(this.killStreakCollection);
        collections.add(itemBonusCollection);
    }

    /**
     * Sums each collection's count field rather than its list size, so incrementCount calls
     * without a matching item still add to the total.
     */
    public int countCollected() {
        int collectionSize = this.collections.size();
        int totalCount = 0;
        for (int i = 0; i < collectionSize; i++) {
            totalCount += this.collections.get(i).count;
        }
        return totalCount;
    }

    /**
     * Draws one reward fixture by a weighted roll over six kinds in this order: potions, gold,
     * experience, kill streaks, item bonuses, orb fountains. Returns null when the chosen kind has
     * nothing to offer.
     */
    public FixtureDescription rollReward(Game game) {
        PotionDescription potionDescription = null;
        int potionIndex = 0;
        // Potion weight is the number of entries still obtainable: a nonzero percent and a total
        // below the description's max.
        for (PotionEntry entry : this.potionsCollection.entries.values()) {
            boolean hasBuyableEntry;
            if (entry.percent == 0 || entry.total >= entry.description.max) {
                hasBuyableEntry = false;
            } else {
                hasBuyableEntry = true;
            }
            if (hasBuyableEntry) {
                potionIndex++;
            }
        }

        // Gold weight is the size of the gold description list, whatever has already been
        // collected.
        int goldCount = GoldDescriptions.descriptions.size();
        int xpIndex = 0;
        // Experience weight counts tallies with a nonzero count whose progress is still below max.
        for (ExperienceTally tally : this.xpCollection.tallies.values()) {
            boolean hasBuyableXp;
            if (tally.count == 0 || tally.progress >= tally.description.max) {
                hasBuyableXp = false;
            } else {
                hasBuyableXp = true;
            }
            if (hasBuyableXp) {
                xpIndex++;
            }
        }

        int orbIndex = 0;
        // Orb weight uses the same percent and max rule as potions.
        for (OrbEntry entry2 : this.orbFountainsCollection.entries.values()) {
            boolean hasBuyableOrb;
            if (entry2.percent == 0 || entry2.total >= entry2.description.max) {
                hasBuyableOrb = false;
            } else {
                hasBuyableOrb = true;
            }
            if (hasBuyableOrb) {
                orbIndex++;
            }
        }

        List<CollectibleDefinition> killStreakDescriptions = KillStreakDescriptions.descriptions;
        int killStreakCount = killStreakDescriptions.size();
        // Limits are cumulative. Example: 2 potions, 3 gold, 1 experience, 4 kill streaks and 2
        // orbs give goldLimit 5, xpLimit 6 and a total of 2 + 6 + 4 + 10 = 22; a roll of 0 or 1
        // picks potions, 2 to 4 gold, 5 experience, 6 to 9 kill streaks, 10 to 19 item bonuses, 20
        // or 21 orbs.
        int goldLimit = goldCount + potionIndex;
        int xpLimit = xpIndex + goldLimit;
        // item bonuses always get a fixed weight of 10
        int totalCollectionCount = orbIndex + xpLimit + killStreakCount + 10;

        int rollIndex = RandomUtil.nextInt(totalCollectionCount);
        if (rollIndex < potionIndex) {
            // Percents are refreshed only once this branch is chosen, while the weight above used
            // the earlier values, so the filtered options can come out empty and the method then
            // returns null.
            this.potionsCollection.updatePotionPercents(game);

            List<PotionEntry> options = new ArrayList();
            for (PotionEntry entry : this.potionsCollection.entries.values()) {
                boolean hasBuyable;
                if (entry.percent == 0 || entry.total >= entry.description.max) {
                    hasBuyable = false;
                } else {
                    hasBuyable = true;
                }
                if (hasBuyable) {
                    options.add(entry);
                }
            }

            PotionDescription chosen = null;
            int optionCount = options.size();
            if (optionCount == 0) {
                chosen = null;
            } else {
                PotionEntry entry2;
                // With a single option no random draw is made.
                if (optionCount == 1) {
                    entry2 = (PotionEntry) options.get(0);
                } else {
                    entry2 = (PotionEntry) options.get(RandomUtil.nextInt(optionCount));
                }
                chosen = entry2.description;
            }
            potionDescription = chosen;

            if (potionDescription != null) {
                return new PotionFixture(potionDescription);
            }
            return null;
        }

        if (rollIndex < goldLimit) {
            CollectibleDefinition goldDescription = null;
            // Uniform pick among all gold descriptions; a one-entry list is taken without a draw.
            List<CollectibleDefinition> collectibleDescriptions = GoldDescriptions.descriptions;
            if (collectibleDescriptions == null) {
                goldDescription = null;
            } else {
                int size = collectibleDescriptions.size();
                if (size == 1) {
                    goldDescription = collectibleDescriptions.get(0);
                } else {
                    goldDescription = collectibleDescriptions.get(RandomUtil.nextInt(size));
                }
            }
            if (goldDescription == null) {
                return null;
            }
            return new GoldFixture(goldDescription);
        }

        if (rollIndex < xpLimit) {
            // The experience choice is delegated to the collection; a null choice yields no
            // fixture.
            ExperienceDescription description = this.xpCollection.pickRandomDescription(game);
            if (description == null) {
                return null;
            }
            return new ItemQueueFixture(description);
        }

        // Kill streaks take the band right after experience, one slot per description.
        int limit = xpLimit + killStreakCount;
        if (rollIndex < limit) {
            CollectibleDefinition killStreakDescription;
            if (killStreakDescriptions == null) {
                killStreakDescription = null;
            } else {
                int size = killStreakDescriptions.size();
                if (size == 1) {
                    killStreakDescription = killStreakDescriptions.get(0);
                } else {
                    killStreakDescription = killStreakDescriptions.get(RandomUtil.nextInt(size));
                }
            }
            if (killStreakDescription == null) {
                return null;
            }
            return new KillStreakFixture(killStreakDescription);
        }

        // Item bonuses take the next ten roll values whatever the size of their description list.
        limit += 10;
        if (rollIndex < limit) {
            ItemBonusDescription itemBonusDescription;
            List<ItemBonusDescription> bonusDescriptions = ItemBonusDescriptions.descriptions;
            if (bonusDescriptions == null) {
                itemBonusDescription = null;
            } else {
                int size = bonusDescriptions.size();
                if (size == 1) {
                    itemBonusDescription = bonusDescriptions.get(0);
                } else {
                    itemBonusDescription = bonusDescriptions.get(RandomUtil.nextInt(size));
                }
            }
            if (itemBonusDescription == null) {
                return null;
            }
            return new ItemBonusFixture(itemBonusDescription);
        }

        // Any roll past the item bonus band lands on orbs. As with potions, percents are refreshed
        // after the roll, so the filtered list can be empty and null is returned.
        this.orbFountainsCollection.updateOrbPercents(game);

        List<OrbEntry> options = new ArrayList();
        for (OrbEntry entry : this.orbFountainsCollection.entries.values()) {
            boolean hasCandidate;
            if (entry.percent == 0 || entry.total >= entry.description.max) {
                hasCandidate = false;
            } else {
                hasCandidate = true;
            }
            if (hasCandidate) {
                options.add(entry);
            }
        }

        OrbDescription orbDescription = null;
        int optionCount = options.size();
        if (optionCount == 0) {
            orbDescription = null;
        } else {
            OrbEntry entry2;
            if (optionCount == 1) {
                entry2 = (OrbEntry) options.get(0);
            } else {
                entry2 = (OrbEntry) options.get(RandomUtil.nextInt(optionCount));
            }
            orbDescription = entry2.description;
        }

        if (orbDescription != null) {
            return new OrbFountainFixture(orbDescription);
        }
        return null;
    }

    /**
     * Counts unidentified items straight from each list, unlike countCollected, which reads the
     * count fields.
     */
    public int countUnidentified() {
        int collectionSize = this.collections.size();
        int totalCount = 0;
        for (int i = 0; i < collectionSize; i++) {
            Collection2<? extends Collectible> collection = this.collections.get(i);
            int itemCount = collection.items.size();
            int unidentifiedCount = 0;
            for (int j = 0; j < itemCount; j++) {
                if (!collection.items.get(j).isIdentified()) {
                    unidentifiedCount++;
                }
            }
            totalCount += unidentifiedCount;
        }
        return totalCount;
    }

    /**
     * Gathers unidentified items from every listed collection and sorts them cheapest first, the
     * order identifyAffordable relies on.
     */
    public List<Collectible> getUnidentified() {
        List<Collectible> unidentified = new ArrayList();
        int collectionSize = this.collections.size();
        for (int i = 0; i < collectionSize; i++) {
            Collection2<? extends Collectible> collection = this.collections.get(i);
            int itemCount = collection.items.size();
            for (int j = 0; j < itemCount; j++) {
                Collectible item = collection.items.get(j);
                if (!item.isIdentified()) {
                    unidentified.add(item);
                }
            }
        }
        Collections.sort(unidentified, VALUE_ORDER);
        return unidentified;
    }

    /**
     * Reads pendingXp once and stops at the first collection that reports an affordable
     * unidentified item.
     */
    public boolean hasAffordable(Game game) {
        double pendingXp = game.levelBuilder.pendingXp;
        int length = this.collections.size();
        for (int i = 0; i < length; i++) {
            if (this.collections.get(i).hasAffordable(pendingXp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records a spawn id once, ignoring null and repeats, then trims from the front so only the
     * four newest remain. Example: holding 1, 2, 3, 4, adding 5 removes 1 and leaves 2, 3, 4, 5;
     * adding 3 again changes nothing.
     */
    public void rememberUnlock(Long spawnId) {
        if (spawnId == null) {
            return;
        }
        if (this.recentUnlocks.contains(spawnId)) {
            return;
        }

        this.recentUnlocks.add(spawnId);
        while (this.recentUnlocks.size() > 4) {
            this.recentUnlocks.remove(0);
        }
    }

    /**
     * Price of the collectible at the given position on the growth curve; assignValue passes the
     * incremented valueCounter.
     */
    public double valueFor(int level) {
        return SaveUtils.computeLevelCurve(level, GrowthCurves.CURVE_10, 1.0d);
    }

    /**
     * Maps three flags to a fixed number, with hasXp taking precedence, then hasGold, then
     * hasFixtures. Example: hasGold with hasFixtures gives 5, hasFixtures alone 13, no flags 26.
     */
    public int rollRange(boolean hasFixtures, boolean hasGold, boolean hasXp) {
        if (hasXp) {
            return 2;
        }
        if (hasGold) {
            if (hasFixtures) {
                return 5;
            }
            return 10;
        } else if (hasFixtures) {
            return 13;
        } else {
            return 26;
        }
    }

    /**
     * Identifies unidentified items cheapest first while each one can be paid for, and returns
     * those it identified. Each identify subtracts the item's value from pendingXp, so the loop
     * stops at the first item that fails canIdentify; with the cost check in
     * IdentifiableCollectible, later items cost at least as much and would fail too. Example:
     * pendingXp 10 with values 3, 4, 5 identifies the first two, leaving 3, and stops at 5.
     */
    public List<Collectible> identifyAffordable(Game game) {
        List<Collectible> unidentified = getUnidentified();
        List<Collectible> stackedCollectibles = new ArrayList();
        List<Collectible> identified = (List<Collectible>) unidentified;
        int length = identified.size();

        for (int i = 0; i < length; i++) {
            Collectible collectible = identified.get(i);
            // Skips an item already identified, which identify would otherwise log as an error.
            if (collectible.isIdentified()) continue;
            if (collectible.canIdentify(game)) {
                collectible.identify(game);
                stackedCollectibles.add(collectible);
            } else {
                return stackedCollectibles;
            }
        }
        return stackedCollectibles;
    }
}
