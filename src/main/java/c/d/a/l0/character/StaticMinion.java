/*
 * A minion built with no sprite provider or overlay model. It always reports itself as not a party
 * member, while keeping MinionCharacter's summoner-based attack and bonuses.
 */
package c.d.a.l0.character;

import c.d.a.l0.character.classes.CharacterClass;
import game.level.spawn.MinionDescription;

import com.solnevan.heroism.sprite.Sprite;

public class StaticMinion extends MinionCharacter {
    public StaticMinion(Sprite sprite, Sprite idleSprite, Creature summoner, CharacterClass sharedState, MinionDescription minionData) {
        super(sprite, idleSprite, null, null, summoner, sharedState, minionData);
    }

    @Override
    public boolean isPartyMember() {
        return false;
    }
}
