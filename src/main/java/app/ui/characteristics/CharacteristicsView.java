/*
 * Shows the party leader's status, combat, derived, luck-based and resistance figures, and lets
 * the player spend a pool of attribute points over six attributes, all as a scene2d Table. The
 * create* methods build the sub-tables and store every value label and button in a field. draw()
 * refreshes those labels each frame from the leader's BattleState, the level builder and
 * CharacterStats, and rewrites text only when a cached last* value has changed. Button listeners
 * move points between the Counters and the CharacterStats pool and set hasUnsavedChanges, and
 * draw() reads that flag, the pool size and noAllocationMade to enable or disable the buttons.
 * labelWidth and valueWidth must be set, and every create* method called, before the first draw.
 */
package app.ui.characteristics;

import game.core.Game;
import app.battle.character.CharacterStats;
import c.d.a.l0.character.Creature;
import app.battle.character.SpellBook;
import app.battle.timer.BattleState;
import app.battle.timer.Counter;
import app.battle.timer.Multiplier;
import app.battle.timer.Stats;
import app.battle.character.creation.CreationConfig;
import app.battle.character.level.EnemyScaling;
import app.battle.character.level.StartingAttributes;
import app.engine.combat.math.CombatMath;
import app.palette.OverlayColors;
import app.settings.GameSettings;
import app.game.ScreenManager;
import app.game.ScreenScale;
import app.pathing.NumberFormatter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

import static app.logging.Logger.logError;
import static support.layout.TableCells.addFinalCell;
import static support.layout.TableCells.finishRow;

/**
 * The constructor only hands the skin to Table; each create* method returns a finished sub-table
 * for the caller to place. This instance then acts as the per-frame updater through draw(). The
 * sub-tables stay attached wherever the caller put them, so the labels keep updating only while
 * this view is drawn.
 */
public class CharacteristicsView extends Table {
    public final Game game;
    public final ScreenScale viewContext;

    /**
     * Both widths are read when the create* methods build their labels and cells. Setting them
     * after a table has been built does not resize labels or cells that already exist.
     */
    public int labelWidth;
    public int valueWidth;

    /**
     * Each value label is null until the create* method that owns it has run. draw() writes to all
     * of them without null checks, so a sub-table that was never built makes draw() fail.
     */
    public Label levelValue;
    public Label goldValue;
    public Label experienceValue;
    public Label nextLevelValue;
    public Label heroismValue;
    public Label attackRatingValue;
    public Label defenseRatingValue;
    public Label attackSuccessValue;
    public Label defendSuccessValue;
    public Label armorValue;
    public Label maxHealthValue;
    public Label criticalChanceValue;
    public Label luckyCriticalValue;
    public Label luckyDropValue;
    public Label luckyAttackValue;
    public Label luckyAttributeValue;
    public Label luckySkillValue;
    public Label magicResistanceValue;
    public Label fireResistanceValue;
    public Label iceResistanceValue;
    public Label poisonResistanceValue;
    public Label shockResistanceValue;
    /**
     * Created in createAttributesTable. Its text always offers the opposite of the current
     * includeItemBonuses state: "exclude" while bonuses are included.
     */
    public TextButton itemBonusToggleButton;

    /**
     * Held in fields, unlike most sub-tables, because draw() switches the background of both
     * tables between the focus and flat drawables, depending on whether unspent points remain.
     */
    public Table attributesTable;
    public Table attributePointsTable;
    public Label strengthValue;
    public Label accuracyValue;
    public Label evasivenessValue;
    public Label intelligenceValue;
    public Label vitalityValue;
    public Label luckValue;
    public Label attributePointsValue;
    public ImageButton strengthMinusButton;
    public ImageButton accuracyMinusButton;
    public ImageButton evasivenessMinusButton;
    public ImageButton intelligenceMinusButton;
    public ImageButton vitalityMinusButton;
    public ImageButton luckMinusButton;
    public ImageButton strengthPlusButton;
    public ImageButton accuracyPlusButton;
    public ImageButton evasivenessPlusButton;
    public ImageButton intelligencePlusButton;
    public ImageButton vitalityPlusButton;
    public ImageButton luckPlusButton;
    /**
     * These four buttons are created only by createAttributesTable. draw() null-checks them, so
     * the other tables can be used without the attribute controls.
     */
    public Button autoButton;
    public Button confirmButton;
    public Button resetButton;
    public TextButton incrementButton;

    /**
     * Set true by every plus, minus and auto press, and cleared only by the confirm listener. The
     * reset listener leaves it unchanged. While it is false, the confirm button stays disabled.
     */
    public boolean hasUnsavedChanges;
    /**
     * Every int and double cache starts at -1 so that the first frame writes the label text. A
     * value that really is -1 on the first frame leaves its label empty until the value changes.
     */
    public int lastAttributePoints = -1;
    /**
     * True at start and again after each confirm. draw() clears it on the first frame that sees a
     * positive pool. While true, it disables the minus buttons, and, with an empty pool, also the
     * confirm and increment buttons.
     */
    public boolean noAllocationMade = true;
    /**
     * The step size used by each plus and minus press. The increment button's listener cycles it,
     * and the first press moves it from its starting value of 1 to 5.
     */
    public int incrementAmount = 1;
    public int lastStrength = -1;
    public int lastAccuracy = -1;
    public int lastEvasiveness = -1;
    public int lastIntelligence = -1;
    public int lastVitality = -1;
    public int lastLuck = -1;
    /**
     * Records the includeItemBonuses value that the toggle's text was last set for. draw()
     * compares the two every frame, so text changes made elsewhere reach the button on the next
     * frame.
     */
    public boolean itemBonusesExcludedShown = true;
    public int lastAttackRating = -1;
    public int lastDefenseRating = -1;
    public int lastAttackSuccess = -1;
    public int lastDefendSuccess = -1;
    public int lastArmor = -1;
    public int lastMaxHealth = -1;
    public int lastCriticalChance = -1;
    public int lastMagicResistance = -1;
    public int lastFireResistance = -1;
    public int lastIceResistance = -1;
    public int lastPoisonResistance = -1;
    public int lastShockResistance = -1;
    /**
     * The double caches hold values already scaled to percent, or raw currency and experience
     * figures. They are compared with exact != each frame, so any change in the value, however
     * small, rewrites the label.
     */
    public double lastLuckyCritical = -1;
    public double lastLuckyDrop = -1;
    public double lastLuckyAttack = -1;
    public double lastLuckyAttribute = -1;
    public double lastLuckySkill = -1;
    public int lastLevel = -1;
    public double lastGold = -1;
    public double lastExperience = -1;
    public double lastHeroism = -1;
    public double lastNextLevel = -1;

    /**
     * No widgets are created here. The skin passed to super() is the same skin that getSkin()
     * returns later, when the labels are built.
     */
    public CharacteristicsView(Game game, ScreenScale viewContext) {
        super(viewContext.skin);

        this.game = game;
        this.viewContext = viewContext;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The leader is fetched again every frame, so the view follows a change of leader without
        // being rebuilt. The attribute listeners, by contrast, keep the creature captured when
        // createAttributesTable ran.
        Creature leader = game.levelBuilder.getLeader();
        BattleState leaderBattleState = leader.battleState();
        // finish() is matched by begin() in the null branch or in the finally block below, so every
        // read between them is bracketed even when a lookup or label update throws.
        leaderBattleState.finish();
        // A null Multiplier skips every label and button update for this frame. It still calls
        // begin() to close the finish() bracket, and still falls through to super.draw, so the
        // last shown values stay on screen.
        Multiplier luckBonus = leaderBattleState.extra();
        if (luckBonus == null) {
            logError("CharacteristicsView.updateContents() character has null luck values.");
            leaderBattleState.begin();
        } else {
            // The level is read from BattleState.second. The attack and defense estimates below
            // read the same field again, through fresh battleState() calls.
            int referenceLevel = leaderBattleState.second;

            // Syncs the toggle text whenever the flag differs from the state last shown. This
            // covers the toggle's own listener, which only flips the flag and leaves the text to
            // be updated here on the next frame.
            if (itemBonusesExcludedShown != game.levelBuilder.includeItemBonuses) {
                itemBonusesExcludedShown = game.levelBuilder.includeItemBonuses;
                if (itemBonusesExcludedShown) {
                    String buttonText = game.scheduler.messages.lookup("characteristics_exclude_item_bonuses_button");
                    buttonText = (buttonText == null) ? "" : buttonText;
                    itemBonusToggleButton.setText(buttonText);
                } else {
                    String buttonText = game.scheduler.messages.lookup("characteristics_include_item_bonuses_button");
                    buttonText = (buttonText == null) ? "" : buttonText;
                    itemBonusToggleButton.setText(buttonText);
                }
            }
            try {
                // The counter-to-attribute mapping is initCounter strength, counters accuracy,
                // healthCounter evasiveness, rangeCounter intelligence, finalCounter vitality and
                // moveCounter luck. The plus and minus listeners, the auto, confirm and reset
                // listeners all repeat this mapping, so it must stay consistent across them.
                Counter strengthCounter = leaderBattleState.initCounter();
                Counter accuracyCounter = leaderBattleState.counters();
                Counter evasivenessCounter = leaderBattleState.healthCounter();
                Counter intelligenceCounter = leaderBattleState.rangeCounter();
                Counter vitalityCounter = leaderBattleState.finalCounter();
                Counter luckCounter = leaderBattleState.moveCounter();

                // Gold, experience and heroism come from the level builder, and the next-level
                // figure from the BattleState's progress(). All four are shown through the double
                // formatter further down.
                double gold = game.levelBuilder.currentGold;
                double experience = game.levelBuilder.experience;
                double nextLevel = leaderBattleState.progress();
                double heroism = game.levelBuilder.heroism;

                // Update attributes table.
                boolean itemBonusesExcluded = game.levelBuilder.includeItemBonuses;
                // The color is re-evaluated every frame, as exceeds() can change with the same value.
                int strength = strengthCounter.scaled(game, itemBonusesExcluded);
                // scaled() receives the include-item-bonuses flag, so pressing the toggle changes
                // these numbers without any allocation taking place. Only the text is cached; the
                // color is set every frame.
                if (lastStrength != strength) {
                    lastStrength = strength;
                    strengthValue.setText(NumberFormatter.formatSignedInt(strength));
                }
                // Cyan marks an attribute for which exceeds() reports true under the same flag;
                // otherwise the value is white. The other five attributes repeat this pattern.
                strengthValue.setColor(strengthCounter.exceeds(game, itemBonusesExcluded)
                        ? Color.CYAN : Color.WHITE);
                int accuracy = accuracyCounter.scaled(game, itemBonusesExcluded);
                if (lastAccuracy != accuracy) {
                    lastAccuracy = accuracy;
                    accuracyValue.setText(NumberFormatter.formatSignedInt(accuracy));
                }
                accuracyValue.setColor(accuracyCounter.exceeds(game, itemBonusesExcluded)
                        ? Color.CYAN : Color.WHITE);
                int evasiveness = evasivenessCounter.scaled(game, itemBonusesExcluded);
                if (lastEvasiveness != evasiveness) {
                    lastEvasiveness = evasiveness;
                    evasivenessValue.setText(NumberFormatter.formatSignedInt(evasiveness));
                }
                evasivenessValue.setColor(evasivenessCounter.exceeds(game, itemBonusesExcluded)
                        ? Color.CYAN : Color.WHITE);
                int intelligence = intelligenceCounter.scaled(game, itemBonusesExcluded);
                if (lastIntelligence != intelligence) {
                    lastIntelligence = intelligence;
                    intelligenceValue.setText(NumberFormatter.formatSignedInt(intelligence));
                }
                intelligenceValue.setColor(intelligenceCounter.exceeds(game, itemBonusesExcluded)
                        ? Color.CYAN : Color.WHITE);
                int vitality = vitalityCounter.scaled(game, itemBonusesExcluded);
                if (lastVitality != vitality) {
                    lastVitality = vitality;
                    vitalityValue.setText(NumberFormatter.formatSignedInt(vitality));
                }
                vitalityValue.setColor(vitalityCounter.exceeds(game, itemBonusesExcluded)
                        ? Color.CYAN : Color.WHITE);
                int luck = luckCounter.scaled(game, itemBonusesExcluded);
                if (lastLuck != luck) {
                    lastLuck = luck;
                    luckValue.setText(NumberFormatter.formatSignedInt(luck));
                }
                luckValue.setColor(luckCounter.exceeds(game, itemBonusesExcluded)
                        ? Color.CYAN : Color.WHITE);
                // The unspent point pool. Listeners add to it and take from it through
                // increaseCurrent, reduceCurrent and refund, and the value read here decides most
                // of the button states below.
                int attributePoints = leader.characterStats().currentValue;
                if (lastAttributePoints != attributePoints) {
                    lastAttributePoints = attributePoints;
                    attributePointsValue.setText(NumberFormatter.formatSignedInt(attributePoints));
                    // The color is updated only alongside the text. Any positive pool uses the
                    // highlight color; zero or a negative pool uses the default color.
                    attributePointsValue.setColor(attributePoints > 0
                            ? OverlayColors.highlightColor : OverlayColors.defaultColor);
                }
                // For example, right after a confirm the flag is true. When the pool later shows 3
                // points, this frame clears the flag, so the minus buttons can enable and, once
                // the pool is spent to 0, the confirm and increment buttons stay enabled.
                if (attributePoints > 0 && noAllocationMade) {
                    noAllocationMade = false;
                }
                // Both the pool row and the attribute grid use the focus background while points
                // remain, which draws attention to them. They switch back to the flat background
                // as soon as the pool reaches 0 or less.
                if (attributePoints > 0) {
                    attributePointsTable.setBackground(viewContext.disposables.focusDrawable);
                    attributesTable.setBackground(viewContext.disposables.focusDrawable);
                } else {
                    attributePointsTable.setBackground(viewContext.disposables.flatDrawable);
                    attributesTable.setBackground(viewContext.disposables.flatDrawable);
                }


                // confirmButton can sometimes not exist.
                if (confirmButton != null) {
                    // Works out to: enabled only when changes are unsaved, the pool is 0 or below,
                    // and, at exactly 0, an allocation has been made since the last confirm. For
                    // example, unsaved changes with 2 points left keep the button disabled until
                    // both points are spent.
                    confirmButton.setDisabled(!hasUnsavedChanges
                            || (attributePoints == 0 && noAllocationMade)
                            || (attributePoints > 0));

                    // The twelve plus and minus buttons are created in the same method as
                    // confirmButton, which is why they share its null check.
                    strengthPlusButton.setDisabled(attributePoints == 0);
                    // Minus stays disabled until some points have been granted since the last
                    // confirm, and also whenever the counter reports isActive().
                    strengthMinusButton.setDisabled(noAllocationMade || strengthCounter.isActive());

                    accuracyPlusButton.setDisabled(attributePoints == 0);
                    accuracyMinusButton.setDisabled(noAllocationMade || accuracyCounter.isActive());

                    evasivenessPlusButton.setDisabled(attributePoints == 0);
                    evasivenessMinusButton.setDisabled(noAllocationMade || evasivenessCounter.isActive());

                    intelligencePlusButton.setDisabled(attributePoints == 0);
                    intelligenceMinusButton.setDisabled(noAllocationMade || intelligenceCounter.isActive());

                    vitalityPlusButton.setDisabled(attributePoints == 0);
                    vitalityMinusButton.setDisabled(noAllocationMade || vitalityCounter.isActive());

                    luckPlusButton.setDisabled(attributePoints == 0);
                    luckMinusButton.setDisabled(noAllocationMade || luckCounter.isActive());
                }
                // Auto needs at least one point in the pool. Reset is enabled only once the pool
                // is 0 or less. Increment is disabled only when the pool is empty and no
                // allocation has been made.
                if (autoButton != null) {
                    autoButton.setDisabled(attributePoints == 0);
                }
                if (resetButton != null) {
                    resetButton.setDisabled(attributePoints > 0);
                }
                if (incrementButton != null) {
                    incrementButton.setDisabled(attributePoints == 0 && noAllocationMade);
                }

                // Derived stats.
                int magicResistance = leaderBattleState.rangeMod().apply(game, leader);
                if (lastMagicResistance != magicResistance) {
                    lastMagicResistance = magicResistance;
                    magicResistanceValue.setText(NumberFormatter.formatSignedInt(magicResistance));
                }

                // The four elemental resistances are read straight from a value field on the bonus
                // and extra objects, without any apply() call.
                int fireResistance = leaderBattleState.primaryBonus().value;
                if (lastFireResistance != fireResistance) {
                    lastFireResistance = fireResistance;
                    fireResistanceValue.setText(NumberFormatter.formatSignedInt(fireResistance));
                }

                int iceResistance = leaderBattleState.secondaryBonus().value;
                if (lastIceResistance != iceResistance) {
                    lastIceResistance = iceResistance;
                    iceResistanceValue.setText(NumberFormatter.formatSignedInt(iceResistance));
                }

                int poisonResistance = leaderBattleState.primaryExtra().value;
                if (lastPoisonResistance != poisonResistance) {
                    lastPoisonResistance = poisonResistance;
                    poisonResistanceValue.setText(NumberFormatter.formatSignedInt(poisonResistance));
                }

                int shockResistance = leaderBattleState.secondaryExtra().value;
                if (lastShockResistance != shockResistance) {
                    lastShockResistance = shockResistance;
                    shockResistanceValue.setText(NumberFormatter.formatSignedInt(shockResistance));
                }

                // tempo() is the same modifier that the reset listener uses to refill
                // currentHealth, so the max health shown here equals the health set by a reset.
                int maxHealth = leaderBattleState.tempo().apply(game, leader);
                if (lastMaxHealth != maxHealth) {
                    lastMaxHealth = maxHealth;
                    maxHealthValue.setText(NumberFormatter.formatSignedInt(maxHealth));
                }

                // The attack and defense ratings shown here are computed again, with fresh
                // battleState() calls, as inputs to the hit estimates below.
                int attackRating = leaderBattleState.attackMod().apply(game, leader);
                if (lastAttackRating != attackRating) {
                    lastAttackRating = attackRating;
                    attackRatingValue.setText(NumberFormatter.formatSignedInt(attackRating));
                }

                int defenseRating = leaderBattleState.speedMod().apply(game, leader);
                if (lastDefenseRating != defenseRating) {
                    lastDefenseRating = defenseRating;
                    defenseRatingValue.setText(NumberFormatter.formatSignedInt(defenseRating));
                }

                // Chance to hit an enemy of the same level.
                BattleState attackerState = leader.battleState();
                int attackerLevel = attackerState.second;
                double attackerLevelValue = attackerLevel;
                // The enemy's defense is EnemyScaling's value for this level plus 7, and it is
                // passed to hitChance multiplied by 5. The leader's own level is used for both
                // sides.
                int enemyDefenseLevel = EnemyScaling.enemyDefense(attackerLevel) + 7;
                // The cast truncates and does not round. A hit chance of 0.875 becomes 87.5 and is
                // shown as "87%".
                int attackSuccess = (int)(CombatMath.hitChance(attackerLevelValue,
                        attackerState.attackMod().apply(game, leader),
                        attackerLevelValue, enemyDefenseLevel * 5) * 100.0);
                if (lastAttackSuccess != attackSuccess) {
                    lastAttackSuccess = attackSuccess;
                    attackSuccessValue.setText(NumberFormatter.formatSignedInt(attackSuccess) + "%");
                }

                // Chance to avoid being hit by an enemy of the same level.
                BattleState defenderState = leader.battleState();
                int defenderLevel = defenderState.second;
                double defenderLevelValue = defenderLevel;
                // The enemy attack is (EnemyScaling.enemyAttack(level) + 9) * 5, tested against
                // the leader's speedMod rating, and the result is the complement of hitChance. For
                // example, a hitChance of 0.625 gives 0.375, which truncates to "37%".
                int defendSuccess = (int)((1.0 - CombatMath.hitChance(defenderLevelValue,
                        (EnemyScaling.enemyAttack(defenderLevel) + 9) * 5,
                        defenderLevelValue, defenderState.speedMod().apply(game, leader))) * 100.0);
                if (lastDefendSuccess != defendSuccess) {
                    lastDefendSuccess = defendSuccess;
                    defendSuccessValue.setText(NumberFormatter.formatSignedInt(defendSuccess) + "%");
                }

                // Armor comes from the damage() modifier.
                int armor = leaderBattleState.damage().apply(game, leader);
                if (lastArmor != armor) {
                    lastArmor = armor;
                    armorValue.setText(NumberFormatter.formatSignedInt(armor));
                }

                // compute() is called with a null third argument. Its result gets a % suffix as
                // returned, without the ×100 that the luck rows below apply.
                int criticalChance = leaderBattleState.compute(game, leader, null);
                if (lastCriticalChance != criticalChance) {
                    lastCriticalChance = criticalChance;
                    criticalChanceValue.setText(NumberFormatter.formatSignedInt(criticalChance) + "%");
                }

                // Update status information.
                if (lastLevel != referenceLevel) {
                    lastLevel = referenceLevel;
                    levelValue.setText(NumberFormatter.formatSignedInt(referenceLevel));
                }
                // Gold, experience, next level and heroism are doubles and use formatSigned. The
                // level and the combat figures are ints and use formatSignedInt.
                if (lastGold != gold) {
                    lastGold = gold;
                    goldValue.setText(NumberFormatter.formatSigned(gold));
                }
                if (lastExperience != experience) {
                    lastExperience = experience;
                    experienceValue.setText(NumberFormatter.formatSigned(experience));
                }
                if (lastNextLevel != nextLevel) {
                    lastNextLevel = nextLevel;
                    nextLevelValue.setText(NumberFormatter.formatSigned(nextLevel));
                }
                if (lastHeroism != heroism) {
                    lastHeroism = heroism;
                    heroismValue.setText(NumberFormatter.formatSigned(heroism));
                }

                // These chances take the displayed luck, which already reflects the item-bonus
                // flag, so toggling bonuses changes them too. Each chance is scaled by 100 before
                // formatPercent receives it.
                double tempLuckyCritical = luckBonus.criticalChance(luck) * 100.0;
                double tempLuckyDrop = luckBonus.dropChance(luck) * 100.0;
                double tempLuckyAttack = luckBonus.attackChance(luck) * 100.0;
                // Cached chances are recomputed only when luck changes.
                if (luck != luckBonus.attributeLuck) {
                    // The cache lives on the leader's Multiplier, not on this view, so anything
                    // else reading attributeChance or skillChance sees the values refreshed here.
                    // The attribute chance passes 0.7 to computeChance and the skill chance passes
                    // 0.5.
                    luckBonus.attributeLuck = luck;
                    luckBonus.attributeChance = Multiplier.computeChance(luck, 0.7);
                }
                double tempLuckyAttribute = luckBonus.attributeChance * 100.0;
                if (luck != luckBonus.skillLuck) {
                    luckBonus.skillLuck = luck;
                    luckBonus.skillChance = Multiplier.computeChance(luck, 0.5);
                }
                double tempLuckySkill = luckBonus.skillChance * 100.0;
                // The percent rows compare doubles exactly, so they rewrite their text whenever
                // the computed percentage shifts at all.
                if (lastLuckyCritical != tempLuckyCritical) {
                    lastLuckyCritical = tempLuckyCritical;
                    luckyCriticalValue.setText(NumberFormatter.formatPercent(tempLuckyCritical));
                }
                if (lastLuckyDrop != tempLuckyDrop) {
                    lastLuckyDrop = tempLuckyDrop;
                    luckyDropValue.setText(NumberFormatter.formatPercent(tempLuckyDrop));
                }
                if (lastLuckyAttack != tempLuckyAttack) {
                    lastLuckyAttack = tempLuckyAttack;
                    luckyAttackValue.setText(NumberFormatter.formatPercent(tempLuckyAttack));
                }
                if (lastLuckyAttribute != tempLuckyAttribute) {
                    lastLuckyAttribute = tempLuckyAttribute;
                    luckyAttributeValue.setText(NumberFormatter.formatPercent(tempLuckyAttribute));
                }
                if (lastLuckySkill != tempLuckySkill) {
                    lastLuckySkill = tempLuckySkill;
                    luckySkillValue.setText(NumberFormatter.formatPercent(tempLuckySkill));
                }
            } finally {
                // begin() runs even if a lookup or label update throws, which keeps the
                // BattleState's finish/begin pairing balanced.
                leaderBattleState.begin();
            }
        }

        // The child actors are drawn after all updates, so the new text and colors appear in this
        // same frame.
        super.draw(batch, parentAlpha);
    }

    /**
     * Builds the rows for level, gold, experience, next level and heroism, and stores each value
     * label in its field for draw() to fill. The returned table is not kept by this view.
     */
    public Table createInfoTable() {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        // The padding is 5 units passed through ScreenScale.scaled(), and every create* method
        // uses the same amount.
        int padding = viewContext.scaled(5);

        Table infoTable = new Table(viewContext.skin);
        infoTable.setBackground(viewContext.disposables.flatDrawable);

        infoTable.row().pad(padding);
        String levelText = game.scheduler.messages.lookup("characteristics_level");
        // A missing message key yields an empty label rather than null. Every lookup in this class
        // uses the same fallback.
        Label levelLabel = new Label(levelText == null ? "" : levelText, getSkin());
        levelLabel.setWidth(labelWidth);
        infoTable.add(levelLabel).width(labelWidth);
        levelValue = new Label("", getSkin());
        levelValue.setWidth(valueWidth);
        levelValue.setAlignment(Align.right);
        // The value cell expands and fills the remaining width, and with right alignment this
        // pushes the number to the table's right edge.
        infoTable.add(levelValue).expandX().fillX();

        infoTable.row().pad(padding);
        String goldText = game.scheduler.messages.lookup("characteristics_gold");
        Label goldLabel = new Label(goldText == null ? "" : goldText, getSkin());
        goldLabel.setWidth(labelWidth);
        infoTable.add(goldLabel).width(labelWidth);
        goldValue = new Label("", getSkin());
        goldValue.setWidth(valueWidth);
        goldValue.setAlignment(Align.right);
        infoTable.add(goldValue).expandX().fillX();

        infoTable.row().pad(padding);
        String experienceText = game.scheduler.messages.lookup("characteristics_experience");
        Label experienceLabel = new Label(experienceText == null ? "" : experienceText, getSkin());
        experienceLabel.setWidth(labelWidth);
        infoTable.add(experienceLabel).width(labelWidth);
        experienceValue = new Label("", getSkin());
        experienceValue.setWidth(valueWidth);
        experienceValue.setAlignment(Align.right);
        infoTable.add(experienceValue).expandX().fillX();

        infoTable.row().pad(padding);
        String nextLevelText = game.scheduler.messages.lookup("characteristics_next_level");
        Label nextLevelLabel = new Label(nextLevelText == null ? "" : nextLevelText, getSkin());
        nextLevelLabel.setWidth(labelWidth);
        infoTable.add(nextLevelLabel).width(labelWidth);
        nextLevelValue = new Label("", getSkin());
        nextLevelValue.setWidth(valueWidth);
        nextLevelValue.setAlignment(Align.right);
        infoTable.add(nextLevelValue).expandX().fillX();

        infoTable.row().pad(padding);
        String heroismText = game.scheduler.messages.lookup("characteristics_heroism");
        Label heroismLabel = new Label(heroismText == null ? "" : heroismText, getSkin());
        heroismLabel.setWidth(labelWidth);
        infoTable.add(heroismLabel).width(labelWidth);
        heroismValue = new Label("", getSkin());
        heroismValue.setWidth(valueWidth);
        heroismValue.setAlignment(Align.right);
        // The last row goes through addFinalCell instead of add().expandX().fillX(). Each table
        // built from label/value rows ends this way.
        addFinalCell(infoTable, heroismValue);

        return infoTable;
    }

    /**
     * Builds the rows for attack rating, defense rating, attack success and defend success. Only
     * the ratings are raw numbers; draw() adds a % suffix to both success rows.
     */
    public Table createCombatTable() {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        int padding = viewContext.scaled(5);

        Table combatTable = new Table(viewContext.skin);
        combatTable.setBackground(viewContext.disposables.flatDrawable);

        combatTable.row().pad(padding);
        String attackRatingText = game.scheduler.messages.lookup("characteristics_attack_rating");
        Label attackRatingLabel = new Label(attackRatingText == null ? "" : attackRatingText, getSkin());
        attackRatingLabel.setWidth(labelWidth);
        combatTable.add(attackRatingLabel).width(labelWidth);
        attackRatingValue = new Label("", getSkin());
        attackRatingValue.setWidth(valueWidth);
        attackRatingValue.setAlignment(Align.right);
        combatTable.add(attackRatingValue).expandX().fillX();

        combatTable.row().pad(padding);
        String defenseRatingText = game.scheduler.messages.lookup("characteristics_defense_rating");
        Label defenseRatingLabel = new Label(defenseRatingText == null ? "" : defenseRatingText, getSkin());
        defenseRatingLabel.setWidth(labelWidth);
        combatTable.add(defenseRatingLabel).width(labelWidth);
        defenseRatingValue = new Label("", getSkin());
        defenseRatingValue.setWidth(valueWidth);
        defenseRatingValue.setAlignment(Align.right);
        combatTable.add(defenseRatingValue).expandX().fillX();

        combatTable.row().pad(padding);
        String attackSuccessText = game.scheduler.messages.lookup("characteristics_attack_success");
        Label attackSuccessLabel = new Label(attackSuccessText == null ? "" : attackSuccessText, getSkin());
        attackSuccessLabel.setWidth(labelWidth);
        combatTable.add(attackSuccessLabel).width(labelWidth);
        attackSuccessValue = new Label("", getSkin());
        attackSuccessValue.setWidth(valueWidth);
        attackSuccessValue.setAlignment(Align.right);
        combatTable.add(attackSuccessValue).expandX().fillX();

        combatTable.row().pad(padding);
        String defendSuccessText = game.scheduler.messages.lookup("characteristics_defend_success");
        Label defendSuccessLabel = new Label(defendSuccessText == null ? "" : defendSuccessText, getSkin());
        defendSuccessLabel.setWidth(labelWidth);
        combatTable.add(defendSuccessLabel).width(labelWidth);
        defendSuccessValue = new Label("", getSkin());
        defendSuccessValue.setWidth(valueWidth);
        defendSuccessValue.setAlignment(Align.right);
        addFinalCell(combatTable, defendSuccessValue);

        return combatTable;
    }

    /**
     * Stored in a field as well as returned, because draw() changes this table's background
     * whenever the pool moves between empty and non-empty.
     */
    public Table createAttributePointsTable() {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        int padding = viewContext.scaled(5);

        attributePointsTable = new Table(viewContext.skin);
        attributePointsTable.setBackground(viewContext.disposables.flatDrawable);

        attributePointsTable.row().pad(padding);
        String attributePointsText = game.scheduler.messages.lookup("characteristics_attribute_points");
        Label attributePointsLabel = new Label(attributePointsText == null ? "" : attributePointsText, getSkin());
        attributePointsLabel.setWidth(labelWidth);
        attributePointsTable.add(attributePointsLabel).width(labelWidth);
        attributePointsValue = new Label("", getSkin());
        attributePointsValue.setWidth(valueWidth);
        attributePointsValue.setAlignment(Align.right);
        // Sets the color that applies before the first draw; from then on draw() picks highlight
        // or default from the pool size.
        attributePointsValue.setColor(OverlayColors.defaultColor);
        addFinalCell(attributePointsTable, attributePointsValue);

        return attributePointsTable;
    }

    /**
     * Builds the max health, armor and critical chance rows. draw() fills them from tempo(),
     * damage() and compute().
     */
    public Table createDerivedStatsTable() {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        int padding = viewContext.scaled(5);

        Table derivedStatsTable = new Table(viewContext.skin);
        derivedStatsTable.setBackground(viewContext.disposables.flatDrawable);

        derivedStatsTable.row().pad(padding);
        String maxHealthText = game.scheduler.messages.lookup("characteristics_max_health");
        Label maxHealthLabel = new Label(maxHealthText == null ? "" : maxHealthText, getSkin());
        maxHealthLabel.setWidth(labelWidth);
        derivedStatsTable.add(maxHealthLabel).width(labelWidth);
        maxHealthValue = new Label("", getSkin());
        maxHealthValue.setWidth(valueWidth);
        maxHealthValue.setAlignment(Align.right);
        derivedStatsTable.add(maxHealthValue).expandX().fillX();

        derivedStatsTable.row().pad(padding);
        String armorText = game.scheduler.messages.lookup("characteristics_armor");
        Label armorLabel = new Label(armorText == null ? "" : armorText, getSkin());
        armorLabel.setWidth(labelWidth);
        derivedStatsTable.add(armorLabel).width(labelWidth);
        armorValue = new Label("", getSkin());
        armorValue.setWidth(valueWidth);
        armorValue.setAlignment(Align.right);
        derivedStatsTable.add(armorValue).expandX().fillX();

        derivedStatsTable.row().pad(padding);
        String criticalChanceText = game.scheduler.messages.lookup("characteristics_critical_chance");
        Label criticalChanceLabel = new Label(criticalChanceText == null ? "" : criticalChanceText, getSkin());
        criticalChanceLabel.setWidth(labelWidth);
        derivedStatsTable.add(criticalChanceLabel).width(labelWidth);
        criticalChanceValue = new Label("", getSkin());
        criticalChanceValue.setWidth(valueWidth);
        criticalChanceValue.setAlignment(Align.right);
        addFinalCell(derivedStatsTable, criticalChanceValue);

        return derivedStatsTable;
    }

    /**
     * Builds the five luck-based percentage rows, which draw() fills from the leader's Multiplier.
     */
    public Table createLuckyStatsTable() {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        int padding = viewContext.scaled(5);

        Table luckyStatsTable = new Table(viewContext.skin);
        luckyStatsTable.setBackground(viewContext.disposables.flatDrawable);

        luckyStatsTable.row().pad(padding);
        String luckyCriticalText = game.scheduler.messages.lookup("characteristics_lucky_critical");
        Label luckyCriticalLabel = new Label(luckyCriticalText == null ? "" : luckyCriticalText, getSkin());
        luckyCriticalLabel.setWidth(labelWidth);
        luckyStatsTable.add(luckyCriticalLabel).width(labelWidth);
        luckyCriticalValue = new Label("", getSkin());
        luckyCriticalValue.setWidth(valueWidth);
        luckyCriticalValue.setAlignment(Align.right);
        luckyStatsTable.add(luckyCriticalValue).expandX().fillX();

        luckyStatsTable.row().pad(padding);
        String luckyDropText = game.scheduler.messages.lookup("characteristics_lucky_drop");
        Label luckyDropLabel = new Label(luckyDropText == null ? "" : luckyDropText, getSkin());
        luckyDropLabel.setWidth(labelWidth);
        luckyStatsTable.add(luckyDropLabel).width(labelWidth);
        luckyDropValue = new Label("", getSkin());
        luckyDropValue.setWidth(valueWidth);
        luckyDropValue.setAlignment(Align.right);
        luckyStatsTable.add(luckyDropValue).expandX().fillX();

        luckyStatsTable.row().pad(padding);
        String luckyAttackText = game.scheduler.messages.lookup("characteristics_lucky_attack");
        Label luckyAttackLabel = new Label(luckyAttackText == null ? "" : luckyAttackText, getSkin());
        luckyAttackLabel.setWidth(labelWidth);
        luckyStatsTable.add(luckyAttackLabel).width(labelWidth);
        luckyAttackValue = new Label("", getSkin());
        luckyAttackValue.setWidth(valueWidth);
        luckyAttackValue.setAlignment(Align.right);
        luckyStatsTable.add(luckyAttackValue).expandX().fillX();

        luckyStatsTable.row().pad(padding);
        String luckyAttributeText = game.scheduler.messages.lookup("characteristics_lucky_attribute");
        Label luckyAttributeLabel = new Label(luckyAttributeText == null ? "" : luckyAttributeText, getSkin());
        luckyAttributeLabel.setWidth(labelWidth);
        luckyStatsTable.add(luckyAttributeLabel).width(labelWidth);
        luckyAttributeValue = new Label("", getSkin());
        luckyAttributeValue.setWidth(valueWidth);
        luckyAttributeValue.setAlignment(Align.right);
        luckyStatsTable.add(luckyAttributeValue).expandX().fillX();

        luckyStatsTable.row().pad(padding);
        String luckySkillText = game.scheduler.messages.lookup("characteristics_lucky_skill");
        Label luckySkillLabel = new Label(luckySkillText == null ? "" : luckySkillText, getSkin());
        luckySkillLabel.setWidth(labelWidth);
        luckyStatsTable.add(luckySkillLabel).width(labelWidth);
        luckySkillValue = new Label("", getSkin());
        luckySkillValue.setWidth(valueWidth);
        luckySkillValue.setAlignment(Align.right);
        addFinalCell(luckyStatsTable, luckySkillValue);

        return luckyStatsTable;
    }

    /**
     * The leader and its CharacterStats are captured once here, and the plus, minus, confirm and
     * reset listeners act on them even if the leader changes later. The auto listener and draw()
     * fetch the leader again on every use. In compact mode the item-bonus toggle and the
     * auto-settings button move to rows of their own.
     */
    public Table createAttributesTable(ScreenManager screenManager, boolean compact) {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        int padding = viewContext.scaled(5);

        Creature creature = game.levelBuilder.getLeader();
        CharacterStats characterStats = creature.characterStats();
        // decreaseButton holds the plus sprites and increaseButton the minus sprites; the plus and
        // minus buttons below are built from them in that way.
        Sprite decreaseButton = game.sprites.getSprite("MISC_PLUS_BUTTON");
        Sprite increaseButton = game.sprites.getSprite("MISC_MINUS_BUTTON");
        Sprite decreaseDisabledButton = game.sprites.getSprite("MISC_PLUS_DISABLED_BUTTON");
        Sprite increaseDisabledButton = game.sprites.getSprite("MISC_MINUS_DISABLED_BUTTON");

        attributesTable = new Table(viewContext.skin);
        attributesTable.setBackground(viewContext.disposables.flatDrawable);

        attributesTable.row().pad(padding);
        String strengthText = game.scheduler.messages.lookup("characteristics_attribute_strength");
        Label strengthLabel = new Label(strengthText == null ? "" : strengthText, getSkin());
        strengthLabel.setWidth(labelWidth);
        addFinalCell(attributesTable, strengthLabel);

        // Each minus button uses the enabled and disabled minus textures through
        // toggleImageButton, so the disabled state set in draw() shows the matching image.
        strengthMinusButton = viewContext.disposables.toggleImageButton(
                game, increaseButton.getTextureRegion(), increaseDisabledButton.getTextureRegion());
        attributesTable.add(strengthMinusButton);

        strengthValue = new Label("", getSkin());
        strengthValue.setWidth(valueWidth);
        strengthValue.setAlignment(Align.right);
        attributesTable.add(strengthValue).width(valueWidth).left();

        strengthPlusButton = viewContext.disposables.toggleImageButton(
                game, decreaseButton.getTextureRegion(), decreaseDisabledButton.getTextureRegion());
        attributesTable.add(strengthPlusButton);

        // Moves up to incrementAmount points from the pool into strength. For example, with 3 free
        // points and a step of 10, change is 3, the counter gets setLimit(3), and the pool drops
        // by 3.
        strengthPlusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter strengthCounter = creature.battleState().initCounter();
                int freePoints = creature.characterStats().currentValue;
                // The min caps the change at the free pool. With an empty pool the change is 0,
                // and draw() disables this button in that case.
                int change = Math.min(freePoints, incrementAmount);
                strengthCounter.setLimit(change);
                characterStats.reduceCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        strengthMinusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter strengthCounter = creature.battleState().initCounter();
                // Only points above the counter's base can be taken back. For example, current 15,
                // base 12 and step 5 give change 3, which is subtracted from the counter and
                // returned to the pool.
                int currentlyAdded = strengthCounter.current(game) - strengthCounter.base(game);
                int change = Math.min(currentlyAdded, incrementAmount);
                strengthCounter.subtract(change);
                characterStats.increaseCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        attributesTable.row().pad(padding);
        String accuracyText = game.scheduler.messages.lookup("characteristics_attribute_accuracy");
        Label accuracyLabel = new Label(accuracyText == null ? "" : accuracyText, getSkin());
        accuracyLabel.setWidth(labelWidth);
        addFinalCell(attributesTable, accuracyLabel);

        accuracyMinusButton = viewContext.disposables.toggleImageButton(
                game, increaseButton.getTextureRegion(), increaseDisabledButton.getTextureRegion());
        attributesTable.add(accuracyMinusButton);

        accuracyValue = new Label("", getSkin());
        accuracyValue.setWidth(valueWidth);
        accuracyValue.setAlignment(Align.right);
        attributesTable.add(accuracyValue).width(valueWidth).left();

        accuracyPlusButton = viewContext.disposables.toggleImageButton(
                game, decreaseButton.getTextureRegion(), decreaseDisabledButton.getTextureRegion());
        attributesTable.add(accuracyPlusButton);

        accuracyPlusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The remaining plus listeners work like strength's but fetch their counter
                // inline, each through the accessor that the mapping in draw() pairs with its
                // attribute.
                int freePoints = creature.characterStats().currentValue;
                int change = Math.min(freePoints, incrementAmount);
                creature.battleState().counters().setLimit(change);
                characterStats.reduceCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        accuracyMinusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter accuracyCounter = creature.battleState().counters();
                int currentlyAdded = accuracyCounter.current(game) - accuracyCounter.base(game);
                int change = Math.min(currentlyAdded, incrementAmount);
                accuracyCounter.subtract(change);
                characterStats.increaseCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        attributesTable.row().pad(padding);
        String evasivenessText = game.scheduler.messages.lookup("characteristics_attribute_evasiveness");
        Label evasivenessLabel = new Label(evasivenessText == null ? "" : evasivenessText, getSkin());
        evasivenessLabel.setWidth(labelWidth);
        addFinalCell(attributesTable, evasivenessLabel);

        evasivenessMinusButton = viewContext.disposables.toggleImageButton(
                game, increaseButton.getTextureRegion(), increaseDisabledButton.getTextureRegion());
        attributesTable.add(evasivenessMinusButton);

        evasivenessValue = new Label("", getSkin());
        evasivenessValue.setWidth(valueWidth);
        evasivenessValue.setAlignment(Align.right);
        attributesTable.add(evasivenessValue).width(valueWidth).left();

        evasivenessPlusButton = viewContext.disposables.toggleImageButton(
                game, decreaseButton.getTextureRegion(), decreaseDisabledButton.getTextureRegion());
        attributesTable.add(evasivenessPlusButton);

        evasivenessPlusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int freePoints = creature.characterStats().currentValue;
                int change = Math.min(freePoints, incrementAmount);
                creature.battleState().healthCounter().setLimit(change);
                characterStats.reduceCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        evasivenessMinusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter evasivenessCounter = creature.battleState().healthCounter();
                int currentlyAdded = evasivenessCounter.current(game) - evasivenessCounter.base(game);
                int change = Math.min(currentlyAdded, incrementAmount);
                evasivenessCounter.subtract(change);
                characterStats.increaseCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        attributesTable.row().pad(padding);
        String intelligenceText = game.scheduler.messages.lookup("characteristics_attribute_intelligence");
        Label intelligenceLabel = new Label(intelligenceText == null ? "" : intelligenceText, getSkin());
        intelligenceLabel.setWidth(labelWidth);
        addFinalCell(attributesTable, intelligenceLabel);

        intelligenceMinusButton = viewContext.disposables.toggleImageButton(
                game, increaseButton.getTextureRegion(), increaseDisabledButton.getTextureRegion());
        attributesTable.add(intelligenceMinusButton);

        intelligenceValue = new Label("", getSkin());
        intelligenceValue.setWidth(valueWidth);
        intelligenceValue.setAlignment(Align.right);
        attributesTable.add(intelligenceValue).width(valueWidth).left();

        intelligencePlusButton = viewContext.disposables.toggleImageButton(
                game, decreaseButton.getTextureRegion(), decreaseDisabledButton.getTextureRegion());
        attributesTable.add(intelligencePlusButton);

        intelligencePlusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int freePoints = creature.characterStats().currentValue;
                int change = Math.min(freePoints, incrementAmount);
                creature.battleState().rangeCounter().setLimit(change);
                characterStats.reduceCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        intelligenceMinusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter intelligenceCounter = creature.battleState().rangeCounter();
                int currentlyAdded = intelligenceCounter.current(game) - intelligenceCounter.base(game);
                int change = Math.min(currentlyAdded, incrementAmount);
                intelligenceCounter.subtract(change);
                characterStats.increaseCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        attributesTable.row().pad(padding);
        String vitalityText = game.scheduler.messages.lookup("characteristics_attribute_vitality");
        Label vitalityLabel = new Label(vitalityText == null ? "" : vitalityText, getSkin());
        vitalityLabel.setWidth(labelWidth);
        addFinalCell(attributesTable, vitalityLabel);

        vitalityMinusButton = viewContext.disposables.toggleImageButton(
                game, increaseButton.getTextureRegion(), increaseDisabledButton.getTextureRegion());
        attributesTable.add(vitalityMinusButton);

        vitalityValue = new Label("", getSkin());
        vitalityValue.setWidth(valueWidth);
        vitalityValue.setAlignment(Align.right);
        attributesTable.add(vitalityValue).width(valueWidth).left();

        vitalityPlusButton = viewContext.disposables.toggleImageButton(
                game, decreaseButton.getTextureRegion(), decreaseDisabledButton.getTextureRegion());
        attributesTable.add(vitalityPlusButton);

        vitalityPlusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int freePoints = creature.characterStats().currentValue;
                int change = Math.min(freePoints, incrementAmount);
                creature.battleState().finalCounter().setLimit(change);
                characterStats.reduceCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        vitalityMinusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter vitalityCounter = creature.battleState().finalCounter();
                int currentlyAdded = vitalityCounter.current(game) - vitalityCounter.base(game);
                int change = Math.min(currentlyAdded, incrementAmount);
                vitalityCounter.subtract(change);
                characterStats.increaseCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        attributesTable.row().pad(padding);
        String luckText = game.scheduler.messages.lookup("characteristics_attribute_luck");
        Label luckLabel = new Label(luckText == null ? "" : luckText, getSkin());
        luckLabel.setWidth(labelWidth);
        addFinalCell(attributesTable, luckLabel);

        luckMinusButton = viewContext.disposables.toggleImageButton(
                game, increaseButton.getTextureRegion(), increaseDisabledButton.getTextureRegion());
        attributesTable.add(luckMinusButton);

        luckValue = new Label("", getSkin());
        luckValue.setWidth(valueWidth);
        luckValue.setAlignment(Align.right);
        attributesTable.add(luckValue).width(valueWidth).left();

        luckPlusButton = viewContext.disposables.toggleImageButton(
                game, decreaseButton.getTextureRegion(), decreaseDisabledButton.getTextureRegion());
        attributesTable.add(luckPlusButton);

        luckPlusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int freePoints = creature.characterStats().currentValue;
                int change = Math.min(freePoints, incrementAmount);
                creature.battleState().moveCounter().setLimit(change);
                characterStats.reduceCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        luckMinusButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Counter luckCounter = creature.battleState().moveCounter();
                int currentlyAdded = luckCounter.current(game) - luckCounter.base(game);
                int change = Math.min(currentlyAdded, incrementAmount);
                luckCounter.subtract(change);
                characterStats.increaseCurrent(change);
                hasUnsavedChanges = true;
            }
        });

        // Opens the row under the six attribute rows that holds the help, settings, auto and
        // confirm buttons.
        attributesTable.row().pad(padding);

        // decreaseTable gets help, plus settings outside compact mode, on its first row. finishRow
        // then starts its second row, which holds auto and confirm.
        Table decreaseTable = new Table();
        String helpText = game.scheduler.messages.lookup("characteristics_info_button");
        TextButton helpButton = viewContext.disposables.newTextButton(
                game, helpText == null ? "" : helpText);
        decreaseTable.add(helpButton).left();
        helpButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Help only switches to the info screen and leaves every allocation pending.
                screenManager.switchTo(screenManager.infoScreen);
            }
        });
        // Outside compact mode the settings button sits beside help; in compact mode it is placed
        // on its own row at the end of this method.
        if (!compact) {
            Table settingsTable = new Table(viewContext.skin);
            String settingsText = game.scheduler.messages.lookup("characteristics_auto_settings_button");
            TextButton settingsButton = viewContext.disposables.newTextButton(
                    game, settingsText == null ? "" : settingsText);
            settingsTable.add(settingsButton);
            settingsTable.add().expandX().fillX();
            decreaseTable.add(settingsTable).padLeft(padding);
            settingsButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    screenManager.switchTo(screenManager.autoSettingsScreen);
                }
            });
        }
        finishRow(decreaseTable);
        String autoText = game.scheduler.messages.lookup("characteristics_auto_button");
        autoButton = viewContext.disposables.newTextButton(
                game, autoText == null ? "" : autoText);
        decreaseTable.add(autoButton);
        // Spreads the whole pool over the six attributes in proportion to the creature's stats,
        // first filling each target and then handing out single points round-robin until the pool
        // is empty.
        autoButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The leader is fetched again here, not taken from the creature captured by the
                // other listeners, and the same finish/begin bracket as in draw() surrounds the
                // work.
                Creature creature1 = game.levelBuilder.getLeader();
                BattleState battleState = creature1.battleState();
                battleState.finish();
                CharacterStats characterStats1 = creature1.characterStats();
                try {
                    Counter strengthCounter = battleState.initCounter();
                    Counter accuracyCounter = battleState.counters();
                    Counter evasivenessCounter = battleState.healthCounter();
                    Counter intelligenceCounter = battleState.rangeCounter();
                    Counter vitalityCounter = battleState.finalCounter();
                    Counter luckCounter = battleState.moveCounter();

                    // Return any pending points to the pool.
                    commitPendingPoints(characterStats1, strengthCounter);
                    commitPendingPoints(characterStats1, accuracyCounter);
                    commitPendingPoints(characterStats1, evasivenessCounter);
                    commitPendingPoints(characterStats1, intelligenceCounter);
                    commitPendingPoints(characterStats1, vitalityCounter);
                    commitPendingPoints(characterStats1, luckCounter);

                    // The pool size is read after the pending points have been added back, so the
                    // targets below are based on the larger total.
                    int currentPoints = characterStats1.currentValue;

                    // Calculate desired proportions.
                    Stats stats = creature1.stats();

                    // Each target is the stat's share of the total times the pool, rounded with
                    // Math.round, which rounds halves up. For example, a ratio of 0.25 over 10
                    // points gives 2.5, which rounds to 3. The six rounded targets need not add up
                    // to the pool.
                    int targetStrength = Math.round((stats.attack / stats.total()) * currentPoints);
                    int targetAccuracy = Math.round((stats.defense / stats.total()) * currentPoints);
                    int targetEvasiveness = Math.round((stats.speed / stats.total()) * currentPoints);
                    int targetIntelligence = Math.round((stats.health / stats.total()) * currentPoints);
                    int targetVitality = Math.round((stats.range / stats.total()) * currentPoints);
                    int targetLuck = Math.round((stats.bonus / stats.total()) * currentPoints);

                    // Stays false while any counter is below its target. Once every target is met,
                    // each later pass gives one point to all six attributes in turn.
                    boolean proportionMode = false;

                    // Distribute points until exhausted.
                    while (true) {
                        if (characterStats1.currentValue <= 0) {
                            break;
                        }
                        // Strength.
                        if (strengthCounter.total() < targetStrength || proportionMode) {
                            strengthCounter.setLimit(1); // Add one point.
                            characterStats1.reduceCurrent(1);
                            if (characterStats1.currentValue <= 0) {
                                break;
                            }
                        }
                        // Accuracy.
                        if (accuracyCounter.total() < targetAccuracy || proportionMode) {
                            accuracyCounter.setLimit(1);
                            characterStats1.reduceCurrent(1);
                            if (characterStats1.currentValue <= 0) {
                                break;
                            }
                        }
                        // Evasiveness.
                        if (evasivenessCounter.total() < targetEvasiveness || proportionMode) {
                            evasivenessCounter.setLimit(1);
                            characterStats1.reduceCurrent(1);
                            if (characterStats1.currentValue <= 0) {
                                break;
                            }
                        }
                        // Intelligence.
                        if (intelligenceCounter.total() < targetIntelligence || proportionMode) {
                            intelligenceCounter.setLimit(1);
                            characterStats1.reduceCurrent(1);
                            if (characterStats1.currentValue <= 0) {
                                break;
                            }
                        }
                        // Vitality.
                        if (vitalityCounter.total() < targetVitality || proportionMode) {
                            vitalityCounter.setLimit(1);
                            characterStats1.reduceCurrent(1);
                            if (characterStats1.currentValue <= 0) {
                                break;
                            }
                        }
                        // Luck.
                        if (luckCounter.total() < targetLuck || proportionMode) {
                            luckCounter.setLimit(1);
                            characterStats1.reduceCurrent(1);
                            if (characterStats1.currentValue <= 0) {
                                break;
                            }
                        }

                        // Checked only after a full pass, so proportion mode never starts in the
                        // middle of a pass, and once on it stays on for the rest of the press.
                        if (!proportionMode) {
                            boolean proportionSatisfied =
                                    strengthCounter.total() >= targetStrength     &&
                                    accuracyCounter.total() >= targetAccuracy     &&
                                    evasivenessCounter.total() >= targetEvasiveness &&
                                    intelligenceCounter.total() >= targetIntelligence &&
                                    vitalityCounter.total() >= targetVitality     &&
                                    luckCounter.total() >= targetLuck;
                            if (proportionSatisfied) {
                                proportionMode = true;
                            }
                        }
                    }

                    // Marks the result as unsaved, so draw() can enable confirm once the pool is
                    // spent.
                    hasUnsavedChanges = true;
                } finally {
                    battleState.begin();
                }
            }
        });
        String confirmText = game.scheduler.messages.lookup("characteristics_attribute_confirm");
        confirmButton = viewContext.disposables.newTextButton(
                game, confirmText == null ? "" : confirmText);
        // Starts disabled; from the first frame on, draw() recomputes its state.
        confirmButton.setDisabled(true);
        decreaseTable.add(confirmButton).right().padLeft(padding);
        confirmButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Confirming commits all six counters and records the current pool as
                // confirmedValue.
                CreationConfig creationConfig = GameSettings.creationConfig;
                BattleState battleState = creature.battleState();
                // All six counters are committed on every confirm, whether or not each one
                // changed.
                battleState.initCounter().commit();
                battleState.counters().commit();
                battleState.healthCounter().commit();
                battleState.rangeCounter().commit();
                battleState.finalCounter().commit();
                battleState.moveCounter().commit();
                CharacterStats currentStats = creature.characterStats();
                currentStats.confirmedValue = currentStats.currentValue;
                SpellBook spellBook = creature.spellBook();
                // The spell book is refreshed after the commits, so it sees the confirmed
                // attribute values. A missing spell book is logged instead of failing the confirm.
                if (spellBook != null) {
                    spellBook.refresh(game);
                } else {
                    logError("CharacterCreationLogic.onAttributeConfirmation() Spell book null");
                }
                // Both flags are reset together. The confirm button then disables on the next
                // frame, and the minus buttons stay disabled until new points show up in the pool.
                noAllocationMade = true;
                hasUnsavedChanges = false;
            }
        });

        // The span of 4 matches the label, minus button, value and plus button added for each
        // attribute, so the button row runs across the full grid.
        attributesTable.add(decreaseTable).colspan(4).expandX().fillX();

        // Brings the shown-state flag in line with the real setting before the button is built, so
        // draw() does not rewrite the text on the first frame.
        itemBonusesExcludedShown = game.levelBuilder.includeItemBonuses;
        if (itemBonusesExcludedShown) {
            String buttonText = game.scheduler.messages.lookup("characteristics_exclude_item_bonuses_button");
            buttonText = (buttonText == null) ? "" : buttonText;
            itemBonusToggleButton = viewContext.disposables.newTextButton(game, buttonText);
        } else {
            String buttonText = game.scheduler.messages.lookup("characteristics_include_item_bonuses_button");
            buttonText = (buttonText == null) ? "" : buttonText;
            itemBonusToggleButton = viewContext.disposables.newTextButton(game, buttonText);
        }
        // Only flips the shared flag. draw() picks up the change on the next frame, updates the
        // button text and recomputes the attributes under the new setting.
        itemBonusToggleButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.levelBuilder.includeItemBonuses =
                        !game.levelBuilder.includeItemBonuses;
            }
        });

        // controlTable holds reset, and the item-bonus toggle outside compact mode, on its first
        // row, then the increment button on a second row after finishRow.
        attributesTable.row().pad(padding);
        Table controlTable = new Table(viewContext.skin);
        String resetText = game.scheduler.messages.lookup("characteristics_reset_button");
        resetButton = viewContext.disposables.newTextButton(
                game, resetText == null ? "" : resetText);
        // Restores every attribute to the creature profile's starting values, with luck at 0, and
        // refunds everything allocated above those values to the pool.
        resetButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                CreationConfig creationConfig = GameSettings.creationConfig;
                StartingAttributes startingAttributes = creature.profile().startingAttributes;
                BattleState battleState = creature.battleState();
                Counter strengthCounter = battleState.initCounter();
                Counter accuracyCounter = battleState.counters();
                Counter evasivenessCounter = battleState.healthCounter();
                Counter intelligenceCounter = battleState.rangeCounter();
                Counter vitalityCounter = battleState.finalCounter();
                Counter luckCounter = battleState.moveCounter();
                int baseStrength = startingAttributes.strength;
                int baseAccuracy = startingAttributes.accuracy;
                int baseEvasiveness = startingAttributes.evasiveness;
                int baseIntelligence = startingAttributes.intelligence;
                int baseVitality = startingAttributes.vitality;

                // Points spent above the starting values go back to the pool; luck starts at 0.
                int refunded = Math.max(0, strengthCounter.allocated - baseStrength);
                refunded += Math.max(0, accuracyCounter.allocated - baseAccuracy);
                refunded += Math.max(0, evasivenessCounter.allocated - baseEvasiveness);
                refunded += Math.max(0, intelligenceCounter.allocated - baseIntelligence);
                refunded += Math.max(0, vitalityCounter.allocated - baseVitality);
                refunded += Math.max(0, luckCounter.allocated);
                creature.characterStats().refund(refunded);

                // The allocated values are assigned directly, and recalculate() on each counter
                // then updates whatever depends on them.
                strengthCounter.allocated = baseStrength;
                accuracyCounter.allocated = baseAccuracy;
                evasivenessCounter.allocated = baseEvasiveness;
                intelligenceCounter.allocated = baseIntelligence;
                vitalityCounter.allocated = baseVitality;
                luckCounter.allocated = 0;
                strengthCounter.recalculate();
                accuracyCounter.recalculate();
                evasivenessCounter.recalculate();
                intelligenceCounter.recalculate();
                vitalityCounter.recalculate();
                luckCounter.recalculate();
                // Health is refilled to the new maximum that tempo() gives after the attribute
                // reset.
                battleState.currentHealth = battleState.tempo().apply(game, creature);
            }
        });
        // The starting text is the step-1 label, matching incrementAmount's starting value of 1.
        String incrementText = game.scheduler.messages.lookup("characteristics_inc_button_1");
        incrementButton = viewContext.disposables.newTextButton(
                game, incrementText == null ? "" : incrementText);
        incrementButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Cycle: 1 → 5 → 10 → 50 → 100 → 1 → ...
                String buttonText;
                // Every value other than 5, 10, 50 and 100, including the starting 1, goes to the
                // default branch and becomes 5.
                switch (incrementAmount) {
                    case 5 ->
                    {
                        incrementAmount = 10;
                        buttonText = game.scheduler.messages.lookup("characteristics_inc_button_10");
                    }
                    case 10 ->
                    {
                        incrementAmount = 50;
                        buttonText = game.scheduler.messages.lookup("characteristics_inc_button_50");
                    }
                    case 50 ->
                    {
                        incrementAmount = 100;
                        buttonText = game.scheduler.messages.lookup("characteristics_inc_button_100");
                    }
                    case 100 ->
                    {
                        incrementAmount = 1;
                        buttonText = game.scheduler.messages.lookup("characteristics_inc_button_1");
                    }
                    default ->
                    {
                        incrementAmount = 5;
                        buttonText = game.scheduler.messages.lookup("characteristics_inc_button_5");
                    }
                }
                // A missing message key for the new step leaves the button text empty while the
                // step still changes.
                incrementButton.setText(buttonText == null ? "" : buttonText);
            }
        });
        // The toggle button is added in exactly one place, here or in the compact block, because a
        // scene2d actor can have only one parent.
        controlTable.add(resetButton);
        if (!compact) {
            controlTable.add(itemBonusToggleButton).padLeft(padding);
        }
        finishRow(controlTable);
        controlTable.add(incrementButton);
        attributesTable.add(controlTable).left().colspan(4).expandX().fillX();
        // Compact mode stacks the item-bonus toggle and the auto-settings button on separate
        // full-width rows, each with an empty expanding cell so the button stays at the left.
        if (compact) {
            attributesTable.row().pad(padding);
            Table controlTable2 = new Table(viewContext.skin);
            controlTable2.add(itemBonusToggleButton);
            controlTable2.add().expandX().fillX();
            attributesTable.add(controlTable2).left().colspan(4).expandX().fillX();

            attributesTable.row().pad(padding);
            Table settingsTable = new Table(viewContext.skin);
            String settingsText = game.scheduler.messages.lookup("characteristics_auto_settings_button");
            TextButton settingsButton = viewContext.disposables.newTextButton(
                    game, settingsText != null ? settingsText : "");
            settingsTable.add(settingsButton);
            settingsTable.add().expandX().fillX();
            attributesTable.add(settingsTable).left().colspan(4).expandX().fillX();
            settingsButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    screenManager.switchTo(screenManager.autoSettingsScreen);
                }
            });

        }

        // Both this returned table and the attributesTable field refer to the same grid, which
        // draw() later updates.
        return attributesTable;
    }

    /**
     * Move allocated points back to the spendable pool.
     * @param characterStats stats to return points to
     * @param counter counter with pending allocation
     */
    public final void commitPendingPoints(CharacterStats characterStats, Counter counter) {
        // The pending amount comes from the counter's peak(). A zero or negative peak returns
        // nothing to the pool.
        int pending = counter.peak();
        if (pending > 0) {
            characterStats.increaseCurrent(pending);
        }
    }

    /**
     * Builds the magic, fire, ice, poison and shock resistance rows. draw() fills the first from
     * rangeMod() and the other four from their bonus and extra value fields.
     */
    public Table createResistancesTable() {
        Game game = this.game;
        ScreenScale viewContext = this.viewContext;
        int padding = viewContext.scaled(5);

        Table resistancesTable = new Table(viewContext.skin);
        resistancesTable.setBackground(viewContext.disposables.flatDrawable);

        resistancesTable.row().pad(padding);
        String magicResistanceText = game.scheduler.messages.lookup("characteristics_magic_resistance");
        Label magicResistanceLabel = new Label(magicResistanceText == null ? "" : magicResistanceText, getSkin());
        magicResistanceLabel.setWidth(labelWidth);
        resistancesTable.add(magicResistanceLabel).width(labelWidth);
        magicResistanceValue = new Label("", getSkin());
        magicResistanceValue.setWidth(valueWidth);
        magicResistanceValue.setAlignment(Align.right);
        resistancesTable.add(magicResistanceValue).expandX().fillX();

        resistancesTable.row().pad(padding);
        String fireResistanceText = game.scheduler.messages.lookup("characteristics_fire_resistance");
        Label fireResistanceLabel = new Label(fireResistanceText == null ? "" : fireResistanceText, getSkin());
        fireResistanceLabel.setWidth(labelWidth);
        resistancesTable.add(fireResistanceLabel).width(labelWidth);
        fireResistanceValue = new Label("", getSkin());
        fireResistanceValue.setWidth(valueWidth);
        fireResistanceValue.setAlignment(Align.right);
        resistancesTable.add(fireResistanceValue).expandX().fillX();

        resistancesTable.row().pad(padding);
        String iceResistanceText = game.scheduler.messages.lookup("characteristics_ice_resistance");
        Label iceResistanceLabel = new Label(iceResistanceText == null ? "" : iceResistanceText, getSkin());
        iceResistanceLabel.setWidth(labelWidth);
        resistancesTable.add(iceResistanceLabel).width(labelWidth);
        iceResistanceValue = new Label("", getSkin());
        iceResistanceValue.setWidth(valueWidth);
        iceResistanceValue.setAlignment(Align.right);
        resistancesTable.add(iceResistanceValue).expandX().fillX();

        resistancesTable.row().pad(padding);
        String poisonResistanceText = game.scheduler.messages.lookup("characteristics_poison_resistance");
        Label poisonResistanceLabel = new Label(poisonResistanceText == null ? "" : poisonResistanceText, getSkin());
        poisonResistanceLabel.setWidth(labelWidth);
        resistancesTable.add(poisonResistanceLabel).width(labelWidth);
        poisonResistanceValue = new Label("", getSkin());
        poisonResistanceValue.setWidth(valueWidth);
        poisonResistanceValue.setAlignment(Align.right);
        resistancesTable.add(poisonResistanceValue).expandX().fillX();

        resistancesTable.row().pad(padding);
        String shockResistanceText = game.scheduler.messages.lookup("characteristics_shock_resistance");
        Label shockResistanceLabel = new Label(shockResistanceText == null ? "" : shockResistanceText, getSkin());
        shockResistanceLabel.setWidth(labelWidth);
        resistancesTable.add(shockResistanceLabel).width(labelWidth);
        shockResistanceValue = new Label("", getSkin());
        shockResistanceValue.setWidth(valueWidth);
        shockResistanceValue.setAlignment(Align.right);
        addFinalCell(resistancesTable, shockResistanceValue);

        return resistancesTable;
    }

}
