/*
 * Chooses an overlay sprite from the necromancer bonus flags of a creature's master. update
 * recomputes current on every call and getSprite returns it. The result is null when there is no
 * master, no bonuses, or neither flag is set.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import app.necromancer.bonus.NecromancerBonuses;
import game.core.GameContext;

public class CrownOverlay implements SpriteOverlay {
    public final Sprite burning;
    public final Sprite crown;
    public final Sprite burningCrown;
    public Sprite current;

    public CrownOverlay(GameContext context) {
        this.burning = context.sprites.getSprite("BURNING_OVERLAY");
        this.crown = context.sprites.getSprite("CROWN_OVERLAY");
        this.burningCrown = context.sprites.getSprite("BURNING_CROWN_OVERLAY");
    }
    @Override
    public void update(GameContext context, Creature creature) {
        // Cleared first, so an early return for a missing master or missing bonuses leaves no
        // overlay from an earlier call.
        current = null;
        Creature master = creature.getMaster();
        if (master == null) return;
        NecromancerBonuses bonuses = master.getNecromancerBonuses();
        if (bonuses == null) return;
        boolean isBurning = bonuses.enabled.value;
        boolean isSummon = bonuses.summonFlag.value;
        // Both flags give the combined burning crown, enabled alone gives burning, and summonFlag
        // alone gives the crown.
        if (isBurning && isSummon) {
            current = burningCrown;
        } else if (isBurning) {
            current = burning;
        } else if (isSummon) {
            current = crown;
        }
    }
    @Override
    public Sprite getSprite() {
        return current;
    }
}
