/*
 * Revives the creature held in the context's activeMenu by clearing its death flag, movement, path
 * and effects and re-seeding its AI state. It then announces the revival unless silent, and adds
 * an invincibility effect and a vengeance blast when each skill is unlocked and toggled on. The
 * blast spawns a damaging area effect carved around the player's tile, adds an offset to nearby
 * monsters and adds velocity to movable pickups, using the finders' shared static buffers.
 */
package app.action;

import app.audio.SoundEvent;
import c.d.a.l0.character.Creature;
import app.dungeon.gen.CaveGenerator;
import app.effect.AreaEffect;
import app.effect.DamageAreaEffectAction;
import app.effect.spawn.AreaEffects;
import app.effect.spawn.HudMessages;
import app.effect.splat.Pickup;
import app.map.grid.Tile;
import app.palette.OverlayColors;
import app.pathing.NearbyFinder;
import app.pathing.NearestTileFinder;
import app.save2.SaveUtils;
import battle.effect.EffectList;
import battle.effect.EffectTemplates;
import c.b.a.t.p;
import game.core.GameContext;

public class ResurrectionLogic {
   /**
    * A single scratch instance is reused for every monster push, so it is shared across all calls.
    */
   public static final p scratchVector=new p();

   public static void resurrect(GameContext game) {
      game.activeMenu.dead=false;
      game.activeMenu.mover.reset();
      game.activeMenu.pathState.clearPath();
      // The AI's first state is re-seeded from its tempo's initialState for this creature.
      game.activeMenu.aiController.first=game.activeMenu.aiController.tempo().initialState(game, game.activeMenu);
      game.activeMenu.stuckDetector.clearEffects();
      // Refresh is skipped when silent or while an animation has started but not finished.
      if(!game.itemSystem.silent && !(game.animationSystem.started && !game.animationSystem.finished)) {
         game.renderer.refresh();
      }
      if(!game.itemSystem.silent) {
         if(game.settings.notifications.enabled) {
            String resurrectedText=game.scheduler.strings.get("info_text_resurrected");
            game.fogOfWar.addEntityText(game.activeMenu,resurrectedText==null?"":resurrectedText, OverlayColors.resurrectionTextColor);
         }
         game.hudPanel.addEffect(HudMessages.createPlayerLabels(game,game.activeMenu,game.activeMenu.pathState.offset),true);
         game.audioManager.play(SoundEvent.RESURRECTION);
      }
      // Both the unlocked skill and its enabled toggle are required; the effect goes into the
      // creature's stuckDetector effect list.
      if(game.statsTracker.invincibilitySkill.isUnlocked(game) && game.statsTracker.invincibilityToggle.enabled) {
         EffectList particleEffectList=game.activeMenu.stuckDetector;
         particleEffectList.addEffect(game, EffectTemplates.resurrectionInvincibility.create(game, null, game.frameStart));
      }
      if(game.statsTracker.vengeanceSkill.isUnlocked(game) && game.statsTracker.vengeanceToggle.enabled) {
         p originPosition = game.activeMenu.pathState.offset;
         Tile originTile = game.activeMenu.pathState.getCurrentTile();
         // Without a current tile the fireball is skipped, but the monster and pickup handling
         // below still runs.
         if(originTile==null) {
            SaveUtils.logError("ResurrectionLogic.createVengeanceFireball() No current tile for player.");
         } else {
            AreaEffect vengeanceFireball= AreaEffects.createDamageEffect(game, game.activeMenu, originPosition, vengeanceEffect);
            if(vengeanceFireball!=null) {
               int vengeanceSize = game.statsTracker.vengeanceSkill.level;
               game.hudPanel.addEffect(vengeanceFireball,true);
               // The fireball's area is carved around the origin tile, with the vengeance skill
               // level as its size.
               CaveGenerator.carveCircle(game, originTile, vengeanceSize, vengeanceFireball);
            } else {
               SaveUtils.logError("ResurrectionLogic.createVengeanceFireball() Failed to instantiate fireball effect.");
            }
         }
         Creature[] monsterBuffer= NearestTileFinder.collectBuffer;
         int expansion = game.statsTracker.vengeanceSkill.level;
         p origin = game.activeMenu.pathState.offset;
         // Reach grows with skill level: at level 3, monsters and pickups within 48 are gathered
         // and shockDistance is 24.
         float monsterRadius = expansion *16;
         float shockDistance = expansion *8;
         int monsterCount=NearestTileFinder.collectNearest(game, origin, monsterRadius, monsterBuffer,null,true);
         if(monsterCount>0) {
            for (int i=0;i<monsterCount;i++) {
               Creature c=monsterBuffer[i];
               p offset=scratchVector;
               offset.i(c.pathState.offset);
               offset.k(origin);
               SaveUtils.normalizeVector(offset);
               offset.h(shockDistance);
               c.pathState.addOffset(offset);
               // Each slot is cleared after use so the shared buffer keeps no stale creature
               // references.
               monsterBuffer[i]=null;
            }
         }
         int pickupCount= NearbyFinder.collectEntities(game, origin, monsterRadius, NearbyFinder.entityBufferArray);
         if(pickupCount>0) {
            for(int i=0;i<pickupCount;i++) {
               Pickup pickup = NearbyFinder.entityBufferArray[i];
               // Only pickups whose canMove check passes receive velocity, and each one gets its
               // own new vector.
               if(pickup.canMove()) {
                  p toPickup=new p();
                  toPickup.i(pickup.position);
                  toPickup.k(origin);
                  SaveUtils.normalizeVector(toPickup);
                  toPickup.h(shockDistance);
                  pickup.addVelocity(toPickup);
                  NearbyFinder.entityBufferArray[i]=null;
               }
            }
         }
      }
   }

   public static final DamageAreaEffectAction vengeanceEffect=new DamageAreaEffectAction() {
      @Override
      public int calculateDamage(GameContext game, AreaEffect effect, Creature target) {
         int level = target.getStats().getLevel();
         int attackDamage= (int)CaveGenerator.calculateAttackDamage(game, target, level,false);
         int magicDamage= (int) CaveGenerator.calculateMagicDamage(game, target, level,false);
         return Math.max(attackDamage,magicDamage)*2;
      }
   };
}
