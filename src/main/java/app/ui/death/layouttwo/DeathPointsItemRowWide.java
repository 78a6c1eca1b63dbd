/*
 * Multi-line row for the second death-point layout: the icon and cost table on top, the buttons on
 * a second line aligned to the right, and for repeatable upgrades the description on a third line.
 */
package app.ui.death.layouttwo;

import app.game.ScreenScale;
import app.ui.death.base.ActionToggleRow;
import c.d.a.l0.upgrade.Upgrade;
import app.upgrade.deathpoint.TimedDeathPointUpgrade;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class DeathPointsItemRowWide extends ActionToggleRow {
    public DeathPointsItemRowWide(GameContext context, ScreenScale uiContext, Upgrade upgrade, Sprite sprite) {
        super(context, uiContext, upgrade, sprite);
    }

    @Override
    public void buildRow(GameContext context, ScreenScale uiContext, Upgrade upgrade) {
        int padding = uiContext.scaled(5);
        Actor icon = uiContext.disposables.createIcon(upgrade.getIcon());
        add(icon).top().left().padRight(padding);
        add(createCostTable()).expandX().fillX();

        // The later lines each span both columns of the top line.
        row().padTop(padding);

        TimedDeathPointUpgrade deathUpgrade = (TimedDeathPointUpgrade) upgrade;
        if (deathUpgrade.isToggleable()) {
            // An empty expanding first cell pushes the toggle and upgrade buttons to the right
            // edge.
            Table buttonRow = new Table(uiContext.skin);
            buttonRow.add().expandX().fillX();
            buttonRow.add(createToggleButton(context, uiContext, deathUpgrade)).right();
            buttonRow.add(createUpgradeButton()).padLeft(padding);
            add(buttonRow).colspan(2).expandX().fillX();
        } else {
            // Without a toggle, the upgrade button sits alone, right-aligned across both columns.
            add(createUpgradeButton()).right().colspan(2);
        }

        if (upgrade.isRepeatable()) {
            row().padTop(padding);
            add(createDescriptionLabel()).colspan(2).expandX().fillX();
        }
    }
}
