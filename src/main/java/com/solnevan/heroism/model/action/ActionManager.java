/*
 * Holds the live actions and advances each one once per frame, dropping those that report
 * completion.
 */
package com.solnevan.heroism.model.action;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ActionManager {

	private State state;

	private List<Action> actions;

	public ActionManager(final State state) {
		this.state = state;
		this.actions = new ArrayList<>();
	}

	public void resetActionManager() {
		this.actions.clear();
	}

	public void addAction(final Action action) {
		if (action == null) {
			Log.error("ActionManager.addAction - null action");
			return;
		}
		actions.add(action);
	}

	public void processActionsForFrame(final float frameTime) {
		if (actions.isEmpty()) {
			return;
		}
		// Walking backwards keeps a removal at i from shifting entries not yet visited, and
		// actions appended during the loop sit above the start index, so they first run on the
		// next call.
		for (int i = actions.size() - 1; i >= 0; --i) {
			Action action = actions.get(i);
			if (action.processForFrame(state, frameTime)) {
				actions.remove(i);
			}
		}
	}

}
