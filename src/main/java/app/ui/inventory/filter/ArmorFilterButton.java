/*
 * Toggle button bound to the requireArmor flag of the toolbar's shared ItemFilter. FilterButton
 * reads the flag once while building and calls toggleFilter on each change.
 */
package app.ui.inventory.filter;

import app.game.ScreenScale;
import battle.inventory.ItemFilter;
import game.core.GameContext;

public class ArmorFilterButton extends FilterButton {

    @Override
    public boolean isFilterOn() {
        return game.toolbar.getItemFilter().requireArmor;
    }

    @Override
    public void toggleFilter() {
        ItemFilter filter = game.toolbar.getItemFilter();
        filter.requireArmor = !filter.requireArmor;
        // Priority goes up on every toggle in either direction, so turning the flag on and then
        // off leaves it unchanged but priority two higher.
        filter.priority++;
    }

    @Override
    public String getLabel()  {
        String displayName = game.scheduler.translations.getString("inventory_item_filter_armor");
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    public ArmorFilterButton(GameContext gameContext, ScreenScale scale) {
        super(gameContext, scale);
    }
}
