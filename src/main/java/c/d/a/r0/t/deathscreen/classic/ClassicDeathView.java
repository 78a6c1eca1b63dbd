/*
 * Arranges the death view in two columns. The left column holds the skull and note, the
 * death-point section, and the resurrect section pushed to its bottom; the right panel holds the
 * scrolling upgrade list. Each unlocked upgrade is shown as a wide death-points row with a skull
 * icon.
 */
package c.d.a.r0.t.deathscreen.classic;

import game.core.GameContext;
import c.d.a.l0.upgrade.Upgrade;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.game.ScreenScale;
import app.ui.death.layouttwo.DeathPointsItemRowWide;
import c.d.a.r0.t.deathscreen.base.DeathView;
import app.ui.SpriteUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.utils.Align;

public class ClassicDeathView extends DeathView {
    public ClassicDeathView(GameContext game, ScreenScale context) {
        super(game, context);
    }

    @Override
    public void buildLayout() {
        ScreenScale context = this.context;
        GameContext game = this.game;

        int paddingUnit = context.scaled(5);

        Table leftTable = new Table(context.skin);

        Table topLeft = new Table(context.skin);
        topLeft.setBackground(context.disposables.flatDrawable);
        topLeft.add(SpriteUtil.createSpriteActor(context, SpriteUtil.getSkullSprite(game))).top();
        topLeft.row();
        // createNoteLabel also stores the note texts that DeathScreen.onEnter picks from.
        topLeft.add(createNoteLabel(Align.center)).center().expandX().fillX();

        leftTable.add(topLeft).expandX().fillX().top();
        leftTable.row();
        leftTable.add(createPointsSection())
                .padTop(paddingUnit)
                .expandX()
                .fillX();
        leftTable.row();
        // An empty expanding cell takes the spare height, so the resurrect section sits at the
        // bottom of the column.
        leftTable.add().expand().fill();
        leftTable.row();
        leftTable.add(createResurrectSection()).pad(paddingUnit);

        // The left column is fixed at 47 percent of this view's width; the right column expands
        // into the rest.
        add(leftTable)
                .pad(paddingUnit)
                .top()
                .width(Value.percentWidth(0.47f, this))
                .expandY()
                .fillY();

        Table rightTable = new Table(context.skin);
        rightTable.setBackground(context.disposables.cornerDrawable(
                OverlayColors.panelFill, OverlayColors.panelEdge));
        rightTable.padTop(paddingUnit)
                .padBottom(paddingUnit)
                .padRight(paddingUnit);
        rightTable.row();
        // createScrollPane also creates contentTable and fills it once before the view is shown.
        rightTable.add(SaveUtils.wrapInScrollPane(createScrollPane())).expand().fill();

        add(rightTable)
                .pad(paddingUnit)
                .top()
                .expand()
                .fill();
    }

    @Override
    public Actor createEntry(Upgrade upgrade) {
        return new DeathPointsItemRowWide(game, context, upgrade, SpriteUtil.getSkullSprite(game));
    }
}
