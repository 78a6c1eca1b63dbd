/*
 * Builds the pieces of a panel that resets a character's skills: a centred title, and a bordered
 * panel holding a wrapped description above a reset button. The subclass decides the layout in
 * createView, pulling in the protected builders createTitleTable and createTable. Pressing the
 * button resets the skill tree of the character passed in at construction, not whichever character
 * is selected later.
 */
package com.solnevan.heroism.view.skills.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.view.ViewContext;

public abstract class ResetSkillsView extends Table {

	private State state;
	private ViewContext viewContext;
	private GameCharacter character;

	/**
	 * The fields are assigned before createView runs, so the builders can use state and
	 * viewContext. createView still runs inside this constructor, before any subclass field
	 * initializers, so it should rely only on its parameters and this class's fields.
	 */
	public ResetSkillsView(State state, ViewContext viewContext, GameCharacter character) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.character = character;
		
		createView(state, viewContext);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();

		super.draw(batch, parentAlpha);
	}

	protected Actor createTitleTable() {
		Table titleTable = new Table(this.viewContext.SKIN);
		titleTable.row();

		Label headerLabel = new Label(this.state.lang.get("skills_reset_view_title"), getSkin());
		headerLabel.setColor(DawnBringer.WHITE);
		headerLabel.setAlignment(Align.center);
		titleTable.add(headerLabel).expandX().fillX();

		return titleTable;
	}

	/**
	 * Puts the description and the button in separate rows inside a bordered panel. The button row
	 * gets a 30-unit top gap, scaled by the view context, so it sits apart from the text.
	 */
	protected Actor createTable() {
		Table table = new Table(this.viewContext.SKIN);
		table.setBackground(this.viewContext.viewHelper.getBorderedPanelDrawable());
		table.row();
		table.add(this.createDescriptionTable()).expandX().fillX();
		table.row().padTop(this.viewContext.getScaledSize(30));
		table.add(this.createResetSkillsButtonTable()).expandX().fillX();
		
		return table;
	}

	private Actor createDescriptionTable() {
		Table descriptionTable = new Table(this.viewContext.SKIN);
		descriptionTable.row();

		Label descriptionLabel = new Label(this.state.lang.get("skills_reset_view_description"), getSkin());
		descriptionLabel.setColor(DawnBringer.WHITE);
		descriptionLabel.setAlignment(Align.left);
		descriptionLabel.setWrap(true);
		descriptionTable.add(descriptionLabel).expandX().fillX();

		return descriptionTable;
	}

	private Actor createResetSkillsButtonTable() {
		Table resetVendorTable = new Table(this.viewContext.SKIN);
		resetVendorTable.row();

		// The button calls the character's skill tree reset directly. The panel itself is not
		// rebuilt here, so other views must pick up the change through their own per-frame checks.
		TextButton resetVendorButton = this.viewContext.viewHelper.createBasicTextButton(this.state, this.state.lang.get("skills_reset_view_button"));
		resetVendorTable.add(resetVendorButton);

		resetVendorButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				character.getSkillTree().resetSkills();
			}
		});

		return resetVendorTable;
	}

	private void updateContents() {
	}
	
	protected abstract void createView(State state, ViewContext viewContext);
}
