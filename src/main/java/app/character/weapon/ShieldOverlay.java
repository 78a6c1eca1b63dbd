/*
 * Picks which shield overlay to show from the name of the creature's equipped shield item sprite.
 * All seven overlay sprites are loaded once in the constructor. update maps the item sprite name
 * to one of them, and getSprite returns the last choice, which starts as the round wood shield.
 */
package app.character.weapon;

import com.solnevan.heroism.sprite.Sprite;
import c.d.a.l0.character.Creature;
import app.item.loot.ItemInstance;
import game.core.GameContext;

public class ShieldOverlay implements SpriteOverlay {
    public final Sprite roundWoodShield;
    public final Sprite blueShield;
    public final Sprite circleShield;
    public final Sprite yellowShield;
    public final Sprite greenShield;
    public final Sprite greyShield;
    public final Sprite woodenShield;
    public Sprite shield;

    public ShieldOverlay(GameContext context) {
        this.roundWoodShield = context.sprites.getSprite("SHIELD_OVERLAY_ROUND_WOOD");
        this.blueShield = context.sprites.getSprite("SHIELD_OVERLAY_BLUE");
        this.circleShield = context.sprites.getSprite("SHIELD_OVERLAY_CIRCLE_ICON");
        this.yellowShield = context.sprites.getSprite("SHIELD_OVERLAY_YELLOW_SHAPE");
        this.greenShield = context.sprites.getSprite("SHIELD_OVERLAY_GREEN");
        this.greyShield = context.sprites.getSprite("SHIELD_OVERLAY_GREY");
        this.woodenShield = context.sprites.getSprite("SHIELD_OVERLAY_WOODEN");
        // Starting with round wood gives getSprite a value before the first update.
        this.shield = roundWoodShield;
    }
    @Override
    public void update(GameContext context, Creature creature) {
        ItemInstance shieldItem = creature.getEquipment().getShield();
        if (shieldItem != null) {
            // Matching is by exact sprite name. ITEM_SHIELD_06 and any other unlisted name have no
            // case, so they take the default.
            shield = switch (shieldItem.sprite.getName()) {
                case "ITEM_SHIELD_01" -> woodenShield;
                case "ITEM_SHIELD_02" -> greenShield;
                case "ITEM_SHIELD_03" -> yellowShield;
                case "ITEM_SHIELD_04" -> circleShield;
                case "ITEM_SHIELD_05" -> greyShield;
                case "ITEM_SHIELD_07" -> blueShield;
                // Unknown names share the round wood overlay with the no-shield branch below.
                default -> roundWoodShield;
            };
        } else {
            // With no shield equipped, the overlay resets to round wood rather than keeping the
            // previous choice.
            shield = roundWoodShield;
        }
    }
    @Override
    public Sprite getSprite() {
        return shield;
    }
}
