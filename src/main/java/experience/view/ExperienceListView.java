/*
 * Base table that shows the player's experience total in a header and, below it in a vertical
 * scroll pane, one item per unlocked experience upgrade; subclasses choose the item actor. The
 * list is built once in the constructor. draw polls the experience value and the grid's experience
 * version each frame, updating the header text or clearing and rebuilding the list when they
 * change. The screens that own the view also clear and rebuild the list on entry.
 */
package experience.view;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.game.ScreenScale;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class ExperienceListView extends Table {

    public final Game game;
    public final ScreenScale context;
    public Label experienceLabel;
    public Table listTable;
    /**
     * These -1 sentinels make the first draw set the header text and rebuild the list once more,
     * unless the live values happen to equal -1.
     */
    public double lastExperience = -1.0;
    public int lastLevel = -1;

    public ExperienceListView(Game game, ScreenScale context) {
        super(context.skin);
        this.game = game;
        this.context = context;

        row().expandX().fillX();

        int padding = context.scaled(5);

        Table experiencePanel = new Table(context.skin);
        experiencePanel.setBackground(context.disposables.flatDrawable);
        experiencePanel.row().pad(padding);

        String labelText = game.scheduler.strings.getText("experience_view_label");
        experiencePanel.add(new Label(labelText == null ? "" : labelText, getSkin()));
        experienceLabel = new Label("", getSkin());
        experienceLabel.setAlignment(Align.right);
        experienceLabel.setColor(OverlayColors.primaryText);
        experiencePanel.add(experienceLabel).expandX().fillX();
        int iconSize = ExperienceListView.this.context.scaled(32);
        Sprite icon = game.sprites.getSprite("EXPERIENCE_13");
        Image iconImage = new Image(icon.getTextureRegion());
        iconImage.setSize(iconSize, iconSize);
        experiencePanel.add(iconImage)
                .size(iconSize, iconSize)
                .padLeft(padding);

        add(experiencePanel);
        row();

        listTable = new Table(context.skin);
        // createItem is called here, inside the superclass constructor, before any subclass fields
        // are initialized, so implementations should use only fields of this class.
        rebuildList();
        ScrollPane scrollPane = new ScrollPane(listTable);
        scrollPane.setScrollingDisabled(true, false);

        add(scrollPane).expand().fill();
    }

    public final void rebuildList() {
        int listItemPadding = context.scaled(10);
        List<Upgrade> upgrades = game.pathGrid.experienceUpgrades;
        for (int i = 0, size = upgrades.size(); i < size; i++) {
            Upgrade upgrade = upgrades.get(i);
            // Locked upgrades are skipped, and each item shown gets 10 scaled units of top
            // padding.
            if (upgrade.unlocked) {
                listTable.row().padTop(listItemPadding);
                listTable.add(createItem(upgrade)).expandX().fillX();
            }
        }
        listTable.row();
        LayoutUtil.finishTable(listTable);
    }

    public abstract Actor createItem(Upgrade upgrade);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        double newExperience = game.levelBuilder.experienceValue;
        if (newExperience != lastExperience) {
            lastExperience = newExperience;
            experienceLabel.setText(NumberFormatter.formatSigned(newExperience));
        }

        int newLevel = game.pathGrid.experienceVersion;
        if (lastLevel != newLevel) {
            lastLevel = newLevel;

            listTable.clearChildren();
            rebuildList();
        }

        super.draw(batch, parentAlpha);
    }
}
