/*
 * Represents one stage of an attack, advanced each frame until processForFrame returns true.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;

public interface AttackActionPart {
	boolean processForFrame(final State state, final float frameTime);
}
