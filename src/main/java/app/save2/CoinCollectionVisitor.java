/*
 * Records where locked, uncollected coins lie in a zone so they can be saved. For each section it
 * visits, it keeps only the pickups that are inactive, uncollected, locked coins. Each such coin's
 * position, taken relative to the grid origin, is appended to the JsonArray for that coin's type
 * in the shared MetricSet. Positions pile up across every visit made with the same MetricSet. Each
 * array therefore grows as a flat run of x, y pairs, and nothing removes duplicates.
 */
package app.save2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import app.effect.splat.CoinEntity;
import app.effect.splat.Pickup;
import app.effect.splat.PickupType2;
import app.geom.Point;
import app.map.grid.ZoneSection;
import app.map.grid.ZoneVisitor;
import com.google.gson.JsonArray;

public class CoinCollectionVisitor implements ZoneVisitor {
  public final MetricSet coinCounters;
  public final Point grid;

  @Override
  public void visit(ZoneSection section) {
    Array<Pickup> items = section.creatures;
    final int length = items.size;
    for (int i = 0; i < length; i++) {
      Pickup item = items.get(i);
      // The null test runs first, so the later tests never read a missing pickup, and only coins
      // reach the cast below.
      if (item != null && !item.collected && !item.isActive() && item.getType() == PickupType2.COIN) {
        CoinEntity coin = (CoinEntity) item;
        if (coin.isLocked()) {
          MetricSet coinCounters = this.coinCounters;
          // One position list per coin type, picked by the type's ordinal.
          JsonArray coinPositions;
          switch (coin.pickupType.ordinal()) {
            case 0:
              coinPositions = coinCounters.firstTypeCoins;
              break;
            case 1:
              coinPositions = coinCounters.secondTypeCoins;
              break;
            case 2:
              coinPositions = coinCounters.thirdTypeCoins;
              break;
            case 3:
              coinPositions = coinCounters.fourthTypeCoins;
              break;
            case 4:
              coinPositions = coinCounters.fifthTypeCoins;
              break;
            case 5:
              coinPositions = coinCounters.sixthTypeCoins;
              break;
            case 6:
              coinPositions = coinCounters.seventhTypeCoins;
              break;
            case 7:
              coinPositions = coinCounters.eighthTypeCoins;
              break;
            case 8:
              coinPositions = coinCounters.ninthTypeCoins;
              break;
            case 9:
              coinPositions = coinCounters.tenthTypeCoins;
              break;
            case 10:
              coinPositions = coinCounters.eleventhTypeCoins;
              break;
            case 11:
              coinPositions = coinCounters.twelfthTypeCoins;
              break;
            case 12:
              coinPositions = coinCounters.thirteenthTypeCoins;
              break;
            case 13:
              coinPositions = coinCounters.fourteenthTypeCoins;
              break;
            // Ordinals above 13 have no list, so coins of those types are not recorded.
            default:
              coinPositions = null;
              break;
          }
          if (coinPositions != null) {
            Vector2 position = coin.position;
            // Each coin adds two ints, x then y. The cast truncates before the subtraction, so a
            // coin at (105.7, 42.2) in a grid at (100, 40) stores 5 and then 2.
            coinPositions.add((int) position.x - grid.x);
            coinPositions.add((int) position.y - grid.y);
          }
        }
      }
    }
  }

  public CoinCollectionVisitor(MetricSet coinCounters, Point grid) {
    this.coinCounters = coinCounters;
    this.grid = grid;
  }
}
