/*
 * Builds a bordered card for one item, showing its stats and action buttons and keeping them in
 * step with the game state on every frame. The constructor reads the party's selected character
 * and picks the background. It then calls the subclass's createView, which lays out rows using the
 * protected create helpers; each helper stores the label or button it makes in a field. Before
 * each draw, updateContents rereads equipped status, the level requirement and party gold to
 * recolor labels and enable or disable whichever buttons were built. Button listeners act on the
 * shared State through ItemShopLogic, the party inventory or the character's own inventory.
 */
package com.solnevan.heroism.view.inventory.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.ItemShopLogic;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackPart;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreator;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemDrop;
import com.solnevan.heroism.model.item.bonus.ItemBonus;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

import java.util.List;

public abstract class ItemView extends Table {
    private ViewContext viewContext;
    private State state;
    private Item item;
    /**
     * Read once in the constructor. If the party later selects another character, this view still
     * checks and equips against the one captured here.
     */
    private GameCharacter character;

    protected GameCharacter getCharacter() {
        return character;
    }

    /**
     * Returns false when no character is selected, so with no selection every item is treated as
     * unequipped.
     */
    private boolean isEquipped(Item item) {
        GameCharacter character = getCharacter();
        return (character != null) && character.getInventory().isEquipped(item);
    }

    /**
     * Also false when no character is selected, which leaves level-gated buttons disabled and the
     * level label red. Example: character level 4 with item level 5 gives false, and level 5 gives
     * true.
     */
    private boolean isLevelRequirementMet(Item item) {
        GameCharacter character = getCharacter();
        return (character != null) && (character.getCharacterLevel() >= item.getItemLevel());
    }

    /**
     * createView runs inside this constructor, before a subclass's own field initializers and
     * constructor body, so subclass fields are still unset during createView. ItemView's widget
     * fields have no initializers, so the references stored by the create helpers are kept.
     */
    public ItemView(State state, ViewContext viewContext, Item item) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;
        this.item = item;

        // May be null; every check below treats a null character as "not equipped, level not met".
        this.character = state.party.getSelectedCharacter();
        if (isEquipped(item)) {
            this.setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            this.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        createView(item, state, viewContext);
    }

    /**
     * Refreshing just before each draw lets the card follow changes to gold, equipment and level
     * without any listeners, at the cost of repeating this work every frame.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    /**
     * Assumes createView called createLevelLabel, because levelLabel is used without a null check.
     * For weapons with an attack it also assumes createAttackSpeedLabel was called. The null
     * checks on the other widgets let a subclass build only the buttons it needs.
     */
    protected void updateContents() {
        boolean equipped = isEquipped(item);
        boolean levelRequirementMet = isLevelRequirementMet(item);
        Attack attack = item.getAttack();

        if (equipped) {
            this.setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            this.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        if (equipButton != null) {
            equipButton.setText(state.lang.get("item_view_equip_button"));
        }
        if (!levelRequirementMet) {
            levelLabel.setColor(DawnBringer.RED);
        } else {
            levelLabel.setColor(DawnBringer.WHITE);
        }

        if (equipButton != null) {
            equipButton.setDisabled(equipped || !levelRequirementMet);
        }
        if (dropButton != null) {
            dropButton.setDisabled(equipped);
        }
        // Gold is the only condition for buying. A party with 90 gold and an item costing 100 gets
        // a disabled button; at exactly 100 it is enabled.
        if (buyButton != null) {
            buyButton.setDisabled(state.party.getGold() < item.getGold());
        }
        if (buyAndEquipButton != null) {
            buyAndEquipButton.setDisabled((state.party.getGold() < item.getGold()) || !levelRequirementMet);
        }
        if (sellButton != null) {
            sellButton.setDisabled(equipped);
        }

        if ((item.getType().isWeapon()) && (attack != null)) {
            int unequippedDamageBonus = item.getUnequippedDamageBonus();
            // An equipped weapon shows the cooldown the attack reports for this character, and an
            // unequipped one shows the item's own unequipped figure.
            int coolDownTurns = isEquipped(item)
                ? attack.getCoolDownTurnsForUI(state, character)
                : item.getUnequippedWeaponCoolDownTurns();

            // The localized text is rebuilt only when the cooldown differs from the value shown
            // last frame, which createAttackSpeedLabel first cached.
            if (displayedCoolDownTurns != coolDownTurns) {
                displayedCoolDownTurns = coolDownTurns;
                attackSpeedLabel.setText(
                    state.lang.format("item_view_attack_speed", getAttackSpeedText(coolDownTurns)));
            }

            if (damageLabel != null) {
                if (unequippedDamageBonus > 0) {
                    damageLabel.setColor(DawnBringer.CYAN);
                } else {
                    damageLabel.setColor(DawnBringer.WHITE);
                }
            }
            // Cyan marks a stat that differs from the attack's base value, and white marks an
            // unchanged base value.
            if (coolDownTurns != attack.getBaseCoolDownTurns()) {
                attackSpeedLabel.setColor(DawnBringer.CYAN);
            } else {
                attackSpeedLabel.setColor(DawnBringer.WHITE);
            }
            if (dpsLabel != null) {
                if ((coolDownTurns != attack.getBaseCoolDownTurns()) || (unequippedDamageBonus > 0)) {
                    dpsLabel.setColor(DawnBringer.CYAN);
                } else {
                    dpsLabel.setColor(DawnBringer.WHITE);
                }
            }
        }

        if (newItemLabel != null) {
            newItemLabel.setVisible(item.isNewItem());
        }
    }

    public Item getItem() {
        return item;
    }

    public State getState() {
        return state;
    }

    /**
     * Cooldown currently shown in attackSpeedLabel, compared each frame to avoid reformatting
     * unchanged text.
     */
    private int displayedCoolDownTurns;

    protected abstract void createView(Item item, State state, ViewContext viewContext);

    protected Label getGoldLabel() {
        return goldLabel;
    }

    private Label goldLabel;

    /**
     * Each bonus gets its own row spanning two columns, so the table built by createView is
     * expected to use two columns. A bonus whose attack part has an effect creator shows that
     * effect's sprite beside its cyan name. A bonus with no attack part shows the name alone. A
     * null or empty list adds no rows.
     */
    protected void addBonusRows(Item item) {
        List<ItemBonus> itemBonuses = item.getBonuses();

        if ((itemBonuses != null) && (!itemBonuses.isEmpty())) {
            int bonusPad = viewContext.getScaledSize(5);
            int size = itemBonuses.size();
            for (int i = 0; i < size; i++) {
                row();
                ItemBonus itemBonus = itemBonuses.get(i);

                Label bonusInfo = new Label(itemBonus.getBonusName(state), viewContext.SKIN);
                bonusInfo.setColor(DawnBringer.CYAN);

                AttackPart attackPart = itemBonus.getAttackPart();
                if (attackPart != null) {
                    EffectCreator effectCreator = attackPart.getEffectCreator();
                    if (effectCreator != null) {
                        Table bonusEffectTable = new Table(viewContext.SKIN);
                        bonusEffectTable.add(viewContext.viewHelper.createSpriteImage(effectCreator.getEffectSprite(state)));
                        bonusEffectTable.add(bonusInfo).padLeft(bonusPad).expandX().fillX();
                        add(bonusEffectTable).colspan(2).left().expandX().fillX();
                    }
                } else {
                    add(bonusInfo).colspan(2).expandX().fillX();
                }
            }
        }
    }

    /**
     * Puts the formatted price, right-aligned in a fixed scaled width of 50, ahead of a gold coin
     * sprite. It also stores goldLabel so subclasses can reach it through getGoldLabel.
     */
    protected Table createGoldTable() {
        int UI_SIZE = viewContext.getScaledSize(50);

        Table goldTable = new Table(viewContext.SKIN);

        goldLabel = new Label(Formatter.formatSmall(item.getGold()), viewContext.SKIN);
        goldLabel.setAlignment(Align.right);
        goldLabel.setWidth(UI_SIZE);
        goldTable.add(goldLabel).width(UI_SIZE).right();

        goldTable.add(viewContext.viewHelper.createSpriteImage(SpriteUtil.getGoldCoinSprite(state))).padLeft(viewContext.getScaledSize(5)).right();

        return goldTable;
    }

    private Label damageLabel;
    private Label dpsLabel;

    /**
     * Reads the item's attack without a null check, so it should be called only for items that
     * have one. With no damage part it returns an empty table, and damageLabel and dpsLabel stay
     * null, which updateContents allows.
     */
    protected Table createDamageTable() {
        Table table = new Table(viewContext.SKIN);

        Attack attack = item.getAttack();
        DamageAttackPart damageAttackPart = attack.getDamageAttackPart();
        if (damageAttackPart != null) {
            int damage = damageAttackPart.getDamage();
            DamageType damageType = damageAttackPart.getDamageType();

            damageLabel = new Label(state.lang.format("item_view_damage", damage), viewContext.SKIN);
            table.add(damageLabel);
            // Only non-physical damage shows an effect sprite after the number.
            if (damageType != DamageType.PHYSICAL) {
                EffectCreator effectCreator = damageAttackPart.getEffectCreator();
                if (effectCreator != null) {
                    table.add(
                        viewContext.viewHelper.createSpriteImage(effectCreator.getEffectSprite(state)));
                }
            }

            int unequippedDamageBonus = item.getUnequippedDamageBonus();
            if (unequippedDamageBonus > 0) {
                damageLabel.setColor(DawnBringer.CYAN);
            } else {
                damageLabel.setColor(DawnBringer.WHITE);
            }

            // An empty expanding cell pushes the DPS label to the right edge.
            table.add().expandX().fillX();

            // Same equipped-versus-unequipped choice as in updateContents, so the first frame's
            // colors match the refreshed ones.
            int coolDownTurns = isEquipped(item)
                ? attack.getCoolDownTurnsForUI(state, character)
                : item.getUnequippedWeaponCoolDownTurns();
            float attacksPerSecond = attack.getAttacksPerSecond(coolDownTurns);

            // Example: item damage 10 with an unequipped bonus of 2 at 0.5 attacks per second
            // gives (10 + 2) × 0.5 = 6.
            float dps = (item.getDamage() + unequippedDamageBonus) * attacksPerSecond;

            dpsLabel = new Label(state.lang.format("item_view_dps", Formatter.formatSmall(dps)), viewContext.SKIN);
            if ((coolDownTurns != attack.getBaseCoolDownTurns()) || (unequippedDamageBonus > 0)) {
                dpsLabel.setColor(DawnBringer.CYAN);
            } else {
                dpsLabel.setColor(DawnBringer.WHITE);
            }
            table.add(dpsLabel).right();
        }

        return table;
    }

    protected Table createBuyTable() {
        Table buyButtonTable = new Table(viewContext.SKIN);

        buyButtonTable.row();
        // Leading spacer right-aligns both buy buttons.
        buyButtonTable.add().expandX().fillX();
        buyButtonTable.add(createBuyButton());
        buyButtonTable.add(createBuyAndEquipButton()).padLeft(viewContext.getScaledSize(10));

        return buyButtonTable;
    }

    /**
     * Each call to createNewItemLabel replaces the newItemLabel field, so only the most recently
     * created label is refreshed by updateContents.
     */
    protected Table createSellTable() {
        Table table = new Table(viewContext.SKIN);

        table.row();
        table.add(createNewItemLabel());
        table.add().expandX().fillX();
        table.add(createEquipButton());
        table.add(createSellButton()).padLeft(viewContext.getScaledSize(10));

        return table;
    }

    protected Table createDropEquipButtonTable() {
        Table table = new Table(viewContext.SKIN);

        table.row();
        table.add(createNewItemLabel());
        table.add().expandX().fillX();
        table.add(createDropButton());
        table.add(createEquipButton()).padLeft(viewContext.getScaledSize(10));

        return table;
    }

    private Label levelLabel;

    /**
     * Stores the label in levelLabel so updateContents can recolor it when the character's level
     * changes.
     */
    protected Label createLevelLabel(Item item) {
        levelLabel = new Label(state.lang.format("item_view_level", item.getItemLevel()), viewContext.SKIN);
        levelLabel.setAlignment(Align.right);
        if (!isLevelRequirementMet(item)) {
            levelLabel.setColor(DawnBringer.RED);
        } else {
            levelLabel.setColor(DawnBringer.WHITE);
        }
        return levelLabel;
    }

    protected Label createArmorLabel() {
        return new Label(state.lang.format("item_view_armor", item.getArmor()), viewContext.SKIN);
    }

    protected Label createResistanceLabel() {
        return new Label(state.lang.format("item_view_resistance", item.getResistance()), viewContext.SKIN);
    }

    private Label newItemLabel;

    private Label createNewItemLabel() {
        newItemLabel = new Label(state.lang.get("item_view_new_item"), viewContext.SKIN);
        newItemLabel.setVisible(item.isNewItem());
        newItemLabel.setColor(DawnBringer.YELLOW);
        return newItemLabel;
    }

    private Label attackSpeedLabel;

    protected Label createAttackSpeedLabel() {
        int coolDownTurns = isEquipped(item)
            ? item.getAttack().getCoolDownTurnsForUI(state, character)
            : item.getUnequippedWeaponCoolDownTurns();
        displayedCoolDownTurns = coolDownTurns;
        String attackSpeedText = getAttackSpeedText(coolDownTurns);
        attackSpeedLabel = new Label(state.lang.format("item_view_attack_speed", attackSpeedText), viewContext.SKIN);
        return attackSpeedLabel;
    }

    private TextButton buyAndEquipButton;

    /**
     * The enabled state combines both conditions: too little gold or too low a level disables the
     * button.
     */
    private Actor createBuyAndEquipButton() {
        boolean levelRequirementMet = isLevelRequirementMet(item);

        buyAndEquipButton = this.viewContext.viewHelper.createBasicTextButton(state, state.lang.get("item_view_buy_and_equip_button"));
        buyAndEquipButton.setDisabled((state.party.getGold() < item.getGold()) || !levelRequirementMet);
        buyAndEquipButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Buys first, then equips on the character captured at construction.
                ItemShopLogic.buyItem(state, ItemView.this.item);
                ItemView.this.character.getInventory().equipItem(ItemView.this.item);
            }
        });
        return buyAndEquipButton;
    }

    private TextButton buyButton;

    private Button createBuyButton() {
        buyButton = this.viewContext.viewHelper.createBasicTextButton(state, state.lang.get("item_view_buy_button"));
        buyButton.setDisabled(state.party.getGold() < item.getGold());
        buyButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ItemShopLogic.buyItem(state, item);
            }
        });
        return buyButton;
    }

    private TextButton sellButton;

    private Button createSellButton() {
        boolean equipped = isEquipped(item);

        sellButton = this.viewContext.viewHelper.createBasicTextButton(state, state.lang.get("item_view_sell_button"));
        sellButton.setDisabled(equipped);
        sellButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ItemShopLogic.sellItem(state, item);
            }
        });
        return sellButton;
    }

    private TextButton dropButton;

    /**
     * Disabled while the item is equipped; updateContents re-evaluates this every frame.
     */
    private Button createDropButton() {
        boolean equipped = isEquipped(item);

        dropButton = this.viewContext.viewHelper.createBasicTextButton(state, state.lang.get("item_view_drop_button"));
        dropButton.setDisabled(equipped);
        dropButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // With no selected character the click does nothing. Otherwise the item leaves the
                // party inventory and is placed as a drop near the character's position.
                GameCharacter character = ItemView.this.getCharacter();
                if (character == null) {
                    return;
                }

                state.partyInventory.removeItem(ItemView.this.item);

                ItemDrop.createNearbyItemDrop(state, ItemView.this.item, character.getPositionComponent().getPosition());
            }
        });
        return dropButton;
    }

    private TextButton equipButton;

    private Button createEquipButton() {
        boolean equipped = isEquipped(item);
        boolean levelRequirementMet = isLevelRequirementMet(item);

        equipButton = this.viewContext.viewHelper.createBasicTextButton(state, state.lang.get("item_view_equip_button"));
        equipButton.setDisabled(equipped || !levelRequirementMet);
        // The character is read once here and captured by the listener, so later selection changes
        // do not affect which inventory equips the item.
        GameCharacter character = getCharacter();
        equipButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                character.getInventory().equipItem(ItemView.this.item);
            }
        });
        return equipButton;
    }

    /**
     * Maps cooldown turns to a localized speed word, with fewer turns meaning faster. Values
     * outside 1 to 12, such as 0 or 15, take the default branch and share the text of 5.
     */
    private String getAttackSpeedText(int coolDownTurns) {
        switch (coolDownTurns) {
            case 1: return state.lang.get("item_view_attack_speed_super_fast");
            case 2: return state.lang.get("item_view_attack_speed_very_fast");
            case 3: return state.lang.get("item_view_attack_speed_fast");
            case 4: return state.lang.get("item_view_attack_speed_med_fast");
            default: // fall through.
            case 5: return state.lang.get("item_view_attack_speed_default");
            case 6: return state.lang.get("item_view_attack_speed_med_slow");
            case 7: return state.lang.get("item_view_attack_speed_slow");
            case 8: return state.lang.get("item_view_attack_speed_very_slow");
            case 9: return state.lang.get("item_view_attack_speed_super_slow");
            case 10: return state.lang.get("item_view_attack_speed_ultra_slow");
            case 11: return state.lang.get("item_view_attack_speed_mega_slow");
            case 12: return state.lang.get("item_view_attack_speed_max_slow");
        }
    }
}
