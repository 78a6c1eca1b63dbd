/*
 * Builds a bottom-aligned column of navigation buttons whose length depends on how many tiles the
 * screen has room for. Each button has a threshold from 9 down to 1, and every threshold at or
 * below the tile count adds its button. The checks run from highest to lowest, so extra buttons go
 * on top and the door always ends up last.
 */
package ui.menu.screen;

import game.core.GameContext;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.menu.ActionBar;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AchievementsScreenB extends ActionBar {

    public AchievementsScreenB(final GameContext game, final ScreenScale context, final ScreenManager screenManager, ScreenType showLabel) {
        super(context, showLabel);

        int pad = context.scaled(5);

        Table buttonStack = new Table(context.skin);

        int availableTiles = context.getTileCount();

        row();
        // This empty cell grows vertically and pushes the button column to the bottom of the bar.
        add().fillY().expandY();

        // For example, with 5 tiles the column holds characteristics, skills, inventory, menu and
        // door, in that order from the top. With 0 tiles the column stays empty.
        if (availableTiles >= 9) {
            buttonStack.row();
            buttonStack.add(createRewardsSlot(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 8) {
            buttonStack.row();
            buttonStack.add(createQuestSlot(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 7) {
            buttonStack.row();
            buttonStack.add(createExperienceSlot(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 6) {
            buttonStack.row();
            buttonStack.add(createUpgradesSlot(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 5) {
            buttonStack.row();
            buttonStack.add(createCharacteristicsSlot(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 4) {
            buttonStack.row();
            buttonStack.add(createSkillsSlot(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 3) {
            buttonStack.row();
            buttonStack.add(createInventoryButton(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 2) {
            buttonStack.row();
            buttonStack.add(createMenuButton(game, context, screenManager)).padTop(pad);
        }
        if (availableTiles >= 1) {
            buttonStack.row();
            buttonStack.add(createDoorButton(game, context, screenManager)).padTop(pad);
        }

        add(buttonStack).bottom();
    }
}
