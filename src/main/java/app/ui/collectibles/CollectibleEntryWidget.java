/*
 * Shows one collectible as a panel: a header with its sprite and highlighted name, then either its
 * description once identified or its signed value beside a gold coin icon while not. The
 * constructor fills statusTable through populateEntry. Each frame, draw compares isIdentified with
 * wasUnlocked and, when the state flips, clears and refills statusTable so the entry switches
 * layout in place.
 */
package app.ui.collectibles;

import game.core.GameContext;
import app.palette.OverlayColors;
import collectible.Collectible;
import app.pathing.NumberFormatter;
import app.game.ScreenScale;
import app.ui.SpriteUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

public class CollectibleEntryWidget extends Table {
	public final GameContext game;
	public final ScreenScale context;
	public final Collectible collectible;
	public final Table statusTable;
	/**
	 * Starts false, so an entry that is already identified when built is rebuilt once on its first
	 * draw.
	 */
	public boolean wasUnlocked;

	public CollectibleEntryWidget(GameContext game, ScreenScale context, Collectible collectible) {
		super(context.skin);
		this.game = game;
		this.context = context;
		this.collectible = collectible;

		this.statusTable = new Table(context.skin);
		populateEntry(statusTable, collectible);
		add(statusTable).expand().fill();
	}

	/**
	 * Reads the context field, so the constructor assigns fields before calling it. Callers must
	 * clear parent first, as draw does, or the new cells are added after the old ones.
	 */
	public final void populateEntry(Table parent, Collectible collectible) {
		int entrySpacing = context.scaled(10);
		int iconPadding = context.scaled(5);
		parent.setBackground(context.disposables.panelBackground);

		Table headerTable = new Table(context.skin);
		Cell cell = headerTable.add(context.disposables.createSpriteImage(collectible.getSprite())).top().left();
		cell.padRight(iconPadding);
		Label nameLabel = new Label(collectible.getName(), context.skin);
		nameLabel.setWrap(true);
		nameLabel.setColor(OverlayColors.highlightColor);
		headerTable.add(nameLabel).expandX().fillX();

		parent.add(headerTable).expandX().fillX();

		if (collectible.isIdentified()) {
			parent.row().padTop(entrySpacing);
			Label descLabel = new Label(collectible.getDescription(), context.skin);
			descLabel.setWrap(true);
			descLabel.setColor(OverlayColors.textColor);
			parent.add(descLabel).expandX().fillX();
		} else {
			Table valueTable = new Table(context.skin);

			int width = context.scaled(80);
			double unidentifiedValue = collectible.getValue();
			Label label = new Label(NumberFormatter.formatSigned(unidentifiedValue), getSkin());
			label.setAlignment(Align.right);
			label.setWidth(width);
			valueTable.add(label).width(width).padLeft(iconPadding);

			Sprite goldCoinSprite = SpriteUtil.getGoldCoinSprite(game);
			Actor coinImage = context.disposables.createIconImage(goldCoinSprite);
			valueTable.add(coinImage).padLeft(iconPadding);

			parent.add(valueTable).padLeft(iconPadding);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		boolean unlocked = collectible.isIdentified();
		if (wasUnlocked != unlocked) {
			wasUnlocked = unlocked;
			statusTable.clearChildren();
			populateEntry(statusTable, collectible);
		}
		super.draw(batch, parentAlpha);
	}
}
