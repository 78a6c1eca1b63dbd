/*
 * Provides two skill-tree recipes for a wizard owner. Each builds a new SkillTree per call and
 * turns each skill list into a titled SkillGroup with an icon. It appends each group to the tree's
 * categories, then calls linkSkills on the finished tree.
 */
package c.d.a.l0.n0.wizard;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.effect.ElementType;
import app.skill.SkillGroup;
import app.skill.SkillTree;
import app.skill.SkillTreeFactory;
import c.d.a.l0.n0.passive.PassiveSkills;

public class SkillCollections {

    /**
     * Holds five spell families plus the shared passive list. The order of the add calls below
     * sets the order of the tree's categories.
     */
    public static final SkillTreeFactory fullCollection = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(Game game, Creature owner) {
            // This tree is passed into every createSkills call, so all groups are built against
            // the same tree.
            final SkillTree result = new SkillTree(owner);

            SkillGroup lightningSpells = new SkillGroup("skill_collection_title_lightning_spell", game.sprites.getSprite("Electric Damage"),
                    createSkills(game, result, LightningSkills.skills)
            );
            result.categories.add(lightningSpells);

            SkillGroup deathBlast = new SkillGroup("skill_collection_title_death_blast_spell", game.sprites.getSprite("Fire Ring"),
                    createSkills(game, result, WizardDeathBlastSkills.skills)
            );
            result.categories.add(deathBlast);

            SkillGroup wildFire = new SkillGroup("skill_collection_title_wild_fire", game.sprites.getSprite("Orange Sparkles"),
                    createSkills(game, result, WildFireSkills.wildFireSkills)
            );
            result.categories.add(wildFire);

            SkillGroup deadlyGas = new SkillGroup("skill_collection_title_deadly_gas", game.sprites.getSprite("Green Skull"),
                    createSkills(game, result, WizardDeadlyGasSkills.skills));
            result.categories.add(deadlyGas);

            SkillGroup hailStorm = new SkillGroup("skill_collection_title_hail_storm", game.sprites.getSprite("Blue Sparkles"),
                    createSkills(game, result, HailStormSkills.skills));
            result.categories.add(hailStorm);

            // Unlike the other groups, this icon comes from the element type rather than a named
            // sprite. Its skill list comes from the passive package, not the wizard one.
            SkillGroup passiveSkills = new SkillGroup("skill_collection_title_passive", ElementType.PASSIVE.getIcon(game),
                    createSkills(game, result, PassiveSkills.passiveSkills));
            result.categories.add(passiveSkills);

            // Called only after every group has been added, so any new group belongs above this
            // line.
            result.linkSkills();
            return result;
        }
    };

    /**
     * A one-group tree built the same way as fullCollection. It reuses the same lightning list,
     * title key and sprite.
     */
    public static final SkillTreeFactory lightningCollection = new SkillTreeFactory() {
        @Override
        public SkillTree createTree(Game game, Creature owner) {
            final SkillTree result = new SkillTree(owner);

            SkillGroup lightningSpells = new SkillGroup("skill_collection_title_lightning_spell", game.sprites.getSprite("Electric Damage"),
                    createSkills(game, result, LightningSkills.skills)
            );
            result.categories.add(lightningSpells);

            result.linkSkills();
            return result;
        }
    };

}
