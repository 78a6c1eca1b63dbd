/*
 * Holds a companion's name, its list of behaviors, its character class and a MonsterSprite in
 * public final fields; the list is stored as passed in, with no copy, so its contents can still
 * change.
 */
package app.reward.definitions;

import ai.monster.behavior.Behavior;
import app.monster.MonsterSprite;
import c.d.a.l0.character.classes.CharacterClass;

import java.util.List;

public class CompanionInfo {
    public final String companionName;
    public final List<Behavior> skills;
    public final CharacterClass classDefinition;
    public final MonsterSprite spawnInfo;

    public CompanionInfo(String companionName, List<Behavior> skills, CharacterClass classDefinition, MonsterSprite spawnInfo) {
        this.companionName = companionName;
        this.skills = skills;
        this.classDefinition = classDefinition;
        this.spawnInfo = spawnInfo;
    }
}
