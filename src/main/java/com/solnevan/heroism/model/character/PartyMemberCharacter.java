/*
 * Shared base for humanoid party members. It owns an inventory, spell book, skill tree, points,
 * bonuses and a list of attack overlay effects, and answers the GameCharacter hooks with them.
 * Attack and weapon overlays come from handlers supplied by the class description. After each turn
 * choice, the weapon overlay handler can replace the default weapon overlay with one chosen for
 * the current target. Inventory, spell book and skill tree start null until their setters are
 * called.
 */
package com.solnevan.heroism.model.character;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.ai.CharacterBrain;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescription;
import com.solnevan.heroism.model.character.inventory.Inventory;
import com.solnevan.heroism.model.effect.AttackOverlayEffect;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class PartyMemberCharacter extends GameCharacter {
    private Inventory inventory;
    private SpellBook spellBook;
    private SkillTree skillTree;
    private CharacterPoints characterPoints;
    private List<AttackOverlayEffect> attackOverlayEffects;
    private CharacterBonuses characterBonuses;

    private Sprite actionSprite;
    private Sprite weaponOverlaySprite;
    private Sprite miscOverlaySprite;
    private Sprite targetedWeaponOverlaySprite;


    /**
     * Package-private, so only classes in this package can call this constructor directly.
     */
    PartyMemberCharacter(CharacterBrain brain,
                         Sprite sprite,
                         Sprite actionSprite,
                         Sprite weaponOverlaySprite,
                         Sprite miscOverlaySprite,
                         CharacterClassDescription characterClassDescription) {
        super(brain, sprite, characterClassDescription);
        this.attackOverlayEffects = new ArrayList<>();
        this.characterBonuses = new PartyMemberCharacterBonuses();
        this.characterPoints = new CharacterPoints();
        this.actionSprite = actionSprite;
        this.weaponOverlaySprite = weaponOverlaySprite;
        this.miscOverlaySprite = miscOverlaySprite;
    }

    @Override
    public float getSpriteScale() {
        // With the bosslike skill active the scale is at least 1.0: a configured 0.8 draws at 1.0,
        // while 1.5 draws at 1.5.
        if (characterBonuses.skillFighterBosslikeActivated.isValue()) {
            return Math.max(1.0f, characterBonuses.skillFighterBosslikeCharacterScale.getValue());
        }
        return super.getSpriteScale();
    }

    @Override
    public boolean isEnemy(GameCharacter otherCharacter) {
        return otherCharacter.isMonster();
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public SpellBook getSpellBook() {
        return spellBook;
    }

    public void setSpellBook(SpellBook spellBook) {
        this.spellBook = spellBook;
    }

    @Override
    public SkillTree getSkillTree() {
        return skillTree;
    }

    public void setSkillTree(SkillTree skillTree) {
        this.skillTree = skillTree;
    }

    @Override
    public CharacterPoints getCharacterPoints() {
        return characterPoints;
    }

    @Override
    public CharacterBonuses getCharacterBonuses() {
        return characterBonuses;
    }

    @Override
    public List<AttackOverlayEffect> getAttackOverlayEffects() {
        return attackOverlayEffects;
    }

    @Override
    public Sprite getActionSprite() {
        return actionSprite;
    }

    @Override
    public Sprite getMiscOverlaySprite() {
        return miscOverlaySprite;
    }

    @Override
    public Sprite getWeaponOverlaySprite() {
        // A targeted overlay takes over from the default and lasts until the next chooseTurn; if
        // the handler returns null, the default shows again.
        return (targetedWeaponOverlaySprite == null) ? weaponOverlaySprite : targetedWeaponOverlaySprite;
    }

    @Override
    public void addAttackSprite(Sprite attackSprite) {
        // A null sprite is logged and dropped, so the overlay list never gets an effect without a
        // sprite.
        if (attackSprite == null) {
            Log.error("PartyMemberCharacter.addAttackSprite() NULL sprite.");
            return;
        }
        attackOverlayEffects.add(new AttackOverlayEffect(attackSprite));
    }

    @Override
    public void determineAttackSprite(State state, Vector2 targetPosition) {
        // Classes without a handler show no attack overlay.
        AttackSpriteHandler attackSpriteHandler = getCharacterClassDescription().getAttackSpriteHandler();
        if (attackSpriteHandler != null) {
            attackSpriteHandler.handleAttackSprite(state, this, targetPosition);
        }
    }

    @Override
    public void chooseTurn(State state) {
        // super returns early for dead or disabled characters without signalling it, so the weapon
        // overlay handler below still runs for them.
        super.chooseTurn(state);
        WeaponOverlaySpriteHandler weaponOverlaySpriteHandler = getCharacterClassDescription().getWeaponOverlaySpriteHandler();
        if (weaponOverlaySpriteHandler != null) {
            this.targetedWeaponOverlaySprite = weaponOverlaySpriteHandler.determineTargetOverlaySprite(state, this);
        }
    }

    @Override
    public boolean isHumanoidPartyMember() {
        return true;
    }

    @Override
    public boolean isPartyMemberOrAlly() {
        return true ;
    }
}
