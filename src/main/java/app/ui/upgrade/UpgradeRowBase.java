/*
 * Base for a single upgrade's row. A subclass's initialize lays it out, using createCostTable for
 * the title and value labels and createUpgradeButton for the purchase button, whose cells
 * buildCostLabels fills. Each draw polls the upgrade, recolours the title and resets the
 * background. It rewrites the value and cost text only when the numbers cached on the previous
 * draw have changed. Pressing the button raises the level when the upgrade allows it, plays a
 * sound and refreshes the attached listener.
 */
package app.ui.upgrade;

import game.core.Game;
import app.audio.SoundEvent;
import app.pathing.NumberFormatter;
import app.stats.StatType;
import c.d.a.l0.upgrade.Upgrade;
import app.palette.OverlayColors;
import app.game.ButtonSkin;
import app.game.ScreenScale;
import ralsanix.QuestListView;
import app.util.layout.table.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public abstract class UpgradeRowBase extends Table {
    public final Game game;
    public final ScreenScale uiContext;
    public final Sprite icon;
    public final Upgrade upgrade;
    public Label descriptionLabel;
    public Label valueLabel;
    public Label costLabel;
    public Button upgradeButton;

    /**
     * These hold the last cost, level and bonus shown, and draw compares against them to skip
     * rebuilding labels. Cost uses the long or the double field, and level the int or the double
     * field, depending on the upgrade's stat type.
     */
    public long lastCostValue;
    public double lastCostDouble;
    public int lastLevelValue;
    public double lastLevelDouble;
    public int lastBonusValue;
    public boolean maxedOut;
    /**
     * The corner drawable for stackable upgrades is created the first time it is needed and reused
     * on every later draw.
     */
    public Drawable cachedBackground;
    public UpgradeListener listener;

    public UpgradeRowBase(Game game, ScreenScale uiContext, Upgrade upgrade, Sprite icon) {
        super(uiContext.skin);
        this.game = game;
        this.uiContext = uiContext;
        this.upgrade = upgrade;
        this.icon = icon;

        // initialize is called from this constructor, so it runs before any field initializers of
        // the subclass. The background is set before the subclass adds any cells.
        applyBackground(upgrade);
        this.initialize(game, uiContext, upgrade);
    }

    public abstract void initialize(Game game, ScreenScale uiContext, Upgrade upgrade);

    /**
     * Requires initialize to have set descriptionLabel and valueLabel, because both are used
     * unconditionally. upgradeButton may stay null, and then the whole cost part is skipped.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        boolean canUpgrade = upgrade.canUpgrade(game);
        boolean maxedOutNow = upgrade.isMaxed();
        applyBackground(upgrade);

        // Stackable upgrades keep the info colour. Other upgrades use the available colour when
        // they can be bought now and the unavailable colour when they cannot.
        descriptionLabel.setColor(upgrade.isStackable() ? OverlayColors.infoColor : (canUpgrade ? OverlayColors.availableColor : OverlayColors.unavailableColor));
        boolean valueChanged;
        int bonusValue;
        if (upgrade.getValueKind() == StatType.DOUBLE) {
            double levelDouble = upgrade.getDoubleValue(game);
            valueChanged = levelDouble != lastLevelDouble;
            lastLevelDouble = levelDouble;
        } else {
            int level = upgrade.getCurrentValue(game);
            valueChanged = level != lastLevelValue;
            lastLevelValue = level;
        }

        // The bonus is tracked only while the upgrade cannot be bought, so a change in canUpgrade
        // can trigger a rebuild even when the level stays the same. For example, level 3 staying 3
        // with getIntValue 5 moves the bonus from 0 to 5 and rewrites the text.
        bonusValue = !canUpgrade ? upgrade.getIntValue(game) : 0;

        // Only rebuild the value text when the shown numbers changed
        if (valueChanged || lastBonusValue != bonusValue) {
            lastBonusValue = bonusValue;
            // While the upgrade is blocked, its detail text replaces the formatted value and is
            // shown in the warning colour. A null detail falls back to the normal value.
            String extraInfo = !canUpgrade ? upgrade.getDetail(game) : null;
            if (extraInfo != null) {
                valueLabel.setText(extraInfo);
                valueLabel.setColor(OverlayColors.warningColor);
            } else {
                valueLabel.setText(upgrade.formatValue(game));
                valueLabel.setColor(OverlayColors.valueColor);
            }
        }

        if (upgradeButton != null) {
            // A change in maxed state rebuilds the button's cells, because the maxed layout uses a
            // centred label with a skull image instead of a cost label with the cost icon.
            // buildCostLabels only appends cells, so the old ones are cleared first.
            if (maxedOut != maxedOutNow) {
                maxedOut = maxedOutNow;
                upgradeButton.clearChildren();
                buildCostLabels();
            } else {
                if (upgrade.getValueType() == StatType.DOUBLE) {
                    double costDouble = upgrade.getDoubleCost();
                    if (lastCostDouble != costDouble) {
                        lastCostDouble = costDouble;
                        if (!maxedOutNow) {
                            costLabel.setText(NumberFormatter.formatSigned(costDouble));
                        } else {
                            String maxed = game.scheduler.strings.get("upgrade_button_label_maxed_out");
                            costLabel.setText(maxed != null ? maxed : "");
                        }
                    }
                } else {
                    long costLong = upgrade.cost;
                    if (lastCostValue != costLong) {
                        lastCostValue = costLong;
                        if (!maxedOutNow) {
                            costLabel.setText(NumberFormatter.formatSignedLong(costLong));
                        } else {
                            String maxed = game.scheduler.strings.get("upgrade_button_label_maxed_out");
                            costLabel.setText(maxed != null ? maxed : "");
                        }
                    }
                }
            }
            upgradeButton.setDisabled(!canUpgrade);
        }

        super.draw(batch, parentAlpha);
    }

    /**
     * upgradeButton must already exist, because this fills it. It records the current maxed state
     * and cost so the next draw compares against them, and it replaces costLabel with a new
     * instance on each call.
     */
    public final void buildCostLabels() {
        int padding = uiContext.scaled(5);
        int width = uiContext.scaled(80);
        int iconSize = uiContext.scaled(32);
        this.maxedOut = upgrade.isMaxed();
        if (!maxedOut) {
            if (upgrade.getValueType() == StatType.DOUBLE) {
                this.lastCostDouble = upgrade.getDoubleCost();
                this.costLabel = new Label(NumberFormatter.formatSigned(lastCostDouble), getSkin());
            } else {
                this.lastCostValue = upgrade.cost;
                this.costLabel = new Label(NumberFormatter.formatSignedLong(lastCostValue), getSkin());
            }
            costLabel.setAlignment(Align.right);
            costLabel.setWidth(width);
            upgradeButton.add(costLabel).width(width).padLeft(padding);
            upgradeButton.add(uiContext.disposables.spriteImage(icon)).padLeft(padding);
        } else {
            String maxed = game.scheduler.strings.get("upgrade_button_label_maxed_out");
            costLabel = new Label(maxed != null ? maxed : "", getSkin());
            costLabel.setAlignment(Align.center);
            costLabel.setWidth(width);
            upgradeButton.add(costLabel).width(width).padLeft(padding);
            Sprite skullSprite = game.sprites.getSprite("DECOR_SKULL_BLACK");
            Actor skullImage = uiContext.disposables.spriteImage(skullSprite);
            skullImage.setSize(iconSize, iconSize);
            upgradeButton.add(skullImage).size(iconSize, iconSize).padLeft(padding);
        }
    }

    /**
     * Runs on every draw, so the background follows whether the upgrade can be bought: focus
     * drawable when it can, flat drawable when it cannot. Stackable upgrades always get the cached
     * corner drawable.
     */
    public final void applyBackground(Upgrade upgrade) {
        Drawable background;
        if (upgrade.isStackable()) {
            if (cachedBackground == null) {
                cachedBackground = uiContext.disposables.cornerDrawable(OverlayColors.stackableFillColor, OverlayColors.stackableEdgeColor);
            }
            background = cachedBackground;
        } else {
            background = upgrade.canUpgrade(game)
                    ? uiContext.disposables.focusDrawable
                    : uiContext.disposables.flatDrawable;
        }
        setBackground(background);
    }

    public Label createDescriptionLabel() {
        Label labelNow = new Label(upgrade.getExtraInfo(game), uiContext.skin);
        labelNow.setAlignment(Align.left);
        labelNow.setWrap(true);
        labelNow.setColor(OverlayColors.infoColor);
        return labelNow;
    }

    public Button createUpgradeButton() {
        boolean canUpgrade = upgrade.canUpgrade(game);
        ButtonSkin buttonStyle = uiContext.disposables;

        upgradeButton = new Button(buttonStyle.plainButtonStyle());
        upgradeButton.setDisabled(!canUpgrade);

        buildCostLabels();

        upgradeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Upgrade upgrade = UpgradeRowBase.this.upgrade;
                Game game = UpgradeRowBase.this.game;
                // The change is applied only if the upgrade still allows it. The current effect is
                // reverted and applied again, then the level rises by one and the cost is
                // recomputed for the next purchase.
                if (upgrade.canUpgrade(game)) {
                    upgrade.revertEffect(game);
                    upgrade.applyEffect(game);
                    upgrade.level += 1;
                    upgrade.recalculateCost();
                }
                // The sound and the listener refresh happen on every press, including presses that
                // did not upgrade.
                UpgradeRowBase.this.game.audioManager.play(SoundEvent.BUTTON_PRESSED);
                UpgradeListener listener = UpgradeRowBase.this.listener;
                if (listener != null) {
                    // The listener is used as a QuestListView: its content is updated and the view
                    // is refreshed after each press.
                    QuestListView questListView = (QuestListView) listener;
                    questListView.content.update();
                    questListView.refresh(true);
                }
            }
        });

        return upgradeButton;
    }

    /**
     * Creates descriptionLabel and valueLabel, which draw depends on, and seeds the cached level
     * and bonus so the first draw can match them without rewriting the text. A null upgrade
     * returns an empty table with neither label.
     */
    public Table createCostTable() {
        Table cost = new Table(uiContext.skin);
        cost.row();
        if (upgrade == null) {
            return cost;
        }

        descriptionLabel = new Label(upgrade.getTitle(game), uiContext.skin);
        descriptionLabel.setAlignment(Align.left);
        descriptionLabel.setColor(OverlayColors.availableColor);
        descriptionLabel.setWrap(true);
        cost.add(descriptionLabel).left().expandX().fillX();
        cost.row();

        boolean canUpgrade = this.upgrade.canUpgrade(game);
        if (this.upgrade.getValueKind() == StatType.DOUBLE) {
            this.lastLevelDouble = this.upgrade.getDoubleValue(game);
            this.lastLevelValue = -1;
        } else {
            this.lastLevelValue = upgrade.getCurrentValue(game);
            this.lastLevelDouble = -1.0;
        }
        // Same rule as in draw: the bonus is 0 while the upgrade can be bought, and its int value
        // otherwise.
        this.lastBonusValue = canUpgrade ? 0 : this.upgrade.getIntValue(game);

        String extra = !canUpgrade ? upgrade.getDetail(game) : null;
        String valueText = extra != null ? extra : upgrade.formatValue(game);
        valueLabel = new Label(valueText, uiContext.skin);
        valueLabel.setAlignment(Align.left);
        valueLabel.setWrap(true);
        valueLabel.setColor(extra != null ? OverlayColors.warningColor : OverlayColors.valueColor);
        LayoutUtil.addWide(cost, valueLabel);

        return cost;
    }
}
