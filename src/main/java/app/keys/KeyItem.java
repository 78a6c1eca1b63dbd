/*
 * A collectible key that resolves its name and description through the scheduler's translator, and
 * its sprite through the game's sprite table, once in the constructor. It also carries a
 * KeyDescription and a keyId. It is always identified, always a stack of one, worth 0.0, and its
 * setValue, refresh and identify do nothing.
 */
package app.keys;

import collectible.Collectible;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;

public class KeyItem implements Collectible {
    public final String name;
    public final String description;
    public final Sprite sprite;
    public final KeyDescription keyDescription;
    public final Long keyId;

    @Override
    public boolean isIdentified() { return true; }

    @Override
    public Sprite getSprite() { return this.sprite; }

    @Override
    public void setValue(double value) { }

    @Override
    public boolean canIdentify(GameContext game) { return true; }

    @Override
    public void refresh(GameContext game) { }

    @Override
    public void identify(GameContext game) { }

    @Override
    public int getStackCount() { return 1; }

    @Override
    public String getDescription() { return this.description; }

    @Override
    public String getName() { return this.name; }

    @Override
    public double getValue() { return 0.0; }

    /**
     * The translated text and the sprite are fixed here. refresh does not look them up again.
     */
    public KeyItem(GameContext game, KeyDescription keyDescription, Long keyId) {
        this.name = game.scheduler.translate(keyDescription.nameKey);
        this.description = game.scheduler.translate(keyDescription.descriptionKey);
        this.sprite = game.sprites.getSprite(keyDescription.spriteName);

        this.keyDescription = keyDescription;
        this.keyId = keyId;
    }
}
