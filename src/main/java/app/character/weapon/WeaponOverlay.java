/*
 * Selects a one-handed weapon overlay from the equipped weapon kind. Five sprites are loaded once.
 * update maps axe, mace, club and dagger to their own overlay, and any other kind or no weapon to
 * the sword. getSprite returns the stored choice.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import app.item.loot.ItemInstance;
import app.item.loot.WeaponKind;
import game.core.GameContext;

public class WeaponOverlay implements OverlayStrategy {
    public final Sprite sword;
    public final Sprite axe;
    public final Sprite mace;
    public final Sprite club;
    public final Sprite dagger;
    public Sprite selected;

    public WeaponOverlay(GameContext context) {
        this.sword = context.sprites.getSprite("WEAPON_OVERLAY_SWORD");
        this.axe = context.sprites.getSprite("WEAPON_OVERLAY_AXE");
        this.mace = context.sprites.getSprite("WEAPON_OVERLAY_MACE");
        this.club = context.sprites.getSprite("WEAPON_OVERLAY_CLUB");
        this.dagger = context.sprites.getSprite("WEAPON_OVERLAY_DAGGER");
        // Sword is the starting selection so getSprite has a sprite before update runs.
        this.selected = sword;
    }
    @Override
    public void update(GameContext context, Creature creature) {
        ItemInstance weaponItem = creature.getEquipment().getWeapon();
        // Two-handed kinds such as AXE_TWO_HANDED match none of these tests and get the sword
        // overlay.
        selected = (weaponItem != null)
                ? (weaponItem.itemType.weaponKind == WeaponKind.AXE ? axe :
                weaponItem.itemType.weaponKind == WeaponKind.MACE ? mace :
                weaponItem.itemType.weaponKind == WeaponKind.CLUB ? club :
                weaponItem.itemType.weaponKind == WeaponKind.DAGGER ? dagger : sword)
                : sword;
    }
    @Override
    public Sprite getSprite(Creature creature) {
        return selected;
    }
}
