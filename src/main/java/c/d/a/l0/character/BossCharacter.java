/*
 * A party member that carries boss reward data. It reports the boss color and always answers
 * isBoss with true, but counts as a party member only when its reward has no spawn info.
 */
package c.d.a.l0.character;

import app.palette.OverlayColors;
import app.battle.timer.CombatState;
import ai.monster.behavior.BehaviorList;
import c.d.a.l0.character.classes.CharacterClass;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;
import app.reward.definitions.CompanionInfo;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.sprite.Sprite;

public class BossCharacter extends PartyMemberCharacter {
    public final CompanionInfo bossData;
    public final boolean isDefeatable;

    public BossCharacter(BehaviorList location, Sprite sprite, Sprite idleSprite, Sprite actionSprite, OverlayStrategy spriteProvider, SpriteOverlay model, CharacterClass sharedState, CompanionInfo reward) {
        super(location, sprite, idleSprite, actionSprite, spriteProvider, model, sharedState);
        this.bossData = reward;
        this.battleState = new CombatState(this);
        // A reward with spawnInfo set makes the boss not defeatable, and isPartyMember then
        // returns false. The flag is fixed at construction.
        this.isDefeatable = reward.spawnInfo == null;
    }

    @Override
    public Color getColor() {
        return OverlayColors.bossColor;
    }

    @Override
    public boolean isPartyMember() {
        return isDefeatable;
    }

    @Override
    public boolean isBoss() {
        return true;
    }
}
