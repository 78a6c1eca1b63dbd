/*
 * Callback that tells an ActionSlot whether to draw as enabled.
 */
package app.menu;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public interface EnabledCheck {
  boolean isEnabled(GameContext context, Creature activeMenuOwner);
}
