/*
 * Holds one save's id, timestamps, level, play time, size on disk and slot entries; the entry list
 * starts empty and is never replaced.
 */
package app.save;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SaveSummary {
  public String saveId;
  public long createdAt;
  public long updatedAt;
  public Date saveDate;
  public int level;
  public long playTime;
  public long diskSize;
  public final List<SaveSlot> entries;

  public SaveSummary() {
    entries = new ArrayList<>();
  }
}
