/*
 * Keeps a capped list of floating texts for the shared game state. Each text is created at the
 * screen position of a character or a world point, and every text is aged once per frame. Each add
 * method drops the message when ten texts already exist, rather than replacing an older one.
 * updateTextForFrame advances every text and removes those that report they are done. getInfoText
 * returns the live list itself.
 */
package com.solnevan.heroism.model.info;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.position.Vector2I;

import java.util.ArrayList;
import java.util.List;

public class InfoTextProcessor {

	/**
	 * Cap on live texts; any add beyond it is ignored.
	 */
	private static final int MAX_INFO_TEXT_COUNT = 10;

	private State state;

	private List<InfoText> infoText;
	/**
	 * Reused output buffer for worldToScreen, so no vector is created per text. Each projection
	 * overwrites it, so it holds no meaning between calls.
	 */
	private Vector2I workingVector;

	public InfoTextProcessor(State state) {
		this.state = state;

		this.infoText = new ArrayList<>();
		this.workingVector = new Vector2I();
	}

	public List<InfoText> getInfoText() {
		return infoText;
	}

	public void addDamageText(GameCharacter character, int damage) {
		// Zero or negative damage shows nothing. A positive value such as 7 is shown as "-7" in
		// red.
		if (0 < damage) {
			if (infoText.size() < MAX_INFO_TEXT_COUNT) {
				addGeneralText(character, "-" + damage, DawnBringer.RED);
			}
		}
	}

	public void addLevelUpText() {
		// Uses the localized string under the key info_text_level_up and anchors it at the player
		// character.
		addGeneralText(state.playerCharacter, state.lang.get("info_text_level_up"), DawnBringer.WHITE);
	}

	public void addGeneralText(GameCharacter gameCharacter, String message, Color color) {
		if (infoText.size() < MAX_INFO_TEXT_COUNT) {
			InfoText newInfoText = new InfoText(message, color);
			setTextPosition(newInfoText, gameCharacter);

			infoText.add(newInfoText);
		}
	}

	public void addGeneralText(Vector2 position, String message, Color color) {
		if (infoText.size() < MAX_INFO_TEXT_COUNT) {
			InfoText newInfoText = new InfoText(message, color);
			setTextPosition(newInfoText, position);

			infoText.add(newInfoText);
		}
	}

	public void addGeneralText(Vector2I position, String message, Color color) {
		if (infoText.size() < MAX_INFO_TEXT_COUNT) {
			InfoText newInfoText = new InfoText(message, color);
			setTextPosition(newInfoText, position);

			infoText.add(newInfoText);
		}
	}

	private void setTextPosition(InfoText newInfoText, GameCharacter gameCharacter) {
		PositionComponent characterPosition = gameCharacter.getPositionComponent();
		state.projection.worldToScreen(characterPosition.getPosition(), workingVector);

		// The text starts offset by 20 on each axis from the projected point. The other two
		// overloads use the same offset.
		newInfoText.setTextX(workingVector.x + 20);
		newInfoText.setTextY(workingVector.y + 20);
	}

	private void setTextPosition(InfoText newInfoText, Vector2 position) {
		state.projection.worldToScreen(position, workingVector);

		newInfoText.setTextX(workingVector.x + 20);
		newInfoText.setTextY(workingVector.y + 20);
	}

	private void setTextPosition(InfoText newInfoText, Vector2I position) {
		state.projection.worldToScreen(position, workingVector);

		newInfoText.setTextX(workingVector.x + 20);
		newInfoText.setTextY(workingVector.y + 20);
	}

	public void updateTextForFrame(float frameTime) {
		// Walks backward so that remove(i) only shifts elements already visited. A forward walk
		// would skip the item that follows each removal.
		for (int i = infoText.size() - 1; 0 <= i; i--) {
			InfoText infoTextItem = infoText.get(i);
			if (infoTextItem.updateTextForFrame(frameTime)) {
				infoText.remove(i);
			}
		}
	}

	public void clearInfoText() {
		if (!infoText.isEmpty()) {
			infoText.clear();
		}
	}
}
