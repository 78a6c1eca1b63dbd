/*
 * Builds the grid form of the collections screen, all within the constructor. A table filling the
 * stage holds an ArrowPagedTable of eight pages: a placeholder page first, then seven pages that
 * each show one scene-graph collection. A bottom bar built around an AchievementsScreenB sits
 * below them. Every page block follows the same steps: make an icon button, build the tab, wrap it
 * in a padded table, pair button and content in an ActorButton and append the pair to the pager's
 * list. The order of the blocks is therefore the page order. buildPages runs once after the last
 * block, and the pager is added to the table before the bar.
 */
package app.ui.collection.grid;

import game.core.GameContext;
import collectible.Collection2;
import app.save2.SaveUtils;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.game.ScreenType;
import app.ui.collectibles.CollectionsScreen;
import ui.menu.screen.AchievementsScreenB;
import app.ui.ActorButton;
import app.ui.ArrowPagedTable;
import app.ui.PagedTable;
import app.lib.layout.util.LayoutUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

public class CollectionGridScreen extends CollectionsScreen {
  public CollectionGridScreen(GameContext context, ScreenScale scale, ScreenManager screenManager) {
    super(context, scale, screenManager);

    // Local copy of the inherited stage reference, used once to attach the root table.
    Stage stage = this.stage;

    Table table = new Table(scale.skin);
    // LayoutUtil computes the padding from the disposables, the table itself and the scale, with 5
    // as the base amount.
    table.pad(LayoutUtil.getPadding(scale.disposables, table, scale,5));
    // setFillParent makes the table track the stage's size, so the pager added later with
    // expand().fill() gets all the room inside the padding.
    table.setFillParent(true);
    stage.addActor(table);

    // The blocks below only append to this pager's pages list, and buildPages later turns that
    // list into pages.
    PagedTable pages = new ArrowPagedTable(game, scale);

    {
      // The first page has no collection behind it, so its icon is a fixed sprite looked up by
      // name. Every grid tab passes false as the last createIconButton argument, whereas the list
      // screen passes true.
      ImageButton button = scale.disposables.createIconButton(context, context.sprites.getSprite("COLLECTIBLE_QUESTION_24"), false);
      BlankTab tab = new BlankTab(context, scale);
      // Each tab is wrapped in a padded table sized by the inherited uiScale before it becomes
      // page content.
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      // ActorButton pairs the icon button with its content actor, and this pair is the unit the
      // pager stores.
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      // One collection object supplies both the button icon and the tab's data, so the icon and
      // contents of a page come from the same collection.
      Collection2 collection = context.sceneGraph.experienceCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), false);
      // The tab's createItemActor casts every entry to one concrete Collectible class, so this
      // collection must hold only that class.
      ChargeItemTab tab = new ChargeItemTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      // The later blocks repeat this pattern and change only the scene-graph collection and the
      // tab class. Adding a page means adding one more such block at the position it should take.
      Collection2 collection = context.sceneGraph.goldCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), false);
      RingItemTab tab = new RingItemTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.itemBonusCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), false);
      BonusItemTab tab = new BonusItemTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.killStreakCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), false);
      ArmorItemTab tab = new ArmorItemTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.orbCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), false);
      PotionItemTab tab = new PotionItemTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      Collection2 collection = context.sceneGraph.potionCollection;
      ImageButton button = scale.disposables.createIconButton(context, collection.getIcon(context), false);
      WeaponItemTab tab = new WeaponItemTab(context, scale, collection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    {
      // This block reads keyCollection twice, once for the icon and once for the tab, instead of
      // holding it in a local, so both reads must name the same collection.
      Sprite icon = context.sceneGraph.keyCollection.getIcon(context);
      ImageButton button = scale.disposables.createIconButton(context, icon, false);
      SpellItemTab tab = new SpellItemTab(context, scale, context.sceneGraph.keyCollection);
      Actor actor = SaveUtils.wrapInPaddedTable(uiScale, tab);
      ActorButton pageButton = new ActorButton(button, actor);
      pages.pages.add(pageButton);
    }

    // Called once, after all eight ActorButtons are in the list, so it sees the full page set.
    pages.buildPages();

    // The pager is the table's first cell, and expand().fill() gives it all the table's free
    // space.
    table.add(pages).expand().fill();

    // The AchievementsScreenB is given the screen manager and ScreenType.COLLECTIONS, and is then
    // passed straight to LayoutUtil.
    AchievementsScreenB nextScreen = new AchievementsScreenB(context, scale, screenManager, ScreenType.COLLECTIONS);
    // Added last, so the bar follows the pager in the table.
    LayoutUtil.addBottomBar(table, nextScreen);
  }
}
