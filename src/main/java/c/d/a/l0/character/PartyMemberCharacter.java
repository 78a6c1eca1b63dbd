/*
 * The base for allied characters that hold their own bonus and effect objects in fields and return
 * them through the Creature getters. Sprite choice and scale depend on the charge set and move
 * set. update runs the Creature update, then the sprite provider and overlay model. Attack effects
 * go to the weapon state's attack action, and attack sprites queue as pooled handles, up to six.
 */
package c.d.a.l0.character;

import c.b.a.t.p;
import c.b.a.w.a_2;
import game.core.GameContext;
import app.save2.SaveUtils;
import ai.monster.behavior.BehaviorList;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.ConditionalAttackBonus;
import app.necromancer.bonus.DualAttackState;
import app.necromancer.bonus.MinionStats;
import app.necromancer.bonus.ModifierBlock;
import app.necromancer.bonus.NecromancerBonuses;
import app.necromancer.bonus.NecromancerState;
import app.necromancer.bonus.UnitBonusState;
import app.effect.EffectCreator;
import c.d.a.l0.character.classes.CharacterClass;
import game.core.world.character.weapon.AttackAction;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.combat.attack.MultiPartAttack;
import game.core.world.effect.CharacterAbilities;
import app.effect.EffectHandle;
import game.level.spawn.MinionDescription;
import app.skill.SkillTree;

import com.solnevan.heroism.sprite.Sprite;

public abstract class PartyMemberCharacter extends Creature {
    public final CharacterStats effects;
    public final Sprite idleSprite;
    public final Sprite actionSprite;
    public final SpriteOverlay model;
    public final OverlayStrategy spriteProvider;
    public long lastActionTime;
    public int attackSlot;
    public int level;
    public CharacterAbilities abilities;
    public MinionDescription inventoryItems;
    public SkillTree passives;
    public MinionStats moveSet;
    public ModifierBlock chargeSet;
    public UnitBonusState skillSet;
    public NecromancerBonuses specialSet;
    public NecromancerState itemSet;
    public DualAttackState attackSet;
    public EffectMap effectMap;
    public final AttackBonus statusSet;
    public final a_2<EffectHandle> attackSprites;
    public EffectCreator equipment;

    public PartyMemberCharacter(BehaviorList location, Sprite sprite, Sprite idleSprite, Sprite actionSprite, OverlayStrategy spriteProvider, SpriteOverlay model, CharacterClass sharedState) {
        super(location, sprite, sharedState);

        this.effects = new CharacterStats();
        this.attackSlot = -1;
        this.attackSprites = new a_2<>();
        // statusSet is built here and is final. The other bonus sets stay null until assigned, and
        // until then their getters return null.
        this.statusSet = new ConditionalAttackBonus();
        this.idleSprite = idleSprite;
        this.actionSprite = actionSprite;
        this.spriteProvider = spriteProvider;
        this.model = model;
    }

    @Override
    public Sprite getSprite() {
        // The action sprite is shown only while a non-null charge set is enabled. Otherwise,
        // including when there is no charge set, the idle sprite is shown.
        ModifierBlock chargeSet = getChargeSet();
        if (chargeSet != null && chargeSet.enabled.value) {
            return actionSprite;
        }
        return idleSprite;
    }

    @Override
    public boolean hasSpriteSet() {
        // Reads the static GameContext.frameStart flag, so every party member gives the same
        // answer at a given moment.
        return GameContext.frameStart;
    }

    @Override
    public float getScale() {
        MinionStats moveSet = this.moveSet;
        // Wraith summoning takes priority, and its scale is never below 1: minionScale 0.5 gives
        // 1.0, while 1.8 gives 1.8. Only without it does invisibility shrink the character to 0.6.
        if (moveSet != null && moveSet.summonWraith.value) {
            return Math.max(1.0F, moveSet.minionScale.value);
        }
        ModifierBlock chargeSet = this.chargeSet;
        if (chargeSet != null && chargeSet.invisible.value) {
            return 0.6F;
        }
        return 1.0F;
    }

    @Override
    public void applyEffects(GameContext game, p gridPosition, MultiPartAttack attack) {
        // When the weapon state has no attack action, the attack is not applied and nothing is
        // reported.
        AttackAction action = getWeaponState().attackAction;
        if (action != null) {
            action.applyAttack(game, this, gridPosition, attack);
        }
    }

    @Override
    public Sprite getIdleSprite() {
        // Asks the sprite provider each call, rather than returning the idleSprite field that
        // getSprite uses.
        return spriteProvider.getSprite(this);
    }

    @Override
    public CharacterStats getEffects() {
        return effects;
    }

    @Override
    public EffectCreator getEquipment() {
        return equipment;
    }

    @Override
    public SkillTree getPassives() {
        return passives;
    }

    @Override
    public EffectMap getEffectMap() {
        return effectMap;
    }

    @Override
    public CharacterAbilities getAbilities() {
        return abilities;
    }

    @Override
    public UnitBonusState getSkillSet() {
        return skillSet;
    }

    @Override
    public NecromancerBonuses getSpecialSet() {
        return specialSet;
    }

    @Override
    public NecromancerState getItemSet() {
        return itemSet;
    }

    @Override
    public ModifierBlock getChargeSet() {
        return chargeSet;
    }

    @Override
    public AttackBonus getStatusSet() {
        return statusSet;
    }

    @Override
    public DualAttackState getAttackSet() {
        return attackSet;
    }

    @Override
    public MinionStats getMoveSet() {
        return moveSet;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public Sprite getModelSprite() {
        // Null when no overlay model was given.
        if (model != null) {
            return model.getSprite();
        }
        return null;
    }

    @Override
    public MinionDescription getInventoryItems() {
        return inventoryItems;
    }

    @Override
    public long getLastActionTime() {
        return lastActionTime;
    }

    @Override
    public void update(GameContext game) {
        // The Creature update runs first. The provider and model then update in that order, each
        // skipped when absent.
        super.update(game);
        if (spriteProvider != null) {
            spriteProvider.update(game, this);
        }
        if (model != null) {
            model.update(game, this);
        }
    }

    @Override
    public boolean canTarget(Creature creature) {
        // Party members target only player creatures, the reverse of the player's rule.
        return creature.isPlayer();
    }

    @Override
    public boolean isAlly() {
        return true;
    }

    @Override
    public boolean hasPassives() {
        return passives != null;
    }

    @Override
    public boolean isPartyMember() {
        return true;
    }

    @Override
    public void addAttackSprite(GameContext game, Sprite ability) {
        // A null sprite is logged and dropped rather than queued.
        if (ability == null) {
            SaveUtils.logError("PartyMemberCharacter.addAttackSprite() NULL sprite.");
            return;
        }
        // Keep at most six queued attack sprites.
        if (attackSprites.c_4 > 5) {
            return;
        }
        // Handles are taken from the world's effect handle pool. startTime is set to -1 on each
        // handle obtained.
        EffectHandle handle = game.world.pools.effectHandlePool.obtain();
        handle.sprite = ability;
        handle.startTime = -1L;
        attackSprites.b(handle);
    }

    @Override
    public a_2<EffectHandle> getAttackQueue() {
        return attackSprites;
    }

    @Override
    public int getAttackSlot() {
        return attackSlot;
    }

    @Override
    public void setAttackSlot(int attackSlot) {
        this.attackSlot = attackSlot;
    }

    @Override
    public void setLastActionTime(long lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    @Override
    public void setAbilities(CharacterAbilities abilities) {
        this.abilities = abilities;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void setInventoryItems(MinionDescription inventoryItems) {
        this.inventoryItems = inventoryItems;
    }
}
