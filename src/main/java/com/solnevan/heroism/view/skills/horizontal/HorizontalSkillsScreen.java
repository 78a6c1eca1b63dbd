/*
 * Builds the horizontal skills screen: a content column beside a party menu bar on the right. The
 * content holds the skill-points header above a tab table for the selected character. The tab
 * table has one tab per skill collection, a reset-skills tab, and question-mark placeholder tabs.
 * Each collection panel and the reset panel is wrapped by the inherited createScrollingPanel.
 */
package com.solnevan.heroism.view.skills.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.HorizontalTabTable;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.menu.horizontal.HorizontalPartyMenuBar;
import com.solnevan.heroism.view.skills.common.NoSkillView;
import com.solnevan.heroism.view.skills.common.SkillPointsHeaderView;
import com.solnevan.heroism.view.skills.common.SkillsScreen;

import java.util.List;

public class HorizontalSkillsScreen extends SkillsScreen {

  public HorizontalSkillsScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);
  }

  @Override
  protected void createScreenView(State state, ViewContext viewContext, GameView gameView, Table mainPane) {
    Actor mainContent = createMainContent(state, viewContext);

    mainPane.add(mainContent)
        .expand().fill();

    HorizontalPartyMenuBar menuBar = new HorizontalPartyMenuBar(state, viewContext, gameView, getMenuButtonAvailability());
    // Added to the same row as the content, so the menu bar sits to its right and stretches to the
    // full height.
    mainPane.add(menuBar)
        .right().fillY().expandY();

    // Aligns the pane's contents to the top when they are shorter than the pane.
    mainPane.top();
  }

  private Actor createMainContent(State state, ViewContext viewContext) {
    int smallPadding = viewContext.getScaledSize(5);

    Table content = new Table(getViewContext().SKIN);
    content.row();

    SkillPointsHeaderView skillPointsHeaderView = new SkillPointsHeaderView(state, viewContext);
    // The header fills the width with a small right pad, and the tab table on the next row takes
    // the remaining space.
    content.add(skillPointsHeaderView)
        .padRight(smallPadding)
        .fillX().expandX();

    content.row();
    content.add(createTabbedSkillsView())
        .padTop(smallPadding)
        .expand().fill();

    return content;
  }

  private Actor createTabbedSkillsView() {
    ViewContext viewContext = getViewContext();

    int tabCount = viewContext.calculateTabCount();
    HorizontalTabTable tabbedPane = new HorizontalTabTable(getState(), viewContext, tabCount - 1);

    State state = getState();
    GameCharacter character = state.party.getSelectedCharacter();
    List<SkillCollection> skillCollections = character.getSkillTree().getSkillCollections();
    int skillCollectionCount = skillCollections.size();
    // One tab per skill collection, in the skill tree's list order, and each tab opens that
    // collection's scrolling panel.
    for (int i = 0; i < skillCollectionCount; i++) {
      SkillCollection skillCollection = skillCollections.get(i);
      tabbedPane.addTabAndPanel(viewContext.viewHelper.createHorizontalTabImageButton(state, skillCollection.getSprite()),
          createSkillCollectionView(skillCollection));
    }

    // The "reset skills" tab.
    tabbedPane.addTabAndPanel(viewContext.viewHelper.createHorizontalTabImageButton(state, state.sprites.getSprite("EFFECT_2304_PATTERN_CIRCULAR_RED")),
        createResetSkillsView(character));

    // Pads with placeholder tabs up to five besides the reset tab. Three collections give 5 - 3 =
    // 2 question-mark tabs, while five or more give zero or a negative count, so none are added.
    int emptyTabCount = 5 - skillCollectionCount;
    if (emptyTabCount > 0) {
      Sprite questionMarkSprite = SpriteUtil.getQuestionMarkSprite(state);
      for (int i = 0; i < emptyTabCount; i++) {
        tabbedPane.addTabAndPanel(viewContext.viewHelper.createHorizontalTabImageButton(state, questionMarkSprite),
            new NoSkillView(state, viewContext));
      }
    }
    // Keep this after every addTabAndPanel call; any new tab must be added above it.
    tabbedPane.createTabs();
    return tabbedPane;
  }

  private Actor createResetSkillsView(GameCharacter character) {
    ViewContext viewContext = getViewContext();
    // Placed in a scrolling panel, the same way as the skill collections.
    return createScrollingPanel(new HorizontalResetSkillsView(getState(), viewContext, character));
  }

  private Actor createSkillCollectionView(SkillCollection skillCollection) {
    ViewContext viewContext = getViewContext();
    return createScrollingPanel(new HorizontalSkillCollectionView(getState(), viewContext, skillCollection));
  }
}
