/*
 * Lays out one upgrade as a single table row for the wide layout, using the superclass builders
 * for the title table and the purchase button.
 */
package com.solnevan.heroism.view.upgrades.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.upgrades.common.UpgradeView;

public class HorizontalUpgradeView extends UpgradeView {
    public HorizontalUpgradeView(State state, ViewContext viewContext, Upgrade upgrade, Sprite costSprite) {
        super(state, viewContext, upgrade, costSprite);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Upgrade upgrade) {
        int padding = viewContext.getScaledSize(5);
        int largePadding = viewContext.getScaledSize(10);

        add(viewContext.viewHelper.createBorderedSpriteImage(upgrade.getSprite())).left().padRight(padding);
        // expandX and fillX give the title table all spare width, which pushes any button to the
        // right edge.
        add(createTitleValueTable()).expandX().fillX();
        // Upgrades that are not purchasable get no button, so their row has two cells instead of
        // three.
        if (upgrade.isPurchasable()) {
            add(createPurchaseButton()).right().padLeft(largePadding);
        }
    }
}
