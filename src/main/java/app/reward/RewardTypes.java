/*
 * Holds one shared instance of each reward kind and resolves a kind from its key.
 */
package app.reward;

public class RewardTypes {
  public static final RewardType[] rewardTypes = {
      new HeroismOrbReward(),
      new HeroismSecondReward(),
      new PartyDamageReward(),
      new CollectionRadiusRewardCreator(),
      new ItemCollectionRadiusReward(),
      new WalkingSpeedRewardCreator(),
      new PartyArmorReward(),
      new MonsterDropChanceReward(),
      new FighterRewardCreator(),
      new BarbarianRewardCreator(),
      new WizardRewardCreator(),
      new ArcherRewardCreator(),
      new FireCowRewardCreator(),
      new InstantResurrectionReward(),
      new FastTravelRewardCreator(),
      new ExperienceOrbRewardCreator(),
  };

  /**
   * Linear scan in array order; the first kind whose key matches wins, and null means no match. A
   * null key throws a NullPointerException.
   */
  public static RewardType find(String key) {
    for (int i = 0; i < rewardTypes.length; i++) {
      RewardType rewardType = rewardTypes[i];
      if (key.equals(rewardType.getKey())) {
        return rewardType;
      }
    }
    return null;
  }
}
