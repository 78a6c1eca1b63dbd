/*
 * Levels up the party member at characterIndex, which is fetched through
 * game.levelBuilder.getMemberAt, and prices that step in pendingEnergy using the creature's
 * battle-state ratio. applyEffect performs the whole level-up in order. It bumps global counters,
 * rolls luck-based bonus points, raises the level and refreshes the experience threshold. It then
 * grants points, recalculates stats and rating, notifies the listener, shows feedback, and brings
 * bosses and minions to the new level. The accessors handle an empty slot by returning zero, an
 * empty title or the statue sprite.
 */
package app.game.orb.stats;

import game.core.Game;
import app.action.CharacterCreationLogic;
import c.d.a.l0.character.BossCharacter;
import app.game.core.logic.character.CharacterPoints;
import c.d.a.l0.character.Creature;
import app.game.core.logic.character.LevelUpListener;
import ai.monster.behavior.Behavior;
import app.battle.timer.BattleState;
import app.game.core.logic.character.level.LevelUpBonus;
import app.effect.ElementType;
import app.popup.PopupTextManager;
import app.game.core.logic.progress.GainCounter;
import c.d.a.l0.upgrade.HasItemCondition;
import app.palette.OverlayColors;
import app.save2.SaveUtils;
import app.stats.speed.GrowthCurve;
import app.ui.SpriteUtil;

import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public class MonsterExperienceUpgrade extends ExperienceUpgradeBase {
    /**
     * Captured at construction; calculateCost, getDoubleCost and getIcon use this field instead of
     * a parameter.
     */
    public final Game game;
    public final int characterIndex;

    public MonsterExperienceUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve curve, int characterIndex) {
        super(key, "upgrade_monster_experience", "experience_view_character_level", index, maxLevel, step, curve,
                game.sprites.getSprite("DECOR_STATUE"), new HasItemCondition(characterIndex));
        this.game = game;
        this.characterIndex = characterIndex;
    }

    @Override
    public void onUnlock(Game game) {
    }

    @Override
    public void applyEffect(Game game) {
        // With no creature at that slot nothing changes, not even the counters below.
        Creature character = getCreature(game);
        if (character == null) {
            return;
        }
        Behavior necromancerBonus = CharacterCreationLogic.necromancerBonus;
        // Read before updateLevel runs further down, so the boss sync can compare the character's
        // new level with the builder's earlier level.
        int oldLevel = game.levelBuilder.level;
        BattleState state = character.getBattleState();

        Game rootGame = game.abilitySystem.game;
        rootGame.effectsSystem.effectCounter += 1L;
        rootGame.settings.statistics.levelUpCount += 1L;
        // Reads total and amount first, then adds amount to both total and pending, so both grow
        // by the same step.
        GainCounter counter = rootGame.settings.gainCounter;
        long total = counter.total;
        long amount = counter.amount;
        counter.total = total + amount;
        counter.pending += amount;

        // Whole part of the chance gives guaranteed extra points, the fraction a random one.
        BattleState primaryState = character.getBattleState();
        LevelUpBonus primaryBonus = primaryState.extra();
        int bonusPrimaryPoints;
        if (primaryBonus != null) {
            int luck = primaryState.getLuckStat().getValue(game);
            // The chance is cached on the bonus and recomputed with factor 0.7 only when luck has
            // changed since it was last stored.
            if (luck != primaryBonus.primaryStatValue) {
                primaryBonus.primaryStatValue = luck;
                primaryBonus.primaryChance = LevelUpBonus.computeChance(luck, 0.7);
            }
            double chance = primaryBonus.primaryChance;
            if (chance != 0.0) {
                bonusPrimaryPoints = 0;
                // Example: a chance of 2.3 yields two sure points here, and the remaining fraction
                // of about 0.3 gives a third one 30% of the time.
                while (chance >= 1.0) {
                    chance -= 1.0;
                    bonusPrimaryPoints++;
                }
                if (chance > 0.0 && Math.random() < chance) {
                    bonusPrimaryPoints++;
                }
            } else {
                bonusPrimaryPoints = 0;
            }
        } else {
            bonusPrimaryPoints = 0;
        }

        // At most one extra secondary point, granted by chance.
        BattleState secondaryState = character.getBattleState();
        LevelUpBonus secondaryBonus = secondaryState.extra();
        boolean extraSecondaryPoint;
        if (secondaryBonus != null) {
            int luck = secondaryState.getLuckStat().getValue(game);
            // Same caching as the primary chance, but with factor 0.5 and its own stored luck
            // value.
            if (luck != secondaryBonus.secondaryStatValue) {
                secondaryBonus.secondaryStatValue = luck;
                secondaryBonus.secondaryChance = LevelUpBonus.computeChance(luck, 0.5);
            }
            double chance = secondaryBonus.secondaryChance;
            // A chance of 1 or more always grants the point, 0.4 grants it 40% of the time, and 0
            // never does.
            extraSecondaryPoint = chance != 0.0 && (chance >= 1.0 || Math.random() < chance);
        } else {
            extraSecondaryPoint = false;
        }

        // The level is raised before updateLevel runs, and the next threshold is taken from
        // SaveUtils.experienceForLevel for the new level.
        int newLevel = state.level + 1;
        state.level = newLevel;
        game.levelBuilder.updateLevel();
        state.setNextLevelExperience(SaveUtils.experienceForLevel(newLevel));

        CharacterPoints points = character.getPoints();
        // Each level gives five primary points and one secondary point plus the rolled extras.
        // With two bonus primaries and the extra secondary, that is seven and two.
        points.addPrimaryPoints(5);
        if (bonusPrimaryPoints > 0) {
            points.addPrimaryPoints(bonusPrimaryPoints);
        }
        points.addSecondaryPoints(1);
        if (extraSecondaryPoint) {
            points.addSecondaryPoints(1);
        }

        state.getAttackStat().recalculate();
        state.getDefenseStat().recalculate();
        state.getHealthStat().recalculate();
        state.getSpeedStat().recalculate();
        state.getDamageStat().recalculate();
        state.getLuckStat().recalculate();
        // Computed after all six recalculations, so if the calculator reads those stats it sees
        // the post-level values.
        state.rating = state.getRatingCalculator().calculate(game, character);

        LevelUpListener listener = character.getLevelUpListener();
        if (listener != null) {
            listener.onLevelUp(game);
        }

        // The silent flag suppresses both the HUD effect and the popup text, while the log message
        // below is always added.
        if (!game.itemSystem.silent) {
            game.hudPanel.show(ElementType.levelUpEffect.createEffect(game, character, character.position.offset), true);
        }

        if (game.settings.graphics.showPopupText && !game.itemSystem.silent) {
            PopupTextManager popupText = game.fogOfWar;
            Game popupGame = popupText.game;
            String text = popupGame.journal.strings.get("info_text_level_up");
            // A missing string resource shows as empty text instead of null.
            popupText.addEntityText(popupGame.activeMenu, text == null ? "" : text, OverlayColors.overlayT);
        }

        game.messageLog.add(game.journal.format("notification_character_level", newLevel));

        // Bosses are reset only when the character's new level is above the builder's level read
        // before the update, and each one is set to exactly that level.
        if (newLevel > oldLevel) {
            List<BossCharacter> bosses = game.levelBuilder.bosses;
            int size = bosses.size();
            for (int i = 0; i < size; i++) {
                CharacterCreationLogic.setCharacterLevel(game, bosses.get(i), newLevel);
            }
        }

        // Minions are looked up by their owning creature. A missing or empty list skips the loop,
        // and null entries are logged and skipped without stopping it.
        List<Creature> minions = game.levelBuilder.minionsByOwner.get(character);
        if (minions != null && !minions.isEmpty()) {
            int size = minions.size();
            for (int i = 0; i < size; i++) {
                Creature minion = minions.get(i);
                if (minion == null) {
                    SaveUtils.logError("CharacterCreationLogic.levelUpCharacterMinions() Null minion in minions list.");
                } else {
                    minion.getLevelData().levelUpHandler.onLevelUp(game, minion, newLevel);
                }
            }
        }
    }

    @Override
    public int getCurrentValue(Game game) {
        Creature character = getCreature(game);
        return (character != null) ? character.levelStats.currentValue : 0;
    }

    @Override
    public double calculateCost() {
        // calculateCost and getDoubleCost give the same ratio, or 0 for an empty slot, which makes
        // isAvailable true for any pool of zero or more.
        Creature character = getCreature(game);
        if (character != null) {
            return character.getBattleState().ratio();
        }
        return 0;
    }

    @Override
    public double getDoubleCost() {
        Creature character = getCreature(game);
        if (character != null) {
            return character.getBattleState().ratio();
        }
        return 0;
    }

    @Override
    public Sprite getIcon() {
        Creature unit = getCreature(game);
        if (unit != null) {
            return unit.getSprite();
        }
        return SpriteUtil.getStatueSprite(game);
    }

    @Override
    public String getTitle(Game game) {
        Creature unit = getCreature(game);
        return (unit != null) ? unit.getDisplayName().resolve(game) : "";
    }

    public final Creature getCreature(Game game) {
        // Returns null when game is null; otherwise it returns whatever getMemberAt gives for the
        // index, which the callers here check for null.
        return game != null ? game.levelBuilder.getMemberAt(characterIndex) : null;
    }
}
