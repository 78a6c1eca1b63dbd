package rank.bonus;

import c.d.a.l0.character.Creature;
import game.core.Game;

import java.util.List;

/**
 * A whole-number rank bonus that grants attribute points to every party member. Its icon is the
 * active menu's sprite when a menu is open, otherwise a fixed warrior sprite.
 */
public class AttributePointRankBonus extends RankBonus {

    public AttributePointRankBonus(Game game, String name, long amount) {
        super(name, "rank_bonus_attribute_points",
                game.activeMenu != null ? game.activeMenu.sprite :
                        game.sprites.getSprite("PLAYER_031_WARRIOR"),
                amount);
    }

    @Override
    public void applyEffect(Game game) {
        // Every member of game.levelBuilder receives the full amount. The cast to int truncates
        // amounts above the int range.
        List<Creature> heroes = game.levelBuilder.members;
        int heroesLength = heroes.size();
        for (int i = 0; i < heroesLength; i++) {
            Creature hero = heroes.get(i);
            hero.getAttributes().addPoints((int) longAmount);
        }
    }
}
