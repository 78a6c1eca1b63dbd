/*
 * Defines the prestige upgrade for EXPERIENCE4 orbs. Its create method looks up the
 * unavailable-reason text and picks a sprite for the level after xpl4's current value. It then
 * builds a PrestigeExperienceUpgrade over xpl4, experiencePerOrb4 and experienceChancePercent4,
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

public class PrestigeExperience4Upgrade extends UpgradeDefinition {
	public PrestigeExperience4Upgrade(String name, int index, int maxLevel, int cost, GrowthCurve costType) {
		super(name, index, maxLevel, cost, costType);
	}

	@Override
	public Upgrade create(GameContext context) {
		String requirementReason = context.scheduler.textBundle.getText("upgrade_prestige_experience4_unavailable_reason");

		// One past the current xpl4, read at creation time: xpl4 at 1 selects the sprite for level
		// 2.
		int level = context.statsTracker.xpl4.value+1;

		PrestigeExperienceUpgrade upgrade = new PrestigeExperienceUpgrade(context, name,
				"upgrade_prestige_experience4_title",
				"upgrade_prestige_experience4_current_value",
				requirementReason!=null?requirementReason:"",
				index, maxLevel, cost,
				SpriteUtil.getRotatingSprite(context,level, ForegroundEntitiesSpritesheetMetadata.EXPERIENCE4_SPRITES),
				costType,
				context.statsTracker.xpl4,
				context.statsTracker.experiencePerOrb4,
				context.statsTracker.experienceChancePercent4,
				PickupType.EXPERIENCE4,
				new PrestigeLevelRequirement(context.statsTracker.experienceChancePercent4));

		return upgrade;
	}
}
