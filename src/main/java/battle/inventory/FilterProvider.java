/*
 * Supplies the item filter to use. This is the shared default filter, or, when per-creature
 * filters are enabled in the settings, a filter created on demand for the player creature's filter
 * key.
 */
package battle.inventory;

import game.core.Game;
import c.d.a.l0.character.Creature;

import java.util.HashMap;
import java.util.Map;

/*
 * Class: FilterProvider
 * Description: Item Filter paired with Creature in Map
 */
public class FilterProvider {

  public final Map<Integer, ItemFilter> filtersByKey;
  public final ItemFilter defaultFilter;
  public final Game owner;

  public int revision;
  public boolean dirty;

  public ItemFilter getFilter() {
    Game game = owner;
    boolean enabled = game.settings.options.perCreatureFilters;
    if (!enabled) {
      // dirty records which mode the last call saw, and revision goes up each time the mode flips.
      // Because dirty starts true, a first call with the option off raises revision to 1, while a
      // first call with it on leaves revision at 0.
      boolean wasDirty = dirty;
      if (wasDirty) {
        dirty = false;
        ++revision;
      }
      return defaultFilter;
    }
    boolean wasDirty = dirty;
    if (!wasDirty) {
      dirty = true;
      ++revision;
    }
    return filterFor(game.levelBuilder.getPlayerCreature());
  }

  public final ItemFilter filterFor(Creature c) {
    // A key of -1 falls back to the default filter. Any other key gets its own filter, created
    // empty on first use and reused afterwards.
    int key = c.getFilterKey();
    if (key == -1)
      return defaultFilter;
    ItemFilter filter = filtersByKey.get(key);
    if (filter == null) {
      filter = new ItemFilter();
      filtersByKey.put(key, filter);
    }
    return filter;
  }

  public FilterProvider(Game owner) {
    this.owner = owner;
    this.defaultFilter = new ItemFilter();
    this.filtersByKey = new HashMap<>();
    this.dirty = true;
  }

}
