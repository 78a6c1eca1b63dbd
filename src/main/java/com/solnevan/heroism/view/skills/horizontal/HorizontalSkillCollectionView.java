/*
 * Plugs the horizontal skill layout into SkillCollectionView: createSkillView turns one Skill into
 * a HorizontalSkillView that shares this view's state and view context.
 */
package com.solnevan.heroism.view.skills.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.skills.common.SkillCollectionView;

public class HorizontalSkillCollectionView extends SkillCollectionView {
  /**
   * Package-private, so only classes in this package, such as HorizontalSkillsScreen, can create
   * it.
   */
  HorizontalSkillCollectionView(State state, ViewContext viewContext, SkillCollection skillCollection) {
    super(state, viewContext, skillCollection);
  }

  @Override
  protected Actor createSkillView(Skill skill) {
    return new HorizontalSkillView(getState(), getViewContext(), skill);
  }
}
