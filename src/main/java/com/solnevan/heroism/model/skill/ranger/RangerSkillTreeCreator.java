/*
 * Assembles ranger skill trees for a player character and for a companion archer. Each creator
 * makes a new SkillTree for the given character and adds five skill collections in a fixed order:
 * ricochet, multi-shot, arrow spread, critical range, arrow wall. Each collection gets a title
 * key, an icon sprite and the skills that SkillTreeCreator's createSkillsList builds from one
 * creator array. The creator then calls initializeSkillTree and returns the tree. The two creators
 * differ only in the creator arrays they pass: the player one uses the base arrays and the
 * companion one the COMPANION_ arrays.
 */
package com.solnevan.heroism.model.skill.ranger;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.skill.SkillTreeCreator;

public class RangerSkillTreeCreator {
    public static final SkillTreeCreator RANGER_SKILL_TREE_CREATOR = new SkillTreeCreator() {
        @Override
        public SkillTree createSkillTree(State state, GameCharacter character) {
            // A fresh tree on each call. It is also handed to createSkillsList, so every skill
            // built below receives this same tree.
            SkillTree skillTree = new SkillTree(character);

            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_ricochet",
                    state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
                    createSkillsList(state, skillTree, RicochetSkillCreators.RICOCHET_SKILL_CREATORS)));
            // The multi-shot collection's icon is the same MISC_TRANSPARENT_CROSSED_ARROWS sprite
            // that every multi-shot skill uses.
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_multi_shot",
                    state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
                    createSkillsList(state, skillTree, MultiShotSkillCreators.MULTI_SHOT_SKILL_CREATORS)));
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_arrow_spread",
                    state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
                    createSkillsList(state, skillTree, ArrowSpreadSkillCreators.ARROW_SPREAD_SKILL_CREATORS)));
            // The last two collections take their icons from effect creators rather than looking
            // up a sprite by name.
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_critical_range",
                    EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state),
                    createSkillsList(state, skillTree, CriticalRangeSkillCreators.CRITICAL_RANGE_SKILL_CREATORS)));
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_arrow_wall",
                    EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
                    createSkillsList(state, skillTree, ArrowWallSkillCreators.ARROW_WALL_SKILL_CREATORS)));

            // Runs only after all five collections are added, so it works on the complete tree.
            skillTree.initializeSkillTree();

            return skillTree;
        }
    };

    public static final SkillTreeCreator COMPANION_ARCHER_SKILL_TREE_CREATOR = new SkillTreeCreator() {
        @Override
        public SkillTree createSkillTree(State state, GameCharacter character) {
            // Same structure and collection order as the player tree; the companion multi-shot
            // array it receives leaves out the mastery child.
            SkillTree skillTree = new SkillTree(character);

            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_ricochet",
                    state.sprites.getSprite("MISC_TRANSPARENT_RICOCHET_ARROW"),
                    createSkillsList(state, skillTree, RicochetSkillCreators.COMPANION_RICOCHET_SKILL_CREATORS)));
            // COMPANION_MULTI_SHOT_SKILL_CREATORS has a root that triggers ON_ATTACK with
            // COMPANION timings instead of on player selection.
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_multi_shot",
                    state.sprites.getSprite("MISC_TRANSPARENT_CROSSED_ARROWS"),
                    createSkillsList(state, skillTree, MultiShotSkillCreators.COMPANION_MULTI_SHOT_SKILL_CREATORS)));
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_arrow_spread",
                    state.sprites.getSprite("MISC_TRANSPARENT_MULTI_ARROWS"),
                    createSkillsList(state, skillTree, ArrowSpreadSkillCreators.COMPANION_ARROW_SPREAD_SKILL_CREATORS)));
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_critical_range",
                    EffectCreators.CRITICAL_HIT_EFFECT.getEffectSprite(state),
                    createSkillsList(state, skillTree, CriticalRangeSkillCreators.COMPANION_CRITICAL_RANGE_SKILL_CREATORS)));
            skillTree.addSkillCollection(new SkillCollection(
                    "skill_collection_title_arrow_wall",
                    EffectCreators.EFFECT_PINK_STAR_CIRCLE.getEffectSprite(state),
                    createSkillsList(state, skillTree, ArrowWallSkillCreators.COMPANION_ARROW_WALL_SKILL_CREATORS)));

            skillTree.initializeSkillTree();

            return skillTree;
        }
    };
}
