/*
 * Builds the card for one skill in the vertical layout. The icon sits next to a stack with the
 * name above the status. The description runs across both columns, then the unlock button sits at
 * the bottom right. Status, description and button come from SkillView helpers.
 */
package com.solnevan.heroism.view.skills.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.skills.common.SkillView;

public class VerticalSkillView extends SkillView {
  VerticalSkillView(State state, ViewContext viewContext, Skill skill) {
    super(state, viewContext, skill);
  }

  @Override
  protected void createView(Skill skill, State state, ViewContext viewContext) {
    Sprite skillSprite = skill.getSprite();
    String skillName = skill.getName(state);

    int iconCellWidth = viewContext.getScaledSize(130);
    int smallPadding = viewContext.getScaledSize(5);
    int mediumPadding = viewContext.getScaledSize(10);

    add(viewContext.viewHelper.createBorderedSpriteImage(skillSprite))
        .left()
        .padRight(smallPadding);

    Table nameAndStatusTable = new Table(viewContext.SKIN);
    nameAndStatusTable.row();
    Label titleLabel = new Label(skillName, viewContext.SKIN);
    titleLabel.setWidth(iconCellWidth);
    titleLabel.setColor(DawnBringer.LIGHT_GREEN);
    nameAndStatusTable.add(titleLabel)
        .left()
        .expandX().fillX();
    nameAndStatusTable.row();
    // The status is only left-aligned, without the expand and fill that the name cell gets.
    nameAndStatusTable.add(createStatusLabel(state, viewContext, skill))
        .left();
    // Only the text column expands, so spare width goes to the name while the icon keeps its size.
    add(nameAndStatusTable)
        .expandX().fillX();

    row();
    // colspan(2) runs the description under both columns rather than only under the icon's column.
    add(createDescriptionLabel(state, viewContext, skill))
        .colspan(2)
        .left()
        .expandX().fillX();

    row();
    Table buttonTable = new Table(viewContext.SKIN);
    buttonTable.row();
    buttonTable.add(createUnlockButton(state, viewContext, skill))
        .padLeft(mediumPadding);
    // The button has its own table, spans both columns, is aligned right and has a small gap
    // above.
    add(buttonTable)
        .colspan(2)
        .right()
        .padTop(smallPadding);
  }
}
