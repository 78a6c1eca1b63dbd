/*
 * Applies the barbarian mallet attack sprite to the attacker every time, ignoring equipment,
 * epicenter and attack entirely.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.combat.attack.MultiPartAttack;
import game.core.GameContext;

public class MalletAttack implements AttackAction {
    @Override
    public void applyAttack(GameContext context, Creature attacker, p epicenter, MultiPartAttack attack) {
        Sprite sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_mallet_attack");
        attacker.setAttackSprite(context, sprite);
    }
}
