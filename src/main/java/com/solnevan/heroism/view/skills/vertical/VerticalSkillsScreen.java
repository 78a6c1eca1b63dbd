/*
 * Builds the vertical skills screen: a content area stacked above a party menu bar that spans the
 * width. The content holds the skill-points header over a tab table for the selected character.
 * The tab table has one tab per skill collection, a reset-skills tab, then question-mark
 * placeholder tabs. Collection and reset panels are wrapped by the inherited createScrollingPanel.
 */
package com.solnevan.heroism.view.skills.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.common.VerticalTabTable;
import com.solnevan.heroism.view.menu.vertical.VerticalPartyMenuBar;
import com.solnevan.heroism.view.skills.common.NoSkillView;
import com.solnevan.heroism.view.skills.common.SkillPointsHeaderView;
import com.solnevan.heroism.view.skills.common.SkillsScreen;

import java.util.List;

public class VerticalSkillsScreen extends SkillsScreen {

  public VerticalSkillsScreen(State state, ViewContext viewContext, GameView gameView) {
    super(state, viewContext, gameView);
  }

  @Override
  protected void createScreenView(State state, ViewContext viewContext, GameView gameView, Table mainPane) {
    mainPane.row();

    Actor mainContent = createMainContent(state, viewContext);
    mainPane.add(mainContent)
            .expand().fill();

    // A new row puts the menu bar under the content, with a scaled 5 gap, filling the full width.
    mainPane.row().padTop(viewContext.getScaledSize(5));
    VerticalPartyMenuBar menuBar = new VerticalPartyMenuBar(state, viewContext, gameView, getMenuButtonAvailability());
    mainPane.add(menuBar)
        .fillX().expandX();

    // Aligns the pane's rows to the top of the available space.
    mainPane.top();
  }

  private Actor createMainContent(State state, ViewContext viewContext) {
    int smallPadding = viewContext.getScaledSize(5);

    Table content = new Table(getViewContext().SKIN);
    content.row();

    SkillPointsHeaderView skillPointsHeaderView = new SkillPointsHeaderView(state, viewContext);
    // The header fills the width with no side padding, and the tab table below takes the remaining
    // space.
    content.add(skillPointsHeaderView)
        .fillX().expandX();

    content.row();
    content.add(createTabbedSkillsView())
        .padTop(smallPadding)
        .expand().fill();

    return content;
  }

  private Actor createTabbedSkillsView() {
    ViewContext viewContext = getViewContext();

    // Tabs.
    VerticalTabTable tabbedPane = new VerticalTabTable(getState(), viewContext);

    State state = getState();
    GameCharacter character = state.party.getSelectedCharacter();
    List<SkillCollection> skillCollections = character.getSkillTree().getSkillCollections();
    int skillCollectionCount = skillCollections.size();
    // One tab per skill collection in list order, and each tab shows its collection in a scrolling
    // panel.
    for (int i = 0; i < skillCollectionCount; i++) {
      SkillCollection skillCollection = skillCollections.get(i);
      tabbedPane.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, skillCollection.getSprite()),
          createSkillCollectionView(skillCollection));
    }

    // The "reset skills" tab.
    tabbedPane.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, state.sprites.getSprite("EFFECT_2304_PATTERN_CIRCULAR_RED")),
        createResetSkillsView(character));

    // Fills up to five non-reset tabs. With two collections, 5 - 2 = 3 question-mark tabs follow
    // the reset tab; with five or more, the count is not positive and the loop is skipped.
    int emptyTabCount = 5 - skillCollectionCount;
    if (emptyTabCount > 0) {
      Sprite questionMarkSprite = SpriteUtil.getQuestionMarkSprite(state);
      for (int i = 0; i < emptyTabCount; i++) {
        tabbedPane.addTabAndPanel(viewContext.viewHelper.createVerticalTabImageButton(state, questionMarkSprite),
            new NoSkillView(state, viewContext));
      }
    }
    // Keep this after all addTabAndPanel calls; add any new tab above it.
    tabbedPane.createTabs();

    return tabbedPane;
  }

  private Actor createResetSkillsView(GameCharacter character) {
    ViewContext viewContext = getViewContext();
    return createScrollingPanel(new VerticalResetSkillsView(getState(), viewContext, character));
  }

  /**
   * The collection view's constructor is package-private, and this class can reach it because both
   * share this package.
   */
  private Actor createSkillCollectionView(SkillCollection skillCollection) {
    ViewContext viewContext = getViewContext();
    return createScrollingPanel(new VerticalSkillCollectionView(getState(), viewContext, skillCollection));
  }
}
