/*
 * Holds tasks in a list, a count that starts at zero and is not derived from the list's size, and
 * lastRun starting at -1.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

public class TaskBatch  {
    public final List<Task> items;
    public int count;
    public long lastRun;

    public TaskBatch()  {
        items = new ArrayList<>();
        lastRun = -1;
    }
}
