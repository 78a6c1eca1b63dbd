/*
 * The wide variant of the resume screen. It adds nothing and uses the shared ResumeScreen layout
 * unchanged.
 */
package com.solnevan.heroism.view.resume.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.resume.common.ResumeScreen;

public class HorizontalResumeScreen extends ResumeScreen {

	public HorizontalResumeScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}
}
