/*
 * Holds one heroism type's per-orb value and its chance, kept both as a whole percent and as a
 * fraction, both loaded through SaveUtils.
 */
package app.effect.splat;

import app.save2.SaveUtils;
import game.core.Game;

public class HeroismEntry {

    public PickupType type;

    public double value;

    public int percent;

    public float fraction;

    public void load(Game game, PickupType type, boolean withDonatorBonus) {
        this.type = type;
        this.value = SaveUtils.getHeroismPerOrb(game, type, withDonatorBonus);
        // A per-orb value of zero forces both chance fields to 0.
        if (this.value == 0.0) {
            percent = 0;
            fraction = 0.0f;
            return;
        } else {
            // The base HEROISM type gets 0 here, and HeroismTable.normalize sets its share later;
            // for other types, a chance of 25 gives a fraction of 0.25.
            int pct = (type == PickupType.HEROISM) ? 0 : SaveUtils.getHeroismChancePercent(game, type);
            percent = pct;
            fraction = pct / 100f;
        }
    }
}
