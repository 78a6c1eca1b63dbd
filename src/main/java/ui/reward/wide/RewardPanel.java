/*
 * Single-row upgrade row that places the icon, an expanding cost table and a right-aligned upgrade
 * button in three columns. When the upgrade is repeatable and isFooterShown returns true, a
 * description row is added beneath.
 */
package ui.reward.wide;

import app.game.ScreenScale;
import app.ui.upgrade.UpgradeRowBase;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.solnevan.heroism.sprite.Sprite;

public class RewardPanel extends UpgradeRowBase {


    public RewardPanel(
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
        int iconPadding = context.scaled(5);
        int controlPadding = context.scaled(10);

        add(context.disposables.spriteIcon(upgrade.getIcon())).top().left().padRight(iconPadding);

        add(createCostTable()).expandX().fillX();

        add(createUpgradeButton()).right().padLeft(controlPadding);

        // The footer spans all three columns of the first row. Its top padding reuses the 5-unit
        // icon padding, not the 10-unit control padding.
        if (this.isFooterShown() && upgrade.isRepeatable()) {
            row().padTop(iconPadding);
            add(createDescriptionLabel()).expandX().fillX().colspan(3);
        }
    }

    public boolean isFooterShown() {
        return true;
    }

}
