/*
 * Builds the catalogue of item bonus creators and rolls random bonuses onto items. The static
 * block registers one anonymous BonusCreator per bonus key. In each one, createEffect fills a
 * bonus Item with a given magnitude, and createPreview rolls that magnitude from level, rarity and
 * the active, locked and supercharge switches, then hands it to createEffect. register files every
 * creator in creatorsByKey and in whichever pool lists its config selects. addRandomBonuses drives
 * rolling: pickCreator chooses a pool from the item type and switches, pickRandom draws from it,
 * isNotRecent rejects creators already stored in the shared recentBonuses array, and the chosen
 * creator's preview is added to the item. All state is static and shared by every call.
 */
package app.item.bonus;

import game.core.GameContext;
import app.stats.speed.GrowthCurves;
import app.common.ListUtils;
import app.effect.ElementType;
import app.effect.TravelEffect;
import app.effect.TravelEffects;
import app.item.loot.ItemInstance;
import app.item.loot.ItemQuality;
import app.item.loot.ItemType2;
import c.d.a.l0.s.n.counters.ChargeCounter;
import c.d.a.l0.s.n.counters.CounterAlpha;
import c.d.a.l0.s.n.counters.DoubleCounter;
import c.d.a.l0.s.n.counters.JournalCounter;
import c.d.a.l0.s.n.counters.NetCounter;
import c.d.a.l0.s.n.counters.ShieldCounter;
import c.d.a.l0.s.n.counters.TrapCounter;
import c.d.a.l0.s.n.modifiers.BurstModifier;
import c.d.a.l0.s.n.modifiers.CoreModifier;
import c.d.a.l0.s.n.modifiers.FocusModifier;
import c.d.a.l0.s.n.modifiers.GuardModifier;
import c.d.a.l0.s.n.modifiers.HasteModifier;
import c.d.a.l0.s.n.modifiers.LoopModifier;
import c.d.a.l0.s.n.modifiers.PowerModifier;
import c.d.a.l0.s.n.modifiers.ReachModifier;
import c.d.a.l0.s.n.modifiers.RepeatModifier;
import c.d.a.l0.s.n.modifiers.TimedModifier;
import app.item.bonus.effects.EscapeDeathEffect;
import app.item.bonus.effects.FreezeNearbyEffect;
import app.item.bonus.effects.KillStreakConsecutiveEffect;
import app.item.bonus.effects.KillStreakPerBossEffect;
import app.item.bonus.effects.KillStreakPerClearEffect;
import app.item.bonus.effects.KillStreakPerCriticalEffect;
import app.item.bonus.effects.KillStreakPerKillEffect;
import app.item.bonus.effects.KillStreakPerRapidEffect;
import c.d.a.l0.s.n.effects.LevelEffect;
import app.item.bonus.effects.LightningArrowSideEffect;
import app.item.bonus.effects.MinionEffect;
import c.d.a.l0.s.n.effects.NoOpBehavior;
import app.item.bonus.effects.PartyAccuracyEffect;
import app.item.bonus.effects.PartyArmorEffect;
import app.item.bonus.effects.PartyEvasivenessEffect;
import app.item.bonus.effects.PartyIntelligenceEffect;
import c.d.a.l0.s.n.effects.QueuedEffect;
import c.d.a.l0.s.n.effects.RangeEffect;
import c.d.a.l0.s.n.effects.SpeedEffect;
import app.item.bonus.effects.StunNearbyEffect;
import c.d.a.l0.s.n.effects.TimerEffect;
import c.d.a.l0.s.n.effects.ValueEffect;
import app.item.bonus.effects.XpOrbEffect;
import game.level.spawn.Minions;
import app.save2.SaveUtils;
import battle.effect.EffectTemplate;
import battle.effect.EffectTemplates;
import app.pathing.RandomUtil;
import game.attack.Element;
import game.attack.ElementDamage;
import game.attack.SpecPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members. The static block runs once when the class is initialized and fills
 * the map and every list before any method can read them. Static fields are initialized in textual
 * order, so the fields declared above the block already exist when register is first called; a
 * field moved below the block would still be null during registration.
 */
public class ItemBonusCreators {

    /**
     * Maps each bonus name to its creator for findCreator. register overwrites on a repeated name,
     * so the last registration of a key wins. The placeholder creator is put here directly at the
     * end of the static block, so it can be found by key but sits in no pool list.
     */
    public static final Map<String, Bonus> creatorsByKey = new HashMap<>();

    /**
     * Creators already used by addRandomBonuses, in the order they were used. Only the first
     * recentCount slots matter, and isNotRecent compares against them by reference. The length of
     * ten caps how many bonuses addRandomBonuses can record at all, across every call, since the
     * array and counter are static.
     */
    public static final Bonus[] recentBonuses = new Bonus[10];
    /**
     * Number of filled slots in recentBonuses. Within this class only addRandomBonuses raises it,
     * by one for each bonus it adds. Once it reaches the array length, addRandomBonuses stops
     * before picking anything.
     */
    public static int recentCount = 0;

    /**
     * Pool lists filled by register and read by pickCreator. The plain and exclusive lists hold
     * creators whose config is pooled, split by the primary and secondary bits; exclusive creators
     * also land in the matching plain list. primaryPool and secondaryPool hold creators whose
     * config is random, and alwaysPool holds those marked always. One creator can be in several
     * lists at once.
     */
    public static final List<Bonus> plainSecondPool = new ArrayList<>();
    public static final List<Bonus> plainFirstPool = new ArrayList<>();
    public static final List<Bonus> exclusiveSecondPool = new ArrayList<>();
    public static final List<Bonus> exclusiveFirstPool = new ArrayList<>();
    /**
     * Filled by register only for creators whose config is nonStacking and also not stackable.
     */
    public static final List<Bonus> nonStackingPool = new ArrayList<>();
    public static final List<Bonus> alwaysPool = new ArrayList<>();
    public static final List<Bonus> secondaryPool = new ArrayList<>();
    public static final List<Bonus> primaryPool = new ArrayList<>();

    /**
     * Shared flag sets passed to each BonusCreator. The eight positional booleans decide, through
     * the creator's config, which lists register puts it in. Pool membership follows this argument
     * alone and not the section headings in the static block, so luck is filed as a characteristic
     * and max_health as an attribute.
     */
    public static final BonusFlags neutralFlags = new BonusFlags(false, false, true, true, false, false, false, false);
    /**
     * Same as neutralFlags except that the seventh argument is true. Every creator in the party
     * block uses it.
     */
    public static final BonusFlags partyFlags = new BonusFlags(false, false, true, true, false, false, true, false);
    /**
     * Same as neutralFlags except that the eighth argument is true. It is used by the special
     * effect creators and the minion creators.
     */
    public static final BonusFlags minionFlags = new BonusFlags(false, false, true, true, false, false, false, true);
    /**
     * Matches characteristicFlags except that the fourth argument is false. It is used by
     * attack_speed, stun_enemy and the four elemental damage creators.
     */
    public static final BonusFlags offenseFlags = new BonusFlags(true, true, true, false, true, true, false, false);
    /**
     * Matches characteristicFlags except that the third and fifth arguments are false. It is used
     * by defense_rating, armor and the five resistance creators.
     */
    public static final BonusFlags defenseFlags = new BonusFlags(true, true, false, true, false, true, false, false);
    /**
     * Matches characteristicFlags except that the fifth argument is false.
     */
    public static final BonusFlags attributeFlags = new BonusFlags(true, true, true, true, false, true, false, false);
    public static final BonusFlags characteristicFlags = new BonusFlags(true, true, true, true, true, true, false, false);
    /**
     * Matches characteristicFlags except that the second argument is false. It is used by
     * combat_skill and heroism_per_orb.
     */
    public static final BonusFlags skillFlags = new BonusFlags(true, false, true, true, true, true, false, false);

    /**
     * Creator whose items are NoOpBehavior objects. Being final, it must be assigned exactly once,
     * which the end of the static block does. It is reachable through creatorsByKey under
     * "placeholder" but through no pool.
     */
    public static final BonusCreator placeholderCreator;

    static {
        // Attributes !!

        register(new BonusCreator("strength", attributeFlags) {
            // Every creator below follows the same contract. createEffect builds a bonus Item that
            // carries the given magnitude unchanged, and createPreview rolls a magnitude and
            // passes it on, together with its own arguments, to createEffect.
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // acquire draws the object from a cache held on the game context. As the
                // ice_damage creator shows, cached objects can come back with parts from an
                // earlier use, so every field this bonus carries is assigned here rather than left
                // at its default.
                TrapCounter trapCounter = gc.buttonHandler.bonusCaches.trapCounters.acquire();
                trapCounter.key = name;
                trapCounter.active = active;
                trapCounter.locked = locked;
                trapCounter.super$ = supercharge;
                trapCounter.text = "item_bonus_attribute_strength";
                trapCounter.amount = magnitude;
                return trapCounter;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Flat roll from the level tier table in attributeBonusValue. At level 25 this
                // gives 4 when active and 2 when passive, and locked doubles these to 8 or 4.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("accuracy", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Same shape as the strength creator: only the cache, the object type and the text
                // key change, and the magnitude is stored as amount without further scaling.
                CounterAlpha counterAlpha = gc.buttonHandler.bonusCaches.alphaCounters.acquire();
                counterAlpha.key = name;
                counterAlpha.active = active;
                counterAlpha.locked = locked;
                counterAlpha.super$ = supercharge;
                counterAlpha.text = "item_bonus_attribute_accuracy";
                counterAlpha.amount = magnitude;
                return counterAlpha;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Uses the same tier table as strength. At level 5 this gives 2 when active or 1
                // when passive. A supercharged passive roll stays 1, because 1 times 1.5 is
                // truncated back to 1.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("evasiveness", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // The evasiveness bonus comes from the journal counter cache. The preview below
                // decides its amount, and createEffect stores it unchanged.
                JournalCounter counter = gc.buttonHandler.bonusCaches.journalCounters.acquire();
                counter.key = name;
                counter.active = active;
                counter.locked = locked;
                counter.super$ = supercharge;
                counter.text = "item_bonus_attribute_evasiveness";
                counter.amount = magnitude;
                return counter;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // At level 45 this gives 6 when active or 3 when passive. Supercharge lifts these
                // to 9 and to 4, the latter being 4.5 truncated.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("intelligence", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Taken from the net counter cache. Its fields are set one by one, the same way as
                // for the other attribute bonuses.
                NetCounter countdown = gc.buttonHandler.bonusCaches.netCounters.acquire();
                countdown.key = name;
                countdown.active = active;
                countdown.locked = locked;
                countdown.super$ = supercharge;
                countdown.text = "item_bonus_attribute_intelligence";
                countdown.amount = magnitude;
                return countdown;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Level 60 and above reaches the top tier of 8 when active or 4 when passive.
                // Locked doubles these to 16 or 8.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("vitality", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Vitality uses the charge counter cache. Its amount is the raw tier value passed
                // in by the preview.
                ChargeCounter chargeCounter = gc.buttonHandler.bonusCaches.chargeCounters.acquire();
                chargeCounter.key = name;
                chargeCounter.active = active;
                chargeCounter.locked = locked;
                chargeCounter.super$ = supercharge;
                chargeCounter.text = "item_bonus_attribute_vitality";
                chargeCounter.amount = magnitude;
                return chargeCounter;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Level 15 falls in the 10 to 19 tier, which gives 3 when active and 2 when
                // passive.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Registered with characteristicFlags, so it lands in different pools from the other
        // attributes, even though its preview uses the same tier table.
        register(new BonusCreator("luck", characteristicFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                ShieldCounter shieldCounter = gc.buttonHandler.bonusCaches.shieldCounters.acquire();
                shieldCounter.key = name;
                shieldCounter.active = active;
                shieldCounter.locked = locked;
                shieldCounter.super$ = supercharge;
                shieldCounter.text = "item_bonus_attribute_luck";
                shieldCounter.amount = magnitude;
                return shieldCounter;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // At level 55 this gives 7 when active. Supercharge turns that into 10, because
                // 10.5 is truncated.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Skills !!

        register(new BonusCreator("combat_skill", skillFlags) {
            // combat_skill uses skillFlags, but its preview still uses the plain attribute tier
            // table.
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                DoubleCounter doubleCounter = gc.buttonHandler.bonusCaches.doubleCounters.acquire();
                doubleCounter.key = name;
                doubleCounter.active = active;
                doubleCounter.locked = locked;
                doubleCounter.super$ = supercharge;
                doubleCounter.text = "item_bonus_attribute_combat_skill";
                doubleCounter.amount = magnitude;
                return doubleCounter;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // At level 35 this gives 5 when active or 3 when passive, and 10 or 6 when locked.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Characteristics !!

        register(new BonusCreator("attack_rating", characteristicFlags) {
            // attack_rating stores five times the attribute tier value. The multiplication happens
            // in the preview, so createEffect keeps whatever magnitude it is given.
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                FocusModifier focusModifier = gc.buttonHandler.bonusCaches.focusModifiers.acquire();
                focusModifier.key = name;
                focusModifier.active = active;
                focusModifier.locked = locked;
                focusModifier.super$ = supercharge;
                focusModifier.text = "item_bonus_characteristic_attack_rating";
                focusModifier.amount = magnitude;
                return focusModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                int value = attributeBonusValue(level, active, locked, supercharge);
                // The factor of five is applied after the switches, so locking doubles first. At
                // level 35, active gives 5 and so 25; locked gives 10 and so 50.
                int amount = 5 * value;
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("max_health", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                GuardModifier guardModifier = gc.buttonHandler.bonusCaches.guardModifiers.acquire();
                guardModifier.key = name;
                guardModifier.active = active;
                guardModifier.locked = locked;
                guardModifier.super$ = supercharge;
                guardModifier.text = "item_bonus_characteristic_max_health";
                guardModifier.amount = magnitude;
                return guardModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Active rolls a health multiplier in [0.6, 1.5) and passive in [0.4, 0.7). Locked
                // has no effect on this bonus.
                if (active) {
                    quantity = randomFloatInRange(0.6f, 1.5f);
                } else {
                    quantity = randomFloatInRange(0.4f, 0.7f);
                }
                // Supercharge scales the multiplier before the curve lookup, so a passive 0.5
                // becomes 0.75.
                if (supercharge) {
                    quantity *= 1.5f;
                }
                // SaveUtils.randomScaledValue turns the level and the multiplier into an int on
                // the HEALTH curve. Math.max then keeps the bonus at least 1 whenever that value
                // comes out below 1.
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.HEALTH, quantity);
                amount = Math.max(1, amount);

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("health_regeneration", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Regeneration is taken from its own cache on bonusCaches. Its magnitude does not
                // depend on level or rarity, only on the switches.
                RegenerationBonus regenerationBonus = gc.buttonHandler.bonusCaches.regenerationBonuses.acquire();
                regenerationBonus.key = name;
                regenerationBonus.active = active;
                regenerationBonus.locked = locked;
                regenerationBonus.super$ = supercharge;
                regenerationBonus.text = "item_bonus_characteristic_health_regeneration";
                regenerationBonus.amount = magnitude;
                return regenerationBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Active rolls 4 to 7, otherwise 1 or 2, as the top of randomIntInRange is never
                // reached. Supercharge then doubles the amount, and locked changes nothing.
                int min = active ? 4 : 1;
                int max = active ? 8 : 3;
                int amount = randomIntInRange(min, max);
                if (supercharge) {
                    amount *= 2;
                }
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Flat damage scales with both item level and rarity. The other personal bonuses read
        // their curves at the plain item level.
        register(new BonusCreator("damage", characteristicFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                PowerModifier powerModifier = gc.buttonHandler.bonusCaches.powerModifiers.acquire();
                powerModifier.key = name;
                powerModifier.active = active;
                powerModifier.locked = locked;
                powerModifier.super$ = supercharge;
                powerModifier.text = "item_bonus_characteristic_damage";
                powerModifier.amount = magnitude;
                return powerModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float min;
                float max;
                // Active rolls a factor in [0.5, 0.9) and passive in [0.2, 0.6).
                if (active) {
                    min = 0.5f;
                    max = 0.9f;
                } else {
                    min = 0.2f;
                    max = 0.6f;
                }
                float quantity = randomFloatInRange(min, max);
                // Locked takes precedence. A roll that is both locked and supercharged is doubled
                // once and is never also scaled by 1.5.
                if (locked) {
                    quantity *= 2.0f;
                } else if (supercharge) {
                    quantity *= 1.5f;
                }
                // The DAMAGE curve is read at level plus the rarity's lowerBound with multiplier
                // 1.0, and the factor is applied afterwards. The cast drops the fraction, so a
                // base of 40 times 0.55 gives 22, and Math.max lifts a result of zero to 1.
                int amount = (int) (SaveUtils.randomScaledValue(level + rarity.lowerBound, GrowthCurves.DAMAGE, 1.0d) * quantity);
                amount = Math.max(1, amount);

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("walking_speed", attributeFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                WalkingSpeedBonus walkingSpeedBonus = gc.buttonHandler.bonusCaches.walkingSpeedBonuses.acquire();
                walkingSpeedBonus.key = name;
                walkingSpeedBonus.active = active;
                walkingSpeedBonus.locked = locked;
                walkingSpeedBonus.super$ = supercharge;
                walkingSpeedBonus.text = "item_bonus_characteristic_walking_speed";
                walkingSpeedBonus.amount = magnitude;
                return walkingSpeedBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                int min;
                int max;
                // randomIntInRange never returns its max, so active gives 7 to 11 and passive 3 to
                // 5. Supercharge doubles after the roll, up to 22, and locked is ignored.
                if (active) {
                    min = 7;
                    max = 12;
                } else {
                    min = 3;
                    max = 6;
                }
                int amount = randomIntInRange(min, max);
                if (supercharge) {
                    amount *= 2;
                }
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // heroism_per_orb uses skillFlags. Its magnitude grows with item level through the random
        // term added in the preview.
        register(new BonusCreator("heroism_per_orb", skillFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                HeroismBonus heroismBonus = gc.buttonHandler.bonusCaches.heroismBonuses.acquire();
                heroismBonus.key = name;
                heroismBonus.active = active;
                heroismBonus.locked = locked;
                heroismBonus.super$ = supercharge;
                heroismBonus.text = "item_bonus_heroism_per_orb";
                heroismBonus.amount = magnitude;
                return heroismBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Starts one above the rarity's upperBound and then adds RandomUtil.nextInt(level
                // * 2), so the spread of the random term widens as the item level rises.
                int amount = rarity.upperBound + 1;
                amount += RandomUtil.nextInt(level * 2);

                // Locked doubles. Otherwise supercharge multiplies by 1.5 through compound
                // assignment, which converts back to int and drops the fraction, so 7 becomes 10.
                if (locked) {
                    amount *= 2;
                } else if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("critical_hit_chance", characteristicFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                CriticalHitChanceBonus criticalHitChanceBonus = gc.buttonHandler.bonusCaches.criticalHitChanceBonuses.acquire();
                criticalHitChanceBonus.key = name;
                criticalHitChanceBonus.active = active;
                criticalHitChanceBonus.locked = locked;
                criticalHitChanceBonus.super$ = supercharge;
                criticalHitChanceBonus.text = "item_bonus_critical_hit_chance";
                criticalHitChanceBonus.amount = magnitude;
                return criticalHitChanceBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                int amount;
                // Active rolls 4 to 7 and passive 2 to 5, since the upper bound is never reached.
                if (active) {
                    amount = randomIntInRange(4, 8);
                } else {
                    amount = randomIntInRange(2, 6);
                }

                // The compound multiply truncates, so a supercharged 5 becomes 7 and a locked 5
                // becomes 10.
                if (locked) {
                    amount *= 2;
                } else if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("critical_hit_damage", characteristicFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                CriticalHitDamageBonus criticalHitDamageBonus = gc.buttonHandler.bonusCaches.criticalHitDamageBonuses.acquire();
                criticalHitDamageBonus.key = name;
                criticalHitDamageBonus.active = active;
                criticalHitDamageBonus.locked = locked;
                criticalHitDamageBonus.super$ = supercharge;
                criticalHitDamageBonus.text = "item_bonus_critical_hit_damage";
                criticalHitDamageBonus.amount = magnitude;
                return criticalHitDamageBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                int amount;
                // Active rolls 20 to 59 and passive 10 to 24. Locked doubles; otherwise
                // supercharge gives 1.5 times, so a supercharged 25 becomes 37.
                if (active) {
                    amount = randomIntInRange(20, 60);
                } else {
                    amount = randomIntInRange(10, 25);
                }

                if (locked) {
                    amount *= 2;
                } else if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("defense_rating", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                HasteModifier hasteModifier = gc.buttonHandler.bonusCaches.hasteModifiers.acquire();
                hasteModifier.key = name;
                hasteModifier.active = active;
                hasteModifier.locked = locked;
                hasteModifier.super$ = supercharge;
                hasteModifier.text = "item_bonus_characteristic_defense_rating";
                hasteModifier.amount = magnitude;
                return hasteModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same five-times rule as attack_rating. At level 5, passive gives 1 and so 5; at
                // level 25, active gives 4 and so 20.
                int value = attributeBonusValue(level, active, locked, supercharge);
                int amount = 5 * value;
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("armor", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                BurstModifier burstModifier = gc.buttonHandler.bonusCaches.burstModifiers.acquire();
                burstModifier.key = name;
                burstModifier.active = active;
                burstModifier.locked = locked;
                burstModifier.super$ = supercharge;
                burstModifier.text = "item_bonus_characteristic_armor";
                burstModifier.amount = magnitude;
                return burstModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float min;
                float max;
                // Active rolls an armor multiplier in [0.8, 2.5) and passive in [0.5, 1.2). Locked
                // does not change armor.
                if (active) {
                    min = 0.8f;
                    max = 2.5f;
                } else {
                    min = 0.5f;
                    max = 1.2f;
                }
                float quantity = randomFloatInRange(min, max);
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.ARMOR, quantity);
                // The floor of 1 comes before supercharge, which then works on the int result. A
                // minimum of 1 therefore stays 1, as 1.5 truncates, while 10 becomes 15.
                amount = Math.max(1, amount);
                if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("magic_resistance", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                TimedModifier timedModifier = gc.buttonHandler.bonusCaches.timedModifiers.acquire();
                timedModifier.configure(name, active, locked, supercharge, "item_bonus_magic_resistance", magnitude);
                return timedModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Each of the five resistance creators uses this same roll: active [2.5, 3.5) and
                // passive [1.5, 2.5) on the RESISTANCE curve at the plain item level. The result
                // is floored at 1 and then multiplied by 1.5 when supercharged, and locked is
                // ignored.
                if (active) {
                    quantity = randomFloatInRange(2.5f, 3.5f);
                } else {
                    quantity = randomFloatInRange(1.5f, 2.5f);
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.RESISTANCE, quantity);
                amount = Math.max(1, amount);
                if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("fire_resistance", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Fire resistance draws from the reach modifier cache and fills it field by field.
                // The magic resistance creator instead passes the same values to a configure call.
                ReachModifier reachModifier = gc.buttonHandler.bonusCaches.reachModifiers.acquire();
                reachModifier.key = name;
                reachModifier.active = active;
                reachModifier.locked = locked;
                reachModifier.super$ = supercharge;
                reachModifier.text = "item_bonus_fire_resistance";
                reachModifier.amount = magnitude;
                return reachModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Same roll as magic_resistance. Only the created modifier and the text key
                // differ.
                if (active) {
                    quantity = randomFloatInRange(2.5f, 3.5f);
                } else {
                    quantity = randomFloatInRange(1.5f, 2.5f);
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.RESISTANCE, quantity);
                amount = Math.max(1, amount);
                if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("ice_resistance", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Ice resistance draws from the core modifier cache. Its magnitude is the same
                // kind of resistance roll.
                CoreModifier coreModifier = gc.buttonHandler.bonusCaches.coreModifiers.acquire();
                coreModifier.key = name;
                coreModifier.active = active;
                coreModifier.locked = locked;
                coreModifier.super$ = supercharge;
                coreModifier.text = "item_bonus_ice_resistance";
                coreModifier.amount = magnitude;
                return coreModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Same resistance roll. Supercharge again multiplies after the floor, so a base of
                // 3 becomes 4.
                if (active) {
                    quantity = randomFloatInRange(2.5f, 3.5f);
                } else {
                    quantity = randomFloatInRange(1.5f, 2.5f);
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.RESISTANCE, quantity);
                amount = Math.max(1, amount);
                if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("poison_resistance", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Poison resistance uses the repeat modifier cache. It shares the resistance roll
                // with the other four.
                RepeatModifier repeatModifier = gc.buttonHandler.bonusCaches.repeatModifiers.acquire();
                repeatModifier.key = name;
                repeatModifier.active = active;
                repeatModifier.locked = locked;
                repeatModifier.super$ = supercharge;
                repeatModifier.text = "item_bonus_poison_resistance";
                repeatModifier.amount = magnitude;
                return repeatModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Same resistance roll as the other four.
                if (active) {
                    quantity = randomFloatInRange(2.5f, 3.5f);
                } else {
                    quantity = randomFloatInRange(1.5f, 2.5f);
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.RESISTANCE, quantity);
                amount = Math.max(1, amount);
                if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("shock_resistance", defenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Shock resistance uses the loop modifier cache. Its amount is the floored
                // resistance roll.
                LoopModifier loopModifier = gc.buttonHandler.bonusCaches.loopModifiers.acquire();
                loopModifier.key = name;
                loopModifier.active = active;
                loopModifier.locked = locked;
                loopModifier.super$ = supercharge;
                loopModifier.text = "item_bonus_shock_resistance";
                loopModifier.amount = magnitude;
                return loopModifier;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Same resistance roll. A supercharged 7 becomes 10, because 10.5 is truncated.
                if (active) {
                    quantity = randomFloatInRange(2.5f, 3.5f);
                } else {
                    quantity = randomFloatInRange(1.5f, 2.5f);
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.RESISTANCE, quantity);
                amount = Math.max(1, amount);
                if (supercharge) {
                    amount *= 1.5f;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("attack_speed", offenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                AttackSpeedBonus attackSpeedBonus = gc.buttonHandler.bonusCaches.attackSpeedBonuses.acquire();
                attackSpeedBonus.key = name;
                attackSpeedBonus.active = active;
                attackSpeedBonus.locked = locked;
                attackSpeedBonus.super$ = supercharge;
                attackSpeedBonus.text = "item_bonus_characteristic_attack_speed";
                attackSpeedBonus.amount = magnitude;
                return attackSpeedBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // The magnitude is only ever 1 or 2 and ignores level and rarity. Supercharge or
                // locked always gives 2; otherwise an active bonus gets 2 when Math.random() is
                // below 0.1, roughly one roll in ten.
                int amount = 1;
                if (supercharge || locked) {
                    amount *= 2;
                } else if (active && Math.random() < 0.1) {
                    amount *= 2;
                }

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("fire_damage", offenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                ElementalDamageBonus elementalDamageBonus = gc.buttonHandler.bonusCaches.elementalDamageBonuses.acquire();
                // One ElementalDamageBonus class serves fire, shock and poison. configure receives
                // the game Element, the ElementType and the travel effect that set them apart,
                // together with the rolled magnitude.
                elementalDamageBonus.configure(name, active, locked, supercharge, "item_bonus_attack_burn", Element.FIRE, ElementType.fire, TravelEffects.fireballEffect, magnitude);
                return elementalDamageBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Active rolls a damage factor in [1.5, 2.8) and passive in [0.8, 1.6). Locked
                // doubles it; otherwise supercharge scales it by 1.5.
                if (active) {
                    quantity = randomFloatInRange(1.5f, 2.8f);
                } else {
                    quantity = randomFloatInRange(0.8f, 1.6f);
                }
                if (locked) {
                    quantity *= 2.0f;
                } else if (supercharge) {
                    quantity *= 1.5f;
                }
                // Unlike the flat damage bonus, the curve is read at the plain item level with the
                // factor passed straight in, and the result goes to createEffect without a floor
                // of 1.
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.DAMAGE, quantity);

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("shock_damage", offenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                ElementalDamageBonus elementalDamageBonus = gc.buttonHandler.bonusCaches.elementalDamageBonuses.acquire();
                // Shock pairs Element.SHOCK with the stun travel effect. Apart from that it is
                // built the same way as fire.
                elementalDamageBonus.configure(name, active, locked, supercharge, "item_bonus_attack_shock", Element.SHOCK, ElementType.shock, TravelEffects.stunEffect, magnitude);
                return elementalDamageBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Same roll as fire_damage.
                if (active) {
                    quantity = randomFloatInRange(1.5f, 2.8f);
                } else {
                    quantity = randomFloatInRange(0.8f, 1.6f);
                }
                if (locked) {
                    quantity *= 2.0f;
                } else if (supercharge) {
                    quantity *= 1.5f;
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.DAMAGE, quantity);

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("poison_damage", offenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                ElementalDamageBonus elementalDamageBonus = gc.buttonHandler.bonusCaches.elementalDamageBonuses.acquire();
                // Poison pairs Element.POISON with the silence travel effect.
                elementalDamageBonus.configure(name, active, locked, supercharge, "item_bonus_attack_poison", Element.POISON, ElementType.poison, TravelEffects.silenceEffect, magnitude);
                return elementalDamageBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                // Same roll as fire_damage.
                if (active) {
                    quantity = randomFloatInRange(1.5f, 2.8f);
                } else {
                    quantity = randomFloatInRange(0.8f, 1.6f);
                }
                if (locked) {
                    quantity *= 2.0f;
                } else if (supercharge) {
                    quantity *= 1.5f;
                }
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.DAMAGE, quantity);

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("ice_damage", offenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Ice uses a WeaponBonus with explicit spec and hit parts instead of a configure
                // call. The travel effect is rootEffect and the template is frozenEffect for both
                // parts.
                WeaponBonus weaponBonus = gc.buttonHandler.bonusCaches.weaponBonuses.acquire();
                String key = name;
                TravelEffect travelEffect = TravelEffects.rootEffect;
                EffectTemplate template = EffectTemplates.frozenEffect;
                Element element = Element.ICE;
                weaponBonus.key = key;
                weaponBonus.active = active;
                weaponBonus.locked = locked;
                weaponBonus.super$ = supercharge;
                weaponBonus.text = "item_bonus_ice";
                weaponBonus.element = element;
                // Pooled bonuses reuse their parts when present
                SpecPart spec = weaponBonus.spec;
                // A fresh object gets a new SpecPart. A reused one has its template id, travel
                // effect and template all overwritten, so nothing from its earlier use survives.
                if (spec == null) {
                    weaponBonus.spec = new SpecPart(travelEffect, template);
                } else {
                    spec.templateId = template.id;
                    spec.travelEffect = travelEffect;
                    spec.template = template;
                }
                ElementDamage hit = weaponBonus.hit;
                // hit carries the magnitude. It is either built with the amount, element, template
                // id and travel effect, or, on reuse, has all four overwritten, so an amount from
                // the last use cannot leak into this bonus.
                if (hit == null) {
                    weaponBonus.hit = new ElementDamage(magnitude, element, template.id, travelEffect);
                } else {
                    hit.templateId = template.id;
                    hit.travelEffect = travelEffect;
                    hit.amount = magnitude;
                    hit.element = element;
                }
                return weaponBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                float quantity;
                if (active) {
                    quantity = randomFloatInRange(1.5f, 2.8f);
                } else {
                    quantity = randomFloatInRange(0.8f, 1.6f);
                }
                if (locked) {
                    quantity *= 2.0f;
                } else if (supercharge) {
                    quantity *= 1.5f;
                }
                // Same roll as the other elemental damage creators. The value ends up in
                // hit.amount.
                int amount = SaveUtils.randomScaledValue(level, GrowthCurves.DAMAGE, quantity);

                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("stun_enemy", offenseFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // The magnitude is never stored. Only the spec, with bubblesEffect and shortStun,
                // is set, following the same reuse rule as ice_damage.
                StunEnemyBonus stunEnemyBonus = gc.buttonHandler.bonusCaches.stunEnemyBonuses.acquire();
                String key = name;
                TravelEffect travelEffect = TravelEffects.bubblesEffect;
                EffectTemplate template = EffectTemplates.shortStun;
                stunEnemyBonus.key = key;
                stunEnemyBonus.active = active;
                stunEnemyBonus.locked = locked;
                stunEnemyBonus.super$ = supercharge;
                stunEnemyBonus.text = "item_bonus_stun_enemy";
                SpecPart spec = stunEnemyBonus.spec;
                if (spec == null) {
                    stunEnemyBonus.spec = new SpecPart(travelEffect, template);
                } else {
                    spec.templateId = template.id;
                    spec.travelEffect = travelEffect;
                    spec.template = template;
                }
                return stunEnemyBonus;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // No magnitude applies to this bonus, so the preview passes 0.
                int amount = 0;
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Party bonuses !!

        register(new BonusCreator("party_damage", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Party creators build their items with new instead of acquiring them from a
                // cache, so every call returns a fresh object. ValueEffect keeps the magnitude in
                // value rather than amount.
                ValueEffect valueEffect = new ValueEffect();
                valueEffect.key = name;
                valueEffect.active = active;
                valueEffect.locked = locked;
                valueEffect.super$ = supercharge;
                valueEffect.text = "item_bonus_party_damage";
                valueEffect.value = magnitude;
                return valueEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // The preview ignores active, locked and supercharge. It multiplies a factor in
                // [0.8, 1.3) by the DAMAGE curve at level plus the rarity's lowerBound, then
                // truncates and floors at 1. A base of 30 with a factor of 1.1 gives 33.
                float quantity = randomFloatInRange(0.8f, 1.3f);
                int amount = (int) (SaveUtils.randomScaledValue(level + rarity.lowerBound, GrowthCurves.DAMAGE, 1.0d) * quantity);
                amount = Math.max(1, amount);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_armor", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                PartyArmorEffect partyArmorEffect = new PartyArmorEffect();
                partyArmorEffect.key = name;
                partyArmorEffect.active = active;
                partyArmorEffect.locked = locked;
                partyArmorEffect.super$ = supercharge;
                partyArmorEffect.text = "item_bonus_party_armor";
                partyArmorEffect.amount = magnitude;
                return partyArmorEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Rolls [1.0, 2.5) on the ARMOR curve at level plus the rarity's lowerBound and
                // floors at 1. The three switches play no part.
                float quantity = randomFloatInRange(1.0f, 2.5f);

                int amount = SaveUtils.randomScaledValue(level + rarity.lowerBound, GrowthCurves.ARMOR, quantity);
                amount = Math.max(1, amount);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_magic_resistance", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                LevelEffect levelEffect = new LevelEffect();
                levelEffect.key = name;
                levelEffect.active = active;
                levelEffect.locked = locked;
                levelEffect.super$ = supercharge;
                levelEffect.text = "item_bonus_party_magic_resistance";
                // LevelEffect stores the magnitude in its level field.
                levelEffect.level = magnitude;
                return levelEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Uses the same range as the active personal resistances, [2.5, 3.5). However, it
                // is read at level plus the rarity's lowerBound and is never scaled by the
                // switches.
                float quantity = randomFloatInRange(2.5f, 3.5f);

                int amount = SaveUtils.randomScaledValue(level + rarity.lowerBound, GrowthCurves.RESISTANCE, quantity);
                amount = Math.max(1, amount);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });


        register(new BonusCreator("xp_orb_bonus", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                XpOrbEffect xpOrbEffect = new XpOrbEffect();
                xpOrbEffect.key = name;
                xpOrbEffect.active = active;
                xpOrbEffect.locked = locked;
                xpOrbEffect.super$ = supercharge;
                xpOrbEffect.text = "item_bonus_xp_orbs";
                xpOrbEffect.amount = magnitude;
                return xpOrbEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // The magnitude is one more than RandomUtil.nextInt(2), whatever the level, rarity
                // and switches.
                int amount = RandomUtil.nextInt(2) + 1;
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("escape_death_percent", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                EscapeDeathEffect escapeDeathEffect = new EscapeDeathEffect();
                escapeDeathEffect.key = name;
                escapeDeathEffect.active = active;
                escapeDeathEffect.locked = locked;
                escapeDeathEffect.super$ = supercharge;
                escapeDeathEffect.text = "item_bonus_escape_death";
                escapeDeathEffect.amount = magnitude;
                return escapeDeathEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Rolls 10 to 14, since the upper bound is exclusive.
                int amount = randomIntInRange(10, 15);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_strength", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                RangeEffect rangeEffect = new RangeEffect();
                rangeEffect.key = name;
                rangeEffect.active = active;
                rangeEffect.locked = locked;
                rangeEffect.super$ = supercharge;
                rangeEffect.text = "item_bonus_attribute_party_strength";
                rangeEffect.amount = magnitude;
                return rangeEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Party attributes use the same tier table as the personal ones, so locked and
                // supercharge do scale these. At level 35, a locked active roll gives 10.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_accuracy", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                PartyAccuracyEffect partyAccuracyEffect = new PartyAccuracyEffect();
                partyAccuracyEffect.key = name;
                partyAccuracyEffect.active = active;
                partyAccuracyEffect.locked = locked;
                partyAccuracyEffect.super$ = supercharge;
                partyAccuracyEffect.text = "item_bonus_attribute_party_accuracy";
                partyAccuracyEffect.amount = magnitude;
                return partyAccuracyEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same tier table. At level 20, active gives 4 and passive gives 2.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_evasiveness", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                PartyEvasivenessEffect partyEvasivenessEffect = new PartyEvasivenessEffect();
                partyEvasivenessEffect.key = name;
                partyEvasivenessEffect.active = active;
                partyEvasivenessEffect.locked = locked;
                partyEvasivenessEffect.super$ = supercharge;
                partyEvasivenessEffect.text = "item_bonus_attribute_party_evasiveness";
                partyEvasivenessEffect.amount = magnitude;
                return partyEvasivenessEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same tier table. Below level 10 this gives 2 when active or 1 when passive.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_intelligence", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                PartyIntelligenceEffect partyIntelligenceEffect = new PartyIntelligenceEffect();
                partyIntelligenceEffect.key = name;
                partyIntelligenceEffect.active = active;
                partyIntelligenceEffect.locked = locked;
                partyIntelligenceEffect.super$ = supercharge;
                partyIntelligenceEffect.text = "item_bonus_attribute_party_intelligence";
                partyIntelligenceEffect.amount = magnitude;
                return partyIntelligenceEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same tier table. A supercharged passive roll at level 30 gives 4, because 4.5 is
                // truncated.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("party_vitality", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                SpeedEffect speedEffect = new SpeedEffect();
                speedEffect.key = name;
                speedEffect.active = active;
                speedEffect.locked = locked;
                speedEffect.super$ = supercharge;
                speedEffect.text = "item_bonus_attribute_party_vitality";
                speedEffect.amount = magnitude;
                return speedEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // SpeedEffect receives the attribute tier value as its amount.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });


        register(new BonusCreator("party_luck", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                TimerEffect timerEffect = new TimerEffect();
                timerEffect.key = name;
                timerEffect.active = active;
                timerEffect.locked = locked;
                timerEffect.super$ = supercharge;
                timerEffect.text = "item_bonus_attribute_party_luck";
                timerEffect.amount = magnitude;
                return timerEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same tier table, stored in a TimerEffect.
                int amount = attributeBonusValue(level, active, locked, supercharge);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("kill_streak_per_kill", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                KillStreakPerKillEffect killStreakPerKillEffect = new KillStreakPerKillEffect();
                killStreakPerKillEffect.key = name;
                killStreakPerKillEffect.active = active;
                killStreakPerKillEffect.locked = locked;
                killStreakPerKillEffect.super$ = supercharge;
                killStreakPerKillEffect.text = "item_bonus_kill_streak_per_kill";
                killStreakPerKillEffect.amount = magnitude;
                return killStreakPerKillEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Each kill-streak creator rolls 8 to 13, regardless of level, rarity or switches.
                int amount = randomIntInRange(8, 14);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("kill_streak_per_boss", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                KillStreakPerBossEffect killStreakPerBossEffect = new KillStreakPerBossEffect();
                killStreakPerBossEffect.key = name;
                killStreakPerBossEffect.active = active;
                killStreakPerBossEffect.locked = locked;
                killStreakPerBossEffect.super$ = supercharge;
                killStreakPerBossEffect.text = "item_bonus_kill_streak_per_boss";
                killStreakPerBossEffect.amount = magnitude;
                return killStreakPerBossEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same 8 to 13 roll as kill_streak_per_kill.
                int amount = randomIntInRange(8, 14);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("kill_streak_per_rapid", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                KillStreakPerRapidEffect killStreakPerRapidEffect = new KillStreakPerRapidEffect();
                killStreakPerRapidEffect.key = name;
                killStreakPerRapidEffect.active = active;
                killStreakPerRapidEffect.locked = locked;
                killStreakPerRapidEffect.super$ = supercharge;
                killStreakPerRapidEffect.text = "item_bonus_kill_streak_per_rapid";
                killStreakPerRapidEffect.amount = magnitude;
                return killStreakPerRapidEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same 8 to 13 roll.
                int amount = randomIntInRange(8, 14);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("kill_streak_per_consecutive", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                KillStreakConsecutiveEffect killStreakConsecutiveEffect = new KillStreakConsecutiveEffect();
                killStreakConsecutiveEffect.key = name;
                killStreakConsecutiveEffect.active = active;
                killStreakConsecutiveEffect.locked = locked;
                killStreakConsecutiveEffect.super$ = supercharge;
                killStreakConsecutiveEffect.text = "item_bonus_kill_streak_per_consecutive_rapid";
                killStreakConsecutiveEffect.amount = magnitude;
                return killStreakConsecutiveEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same 8 to 13 roll. Note that the text key differs from the creator name.
                int amount = randomIntInRange(8, 14);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("kill_streak_per_critical", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                KillStreakPerCriticalEffect killStreakPerCriticalEffect = new KillStreakPerCriticalEffect();
                killStreakPerCriticalEffect.key = name;
                killStreakPerCriticalEffect.active = active;
                killStreakPerCriticalEffect.locked = locked;
                killStreakPerCriticalEffect.super$ = supercharge;
                killStreakPerCriticalEffect.text = "item_bonus_kill_streak_per_critical";
                killStreakPerCriticalEffect.amount = magnitude;
                return killStreakPerCriticalEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same 8 to 13 roll.
                int amount = randomIntInRange(8, 14);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("kill_streak_per_clear", partyFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                KillStreakPerClearEffect killStreakPerClearEffect = new KillStreakPerClearEffect();
                killStreakPerClearEffect.key = name;
                killStreakPerClearEffect.active = active;
                killStreakPerClearEffect.locked = locked;
                killStreakPerClearEffect.super$ = supercharge;
                killStreakPerClearEffect.text = "item_bonus_kill_streak_per_cleared_level";
                killStreakPerClearEffect.amount = magnitude;
                return killStreakPerClearEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Same 8 to 13 roll. The text key names a cleared level.
                int amount = randomIntInRange(8, 14);
                return createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Party with special effect !!

        register(new BonusCreator("party_blades_trail", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // The special effect creators carry no magnitude. createEffect ignores the value
                // it is given and sets no amount, and each preview passes 0.
                Item queuedEffect = new QueuedEffect();
                queuedEffect.key = name;
                queuedEffect.active = active;
                queuedEffect.locked = locked;
                queuedEffect.super$ = supercharge;
                queuedEffect.text = "item_bonus_party_blades_trail";
                return queuedEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                return createEffect(gc, level, rarity, active, locked, supercharge, 0);
            }
        });

        register(new BonusCreator("lightning_arrow_side_attack", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Declared as Item, so only the shared fields are set. The effect-specific
                // behaviour lives in the class being created.
                Item lightningArrowSideEffect = new LightningArrowSideEffect();
                lightningArrowSideEffect.key = name;
                lightningArrowSideEffect.active = active;
                lightningArrowSideEffect.locked = locked;
                lightningArrowSideEffect.super$ = supercharge;
                lightningArrowSideEffect.text = "item_bonus_lightning_arrow_side_attack";
                return lightningArrowSideEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                return createEffect(gc, level, rarity, active, locked, supercharge, 0);
            }
        });

        register(new BonusCreator("freeze_nearby_monsters", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                Item freezeNearbyEffect = new FreezeNearbyEffect();
                freezeNearbyEffect.key = name;
                freezeNearbyEffect.active = active;
                freezeNearbyEffect.locked = locked;
                freezeNearbyEffect.super$ = supercharge;
                freezeNearbyEffect.text = "item_bonus_freeze_nearby_monsters";
                return freezeNearbyEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                return createEffect(gc, level, rarity, active, locked, supercharge, 0);
            }
        });

        register(new BonusCreator("stun_nearby_monsters", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                Item stunNearbyEffect = new StunNearbyEffect();
                stunNearbyEffect.key = name;
                stunNearbyEffect.active = active;
                stunNearbyEffect.locked = locked;
                stunNearbyEffect.super$ = supercharge;
                stunNearbyEffect.text = "item_bonus_stun_nearby_monsters";
                return stunNearbyEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                return createEffect(gc, level, rarity, active, locked, supercharge, 0);
            }
        });

        // Minions !!

        register(new BonusCreator("whale_minion", minionFlags) {
            // MinionEffect.configure receives the minion definition from Minions, with the count
            // taken from the magnitude.
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                MinionEffect minionEffect = new MinionEffect();
                minionEffect.configure(name, active, locked, supercharge, "item_bonus_whale_minions", magnitude, Minions.whaleMinion);
                return minionEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Four, plus RandomUtil.nextInt(2).
                int amount = 4;
                amount += RandomUtil.nextInt(2);
                return this.createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("beholder_minion", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                MinionEffect minionEffect = new MinionEffect();
                minionEffect.configure(name, active, locked, supercharge, "item_bonus_beholder_minions", magnitude, Minions.beholderMinion);
                return minionEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // The beholder count is fixed at 2.
                int amount = 2;
                return this.createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("platino_minion", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                MinionEffect minionEffect = new MinionEffect();
                minionEffect.configure(name, active, locked, supercharge, "item_bonus_platino_minions", magnitude, Minions.platinoMinion);
                return minionEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // The platino count is also fixed at 2.
                int amount = 2;
                return this.createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        register(new BonusCreator("monster_army_minion", minionFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                MinionEffect minionEffect = new MinionEffect();
                minionEffect.configure(name, active, locked, supercharge, "item_bonus_monster_army_minions", magnitude, Minions.monsterArmyMinion);
                return minionEffect;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                // Fourteen, plus RandomUtil.nextInt(3).
                int amount = 14;
                amount += RandomUtil.nextInt(3);
                return this.createEffect(gc, level, rarity, active, locked, supercharge, amount);
            }
        });

        // Built without register, so it enters no pool list and pickCreator can never return it.
        // It can only be reached by key.
        placeholderCreator = new BonusCreator("placeholder", neutralFlags) {
            @Override
            public Item createEffect(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge, int magnitude) {
                // Both methods build the same NoOpBehavior through init, using the locked-bonus
                // text key. Magnitude, level and rarity are ignored.
                Item behavior = new NoOpBehavior();
                behavior.init(name, active, locked, supercharge, "item_bonus_locked_bonus");
                return behavior;
            }

            @Override
            public Item createPreview(GameContext gc, int level, ItemQuality rarity, boolean active, boolean locked, boolean supercharge) {
                Item behavior = new NoOpBehavior();
                behavior.init(name, active, locked, supercharge, "item_bonus_locked_bonus");
                return behavior;
            }
        };
        // Added to the map directly, so findCreator("placeholder") resolves without the creator
        // touching any pool.
        creatorsByKey.put("placeholder", placeholderCreator);
    }

    /**
     * Returns the flat attribute magnitude for a level tier. Below 10 it gives 2 when active or 1
     * when passive; 10 to 19 gives 3 or 2; 20 to 29 gives 4 or 2; 30 to 39 gives 5 or 3; 40 to 49
     * gives 6 or 3; 50 to 59 gives 7 or 4; 60 and up gives 8 or 4. Negative levels fall into the
     * lowest tier.
     */
    public static int attributeBonusValue(int level, boolean active, boolean locked, boolean supercharge) {
        int value;
        if (level >= 10) {
            if (level >= 20) {
                if (level < 30) {
                    if (active) {
                        value = 4;
                    } else {
                        value = 2;
                    }
                } else if (level < 40) {
                    if (active) {
                        value = 5;
                    } else {
                        value = 3;
                    }
                } else if (level < 50) {
                    if (active) {
                        value = 6;
                    } else {
                        value = 3;
                    }
                } else if (level < 60) {
                    if (active) {
                        value = 7;
                    } else {
                        value = 4;
                    }
                } else {
                    if (active) {
                        value = 8;
                    } else {
                        value = 4;
                    }
                }
            } else {
                if (active) {
                    value = 3;
                } else {
                    value = 2;
                }
            }
        } else {
            if (active) {
                value = 2;
            } else {
                value = 1;
            }
        }

        // Locked doubles the value and takes precedence over supercharge. Supercharge multiplies
        // by 1.5 as a double, and the compound assignment truncates back to int, so 3 becomes 4, 5
        // becomes 7, and a supercharged active roll at level 35 yields 7.
        if (locked) {
            value *= 2;
        } else if (supercharge) {
            value *= 1.5;
        }
        return value;
    }

    /**
     * Returns a float in [minValue, maxValue) drawn from Math.random. When maxValue is not above
     * minValue, the range clamps to zero and minValue is returned every time. For example, (0.4,
     * 0.7) with a random value of 0.5 gives 0.55.
     */
    public static float randomFloatInRange(float minValue, float maxValue) {
        float range = maxValue - minValue;
        range = Math.max(0, range);

        double value = minValue + Math.random() * range;
        return (float) value;
    }

    /**
     * Integer form of the same draw. The cast truncates, so results run from minValue to maxValue
     * minus 1 and maxValue itself is never returned. (4, 8) with a random value of 0.99 gives 4
     * plus 3.96, which casts to 7. Equal or reversed bounds return minValue.
     */
    public static int randomIntInRange(int minValue, int maxValue) {
        int range = maxValue - minValue;
        range = Math.max(0, range);

        double value = minValue + Math.random() * range;
        return (int) value;
    }

    /**
     * Rolls up to maxRolls different bonuses onto the item. Each roll needs a free slot in
     * recentBonuses, picks a creator for the item type and switches, and adds that creator's
     * preview. The switches steer both the pool choice and the magnitude roll, so a supercharged
     * call draws from alwaysPool and also gets supercharged values.
     */
    public static void addRandomBonuses(GameContext gc, ItemInstance item, int level, ItemType2 type, ItemQuality rarity, int maxRolls, boolean active, boolean locked, boolean supercharge) {
        for (int i = 0; i < maxRolls; i++) {
            // Once ten creators are recorded, no further roll can be stored, so the loop ends
            // early even if rolls remain.
            if (recentCount >= recentBonuses.length) {
                break;
            }

            // Up to 8 tries to find a creator not already used
            Bonus creator = null;
            for (int x = 0; x < 8; x++) {
                // A null from an empty pool also fails isNotRecent, so it is retried like a
                // repeat. After eight failures creator stays null: this roll adds nothing, but the
                // next roll still runs.
                creator = pickCreator(type, active, locked, supercharge);
                if (isNotRecent(creator)) {
                    break;
                }
                creator = null;
            }
            if (creator != null) {
                // createPreview rolls the magnitude. Recording the creator afterwards makes later
                // rolls reject it, both in this call and in later ones.
                Item equipmentBonus = creator.createPreview(gc, level, rarity, active, locked, supercharge);
                item.addBonus(equipmentBonus);
                recentBonuses[recentCount++] = creator;
            }
        }
    }

    // Adds the creator to the lookup map and to every pool its flags select
    public static void register(Bonus creator) {
        // The cast requires every registered Bonus to be a BonusCreator. Any other implementation
        // throws ClassCastException here, before anything is stored.
        BonusCreator bonusCreator = (BonusCreator) creator;
        // A repeated name replaces the map entry, but the lists below would then hold that creator
        // twice.
        creatorsByKey.put(bonusCreator.name, creator);

        boolean isPrimary = bonusCreator.config.primary;
        boolean isSecondary = bonusCreator.config.secondary;

        if (bonusCreator.config.always) {
            alwaysPool.add(creator);
        }

        // Both conditions must hold; nonStacking alone is not enough to enter this list.
        if (bonusCreator.config.nonStacking && !bonusCreator.config.stackable) {
            nonStackingPool.add(creator);
        }

        if (bonusCreator.config.pooled) {
            // Exclusive creators go into the exclusive list and also, through the checks below,
            // into the matching plain list. Each plain list therefore contains all of its
            // exclusive counterpart.
            if (bonusCreator.config.exclusive) {
                if (isPrimary) {
                    exclusiveFirstPool.add(creator);
                }
                if (isSecondary) {
                    exclusiveSecondPool.add(creator);
                }
            }

            if (isPrimary) {
                plainFirstPool.add(creator);
            }

            if (isSecondary) {
                plainSecondPool.add(creator);
            }
        }

        // random is independent of pooled, so a creator can sit in both the plain lists and
        // primaryPool or secondaryPool. A creator with neither primary nor secondary set enters
        // none of these four lists.
        if (bonusCreator.config.random) {
            if (isPrimary) {
                primaryPool.add(creator);
            }
            if (isSecondary) {
                secondaryPool.add(creator);
            }
        }
    }

    /**
     * Chooses a pool and then draws from it. Supercharge overrides everything and uses alwaysPool.
     * For a type with a combat style, locked selects the exclusive lists and unlocked the plain
     * ones, with active picking the first list and passive the second. Other types use primaryPool
     * when active. For example, a locked, passive item with a combat style draws from
     * exclusiveSecondPool.
     */
    public static Bonus pickCreator(ItemType2 type, boolean active, boolean locked, boolean supercharge) {
        // Default kept only when no branch reassigns it: a passive, unsupercharged item whose type
        // has no combat style.
        List<Bonus> items = secondaryPool;

        if (supercharge) {
            items = alwaysPool;
        } else {
            if (type.hasCombatStyle()) {
                if (locked) {
                    if (active) {
                        items = exclusiveFirstPool;
                    } else {
                        items = exclusiveSecondPool;
                    }
                } else {
                    if (active) {
                        items = plainFirstPool;
                    } else {
                        items = plainSecondPool;
                    }
                }
            } else {
                if (active) {
                    items = primaryPool;
                }
            }
        }
        // Returns null when the chosen pool is empty.
        return pickRandom(items);
    }

    public static Bonus findCreator(String key) {
        // Returns null for an unknown key. The key "placeholder" resolves even though that creator
        // is in no pool.
        return creatorsByKey.get(key);
    }

    public static boolean isNotRecent(Bonus creator) {
        // Null counts as recent, so the caller's loop retries instead of using it.
        if (creator == null) {
            return false;
        }
        // The comparison is by reference and covers only the first recentCount slots. The length
        // check stops the loop at the end of the array even if recentCount has grown past it.
        for (int i = 0; i < recentCount; i++) {
            if (i >= recentBonuses.length) {
                break;
            }
            if (creator == recentBonuses[i]) {
                return false;
            }
        }
        return true;
    }

    public static Bonus pickRandom(List<Bonus> pool) {
        // A null or empty pool is logged through SaveUtils.logError and yields null, which every
        // caller must handle.
        if (pool == null || pool.isEmpty()) {
            SaveUtils.logError("ItemBonusCreators.pickRandom() Null bonus creators.");
            return null;
        }
        // Otherwise returns the element chosen by ListUtils.randomElement, cast to Bonus.
        return (Bonus) ListUtils.randomElement(pool);
    }

}
