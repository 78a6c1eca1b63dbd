/*
 * A ranged party member that acts as a summoner. It owns a Stats object for summon data, uses a
 * CombatState as its battle state and an ActionState as its mover, and reports the summoner color.
 */
package c.d.a.l0.character;

import app.palette.OverlayColors;
import app.battle.timer.CombatState;
import app.battle.timer.Stats;
import ai.monster.behavior.BehaviorList;
import c.d.a.l0.character.classes.CharacterClass;
import app.character.weapon.OverlayStrategy;
import app.character.weapon.SpriteOverlay;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.sprite.Sprite;

public class SummonerCharacter extends PartyMemberCharacter {
    public final Stats summonData;

    public SummonerCharacter(BehaviorList location, Sprite sprite, Sprite idleSprite, Sprite actionSprite, OverlayStrategy spriteProvider, SpriteOverlay model, CharacterClass sharedState) {
        super(location, sprite, idleSprite, actionSprite, spriteProvider, model, sharedState);
        // summonData is created once per character, and getSummonData returns that same object
        // every time.
        this.summonData = new Stats();
        battleState = new CombatState(this);
    }

    @Override
    public CharacterMover createState() {
        // Each call returns a fresh ActionState: a mover that can hold a pickup sprite or a grid
        // part.
        return new ActionState();
    }

    @Override
    public Color getColor() {
        return OverlayColors.summonerColor;
    }

    @Override
    public boolean isRanged() {
        return true;
    }

    @Override
    public Stats getSummonData() {
        return summonData;
    }

    @Override
    public boolean isSummoner() {
        return true;
    }
}
