/*
 * Mutable holder for a single integer score.
 */
package app.value;

public class Score {
  public int value;
}
