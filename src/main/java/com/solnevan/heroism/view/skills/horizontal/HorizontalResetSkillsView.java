/*
 * Lays out the horizontal reset-skills panel as one column: the inherited title table, the
 * inherited main table after a scaled 20-unit gap, and an empty filler cell at the bottom.
 */
package com.solnevan.heroism.view.skills.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.skills.common.ResetSkillsView;

public class HorizontalResetSkillsView extends ResetSkillsView {
  HorizontalResetSkillsView(State state, ViewContext viewContext, GameCharacter character) {
    super(state, viewContext, character);
  }

  @Override
  protected void createView(State state, ViewContext viewContext) {
    row();
    add(createTitleTable())
        .expandX().fillX();

    row().padTop(viewContext.getScaledSize(20));
    add(createTable())
        .expandX().fillX();

    row();
    // The empty cell expands to take spare height, which keeps the rows above it at the top.
    add().expand().fill();
  }
}
