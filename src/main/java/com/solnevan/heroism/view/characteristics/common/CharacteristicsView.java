/*
 * Builds a scene2d panel that shows the selected character's six primary attributes, derived
 * combat figures, resistances, luck chances and party level, gold, experience and heroism, and
 * lets the player spend unallocated attribute points. The protected create methods build the
 * sub-tables and keep each value label in a field. draw() then recomputes every figure each frame
 * through updateContents() and rewrites a label only when its value differs from the cached one.
 * Attribute edits are candidate changes: the plus and minus listeners move single points between
 * the character's candidate point pool and an attribute's candidate delta, the auto button
 * redistributes the whole pool, and confirm passes the result to CharacterCreationLogic.
 * setColumnWidths should run before the create methods, and updateContents reads every value
 * label, so the tables must be built before the first draw.
 */
package com.solnevan.heroism.view.characteristics.common;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.AttackHitLogic;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.logic.LuckLogic;
import com.solnevan.heroism.model.character.CharacterPoints;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.characteristics.PrimaryAttribute;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Formatter;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

/**
 * Table that produces its sub-tables through the protected create methods and refreshes them on
 * draw; nothing in this class adds those sub-tables to itself, so the caller places them.
 */
public class CharacteristicsView extends Table {

	/**
	 * Supplied at construction; gives the skin, the view helper that makes panel backgrounds and
	 * buttons, and scaled sizes.
	 */
	private ViewContext viewContext;
	/**
	 * Game state used for the party (selected character, gold, experience, heroism), sprites and
	 * localized strings.
	 */
	private State state;
	/**
	 * Stays 0 until setColumnWidths is called, and a create method copies the width into its
	 * labels at the moment it runs.
	 */
	private int leftColumnWidth;
	private int rightColumnWidth;

	/*
	 * Attribute values.
	 */
	private Table attributePointsTable;
	/**
	 * Shows the candidate attribute point pool; its colour turns cyan while points remain and
	 * white at zero.
	 */
	private Label attributePointsValue;

	/**
	 * Kept as a field so updateContents can swap its background between the normal and "available"
	 * panel drawables.
	 */
	private Table attributesTable;

	private Label strengthValue;
	private ImageButton strengthMinusButton;
	private ImageButton strengthPlusButton;

	private Label accuracyValue;
	private ImageButton accuracyMinusButton;
	private ImageButton accuracyPlusButton;

	private Label evasivenessValue;
	private ImageButton evasivenessMinusButton;
	private ImageButton evasivenessPlusButton;

	private Label intelligenceValue;
	private ImageButton intelligenceMinusButton;
	private ImageButton intelligencePlusButton;

	private Label vitalityValue;
	private ImageButton vitalityMinusButton;
	private ImageButton vitalityPlusButton;

	private Label luckValue;
	private ImageButton luckMinusButton;
	private ImageButton luckPlusButton;

	/**
	 * Null until createAttributesTable runs; updateContents checks for null before touching it.
	 */
	private Button autoButton;
	/**
	 * Also null until createAttributesTable runs; updateContents treats a non-null value as the
	 * sign that every attribute plus and minus button exists.
	 */
	private Button confirmButton;


	/**
	 * Each displayed* field caches the value last written to its label. The -1 start differs from
	 * any ordinary value, so the first update writes the text; a value that really is -1 on the
	 * first frame would leave the label empty.
	 */
	private int displayedAttributePoints = -1;

	private int displayedStrength = -1;
	private int displayedAccuracy = -1;
	private int displayedEvasiveness = -1;
	private int displayedIntelligence = -1;
	private int displayedVitality = -1;
	private int displayedLuck = -1;

	/*
	 * Primary characteristics values.
	 */
	private Label attackRatingValue;
	private Label defenseRatingValue;
	private Label attackSuccessValue;
	private Label defendSuccessValue;
	private Label physicalDamageValue;
	private Label magicalDamageValue;
	private Label armorValue;
	private Label maxHealthValue;
	private Label criticalChanceValue;

	private int displayedAttackRating = -1;
	private int displayedDefenseRating = -1;
	private int displayedAttackSuccess = -1;
	private int displayedDefendSuccess = -1;
	private int displayedPhysicalDamage = -1;
	private int displayedMagicalDamage = -1;
	private int displayedArmor = -1;
	private int displayedMaxHealth = -1;
	private int displayedCriticalChance = -1;


	private Label magicResistanceValue;
	private Label fireResistanceValue;
	private Label iceResistanceValue;
	private Label poisonResistanceValue;
	private Label shockResistanceValue;
	
	private int displayedMagicResistance = -1;
	private int displayedFireResistance = -1;
	private int displayedIceResistance = -1;
	private int displayedPoisonResistance = -1;
	private int displayedShockResistance = -1;
	
	/*
	 * Lucky chances values.
	 */
	private Label luckyCriticalValue;
	private Label luckyDropValue;
	private Label luckyAttackValue;
	private Label luckyAttributeValue;
	private Label luckySkillValue;

	/**
	 * Lucky chances are doubles compared with exact inequality, so any change in the computed
	 * value, however small, rewrites the label.
	 */
	private double displayedLuckyCritical = -1;
	private double displayedLuckyDrop = -1;
	private double displayedLuckyAttack = -1;
	private double displayedLuckyAttribute = -1;
	private double displayedLuckySkill = -1;

	/*
	 * Level, gold, experience related values.
	 */
	private Label levelValue;
	private Label goldValue;
	private Label experienceValue;
	private Label nextLevelValue;
	private Label heroismValue;

	private int displayedLevel = -1;
	/**
	 * Gold, experience, heroism and the next-level threshold are cached as long to match the
	 * getters they are compared with.
	 */
	private long displayedGold = -1;
	private long displayedExperience = -1;
	private long displayedHeroism = -1;
	private long displayedNextLevel = -1;

	/**
	 * Set by every plus, minus and auto action and cleared by confirm; while it is false the
	 * confirm button stays disabled.
	 */
	private boolean attributeValuesChanged;
	/**
	 * Set by confirm and cleared by updateContents as soon as the candidate pool is above zero
	 * again; while it is true every minus button is disabled.
	 */
	private boolean attributeValuesConfirmed;


	/**
	 * Passes the skin to Table so the child labels can use getSkin(); no content is built here.
	 */
	public CharacteristicsView(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
	}

	/**
	 * Must run before the create methods, because each one reads both widths when it sizes its
	 * labels and cells.
	 */
	protected void setColumnWidths(int leftColumnWidth, int rightColumnWidth) {
		this.leftColumnWidth = leftColumnWidth;
		this.rightColumnWidth = rightColumnWidth;
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * Refreshes the values before the superclass draws the children, so the frame shows current
	 * numbers; the refresh runs every frame while the view is drawn.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	/**
	 * Reads every displayed figure for the selected character and updates labels, colours,
	 * backgrounds and button states. Candidate values are switched on for the duration of the
	 * reads and switched off in the finally block, so a failing getter still leaves the component
	 * with them off.
	 */
	private void updateContents() {
		// The character is looked up each frame, so selecting another party member updates the
		// whole panel on the next draw.
		GameCharacter character = state.party.getSelectedCharacter();
		CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
		characteristicsComponent.enableCandidateAttributeValues();
		try {
			PrimaryAttribute strengthAttribute = characteristicsComponent.getStrengthAttribute();
			PrimaryAttribute accuracyAttribute = characteristicsComponent.getAccuracyAttribute();
			PrimaryAttribute evasivenessAttribute = characteristicsComponent.getEvasivenessAttribute();
			PrimaryAttribute intelligenceAttribute = characteristicsComponent.getIntelligenceAttribute();
			PrimaryAttribute vitalityAttribute = characteristicsComponent.getVitalityAttribute();
			PrimaryAttribute luckAttribute = characteristicsComponent.getLuckAttribute();

			// The level, the damage bonuses and the party totals are fetched while candidate
			// values are on, together with the attributes.
			int characterLevel = characteristicsComponent.getCharacterLevel();
			int targetPhysicalDamage = characteristicsComponent.getDamageComponent().getPhysicalDamageBonus(character);
			int targetMagicalDamage = characteristicsComponent.getDamageComponent().getMagicalDamageBonus(character);
			long gold = state.party.getGold();
			long experience = state.party.getExperience();
			long nextLevelExperience = characteristicsComponent.getExperienceForNextLevel();
			long heroism = state.party.getHeroism();

			// Text is written only when the total changes; the colour is set every frame. Cyan marks a
			// magically increased attribute.
			int strength = strengthAttribute.getTotalValue();
			if (displayedStrength != strength) {
				displayedStrength = strength;
				strengthValue.setText(Formatter.formatBig(strength));
			}
			strengthValue.setColor(strengthAttribute.isMagicallyIncreased() ? Color.CYAN : Color.WHITE);
			int accuracy = accuracyAttribute.getTotalValue();
			if (displayedAccuracy != accuracy) {
				displayedAccuracy = accuracy;
				accuracyValue.setText(Formatter.formatBig(accuracy));
			}
			accuracyValue.setColor(accuracyAttribute.isMagicallyIncreased() ? Color.CYAN : Color.WHITE);
			int evasiveness = evasivenessAttribute.getTotalValue();
			if (displayedEvasiveness != evasiveness) {
				displayedEvasiveness = evasiveness;
				evasivenessValue.setText(Formatter.formatBig(evasiveness));
			}
			evasivenessValue.setColor(evasivenessAttribute.isMagicallyIncreased() ? Color.CYAN : Color.WHITE);
			int intelligence = intelligenceAttribute.getTotalValue();
			if (displayedIntelligence != intelligence) {
				displayedIntelligence = intelligence;
				intelligenceValue.setText(Formatter.formatBig(intelligence));
			}
			intelligenceValue.setColor(intelligenceAttribute.isMagicallyIncreased() ? Color.CYAN : Color.WHITE);
			int vitality = vitalityAttribute.getTotalValue();
			if (displayedVitality != vitality) {
				displayedVitality = vitality;
				vitalityValue.setText(Formatter.formatBig(vitality));
			}
			vitalityValue.setColor(vitalityAttribute.isMagicallyIncreased() ? Color.CYAN : Color.WHITE);
			int luck = luckAttribute.getTotalValue();
			if (displayedLuck != luck) {
				displayedLuck = luck;
				luckValue.setText(Formatter.formatBig(luck));
			}
			luckValue.setColor(luckAttribute.isMagicallyIncreased() ? Color.CYAN : Color.WHITE);

			// This is the candidate pool, which the plus, minus and auto actions change before
			// anything is confirmed.
			int attributePoints = character.getCharacterPoints().getCandidateAttributePoints();

			if (displayedAttributePoints != attributePoints) {
				displayedAttributePoints = attributePoints;
				attributePointsValue.setText(Formatter.formatBig(attributePoints));
				// Unlike the attribute labels, this colour is only set when the number changes,
				// which is enough because the colour depends on nothing but the number.
				attributePointsValue.setColor(attributePoints > 0 ? DawnBringer.CYAN : DawnBringer.WHITE);
			}

			// New points arriving after a confirmation re-open editing. For example, confirm at 0
			// points, then the pool becomes 3: confirmed drops to false, so the minus buttons
			// depend again only on each attribute's minimum.
			if (attributePoints > 0 && attributeValuesConfirmed) {
				attributeValuesConfirmed = false;
			}

			// Both attribute panels get the "available" drawable while points remain, and go back
			// to the plain bordered panel at zero; this is set every frame.
			if (attributePoints > 0) {
				attributePointsTable.setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
				attributesTable.setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
			} else {
				attributePointsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
				attributesTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
			}

			// Confirm is enabled only when there is an edit, the pool is exactly 0 and it has not
			// been confirmed. For example, changed=true and 2 points left gives disabled; spending
			// both gives points=0 and enabled; after a confirm, changed=false, so it is disabled
			// again.
			if (confirmButton != null) {
				confirmButton.setDisabled(!attributeValuesChanged ||
						(attributePoints == 0 && attributeValuesConfirmed) ||
						attributePoints > 0);
				// A plus button is disabled at 0 points, so a plus click never takes the pool
				// below zero.
				strengthPlusButton.setDisabled(attributePoints == 0);
				// A minus button is disabled once the edits are confirmed, or when the attribute
				// reports it is at its minimum, so a minus click never refunds points that were
				// not spent on it.
				strengthMinusButton.setDisabled(attributeValuesConfirmed || strengthAttribute.isAtMinimumValue());
				accuracyPlusButton.setDisabled(attributePoints == 0);
				accuracyMinusButton.setDisabled(attributeValuesConfirmed || accuracyAttribute.isAtMinimumValue());
				evasivenessPlusButton.setDisabled(attributePoints == 0);
				evasivenessMinusButton.setDisabled(attributeValuesConfirmed || evasivenessAttribute.isAtMinimumValue());
				intelligencePlusButton.setDisabled(attributePoints == 0);
				intelligenceMinusButton.setDisabled(attributeValuesConfirmed || intelligenceAttribute.isAtMinimumValue());
				vitalityPlusButton.setDisabled(attributePoints == 0);
				vitalityMinusButton.setDisabled(attributeValuesConfirmed || vitalityAttribute.isAtMinimumValue());
				luckPlusButton.setDisabled(attributePoints == 0);
				luckMinusButton.setDisabled(attributeValuesConfirmed || luckAttribute.isAtMinimumValue());
			}

			if (autoButton != null) {
				// Auto only has something to spread while the pool is positive.
				autoButton.setDisabled(attributePoints == 0);
			}

			// Magic resistance is computed from the game state, while the fire, ice, poison and
			// shock values come straight from their components with no arguments.
			int magicResistance = characteristicsComponent.getMagicResistanceComponent().getResistance(state);
			if (displayedMagicResistance != magicResistance) {
				displayedMagicResistance = magicResistance;
				magicResistanceValue.setText(Formatter.formatBig(magicResistance));
			}

			int fireResistance = characteristicsComponent.getFireResistance().getResistance();
			if (displayedFireResistance != fireResistance) {
				displayedFireResistance = fireResistance;
				fireResistanceValue.setText(Formatter.formatBig(fireResistance));
			}

			int iceResistance = characteristicsComponent.getIceResistance().getResistance();
			if (displayedIceResistance != iceResistance) {
				displayedIceResistance = iceResistance;
				iceResistanceValue.setText(Formatter.formatBig(iceResistance));
			}

			int poisonResistance = characteristicsComponent.getPoisonResistance().getResistance();
			if (displayedPoisonResistance != poisonResistance) {
				displayedPoisonResistance = poisonResistance;
				poisonResistanceValue.setText(Formatter.formatBig(poisonResistance));
			}

			int shockResistance = characteristicsComponent.getShockResistance().getResistance();
			if (displayedShockResistance != shockResistance) {
				displayedShockResistance = shockResistance;
				shockResistanceValue.setText(Formatter.formatBig(shockResistance));
			}

			// Max health, attack rating, defense rating and armor all take the state and the
			// character, so equipment or party effects reachable from them can change these
			// numbers.
			int maxHealth = characteristicsComponent.getMaxHealthComponent().getMaxHealth(state, character);
			if (displayedMaxHealth != maxHealth) {
				displayedMaxHealth = maxHealth;
				maxHealthValue.setText(Formatter.formatBig(maxHealth));
			}

			int attackRating = characteristicsComponent.getAttackRatingComponent().getAttackRating(state, character);
			if (displayedAttackRating != attackRating) {
				displayedAttackRating = attackRating;
				attackRatingValue.setText(Formatter.formatBig(attackRating));
			}

			int defenseRating = characteristicsComponent.getDefenseRatingComponent().getDefenseRating(state, character);
			if (displayedDefenseRating != defenseRating) {
				displayedDefenseRating = defenseRating;
				defenseRatingValue.setText(Formatter.formatBig(defenseRating));
			}

			// Success chances come back as whole percentages; the "%" suffix is added only when
			// the text is rewritten.
			int attackSuccess = AttackHitLogic.calculateAttackSuccessVsMonsterPercent(state, character);
			if (displayedAttackSuccess != attackSuccess) {
				displayedAttackSuccess = attackSuccess;
				attackSuccessValue.setText(Formatter.formatBig(attackSuccess) + "%");
			}

			int defendSuccess = AttackHitLogic.calculateDefendSuccessVsMonsterPercent(state, character);
			if (displayedDefendSuccess != defendSuccess) {
				displayedDefendSuccess = defendSuccess;
				defendSuccessValue.setText(Formatter.formatBig(defendSuccess) + "%");
			}

			// The damage bonuses fetched at the top are shown with a leading "+", which is also
			// added to negative values.
			if (displayedPhysicalDamage != targetPhysicalDamage) {
				displayedPhysicalDamage = targetPhysicalDamage;
				physicalDamageValue.setText("+" + Formatter.formatBig(targetPhysicalDamage));
			}

			if (displayedMagicalDamage != targetMagicalDamage) {
				displayedMagicalDamage = targetMagicalDamage;
				magicalDamageValue.setText("+" + Formatter.formatBig(targetMagicalDamage));
			}

			int armor = characteristicsComponent.getArmorComponent().getArmor(state, character);
			if (displayedArmor != armor) {
				displayedArmor = armor;
				armorValue.setText(Formatter.formatBig(armor));
			}

			// Passing null as the third argument asks for the critical chance without a specific
			// opponent.
			int criticalChance = characteristicsComponent.getCriticalHitChancePercent(state, character, null);
			if (displayedCriticalChance != criticalChance) {
				displayedCriticalChance = criticalChance;
				criticalChanceValue.setText(Formatter.formatBig(criticalChance) + "%");
			}
			
			// The level comes from the characteristics component, while gold, experience and
			// heroism are party-wide totals.
			if (displayedLevel != characterLevel) {
				displayedLevel = characterLevel;
				levelValue.setText(Formatter.formatBig(characterLevel));
			}

			if (displayedGold != gold) {
				displayedGold = gold;
				goldValue.setText(Formatter.formatBig(gold));
			}

			if (displayedExperience != experience) {
				displayedExperience = experience;
				experienceValue.setText(Formatter.formatBig(experience));
			}
			
			if (displayedNextLevel != nextLevelExperience) {
				displayedNextLevel = nextLevelExperience;
				nextLevelValue.setText(Formatter.formatBig(nextLevelExperience));
			}
			
			if (displayedHeroism != heroism) {
				displayedHeroism = heroism;
				heroismValue.setText(Formatter.formatBig(heroism));
			}

			// Each lucky row calls getLuckyPercent with its own factor; they share one method and
			// differ only in that constant.
			double luckyCritical = LuckLogic.getLuckyPercent(character, 0.04);
			double luckyDrop = LuckLogic.getLuckyPercent(character, 0.05);
			double luckyAttack = LuckLogic.getLuckyPercent(character, 0.06);
			double luckyAttribute = LuckLogic.getLuckyPercent(character, 0.15);
			double luckySkill = LuckLogic.getLuckyPercent(character, 0.10);

			// formatSmall is used for these doubles, while every integer figure above uses
			// formatBig.
			if (displayedLuckyCritical != luckyCritical) {
				displayedLuckyCritical = luckyCritical;
				luckyCriticalValue.setText(Formatter.formatSmall(luckyCritical) + "%");
			}

			if (displayedLuckyDrop != luckyDrop) {
				displayedLuckyDrop = luckyDrop;
				luckyDropValue.setText(Formatter.formatSmall(luckyDrop) + "%");
			}

			if (displayedLuckyAttack != luckyAttack) {
				displayedLuckyAttack = luckyAttack;
				luckyAttackValue.setText(Formatter.formatSmall(luckyAttack) + "%");
			}

			if (displayedLuckyAttribute != luckyAttribute) {
				displayedLuckyAttribute = luckyAttribute;
				luckyAttributeValue.setText(Formatter.formatSmall(luckyAttribute) + "%");
			}

			if (displayedLuckySkill != luckySkill) {
				displayedLuckySkill = luckySkill;
				luckySkillValue.setText(Formatter.formatSmall(luckySkill) + "%");
			}
		} finally {
			// Runs even when a getter throws, so the component never stays in candidate mode after
			// a frame.
			characteristicsComponent.disableCandidateAttributeValues();
		}


	}

	/**
	 * Builds the one-row panel for the candidate point count. The table is stored in a field
	 * because updateContents changes its background; the name cell is fixed at the left width and
	 * the right-aligned value fills the rest.
	 */
	protected Table createAttributePointsTable() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		int pad = viewContext.getScaledSize(5);

		attributePointsTable = new Table(viewContext.SKIN);
		attributePointsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
		// row().pad applies the scaled padding to the cells of the row that follows.
		attributePointsTable.row().pad(pad);

		Label attributePointsLabel = new Label(state.lang.get("characteristics_attribute_points"), getSkin());
		attributePointsLabel.setWidth(leftColumnWidth);
		attributePointsTable.add(attributePointsLabel).width(leftColumnWidth);

		attributePointsValue = new Label("", getSkin());
		attributePointsValue.setWidth(rightColumnWidth);
		attributePointsValue.setAlignment(Align.right);
		// Starts white to match the zero-points colour that updateContents would apply.
		attributePointsValue.setColor(DawnBringer.WHITE);
		attributePointsTable.add(attributePointsValue).expandX().fillX();

		return attributePointsTable;
	}

	/**
	 * Builds the attribute panel: one row per attribute with name, minus button, value and plus
	 * button, then a row with the info, auto and confirm buttons. All button and value fields are
	 * assigned here, so this must run before the first draw.
	 */
	protected Table createAttributesTable(final GameView gameView) {
		State state = getState();
		ViewContext viewContext = getViewContext();

		int pad = viewContext.getScaledSize(5);

		// The listeners capture the character selected when the table is built, whereas
		// updateContents looks up the selected character every frame.
		final GameCharacter character = state.party.getSelectedCharacter();
		final CharacterPoints characterPoints = character.getCharacterPoints();

		// Each plus and minus button is made with an enabled and a disabled texture region, so
		// setDisabled in updateContents changes the picture shown.
		Sprite plusSprite = state.sprites.getSprite("MISC_PLUS_BUTTON");
		Sprite minusSprite = state.sprites.getSprite("MISC_MINUS_BUTTON");

		Sprite plusDisabledSprite = state.sprites.getSprite("MISC_PLUS_DISABLED_BUTTON");
		Sprite minusDisabledSprite = state.sprites.getSprite("MISC_MINUS_DISABLED_BUTTON");

		attributesTable = new Table(viewContext.SKIN);
		attributesTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		attributesTable.row().pad(pad);
		Label strengthLabel = new Label(state.lang.get("characteristics_attribute_strength"), getSkin());
		strengthLabel.setWidth(leftColumnWidth);
		// The name cell expands to take the spare width, while the value cell is fixed at the
		// right width.
		attributesTable.add(strengthLabel).expandX().fillX();

		strengthMinusButton = viewContext.viewHelper.createAttributeButton(
				state, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
		attributesTable.add(strengthMinusButton);

		strengthValue = new Label("", getSkin());
		strengthValue.setWidth(rightColumnWidth);
		strengthValue.setAlignment(Align.right);
		attributesTable.add(strengthValue).width(rightColumnWidth).left();

		strengthPlusButton = viewContext.viewHelper.createAttributeButton(
				state, plusSprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());
		attributesTable.add(strengthPlusButton);

		// Spends one pool point on strength. The order of steps pairs every delta change with a
		// pool change of the opposite sign, keeping pool plus all deltas constant across plus and
		// minus clicks.
		strengthPlusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute strengthAttribute = characteristicsComponent.getStrengthAttribute();
				strengthAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// Returns one point from strength to the pool, which undoes one plus click.
		strengthMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute strengthAttribute = characteristicsComponent.getStrengthAttribute();
				strengthAttribute.decrementCandidateDeltaValue();
				characterPoints.incrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// The accuracy row copies the strength row, with its own label key and attribute getter.
		attributesTable.row().pad(pad);
		Label accuracyLabel = new Label(state.lang.get("characteristics_attribute_accuracy"), getSkin());
		accuracyLabel.setWidth(leftColumnWidth);
		attributesTable.add(accuracyLabel).expandX().fillX();

		accuracyMinusButton = viewContext.viewHelper.createAttributeButton(
				state, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
		attributesTable.add(accuracyMinusButton);

		accuracyValue = new Label("", getSkin());
		accuracyValue.setWidth(rightColumnWidth);
		accuracyValue.setAlignment(Align.right);
		attributesTable.add(accuracyValue).width(rightColumnWidth).left();

		accuracyPlusButton = viewContext.viewHelper.createAttributeButton(
				state, plusSprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());
		attributesTable.add(accuracyPlusButton);

		// Same one-point transfer as the strength plus button, applied to accuracy.
		accuracyPlusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute accuracyAttribute = characteristicsComponent.getAccuracyAttribute();
				accuracyAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		accuracyMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute accuracyAttribute = characteristicsComponent.getAccuracyAttribute();
				accuracyAttribute.decrementCandidateDeltaValue();
				characterPoints.incrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// Evasiveness row, same layout and listener pair.
		attributesTable.row().pad(pad);
		Label evasivenessLabel = new Label(state.lang.get("characteristics_attribute_evasiveness"), getSkin());
		evasivenessLabel.setWidth(leftColumnWidth);
		attributesTable.add(evasivenessLabel).expandX().fillX();

		evasivenessMinusButton = viewContext.viewHelper.createAttributeButton(
				state, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
		attributesTable.add(evasivenessMinusButton);

		evasivenessValue = new Label("", getSkin());
		evasivenessValue.setWidth(rightColumnWidth);
		evasivenessValue.setAlignment(Align.right);
		attributesTable.add(evasivenessValue).width(rightColumnWidth).left();

		evasivenessPlusButton = viewContext.viewHelper.createAttributeButton(
				state, plusSprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());
		attributesTable.add(evasivenessPlusButton);

		evasivenessPlusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute evasivenessAttribute = characteristicsComponent.getEvasivenessAttribute();
				evasivenessAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		evasivenessMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute evasivenessAttribute = characteristicsComponent.getEvasivenessAttribute();
				evasivenessAttribute.decrementCandidateDeltaValue();
				characterPoints.incrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// Intelligence row, same layout and listener pair.
		attributesTable.row().pad(pad);
		Label intelligenceLabel = new Label(state.lang.get("characteristics_attribute_intelligence"), getSkin());
		intelligenceLabel.setWidth(leftColumnWidth);
		attributesTable.add(intelligenceLabel).expandX().fillX();

		intelligenceMinusButton = viewContext.viewHelper.createAttributeButton(
				state, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
		attributesTable.add(intelligenceMinusButton);

		intelligenceValue = new Label("", getSkin());
		intelligenceValue.setWidth(rightColumnWidth);
		intelligenceValue.setAlignment(Align.right);
		attributesTable.add(intelligenceValue).width(rightColumnWidth).left();

		intelligencePlusButton = viewContext.viewHelper.createAttributeButton(
				state, plusSprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());
		attributesTable.add(intelligencePlusButton);

		intelligencePlusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute intelligenceAttribute = characteristicsComponent.getIntelligenceAttribute();
				intelligenceAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		intelligenceMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute intelligenceAttribute = characteristicsComponent.getIntelligenceAttribute();
				intelligenceAttribute.decrementCandidateDeltaValue();
				characterPoints.incrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// Vitality row, same layout and listener pair.
		attributesTable.row().pad(pad);
		Label vitalityLabel = new Label(state.lang.get("characteristics_attribute_vitality"), getSkin());
		vitalityLabel.setWidth(leftColumnWidth);
		attributesTable.add(vitalityLabel).expandX().fillX();

		vitalityMinusButton = viewContext.viewHelper.createAttributeButton(
				state, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
		attributesTable.add(vitalityMinusButton);

		vitalityValue = new Label("", getSkin());
		vitalityValue.setWidth(rightColumnWidth);
		vitalityValue.setAlignment(Align.right);
		attributesTable.add(vitalityValue).width(rightColumnWidth).left();

		vitalityPlusButton = viewContext.viewHelper.createAttributeButton(
				state, plusSprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());
		attributesTable.add(vitalityPlusButton);

		vitalityPlusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute vitalityAttribute = characteristicsComponent.getVitalityAttribute();
				vitalityAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		vitalityMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute vitalityAttribute = characteristicsComponent.getVitalityAttribute();
				vitalityAttribute.decrementCandidateDeltaValue();
				characterPoints.incrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// Luck row, same layout and listener pair.
		attributesTable.row().pad(pad);
		Label luckLabel = new Label(state.lang.get("characteristics_attribute_luck"), getSkin());
		luckLabel.setWidth(leftColumnWidth);
		attributesTable.add(luckLabel).expandX().fillX();

		luckMinusButton = viewContext.viewHelper.createAttributeButton(
				state, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
		attributesTable.add(luckMinusButton);

		luckValue = new Label("", getSkin());
		luckValue.setWidth(rightColumnWidth);
		luckValue.setAlignment(Align.right);
		attributesTable.add(luckValue).width(rightColumnWidth).left();

		luckPlusButton = viewContext.viewHelper.createAttributeButton(
				state, plusSprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());
		attributesTable.add(luckPlusButton);

		luckPlusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute luckAttribute = characteristicsComponent.getLuckAttribute();
				luckAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		luckMinusButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
				PrimaryAttribute luckAttribute = characteristicsComponent.getLuckAttribute();
				luckAttribute.decrementCandidateDeltaValue();
				characterPoints.incrementCandidateAttributePoints();
				attributeValuesChanged = true;
			}
		});

		// Final row: info and auto on the left, confirm on the right across three columns.
		attributesTable.row().pad(pad);
		Button attributeInfoButton = viewContext.viewHelper.createBasicTextButton(
				state, state.lang.get("characteristics_info_button"));
		attributesTable.add(attributeInfoButton).left();
		attributeInfoButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Switches the game view to its characteristics info screen; no attribute state is
				// changed.
				gameView.setCurrentScreen(gameView.getCharacteristicsInfoScreen());
			}
		});

		// Redistributes the whole pool through setAttributesAutomatically; it is disabled while
		// the pool is empty.
		autoButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("characteristics_auto_button"));
		attributesTable.add(autoButton).left();
		autoButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				setAttributesAutomatically();
			}
		});

		confirmButton = viewContext.viewHelper.createBasicTextButton(state, state.lang.get("characteristics_attribute_confirm"));
		// Starts disabled; from the first draw on, updateContents decides its state each frame.
		confirmButton.setDisabled(true);
		attributesTable.add(confirmButton).right().colspan(3);
		confirmButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Hands the candidate values to CharacterCreationLogic, then marks them confirmed
				// and unchanged, which disables confirm and every minus button until new points or
				// edits arrive.
				CharacterCreationLogic.onAttributeConfirmation(state, character);
				attributeValuesConfirmed = true;
				attributeValuesChanged = false;
			}
		});

		return attributesTable;
	}

	/**
	 * Builds the panel for max health, physical and magical damage, armor and critical chance.
	 * Only the value labels are kept in fields; the table itself is returned and not stored.
	 */
	protected Table createCharacteristicsTable() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		int pad = viewContext.getScaledSize(5);

		Table characteristicsTable = new Table(viewContext.SKIN);
		characteristicsTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		// Every row follows the pattern used throughout: a name label at the left width and a
		// right-aligned value label that fills the remaining width.
		characteristicsTable.row().pad(pad);
		Label maxHealthLabel = new Label(state.lang.get("characteristics_max_health"), getSkin());
		maxHealthLabel.setWidth(leftColumnWidth);
		characteristicsTable.add(maxHealthLabel).width(leftColumnWidth);

		maxHealthValue = new Label("", getSkin());
		maxHealthValue.setWidth(rightColumnWidth);
		maxHealthValue.setAlignment(Align.right);
		characteristicsTable.add(maxHealthValue).expandX().fillX();

		characteristicsTable.row().pad(pad);
		Label physicalDamageLabel = new Label(state.lang.get("characteristics_physical_damage"), getSkin());
		physicalDamageLabel.setWidth(leftColumnWidth);
		characteristicsTable.add(physicalDamageLabel).width(leftColumnWidth);

		physicalDamageValue = new Label("", getSkin());
		physicalDamageValue.setWidth(rightColumnWidth);
		physicalDamageValue.setAlignment(Align.right);
		characteristicsTable.add(physicalDamageValue).expandX().fillX();

		characteristicsTable.row().pad(pad);
		Label magicalDamageLabel = new Label(state.lang.get("characteristics_magical_damage"), getSkin());
		magicalDamageLabel.setWidth(leftColumnWidth);
		characteristicsTable.add(magicalDamageLabel).width(leftColumnWidth);

		magicalDamageValue = new Label("", getSkin());
		magicalDamageValue.setWidth(rightColumnWidth);
		magicalDamageValue.setAlignment(Align.right);
		characteristicsTable.add(magicalDamageValue).expandX().fillX();

		characteristicsTable.row().pad(pad);
		Label armorLabel = new Label(state.lang.get("characteristics_armor"), getSkin());
		armorLabel.setWidth(leftColumnWidth);
		characteristicsTable.add(armorLabel).width(leftColumnWidth);

		armorValue = new Label("", getSkin());
		armorValue.setWidth(rightColumnWidth);
		armorValue.setAlignment(Align.right);
		characteristicsTable.add(armorValue).expandX().fillX();

		characteristicsTable.row().pad(pad);
		Label criticalChanceLabel = new Label(state.lang.get("characteristics_critical_chance"), getSkin());
		criticalChanceLabel.setWidth(leftColumnWidth);
		characteristicsTable.add(criticalChanceLabel).width(leftColumnWidth);

		criticalChanceValue = new Label("", getSkin());
		criticalChanceValue.setWidth(rightColumnWidth);
		criticalChanceValue.setAlignment(Align.right);
		characteristicsTable.add(criticalChanceValue).expandX().fillX();

		return characteristicsTable;
	}

	/**
	 * Builds the panel for attack and defense rating and the attack and defend success percentages
	 * against monsters; the values are filled in by updateContents.
	 */
	protected Table createAttackDefendTable() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		int pad = viewContext.getScaledSize(5);

		Table attackDefendTable = new Table(viewContext.SKIN);
		attackDefendTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		attackDefendTable.row().pad(pad);
		Label attackRatingLabel = new Label(state.lang.get("characteristics_attack_rating"), getSkin());
		attackRatingLabel.setWidth(leftColumnWidth);
		attackDefendTable.add(attackRatingLabel).width(leftColumnWidth);

		attackRatingValue = new Label("", getSkin());
		attackRatingValue.setWidth(rightColumnWidth);
		attackRatingValue.setAlignment(Align.right);
		attackDefendTable.add(attackRatingValue).expandX().fillX();

		attackDefendTable.row().pad(pad);
		Label defenseRatingLabel = new Label(state.lang.get("characteristics_defense_rating"), getSkin());
		defenseRatingLabel.setWidth(leftColumnWidth);
		attackDefendTable.add(defenseRatingLabel).width(leftColumnWidth);

		defenseRatingValue = new Label("", getSkin());
		defenseRatingValue.setWidth(rightColumnWidth);
		defenseRatingValue.setAlignment(Align.right);
		attackDefendTable.add(defenseRatingValue).expandX().fillX();

		attackDefendTable.row().pad(pad);
		Label attackSuccessLabel = new Label(state.lang.get("characteristics_attack_success"), getSkin());
		attackSuccessLabel.setWidth(leftColumnWidth);
		attackDefendTable.add(attackSuccessLabel).width(leftColumnWidth);

		attackSuccessValue = new Label("", getSkin());
		attackSuccessValue.setWidth(rightColumnWidth);
		attackSuccessValue.setAlignment(Align.right);
		attackDefendTable.add(attackSuccessValue).expandX().fillX();

		attackDefendTable.row().pad(pad);
		Label defendSuccessLabel = new Label(state.lang.get("characteristics_defend_success"), getSkin());
		defendSuccessLabel.setWidth(leftColumnWidth);
		attackDefendTable.add(defendSuccessLabel).width(leftColumnWidth);

		defendSuccessValue = new Label("", getSkin());
		defendSuccessValue.setWidth(rightColumnWidth);
		defendSuccessValue.setAlignment(Align.right);
		attackDefendTable.add(defendSuccessValue).expandX().fillX();

		return attackDefendTable;
	}

	/**
	 * Builds the five lucky-chance rows whose labels updateContents fills with formatted
	 * percentages.
	 */
	protected Table createLuckTable() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		int pad = viewContext.getScaledSize(5);

		Table luckTable = new Table(viewContext.SKIN);
		luckTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		luckTable.row().pad(pad);
		Label luckyCriticalLabel = new Label(state.lang.get("characteristics_lucky_critical"), getSkin());
		luckyCriticalLabel.setWidth(leftColumnWidth);
		luckTable.add(luckyCriticalLabel).width(leftColumnWidth);

		luckyCriticalValue = new Label("", getSkin());
		luckyCriticalValue.setWidth(rightColumnWidth);
		luckyCriticalValue.setAlignment(Align.right);
		luckTable.add(luckyCriticalValue).expandX().fillX();

		luckTable.row().pad(pad);
		Label luckyDropLabel = new Label(state.lang.get("characteristics_lucky_drop"), getSkin());
		luckyDropLabel.setWidth(leftColumnWidth);
		luckTable.add(luckyDropLabel).width(leftColumnWidth);

		luckyDropValue = new Label("", getSkin());
		luckyDropValue.setWidth(rightColumnWidth);
		luckyDropValue.setAlignment(Align.right);
		luckTable.add(luckyDropValue).expandX().fillX();

		luckTable.row().pad(pad);
		Label luckyAttackLabel = new Label(state.lang.get("characteristics_lucky_attack"), getSkin());
		luckyAttackLabel.setWidth(leftColumnWidth);
		luckTable.add(luckyAttackLabel).width(leftColumnWidth);

		luckyAttackValue = new Label("", getSkin());
		luckyAttackValue.setWidth(rightColumnWidth);
		luckyAttackValue.setAlignment(Align.right);
		luckTable.add(luckyAttackValue).expandX().fillX();

		luckTable.row().pad(pad);
		Label luckyAttributeLabel = new Label(state.lang.get("characteristics_lucky_attribute"), getSkin());
		luckyAttributeLabel.setWidth(leftColumnWidth);
		luckTable.add(luckyAttributeLabel).width(leftColumnWidth);

		luckyAttributeValue = new Label("", getSkin());
		luckyAttributeValue.setWidth(rightColumnWidth);
		luckyAttributeValue.setAlignment(Align.right);
		luckTable.add(luckyAttributeValue).expandX().fillX();

		luckTable.row().pad(pad);
		Label luckySkillLabel = new Label(state.lang.get("characteristics_lucky_skill"), getSkin());
		luckySkillLabel.setWidth(leftColumnWidth);
		luckTable.add(luckySkillLabel).width(leftColumnWidth);

		luckySkillValue = new Label("", getSkin());
		luckySkillValue.setWidth(rightColumnWidth);
		luckySkillValue.setAlignment(Align.right);
		luckTable.add(luckySkillValue).expandX().fillX();

		return luckTable;
	}
	
	/**
	 * Builds the rows for magic, fire, ice, poison and shock resistance.
	 */
	protected Table createResistancesTable() {
		State state = getState();
		ViewContext viewContext = getViewContext();

		int pad = viewContext.getScaledSize(5);

		Table resistancesTable = new Table(viewContext.SKIN);
		resistancesTable.setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

		resistancesTable.row().pad(pad);
		Label magicResistanceLabel = new Label(state.lang.get("characteristics_magic_resistance"), getSkin());
		magicResistanceLabel.setWidth(leftColumnWidth);
		resistancesTable.add(magicResistanceLabel).width(leftColumnWidth);

		magicResistanceValue = new Label("", getSkin());
		magicResistanceValue.setWidth(rightColumnWidth);
		magicResistanceValue.setAlignment(Align.right);
		resistancesTable.add(magicResistanceValue).expandX().fillX();

		resistancesTable.row().pad(pad);
		Label fireResistanceLabel = new Label(state.lang.get("characteristics_fire_resistance"), getSkin());
		fireResistanceLabel.setWidth(leftColumnWidth);
		resistancesTable.add(fireResistanceLabel).width(leftColumnWidth);

		fireResistanceValue = new Label("", getSkin());
		fireResistanceValue.setWidth(rightColumnWidth);
		fireResistanceValue.setAlignment(Align.right);
		resistancesTable.add(fireResistanceValue).expandX().fillX();

		resistancesTable.row().pad(pad);
		Label iceResistanceLabel = new Label(state.lang.get("characteristics_ice_resistance"), getSkin());
		iceResistanceLabel.setWidth(leftColumnWidth);
		resistancesTable.add(iceResistanceLabel).width(leftColumnWidth);

		iceResistanceValue = new Label("", getSkin());
		iceResistanceValue.setWidth(rightColumnWidth);
		iceResistanceValue.setAlignment(Align.right);
		resistancesTable.add(iceResistanceValue).expandX().fillX();

		resistancesTable.row().pad(pad);
		Label poisonResistanceLabel = new Label(state.lang.get("characteristics_poison_resistance"), getSkin());
		poisonResistanceLabel.setWidth(leftColumnWidth);
		resistancesTable.add(poisonResistanceLabel).width(leftColumnWidth);

		poisonResistanceValue = new Label("", getSkin());
		poisonResistanceValue.setWidth(rightColumnWidth);
		poisonResistanceValue.setAlignment(Align.right);
		resistancesTable.add(poisonResistanceValue).expandX().fillX();

		resistancesTable.row().pad(pad);
		Label shockResistanceLabel = new Label(state.lang.get("characteristics_shock_resistance"), getSkin());
		shockResistanceLabel.setWidth(leftColumnWidth);
		resistancesTable.add(shockResistanceLabel).width(leftColumnWidth);

		shockResistanceValue = new Label("", getSkin());
		shockResistanceValue.setWidth(rightColumnWidth);
		shockResistanceValue.setAlignment(Align.right);
		resistancesTable.add(shockResistanceValue).expandX().fillX();

		return resistancesTable;
	}

	/**
	 * Builds the rows for level, gold, experience, next-level experience and heroism; this method
	 * names its view context "context", with the same meaning as elsewhere.
	 */
	protected Table createAccumulatorsTable() {
		State state = getState();
		ViewContext context = getViewContext();

		int pad = context.getScaledSize(5);

		Table accumulatorsTable = new Table(context.SKIN);
		accumulatorsTable.setBackground(context.viewHelper.getBorderedPanelDrawable());

		accumulatorsTable.row().pad(pad);
		Label levelLabel = new Label(state.lang.get("characteristics_level"), getSkin());
		levelLabel.setWidth(leftColumnWidth);
		accumulatorsTable.add(levelLabel).width(leftColumnWidth);

		levelValue = new Label("", getSkin());
		levelValue.setWidth(rightColumnWidth);
		levelValue.setAlignment(Align.right);
		accumulatorsTable.add(levelValue).expandX().fillX();

		accumulatorsTable.row().pad(pad);
		Label goldLabel = new Label(state.lang.get("characteristics_gold"), getSkin());
		goldLabel.setWidth(leftColumnWidth);
		accumulatorsTable.add(goldLabel).width(leftColumnWidth);

		goldValue = new Label("", getSkin());
		goldValue.setWidth(rightColumnWidth);
		goldValue.setAlignment(Align.right);
		accumulatorsTable.add(goldValue).expandX().fillX();

		accumulatorsTable.row().pad(pad);
		Label experienceLabel = new Label(state.lang.get("characteristics_experience"), getSkin());
		experienceLabel.setWidth(leftColumnWidth);
		accumulatorsTable.add(experienceLabel).width(leftColumnWidth);

		experienceValue = new Label("", getSkin());
		experienceValue.setWidth(rightColumnWidth);
		experienceValue.setAlignment(Align.right);
		accumulatorsTable.add(experienceValue).expandX().fillX();

		accumulatorsTable.row().pad(pad);
		Label nextLevelLabel = new Label(state.lang.get("characteristics_next_level"), getSkin());
		nextLevelLabel.setWidth(leftColumnWidth);
		accumulatorsTable.add(nextLevelLabel).width(leftColumnWidth);

		nextLevelValue = new Label("", getSkin());
		nextLevelValue.setWidth(rightColumnWidth);
		nextLevelValue.setAlignment(Align.right);
		accumulatorsTable.add(nextLevelValue).expandX().fillX();

		accumulatorsTable.row().pad(pad);
		Label heroismLabel = new Label(state.lang.get("characteristics_heroism"), getSkin());
		heroismLabel.setWidth(leftColumnWidth);
		accumulatorsTable.add(heroismLabel).width(leftColumnWidth);

		heroismValue = new Label("", getSkin());
		heroismValue.setWidth(rightColumnWidth);
		heroismValue.setAlignment(Align.right);
		accumulatorsTable.add(heroismValue).expandX().fillX();

		return accumulatorsTable;
	}
	
	/**
	 * Moves an attribute's candidate points back into the pool, one at a time, until the attribute
	 * reports its minimum. For example, an attribute two steps above its minimum loops twice and
	 * adds 2 to the pool. The loop depends on each decrement eventually reaching the minimum.
	 */
	private void resetPrimaryAttributeCandidatePoints(CharacterPoints characterPoints,
												  PrimaryAttribute primaryAttribute) {
		while (!primaryAttribute.isAtMinimumValue()) {
			primaryAttribute.decrementCandidateDeltaValue();
			characterPoints.incrementCandidateAttributePoints();
		}
	}

	/**
	 * Frees every candidate point from all six attributes, then hands them out again evenly. Like
	 * updateContents, it wraps the work in enabling and disabling candidate values, using finally.
	 */
	private void setAttributesAutomatically() {
		GameCharacter character = state.party.getSelectedCharacter();
		CharacteristicsComponent characteristicsComponent = character.getCharacteristicsComponent();
		characteristicsComponent.enableCandidateAttributeValues();
		// The pool is read from the character selected now, not the one captured by the listeners.
		CharacterPoints characterPoints = character.getCharacterPoints();
		try {
			PrimaryAttribute strengthAttribute = characteristicsComponent.getStrengthAttribute();
			PrimaryAttribute accuracyAttribute = characteristicsComponent.getAccuracyAttribute();
			PrimaryAttribute evasivenessAttribute = characteristicsComponent.getEvasivenessAttribute();
			PrimaryAttribute intelligenceAttribute = characteristicsComponent.getIntelligenceAttribute();
			PrimaryAttribute vitalityAttribute = characteristicsComponent.getVitalityAttribute();
			PrimaryAttribute luckAttribute = characteristicsComponent.getLuckAttribute();

			// All six resets run before any spending, so points already placed by hand are
			// included in the redistribution.
			resetPrimaryAttributeCandidatePoints(characterPoints, strengthAttribute);
			resetPrimaryAttributeCandidatePoints(characterPoints, accuracyAttribute);
			resetPrimaryAttributeCandidatePoints(characterPoints, evasivenessAttribute);
			resetPrimaryAttributeCandidatePoints(characterPoints, intelligenceAttribute);
			resetPrimaryAttributeCandidatePoints(characterPoints, vitalityAttribute);
			resetPrimaryAttributeCandidatePoints(characterPoints, luckAttribute);

			// Spread the freed points over the attributes in turn until none are left.
			while (characterPoints.getCandidateAttributePoints() > 0) {
				strengthAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				if (characterPoints.getCandidateAttributePoints() <= 0) {
					break;
				}

				accuracyAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				if (characterPoints.getCandidateAttributePoints() <= 0) {
					break;
				}

				evasivenessAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				if (characterPoints.getCandidateAttributePoints() <= 0) {
					break;
				}

				intelligenceAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				if (characterPoints.getCandidateAttributePoints() <= 0) {
					break;
				}

				vitalityAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
				if (characterPoints.getCandidateAttributePoints() <= 0) {
					break;
				}

				luckAttribute.incrementCandidateDeltaValue();
				characterPoints.decrementCandidateAttributePoints();
			}

			// Marks the result as an unconfirmed edit, so confirm can enable once the pool is 0,
			// which this loop guarantees when it started positive.
			attributeValuesChanged = true;
		} finally {
			// Runs even when a reset or increment throws, so candidate values are always switched
			// off on exit.
			characteristicsComponent.disableCandidateAttributeValues();
		}
	}

}
