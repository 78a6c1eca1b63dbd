/*
 * Holds the game and a collection of attack actions; enqueue ignores null and passes any other
 * action to the collection's b method.
 */
package app.combat.attack;

import game.core.Game;

public class AttackQueue {

  public final Game game;
  public final c.b.a.w.a_2<AttackAction> queue;
  
  
  public AttackQueue(Game g) {
    game=g;
    queue=new c.b.a.w.a_2<>();
  }
  
  public void enqueue(AttackAction action) {
    if (action == null) {
      return;
    }
    queue.b(action);
  }
}
