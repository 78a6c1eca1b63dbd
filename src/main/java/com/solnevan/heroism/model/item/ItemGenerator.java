/*
 * Builds random items for the party. Each public entry point picks an item type, a level and a
 * rarity for its source (monster, boss, chest, rack, shop or quest), then passes them to the
 * private generateItem. That method rolls gold, protection, resistance, damage, cool-down and
 * bonuses, and for weapons builds the Attack through createAttack. Rarity comes from one uniform
 * roll scaled by a per-source multiplier and compared against ItemRarity's level-banded thresholds
 * from the highest rarity down, so a smaller multiplier yields rarer items. Drop sources also
 * check a luck-scaled copy of the same roll and may show a lucky-drop text. The class keeps no
 * mutable state of its own.
 */
package com.solnevan.heroism.model.item;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.logic.LuckLogic;
import com.solnevan.heroism.model.action.AttackActionCreator;
import com.solnevan.heroism.model.action.AttackActionCreators;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.attack.DamageAttackPart;
import com.solnevan.heroism.model.attack.DamageType;
import com.solnevan.heroism.model.attack.MagicalDamageAttackPart;
import com.solnevan.heroism.model.attack.PhysicalDamageAttackPart;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.effect.EffectCreators;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreator;
import com.solnevan.heroism.model.effect.positionController.EffectPositionControllerCreators;
import com.solnevan.heroism.model.item.bonus.ItemBonus;
import com.solnevan.heroism.model.item.bonus.ItemBonusCreator;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generator for random items.
 */
public class ItemGenerator {

    /**
     * Used twice: as the 15 % chance in getItemLevel of dropping one level, and in
     * generateItemForShop as the rarity multiplier, where it shrinks the roll to [0, 0.15); a
     * level-5 shop item is then RARE two times in three and otherwise UNCOMMON, never COMMON.
     */
    private static final double LOWER_LEVEL_CHANCE = 0.15;
    /**
     * Base 10 % chance in getItemLevel of one extra level, and also the boss rarity multiplier: a
     * roll in [0, 0.1) always beats RARE's 0.1 threshold at levels up to 5, so bosses there always
     * drop RARE items.
     */
    private static final double HIGHER_LEVEL_CHANCE = 0.10;

    /**
     * Columns are rarity, value multiplier (scales protection, resistance and weapon damage), gold
     * multiplier and effect probability; getRaritySettings searches this array by rarity and falls
     * back to the first row, so COMMON must stay at index 0.
     */
    private static final ItemRaritySettings[] RARITY_SETTINGS = {
            new ItemRaritySettings(ItemRarity.COMMON,       1.0,  1.0, 0.00),
            new ItemRaritySettings(ItemRarity.UNCOMMON,     1.5,  4.0, 0.50),
            new ItemRaritySettings(ItemRarity.RARE,         2.0,  8.0, 0.75),
            new ItemRaritySettings(ItemRarity.HISTORIC,     2.5, 12.0, 0.90),
            new ItemRaritySettings(ItemRarity.ANCIENT,      3.0, 16.0, 0.99),
    };

    /**
     * Uses the drop gold balance setting; shop items go through the private overload with the shop
     * setting instead.
     */
    public static Item generateItem(State state, int level, ItemType itemType, ItemRarity itemRarity) {
        return generateItem(state, level, itemType, itemRarity, BalanceSettings.DROP_ITEM_GOLD);
    }

    /**
     * The cool-down must be rolled before gold, since a weapon's gold value is scaled by how far
     * its rolled cool-down strays from the type's base.
     */
    private static Item generateItem(State state, int level, ItemType itemType, ItemRarity itemRarity,
                                     BalanceSetting itemGoldBalanceSetting) {
        // The description is chosen first because the sprite is drawn at random from that
        // description's sprite names.
        ItemDescription itemDescription = ItemDescriptions.getRandomDescription(itemType);
        Sprite itemSprite = state.sprites.getSprite(itemDescription.getRandomSpriteName());

        ItemRaritySettings itemRaritySettings = getRaritySettings(itemRarity);
        double itemRarityValueMultiplier = itemRaritySettings.getItemValueMultiplier();
        double itemRarityGoldMultiplier = itemRaritySettings.getItemGoldMultiplier();

        // Cool-down affects the item's gold value: greater cool-down
        // means lower gold value, and smaller cool-down means higher gold value
        int coolDown;
        // Example: a weapon type with base cool-down 3 rolled to 4 gets multiplier 0.85, and
        // rolled to 1 gets 1.3; non-weapons keep 1.0 and a cool-down of 0.
        double itemCoolDownGoldMultiplier;
        if (itemType.isWeapon()) {
            coolDown = getAttackCoolDownTurns(itemType);
            itemCoolDownGoldMultiplier = calculateCoolDownMultiplier(itemType, coolDown);
        } else {
            coolDown = 0;
            itemCoolDownGoldMultiplier = 1.0;
        }

        // The rarity bonus (0 for COMMON and UNCOMMON, then 1, 2 and 3 for RARE, HISTORIC and
        // ANCIENT) lifts the level used for gold and stat rolls; the bonuses and the level stored
        // in the Item still use the unboosted level.
        int itemLevel = level + itemRarity.getItemLevelBonus();

        // The two multipliers combine, e.g. a RARE weapon whose cool-down rolled one turn above
        // base passes 0.85 × 8.0 = 6.8 as the multiplier.
        int itemGold = Calc.calculateRandomizedValueForLevel(itemLevel, itemGoldBalanceSetting,
                itemCoolDownGoldMultiplier * itemRarityGoldMultiplier);

        List<ItemBonus> itemBonuses = ItemBonusCreator.getItemBonuses(level, itemType, itemRarity);

        // Armor and magic armor are checked separately, so a type can get protection, resistance,
        // both or neither; each is scaled by the rarity value multiplier (2.0 for RARE).
        int itemProtection = itemType.isArmor()
                ? Calc.calculateRandomizedItemValueForLevel(itemLevel, BalanceSettings.ITEM_ARMOR,
                                                            itemRarityValueMultiplier)
                : 0;
        int itemResistance = itemType.isMagicArmor()
                ? Calc.calculateRandomizedItemValueForLevel(itemLevel, BalanceSettings.ITEM_RESISTANCE,
                                                            itemRarityValueMultiplier)
                : 0;
        int itemDamage = 0;
        DamageType itemDamageType = null;
        Attack itemAttack = null;
        if (itemType.isWeapon()) {
            // Damage uses the rarity value multiplier times the type's weapon damage multiplier,
            // e.g. 1.5 × 0.8 = 1.2 for an UNCOMMON weapon with a 0.8 type multiplier; the attack
            // built from it may be null (see createAttack).
            itemDamage = Calc.calculateRandomizedItemValueForLevel(itemLevel, BalanceSettings.ITEM_DAMAGE,
                                                                   itemRarityValueMultiplier *
                                                                   itemType.getWeaponDamageMultiplier());
            itemDamageType = selectDamageType(itemType);
            itemAttack = createAttack(itemType, itemDescription, itemSprite, itemDamage, itemDamageType, coolDown,
                                      itemBonuses);
        }

        return new Item(itemDescription, itemRarity, itemType, itemBonuses, itemAttack, itemSprite, level,
                itemProtection, itemResistance, itemDamage, itemDamageType, itemGold);
    }

    /**
     * Returns 1.0 for an unchanged cool-down, loses 0.15 per turn slower down to a floor of 0.3,
     * and gains 0.15 per turn faster with no cap; e.g. base 5 rolled to 3 gives 1.3.
     */
    private static double calculateCoolDownMultiplier(ItemType itemType, int itemCoolDown) {
        int itemTypeBaseCoolDown = itemType.getAttackCoolDownTurns();

        if (itemTypeBaseCoolDown == itemCoolDown) {
            return 1.0;
        }

        double modifier;
        double coolDownDifference;
        if (itemTypeBaseCoolDown < itemCoolDown) {
            coolDownDifference = itemCoolDown - itemTypeBaseCoolDown;
            modifier = 1 - 0.15 * coolDownDifference;
            // The floor is reached at five or more turns slower, where 1 − 0.75 = 0.25 is raised
            // to 0.3.
            return Math.max(0.3, modifier);
        } else {
            coolDownDifference = itemTypeBaseCoolDown - itemCoolDown;
            modifier = 1 + 0.15 * coolDownDifference;
            return modifier;
        }
    }

    /**
     * Shop items use the level passed in and the shop gold setting; see LOWER_LEVEL_CHANCE for how
     * the 0.15 multiplier shapes rarity.
     */
    public static Item generateItemForShop(State state, ItemType itemType, int level) {
        double rarityProbability = LOWER_LEVEL_CHANCE;
        ItemRarity itemRarity = getItemRarity(rarityProbability, level);
        return generateItem(state, level, itemType, itemRarity, BalanceSettings.SHOP_ITEM_GOLD);
    }

    public static Item generateItemForQuestReward(State state, ItemType itemType, int level) {
        ItemRarity itemRarity;
        // The multiplier is the mean of RARE's and HISTORIC's thresholds at this level, e.g. (0.12
        // + 0.01) / 2 = 0.065 at levels 6–10, so the roll lies in [0, 0.065): HISTORIC below 0.01,
        // otherwise RARE.
        double rarityProbability = (ItemRarity.RARE.getRarityProbabilityFraction(level)
                + ItemRarity.HISTORIC.getRarityProbabilityFraction(level)) / 2;
        // Rerolls until the result is not COMMON; with the thresholds in ItemRarity, this
        // multiplier already beats RARE's threshold in every level band, so the first pass ends
        // the loop.
        do {
            itemRarity = getItemRarity(rarityProbability, level);
        } while (itemRarity == ItemRarity.COMMON);
        return generateItem(state, level, itemType, itemRarity, BalanceSettings.DROP_ITEM_GOLD);
    }

    /**
     * Draws the type from a random party member's class item types, so drops fit someone in the
     * party; with the full 1.0 multiplier at levels up to 5 the odds before luck are RARE 10 %,
     * UNCOMMON 10 % and COMMON 80 %.
     */
    public static Item generateItemFromMonster(State state, Vector2 spawnPosition) {
        GameCharacter partyMember = selectRandomPartyMember(state);

        ItemType[] itemTypes = partyMember.getCharacterClassDescription().getItemTypes();
        ItemType itemType = itemTypes[Rand.randomInt(itemTypes.length)];

        double extraLevelChance = 0.0;
        double rarityProbability = 1.0;
        // The luck multiplier scales the lucky roll; it only changes the outcome when it is below
        // the normal multiplier, because the lucky roll must beat a threshold that the normal roll
        // missed.
        double luckyRarityProbability = LuckLogic.getLuckyItemRarityMultiplier(partyMember);
        int itemLevel = getItemLevel(partyMember.getCharacterLevel(), extraLevelChance);

        ItemRarity itemRarity = getItemRarityWithLuckInfo(state, partyMember,
                rarityProbability, luckyRarityProbability, spawnPosition, itemLevel);

        return generateItem(state, itemLevel, itemType, itemRarity);
    }

    public static Item generateItemFromBossMonster(State state, Vector2 spawnPosition) {
        GameCharacter partyMember = selectRandomPartyMember(state);

        ItemType[] itemTypes = partyMember.getCharacterClassDescription().getItemTypes();
        ItemType itemType = itemTypes[Rand.randomInt(itemTypes.length)];

        double extraLevelChance = 0.0;
        double rarityProbability = HIGHER_LEVEL_CHANCE;
        // Both rolls are scaled by 0.1, so luck shrinks the boss roll in the same proportion as
        // the monster roll.
        double luckyRarityProbability = HIGHER_LEVEL_CHANCE * LuckLogic.getLuckyItemRarityMultiplier(partyMember);
        int itemLevel = getItemLevel(partyMember.getCharacterLevel(), extraLevelChance);

        ItemRarity itemRarity = getItemRarityWithLuckInfo(state, partyMember,
                rarityProbability, luckyRarityProbability, spawnPosition, itemLevel);

        return generateItem(state, itemLevel, itemType, itemRarity);
    }

    /**
     * Requires at least one permanent party member; with exactly one, the random index is skipped.
     */
    private static GameCharacter selectRandomPartyMember(State state) {
        List<GameCharacter> partyMembers = state.party.getPermanentPartyMembers();

        return partyMembers.size() == 1 ?
                partyMembers.get(0) :
                partyMembers.get(Rand.randomInt(partyMembers.size()));
    }

    /**
     * Picks the weapon rack or armor rack list with even odds and returns null if that list is
     * empty, without trying the other list; the multiplier is COMMON's threshold at the character
     * level, e.g. 0.7 at level 3, giving rolls in [0, 0.7): RARE one time in seven, UNCOMMON one
     * in seven, else COMMON.
     */
    public static Item generateItemFromChest(State state, Vector2 position) {
        GameCharacter partyMember = selectRandomPartyMember(state);
        int characterLevel = partyMember.getCharacterLevel();

        ItemType itemType = null;
        if (Math.random() < 0.5) {
            ItemType[] weaponRackItemTypes = partyMember.getCharacterClassDescription().getWeaponRackItemTypes();
            if (weaponRackItemTypes.length > 0) {
                itemType = weaponRackItemTypes[Rand.randomInt(weaponRackItemTypes.length)];
            }
        } else {
            ItemType[] armorRackItemTypes = partyMember.getCharacterClassDescription().getArmorRackItemTypes();
            if (armorRackItemTypes.length > 0) {
                itemType = armorRackItemTypes[Rand.randomInt(armorRackItemTypes.length)];
            }
        }

        if (itemType == null) {
            return null;
        }

        double rarityProbability = ItemRarity.COMMON.getRarityProbabilityFraction(characterLevel);

        return generateItemFromRack(state, partyMember, itemType, characterLevel, rarityProbability, position);
    }

    /**
     * Weapon and armor racks use the unscaled 1.0 multiplier and return null when the member's
     * class has no types for that rack.
     */
    public static Item generateItemFromWeaponRack(State state, Vector2 position) {
        GameCharacter partyMember = selectRandomPartyMember(state);
        int characterLevel = partyMember.getCharacterLevel();

        ItemType[] weaponRackItemTypes = partyMember.getCharacterClassDescription().getWeaponRackItemTypes();
        ItemType itemType = weaponRackItemTypes.length > 0
                ? weaponRackItemTypes[Rand.randomInt(weaponRackItemTypes.length)]
                : null;

        if (itemType == null) {
            return null;
        }

        double rarityProbability = 1.0;

        return generateItemFromRack(state, partyMember, itemType, characterLevel, rarityProbability, position);
    }

    public static Item generateItemFromArmorRack(State state, Vector2 position) {
        GameCharacter partyMember = selectRandomPartyMember(state);
        int characterLevel = partyMember.getCharacterLevel();

        ItemType[] armorRackItemTypes = partyMember.getCharacterClassDescription().getArmorRackItemTypes();
        ItemType itemType = armorRackItemTypes.length > 0
                ? armorRackItemTypes[Rand.randomInt(armorRackItemTypes.length)]
                : null;

        if (itemType == null) {
            return null;
        }

        double rarityProbability = 1.0;

        return generateItemFromRack(state, partyMember, itemType, characterLevel, rarityProbability, position);
    }

    /**
     * Shared tail of the chest and rack paths: luck scales the given multiplier, the item level is
     * rolled from the character level with no extra chance, and rarity is rolled against that item
     * level.
     */
    private static Item generateItemFromRack(State state, GameCharacter partyMember,
                                             ItemType itemType, int characterLevel, double rarityProbability, Vector2 position) {
        double extraLevelChance = 0.0;
        double luckyRarityProbability = rarityProbability * LuckLogic.getLuckyItemRarityMultiplier(partyMember);
        int itemLevel = getItemLevel(characterLevel, extraLevelChance);

        ItemRarity itemRarity = getItemRarityWithLuckInfo(state, partyMember,
                rarityProbability, luckyRarityProbability, position, itemLevel);

        return generateItem(state, itemLevel, itemType, itemRarity);
    }

    /**
     * No attack type means no damage type; SPELL types get a random magic damage type, and every
     * other attack type is physical.
     */
    private static DamageType selectDamageType(ItemType itemType) {
        AttackType attackType = itemType.getAttackType();
        if (attackType == null) {
            return null;
        }
        if (attackType == AttackType.SPELL) {
            return DamageType.getRandomMagicDamageType();
        }
        return DamageType.PHYSICAL;
    }

    /**
     * Creates an attack based on provided parameters.
     * @param itemType item type
     * @param itemDescription item description
     * @param itemSprite item sprite
     * @param itemDamage item damage
     * @param itemDamageType damage type
     * @param coolDown attack cool-down
     * @param itemBonuses item bonuses
     * @return created attack or {@code null}
     */
    public static Attack createAttack(ItemType itemType, ItemDescription itemDescription, Sprite itemSprite,
                                      int itemDamage, DamageType itemDamageType, int coolDown, List<ItemBonus> itemBonuses) {
        // Returns null without logging for types with no attack or for descriptions with no
        // positive range, so generateItem then builds an Item with a null attack.
        AttackType attackType = itemType.getAttackType();
        if (attackType == null) {
            return null;
        }

        int attackRange = itemDescription.getAttackRange();
        if (attackRange <= 0) {
            return null;
        }

        DamageAttackPart baseDamageAttackPart;
        if (attackType == AttackType.SPELL) {
            // A spell needs the magic damage type that selectDamageType supplies; a null one is
            // logged and yields no attack.
            if (itemDamageType == null) {
                Log.error("ItemGenerator.createAttack() null damage type for spell attack type.");
                return null;
            }
            baseDamageAttackPart = createRandomMagicDamageAttackPart(itemDamageType, itemDamage);
        } else {
            // Physical hits always use the blood splatter effect; only RANGED attacks get the red
            // arrow travel effect, and other physical attacks travel with none.
            baseDamageAttackPart = new PhysicalDamageAttackPart(itemDamage, EffectCreators.DAMAGE_EFFECT_BLOOD_SPLATTER,
                                               attackType == AttackType.RANGED
                                                   ? TravelEffectCreators.RED_ARROW_TRAVEL_EFFECT
                                                   : null);
        }

        // Defaults to the normal projectile; any fast-travel bonus switches it, whether or not
        // that bonus also adds an attack part.
        EffectPositionControllerCreator effectPositionControllerCreator = EffectPositionControllerCreators.DEFAULT_PROJECTILE;
        List attackParts;
        // Check item bonus effects
        if (itemBonuses != null && !itemBonuses.isEmpty()) {
            // The first pass counts attack bonuses to size the list exactly and spots fast-travel
            // bonuses; the second pass copies their attack parts, so the base damage part is
            // always first, followed by bonus parts in bonus order.
            int attackPartCount = 0;
            int size = itemBonuses.size();
            for (int i = 0; i < size; i++) {
                ItemBonus itemBonus = itemBonuses.get(i);
                if (itemBonus.isAttackBonus()) {
                    attackPartCount++;
                }
                if (itemBonus.isFastTravelEffect()) {
                    effectPositionControllerCreator = EffectPositionControllerCreators.FAST_PROJECTILE;
                }
            }

            // Collections.singletonList gives an immutable list here, unlike the ArrayList built
            // when attack bonuses exist.
            if (attackPartCount == 0) {
                attackParts = Collections.singletonList(baseDamageAttackPart);
            } else {
                attackParts = new ArrayList<>(attackPartCount + 1);
                attackParts.add(baseDamageAttackPart);

                for (int i = 0; i < size; i++) {
                    ItemBonus itemBonus = itemBonuses.get(i);
                    if (itemBonus.isAttackBonus()) {
                        attackParts.add(itemBonus.getAttackPart());
                    }
                }
            }
        } else {
            attackParts = Collections.singletonList(baseDamageAttackPart);
        }

        // SPELL uses the damage spell action, RANGED the ranged action, and every other attack
        // type falls through to melee.
        AttackActionCreator attackActionCreator = attackType == AttackType.SPELL
                ? AttackActionCreators.DAMAGE_SPELL_ATTACK_ACTION_CREATOR
                : attackType == AttackType.RANGED
                ? AttackActionCreators.RANGED_ATTACK_ACTION_CREATOR
                : AttackActionCreators.MELEE_ATTACK_ACTION_CREATOR;

        return new Attack(attackRange, coolDown, itemSprite, attackParts, effectPositionControllerCreator,
                          attackActionCreator);
    }

    /**
     * Maps the already chosen damage type to its hit and travel effects: SHOCK, POISON and ICE
     * have their own pair, and any other type gets the orange sparkle and fire travel effect.
     */
    private static MagicalDamageAttackPart createRandomMagicDamageAttackPart(DamageType damageType, int itemDamage) {
        switch (damageType) {
            case SHOCK:
                return new MagicalDamageAttackPart(itemDamage, damageType, EffectCreators.EFFECT_SPARKLE_GOLD,
                                                   TravelEffectCreators.LIGHTNING_PROJECTILE_TRAVEL_EFFECT);
            case POISON:
                return new MagicalDamageAttackPart(itemDamage, damageType, EffectCreators.EFFECT_GREEN_SKULL,
                                                   TravelEffectCreators.GREEN_SKULL);
            case ICE:
                return new MagicalDamageAttackPart(itemDamage, damageType, EffectCreators.EFFECT_SPARKLE_BLUE,
                                                   TravelEffectCreators.ICE_PROJECTILE_TRAVEL_EFFECT);
            default:
                return new MagicalDamageAttackPart(itemDamage, damageType, EffectCreators.EFFECT_SPARKLE_ORANGE,
                                                   TravelEffectCreators.FIRE_DAMAGE_TRAVEL_EFFECT);
        }
    }

    /**
     * For a roll of 0–99: 0–1 (2 %) is two turns faster, 2–9 (8 %) one faster, 10–11 (2 %) two
     * slower, 12–19 (8 %) one slower, and 20–99 (80 %) keeps the type's base; results stay within
     * 1 to 9, e.g. base 2 moved by −2 gives 1.
     */
    private static int getAttackCoolDownTurns(ItemType itemType) {
        int coolDown = itemType.getAttackCoolDownTurns();

        int binVal = Rand.randomInt(100);

        if (binVal < 2) {
            coolDown = Math.max(1, coolDown - 2);
        } else if (binVal < 10) {
            coolDown = Math.max(1, coolDown - 1);
        } else if (binVal < 12) {
            coolDown = Math.min(9, coolDown + 2);
        } else if (binVal < 20) {
            coolDown = Math.min(9, coolDown + 1);
        }

        return coolDown;
    }

    /**
     * Returns null instead of failing when the chosen member's class lists no item types.
     */
    public static ItemType getRandomItemTypeForParty(State state) {
        GameCharacter partyMember = selectRandomPartyMember(state);

        ItemType[] itemTypes = partyMember.getCharacterClassDescription().getItemTypes();
        return itemTypes.length > 0
                ? itemTypes[Rand.randomInt(itemTypes.length)]
                : null;
    }

    /**
     * Randomizes and returns item rarity.
     * @param rarityProbability the probability for higher-rarity levels e.g. 0.1f gives more common
     *                          item results compared to 1.0f
     * @param itemLevel          level in which this item is needed; affects actual rarity probabilities
     *                          given to different rarity levels
     * @return randomized item rarity
     */
    private static ItemRarity getItemRarity(double rarityProbability, int itemLevel) {
        // The uniform roll is scaled by rarityProbability, so a smaller multiplier pulls the roll
        // toward zero and makes higher rarities more likely; e.g. 0.1 at levels up to 5 always
        // lands below RARE's 0.1.
        double probability = Math.random();
        probability *= rarityProbability;

        ItemRarity[] values = ItemRarity.values();
        // Walks from the highest rarity down to index 1 and returns the first whose threshold
        // exceeds the roll; thresholds are not slices, so at levels 6–10 a roll of 0.05 skips
        // HISTORIC (0.01) and returns RARE (0.12). This relies on ItemRarity being declared from
        // COMMON upward.
        for (int i = values.length - 1; i > 0; i--) {
            ItemRarity itemRarity = values[i];
            if (probability < itemRarity.getRarityProbabilityFraction(itemLevel)) {
                return itemRarity;
            }
        }
        // COMMON is returned when the roll is at or above every threshold, e.g. 0.5 at levels up
        // to 5.
        return values[0];
    }

    /**
     * Randomizes and returns item rarity.
     * @param rarityProbability the probability for higher-rarity levels e.g. 0.1f gives more common
     *                          item results compared to 1.0f
     * @param luckyRarityProbability the probability for higher-rarity levels with luck included
     * @param spawnPosition where the item is dropped; the party member's position is used when {@code null}
     * @param itemLevel level in which this item is needed; affects actual rarity probabilities
     *                  given to different rarity levels
     * @return randomized item rarity
     */
    private static ItemRarity getItemRarityWithLuckInfo(State state, GameCharacter partyMember,
                                                        double rarityProbability, double luckyRarityProbability,
                                                        Vector2 spawnPosition, int itemLevel) {
        // The same roll is scaled twice, so the lucky product differs from the normal one only by
        // the ratio of the two multipliers.
        double generatedProbability = Math.random();
        double normalProbability = generatedProbability * rarityProbability;
        double luckyProbability = generatedProbability * luckyRarityProbability;

        ItemRarity[] values = ItemRarity.values();
        // Checking both products at each rarity from the top returns the higher of the two
        // outcomes; luck is credited only when the lucky product alone beats a threshold.
        for (int i = values.length - 1; i > 0; i--) {
            ItemRarity itemRarity = values[i];
            double rarityProbabilityByLevel = itemRarity.getRarityProbabilityFraction(itemLevel);

            if (normalProbability < rarityProbabilityByLevel) {
                return itemRarity;
            } else if (luckyProbability < rarityProbabilityByLevel) {
                // Show luck info when luck raised the rarity above uncommon
                if (state.globalState.gameSettings.isInfoTextVisible() && itemRarity != ItemRarity.UNCOMMON) {
                    // Only RARE, HISTORIC and ANCIENT reach this point, since the loop stops
                    // before COMMON and UNCOMMON is excluded; a null spawn position falls back to
                    // the party member's position.
                    Vector2 position = spawnPosition == null
                            ? partyMember.getPositionComponent().getPosition()
                            : spawnPosition;
                    state.infoTextProcessor.addGeneralText(position,
                            state.lang.get("info_text_lucky_item_drop"),
                            DawnBringer.WHITE);
                }
                return itemRarity;
            }
        }

        // Common is lowest in list
        return values[0];
    }

    /**
     * Randomizes and returns item level.
     * @param characterLevel character's character level
     * @param levelIncreaseChance extra chance for a higher item level
     * @return randomized item level based on character's character level
     */
    private static int getItemLevel(int characterLevel, double levelIncreaseChance) {
        // Level is one lower with 15 % chance
        if (Math.random() < LOWER_LEVEL_CHANCE) {
            // The lower level is floored at 1, so a level-1 character never gets level 0.
            return Math.max(1, characterLevel - 1);
        }

        // Level is one higher with the base chance plus the extra chance
        levelIncreaseChance = Math.min(1.0, levelIncreaseChance + HIGHER_LEVEL_CHANCE);
        // This roll happens only after the lower-level roll failed, so with no extra chance the
        // overall odds are 15 % lower, 0.85 × 0.10 = 8.5 % higher and 76.5 % unchanged; every
        // caller here passes 0.0.
        if (Math.random() < levelIncreaseChance) {
            return characterLevel + 1;
        }

        return characterLevel;
    }

    private static ItemRaritySettings getRaritySettings(ItemRarity itemRarity) {
        // Linear search over the five rows; a rarity missing from the table, or null, gets
        // COMMON's multipliers.
        for (int i = 0; i < RARITY_SETTINGS.length; i++) {
            if (RARITY_SETTINGS[i].getRarity() == itemRarity) {
                return RARITY_SETTINGS[i];
            }
        }
        // return the common default settings
        return RARITY_SETTINGS[0];
    }

}
