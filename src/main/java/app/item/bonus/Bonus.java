/*
 * Contract for bonus kinds that build Item objects from a game, level, quality and flags, and that
 * report whether the bonus is hidden or repeatable.
 */
package app.item.bonus;

import game.core.Game;
import app.item.loot.ItemQuality;

public interface Bonus {

   Item createPreview(final Game game, final int level, final ItemQuality rarity, final boolean epic, final boolean fabled, final boolean shop);

   Item createEffect(final Game game, final int level, final ItemQuality rarity, final boolean epic, final boolean fabled, final boolean shop, final int index);

   boolean isHidden();

   boolean isRepeatable();
}
