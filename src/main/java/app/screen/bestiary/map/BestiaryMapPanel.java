/*
 * Lays out the selected monster's details in two columns inside a scroll pane, with a back button
 * beneath. The left column holds the name header and the sprite list. The right column holds the
 * dungeons header and the feature list. All four pieces come from BestiaryPanel.
 */
package app.screen.bestiary.map;

import app.game.ScreenScale;
import app.screen.bestiary.base.BestiaryPanel;
import app.save2.SaveUtils;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BestiaryMapPanel extends BestiaryPanel {
    public BestiaryMapPanel(GameContext con, ScreenScale scaling) {
        super(con, scaling);
    }

    private Actor createSplitContent() {
        ScreenScale scale = context;
        int hPad = scale.scaled(10);

        Table split = new Table(scale.skin);
        split.setBackground(scale.disposables.panelBackground);

        Table leftPanel = new Table(scale.skin);
        leftPanel.add(createDetailHeader()).expandX().fillX();
        leftPanel.row();

        Actor monsterList = createMonsterList();
        leftPanel.add(monsterList).expandX().fillX();
        leftPanel.row();

        // Empty filler cells under each list take the spare height, so the lists stay at the top.
        leftPanel.add().expand().fill();
        // Only the left column expands, so the right column keeps its natural width.
        split.add(leftPanel).top().padLeft(hPad).expand().fill();

        Table rightPanel = new Table(scale.skin);
        rightPanel.add(createDungeonsHeader()).expandX().fillX();
        rightPanel.row();

        Actor featureList = createFeatureList();
        rightPanel.add(featureList).expandX().fillX();
        rightPanel.row();

        rightPanel.add().expand().fill();
        split.add(rightPanel).top().padRight(hPad);

        split.row();
        // The final row spans both columns and takes any remaining height.
        split.add().colspan(2).expand().fill();
        return split;
    }

    @Override
    public void layoutContent(Table t) {
        int vPad = context.scaled(10);

        Actor content = createSplitContent();

        t.add(SaveUtils.wrapInScrollPane(content)).top().expand().fill();

        t.row().padTop(vPad);
        t.add(createBackButton()).expandX().fillX();
    }
}
