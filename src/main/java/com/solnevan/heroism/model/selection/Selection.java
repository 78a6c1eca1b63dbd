/*
 * Tracks what the player has picked on the current grid. A pick is a tile, a location, and at most
 * one of a living monster or an interactive entity; it can also be a direction from the player.
 * handleSelection resolves the grid tile under a coordinate, then searches nearby regions with two
 * static callbacks. It prefers a character over an entity and snaps the location to whichever was
 * hit. handleDirectionSelection fixes an origin on its first call; each later call turns the
 * offset from that origin into a point 16 units from the player, until handleDirectionSelectionEnd
 * clears the mode. newSelection marks a fresh result, and resetSelection clears it along with the
 * picked objects.
 */
package com.solnevan.heroism.model.selection;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class Selection {
  /**
   * These callbacks are static, so all Selection instances share them; each search resets their
   * fields before use.
   */
  private static final FindSelectedCharacterCallback FIND_SELECTED_CHARACTER_REGION_CALLBACK = new FindSelectedCharacterCallback();

  private static final FindSelectedEntityCallback FIND_SELECTED_ENTITY_REGION_CALLBACK = new FindSelectedEntityCallback();

  private State state;

  /**
   * Mutated in place rather than replaced, so a reference from getSelectedLocation follows later
   * selections.
   */
  private Vector2 selectedLocation;
  private GridTile selectedTile;
  private GameCharacter selectedCharacter;
  private Entity selectedEntity;
  private boolean newSelection;

  /**
   * Stays true between direction calls, and the next call uses it to tell a first point from a
   * follow-up point.
   */
  private boolean directionSelection;
  private Vector2 directionOriginScreenCoordinate;
  /**
   * Reused scratch vector that holds the computed direction target.
   */
  private Vector2 directionDelta;

  public Selection(State state) {
    this.state = state;

    this.selectedLocation = new Vector2();
    this.directionOriginScreenCoordinate = new Vector2();

    this.directionDelta = new Vector2();
  }

  public boolean isNewSelection() {
    return newSelection;
  }

  public boolean isDirectionSelection() {
    return directionSelection;
  }

  public Vector2 getDirectionOriginScreenCoordinate() {
    return directionOriginScreenCoordinate;
  }

  public Vector2 getSelectedLocation() {
    return selectedLocation;
  }

  public GridTile getSelectedTile() {
    return selectedTile;
  }

  public GameCharacter getSelectedCharacter() {
    return selectedCharacter;
  }

  /**
   * A null character is ignored and the previous selection stays untouched. Otherwise the location
   * snaps to the centre of the character's tile: a tile origin of (32, 64) gives (32 + HALF_SIZE,
   * 64 + HALF_SIZE).
   */
  public void setSelectedCharacterFromMenu(GameCharacter character) {
    if (character == null) {
      return;
    }

    this.newSelection = true;
    this.directionSelection = false;

    this.selectedEntity = null;
    this.selectedCharacter = character;
    this.selectedTile = selectedCharacter.getPositionComponent().getCurrentTile();

    Vector2I tileOrigin = this.selectedTile.getOrigin();
    this.selectedLocation.set(tileOrigin.x + TileConstants.HALF_SIZE, tileOrigin.y + TileConstants.HALF_SIZE);
  }

  public Entity getSelectedEntity() {
    return selectedEntity;
  }

  /**
   * selectedLocation and directionSelection are left as they were; callers set them afterwards.
   */
  public void resetSelection() {
    this.selectedTile = null;
    this.selectedCharacter = null;
    this.selectedEntity = null;

    this.newSelection = false;
  }

  public void handleSelection(Vector2 screenCoordinate) {
    // After the reset, a coordinate outside any tile leaves newSelection false with nothing
    // picked, and selectedLocation keeps its old value.
    resetSelection();

    this.selectedTile = state.currentGrid.findGridTile(screenCoordinate);
    if (this.selectedTile != null) {
      this.selectedCharacter = findSelectedCharacter(screenCoordinate);
      // The entity search runs only when no monster was hit, so a monster standing on an entity
      // always wins.
      this.selectedEntity = (selectedCharacter == null) ? findSelectedEntity(screenCoordinate) : null;

      if (selectedEntity != null) {
        selectedEntity.selectForInteraction();
      }

      // The tile is replaced by the hit object's own tile, which can differ from the tile under
      // the coordinate because the hit test reaches 16 units around the object.
      if (selectedCharacter != null) {
        this.selectedTile = selectedCharacter.getPositionComponent().getCurrentTile();
        this.selectedLocation.set(selectedCharacter.getPositionComponent().getPosition());
      } else if (selectedEntity != null) {
        this.selectedTile = selectedEntity.getTile();
        this.selectedLocation.set(selectedEntity.getPosition());
      } else {
        this.selectedLocation.set(screenCoordinate);
      }

      this.newSelection = true;
      this.directionSelection = false;
    }
  }

  public void handleDirectionSelection(Vector2 screenCoordinate) {
    // Read before resetSelection, though resetSelection does not touch directionSelection anyway.
    boolean firstSelection = !directionSelection;
    resetSelection();

    if (firstSelection) {
      directionOriginScreenCoordinate.set(screenCoordinate);

      Vector2 playerLocation = state.playerCharacter.getPositionComponent().getPosition();
      selectedLocation.set(playerLocation);
      // directionSelection becomes true only if this lookup finds a tile. If it fails, the next
      // call is treated as a first point again.
      selectedTile = state.currentGrid.findGridTile(selectedLocation);
    } else {
      // The offset from the origin is normalized, its y sign flipped, and scaled to 16, then added
      // to the player position. For example, origin (100, 100) and point (103, 104) give (3, 4),
      // then (0.6, 0.8), then (0.6, -0.8), then (9.6, -12.8) from the player. A zero offset stays
      // zero under libGDX nor, so the target is the player's own position.
      directionDelta.set(screenCoordinate);
      directionDelta.sub(directionOriginScreenCoordinate);
      directionDelta.nor();
      directionDelta.scl(1, -1);
      directionDelta.scl(16);

      Vector2 playerLocation = state.playerCharacter.getPositionComponent().getPosition();
      directionDelta.add(playerLocation);

      selectedTile = state.currentGrid.findGridTile(directionDelta);

      selectedLocation.set(directionDelta);
    }

    if (selectedTile != null) {
      newSelection = true;
      directionSelection = true;
    } else {
      Log.info("Selection.handleDirectionSelection() selected tile is null!!!!!");
    }
  }

  private GameCharacter findSelectedCharacter(Vector2 screenCoordinate) {
    // All three fields must be reset, or a result from an earlier search could be returned.
    FIND_SELECTED_CHARACTER_REGION_CALLBACK.gridCoordinate = screenCoordinate;
    FIND_SELECTED_CHARACTER_REGION_CALLBACK.character = null;
    FIND_SELECTED_CHARACTER_REGION_CALLBACK.closestDistance2 = Float.MAX_VALUE;

    // Visits grid regions near the coordinate, with 32 passed as the search range; the callback
    // does the per-character hit test.
    GridInversionOfControl.allNearbyRegions(state.currentGrid, state.projection,
        FIND_SELECTED_CHARACTER_REGION_CALLBACK, screenCoordinate, 32);

    return FIND_SELECTED_CHARACTER_REGION_CALLBACK.character;
  }

  private Entity findSelectedEntity(Vector2 screenCoordinate) {
    FIND_SELECTED_ENTITY_REGION_CALLBACK.gridCoordinate = screenCoordinate;
    FIND_SELECTED_ENTITY_REGION_CALLBACK.entity = null;
    FIND_SELECTED_ENTITY_REGION_CALLBACK.closestDistance2 = Float.MAX_VALUE;

    GridInversionOfControl.allNearbyRegions(state.currentGrid, state.projection,
        FIND_SELECTED_ENTITY_REGION_CALLBACK, screenCoordinate, 32);

    return FIND_SELECTED_ENTITY_REGION_CALLBACK.entity;
  }

  // True when the selection lies within a 32x32 box centered on the position.
  private static boolean isPositionSelected(Vector2 selectionCoordinate, Vector2 position) {
    float selectionCenterX = selectionCoordinate.x;
    float selectionCenterY = selectionCoordinate.y;

    // Bounds are half-open: for a position at (100, 100), x from 84 up to but not including 116
    // counts as a hit.
    return (selectionCenterX >= position.x - 16)
        && (selectionCenterX < position.x + 16)
        && (selectionCenterY >= position.y - 16)
        && (selectionCenterY < position.y + 16);
  }

  public void handleDirectionSelectionEnd() {
    // Tells the player's position component that the direction input ended, then leaves direction
    // mode; the last selected tile and location are kept.
    state.playerCharacter.getPositionComponent().onDirectionTargetEnd();
    directionSelection = false;
  }

  private static class FindSelectedCharacterCallback implements GridInversionOfControl.RegionCallback {
    Vector2 gridCoordinate;
    GameCharacter character;
    float closestDistance2;

    @Override
    public void onRegion(GridRegion region) {
      List<GameCharacter> characters = region.getCharacters();
      int size = characters.size();
      for (int i = 0; i < size; ++i) {
        GameCharacter character = characters.get(i);
        // Only living monsters can be picked here; other characters are skipped.
        if (character.isMonster() && !character.isDead()) {
          Vector2 position = character.getPositionComponent().getPosition();
          if (isPositionSelected(gridCoordinate, position)) {
            // Squared distance is enough for comparing and avoids a square root. The strict
            // less-than keeps the first-found candidate on a tie.
            float distance2 = gridCoordinate.dst2(position);
            if ((this.character == null) || (distance2 < closestDistance2)) {
              this.character = character;
              closestDistance2 = distance2;
            }
          }
        }
      }
    }
  }

  private static class FindSelectedEntityCallback implements GridInversionOfControl.RegionCallback {
    Vector2 gridCoordinate;
    Entity entity;
    float closestDistance2;

    @Override
    public void onRegion(GridRegion region) {
      List<Entity> entities = region.getEntities();
      int size = entities.size();
      for (int i = 0; i < size; ++i) {
        Entity entity = entities.get(i);
        // Only interactive entities that have not been picked up can be selected.
        if (entity.isInteractive() && !entity.isPickedUp()) {
          Vector2 position = entity.getPosition();
          if (isPositionSelected(gridCoordinate, position)) {
            float distance2 = gridCoordinate.dst2(position);
            // The nearest hit wins across all visited regions, because closestDistance2 carries
            // over between onRegion calls within one search.
            if ((this.entity == null) || (distance2 < closestDistance2)) {
              this.entity = entity;
              closestDistance2 = distance2;
            }
          }
        }
      }
    }
  }
}
