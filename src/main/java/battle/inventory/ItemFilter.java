/*
 * Decides whether a creature should accept an item. matches first applies the level and quality
 * rules, then every require flag that is set, each of which demands a named bonus on the item. The
 * helper methods scan a BonusList by name for one of a fixed group of stat names and return false
 * for a null list. The flags are public fields, so callers configure a filter by setting them
 * directly.
 */
package battle.inventory;

import c.d.a.l0.character.Creature;
import app.item.loot.BonusList;
import app.item.loot.ItemInstance;

/*
 * Class: ItemFilter
 * Description: Decides which items are acceptable for a Creature
 */
public class ItemFilter {

  public int priority = 0;
  public boolean allowAll = false;
  
  public boolean checkMinLevel = true;
  public boolean checkMaxLevel = true;
  public boolean checkQuality = true;

  public boolean requireSpecial = false;
  public boolean requireFinished = false;
  public boolean requireStatBonus = false;
  public boolean requireWalkingSpeed = false;
  public boolean requireAttackSpeed = false;
  public boolean requireDamage = false;
  public boolean requireHeroism = false;
  public boolean requireResistance = false;
  public boolean requireCriticalHit = false;
  public boolean requireHealth = false;
  public boolean requireAttackRating = false;
  public boolean requireDefenseRating = false;
  public boolean requireArmor = false;

  /**
   * True when the list holds any elemental, magic or party magic resistance; the search stops at
   * the first such name.
   */
  public final boolean hasResistanceStat(BonusList list) {
    if (list == null) 
      return false;
    int size = list.size;
    if (size > 0) {
      for (int a = 0; a < size; ++a) {
        String name = list.get(a).name;
        if ("magic_resistance".equals(name))
          return true;
        else if ("fire_resistance".equals(name))
          return true;
        else if ("ice_resistance".equals(name))
          return true;
        else if ("poison_resistance".equals(name))
          return true;
        else if ("shock_resistance".equals(name))
          return true;
        else if ("party_magic_resistance".equals(name))
          return true;
      }
    }
    return false;
  }

  /**
   * Exact, case-sensitive match on a single stat name; a null list has no stats.
   */
  public final boolean hasNamedStat(BonusList list, String key) {
    if (list == null) 
      return false;
    int size = list.size;
    for (int a = 0; a < size; ++a) {
      String name = list.get(a).name;
      if (key.equals(name))
        return true;
    }
    return false;
  }

  /**
   * Covers the six base attributes, combat skill and the party versions of the attributes.
   */
  public final boolean hasStatBonus(BonusList list) {
    if (list == null) 
      return false;
    int size = list.size;
    if (size > 0) {
      for (int a = 0; a < size; ++a) {
        String name = list.get(a).name;
        if ("strength".equals(name))
          return true;
        else if ("accuracy".equals(name))
          return true;
        else if ("evasiveness".equals(name))
          return true;
        else if ("intelligence".equals(name))
          return true;
        else if ("vitality".equals(name))
          return true;
        else if ("luck".equals(name))
          return true;
        else if ("combat_skill".equals(name))
          return true;
        else if ("party_strength".equals(name))
          return true;
        else if ("party_accuracy".equals(name))
          return true;
        else if ("party_evasiveness".equals(name))
          return true;
        else if ("party_intelligence".equals(name))
          return true;
        else if ("party_vitality".equals(name))
          return true;
        else if ("party_luck".equals(name))
          return true;
      }
    }
    return false;
  }

  /**
   * Covers plain, elemental and party damage bonuses.
   */
  public final boolean hasDamageStat(BonusList list) {
    if (list == null) 
      return false;
    int size = list.size;
    if (size > 0) {
      for (int a = 0; a < size; ++a) {
        String name = list.get(a).name;
        if ("damage".equals(name))
          return true;
        else if ("fire_damage".equals(name))
          return true;
        else if ("shock_damage".equals(name))
          return true;
        else if ("poison_damage".equals(name))
          return true;
        else if ("ice_damage".equals(name))
          return true;
        else if ("party_damage".equals(name))
          return true;
      }
    }
    return false;
  }

  public boolean matches(Creature c, ItemInstance loot) {
    // Null and suspended items are rejected before any flag is consulted.
    if (loot == null || loot.suspended)
      return false;
    // The level bounds apply when their flag is false. With checkMinLevel false, a level 10
    // creature rejects an item of power 12.
    if (!checkMinLevel && c.progress.level < loot.power)
      return false;
    // With checkMaxLevel false, the creature may be at most one level above the item's power: an
    // item of power 10 accepts level 11 and rejects level 12.
    if (!checkMaxLevel && c.progress.level > loot.power + 1)
      return false;
    // With checkQuality false, only items whose used flag is set pass; both inventories clear that
    // flag in resetNewFlags.
    if (!checkQuality && !loot.used)
      return false;

    // Stat bonus, damage and resistance look in both bonus lists. Walking speed, attack speed,
    // heroism, critical hit, health and the two ratings look only in bonuses.
    BonusList bonuses = loot.bonuses;
    BonusList bonusList = loot.bonusList;

    // Special means rare or part of a set.
    if (requireSpecial && (!loot.isRare() && !loot.isSetItem()))
      return false;
    if (requireFinished && !loot.pickedUp)
      return false;
    if (requireStatBonus && (!hasStatBonus(bonuses) && !hasStatBonus(bonusList)))
      return false;
    if (requireWalkingSpeed && (!hasNamedStat(bonuses,"walking_speed")))
      return false;
    if (requireAttackSpeed && (!hasNamedStat(bonuses,"attack_speed")))
      return false;
    if (requireHeroism && (!hasNamedStat(bonuses,"heroism_per_orb")))
      return false;
    // Armor is satisfied by armor in bonuses or by party_armor in bonusList.
    if (requireArmor && (!hasNamedStat(bonuses,"armor") && !hasNamedStat(bonusList,"party_armor")))
      return false;
    if (requireDamage && (!hasDamageStat(bonuses) && !hasDamageStat(bonusList)))
      return false;
    if (requireResistance && (!hasResistanceStat(bonuses) && !hasResistanceStat(bonusList)))
      return false;
    // Critical hit accepts either chance or damage; a null bonuses list fails it, as it does the
    // health check below, which accepts max health or regeneration.
    if (requireCriticalHit) {
      boolean found = false;
      if (bonuses != null) {
        int size = bonuses.size;
        if (size > 0) {
          for (int a = 0; a < size; ++a) {
            String name = bonuses.get(a).name;
            if ("critical_hit_chance".equals(name) || "critical_hit_damage".equals(name)) {
              found = true;
              break;
            }
          }
        }
      }
      if (!found)
        return false;
    }
    if (requireHealth) {
      boolean found = false;
      if (bonuses != null) {
        int size = bonuses.size;
        if (size > 0) {
          for (int a = 0; a < size; ++a) {
            String name = bonuses.get(a).name;
            if ("max_health".equals(name) || "health_regeneration".equals(name)) {
              found = true;
              break;
            }
          }
        }
      }
      if (!found)
        return false;
    }
    if (requireAttackRating && (!hasNamedStat(bonuses,"attack_rating")))
      return false;
    if (requireDefenseRating && (!hasNamedStat(bonuses,"defense_rating")))
      return false;

    // Reaching this point means no enabled requirement failed. A filter with every require flag
    // off and the level and quality flags on therefore accepts any non-null item that is not
    // suspended.
    return true;
  }
}
