/*
 * Task that, when run, passes two float fields of the stored point to the stored position
 * component's setPositionFloat.
 */
package app.action;

import movement.position.PositionComponent;
import app.task.Task;

/**
 * Task that sets a minion's position component to the given point.
 */
public class AddMinionAction implements Task {

    public final PositionComponent entity;
    public final c.b.a.t.p position;

    public AddMinionAction(PositionComponent entity, c.b.a.t.p position) {
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void execute() {
        // The point's fields are read when the task executes, not when it is built.
        entity.setPositionFloat(position.b, position.c_4);
    }

    @Override
    public String getDescription() {
        return "adding minion to the world.";
    }
}
