/*
 * Lays out the offline statistics in a single column. The panel has a title row, then a padded
 * block of nine stat rows stacked one per line, then a bottom strip with the stats grid and a
 * resume button. Rows built from a single value label keep that label in an inherited field. The
 * button's listener works on the current game.
 */
package app.offline.compact;

import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.save2.SaveUtils;
import app.ui.SpriteUtil;
import app.ui.offline2.OfflineStatisticsPanel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.Game;

public class CompactOfflineStatsPanel extends OfflineStatisticsPanel {

    public CompactOfflineStatsPanel(Game gameState, ScreenScale uiContext) {
        super(gameState, uiContext);
    }

    @Override
    public void initialize(Game effectiveState, ScreenScale effectiveScale) {
        // Both gaps pass through scaled, so spacing follows the screen scale. The title-to-stats
        // gap is three times the base gap.
        int padding = effectiveScale.scaled(5);
        int rowPadding = effectiveScale.scaled(15);
        setBackground(effectiveScale.disposables.flatDrawable);

        // row() returns the new row's default cell, so padTop applies to the title row.
        Cell<?> titleRowCell = row();
        titleRowCell.padTop(padding);
        add(createTitleRow()).expandX().fillX();

        row().padTop(rowPadding);
        {
            // The argument effectiveScale is used only for padding, background and the wrapper.
            // The table skin comes from the uiContext field, and the sprites come from the
            // gameState field.
            ScreenScale scaledSettings = this.uiContext;

            Table existingStatsTable = new Table(scaledSettings.skin);
            {
                // The label fields do not match the row labels. The heroism value goes into
                // goldLabel, experience into goldRateLabel, dungeon levels into experienceLabel
                // and quests into treasuresLabel.
                existingStatsTable.add(createStatRow("offline_statistics_label_heroism", goldLabel = createStatLabel(), SpriteUtil.getHeroismSprite(gameState))).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createStatRow("offline_statistics_label_experience", goldRateLabel = createStatLabel(), SpriteUtil.getExperienceSprite(gameState))).expandX().fillX();
                existingStatsTable.row();
                // Kills, collectibles, rare weapons and set items come from their own builders,
                // and none of them stores a label here.
                existingStatsTable.add(createKillsRow()).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createStatRow("offline_statistics_label_dungeon_levels", experienceLabel = createStatLabel(), SpriteUtil.getStairsArrowSprite(gameState))).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createCollectiblesRow()).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createStatRow("offline_statistics_label_quests", treasuresLabel = createStatLabel(), SpriteUtil.getBlueStarSprite(gameState))).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createStatRow("offline_statistics_label_deaths", deathsLabel = createStatLabel(), SpriteUtil.getSkullSprite(gameState))).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createRareWeaponsRow()).expandX().fillX();
                existingStatsTable.row();
                existingStatsTable.add(createSetItemsRow()).expandX().fillX();
                existingStatsTable.row();

                // An empty cell that expands and fills takes the spare height, so the stat rows
                // stay packed at the top.
                existingStatsTable.add().expand().fill();
            }
            Actor wrapper = SaveUtils.wrapInPaddedTable(effectiveScale, existingStatsTable);
            add(wrapper).expand().fill();
        }
        row().padTop(padding);
        {
            ScreenScale buttonSettings = this.uiContext;
            Game currentGame = this.gameState;
            int buttonPadding = buttonSettings.scaled(5);
            Table bottomTable = new Table(buttonSettings.skin);
            {
                bottomTable.row();

                bottomTable.add(createStatsGrid()).expandX().fillX();

                ButtonSkin skin = buttonSettings.disposables;
                // If the bundle has no entry for the key, the button shows an empty label instead
                // of getting null.
                String rawResumeLabel = currentGame.scheduler.bundle.get("offline_button_resume");
                Actor resumeBtn = skin.newTextButton(currentGame, rawResumeLabel != null ? rawResumeLabel : "");
                bottomTable.add(resumeBtn).padLeft(buttonPadding);

                resumeBtn.addListener(new ResumeClickListener(CompactOfflineStatsPanel.this, currentGame));
            }
            add(bottomTable).expandX().fillX();
        }
    }
}
