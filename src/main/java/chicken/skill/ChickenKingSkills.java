/*
 * Holds the factories for the chicken king's top-level skills. Each factory is keyed by a string,
 * and its create method builds a skill from title, description and locked-description text keys
 * plus a sprite. Each skill overrides getValue to bind itself to one hero stat. The three count
 * skills use intellect, wisdom and vitality, which are exactly the stats ChickenCountSkill sums in
 * canUpgrade. The max-chickens skill uses agility, the stat that sets their cap.
 */
package chicken.skill;

import app.skill.BaseSkillFactory;
import app.skill.IntegerValueSkill;
import app.skill.Skill;
import app.skill.SkillCreator;
import app.skill.SkillTree;
import app.stats.IntStat;
import game.core.Game;

public class ChickenKingSkills {
    /**
     * Built as a MultiShotSkill, so it also chains extra attacks and hits, counted from a strength
     * field of the attacker's DualAttackState. Its four numbers fill the level, minimumSoftCap,
     * maximumSoftCap and levelsPerDecile slots: it starts at level 2 with soft caps 1 and 10.
     */
    public static final SkillCreator chickCount = new BaseSkillFactory("chick_count") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new MultiShotSkill(tree, key,
                    "skill_chicken_king_chick_count_title",
                    "skill_chicken_king_chick_count_description",
                    "skill_chicken_king_chick_count_locked_description",
                    game.sprites.getSprite("CHICKEN_BABY_YELLOW_CENTER"),
                    2, 1, 10, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().strength;
                }
            };
        }
    };
    /**
     * Bound to agility, the stat ChickenCountSkill reads for both its max level and its upgrade
     * budget, so this skill and the three count skills below all depend on that one value.
     */
    public static final SkillCreator chickenKingMaxChickens = new BaseSkillFactory("chicken_king_max_chickens") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new IntegerValueSkill(tree, key,
                    "skill_chicken_king_max_chicken_count_title",
                    "skill_chicken_king_max_chicken_count_description",
                    "skill_chicken_king_max_chicken_count_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE_BROWN"),
                    2, 1, 10, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().agility;
                }
            };
        }
    };
    /**
     * The three count skills start at level 0 rather than 2. They differ only in their text keys,
     * sprite and bound stat: intellect here, then wisdom and vitality below.
     */
    public static final SkillCreator swordChickenCount = new BaseSkillFactory("sword_chicken_count") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new ChickenCountSkill(tree, key,
                    "skill_chicken_king_sword_chicken_count_title",
                    "skill_chicken_king_sword_chicken_count_description",
                    "skill_chicken_king_sword_chicken_count_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_WHITE"),
                    0, 1, 10, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().intellect;
                }
            };
        }
    };
    public static final SkillCreator chargeChickenCount = new BaseSkillFactory("charge_chicken_count") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new ChickenCountSkill(tree, key,
                    "skill_chicken_king_charge_chicken_count_title",
                    "skill_chicken_king_charge_chicken_count_description",
                    "skill_chicken_king_charge_chicken_count_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_YELLOW"),
                    0, 1, 10, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().wisdom;
                }
            };
        }
    };
    public static final SkillCreator spearChickenCount = new BaseSkillFactory("spear_chicken_count") {
        @Override
        public Skill create(Game game, SkillTree tree) {
            return new ChickenCountSkill(tree, key,
                    "skill_chicken_king_spear_chicken_count_title",
                    "skill_chicken_king_spear_chicken_count_description",
                    "skill_chicken_king_spear_chicken_count_locked_description",
                    game.sprites.getSprite("CHICKEN_SPRITE_BLACK"),
                    0, 1, 10, 1) {

                @Override
                public IntStat getValue() {
                    return getHeroHealth().vitality;
                }
            };
        }
    };

    /**
     * Lists every factory of this class, the two shared skills first and then the three
     * per-chicken counts. A new factory stays out of this list unless it is added here.
     */
    public static final SkillCreator[] chickenKingSkills = {
            chickCount,
            chickenKingMaxChickens,

            swordChickenCount,
            chargeChickenCount,
            spearChickenCount
    };
}
