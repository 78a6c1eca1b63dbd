/*
 * One row of the item upgrade view for a single bonus slot, drawn in one of three states: filled
 * with a change button, unlocked but empty with a choose button, or locked with a paid unlock
 * button. buildContent records the state it built. draw recomputes the state each frame and
 * rebuilds when it differs; otherwise it only refreshes enabled states and colors. Change and
 * choose both hand this slot index to the parent view and set its showDetails flag, while
 * UnlockSlotListener does the unlocking on the item's bonus list.
 */
package app.ui.itemupgrade;

import app.audio.SoundEvent;
import c.d.a.l0.character.CharacterStats;
import c.d.a.l0.character.Creature;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.ui.ItemViews;
import app.ui.SpriteUtil;
import common.util.LayoutUtil;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class ItemUpgradeSlotView extends Table {
    public final GameContext game;
    public final ScreenScale context;
    public final ItemInstance item;
    public final Creature hero;
    public final int slotIndex;
    /**
     * Parent view; the change and choose handlers write showDetails and slotIndex into it.
     */
    public final ItemUpgradeView bonusPanel;

    public Button changeButton;

    public Button chooseButton;

    public Button unlockButton;
    public Label unlockLabel;

    /**
     * The state buildContent last built from, compared in draw to detect changes such as an unlock
     * or an added bonus.
     */
    public int slotState;
    /**
     * Picks the layout: true stacks the slot content above its button, false puts both in one row.
     */
    public final boolean assignEnabled;

    public ItemUpgradeSlotView(GameContext game, ScreenScale context, ItemInstance item, Creature hero, int slotIndex, ItemUpgradeView bonusPanel, boolean assignEnabled) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.item = item;
        this.hero = hero;
        this.slotIndex = slotIndex;
        this.bonusPanel = bonusPanel;
        this.assignEnabled = assignEnabled;

        setBackground(context.disposables.flatDrawable);

        buildContent();
    }

    public final Label createAssignLabel() {
        String unassignedText = game.scheduler.localization.getText("item_upgrade_view_assign_item_bonus_slot");
        if (unassignedText == null) {
            unassignedText = "";
        }
        Label unassignedLabel = new Label(unassignedText, context.skin);
        unassignedLabel.setColor(OverlayColors.textColor);
        unassignedLabel.setWrap(true);
        return unassignedLabel;
    }

    /**
     * The button created here and the one from createChooseButton both select this slot in the
     * parent view; the sound plays after the fields are set.
     */
    public final Actor createChangeTable() {
        Table changeTable = new Table(context.skin);
        LayoutUtil.styleTable(changeTable);

        ButtonSkin buttonSkin = context.disposables;
        String changeText = game.scheduler.localization.getText("item_upgrade_view_change_bonus");
        if (changeText == null) {
            changeText = "";
        }
        changeButton = buttonSkin.newTextButton(game, changeText);
        changeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                bonusPanel.showDetails = true;
                bonusPanel.slotIndex = slotIndex;
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });

        changeTable.add(changeButton);

        return changeTable;
    }

    public final Button createChooseButton() {
        ButtonSkin buttonSkin = context.disposables;
        String changeText = game.scheduler.localization.getText("item_upgrade_view_choose_bonus");
        if (changeText == null) {
            changeText = "";
        }

        Button returnButton = buttonSkin.newTextButton(game, changeText);
        returnButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                bonusPanel.showDetails = true;
                bonusPanel.slotIndex = slotIndex;
                game.audioManager.play(SoundEvent.BUTTON_PRESSED);
            }
        });

        return returnButton;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        int currentSlotState = computeSlotState();
        // A state change, for example after UnlockSlotListener raises unlockedSlotCount, rebuilds
        // the row before drawing so the new layout shows in the same frame.
        if (slotState != currentSlotState) {
            clearChildren();
            buildContent();
        } else {
            // For a locked slot, the unlock button stays disabled until the previous slot is
            // usable and the hero has enough points: one for slots 0 and 1, two from slot 2 on.
            // This cost must match the one passed to UnlockSlotListener in buildContent.
            if (slotState == 2) {
                boolean prerequisiteMet = isPreviousSlotUnlocked();
                boolean pointsMet = hero.getStats().secondaryValue >= (slotIndex < 2 ? 1 : 2);
                if (unlockButton != null) {
                    unlockButton.setDisabled(!prerequisiteMet || !pointsMet);
                }
                if (unlockLabel != null) {
                    unlockLabel.setColor(pointsMet ? OverlayColors.textColor : OverlayColors.warningColor);
                }
            }
            // Change and choose are usable only while the collectible bag holds at least one item.
            boolean bonusesAvailable = (game.sceneGraph.collectibleBag.count() > 0);
            if (changeButton != null) {
                changeButton.setDisabled(!bonusesAvailable);
            }
            if (chooseButton != null) {
                chooseButton.setDisabled(!bonusesAvailable);
            }
        }
        super.draw(batch, parentAlpha);
    }

    // 0: the slot holds a bonus, 1: the slot is unlocked but empty, 2: the slot is locked
    public final int computeSlotState() {
        // Unlocked empty slots follow the filled ones: slot i is unlocked when unlockedSlotCount
        // exceeds i minus size. Example: size 2 and unlockedSlotCount 1 give slot 2 state 1 (1 >
        // 0) and slot 3 state 2 (1 > 1 fails).
        if (slotIndex < item.bonuses.size) {
            return 0;
        } else {
            boolean unlocked = ((slotIndex < item.bonuses.size) || (item.bonuses.unlockedSlotCount > slotIndex - item.bonuses.size));
            return unlocked ? 1 : 2;
        }
    }

    /**
     * Keeps unlocking in order: slot 0 always qualifies, and any other slot needs the slot before
     * it to be filled or unlocked. Example: size 1 and unlockedSlotCount 0 make the check fail for
     * slot 2, since slot 1 is neither below size nor covered by the count.
     */
    public final boolean isPreviousSlotUnlocked() {
        if (slotIndex == 0) {
            return true;
        }
        return ((slotIndex - 1 < item.bonuses.size) || (item.bonuses.unlockedSlotCount > slotIndex - 1 - item.bonuses.size));
    }

    /**
     * Adds children without clearing first; draw clears before it rebuilds, and the constructor
     * calls this on an empty table.
     */
    public final void buildContent() {
        slotState = computeSlotState();

        // Filled slot: the current bonus under its slot label, plus a change button.
        if (slotState == 0) {
            if (assignEnabled) {
                int padding = context.scaled(5);

                Actor currentBonusTable = createBonusSlotSection();
                add(currentBonusTable).expandX().fillX();
                row().padTop(padding);

                Actor changeTable = createChangeTable();
                add(changeTable).expandX().fillX();
            } else {
                Actor entryTable = createBonusSlotSection();
                add(entryTable).expandX().fillX();

                Actor changeTable = createChangeTable();
                add(changeTable);
            }
        } else if (slotState == 1) {
            if (assignEnabled) {
                int padding = context.scaled(5);

                Actor unassignedLabel = createAssignLabel();
                add(unassignedLabel).colspan(2).expandX().fillX();
                row().padTop(padding);

                chooseButton = createChooseButton();
                add().expandX().fillX();
                add(chooseButton);
            } else {
                Actor unassignedLabel = createAssignLabel();
                add(unassignedLabel).expandX().fillX();

                chooseButton = createChooseButton();
                add().expandX().fillX();
                add(chooseButton);
            }
        } else {
            // Locked slot: cost 1 for slots 0 and 1 and 2 for later ones, shown in the button
            // beside a green star.
            int cost = (slotIndex < 2) ? 1 : 2;
            CharacterStats points = hero.getStats();

            int padding = context.scaled(5);

            String text = game.scheduler.localization.getText("item_upgrade_view_unlock_item_bonus_slot");
            if (text == null) {
                text = "";
            }
            Label unlockLabel = new Label(text, context.skin);
            unlockLabel.setColor(OverlayColors.textColor);
            unlockLabel.setWrap(true);
            add(unlockLabel);

            add().expandX().fillX();

            unlockButton = new Button(context.disposables.plainButtonStyle());
            int buttonWidth = context.scaled(60);
            this.unlockLabel = new Label(NumberFormatter.formatSignedInt(cost), getSkin());
            this.unlockLabel.setAlignment(Align.right);
            this.unlockLabel.setWidth(buttonWidth);
            this.unlockLabel.setColor(OverlayColors.textColor);
            unlockButton.add(this.unlockLabel).width(buttonWidth).padLeft(padding);
            Sprite star = SpriteUtil.getGreenStarSprite(game);
            Image starImage = context.disposables.spriteImage(star);
            unlockButton.add(starImage).padLeft(padding);

            // The listener gets the stats object and the cost captured now; draw keeps the
            // disabled state current afterwards.
            unlockButton.addListener(new UnlockSlotListener(this, points, cost));
            unlockButton.setDisabled(!(isPreviousSlotUnlocked() && points.secondaryValue >= cost));
            add(unlockButton);
        }
    }

    public final Actor createBonusSlotSection() {
        Table bonusTable = new Table(context.skin);
        bonusTable.row();
        // Slot numbers are shown one-based: slotIndex 0 is labeled with count 1.
        Label section = new Label(game.scheduler.localizeWithCount("item_upgrade_view_bonus_slot_label", slotIndex + 1), context.skin);
        section.setColor(OverlayColors.textColor);
        section.setWrap(true);
        bonusTable.add(section).expandX().fillX();

        bonusTable.row();
        ItemViews.addItemSlotRow(game, context, bonusTable, item, slotIndex);

        return bonusTable;
    }
}
