/*
 * Drives a wrapped controller and drops fire-trail area effects on the grid tiles it crosses. For
 * a controller that moves frame by frame, each updatePositionForFrame advances it and adds a trail
 * whenever its position enters a new tile. For an instant controller the frame update only moves
 * it; the whole line gets its trail when calculateInstantTravelPositionState is called. No trail
 * is added where an effect with the trail sprite's name already exists, and intact breakable
 * fixtures on trail tiles are broken.
 */
package com.solnevan.heroism.model.effect.positionController;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.cache.Cache;
import com.solnevan.heroism.model.character.CharacterBonuses;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.AreaEffect;
import com.solnevan.heroism.model.effect.AreaEffectAction;
import com.solnevan.heroism.model.effect.CharacterAttackDamageAreaEffectAction;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.tile.TileConstants;

public class FireTrailPositionControllerWrapper extends DelegatingEffectPositionController {

	private static final Vector2 MOVEMENT_VECTOR = new Vector2();
	private static final Vector2 POS = new Vector2();
	/**
	 * Shared damage action. With the bonus active and applicable at a 0.25 fraction, the
	 * multiplier is 1.25; otherwise it is 1.0.
	 */
	private static final AreaEffectAction FIRE_TRAIL_EFFECT_ACTION = new CharacterAttackDamageAreaEffectAction() {
		@Override
		protected float getBonusMultiplier(State state, GameCharacter character) {
			CharacterBonuses characterBonuses = character.getCharacterBonuses();
			if (characterBonuses.skillRangerFireTrailActivated.isValue() &&
					characterBonuses.skillRangerFireTrailDamagePercent.isValueApplicable(state, character)) {
				float multiplier = characterBonuses.skillRangerFireTrailDamagePercent.getPercentAsFraction();
				return 1.0f + multiplier;
			}
			return 1.0f;
		}
	};

	private GameCharacter character;
	/**
	 * Tile the trail was last checked on; it stays null after a lookup outside the grid, so the
	 * next frame retries.
	 */
	private GridTile currentTile;

	FireTrailPositionControllerWrapper(EffectPositionController controller, GameCharacter character) {
		super(controller);
		this.character = character;
	}

	@Override
	public void updatePositionForFrame(State state, float deltaTime) {
		EffectPositionController wrappedController = getEffectPositionController();
		wrappedController.updatePositionForFrame(state, deltaTime);
		if (wrappedController.isInstantTravelPositionController()) {
			return;
		}

		Vector2 currentPosition = wrappedController.getPosition();
		// An effect is created only on entering another tile, so staying inside one tile adds
		// nothing.
		if (this.currentTile == null || !this.currentTile.contains(currentPosition)) {
			this.currentTile = state.currentGrid.findGridTile(currentPosition);
			if (this.currentTile == null) {
				return;
			}
			// Uses the tile's grid cache, while the instant line uses the character's position
			// cache.
			AreaEffect effect = createEffect(state, currentTile.getGrid().getCache(), currentPosition);
			addFireTrailToTile(state, currentTile, effect);
		}
	}

	@Override
	public void calculateInstantTravelPositionState(State state) {
		EffectPositionController wrappedController = getEffectPositionController();
		wrappedController.calculateInstantTravelPositionState(state);
		createFireTrailLine(state, wrappedController.getStartPosition(), wrappedController.getPosition());
	}

	private void createFireTrailLine(State state, Vector2 startPosition, Vector2 endPosition) {
		GridTile startGridTile = state.currentGrid.findGridTile(startPosition);
		GridTile endGridTile = state.currentGrid.findGridTile(endPosition);
		if (startGridTile == null || endGridTile == null) {
			return;
		}
		if (startGridTile == endGridTile) {
			return;
		}

		// One effect instance is created and placed on every tile of the line.
		AreaEffect effect = createEffect(state, this.character.getPositionComponent().getCache(), startPosition);

		POS.set(startPosition);
		MOVEMENT_VECTOR.set(endPosition);
		MOVEMENT_VECTOR.sub(POS);
		float distance = MOVEMENT_VECTOR.len();
		float distanceCovered = 0.0f;

		// Samples every half tile; distance is nonzero because the two ends lie in different
		// tiles.
		float distancePerStep = TileConstants.HALF_SIZE;
		MOVEMENT_VECTOR.scl(1 / distance);
		MOVEMENT_VECTOR.scl(distancePerStep);

		addFireTrailToTile(state, startGridTile, effect);

		// Step along the line and add the trail to each newly entered tile.
		do {
			POS.add(MOVEMENT_VECTOR);
			distanceCovered += distancePerStep;

			if (!startGridTile.contains(POS)) {
				startGridTile = state.currentGrid.findGridTile(POS);
				// A sample outside the grid ends the trail there.
				if (startGridTile == null) {
					return;
				}
				addFireTrailToTile(state, startGridTile, effect);
			}
		} while (distanceCovered < distance && startGridTile != endGridTile);
	}

	private AreaEffect createEffect(State state, Cache cache, Vector2 position) {
		AreaEffect effect = EffectCreators.RANGER_FIRE_TRAIL_AREA_EFFECT_SPARKLE_ORANGE.createAreaEffect(
				state, cache, character, position, FIRE_TRAIL_EFFECT_ACTION);

		// Registered with the effect manager even if addFireTrailToTile later rejects it for every
		// tile.
		state.effectManager.addEffect(effect);
		return effect;
	}

	private void addFireTrailToTile(State state, GridTile currentTile, AreaEffect effect) {
		if (!currentTile.getTileType().isCompatibleForAreaEffects()) {
			return;
		}

		// Make sure an effect with this name doesn't already exist here.
		if (currentTile.getEffectHolder().hasEffectWithSpriteName(effect.getSprite().getName())) {
			return;
		}

		currentTile.getEffectHolder().addEffect(effect);

		Fixture fixture = currentTile.getFixture();
		if (fixture != null && fixture.isBreakable() && !fixture.isBroken()) {
			fixture.breakFixture(state);
		}
	}

} // class FireTrailPositionControllerWrapper
