package app.action;

import game.core.GameContext;
import movement.position.PositionComponent;
import app.view.DungeonFloor;
import fixture.core.FixtureInstance;
import fixture.core.FixtureListener;
import app.geom.Point;
import app.map.grid.Tile;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

/**
 * {@code PlaceOverlandAction} places the player character into the overland grid,
 * at the portal origin when leaving through the portal, otherwise at the default point.
 */
public class PlaceOverlandAction implements Task {

    public final GameContext context;
    public final DungeonFloor overland;
    public final boolean fromPortal;
    public final boolean revealed;

    public PlaceOverlandAction(GameContext ctx, DungeonFloor overland, boolean fromPortal, boolean revealed) {
        this.context = ctx;
        this.overland = overland;
        this.fromPortal = fromPortal;
        this.revealed = revealed;
    }

    /**
     * Any failed portal lookup falls back to defaultTileSet. The failure is logged, but placement
     * still goes ahead.
     */
    @Override
    public void execute() {
        GameContext ctx = this.context;
        DungeonFloor overland = this.overland;
        boolean fromPortal = this.fromPortal;
        boolean revealed = this.revealed;

        // Retrieve overland data
        Point spawn = overland.defaultTileSet;

        // Portal-based exit check
        if (fromPortal) {

            // When not revealed, a portal exit quietly uses the default point, with nothing
            // logged.
            if (revealed) {

                // Retrieve portal exit location
                Point portalOrigin = overland.getTileSet();

                if (portalOrigin != null) {

                    // Find the portal fixture on the Overland grid
                    Tile overlandTile = ctx.entityGroupA.getTileAtCell(portalOrigin);

                    if (overlandTile != null) {

                        FixtureInstance fixture = overlandTile.content;

                        if (fixture != null && fixture.canImpact()) {

                            // The portal's listener fires before the player is moved, so it runs
                            // while the player is still at the old position.
                            FixtureListener listener = fixture.description.listener;
                            if (listener != null) {
                                listener.onTrigger(ctx, fixture);
                            }


                            // Place exactly on the portal
                            spawn = portalOrigin;
                        }
                        else {
                            String message = "DungeonLogic.placeCharacterInOverlandGrid() " +
                                    "Portal origin fixture is either null or not a portal.";
                            SaveUtils.logError(message);
                        }

                    }
                    else {
                        String message = "DungeonLogic.placeCharacterInOverlandGrid() " +
                                "Failed to find overland tile for portal origin.";
                        SaveUtils.logError(message);
                    }

                }
                else {
                    String message = "DungeonLogic.placeCharacterInOverlandGrid() Dungeon has no portal exit location.";
                    SaveUtils.logError(message);
                }
            }
        }

        // Retrieve player's position component
        PositionComponent p = ctx.activeMenu.position;

        // Spawn point shifted by 8 on both axes
        int x = spawn.x + 8;
        // Example: spawn (32, 48) puts the player at (40, 56), and the camera centres on that same
        // point.
        int y = spawn.y + 8;

        // Update player position and path
        p.setPosition(x, y);
        // The party reset and camera centring come after this, so both use the new position.
        p.restart();

        // Reset party positions near player
        CaveGenerator.resetHeroPositions(ctx);

        // Center camera on new position
        ctx.camera.centerOn(x, y);
    }

    @Override
    public String getDescription() {
        return "Place character into overland grid.";
    }
}
