/*
 * Defines the prestige upgrade for EXPERIENCE3 orbs. Its create method looks up the
 * unavailable-reason text and picks a sprite for the level after xpl3's current value. It then
 * builds a PrestigeExperienceUpgrade over xpl3, experiencePerOrb3 and experienceChancePercent3,
 * with a PrestigeLevelRequirement on the chance stat.
 */
package game.upgrade.experience;

import com.solnevan.heroism.sprite.metadata.entity.ForegroundEntitiesSpritesheetMetadata;
import app.stats.speed.GrowthCurve;
import app.ui.SpriteUtil;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.effect.splat.PickupType;
import game.core.GameContext;

public class PrestigeExperience3Upgrade extends UpgradeDefinition {
	public PrestigeExperience3Upgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType) {
		super(name, index, maxLevel, cost, costType);
	}

	@Override
	public Upgrade create(GameContext context) {
		String requirementReason = context.scheduler.textBundle.getText("upgrade_prestige_experience3_unavailable_reason");

		// One past the current xpl3, read at creation time: xpl3 at 4 selects the sprite for level
		// 5.
		int level = context.statsTracker.xpl3.value+1;

		PrestigeExperienceUpgrade upgrade = new PrestigeExperienceUpgrade(context, name,
				"upgrade_prestige_experience3_title",
				"upgrade_prestige_experience3_current_value",
				requirementReason!=null?requirementReason:"",
				index, maxLevel, cost,
				SpriteUtil.getRotatingSprite(context,level, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE3_SPRITES),
				costType,
				context.statsTracker.xpl3,
				context.statsTracker.experiencePerOrb3,
				context.statsTracker.experienceChancePercent3,
				PickupType.EXPERIENCE3,
				new PrestigeLevelRequirement(context.statsTracker.experienceChancePercent3));

		return upgrade;
	}
}
