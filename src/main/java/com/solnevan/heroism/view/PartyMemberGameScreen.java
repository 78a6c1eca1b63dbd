/*
 * Gives a screen a padded, full-stage table with the screen background, and has the subclass fill
 * it through createScreenView. The constructor records the selected character and the permanent
 * party size. On each preRender, both are compared with the party and the content is rebuilt when
 * either has changed, before the inherited preRender runs.
 */
package com.solnevan.heroism.view;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.party.Party;

public abstract class PartyMemberGameScreen extends GameScreen {
  private Table containerTable;

  private GameCharacter displayedCharacter;
  private int displayedPartyMemberSize;

  public PartyMemberGameScreen(State state, ViewContext viewContext, GameView parent) {
    super(state, viewContext, parent);

    Stage stage = getStage();

    containerTable = new Table(viewContext.SKIN);
    containerTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    containerTable.pad(viewContext.getScaledSize(5));

    containerTable.setFillParent(true);
    stage.addActor(containerTable);

    // Runs inside this constructor, before any subclass field initializers, so createScreenView
    // cannot rely on subclass fields being set yet.
    createScreenView(state, viewContext, parent, containerTable);

    displayedCharacter = state.party.getSelectedCharacter();
    displayedPartyMemberSize = state.party.getPermanentPartyMembers().size();
  }

  @Override
  public void preRender() {
    Party party = getState().party;
    GameCharacter currentSelectedCharacter = party.getSelectedCharacter();
    int currentPartyMemberSize = party.getPermanentPartyMembers().size();

    // The character is compared by reference. For example, a size change from 2 to 3 triggers one
    // rebuild, after which both values match again.
    if (displayedCharacter != currentSelectedCharacter
        || displayedPartyMemberSize != currentPartyMemberSize) {
      displayedCharacter = currentSelectedCharacter;
      displayedPartyMemberSize = currentPartyMemberSize;
      rebuildView();
    }

    super.preRender();
  }

  protected void rebuildView() {
    // Runs while the old content is still attached, before the table is emptied and refilled.
    preRebuildView();

    containerTable.clearChildren();
    createScreenView(getState(), getViewContext(), getGameView(), containerTable);
  }

  protected abstract void createScreenView(State state, ViewContext viewContext, GameView parent, Table parentTable);

  protected void preRebuildView() {
    // Subclasses can optionally override
  }
}
