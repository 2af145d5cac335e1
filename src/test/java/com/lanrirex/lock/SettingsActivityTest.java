/*
 * Robolectric tests that start SettingsActivity the way a launcher would and check its switches,
 * the values it writes to shared preferences, the day and night colours, its dialogs, the screens
 * its rows start, and four of its helper methods. Each switch is stored as the string "1" or "0"
 * under its own preference file and key, listed in SETTINGS, with night mode kept apart in file
 * "nm" under key "night". Every test opens a fresh activity through open(), so each test sees the
 * values onStart writes or reads. Tests that seed values write them before calling open().
 */
package com.lanrirex.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	
	// switch id, preference file, key: the six plain settings; jv stays last, as onStart treats it
	// apart and the tests take the first five with Arrays.copyOf(SETTINGS, 5)
	private static final Object[][] SETTINGS = {
		{R.id.switch5, "f", "desktop"}, {R.id.switch6, "ig", "ic"}, {R.id.switch4, "z", "zoom"},
		{R.id.cookies, "ck", "cook"}, {R.id.switch3, "sp", "s"}, {R.id.switch1, "jav", "jv"}};
	
	/**
	 * Preference files fetched through this context are the same ones the activity reads and
	 * writes, so tests can seed values before open() and check them afterwards.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	
	private SharedPreferences prefs(Object file) {
		return context.getSharedPreferences((String) file, Context.MODE_PRIVATE);
	}
	
	private SettingsActivity open() {
		// The launch intent comes from the manifest, so the assertion also proves that
		// SettingsActivity is the launcher screen; setup() drives the activity through create,
		// start and resume, so onStart has run before any test looks at it.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SettingsActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(SettingsActivity.class, launch).setup().get();
	}
	
	/**
	 * Reads the colour of linear4's ColorDrawable; the cast fails if the night-mode styling ever
	 * sets a different kind of drawable.
	 */
	private static int background(SettingsActivity activity) {
		return ((ColorDrawable) activity.findViewById(R.id.linear4).getBackground()).getColor();
	}
	
	private static int labelColor(SettingsActivity activity) {
		return ((TextView) activity.findViewById(R.id.textview1)).getCurrentTextColor();
	}
	
	private static boolean checked(SettingsActivity activity, Object id) {
		return ((Switch) activity.findViewById((Integer) id)).isChecked();
	}
	
	@Test
	public void opensWithEverythingOffInTheDayLook() {
		SettingsActivity activity = open();
		for (Object[] setting : SETTINGS) {
			assertFalse(checked(activity, setting[0]));
		}
		assertFalse(checked(activity, R.id.switch7));
		assertEquals(0xFF0277BD, background(activity));
		for (int label : new int[] {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview8, R.id.textview14}) {
			assertEquals(0xFF000000, ((TextView) activity.findViewById(label)).getCurrentTextColor());
		}
		// Opening writes "0" for the first five settings and for night mode, but leaves the jv key
		// absent in the "jav" file.
		for (Object[] setting : Arrays.copyOf(SETTINGS, 5)) {
			assertEquals("0", prefs(setting[1]).getString((String) setting[2], null));
		}
		assertEquals("0", prefs("nm").getString("night", null));
		assertFalse(prefs("jav").contains("jv"));
	}
	
	@Test
	public void eachSwitchStoresOneAndZeroInItsOwnFileAndKey() {
		SettingsActivity activity = open();
		for (Object[] setting : SETTINGS) {
			Switch toggle = (Switch) activity.findViewById((Integer) setting[0]);
			// Each click must both flip the switch and write the new value right away, because the
			// preference is read straight after the click with no looper idle.
			toggle.performClick();
			assertEquals("1", prefs(setting[1]).getString((String) setting[2], null));
			toggle.performClick();
			assertEquals("0", prefs(setting[1]).getString((String) setting[2], null));
		}
	}
	
	@Test
	public void nightSwitchStoresAndRestylesBothWays() {
		SettingsActivity activity = open();
		Switch night = (Switch) activity.findViewById(R.id.switch7);
		night.performClick();
		assertEquals("1", prefs("nm").getString("night", null));
		// Night on gives the dark background and white labels, and turning it off again brings
		// back exactly the day values from the opening test.
		assertEquals(0xFF455A64, background(activity));
		assertEquals(0xFFFFFFFF, labelColor(activity));
		night.performClick();
		assertEquals("0", prefs("nm").getString("night", null));
		assertEquals(0xFF0277BD, background(activity));
		assertEquals(0xFF000000, labelColor(activity));
	}
	
	@Test
	public void reopeningRestoresStoredOnes() {
		for (Object[] setting : SETTINGS) {
			// commit() rather than apply() makes the seeded values visible before open() runs.
			prefs(setting[1]).edit().putString((String) setting[2], "1").commit();
		}
		prefs("nm").edit().putString("night", "1").commit();
		SettingsActivity activity = open();
		for (Object[] setting : SETTINGS) {
			assertTrue(checked(activity, setting[0]));
		}
		assertTrue(checked(activity, R.id.switch7));
		assertEquals(0xFF455A64, background(activity));
		assertEquals(0xFFFFFFFF, labelColor(activity));
	}
	
	@Test
	public void reopeningRewritesOtherValuesAsZeroButLeavesJavascript() {
		for (Object[] setting : SETTINGS) {
			// Zoom gets an empty string and the rest get "yes", so both an empty value and a
			// non-"1" value are checked to count as off.
			prefs(setting[1]).edit().putString((String) setting[2], setting[2].equals("zoom") ? "" : "yes").commit();
		}
		prefs("nm").edit().putString("night", "yes").commit();
		SettingsActivity activity = open();
		for (Object[] setting : Arrays.copyOf(SETTINGS, 5)) {
			assertFalse(checked(activity, setting[0]));
			// Any value other than "1" is rewritten as "0" for the five plain settings and for
			// night mode.
			assertEquals("0", prefs(setting[1]).getString((String) setting[2], null));
		}
		assertFalse(checked(activity, R.id.switch1));
		// jv is never rewritten: its switch shows off, but the stored "yes" stays.
		assertEquals("yes", prefs("jav").getString("jv", null));
		assertFalse(checked(activity, R.id.switch7));
		assertEquals("0", prefs("nm").getString("night", null));
		assertEquals(0xFF0277BD, background(activity));
	}
	
	@Test
	public void aboutShowsItsDialogAndButtonTwoDismissesIt() {
		SettingsActivity activity = open();
		activity.findViewById(R.id.ab).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("ABOUT", shadowOf(dialog).getTitle().toString());
		// button2 is looked up in the dialog's own view, so the About dialog must use a custom
		// layout that holds that id.
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void rowsStartTheirScreens() {
		SettingsActivity activity = open();
		// With activity checking on, starting an activity that the manifest does not declare
		// throws, so each row must target a declared screen.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		int[] rows = {R.id.hist, R.id.bm, R.id.sethome, R.id.cp};
		Class<?>[] screens = {HistoryActivity.class, AddbookmarkActivity.class, SethomepageActivity.class, RessActivity.class};
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
	
	@Test
	public void backAsksFirstAndEachButtonDoesItsPart() {
		SettingsActivity activity = open();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Oops!", shadowOf(dialog).getTitle().toString());
		assertFalse(activity.isFinishing());
		dialog.cancel();
		// Idling the main looper runs any posted dialog callbacks, so the assertions below see
		// what the click or cancel really did.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		// The positive button finishes the settings screen without starting anything else.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		
		activity = open();
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(LojActivity.class.getName(), started.getComponent().getClassName());
		// The flags must equal CLEAR_TOP alone, so any added flag fails this check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void helpers() {
		SettingsActivity activity = open();
		activity.showMessage("saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		
		boolean low = false;
		boolean high = false;
		// With 200 draws over three values, the chance of never seeing one end is (2/3)^200, far
		// too small to make the test flaky, so both 3 and 5 being seen shows the range includes
		// both ends.
		for (int i = 0; i < 200; i++) {
			int value = activity.getRandom(3, 5);
			assertTrue(value >= 3 && value <= 5);
			low |= value == 3;
			high |= value == 5;
		}
		assertTrue(low && high);
		try {
			activity.getRandom(5, 3);
			throw new AssertionError("max below min must throw");
		}
		catch (IllegalArgumentException expected) {
		}
		
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(1, false);
		// Items 0, 1 and 2 are checked and then 1 is unchecked, so only positions 0 and 2 remain;
		// they come back as Doubles in ascending order.
		assertEquals(Arrays.asList(0.0, 2.0), activity.getCheckedItemPositionsToArray(list));
		
		assertEquals(16.0f, activity.getDip(8), 0.0f);
	}
}
