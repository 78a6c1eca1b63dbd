/*
 * Pairs a companion name with its character class and behavior list; the constructor takes the
 * class before the skills, unlike the field order and unlike CompanionInfo.
 */
package app.reward.definitions;

import ai.monster.behavior.Behavior;
import c.d.a.l0.character.classes.CharacterClass;

import java.util.List;

public class CompanionRecord {
    public final String companionName;
    public final List<Behavior> skills;
    public final CharacterClass classDefinition;

    public CompanionRecord(String companionName, CharacterClass classDefinition, List<Behavior> skills) {
        this.companionName = companionName;
        this.classDefinition = classDefinition;
        this.skills = skills;
    }
}
