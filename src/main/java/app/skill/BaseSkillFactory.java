/*
 * Skill creator base that only stores the id of the skill it makes.
 */
package app.skill;

public abstract class BaseSkillFactory implements SkillCreator {
    public final String skillId;

    public BaseSkillFactory(String skillId) {
        this.skillId = skillId;
    }


}
