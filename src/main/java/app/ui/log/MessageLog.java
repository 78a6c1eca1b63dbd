/*
 * Keeps two lists of log lines and a version counter that rises on each change: text added by
 * string goes into entries, skipping duplicate text, while prebuilt entries go into
 * pendingEntries.
 */
package app.ui.log;

import game.core.Game;
import app.palette.OverlayColors;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class MessageLog {
  public final List<LogEntry> entries;
  public final List<LogEntry> pendingEntries;
  public final Game game;
  
  public int version;
  
  public final boolean containsText(String txt) {
    // Linear scan comparing text with equals; txt must be non-null.
    for (int i=0, s=entries.size(); i < s; i++) {
      if (txt.equals(entries.get(i).text)) {
        return true;
      }
    }
    return false;
  }
  public MessageLog(Game game) {
    this.game = game;
    entries = new ArrayList<>();
    pendingEntries = new ArrayList<>();
  }
  public void addText(String txt) {
    if (txt != null && !containsText(txt)) {
      entries.add(new LogEntry(txt, OverlayColors.defaultText, game.frameStart));
      version++;
    }
  }
  public void addColoredText(String txt, Color c) {
    if (txt != null && !containsText(txt)) {
      entries.add(new LogEntry(txt, c, game.frameStart));
      version++;
    }
  }
  public void addEntry(LogEntry entry) {
    // LogEntry does not override equals, so this rejects only the same object, not an entry with
    // equal text.
    if (!pendingEntries.contains(entry)) {
      pendingEntries.add(entry);
      version++;
    }
  }
  public void touch() {
    version++;
  }
  public void removeEntry(LogEntry entry) {
    if (pendingEntries.remove(entry)) {
      version++;
    }
  }
}
