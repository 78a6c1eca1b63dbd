/*
 * A pooled player creature that is set up, switched off and reused instead of rebuilt. setup binds
 * it to a location, sprite, class and sprite holder, and prepares its cached path component on a
 * layer. setActive toggles it and tells the pool listener when visibility changes. Its seven bonus
 * getters all return static instances shared by every player.
 */
package c.d.a.l0.character;

import c.b.a.t.p;
import game.core.GameContext;
import app.palette.OverlayColors;
import app.character.turn.TurnActions;
import game.core.world.character.ai.AiProfile;
import app.battle.timer.AltDefaultState;
import ai.monster.behavior.BehaviorList;
import app.necromancer.bonus.AttackBonus;
import app.necromancer.bonus.DualAttackState;
import app.necromancer.bonus.MinionStats;
import app.necromancer.bonus.ModifierBlock;
import app.necromancer.bonus.NecromancerBonuses;
import app.necromancer.bonus.NecromancerState;
import app.necromancer.bonus.UnitBonusState;
import movement.position.CachedPathComponent;
import c.d.a.l0.character.classes.CharacterClass;
import app.map.grid.Layer;
import app.monster.MonsterSprite;
import app.pool.ObjectCache;
import app.pool.Poolable;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.sprite.Sprite;

public class PlayerCharacter2 extends Creature implements Poolable {
    /**
     * These static sets are shared by all instances, so a change made through one player is seen
     * by every player.
     */
    public static final AttackBonus ATTACK_SET = new AttackBonus();
    public static final MinionStats MOVE_SET = new MinionStats();
    public static final UnitBonusState SPECIAL_SET = new UnitBonusState();
    public static final NecromancerState SKILL_SET = new NecromancerState();
    public static final NecromancerBonuses ITEM_SET = new NecromancerBonuses();
    public static final ModifierBlock CHARGE_SET = new ModifierBlock();
    public static final DualAttackState STATUS_SET = new DualAttackState();

    public MonsterSprite spriteHolder;
    public boolean visible;
    public ObjectCache listener;

    public PlayerCharacter2() {
        visible = true;
        pathState = new CachedPathComponent(this);
        battleState = new AltDefaultState();
    }

    @Override
    public void setActive(boolean active) {
        // dead takes the argument's value. Passing true also drops the sprite, location, attack
        // cache and class, and resets the path, mover and stuck detector.
        dead = active;
        if (active) {
            // Drop references held from the previous use.
            sprite = null;
            location = null;
            attackCache = null;
            sharedState = null;
            pathState.reset();
            mover.reset();
            stuckDetector.reset();
        }
        // Both branches return the creature to idle and mark its state dirty.
        activeAction = TurnActions.IDLE;
        stateDirty = true;
        // listener is set only by init, so init must run before visibility first changes. visible
        // starts true, so the first setActive(false) calls listener.adjustActive(false).
        if (visible != active) {
            listener.adjustActive(active);
            visible = active;
        }
    }

    public void setup(GameContext game, BehaviorList location, Sprite playerSprite, CharacterClass characterClass, MonsterSprite spriteHolder, Layer path) {
        // setup clears dead directly but does not touch visible, which changes only through
        // setActive.
        this.dead = false;
        this.location = location;
        sprite = playerSprite;
        sharedState = characterClass;
        stateDirty = true;

        this.spriteHolder = spriteHolder;
        // The cast relies on the CachedPathComponent installed in the constructor.
        CachedPathComponent pathComponent = (CachedPathComponent) pathState;
        AiProfile ai = spriteHolder.ai;
        pathComponent.game = game;
        pathComponent.ai = ai;
        p anchor = pathComponent.anchor;
        // The anchor's b and c_4 are both set to 8 on every setup.
        anchor.b = 8.0F;
        anchor.c_4 = 8.0F;
        // Old steps are cleared and the index set to 0 before refreshPath, so a reused instance
        // does not continue a previous path.
        if (!pathComponent.steps.isEmpty()) {
            pathComponent.steps.clear();
        }
        pathComponent.pathIndex = 0;
        pathComponent.layer = path;
        pathComponent.refreshPath();
    }

    @Override
    public DualAttackState getAttackSet() {
        return STATUS_SET;
    }

    @Override
    public MinionStats getMoveSet() {
        return MOVE_SET;
    }

    @Override
    public Color getColor() {
        return OverlayColors.playerColor;
    }

    @Override
    public MonsterSprite getSpriteHolder() {
        return spriteHolder;
    }

    @Override
    public AttackBonus getStatusSet() {
        return ATTACK_SET;
    }

    @Override
    public NecromancerBonuses getSpecialSet() {
        return ITEM_SET;
    }

    @Override
    public UnitBonusState getSkillSet() {
        return SPECIAL_SET;
    }

    @Override
    public NecromancerState getItemSet() {
        return SKILL_SET;
    }

    @Override
    public ModifierBlock getChargeSet() {
        return CHARGE_SET;
    }

    @Override
    public void init(ObjectCache listener) {
        this.listener = listener;
    }

    @Override
    public boolean isActive() {
        // Reports visible, the flag that setActive keeps in step with the active state.
        return visible;
    }

    @Override
    public boolean canTarget(Creature creature) {
        // Players target only non-player creatures.
        return !creature.isPlayer();
    }

    @Override
    public boolean isPlayer() {
        return true;
    }

    @Override
    public boolean isAlly() {
        return false;
    }
}
