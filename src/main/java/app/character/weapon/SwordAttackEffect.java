/*
 * Chooses the sword swing sprite for an attacker from the vertical direction to the target point.
 * A target at or above the attacker's y gets the north-west sprite and one below gets the
 * south-west sprite. When the owner's burstCount flag is set, the sprite is left unchanged.
 */
package app.character.weapon;

import com.badlogic.gdx.math.Vector2;
import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.combat.attack.MultiPartAttack;

public class SwordAttackEffect implements AttackAction {

    @Override
    public void applyAttack(GameContext game, Creature attacker, Vector2 targetPoint, MultiPartAttack attack) {
        if (attacker.getOwner().getBonuses().burstCount.value) {
            return;
        }
        boolean aboveHorizon = targetPoint.y - attacker.pathState.position.y >= 0.0F;
        if (aboveHorizon) {
            attacker.setWeaponSprite(game, game.sprites.attacksSpritesheet
                    .getSprite("fighter_sword_nw"));
        } else {
            attacker.setWeaponSprite(game, game.sprites.attacksSpritesheet
                    .getSprite("fighter_sword_sw"));
        }
    }

}
