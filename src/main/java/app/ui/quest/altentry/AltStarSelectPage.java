/*
 * Builds the alternate quest screen. A fill-parent table on the inherited stage holds a paged
 * button group with three star buttons (orange, blue, pink). Each button is paired with a quest
 * list for star counts 1, 2 and 3. A shortcut bar row sits below. makeStarActor registers every
 * list in the panel's questViews as it is created.
 */
package app.ui.quest.altentry;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.quest.view.QuestListPanel;
import app.save2.SaveUtils;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.PagedTable;
import app.ui.SpriteUtil;
import app.ui.layout.LayoutUtil;
import app.ui.menu.sections.ShortcutBar;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AltStarSelectPage extends QuestListPanel {

      public AltStarSelectPage(Game game, ScreenScale scale, ScreenManager screens) {
            super(game, scale, screens);
            Stage stage = this.stage;
            Table content = new Table(scale.skin);
            // Padding is derived from the scale so the margin keeps its proportion on every screen
            // size.
            content.pad(LayoutUtil.createPadding(scale.disposables, content, scale, 5));
            // Fill-parent makes the table take the stage's size, so the expand and fill on the
            // paged group below have room to use.
            content.setFillParent(true);
            stage.addActor(content);
            content.row();
            PagedTable pagedTable = new AltButtonGroup(this.game, this.scale);
            // Orange and blue use the selected-icon style, and pink uses the variant with true,
            // unlike the plain buttons on StarSelectPage.
            ImageButton orangeButton = this.scale.disposables.selectedIconButton(this.game,
                    SpriteUtil.getOrangeStarSprite(this.game));
            ImageButton blueButton = this.scale.disposables.selectedIconButton(this.game,
                    SpriteUtil.getBlueStarSprite(this.game));
            ImageButton pinkButton = this.scale.disposables.iconButtonVariant(this.game,
                    this.game.sprites.getSprite("Pink Star"), true);
            // The page order follows the add order, so the first button shows star count 1, and so
            // on.
            pagedTable.pages.add(new ActorButton(orangeButton, makeStarActor(1)));
            pagedTable.pages.add(new ActorButton(blueButton, makeStarActor(2)));
            pagedTable.pages.add(new ActorButton(pinkButton, makeStarActor(3)));
            // Must come after all three pages are added; any page added later is not part of the
            // built layout.
            pagedTable.buildPages();
            content.add(pagedTable).expand().fill();
            content.row().padTop(scale.scaled(5));
            // The shortcut bar is built for ScreenType.QUEST and placed as a row panel under the
            // pages.
            Actor navigationPanel = new ShortcutBar(game, scale, screens, ScreenType.QUEST);
            LayoutUtil.addRowPanel(content, navigationPanel);
      }

      /**
       * Creates the quest list for the given star count, passed as the list's quest type. It
       * records the list in questViews and returns it wrapped in a padded table for use as page
       * content.
       */
      public final Actor makeStarActor(int starCount) {
            AltEntryActorFactory questView = new AltEntryActorFactory(game, scale, starCount);
            // Registering here lets the inherited panel reach every list it shows, one entry per
            // call.
            questViews.add(questView);
            return SaveUtils.wrapInPaddedTable(scale, questView);
      }

}
