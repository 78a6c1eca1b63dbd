package app.ui.skills;

import c.d.a.l0.character.Creature;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.skill.Skill;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.ui.ItemViews;
import app.ui.SpriteUtil;
import game.core.Game;
import layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

/**
 * Shows the skills of one skill collection together with its title, a "maxed" notice or a
 * button that buys all affordable upgrades, and one row per skill. The content is rebuilt
 * when the collection changes or when the available skill points change.
 */
public abstract class SkillCollectionView extends Table {

    public final Game game;
    public final ScreenScale context;
    public final SkillGroup skillCollection;
    public final Table contentTable;

    /**
     * The bonusPoints value the current content was built for; draw rebuilds when the two differ.
     */
    public int cachedRevision = -1;
    /**
     * The last available point count seen by draw. -1 makes the first draw record the real value.
     */
    public int cachedLevel = -1;

    public SkillCollectionView(Game game, ScreenScale context, SkillGroup skillCollection) {
        super(context.skin);

        this.game = game;
        this.context = context;
        this.skillCollection = skillCollection;

        row();

        contentTable = new Table(context.skin);
        // Rows must exist before the content table is added; rebuild also sets cachedRevision.
        rebuild();
        add(contentTable).expand().fill();
    }

    /**
     * Appends rows to contentTable without removing old ones, so callers must clear its children
     * first, as draw does.
     */
    public final void rebuild() {
        int defaultPadding = context.scaled(10);

        contentTable.row().padTop(defaultPadding);
        contentTable.add(ItemViews.createTextRow(game, context, skillCollection.groupName)).expandX().fillX();

        // All skills of this collection are at their maximum level.
        if (skillCollection.allMaxed()) {
            contentTable.row().expandX().fillX().padTop(defaultPadding);
            Table maxLevelTable = new Table(context.skin);
            maxLevelTable.setBackground(context.disposables.cornerDrawable(OverlayColors.panelFillColor, OverlayColors.panelBorderColor));
            maxLevelTable.row();
            String maxedText = game.scheduler.strings.lookup("skill_collection_view_maxed");
            Label maxLevelLabel = new Label(maxedText != null ? maxedText : "", getSkin());
            LayoutUtil.addStyledLabel(maxLevelLabel, OverlayColors.labelColor, Align.center, maxLevelTable, maxLevelLabel);
            contentTable.add(maxLevelTable);
        } else {
            // The buy-all row only appears when the hero can afford the whole remainder. For
            // example, with 10 points remaining, 12 available shows it and 8 hides it.
            int skillPointsToMax = skillCollection.remainingPoints();
            SkillTree skillTree = skillCollection.owner;
            Creature creature;
            if (skillTree == null) {
                SaveUtils.logError("SkillCollection.getCharacter() skill tree is null. Skill collection not initialized.");
                creature = null;
            } else {
                creature = skillTree.hero;
            }
            int availableSkillPoints = creature.getPointsSystem().available;

            if (availableSkillPoints >= skillPointsToMax) {
                int maxAllCost = skillPointsToMax;
                contentTable.row().expandX().fillX().padTop(defaultPadding);
                int pixelMargin = context.scaled(5);
                int buttonMargin = context.scaled(10);
                Table maxAllTable = new Table(context.skin);
                maxAllTable.setBackground(context.disposables.cornerDrawable(OverlayColors.panelFillColor, OverlayColors.panelBorderColor));
                maxAllTable.row();
                String buyAllText = game.scheduler.strings.lookup("skill_collection_view_buy_all_skills");
                Actor maxLabel = new Label(buyAllText != null ? buyAllText : "", getSkin());
                maxLabel.setColor(OverlayColors.labelColor);
                maxAllTable.add(maxLabel).expandX().fillX();

                // Button that buys all skills of this collection; it shows the total cost next to a skill point icon.
                Button maxAllButton = new Button(context.disposables.plainButtonStyle());

                int maxAllLabelWidth = context.scaled(60);
                // The cost label has a fixed scaled width of 60 and is right-aligned, so costs of
                // different lengths line up against the star icon.
                Label maxAllCostLabel = new Label(NumberFormatter.formatSignedInt(maxAllCost), getSkin());
                maxAllCostLabel.setAlignment(Align.right);
                maxAllCostLabel.setWidth(maxAllLabelWidth);
                maxAllCostLabel.setColor(OverlayColors.labelColor);
                maxAllButton.add(maxAllCostLabel).width(maxAllLabelWidth).padLeft(pixelMargin);
                Sprite greenStarSprite = SpriteUtil.getGreenStarSprite(game);
                maxAllButton.add(context.disposables.spriteImage(greenStarSprite)).padLeft(pixelMargin);
                maxAllButton.addListener(new BuyAllSkillsListener(this));
                maxAllTable.add(maxAllButton).padLeft(buttonMargin);
                contentTable.add(maxAllTable);
            }
        }

        int skillCount = skillCollection.skills.size();
        for (int i = 0; i < skillCount; i++) {
            Skill skill = skillCollection.skills.get(i);
            contentTable.row().expandX().fillX().padTop(defaultPadding);
            Actor skillRow = createRow(skill);
            contentTable.add(skillRow);
        }

        contentTable.row();
        LayoutUtil.finishRows(contentTable);
        // Records the revision this content matches, so the next draw does not rebuild again.
        cachedRevision = skillCollection.bonusPoints;
    }

    /**
     * Checked every frame, before drawing the children, so a changed layout shows in the same
     * frame.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // If the skill collection revision has changed, then rebuild the whole view.
        if (cachedRevision != skillCollection.bonusPoints) {
            cachedRevision = skillCollection.bonusPoints;
            contentTable.clearChildren();
            rebuild();
        } else {
            // If the available skill points have changed and the collection is not maxed, rebuild
            SkillTree skillTree = skillCollection.owner;
            Creature creature;
            if (skillTree == null) {
                SaveUtils.logError("SkillCollection.getCharacter() skill tree is null. Skill collection not initialized.");
                creature = null;
            } else {
                creature = skillTree.hero;
            }
            int availableSkillPoints = creature.getPointsSystem().available;
            // A change in available points rebuilds whenever the collection is unmaxed, so the
            // buy-all row appears or disappears as affordability changes.
            if (cachedLevel != availableSkillPoints) {
                cachedLevel = availableSkillPoints;

                // This also rebuilds when the points change between two affordable values, for
                // example from 12 to 15 with a cost of 10.
                if (!skillCollection.allMaxed()) {
                    contentTable.clearChildren();
                    rebuild();
                }
            }
        }

        super.draw(batch, parentAlpha);
    }

    /**
     * Creates a UI actor (e.g. a table) that represents a single skill. This row is
     * added to the skill collection content when the skill collection is rebuilt.
     *
     * @param skill Skill that should be represented with a row inside this skill collection.
     * @return the actor showing the skill
     */
    public abstract Actor createRow(Skill skill);
}
