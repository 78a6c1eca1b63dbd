/*
 * Lays out the selected monster's details in a single column: the name header and sprite list,
 * then after a gap the dungeons header and feature list. All of it sits in one scroll pane, with a
 * back button below.
 */
package app.screen.bestiary.monster;

import app.game.ScreenScale;
import app.screen.bestiary.base.BestiaryPanel;
import app.save2.SaveUtils;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BestiaryMonsterPanel extends BestiaryPanel {
    public BestiaryMonsterPanel(GameContext con, ScreenScale scale) {
        super(con, scale);
    }

    @Override
    public void layoutContent(Table t) {
        ScreenScale scale = context;
        int sectionGap = scale.scaled(15);
        int buttonGap = scale.scaled(10);

        Table container = new Table(scale.skin);
        container.setBackground(scale.disposables.panelBackground);

        container.row();
        container.add(createDetailHeader()).expandX().fillX();
        container.row();
        container.add(createMonsterList()).expandX().fillX();

        container.row().padTop(sectionGap);
        container.add(createDungeonsHeader()).expandX().fillX();
        container.row();
        container.add(createFeatureList()).expandX().fillX();

        // The filler row takes the spare height, so the sections stay at the top of the panel
        // background.
        container.row();
        container.add().expand().fill();
        t.add(SaveUtils.wrapInScrollPane(container)).top().expand().fill();

        t.row().padTop(buttonGap);
        t.add(createBackButton()).expandX().fillX();
    }
}
