/*
 * Lists the skills of one SkillCollection as a title row followed by one row per skill, whose
 * actor is built by the subclass in createSkillView. The list is rebuilt lazily. Each draw
 * compares the collection's change counter with the last one shown, and only clears and
 * repopulates contentTable when they differ, so skill views are not recreated every frame.
 */
package com.solnevan.heroism.view.skills.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCollection;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class SkillCollectionView extends Table {

	/**
	 * -1 stands for "nothing shown yet". populateSkillViews overwrites it with the real counter,
	 * so the first draw does not rebuild again.
	 */
	private int displayedChangeCount = -1;

	private State state;
	private ViewContext viewContext;
	private SkillCollection skillCollection;

	private Table contentTable;

	public SkillCollectionView(State state, ViewContext viewContext, SkillCollection skillCollection) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.skillCollection = skillCollection;

		row();

		this.contentTable = new Table(this.viewContext.SKIN);
		// populateSkillViews calls the abstract createSkillView, so subclass field initializers
		// have not run yet during this first population.
		populateSkillViews();
		add(this.contentTable).expand().fill();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		int actualChangeCount = this.skillCollection.getChangeCount();
		if (this.displayedChangeCount != actualChangeCount) {
			this.displayedChangeCount = actualChangeCount;

			// clearChildren removes the old title, skill rows and filler before the new ones are
			// added. Without it each rebuild would append a second copy of the list.
			this.contentTable.clearChildren();
			populateSkillViews();
		}
	}

	private Actor createTitleTable() {
		Table table = new Table(this.viewContext.SKIN);
		table.row();

		Label headerLabel = new Label(this.state.lang.get(this.skillCollection.getTitleKey()), getSkin());
		headerLabel.setColor(DawnBringer.WHITE);
		headerLabel.setAlignment(Align.center);
		table.add(headerLabel).expandX().fillX();

		return table;
	}

	/**
	 * Builds the title row, then one padded row per skill, then a final empty cell. That cell
	 * takes the leftover space, which keeps the rows packed at the top. The method ends by
	 * recording the change counter it reflects.
	 */
	private void populateSkillViews() {
		int padding = this.viewContext.getScaledSize(10);

		contentTable.row().padTop(padding);
		contentTable.add(createTitleTable()).expandX().fillX();

		List<Skill> skillList = this.skillCollection.getSkills();
		int count = skillList.size();
		for (int i = 0; i < count; i++) {
			Skill skill = skillList.get(i);

			// The row defaults make each skill view stretch to the full content width.
			contentTable.row().expandX().fillX().padTop(padding);
			contentTable.add(createSkillView(skill));
		}

		contentTable.row();
		contentTable.add().expand().fill();

		this.displayedChangeCount = this.skillCollection.getChangeCount();
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	protected abstract Actor createSkillView(Skill skill);

}
