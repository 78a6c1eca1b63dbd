package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.NotificationArea;

import java.util.Random;

/**
 * Marks the node's main room as a notification area. The side room is not included.
 */
public class NotificationAreaDecoration
    implements Decoration {

    private String notificationKey;

    public NotificationAreaDecoration(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    @Override
    public boolean decorate(State state, Grid grid, BspNode bspNode, Random random) {
        Rectangle roomArea = bspNode.getRoom();
        if (roomArea != null) {
            NotificationArea notificationArea =
                    new NotificationArea(
                            notificationKey,
                            createPixelCoordinateArea(roomArea));
            grid.addNotificationArea(notificationArea);
        }
        // Always returns false, even when an area was added.
        return false;
    }

    // Tiles are 16 pixels wide and high.
    private Rectangle createPixelCoordinateArea(Rectangle tileCoordinateGridArea) {
        // For example, the tile area (3, 5, 4, 2) becomes the pixel area (48, 80, 64, 32).
        return new Rectangle(
                tileCoordinateGridArea.x * 16,
                tileCoordinateGridArea.y * 16,
                tileCoordinateGridArea.width * 16,
                tileCoordinateGridArea.height * 16);
    }

}
