/*
 * Builds a MinionCharacter that carries both sprites and both overlays, and pairs it with a
 * WorldPositionComponent instead of the base position component.
 */
package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.MinionCharacter;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.OwnedCharacter;
import movement.position.PositionComponent;
import movement.position.WorldPositionComponent;
import app.unit.score.BaseScore;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import com.solnevan.heroism.sprite.Sprite;

public class PlayerActorFactory extends ActorFactory {
    @Override
    public OwnedCharacter createCharacter(Game game, Sprite sprite, Sprite overlaySprite,
                            OverlayStrategy defaultOverlay, SpriteOverlay attackOverlay,
                            Creature summoner, MinionDescription description) {
        // Of the factories here, only this one passes the default and attack overlays to the
        // character.
        return new MinionCharacter(sprite, overlaySprite, defaultOverlay, attackOverlay, summoner, description.stats, description);
    }

    @Override
    public PositionComponent createController(Game game, OwnedCharacter owner, BaseScore attackOverlay) {
        return new WorldPositionComponent(game, owner, attackOverlay);
    }
}
