/*
 * Builds the card for one skill in the horizontal layout as a two-column table. The first row
 * holds the icon beside a stack with the name above the status. The description follows, then the
 * unlock button. Status, description and button come from SkillView helpers.
 */
package com.solnevan.heroism.view.skills.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.skills.common.SkillView;

class HorizontalSkillView extends SkillView {
  HorizontalSkillView(State state, ViewContext viewContext, Skill skill) {
    super(state, viewContext, skill);
  }

  @Override
  protected void createView(Skill skill, State state, ViewContext viewContext) {
    Sprite skillSprite = skill.getSprite();
    String skillName = skill.getName(state);


    int iconCellWidth = viewContext.getScaledSize(90);
    int smallPadding = viewContext.getScaledSize(5);
    int mediumPadding = viewContext.getScaledSize(10);

    // Column one holds the bordered icon, held left with a small gap before the text.
    add(viewContext.viewHelper.createBorderedSpriteImage(skillSprite))
        .left()
        .padRight(smallPadding);

    Table nameAndStatusTable = new Table(viewContext.SKIN);
    nameAndStatusTable.row();
    Label titleLabel = new Label(skillName, viewContext.SKIN);
    titleLabel.setColor(DawnBringer.LIGHT_GREEN);
    // The name and the status each get a small left pad and fill the width of the text column.
    nameAndStatusTable.add(titleLabel)
        .left()
        .expandX().fillX()
        .padLeft(smallPadding);
    nameAndStatusTable.row();
    nameAndStatusTable.add(createStatusLabel(state, viewContext, skill))
        .left()
        .expandX().fillX()
        .padLeft(smallPadding);
    // Only the text column expands, so extra width goes to the name and status while the icon
    // keeps its size.
    add(nameAndStatusTable)
        .expandX().fillX();

    row();
    // colspan(2) lets the description run under both the icon and the text columns instead of only
    // the first.
    add(createDescriptionLabel(state, viewContext, skill))
        .colspan(2)
        .left()
        .expandX().fillX();

    row();
    Table buttonTable = new Table(viewContext.SKIN);
    buttonTable.row();
    buttonTable.add(createUnlockButton(state, viewContext, skill))
        .padLeft(mediumPadding);
    // The button sits in its own table, spans both columns and is pushed to the right.
    add(buttonTable)
        .colspan(2)
        .right()
        .padTop(smallPadding);
  }
}
