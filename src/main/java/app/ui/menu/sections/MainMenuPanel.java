/*
 * Builds the main menu screen as a root table that fills the stage. The table holds a paged button
 * group with four pages (home, game, play mode and developer), each pairing an icon button with a
 * padded content view. Below the group sits a full-width ShortcutBar for the MENU screen type.
 * Each page is built in its own block and appended to the group's pages list, and buildPages runs
 * only after all four are in, so the on-screen page order follows the block order.
 */
package app.ui.menu.sections;

import game.core.Game;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.menu.MenuSlot;
import playmode.settings.PlayModeOptionsPanel;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.PagedTable;
import app.save2.SaveUtils;

import com.kit.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class MainMenuPanel extends MenuSlot {

    public MainMenuPanel(Game game, ScreenScale context, ScreenManager screenManager) {
        super(game, context, screenManager);

        // The stage is inherited from MenuSlot, and the root table is attached to it directly.
        Stage stage = this.stage;

        // Create the root table for the main menu.
        Table menuTable = new Table(context.skin);
        // Padding for the root table is computed from a base of 5 units. setFillParent then makes
        // the table follow the stage size rather than its own preferred size.
        menuTable.pad(LayoutUtil.computePadding(context.disposables, menuTable, context, 5));
        menuTable.setFillParent(true);
        stage.addActor(menuTable);
        menuTable.row();

        // Create the first row of buttons -- the primary set of menu items.
        PagedTable mainButtonGroup = new AltButtonGroup(this.screenManager, context);

        {
            // Each block looks up an icon sprite by key and makes an icon button variant from it.
            // It then wraps the page's view in a padded table and pairs button and view as one
            // ActorButton page.
            Sprite homeMenuIconSprite = game.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_SKULL");
            ImageButton homeMenuButton = context.disposables.iconButtonVariant(game, homeMenuIconSprite, true);
            Actor homeMenuView = SaveUtils.wrapInPaddedTable(this.screenScale, new MainMenuView(game, context, screenManager));
            ActorButton homeMenuOption = new ActorButton(homeMenuButton, homeMenuView);
            mainButtonGroup.pages.add(homeMenuOption);
        }

        {
            Sprite gameMenuIconSprite = game.sprites.getSprite("PORTAL_EVIL_FIRE");
            ImageButton gameMenuButton = context.disposables.iconButtonVariant(game, gameMenuIconSprite, true);
            Actor gameMenuView = SaveUtils.wrapInPaddedTable(this.screenScale, new GameMenuView(game, context, screenManager));
            ActorButton gameMenuOption = new ActorButton(gameMenuButton, gameMenuView);
            mainButtonGroup.pages.add(gameMenuOption);
        }

        {
            Sprite playModeIconSprite = game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED");
            ImageButton playModeButton = context.disposables.iconButtonVariant(game, playModeIconSprite, true);
            // The play mode page wraps an options panel built from only the game and the scale,
            // while the other three pages also pass the screen manager to their views.
            PlayModeOptionsPanel playModeOptionsPanel = new PlayModeOptionsPanel(game, context);
            Actor playModeView = SaveUtils.wrapInPaddedTable(this.screenScale, playModeOptionsPanel);
            ActorButton playModeOption = new ActorButton(playModeButton, playModeView);
            mainButtonGroup.pages.add(playModeOption);
        }

        {
            Sprite developerIconSprite = game.sprites.getSprite("DECOR_SKULL_BLACK");
            ImageButton developerButton = context.disposables.iconButtonVariant(game, developerIconSprite, true);
            Actor developerView = SaveUtils.wrapInPaddedTable(this.screenScale, new DeveloperMenuView(game, context, screenManager));
            ActorButton developerOption = new ActorButton(developerButton, developerView);
            mainButtonGroup.pages.add(developerOption);
        }

        mainButtonGroup.buildPages();
        Cell mainButtonCell = menuTable.add(mainButtonGroup);
        mainButtonCell.expand().fill();
        // The shortcut bar goes in a new row spaced 5 scaled units below the page group. Because
        // the page group's cell expands and fills, the pages take the remaining height.
        menuTable.row().padTop(context.scaled(5));
        LayoutUtil.addFullWidth(menuTable, new ShortcutBar(game, context, screenManager, ScreenType.MENU));
    }
}
