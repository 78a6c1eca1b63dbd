/*
 * Contract for collectibles that start unidentified, get identified within a game, and carry a
 * value and stack count.
 */
package collectible;

import game.core.Game;

import com.solnevan.heroism.sprite.Sprite;

public interface Collectible {

    boolean isIdentified();
    String getName();
    String getDescription();
    Sprite getSprite();
    double getValue();
    void setValue(double newValue);
    int getStackCount();

    boolean canIdentify(Game game);
    void identify(Game game);

    void refresh(Game game);
}
