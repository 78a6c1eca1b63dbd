/*
 * The tall variant of the resume screen. It adds nothing and reuses the ResumeScreen layout as is.
 */
package com.solnevan.heroism.view.resume.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.resume.common.ResumeScreen;

public class VerticalResumeScreen extends ResumeScreen {

	public VerticalResumeScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}
}
