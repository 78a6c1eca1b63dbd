/*
 * Enumerates the coin pickup kinds and resolves the sprite each one shows. Every member carries
 * flags for heroism, experience and fountain variants plus a static sprite name. getSprite uses
 * the flags to pick a branch: numbered heroism kinds get a cycling sprite and numbered experience
 * kinds a rotating sprite, both driven by the matching stat value in context.statsTracker, while
 * the unnumbered kinds and both gold kinds fall back to the static sprite name.
 */
package app.effect.splat;

import game.core.GameContext;
import app.ui.SpriteUtil;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;

public enum PickupType {

    /**
     * Arguments run: heroism, heroism fountain, experience, experience fountain, gold, fountain,
     * then the static sprite name returned when getSprite has no stat-driven case for the member.
     */
    HEROISM(true, false, false, false, false, false, "HEROISM_00"),
    HEROISM1(true, false, false, false, false, false, "HEROISM_01"),
    HEROISM2(true, false, false, false, false, false, "HEROISM_02"),
    HEROISM3(true, false, false, false, false, false, "HEROISM_03"),
    HEROISM4(true, false, false, false, false, false, "HEROISM_04"),
    HEROISM5(true, false, false, false, false, false, "HEROISM_05"),
    HEROISM6(true, false, false, false, false, false, "HEROISM_06"),
    /**
     * Fountain forms set both heroism and heroismFountain, so getSprite takes the first heroism
     * switch for them; each shares its stat with the plain member of the same number, e.g.
     * HEROISM2_FOUNTAIN and HEROISM2 both read heroism2, but they draw from different sprite
     * arrays.
     */
    HEROISM_FOUNTAIN(true, true, false, false, false, true, "HEROISM_20"),
    HEROISM1_FOUNTAIN(true, true, false, false, false, true, "HEROISM_21"),
    HEROISM2_FOUNTAIN(true, true, false, false, false, true, "HEROISM_22"),
    HEROISM3_FOUNTAIN(true, true, false, false, false, true, "HEROISM_23"),
    HEROISM4_FOUNTAIN(true, true, false, false, false, true, "HEROISM_24"),
    HEROISM5_FOUNTAIN(true, true, false, false, false, true, "HEROISM_25"),
    HEROISM6_FOUNTAIN(true, true, false, false, false, true, "HEROISM_26"),

    /**
     * Plain experience kinds set only experience, so getSprite reaches the second experience
     * switch for them.
     */
    EXPERIENCE(false, false, true, false, false, false, "EXPERIENCE_13"),
    EXPERIENCE1(false, false, true, false, false, false, "EXPERIENCE_10"),
    EXPERIENCE2(false, false, true, false, false, false, "EXPERIENCE_12"),
    EXPERIENCE3(false, false, true, false, false, false, "EXPERIENCE_11"),
    EXPERIENCE4(false, false, true, false, false, false, "EXPERIENCE_15"),
    EXPERIENCE5(false, false, true, false, false, false, "EXPERIENCE_14"),
    /**
     * Experience fountains set experience, experienceFountain and fountain, and use the first
     * experience switch.
     */
    EXPERIENCE_FOUNTAIN(false, false, true, true, false, true, "EXPERIENCE_FOUNTAIN_109"),
    EXPERIENCE1_FOUNTAIN(false, false, true, true, false, true, "EXPERIENCE_FOUNTAIN_106"),
    EXPERIENCE2_FOUNTAIN(false, false, true, true, false, true, "EXPERIENCE_FOUNTAIN_108"),
    EXPERIENCE3_FOUNTAIN(false, false, true, true, false, true, "EXPERIENCE_FOUNTAIN_107"),
    EXPERIENCE4_FOUNTAIN(false, false, true, true, false, true, "EXPERIENCE_FOUNTAIN_111"),
    EXPERIENCE5_FOUNTAIN(false, false, true, true, false, true, "EXPERIENCE_FOUNTAIN_110"),

    /**
     * Gold kinds set neither heroism nor experience, so getSprite always returns their static
     * sprite; GOLD_FOUNTAIN still sets fountain.
     */
    GOLD(false, false, false, false, true, false, "GOLD_COIN_20"),
    GOLD_FOUNTAIN(false, false, false, false, true, true, "GOLD_FOUNTAIN_23");

    /**
     * Name passed to context.sprites.getSprite when no stat-driven sprite applies.
     */
    public final String spriteName;
    public final boolean heroism;
    /**
     * Set only on the heroism fountain members and read by getSprite only after heroism is true.
     */
    public final boolean heroismFountain;
    public final boolean experience;
    /**
     * Set only on the experience fountain members and checked only inside the experience branch.
     */
    public final boolean experienceFountain;
    /**
     * True for every member whose name ends in _FOUNTAIN, including GOLD_FOUNTAIN.
     */
    public final boolean fountain;

    PickupType(boolean heroism, boolean heroismFountain,
               boolean experience, boolean experienceFountain, boolean isGold,
               boolean isFountain, String spriteName) {
        this.heroism = heroism;
        this.heroismFountain = heroismFountain;
        this.experience = experience;
        this.experienceFountain = experienceFountain;
        this.fountain = isFountain;
        this.spriteName = spriteName;
    }

    /**
     * Branches on the flags, then on the member itself; a member that matches no case leaves its
     * switch and falls through to the static sprite. Example: HEROISM3 has heroism true and
     * heroismFountain false, so it reaches the second heroism switch and returns a cycling sprite
     * from statsTracker.heroism3.value over HEROISM3_SPRITES; HEROISM has the same flags but no
     * case, so it returns the sprite named HEROISM_00.
     */
    public Sprite getSprite(GameContext context) {
        if (heroism) {
            if (heroismFountain) {
                // Only HEROISM1_FOUNTAIN through HEROISM6_FOUNTAIN have cases; HEROISM_FOUNTAIN
                // falls through to its static sprite.
                switch (this) {
                    case HEROISM1_FOUNTAIN:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism1.value, ForegroundEntitiesSpritesheetMetadata.HEROISM_FOUNTAIN1_SPRITES);
                    case HEROISM2_FOUNTAIN:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism2.value,
                                ForegroundEntitiesSpritesheetMetadata.HEROISM_FOUNTAIN2_SPRITES);
                    case HEROISM3_FOUNTAIN:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism3.value,
                                ForegroundEntitiesSpritesheetMetadata.HEROISM_FOUNTAIN3_SPRITES);
                    case HEROISM4_FOUNTAIN:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism4.value,
                                ForegroundEntitiesSpritesheetMetadata.HEROISM_FOUNTAIN4_SPRITES);
                    case HEROISM5_FOUNTAIN:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism5.value,
                                ForegroundEntitiesSpritesheetMetadata.HEROISM_FOUNTAIN5_SPRITES);
                    case HEROISM6_FOUNTAIN:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism6.value,
                                ForegroundEntitiesSpritesheetMetadata.HEROISM_FOUNTAIN6_SPRITES);
                }
            } else {
                // Numbered plain heroism kinds pick from their own sprite array using the heroism
                // stat of the same number.
                switch (this) {
                    case HEROISM1:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism1.value, ForegroundEntitiesSpritesheetMetadata.HEROISM1_SPRITES);
                    case HEROISM2:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism2.value, ForegroundEntitiesSpritesheetMetadata.HEROISM2_SPRITES);
                    case HEROISM3:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism3.value, ForegroundEntitiesSpritesheetMetadata.HEROISM3_SPRITES);
                    case HEROISM4:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism4.value, ForegroundEntitiesSpritesheetMetadata.HEROISM4_SPRITES);
                    case HEROISM5:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism5.value, ForegroundEntitiesSpritesheetMetadata.HEROISM5_SPRITES);
                    case HEROISM6:
                        return SpriteUtil.getCyclingSprite(context,
                                context.statsTracker.heroism6.value, ForegroundEntitiesSpritesheetMetadata.HEROISM6_SPRITES);
                }
            }
        } else if (experience) {
            // Experience kinds use getRotatingSprite rather than the cycling helper, with the
            // experience1 to experience5 stat values; EXPERIENCE_FOUNTAIN has no case.
            if (experienceFountain) {
                switch (this) {
                    case EXPERIENCE1_FOUNTAIN:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience1.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE_FOUNTAIN1_SPRITES);
                    case EXPERIENCE2_FOUNTAIN:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience2.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE_FOUNTAIN2_SPRITES);
                    case EXPERIENCE3_FOUNTAIN:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience3.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE_FOUNTAIN3_SPRITES);
                    case EXPERIENCE4_FOUNTAIN:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience4.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE_FOUNTAIN4_SPRITES);
                    case EXPERIENCE5_FOUNTAIN:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience5.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE_FOUNTAIN5_SPRITES);
                }
            } else {
                // EXPERIENCE has no case here and, like EXPERIENCE_FOUNTAIN, ends up with its
                // static sprite.
                switch (this) {
                    case EXPERIENCE1:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience1.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE1_SPRITES);
                    case EXPERIENCE2:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience2.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE2_SPRITES);
                    case EXPERIENCE3:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience3.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE3_SPRITES);
                    case EXPERIENCE4:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience4.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE4_SPRITES);
                    case EXPERIENCE5:
                        return SpriteUtil.getRotatingSprite(context,
                                context.statsTracker.experience5.value,
                                ForegroundEntitiesSpritesheetMetadata.EXPERIENCE5_SPRITES);
                }
            }
        }
        // Reached by both gold kinds and the four unnumbered heroism and experience kinds;
        // numbered kinds always return inside a switch.
        return context.sprites.getSprite(spriteName);
    }

}
