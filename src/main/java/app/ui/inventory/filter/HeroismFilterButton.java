/*
 * Toggle button bound to requireHeroism in the toolbar's shared ItemFilter. The base class reads
 * the flag once while building and flips it via toggleFilter.
 */
package app.ui.inventory.filter;

import app.game.ScreenScale;
import battle.inventory.ItemFilter;
import game.core.GameContext;

public class HeroismFilterButton extends FilterButton {

    @Override
    public boolean isFilterOn() {
        return game.toolbar.getItemFilter().requireHeroism;
    }

    @Override
    public void toggleFilter() {
        ItemFilter filter = game.toolbar.getItemFilter();
        filter.requireHeroism = !filter.requireHeroism;
        // Each toggle adds one to priority, so two presses restore the flag but raise priority by
        // two.
        filter.priority++;
    }

    @Override
    public String getLabel()  {
        String displayName = game.scheduler.translations.getString("inventory_item_filter_heroism");
        // The label is empty when no translation is found.
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    public HeroismFilterButton(GameContext gameContext, ScreenScale scale) {
        super(gameContext, scale);
    }

}
