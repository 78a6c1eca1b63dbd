package game.level.spawn;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.NecromancerCharacter;
import c.d.a.l0.character.OwnedCharacter;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;

import com.solnevan.heroism.sprite.Sprite;

public class MeleeActorFactory extends ActorFactory {

    @Override
    public OwnedCharacter createCharacter(Game game, Sprite icon,
                            Sprite sprite, OverlayStrategy ov,
                            SpriteOverlay overlay,
                            Creature owner, MinionDescription md) {
        // The only factory here that passes the game's context (game.world) on. Each call
        // builds a new NecromancerCharacter from md.stats and md.
        return new NecromancerCharacter(game.world, icon, sprite, ov, overlay, owner, md.stats, md);
    }

}
