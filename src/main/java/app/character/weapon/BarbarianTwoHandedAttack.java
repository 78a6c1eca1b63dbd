/*
 * Chooses the barbarian attack sprite from the attacker's stance and equipped weapon kind, then
 * hands it to the attacker. A twoHanded stance selects the "_circle" set and any other stance the
 * "_attack" set. Within each set, the two-handed axe, mallet and club kinds get their own sprite,
 * and every other kind, or no weapon, gets the sword sprite.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import app.combat.attack.MultiPartAttack;
import app.item.loot.ItemInstance;
import app.item.loot.WeaponKind;
import game.core.GameContext;

public class BarbarianTwoHandedAttack implements AttackAction {
    @Override
    public void applyAttack(GameContext context, Creature attacker, p epicenter, MultiPartAttack attack) {
        Sprite sprite;
        // The stance flag comes from the creature template, not the weapon, so a two-handed-stance
        // template gets circle sprites even when the equipped weapon is one-handed or missing.
        if (attacker.getTemplate().stance.twoHanded) {
            ItemInstance weaponItem = attacker.getEquipment().getWeapon();
            if (weaponItem != null) {
                WeaponKind weaponKind = weaponItem.itemType.weaponKind;
                if (weaponKind == WeaponKind.AXE_TWO_HANDED) {
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_axe_circle");
                } else if (weaponKind == WeaponKind.MALLET_TWO_HANDED) {
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_mallet_circle");
                } else if (weaponKind == WeaponKind.CLUB_TWO_HANDED) {
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_club_circle");
                } else {
                    // Any kind not tested above, one-handed kinds included, falls through to the
                    // sword circle.
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_sword_circle");
                }
            } else {
                sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_sword_circle");
            }
        } else {
            ItemInstance weaponItem = attacker.getEquipment().getWeapon();
            if (weaponItem != null) {
                WeaponKind weaponKind = weaponItem.itemType.weaponKind;
                if (weaponKind == WeaponKind.AXE_TWO_HANDED) {
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_axe_attack");
                } else if (weaponKind == WeaponKind.MALLET_TWO_HANDED) {
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_mallet_attack");
                } else if (weaponKind == WeaponKind.CLUB_TWO_HANDED) {
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_club_attack");
                } else {
                    // Same fall-through as the circle set: unmatched kinds use the sword attack
                    // sprite.
                    sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_sword_attack");
                }
            } else {
                sprite = context.sprites.attacksSpritesheet.getSprite("barbarian_sword_attack");
            }
        }
        // Every path assigns sprite before this call. For example, a mallet in a stance that is
        // not two-handed yields barbarian_mallet_attack.
        attacker.setAttackSprite(context, sprite);
    }
}
