/*
 * One-row HUD strip that shows the current grid's pendingMonsters count, a monster icon, a
 * formatted monster-level line, a spacer, the pendingHeroes count and the hero sprite. The
 * constructor lays out the cells once. Each draw reads the current grid and calls setText on a
 * label only when its cached value has changed, so unchanged numbers do not rebuild text. When
 * there is no current grid, the labels keep their last text.
 */
package app.ui.hud;

import app.game.ScreenScale;
import app.map.grid.Grid;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.ui.SpriteUtil;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.core.GameContext;

public class MonsterLevelPanel extends Table {
    public final GameContext game;
    public final ScreenScale uiContext;
    public Label levelLabel;
    public Label countLabel;
    public Label rankLabel;
    /**
     * All three caches start at -1, so the first draw with real values fills every label. In draw,
     * cachedLevel feeds levelLabel, cachedRank feeds countLabel and cachedCount feeds rankLabel.
     */
    public int cachedLevel = -1;
    public int cachedCount = -1;
    public int cachedRank = -1;

    public MonsterLevelPanel(GameContext game, ScreenScale uiScale) {
        super(uiScale.skin);
        this.game = game;
        this.uiContext = uiScale;

        setBackground(uiScale.disposables.altFlatDrawable);

        int padSize = uiScale.scale(5);
        int levelLabelWidth = uiScale.scale(48);
        int imageSize = uiScale.scale(32);

        row();
        cachedLevel = -1;
        levelLabel = new Label("", uiScale.skin);
        levelLabel.setWidth(levelLabelWidth);
        levelLabel.setAlignment(16); // right
        add(levelLabel).width(levelLabelWidth);
        Actor monsterImage = uiScale.disposables.spriteImage(game.sprites.getSprite("MONSTER_DEMON_CHINCHILLA_RED"));
        monsterImage.setSize(imageSize, imageSize);
        add(monsterImage).size(imageSize, imageSize).right();
        cachedRank = -1;
        countLabel = new Label("", uiScale.skin);
        countLabel.setAlignment(8); // left
        add(countLabel).padLeft(padSize);
        // This empty expanding cell pushes the hero count and hero icon to the right edge.
        add().expandX().fillX();
        cachedCount = -1;
        rankLabel = new Label("", uiScale.skin);
        rankLabel.setAlignment(16); // right
        rankLabel.setWidth(levelLabelWidth);
        add(rankLabel).width(levelLabelWidth).padLeft(padSize);
        Actor avatarImage = uiScale.disposables.spriteImage(SpriteUtil.getHeroismSprite(game));
        avatarImage.setSize(imageSize, imageSize);
        add(avatarImage).size(imageSize, imageSize);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // activeMenu is dereferenced without a check, so it must be set whenever this panel draws;
        // only the grid may be null.
        Grid activeMap = game.activeMenu.gridHolder.currentGrid();
        if (activeMap != null) {
            int numMonsters = activeMap.pendingMonsters;
            int level = activeMap.pendingHeroes;
            // The map level is passed through the overlay_count_monster_level template. For a
            // level of 3, countLabel receives that template filled with
            // NumberFormatter.formatSignedInt(3).
            int mapLevel = SaveUtils.getMapMonsterLevel(game, activeMap);
            if (cachedLevel != numMonsters) {
                cachedLevel = numMonsters;
                levelLabel.setText(NumberFormatter.formatSignedInt(cachedLevel));
            }
            if (cachedRank != mapLevel) {
                cachedRank = mapLevel;
                String txt = game.scheduler.formatSingle("overlay_count_monster_level", NumberFormatter.formatSignedInt(cachedRank));
                countLabel.setText(txt);
            }
            if (cachedCount != level) {
                cachedCount = level;
                rankLabel.setText(NumberFormatter.formatSignedInt(cachedCount));
            }
        }

        super.draw(batch, parentAlpha);
    }
}
