package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.OwnedCharacter;
import c.d.a.l0.character.StaticMinion;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;

import com.solnevan.heroism.sprite.Sprite;

public class SpearActorFactory extends ActorFactory {
    @Override
    public OwnedCharacter createCharacter(Game game, Sprite icon,
                            Sprite sprite, OverlayStrategy ov,
                            SpriteOverlay overlay,
                            Creature owner, MinionDescription md) {
        // Ignores game, ov and overlay. The minion is built from icon, sprite, owner, md.stats
        // and md alone.
        return new StaticMinion(icon, sprite, owner, md.stats, md);
    }
}
