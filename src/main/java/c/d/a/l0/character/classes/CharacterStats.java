/*
 * An immutable block of five base attributes; the constructor also takes a charisma value as its
 * sixth argument but does not keep it.
 */
package c.d.a.l0.character.classes;

public class CharacterStats {
    public final int strength;
    public final int dexterity;
    public final int intelligence;
    public final int vitality;
    public final int wisdom;

    public CharacterStats(int strength, int dexterity, int intelligence, int vitality, int wisdom, int charisma) {
        this.strength = strength;
        this.dexterity = dexterity;
        this.intelligence = intelligence;
        this.vitality = vitality;
        this.wisdom = wisdom;
    }
}
