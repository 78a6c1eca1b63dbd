/*
 * A mutable container for a level, a version number that starts at 1, and a growable list of rank
 * bonuses.
 */
package rank;

import rank.bonus.RankBonus;

import java.util.ArrayList;
import java.util.List;

public class RankBonusHolder {
    public int                level;
    public final List<RankBonus> bonuses = new ArrayList<RankBonus>();
    public int                version = 1;
}
