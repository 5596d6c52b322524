/*
 * Launches UserAgentActivity under Robolectric with a fixed manufacturer, model and device, then
 * checks the shown text, the chooser intents for sharing and feedback, and the About screen. Each
 * test calls launch, fires a toolbar item through select, then reads what the activity started.
 * Each call to chosen pops one started intent, so calls must follow the order in which the actions
 * ran.
 */
package com.fenvidex.useragent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class UserAgentActivityTest {

	/**
	 * The Build values must be set before setup, since the tests expect them in the text shown
	 * right after launch.
	 */
	private static UserAgentActivity launch() {
		ShadowBuild.setManufacturer("Acme");
		ShadowBuild.setModel("Phone 7");
		ShadowBuild.setDevice("seven");
		return Robolectric.setupActivity(UserAgentActivity.class);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void select(Activity activity, int id) {
		// Runs queued main-looper work first so the toolbar menu is populated;
		// performIdentifierAction returns false if the item is missing or unhandled.
		shadowOf(Looper.getMainLooper()).idle();
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
	}

	private static Intent chosen(Activity activity, String action) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real intent as EXTRA_INTENT, and its action is checked before
		// the caller reads type, data or extras.
		Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(action, intent.getAction());
		return intent;
	}

	@Test
	public void showsDeviceDetailsAndUserAgent() {
		UserAgentActivity activity = launch();
		String summary = text(activity, R.id.text1);
		// Since . stops at a newline, the user agent must be non-empty and on one line, and the
		// summary must end with exactly one newline.
		assertTrue(summary, summary.matches("Manufacturer: Acme\nModel: Phone 7\nDevice: seven\n\nUser-Agent: .+\n"));
		String info = text(activity, R.id.text2);
		for (String line : new String[] { "\nBrand: ", "\nVersion Sdk Number: 35\n", "\nDisplay widthPixels: ",
				"\nLocale ISO3Country: USA\n" })
			assertTrue(line, info.contains(line));
	}

	@Test
	public void sharesFromButtonAndMenu() {
		UserAgentActivity activity = launch();
		activity.findViewById(R.id.fab).performClick();
		select(activity, R.id.action_share);
		// The button click and the menu item each start one chooser, popped here in turn, and both
		// must carry the same subject and text.
		for (int i = 0; i < 2; i++) {
			Intent send = chosen(activity, Intent.ACTION_SEND);
			assertEquals("text/plain", send.getType());
			assertEquals("User-Agent: Acme Phone 7", send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(text(activity, R.id.text1) + "\n" + text(activity, R.id.text2),
					send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void opensAboutFromMenu() {
		UserAgentActivity activity = launch();
		select(activity, R.id.action_about);
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		assertEquals("User Agent\nVersion 1.0\n\nLists this device's build, display and locale details and"
				+ " the browser's user agent.", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void mailsFeedbackFromMenu() {
		UserAgentActivity activity = launch();
		select(activity, R.id.action_feedback);
		Intent mail = chosen(activity, Intent.ACTION_SENDTO);
		assertEquals("mailto:", mail.getDataString());
		assertEquals("User Agent feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	@Config(qualifiers = "b+es+419")
	public void opensForRegionWithoutThreeLetterCode() {
		String info = text(launch(), R.id.text2);
		assertTrue(info, info.contains("\nLocale Country: 419\n"));
		// For the numeric region 419 the three-letter country comes out empty, and launching must
		// still succeed.
		assertTrue(info, info.contains("\nLocale ISO3Country: \n"));
	}
}
