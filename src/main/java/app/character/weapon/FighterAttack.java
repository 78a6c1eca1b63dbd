/*
 * Chooses a fighter attack sprite from the equipped weapon kind and applies it to the creature.
 * Axe, mace, club and dagger each have a fixed sprite. Any other kind, or no weapon, uses a sword
 * sprite picked by whether the epicenter's c_4 is at or above the creature position's c_4.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.combat.attack.MultiPartAttack;
import app.item.loot.ItemInstance;
import app.item.loot.WeaponKind;
import game.core.GameContext;

public class FighterAttack implements AttackAction {
    @Override
    public void applyAttack(GameContext context, Creature creature, p epicenter, MultiPartAttack attack) {
        Sprite sprite;
        // Only the one-handed kinds are tested, so two-handed kinds such as AXE_TWO_HANDED reach
        // the sword branch.
        ItemInstance weaponItem = creature.getEquipment().getWeapon();
        if (weaponItem != null) {
            WeaponKind weaponKind = weaponItem.itemType.weaponKind;
            if (weaponKind == WeaponKind.AXE) {
                sprite = context.sprites.attacksSpritesheet.getSprite("fighter_axe_attack");
            } else if (weaponKind == WeaponKind.MACE) {
                sprite = context.sprites.attacksSpritesheet.getSprite("fighter_mace_attack");
            } else if (weaponKind == WeaponKind.CLUB) {
                sprite = context.sprites.attacksSpritesheet.getSprite("fighter_club_attack");
            } else if (weaponKind == WeaponKind.DAGGER) {
                sprite = context.sprites.attacksSpritesheet.getSprite("dagger_attack");
            } else {
                // A difference of zero or more picks fighter_sword_nw (for example 5 - 3 = 2), and
                // a negative one such as 1 - 3 picks fighter_sword_sw.
                boolean flipped = epicenter.c_4 - creature.pathState.position.c_4 >= 0.0f;
                sprite = context.sprites.attacksSpritesheet.getSprite(flipped ? "fighter_sword_nw" : "fighter_sword_sw");
            }
        } else {
            // Same epicenter test as above, used when no weapon is equipped.
            boolean flipped = epicenter.c_4 - creature.pathState.position.c_4 >= 0.0f;
            sprite = context.sprites.attacksSpritesheet.getSprite(flipped ? "fighter_sword_nw" : "fighter_sword_sw");
        }
        creature.setAttackSprite(context, sprite);
    }
}
