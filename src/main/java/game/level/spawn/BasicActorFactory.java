/*
 * Creates a plain OwnedCharacter from the base appearance sprite, the summoner and the
 * description's stats, and passes the description itself along to the character.
 */
package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.OwnedCharacter;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import com.solnevan.heroism.sprite.Sprite;

public class BasicActorFactory extends ActorFactory {
    @Override
    public OwnedCharacter createCharacter(Game game, Sprite baseAppearance, Sprite overlaySprite,
                            OverlayStrategy defaultOverlay, SpriteOverlay attackOverlay, Creature summoner, MinionDescription description) {
        return new OwnedCharacter(baseAppearance, summoner, description.stats, description);
    }
}
