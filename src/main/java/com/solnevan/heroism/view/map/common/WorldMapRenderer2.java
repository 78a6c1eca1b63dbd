/*
 * Draws the world map into a batch in a fixed back-to-front order. First come the zone tiles of
 * every visible grid and then discovered features, with a selection outline when one is selected.
 * Next comes the town with its quest marker and label, then the markers of active quest goals, and
 * the player's icon is drawn last, on top. The projection does visibility tests and the
 * world-to-screen conversion. Every draw goes through renderTextureRegion, which culls against the
 * size set by setMapSize, so that must be called before renderMap. The batch field and the scratch
 * vectors are shared by all methods and are only valid within one renderMap call.
 */
package com.solnevan.heroism.view.map.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.Projection;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridGroup;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.model.quest.QuestGoal;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

class WorldMapRenderer2 {

  /**
   * In world units, used only to offset the selection outline from the feature position.
   */
  private static final int SELECTED_FEATURE_SPRITE_SIZE = 256;
  /**
   * Floor spritesheet names used for zone tiles; renderGridZones picks one per grid.
   */
  private static final String LOADED_ZONE_SPRITE_NAME = "GRASS2_C";
  private static final String UNLOADED_ZONE_SPRITE_NAME = "GRASS4_C";
  private static final String LOCKED_GRID_SPRITE_NAME = "ROCK3_C";
  private static final int FEATURE_SPRITE_SIZE = 256;
  /**
   * 128 world units, the centring offset for a town drawn at the base size.
   */
  private static final int HALF_FEATURE_SPRITE_SIZE = FEATURE_SPRITE_SIZE / 2;
  private static final int FEATURE_SPRITE_SCALE_MULTIPLIER = 1;

  private State state;
  private ViewContext viewContext;
  private Projection worldMapProjection;

  private MapScreen mapScreen;

  /**
   * Stored by renderMap because the grid callbacks receive only a Grid.
   */
  private Batch batch;
  private float mapWidth;
  private float mapHeight;

  private Vector2 characterPosition = new Vector2();
  /**
   * Overwritten by every world-to-screen conversion, including the one inside renderFeatureLabel.
   */
  private Vector2 screenCoordinate = new Vector2();

  /**
   * Set by renderGridFeature when the town's grid is visible, or by findTownGrid when renderTown
   * needs it. Once set it is kept for later frames.
   */
  private Grid townGrid;

  private final Vector2I zoneOrigin = new Vector2I();
  private Vector2 worldPosition = new Vector2();
  /**
   * Callbacks are created once and reused every frame.
   */
  private GridInversionOfControl.GridCallback renderZonesInGridCallback = new GridInversionOfControl.GridCallback() {
    @Override
    public void onGrid(Grid grid) {
      renderGridZones(grid);
    }
  };

  private GridInversionOfControl.GridCallback renderFeaturesGridCallback = new GridInversionOfControl.GridCallback() {
    @Override
    public void onGrid(Grid grid) {
      renderGridFeature(grid);
    }
  };

  WorldMapRenderer2(State state, ViewContext viewContext, WorldMapProjection worldMapProjection, MapScreen mapScreen) {
    this.state = state;
    this.viewContext = viewContext;
    this.worldMapProjection = worldMapProjection;
    this.mapScreen = mapScreen;
  }

  void setMapSize(float mapWidth, float mapHeight) {
    this.mapWidth = mapWidth;
    this.mapHeight = mapHeight;
  }

  private void renderGridZones(Grid grid) {
    GridSettings gridSettings = grid.getGridSettings();
    Sprite zoneSprite;
    GridMapSummary gridMapSummary = grid.getGridMapSummary();
    // Sprite priority is locked first, then visited, then not yet visited. One sprite is used for
    // every zone in the grid.
    if (!grid.isOverlandGridUnlocked(state)) {
      zoneSprite = state.sprites.floorSpritesheet.getSprite(LOCKED_GRID_SPRITE_NAME);
    }
    else if (gridMapSummary != null && gridMapSummary.isVisited()) {
      zoneSprite = state.sprites.floorSpritesheet.getSprite(LOADED_ZONE_SPRITE_NAME);
    }
    else {
      zoneSprite = state.sprites.floorSpritesheet.getSprite(UNLOADED_ZONE_SPRITE_NAME);
    }

    TextureRegion zoneSpriteRegion = zoneSprite.getTextureRegion();
    float zoneScale = zoneSprite.getScale() * WorldMapProjection.WORLD_MAP_SCALE;

    Vector2I gridOrigin = grid.getOrigin();
    for (int j = 0; j < gridSettings.numZoneColsInGrid; j++) {
      for (int k = 0; k < gridSettings.numZoneRowsInGrid; k++) {
        // Zone corners step by the zone pixel size. With grid origin (1000, 2000), 64×64 zones,
        // j=2 and k=1, the corner is (1128, 2064).
        zoneOrigin.setVectorXY(gridOrigin.x + (j * gridSettings.zonePixelWidth), gridOrigin.y + (k * gridSettings.zonePixelHeight));
        // Visibility is tested per zone, so tiles off the view skip the conversion and the draw.
        if (worldMapProjection.isVisible(zoneOrigin, gridSettings.zonePixelWidth)) {
          worldMapProjection.worldToScreen(zoneOrigin, screenCoordinate);
          renderTextureRegion(batch, zoneSpriteRegion, zoneScale, screenCoordinate.x, screenCoordinate.y);
        }
      }
    }
  }

  private void renderGridFeature(Grid grid) {
    GridMapSummary gridMapSummary = grid.getGridMapSummary();
    if (gridMapSummary == null) {
      return;
    }

    MapFeature mapFeature = gridMapSummary.getMapFeature();
    // Features that have not been discovered are not drawn, and neither is their selection
    // outline.
    if (mapFeature == null || !mapFeature.isDiscovered()) {
      return;
    }

    Vector2I mapFeaturePosition = mapFeature.getPosition();
    MapFeatureType featureType = mapFeature.getFeatureType();

    int scaleFactor;
    if (featureType == MapFeatureType.CASTLE) {
      // Castles are rendered at twice the size of other features.
      scaleFactor = 2;
    }
    else {
      scaleFactor = FEATURE_SPRITE_SCALE_MULTIPLIER;
    }
    // The corner is moved back by half the drawn size so the sprite centres on the feature. A
    // castle at (5000, 3000) spans 512 units with its corner at (4744, 2744); other features span
    // 256 units with the corner at (4872, 2872).
    worldPosition.set(
          mapFeaturePosition.x - ((scaleFactor * FEATURE_SPRITE_SIZE) / 2),
          mapFeaturePosition.y - ((scaleFactor * FEATURE_SPRITE_SIZE) / 2));
    // Culled here, before the town is recorded, so a town off the view leaves townGrid unchanged.
    if (!worldMapProjection.isVisible(worldPosition, scaleFactor * FEATURE_SPRITE_SIZE)) {
      return;
    }

    if (featureType == MapFeatureType.TOWN) {
      // The town is drawn later by renderTown, above all other features.
      townGrid = grid;
      if (mapScreen.getSelectedMapFeature() == mapFeature) {
        renderSelectedFeature(mapFeaturePosition, scaleFactor);
      }
    }
    else {
      // Non-town features are rendered as they are encountered.
      Sprite featureSprite = featureType.getSprite(state);
      float spriteScale = scaleFactor * featureSprite.getScale() * WorldMapProjection.WORLD_MAP_SCALE;
      // worldPosition still holds the centred corner computed above.
      worldMapProjection.worldToScreen(worldPosition, screenCoordinate);
      renderTextureRegion(batch, featureSprite.getTextureRegion(), spriteScale, screenCoordinate.x, screenCoordinate.y);
      if (mapScreen.getSelectedMapFeature() == mapFeature) {
        renderSelectedFeature(mapFeaturePosition, scaleFactor);
      }
    }
  }

  /**
   * Draws the selection outline around a feature. It overwrites worldPosition and
   * screenCoordinate, which is why callers invoke it only after their own draw.
   */
  private void renderSelectedFeature(Vector2I mapFeaturePosition, int scaleFactor) {
    Sprite selectedFeatureSprite = state.sprites.getSprite("MISC_TRANSPARENT_GREY_OUTLINE");
    float spriteScale = scaleFactor * selectedFeatureSprite.getScale() * WorldMapProjection.WORLD_MAP_SCALE;

    // Render the selection indicator at twice the size of the feature icon.
    spriteScale *= 2;
    // The corner is offset by the full base size times scaleFactor. With scale 1 at (5000, 3000),
    // the corner is (4744, 2744).
    worldPosition.set(
          mapFeaturePosition.x - (scaleFactor * SELECTED_FEATURE_SPRITE_SIZE),
          mapFeaturePosition.y - (scaleFactor * SELECTED_FEATURE_SPRITE_SIZE));

    worldMapProjection.worldToScreen(worldPosition, screenCoordinate);
    renderTextureRegion(batch, selectedFeatureSprite.getTextureRegion(), spriteScale, screenCoordinate.x, screenCoordinate.y);
  }

  /**
   * Draws a region with its lower-left corner at screen point x, y and a size of region pixels ×
   * zoom × scale. A 16 px region with scale 16 at zoom 0.06 is drawn 15.36 px wide. Nothing is
   * drawn if the region is null or falls wholly outside 0 to mapWidth and 0 to mapHeight.
   */
  private void renderTextureRegion(Batch batch, TextureRegion textureRegion, float scale, float x, float y) {
    if (textureRegion == null) {
      return;
    }

    // Checked before the size is computed, since the right and top edges need only the corner.
    if (x > mapWidth || y > mapHeight) {
      return;
    }

    float zoomedScale = worldMapProjection.getZoom() * scale;
    float scaledWidth = textureRegion.getRegionWidth() * zoomedScale;
    float scaledHeight = textureRegion.getRegionHeight() * zoomedScale;

    if (x + scaledWidth < 0 || y + scaledHeight < 0) {
      return;
    }

    batch.draw(textureRegion, x, y, scaledWidth, scaledHeight);
  }

  /**
   * The order of the calls below sets the layering: anything drawn later covers what was drawn
   * earlier.
   */
  void renderMap(Batch batch) {
    this.batch = batch;

    // All grids get their zone tiles before any feature is drawn, so no feature can be covered by
    // a neighbouring grid's tiles.
    GridInversionOfControl.allVisibleGrids(state.worldGrid, worldMapProjection, renderZonesInGridCallback);
    GridInversionOfControl.allVisibleGrids(state.worldGrid, worldMapProjection, renderFeaturesGridCallback);

    renderTown();
    renderQuestLocations();

    PositionComponent positionComponent = state.playerCharacter.getPositionComponent();
    characterPosition.set(positionComponent.getWorldPositionX(), positionComponent.getWorldPositionY());
    Sprite characterSprite = state.playerCharacter.getIconSprite();

    float spriteScale = FEATURE_SPRITE_SCALE_MULTIPLIER * characterSprite.getScale() * WorldMapProjection.WORLD_MAP_SCALE;
    TextureRegion characterSpriteIcon = characterSprite.getTextureRegion();
    float characterScaledWidth = characterSpriteIcon.getRegionWidth() * worldMapProjection.getZoom() * spriteScale;
    float characterScaledHeight = characterSpriteIcon.getRegionHeight() * worldMapProjection.getZoom() * spriteScale;
    worldMapProjection.worldToScreen(characterPosition, screenCoordinate);
    // The icon's screen position is clamped by the projection using its scaled size before the
    // culling draw.
    worldMapProjection.clampToScreen(screenCoordinate, characterScaledWidth, characterScaledHeight);
    renderTextureRegion(batch, characterSpriteIcon, spriteScale, screenCoordinate.x, screenCoordinate.y);
  }

  /**
   * Scans every grid of every group in order and returns the first grid whose map feature is a
   * town, or null. Unlike renderGridFeature, it does not check whether the feature is discovered.
   */
  private Grid findTownGrid() {
    List<GridGroup> gridGroups = state.worldGrid.getGroups();
    int numGridGroups = gridGroups.size();
    for (int i = 0; i < numGridGroups; i++) {
      List<Grid> grids = gridGroups.get(i).getGrids();
      int numGrids = grids.size();
      for (int j = 0; j < numGrids; j++) {
        Grid grid = grids.get(j);
        GridMapSummary gridMapSummary = grid.getGridMapSummary();
        if (gridMapSummary != null) {
          MapFeature mapFeature = gridMapSummary.getMapFeature();
          if (mapFeature != null && mapFeature.getFeatureType() == MapFeatureType.TOWN) {
            return grid;
          }
        }
      }
    }
    return null;
  }

  /**
   * Draws a marker for each active quest whose marker is visible and whose goal is a location with
   * an assigned map feature inside a known grid. The marker's corner sits on the feature position.
   * The title label is drawn only when the goal's grid is visible.
   */
  private void renderQuestLocations() {
    List<Quest> questList = state.questManager.getActiveQuests();
    int numQuests = questList.size();
    if (numQuests == 0) {
      return;
    }

    for (int i = 0; i < numQuests; i++) {
      Quest quest = questList.get(i);
      if (!quest.isMarkerVisible()) {
        continue;
      }

      QuestGoal goal = quest.getGoal();
      if (!goal.isLocationGoal()) {
        // The goal is not location-based. There is no location to display on the map.
        continue;
      }

      GridMapSummary goalMapSummary = goal.getMapSummary();
      if (goalMapSummary == null) {
        // The goal has no map summary.
        continue;
      }

      MapFeature geographicObject = goalMapSummary.getAssignedMapFeature();
      if (geographicObject == null) {
        // No map feature is assigned to the goal location.
        continue;
      }

      Vector2I locationPosition = geographicObject.getPosition();
      Grid locationGrid = state.worldGrid.findGridContaining(locationPosition);
      if (locationGrid == null) {
        continue;
      }

      Sprite questSprite = goal.getSprite();
      TextureRegion spriteTextureRegion = questSprite.getTextureRegion();
      float spriteScale = FEATURE_SPRITE_SCALE_MULTIPLIER * questSprite.getScale() * WorldMapProjection.WORLD_MAP_SCALE;
      float spriteWidth = spriteTextureRegion.getRegionWidth() * worldMapProjection.getZoom() * spriteScale;
      float spriteHeight = spriteTextureRegion.getRegionHeight() * worldMapProjection.getZoom() * spriteScale;

      worldMapProjection.worldToScreen(locationPosition, screenCoordinate);
      // The position is clamped with the marker's scaled size before the draw.
      worldMapProjection.clampToScreen(screenCoordinate, spriteWidth, spriteHeight);

      renderTextureRegion(batch, spriteTextureRegion, spriteScale, screenCoordinate.x, screenCoordinate.y);
      if (worldMapProjection.isVisible(locationGrid)) {
        // The label sits 0.15 × 256 = 38.4 world units below the feature position.
        renderFeatureLabel(locationPosition, quest.getGoal().getTitle(state), DawnBringer.WHITE, 0, -0.15f);
      }
    }
  }

  private void renderTown() {
	  if (townGrid == null) {
      // Falls back to a search when no visible town was found during the feature pass.
      townGrid = findTownGrid();
    }
    if (townGrid == null) {
      return;
    }

    GridMapSummary townMapSummary = townGrid.getGridMapSummary();
    if (townMapSummary == null) {
      return;
    }

    MapFeature townFeature = townMapSummary.getMapFeature();
    if (townFeature == null) {
      return;
    }

    Vector2I mapFeaturePosition = townFeature.getPosition();
    Sprite townSprite = townFeature.getFeatureType().getSprite(state);
    TextureRegion townTextureRegion = townSprite.getTextureRegion();
    // The town always uses the base scale, so it is centred with a 128-unit offset.
    float spriteScale = FEATURE_SPRITE_SCALE_MULTIPLIER * townSprite.getScale() * WorldMapProjection.WORLD_MAP_SCALE;
    float spriteWidth = townTextureRegion.getRegionWidth() * worldMapProjection.getZoom() * spriteScale;
    float spriteHeight = townTextureRegion.getRegionHeight() * worldMapProjection.getZoom() * spriteScale;

    worldPosition.set(mapFeaturePosition.x - HALF_FEATURE_SPRITE_SIZE, mapFeaturePosition.y - HALF_FEATURE_SPRITE_SIZE);

    worldMapProjection.worldToScreen(worldPosition, screenCoordinate);
    worldMapProjection.clampToScreen(screenCoordinate, spriteWidth, spriteHeight);

    renderTextureRegion(batch, townTextureRegion, spriteScale, screenCoordinate.x, screenCoordinate.y);

    // A return quest marker takes priority, so at most one quest marker is drawn over the town.
    if (isReturnQuestAvailable()) {
      Sprite returnQuestSprite = SpriteUtil.getReturnQuestSprite(state);
      renderTextureRegion(batch, returnQuestSprite.getTextureRegion(), spriteScale, screenCoordinate.x, screenCoordinate.y);
    }
    else if (isQuestAvailable()) {
      Sprite activeQuestSprite = SpriteUtil.getActiveQuestSprite(state);
      renderTextureRegion(batch, activeQuestSprite.getTextureRegion(), spriteScale, screenCoordinate.x, screenCoordinate.y);
    }

    if (worldMapProjection.isVisible(townGrid)) {
      // The label sits 0.25 × 256 = 64 world units below the town position.
      renderFeatureLabel(mapFeaturePosition, state.lang.get("map_view_town"), DawnBringer.BLACK, 0, -0.25f);
    }
  }

  private boolean isReturnQuestAvailable() {
    // Returns true if any of the quest providers has a return quest available.
    for (int i = 0; i < state.questProviders.length; i++) {
      if (state.questProviders[i].isReturnQuestAvailable()) {
        return true;
      }
    }
    return false;
  }

  private boolean isQuestAvailable() {
    // Returns true if any of the quest providers has a quest available.
    for (int i = 0; i < state.questProviders.length; i++) {
      if (state.questProviders[i].isQuestAvailable()) {
        return true;
      }
    }
    return false;
  }

  /**
   * The offsets are fractions of FEATURE_SPRITE_SIZE in world units. screenCoordinate is converted
   * in place, and the font colour set here stays on the shared skin font after the call.
   */
  private void renderFeatureLabel(Vector2I featurePosition, String labelText, Color textColor, float xOffsetPct, float yOffsetPct) {
    screenCoordinate.set(featurePosition.x + (xOffsetPct * FEATURE_SPRITE_SIZE), featurePosition.y + (yOffsetPct * FEATURE_SPRITE_SIZE));
    worldMapProjection.worldToScreen(screenCoordinate, screenCoordinate);

    BitmapFont font = viewContext.SKIN.getFont("default");
    font.setColor(textColor);
    font.draw(batch, labelText, screenCoordinate.x, screenCoordinate.y);
  }
}
