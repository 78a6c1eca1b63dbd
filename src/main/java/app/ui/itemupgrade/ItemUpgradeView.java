/*
 * Builds and keeps current an item upgrade panel as a scene2d table: a title, the skill points
 * view, an optional notice when no collectibles exist and, once an upgrade is set, its stats card,
 * four slot rows and a back button. The constructor builds the panel once. After that, draw checks
 * each frame whether item, upgrade or the collectible count have changed, and rebuilds if so. When
 * showDetails flips it swaps in the bonus selection panel. Otherwise it only recolors labels and
 * refreshes the attack speed text. Subclasses choose the orientation through isVertical, which is
 * passed on to each slot view.
 */
package app.ui.itemupgrade;

import app.common.scene.layout.LayoutUtil;
import game.core.Game;
import game.attack.Attack;
import game.attack.AttackPart;
import game.attack.Element;
import c.d.a.l0.character.Creature;
import app.effect.EffectCreator;
import app.item.loot.ItemInstance;
import app.core.game.model.item.ItemType;
import app.palette.OverlayColors;
import app.stats.speed.AttackSpeedLevel;
import app.pathing.NumberFormatter;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.skills.SkillPointsView;
import app.ui.ItemViews;
import app.ui.SpriteUtil;
import app.save2.SaveUtils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class ItemUpgradeView extends Table {
    public final Game game;
    public final ScreenScale uiContext;
    public final ScreenManager screenState;
    /**
     * Snapshot compared by reference in draw; assigning a different object, even an equal one, to
     * item or upgrade triggers a full rebuild on the next frame.
     */
    public Creature lastItem;
    public Creature item;
    public ItemInstance lastUpgrade;
    public ItemInstance upgrade;
    public final Table content;
    /**
     * When showDetails differs from this value, draw switches between the bonus selection panel
     * and the main view, then copies the new value here.
     */
    public boolean lastShowDetails;
    public boolean showDetails;
    /**
     * Set by buildContent and compared in draw, so the view rebuilds when the collectible list
     * becomes empty or stops being empty.
     */
    public boolean noCollectibles;
    /**
     * Passed to ItemBonusSelectionPanel when the details panel is shown.
     */
    public int slotIndex;
    /**
     * Attack speed level currently shown, so draw reformats the label text only when the level
     * changes.
     */
    public int lastAttackSpeed;
    /**
     * Kept so draw can recolor the labels without a rebuild; damageLabel and dpsLabel stay null
     * when the weapon has no active attack part.
     */
    public Label dpsLabel;
    public Label attackSpeedLabel;
    public Label damageLabel;

    public abstract boolean isVertical();

    public ItemUpgradeView(Game game, ScreenScale uiContext, ScreenManager screenState) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.screenState = screenState;

        // All rebuilds clear and refill this inner table only, so the outer table's single cell
        // stays in place.
        content = new Table(uiContext.skin);
        add(content).expand().fill();

        // At construction item and upgrade are still null, so this first build has only the header
        // rows and the back button, and the first draw sees a matching snapshot.
        buildContent();
    }

    /**
     * Only appends rows, so content must be empty before each call; draw clears it first.
     */
    public final void buildContent() {
        boolean vertical = isVertical();
        int padding = uiContext.scaled(10);
        String text;

        content.row();
        content.add(ItemViews.createTextRow(game, uiContext, "item_upgrade_view_title")).expandX().fillX();

        content.row().padTop(padding);
        content.add(new SkillPointsView(game, uiContext)).fillX().expandX();

        noCollectibles = (game.sceneGraph.collectibles.size() == 0);
        if (noCollectibles) {
            content.row().padTop(padding);
            content.add(SaveUtils.createTextPanel(game, uiContext, "item_upgrade_view_no_collectibles_title", "item_upgrade_view_no_collectibles_description")).fillX().expandX();
        }

        // With no upgrade set, the stats card and slot rows are skipped and only the header rows
        // and back button appear.
        if (upgrade != null) {
            content.row().padTop(padding);
            int innerPadding = uiContext.scaled(5);
            Table itemPanel = new Table(uiContext.skin);
            itemPanel.setBackground(uiContext.disposables.panelBackground);

            Sprite icon = upgrade.sprite;
            String name = upgrade.getDisplayName(game);
            ItemType category = upgrade.category;
            boolean stackable = category.isStackableSlot;
            boolean armor = category.isArmorSlot;

            itemPanel.add(uiContext.disposables.createIcon(icon)).left().padRight(innerPadding);
            Table detailTable = new Table(uiContext.skin);
            detailTable.row();
            Label ql = new Label(upgrade.slot.getDisplayName(game), getSkin());
            ql.setColor(upgrade.slot.color);
            ql.setAlignment(Align.left);
            detailTable.add(ql).left().expandX().fillX();

            // A fixed width for the value label lines up the gold icon from row to row.
            int rightAlignedWidth = uiContext.scaled(50);

            Table valueTab = new Table(uiContext.skin);
            double value = SaveUtils.getScaledStat(game, upgrade);
            Label valueLabel = new Label(NumberFormatter.formatSigned(value), uiContext.skin);
            valueLabel.setAlignment(Align.right);
            valueLabel.setWidth(rightAlignedWidth);
            valueLabel.setColor(OverlayColors.text);
            valueTab.add(valueLabel).width(rightAlignedWidth).right();
            valueTab.add(uiContext.disposables.createIconActor(SpriteUtil.getGoldCoinSprite(game))).padLeft(uiContext.scaled(5)).right();

            detailTable.add(valueTab).right();
            detailTable.row();

            Label nl = new Label(name, uiContext.skin);
            nl.setAlignment(Align.left);
            nl.setColor(OverlayColors.text);
            detailTable.add(nl).left().expandX().fillX();
            Label ll = new Label(game.scheduler.format("item_view_level", upgrade.power), uiContext.skin);
            ll.setAlignment(Align.right);
            ll.setColor(OverlayColors.text);
            ll.setAlignment(Align.right);
            detailTable.add(ll).right();
            itemPanel.add(detailTable).expandX().fillX();

            // An item can be both armor and stackable, giving two extra rows; colspan(2) lets each
            // row span the icon column and the detail column.
            if (armor) {
                itemPanel.row();
                Table rt = new Table(uiContext.skin);

                Label armorLabel = new Label(game.scheduler.format("item_view_armor",
                        upgrade.baseValue), uiContext.skin);
                rt.add(armorLabel).left();
                rt.add().expandX().fillX();
                itemPanel.add(rt).colspan(2).expandX().fillX().left();
            }


            if (stackable) {
                itemPanel.row();
                Table rt = new Table(uiContext.skin);

                Label armorLabel = new Label(game.scheduler.format("item_view_resistance",
                        upgrade.bonusValue), uiContext.skin);
                rt.add(armorLabel);
                rt.add().expandX().fillX();
                itemPanel.add(rt).colspan(2).expandX().fillX().left();
            }

            if (category.hasCombatStyle()) {
                itemPanel.row();
                Table rt = new Table(uiContext.skin);
                Attack style = upgrade.getEffects();
                AttackPart activePart = style.getActivePart();
                // Reset so that, when there is no active part, draw does not recolor labels left
                // over from an earlier build.
                damageLabel = null;
                dpsLabel = null;
                if (activePart != null) {
                    int targetCount = activePart.getTargetCount();
                    Element element = activePart.getStatusEffect();
                    damageLabel = new Label(game.scheduler.formatText("item_view_damage", NumberFormatter.formatSignedInt(targetCount)), uiContext.skin);
                    rt.add(damageLabel);
                    // The element icon is shown for non-physical damage; a scepter always gets an
                    // icon, the chicken baby sprite in place of the effect sprite. In both cases
                    // the part must have a visual.
                    if (element != Element.PHYSICAL || upgrade.category == ItemType.SCEPTER) {
                        EffectCreator visual = activePart.visual;
                        if (visual != null) {
                            rt.add(upgrade.category == ItemType.SCEPTER ? uiContext.disposables.createIconActor(SpriteUtil.getChickenBabySprite(game)) : uiContext.disposables.createIconActor(visual.getSprite(game)));
                        }
                    }
                    int upgradeBonus = upgrade.getBonusPower();
                    damageLabel.setColor(upgradeBonus > 0 ? OverlayColors.highlight : OverlayColors.text);

                    rt.add().expandX().fillX();
                    AttackSpeedLevel defenseStats = style.getDefenseStats(game, item);
                    float attacksPerSecond = defenseStats.getAttacksPerSecond();
                    // Truncated, with a floor of 1: level 8, bonus 2 and 1.5 attacks per second
                    // give (int) 15.0 = 15; level 0, bonus 0 gives 0, raised to 1.
                    int dps = Math.max(1, (int) ((upgrade.level + upgradeBonus) * attacksPerSecond));
                    dpsLabel = new Label(game.scheduler.formatText("item_view_dps", NumberFormatter.formatSignedInt(dps)), uiContext.skin);
                    // Highlighted when the speed stats are not the very baseStats object, or when
                    // bonus power is positive.
                    dpsLabel.setColor(defenseStats != style.baseStats || upgradeBonus > 0 ? OverlayColors.highlight : OverlayColors.text);
                    rt.add(dpsLabel).right();
                }
                itemPanel.add(rt).colspan(2).expandX().fillX();
                itemPanel.row();
                {
                    // Built even when there is no active part; the level is recorded so draw can
                    // detect later speed changes.
                    AttackSpeedLevel attackSpeed = upgrade.getEffects().getDefenseStats(game, item);
                    lastAttackSpeed = attackSpeed.level;
                    String lbl = attackSpeed.getLabel(game);
                    attackSpeedLabel = new Label(game.scheduler.formatText("item_view_attack_speed", lbl), uiContext.skin);
                    itemPanel.add(attackSpeedLabel).colspan(2).expandX().fillX();
                }
            }

            content.add(itemPanel).expandX().fillX();

            // Indexes 0 to 3. Each slot view gets this view as its parent and the orientation
            // flag.
            for (int i = 0; i < 4; i++) {
                content.row().padTop(padding);
                content.add(new ItemUpgradeSlotView(game, uiContext, upgrade, item, i, this, vertical)).expandX().fillX();
            }
        }

        content.row().padTop(padding);
        int innerPadding = uiContext.scaled(10);
        Button backButton = new Button(uiContext.disposables.createButtonStyle());
        Sprite arrow = game.sprites.getSprite("MISC_MENU_ARROW_LEFT");
        backButton.add(uiContext.disposables.createIconActor(arrow)).left();
        text = game.scheduler.bundle.get("back_button");
        backButton.add(new Label((text == null ? "" : text), uiContext.skin)).padLeft(innerPadding).expandX().fillX();
        backButton.addListener(new ConfirmBonusListener(this));
        content.add(backButton).expandX().fillX();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Recomputed every frame so that a change in the collectible count is caught without any
        // notification.
        boolean noCollectibles = (game.sceneGraph.collectibles.size() == 0);

        if (lastItem == item &&
                lastUpgrade == upgrade &&
                this.noCollectibles == noCollectibles) {
            // A details toggle takes priority; label refreshes wait until a frame with no toggle.
            if (lastShowDetails != showDetails) {
                lastShowDetails = showDetails;
                content.clearChildren();
                if (showDetails) {
                    // In details mode the content holds only the selection panel, laid out at once
                    // by finishLayout.
                    content.add(new ItemBonusSelectionPanel(game, uiContext, upgrade, item, slotIndex, this)).fillX().expandX();
                    content.row();
                    LayoutUtil.finishLayout(content);
                } else {
                    // Going back from details rebuilds the main view from the current item and
                    // upgrade.
                    buildContent();
                }
            } else if (item != null && upgrade != null) {
                Attack style = upgrade.getEffects();
                if (upgrade.category.hasCombatStyle() && style != null) {
                    int bonusPower = upgrade.getBonusPower();
                    AttackSpeedLevel defenseStats = style.getDefenseStats(game, item);
                    // Text is reformatted only on a level change, but colors are reapplied every
                    // frame because bonus power can change without a speed change.
                    if (lastAttackSpeed != defenseStats.level) {
                        lastAttackSpeed = defenseStats.level;
                        attackSpeedLabel.setText(game.scheduler.formatText("item_view_attack_speed", defenseStats.getLabel(game)));
                    }
                    if (damageLabel != null) {
                        damageLabel.setColor(bonusPower > 0 ? OverlayColors.highlight : OverlayColors.text);
                    }
                    // Attack speed is highlighted only for changed speed stats; bonus power does
                    // not affect this color, unlike the dps color.
                    attackSpeedLabel.setColor(defenseStats != style.baseStats ? OverlayColors.highlight : OverlayColors.text);
                    if (dpsLabel != null) {
                        dpsLabel.setColor((defenseStats != style.baseStats || bonusPower > 0) ? OverlayColors.highlight : OverlayColors.text);
                    }
                }
            }
        } else {
            // The item, the upgrade or the collectible state changed: rebuild the main view.
            lastItem = item;
            // The snapshot is updated before rebuilding, so the next frame matches and does not
            // rebuild again.
            lastUpgrade = upgrade;
            this.noCollectibles = noCollectibles;
            // Cleared first because buildContent appends.
            content.clearChildren();
            buildContent();
        }
        // Drawn after any rebuild, so this frame already shows the new children.
        super.draw(batch, parentAlpha);
    }
}
