/*
 * Shows the quest system's rank bonuses under a RankHeader, one RankBonusRow per bonus inside a
 * vertically scrolling table, with an empty expanding row at the bottom that takes any leftover
 * height. The list is built once in the constructor. It is rebuilt in draw whenever the quest
 * system's version number differs from the one last seen.
 */
package app.killstreak;

import app.game.ScreenScale;
import app.layout.LayoutUtil;
import game.core.Game;
import rank.bonus.RankBonus;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class RankBonusList extends Table {
	public final Game game;
	public final ScreenScale uiContext;

	/**
	 * Quest-system version the list was last built for; -1 makes the first draw rebuild again
	 * unless the system's version is itself -1.
	 */
	public int version = -1;
	public Table listTable;

	public RankBonusList(Game game, ScreenScale uiContext) {
		super(uiContext.skin);
		this.game = game;
		this.uiContext = uiContext;

		row();
		add(new RankHeader(game, uiContext)).expandX().fillX();

		row();
		listTable = new Table(uiContext.skin);
		rebuildList();

		ScrollPane scrollPane = new ScrollPane(listTable);
		scrollPane.setScrollingDisabled(true, false);
		add(scrollPane).expand().fill();

		row();
		add().expand().fill();
	}

	public final void rebuildList() {
		int pad = uiContext.scaled(10);

		List<RankBonus> bonuses = game.questSystem.bonuses;
		int bonusCount = bonuses.size();
		for (int i = 0; i < bonusCount; ++i) {
			RankBonus bonus = bonuses.get(i);

			listTable.row().padTop(pad);
			listTable.add(new RankBonusRow(game, uiContext, bonus)).expandX().fillX();
		}

		listTable.row();

		LayoutUtil.finishLayout(listTable);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		int version = game.questSystem.version;
		if (this.version != version) {
			this.version = version;
			// Old rows are cleared first because rebuildList only appends rows to listTable.
			listTable.clearChildren();
			rebuildList();
		}
		super.draw(batch, parentAlpha);
	}
}
