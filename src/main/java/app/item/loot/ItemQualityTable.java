/*
 * Rolls an item's quality in two stages: tierFor maps a dungeon level to a fixed QualityTier, and
 * that tier's WeightTable picks one quality from its range of consecutive quality codes. When the
 * range's last entry comes out, rollQuality may swap it for the tier's bonus quality, for slot
 * types with a combat style only. Failing that, it may swap in the fallback quality when
 * petQuestActive is set, each with its own Math.random draw. All ranges, tables and tiers are
 * static finals built at class load, and a tier's weight table is chosen by the length of its
 * range. The random argument drives only the first stage.
 */
package app.item.loot;

/**
 * Weighted quality table used when rolling the quality of an item.
 *
 * <p>Each {@link QualityTier} covers a band of levels and describes three things:
 * <ul>
 *   <li>the range of qualities the tier may roll, weighted by a {@link WeightTable};</li>
 *   <li>a <em>bonus</em> quality, rolled only for item types that have a combat style;</li>
 *   <li>a <em>fallback</em> quality, rolled only when the caller asks for it.</li>
 * </ul>
 * Both extra rolls happen only when the last quality of the range was picked.
 */
public class ItemQualityTable {

    // ─── Common item-type ranges ────────────────────────────────────────────
    public static final ItemQuality[] ITEM_TYPES_0_TO_4   = itemTypeRange(0, 4);
    /**
     * Each range holds lastId - firstId + 1 qualities fetched by code, so 0–4 has five entries,
     * 1–6 has six and every range from 2–8 up has seven. These arrays and the weight tables must
     * stay declared above the tiers: static fields initialize in textual order, and a QualityTier
     * built earlier would still see them as null.
     */
    public static final ItemQuality[] ITEM_TYPES_1_TO_6   = itemTypeRange(1, 6);
    public static final ItemQuality[] ITEM_TYPES_2_TO_8   = itemTypeRange(2, 8);
    public static final ItemQuality[] ITEM_TYPES_3_TO_9   = itemTypeRange(3, 9);
    public static final ItemQuality[] ITEM_TYPES_4_TO_10  = itemTypeRange(4, 10);
    public static final ItemQuality[] ITEM_TYPES_5_TO_11  = itemTypeRange(5, 11);
    public static final ItemQuality[] ITEM_TYPES_6_TO_12  = itemTypeRange(6, 12);
    public static final ItemQuality[] ITEM_TYPES_7_TO_13  = itemTypeRange(7, 13);
    public static final ItemQuality[] ITEM_TYPES_8_TO_14  = itemTypeRange(8, 14);
    public static final ItemQuality[] ITEM_TYPES_9_TO_15  = itemTypeRange(9, 15);
    public static final ItemQuality[] ITEM_TYPES_10_TO_16 = itemTypeRange(10, 16);
    public static final ItemQuality[] ITEM_TYPES_11_TO_17 = itemTypeRange(11, 17);
    public static final ItemQuality[] ITEM_TYPES_12_TO_18 = itemTypeRange(12, 18);
    public static final ItemQuality[] ITEM_TYPES_13_TO_19 = itemTypeRange(13, 19);
    public static final ItemQuality[] ITEM_TYPES_14_TO_20 = itemTypeRange(14, 20);
    public static final ItemQuality[] ITEM_TYPES_15_TO_21 = itemTypeRange(15, 21);
    public static final ItemQuality[] ITEM_TYPES_16_TO_22 = itemTypeRange(16, 22);
    public static final ItemQuality[] ITEM_TYPES_17_TO_23 = itemTypeRange(17, 23);
    public static final ItemQuality[] ITEM_TYPES_18_TO_24 = itemTypeRange(18, 24);
    public static final ItemQuality[] ITEM_TYPES_19_TO_25 = itemTypeRange(19, 25);
    public static final ItemQuality[] ITEM_TYPES_20_TO_26 = itemTypeRange(20, 26);
    public static final ItemQuality[] ITEM_TYPES_21_TO_27 = itemTypeRange(21, 27);
    public static final ItemQuality[] ITEM_TYPES_22_TO_28 = itemTypeRange(22, 28);
    public static final ItemQuality[] ITEM_TYPES_23_TO_29 = itemTypeRange(23, 29);
    public static final ItemQuality[] ITEM_TYPES_24_TO_30 = itemTypeRange(24, 30);
    public static final ItemQuality[] ITEM_TYPES_25_TO_31 = itemTypeRange(25, 31);
    public static final ItemQuality[] ITEM_TYPES_26_TO_32 = itemTypeRange(26, 32);
    public static final ItemQuality[] ITEM_TYPES_27_TO_33 = itemTypeRange(27, 33);
    public static final ItemQuality[] ITEM_TYPES_28_TO_34 = itemTypeRange(28, 34);
    public static final ItemQuality[] ITEM_TYPES_29_TO_35 = itemTypeRange(29, 35);
    public static final ItemQuality[] ITEM_TYPES_30_TO_36 = itemTypeRange(30, 36);
    public static final ItemQuality[] ITEM_TYPES_31_TO_37 = itemTypeRange(31, 37);
    public static final ItemQuality[] ITEM_TYPES_32_TO_38 = itemTypeRange(32, 38);
    public static final ItemQuality[] ITEM_TYPES_33_TO_39 = itemTypeRange(33, 39);
    public static final ItemQuality[] ITEM_TYPES_34_TO_40 = itemTypeRange(34, 40);

    // ─── Weight tables ──────────────────────────────────────────────────────
    // Always sum to 1.0.

    public static final WeightTable TABLE_3_TIERS = new WeightTable(
        0.6, 0.35, 0.05);

    public static final WeightTable TABLE_4_TIERS = new WeightTable(
        0.55, 0.25, 0.17, 0.03);

    public static final WeightTable TABLE_5_TIERS = new WeightTable(
        0.5, 0.3, 0.17, 0.02, 0.01);

    public static final WeightTable TABLE_6_TIERS = new WeightTable(
        0.4, 0.35, 0.19, 0.03, 0.02, 0.01);

    /**
     * Built into running totals 0.01, 0.03, 0.06, 0.105, 0.3, 0.65 and 1.0 from the last index
     * back, up to floating-point rounding. So with a uniform random below 1, the last quality of a
     * seven-entry range comes out one time in a hundred.
     */
    public static final WeightTable TABLE_7_TIERS = new WeightTable(
        0.35, 0.35, 0.195, 0.045, 0.03, 0.02, 0.01);

    // ─── Quality tier definitions ───────────────────────────────────────────
    // Ascending order: 0-1, 2-4, 5-7, 8-10, 11-13, ...

    public static final QualityTier TIER_LOW_A = new QualityTier(
        ITEM_TYPES_0_TO_4, null, 0, null);
    /**
     * Both low tiers pass null bonus and fallback qualities and a zero chance, so rollQuality
     * makes no extra roll for levels below 5; TIER_LOW_A is also what any negative level gets.
     */
    public static final QualityTier TIER_LOW_B = new QualityTier(
        ITEM_TYPES_1_TO_6, null, 0, null);

    /**
     * Each tier is named for the lowest level tierFor sends to it and covers three levels, here 5
     * to 7. Its bonus chance of 0.1 gives a fallback chance of 0.1 × 0.36 = 0.036, and the bonus
     * chance falls, never rising, to 0.0214 at TIER_LEVEL_101.
     */
    public static final QualityTier TIER_LEVEL_5 = new QualityTier(
        ITEM_TYPES_2_TO_8,  ItemQuality.CORRODED,   0.100000, ItemQuality.FOCUSED);
    public static final QualityTier TIER_LEVEL_8 = new QualityTier(
        ITEM_TYPES_3_TO_9,  ItemQuality.GRUESOME,  0.100000, ItemQuality.HONED);
    public static final QualityTier TIER_LEVEL_11 = new QualityTier(
        ITEM_TYPES_4_TO_10, ItemQuality.HORRIFIC,  0.095000, ItemQuality.PRIZED);
    public static final QualityTier TIER_LEVEL_14 = new QualityTier(
        ITEM_TYPES_5_TO_11, ItemQuality.RUTHLESS,  0.090000, ItemQuality.SHARP);
    public static final QualityTier TIER_LEVEL_17 = new QualityTier(
        ITEM_TYPES_6_TO_12, ItemQuality.FIERCE,  0.090000, ItemQuality.OMINOUS);
    public static final QualityTier TIER_LEVEL_20 = new QualityTier(
        ITEM_TYPES_7_TO_13, ItemQuality.MENACING,  0.080000, ItemQuality.ELEGANT);
    public static final QualityTier TIER_LEVEL_23 = new QualityTier(
        ITEM_TYPES_8_TO_14, ItemQuality.FIENDISH,  0.075000, ItemQuality.ACCLAIMED);
    public static final QualityTier TIER_LEVEL_26 = new QualityTier(
        ITEM_TYPES_9_TO_15, ItemQuality.ENRAGED,  0.070000, ItemQuality.IMPOSING);
    public static final QualityTier TIER_LEVEL_29 = new QualityTier(
        ITEM_TYPES_10_TO_16, ItemQuality.FRIGHTFUL,  0.060000, ItemQuality.PROUD);
    public static final QualityTier TIER_LEVEL_32 = new QualityTier(
        ITEM_TYPES_11_TO_17, ItemQuality.PITILESS,  0.055000, ItemQuality.COMMANDING);
    public static final QualityTier TIER_LEVEL_35 = new QualityTier(
        ITEM_TYPES_12_TO_18, ItemQuality.MONSTROUS,  0.050000, ItemQuality.VENERATED);
    public static final QualityTier TIER_LEVEL_38 = new QualityTier(
        ITEM_TYPES_13_TO_19, ItemQuality.CRUEL,  0.045000, ItemQuality.RENOWNED);
    public static final QualityTier TIER_LEVEL_41 = new QualityTier(
        ITEM_TYPES_14_TO_20, ItemQuality.MALEVOLENT,  0.040000, ItemQuality.DOMINANT);
    public static final QualityTier TIER_LEVEL_44 = new QualityTier(
        ITEM_TYPES_15_TO_21, ItemQuality.SADISTIC,  0.035000, ItemQuality.COVETED);
    public static final QualityTier TIER_LEVEL_47 = new QualityTier(
        ITEM_TYPES_16_TO_22, ItemQuality.VICIOUS,  0.030000, ItemQuality.PRIME);
    public static final QualityTier TIER_LEVEL_50 = new QualityTier(
        ITEM_TYPES_17_TO_23, ItemQuality.MANIACAL,  0.027500, ItemQuality.SUPREME);
    public static final QualityTier TIER_LEVEL_53 = new QualityTier(
        ITEM_TYPES_18_TO_24, ItemQuality.UNHOLY,  0.025000, ItemQuality.PRICELESS);
    /**
     * From here the bonus chance drops by 0.0002 per tier, from 0.0244 to 0.0214.
     */
    public static final QualityTier TIER_LEVEL_56 = new QualityTier(
        ITEM_TYPES_19_TO_25, ItemQuality.VENGEFUL,  0.024400, ItemQuality.ADVANCED);
    public static final QualityTier TIER_LEVEL_59 = new QualityTier(
        ITEM_TYPES_20_TO_26, ItemQuality.WICKED,  0.024200, ItemQuality.FORMIDABLE);
    public static final QualityTier TIER_LEVEL_62 = new QualityTier(
        ITEM_TYPES_21_TO_27, ItemQuality.DEVILISH,  0.024000, ItemQuality.ILLUSTRIOUS);
    public static final QualityTier TIER_LEVEL_65 = new QualityTier(
        ITEM_TYPES_22_TO_28, ItemQuality.FRENZIED,  0.023800, ItemQuality.ADAMANT);
    public static final QualityTier TIER_LEVEL_68 = new QualityTier(
        ITEM_TYPES_23_TO_29, ItemQuality.MALICIOUS,  0.023600, ItemQuality.RESOLUTE);
    public static final QualityTier TIER_LEVEL_71 = new QualityTier(
        ITEM_TYPES_24_TO_30, ItemQuality.VIOLENT,  0.023400, ItemQuality.NOBLE);
    public static final QualityTier TIER_LEVEL_74 = new QualityTier(
        ITEM_TYPES_25_TO_31, ItemQuality.HELLISH,  0.023200, ItemQuality.IMPERIAL);
    public static final QualityTier TIER_LEVEL_77 = new QualityTier(
        ITEM_TYPES_26_TO_32, ItemQuality.MERCILESS,  0.023000, ItemQuality.GRANDIOSE);
    public static final QualityTier TIER_LEVEL_80 = new QualityTier(
        ITEM_TYPES_27_TO_33, ItemQuality.SAVAGE,  0.022800, ItemQuality.BRILLIANT);
    public static final QualityTier TIER_LEVEL_83 = new QualityTier(
        ITEM_TYPES_28_TO_34, ItemQuality.INFERNAL,  0.022600, ItemQuality.FABLED);
    public static final QualityTier TIER_LEVEL_86 = new QualityTier(
        ITEM_TYPES_29_TO_35, ItemQuality.HATEFUL,  0.022400, ItemQuality.PRESTIGIOUS);
    public static final QualityTier TIER_LEVEL_89 = new QualityTier(
        ITEM_TYPES_30_TO_36, ItemQuality.BLOODY,  0.022200, ItemQuality.SEVERE);
    public static final QualityTier TIER_LEVEL_92 = new QualityTier(
        ITEM_TYPES_31_TO_37, ItemQuality.FATAL,  0.022000, ItemQuality.TIMELESS);
    public static final QualityTier TIER_LEVEL_95 = new QualityTier(
        ITEM_TYPES_32_TO_38, ItemQuality.DEMONIC,  0.021800, ItemQuality.SINGULAR);
    public static final QualityTier TIER_LEVEL_98 = new QualityTier(
        ITEM_TYPES_33_TO_39, ItemQuality.DIABOLICAL,  0.021600, ItemQuality.MYTHICAL);
    /**
     * Used for level 101 and every level above it, since tierFor has no upper cut-off.
     */
    public static final QualityTier TIER_LEVEL_101 = new QualityTier(
        ITEM_TYPES_34_TO_40, ItemQuality.FEROCIOUS,  0.021400, ItemQuality.HEROIC);

    // ─── Public API ─────────────────────────────────────────────────────────

    /**
     * Rolls a quality for one item.
     *
     * @param dungeonLevel    the level that selects the tier
     * @param random          a random number compared against the tier's weights
     * @param requiredSlot    the item type — gates the weapon-only bonus quality
     * @param petQuestActive  whether the fallback quality may be rolled
     */
    public static ItemQuality rollQuality(
            int dungeonLevel, double random, ItemType2 requiredSlot, boolean petQuestActive) {

        // Worked example for level 6 with a bow: tierFor gives TIER_LEVEL_5, whose seven codes 2–8
        // use TABLE_7_TIERS. Random 0.02 is not below 0.01 but is below 0.03, so index 5 (code 7)
        // is returned with no extra roll, while random 0.004 picks code 8, the last entry, and
        // goes on to the bonus check.
        QualityTier tier = tierFor(dungeonLevel);

        // random is expected in [0, 1). With a seven-entry range, 0.005 picks index 6, 0.3 picks
        // index 1 and 0.7 falls through to index 0.
        ItemQuality result = tier.weights.pickItemType(tier.itemTypes, random);

        // Extra rolls only when the last quality of the range was chosen
        if (tier.itemTypes[tier.itemTypes.length - 1] == result) {
            // Weapon-only bonus type
            if (requiredSlot.hasCombatStyle() && tier.bonusType != null) {
                // The extra rolls draw from Math.random rather than the random argument, so equal
                // arguments can still give different results; requiredSlot is only read on this
                // path, after the last entry was picked.
                if (Math.random() < tier.bonusChance) {
                    return tier.bonusType;
                }
            }
            // Fallback type — only when requested
            if (petQuestActive && tier.fallbackType != null) {
                // Reached only when the bonus roll was skipped or missed, and drawn independently
                // of it. At TIER_LEVEL_5 for a weapon with petQuestActive set, once the last entry
                // is picked the bonus wins with chance 0.1, the fallback with 0.9 × 0.036 =
                // 0.0324, and otherwise the last entry stays. A slot without a combat style gets
                // the fallback with 0.036.
                if (Math.random() < tier.fallbackChance) {
                    return tier.fallbackType;
                }
            }
        }

        // Also reached when the range's last entry was picked but neither extra roll was allowed
        // or hit.
        return result;
    }

    // ─── Internals ──────────────────────────────────────────────────────────

    public static ItemQuality[] itemTypeRange(int firstId, int lastId) {
        // Equal ids give one entry, lastId one below firstId gives an empty array, and anything
        // lower makes Java throw NegativeArraySizeException.
        ItemQuality[] ids = new ItemQuality[lastId - firstId + 1];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ItemQuality.byCode(firstId + i);
        }
        return ids;
    }

    public static QualityTier tierFor(int dungeonLevel) {
        // Splitting at 53 lets levels from 53 up skip the lower checks. From level 5 on, a level
        // gets the tier whose name is the largest of 5, 8, 11, … not above it, e.g. 7 gives
        // TIER_LEVEL_5, 52 gives TIER_LEVEL_50 and 53 gives TIER_LEVEL_53.
        if (dungeonLevel < 53) {
            if (dungeonLevel < 2) return TIER_LOW_A;   // 0–1
            if (dungeonLevel < 5) return TIER_LOW_B;   // 2–4
            if (dungeonLevel < 8)  return TIER_LEVEL_5;
            if (dungeonLevel < 11) return TIER_LEVEL_8;
            if (dungeonLevel < 14) return TIER_LEVEL_11;
            if (dungeonLevel < 17) return TIER_LEVEL_14;
            if (dungeonLevel < 20) return TIER_LEVEL_17;
            if (dungeonLevel < 23) return TIER_LEVEL_20;
            if (dungeonLevel < 26) return TIER_LEVEL_23;
            if (dungeonLevel < 29) return TIER_LEVEL_26;
            if (dungeonLevel < 32) return TIER_LEVEL_29;
            if (dungeonLevel < 35) return TIER_LEVEL_32;
            if (dungeonLevel < 38) return TIER_LEVEL_35;
            if (dungeonLevel < 41) return TIER_LEVEL_38;
            if (dungeonLevel < 44) return TIER_LEVEL_41;
            if (dungeonLevel < 47) return TIER_LEVEL_44;
            if (dungeonLevel < 50) return TIER_LEVEL_47;
            return TIER_LEVEL_50;
        }
        if (dungeonLevel < 56)  return TIER_LEVEL_53;
        if (dungeonLevel < 59)  return TIER_LEVEL_56;
        if (dungeonLevel < 62)  return TIER_LEVEL_59;
        if (dungeonLevel < 65)  return TIER_LEVEL_62;
        if (dungeonLevel < 68)  return TIER_LEVEL_65;
        if (dungeonLevel < 71)  return TIER_LEVEL_68;
        if (dungeonLevel < 74)  return TIER_LEVEL_71;
        if (dungeonLevel < 77)  return TIER_LEVEL_74;
        if (dungeonLevel < 80)  return TIER_LEVEL_77;
        if (dungeonLevel < 83)  return TIER_LEVEL_80;
        if (dungeonLevel < 86)  return TIER_LEVEL_83;
        if (dungeonLevel < 89)  return TIER_LEVEL_86;
        if (dungeonLevel < 92)  return TIER_LEVEL_89;
        if (dungeonLevel < 95)  return TIER_LEVEL_92;
        if (dungeonLevel < 98)  return TIER_LEVEL_95;
        if (dungeonLevel < 101) return TIER_LEVEL_98;
        return TIER_LEVEL_101;
    }

    // ─── Nested data types ──────────────────────────────────────────────────

    public static class WeightTable {
        /**
         * These are running totals of the given weights, summed from the highest index down. The
         * array is shared by every tier of the same length, so changing an entry changes all of them.
         */
        public final double[] cumulativeWeights;

        /**
         * Turns the weights into running totals from the last index back; with TABLE_5_TIERS the
         * weights 0.5, 0.3, 0.17, 0.02, 0.01 become 1.0, 0.5, 0.2, 0.03, 0.01. No weights give an
         * empty array.
         */
        public WeightTable(double... weights) {
            double[] totals = new double[weights.length];
            double sum = 0;
            // Summing backward makes index i win when random lies between totals[i+1] and
            // totals[i], a band as wide as weights[i] (for the last index the band starts at 0);
            // totals[0] is never read by pickItemType.
            for (int i = weights.length - 1; i >= 0; i--) {
                sum += weights[i];
                totals[i] = sum;
            }
            this.cumulativeWeights = totals;
        }

        /**
         * Scans from the highest index down to 1 and returns the first entry whose running total
         * exceeds random. itemTypes must have at least as many entries as the table, or the lookup goes
         * out of bounds.
         */
        public ItemQuality pickItemType(ItemQuality[] itemTypes, double random) {
            // Example with TABLE_5_TIERS and random 0.02: index 4 fails (0.02 is not below 0.01)
            // and index 3 passes (below 0.03), so itemTypes[3] is returned. Stopping at 1 leaves
            // index 0 as the catch-all.
            for (int i = cumulativeWeights.length - 1; i > 0; i--) {
                // A negative random always hits the last index, and a random at or above
                // totals[1], including 1.0 or more, always ends at index 0.
                if (random < cumulativeWeights[i]) {
                    return itemTypes[i];
                }
            }
            // With an empty table the loop body never runs, so this lookup is still made.
            return itemTypes[0]; // no later entry matched
        }
    }

    /**
     * Holds one tier's candidate range, its two optional extra qualities with their chances, and
     * the weight table its range length selects; every field is final and set once in the
     * constructor.
     */
    public static class QualityTier {
        public final ItemQuality[] itemTypes;
        public final ItemQuality bonusType;       // only for item types with a combat style
        /**
         * Compared with Math.random in rollQuality only after the last entry is picked, so the
         * overall bonus chance is that entry's weight times this, e.g. 0.01 × 0.1 = 0.001 at
         * TIER_LEVEL_5.
         */
        public final double bonusChance;
        public final ItemQuality fallbackType;    // only when the caller requests it
        public final double fallbackChance;       // always 0.36 × bonusChance
        public final WeightTable weights;

        public QualityTier(ItemQuality[] itemTypes,
                    ItemQuality bonusType, double bonusChance,
                    ItemQuality fallbackType) {
            // Stores the passed array itself, so a later write to that public ITEM_TYPES_* array
            // changes what this tier rolls.
            this.itemTypes = itemTypes;
            this.bonusType = bonusType;
            this.bonusChance = bonusChance;
            this.fallbackType = fallbackType;
            // Worked at TIER_LEVEL_11: 0.095 × 0.36 = 0.0342. A zero bonus chance, as in the low
            // tiers, gives zero.
            this.fallbackChance = bonusChance * 0.36;

            // Lengths 3 to 6 get the matching table and every other length gets the seven-entry
            // one, so the shown ranges of five, six and seven codes use TABLE_5_TIERS,
            // TABLE_6_TIERS and TABLE_7_TIERS.
            if (itemTypes.length == 3) {
                this.weights = TABLE_3_TIERS;
            } else if (itemTypes.length == 4) {
                this.weights = TABLE_4_TIERS;
            } else if (itemTypes.length == 5) {
                this.weights = TABLE_5_TIERS;
            } else if (itemTypes.length == 6) {
                this.weights = TABLE_6_TIERS;
            } else {
                this.weights = TABLE_7_TIERS;
            }
        }
    }
}
