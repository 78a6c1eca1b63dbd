/*
 * Builds the quest screen with arrow paging. A fill-parent table on the inherited stage holds
 * three star pages for star counts 1 to 3, each a quest list of EntryView rows. An
 * AchievementsScreenB widget for ScreenType.QUEST is added as the bottom panel. Each list is
 * registered in questViews through makeStarActor.
 */
package app.ui.quest.entry;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.quest.view.QuestListPanel;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;
import app.ui.SpriteUtil;
import app.ui.layout.LayoutUtil;
import game.core.Game;
import ui.menu.screen.AchievementsScreenB;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StarSelectPage extends QuestListPanel {

      public StarSelectPage(Game game, ScreenScale scale, ScreenManager screens) {
            super(game, scale, screens);
            Stage stage = this.stage;
            Table content = new Table(scale.skin);
            content.pad(LayoutUtil.createPadding(scale.disposables, content, scale, 5));
            content.setFillParent(true);
            stage.addActor(content);
            // ArrowPagedTable replaces the AltButtonGroup used on the alternate page; both are
            // filled through the same pages list.
            PagedTable pagedTable = new ArrowPagedTable(this.game, this.scale);
            ImageButton orangeButton = this.scale.disposables.iconButton(this.game, SpriteUtil.getOrangeStarSprite(this.game));
            ImageButton blueButton = this.scale.disposables.iconButton(this.game, SpriteUtil.getBlueStarSprite(this.game));
            // Plain icon buttons are used for orange and blue here, and the pink variant takes
            // false, where the alternate page passes true.
            ImageButton pinkButton = this.scale.disposables.iconButtonVariant(this.game, this.game.sprites.getSprite("Pink Star"), false);
            // The add order sets the page order: orange gives star count 1, blue 2, pink 3.
            pagedTable.pages.add(new ActorButton(orangeButton, makeStarActor(1)));
            pagedTable.pages.add(new ActorButton(blueButton, makeStarActor(2)));
            pagedTable.pages.add(new ActorButton(pinkButton, makeStarActor(3)));
            // Called only after all pages are added, so the built layout includes every page.
            pagedTable.buildPages();
            content.add(pagedTable).expand().fill();
            Actor navWidget = new AchievementsScreenB(game, scale, screens, ScreenType.QUEST);
            // Added as the bottom panel, with no separate padded row as on the alternate page.
            LayoutUtil.addBottomPanel(content, navWidget);
      }

      /**
       * Creates and registers the list for one star count, then wraps it in a padded table to
       * serve as page content.
       */
      public final Actor makeStarActor(int starCount) {
            EntryActorFactory questView = new EntryActorFactory(game, scale, starCount);
            questViews.add(questView);
            return SaveUtils.wrapInPaddedTable(scale, questView);
      }

}
