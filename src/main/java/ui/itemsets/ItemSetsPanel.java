/*
 * Lists the item sets usable by the current party under a title and a description label, with one
 * view per set built by a subclass's createSetView. The constructor builds this layout once. draw
 * rebuilds the set list whenever needsRefresh has been set, and swaps the description for a
 * warning while the tracker's enabledSets is empty.
 */
package ui.itemsets;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.classes.CharacterClass;
import app.item.loot.ItemSet;
import app.item.loot.ItemSetRegistry;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ItemSetsPanel extends Table {
	public final Game game;
	public final ScreenScale theme;
	public final ScreenManager viewType;
	/**
	 * Set from outside, as ItemSetsScreen.onEnter does; the next draw consumes and clears it.
	 */
	public boolean needsRefresh;
	public Label descriptionLabel;
	public Table setTable;
	/**
	 * Starts false, so an empty enabledSets on the first draw swaps in the warning text.
	 */
	public boolean wasEmpty;

	public ItemSetsPanel(final Game game, final ScreenScale theme, final ScreenManager viewType) {
		super(theme.skin);

		this.game = game;
		this.theme = theme;
		this.viewType = viewType;

		int padSmall = theme.scaled(10);

		String titleText = this.game.scheduler.texts.lookup("item_sets_view_title");
		Label title = new Label(titleText == null ? "" : titleText, this.getSkin());
		title.setColor(OverlayColors.normalText);
		title.setAlignment(Align.center);

		this.add(title).expandX().fillX();
		this.row().padTop(padSmall);

		wasEmpty = false;
		String descriptionText = game.scheduler.texts.lookup("item_sets_view_description");
		descriptionLabel = new Label(descriptionText != null ? descriptionText : "", this.getSkin());
		descriptionLabel.setColor(OverlayColors.normalText);
		descriptionLabel.setWrap(true);
		this.add(descriptionLabel).expandX().fillX();
		this.row().padTop(padSmall);

		setTable = new Table(theme.skin);
		// Called from the constructor, so createSetView overrides run before subclass field
		// initializers.
		populateSetTable();

		this.add(setTable).expandX().fillX();
		this.row();

		// An empty expanding cell takes the leftover space, keeping the rows above it at the top.
		this.add().expand().fill();
	}

	public abstract Actor createSetView(final Game game,
	                                    final ScreenScale theme,
	                                    final ScreenManager viewType,
	                                    final ItemSet itemSet);

	// Lists each item set usable by any hero in the party once, in party order.
	public final void populateSetTable() {
		// The HashSet drops repeats while the list keeps first-seen order. For example, classes
		// giving [S1, S2] and [S2, S3] produce S1, S2, S3.
		Set<ItemSet> dedupeItemSets = new HashSet<>();
		List<ItemSet> heroItemSets = new ArrayList<>();

		List<Creature> heroes = game.levelBuilder.party;
		int heroCount = heroes.size();
		for (int heroIndex = 0; heroIndex < heroCount; heroIndex++) {
			CharacterClass heroClass = heroes.get(heroIndex).getCharacterClass();
			// The returned list is sized without a null check, so this lookup must yield a list
			// for every class in the party.
			List<ItemSet> itemSets = ItemSetRegistry.getItemSetsForHeroClass(heroClass.characterType);
			int itemSetCount = itemSets.size();
			for (int itemSetIndex = 0; itemSetIndex < itemSetCount; itemSetIndex++) {
				ItemSet itemSet = itemSets.get(itemSetIndex);
				if (!dedupeItemSets.contains(itemSet)) {
					dedupeItemSets.add(itemSet);
					heroItemSets.add(itemSet);
				}
			}
		}

		int itemSetCount = heroItemSets.size();
		for (int itemSetIndex = 0; itemSetIndex < itemSetCount; itemSetIndex++) {
			ItemSet itemSet = heroItemSets.get(itemSetIndex);
			// Each set view gets its own row with a scaled top gap.
			setTable.row().padTop(theme.scaled(10));
			setTable.add(createSetView(game, theme, viewType, itemSet)).expandX().fillX();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (needsRefresh) {
			needsRefresh = false;
			// Clearing before repopulating stops old set views from staying above the new ones.
			setTable.clearChildren();
			populateSetTable();
		}

		// The label text is rewritten only when emptiness flips, as tracked by wasEmpty.
		boolean empty = this.game.cutscenePlayer.enabledSets.isEmpty();
		if (this.wasEmpty != empty) {
			this.wasEmpty = empty;
			if (empty) {
				String text = game.scheduler.texts.lookup("item_sets_view_warning");
				descriptionLabel.setText(text != null ? text : "");
				descriptionLabel.setColor(OverlayColors.warningText);
			} else {
				String text = game.scheduler.texts.lookup("item_sets_view_description");
				descriptionLabel.setText(text != null ? text : "");
				descriptionLabel.setColor(OverlayColors.normalText);
			}
		}
		super.draw(batch, parentAlpha);
	}
}
