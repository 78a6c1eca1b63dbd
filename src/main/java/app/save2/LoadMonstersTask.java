/*
 * Recreates the monsters of one grid from a saved JSON array. Each entry gives a description id, a
 * health value and a position. Entries whose id has no known description are skipped. Each
 * remaining entry is created at a level chosen by its kind, then given its saved health and
 * position, and finally counted in the grid's pending-monster total.
 */
package app.save2;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import app.action.CharacterCreationLogic;
import app.dungeon.gen.CaveGenerator;
import c.d.a.l0.character.Creature;
import movement.position.PositionComponent;
import app.map.grid.Grid;
import app.monster.MonsterDescriptions;
import app.monster.MonsterSprite;
import app.task.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LoadMonstersTask implements Task {
  public final GameContext game;
  public final Grid state;
  public final JsonElement saveData;

  @Override
  public void execute() {
    GameContext game = this.game;
    Grid state = this.state;
    JsonArray monstersJsonArray = this.saveData.getAsJsonArray();
    int length = monstersJsonArray.size();
    for (int i = 0; i < length; i++) {
      JsonObject monsterJson = monstersJsonArray.get(i).getAsJsonObject();

      final String descriptionId = SaveUtils.getStringValue(monsterJson, "id");
      final int health = SaveUtils.getIntValue(monsterJson, "h");
      final MonsterSprite monsterDescription =
          MonsterDescriptions.descriptionsById.get(descriptionId);
      if (monsterDescription != null) {
        final int monsterLevel;
        // The boss test comes before the flying test, so a flying boss still gets the boss level.
        // If computeSpawnCount returns 7, a boss is level 17 and a flying monster is level 7.
        if (monsterDescription.boss) {
          monsterLevel = CaveGenerator.computeSpawnCount(game, state) + 10;
        } else if (monsterDescription.flying) {
          monsterLevel = CaveGenerator.computeSpawnCount(game, state);
        } else {
          monsterLevel = SaveUtils.getMapMonsterLevel(game, state);
        }

        Creature monster = CharacterCreationLogic.createMonsterCharacter(
            game,
            state.cache,
            monsterDescription,
            monsterLevel,
            state.parentZone.zone);

        // Replaces whatever health the new creature started with, so a damaged monster loads
        // damaged.
        monster.health.current = health;
        PositionComponent pathState = monster.pathState;
        Vector2 position = pathState.offset;
        // The saved position is first read into the path state's offset vector and then applied
        // through setPositionFloat.
        GameSaveSerializer.readVectorFromJson(position, monsterJson.get("p").getAsJsonArray());
        pathState.setPositionFloat(position.x, position.y);
        // Raised only for entries that actually produced a creature.
        state.pendingMonsters += 1;
      }
    }
  }

  public LoadMonstersTask(GameContext game, Grid state, JsonElement saveData) {
    this.game = game;
    this.state = state;
    this.saveData = saveData;
  }

  @Override
  public String getDescription() {
    return "Load monsters from save";
  }
}
