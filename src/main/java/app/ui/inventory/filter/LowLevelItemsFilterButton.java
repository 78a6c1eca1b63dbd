/*
 * Toggle button bound to the checkMaxLevel flag of the toolbar's ItemFilter, labelled through the
 * low-level-items key. The base class wires it to toggleFilter.
 */
package app.ui.inventory.filter;

import app.game.ScreenScale;
import battle.inventory.ItemFilter;
import game.core.GameContext;

public class LowLevelItemsFilterButton extends FilterButton {

    @Override
    public boolean isFilterOn() {
        return game.toolbar.getItemFilter().checkMaxLevel;
    }

    @Override
    public void toggleFilter() {
        ItemFilter filter = game.toolbar.getItemFilter();
        filter.checkMaxLevel = !filter.checkMaxLevel;
        // Priority rises by one per toggle, whether the flag turns on or off.
        filter.priority++;
    }

    @Override
    public String getLabel()  {
        String displayName = game.scheduler.translations.getString("inventory_item_filter_low_level_items");
        // A null translation falls back to an empty label.
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    public LowLevelItemsFilterButton(GameContext gameContext, ScreenScale scale) {
        super(gameContext, scale);
    }
}
