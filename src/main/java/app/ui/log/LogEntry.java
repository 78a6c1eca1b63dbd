/*
 * Fixed color and timestamp for one log line, with text that can change.
 */
package app.ui.log;

import com.badlogic.gdx.graphics.Color;

public class LogEntry {
  public final Color color;
  public final long turn;
  public String text;
  
  public LogEntry(String txt, Color c, long t) {
    text = txt;
    color = c;
    turn = t;
  }
}
