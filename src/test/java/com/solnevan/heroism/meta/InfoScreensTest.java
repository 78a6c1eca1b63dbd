package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.utils.I18NBundle;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Menu > meta > Version, Credits, Privacy policy: their texts come from the bundle, their links open in a browser. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	@Test
	public void versionCreditsAndPrivacyPolicyShowTheBundleAndOpenTheirLinks () {
		GameHost host = UserSteps.newGame();
		I18NBundle lang = host.state().lang;

		UserSteps.open(host, UserSteps.META_TAB, "Version", "VERSION");
		List<String> texts = host.visibleTexts();
		assertTrue(texts.toString(), texts.contains(lang.get("version_view_title")));
		assertTrue(texts.toString(), texts.contains(lang.get("version_view_version_01_title")));
		// A content key holds several lines separated by '|', one label each.
		for (String line : lang.get("version_view_version_02_content").split("\\|")) {
			assertTrue(line + " in " + texts, texts.contains(line.trim()));
		}

		UserSteps.open(host, UserSteps.META_TAB, "Credits", "CREDITS");
		texts = host.visibleTexts();
		assertTrue(texts.toString(), texts.contains(lang.get("credits_view_libgdx_title")));
		host.tap(lang.get("credits_view_libgdx_link"));
		assertViewed(host, lang.get("credits_view_libgdx_link_url"));
		// The last panel's link opens its own address.
		String floodFillLink = lang.get("credits_view_flood_fill_link") + "#"
			+ texts.stream().filter(lang.get("credits_view_flood_fill_link")::equals).count();
		UserSteps.tap(host, floodFillLink);
		assertViewed(host, lang.get("credits_view_flood_fill_link_url"));

		UserSteps.open(host, UserSteps.META_TAB, "Privacy policy", "PRIVACY_POLICY");
		texts = host.visibleTexts();
		for (String line : lang.get("privacy_policy_view_link_content").split("\\|")) {
			assertTrue(line + " in " + texts, texts.contains(line.trim()));
		}
		// The panel's title comes first, its link button second.
		host.tap(lang.get("privacy_policy_view_link_text") + "#2");
		assertViewed(host, lang.get("privacy_policy_view_link_url"));
	}

	/** The app asked Android to show that address (Gdx.net.openURI starts an ACTION_VIEW activity). */
	private static void assertViewed (GameHost host, String url) {
		Intent intent = shadowOf(host.activity()).getNextStartedActivity();
		assertNotNull("no activity started for " + url, intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
}
