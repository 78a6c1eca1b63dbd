/*
 * Immutable description of one monster variant: display name, type label, sprite key, stats,
 * behavior list, attack factory, score and three flags. The sprite image is looked up from the
 * game by spriteName on each getSprite call rather than held here.
 */
package app.monster;

import game.core.Game;
import game.attack.AttackFactory;
import ai.monster.behavior.BehaviorList;
import c.d.a.l0.character.classes.CharacterStats;
import app.unit.score.BaseScore;
import com.solnevan.heroism.sprite.Sprite;

public class MonsterSprite {
	public final String name;
	public final String type;
	public final String spriteName;
	public final CharacterStats stats;
	public final BehaviorList animation;
	public final AttackFactory loot;
	public final BaseScore ai;
	public final boolean boss;
	public final boolean flying;
	public final boolean hidden;

	public MonsterSprite(String name, String type, String attackType, String spriteName, CharacterStats stats, BehaviorList animation, AttackFactory loot, BaseScore ai) {
		// Short form sets flying, boss and hidden all to false.
		this(name, type, attackType, spriteName, stats, animation, loot, ai, false, false, false);
	}

	/**
	 * Flag arguments come in the order flying, isBoss, hidden, unlike the field order, so check
	 * positions when adding calls.
	 */
	public MonsterSprite(String name, String type, String attackType, String spriteName, CharacterStats stats, BehaviorList animation, AttackFactory loot, BaseScore ai, boolean flying, boolean isBoss, boolean hidden) {
		this.name = name;
		this.type = type;
		this.spriteName = spriteName;
		this.stats = stats;
		this.animation = animation;
		this.loot = loot;
		this.ai = ai;
		this.flying = flying;
		this.boss = isBoss;
		this.hidden = hidden;
	}

	public String getName() {
		return this.name;
	}

	public Sprite getSprite(Game game) {
		return game.sprites.getSprite(spriteName);
	}

	public boolean isFlying() {
		return flying;
	}

	public boolean isBoss() {
		return boss;
	}
}
