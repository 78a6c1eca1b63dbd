/*
 * Factory for building a skill within a tree, given the game context.
 */
package app.skill;

import game.core.GameContext;

public interface SkillCreator {
    Skill create(GameContext context, SkillTree skillTree);
}
