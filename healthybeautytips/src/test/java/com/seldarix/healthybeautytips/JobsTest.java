/*
 * Drives the two activities through Robolectric the way a user would: launching the grid, tapping
 * tiles, opening tips, tapping text and pressing back. The helpers share one pattern: an action
 * that shows an interstitial starts nothing, and a later idle() of the main looper runs the ad
 * close, whose listener then opens a tip, the exit dialog or finishes. Tip tests also wait real
 * time, because the reload timer runs on its own thread and only posts to the main looper.
 */
package com.seldarix.healthybeautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Set;

/**
 * What a user does in this app, through its own activities, then the branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private static final String PACKAGE = "com.seldarix.healthybeautytips";

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Checks that the manifest launcher entry is GridViewActivity before building it, so every
	 * grid test starts as a launcher would.
	 */
	private GridViewActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
		assertEquals(GridViewActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(GridViewActivity.class, launch).setup().get();
	}

	/**
	 * Runs queued main-looper work; the tests expect a shown interstitial to close during this
	 * call, firing its onAdClosed.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Builds a new tile view straight from the adapter, so off-screen positions such as 64 can be
	 * checked without scrolling.
	 */
	private static View tile(GridViewActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		return grid.getAdapter().getView(position, null, grid);
	}

	/**
	 * Passes a null view and the position as the id; the grid listener reads only the position.
	 */
	private static void tap(GridViewActivity activity, int position) {
		GridView grid = activity.findViewById(R.id.gridView1);
		grid.performItemClick(null, position, position);
	}

	/**
	 * Sends both extras with the same value, as the grid does, since showTipText lets "pos"
	 * replace "id".
	 */
	private HealthTipsActivity openTip(int position) {
		Intent intent = new Intent(app, HealthTipsActivity.class).putExtra("id", position)
				.putExtra("pos", position);
		return Robolectric.buildActivity(HealthTipsActivity.class, intent).setup().get();
	}

	/**
	 * Rebuilds text exactly as showTipText does, a "\n" after each line, so the expected and shown
	 * strings compare equal.
	 */
	private String asset(String name) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				app.getAssets().open(name), "UTF-8"));
		StringBuilder text = new StringBuilder();
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			text.append(line).append('\n');
		}
		return text.toString();
	}

	private static String text(HealthTipsActivity activity) {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	/**
	 * The first check proves back only showed the ad; the dialog appears after idle() runs the
	 * close listener.
	 */
	private AlertDialog exitDialog(GridViewActivity activity) {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		activity.onBackPressed();
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		idle();
		assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startShowsTheTopicGridWithAds() {
		GridViewActivity activity = launch();

		assertEquals("Healthy Beauty Tips", activity.getTitle().toString());
		assertEquals(65, ((GridView) activity.findViewById(R.id.gridView1)).getCount());
		// Positions 10 and 64 show the titles repeating every ten entries and the tail of "Weight
		// Increase Tips" tiles.
		String[] titles = { "Beauty Tips", "Cracked Heel Tips", "Beauty Tips", "Weight Increase Tips" };
		int[] positions = { 0, 1, 10, 64 };
		for (int i = 0; i < positions.length; i++) {
			View tile = tile(activity, positions[i]);
			assertEquals(titles[i], ((TextView) tile.findViewById(R.id.item_text)).getText());
			assertNotNull(((BitmapDrawable) ((ImageView) tile.findViewById(R.id.item_image))
					.getDrawable()).getBitmap());
		}
		assertTrue(activity.findViewById(R.id.gridView1).getHeight() > 0);
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertTrue(activity.findViewById(R.id.adView2) instanceof AdView);
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void tapOpensTheTipAfterTheAdCloses() {
		GridViewActivity activity = launch();
		tap(activity, 2);
		assertNull(shadowOf(activity).getNextStartedActivity());

		idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HealthTipsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("id", -1));
		assertEquals(2, started.getIntExtra("pos", -1));
	}

	/**
	 * The first tap uses up the loaded ad, so the second tap finds none and starts position 40
	 * without waiting.
	 */
	@Test
	public void secondTapBeforeTheAdClosesOpensAtOnce() {
		GridViewActivity activity = launch();
		tap(activity, 3);
		tap(activity, 40);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(40, started.getIntExtra("id", -1));
		assertEquals(40, started.getIntExtra("pos", -1));
	}

	@Test
	public void tipShowsItsFileAndReloadsEveryFiveSeconds() throws Exception {
		String[] files = { "1.txt", "2.txt", "3.txt", "eye_brow.txt", "hair_tips.txt",
				"health_tips.txt", "lips_tips.txt", "nail_beauty.txt", "skin_tips.txt",
				"weight_increase.txt", "weight_loss.txt" };
		HealthTipsActivity[] tips = new HealthTipsActivity[files.length];
		for (int position = 0; position < files.length; position++) {
			tips[position] = openTip(position);
		}
		// The first timer run comes 500 ms after creation; 1500 ms leaves room for every opened
		// tip to post its reload before idle() runs them.
		Thread.sleep(1500);
		idle();
		assertTrue(tips[0].findViewById(R.id.textView1).getHeight() > 0);
		for (int position = 0; position < files.length; position++) {
			assertEquals(files[position], asset(files[position]), text(tips[position]));
		}

		((TextView) tips[0].findViewById(R.id.textView1)).setText("");
		// The second run of tips[0] falls at about 5500 ms after it was created; 1500 plus 5000 ms
		// of sleep has passed it, so the cleared text comes back.
		Thread.sleep(5000);
		idle();
		assertEquals(asset("1.txt"), text(tips[0]));

		// The eleven tips' timer threads are already in this set, so the loop checks only threads
		// from the new instance; recreate destroys one instance and makes another, and both timers
		// must stop within a second.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		Robolectric.buildActivity(HealthTipsActivity.class, tips[0].getIntent()).setup().recreate()
				.destroy();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				thread.join(1000);
				assertFalse(thread.isAlive());
			}
		}
	}

	@Test
	public void tapOnTheTextShowsTheNextLineAndAtTheEndKeepsIt() throws Exception {
		// Position 7 opens nail_beauty.txt.
		HealthTipsActivity activity = openTip(7);
		Thread.sleep(1500);
		idle();

		String[] lines = asset("nail_beauty.txt").split("\n");
		// No idle() runs inside this loop, so a queued timer reload cannot reset the reader
		// between clicks.
		for (String line : lines) {
			assertTrue(activity.findViewById(R.id.textView1).performClick());
			assertEquals(line, text(activity));
		}
		// One click past the last line reads null, which leaves the last line on screen.
		activity.findViewById(R.id.textView1).performClick();
		assertEquals(lines[lines.length - 1], text(activity));
	}

	@Test
	public void backOnTheGridShowsTheAdThenTheExitDialog() {
		GridViewActivity activity = launch();
		AlertDialog dialog = exitDialog(activity);

		assertEquals("Healthy Beauty Tips decision", shadowOf(dialog).getTitle());
		assertEquals("Are you sure?", shadowOf(dialog).getMessage());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=" + PACKAGE), rate.getData());

		// The first close reloaded the interstitial, so this back press shows an ad again before
		// the dialog.
		press(exitDialog(activity), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Uri.parse("market://search?q=examplestudio"),
				shadowOf(activity).getNextStartedActivity().getData());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void rateFallsBackToTheWebWithoutAStoreApp() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With only the web intent resolvable, starting the market intent throws
		// ActivityNotFoundException and Rate takes its web fallback.
		shadowOf(app).checkActivities(true);
		GridViewActivity activity = launch();

		press(exitDialog(activity), AlertDialog.BUTTON_POSITIVE);
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void exitFromTheDialogOpenedAtOnceFinishes() {
		GridViewActivity activity = launch();
		// The first back shows the ad; the second finds none loaded and opens the dialog at once.
		activity.onBackPressed();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Back shows the ad without finishing; finish comes only from the close listener run by
	 * idle().
	 */
	@Test
	public void backOnTheTipShowsTheAdThenFinishes() {
		HealthTipsActivity activity = openTip(0);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		idle();
		assertTrue(activity.isFinishing());
	}
}
