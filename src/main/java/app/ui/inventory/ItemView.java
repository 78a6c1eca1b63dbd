/*
 * Abstract scene2d table that shows one item instance for the game's active character, compared
 * against whatever that character has in the same equipment slot. Subclasses pick which rows to
 * show in buildContents by calling the create and add builders, and each builder stores its
 * widgets and computed deltas in fields. refresh runs before every draw and recomputes equipped
 * state, level requirement, gold, lock state and stat deltas. It touches only widgets that exist,
 * and it resets label text only when a cached value has changed. Buttons act on the item through
 * listeners that hold this view.
 */
package app.ui.inventory;

import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.Element;
import app.effect.EffectCreator;
import app.item.bonus.Item;
import app.item.loot.BonusList;
import app.item.loot.ItemInstance;
import app.item.loot.ItemSet;
import app.item.loot.ItemType2;
import c.d.a.l0.character.Creature;
import app.palette.BaseColors;
import app.palette.OverlayColors;
import app.palette.TintColors;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.stats.speed.AttackSpeedLevel;
import app.game.ButtonClickListener;
import app.game.ScreenScale;
import app.ui.SpriteImageButton;
import app.ui.SpriteUtil;
import game.core.GameContext;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ItemView extends Table {
    public final GameContext gameContext;
    public final ScreenScale uiContext;
    public final ItemInstance item;
    public final Creature session;
    public final boolean summaryMode;

    /**
     * Set-bonus visibility that setItemsTable was last rebuilt for. It starts false even if
     * addSetBonuses already drew the lines in the active color, so the first refresh with a
     * visible bonus rebuilds them once.
     */
    public boolean setItemsShown;

    /**
     * Level of the attack speed currently shown, so refresh rewrites attackSpeedLabel only when
     * the level changes.
     */
    public int attackSpeedValue;

    /**
     * Last deltas written into the delta labels, compared in refresh to avoid setting identical
     * text every frame.
     */
    public int damageDelta;
    public int armorDelta;
    public int resistanceDelta;

    public Label damageLabel;
    public Label dpsLabel;
    public Label newItemLabel;
    public SpriteImageButton lockButton;
    public Label levelLabel;

    public TextButton sellButton;
    public TextButton equipButton;
    public TextButton upgradeButton;
    public Label armorDeltaLabel;
    public Label resistanceDeltaLabel;
    public Label goldLabel;

    /**
     * Lock state the lock button currently shows; refresh compares it with item.pickedUp to decide
     * whether to swap the sprite.
     */
    public boolean locked;
    /**
     * Lazily created by updateBackground on first need and then reused, so refreshing every frame
     * does not build a new drawable each time.
     */
    public Drawable uniqueBackground;
    public Drawable equippedUniqueBackground;
    public Drawable specialBackground;
    public Drawable equippedSpecialBackground;

    public Label damageDeltaLabel;
    public Label attackSpeedLabel;

    public TextButton retrieveAndEquipButton;
    public TextButton storeButton;
    public TextButton buyButton;
    public TextButton buyAndEquipButton;
    public Table setItemsTable;

    /**
     * session is the level builder's active character at construction time and may be null, which
     * every helper checks. updateBackground runs before buildContents, and buildContents is called
     * from this constructor, so subclass field initializers have not run yet when it executes.
     */
    public ItemView(GameContext gameContext, ScreenScale uiContext, ItemInstance itemInstance, boolean summaryMode) {
        super(uiContext.skin);
        this.gameContext = gameContext;
        this.uiContext = uiContext;
        this.item = itemInstance;
        this.session = gameContext.levelBuilder.getActiveCharacter();
        this.summaryMode = summaryMode;

        updateBackground(itemInstance);
        buildContents(itemInstance, gameContext, uiContext);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing before each draw keeps buttons, colors and deltas in step with equipment,
        // gold and level changes without any event wiring.
        refresh();
        super.draw(batch, parentAlpha);
    }

    /**
     * Must lay out the rows. refresh uses levelLabel without a null check, and it also uses
     * damageLabel, attackSpeedLabel and dpsLabel for items whose category has a combat style, so
     * those builders must have run.
     */
    public abstract void buildContents(ItemInstance itemInstance, GameContext gameContext, ScreenScale uiContext);

    //region UI builders

    public void addAbilities(ItemInstance itemInstance) {
        Table abilitiesTable = new Table(uiContext.skin);

        BonusList itemBonusList = itemInstance.bonuses;
        // With no bonuses the table stays empty, but it is still added as a row, keeping the
        // layout the same for every item.
        if (itemBonusList != null && itemBonusList.size != 0) {
            addAbilityLines(abilitiesTable, itemBonusList, BaseColors.bonus);
        }

        row();
        add(abilitiesTable).colspan(2).left().expandX().fillX();
    }

    /**
     * Adds one row per bonus, in list order. A bonus with a target spec gets the spec's icon, or
     * else the icon of its bonus effect. If it has neither, it is left out entirely. A bonus
     * without a target spec is shown as text only.
     */
    public final void addAbilityLines(Table table, BonusList itemBonusList, Color color) {
        int padSize = uiContext.scaled(5);
        for (int i = 0, n = itemBonusList.size; i < n; i++) {
            table.row();
            Item maybeAttackBonus = itemBonusList.get(i);

            Label abilityLabel = new Label(maybeAttackBonus.describe(gameContext), uiContext.skin);
            abilityLabel.setWrap(true);
            abilityLabel.setColor(color);

            Cell<?> abilityCell;
            AttackPart targetSpec = maybeAttackBonus.getTargetSpec();
            if (targetSpec != null) {
                if (targetSpec.visual != null) {
                    Table abilityTable = new Table(uiContext.skin);
                    Image abilityVisual = uiContext.disposables.spriteImage(targetSpec.visual.getSprite(gameContext));
                    abilityTable.add(abilityVisual);
                    abilityTable.add(abilityLabel).padLeft(padSize).expandX().fillX();

                    abilityCell = table.add(abilityTable).left();
                }
                else {
                    AttackPart conditionSpec = maybeAttackBonus.getBonusEffect();
                    // the line is skipped when no icon can be found for it
                    if (conditionSpec == null || conditionSpec.visual == null) {
                        continue;
                    }
                    Table abilityTable = new Table(uiContext.skin);
                    Image abilityVisual = uiContext.disposables.spriteImage(conditionSpec.visual.getSprite(gameContext));
                    abilityTable.add(abilityVisual);
                    abilityTable.add(abilityLabel).padLeft(padSize).expandX().fillX();

                    abilityCell = table.add(abilityTable).left();
                }
            }
            else {
                abilityCell = table.add(abilityLabel);
            }

            // Expanding and filling gives the wrapped label a real width to wrap against; without
            // it, wrap has nothing to break to.
            abilityCell.expandX().fillX();
        }
    }

    public void addSetBonuses(ItemInstance itemInstance) {
        setItemsTable = new Table(uiContext.skin);

        // Set lines are drawn in the active color only when the set bonus is live for this
        // equipped item, and greyed otherwise.
        boolean itemVisible = isSetBonusVisible(itemInstance);
        if (itemInstance.setInfo != null && itemInstance.bonusList != null) {
            addAbilityLines(setItemsTable, itemInstance.bonusList, itemVisible ? OverlayColors.active : BaseColors.inactive);
        }

        row();
        add(setItemsTable).colspan(2).left().expandX().fillX();
    }

    public Actor createArmorRow() {
        Table armorTable = new Table(uiContext.skin);

        Label armorText = new Label(gameContext.scheduler.formatNumber("item_view_armor", item.baseValue), uiContext.skin);
        armorTable.add(armorText).left();

        ItemInstance equippedItem = getEquippedItem(item);

        // Delta against the item in the same slot, using baseValue: 12 against an equipped 9 gives
        // +3 in the positive color. If nothing is equipped, or this item is the equipped one, the
        // delta is 0 and the label is hidden.
        armorDelta = equippedItem == null ? 0 : item.baseValue - equippedItem.baseValue;
        armorDeltaLabel = new Label(formatSigned(armorDelta), uiContext.skin);
        armorDeltaLabel.setColor(armorDelta < 0 ? BaseColors.negative : BaseColors.positive);
        armorDeltaLabel.setVisible(armorDelta != 0);
        armorTable.add(armorDeltaLabel).padLeft(uiContext.scaled(10));

        armorTable.add().expandX().fillX();

        return armorTable;
    }

    public Label createAttackSpeedLabel() {
        // An equipped item reports the character's computed speed through getDefenseStats; an
        // unequipped one uses the item's own getBonusEffect. refresh applies the same choice.
        AttackSpeedLevel attackSpeed = isEquipped(item)
                ? item.getEffects().getDefenseStats(gameContext, session)
                : item.getBonusEffect();

        attackSpeedValue = attackSpeed.level;
        String attackSpeedText = attackSpeed.getLabel(gameContext);

        attackSpeedLabel = new Label(gameContext.scheduler.formatText("item_view_attack_speed", attackSpeedText), uiContext.skin);

        return attackSpeedLabel;
    }

    public Table createRetrieveButtons() {
        Table retrieveTable = new Table(uiContext.skin);

        retrieveTable.row();
        retrieveTable.add().expandX().fillX();

        String retrieveText = gameContext.scheduler.strings.get("item_view_retrieve_button");
        TextButton retrieveButton = uiContext.disposables.newTextButton(gameContext, retrieveText == null ? "" : retrieveText);
        retrieveButton.addListener(new ItemLockOnlyListener(this));
        retrieveTable.add(retrieveButton);

        boolean meetsReqs = meetsLevelRequirement(item);

        String retrieveAndEquipText = gameContext.scheduler.strings.get("item_view_retrieve_and_equip_button");
        retrieveAndEquipButton = uiContext.disposables.newTextButton(gameContext, retrieveAndEquipText != null ? retrieveAndEquipText : "");
        // Only the combined retrieve-and-equip action depends on level; plain retrieve is always
        // enabled.
        retrieveAndEquipButton.setDisabled(!meetsReqs);
        retrieveAndEquipButton.addListener(new ItemLockListener(this));
        retrieveTable.add(retrieveAndEquipButton).padLeft(uiContext.scaled(10));

        return retrieveTable;
    }

    public Table createStoreRow() {
        Table bottomControlsRow = new Table(uiContext.skin);

        bottomControlsRow.row();
        bottomControlsRow.add(createLockButton());
        bottomControlsRow.add().expandX().fillX();
        bottomControlsRow.add(createEquipButton());
        boolean itemIsEquipped = isEquipped(item);
        String storeText = gameContext.scheduler.strings.get("item_view_store_button");
        storeButton = uiContext.disposables.newTextButton(gameContext, storeText == null ? "" : storeText);
        // An equipped item cannot be stored; refresh re-applies this as equipment changes.
        storeButton.setDisabled(itemIsEquipped);
        storeButton.addListener(new ItemSlotAddListener(this));
        bottomControlsRow.add(storeButton).padLeft(uiContext.scaled(10));

        return bottomControlsRow;
    }

    public Table createDamageRow() {
        Table damageTable = new Table(uiContext.skin);

        Attack itemAttack = item.getEffects();
        AttackPart itemAttackPart = itemAttack.getActivePart();
        if (itemAttackPart != null) {
            int numTargets = itemAttackPart.getTargetCount();
            Element statusEffect = itemAttackPart.getStatusEffect();

            // The number shown is the active attack part's getTargetCount, passed through the
            // signed-integer formatter.
            damageLabel = new Label(gameContext.scheduler.formatText("item_view_damage", NumberFormatter.formatSignedInt(numTargets)), uiContext.skin);
            damageTable.add(damageLabel);
            // An icon is added for any non-PHYSICAL element, and always for scepters. A scepter
            // uses the shared scepter sprite in place of the part's own visual, but only when that
            // visual exists.
            if (statusEffect != Element.PHYSICAL || item.category == ItemType2.SCEPTER) {
                EffectCreator effectCreator = itemAttackPart.visual;
                if (effectCreator != null) {
                    Image effectVisual = item.category == ItemType2.SCEPTER
                            ? uiContext.disposables.spriteImage(SpriteUtil.getScepterSprite(gameContext))
                            : uiContext.disposables.spriteImage(effectCreator.getSprite(gameContext));
                    damageTable.add(effectVisual);
                }
            }
            int damageBonus = item.getBonusPower();
            damageLabel.setColor(damageBonus > 0 ? BaseColors.bonus : BaseColors.normal);

            // damageDifference compares target counts with the slot's current item; it is 0 when
            // there is nothing to compare.
            int damageDiff = damageDifference(getEquippedItem(item));

            damageDelta = damageDiff;
            damageDeltaLabel = new Label(formatSigned(damageDiff), uiContext.skin);
            damageDeltaLabel.setColor((damageDiff < 0) ? BaseColors.negative : BaseColors.positive);
            damageDeltaLabel.setVisible(damageDiff != 0);
            damageTable.add(damageDeltaLabel).padLeft(uiContext.scaled(5));

            damageTable.add().expandX().fillX();

            AttackSpeedLevel attackSpeed = isEquipped(item)
                    ? itemAttack.getDefenseStats(gameContext, session)
                    : item.getBonusEffect();
            float aps = attackSpeed.getAttacksPerSecond();

            int totalDamage = item.baseDamage + damageBonus;
            // Example: baseDamage 10 plus bonus 2 is 12, and at 1.5 attacks per second that gives
            // 18. The cast truncates, so 0.9 becomes 0, and the max then raises any result below 1
            // to 1.
            int dps = Math.max(1, (int) (totalDamage * aps));

            dpsLabel = new Label(gameContext.scheduler.formatText("item_view_dps", NumberFormatter.formatSignedInt(dps)), uiContext.skin);
            // A reference comparison: stats count as standard only when the chosen speed object is
            // the attack's own baseStats and there is no positive damage bonus. Otherwise dps gets
            // the bonus color.
            boolean isStandardStats = attackSpeed == itemAttack.baseStats && damageBonus <= 0;
            dpsLabel.setColor(isStandardStats ? BaseColors.normal : BaseColors.bonus);
            damageTable.add(dpsLabel).right();
        }

        return damageTable;
    }

    public final Button createEquipButton() {
        boolean itemIsEquipped = isEquipped(item);
        boolean meetsLevelReq = meetsLevelRequirement(item);

        String equipText = gameContext.scheduler.strings.get("item_view_equip_button");
        equipButton = uiContext.disposables.newTextButton(gameContext, equipText == null ? "" : equipText);
        // Disabled while the item is already equipped or the character's level is below the
        // item's. Clicking equips straight through the character's equipment.
        equipButton.setDisabled(itemIsEquipped || !meetsLevelReq);
        equipButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                session.getEquipment().equip(item);
            }
        });

        return equipButton;
    }

    public Table createGoldRow() {
        int goldWidth = uiContext.scaled(50);

        Table goldTable = new Table(uiContext.skin);
        // Summary mode shows item.weight, the same value the buy buttons test against gold. Other
        // views show the stat scaled by SaveUtils.
        double goldCost = summaryMode ? item.weight : SaveUtils.getScaledStat(gameContext, item);
        goldLabel = new Label(NumberFormatter.formatDouble(goldCost), uiContext.skin);
        goldLabel.setAlignment(Align.right);
        goldLabel.setWidth(goldWidth);
        goldLabel.setColor(BaseColors.normal);
        goldTable.add(goldLabel).width(goldWidth).right();
        goldTable.add(uiContext.disposables.spriteImage(SpriteUtil.getGoldSprite(gameContext))).padLeft(uiContext.scaled(5)).right();

        return goldTable;
    }

    public Table createUpgradeRow() {
        Table upgradePanel = new Table(uiContext.skin);

        upgradePanel.row();
        upgradePanel.add(createLockButton());

        String newItemText = gameContext.scheduler.strings.get("item_view_new_item");
        newItemLabel = new Label(newItemText == null ? "" : newItemText, uiContext.skin);
        newItemLabel.setVisible(item.used);
        newItemLabel.setColor(BaseColors.highlight);
        upgradePanel.add(newItemLabel).padLeft(uiContext.scaled(5));

        upgradePanel.add().expandX().fillX();

        boolean itemIsEquipped = isEquipped(item);
        String upgradeText = gameContext.scheduler.strings.get("item_view_upgrade_button");
        upgradeButton = uiContext.disposables.newTextButton(gameContext, upgradeText != null ? upgradeText : "");
        upgradeButton.setVisible(itemIsEquipped);
        upgradeButton.addListener(new ItemViewListener(this));
        upgradePanel.add(upgradeButton).padLeft(uiContext.scaled(5));

        upgradePanel.add(createEquipButton()).padLeft(uiContext.scaled(5));

        return upgradePanel;
    }

    public Label createLevelLabel(ItemInstance itemInstance) {
        levelLabel = new Label(gameContext.scheduler.formatNumber("item_view_level", itemInstance.level), uiContext.skin);
        levelLabel.setAlignment(Align.right);
        levelLabel.setColor(session.progress.level < itemInstance.level ? BaseColors.negative : BaseColors.normal);

        return levelLabel;
    }

    public final Button createLockButton() {
        // The lock state is stored on the item as pickedUp; this field only mirrors what the
        // button shows.
        locked = item.pickedUp;

        Sprite lockSprite = gameContext.sprites
                .getSprite(locked ? "MISC_TRANSPARENT_LOCKED" : "MISC_TRANSPARENT_UNLOCKED_LARGE");
        int iconSize = uiContext.disposables.getIconSize();
        int buttonPadding = uiContext.disposables.getButtonSize();
        // The button is sized to getButtonSize and padded by a scaled 10; the icon drawable keeps
        // getIconSize as its minimum size.
        int buttonSize = uiContext.disposables.metrics.scaled(10);

        TextureRegionDrawable drawableUp = new TextureRegionDrawable(lockSprite.getTextureRegion());
        drawableUp.setMinHeight(iconSize);
        drawableUp.setMinWidth(iconSize);
        // One drawable serves both the up and the down image; pressing is shown by the style's
        // offsets and background swap instead.
        TextureRegionDrawable drawableDown = drawableUp;

        ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();
        buttonStyle.imageUp = drawableUp;
        buttonStyle.imageDown = drawableDown;
        buttonStyle.up = uiContext.disposables.defaultDrawable;
        buttonStyle.down = uiContext.disposables.altDrawable;
        buttonStyle.checked = uiContext.disposables.altDrawable;
        buttonStyle.disabled = uiContext.disposables.disabledDrawable;
        buttonStyle.pressedOffsetX = 1;
        buttonStyle.pressedOffsetY = -1;

        lockButton = new SpriteImageButton(lockSprite, buttonStyle, iconSize);
        // Without this, the setChecked calls here and in refresh would fire the ChangeListener and
        // flip pickedUp back, undoing the sync.
        lockButton.setProgrammaticChangeEvents(false);
        lockButton.setSize(buttonPadding, buttonPadding);
        lockButton.pad(buttonSize);

        lockButton.addListener(new ButtonClickListener(uiContext.disposables, gameContext));

        lockButton.setChecked(locked);
        lockButton.addListener(new ChangeListener() {
            public void changed(ChangeEvent event, Actor actor) {
                // Each user click toggles the flag. refresh notices the mismatch with locked on
                // the next frame and swaps the sprite.
                item.pickedUp = !item.pickedUp;
            }
        });

        return lockButton;
    }

    public Actor createResistanceRow() {
        Table resistanceTable = new Table(uiContext.skin);

        Label resistanceText = new Label(gameContext.scheduler.formatNumber("item_view_resistance", item.bonusValue), uiContext.skin);
        resistanceTable.add(resistanceText);

        ItemInstance equippedItem = getEquippedItem(item);
        // Same rule as armor but on bonusValue: 5 against an equipped 7 gives -2 in the negative
        // color, and 0 is hidden.
        resistanceDelta = equippedItem == null ? 0 : item.bonusValue - equippedItem.bonusValue;
        resistanceDeltaLabel = new Label(formatSigned(resistanceDelta), uiContext.skin);
        resistanceDeltaLabel.setColor(resistanceDelta < 0 ? BaseColors.negative : BaseColors.positive);
        resistanceDeltaLabel.setVisible(resistanceDelta != 0);
        resistanceTable.add(resistanceDeltaLabel).padLeft(uiContext.scaled(10));

        resistanceTable.add().expandX().fillX();

        return resistanceTable;
    }

    public Table createSetItemTable() {
        Table table = new Table(uiContext.skin);

        ItemSet setInfo = item.setInfo;
        // With no set info the row is empty and the error is logged, so callers always get a table
        // to add.
        if (setInfo == null) {
            SaveUtils.logError("ItemView.createSetItemTable() itemSet null");
            return table;
        }

        String setItemLabelText = gameContext.scheduler.formatText("item_view_item_set_label", setInfo.getLocalizedName(gameContext));
        Label setItemLabel = new Label(setItemLabelText, uiContext.skin);
        setItemLabel.setWrap(true);
        setItemLabel.setAlignment(Align.left);
        setItemLabel.setColor(TintColors.setItemLabel);

        table.add(setItemLabel).left().expandX().fillX();

        return table;
    }

    public Table createBuyRow() {
        Table buyRow = new Table(uiContext.skin);

        buyRow.row();
        buyRow.add().expandX().fillX();

        String buyText = gameContext.scheduler.strings.get("item_view_buy_button");
        buyButton = uiContext.disposables.newTextButton(gameContext, buyText == null ? "" : buyText);
        // Example: with gold 40 and weight 50 buying is disabled. Buy-and-equip additionally needs
        // the level requirement.
        buyButton.setDisabled(gameContext.levelBuilder.gold < item.weight);
        buyButton.addListener(new ItemUseListener(this));
        buyRow.add(buyButton);

        boolean meetsReqs = meetsLevelRequirement(item);

        String buyAndEquipText = gameContext.scheduler.strings.get("item_view_buy_and_equip_button");
        buyAndEquipButton = uiContext.disposables.newTextButton(gameContext, buyAndEquipText != null ? buyAndEquipText : "");
        buyAndEquipButton.setDisabled(gameContext.levelBuilder.gold < item.weight || !meetsReqs);
        buyAndEquipButton.addListener(new ItemUseAndRefreshListener(this));
        buyRow.add(buyAndEquipButton).padLeft(uiContext.scaled(10));

        return buyRow;
    }

    public Table createSellRow() {
        Table bottomControlsRow = new Table(uiContext.skin);

        bottomControlsRow.row();
        bottomControlsRow.add(createLockButton());
        bottomControlsRow.add().expandX().fillX();
        bottomControlsRow.add(createEquipButton());
        boolean itemIsEquipped = isEquipped(item);
        String sellText = gameContext.scheduler.strings.get("item_view_sell_button");
        sellButton = uiContext.disposables.newTextButton(gameContext, sellText == null ? "" : sellText);
        // Selling is blocked for the equipped item and for locked items, where pickedUp is true.
        sellButton.setDisabled(itemIsEquipped || item.pickedUp);
        sellButton.addListener(new ItemEquipListener(this));
        bottomControlsRow.add(sellButton).padLeft(uiContext.scaled(10));

        return bottomControlsRow;
    }

    //endregion



    //region Helper methods

    public final ItemInstance getEquippedItem(ItemInstance item) {
        // Looks up whatever occupies this item's slot, which can be the item itself. Returns null
        // with no character.
        return session == null ? null : session.getEquipment().getItemInSlot(item.type.slot);
    }

    public final boolean isEquipped(ItemInstance item) {
        return session != null && session.getEquipment().isEquipped(item);
    }

    public final boolean meetsLevelRequirement(ItemInstance item) {
        return session != null && session.progress.level >= item.level;
    }

    /**
     * Returns 0 when either item lacks an active part, otherwise the difference in target counts:
     * 3 against 1 gives 2.
     */
    public final int damageDifference(ItemInstance otherItem) {
        if (otherItem == null)
            return 0;
        AttackPart itemPart = item.getEffects().getActivePart();
        if (itemPart == null)
            return 0;
        int numTargets = itemPart.getTargetCount();
        AttackPart otherPart = otherItem.getEffects().getActivePart();
        if (otherPart == null)
            return 0;
        int otherTargets = otherPart.getTargetCount();

        return numTargets - otherTargets;
    }

    public final String formatSigned(int number) {
        // Zero and positive values get a leading '+', so 5 becomes "+5" and 0 becomes "+0".
        // Negative numbers go to the formatter unchanged and carry their own sign.
        return number < 0 ? NumberFormatter.formatSignedInt(number) : new StringBuilder().append('+').append(NumberFormatter.formatSignedInt(number)).toString();
    }

    public final void updateBackground(ItemInstance itemInstance) {
        Drawable backgroundDrawable;
        // Rare is checked before set, so an item that is both gets the rare border. Equipped items
        // use the equipped background colors. Items that are neither use the shared focus or flat
        // drawable.
        if (isEquipped(itemInstance)) {
            backgroundDrawable = itemInstance.isRare()
                    ? (equippedUniqueBackground != null
                    ? equippedUniqueBackground
                    : (equippedUniqueBackground = uiContext.disposables.cornerDrawable(BaseColors.rareBorder, BaseColors.equippedRareBackground)))
                    : itemInstance.isSetItem()
                    ? (equippedSpecialBackground != null
                        ? equippedSpecialBackground
                        : (equippedSpecialBackground = uiContext.disposables.cornerDrawable(BaseColors.setBorder, BaseColors.equippedSetBackground)))
                    : uiContext.disposables.focusDrawable;
        }
        else {
            backgroundDrawable = itemInstance.isRare()
                    ? (uniqueBackground != null
                    ? uniqueBackground
                    : (uniqueBackground = uiContext.disposables.cornerDrawable(BaseColors.rareBorder, BaseColors.itemBackground)))
                    : itemInstance.isSetItem()
                    ? (specialBackground != null
                    ? specialBackground
                    : (specialBackground = uiContext.disposables.cornerDrawable(BaseColors.setBorder, BaseColors.itemBackground)))
                    : uiContext.disposables.flatDrawable;
        }

        setBackground(backgroundDrawable);
    }

    public final boolean isSetBonusVisible(ItemInstance itemInstance) {
        // True only when there is a character, its set bonus is active, and this item is a set
        // item and is equipped.
        return session != null && session.isSetBonusActive() && itemInstance.isSetItem() && isEquipped(itemInstance);
    }

    //endregion



    //region Updater methods

    public void refresh() {
        // State is read once at the start so every widget below is updated from the same snapshot.
        boolean itemIsEquipped = isEquipped(item);
        ItemInstance equippedItem = getEquippedItem(item);
        boolean meetsLevelReq = meetsLevelRequirement(item);
        boolean isSetItemVisible = isSetBonusVisible(item);
        boolean currentLockedState = item.pickedUp;
        Attack itemAttack = item.getEffects();
        updateBackground(item);

        levelLabel.setColor(meetsLevelReq ? BaseColors.normal : BaseColors.negative);

        if (equipButton != null) {
            equipButton.setDisabled(itemIsEquipped || !meetsLevelReq);
        }

        if (upgradeButton != null) {
            upgradeButton.setVisible(itemIsEquipped);
        }

        if (buyButton != null) {
            buyButton.setDisabled(gameContext.levelBuilder.gold < item.weight);
        }

        if (buyAndEquipButton != null) {
            buyAndEquipButton.setDisabled(gameContext.levelBuilder.gold < item.weight || !meetsLevelReq);
        }

        if (retrieveAndEquipButton != null) {
            retrieveAndEquipButton.setDisabled(!meetsLevelReq);
        }

        if (storeButton != null) {
            storeButton.setDisabled(itemIsEquipped);
        }

        if (sellButton != null) {
            sellButton.setDisabled(itemIsEquipped || currentLockedState);
        }

        // The sprite is swapped only when the item's lock flag differs from what is shown, such as
        // after a click. setChecked cannot loop back because programmatic change events are off.
        if (lockButton != null && locked != currentLockedState) {
            locked = currentLockedState;
            Sprite lockSprite = gameContext.sprites
                    .getSprite(locked ? "MISC_TRANSPARENT_LOCKED" : "MISC_TRANSPARENT_UNLOCKED_LARGE");
            lockButton.sprite = lockSprite;
            lockButton.setChecked(locked);
        }

        // The combat block runs only for categories with a combat style and an attack, and it
        // relies on the damage, speed and dps labels having been built.
        if (item.category.hasCombatStyle() && itemAttack != null) {
            int damageBonus = item.getBonusPower();

            AttackSpeedLevel attackSpeed = itemIsEquipped
                    ? itemAttack.getDefenseStats(gameContext, session)
                    : item.getBonusEffect();
            // The speed object is chosen as in createAttackSpeedLabel. Text is rebuilt only when
            // the level changes, while colors below are re-applied every frame.
            if (attackSpeedValue != attackSpeed.level) {
                attackSpeedValue = attackSpeed.level;
                attackSpeedLabel.setText(gameContext.scheduler.formatText("item_view_attack_speed", attackSpeed.getLabel(gameContext)));
            }

            damageLabel.setColor(damageBonus > 0 ? BaseColors.bonus : BaseColors.normal);

            // An equipped item would only be compared with itself, so its damage delta is hidden.
            if (itemIsEquipped) {
                if (damageDeltaLabel != null) {
                    damageDeltaLabel.setVisible(false);
                }
            } else {
                int damageDiff = damageDifference(equippedItem);
                if (damageDeltaLabel != null) {
                    if (damageDelta != damageDiff) {
                        damageDelta = damageDiff;
                        damageDeltaLabel.setText(formatSigned(damageDiff));
                    }
                    damageDeltaLabel.setVisible(damageDiff != 0);
                    damageDeltaLabel.setColor((damageDiff < 0) ? BaseColors.negative : BaseColors.positive);
                }
            }

            // The speed label is normal only when the chosen speed is the attack's baseStats
            // object; dps additionally needs no positive damage bonus.
            attackSpeedLabel.setColor(attackSpeed == itemAttack.baseStats ? BaseColors.normal : BaseColors.bonus);
            dpsLabel.setColor(attackSpeed == itemAttack.baseStats && damageBonus <= 0
                    ? BaseColors.normal
                    : BaseColors.bonus);
        }

        if (itemIsEquipped) {
            if (armorDeltaLabel != null) {
                armorDeltaLabel.setVisible(false);
            }
            if (resistanceDeltaLabel != null) {
                resistanceDeltaLabel.setVisible(false);
            }
        }
        else {
            // Deltas are recomputed from the snapshot and written out only when they change, using
            // the same color and visibility rules as the builders.
            int armorDiff = equippedItem == null ? 0 : item.baseValue - equippedItem.baseValue;
            int resistanceDiff = equippedItem == null ? 0 : item.bonusValue - equippedItem.bonusValue;

            if (armorDeltaLabel != null) {
                if (armorDelta != armorDiff) {
                    armorDelta = armorDiff;
                    armorDeltaLabel.setText(formatSigned(armorDiff));
                }
                armorDeltaLabel.setVisible(armorDiff != 0);
                armorDeltaLabel.setColor(armorDiff < 0 ? BaseColors.negative : BaseColors.positive);
            }

            if (resistanceDeltaLabel != null) {
                if (resistanceDelta != resistanceDiff) {
                    resistanceDelta = resistanceDiff;
                    resistanceDeltaLabel.setText(formatSigned(resistanceDiff));
                }
                resistanceDeltaLabel.setVisible(resistanceDiff != 0);
                resistanceDeltaLabel.setColor(resistanceDiff < 0 ? BaseColors.negative : BaseColors.positive);
            }
        }

        // Set lines are cleared and rebuilt only when visibility flips, recoloring them between
        // active and inactive.
        if (setItemsShown != isSetItemVisible) {
            setItemsShown  = isSetItemVisible;
            if (item.isSetItem() && setItemsTable != null) {
                setItemsTable.clearChildren();
                if (item.setInfo != null && item.bonusList != null) {
                    addAbilityLines(setItemsTable, item.bonusList, isSetItemVisible ? OverlayColors.active : BaseColors.inactive);
                }
            }
        }

        if (newItemLabel != null) {
            // The new-item marker follows item.used on every frame.
            newItemLabel.setVisible(item.used);
        }
    }

    //endregion
}
