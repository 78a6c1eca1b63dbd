/*
 * Defines every item quality grade as a constant that carries its numeric code, locale key,
 * display color, two bounds, rank, cursed and special flags and tier. The constants fall into
 * three families: ordinary grades with codes 0 to 40, cursed grades with codes 100 to 132 and
 * special grades with codes 200 to 232. Callers look a grade up with byCode, which falls back to
 * the first constant. From a grade they read its localized name through the game context and a
 * rank-based multiplier. All fields are final and are set only by the constructor.
 */
package app.item.loot;

import game.core.GameContext;
import app.palette.BaseColors;
import app.palette.OverlayColors;
import app.palette.TintColors;
import com.badlogic.gdx.graphics.Color;
import common.util.LayoutUtil;

/**
 * Declaration order matters: byCode returns values()[0] as its fallback, so whichever constant is
 * listed first becomes the default for unknown codes.
 */
public enum ItemQuality {
    /**
     * In each ordinary row the code equals the rank, and lowerBound equals upperBound at (rank +
     * 2) / 3 in integer division. The tier is rank / 2, so JUNK at rank 2 has bounds 1 and tier 1,
     * and FASCINATING at rank 40 has bounds 14 and tier 20.
     */
    WRETCHED(0, "item_quality_wretched", OverlayColors.overlayT, 0, 0, 0, false, false, 0),
    GARBAGE(1, "item_quality_garbage", BaseColors.paletteK, 1, 1, 1, false, false, 0),
    JUNK(2, "item_quality_junk", OverlayColors.overlayO, 1, 1, 2, false, false, 1),
    FLAWED(3, "item_quality_flawed", BaseColors.paletteO, 1, 1, 3, false, false, 1),
    LESSER(4, "item_quality_lesser", BaseColors.paletteC, 2, 2, 4, false, false, 2),
    PLAIN(5, "item_quality_plain", BaseColors.paletteG, 2, 2, 5, false, false, 2),
    ACCEPTABLE(6, "item_quality_acceptable", BaseColors.paletteI, 2, 2, 6, false, false, 3),
    IMPROVED(7, "item_quality_improved", BaseColors.paletteL, 3, 3, 7, false, false, 3),
    NICE(8, "item_quality_nice", BaseColors.paletteE, 3, 3, 8, false, false, 4),
    REFINED(9, "item_quality_refined", BaseColors.paletteH, 3, 3, 9, false, false, 4),
    SUPERIOR(10, "item_quality_superior", BaseColors.paletteB, 4, 4, 10, false, false, 5),
    PREMIUM(11, "item_quality_premium", OverlayColors.overlayP, 4, 4, 11, false, false, 5),
    MARVELOUS(12, "item_quality_marvelous", BaseColors.paletteJ, 4, 4, 12, false, false, 6),
    FABULOUS(13, "item_quality_fabulous", BaseColors.paletteN, 5, 5, 13, false, false, 6),
    PERFECT(14, "item_quality_perfect", OverlayColors.overlayR, 5, 5, 14, false, false, 7),
    SUBLIME(15, "item_quality_sublime", BaseColors.paletteF, 5, 5, 15, false, false, 7),
    GLORIOUS(16, "item_quality_glorious", BaseColors.paletteA, 6, 6, 16, false, false, 8),
    CELESTIAL(17, "item_quality_celestial", OverlayColors.overlayQ, 6, 6, 17, false, false, 8),
    DIVINE(18, "item_quality_divine", BaseColors.paletteD, 6, 6, 18, false, false, 9),
    IMPRESSIVE(19, "item_quality_impressive", TintColors.tintA, 7, 7, 19, false, false, 9),
    SPLENDID(20, "item_quality_splendid", TintColors.tintB, 7, 7, 20, false, false, 10),
    HOLY(21, "item_quality_holy", TintColors.tintD, 7, 7, 21, false, false, 10),
    AMAZING(22, "item_quality_amazing", TintColors.tintC, 8, 8, 22, false, false, 11),
    BLESSED(23, "item_quality_blessed", TintColors.tintF, 8, 8, 23, false, false, 11),
    ANGELIC(24, "item_quality_angelic", TintColors.tintG, 8, 8, 24, false, false, 12),
    HEAVENLY(25, "item_quality_heavenly", TintColors.tintJ, 9, 9, 25, false, false, 12),
    MAGNIFICENT(26, "item_quality_magnificent", TintColors.tintM, 9, 9, 26, false, false, 13),
    PEERLESS(27, "item_quality_peerless", TintColors.tintN, 9, 9, 27, false, false, 13),
    MAJESTIC(28, "item_quality_majestic", TintColors.tintK, 10, 10, 28, false, false, 14),
    STRIKING(29, "item_quality_striking", TintColors.tintP, 10, 10, 29, false, false, 14),
    INCREDIBLE(30, "item_quality_incredible", TintColors.tintS, 10, 10, 30, false, false, 15),
    STAGGERING(31, "item_quality_staggering", TintColors.tintQ, 11, 11, 31, false, false, 15),
    WONDROUS(32, "item_quality_wondrous", TintColors.tintT, 11, 11, 32, false, false, 16),
    SHOCKING(33, "item_quality_shocking", TintColors.tintU, 11, 11, 33, false, false, 16),
    ASTONISHING(34, "item_quality_astonishing", TintColors.tintR, 12, 12, 34, false, false, 17),
    STUNNING(35, "item_quality_stunning", TintColors.tintV, 12, 12, 35, false, false, 17),
    INTENSE(36, "item_quality_intense", TintColors.tintX, 12, 12, 36, false, false, 18),
    ASTOUNDING(37, "item_quality_astounding", TintColors.tintAa, 13, 13, 37, false, false, 18),
    ETHEREAL(38, "item_quality_ethereal", TintColors.tintW, 13, 13, 38, false, false, 19),
    MIRACULOUS(39, "item_quality_miraculous", TintColors.tintBb, 13, 13, 39, false, false, 19),
    FASCINATING(40, "item_quality_fascinating", TintColors.tintCc, 14, 14, 40, false, false, 20),
    /**
     * Cursed rows run rank from 10 to 42 with rank = code - 90. Both bounds are (rank + 3) / 3 and
     * the tier is (rank + 6) / 2. Against an ordinary grade of the same rank this gives a higher
     * tier: CORRODED and SUPERIOR both have rank 10 and bounds 4, but tiers 8 and 5. Colors repeat
     * in a cycle of nine rows, so tintH appears again at codes 109, 118 and 127.
     */
    CORRODED(100, "item_quality_corroded", TintColors.tintH, 4, 4, 10, true, false, 8),
    GRUESOME(101, "item_quality_gruesome", TintColors.tintI, 4, 4, 11, true, false, 8),
    HORRIFIC(102, "item_quality_horrific", TintColors.tintK, 5, 5, 12, true, false, 9),
    RUTHLESS(103, "item_quality_ruthless", TintColors.tintY, 5, 5, 13, true, false, 9),
    FIERCE(104, "item_quality_fierce", TintColors.tintZ, 5, 5, 14, true, false, 10),
    MENACING(105, "item_quality_menacing", TintColors.tintC, 6, 6, 15, true, false, 10),
    FIENDISH(106, "item_quality_fiendish", BaseColors.paletteM, 6, 6, 16, true, false, 11),
    ENRAGED(107, "item_quality_enraged", BaseColors.paletteN, 6, 6, 17, true, false, 11),
    FRIGHTFUL(108, "item_quality_frightful", OverlayColors.overlayK, 7, 7, 18, true, false, 12),
    PITILESS(109, "item_quality_pitiless", TintColors.tintH, 7, 7, 19, true, false, 12),
    MONSTROUS(110, "item_quality_monstrous", TintColors.tintI, 7, 7, 20, true, false, 13),
    CRUEL(111, "item_quality_cruel", TintColors.tintK, 8, 8, 21, true, false, 13),
    MALEVOLENT(112, "item_quality_malevolent", TintColors.tintY, 8, 8, 22, true, false, 14),
    SADISTIC(113, "item_quality_sadistic", TintColors.tintZ, 8, 8, 23, true, false, 14),
    VICIOUS(114, "item_quality_vicious", TintColors.tintC, 9, 9, 24, true, false, 15),
    MANIACAL(115, "item_quality_maniacal", BaseColors.paletteM, 9, 9, 25, true, false, 15),
    UNHOLY(116, "item_quality_unholy", BaseColors.paletteN, 9, 9, 26, true, false, 16),
    VENGEFUL(117, "item_quality_vengeful", OverlayColors.overlayK, 10, 10, 27, true, false, 16),
    WICKED(118, "item_quality_wicked", TintColors.tintH, 10, 10, 28, true, false, 17),
    DEVILISH(119, "item_quality_devilish", TintColors.tintI, 10, 10, 29, true, false, 17),
    FRENZIED(120, "item_quality_frenzied", TintColors.tintK, 11, 11, 30, true, false, 18),
    MALICIOUS(121, "item_quality_malicious", TintColors.tintY, 11, 11, 31, true, false, 18),
    VIOLENT(122, "item_quality_violent", TintColors.tintZ, 11, 11, 32, true, false, 19),
    HELLISH(123, "item_quality_hellish", TintColors.tintC, 12, 12, 33, true, false, 19),
    MERCILESS(124, "item_quality_merciless", BaseColors.paletteM, 12, 12, 34, true, false, 20),
    SAVAGE(125, "item_quality_savage", BaseColors.paletteN, 12, 12, 35, true, false, 20),
    INFERNAL(126, "item_quality_infernal", OverlayColors.overlayK, 13, 13, 36, true, false, 21),
    HATEFUL(127, "item_quality_hateful", TintColors.tintH, 13, 13, 37, true, false, 21),
    BLOODY(128, "item_quality_bloody", TintColors.tintI, 13, 13, 38, true, false, 22),
    FATAL(129, "item_quality_fatal", TintColors.tintK, 14, 14, 39, true, false, 22),
    DEMONIC(130, "item_quality_demonic", TintColors.tintY, 14, 14, 40, true, false, 23),
    DIABOLICAL(131, "item_quality_diabolical", TintColors.tintZ, 14, 14, 41, true, false, 23),
    FEROCIOUS(132, "item_quality_ferocious", TintColors.tintC, 15, 15, 42, true, false, 24),
    /**
     * Special rows use rank = code - 191 and tier = (rank + 3) / 2. Here the two bounds take
     * separate values: lowerBound rises by one every three rows starting at 4, and upperBound
     * rises by one every three rows starting at 3 one row earlier, so FOCUSED has 4 and 3 while
     * HEROIC has 15 and 14. Colors cycle through seven entries starting from paletteD.
     */
    FOCUSED(200, "item_quality_focused", BaseColors.paletteD, 4, 3, 9, false, true, 6),
    HONED(201, "item_quality_honed", TintColors.tintD, 4, 3, 10, false, true, 6),
    PRIZED(202, "item_quality_prized", TintColors.tintE, 5, 3, 11, false, true, 7),
    SHARP(203, "item_quality_sharp", TintColors.tintL, 5, 4, 12, false, true, 7),
    OMINOUS(204, "item_quality_ominous", TintColors.tintM, 5, 4, 13, false, true, 8),
    ELEGANT(205, "item_quality_elegant", TintColors.tintN, 6, 4, 14, false, true, 8),
    ACCLAIMED(206, "item_quality_acclaimed", TintColors.tintO, 6, 5, 15, false, true, 9),
    IMPOSING(207, "item_quality_imposing", BaseColors.paletteD, 6, 5, 16, false, true, 9),
    PROUD(208, "item_quality_proud", TintColors.tintD, 7, 5, 17, false, true, 10),
    COMMANDING(209, "item_quality_commanding", TintColors.tintE, 7, 6, 18, false, true, 10),
    VENERATED(210, "item_quality_venerated", TintColors.tintL, 7, 6, 19, false, true, 11),
    RENOWNED(211, "item_quality_renowned", TintColors.tintM, 8, 6, 20, false, true, 11),
    DOMINANT(212, "item_quality_dominant", TintColors.tintN, 8, 7, 21, false, true, 12),
    COVETED(213, "item_quality_coveted", TintColors.tintO, 8, 7, 22, false, true, 12),
    PRIME(214, "item_quality_prime", BaseColors.paletteD, 9, 7, 23, false, true, 13),
    SUPREME(215, "item_quality_supreme", TintColors.tintD, 9, 8, 24, false, true, 13),
    PRICELESS(216, "item_quality_priceless", TintColors.tintE, 9, 8, 25, false, true, 14),
    ADVANCED(217, "item_quality_advanced", TintColors.tintL, 10, 8, 26, false, true, 14),
    FORMIDABLE(218, "item_quality_formidable", TintColors.tintM, 10, 9, 27, false, true, 15),
    ILLUSTRIOUS(219, "item_quality_illustrious", TintColors.tintN, 10, 9, 28, false, true, 15),
    ADAMANT(220, "item_quality_adamant", TintColors.tintO, 11, 9, 29, false, true, 16),
    RESOLUTE(221, "item_quality_resolute", BaseColors.paletteD, 11, 10, 30, false, true, 16),
    NOBLE(222, "item_quality_noble", TintColors.tintD, 11, 10, 31, false, true, 17),
    IMPERIAL(223, "item_quality_imperial", TintColors.tintE, 12, 10, 32, false, true, 17),
    GRANDIOSE(224, "item_quality_grandiose", TintColors.tintL, 12, 11, 33, false, true, 18),
    BRILLIANT(225, "item_quality_brilliant", TintColors.tintM, 12, 11, 34, false, true, 18),
    FABLED(226, "item_quality_fabled", TintColors.tintN, 13, 11, 35, false, true, 19),
    PRESTIGIOUS(227, "item_quality_prestigious", TintColors.tintO, 13, 12, 36, false, true, 19),
    SEVERE(228, "item_quality_severe", BaseColors.paletteD, 13, 12, 37, false, true, 20),
    TIMELESS(229, "item_quality_timeless", TintColors.tintD, 14, 12, 38, false, true, 20),
    SINGULAR(230, "item_quality_singular", TintColors.tintE, 14, 13, 39, false, true, 21),
    MYTHICAL(231, "item_quality_mythical", TintColors.tintL, 14, 13, 40, false, true, 21),
    HEROIC(232, "item_quality_heroic", TintColors.tintM, 15, 14, 41, false, true, 22);

    /**
     * Each code across the three families appears once, so byCode can match at most one constant.
     * The gaps between families mean codes such as 41 or 150 match nothing.
     */
    public final int code;
    /**
     * This is a key, not display text; getDisplayName turns it into text through the context's
     * localizer.
     */
    public final String localeKey;
    /**
     * The same Color instance is shared by several constants, for example tintC by AMAZING,
     * MENACING, VICIOUS, HELLISH and FEROCIOUS. libGDX Color has mutable components, so changing
     * it through this field would recolor every constant and any other user of that palette entry.
     */
    public final Color color;
    public final int lowerBound;
    public final int upperBound;
    /**
     * Rank is the only input to getMultiplier. It is not unique: cursed and special grades reuse
     * ranks that ordinary grades also have.
     */
    public final int rank;
    /**
     * Set only on the codes 100 to 132. The constructor receives it under the parameter name
     * negative.
     */
    public final boolean cursed;
    /**
     * Set only on the codes 200 to 232; no constant is both cursed and special.
     */
    public final boolean special;
    public final int tier;
    
    /**
     * The parameter order must match every constant row. The seventh argument goes to cursed and
     * the eighth to special, so swapping them would silently move grades between families.
     */
    ItemQuality(final int code, final String localeKey, final Color color, final int lowerBound, final int upperBound, final int rank, final boolean negative, final boolean special, final int tier) {
        this.code = code;
        this.localeKey = localeKey;
        this.color = color;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.rank = rank;
        this.cursed = negative;
        this.special = special;
        this.tier = tier;
    }

    /**
     * Dereferences ctx and its localizer directly, so both must be non-null. The returned text
     * depends entirely on what the localizer does with the key.
     */
    public String getDisplayName(final GameContext ctx) {
        return ctx.localizer.translate(this.localeKey);
    }

    public double getMultiplier() {
        // Grows linearly by 0.4 per rank step: rank 0 gives 1.0, rank 10 gives 5.0, and HEROIC at
        // rank 41 gives about 17.4. Because 0.4 has no exact binary form, results can carry tiny
        // floating-point error, so compare them with a tolerance rather than ==.
        return 1.0 + this.rank * 0.4;
    }
    /**
     * Scans the constants linearly and returns the first whose code matches. Each call to values()
     * builds a fresh array of all 107 constants, so calling this often in a hot loop allocates
     * every time.
     */
    public static ItemQuality byCode(final int code) {
        for (final ItemQuality q : values()) {
            if (q.code == code) {
                return q;
            }
        }
        // The message names getByCode although the method is byCode, so search the logs for that
        // text when tracing lookup misses.
        LayoutUtil.logError("ItemQuality.getByCode() Failed to find quality by code: ", code);
        // A miss returns the first declared constant, WRETCHED, instead of null. Callers therefore
        // never need a null check, but they cannot tell a real code 0 from an unknown code without
        // checking the log.
        return values()[0];
    }
}
