/*
 * Single-line row for the first death-point layout: the upgrade icon, cost table, an optional
 * toggle button and the upgrade button side by side, with the description on a second line for
 * repeatable upgrades.
 */
package app.ui.death.layoutone;

import app.game.ScreenScale;
import app.ui.death.base.ActionToggleRow;
import c.d.a.l0.upgrade.Upgrade;
import app.upgrade.deathpoint.TimedDeathPointUpgrade;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.sprite.Sprite;

public class DeathPointsItemRow extends ActionToggleRow {
    public DeathPointsItemRow(GameContext context, ScreenScale uiContext, Upgrade upgrade, Sprite sprite) {
        super(context, uiContext, upgrade, sprite);
    }

    @Override
    public void buildRow(GameContext context, ScreenScale uiContext, Upgrade upgrade) {
        int padding = uiContext.scaled(5);
        int buttonPadding = uiContext.scaled(10);
        Actor icon = uiContext.disposables.createIcon(upgrade.getIcon());
        add(icon).top().left().padRight(padding);
        add(createCostTable()).expandX().fillX();
        // This cast requires every upgrade shown in this layout to be a TimedDeathPointUpgrade.
        TimedDeathPointUpgrade deathUpgrade = (TimedDeathPointUpgrade) upgrade;
        if (deathUpgrade.isToggleable()) {
            add(createToggleButton(context, uiContext, deathUpgrade)).right().padLeft(buttonPadding);
        }
        add(createUpgradeButton()).right().padLeft(buttonPadding);
        if (upgrade.isRepeatable()) {
            row().padTop(padding);
            // The description spans three columns of the line above.
            add(createDescriptionLabel()).expandX().fillX().colspan(3);
        }
    }
}
