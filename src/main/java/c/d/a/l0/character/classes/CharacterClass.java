/*
 * Holds the fixed definition of a character class: identity, sprite names, localization keys, base
 * stats, growth model, equipment slot arrays, skill tree, level cap and optional attack and
 * overlay objects. Every field is final and set once by the constructor, and getLocalizedName
 * turns the name key into display text through the game context.
 */
package c.d.a.l0.character.classes;

import app.character.weapon.AttackAction;
import app.character.weapon.OverlayFactory;
import app.character.weapon.SpriteOverlayFactory;
import app.item.loot.ItemType2;
import app.skill.SkillTreeFactory;
import app.unit.score.BaseScore;
import c.d.a.l0.character.CharacterType;
import game.core.GameContext;

public class CharacterClass {
    public final String classId;
    public final CharacterType characterType;
    public final String iconSpriteName;
    public final String actionSpriteName;
    public final String nameKey;
    public final String descriptionKey;
    public final String longDescriptionKey;
    public final CharacterStats stats;
    public final BaseScore growthModel;
    public final ItemType2[] equipmentSlots;
    public final ItemType2[] mainHandSlots;
    public final ItemType2[] offHandSlots;
    public final ItemType2 primaryWeaponType;
    public final SkillTreeFactory spriteBehavior;
    /**
     * May be null; several classes in CharacterClasses pass null here, as they do for
     * startingItems.
     */
    public final AttackAction actionHandler;
    public final SpriteOverlayFactory startingItems;
    public final OverlayFactory levelUpRules;
    public final int maxLevel;


    /**
     * Arguments are positional and their order differs from the field order: the unused boolean
     * and maxLevel come before actionHandler, startingItems and levelUpRules, so inserting a
     * parameter shifts every later one. The boolean is not stored, and the slot arrays are kept by
     * reference, so changing one changes the class.
     */
    public CharacterClass(String classId,
                          CharacterType characterType,
                          String iconSpriteName,
                          String actionSpriteName,
                          String nameKey,
                          String descriptionKey,
                          String longDescriptionKey,
                          CharacterStats stats,
                          BaseScore growthModel,
                          ItemType2[] equipmentSlots,
                          ItemType2[] mainHandSlots,
                          ItemType2[] offHandSlots,
                          ItemType2 primaryWeaponType,
                          SkillTreeFactory spriteBehavior,
                          boolean unused,
                          int maxLevel,
                          AttackAction actionHandler,
                          SpriteOverlayFactory startingItems,
                          OverlayFactory levelUpRules) {
        this.classId = classId;
        this.characterType = characterType;
        this.iconSpriteName = iconSpriteName;
        this.actionSpriteName = actionSpriteName;
        this.nameKey = nameKey;
        this.descriptionKey = descriptionKey;
        this.longDescriptionKey = longDescriptionKey;
        this.stats = stats;
        this.growthModel = growthModel;
        this.equipmentSlots = equipmentSlots;
        this.mainHandSlots = mainHandSlots;
        this.offHandSlots = offHandSlots;
        this.primaryWeaponType = primaryWeaponType;
        this.spriteBehavior = spriteBehavior;
        this.maxLevel = maxLevel;
        this.actionHandler = actionHandler;
        this.startingItems = startingItems;
        this.levelUpRules = levelUpRules;
    }

    /**
     * Looks up nameKey through the scheduler's localize; the description keys are not resolved
     * here.
     */
    public String getLocalizedName(GameContext gameContext) {
        return gameContext.scheduler.localize(nameKey);
    }
}
