/*
 * Selects the two-handed weapon overlay from the equipped weapon kind. Four sprites are loaded
 * once. update picks axe, mallet or club for the matching two-handed kind, and the sword for any
 * other kind or no weapon. getSprite returns that selection.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import app.item.loot.ItemInstance;
import app.item.loot.WeaponKind;
import game.core.GameContext;

public class TwoHandedOverlay implements OverlayStrategy {
    public final Sprite twoHandedSword;
    public final Sprite twoHandedAxe;
    public final Sprite twoHandedMallet;
    public final Sprite twoHandedClub;
    public Sprite selected;

    public TwoHandedOverlay(GameContext context) {
        this.twoHandedSword = context.sprites.getSprite("WEAPON_OVERLAY_TWO_HANDED_SWORD");
        this.twoHandedAxe = context.sprites.getSprite("WEAPON_OVERLAY_TWO_HANDED_AXE");
        this.twoHandedMallet = context.sprites.getSprite("WEAPON_OVERLAY_TWO_HANDED_MALLET");
        this.twoHandedClub = context.sprites.getSprite("WEAPON_OVERLAY_TWO_HANDED_CLUB");
        // Defaults to the sword so getSprite returns a sprite before the first update.
        this.selected = twoHandedSword;
    }
    @Override
    public void update(GameContext context, Creature creature) {
        ItemInstance weaponItem = creature.getEquipment().getWeapon();
        // The chain tests kinds in order and ends at the sword, so a one-handed kind such as AXE
        // also gets the two-handed sword overlay.
        selected = (weaponItem != null)
                ? (weaponItem.itemType.weaponKind == WeaponKind.AXE_TWO_HANDED ? twoHandedAxe :
                weaponItem.itemType.weaponKind == WeaponKind.MALLET_TWO_HANDED ? twoHandedMallet:
                weaponItem.itemType.weaponKind == WeaponKind.CLUB_TWO_HANDED ? twoHandedClub : twoHandedSword)
                : twoHandedSword;
    }
    @Override
    public Sprite getSprite(Creature creature) {
        return selected;
    }
}
