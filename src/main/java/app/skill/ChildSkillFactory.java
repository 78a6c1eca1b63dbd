/*
 * Creator for skills that hang under a parent: create delegates to build and, on success, stamps
 * parentId so Skill.attach can later resolve the parent.
 */
package app.skill;

import app.common.text.util.LayoutUtil;
import game.core.GameContext;

public abstract class ChildSkillFactory implements SkillCreator {
    public final String skillId;
    public final String parentId;

    public ChildSkillFactory(String skillId, String parentId) {
        this.skillId = skillId;
        this.parentId = parentId;
    }

    public abstract Skill build(GameContext context, SkillTree skillTree);

    @Override
    public Skill create(GameContext context, SkillTree skillTree) {
        Skill result = build(context, skillTree);

        // A null result is logged with both ids and still returned to the caller.
        if (result == null) {
            LayoutUtil.logAppended(LayoutUtil.newBuilder("ChildSkillCreator.createSkill() Failed to create child skill. skillId=")
                    .append(skillId).append(" parentId="), parentId);
        } else {
            result.parentId = this.parentId;
        }

        return result;
    }

}
