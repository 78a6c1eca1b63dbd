/*
 * A summoned minion that reports sprite2 as its sprite, keeps a capped list of pooled effect
 * handles for attack animations, and forwards attacks to the shared action handler. Each update
 * runs the base update first and then the optional attack and passive overlays, and the sprite
 * getters return null when an overlay is absent.
 */
package c.d.a.l0.character;

import app.character.weapon.AttackAction;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.combat.attack.MultiPartAttack;
import app.effect.EffectHandle;
import app.save2.SaveUtils;
import c.b.a.t.p;
import com.badlogic.gdx.utils.Array;
import c.d.a.l0.character.classes.CharacterClass;
import com.solnevan.heroism.sprite.Sprite;
import game.core.GameContext;
import game.level.spawn.MinionDescription;

public class SummonedHumanoidMinionCharacter extends OwnedCharacter {
    public final Sprite sprite2;
    public final Array<EffectHandle> attackSprites = new Array<>();

    public final OverlayStrategy attackSpriteProvider;
    public final SpriteOverlay passiveEffect;

    public SummonedHumanoidMinionCharacter(Sprite spriteAlt,
                                    Sprite sprite2,
                                    OverlayStrategy attackSpriteProvider,
                                    SpriteOverlay passiveEffect,
                                    Creature ownerCreature,
                                    CharacterClass characterClass,
                                    MinionDescription minionDescription) {
        // spriteAlt goes to the base class, while sprite2 is what getSprite returns.
        super(spriteAlt, ownerCreature, characterClass, minionDescription);
        this.sprite2 = sprite2;
        this.attackSpriteProvider = attackSpriteProvider;
        this.passiveEffect = passiveEffect;
    }

    @Override
    public boolean isMinion() {
        return true;
    }

    @Override
    public Sprite getSprite() {
        return sprite2;
    }

    @Override
    public Sprite getPassiveSprite() {
        return passiveEffect != null ? passiveEffect.getSprite() : null;
    }

    @Override
    public Sprite getAttackSprite() {
        return attackSpriteProvider != null ? attackSpriteProvider.getSprite(this) : null;
    }

    @Override
    public Array<EffectHandle> getAttackSprites() {
        return attackSprites;
    }

    @Override
    public void addAttackSprite(GameContext gameContext, Sprite sprite) {
        if (sprite == null) {
            // A null sprite is logged and skipped rather than taking a pooled handle.
            SaveUtils.logError("SummonedHumanoidMinionCharacter.addAttackSprite() NULL sprite.");
            return;
        }
        // The check runs before adding, so a list of 5 still grows to 6, while a list of 6 or more
        // ignores the sprite without logging.
        if(attackSprites.size > 5) return;
        EffectHandle sc = gameContext.buttonHandler.effectPools.handles.obtain();
        sc.sprite = sprite;
        sc.startTime = -1L;
        attackSprites.add(sc);
    }

   @Override
    public void applyAction(GameContext context, p position, MultiPartAttack attack) {
       // With no action handler in the shared state, the attack is ignored.
       AttackAction ah = sharedState.actionHandler;
       if(ah != null) ah.applyAttack(context, this, position, attack);
    }

    @Override
    public void update(GameContext context) {
        super.update(context);
        if (attackSpriteProvider != null) {
            attackSpriteProvider.update(context, this);
        }
        if(passiveEffect != null) {
            passiveEffect.update(context, this);
        }
    }

}
