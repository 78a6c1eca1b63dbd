/*
 * Builds a horizontal bar of shortcut buttons whose length depends on the tile count the screen
 * scale reports. The buttons are door, menu, inventory, skills, characteristics, upgrades,
 * experience, quest and rewards, added in that fixed order up to the tile count. The row is
 * aligned left, with an expanding empty cell after it. When no menu is active the constructor adds
 * nothing, leaving an empty bar.
 */
package app.ui.menu.sections;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.menu.ActionBar;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ShortcutBar extends ActionBar {

    public ShortcutBar(Game game, ScreenScale context, ScreenManager screenManager, ScreenType slotType) {
        super(context, slotType);
        if (game.activeMenu != null) {
            final int padding = context.scaled(5);
            this.row();
            final Table certificatesRow = new Table(context.skin);
            final int tileCount = context.getTileCount();
            // The thresholds are cumulative. A tile count of 4 adds door, menu, inventory and
            // skills; 9 or more adds all nine; zero or less adds none, though the empty row table
            // is still placed.
            if (tileCount >= 1) {
                // Every button gets 5 scaled units of right padding, so the last one is also
                // padded before the spacer cell.
                certificatesRow.add(this.createDoorButton(game, context, screenManager)).padRight(padding);
            }

            if (tileCount >= 2) {
                certificatesRow.add(this.createMenuButton(game, context, screenManager)).padRight(padding);
            }

            if (tileCount >= 3) {
                certificatesRow.add(this.createInventoryButton(game, context, screenManager)).padRight(padding);
            }
            if (tileCount >= 4) {
                certificatesRow.add(this.createSkillsSlot(game, context, screenManager)).padRight(padding);
            }
            if (tileCount >= 5) {
                certificatesRow.add(this.createCharacteristicsSlot(game, context, screenManager)).padRight(padding);
            }
            if (tileCount >= 6) {
                certificatesRow.add(this.createUpgradesSlot(game, context, screenManager)).padRight(padding);
            }
            if (tileCount >= 7) {
                certificatesRow.add(this.createExperienceSlot(game, context, screenManager)).padRight(padding);
            }
            if (tileCount >= 8) {
                certificatesRow.add(this.createQuestSlot(game, context, screenManager)).padRight(padding);
            }
            if (tileCount >= 9) {
                certificatesRow.add(this.createRewardsSlot(game, context, screenManager)).padRight(padding);
            }
            final Cell certificatesCell = this.add(certificatesRow);
            certificatesCell.left();
            final Cell buttonSpaceCell = this.add();
            buttonSpaceCell.fillX().expandX();
        }
    }
}
