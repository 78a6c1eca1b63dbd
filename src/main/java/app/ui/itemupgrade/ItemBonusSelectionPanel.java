/*
 * Panel listing the bonus collectibles that can be put into one item slot. It shows a header, the
 * hero's points, the slot's current bonus, one ItemSlotSelectionView per available collectible and
 * a back button. Child views set needsRefresh after a selection. draw then discards and rebuilds
 * the whole content before painting, so the list reflects the change in the same frame.
 */
package app.ui.itemupgrade;

import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.item.loot.ItemInstance;
import app.palette.OverlayColors;
import app.ui.ItemViews;
import app.ui.skills.SkillPointsView;
import game.collectible.itembonus.ItemBonusCollectible;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class ItemBonusSelectionPanel extends Table {

    public final GameContext game;
    public final ScreenScale context;
    public final ItemInstance item;
    public final Creature hero;
    public final ItemUpgradeView parentPanel;
    public final int slotIndex;
    /**
     * Set by BonusSelectionListener after a bonus is applied; consumed and cleared in draw.
     */
    public boolean needsRefresh;

    /**
     * Sole child of this table; each rebuild puts one freshly built content table into it.
     */
    public final Table bonusTable;

    public ItemBonusSelectionPanel(GameContext game, ScreenScale context, ItemInstance item, Creature hero, int slotIndex, ItemUpgradeView parentPanel) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.item = item;
        this.hero = hero;
        this.slotIndex = slotIndex;
        this.parentPanel = parentPanel;

        this.bonusTable = new Table(context.skin);
        // bonusTable is added only once, here, so rebuilds touch only its children and this
        // table's own layout stays the same.
        add(bonusTable).expand().fill();

        rebuildView();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The flag is cleared and the old content removed before rebuilding; without clearChildren
        // each rebuild would stack another full copy below the previous one.
        if (needsRefresh) {
            needsRefresh = false;
            bonusTable.clearChildren();
            rebuildView();
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Builds a new content table from current game state on every call and relies on bonusTable
     * being empty, which the constructor and draw both ensure.
     */
    public final void rebuildView() {
        int padding = context.scaled(10);

        Table table = new Table(context.skin);
        table.setBackground(context.disposables.colorDrawable(OverlayColors.panelColor));
        table.row();

        Actor stepHeader = ItemViews.createTextRow(game, context, "item_upgrade_view_bonus_selection_title");
        table.add(stepHeader).expandX().fillX();

        table.row().padTop(padding);

        Actor experienceView = new SkillPointsView(game, context);
        table.add(experienceView).fillX().expandX();

        table.row().padTop(padding);

        int entryPadding = context.scaled(5);
        Table currentBonusTable = new Table(context.skin);
        currentBonusTable.setBackground(context.disposables.focusDrawable);
        currentBonusTable.row();

        String currentText = game.scheduler.localization.getText("item_upgrade_view_bonus_selection_current_bonus");
        // Missing localization keys fall back to an empty label rather than a null text.
        if (currentText == null) {
            currentText = "";
        }
        Label sectionLabel = new Label(currentText, context.skin);
        sectionLabel.setColor(OverlayColors.headerColor);
        sectionLabel.setWrap(true);
        currentBonusTable.add(sectionLabel).expandX().fillX();

        currentBonusTable.row().padTop(entryPadding);

        // Shows what the slot holds now, so the player can compare it with the choices listed
        // below.
        ItemViews.addItemSlotRow(game, context, currentBonusTable, item, slotIndex);

        table.add(currentBonusTable).expandX().fillX();

        table.row().padTop(padding);

        String availableText = game.scheduler.localization.getText("item_upgrade_view_bonus_selection_available_bonuses");
        if (availableText == null) {
            availableText = "";
        }
        Label bonusLabel = new Label(availableText, context.skin);
        bonusLabel.setColor(OverlayColors.textColor);
        bonusLabel.setWrap(true);
        table.add(bonusLabel).expandX().fillX();

        List<ItemBonusCollectible> bonuses = game.sceneGraph.collectibleBag.bonusCollectibles;
        int bonusCount = bonuses.size();
        for (int i = 0; i < bonusCount; i++) {
            ItemBonusCollectible bonus = bonuses.get(i);
            // Collectibles with available set to false are skipped; if none qualify, only the
            // heading appears above the back button.
            if (bonus.available) {
                table.row().padTop(padding);

                // Each row gets this panel so that its listener can raise needsRefresh.
                ItemSlotSelectionView bonusView = new ItemSlotSelectionView(game, context, hero, item, slotIndex, bonus, this);
                table.add(bonusView).expandX().fillX();
            }
        }

        table.row().padTop(padding);
        int backButtonPadding = context.scaled(10);
        Button backButton = new Button(context.disposables.flatButtonStyle());
        Sprite arrowLeft = game.sprites.getSprite("MISC_MENU_ARROW_LEFT");
        Image leftArrow = context.disposables.spriteImage(arrowLeft);
        backButton.add(leftArrow).left();
        String backText = game.scheduler.localization.getText("back_button");
        if (backText == null) {
            backText = "";
        }
        Label title = new Label(backText, context.skin);
        backButton.add(title).padLeft(backButtonPadding).expandX().fillX();
        // BackButtonListener clears the parent view's showDetails flag.
        backButton.addListener(new BackButtonListener(this));

        table.add(backButton).expandX().fillX();

        bonusTable.add(table).expandX().fillX();
    }
}
