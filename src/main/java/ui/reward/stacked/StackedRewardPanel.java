/*
 * Two-row upgrade row. The first row holds the icon and the cost table side by side; the second
 * holds the upgrade button, right-aligned and spanning both columns. A repeatable upgrade adds a
 * description row when isFooterShown, the hook that subclasses override, returns true.
 */
package ui.reward.stacked;

import app.game.ScreenScale;
import app.ui.upgrade.UpgradeRowBase;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class StackedRewardPanel extends UpgradeRowBase {

    public StackedRewardPanel(
            final GameContext game,
            final ScreenScale context,
            final Upgrade upgrade,
            final Sprite sprite) {
        super(game, context, upgrade, sprite);
    }

    @Override
    public void initialize(final GameContext game,
                           final ScreenScale context,
                           final Upgrade upgrade) {
        int pad = context.scaled(5);

        add(context.disposables.spriteIcon(upgrade.getIcon())).top().left().padRight(pad);

        add(createCostTable()).expandX().fillX();

        row();

        add(createUpgradeButton()).right().colspan(2).padTop(pad);

        // Both the hook and isRepeatable must hold. colspan 2 matches the icon and cost columns of
        // the first row.
        if (this.isFooterShown() && upgrade.isRepeatable()) {
            row().padTop(pad);
            add(createDescriptionLabel()).colspan(2).expandX().fillX();
        }
    }

    public boolean isFooterShown() {
        return true;
    }

}
