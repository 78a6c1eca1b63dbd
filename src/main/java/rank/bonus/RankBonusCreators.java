package rank.bonus;

/**
 * Holds one creator for each of the seven bonus kinds; each creator's name string is passed to
 * every bonus it builds as that bonus's name.
 */
public class RankBonusCreators {
    public static final RankBonusCreator[] all = new RankBonusCreator[] {
            new FastTravelCreditRankBonusCreator("fastTravel"),
            new GoldRankBonusCreator("gold"),
            new DeathPointRankBonusCreator("deathPoints"),
            new ExperienceRankBonusCreator("exp"),
            new HeroismRankBonusCreator("heroism"),
            new ItemDropRankBonusCreator("items"),
            new AttributePointRankBonusCreator("attributes"),
    };
}
