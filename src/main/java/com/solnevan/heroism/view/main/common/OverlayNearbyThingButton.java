/*
 * A single reusable slot in the nearby-things overlay that holds a monster, a town NPC or the
 * level exit, and walks the player to it when pressed. The owning panel picks the content with one
 * of the setContentAs methods or with clearButtonContents, and draw then refreshes the monster's
 * alive and target state or the NPC's quest colouring every frame. The skin's up, down and checked
 * drawables are saved at construction so that monster and exit content can put them back after NPC
 * quest colouring has replaced them.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.map.SubFeature;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteButton;
import com.solnevan.heroism.view.common.SpriteUtil;

public class OverlayNearbyThingButton extends Table {
	private State state;
	private ViewContext viewContext;

	/**
	 * Which content the slot holds, with null meaning empty; both the press listener and
	 * updateContents switch on it.
	 */
	private NearbyThingType thingType;

	private GameCharacter monster;
	private SubFeature npcSubFeature;

	/**
	 * Shown in place of a dead monster's icon, and also used as the button's first sprite before
	 * any content is set.
	 */
	private Sprite deadMonsterSprite;
	private SpriteButton selectButton;

	/**
	 * Saved before updateNpcStatus can overwrite the style fields, so restoreDefaultStyle can put
	 * the skin's look back.
	 */
	private Drawable defaultUp;
	private Drawable defaultDown;
	private Drawable defaultChecked;

	OverlayNearbyThingButton(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;

		this.deadMonsterSprite = state.sprites.getSprite("DECOR_SKULL_WHITE");

		selectButton = viewContext.viewHelper.createSelectImageButton(state, deadMonsterSprite);
		add(selectButton);
		// Hidden until the panel assigns content.
		selectButton.setVisible(false);
		ImageButton.ImageButtonStyle initialStyle = selectButton.getStyle();
		defaultUp = initialStyle.up;
		defaultDown = initialStyle.down;
		defaultChecked = initialStyle.checked;
		selectButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				switch (thingType) {
					case MONSTER:
						handleMonsterButtonPressed();
						break;
					// EXIT keeps no stored target, so only state is passed to the walk tool.
					case EXIT:
						state.tools.onWalkToExitActivated(state);
						break;
					case NPC:
						handleNpcButtonPressed();
						break;
				}
			}
		});
	}

	private void handleMonsterButtonPressed() {
		// Dead monsters are ignored here, and the draw pass also disables the button for them.
		if (monster != null && !monster.isDead()) {
			state.selection.setSelectedCharacterFromMenu(monster);
			state.tools.onWalkToMonsterActivated(state, monster);
			// Checked at once for feedback; the next draw sets it again from the player's actual
			// target.
			selectButton.setChecked(true);
		}
	}

	private void handleNpcButtonPressed() {
		Vector2I subFeaturePosition = npcSubFeature.getPosition();
		state.tools.onWalkToTownSubFeatureActivated(state, subFeaturePosition);
		String notification = npcSubFeature.getNotification(state);
		if (notification != null) {
			state.notificationManager.addNotification(notification);
		}
		// Unchecked after the press so that an NPC slot never stays selected.
		selectButton.setChecked(false);
	}

	void setContentAsMonster(GameCharacter monster) {
		thingType = NearbyThingType.MONSTER;
		// Compared by reference, so the panel calling this every frame with the same monster
		// leaves the checked state alone.
		if (this.monster != monster) {
			selectButton.setChecked(false);
		}
		// Removes any quest colouring left from an NPC that used this slot before.
		restoreDefaultStyle();
		// Visibility, sprite and enabled state are not set here; updateMonsterContents sets them
		// on the next draw.
		this.monster = monster;
		this.npcSubFeature = null;
	}

	void setContentAsNpc(SubFeature subFeature) {
		thingType = NearbyThingType.NPC;
		this.npcSubFeature = subFeature;
		this.monster = null;

		selectButton.setVisible(true);
		selectButton.setChecked(false);
		selectButton.setDisabled(false);
		// The quest colouring for this NPC is applied per frame by updateNpcStatus.
		selectButton.setSprite(npcSubFeature.getSprite(state));
	}

	void setContentAsExit() {
		thingType = NearbyThingType.EXIT;
		this.npcSubFeature = null;
		this.monster = null;
		selectButton.setVisible(true);
		selectButton.setChecked(false);
		selectButton.setDisabled(false);
		selectButton.setSprite(getExitSprite());
		restoreDefaultStyle();
	}

	void clearButtonContents() {
		thingType = null;
		this.npcSubFeature = null;
		this.monster = null;
		selectButton.setVisible(false);
		selectButton.setChecked(false);
		// Disabled as well as hidden, so an empty slot cannot reach the listener's switch with a
		// null thingType.
		selectButton.setDisabled(true);
	}

	private void restoreDefaultStyle() {
		ImageButton.ImageButtonStyle style = selectButton.getStyle();
		style.up = defaultUp;
		style.down = defaultDown;
		style.checked = defaultChecked;
	}

	private Sprite getExitSprite() {
		Dungeon currentDungeon = state.dungeonGrid.getDungeon();
		// The exit shows a portal on the dungeon's deepest level and stairs down on any other
		// level; with no dungeon it shows stairs.
		if (currentDungeon != null && state.dungeonGrid.getGridLevel() == currentDungeon.getDeepestLevel()) {
			return state.sprites.getSprite("PORTAL_ORNATE_SKY");
		}
		return SpriteUtil.getStairsDownSprite(state);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Refreshed before drawing so the icon and checked state follow the game on every frame.
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		if (thingType == null) {
			selectButton.setVisible(false);
			selectButton.setChecked(false);
			selectButton.setDisabled(true);
			return;
		}

		// EXIT has no per-frame update, because setContentAsExit fixes its content.
		switch (thingType) {
			case MONSTER:
				updateMonsterContents();
				break;
			case NPC:
				updateNpcStatus();
				break;
		}
	}

	private void updateNpcStatus() {
		if (npcSubFeature == null) {
			return;
		}
		FixtureDescription fixtureDescription = npcSubFeature.getFixtureDescription();
		if (fixtureDescription == null) {
			return;
		}
		// Only quest providers get colour changes; other NPCs keep whatever style the slot already
		// has.
		if (!fixtureDescription.isQuestProvider()) {
			return;
		}
		ImageButton.ImageButtonStyle localizedButtonStyle = selectButton.getStyle();
		// Returning a quest wins over offering one: dark blue with white first, then yellow with
		// black, otherwise the normal selectable and selected look.
		if (fixtureDescription.isQuestProviderReturnQuest(state)) {
			NinePatchDrawable buttonDrawable = viewContext.viewHelper.getButtonDrawable(DawnBringer.DARK_BLUE_RGBA, DawnBringer.WHITE_RGBA);
			localizedButtonStyle.up = buttonDrawable;
			localizedButtonStyle.down = buttonDrawable;
			localizedButtonStyle.checked = buttonDrawable;
		} else if (fixtureDescription.isQuestProviderQuestAvailable(state)) {
			NinePatchDrawable buttonDrawable = viewContext.viewHelper.getButtonDrawable(DawnBringer.YELLOW_RGBA, DawnBringer.BLACK_RGBA);
			localizedButtonStyle.up = buttonDrawable;
			localizedButtonStyle.down = buttonDrawable;
			localizedButtonStyle.checked = buttonDrawable;
		} else {
			NinePatchDrawable normalButtonDrawable = viewContext.viewHelper.getSelectableButtonDrawable();
			NinePatchDrawable checkedButtonDrawable = viewContext.viewHelper.getSelectedButtonDrawable();
			localizedButtonStyle.up = normalButtonDrawable;
			localizedButtonStyle.down = checkedButtonDrawable;
			localizedButtonStyle.checked = checkedButtonDrawable;
		}
	}

	private void updateMonsterContents() {
		if (monster == null) {
			selectButton.setDisabled(true);
			selectButton.setVisible(false);
			selectButton.setChecked(false);
			return;
		}

		selectButton.setVisible(true);

		if (monster.isDead()) {
			selectButton.setDisabled(true);
			selectButton.setSprite(deadMonsterSprite);
			selectButton.setChecked(false);
		} else {
			selectButton.setDisabled(false);
			selectButton.setSprite(monster.getIconSprite());
			// Checked exactly when the player's current target is this monster, compared by
			// reference.
			selectButton.setChecked(state.playerCharacter.getTarget().getTargetCharacter() == monster);
		}
	}
}
