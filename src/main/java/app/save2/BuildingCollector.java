/*
 * Walks a zone's heroes list and records each living, hostile, non-allied creature that has a
 * MonsterSprite. The entry holds the sprite name as "id", bs.first as "h" and the creature's home
 * position, not its current one, as "p". Entries go into the shared buildings array.
 */
package app.save2;

import app.battle.timer.BattleState;
import c.d.a.l0.character.Creature;
import app.monster.MonsterSprite;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import c.a.b.a.LayoutUtil;
import c.b.a.t.Vector2;
import c.b.a.w.Array;
import c.c.d.JsonArray;
import c.c.d.JsonObject;

public class BuildingCollector implements ZoneVisitor {
    public final JsonArray buildings;

    @Override
    public void visit(ZoneSection zone) {
        Array<Creature> spawnList = zone.heroes;
        for (int i = 0; i < spawnList.size; i++) {
            Creature creature = spawnList.get(i);
            if (creature.isDead() || creature.isRemoved()) continue;
            // Both tests must pass: a creature that is not hostile, or is hostile but also an
            // ally, is left out.
            if (!creature.isHostile() || creature.isAlly()) continue;

            MonsterSprite building = creature.getMonsterSprite();
            if (building == null) {
                continue;
            }

            JsonArray buildings = this.buildings;
            BattleState bs = creature.getBattleState();

            JsonObject js = new JsonObject();
            js.add("id", js.createJsonElement(building.name));
            LayoutUtil.putInt(bs.first, js, "h");
            Vector2 pos = creature.pathState.homePosition;
            js.add("p", GameSaveSerializer.vectorToJson(pos));
            buildings.elements.add(js);
        }
    }

    public BuildingCollector(JsonArray buildings) {
        this.buildings = buildings;
    }
}
