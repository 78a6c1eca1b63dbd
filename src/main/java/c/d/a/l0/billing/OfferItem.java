/*
 * Holds one offer row: its item ID, title text key, an enabled flag fixed at construction, and a
 * selected flag that can change.
 */
package c.d.a.l0.billing;

public class OfferItem {

  public final String itemId;
  public final String titleKey;
  public final boolean enabled;
  public boolean selected;

  public OfferItem(String itemId, String titleKey, boolean enabled) {
    this.itemId = itemId;
    this.titleKey = titleKey;
    this.enabled = enabled;
  }
}
