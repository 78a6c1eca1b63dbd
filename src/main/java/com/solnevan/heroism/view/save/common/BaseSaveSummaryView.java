/*
 * Shared base for a save slot's summary panel: it holds the state, view context and one
 * SaveSummary, and the subclass's createView builds the contents from the helper builders here
 * (party table, statistics, time and header labels). Each draw compares the summary's change count
 * with the count seen at the last build. When they differ, it clears and rebuilds, so the panel
 * follows changes to the summary without any listener. createView first runs inside the
 * constructor.
 */
package com.solnevan.heroism.view.save.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.party.Party;
import com.solnevan.heroism.model.save.PartyMemberSummary;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

abstract class BaseSaveSummaryView extends Table {
	private State state;
	private ViewContext viewContext;
	private SaveSummary saveSummary;

	/**
	 * Change count of the summary as of the most recent build; only a difference from the live
	 * count triggers a rebuild.
	 */
	private int displayedChangeCount;

	BaseSaveSummaryView(State state, final ViewContext viewContext, SaveSummary saveSummary) {
		super(viewContext.SKIN);

		this.state = state;
		this.viewContext = viewContext;
		this.saveSummary = saveSummary;
		// Captured before the first build so the first draw does not rebuild again needlessly.
		this.displayedChangeCount = saveSummary.getChangeCount();

		// Runs during construction, before any subclass constructor body, so an override must not
		// depend on subclass fields. Subclass setup such as setBackground happens only after this
		// call.
		createView(state, viewContext, saveSummary);
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	SaveSummary getSaveSummary() {
		return saveSummary;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// For example, if the panel was built at count 3 and the summary now reports 4, the count
		// is stored, the children are cleared and rebuilt, and the result is drawn in the same
		// frame.
		int currentChangeCount = this.saveSummary.getChangeCount();
		if (this.displayedChangeCount != currentChangeCount) {
			this.displayedChangeCount = currentChangeCount;

			// Clearing first is required; otherwise the new cells would be appended after the old
			// ones.
			clearChildren();
			createView(this.state, this.viewContext, this.saveSummary);
		}

		super.draw(batch, parentAlpha);
	}

	protected abstract void createView(State state, ViewContext viewContext, SaveSummary saveSummary);

	/**
	 * Builds a fixed roster of MAX_POSSIBLE_PARTY_SIZE rows on a disabled-button background: one
	 * row per member summary, then locked placeholder rows for the rest. With 2 members and a
	 * maximum of 4, that gives 2 member rows and 2 empty rows. If the list already holds the
	 * maximum or more, no placeholders are added.
	 */
	protected Actor createPartyTable() {
		final int padSize = viewContext.getScaledSize(5);
		final int maxPartySize = Party.MAX_POSSIBLE_PARTY_SIZE;

		Table characterIconsTable = new Table(viewContext.SKIN);
		characterIconsTable.setBackground(viewContext.viewHelper.getDisabledButtonDrawable());

		int partyIndex = 0;
		List<PartyMemberSummary> partyMemberSummaries = saveSummary.getPartyMemberSummaries();
		int partyMemberSummariesCount = partyMemberSummaries.size();
		while (partyIndex < partyMemberSummariesCount) {
			characterIconsTable.row().pad(padSize);
			characterIconsTable.add(createPartyMemberRow(partyMemberSummaries.get(partyIndex))).expandX().fillX();
			partyIndex++;
		}
		// Fill the remaining slots with empty rows
		while (partyIndex < maxPartySize) {
			characterIconsTable.row().pad(padSize);
			characterIconsTable.add(createEmptyPartyMemberRow()).expandX().fillX();
			partyIndex++;
		}

		return characterIconsTable;
	}

	/**
	 * Two rows, quests completed then deaths, each a left-aligned name cell followed by a
	 * right-aligned value cell.
	 */
	protected Actor createStatisticsTable() {
		final int padSize = viewContext.getScaledSize(5);

		Table statisticsTable = new Table(viewContext.SKIN);

		statisticsTable.row().pad(padSize);
		createQuestsLabelValueCells(statisticsTable);

		statisticsTable.row().pad(padSize);
		createDeathsLabelValueCells(statisticsTable);

		return statisticsTable;
	}

	private void createQuestsLabelValueCells(Table statisticsTable) {
		createLabelValueCells(statisticsTable, "save_view_quests", createQuestsCompletedLabel());
	}

	private void createDeathsLabelValueCells(Table statisticsTable) {
		createLabelValueCells(statisticsTable, "save_view_deaths", createDeathsLabel());
	}

	/**
	 * The name key is looked up in the language table. The value cell expands to take the
	 * remaining width, so the values line up at the right edge.
	 */
	private void createLabelValueCells(Table statisticsTable, String nameKey, Label valueLabel) {
		Label qualifierLabel = new Label(getState().lang.get(nameKey), viewContext.SKIN);
		statisticsTable.add(qualifierLabel).left();

		statisticsTable.add(valueLabel).padLeft(getViewContext().getScaledSize(5)).expandX().fillX();
	}

	protected Label createTimeLabel() {
		return new Label(Formatter.formatDate(saveSummary.getSaveDate()), viewContext.SKIN);
	}

	private Label createQuestsCompletedLabel() {
		Label questsCompleted = new Label(Formatter.formatBig(saveSummary.getQuestsCompleted()), viewContext.SKIN);
		questsCompleted.setAlignment(Align.right);
		return questsCompleted;
	}

	private Label createDeathsLabel() {
		Label deaths = new Label(Formatter.formatBig(saveSummary.getDeaths()), viewContext.SKIN);
		deaths.setAlignment(Align.right);
		return deaths;
	}

	protected Label createHeaderLabel(String headerText) {
		Label header = new Label(headerText, viewContext.SKIN);
		header.setColor(DawnBringer.CYAN);
		return header;
	}

	private Actor createEmptyPartyMemberRow() {
		ViewContext viewContext = getViewContext();
		State state = getState();

		Table emptyPartyMemberRow = new Table(getViewContext().SKIN);

		Sprite lockedIconSprite = SpriteUtil.getLockedCharacterSlotSprite(state);

		Image characterIconImage = viewContext.viewHelper.createSpriteImage(lockedIconSprite);
		emptyPartyMemberRow.add(characterIconImage);

		Label characterClassLabel = new Label(state.lang.get("save_view_empty_character_slot"), viewContext.SKIN);
		emptyPartyMemberRow.add(characterClassLabel).padLeft(viewContext.getScaledSize(5)).expandX().fillX();

		// A blank cell spanning two columns stands in for the level label and value, keeping four
		// columns as in a member row.
		emptyPartyMemberRow.add().colspan(2).padLeft(5).right();

		return emptyPartyMemberRow;
	}

	private Actor createPartyMemberRow(PartyMemberSummary partyMemberSummary) {
		ViewContext viewContext = getViewContext();
		State state = getState();

		Table partyMemberRow = new Table(getViewContext().SKIN);

		CharacterClassDescription characterClassDescription = partyMemberSummary.getCharacterClassDescription();
		// The icon is resolved by the sprite name stored in the member's class description.
		Sprite classIconSprite = state.sprites.getSprite(characterClassDescription.getIconSpriteName());

		Image characterIconImage = viewContext.viewHelper.createSpriteImage(classIconSprite);
		partyMemberRow.add(characterIconImage);

		Label characterClassLabel = new Label(characterClassDescription.getClassName(state), viewContext.SKIN);
		partyMemberRow.add(characterClassLabel).padLeft(viewContext.getScaledSize(5)).expandX().fillX();

		String localizedCharacterLevel = state.lang.get("save_view_character_level_abbreviated");
		Label labelLabel = new Label(localizedCharacterLevel, viewContext.SKIN);
		partyMemberRow.add(labelLabel).right();

		// The level is formatted with Formatter.formatBig and right-aligned after the localized
		// level abbreviation.
		Label characterLevelLabel = new Label(Formatter.formatBig(partyMemberSummary.getCharacterLevel()), viewContext.SKIN);
		characterLevelLabel.setAlignment(Align.right);
		partyMemberRow.add(characterLevelLabel).padLeft(5).right();

		return partyMemberRow;
	}
}
