/*
 * Lays out one upgrade for the narrow layout. The sprite and the title table share the first row,
 * and the purchase button of a purchasable upgrade drops to its own row below them.
 */
package com.solnevan.heroism.view.upgrades.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.upgrades.common.UpgradeView;

public class VerticalUpgradeView extends UpgradeView {
    public VerticalUpgradeView(State state, ViewContext viewContext, Upgrade upgrade, Sprite costSprite) {
        super(state, viewContext, upgrade, costSprite);
    }

    @Override
    protected void createView(State state, ViewContext viewContext, Upgrade upgrade) {
        int largePadding = viewContext.getScaledSize(5);

        // top() keeps the sprite aligned with the title when the title table is taller than the
        // image.
        add(viewContext.viewHelper.createBorderedSpriteImage(upgrade.getSprite())).top().left().padRight(largePadding);
        add(createTitleValueTable()).expandX().fillX();
        if (upgrade.isPurchasable()) {
            row();
            // colspan(2) spans both columns of the row above, so right() pins the button to the
            // right edge of the panel.
            add(createPurchaseButton()).right().colspan(2).padTop(largePadding);
        }
    }
}
