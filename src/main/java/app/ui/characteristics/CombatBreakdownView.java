/*
 * Shows a panel that breaks down how the hero's attack fares against a monster of a chosen level.
 * It covers level, strength or intelligence, damage, the monster's armor or resistance, and the
 * resulting hits per kill. The constructor computes every figure once from the hero, the particle
 * system's level bonus and the stat growth tables, then calls buildContent to lay out titled
 * sub-tables whose value labels are kept in fields. On each draw the view rereads the hero: if the
 * attack switched between physical and magical it clears and rebuilds the layout, otherwise it
 * compares fresh values with cached ones and rewrites only the labels whose inputs changed. The
 * cached fields are the state shared by the constructor, buildContent and draw, so they must stay
 * in step with what the labels show.
 */
package app.ui.characteristics;

import app.game.ScreenScale;
import app.palette.OverlayColors;
import app.pathing.NumberFormatter;
import app.save2.SaveUtils;
import app.dungeon.gen.CaveGenerator;
import app.battle.timer.BattleState;
import util.layout.LayoutUtil;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.classes.StatGrowth;
import game.attack.AttackPart;
import game.attack.Element;
import game.core.GameContext;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.sprite.Sprite;

/**
 * A scene2d Table, so each section is added as a row of this table. The constructor must fill the
 * figure fields before buildContent reads them to create the labels.
 */
public class CombatBreakdownView extends Table {
    public final GameContext gameContext;
    /**
     * Supplies the skin, the scaled spacing and the disposables factory used for the background
     * and the image buttons.
     */
    public final ScreenScale viewContext;

    /**
     * The particle system's level bonus as last seen; when it differs in draw, the damage chain is
     * recomputed.
     */
    public int cachedAttackLevel;
    /**
     * Character level, monster level and their difference as last written to the level labels, so
     * draw rewrites a label only when its value moves.
     */
    public int cachedCharacterLevel;
    public int cachedMonsterLevel;
    public int cachedLevelDelta;
    /**
     * Strength and intelligence differences last written to their delta labels; a change also
     * refreshes the matching bonus percent label.
     */
    public int cachedStrengthDelta;
    public int cachedIntelligenceDelta;
    /**
     * Attack type the current layout was built for; draw compares it with isPhysical to decide
     * whether the whole view must be rebuilt.
     */
    public boolean cachedPhysical;
    /**
     * Set in the constructor from the attack part's target count and in draw from the attack's
     * modifier; a change between frames reruns the damage chain.
     */
    public int cachedAttackModifier;
    /**
     * Effective monster level last used for the damage chain; Integer.MIN_VALUE never equals a
     * real level, so it forces the next draw to recompute.
     */
    public int cachedDamageLevel;

    /**
     * Strength figures currently shown; in draw the locals of the same name hold the fresh values,
     * and the fields are the cache they are compared against.
     */
    public int characterStrength;
    public int monsterStrength;
    public Label strengthLabel;
    public Label monsterStrengthLabel;
    public Label strengthDeltaLabel;
    public Label strengthBonusLabel;

    /**
     * Intelligence counterparts of the strength fields, used only while the attack is not
     * physical.
     */
    public int characterIntelligence;
    public int monsterIntelligence;
    public Label intelligenceLabel;
    public Label monsterIntelligenceLabel;
    public Label intelligenceDeltaLabel;
    public Label intelligenceBonusLabel;

    /**
     * The damage chain in order: raw damage, average bonus percent from the two scales, then
     * damage after that bonus.
     */
    public float characterDamage;
    public float averageBonus;
    public float damageAfterBonus;

    /**
     * Armor applies to physical attacks and resistance to magical ones; damageReductionPercent is
     * the share of damage the chosen one blocks, as a whole percent.
     */
    public int monsterArmor;
    public int monsterResistance;
    public float damageReductionPercent;

    /**
     * Bottom line: damage per hit after reduction, the monster's health and how many hits that
     * health takes.
     */
    public int appliedDamage;
    public int monsterHealth;
    public int hitsPerKill;

    /**
     * Value labels created by buildContent. A given build creates only the strength or the
     * intelligence set, and only the armor or the resistance label, matching the attack type at
     * that moment.
     */
    public Label versusMonsterLevelLabel;
    public ImageButton decreaseLevelButton;
    public Label attackTypeLabel;
    public Label characterLevelLabel;
    public Label monsterLevelLabel;
    public Label levelDeltaLabel;
    public Label levelBonusLabel;
    public Label damageItemLabel;
    public Label averageBonusLabel;
    public Label damageAfterBonusLabel;
    public Label monsterArmorLabel;
    public Label monsterResistanceLabel;
    public Label damageReductionLabel;
    public Label appliedDamageLabel;
    public Label monsterHealthLabel;
    public Label hitsPerKillLabel;
    /**
     * Attack type recomputed at the start of every draw.
     */
    public boolean isPhysical;
    /**
     * Level the breakdown is computed against; buildContent resets it to the hero's level each
     * time it runs.
     */
    public int monsterLevel;

    /**
     * Computes every figure from the current hero before any label exists, then builds the layout
     * from those fields.
     */
    public CombatBreakdownView(GameContext gameContext, ScreenScale viewContext) {
        super(viewContext.skin);
        this.gameContext = gameContext;
        this.viewContext = viewContext;

        setBackground(viewContext.disposables.panelBackground);

        // Taking the bonus now lets the first draw tell whether it changed since construction.
        cachedAttackLevel = gameContext.particleSystem.levelBonus;
        Creature heroCharacter = gameContext.levelBuilder.getHero();
        int heroLevel = heroCharacter.health.level;
        cachedCharacterLevel = heroLevel;
        cachedMonsterLevel = heroLevel;
        cachedLevelDelta = 0;
        // Clamped to at least 1; for example, hero level 3 with a bonus of -5 gives max(1, -2) =
        // 1.
        int effectiveLevel = Math.max(1, heroLevel + gameContext.particleSystem.levelBonus);
        BattleState battleState = heroCharacter.getBattleState();

        // Strength
        characterStrength = battleState.initCounter().evaluate(gameContext);
        // Monster stats start at a base of 10 plus the growth for the effective level.
        monsterStrength = 10 + StatGrowth.getDefenseGrowth(effectiveLevel);

        // Intelligence
        characterIntelligence = battleState.rangeCounter().evaluate(gameContext);
        monsterIntelligence = 10 + StatGrowth.getDamageGrowth(effectiveLevel);

        // Damage
        AttackPart characterAttack = heroCharacter.getAttack().getPart();
        cachedAttackModifier = characterAttack.getTargetCount();
        isPhysical = characterAttack.getStatusEffect() == Element.PHYSICAL;
        // Two scales feed the bonus: hero level against effective level, and hero strength against
        // monster strength.
        float levelScale = CaveGenerator.levelDifferenceScaleNarrow(cachedCharacterLevel, effectiveLevel);
        float skillOrStatScale = CaveGenerator.levelDifferenceScale(characterStrength, monsterStrength);
        characterDamage = CaveGenerator.calculateMagicDamage(gameContext, heroCharacter, cachedAttackModifier, false);
        // averageScaled combines the raw damage with both scales into the figure shown as damage
        // after bonus.
        damageAfterBonus = CaveGenerator.averageScaled(characterDamage, levelScale, skillOrStatScale);

        // Resilience
        monsterArmor = CaveGenerator.averageRoll2(effectiveLevel, 4);
        monsterResistance = CaveGenerator.averageRoll(effectiveLevel, 4);
        // computeShare gives the fraction of the boosted damage that gets through the armor; the
        // later steps multiply by it.
        float resist = CaveGenerator.computeShare(damageAfterBonus, monsterArmor);
        // The share let through is rounded up to a whole percent; e.g. resist 0.734 gives 100 - 74 = 26.
        damageReductionPercent = 100 - (int) Math.ceil(100 * resist);

        // Bottom Line
        appliedDamage = (int) Math.ceil(damageAfterBonus * resist);
        monsterHealth = SaveUtils.getScaledCost(4 + StatGrowth.getXpGrowth(effectiveLevel));
        // Rounded up so a partial last hit counts; for example, health 50 and 8 damage per hit
        // gives 6.25, then 7.
        hitsPerKill = (int) Math.ceil((float) monsterHealth / (float) appliedDamage);

        // Records the type this layout is built for, so the first draw rebuilds only if the type
        // has changed since.
        cachedPhysical = isPhysical;
        buildContent();
    }

    /**
     * Adds every section as rows of this table and removes nothing, so draw clears the children
     * before calling it again. It is final because the constructor calls it. It reads the figure
     * fields and overwrites monsterLevel and cachedMonsterLevel with the hero's level.
     */
    public final void buildContent() {
        // Spacing follows the screen scale: the large gap separates sections and the small gap
        // separates the header rows.
        int largeSpace = viewContext.scaled(15);
        int smallSpace = viewContext.scaled(5);
        Sprite sprite;

        {
            String titleText = gameContext.scheduler.translations.getString("combat_breakdown_view_title");
            // A missing translation falls back to an empty label instead of passing null text;
            // every section title and row name below uses the same fallback.
            Label combatBreakdownTitleLabel = new Label(titleText == null ? "" : titleText, viewContext.skin);
            combatBreakdownTitleLabel.setColor(OverlayColors.overlayP);
            add(combatBreakdownTitleLabel).expandX().fillX();

            // row() starts a new row, and its padTop applies to that row's cells.
            row().padTop(smallSpace);

            int elementPadding = viewContext.scaled(5);
            Table monsterTypeTable = new Table(viewContext.skin);
            {
                // The monster level is reset to the hero's level on every build, including the
                // rebuild after an attack type switch.
                monsterLevel = gameContext.levelBuilder.getHero().health.level;
                cachedMonsterLevel = monsterLevel;
                // formatInt fills the monster level into the translated template for the heading.
                LayoutUtil.addToTable(monsterTypeTable,
                        versusMonsterLevelLabel = new Label(gameContext.scheduler.formatInt("combat_breakdown_view_vs_monster_level", cachedMonsterLevel), viewContext.skin));
                // Level up buttons
                {
                    sprite = gameContext.sprites.getSprite("MISC_PLUS_BUTTON");
                    Sprite minusSprite = gameContext.sprites.getSprite("MISC_MINUS_BUTTON");
                    Sprite plusDisabledSprite = gameContext.sprites.getSprite("MISC_PLUS_DISABLED_BUTTON");
                    Sprite minusDisabledSprite = gameContext.sprites.getSprite("MISC_MINUS_DISABLED_BUTTON");

                    // Each button gets a normal and a disabled region, so setDisabled switches its
                    // art.
                    decreaseLevelButton = viewContext.disposables.createImageButton(gameContext, minusSprite.getTextureRegion(), minusDisabledSprite.getTextureRegion());
                    monsterTypeTable.add(decreaseLevelButton).padLeft(elementPadding);
                    ImageButton increaseLevelButton = viewContext.disposables.createImageButton(gameContext, sprite.getTextureRegion(), plusDisabledSprite.getTextureRegion());

                    monsterTypeTable.add(increaseLevelButton).padLeft(elementPadding);
                    // Both listeners are constructed with this view.
                    increaseLevelButton.addListener(new IncrementSettingListener(this));
                    decreaseLevelButton.addListener(new DecrementSettingListener(this));
                }
                // The minus button is disabled while the monster level is 1 or lower; draw applies
                // the same check again every frame in its update branch.
                decreaseLevelButton.setDisabled(cachedMonsterLevel <= 1);
            }

            add(monsterTypeTable).expandX().fillX();
            row().padTop(smallSpace);

            elementPadding = viewContext.scaled(5);
            Table elementTable = new Table(viewContext.skin);
            {
                String labelText;
                // The attack type label is chosen once per build; a type switch rebuilds the view
                // rather than relabelling it.
                if (isPhysical) {
                    labelText = gameContext.scheduler.translations.getString("combat_breakdown_view_physical_attack");
                    if (labelText == null) {
                        labelText = "";
                    }
                } else {
                    labelText = gameContext.scheduler.translations.getString("combat_breakdown_view_magical_attack");
                    if (labelText == null) {
                        labelText = "";
                    }
                }
                LayoutUtil.addToTable(elementTable,
                        attackTypeLabel = new Label(labelText, viewContext.skin));
                // Attack Type
                {
                    sprite = gameContext.sprites.getSprite("MISC_MENU_ARROW_RIGHT");
                    // The same region is passed for both states, so this button looks the same
                    // whether enabled or not.
                    ImageButton toggleAttackTypeButton = viewContext.disposables.createImageButton(gameContext, sprite.getTextureRegion(), sprite.getTextureRegion());
                    elementTable.add(toggleAttackTypeButton).padLeft(elementPadding);
                    toggleAttackTypeButton.addListener(new ToggleAutoSettingsListener(this));
                }
            }

            add(elementTable).expandX().fillX();
            row().padTop(largeSpace);

            int sectionPadding = viewContext.scaled(5);
            // This local table holds the whole level section; despite its name, it is not a label
            // field.
            Table levelLabel = new Table(viewContext.skin);
            {
                String levelTitleText = gameContext.scheduler.translations.getString("combat_breakdown_view_level");
                Label levelTitleLabel = new Label(levelTitleText == null ? "" : levelTitleText, viewContext.skin);
                levelTitleLabel.setColor(OverlayColors.overlayP);
                // The title spans both columns; each row below is a name cell that expands and
                // fills, then a value cell aligned right.
                levelLabel.add(levelTitleLabel).colspan(2).left();
                levelLabel.row().padTop(sectionPadding);

                String datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_character_level");
                Label datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                levelLabel.add(datumLabel).expandX().fillX();
                int characterLevel = cachedCharacterLevel;
                characterLevelLabel = new Label(Integer.toString(characterLevel), viewContext.skin);
                characterLevelLabel.setAlignment(Align.right);
                levelLabel.add(characterLevelLabel).right().padLeft(sectionPadding);
                levelLabel.row().padTop(sectionPadding);

                datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_level");
                datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                levelLabel.add(datumLabel).expandX().fillX();
                int monsterLevel1 = cachedMonsterLevel;
                monsterLevelLabel = new Label(Integer.toString(monsterLevel1), viewContext.skin);
                monsterLevelLabel.setAlignment(Align.right);
                levelLabel.add(monsterLevelLabel).right().padLeft(sectionPadding);
                levelLabel.row().padTop(sectionPadding);

                datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_level_delta");
                datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                levelLabel.add(datumLabel).expandX().fillX();
                // Delta and bonus start as "0" and "0%"; draw writes real values only once
                // cachedLevelDelta differs from the delta it computes.
                levelDeltaLabel = new Label("0", viewContext.skin);
                levelDeltaLabel.setAlignment(Align.right);
                levelLabel.add(levelDeltaLabel).right().padLeft(sectionPadding);
                levelLabel.row().padTop(sectionPadding);

                datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_level_bonus");
                datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                levelLabel.add(datumLabel).expandX().fillX();
                levelBonusLabel = new Label("0%", viewContext.skin);
                levelBonusLabel.setAlignment(Align.right);
                levelLabel.add(levelBonusLabel).right().padLeft(sectionPadding);
            }
            add(levelLabel).expandX().fillX();

            row().padTop(largeSpace);

            // Only one of the two stat sections is built. The other section's label fields keep
            // whatever they held before, or null if that section was never built, so draw touches
            // only the set matching isPhysical.
            if (isPhysical) {
                sectionPadding = viewContext.scaled(5);
                // This local Table shadows the strengthLabel field, so inside this block
                // this.strengthLabel is the value label and strengthLabel is the section table.
                Table strengthLabel = new Table(viewContext.skin);
                {
                    String strengthTitleText = gameContext.scheduler.translations.getString("combat_breakdown_view_strength");
                    Label strengthTitleLabel = new Label(strengthTitleText == null ? "" : strengthTitleText, viewContext.skin);
                    strengthTitleLabel.setColor(OverlayColors.overlayP);
                    strengthLabel.add(strengthTitleLabel).colspan(2).left();
                    strengthLabel.row().padTop(sectionPadding);

                    String datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_character_strength");
                    Label datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    strengthLabel.add(datumLabel).expandX().fillX();
                    int characterStrength1 = characterStrength;
                    this.strengthLabel = new Label(NumberFormatter.formatSignedInt(characterStrength1), viewContext.skin);
                    this.strengthLabel.setAlignment(Align.right);
                    strengthLabel.add(this.strengthLabel).right().padLeft(sectionPadding);
                    strengthLabel.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_strength");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    strengthLabel.add(datumLabel).expandX().fillX();
                    int monsterStrength1 = monsterStrength;
                    monsterStrengthLabel = new Label(NumberFormatter.formatSignedInt(monsterStrength1), viewContext.skin);
                    monsterStrengthLabel.setAlignment(Align.right);
                    strengthLabel.add(monsterStrengthLabel).right().padLeft(sectionPadding);

                    // Shown signed; for example, strength 14 against 17 gives -3.
                    int delta = characterStrength1 - monsterStrength1;
                    strengthLabel.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_strength_delta");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    strengthLabel.add(datumLabel).expandX().fillX();
                    strengthDeltaLabel = new Label(NumberFormatter.formatSignedInt(delta), viewContext.skin);
                    strengthDeltaLabel.setAlignment(Align.right);
                    strengthLabel.add(strengthDeltaLabel).right().padLeft(sectionPadding);

                    // The percent bonus comes from the same stat pair that feeds the damage scale.
                    float bonus = CaveGenerator.levelDifferenceBonusPercent(characterStrength1, monsterStrength1);
                    strengthLabel.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_strength_bonus");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    strengthLabel.add(datumLabel).expandX().fillX();
                    strengthBonusLabel = new Label(NumberFormatter.formatPercentFloat(bonus), viewContext.skin);
                    strengthBonusLabel.setAlignment(Align.right);
                    strengthLabel.add(strengthBonusLabel).right().padLeft(sectionPadding);
                }
                add(strengthLabel).expandX().fillX();

            } else {
                sectionPadding = viewContext.scaled(5);
                // This local Table shadows the intelligenceLabel field, just as the strength
                // section does.
                Table intelligenceLabel = new Table(viewContext.skin);
                {
                    String intelligenceTitleText = gameContext.scheduler.translations.getString("combat_breakdown_view_intelligence");
                    Label intelligenceTitleLabel = new Label(intelligenceTitleText == null ? "" : intelligenceTitleText, viewContext.skin);
                    intelligenceTitleLabel.setColor(OverlayColors.overlayP);
                    intelligenceLabel.add(intelligenceTitleLabel).colspan(2).left();
                    intelligenceLabel.row().padTop(sectionPadding);

                    String datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_character_intelligence");
                    Label datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    intelligenceLabel.add(datumLabel).expandX().fillX();
                    int characterIntelligence1 = characterIntelligence;
                    this.intelligenceLabel = new Label(NumberFormatter.formatSignedInt(characterIntelligence1), viewContext.skin);
                    this.intelligenceLabel.setAlignment(Align.right);
                    intelligenceLabel.add(this.intelligenceLabel).right().padLeft(sectionPadding);
                    intelligenceLabel.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_intelligence");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    intelligenceLabel.add(datumLabel).expandX().fillX();
                    int monsterIntelligence1 = monsterIntelligence;
                    monsterIntelligenceLabel = new Label(NumberFormatter.formatSignedInt(monsterIntelligence1), viewContext.skin);
                    monsterIntelligenceLabel.setAlignment(Align.right);
                    intelligenceLabel.add(monsterIntelligenceLabel).right().padLeft(sectionPadding);

                    int delta = characterIntelligence1 - monsterIntelligence1;
                    intelligenceLabel.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_intelligence_delta");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    intelligenceLabel.add(datumLabel).expandX().fillX();
                    intelligenceDeltaLabel = new Label(NumberFormatter.formatSignedInt(delta), viewContext.skin);
                    intelligenceDeltaLabel.setAlignment(Align.right);
                    intelligenceLabel.add(intelligenceDeltaLabel).right().padLeft(sectionPadding);

                    float bonus = CaveGenerator.levelDifferenceBonusPercent(characterIntelligence1, monsterIntelligence1);
                    intelligenceLabel.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_intelligence_bonus");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    intelligenceLabel.add(datumLabel).expandX().fillX();
                    intelligenceBonusLabel = new Label(NumberFormatter.formatPercentFloat(bonus), viewContext.skin);
                    intelligenceBonusLabel.setAlignment(Align.right);
                    intelligenceLabel.add(intelligenceBonusLabel).right().padLeft(sectionPadding);
                }
                add(intelligenceLabel).expandX().fillX();
            }

            row().padTop(largeSpace);

            {
                sectionPadding = viewContext.scaled(5);
                Table damageTable = new Table(viewContext.skin);
                {
                    String damageTitleText = gameContext.scheduler.translations.getString("combat_breakdown_view_character_damage");
                    Label damageTitleLabel = new Label(damageTitleText == null ? "" : damageTitleText, viewContext.skin);
                    damageTitleLabel.setColor(OverlayColors.overlayP);
                    damageTable.add(damageTitleLabel).colspan(2).left();
                    damageTable.row().padTop(sectionPadding);

                    String datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_damage_item");
                    Label datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    damageTable.add(datumLabel).expandX().fillX();
                    float characterDamage1 = characterDamage;
                    // All three damage figures are formatted as signed floats.
                    damageItemLabel = new Label(NumberFormatter.formatSignedFloat(characterDamage1), viewContext.skin);
                    damageItemLabel.setAlignment(Align.right);
                    damageTable.add(damageItemLabel).right().padLeft(sectionPadding);
                    damageTable.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_average_bonus");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    damageTable.add(datumLabel).expandX().fillX();
                    // averageBonus is assigned only in draw's damage recompute, so this label
                    // shows the field's current value until that runs.
                    float averageBonus1 = averageBonus;
                    averageBonusLabel = new Label(NumberFormatter.formatSignedFloat(averageBonus1), viewContext.skin);
                    averageBonusLabel.setAlignment(Align.right);
                    damageTable.add(averageBonusLabel).right().padLeft(sectionPadding);
                    damageTable.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_damage_after_bonus");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    damageTable.add(datumLabel).expandX().fillX();
                    float damageAfterBonus1 = damageAfterBonus;
                    damageAfterBonusLabel = new Label(NumberFormatter.formatSignedFloat(damageAfterBonus1), viewContext.skin);
                    damageAfterBonusLabel.setAlignment(Align.right);
                    damageTable.add(damageAfterBonusLabel).right().padLeft(sectionPadding);
                }
                add(damageTable).expandX().fillX();
            }

            row().padTop(largeSpace);

            {
                sectionPadding = viewContext.scaled(5);
                Table resilienceTable = new Table(viewContext.skin);
                {
                    String resilienceTitleText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_resilience");
                    Label resilienceTitleLabel = new Label(resilienceTitleText == null ? "" : resilienceTitleText, viewContext.skin);
                    resilienceTitleLabel.setColor(OverlayColors.overlayP);
                    resilienceTable.add(resilienceTitleLabel).colspan(2).left();
                    resilienceTable.row().padTop(sectionPadding);

                    String datumText;
                    Label datumLabel;
                    // Only the resistance figure matching the attack type gets a row; the other
                    // label is not created by this build.
                    if (isPhysical) {
                        datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_armor");
                        datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                        resilienceTable.add(datumLabel).expandX().fillX();
                        int monsterArmor1 = monsterArmor;
                        monsterArmorLabel = new Label(NumberFormatter.formatSignedInt(monsterArmor1), viewContext.skin);
                        monsterArmorLabel.setAlignment(Align.right);
                        resilienceTable.add(monsterArmorLabel).right().padLeft(sectionPadding);
                    } else {
                        datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_resistance");
                        datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                        resilienceTable.add(datumLabel).expandX().fillX();
                        int monsterResistance1 = monsterResistance;
                        monsterResistanceLabel = new Label(NumberFormatter.formatSignedInt(monsterResistance1), viewContext.skin);
                        monsterResistanceLabel.setAlignment(Align.right);
                        resilienceTable.add(monsterResistanceLabel).right().padLeft(sectionPadding);
                    }
                    resilienceTable.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_damage_reduction");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    resilienceTable.add(datumLabel).expandX().fillX();
                    float damageReductionPercent1 = damageReductionPercent;
                    // The reduction percent is formatted from the whole number held in
                    // damageReductionPercent.
                    damageReductionLabel = new Label(NumberFormatter.formatPercentFloat(damageReductionPercent1), viewContext.skin);
                    damageReductionLabel.setAlignment(Align.right);
                    resilienceTable.add(damageReductionLabel).right().padLeft(sectionPadding);
                }
                add(resilienceTable).expandX().fillX();
            }

            row().padTop(largeSpace);

            {
                sectionPadding = viewContext.scaled(5);
                Table bottomTable = new Table(viewContext.skin);
                {
                    String bottomTitleText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_bottom_line");
                    Label bottomItemTitleLabel = new Label(bottomTitleText == null ? "" : bottomTitleText, viewContext.skin);
                    bottomItemTitleLabel.setColor(OverlayColors.overlayP);
                    bottomTable.add(bottomItemTitleLabel).colspan(2).left();
                    bottomTable.row().padTop(sectionPadding);

                    String datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_applied_damage");
                    Label datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    bottomTable.add(datumLabel).expandX().fillX();
                    int appliedDamage1 = appliedDamage;
                    // The bottom-line figures are whole numbers formatted as signed ints.
                    appliedDamageLabel = new Label(NumberFormatter.formatSignedInt(appliedDamage1), viewContext.skin);
                    appliedDamageLabel.setAlignment(Align.right);
                    bottomTable.add(appliedDamageLabel).right().padLeft(sectionPadding);
                    bottomTable.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_monster_health");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    bottomTable.add(datumLabel).expandX().fillX();
                    int monsterHealth1 = monsterHealth;
                    monsterHealthLabel = new Label(NumberFormatter.formatSignedInt(monsterHealth1), viewContext.skin);
                    monsterHealthLabel.setAlignment(Align.right);
                    bottomTable.add(monsterHealthLabel).right().padLeft(sectionPadding);
                    bottomTable.row().padTop(sectionPadding);

                    datumText = gameContext.scheduler.translations.getString("combat_breakdown_view_hits_per_kill");
                    datumLabel = new Label(datumText == null ? "" : datumText, viewContext.skin);
                    bottomTable.add(datumLabel).expandX().fillX();
                    int hitsPerKill1 = hitsPerKill;
                    hitsPerKillLabel = new Label(NumberFormatter.formatSignedInt(hitsPerKill1), viewContext.skin);
                    hitsPerKillLabel.setAlignment(Align.right);
                    bottomTable.add(hitsPerKillLabel).right().padLeft(sectionPadding);
                }
                add(bottomTable).expandX().fillX();
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The type here is read from the attack's element.
        isPhysical = gameContext.levelBuilder.getHero().getAttack().getElement() == Element.PHYSICAL;
        if (cachedPhysical != isPhysical) {
            // Attack type switched: the sections differ, so rebuild the whole view
            cachedPhysical = isPhysical;
            // Removing the old rows first keeps buildContent from stacking a second layout under
            // the first.
            clearChildren();
            buildContent();
            // The rebuilt rows hold the previous type's values, so the next frame recomputes them.
            cachedDamageLevel = Integer.MIN_VALUE;
        } else {
            // Update path: the layout already matches the attack type, so only values are compared
            // and rewritten.
            Creature heroCharacter = gameContext.levelBuilder.getHero();
            int characterLevel = heroCharacter.health.level;
            // Hero level minus the chosen monster level; for example, hero 7 against monster 5
            // gives 2.
            int levelDelta = characterLevel - monsterLevel;
            GameContext gameContext2 = gameContext;
            int particleLevel = gameContext2.particleSystem.levelBonus;
            // The effective level comes from SaveUtils applied to monsterLevel, not from the
            // hero's level as in the constructor.
            int effectiveLevel = SaveUtils.getLevelWithBonus(gameContext2, monsterLevel);
            BattleState battleState = heroCharacter.getBattleState();
            // The counters are read between finish and begin, and the finally block makes begin
            // run even if an evaluation throws.
            battleState.finish();
            int characterStrength, characterIntelligence;

            try {
                characterStrength = battleState.initCounter().evaluate(gameContext);
                characterIntelligence = battleState.rangeCounter().evaluate(gameContext);
            } finally {
                battleState.begin();
            }

            // Monster stats use the same base-10 formulas as the constructor, now at the effective
            // level of the chosen monster.
            int monsterStrength1 = 10 + StatGrowth.getDefenseGrowth(effectiveLevel);
            int strengthDelta = characterStrength - monsterStrength1;
            int monsterIntelligence1 = 10 + StatGrowth.getDamageGrowth(effectiveLevel);
            int intelligenceDelta = characterIntelligence - monsterIntelligence1;

            if (cachedPhysical != isPhysical) {
                cachedPhysical = isPhysical;
                String labelText;
                if (isPhysical) {
                    labelText = gameContext.scheduler.translations.getString("combat_breakdown_view_physical_attack");
                    if (labelText == null) {
                        labelText = "";
                    }
                } else {
                    labelText = gameContext.scheduler.translations.getString("combat_breakdown_view_magical_attack");
                    if (labelText == null) {
                        labelText = "";
                    }
                }
                attackTypeLabel.setText(labelText);
            }

            // The change flags are captured before the blocks below overwrite the caches.
            // Computing them afterwards would compare each cache with the value just stored and
            // always yield false.
            boolean particleLevelDifferent = cachedAttackLevel != particleLevel;
            boolean levelDifferenceDifferent = (cachedCharacterLevel != characterLevel) || (cachedMonsterLevel != monsterLevel);
            boolean strengthOrIntelligenceDifferent = isPhysical ? (this.characterStrength != characterStrength) : (this.characterIntelligence != characterIntelligence);
            // This is also true right after a rebuild, because the rebuild leaves
            // Integer.MIN_VALUE here.
            boolean damageLevelDifferent = cachedDamageLevel != effectiveLevel;
            if (damageLevelDifferent) {
                cachedDamageLevel = effectiveLevel;
            }

            {
                if (cachedAttackLevel != particleLevel) {
                    cachedAttackLevel = particleLevel;
                }

                // Both the heading and the level row show the monster level, so both are rewritten
                // together.
                if (cachedMonsterLevel != monsterLevel) {
                    cachedMonsterLevel = monsterLevel;
                    versusMonsterLevelLabel.setText(gameContext.scheduler.formatInt("combat_breakdown_view_vs_monster_level", monsterLevel));
                    monsterLevelLabel.setText(Integer.toString(cachedMonsterLevel));
                }

                if (cachedCharacterLevel != characterLevel) {
                    cachedCharacterLevel = characterLevel;
                    characterLevelLabel.setText(Integer.toString(characterLevel));
                }

                // The bonus is the narrow level scale as a percent change; for example, a scale of
                // 1.15 gives 100 * 1.15 - 100 = 15.
                if (cachedLevelDelta != levelDelta) {
                    cachedLevelDelta = levelDelta;
                    levelDeltaLabel.setText(Integer.toString(levelDelta));

                    float levelBonusPercent = 100 * CaveGenerator.levelDifferenceScaleNarrow(characterLevel, effectiveLevel) - 100;
                    levelBonusLabel.setText(NumberFormatter.formatPercentFloat(levelBonusPercent));
                }

                // Only the section for the active type is in the layout, so only its labels are
                // refreshed.
                if (isPhysical) {
                    if (this.characterStrength != characterStrength) {
                        this.characterStrength = characterStrength;
                        strengthLabel.setText(Integer.toString(characterStrength));
                    }

                    if (monsterStrength != monsterStrength1) {
                        monsterStrength = monsterStrength1;
                        monsterStrengthLabel.setText(NumberFormatter.formatSignedInt(monsterStrength1));
                    }

                    // The bonus percent depends on the same pair as the delta, so it is recomputed
                    // only when the delta moves.
                    if (cachedStrengthDelta != strengthDelta) {
                        cachedStrengthDelta = strengthDelta;
                        strengthDeltaLabel.setText(NumberFormatter.formatSignedInt(strengthDelta));

                        float bonusPercent = CaveGenerator.levelDifferenceBonusPercent(characterStrength, monsterStrength1);
                        strengthBonusLabel.setText(NumberFormatter.formatPercentFloat(bonusPercent));
                    }
                } else {
                    if (this.characterIntelligence != characterIntelligence) {
                        this.characterIntelligence = characterIntelligence;
                        intelligenceLabel.setText(Integer.toString(characterIntelligence));
                    }

                    if (monsterIntelligence != monsterIntelligence1) {
                        monsterIntelligence = monsterIntelligence1;
                        monsterIntelligenceLabel.setText(NumberFormatter.formatSignedInt(monsterIntelligence1));
                    }

                    if (cachedIntelligenceDelta != intelligenceDelta) {
                        cachedIntelligenceDelta = intelligenceDelta;
                        intelligenceDeltaLabel.setText(NumberFormatter.formatSignedInt(intelligenceDelta));

                        float bonusPercent = CaveGenerator.levelDifferenceBonusPercent(characterIntelligence, monsterIntelligence1);
                        intelligenceBonusLabel.setText(NumberFormatter.formatPercentFloat(bonusPercent));
                    }
                }

                // The cache is updated unconditionally, after the comparison result is saved in
                // skillPowerDifferent.
                int characterSkillPower = gameContext.levelBuilder.getHero().getAttack().getModifier();
                boolean skillPowerDifferent = cachedAttackModifier != characterSkillPower;
                cachedAttackModifier = characterSkillPower;

                // If any of the five inputs changed, the whole chain from damage to hits per kill
                // is rerun; otherwise those labels keep their last values.
                boolean damageChanged = levelDifferenceDifferent || damageLevelDifferent || strengthOrIntelligenceDifferent || skillPowerDifferent || particleLevelDifferent;
                if (damageChanged) {
                    // The stat scale uses strength for physical attacks and intelligence for the
                    // others, each against the monster's matching stat.
                    float totalLevelScale = CaveGenerator.levelDifferenceScaleNarrow(characterLevel, effectiveLevel);
                    float strengthOrIntelligenceScale = isPhysical ?
                            CaveGenerator.levelDifferenceScale(characterStrength, monsterStrength1) :
                            CaveGenerator.levelDifferenceScale(characterIntelligence, monsterIntelligence1);

                    // Damage
                    {
                        if (isPhysical) {
                            // The physical path refreshes armor and uses calculateMagicDamage; the
                            // other path refreshes resistance and uses calculateAttackDamage.
                            monsterArmor = CaveGenerator.averageRoll2(effectiveLevel, 4);
                            characterDamage = CaveGenerator.calculateMagicDamage(gameContext, heroCharacter, characterSkillPower, false);
                            // The mean of the two scales as a percent change; for example, scales
                            // 1.2 and 1.0 give 100 * 2.2 / 2 - 100 = 10.
                            averageBonus = 100 * (totalLevelScale + strengthOrIntelligenceScale) / 2 - 100;
                            damageAfterBonus = CaveGenerator.averageScaled(characterDamage, totalLevelScale, strengthOrIntelligenceScale);

                            damageItemLabel.setText(NumberFormatter.formatSignedFloat(characterDamage));
                            averageBonusLabel.setText(NumberFormatter.formatPercentFloat(averageBonus));
                            damageAfterBonusLabel.setText(NumberFormatter.formatSignedFloat(damageAfterBonus));
                        } else {
                            monsterResistance = CaveGenerator.averageRoll(effectiveLevel, 4);
                            characterDamage = CaveGenerator.calculateAttackDamage(gameContext, heroCharacter, characterSkillPower, false);
                            averageBonus = 100 * (totalLevelScale + strengthOrIntelligenceScale) / 2 - 100;
                            damageAfterBonus = CaveGenerator.averageScaled(characterDamage, totalLevelScale, strengthOrIntelligenceScale);

                            damageItemLabel.setText(NumberFormatter.formatSignedFloat(characterDamage));
                            averageBonusLabel.setText(NumberFormatter.formatPercentFloat(averageBonus));
                            damageAfterBonusLabel.setText(NumberFormatter.formatSignedFloat(damageAfterBonus));
                        }
                    }

                    float resist;

                    // Resilience
                    {
                        if (isPhysical) {
                            // Only the label for the active type exists in the current layout, so
                            // only that one is written.
                            monsterArmorLabel.setText(NumberFormatter.formatSignedInt(monsterArmor));
                        } else {
                            monsterResistanceLabel.setText(NumberFormatter.formatSignedInt(monsterResistance));
                        }

                        // The same share formula is applied against armor or resistance, whichever
                        // matches the attack type.
                        int monsterResistanceOrArmor = isPhysical ? monsterArmor : monsterResistance;
                        resist = CaveGenerator.computeShare(damageAfterBonus, monsterResistanceOrArmor);
                        damageReductionPercent = 100 - (int) Math.ceil(100 * resist);
                        damageReductionLabel.setText(NumberFormatter.formatPercentFloat(damageReductionPercent));
                    }

                    // Bottom Line
                    {
                        appliedDamage = (int) Math.ceil(damageAfterBonus * resist);
                        appliedDamageLabel.setText(NumberFormatter.formatSignedInt(appliedDamage));

                        // Health depends only on the effective level, passed through the
                        // scaled-cost formula.
                        monsterHealth = SaveUtils.getScaledCost(4 + StatGrowth.getXpGrowth(effectiveLevel));
                        // Zero damage per hit reports 0 hits; dividing by a zero float would give
                        // Infinity, and casting that to int yields Integer.MAX_VALUE.
                        if (appliedDamage == 0) {
                            hitsPerKill = 0;
                        } else {
                            hitsPerKill = (int) Math.ceil((float) monsterHealth / (float) appliedDamage);
                        }

                        monsterHealthLabel.setText(NumberFormatter.formatSignedInt(monsterHealth));
                        hitsPerKillLabel.setText(NumberFormatter.formatSignedInt(hitsPerKill));
                    }
                }
                // Checked again every frame in this branch, since monsterLevel can differ from one
                // frame to the next.
                decreaseLevelButton.setDisabled(cachedMonsterLevel <= 1);
            }
        }

        // Drawn last, so this frame already shows the refreshed labels or the rebuilt layout.
        super.draw(batch, parentAlpha);
    }
}
