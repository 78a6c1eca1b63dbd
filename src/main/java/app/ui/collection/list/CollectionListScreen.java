/*
 * Builds the list form of the collections screen, all within the constructor. A table filling the
 * stage holds an AltButtonGroup pager of eight pages: a placeholder page, then seven pages for
 * scene-graph collections. A ShortcutBar sits on a second row beneath them. Each page block makes
 * an icon button, builds a row tab for one collection, wraps it in a padded table and appends the
 * ActorButton pair to the pager's list, so block order is page order. Pages are built once after
 * the last block, and only then are the pager and the bar added as rows.
 */
package app.ui.collection.list;

import game.core.GameContext;
import collectible.Collection2;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.collectibles.CollectionsScreen;
import app.ui.menu.sections.ShortcutBar;
import app.ui.ActorButton;
import app.ui.AltButtonGroup;
import app.ui.PagedTable;
import app.lib.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CollectionListScreen extends CollectionsScreen {
  public CollectionListScreen(GameContext context, ScreenScale scale, ScreenManager screenManager) {
    super(context, scale, screenManager);

    Stage stage = this.stage;

    Table table = new Table(scale.skin);
    table.pad(LayoutUtil.getPadding(scale.disposables, table, scale,5));
    table.setFillParent(true);
    stage.addActor(table);
    // A row is opened before any cell is added, so the pager starts on a fresh table row.
    table.row();

    // AltButtonGroup serves as the PagedTable here, and the blocks fill its pages list the same
    // way the grid screen fills its pager.
    PagedTable pages = new AltButtonGroup(game, scale);

    {
      // Every tab on this screen passes true as the last createIconButton argument, while the grid
      // screen passes false. The placeholder page uses a sprite looked up by name because it has
      // no collection.
      ImageButton button = scale.disposables.createIconButton(context, context.sprites.getSprite("COLLECTIBLE_QUESTION_24"), true);
      BlankRowTab tab = new BlankRowTab(context, scale);
      // The tab is wrapped in a padded table sized by the inherited uiScale.
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      // The same collection object feeds the icon and the tab, so a page's button and contents
      // always match.
      Collection2 collection = context.sceneGraph.experienceCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      // The tab's createItemActor casts every entry to one concrete Collectible class, so this
      // collection must hold only that class.
      ChargeItemRowTab tab = new ChargeItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      // Each later block repeats this pattern and changes only the scene-graph collection and the
      // row tab class. Insert a new block where its page should appear.
      Collection2 collection = context.sceneGraph.goldCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      RingItemRowTab tab = new RingItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.itemBonusCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      BonusItemRowTab tab = new BonusItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.killStreakCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      ArmorItemRowTab tab = new ArmorItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.orbCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      PotionItemRowTab tab = new PotionItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.potionCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      WeaponItemRowTab tab = new WeaponItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      // Kept in a local, so the icon and the tab are both read from the same keyCollection
      // reference.
      Collection2 collection = context.sceneGraph.keyCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), true);
      SpellItemRowTab tab = new SpellItemRowTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    // Runs once, with all eight pages already in the list.
    pages.buildPages();

    // The pager takes all the free space in its row.
    table.add(pages).expand().fill();
    // row() starts a second row for the bar. Its top gap of 5 goes through scale.scaled, so the
    // gap follows the screen scale.
    table.row().padTop(scale.scaled(5));

    // The ShortcutBar receives the screen manager and ScreenType.COLLECTIONS.
    ShortcutBar nextScreen = new ShortcutBar(context, scale, screenManager, ScreenType.COLLECTIONS);
    // Added after the row break, so the bar goes on the row below the pager.
    LayoutUtil.addBottomBarSpaced(table, nextScreen);
  }
}
