package ai.monster.behavior;

import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.necromancer.bonus.NecromancerBonuses;
import c.b.a.t.p;
import game.core.GameContext;
import app.pathing.NearestTileFinder;
import game.util.GameUtil;

/**
 * This applies the behavior for the summons of a ExplodingSkeletonCharacter.
 */
public class ExplodingSkeletonSuicideBehavior implements Behavior {

    /**
     * Even frameStart values return false, so the random roll below happens at most every other
     * frame. The owner's bonuses must exist and have the cold flag enabled.
     */
    @Override
    public boolean apply(GameContext world, Creature creature) {
        // only act on odd frames
        if (world.frameStart % 2 == 0) {
            return false;
        }
        
        // the owner's bonuses decide whether this applies
        Creature owner = creature.getOwner();
        if (owner == null) {
            GameUtil.logError("ExplodingSkeletonSuicideBehavior Minion has no owner.");
            return false;
        }
        
        NecromancerBonuses bonuses = owner.getNecromancerBonuses();
        if (bonuses == null) {
            return false;
        }
        
        if (!bonuses.coldFlag.enabled) {
            return false;
        }
        
        // how many nearby cold tiles are there?
        float pulseRange = bonuses.pulseCount.count * 16;
        p position = creature.pathState.location;
        // Tiles to pixels: a pulse count of 3 gives a range of 48.
        int coldCount = NearestTileFinder.collectNearest(world,
                position, pulseRange,
                NearestTileFinder.collectBuffer, null, false);
        
        if (coldCount < 3) {
            return false;
        }
        
        // random chance that we do something depends on how much cold terrain we see
        float chance = 0.03f;
        // Chance per roll: 3 or 4 tiles give 0.004, 5 or 6 give 0.008, and 7 or more give 0.03.
        if (coldCount <= 4) {
            chance = 0.004f;
        }
        else if (coldCount <= 6) {
            chance = 0.008f;
        }
        
        if (Math.random() < chance) {
            creature.activeAction = TurnActions.SUICIDE;
            return true;
        }
        else {
            return false;
        }
    }
    
}
