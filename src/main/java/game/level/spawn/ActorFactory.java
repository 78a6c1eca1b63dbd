/*
 * Builds the character object and the position component for a minion described by a
 * MinionDescription. Each subclass picks which character type to create, and the controller
 * defaults to a BasePositionComponent unless a subclass overrides it.
 */
package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.OwnedCharacter;
import movement.position.BasePositionComponent;
import movement.position.PositionComponent;
import app.unit.score.BaseScore;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ActorFactory {
    public abstract OwnedCharacter createCharacter(Game game, Sprite baseAppearance, Sprite overlaySprite,
                                OverlayStrategy defaultOverlay, SpriteOverlay attackOverlay,
                                Creature summoner, MinionDescription ownerClass);

    /**
     * Subclasses may override this to attach a different position component to the same game,
     * owner and score.
     */
    public PositionComponent createController(Game game, OwnedCharacter owner, BaseScore score) {
        return new BasePositionComponent(game, owner, score);
    }

}
