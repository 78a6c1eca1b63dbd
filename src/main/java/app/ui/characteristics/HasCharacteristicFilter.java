/*
 * Enabled check that accepts any non-null creature above level 0; the null test comes first, so
 * getLevelInfo is never called on null.
 */
package app.ui.characteristics;

import game.core.Game;
import app.menu.EnabledCheck;
import c.d.a.l0.character.Creature;

public class HasCharacteristicFilter implements EnabledCheck {
    @Override
    public boolean isEnabled(Game context, Creature creature) {
        return creature != null && creature.getLevelInfo().level > 0;
    }

    public HasCharacteristicFilter(CharacteristicsScreen screen) {}
}
