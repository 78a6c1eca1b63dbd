/*
 * Abstract table holding one button per unlocked active skill of the player character; subclasses
 * add each button in addActiveSkillButton. On each draw it compares the skill tree's active-skills
 * change count with the last one handled and rebuilds only when they differ. getState and
 * getViewContext give subclasses what they need to build buttons.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.skill.ActiveSkill;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class OverlayActiveSkillPanel extends Table {

	private State state;
	private ViewContext viewContext;

	/**
	 * Defaults to 0, so while the tree reports a count of 0, nothing is built until the count
	 * changes.
	 */
	private long displayedChangeCount;
	/**
	 * Set to -1 until the first build; children are cleared only when the last build added at
	 * least one button.
	 */
	private int displayedActiveSkillCount = -1;

	public OverlayActiveSkillPanel(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	private void updateContents() {
		if (state.playerCharacter == null) {
			return;
		}

		SkillTree skillTree = state.playerCharacter.getSkillTree();
		long activeSkillsChangeCount = skillTree.getActiveSkillsChangeCount();
		if (displayedChangeCount != activeSkillsChangeCount) {
			displayedChangeCount = activeSkillsChangeCount;
			if (displayedActiveSkillCount > 0) {
				clearChildren();
			}
			List<ActiveSkill> activeSkills = skillTree.getActiveSkills();
			if (activeSkills == null || activeSkills.isEmpty()) {
				displayedActiveSkillCount = 0;
			} else {
				displayedActiveSkillCount = buildActiveSkillButtons(activeSkills);
			}
		}
	}

	/**
	 * Locked skills are skipped and not counted, so if all are locked the result is 0 and the next
	 * rebuild skips clearChildren.
	 */
	private int buildActiveSkillButtons(List<ActiveSkill> activeSkills) {
		int numActiveSkills = 0;

		int activeSkillsSize = activeSkills.size();
		for (int i = 0; i < activeSkillsSize; i++) {
			ActiveSkill activeSkill = activeSkills.get(i);
			if (activeSkill.isUnlocked()) {
				addActiveSkillButton(activeSkill);
				numActiveSkills++;
			}
		}

		return numActiveSkills;
	}

	protected abstract void addActiveSkillButton(Skill skill);
}
