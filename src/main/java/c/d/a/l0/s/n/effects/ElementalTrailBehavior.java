/*
 * Event that drops at most one area effect per sprite name on the character's current tile, using
 * the creator for both the sprite and the effect and the shared trailSprite action. It skips tiles
 * that are null, that disallow effects or that are full. It logs when the creator returns no
 * sprite, and it always returns true.
 */
package c.d.a.l0.s.n.effects;

import com.solnevan.heroism.sprite.Sprite;
import game.core.Game;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.effect.AreaEffect;
import app.effect.AreaEffectCreator;
import app.effect.AreaEffectHolder;
import app.effect.DamageAreaEffectAction;
import app.effect.ScaledDamageAreaEffectAction;
import app.map.grid.Tile;

public class ElementalTrailBehavior implements GameEvent {

   public final AreaEffectCreator creator;

   /**
    * Static, so every instance passes the same action object to createAreaEffect.
    */
   public static final DamageAreaEffectAction trailSprite = new ScaledDamageAreaEffectAction();

   public ElementalTrailBehavior(AreaEffectCreator creator) {
      this.creator = creator;
   }

   @Override
   public boolean apply(final Game game, final Creature character) {
      final PositionComponent position = character.pathState;
      final Tile tile = position.getCurrentTile();

      if (tile != null && tile.type.allowsEffects) {
         AreaEffectHolder container = tile.items;

         if (!container.isFull()) {
            final Sprite sprite = creator.getSprite(game);

            if (sprite == null) {
               SaveUtils.logError("ElementalTrailItemBonusBehavior.addEffectToCharacterTile effect sprite is null");
            } else {
               String name = sprite.getName();
               // Only one effect with the same sprite per tile
               if (!container.hasEffect(name)) {
                  final c.b.a.t.p offset = position.offset;
                  // The effect is placed at the character's position offset, then added both to
                  // the tile container and to the HUD panel.
                  final AreaEffect effect = creator.createAreaEffect(game, character, offset, trailSprite);
                  container.addEffect(effect);

                  game.hudPanel.addEffect(effect, false);
               }
            }
         }
      }
      return true;
   }

   @Override
   public void onFinished(Game game, Creature character) {
   }
}
