/*
 * Creates a ChickMinion from the base and overlay sprites, the summoner, the description's stats
 * and the description. The position component comes from the ActorFactory default.
 */
package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.ChickMinion;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.OwnedCharacter;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import com.solnevan.heroism.sprite.Sprite;

public class NpcActorFactory extends ActorFactory {
    @Override
    public OwnedCharacter createCharacter(Game game, Sprite baseAppearance, Sprite overlaySprite,
                            OverlayStrategy defaultOverlay, SpriteOverlay attackOverlay, Creature summoner, MinionDescription description) {
        return new ChickMinion(baseAppearance, overlaySprite, summoner, description.stats, description);
    }
}
