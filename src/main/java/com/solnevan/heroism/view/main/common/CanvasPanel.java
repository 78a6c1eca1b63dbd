/*
 * Draws the game map and its contents onto a libGDX widget, one layer after another, each frame.
 * The pass order is fixed in renderWorld: tiles, fixtures, entities, fixture overlays, area
 * effects, characters, health bars, effects, info text and direction arrows. Each layer walks the
 * visible tiles or regions with a callback built once in the constructor. The callbacks queue
 * sprites on the RenderManager, and each pass ends with renderAllSprites before the next one
 * changes the batch state. Every drawing method writes into the same scratch vectors and the batch
 * stored by draw, so they are all meant to run on the drawing thread inside draw.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.solnevan.heroism.Game;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.lighting.TileLighting;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.effects.StatusEffect;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.effect.AreaEffect;
import com.solnevan.heroism.model.effect.AttackOverlayEffect;
import com.solnevan.heroism.model.effect.Effect;
import com.solnevan.heroism.model.effect.LightningTravelEffect;
import com.solnevan.heroism.model.effect.StatusEffectSpriteEffect;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.info.InfoText;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoalType;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.main.common.render.RenderManager;

import java.util.List;

/**
 * A fill-parent widget whose draw method renders the whole world view, with an FPS warning, the
 * mini map and a monster count on top.
 */
public class CanvasPanel extends Widget {

	/**
	 * Plain white, set on the batch before most passes so a tint left by an earlier pass does not
	 * carry into the next.
	 */
	private static final Color WHITE = Color.WHITE;

	private State state;
	private ViewContext viewContext;

	/**
	 * The skin's default font, shared by every text drawn here; each text draw sets its colour
	 * first because the colour stays on the font.
	 */
	private BitmapFont font;

	/**
	 * The last FPS value that was formatted, kept with its text so the localised string is rebuilt
	 * only when the value changes.
	 */
	private int displayedFps;
	private String displayedFpsText;

	/**
	 * Same caching as the FPS pair, for the monster count shown in dungeons.
	 */
	private int displayedMonsterCount;
	private String displayedMonsterCountText;

	/**
	 * Assigned at the start of every draw; the callbacks and text drawing read this field, so it
	 * is only valid during draw.
	 */
	private Batch batch;
	private RenderManager renderManager;
	private MiniMapRenderer miniMapRenderer;

	/**
	 * Scratch vectors reused by every render method, which allocates nothing per frame. A caller
	 * must read screenCoordinate right after worldToScreen, because the next call overwrites it.
	 * localCoordinates holds the panel origin in stage coordinates for shape drawing.
	 */
	private Vector2 localCoordinates = new Vector2();
	private Vector2I offsetCoordinate = new Vector2I();
	private Vector2 screenCoordinate = new Vector2();
	private Vector2 worldPosition = new Vector2();

	/**
	 * Set by the entity pass when it meets a quest entity, so that entity is drawn after the
	 * fixture overlays instead of among the other entities; cleared before and after each use.
	 */
	private Entity questEntity = null;

	/**
	 * Per-tile and per-region callbacks, built once in the constructor and reused every frame by
	 * GridInversionOfControl.
	 */
	private GridInversionOfControl.TileCallback renderTilesCallback;
	private GridInversionOfControl.TileCallback renderAreaEffectTilesCallback;
	private GridInversionOfControl.TileCallback renderFixturesCallback;
	private GridInversionOfControl.TileCallback renderOverlayFixturesCallback;
	private GridInversionOfControl.RegionCallback renderBackgroundEntitiesInRegion;
	private GridInversionOfControl.RegionCallback renderEntitiesInRegion;
	private GridInversionOfControl.RegionCallback renderMonsterCharactersInRegion;
	private GridInversionOfControl.RegionCallback renderStatusEffectsInRegion;
	private GridInversionOfControl.RegionCallback renderMonsterCharactersOverlaysInRegion;
	private GridInversionOfControl.RegionCallback renderCharacterHealthBarsInRegion;

	/**
	 * The RenderManager gets this panel as well as the state, and the callbacks are created last
	 * because they capture the projection and the other fields set here.
	 */
	CanvasPanel(State state, ViewContext viewContext) {
		this.state = state;
		this.viewContext = viewContext;

		this.font = viewContext.SKIN.getFont("default");

		this.renderManager = new RenderManager(state, this);
		this.miniMapRenderer = new MiniMapRenderer(state, viewContext);

		createRenderingCallbacks(state);

		// The widget takes its parent's size, so getWidth and getHeight used for layout below
		// follow the parent.
		setFillParent(true);
	}

	/**
	 * Builds every layer callback. The projection is read once here, so the callbacks keep the
	 * projection object that the state held at construction.
	 */
	private void createRenderingCallbacks(State state) {
		Projection projection = state.projection;
		// Background entities are drawn without the quest-entity check that the main entity pass
		// makes.
		renderBackgroundEntitiesInRegion = new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion region) {
				List<Entity> entities = region.getBackgroundEntities();
				int numEntities = entities.size();
				for (int i = 0; i < numEntities; i++) {
					Entity entity = entities.get(i);
					renderEntity(entity);
				}
			}
		};

		renderEntitiesInRegion = new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion region) {
				List<Entity> entities = region.getEntities();
				int numEntities = entities.size();
				for (int i = 0; i < numEntities; i++) {
					Entity entity = entities.get(i);
					// A quest entity is held back rather than drawn. Only the last one visited in
					// a frame survives, because each one found overwrites the field.
					if (entity.isQuestEntity()) {
						questEntity = entity;
					} else {
						renderEntity(entity);
					}
				}
			}
		};
		// Only monsters are drawn by the region walk; party members are drawn separately in
		// renderWorld.
		renderMonsterCharactersInRegion = new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion region) {
				List<GameCharacter> characters = region.getCharacters();
				int numCharacters = characters.size();
				for (int i = 0; i < numCharacters; i++) {
					GameCharacter	character = characters.get(i);
					if (character.isMonster()) {
						renderCharacter(character);
					}
				}
			}
		};

		// Draws the sprite of every status effect on every character in the visible regions, after
		// its flag, the effect and the sprite are checked.
		renderStatusEffectsInRegion = new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion region) {
				List<GameCharacter> characters = region.getCharacters();
				int numCharacters = characters.size();
				for (int i = 0; i < numCharacters; i++) {
					GameCharacter character = characters.get(i);
					List<StatusEffect> statusEffects = character.getStatusEffectComponent().getStatusEffects();
					int numStatusEffects = statusEffects.size();
					for (int j = 0; j < numStatusEffects; j++) {
						StatusEffect statusEffect = statusEffects.get(j);
						// Effects whose sprite is not meant to be rendered are skipped before the
						// null checks below.
						if (!statusEffect.isEffectSpriteRendered()) {
							continue;
						}
						StatusEffectSpriteEffect statusEffectSpriteEffect = statusEffect.getStatusEffectSpriteEffect();
						if (statusEffectSpriteEffect == null || statusEffectSpriteEffect.getSprite() == null) {
							continue;
						}
						Vector2 position = statusEffectSpriteEffect.getPosition();
						// The effect position is treated as the centre of a 16-unit sprite. For a
						// position of (40, 40) the corner becomes (32, 32), and the visibility
						// test uses that corner and size 16.
						worldPosition.set(position.x - 8.0f, position.y - 8.0f);
						if (projection.isVisible(worldPosition, 16)) {
							state.projection.worldToScreen(worldPosition, screenCoordinate);
							renderEffectSprite(statusEffectSpriteEffect, screenCoordinate.x, screenCoordinate.y);
						}
					}
				}
			}
		};

		// Overlays are considered for monsters only here; renderCharacterOverlays then drops every
		// monster except the current target.
		renderMonsterCharactersOverlaysInRegion = new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion region) {
				List<GameCharacter> characters = region.getCharacters();
				int numCharacters = characters.size();
				for (int i = 0; i < numCharacters; i++) {
					GameCharacter	character = characters.get(i);
					if (character.isMonster()) {
						renderCharacterOverlays(character);
					}
				}
			}
		};

		// Runs inside renderCharactersHealthBars while the shape renderer is active, so it must
		// not draw through the batch.
		renderCharacterHealthBarsInRegion = new GridInversionOfControl.RegionCallback() {
			@Override
			public void onRegion(GridRegion region) {
				List<GameCharacter> characters = region.getCharacters();
				int numCharacters = characters.size();
				for (int i = 0; i < numCharacters; i++) {
					GameCharacter	character = characters.get(i);
					GridTile currentTile = character.getPositionComponent().getCurrentTile();
					if (currentTile == null) {
						continue;
					}
					// Minions get a bar only when they are attack candidates; other characters
					// always pass this check.
					if (character.isMinion() && !character.isMinionAttackCandidate()) {
						continue;
					}
					TileLighting tileLighting = currentTile.getLighting();
					// Health bars need the tile to be visible now. Having been seen once is not
					// enough.
					if (!tileLighting.isCurrentlyVisibleToCharacter()) {
						continue;
					}
					renderCharacterHealth(character);
				}
			}
		};

		// Ground tiles are drawn once the tile has ever been seen, not only while it is in view,
		// with the brightness calculated by its TileLighting.
		renderTilesCallback = new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				Sprite sprite = gridTile.getSprite();
				if (sprite == null) {
					return;
				}
				TileLighting tileLighting = gridTile.getLighting();
				if (!tileLighting.isEverVisibleToCharacter()) {
					// This tile has not been seen at all, so don't render it.
					return;
				}
				Vector2I origin = gridTile.getOrigin();
				projection.worldToScreen(origin, screenCoordinate);
				renderManager.renderSprite(
						sprite,
						screenCoordinate.x,
						screenCoordinate.y,
						tileLighting.calculateLighting(state));
			}
		};

		// Area effects draw only on tiles currently visible, lit like the tile below them.
		renderAreaEffectTilesCallback = new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				TileLighting tileLighting = gridTile.getLighting();
				if (!tileLighting.isCurrentlyVisibleToCharacter()) {
					return;
				}
				List<AreaEffect> areaEffects = gridTile.getEffectHolder().getAreaEffects();
				if (areaEffects == null || areaEffects.isEmpty()) {
					return;
				}
				// Every area effect on a tile shares the tile origin, so the screen position is
				// computed once before the loop.
				Vector2I origin = gridTile.getOrigin();
				projection.worldToScreen(origin, screenCoordinate);
				int numAreaEffects = areaEffects.size();
				for (int i = 0; i < numAreaEffects; i++) {
					AreaEffect areaEffect = areaEffects.get(i);
					// Only effects that have started and not yet finished are drawn; null entries
					// in the list are skipped.
					if (areaEffect == null || !areaEffect.isEffectStarted() || areaEffect.isEffectFinished()) {
						continue;
					}
					renderManager.renderSprite(
							areaEffect.getSprite(),
							screenCoordinate.x,
							screenCoordinate.y,
							tileLighting.calculateLighting(state));
				}
			}
		};

		// Fixtures follow the same explored-tile rule as ground tiles.
		renderFixturesCallback = new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				Fixture fixture = gridTile.getFixture();
				if (fixture == null) {
					return;
				}
				TileLighting tileLighting = gridTile.getLighting();
				if (!tileLighting.isEverVisibleToCharacter()) {
					// This tile has not been seen at all, so don't render it.
					return;
				}
				// Offset fixtures are placed with y raised by 16 from the tile origin; copyVector
				// keeps the tile's own origin unchanged.
				if (fixture.isOffset()) {
					offsetCoordinate.copyVector(gridTile.getOrigin());
					offsetCoordinate.y += 16;
					projection.worldToScreen(offsetCoordinate, screenCoordinate);
				} else {
					Vector2I origin = gridTile.getOrigin();
					projection.worldToScreen(origin, screenCoordinate);
				}
				renderManager.renderSprite(
						fixture.getSprite(),
						screenCoordinate.x,
						screenCoordinate.y,
						tileLighting.calculateLighting(state));
			}
		};

		// Second fixture pass, run after the entities: it draws fixture text and quest markers so
		// they appear above the entities.
		renderOverlayFixturesCallback = new GridInversionOfControl.TileCallback() {
			@Override
			public void onTile(GridTile gridTile) {
				Fixture fixture = gridTile.getFixture();
				if (fixture == null) {
					return;
				}
				TileLighting tileLighting = gridTile.getLighting();
				if (!tileLighting.isEverVisibleToCharacter()) {
					// This tile has not been seen at all, so don't render it.
					return;
				}
				// The text is placed at the tile origin plus (16, 12), converted in place in
				// screenCoordinate, so the offset position computed just above is overwritten
				// before use.
				if (fixture.isFixtureTextAvailable()) {
					if (fixture.isOffset()) {
						offsetCoordinate.copyVector(gridTile.getOrigin());
						offsetCoordinate.y += 16;
						projection.worldToScreen(offsetCoordinate, screenCoordinate);
					} else {
						Vector2I origin = gridTile.getOrigin();
						projection.worldToScreen(origin, screenCoordinate);
					}
					font.setColor(fixture.getFixtureTextColor());
					screenCoordinate.set(gridTile.getOrigin().x + 16, gridTile.getOrigin().y + 8 + 4);
					state.projection.worldToScreen(screenCoordinate, screenCoordinate);
					font.draw(batch, fixture.getFixtureText(state), screenCoordinate.x, screenCoordinate.y);
				}

				// Only one marker type applies per fixture; quest fixtures are checked first, then
				// portals, stairs down and quest providers.
				if (fixture.isQuestFixture()) {
					renderQuestFixturePointer(fixture);
				} else if (fixture.isPortalFixture()) {
					if (!state.worldActive) {
						Quest currentDungeonQuest = state.questManager.getCurrentDungeonQuest(state);
						if (currentDungeonQuest != null) {
							Sprite transparentRedXSprite = state.sprites.getSprite("MISC_TRANSPARENT_RED_X");
							renderQuestNotificationSprite(fixture, transparentRedXSprite);
						}
					}
				} else if (fixture.isStairsDownFixture()) {
					if (state.worldActive) {
						if (state.questManager.isQuestGrid(gridTile.getGrid().getGridSeed())) {
							renderQuestFixturePointer(fixture);
						}
					} else {
						Quest currentDungeonQuest = state.questManager.getCurrentDungeonQuest(state);
						if (currentDungeonQuest != null) {
							QuestGoalType goalType = currentDungeonQuest.getGoal().getGoalType();
							// For a clear goal, the stairs show a pointer once the grid's monsters
							// are cleared and a red X until then.
							if (goalType.isClearGoal()) {
								if (gridTile.getGrid().getCleared().isMonstersCleared()) {
									renderQuestFixturePointer(fixture);
								} else {
									Sprite transparentRedXSprite = state.sprites.getSprite("MISC_TRANSPARENT_RED_X");
									renderQuestNotificationSprite(fixture, transparentRedXSprite);
								}
							} else if (goalType.isLocationGoal()) {
								Dungeon dungeon = state.dungeonGrid.getDungeon();
								// For a location goal, the pointer appears only on levels deeper
								// than the dungeon's recorded deepest level, e.g. grid level 4
								// with deepest level 3.
								if (state.dungeonGrid.getGridLevel() > dungeon.getDeepestLevel()) {
									renderQuestFixturePointer(fixture);
								}
							}
						}
					}
				} else if (fixture.isQuestProvider()) {
					if (fixture.isQuestProviderReturnQuest(state)) {
						renderQuestProviderReturnQuestAvailable(fixture);
					} else if (fixture.isQuestProviderQuestAvailable(state)) {
						renderQuestProviderQuestAvailable(fixture);
					}
				}
			}
		};
	}

	/**
	 * Draws a character's action sprite, mirrored by facing direction, when it is on screen and on
	 * a tile currently visible. Boss monsters also get their name.
	 */
	private void renderCharacter(GameCharacter character) {
		Vector2 position = character.getPositionComponent().getPosition();
		Sprite actionSprite = character.getActionSprite();
		// The total scale multiplies sprite and character scales. With 2.0 and 1.5 the scale is
		// 3.0, the offset is 24, and a 16-unit sprite covers 48 units starting 24 left and below
		// the position.
		float scale = actionSprite.getScale() * character.getSpriteScale();
		float offset = 8.0f * scale;
		worldPosition.set(position.x - offset, position.y - offset);
		float imageSize = actionSprite.getSize() * scale;
		if (!state.projection.isVisible(worldPosition, imageSize)) {
			return;
		}
		GridTile currentTile = character.getPositionComponent().getCurrentTile();
		if (currentTile == null) {
			return;
		}
		TileLighting tileLighting = currentTile.getLighting();
		if (!tileLighting.isCurrentlyVisibleToCharacter()) {
			return;
		}
		float lighting = tileLighting.calculateLighting(state);
		state.projection.worldToScreen(worldPosition, screenCoordinate);
		renderManager.renderCharacterSpriteWithDirection(
				actionSprite,
				screenCoordinate.x,
				screenCoordinate.y,
				scale,
				lighting,
				!character.isFacingLeft());

		// The boss name starts at the position plus the scaled offset on x and 4 on y, reusing
		// screenCoordinate after the sprite call has used it.
		if (character.isBossMonster()) {
			font.setColor(DawnBringer.WHITE);
			screenCoordinate.set(position.x + offset, position.y + 4.0f);
			state.projection.worldToScreen(screenCoordinate, screenCoordinate);
			font.draw(batch, character.getMonsterDescription().getMonsterName(state),
					screenCoordinate.x, screenCoordinate.y);
		}
	}

	/**
	 * Monsters get overlays only when they are the player's target and auto attack is off. Party
	 * members always pass this first check.
	 */
	private void renderCharacterOverlays(GameCharacter character) {
		GameCharacter targetCharacter = state.playerCharacter.getTarget().getTargetCharacter();
		if (character.isMonster() && (targetCharacter != character || state.autoAttack.isEnabled())) {
			return;
		}

		Vector2 position = character.getPositionComponent().getPosition();
		Sprite actionSprite = character.getActionSprite();
		float scale = actionSprite.getScale() * character.getSpriteScale();
		float offset = 8.0f * scale;
		worldPosition.set(position.x - offset, position.y - offset);
		float imageSize = actionSprite.getSize() * scale;
		if (!state.projection.isVisible(worldPosition, imageSize)) {
			return;
		}
		GridTile currentTile = character.getPositionComponent().getCurrentTile();
		if (currentTile == null) {
			return;
		}
		TileLighting tileLighting = currentTile.getLighting();
		if (!tileLighting.isCurrentlyVisibleToCharacter()) {
			return;
		}
		float lighting = tileLighting.calculateLighting(state);
		state.projection.worldToScreen(worldPosition, screenCoordinate);
		// Only the targeted character gets the grey outline, scaled by the outline sprite's scale
		// times the character's sprite scale.
		if (targetCharacter == character) {
			Sprite sprite = state.sprites.getSprite("MISC_TRANSPARENT_GREY_OUTLINE");
			float outlineScale = sprite.getScale() * character.getSpriteScale();
			renderManager.renderTextureRegion(sprite.getTextureRegion(), outlineScale, screenCoordinate.x, screenCoordinate.y);
		}
		// Humanoid party members show the misc overlay and then either their running attack
		// overlays or, when none are active, the weapon overlay.
		if (character.isHumanoidPartyMember()) {
			Sprite miscOverlaySprite = character.getMiscOverlaySprite();
			if (miscOverlaySprite != null) {
				renderOverlaySprite(character, miscOverlaySprite, lighting);
			}
			List<AttackOverlayEffect> attackOverlayEffects = character.getAttackOverlayEffects();
			if (attackOverlayEffects != null && !attackOverlayEffects.isEmpty()) {
				renderAttackOverlaySprites(character, lighting);
			} else {
				Sprite weaponOverlaySprite = character.getWeaponOverlaySprite();
				renderOverlaySprite(character, weaponOverlaySprite, lighting);
			}
		}
	}

	/**
	 * Draws a single overlay centred on the character. The offset of 24 times the total scale
	 * centres a 48-unit image, so a scale of 1.0 starts it 24 units left and below the position.
	 */
	private void renderOverlaySprite(GameCharacter character, Sprite sprite, float lighting) {
		if (sprite == null) {
			return;
		}
		Vector2 position = character.getPositionComponent().getPosition();
		float scale = sprite.getScale() * character.getSpriteScale();
		float offset = 24.0f * scale;
		worldPosition.set(position.x - offset, position.y - offset);
		state.projection.worldToScreen(worldPosition, screenCoordinate);
		TextureRegion textureRegion = sprite.getTextureRegion();
		renderManager.renderTextureRegionWithDirection(
				textureRegion,
				scale,
				screenCoordinate.x,
				screenCoordinate.y,
				lighting,
				!character.isFacingLeft());
	}

	/**
	 * Advances and draws the character's attack overlays, removing finished ones from the
	 * character's own list, so this draw pass changes model state.
	 */
	private void renderAttackOverlaySprites(GameCharacter character, float lighting) {
		List<AttackOverlayEffect> attackOverlayEffects = character.getAttackOverlayEffects();
		if (attackOverlayEffects == null || attackOverlayEffects.isEmpty()) {
			return;
		}
		float spriteScale = character.getSpriteScale();
		Vector2 position = character.getPositionComponent().getPosition();
		float offset = 24.0f * spriteScale;
		worldPosition.set(position.x - offset, position.y - offset);
		state.projection.worldToScreen(worldPosition, screenCoordinate);

		boolean facingLeft = character.isFacingLeft();
		// The loop runs backwards so that remove(i) does not shift entries that are still to be
		// visited.
		for (int i = attackOverlayEffects.size() - 1; i >= 0; i--) {
			AttackOverlayEffect attackOverlayEffect = attackOverlayEffects.get(i);
			attackOverlayEffect.updateForFrame(state);
			// updateForFrame runs first, so an effect that finishes on this frame is removed and
			// not drawn.
			if (attackOverlayEffect.isEffectFinished()) {
				attackOverlayEffects.remove(i);
				continue;
			}

			Sprite overlaySprite = attackOverlayEffect.getSprite();
			// The frame is picked from the effect's start time. The screen position uses only the
			// character scale, while the draw size also includes the overlay sprite's scale.
			TextureRegion textureRegion = overlaySprite.getTextureRegion(attackOverlayEffect.getStartTime());
			float scale = overlaySprite.getScale() * spriteScale;
			renderManager.renderTextureRegion(
					textureRegion,
					scale,
					screenCoordinate.x,
					screenCoordinate.y,
					lighting,
					!facingLeft);
		}
	}


	/**
	 * Queues a red dot at the origin of each tile in the character's path; a null path draws
	 * nothing.
	 */
	private void renderPath(GameCharacter character) {
		Sprite dotSprite = state.sprites.getSprite("MISC_TRANSPARENT_DOT_RED");
		List<GridTile> path = character.getPositionComponent().getPath();
		if (path != null) {
			int numNodes = path.size();
			for (int i = 0; i < numNodes; i++) {
				GridTile node = path.get(i);
				Vector2I origin = node.getOrigin();
				state.projection.worldToScreen(origin, screenCoordinate);
				renderManager.renderSprite(
						dotSprite,
						screenCoordinate.x,
						screenCoordinate.y);
			}
		}
	}

	/**
	 * Entities need their tile to be currently visible, and blood and gore are also subject to the
	 * game settings.
	 */
	private void renderEntity(Entity entity) {
		Vector2 position = entity.getPosition();
		if (!state.projection.isVisible(position, entity.getSprite().getSize())) {
			return;
		}

		GridTile entityTile = entity.getTile();
		if (entityTile == null) {
			return;
		}
		TileLighting tileLighting = entityTile.getLighting();
		if (!entityTile.getLighting().isCurrentlyVisibleToCharacter()) {
			return;
		}

		EntityType entityType = entity.getEntityType();
		// Blood and gore entities are hidden when the matching setting is off.
		if (entityType == EntityType.BLOOD && !state.globalState.gameSettings.isBloodVisible()) {
			return;
		}

		if (entityType == EntityType.GORE && !state.globalState.gameSettings.isGoreVisible()) {
			return;
		}

		screenCoordinate.set(position.x - 8.0f, position.y - 8.0f);
		state.projection.worldToScreen(screenCoordinate, screenCoordinate);
		// Background entity types are drawn with tile lighting; all others use the renderSprite
		// call without a lighting value.
		if (entityType.isBackground()) {
			renderManager.renderSprite(
					entity.getSprite(),
					screenCoordinate.x,
					screenCoordinate.y,
					tileLighting.calculateLighting(state));
		} else {
			renderManager.renderSprite(
					entity.getSprite(),
					screenCoordinate.x,
					screenCoordinate.y);
		}

		// Entity text is drawn straight through the font at the position plus (8, 4), so it goes
		// onto the batch ahead of any sprites still queued on the RenderManager.
		if (entity.isEntityTextAvailable()) {
			font.setColor(entity.getEntityTextColor());
			screenCoordinate.set(position.x + 8.0f, position.y + 4.0f);
			state.projection.worldToScreen(screenCoordinate, screenCoordinate);
			font.draw(batch, entity.getEntityText(state), screenCoordinate.x, screenCoordinate.y);
		}
	}

	/**
	 * Draws a down arrow over the quest entity, using the same on-screen and visibility checks as
	 * renderEntity.
	 */
	private void renderQuestEntityPointer(Entity entity) {
		Vector2 position = entity.getPosition();
		if (!state.projection.isVisible(position, entity.getSprite().getSize())) {
			return;
		}

		GridTile entityTile = entity.getTile();
		if (entityTile == null) {
			return;
		}
		if (!entityTile.getLighting().isCurrentlyVisibleToCharacter()) {
			return;
		}

		Sprite sprite = state.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW");
		screenCoordinate.set(position.x - 8.0f, position.y + 4.0f);
		state.projection.worldToScreen(screenCoordinate, screenCoordinate);
		renderManager.renderSprite(
				sprite,
				screenCoordinate.x,
				screenCoordinate.y);
	}

	/**
	 * The fixture marker helpers below differ only in the sprite they pick; all of them place it
	 * through renderQuestNotificationSprite.
	 */
	private void renderQuestFixturePointer(Fixture fixture) {
		Sprite sprite = state.sprites.getSprite("MISC_TRANSPARENT_DOWN_ARROW");
		renderQuestNotificationSprite(fixture, sprite);
	}

	private void renderQuestProviderReturnQuestAvailable(Fixture fixture) {
		Sprite returnQuestSprite = SpriteUtil.getReturnQuestSprite(state);
		renderQuestNotificationSprite(fixture, returnQuestSprite);
	}

	private void renderQuestProviderQuestAvailable(Fixture fixture) {
		Sprite activeQuestSprite = SpriteUtil.getActiveQuestSprite(state);
		renderQuestNotificationSprite(fixture, activeQuestSprite);
	}

	/**
	 * Places a marker with y raised by 16 from the fixture's tile origin. The fixture must have a
	 * tile, or getOrigin fails on null.
	 */
	private void renderQuestNotificationSprite(Fixture fixture, Sprite sprite) {
		GridTile gridTile = fixture.getTile();
		offsetCoordinate.copyVector(gridTile.getOrigin());
		offsetCoordinate.y += 16;
		state.projection.worldToScreen(offsetCoordinate, screenCoordinate);
		renderManager.renderSprite(
				sprite,
				screenCoordinate.x,
				screenCoordinate.y);
	}

	/**
	 * Entry point each frame: stores the batch for the other methods, draws the world and HUD
	 * text, and adds the time spent to the profile counters.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		long renderStart = Game.PROFILE.time();
		super.draw(batch, parentAlpha);
		// The batch must be stored before renderWorld, because the callbacks and font draws read
		// the field and not a parameter.
		this.batch = batch;
		renderManager.setBatch(batch);
		renderWorld();
		renderFps();
		// The mini map is only attempted outside the world map; renderMiniMap checks this again
		// along with its other conditions.
		if (!state.worldActive) {
			long miniMapStart = Game.PROFILE.time();
			renderMiniMap();
			Game.PROFILE.renderMiniMap += (Game.PROFILE.time() - miniMapStart);
		}
		renderMonsterCount();
		Game.PROFILE.renderTotal += (Game.PROFILE.time() - renderStart);
	}

	/**
	 * Draws the mini map in the upper left, 192 scaled units below the top edge. Portrait mode
	 * moves it closer to the left edge, 10 scaled units instead of 64.
	 */
	private void renderMiniMap() {
		if (state.worldActive) {
			return;
		}
		if (!state.globalState.gameSettings.isMiniMapVisible()) {
			return;
		}
		Grid grid = state.playerCharacter.getPositionComponent().getGrid();
		if (grid == null) {
			return;
		}
		// The batch is ended around the mini map so its queued draws are flushed first, and begun
		// again so later HUD text can still draw.
		this.batch.end();
		float x;
		float y;
		if (viewContext.isPortraitOrientation()) {
			x = viewContext.getScaledSize(10);
			y = this.getHeight() - viewContext.getScaledSize(192);
		} else {
			x = viewContext.getScaledSize(64);
			y = this.getHeight() - viewContext.getScaledSize(192);
		}
		miniMapRenderer.renderMiniMap(grid, x, y);
		this.batch.begin();
	}

	/**
	 * Draws an effect's current frame at the given screen position; an effect without a sprite
	 * draws nothing.
	 */
	private void renderEffectSprite(Effect effect, float screenX, float screenY) {
		Sprite sprite = effect.getSprite();
		if (sprite == null) {
			return;
		}

		TextureRegion textureRegion;

		// Directional sprites pick their frame by the effect's direction, and others by the
		// effect's start time.
		if (sprite.isDirectionalSprite()) {
			textureRegion = sprite.getTextureRegion(effect.getSpriteDirection());
		} else {
			textureRegion = sprite.getTextureRegion(effect.getStartTime());
		}

		renderManager.renderTextureRegion(
				textureRegion,
				sprite.getScale(),
				screenX,
				screenY);
	}

	/**
	 * Shows the frame rate only when it drops below 50; at 50 or more the method returns at once.
	 */
	private void renderFps() {
		if (state.currentFps > 49) {
			// If our frame rate is acceptable, do not render the frame rate.
			return;
		}

		float scale = viewContext.getScaleFactor();

		// The text is rebuilt only when it is missing or the rate has changed, e.g. 42 to 41, so a
		// steady rate reuses the cached string.
		if ((displayedFpsText == null) || (displayedFps != state.currentFps)) {
			displayedFps = state.currentFps;
			displayedFpsText = state.lang.format("main_fps", state.currentFps);
		}

		font.setColor(DawnBringer.WHITE);
		font.draw(
				batch,
				displayedFpsText,
				this.getX() + (int) (60f * scale),
				this.getY() + (int) (160f * scale));
	}

	/**
	 * Shows the number of monsters left on the current dungeon grid; it is hidden on the world
	 * map, without a grid, and when the count is 0.
	 */
	private void renderMonsterCount() {
		if (state.worldActive) {
			return;
		}

		Grid grid = state.playerCharacter.getPositionComponent().getGrid();
		if (grid == null) {
			return;
		}
		int monsterCount = grid.getMonsterCount();
		if (monsterCount == 0) {
			// No monsters to count, so just don't render it.
			return;
		}

		// Same caching rule as the FPS text: the string is formatted again only when the count
		// changes.
		if ((displayedMonsterCountText == null) || (displayedMonsterCount != monsterCount)) {
			displayedMonsterCount = monsterCount;
			displayedMonsterCountText = state.lang.format("monster_count", monsterCount);
		}

		float scale = viewContext.getScaleFactor();
		font.setColor(DawnBringer.WHITE);
		font.draw(
				batch,
				displayedMonsterCountText,
				this.getX() + (int) (70f * scale),
				this.getY() + (int) (90f * scale));
	}

	/**
	 * The ordered layer passes for one frame. A later pass draws over an earlier one, so moving a
	 * pass changes what covers what.
	 */
	private void renderWorld() {
		batch.setColor(WHITE);
		// Tiles are drawn with blending off, so the ground layer replaces whatever is behind it.
		// Blending is turned back on before any transparent layer.
		batch.disableBlending();

		// Render grid tiles.
		long renderTilesStart = Game.PROFILE.time();
		GridInversionOfControl.allVisibleTiles(state.currentGrid, state.projection, renderTilesCallback);
		renderManager.renderAllSprites();
		Game.PROFILE.renderTiles += (Game.PROFILE.time() - renderTilesStart);
		batch.enableBlending();

		// Render fixtures.
		long renderTopFixturesStart = Game.PROFILE.time();
		GridInversionOfControl.allVisibleTiles(state.currentGrid, state.projection, renderFixturesCallback);
		renderManager.renderAllSprites();
		Game.PROFILE.renderFixtures += (Game.PROFILE.time() - renderTopFixturesStart);

		// Cleared before the entity pass so a quest entity from an earlier frame is never drawn
		// again.
		questEntity = null;
		// Render entities.
		long renderEntitiesStart = Game.PROFILE.time();
		batch.setColor(WHITE);
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, renderBackgroundEntitiesInRegion);
		renderManager.renderAllSprites();
		batch.setColor(WHITE);
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, renderEntitiesInRegion);
		renderManager.renderAllSprites();

		// Render fixtures overlays.
		long renderOverlayFixturesStart = Game.PROFILE.time();
		batch.setColor(DawnBringer.WHITE);
		GridInversionOfControl.allVisibleTiles(state.currentGrid, state.projection, renderOverlayFixturesCallback);
		renderManager.renderAllSprites();
		Game.PROFILE.renderFixtures += (Game.PROFILE.time() - renderOverlayFixturesStart);

		// The held-back quest entity and its arrow are drawn now, above the fixture overlays, and
		// flushed before the field is cleared.
		if (questEntity != null) {
			renderEntity(questEntity);
			renderQuestEntityPointer(questEntity);
			renderManager.renderAllSprites();
			questEntity = null;
		}

		Game.PROFILE.renderEntities += (Game.PROFILE.time() - renderEntitiesStart);

		// Render grid tile area effects.
		long renderAreaEffectsStart = Game.PROFILE.time();
		// Area effects come after entities and before characters, so characters stand on top of
		// them.
		renderAreaSpecialEffects();
		renderManager.renderAllSprites();
		Game.PROFILE.renderEffects += (Game.PROFILE.time() - renderAreaEffectsStart);

		// Render characters.
		long renderCharactersStart = Game.PROFILE.time();
		// Monsters are drawn first, then party members from the last index down to 0, so the
		// member at index 0 is drawn last and appears on top.
		batch.setColor(WHITE);
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, renderMonsterCharactersInRegion);
		List<GameCharacter> partyMembers = state.party.getAllPartyMembers();
		int numPartyMembers = partyMembers.size();
		for (int i = numPartyMembers - 1; i >= 0; i--) {
			GameCharacter partyMember = partyMembers.get(i);
			renderCharacter(partyMember);
		}
		renderManager.renderAllSprites();

		batch.setColor(WHITE);
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, renderMonsterCharactersOverlaysInRegion);
		for (int i = numPartyMembers - 1; i >= 0; i--) {
			GameCharacter partyMember = partyMembers.get(i);
			renderCharacterOverlays(partyMember);
		}
		renderManager.renderAllSprites();
		Game.PROFILE.renderCharacters += (Game.PROFILE.time() - renderCharactersStart);

		// Health bars are drawn after all character sprites and overlays, so no sprite covers a
		// bar.
		long renderHealthBarsStart = Game.PROFILE.time();
		renderCharactersHealthBars();
		Game.PROFILE.renderHealthBars += Game.PROFILE.time() - renderHealthBarsStart;

		// Sprite and lightning effects are followed by status effect sprites, all above the health
		// bars.
		long renderEffectsStart = Game.PROFILE.time();
		renderSpecialEffects();
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, renderStatusEffectsInRegion);
		renderManager.renderAllSprites();
		Game.PROFILE.renderEffects += (Game.PROFILE.time() - renderEffectsStart);

		// Render info text.
		if (state.globalState.gameSettings.isInfoTextVisible()) {
			long renderTextStart = Game.PROFILE.time();
			renderInfoText();
			Game.PROFILE.renderText += (Game.PROFILE.time() - renderTextStart);
		}

		if (state.globalState.gameSettings.isPanArrowsVisible() && state.selection.isDirectionSelection()) {
			renderDirectionArrows();
		}
	}

	/**
	 * Draws five pan arrows around the selection origin. A screen scale factor of 1.5 gives scale
	 * 3, a centring offset of 24 and a spacing of 48, so the left arrow starts 48 units left of
	 * the centre arrow.
	 */
	private void renderDirectionArrows() {
		Vector2 originScreenCoordinate = state.selection.getDirectionOriginScreenCoordinate();
		float screenScaleFactor = state.projection.getScreenScaleFactor();
		float scale = 2.0f * screenScaleFactor;
		float scaledOffsetX = 8.0f * scale;
		float scaledOffsetY = 8.0f * scale;
		float scaledPanAmount = 16.0f * scale;
		float startX = originScreenCoordinate.x - scaledOffsetX;
		// The Y axis is flipped relative to the batch's coordinates.
		float startY = getHeight() - originScreenCoordinate.y - scaledOffsetY;

		Sprite directionLeftSprite = state.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_LEFT");
		Sprite directionRightSprite = state.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_RIGHT");
		Sprite directionUpSprite = state.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_UP");
		Sprite directionDownSprite = state.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_DOWN");
		Sprite directionCenterSprite = state.sprites.getSprite("MISC_TRANSPARENT_ARROW_OUTLINE_CENTER");

		TextureRegion directionLeft = directionLeftSprite.getTextureRegion();
		TextureRegion directionRight = directionRightSprite.getTextureRegion();
		TextureRegion directionUp = directionUpSprite.getTextureRegion();
		TextureRegion directionDown = directionDownSprite.getTextureRegion();
		TextureRegion directionCenter = directionCenterSprite.getTextureRegion();

		// All five arrows use the left arrow's region size for width and height.
		float width = directionLeft.getRegionWidth() * scale;
		float height = directionLeft.getRegionHeight() * scale;

		batch.draw(directionLeft, startX - scaledPanAmount, startY, width, height);
		batch.draw(directionRight, startX + scaledPanAmount, startY, width, height);
		batch.draw(directionUp, startX, startY + scaledPanAmount, width, height);
		batch.draw(directionDown, startX, startY - scaledPanAmount, width, height);
		batch.draw(directionCenter, startX, startY, width, height);
	}

	/**
	 * Sprite effects are drawn before lightning, so the lightning lines appear above them.
	 */
	private void renderSpecialEffects() {
		renderSpriteEffects();
		renderLightningEffects();
	}

	/**
	 * The whole tile walk is skipped when the effect manager holds no area effects.
	 */
	private void renderAreaSpecialEffects() {
		if (!state.effectManager.getAreaEffects().isEmpty()) {
			batch.setColor(Color.WHITE);
			GridInversionOfControl.allVisibleTiles(state.currentGrid, state.projection, renderAreaEffectTilesCallback);
		}
	}


	/**
	 * Draws each sprite effect, centred as a 16-unit sprite, when that area is on screen; effects
	 * without a sprite are skipped.
	 */
	private void renderSpriteEffects() {
		List<Effect> spriteEffects = state.effectManager.getSpriteEffects();
		if (spriteEffects.isEmpty()) {
			return;
		}
		Projection projection = state.projection;
		int numEffects = spriteEffects.size();
		for (int i = 0; i < numEffects; i++) {
			Effect effect = spriteEffects.get(i);
			if (effect.getSprite() == null) {
				continue;
			}
			Vector2 position = effect.getPosition();
			worldPosition.set(position.x - 8.0f, position.y - 8.0f);
			if (projection.isVisible(worldPosition, 16)) {
				state.projection.worldToScreen(worldPosition, screenCoordinate);
				renderEffectSprite(effect, screenCoordinate.x, screenCoordinate.y);
			}
		}
	}

	/**
	 * Draws lightning as lines through the shape renderer, which uses the batch's projection so
	 * both share the same space.
	 */
	private void renderLightningEffects() {
		List<Effect> lightningEffects = state.effectManager.getLightningEffects();
		if (lightningEffects.isEmpty()) {
			return;
		}

		// The batch is ended so its draws are flushed before the lines, and begun again afterwards
		// for the later text passes.
		this.batch.end();

		viewContext.shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());

		// The panel's (0, 0) is converted to stage coordinates; drawLightningSegment adds this
		// offset because the shape renderer draws in stage space.
		localCoordinates.set(0.0f, 0.0f);
		localToStageCoordinates(localCoordinates);

		int numEffects = lightningEffects.size();
		for (int i = 0; i < numEffects; i++) {
			Effect effect = lightningEffects.get(i);
			renderLightningEffect(effect);
		}

		this.batch.begin();
	}

	private void renderLightningEffect(Effect effect) {
		// Every entry in the lightning list must be a LightningTravelEffect, or this cast throws
		// ClassCastException.
		LightningTravelEffect lightningTravelEffect = (LightningTravelEffect) effect;
		List<Vector2> coordinates = lightningTravelEffect.getCoordinates();
		if (coordinates.isEmpty()) {
			return;
		}

		viewContext.shapeRenderer.setColor(lightningTravelEffect.getLightningColor());

		worldPosition.set(coordinates.get(0));
		state.projection.worldToScreen(worldPosition, screenCoordinate);
		float x1 = screenCoordinate.x;
		float y1 = screenCoordinate.y;

		int numCoordinates = coordinates.size();
		// Joins consecutive points with segments, so n points make n-1 segments and a single point
		// draws nothing.
		for (int i = 1; i < numCoordinates; i++) {
			worldPosition.set(coordinates.get(i));
			state.projection.worldToScreen(worldPosition, screenCoordinate);
			float x2 = screenCoordinate.x;
			float y2 = screenCoordinate.y;

			drawLightningSegment(x1, y1, x2, y2);

			x1 = x2;
			y1 = y2;
		}
	}

	/**
	 * Draws one segment in its own begin/end pair on the shape renderer.
	 */
	private void drawLightningSegment(float x1, float y1, float x2, float y2) {
		int size = viewContext.getScaledSize(4);
		// When the scaled thickness is 1 or less, a plain line is used; otherwise a filled
		// rectangle line of that width is drawn.
		if (size <= 1) {
			viewContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			viewContext.shapeRenderer.line(localCoordinates.x + x1, localCoordinates.y + y1, localCoordinates.x + x2, localCoordinates.y + y2);
			viewContext.shapeRenderer.end();
		} else {
			viewContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			viewContext.shapeRenderer.rectLine(localCoordinates.x + x1, localCoordinates.y + y1, localCoordinates.x + x2, localCoordinates.y + y2, size);
			viewContext.shapeRenderer.end();
		}
	}

	/**
	 * Draws each info text at its offset from the panel origin, skipping items outside the panel
	 * bounds.
	 */
	private void renderInfoText() {
		List<InfoText> infoText = state.infoTextProcessor.getInfoText();
		if (infoText.isEmpty()) {
			return;
		}

		int panelX = (int) this.getX();
		int panelY = (int) this.getY();
		float panelWidth = this.getWidth();
		float panelHeight = this.getHeight();

		int numTextItems = infoText.size();
		for (int i = 0; i < numTextItems; i++) {
			InfoText textItem = infoText.get(i);
			int textItemX = panelX + textItem.getTextX();
			int textItemY = panelY + textItem.getTextY();
			// Skip text items that lie outside the canvas panel.
			if (textItemX < panelX) {
				continue;
			}
			// With a panel width of 800, an offset of 800 is still drawn and 801 is skipped;
			// negative offsets fail the first check.
			if (textItemX > panelX + panelWidth) {
				continue;
			}
			if (textItemY < panelY) {
				continue;
			}
			if (textItemY > panelY + panelHeight) {
				continue;
			}
			font.setColor(textItem.getTextColor());
			font.draw(this.batch, textItem.getText(), textItemX, textItemY);
		}
		// Resets the batch colour after the text pass.
		batch.setColor(WHITE);
	}

	/**
	 * Draws all visible health bars in one filled shape-renderer block.
	 */
	private void renderCharactersHealthBars() {
		// The batch is ended first so the sprites drawn so far are flushed before the bars go on
		// top, and begun again at the end.
		this.batch.end();

		viewContext.shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		viewContext.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		// The panel's stage offset is set before the walk because renderHealthBar adds it to every
		// rectangle.
		localCoordinates.set(0.0f, 0.0f);
		localToStageCoordinates(localCoordinates);

		batch.setColor(WHITE);
		GridInversionOfControl.allVisibleRegions(state.currentGrid, state.projection, renderCharacterHealthBarsInRegion);

		viewContext.shapeRenderer.end();
		this.batch.begin();
	}

	/**
	 * Draws a bar above a living character only when its health is below its maximum.
	 */
	private void renderCharacterHealth(GameCharacter character) {
		if (character.isDead()) {
			return;
		}

		// The bar size follows the zoom: at zoom 2 it is 16 by 12, cast to whole pixels.
		int healthBarWidth = (int) (8.0f * state.projection.getZoom());
		int healthBarHeight = (int) (6.0f * state.projection.getZoom());

		Vector2 position = character.getPositionComponent().getPosition();
		worldPosition.set(position.x - 4.0f, position.y + 8.0f);
		state.projection.worldToScreen(worldPosition, screenCoordinate);
		int healthBarX = (int) (screenCoordinate.x);
		int healthBarY = (int) (screenCoordinate.y);

		CharacteristicsComponent characteristics = character.getCharacteristicsComponent();
		int health = characteristics.getHealth();
		int maxHealth = characteristics.getMaxHealthComponent().getMaxHealth(state, character);
		// A white bar at full width goes down first, then a red bar whose width matches the
		// remaining share. With 30 of 40 health at width 16, the red part is (int)(16 * 0.75) =
		// 12.
		if (health < maxHealth) {
			renderHealthBar(healthBarX, healthBarY, healthBarWidth, healthBarHeight, Color.WHITE);
			float remainingHealth = (float) health / (float) maxHealth;
			int remainingHealthWidth = (int) (healthBarWidth * remainingHealth);
			renderHealthBar(healthBarX, healthBarY, remainingHealthWidth, healthBarHeight, DawnBringer.RED);
		}
	}

	/**
	 * Adds one filled rectangle in the shape renderer's current block, shifted by the panel's
	 * stage offset; it must be called between begin and end.
	 */
	private void renderHealthBar(int x, int y, int width, int height, Color color) {
		viewContext.shapeRenderer.setColor(color);
		viewContext.shapeRenderer.rect(localCoordinates.x + x, localCoordinates.y + y, width, height);
	}

}
