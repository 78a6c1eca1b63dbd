/*
 * Shows one item set as a table with a name, a bonus text, a description, enable and disable
 * buttons, and one row of slot icons per hero. The layout is left to a subclass's buildContent,
 * which the constructor calls. draw uses the labels, buttons and item table that the create
 * methods store, without null checks, so buildContent has to create every one of them. Each frame,
 * draw reads the set tracker (game.cutscenePlayer) and the party size, restyles the buttons and
 * background, and rewrites a label only when its cached flag differs from the current state. Slot
 * icons for equipped or available set items are buttons that open the inventory screen through the
 * slot listeners.
 */
package ui.itemsets;

import game.core.Game;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.classes.CharacterClass;
import battle.inventory.ItemContainer;
import app.item.loot.ItemInstance;
import app.item.loot.ItemSet;
import app.item.loot.ItemSetRegistry;
import app.item.loot.ItemSetTracker;
import app.item.loot.ItemType2;
import app.palette.OverlayColors;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.util.ui.layout.LayoutUtil;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class ItemSetView extends Table {
	public final Game game;
	public final ScreenScale theme;
	public final ScreenManager viewType;
	public final ItemSet itemSet;
	public Table itemTable;
	/**
	 * Party size when the slot rows were last built; draw rebuilds the rows when the size changes.
	 */
	public int itemCount;
	public Label nameLabel;
	/**
	 * nameDiscovered, bonusDiscovered and descriptionEnabled cache the state each label last
	 * showed, so draw rewrites text only when that state changes.
	 */
	public boolean nameDiscovered;
	public Label bonusLabel;
	public boolean bonusDiscovered;
	public Label descriptionLabel;
	public boolean descriptionEnabled;
	public TextButton disableButton;
	public TextButton enableButton;

	public ItemSetView(final Game game, final ScreenScale theme, final ScreenManager viewType, final ItemSet itemSet) {
		super(theme.skin);
		this.game = game;
		this.theme = theme;
		this.viewType = viewType;
		this.itemSet = itemSet;
		this.setBackground(theme.disposables.background);
		// Runs before any subclass field initializers, so an override sees only its parameters and
		// the fields assigned above.
		this.buildContent(game, theme, itemSet);
	}

	public abstract void buildContent(final Game game,
	                                  final ScreenScale theme,
	                                  final ItemSet itemSet);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Ownership drives the buttons, the background and the description; membership in
		// discoveredSets drives the name; membership in knownBonusSets drives the bonus text.
		boolean itemSetOwned = game.cutscenePlayer.isOwned(itemSet);
		boolean itemSetEquipped = game.cutscenePlayer.discoveredSets.contains(itemSet);
		boolean itemSetActive = game.cutscenePlayer.knownBonusSets.contains(itemSet);
		int heroCount = game.levelBuilder.party.size();

		// Re-evaluated every frame: the disable button is clickable only while the set is owned,
		// and the enable button only while it is not.
		disableButton.setDisabled(!itemSetOwned);
		enableButton.setDisabled(itemSetOwned);

		// Replaces the background set in the constructor from the first draw on.
		setBackground(itemSetOwned ? theme.disposables.flatDrawable : theme.disposables.outlineDrawable);

		// Example: ownership goes from false to true, so the flag flips and the label switches to
		// the enabled text in the normal colour. On later frames the flag matches and nothing is
		// rewritten.
		if (descriptionEnabled != itemSetOwned) {
			descriptionEnabled = itemSetOwned;
			if (itemSetOwned) {
				String text = game.scheduler.texts.lookup("item_set_view_description_enabled");
				descriptionLabel.setText(text == null ? "" : text);
				descriptionLabel.setColor(OverlayColors.normalText);
			} else {
				String text = game.scheduler.texts.lookup("item_set_view_description_disabled");
				descriptionLabel.setText(text == null ? "" : text);
				descriptionLabel.setColor(OverlayColors.warningText);
			}
		}

		if (nameDiscovered != itemSetEquipped) {
			nameDiscovered = itemSetEquipped;
			if (itemSetEquipped) {
				String name = itemSet.getName(game);
				nameLabel.setText(name);
				nameLabel.setColor(OverlayColors.setNameText);
			} else {
				String name = game.scheduler.texts.lookup("item_set_view_undiscovered_name");
				nameLabel.setText(name == null ? "" : name);
				nameLabel.setColor(OverlayColors.unknownText);
			}
		}
		if (bonusDiscovered != itemSetActive) {
			bonusDiscovered = itemSetActive;
			String bonusDescription;
			if (itemSetActive) {
				bonusDescription = game.scheduler.describeBonus(itemSet.bonus);
			} else {
				bonusDescription = game.scheduler.texts.lookup("item_set_view_bonus_unknown");
				if (bonusDescription == null) {
					bonusDescription = "";
				}
			}
			this.bonusLabel.setText(bonusDescription);
			this.bonusLabel.setColor(bonusDiscovered ? OverlayColors.normalText : OverlayColors.unknownText);
		}
		// Only the party size is compared. With 3 heroes cached and 4 now, the table is cleared
		// and rebuilt, while a change of members or gear at the same size keeps the rows already
		// built.
		if (this.itemCount != heroCount) {
			this.itemCount = heroCount;
			itemTable.clearChildren();
			addItemIcons();
		}
		super.draw(batch, parentAlpha);
	}

	/**
	 * Chooses the name from discoveredSets membership and records that choice in nameDiscovered,
	 * so draw's first comparison matches what is shown.
	 */
	public Actor createNameLabel() {
		boolean itemSetEquipped = game.cutscenePlayer.discoveredSets.contains(itemSet);
		String name;
		if (itemSetEquipped) {
			name = itemSet.getName(game);
			nameLabel = new Label(name, getSkin());
			nameLabel.setColor(OverlayColors.setNameText);
			nameDiscovered = true;
		} else {
			name = game.scheduler.texts.lookup("item_set_view_undiscovered_name");
			if (name == null) {
				name = "";
			}
			nameLabel = new Label(name, getSkin());
			nameLabel.setColor(OverlayColors.unknownText);
			nameDiscovered = false;
		}
		nameLabel.setWrap(true);
		return nameLabel;
	}

	/**
	 * Caches the party size together with the rows, so draw does not rebuild them on the first
	 * frame.
	 */
	public Table createItemTable() {
		itemTable = new Table(theme.skin);
		itemCount = game.levelBuilder.party.size();
		addItemIcons();
		return itemTable;
	}

	/**
	 * Follows the same pattern as the name label, keyed on knownBonusSets; the known text comes
	 * from describeBonus applied to the set's bonus.
	 */
	public Actor createBonusLabel() {
		boolean itemSetActive = game.cutscenePlayer.knownBonusSets.contains(itemSet);
		String bonusDescription;
		if (itemSetActive) {
			bonusDescription = game.scheduler.describeBonus(itemSet.bonus);
			bonusDiscovered = true;
		} else {
			bonusDescription = game.scheduler.texts.lookup("item_set_view_bonus_unknown");
			if (bonusDescription == null) {
				bonusDescription = "";
			}
			bonusDiscovered = false;
		}
		bonusLabel = new Label(bonusDescription, getSkin());
		bonusLabel.setWrap(true);
		bonusLabel.setColor(bonusDiscovered ? OverlayColors.normalText : OverlayColors.unknownText);
		return bonusLabel;
	}

	/**
	 * Keyed on isOwned; a missing text key in either branch becomes an empty label.
	 */
	public Actor createDescriptionLabel() {
		descriptionEnabled = game.cutscenePlayer.isOwned(itemSet);
		String descriptionText;
		if (descriptionEnabled) {
			descriptionText = game.scheduler.texts.lookup("item_set_view_description_enabled");
		} else {
			descriptionText = game.scheduler.texts.lookup("item_set_view_description_disabled");
		}
		if (descriptionText == null) {
			descriptionText = "";
		}
		descriptionLabel = new Label(descriptionText, getSkin());
		descriptionLabel.setWrap(true);
		descriptionLabel.setColor(descriptionEnabled ? OverlayColors.normalText : OverlayColors.warningText);

		return descriptionLabel;
	}

	/**
	 * A click adds the set to the tracker's enabledSets and calls refresh. The disabled state set
	 * here follows ownership, and draw overrides it on every frame.
	 */
	public Actor createEnableButton() {
		String buttonText = game.scheduler.texts.lookup("item_set_view_enable_button");
		if (buttonText == null) {
			buttonText = "";
		}
		enableButton = theme.disposables.newTextButton(game, buttonText);
		enableButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				ItemSetTracker tracker = game.cutscenePlayer;
				// With a null itemSet the click changes nothing.
				if (itemSet != null) {
					tracker.enabledSets.add(itemSet);
					tracker.refresh();
				}
			}
		});
		boolean itemSetOwned = game.cutscenePlayer.isOwned(itemSet);
		enableButton.setDisabled(!itemSetOwned);
		return enableButton;
	}

	/**
	 * Mirrors the enable button: a click removes the set from enabledSets, then refreshes the
	 * tracker.
	 */
	public Actor createDisableButton() {
		String buttonText = game.scheduler.texts.lookup("item_set_view_disable_button");
		if (buttonText == null) {
			buttonText = "";
		}
		disableButton = theme.disposables.newTextButton(game, buttonText);
		disableButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				ItemSetTracker tracker = game.cutscenePlayer;
				if (itemSet != null) {
					tracker.enabledSets.remove(itemSet);
					tracker.refresh();
				}
			}
		});
		boolean itemSetOwned = game.cutscenePlayer.isOwned(itemSet);
		disableButton.setDisabled(!itemSetOwned);
		return disableButton;
	}

	// One row per hero whose class can use this set: the hero icon, then one icon per equipment slot.
	public final void addItemIcons() {
		int padBetweenItems = theme.scaled(5);

		List<Creature> heroes = game.levelBuilder.party;
		int heroCount = heroes.size();
		for (int heroIndex = 0; heroIndex < heroCount; heroIndex++) {
			Creature hero = heroes.get(heroIndex);
			CharacterClass heroClass = hero.getCharacterClass();
			// Rows are added only for heroes whose class type maps to a list containing this set;
			// a missing or empty list skips the hero.
			List<ItemSet> classItemSets = ItemSetRegistry.itemSetsByCharacterType.get(heroClass.characterType);
			if (classItemSets == null || classItemSets.isEmpty() || !classItemSets.contains(itemSet)) {
				continue;
			}
			// Each qualifying hero starts a new row, with the scaled gap above it.
			itemTable.row().padTop(padBetweenItems);

			Table setItemsTable = itemTable;

			int padBetweenSlots = theme.scaled(5);
			ItemContainer container = hero.getInventory();

			boolean heroHasSetPrimaryEquipped;
			ItemInstance primaryItem;
			// The hero icon is highlighted only when the hero can equip items and its primary
			// item's setInfo is this very set, compared by identity.
			if (hero.canEquipItems() && (primaryItem = container.getPrimaryItem()) != null && primaryItem.setInfo == itemSet) {
				heroHasSetPrimaryEquipped = true;
			} else {
				heroHasSetPrimaryEquipped = false;
			}

			Actor heroActor = heroHasSetPrimaryEquipped
					? theme.disposables.spriteTable(hero.getSprite(), OverlayColors.equippedColor, OverlayColors.equippedAccentColor)
					: theme.disposables.spriteIcon(hero.getSprite());

			setItemsTable.add(heroActor).top().left().padRight(padBetweenSlots);
			ItemType2[] equipmentSlots = hero.getCharacterClass().equipmentSlots;
			for (int slotIndex = 0; slotIndex < equipmentSlots.length; slotIndex++) {
				ItemType2 itemType = equipmentSlots[slotIndex];
				Sprite itemSprite = itemType.getSprite(game);
				// Each slot of the class gets one icon in one of three states. If the equipped
				// item belongs to the set, it is a button with EquippedSlotListener. Otherwise, if
				// a set item of that type is in game.mapPanel's list, it is a button with
				// UnequippedSlotListener. Otherwise it is a plain table in the missing colours.
				ItemInstance equippedItemInSlot = container.getItemOfType(itemType);
				Actor itemActor;
				if (equippedItemInSlot != null
						&& equippedItemInSlot.setInfo == itemSet) {
					itemActor = theme.disposables.spriteImageButton(game, itemSprite, OverlayColors.equippedColor, OverlayColors.equippedAccentColor);
					itemActor.addListener(new EquippedSlotListener(ItemSetView.this, itemType, hero));
				} else {
					boolean heroHasUnequippedItemOfType = false;
					// The search stops at the first candidate whose setInfo is this set; a null or
					// empty list leaves the slot marked as missing.
					List<ItemInstance> candidates = game.mapPanel.getItemsOfType(itemType);
					if (candidates != null && !candidates.isEmpty()) {
						int candidateCount = candidates.size();
						for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++) {
							ItemInstance candidate = candidates.get(candidateIndex);
							if (candidate.setInfo == itemSet) {
								heroHasUnequippedItemOfType = true;
								break;
							}
						}
					}
					if (!heroHasUnequippedItemOfType) {
						itemActor = theme.disposables.spriteTable(itemSprite, OverlayColors.missingColor, OverlayColors.missingAccentColor);
					} else {
						itemActor = theme.disposables.spriteImageButton(game, itemSprite, OverlayColors.availableColor, OverlayColors.availableAccentColor);
						itemActor.addListener(new UnequippedSlotListener(ItemSetView.this, itemType, hero));
					}
				}
				setItemsTable.add(itemActor).top().left().padRight(padBetweenSlots);
			}

			// Lays out the table again after each hero row is appended.
			LayoutUtil.layoutTable(setItemsTable);
		}
	}
}
