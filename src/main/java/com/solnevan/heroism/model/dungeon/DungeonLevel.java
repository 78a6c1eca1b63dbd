/*
 * Holds a level's number, as assigned by Dungeon, plus links to its up and down stairs. Both links
 * stay null until a setter is called.
 */
package com.solnevan.heroism.model.dungeon;

public class DungeonLevel {
   private DungeonStairs stairsDown;
   private DungeonStairs stairsUp;
   private int level;

   /**
    * Package-private, so only code in this package can create levels.
    */
   DungeonLevel(int level) {
      this.level = level;

   }

   public int getLevel() {
      return level;
   }

   public DungeonStairs getStairsUp() {
      return stairsUp;
   }

   public void setStairsUp(DungeonStairs stairsUp) {
      this.stairsUp = stairsUp;
   }

   public DungeonStairs getStairsDown() {
      return stairsDown;
   }

   public void setStairsDown(DungeonStairs stairsDown) {
      this.stairsDown = stairsDown;
   }

}
