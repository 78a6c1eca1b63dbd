/*
 * Shows a scrollable list of monster types and, once one is picked, a detail view laid out by a
 * subclass into contentTable. The entry rows and the back button write the public selected field,
 * and draw compares it each frame with previousSelected to choose which view to build. While the
 * list is showing, draw also rebuilds it when the depth or starting level read from the game
 * changes. The create helpers read selected, so they only work from layoutContent, which draw
 * calls just when selected is non-null.
 */
package app.screen.bestiary.base;

import app.audio.SoundEvent;
import app.dungeon.gen.CaveGenerator;
import app.game.ScreenScale;
import app.map.feature.MapFeatureType;
import app.monster.MonsterSprite;
import app.monster.MonsterType;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.sort.ItemIndex;
import app.util.LayoutUtil;
import c.d.a.h0.worldgen.FeatureTypes;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class BestiaryPanel extends Table {

	public final GameContext game;
	public final ScreenScale context;
	public final Table contentTable;

	/**
	 * Both start at -1, so the first draw with nothing selected normally rebuilds the list once
	 * more; for example, a current depth of 3 differs from -1.
	 */
	public int lastDepth = -1;
	public int lastUnlockedCount = -1;
	public MonsterType selected;
	public MonsterType previousSelected;

	/**
	 * Fills the freshly cleared contentTable for the selected type; draw calls it only when
	 * selected is non-null.
	 */
	public abstract void layoutContent(Table t);

	public BestiaryPanel(GameContext con, ScreenScale scaling) {
		super(scaling.skin);
		this.game = con;
		this.context = scaling;
		contentTable = new Table(scaling.skin);
		// contentTable must exist before this call because rebuild adds the list straight into it.
		rebuild();
		add(contentTable).expand().fill();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Rebuild the content when the selection changes, or when the list view is out of date
		if (previousSelected != selected) {
			// Recording the selection first stops the next frame from rebuilding again; the
			// comparison is by reference.
			previousSelected = selected;
			contentTable.clearChildren();

			if (selected != null) {
				layoutContent(contentTable);
			} else {
				// Going back to the list stores the current depth and starting level, so the check
				// below does not trigger a second rebuild on the next frame.
				lastDepth = game.fontRenderer.depth;
				lastUnlockedCount = CaveGenerator.getStartingLevel(game);
				rebuild();
			}
		} else if (selected == null) {
			int currentDepth = game.fontRenderer.depth;
			int unlockedCount = CaveGenerator.getStartingLevel(game);

			if (lastDepth != currentDepth || lastUnlockedCount != unlockedCount) {
				lastDepth = currentDepth;
				lastUnlockedCount = unlockedCount;

				// rebuild only appends, so the old scroll pane must be removed before it runs.
				contentTable.clearChildren();
				rebuild();
			}
		}

		super.draw(batch, parentAlpha);
	}

	/**
	 * Being final, this method cannot be overridden, so the call from the constructor never
	 * reaches subclass code. It builds a title row, then one BestiaryEntryRow per entry in the
	 * game's ItemIndex, then a trailing filler cell that grows to push the rows to the top.
	 */
	public final void rebuild() {
		int vPad = context.scaled(10);

		Table scrollContent = new Table(context.skin);
		scrollContent.row();

		{
			GameContext con = game;
			ScreenScale scale = context;
			Table mainTable = new Table(scale.skin);
			mainTable.row();
			String title = con.scheduler.texts.getText("bestiary_view_title");
			if (title == null) {
				title = "";
			}
			Label titleLabel = new Label(title, getSkin());
			LayoutUtil.addColoredLabel(titleLabel, OverlayColors.overlayT, 1, mainTable, titleLabel);

			scrollContent.add(mainTable).expandX().fillX();
		}

		ItemIndex typeSorter = game.fontRenderer;
		// The sort works in place and is guarded by the flag, so it runs only while sorted is
		// false.
		if (!typeSorter.sorted) {
			Collections.sort(typeSorter.entries, typeSorter.comparator);
			typeSorter.sorted = true;
		}

		List<MonsterType> discoveredMonsters = typeSorter.entries;
		for (int i = 0, n = discoveredMonsters.size(); i < n; i++) {
			MonsterType monster = discoveredMonsters.get(i);
			scrollContent.row().expandX().fillX().padTop(vPad);
			scrollContent.add(new BestiaryEntryRow(game, context, monster, this));
		}

		scrollContent.row();
		scrollContent.add().expand().fill();

		contentTable.add(SaveUtils.wrapInScrollPane(scrollContent)).top().expand().fill();
	}

	/**
	 * Clicking clears selected, which makes the next draw rebuild the list view.
	 */
	public Button createBackButton() {
		int hPad = context.scaled(10);
		Button b = new Button(context.disposables.getButtonStyle());
		b.add(context.disposables.createImage(game.sprites.getSprite("MISC_MENU_ARROW_LEFT"))).left();
		String s = game.scheduler.texts.getText("back_button");
		if (s == null) {
			s = "";
		}
		b.add(new Label(s, context.skin)).padLeft(hPad).expandX().fillX();
		b.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				selected = null;
				game.audioManager.play(SoundEvent.BUTTON_PRESSED);
			}
		});
		return b;
	}

	public Actor createDetailHeader() {
		Table h = new Table(context.skin);
		h.row();
		Label nameLabel = new Label(selected.getName(game), getSkin());
		nameLabel.setColor(OverlayColors.overlayP);
		h.add(nameLabel).expandX().fillX();
		return h;
	}

	/**
	 * Lists every sprite of the selected type, one row each with its image and the name the
	 * scheduler gives for that sprite's type.
	 */
	public Actor createMonsterList() {
		Table t = new Table(context.skin);
		int vPad = context.scaled(10);
		int hPad = context.scaled(5);

		MonsterType monster = selected;
		MonsterSprite[] sprites = monster.sprites;

		for (int i = 0; i < sprites.length; i++) {
			MonsterSprite ms = sprites[i];
			Sprite sp = ms.getSprite(game);
			String nm = game.scheduler.getMonsterName(ms.type);
			Label mLabel = new Label(nm, context.skin);
			mLabel.setColor(OverlayColors.overlayT);

			t.row().padTop(vPad);
			t.add(context.disposables.createImage(sp));
			t.add(mLabel).padLeft(hPad).expandX().fillX();
		}
		return t;
	}

	public Actor createDungeonsHeader() {
		Table h = new Table(context.skin);
		h.row();
		String s = game.scheduler.texts.getText("bestiary_view_dungeons");
		if (s == null) {
			s = "";
		}
		Label dungeonsLabel = new Label(s, getSkin());
		dungeonsLabel.setColor(OverlayColors.overlayP);
		h.add(dungeonsLabel);
		h.add().expandX().fillX();
		return h;
	}

	/**
	 * Lists the map features whose monster selector matches the selected type and that are
	 * unlocked.
	 */
	public Actor createFeatureList() {
		Table t = new Table(context.skin);
		GameContext con = game;
		int maxDepth = CaveGenerator.getStartingLevel(con);
		List<MapFeatureType> featureTypesToUse = FeatureTypes.allFeatureTypes;
		HashSet<MapFeatureType> unlockedTypes = new HashSet<MapFeatureType>();
		int depth = 0;
		// Collects feature types for each level from 0 up to the starting level inclusive; with a
		// starting level of 2, levels 0, 1 and 2 are merged. A level with no entry is logged and
		// skipped.
		while (depth <= maxDepth) {
			List<MapFeatureType> types = FeatureTypes.featureTypesByLevel.get(depth);
			if (types == null) {
				String str = "MapFeatureTypeSelector.getUnlockedMapFeatureTypes() No map features for code: ";
				LayoutUtil.logWithCode(str, depth);
			} else {
				unlockedTypes.addAll(types);
			}
			depth++;
		}

		int vPad = context.scaled(10);
		int hPad = context.scaled(5);

		MonsterType monster = selected;

		List<MapFeatureType> usedBy = new ArrayList<MapFeatureType>();
		for (MapFeatureType featureType : MapFeatureType.values()) {
			if (featureType.monsterSelector == null) continue;
			if (featureType.monsterSelector.matches(monster)) {
				usedBy.add(featureType);
			}
		}

		for (int i = 0, n = usedBy.size(); i < n; i++) {
			MapFeatureType ft = usedBy.get(i);
			// CASTLE and CHALLENGE are never listed, and neither is any feature not unlocked at
			// the current starting level.
			if (ft == MapFeatureType.CASTLE || ft == MapFeatureType.CHALLENGE || !unlockedTypes.contains(ft)) continue;

			Sprite sprite = ft.getSprite(game);
			String nm = ft.getName(game);
			Label mLabel = new Label(nm, context.skin);
			mLabel.setColor(OverlayColors.overlayT);

			t.row().padTop(vPad);
			t.add(context.disposables.createImage(sprite));
			t.add(mLabel).padLeft(hPad).expandX().fillX();
		}

		return t;
	}
}
