/*
 * Toggle button bound to the requireSpecial flag of the toolbar's ItemFilter, labelled through the
 * rare-or-set key. The base class builds it and toggles it on change.
 */
package app.ui.inventory.filter;

import app.game.ScreenScale;
import battle.inventory.ItemFilter;
import game.core.GameContext;

public class RareOrSetFilterButton extends FilterButton {

    @Override
    public boolean isFilterOn() {
        return game.toolbar.getItemFilter().requireSpecial;
    }

    @Override
    public void toggleFilter() {
        ItemFilter filter = game.toolbar.getItemFilter();
        filter.requireSpecial = !filter.requireSpecial;
        // Priority is incremented on every toggle.
        filter.priority++;
    }

    @Override
    public String getLabel()  {
        String displayName = game.scheduler.translations.getString("inventory_item_filter_rare_or_set");
        // A missing translation becomes an empty label.
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    public RareOrSetFilterButton(GameContext gameContext, ScreenScale scale) {
        super(gameContext, scale);
    }
}
