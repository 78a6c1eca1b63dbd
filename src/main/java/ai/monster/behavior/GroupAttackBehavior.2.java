/*
 * Runs the inherited behaviour list and, when it succeeds, fires at most one companion skill from
 * three trigger lists: FIRST_SEE_TARGET, ATTACK and KILL_TARGET. The lists are rebuilt only when
 * the skill count differs from lastSkillCount. A time gate on game.frameStart, the current action
 * and a change of the mover's target then pick which list tryActivate scans.
 */
package ai.monster.behavior;

import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.character.turn.TurnActions;
import app.skill.ActiveSkill;
import c.a.b.a.a_2;
import game.core.Game;
import java.util.ArrayList;
import java.util.List;

/**
 * Activates applicable skills of companions in the group.
 */
public class GroupAttackBehavior extends BehaviorList {
   public final List<ActiveSkill> secondTriggerSkills = new ArrayList<ActiveSkill>();
   public long lastCheckTime;
   public int lastSkillCount;
   public Creature lastTarget;
   public final List<ActiveSkill> firstTriggerSkills = new ArrayList<ActiveSkill>();
   public final List<ActiveSkill> thirdTriggerSkills = new ArrayList<ActiveSkill>();

   public GroupAttackBehavior(List<Behavior> bonusList) {
      super(bonusList);
   }

   /**
    * Whether skills may be activated; true by default.
    *
    * @param game The game.
    */
   public boolean shouldRun(Game game) {
      return true;
   }

   @Override
   public boolean run(Game game, Creature character) {
      boolean response = super.run(game, character);
      if (!response) {
         return false;
      }
      if (!shouldRun(game)) {
         return true;
      }
      List<ActiveSkill> allSkills = character.getSkillSet().skills;
      if (allSkills.isEmpty()) {
         return true;
      }

      // lastSkillCount starts at 0, so the first call that sees any skills builds the lists.
      if (lastSkillCount != allSkills.size()) {
         secondTriggerSkills.clear();
         firstTriggerSkills.clear();
         thirdTriggerSkills.clear();
         List<ActiveSkill> skills = character.getSkillSet().skills;
         for (int i = 0, s = skills.size(); i < s; i++) {
            ActiveSkill skill = skills.get(i);
            switch (skill.trigger) {
               case FIRST_SEE_TARGET:
                  firstTriggerSkills.add(skill);
                  break;
               case ATTACK:
                  secondTriggerSkills.add(skill);
                  break;
               case KILL_TARGET:
                  thirdTriggerSkills.add(skill);
                  break;
               default:
                  // Skills with any other trigger go into no list and are only logged with their
                  // displayKey.
                  a_2.Q(
                          new StringBuilder().append("Companion skill activation criteria: ").append(skill.trigger)
                                  .append(" skillId: "), skill.displayKey);
            }
         }
         lastSkillCount = skills.size();
      }
      long time = game.frameStart;
      // Calls less than 30 frameStart units after the last recorded activation skip all skill
      // checks but still report success.
      if (time - lastCheckTime < 30) {
         return true;
      }
      CharacterMover ma = character.mover;
      Creature currentTarget = ma.target;
      boolean check;
      // ATTACK skills take priority while the action is ATTACK; if none of them fires, no other
      // list is tried this call.
      if (!secondTriggerSkills.isEmpty() && character.activeAction == TurnActions.ATTACK) {
         if (tryActivate(game, secondTriggerSkills)) {
            check = true;
         } else {
            return true;
         }
      } else if (!firstTriggerSkills.isEmpty() && currentTarget != null &&
            currentTarget != lastTarget) {
         check = tryActivate(game, firstTriggerSkills);
         // lastTarget is updated even when no skill fired, so each new target gives first-sight
         // skills one chance.
         lastTarget = currentTarget;
      } else if (!thirdTriggerSkills.isEmpty() && tryActivate(game, thirdTriggerSkills)) {
         check = true;
      } else {
         return true;
      }

      if (check) {
         lastCheckTime = game.frameStart;
      }
      return true;
   }

   /**
    * Activates the first skill in list order that is inactive, can activate and is ready at the
    * current frameStart, and reports whether one fired.
    */
   public final boolean tryActivate(Game game, List<ActiveSkill> skills) {
      long time = game.frameStart;
      for (int i = 0, s = skills.size(); i < s; i++) {
         ActiveSkill skill = skills.get(i);
         if (!skill.active && skill.canActivate() && skill.isReady(time)) {
            skill.activate(game);
            return true;
         }
      }
      return false;
   }
}
