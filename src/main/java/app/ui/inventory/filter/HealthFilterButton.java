/*
 * Toggle button bound to the requireHealth flag of the toolbar's ItemFilter. FilterButton builds
 * it and calls toggleFilter on each change.
 */
package app.ui.inventory.filter;

import app.game.ScreenScale;
import battle.inventory.ItemFilter;
import game.core.GameContext;

public class HealthFilterButton extends FilterButton {

    @Override
    public boolean isFilterOn() {
        return game.toolbar.getItemFilter().requireHealth;
    }

    @Override
    public void toggleFilter() {
        ItemFilter filter = game.toolbar.getItemFilter();
        filter.requireHealth = !filter.requireHealth;
        // Priority increments on every toggle, whichever direction the flag moves.
        filter.priority++;
    }

    @Override
    public String getLabel()  {
        String displayName = game.scheduler.translations.getString("inventory_item_filter_health");
        // An untranslated key yields an empty label.
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    public HealthFilterButton(GameContext gameContext, ScreenScale scale) {
        super(gameContext, scale);
    }

}
