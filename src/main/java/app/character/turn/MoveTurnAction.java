/*
 * Advances a creature along its path for one frame. The distance speed × deltaTime is spent in
 * steps of at most 8 units. Each step picks the next tile from the path list, turns a non-floor
 * obstacle on it into floor while the path is unfinished and the game isn't paused, and fires
 * fixtures on it. It then moves the offset toward that tile or the final target position, sliding
 * along one axis when the direct step hits a blocked tile. Entering a tile updates the current
 * tile, the path list and hover state. The action returns to IDLE once the path is idle.
 */
package app.character.turn;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.audio.SoundEvent;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import fixture.core.FixtureInstance;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Hoverable;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileType;

import java.util.List;

public class MoveTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float deltaTime) {
		PositionComponent position = character.pathState;
		// Movement happens only in state 1; any other state skips straight to the idle check.
		if (position.state == 1) {
			float speed = position.mover.getMoveSpeed(position.game, position.owner);
			float elapsedTime = deltaTime;
			float remainingDistance = speed * elapsedTime;
			do {
				// Example: speed 40 and deltaTime 0.5 give 20 units, walked as steps of 8, 8 and 4
				// while remainingDistance drops to 12, 4 and -4.
				float moveRate = Math.min(remainingDistance, 8.0F);
				Vector2 v = PositionComponent.tmpVec1;

				Tile nextTile;

				if (!position.pathFinished) {
					if (position.pathTiles.isEmpty()) {
						nextTile = position.currentTile;
					} else {
						nextTile = position.pathTiles.get(0);
						// When the creature already stands on the head of the path list, that
						// entry is dropped and the next one, or the target tile once the list is
						// empty, becomes the goal of this step.
						if (position.currentTile.equals(nextTile)) {
							position.pathTiles.remove(0);
							if (!position.pathTiles.isEmpty()) {
								nextTile = position.pathTiles.get(0);
							} else {
								nextTile = position.targetTile;
							}
						}
					}
				} else {
					nextTile = position.targetTile;
				}

				if (!position.pathFinished && !position.game.stateMachine.isPaused()) {
					if (!nextTile.isClear()) {
						if (nextTile.type != TileType.FLOOR) {
							// blocking is read before the type becomes FLOOR, so the input handler
							// is refreshed only when a blocking tile was opened; trees keep their
							// sprite.
							boolean tileWasBlocking = nextTile.type.blocking;
							if (nextTile.type != TileType.TREE) {
								nextTile.sprite = position.game.sprites.floorSpritesheet
										.getSprite("CAVE4_C");
							}
							nextTile.type = TileType.FLOOR;
							position.game.audioManager.play(SoundEvent.FIXTURE_BREAK);
							FixtureInstance f = nextTile.getDrawableContent();
							if (f != null) {
								f.activate(position.game);
							}
							if (tileWasBlocking) {
								position.game.inputHandler.refresh();
							}
						}
					}
				}

				FixtureInstance fixture = nextTile.content;
				// Fixtures that don't block, on a walkable tile, fire as the creature heads for
				// it. The first branch applies only to player-controlled creatures on a grid whose
				// seed passes the scene graph's filter; both interact branches trigger the ability
				// system first when the owner's ability is ready.
				if (nextTile.type.walkable && fixture != null && !fixture.blocking) {
					if (fixture.description.canTriggerOn(fixture) && position.owner.isPlayerControlled() && position.game.sceneGraph.seedFilter.matches(nextTile.getWorld().seed)) {
						if (position.owner.isAbilityReady()) {
							position.game.abilitySystem.trigger();
						}
						fixture.interact(position.game);
					} else {
						if (fixture.canInteract()) {
							if (position.owner.isAbilityReady()) {
								position.game.abilitySystem.trigger();
							}
							fixture.interact(position.game);
						} else if (!position.pathFinished && fixture.hasActivateListener() &&
								nextTile.type.shadowed) {
							fixture.activate(position.game);
						}
					}
				}

				Vector2 tmpPos = position.offset;
				float targetX;
				float targetY;
				if (nextTile.equals(position.targetTile)) {
					targetX = position.targetPosition.x;
					targetY = position.targetPosition.y;
				} else {
					Point point = nextTile.origin;
					// Intermediate tiles are aimed at their origin plus 8 on each axis; only the
					// target tile uses the exact targetPosition.
					targetX = point.x + 8;
					targetY = point.y + 8;
				}
				v.set(targetX, targetY);
				v.sub(tmpPos);

				float distanceToTarget = SaveUtils.getVectorLength(v);
				Layer worldGrid = position.getWorldGrid();
				// a blocked step skips the tile update but still counts as a step
				step: {
					// Within one step's reach the offset jumps to targetPosition and the position
					// is marked arrived.
					if (distanceToTarget <= moveRate) {
						tmpPos.set(position.targetPosition);
						position.markArrived();
					} else {
						// Scales the direction to exactly moveRate; for example a gap of (30, 40),
						// length 50, with moveRate 8 becomes (4.8, 6.4).
						v.scl(moveRate / distanceToTarget);

						if (!position.game.stateMachine.isPaused()) {
							Vector2 temp = PositionComponent.tmpVec2;
							temp.set(tmpPos);
							temp.add(v);

							boolean cantWalkX = false;
							boolean cantWalkY = false;
							Tile tileAtPoint = worldGrid.getTileAtPoint(temp);
							// Collision handling runs only when the step would leave the grid, or
							// enter a non-clear tile from a clear one.
							if (tileAtPoint == null || (!tileAtPoint.isClear() && position.currentTile.isClear())) {
								boolean goStraight = true;

								if (tileAtPoint != null && tileAtPoint.type.walkable) {
									FixtureInstance f = tileAtPoint.getDrawableContent();
									if (f != null) {
										// lastTile and speed are static on PositionComponent, so
										// this dwell timer is shared by all creatures. Pressing
										// against the same tile until more than 10 of accumulated
										// elapsedTime activates its fixture, and the slide is
										// tried only if that clears the tile.
										if (PositionComponent.lastTile == tileAtPoint) {
											PositionComponent.speed += elapsedTime;
											if (PositionComponent.speed > 10) {
												f.activate(position.game);
												goStraight = tileAtPoint.isClear();
											}
										} else {
											PositionComponent.lastTile = tileAtPoint;
											PositionComponent.speed = 0;
										}
									}
								}

								float velocityX = v.x;
								float velocityY = v.y;

								if (goStraight) {
									temp.set(tmpPos);
									// The slide tests a full moveRate step along x in the sign of
									// the velocity, then along y only if x is blocked. The first
									// clear axis replaces v, and with both blocked the move fails.
									// A zero component tests the negative direction.
									float testX = velocityX > 0 ? moveRate : -moveRate;
									temp.add(testX, 0);
									Tile testHorizontal = worldGrid.getTileAtPoint(temp);
									if (testHorizontal == null || !testHorizontal.isClear()) {
										cantWalkX = true;
									} else {
										v.x = velocityX > 0 ? moveRate : -moveRate;
										v.y = 0;
									}

									if (cantWalkX) {
										temp.set(tmpPos);
										float y = velocityY > 0 ? moveRate : -moveRate;
										temp.add(0, y);
										Tile testTile = worldGrid.getTileAtPoint(temp);
										if (testTile == null || !testTile.isClear()) {
											cantWalkY = true;
										} else {
											v.x = 0;
											v.y = velocityY > 0 ? moveRate : -moveRate;
										}
									}

									if (cantWalkX && cantWalkY) {
										position.markFailed();
										break step;
									}
								}
							}
						}

						tmpPos.add(v);
					}

					Tile currentTileAfterMovement = worldGrid.getTileAtPoint(tmpPos);
					if (currentTileAfterMovement == null) {
						String message = "Failed to find current tile: " + tmpPos;
						SaveUtils.logError(message);
					} else {
						if (!position.currentTile.equals(currentTileAfterMovement)) {
							position.currentTile = currentTileAfterMovement;
							// Entering a new tile re-points the listener to that tile's section
							// and pops the path head if that tile is the one just reached.
							position.setListener(position.currentTile.section);

							if (position.currentTile.equals(nextTile) && !position.pathTiles.isEmpty()) {
								position.pathTiles.remove(0);
							}

							// Only creatures that notify tile listeners refresh the hover state of
							// every section of the grid with the new position.
							if (position.owner.notifiesTileListeners()) {
								Grid tileWorld = position.currentTile.getWorld();
								GameContext placeGame = position.game;
								float placex = tmpPos.x;
								float placey = tmpPos.y;
								List<Hoverable> s = tileWorld.sections;
								if (s != null && !s.isEmpty()) {
									for (int i = 0, size = tileWorld.sections.size(); i < size; i++) {
										Hoverable t = tileWorld.sections.get(i);
										t.updateHover(placeGame, placex, placey);
									}
								}
							}
						}
					}
				}
				// The full 8 is deducted even for a shorter final step, so the loop ends once the
				// budget is spent or the state leaves 1.
				remainingDistance -= 8.0F;
				if (position.state != 1) {
					break;
				}
			} while (remainingDistance > 0);
		}
		if (position.isPathIdle()) {
			character.activeAction = TurnActions.IDLE;
		}

	}

}
