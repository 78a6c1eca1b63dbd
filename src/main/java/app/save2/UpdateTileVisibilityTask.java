/*
 * Restores which tiles are visible from a saved list of hex strings. It fills a fresh bitmap,
 * sized by the grid's configuration, with one 64-bit word per entry. The bitmap is then handed to
 * an ItemEffectBehavior that runs over every tile item of the grid.
 */
package app.save2;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import c.d.a.l0.p.grid.GridBitMap;
import app.task.Task;
import com.google.gson.JsonArray;

public class UpdateTileVisibilityTask implements Task {
  public final Grid state;
  public final JsonArray tileVisibility;

  @Override
  public void execute() {
    Grid state = this.state;
    JsonArray tileVisibility = this.tileVisibility;
    GridBitMap bitMap = new GridBitMap(state.config);
    long[] words = bitMap.bits.words;
    // Entries beyond the bitmap's word count are ignored, and words without an entry keep whatever
    // the new bitmap holds.
    int count = Math.min(tileVisibility.size(), words.length);
    for (int i = 0; i < count; i++) {
      // Each entry is an unsigned 64-bit word written in hex; unusable entries become 0.
      String hex = tileVisibility.get(i).getAsString();
      long value = 0L;
      if (hex != null) {
        int length = hex.length();
        if (length > 0 && hex.charAt(0) != '-') {
          // Up to 12 hex digits fit a signed long directly. Longer strings are parsed without
          // their last digit, which is added back afterwards, so "ffffffffffffffff" yields a word
          // with all 64 bits set.
          if (length <= 12) {
            value = Long.parseLong(hex, 16);
          } else {
            int last = length - 1;
            long high = Long.parseLong(hex.substring(0, last), 16);
            // A last character that is not a hex digit makes Character.digit return -1, and the
            // word stays 0.
            int digit = Character.digit(hex.charAt(last), 16);
            if (digit >= 0) {
              value = 16 * high + digit;
              // An unsigned result below its own prefix means the value overflowed 64 bits.
              if (value + Long.MIN_VALUE < high + Long.MIN_VALUE) {
                value = 0L;
              }
            }
          }
        }
      }
      words[i] = value;
    }

    CaveGenerator.forEachTileItem(state, new ItemEffectBehavior(bitMap));
  }

  public UpdateTileVisibilityTask(Grid state, JsonArray tileVisibility) {
    this.state = state;
    this.tileVisibility = tileVisibility;
  }

  @Override
  public String getDescription() {
    return "Updating tile visibility from save.";
  }
}
