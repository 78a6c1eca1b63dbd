/*
 * Holds two BspNode references as a mutable pair; both fields are package-visible.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.generator.bsp.BspNode;

class BspNodePair {
    BspNode node0;
    BspNode node1;
}
