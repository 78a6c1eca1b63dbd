/*
 * Kill streak upgrade with an extra purchase gate: on top of the inherited checks, the gate stat
 * must be non-default.
 */
package app.upgrade.killstreak;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.stats.IntStat;
import c.d.a.l0.upgrade.UpgradeCondition;
import com.solnevan.heroism.sprite.Sprite;

public class KillStreakGatedUpgrade extends KillStreakUpgrade {

	public final IntStat gate;
	
	public KillStreakGatedUpgrade(String name,String title,String description, int index, int maxValue, int baseCost, GrowthCurve costType, Sprite icon, UpgradeCondition unlockCondition, IntStat bonus, IntStat rateA, IntStat rateB, int perStep, IntStat gate) {	
		super(name, title, description, index, maxValue, baseCost, costType, icon, unlockCondition, bonus, rateA, rateB, perStep);	
		this.gate = gate;
	}
	
	@Override
	 public boolean canUpgrade(Game game) {
        // The inherited checks run first. For example, the consecutive rapid kill definition
        // passes ksrk as the gate, so that upgrade stays unbuyable while ksrk is at its default.
        return super.canUpgrade(game) && !this.gate.isDefault();
    }
}
