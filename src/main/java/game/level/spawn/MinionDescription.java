/*
 * Holds the immutable settings of one minion kind: texts, class and growth stats, a behavior list,
 * a level-up attack factory, movement and summoning flags, a level-up rule, the factory that
 * builds its character, and a scale.
 */
package game.level.spawn;

import game.attack.AttackFactory;
import ai.monster.behavior.BehaviorList;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterStats;

public class MinionDescription {
    public final String name;
    public final String title;
    public final String description;
    public final CharacterClass stats;
    /**
     * MinionLevelUp reads these as base values for each level, adding the level bonus to each
     * stat.
     */
    public final CharacterStats growth;
    public final BehaviorList appearance;
    /**
     * May be null, in which case MinionLevelUp leaves the minion's active action untouched.
     */
    public final AttackFactory onLevelUp;
    public final boolean flying;
    public final boolean ranged;
    public final boolean summonable;
    public final boolean unique;
    public final Effect levelUpRule;
    /**
     * Chosen per kind to pick the character subclass; for example, PlayerActorFactory yields a
     * MinionCharacter.
     */
    public final ActorFactory factory;
    public final float scale;

    public MinionDescription(String name, String title, String description,
                             CharacterClass stats,
                             CharacterStats growth,
                             BehaviorList appearance,
                             AttackFactory onLevelUp,
                             boolean flying, boolean ranged, boolean summonable, boolean unique, boolean directControl,
                             Effect levelUpRule, ActorFactory factory0, float scale) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.stats = stats;
        this.growth = growth;
        this.appearance = appearance;
        this.onLevelUp = onLevelUp;

        this.flying = flying;
        this.ranged = ranged;
        this.summonable = summonable;
        this.unique = unique;
        this.levelUpRule = levelUpRule;
        this.factory = factory0;
        this.scale = scale;
    }
}
