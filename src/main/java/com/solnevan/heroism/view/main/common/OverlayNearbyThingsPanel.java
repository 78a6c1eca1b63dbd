/*
 * Keeps seven nearby-thing slots in step with the game on every frame. When the player stands
 * inside a town's discovery bounds it fills them with town NPCs; otherwise it shows the exit and a
 * single nearby enemy. The slots are built once in the constructor and given to the subclass's
 * addButton for layout. After that, updateContents only changes what each slot holds and clears
 * the unused ones. Outside the world map the exit takes the first slot once the level's monsters
 * are cleared, and the enemy comes next.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.map.SubFeature;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.view.ViewContext;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayNearbyThingsPanel extends Table {
	/**
	 * Slot count; every fill loop indexes the list up to this value, so the list must hold exactly
	 * this many buttons.
	 */
	private static final int MAX_NEARBY_THING_BUTTONS = 7;
	private State state;
	private ViewContext viewContext;
	private Table contentsTable;

	private List<OverlayNearbyThingButton> nearbyThingButtons;

	public OverlayNearbyThingsPanel(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;

		this.contentsTable = new Table();
		add(contentsTable).expand().fill();

		this.nearbyThingButtons = new ArrayList<>();

		// Runs inside the constructor, so the subclass's addButton is called before that
		// subclass's own fields are initialised.
		populateNearbyThingButtons();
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
		// In world mode outside a town this falls through to the dungeon branch, where both
		// helpers return nothing and every slot is cleared.
		if (isInTown()) {
			setTownNpcSelectButtons();
		} else {
			int nextOverlayIndex = 0;
			if (isExitButtonVisible()) {
				OverlayNearbyThingButton button = nearbyThingButtons.get(0);
				button.setContentAsExit();
				nextOverlayIndex++;
			}

			GameCharacter finalNearbyEnemy = getLastMonster();
			// At most one enemy slot, so this branch fills at most indexes 0 and 1.
			if (finalNearbyEnemy != null) {
				OverlayNearbyThingButton button = nearbyThingButtons.get(nextOverlayIndex);
				button.setContentAsMonster(finalNearbyEnemy);
				nextOverlayIndex++;
			}

			// Clears every slot after the used ones, so content left from the previous frame or
			// from town mode disappears.
			for (int i = nextOverlayIndex; i < MAX_NEARBY_THING_BUTTONS; i++) {
				OverlayNearbyThingButton button = nearbyThingButtons.get(i);
				button.clearButtonContents();
			}
		}
	}

	// Returns the enemy near the player only when exactly one is within range.
	private GameCharacter getLastMonster() {
		if (state.worldActive) {
			return null;
		}
		// Two grid tiles measured in pixels; for example, a tile width of 16 gives a search radius
		// of 32.
		float range = 2 * state.currentGrid.getGridSettings().gridPixelWidth;
		Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
		// The call fills the ENEMIES_FOUND array and returns how many enemies it found; two
		// enemies in range give no monster slot at all.
		int enemyCount = FindEnemiesUtil.findEnemiesInRange(state, playerPosition, false, range, FindEnemiesUtil.ENEMIES_FOUND, true);
		if (enemyCount != 1) {
			return null;
		}
		return FindEnemiesUtil.ENEMIES_FOUND[0];
	}

	private boolean isExitButtonVisible() {
		if (state.worldActive) {
			return false;
		}
		GridTile playerTile = state.playerCharacter.getPositionComponent().getCurrentTile();
		if (playerTile == null) {
			return false;
		}
		// The exit slot appears only once the grid under the player reports its monsters cleared.
		return playerTile.getGrid().getCleared().isMonstersCleared();
	}

	private boolean isInTown() {
		if (!state.worldActive) {
			return false;
		}
		Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
		Grid worldGrid = state.worldGrid.findGridContaining(playerPosition);
		if (worldGrid == null) {
			return false;
		}
		MapFeature mapFeature = worldGrid.getGridMapSummary().getMapFeature();
		if (mapFeature == null) {
			return false;
		}
		if (mapFeature.getFeatureType() != MapFeatureType.TOWN) {
			return false;
		}
		Rectangle discoveryBounds = mapFeature.getDiscoveryBounds();
		if (discoveryBounds == null) {
			return false;
		}
		// Being inside the town's grid is not enough; the player must also be within the feature's
		// discovery bounds.
		return (discoveryBounds.contains(playerPosition.x, playerPosition.y));
	}

	private void setTownNpcSelectButtons() {
		Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
		Grid worldGrid = state.worldGrid.findGridContaining(playerPosition);
		if (worldGrid == null) {
			Log.error("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No grid found.");
			return;
		}
		// While the grid is still loading, the slots keep their previous content.
		if (!worldGrid.isLoaded()) {
			return;
		}
		MapFeature mapFeature = worldGrid.getGridMapSummary().getMapFeature();
		if (mapFeature == null) {
			Log.error("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No map feature found.");
			return;
		}
		if (mapFeature.getFeatureType() != MapFeatureType.TOWN) {
			Log.error("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() Not in town.");
			return;
		}
		List<SubFeature> nearbySubFeatureList = mapFeature.getSubFeatures();
		if (nearbySubFeatureList == null || nearbySubFeatureList.isEmpty()) {
			Log.error("OverlayNearbyThingsPanel.buildTownNpcSelectButtons() No sub features found.");
			return;
		}

		int realNpcCount = nearbySubFeatureList.size();
		// Sub-features map to slots by index, so only the first seven get a slot and any unused
		// slots are cleared.
		for (int i = 0; i < MAX_NEARBY_THING_BUTTONS; i++) {
			OverlayNearbyThingButton button = nearbyThingButtons.get(i);
			if (i < realNpcCount) {
				SubFeature subFeature = nearbySubFeatureList.get(i);
				button.setContentAsNpc(subFeature);
			} else {
				button.clearButtonContents();
			}
		}
	}

	private void populateNearbyThingButtons() {
		for (int i = 0; i < MAX_NEARBY_THING_BUTTONS; i++) {
			OverlayNearbyThingButton button = new OverlayNearbyThingButton(getState(), viewContext);
			addButton(contentsTable, button);
			// Inserting at the front reverses the order, so index 0 is the last button passed to
			// addButton.
			nearbyThingButtons.add(0, button);
		}
	}

	/**
	 * Subclasses place each slot into contentsTable; the panel itself never adds the buttons to
	 * the layout.
	 */
	protected abstract void addButton(Table contentsTable, Table button);
}
