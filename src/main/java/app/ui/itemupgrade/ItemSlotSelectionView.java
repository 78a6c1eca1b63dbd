/*
 * One row of the bonus selection panel: a collectible's name beside a select button priced at one
 * secondary point, plus a warning line when the bonus does not fit the item. Applicability is
 * fixed at construction from the item's category and the bonus creator's flags. The button's
 * enabled state and the cost color are recomputed on every draw from the hero's current points.
 * Clicks go to BonusSelectionListener, which reads this view's fields to apply the bonus.
 */
package app.ui.itemupgrade;

import c.d.a.l0.character.CharacterStats;
import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.item.bonus.Bonus;
import app.item.bonus.ItemBonusCreators;
import app.item.loot.ItemInstance;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import common.util.LayoutUtil;
import game.collectible.itembonus.ItemBonusCollectible;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class ItemSlotSelectionView extends Table {
    /**
     * Applicability codes: 0 lets the bonus be chosen, while 1 and 2 each disable the button and
     * pick which warning text appears.
     */
    private static final int NONE_APPLICABLE = 0;
    private static final int BONUS_REQUIRES_NON_WEAPON = 1;
    private static final int BONUS_REQUIRES_WEAPON = 2;

    public final GameContext game;
    public final ScreenScale context;
    public final Creature hero;
    public final ItemInstance item;
    public final int slotIndex;
    public final ItemBonusCollectible bonus;
    public final ItemBonusSelectionPanel parentPanel;
    /**
     * Fixed at construction; only 0 leaves the select button usable.
     */
    public final int applicability;
    public Button selectButton;
    public Label costLabel;
    /**
     * True when the slot lies at or past the end of the item's bonus list, so the bonus would be
     * appended into an unlocked slot; BonusSelectionListener then uses up one unlockedSlotCount.
     */
    public final boolean unlocked;

    public ItemSlotSelectionView(GameContext game, ScreenScale context, Creature hero, ItemInstance item, int slotIndex, ItemBonusCollectible bonus, ItemBonusSelectionPanel parentPanel) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.hero = hero;
        this.item = item;
        this.slotIndex = slotIndex;
        this.bonus = bonus;
        this.parentPanel = parentPanel;
        this.unlocked = (slotIndex >= item.bonuses.size);

        boolean weaponType = item.category.isAtLimit();
        String bonusId = bonus.definition.creatorId;
        Bonus itemBonus = ItemBonusCreators.findCreator(bonusId);

        // An unknown creator id is logged and treated as applicable here; BonusSelectionListener
        // looks the creator up again and does nothing if it is still missing.
        if (itemBonus == null) {
            LayoutUtil.logInvalidValue("ItemSlotSelectionView.populateView() Failed to find item bonus creator: ", bonusId);
            applicability = NONE_APPLICABLE;
        } else {
            boolean repeatable = itemBonus.isRepeatable();
            boolean hidden = itemBonus.isHidden();
            // Example: an isAtLimit item with a non-repeatable bonus gets code 1; an item that is
            // not isAtLimit, with a non-hidden bonus, gets code 2; any other pairing gets 0.
            if (weaponType && !repeatable) {
                applicability = BONUS_REQUIRES_NON_WEAPON;
            } else if (!weaponType && !hidden) {
                applicability = BONUS_REQUIRES_WEAPON;
            } else {
                applicability = NONE_APPLICABLE;
            }
        }

        int padding = context.scaled(5);

        CharacterStats points = hero.getStats();

        setBackground(context.disposables.flatDrawable);

        row().padTop(padding);

        Label bonusLabel = new Label(bonus.name, context.skin);
        bonusLabel.setColor(OverlayColors.textColor);
        bonusLabel.setWrap(true);
        add(bonusLabel).expandX().fillX();

        selectButton = new Button(context.disposables.plainButtonStyle());
        int buttonWidth = context.scaled(60);
        costLabel = new Label(NumberFormatter.formatSignedInt(1), getSkin());
        costLabel.setAlignment(Align.right);
        costLabel.setWidth(buttonWidth);
        costLabel.setColor(OverlayColors.textColor);
        selectButton.add(costLabel).width(buttonWidth).padLeft(padding);
        Sprite star = game.sprites.getSprite("Green Star Circle");
        Image starImage = context.disposables.spriteImage(star);
        selectButton.add(starImage).padLeft(padding);

        selectButton.addListener(new BonusSelectionListener(this));
        // Initial state only; draw repeats this test every frame.
        selectButton.setDisabled(!((points.secondaryValue >= 1) && (applicability == 0)));
        add(selectButton);

        // Only a blocked bonus gets a second row, and its note spans both columns under the name
        // and the button.
        if (applicability != NONE_APPLICABLE) {
            row().padTop(padding);

            String text;
            if (applicability == BONUS_REQUIRES_NON_WEAPON) {
                text = game.scheduler.localization.getText("collectible_item_bonus_non_weapon_only_bonus");
                if (text == null) {
                    text = "";
                }
            } else if (applicability == BONUS_REQUIRES_WEAPON) {
                text = game.scheduler.localization.getText("collectible_item_bonus_weapon_only_bonus");
                if (text == null) {
                    text = "";
                }
            } else {
                LayoutUtil.logInvalidCode("ItemBonusSelectionPanel.createView() invalid applicabilityCode=", applicability);
                return;
            }

            Label noteLabel = new Label(text, context.skin);
            noteLabel.setWrap(true);
            noteLabel.setColor(OverlayColors.warningColor);
            add(noteLabel).colspan(2).expandX().fillX();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Rechecked every frame because points can change after construction, for instance when
        // another row spends one; the cost turns to the warning color when fewer than one point
        // remains.
        boolean enoughFood = (hero.getStats().secondaryValue >= 1);
        selectButton.setDisabled(!((enoughFood) && (applicability == NONE_APPLICABLE)));

        if (costLabel != null) {
            costLabel.setColor(enoughFood ? OverlayColors.textColor : OverlayColors.warningColor);
        }

        super.draw(batch, parentAlpha);
    }
}
