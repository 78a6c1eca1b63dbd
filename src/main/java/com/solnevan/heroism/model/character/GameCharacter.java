/*
 * Base type for every character in play. Each character holds its own target and status effects,
 * and its position component is set after construction. Each turn chooseTurn lets the brain decide
 * the action and target and then updates facing. performFrameAction then runs every frame and
 * plays a pending force push in place of the turn action. Many accessors here return null, false
 * or a default and are overridden by party members, minions, companions and monsters, so callers
 * must handle a null inventory, skill tree, spell book or points.
 */
package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.lighting.LightSource;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.effects.StatusEffectComponent;
import com.solnevan.heroism.model.character.inventory.Inventory;
import com.solnevan.heroism.model.character.turn.TurnAction;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.companion.CompanionDescription;
import com.solnevan.heroism.model.effect.AttackOverlayEffect;
import com.solnevan.heroism.model.minion.MinionDescription;
import com.solnevan.heroism.model.monster.MonsterDescription;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;

import java.util.List;

public abstract class GameCharacter {
    /**
     * Starts facing left and keeps its last value when neither movement nor a character target
     * gives a new direction.
     */
    private boolean facingLeft = true;
    private boolean dead = false;
    private PositionComponent positionComponent;
    private TurnAction turnAction;
    private CharacterClassDescription characterClassDescription;
    /**
     * Not assigned in this class; each subclass constructor sets the variant it needs, and
     * getCharacterLevel reads it.
     */
    protected CharacteristicsComponent characteristicsComponent;
    private Attack attack;
    private CharacterBrain brain;
    private CharacterTarget target;
    private Sprite sprite;
    private StatusEffectComponent statusEffectComponent;

    public GameCharacter(CharacterBrain brain,
                         Sprite sprite,
                         CharacterClassDescription characterClassDescription) {
        this.brain = brain;
        this.target = new CharacterTarget();
        this.sprite = sprite;
        this.characterClassDescription = characterClassDescription;
        this.statusEffectComponent = new StatusEffectComponent(this);
    }

    public void setTurnAction(TurnAction turnAction) {
        this.turnAction = turnAction;
    }

    public TurnAction getTurnAction() {
        return turnAction;
    }

    public PositionComponent getPositionComponent() {
        return positionComponent;
    }

    public void setPositionComponent(PositionComponent positionComponent) {
        this.positionComponent = positionComponent;
    }

    public int getCharacterLevel() {
        return characteristicsComponent.getCharacterLevel();
    }

    public CharacteristicsComponent getCharacteristicsComponent() {
        return characteristicsComponent;
    }

    public StatusEffectComponent getStatusEffectComponent() {
        return statusEffectComponent;
    }

    public abstract CharacterBonuses getCharacterBonuses();

    public Attack getAttack() {
        return attack;
    }

    public void setAttack(Attack attack) {
        this.attack = attack;
    }

    public CharacterClassDescription getCharacterClassDescription() {
        return characterClassDescription;
    }

    public Inventory getInventory() {
        return null;
    }

    public CharacterTarget getTarget() {
        return target;
    }

    public abstract boolean isEnemy(GameCharacter otherCharacter);

    public Sprite getIconSprite() {
        return sprite;
    }

    public SkillTree getSkillTree() {
        return null;
    }

    public SpellBook getSpellBook() {
        return null;
    }

    public CharacterPoints getCharacterPoints() {
        return null;
    }

    public Sprite getActionSprite() {
        return sprite;
    }

    public Sprite getWeaponOverlaySprite() {
        return null;
    }

    public Sprite getMiscOverlaySprite() {
        return null;
    }

    /**
     * No-op defaults; they only have an effect in subclasses that keep attack overlays.
     */
    public void determineAttackSprite(State state, Vector2 targetPosition) {}
    public void addAttackSprite(Sprite attackSprite) {}
    public void clearAttackSprites() {}
    public List<AttackOverlayEffect> getAttackOverlayEffects() {
        return null;
    }

    /**
     * Dead or disabled characters skip both the brain and the facing update, so their facing stays
     * as it was.
     */
    public void chooseTurn(State state) {
        if (dead) {
            return;
        }
        if (statusEffectComponent.isCharacterDisabled()) {
            return;
        }
        brain.chooseTurn(state, this);
        this.facingLeft = determineIfFacingLeft();
    }

    /**
     * Order of precedence: an active move turn uses the movement direction, then the side of a
     * character target, otherwise the current facing.
     */
    private boolean determineIfFacingLeft() {
        if (turnAction == TurnActions.MOVE_TURN && positionComponent.isMoving()) {
            return positionComponent.isMovingLeft();
        }
        if (target.hasCharacterTarget()) {
            return target.isCharacterTargetToTheLeft(positionComponent.getPosition());
        }
        return facingLeft;
    }

    public boolean isFacingLeft() {
        return facingLeft;
    }

    public void performFrameAction(State state, float deltaTime) {
        if (dead) {
            return;
        }

        // A force vector takes the frame even for a disabled character; the turn action runs only
        // with no force, an action set and no disabling effect.
        if (positionComponent.getForceVector() != null) {
            positionComponent.processForceForFrameTurn(deltaTime);
        } else if (turnAction != null && !statusEffectComponent.isCharacterDisabled()) {
            turnAction.performAction(state, this, deltaTime);
        }
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public boolean isPlayerCharacter() {
        return false;
    }

    public abstract boolean isPartyMemberOrAlly();

    public boolean isHumanoidPartyMember() {
        return false;
    }

    public boolean isCompanion() {
        return false;
    }

    public boolean isPermanentPartyMember() {
        return false;
    }

    public boolean isMinion() {
        return false;
    }

    public boolean isMinionAttackCandidate() {
        return false;
    }

    public MinionDescription getMinionDescription() {
        return null;
    }

    public CompanionDescription getCompanionDescription() {
        return null;
    }

    public boolean isMonster() {
        return false;
    }

    public MonsterDescription getMonsterDescription() {
        return null;
    }

    public boolean isRewardCharacter() {
        return false;
    }

    public boolean isBossMonster() {
        return false;
    }

    public boolean isMegaBossMonster() {
        return false;
    }

    public LightSource getLightSource() {
        return null;
    }

    public float getSpriteScale() {
        return 1.0f;
    }
}
