/*
 * Base for factories that build a SkillTree for a creature. createSkills turns an array of
 * SkillCreator into a list holding one skill per creator, in array order, each created against the
 * given tree.
 */
package app.skill;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

import java.util.ArrayList;
import java.util.List;

public abstract class SkillTreeFactory {
    public abstract SkillTree createTree(GameContext gameContext, Creature creature);

    public List<Skill> createSkills(GameContext context, SkillTree owner, SkillCreator[] factories) {
        List<Skill> skills = new ArrayList(factories.length);
        for (int i = 0; i < factories.length; i++) {
            // A null entry in factories throws NullPointerException here.
            skills.add(factories[i].create(context, owner));
        }
        return skills;
    }
}
