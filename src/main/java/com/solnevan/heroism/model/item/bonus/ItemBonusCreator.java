/*
 * Builds random stat bonuses for generated items. A static block registers one anonymous creator
 * per bonus id, and addCreator files each one into an id lookup and into major and minor pools,
 * which are split into per-attack-type weapon lists and shared non-weapon lists. getItemBonuses
 * turns an item's rarity, raised one tier for accessories, into a number of minor and major
 * bonuses, draws creators from the matching pools and lets each roll its value from the item
 * level. createBonus builds a single bonus by id. The pools are filled only during class
 * initialization and are only read afterward.
 */
package com.solnevan.heroism.model.item.bonus;

import com.solnevan.heroism.model.attack.AttackType;
import com.solnevan.heroism.model.character.effects.StatusEffectCreators;
import com.solnevan.heroism.model.character.effects.StatusEffectDamage;
import com.solnevan.heroism.model.effect.TravelEffectCreators;
import com.solnevan.heroism.model.item.ItemRarity;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.settings.BalanceSettings;
import com.solnevan.heroism.util.Calc;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so callers use createBonus and getItemBonuses without an instance.
 */
public class ItemBonusCreator {
    /**
     * Lookup used by createBonus(String, ...), keyed by each creator's getId().
     */
    private static final Map<String, BonusCreator> CREATOR_BY_ID = new HashMap<>();
    /**
     * Weapon pools keyed by AttackType. A creator with no specific attack type is added to the
     * list of every AttackType value, and a type with no entries has no list, so looking it up
     * returns null.
     */
    private static final Map<AttackType, List<BonusCreator>> MINOR_WEAPON_BONUSES_BY_ATTACK_TYPE = new HashMap<>();
    private static final Map<AttackType, List<BonusCreator>> MAJOR_WEAPON_BONUSES_BY_ATTACK_TYPE = new HashMap<>();

    /**
     * Pools for every item type whose isWeapon() is false, shared by all of those types.
     */
    private static final List<BonusCreator> MINOR_NON_WEAPON_BONUSES = new ArrayList<>();
    private static final List<BonusCreator> MAJOR_NON_WEAPON_BONUSES = new ArrayList<>();


    static {
        // Runs at class initialization after the field initializers above, which must stay
        // declared before this block or addCreator would write into null maps.
        addCreator(new BasicBonusCreator("strength", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Attribute creators all use getAttributeBonus, so their value depends only on
                // item level and major or minor, never on rarity.
                return new StrengthItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("accuracy", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                return new AccuracyItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("evasiveness", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                return new EvasivenessItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("combat_skill", true, false, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                return new CombatSkillItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("intelligence", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                return new IntelligenceItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("vitality", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                return new VitalityItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("luck", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                return new LuckItemBonus(getId(), majorBonus, getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("attack_rating", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Ratings are five times the attribute step: level 35 major gives
                // getAttributeBonus 5, so the rating is 25.
                return new AttackRatingItemBonus(getId(), majorBonus, 5 * getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("max_health", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Power level is drawn uniformly from [0.6, 1.5) for major or [0.4, 0.7) for minor
                // and scaled by Calc against MAX_HEALTH, and the result is floored at 1.
                float min = majorBonus ? 0.6f : 0.4f;
                float max = majorBonus ? 1.5f : 0.7f;
                float powerLevel = randomFloat(min, max);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.MAX_HEALTH, powerLevel));
                return new MaxHealthItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("health_regeneration", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // randomInt excludes max, so regeneration rolls 4 to 7 for major and 1 to 2 for
                // minor.
                int min = majorBonus ? 4 : 1;
                int max = majorBonus ? 8 : 3;
                int value = randomInt(min, max);
                return new HealthRegenerationItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("damage", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                float min = majorBonus ? 0.5f : 0.2f;
                float max = majorBonus ? 0.9f : 0.6f;
                float powerLevel = randomFloat(min, max);
                // Unlike the other scaled bonuses, the level is raised by the rarity's item-level
                // bonus and Calc gets power 1. The float multiplier is applied afterward and
                // truncated, so a base of 10 with power 0.55 gives 5, and Math.max keeps the
                // result at least 1.
                int value = Math.max(1, (int) (Calc.calculateRandomizedValueForLevel(itemLevel + rarity.getItemLevelBonus(),
                        BalanceSettings.ITEM_DAMAGE, 1d) * powerLevel));
                return new DamageItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("walking_speed", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Rolls 7 to 11 for major and 3 to 5 for minor, because randomInt never returns
                // max.
                int min = majorBonus ? 7 : 3;
                int max = majorBonus ? 12 : 6;
                int value = randomInt(min, max);
                return new WalkingSpeedItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("heroism_per_orb", true, false, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Fixed at 1 for either size and for any level or rarity.
                int value = 1;
                return new HeroismPerOrbItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("critical_hit_chance", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Rolls 4 to 7 for major and 2 to 5 for minor.
                int min = majorBonus ? 4 : 2;
                int max = majorBonus ? 8 : 6;
                int value = randomInt(min, max);
                return new CriticalHitChanceItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("critical_hit_damage", true, true, true, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Rolls 20 to 59 for major and 10 to 24 for minor.
                int min = majorBonus ? 20 : 10;
                int max = majorBonus ? 60 : 25;
                int value = randomInt(min, max);
                return new CriticalHitDamageItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("defense_rating", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Uses the same five-times attribute step as attack_rating.
                return new DefenseRatingItemBonus(getId(), majorBonus, 5 * getAttributeBonus(itemLevel, majorBonus));
            }
        });

        addCreator(new BasicBonusCreator("armor", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Power comes from [0.8, 2.5) for major or [0.5, 1.2) for minor, is scaled against
                // ITEM_ARMOR and is floored at 1.
                float min = majorBonus ? 0.8f : 0.5f;
                float max = majorBonus ? 2.5f : 1.2f;
                float powerLevel = randomFloat(min, max);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.ITEM_ARMOR, powerLevel));
                return new ArmorItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("magic_resistance", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // The five resistance creators differ only in bonus class and text key. Major
                // power comes from [2.5, 3.5) and minor from [1.5, 2.5), both scaled by
                // ITEM_RESISTANCE and floored at 1.
                float powerLevel = majorBonus ? randomFloat(2.5f, 3.5f) : randomFloat(1.5f, 2.5f);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.ITEM_RESISTANCE, powerLevel));
                return new MagicResistanceItemBonus(getId(), majorBonus, "item_bonus_magic_resistance", value);
            }
        });

        addCreator(new BasicBonusCreator("fire_resistance", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                float powerLevel = majorBonus ? randomFloat(2.5f, 3.5f) : randomFloat(1.5f, 2.5f);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.ITEM_RESISTANCE, powerLevel));
                return new FireResistanceItemBonus(getId(), majorBonus, "item_bonus_fire_resistance", value);
            }
        });

        addCreator(new BasicBonusCreator("ice_resistance", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                float powerLevel = majorBonus ? randomFloat(2.5f, 3.5f) : randomFloat(1.5f, 2.5f);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.ITEM_RESISTANCE, powerLevel));
                return new IceResistanceItemBonus(getId(), majorBonus, "item_bonus_ice_resistance", value);
            }
        });

        addCreator(new BasicBonusCreator("poison_resistance", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                float powerLevel = majorBonus ? randomFloat(2.5f, 3.5f) : randomFloat(1.5f, 2.5f);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.ITEM_RESISTANCE, powerLevel));
                return new PoisonResistanceItemBonus(getId(), majorBonus, "item_bonus_poison_resistance", value);
            }
        });

        addCreator(new BasicBonusCreator("shock_resistance", true, true, false, true) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                float powerLevel = majorBonus ? randomFloat(2.5f, 3.5f) : randomFloat(1.5f, 2.5f);
                int value = Math.max(1, Calc.calculateRandomizedValueForLevel(itemLevel,
                        BalanceSettings.ITEM_RESISTANCE, powerLevel));
                return new ShockResistanceItemBonus(getId(), majorBonus, "item_bonus_shock_resistance", value);
            }
        });

        addCreator(new BasicBonusCreator("attack_speed", true, true, true, false) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                int value = 1;
                // A minor bonus is always 1. A major bonus is 1, or 2 when Math.random falls below
                // 0.1, a 10% chance.
                if (majorBonus && Math.random() < 0.1) {
                    value++;
                }
                return new AttackSpeedItemBonus(getId(), majorBonus, value);
            }
        });

        addCreator(new BasicBonusCreator("fire_damage", true, true, true, false) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Power comes from [1.5, 2.8) for major or [0.8, 1.6) for minor, scaled by
                // ITEM_DAMAGE at the plain item level without the rarity bonus. The Calc result is
                // used unchanged, with no floor.
                float min = majorBonus ? 1.5f : 0.8f;
                float max = majorBonus ? 2.8f : 1.6f;
                float powerLevel = randomFloat(min, max);
                int value = Calc.calculateRandomizedValueForLevel(
                        itemLevel, BalanceSettings.ITEM_DAMAGE, powerLevel);
                StatusEffectDamage statusEffectDamage = new StatusEffectDamage(value);
                // The bonus pairs the rolled status damage with a travel effect and a status
                // effect, keyed by its text id.
                return new AttackStatusEffectItemBonus(getId(), majorBonus, "item_bonus_attack_burn",
                        TravelEffectCreators.FIRE_DAMAGE_TRAVEL_EFFECT, StatusEffectCreators.BURNING_EFFECT,
                        statusEffectDamage);
            }
        });

        addCreator(new BasicBonusCreator("shock_damage", true, true, true, false) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Same rolls as fire_damage; only the text key, travel effect and status effect
                // differ.
                float min = majorBonus ? 1.5f : 0.8f;
                float max = majorBonus ? 2.8f : 1.6f;
                float powerLevel = randomFloat(min, max);
                int value = Calc.calculateRandomizedValueForLevel(
                        itemLevel, BalanceSettings.ITEM_DAMAGE, powerLevel);
                StatusEffectDamage statusEffectDamage = new StatusEffectDamage(value);
                return new AttackStatusEffectItemBonus(getId(), majorBonus, "item_bonus_attack_shock",
                        TravelEffectCreators.SPARKLE_GOLD, StatusEffectCreators.SHOCK_EFFECT,
                        statusEffectDamage);
            }
        });

        addCreator(new BasicBonusCreator("poison_damage", true, true, true, false) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Same rolls as fire_damage, with the poison text key and effects.
                float min = majorBonus ? 1.5f : 0.8f;
                float max = majorBonus ? 2.8f : 1.6f;
                float powerLevel = randomFloat(min, max);
                int value = Calc.calculateRandomizedValueForLevel(
                        itemLevel, BalanceSettings.ITEM_DAMAGE, powerLevel);
                StatusEffectDamage statusEffectDamage = new StatusEffectDamage(value);
                return new AttackStatusEffectItemBonus(getId(), majorBonus, "item_bonus_attack_poison",
                        TravelEffectCreators.GREEN_SKULL, StatusEffectCreators.POISON_EFFECT,
                        statusEffectDamage);
            }
        });

        addCreator(new BasicBonusCreator("ice_damage", true, true, true, false) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Same rolls as fire_damage, with the ice text key and effects.
                float min = majorBonus ? 1.5f : 0.8f;
                float max = majorBonus ? 2.8f : 1.6f;
                float powerLevel = randomFloat(min, max);
                int value = Calc.calculateRandomizedValueForLevel(
                        itemLevel, BalanceSettings.ITEM_DAMAGE, powerLevel);
                StatusEffectDamage statusEffectDamage = new StatusEffectDamage(value);
                return new AttackStatusEffectItemBonus(getId(), majorBonus, "item_bonus_ice",
                        TravelEffectCreators.SPARKLE_BLUE, StatusEffectCreators.FROZEN_EFFECT,
                        statusEffectDamage);
            }
        });

        addCreator(new BasicBonusCreator("stun_enemy", true, true, true, false) {
            @Override
            public ItemBonus createBonus(int itemLevel, ItemRarity rarity, boolean majorBonus) {
                // Carries no damage, so the status effect gets null and nothing is rolled from
                // level or rarity.
                return new AttackStatusEffectItemBonus(getId(), majorBonus, "item_bonus_stun_enemy",
                        TravelEffectCreators.STUN_TRAVEL_EFFECT, StatusEffectCreators.SHORT_STUN_EFFECT,
                        null);
            }
        });

    }

    /**
     * Uniform in [min, max). If max is below min, the range clamps to 0 and min is returned.
     */
    private static float randomFloat(float min, float max) {
        float range = Math.max(0, max - min);
        return (float) (min + Math.random() * range);
    }

    /**
     * Truncation makes max exclusive: min 4 and max 8 yield 4 to 7. Equal bounds, or max below
     * min, always yield min.
     */
    private static int randomInt(int min, int max) {
        int range = Math.max(0, max - min);
        return (int) (min + Math.random() * range);
    }

    /**
     * Registers a creator by id, then into every pool its flags allow: the weapon lists per attack
     * type and the non-weapon lists, each for major and for minor. Only the pools make a creator
     * drawable by getItemBonuses; the id map serves createBonus alone.
     */
    private static void addCreator(BonusCreator bonusCreator) {
        CREATOR_BY_ID.put(bonusCreator.getId(), bonusCreator);
        boolean isMajorSupported = bonusCreator.isMajorSupported();
        boolean isMinorSupported = bonusCreator.isMinorSupported();

        if (bonusCreator.isWeaponSupported()) {
            AttackType attackTypeSupported = bonusCreator.getAttackTypeSupported();
            // A specific attack type confines the creator to that type's weapon lists, while null
            // spreads it across all AttackType values.
            if (attackTypeSupported != null) {
                addAttackTypeBonus(bonusCreator, isMajorSupported, isMinorSupported, attackTypeSupported);
            } else {
                AttackType[] attackTypes = AttackType.values();
                for (int index = 0; index < attackTypes.length; index++) {
                    addAttackTypeBonus(bonusCreator, isMajorSupported, isMinorSupported, attackTypes[index]);
                }
            }
        }
        if (bonusCreator.isNonWeaponSupported()) {
            if (isMajorSupported) {
                MAJOR_NON_WEAPON_BONUSES.add(bonusCreator);
            }
            if (isMinorSupported) {
                MINOR_NON_WEAPON_BONUSES.add(bonusCreator);
            }
        }
    }

    /**
     * Lists are created lazily, so an attack type gets a key only once some creator for it
     * supports that size.
     */
    private static void addAttackTypeBonus(BonusCreator bonusCreator, boolean isMajorSupported, boolean isMinorSupported,
                                           AttackType attackTypeSupported) {
        if (isMajorSupported) {
            List<BonusCreator> bonusCreatorList = MAJOR_WEAPON_BONUSES_BY_ATTACK_TYPE.get(attackTypeSupported);
            if (bonusCreatorList == null) {
                bonusCreatorList = new ArrayList<>();
                MAJOR_WEAPON_BONUSES_BY_ATTACK_TYPE.put(attackTypeSupported, bonusCreatorList);
            }
            bonusCreatorList.add(bonusCreator);
        }

        if (isMinorSupported) {
            List<BonusCreator> bonusCreatorList = MINOR_WEAPON_BONUSES_BY_ATTACK_TYPE.get(attackTypeSupported);
            if (bonusCreatorList == null) {
                bonusCreatorList = new ArrayList<>();
                MINOR_WEAPON_BONUSES_BY_ATTACK_TYPE.put(attackTypeSupported, bonusCreatorList);
            }
            bonusCreatorList.add(bonusCreator);
        }
    }


    private static BonusCreator getBonusCreator(String bonusCreatorId) {
        return CREATOR_BY_ID.get(bonusCreatorId);
    }

    /**
     * Returns null for an unknown id. Otherwise the creator rolls a fresh value, so repeated calls
     * with the same arguments can differ.
     */
    public static ItemBonus createBonus(String bonusCreatorId, int itemLevel, ItemRarity rarity,
                                        boolean majorBonus) {
        BonusCreator bonusCreator = getBonusCreator(bonusCreatorId);
        if (bonusCreator == null) {
            return null;
        }
        return bonusCreator.createBonus(itemLevel, rarity, majorBonus);
    }

    /**
     * Accessories are treated one tier higher. Counts per tier: uncommon gives one minor, rare one
     * or two minors, historic one major plus one minor, ancient two majors plus one minor. A
     * non-accessory common item gets null rather than an empty list, and so does an unhandled
     * rarity, after logging.
     */
    public static List<ItemBonus> getItemBonuses(int itemLevel, ItemType itemType, ItemRarity rarity) {
        switch (rarity) {
            case COMMON:
                if (itemType.isAccessory()) {
                    return createUncommonBonuses(itemLevel, itemType, rarity);
                }
                return null;
            case UNCOMMON:
                if (itemType.isAccessory()) {
                    return createRareBonuses(itemLevel, itemType, rarity);
                }
                return createUncommonBonuses(itemLevel, itemType, rarity);
            case RARE:
                if (itemType.isAccessory()) {
                    return createHistoricBonuses(itemLevel, itemType, rarity);
                }
                return createRareBonuses(itemLevel, itemType, rarity);
            case HISTORIC:
                if (itemType.isAccessory()) {
                    return createAncientBonuses(itemLevel, itemType, rarity);
                }
                return createHistoricBonuses(itemLevel, itemType, rarity);
            case ANCIENT:
                return createAncientBonuses(itemLevel, itemType, rarity);
            default:
                Log.error("ItemBonusCreator.getItemBonuses - Unsupported item rarity: " + rarity);
                break;
        }
        return null;
    }

    private static List<ItemBonus> createUncommonBonuses(int itemLevel, ItemType itemType, ItemRarity rarity) {
        // Yields a single minor bonus in an immutable list, or null with an error logged when no
        // creator is found.
        List<ItemBonus> bonuses = null;
        BonusCreator minor = getBonusCreator(itemType, false);
        if (minor != null) {
            bonuses = Collections.singletonList(minor.createBonus(itemLevel, rarity, false));
        } else {
            Log.error("ItemBonusCreator.createUncommonBonuses() Failed to find bonus creator.");
        }
        return bonuses;
    }

    private static List<ItemBonus> createRareBonuses(int itemLevel, ItemType itemType, ItemRarity rarity) {
        List<ItemBonus> bonuses;
        BonusCreator minor0 = getBonusCreator(itemType, false);
        // 60% of the time a second minor is attempted. The re-draw loop stops after five tries, so
        // with a small pool minor1 can still be the same creator as minor0.
        if (Math.random() < 0.6) {
            int tries = 0;
            BonusCreator minor1 = null;
            do {
                minor1 = getBonusCreator(itemType, false);
                tries++;
            } while (minor1 == minor0 && tries < 5);
            // Null only when the pool lookup fails, in which case the item falls back to one
            // bonus.
            if (minor1 != null) {
                bonuses = new ArrayList<>(2);
                bonuses.add(minor0.createBonus(itemLevel, rarity, false));
                bonuses.add(minor1.createBonus(itemLevel, rarity, false));
                return bonuses;
            }
        }
        // An immutable single-element list, unlike the mutable two-bonus ArrayList above.
        bonuses = Collections.singletonList(minor0.createBonus(itemLevel, rarity, false));
        return bonuses;
    }

    private static List<ItemBonus> createHistoricBonuses(int itemLevel, ItemType itemType, ItemRarity rarity) {
        List<ItemBonus> bonuses = new ArrayList<>();

        // One major is always added first. The minor is then re-drawn up to five times while it is
        // the same creator object as the major, which matters for a creator listed in both pools.
        BonusCreator major = getBonusCreator(itemType, true);
        bonuses.add(major.createBonus(itemLevel, rarity, true));

        BonusCreator minor = null;
        int tries = 0;
        do {
            minor = getBonusCreator(itemType, false);
            tries++;
        } while (minor == major && tries < 5);
        // A null minor leaves the list holding only the major.
        if (minor != null) {
            bonuses.add(minor.createBonus(itemLevel, rarity, false));
        }
        return bonuses;
    }

    private static List<ItemBonus> createAncientBonuses(int itemLevel, ItemType itemType, ItemRarity rarity) {
        List<ItemBonus> bonuses = new ArrayList<>();

        // The second major is re-drawn while it equals the first, up to five tries, like the minor
        // in createHistoricBonuses.
        BonusCreator major0 = getBonusCreator(itemType, true);
        bonuses.add(major0.createBonus(itemLevel, rarity, true));

        BonusCreator major1 = null;
        int tries = 0;
        do {
            major1 = getBonusCreator(itemType, true);
            tries++;
        } while (major1 == major0 && tries < 5);
        if (major1 != null) {
            bonuses.add(major1.createBonus(itemLevel, rarity, true));
        }

        BonusCreator minor = null;
        tries = 0;
        do {
            minor = getBonusCreator(itemType, false);
            tries++;
        } while ((minor == major0 || minor == major1) && tries < 5);
        if (minor != null) {
            bonuses.add(minor.createBonus(itemLevel, rarity, false));
        }
        return bonuses;
    }

    /**
     * Weapons draw from their attack type's lists and every other item type from the shared
     * non-weapon lists. Returns null when the attack type has no list.
     */
    private static BonusCreator getBonusCreator(ItemType itemType, boolean isMajor) {
        if (itemType.isWeapon()) {
            AttackType attackType = itemType.getAttackType();
            if (isMajor) {
                return pickRandom(MAJOR_WEAPON_BONUSES_BY_ATTACK_TYPE.get(attackType));
            }
            return pickRandom(MINOR_WEAPON_BONUSES_BY_ATTACK_TYPE.get(attackType));
        }

        if (isMajor) {
            return pickRandom(MAJOR_NON_WEAPON_BONUSES);
        }
        return pickRandom(MINOR_NON_WEAPON_BONUSES);
    }

    /**
     * Uses Rand.randomInt(size) as the list index. A null list is logged and returned as null for
     * callers to handle.
     */
    private static BonusCreator pickRandom(List<BonusCreator> bonusCreatorList) {
        if (bonusCreatorList == null) {
            Log.error("ItemBonusCreators.pickRandom() Null bonus creators.");
            return null;
        }
        return bonusCreatorList.get(Rand.randomInt(bonusCreatorList.size()));
    }

    /**
     * Steps by item level in tens, major/minor: below 10 gives 2/1, below 20 gives 3/2, below 30
     * gives 4/2, below 40 gives 5/3, below 50 gives 6/3, below 60 gives 7/4, and 60 or more gives
     * 8/4. Levels of zero or less fall in the first band.
     */
    private static int getAttributeBonus(int itemLevel, boolean major) {
        int lowerBonus = 2;
        if (itemLevel < 10) {
            return major ? lowerBonus : 1;
        }

        lowerBonus = 3;
        if (itemLevel < 20) {
            return major ? lowerBonus : 2;
        }

        // From here on, 4 is the base for every higher band: offsets are added for major, and
        // minor is base minus one or the base itself.
        lowerBonus = 4;
        if (itemLevel < 30) {
            return major ? lowerBonus : 2;
        }

        if (itemLevel < 40) {
            return major ? lowerBonus + 1 : lowerBonus - 1;
        }
        if (itemLevel < 50) {
            return major ? lowerBonus + 2 : lowerBonus - 1;
        }
        if (itemLevel < 60) {
            return major ? lowerBonus + 3 : lowerBonus;
        }
        return major ? lowerBonus + 4 : lowerBonus;
    }
}
