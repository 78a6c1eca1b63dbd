/*
 * Holds two flags for a grid, whether its monsters are cleared and whether its heroism is cleared;
 * both start false and reset sets both back to false.
 */
package com.solnevan.heroism.model.grid;

public class GridCleared {
  private boolean monstersCleared;
  private boolean heroismCleared;

  public void reset() {
    this.monstersCleared = false;
    this.heroismCleared = false;
  }

  public boolean isMonstersCleared() {
    return monstersCleared;
  }

  public void setMonstersCleared(boolean monstersCleared) {
    this.monstersCleared = monstersCleared;
  }

  public boolean isHeroismCleared() {
    return heroismCleared;
  }

  public void setHeroismCleared(boolean heroismCleared) {
    this.heroismCleared = heroismCleared;
  }
}
