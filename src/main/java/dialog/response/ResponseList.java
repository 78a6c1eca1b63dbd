/*
 * Holds the current dialog responses with a revision counter and a dirty flag; reset empties the
 * list, raises revision and marks it dirty.
 */
package dialog.response;

import java.util.ArrayList;
import java.util.List;

public class ResponseList {
    public final List<DialogResponse> responses = new ArrayList<>();

    public int revision;
    public boolean dirty;

    public ResponseList() {
        this.revision = 0;
        this.dirty = true;
    }

    public void reset() {
        this.responses.clear();
        this.revision++;
        this.dirty = true;
    }
}
