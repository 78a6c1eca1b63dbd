/*
 * Queues dungeon decoration as frame tasks on the state's task queue instead of running it
 * directly: an optional floor pass, then one task per room node. Nodes are paired with room
 * descriptions while the tasks are being queued, so all pairing draws come from the Random before
 * any task runs. The tasks later use the same Random when they place decorations. Each room task
 * passes its description to decorateRoom, which tries the decorations in order until a per-room
 * cap of successes is reached.
 */
package com.solnevan.heroism.generator.bsp.decorator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.decorations.Decoration;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.queue.FrameTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class RoomDecorator {

    public static void addRoomAndFloorDecorationTasksToQueue(State state, Grid grid, List<BspNode> roomList, DungeonSetting setting, Random random) {
        addFloorDecorationTasksToQueue(state, roomList, setting, random);
        addRoomDecorationTasksToQueue(state, grid, roomList, setting, random);
    }

    public static void addFloorDecorationTasksToQueue(State state, List<BspNode> nodeList, DungeonSetting setting, Random random) {
        if (setting.createFloorDecorations) {
            state.taskQueue.addTask(new FrameTask() {
                @Override
                public void execute() {
                    FloorDecorator.decorateFloors(nodeList, random);
                }

                @Override
                public String getDescription() {
                    return "decorate floor tiles";
                }
            });
        }
    }

    public static void addRoomDecorationTasksToQueue(State state, Grid grid, List<BspNode> nodeList, DungeonSetting setting, Random random) {
        // Works on a copy so nodes can be removed as they are assigned without changing the
        // caller's list; each node ends up with exactly one description.
        List<BspNode> remainingNodeList = new ArrayList<>(nodeList);

        if (setting.requiredRoomDescriptions != null && setting.requiredRoomDescriptions.length > 0) {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
            // remove would throw. Each required description is used at most once, on a distinct
            // random node; if there are more required descriptions than nodes, the extra ones are
            // never placed.
            List<RoomDescription> requiredRoomDescriptions = new ArrayList<>(Arrays.asList(setting.requiredRoomDescriptions));
            while (!requiredRoomDescriptions.isEmpty() && !remainingNodeList.isEmpty()) {
                BspNode node = remainingNodeList.remove(random.nextInt(remainingNodeList.size()));
                RoomDescription roomDescription = requiredRoomDescriptions.remove(random.nextInt(requiredRoomDescriptions.size()));

                state.taskQueue.addTask(new FrameTask() {
                    @Override
                    public void execute() {
                        decorateRoom(state, grid, node, roomDescription, random);
                    }

                    @Override
                    public String getDescription() {
                        return "decorate room";
                    }
                });
            }
        }

        // Leftover nodes draw from the ordinary descriptions with replacement, so one description
        // can serve many rooms; the array must be non-empty whenever nodes remain, because
        // nextInt(0) throws.
        RoomDescription[] roomDescriptions =  setting.roomDescriptions;
        while (!remainingNodeList.isEmpty()) {
            BspNode node = remainingNodeList.remove(random.nextInt(remainingNodeList.size()));
            RoomDescription roomDescription = roomDescriptions[random.nextInt(roomDescriptions.length)];

            state.taskQueue.addTask(new FrameTask() {
                @Override
                public void execute() {
                    decorateRoom(state, grid, node, roomDescription, random);
                }

                @Override
                public String getDescription() {
                    return "decorate room";
                }
            });
        }
    }

    /**
     * Decorations are tried in array order and only successful ones count toward the cap, so a
     * failed decoration lets a later one be tried; e.g. with a cap of 1 and decorations A, B, B
     * runs only when A places nothing.
     */
    public static void decorateRoom(State state, Grid grid, BspNode node, RoomDescription roomDescription, Random random) {
        if (roomDescription.decorations == null) {
            return;
        }

        int numDecorations = 0;
        for (int i = 0; i < roomDescription.decorations.length; i++) {
            if (numDecorations >= roomDescription.maxDecorationsPerRoom) {
                break;
            }

            Decoration decoration = roomDescription.decorations[i];
            if (decoration.decorate(state, grid, node, random)) {
                numDecorations++;
            }
        }
    }
}
