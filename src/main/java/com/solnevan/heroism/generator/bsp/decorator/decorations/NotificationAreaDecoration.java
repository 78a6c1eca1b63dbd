/*
 * Registers a keyed notification area that covers a node's main room, converting the room from
 * tile units to pixel units first.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.NotificationArea;
import com.solnevan.heroism.tile.TileConstants;

import java.util.Random;

public class NotificationAreaDecoration
    implements Decoration {

    private String notificationKey;

    public NotificationAreaDecoration(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        // Only the main room counts; a side room, if any, gets no area, and a node without a room
        // adds nothing.
        Rectangle roomArea = bspNode.getRoom();
        if (roomArea != null) {
            NotificationArea notificationArea =
                    new NotificationArea(
                            notificationKey,
                            createPixelCoordinateArea(roomArea));
            grid.addNotificationArea(notificationArea);
        }
        // Returns false even after adding an area, so callers never count this as a placed
        // decoration.
        return false;
    }

    // Tiles are 16 pixels wide and high.
    private Rectangle createPixelCoordinateArea(Rectangle tileCoordinateGridArea) {
        // Each field is scaled by TileConstants.SIZE, so a room at tile (2,3) sized 4 by 5 becomes
        // x=2·SIZE, y=3·SIZE, width=4·SIZE, height=5·SIZE.
        return new Rectangle(
                tileCoordinateGridArea.x * TileConstants.SIZE,
                tileCoordinateGridArea.y * TileConstants.SIZE,
                tileCoordinateGridArea.width * TileConstants.SIZE,
                tileCoordinateGridArea.height * TileConstants.SIZE);
    }

}
