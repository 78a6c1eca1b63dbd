/*
 * Lays out the offline statistics in two fixed-width columns. There is a title row, then a padded
 * block of stats placed two per line, then a bottom strip holding the stats grid and a resume
 * button. A stat made from a single value label stores that label in an inherited field. The
 * button's listener works on the current game.
 */
package app.offline.layout;

import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import app.ui.SpriteUtil;
import app.ui.offline2.OfflineStatisticsPanel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

public class OfflineStatsPanel extends OfflineStatisticsPanel {

    public OfflineStatsPanel(Game gameState, ScreenScale uiContext) {
        super(gameState, uiContext);
    }

    @Override
    public void initialize(Game effectiveState, ScreenScale effectiveScale) {
        int mainPadding = effectiveScale.scaled(5);
        // rowPadding is twice mainPadding and separates the title from the stat block.
        int rowPadding = effectiveScale.scaled(10);

        setBackground(effectiveScale.disposables.flatDrawable);

        row().padTop(mainPadding);
        add(createTitleRow()).expandX().fillX();

        row().padTop(rowPadding);
        {
            ScreenScale scaledSettings = this.uiContext;
            // Every stat cell gets this scaled width and is aligned right. For example, with a
            // scale that doubles sizes, each column is 570 wide.
            int column = scaledSettings.scaled(285);

            Table statsTable = new Table(scaledSettings.skin);
            {
                // The pairs run heroism with experience, kills with dungeon levels, collectibles
                // with quests, deaths with rare weapons, and set items with an empty cell. row()
                // is called only after each second add.
                statsTable.row();

                // Field names do not follow the rows: heroism goes into goldLabel, and the same
                // holds for the other renamed labels below.
                goldLabel = createStatLabel();
                statsTable.add(createStatRow("offline_statistics_label_heroism", goldLabel, SpriteUtil.getHeroismSprite(gameState))).width(column).right();

                goldRateLabel = createStatLabel();
                statsTable.add(createStatRow("offline_statistics_label_experience", goldRateLabel, SpriteUtil.getExperienceSprite(gameState))).width(column).right();
                statsTable.row();

                statsTable.add(createKillsRow()).width(column).right();

                experienceLabel = createStatLabel();
                statsTable.add(createStatRow("offline_statistics_label_dungeon_levels", experienceLabel, SpriteUtil.getStairsArrowSprite(gameState))).width(column).right();

                statsTable.row();

                statsTable.add(createCollectiblesRow()).width(column).right();

                treasuresLabel = createStatLabel();
                statsTable.add(createStatRow("offline_statistics_label_quests", treasuresLabel, SpriteUtil.getBlueStarSprite(gameState))).width(column).right();
                statsTable.row();

                deathsLabel = createStatLabel();
                statsTable.add(createStatRow("offline_statistics_label_deaths", deathsLabel, SpriteUtil.getSkullSprite(gameState))).width(column).right();

                statsTable.add(createRareWeaponsRow()).width(column).right();

                statsTable.row();

                statsTable.add(createSetItemsRow()).width(column).right();

                // The empty cell completes the last pair, so both columns keep the same number of
                // cells.
                statsTable.add();

                statsTable.row();

                // The filler spans both columns and takes the spare height, keeping the stat rows
                // at the top.
                statsTable.add().colspan(2).expand().fill();
            }
            Actor wrapper = SaveUtils.wrapInPaddedTable(effectiveScale, statsTable);
            add(wrapper).expand().fill();
        }
        row().padTop(mainPadding);
        {
            ScreenScale buttonSettings = this.uiContext;
            Game currentGame = this.gameState;
            int effectivePadding = buttonSettings.scaled(5);

            Table container = new Table(buttonSettings.skin);
            {
                container.row();

                container.add(createStatsGrid()).expandX().fillX();

                ButtonSkin buttonSkin = buttonSettings.disposables;
                // A missing bundle entry becomes an empty button label.
                String rawResumeLabel = currentGame.scheduler.bundle.get("offline_button_resume");
                Actor resumeBtn = buttonSkin.newTextButton(currentGame, rawResumeLabel != null ? rawResumeLabel : "");
                container.add(resumeBtn).padLeft(effectivePadding);

                resumeBtn.addListener(new ResumeClickListener(OfflineStatsPanel.this, currentGame));
            }
            add(container).expandX().fillX();

        }
    }

}
