package com.solnevan.heroism.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): boots the game, takes the steps given in -Dsteps (separated by ';')
 * and prints after each what the screen shows. -Dlog=true also prints the app's log.
 * Its name keeps it out of the ordinary test run; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start () {
		if (Boolean.getBoolean("log")) GameHost.showLog();
		GameHost host = GameHost.boot();
		System.out.println("== start");
		System.out.print(host.describe());
		String steps = System.getProperty("steps", "");
		for (String step : steps.split(";")) {
			if (step.trim().isEmpty()) continue;
			System.out.println("== " + step.trim());
			try {
				host.step(step);
			} catch (RuntimeException e) {
				Throwable cause = e;
				while (cause.getCause() != null) {
					cause = cause.getCause();
				}
				System.out.println("the app crashed: " + cause);
				throw e;
			}
			System.out.print(host.describe());
		}
	}
}
