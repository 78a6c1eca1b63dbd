/*
 * Turns a minion description into a SpinSwordCharacter; Minions uses it only for the chicken
 * swordsman.
 */
package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.OwnedCharacter;
import c.d.a.l0.character.SpinSwordCharacter;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;

import com.solnevan.heroism.sprite.Sprite;

/**
 * Has no fields, so the single instance Minions creates keeps no state between calls.
 */
public class FlyingActorFactory extends ActorFactory {
    @Override
    public OwnedCharacter createCharacter(Game game, Sprite icon,
                            Sprite sprite, OverlayStrategy ov,
                            SpriteOverlay overlay,
                            Creature owner, MinionDescription md) {
        // Ignores game. Each call builds a new SpinSwordCharacter with both overlay arguments,
        // md.stats and md.
        return new SpinSwordCharacter(icon, sprite, ov, overlay, owner, md.stats, md);
    }
}
