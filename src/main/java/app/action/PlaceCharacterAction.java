package app.action;

import game.core.GameContext;
import movement.position.PositionComponent;
import app.character.turn.TurnActions;
import app.view.ActorState;
import app.view.Contact;
import app.view.DungeonFloor;
import app.geom.Point;
import app.model.grid.Cell;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import app.model.grid.ZoneSettings;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

/**
 * PlaceCharacterAction handles the placement of the player into a dungeon level grid.
 *
 * The visited grids are searched for the dungeon level, and the player is positioned
 * at the entry point given by the requested {@link EntryType} (up stairs, down stairs, or portal).
 * Once placed, the party is moved near the player.
 */
public class PlaceCharacterAction implements Task {

    public final GameContext context;
    public final EntryType type;
    /**
     * Latches true once placement succeeds and is never reset, so later grids, and any rerun of
     * this task, place nobody.
     */
    public boolean done;

    /**
     * Constructs a new PlaceCharacterAction with the given context and entry type.
     *
     * @param context The game context containing references to all game systems.
     * @param type The type of entry (e.g., via stairs or portal) to determine placement.
     */
    public PlaceCharacterAction(GameContext context, EntryType type) {
        this.context = context;
        this.type = type;
        this.done = false;
    }

    /**
     * Executes the task logic to place the player into the appropriate level grid.
     * Placement is applied to the first valid destination found.
     */
    @Override
    public void execute() {

        CaveGenerator.forEachMatchingTile(this.context.entityGroupC, new GridVisitor() {
            @Override
            public void visit(Grid grid) {

                // Grids are tried in visit order until one succeeds. Each failing grid logs its
                // own message.
                if (!done) {
                    GameContext ctx = context;
                    EntryType task_type = type;

                    // transfer player into dungeon level
                    boolean result = false;
                    String message = null;

                    // we have to be in a dungeon
                    ZoneSettings settings = grid.parentZone.settings;
                    DungeonFloor dungeon = settings.generator;

                    if (dungeon != null) {
                        ActorState level = dungeon.getTile(settings.index);

                        if (level != null) {
                            Contact stairs = null;
                            Cell endpointTile = null;

                            // STAIRS_UP lands on level.end and STAIRS_DOWN on level.start. PORTAL
                            // uses the context cell of the grid's overlay.
                            if (task_type == EntryType.STAIRS_UP) {
                                stairs = level.end;

                                if (stairs != null) {
                                    endpointTile = stairs.tile;
                                }
                                else {
                                    message = "DungeonLogic.placeCharacterInDungeon - No stairs up found in level: " +
                                            settings.index;
                                }
                            }
                            else if (task_type == EntryType.STAIRS_DOWN) {
                                stairs = level.start;

                                if (stairs != null) {
                                    endpointTile = stairs.tile;
                                }
                                else {
                                    message = "DungeonLogic.placeCharacterInDungeon - No stairs up found in level: " +
                                            settings.index;
                                }
                            }
                            else if (task_type == EntryType.PORTAL) {

                                if (grid.overlay != null) {
                                    endpointTile = grid.overlay.context;
                                }
                                else {
                                    message = "DungeonLogic.placeCharacterInDungeon - Portal not found in " +
                                            "level: " + settings.index;
                                }
                            }
                            else {
                                message = "DungeonLogic.placeCharacterInDungeon() Invalid " +
                                        "Enter Type: " + task_type;
                            }

                            // determine the position of the endpoint tile
                            if (message == null) {
                                Point target = endpointTile.origin;
                                // Example: origin (64, 96) places the player at (72, 104), the
                                // same +8 shift as overland placement.
                                int x = target.x + 8;
                                int y = target.y + 8;
                                PositionComponent p = ctx.activeMenu.position;
                                p.setPosition(x, y);
                                p.restart();
                                result = true;

                                ctx.camera.centerOn(x, y);
                                ctx.activeMenu.mover.refresh();

                                // Any pending turn action is replaced with IDLE after placement.
                                ctx.activeMenu.turnAction = TurnActions.IDLE;
                            }
                        }
                        else {
                            message = "DungeonLogic.placeCharacterInDungeon - No dungeon level found: " + settings.index;
                        }
                    }
                    else {
                        message = "DungeonLogic.placeCharacterInDungeon - No dungeon found.";
                    }

                    // log error message on failure
                    if (!result) {
                        // Every failing path sets message, so the log always has text.
                        SaveUtils.logError(message);
                    }

                    done = result;
                }

                // Runs for the successful grid and again for every grid visited after it, since
                // done stays true.
                if (done) {
                    // reset positions
                    CaveGenerator.resetHeroPositions(context);
                }
            }
        });
    }

    @Override
    public String getDescription() {
        return "Place character into dungeon grid.";
    }
}
