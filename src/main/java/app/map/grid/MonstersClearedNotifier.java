/*
 * Hover handler for a rectangle. When the pointer enters the rectangle, it shows whether the
 * selected tile's grid has its monsters cleared, but only if the current quest has notifyOnClear
 * set. wasCleared remembers whether the pointer was inside on the previous call, so the message
 * fires once per entry rather than every frame.
 */
package app.map.grid;

import app.quest.Quest;
import app.terrain.Rectangle;
import game.core.Game;

public class MonstersClearedNotifier extends Hoverable {
    public final Rectangle bounds2;
    public boolean wasCleared = false;

    public MonstersClearedNotifier(Rectangle bounds) {
        super("", bounds);
        this.bounds2 = bounds;
    }

    @Override
    public void updateHover(Game game, float x, float y) {
        // Despite its name, this is whether the pointer lies inside the bounds.
        boolean isCleared = this.bounds2.containsPoint(x, y);
        // Returns before wasCleared is updated. While itemSystem is open, an entry stays pending
        // and can fire once it closes if the pointer is still inside.
        if (game.itemSystem.open) {
            return;
        }

        if (isCleared && !this.wasCleared) {
            Quest quest = game.inventoryView.findQuest(game.entityGroupC.current);
            if (quest != null && quest.goal.options.notifyOnClear) {
                Tile tile = game.activeMenu.selection.getTile();
                if (tile != null) {
                    boolean monstersCleared = tile.getWorld().state.monstersCleared;
                    // Falls back to an empty string when the lookup returns null, so addText never
                    // receives null.
                    String monstersClearedText = "";
                    String text;
                    if (monstersCleared) {
                        text = game.scheduler.strings.get("notification_monsters_cleared");
                    } else {
                        text = game.scheduler.strings.get("notification_monsters_not_cleared");
                    }
                    if (text != null) {
                        monstersClearedText = text;
                    }
                    game.pathfinder.addText(monstersClearedText);
                }
            }
        }
        this.wasCleared = isCleared;
    }
}
