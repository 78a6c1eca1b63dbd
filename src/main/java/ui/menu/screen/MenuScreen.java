/*
 * Builds the menu screen's stage. A padded table that fills the stage holds a paged view of four
 * menu pages, with a navigation bar added alongside it. Each page pairs an image button, drawn
 * from a named sprite, with the panel it opens, wrapped in a padded table. Pages are appended to
 * the paged table's list in the order they should appear and become widgets only when buildPages
 * runs. The page order is main menu, meta menu, play mode toggles and developer tools.
 */
package ui.menu.screen;

import game.core.GameContext;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.menu.MenuSlot;
import app.game.core.ui.playmode.toggles.PlayModeToggles;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;
import app.support.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Provides main menu of the game.
 */
public class MenuScreen extends MenuSlot {

    public MenuScreen(final GameContext game,
                      final ScreenScale context,
                      final ScreenManager screenManager) {
        super(game, context, screenManager);

        Stage stage = this.stage;

        Table layoutTable = new Table(context.skin);
        layoutTable.pad(LayoutUtil.computePadding(context.disposables, layoutTable, context, 5));
        // Filling the parent makes the layout table follow the stage's size instead of keeping its
        // own.
        layoutTable.setFillParent(true);
        stage.addActor(layoutTable);

        PagedTable menuOptionsTable = new ArrowPagedTable(this.game, context);

        Sprite profilePageSprite1 = game.sprites.getSprite("DECOR_TOMBSTONE_ROUNDED_SKULL");
        ImageButton profileButton1 = context.disposables.createImageButton(game, profilePageSprite1, false);
        MainMenuPanel mainMenuSlot = new MainMenuPanel(game, context, screenManager);
        // Each panel is wrapped in a padded table before it becomes a page's content.
        Actor mainMenuSlotWrapped = SaveUtils.wrapInPaddedTable(scale, mainMenuSlot);
        ActorButton actorButton1 = new ActorButton(profileButton1, mainMenuSlotWrapped);
        menuOptionsTable.pages.add(actorButton1);

        Sprite profilePageSprite3 = game.sprites.getSprite("PORTAL_EVIL_FIRE");
        ImageButton profileButton3 = context.disposables.createImageButton(game, profilePageSprite3, false);
        MetaMenuPanel metaMenuSlot = new MetaMenuPanel(game, context, screenManager);
        Actor metaMenuSlotWrapped = SaveUtils.wrapInPaddedTable(scale, metaMenuSlot);
        ActorButton actorButton3 = new ActorButton(profileButton3, metaMenuSlotWrapped);
        menuOptionsTable.pages.add(actorButton3);

        Sprite profilePageSprite4 = game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED");
        ImageButton profileButton4 = context.disposables.createImageButton(game, profilePageSprite4, false);
        PlayModeToggles playModeToggles = new PlayModeToggles(game, context);
        Actor settingsSlotWrapped = SaveUtils.wrapInPaddedTable(scale, playModeToggles);
        ActorButton actorButton4 = new ActorButton(profileButton4, settingsSlotWrapped);
        menuOptionsTable.pages.add(actorButton4);

        Sprite profilePageSprite5 = game.sprites.getSprite("DECOR_SKULL_BLACK");
        ImageButton profileButton5 = context.disposables.createImageButton(game, profilePageSprite5, false);
        DeveloperPanel developerPanel = new DeveloperPanel(game, context, screenManager);
        Actor developerPanelWrapped = SaveUtils.wrapInPaddedTable(scale, developerPanel);
        ActorButton actorButton5 = new ActorButton(profileButton5, developerPanelWrapped);
        menuOptionsTable.pages.add(actorButton5);

        // Runs only after all four pages are queued, so the built view sees the complete list.
        menuOptionsTable.buildPages();
        layoutTable.add(menuOptionsTable).expand().fill();

        // LayoutUtil.addPanel lays out the navigation bar next to the paged view. The bar receives
        // ScreenType.MENU, which it passes on to ActionBar.
        LayoutUtil.addPanel(layoutTable, new AchievementsScreenB(game, context, screenManager, ScreenType.MENU));
    }
}
