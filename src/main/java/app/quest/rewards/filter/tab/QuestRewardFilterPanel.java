/*
 * Quest reward filter tab panel built on DeathView. It overrides the list entry factory and the
 * layout, leaving the content of the header note, points section, scroll pane and resurrect
 * section to DeathView's create methods.
 */
package app.quest.rewards.filter.tab;

import app.game.BehaviorSpec;
import app.palette.OverlayColors;
import app.ui.SpriteUtil;
import app.ui.death.layouttwo.DeathPointsItemRowWide;
import c.d.a.r0.t.deathscreen.base.DeathView;
import c.d.a.l0.upgrade.Upgrade;
import game.core.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class QuestRewardFilterPanel extends DeathView {

    public QuestRewardFilterPanel(GameContext g, BehaviorSpec p) {
        super(g, p);
    }

    @Override
    public Actor createEntry(Upgrade upgrade) {
        // Every list entry is a DeathPointsItemRowWide showing the skull sprite next to the given
        // upgrade.
        return new DeathPointsItemRowWide(game, context, upgrade, SpriteUtil.getSkullSprite(game));
    }

    @Override
    public void buildLayout() {
        BehaviorSpec p = this.context;
        GameContext g = this.game;
        int smallPad = p.scaled(5);
        int largePad = p.scaled(10);
        Table headerRow = new Table(p.skin);
        headerRow.setBackground(p.buttonSkin.flatDrawable);
        headerRow.add(SpriteUtil.createSpriteActor(p, SpriteUtil.getSkullSprite(g))).left().top();
        headerRow.add(createNoteLabel(8)).padLeft(smallPad).left().expandX().fillX();
        add(headerRow).pad(smallPad).expandX().fillX().top();
        row();
        add(createPointsSection()).expandX().fillX().pad(smallPad);
        row();
        Table listWrapper = new Table(p.skin);
        listWrapper.setBackground(p.buttonSkin.cornerDrawable(OverlayColors.alphaCc, OverlayColors.alphaBb));
        listWrapper.add(createScrollPane()).expand().fill().top();
        add(listWrapper).expand().fill().pad(smallPad);
        row();
        Table actionRow = new Table(p.skin);
        actionRow.add(createResurrectSection());
        add(actionRow).pad(smallPad).padBottom(largePad).expandX().fillX().top();
    }

}
