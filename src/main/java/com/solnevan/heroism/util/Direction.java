/*
 * Four directions, declared NORTH, WEST, EAST, SOUTH, which fixes their ordinals.
 */
package com.solnevan.heroism.util;

public enum Direction {
  NORTH,
  WEST,
  EAST,
  SOUTH
}
