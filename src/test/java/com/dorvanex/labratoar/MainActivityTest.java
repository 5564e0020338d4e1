/*
 * Drives MainActivity under Robolectric. The first start shows HomeFragment, lays out right to
 * left and copies the bundled labs asset into the databases folder, unless a file is already
 * there. Each drawer item either swaps the fragment in Fragment_container or starts a store link.
 * SearchTest shares select and settle: select fires a menu item the way a tap does, then runs the
 * drawer's close animation to its end so that the assertions see the finished state.
 */
package com.dorvanex.labratoar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Picks a drawer item the way a tap on it does, then lets the drawer settle. */
	static Fragment select(MainActivity activity, int item) {
		// The menu lives in the NavigationView, while the DrawerLayout has the id nav_view, so the
		// code looks up both views.
		NavigationView navigation = activity.findViewById(R.id.navigation_view);
		navigation.getMenu().performIdentifierAction(item, 0);
		settle(activity.findViewById(R.id.nav_view));
		return activity.getSupportFragmentManager().findFragmentById(R.id.Fragment_container);
	}

	/** Ends the drawer's slide: nothing draws here, so the frame that moves it is run by hand. */
	static void settle(DrawerLayout drawer) {
		// Idling for a second first lets queued work and the start of the animation run;
		// computeScroll then moves the drawer, and the last idle runs whatever that posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawer.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstStartShowsHomeAndCopiesTheDatabase() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File database = app.getDatabasePath("labs");
		// Each test gets a fresh application, so no database exists until MainActivity copies one.
		assertFalse(database.exists());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		assertTrue(activity.getSupportFragmentManager()
				.findFragmentById(R.id.Fragment_container) instanceof HomeFragment);
		assertEquals(View.LAYOUT_DIRECTION_RTL,
				activity.getWindow().getDecorView().getLayoutDirection());
		// The copied file must match the asset byte for byte.
		assertArrayEquals(activity.getAssets().open("labs").readAllBytes(),
				Files.readAllBytes(database.toPath()));
	}

	@Test
	public void anExistingDatabaseIsNotOverwritten() throws Exception {
		File database = RuntimeEnvironment.getApplication().getDatabasePath("labs");
		// The bytes "kept" are not a database; the test only checks that startup leaves an
		// existing file untouched.
		Files.write(database.toPath(), "kept".getBytes());
		Robolectric.setupActivity(MainActivity.class);
		assertEquals("kept", new String(Files.readAllBytes(database.toPath())));
	}

	@Test
	public void drawerItemsShowTheirScreenAndCloseTheDrawer() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		DrawerLayout drawer = activity.findViewById(R.id.nav_view);
		// items[i] must open screens[i]; the camera item leads to Searchname2, not to
		// CameraFragment.
		int[] items = {R.id.user, R.id.message, R.id.camera, R.id.karbordmen, R.id.home};
		Class<?>[] screens = {UserFragment.class, Alphabetic.class, Searchname2.class,
				Searchkarbord.class, HomeFragment.class};
		for (int i = 0; i < items.length; i++) {
			// Opening without animation makes the drawer open at once, so each pass starts from an
			// open drawer.
			drawer.openDrawer(GravityCompat.START, false);
			Fragment shown = select(activity, items[i]);
			assertEquals(screens[i], shown.getClass());
			// isShown is true only if the view and all its parents are visible and attached to a
			// window.
			assertTrue(shown.getView().isShown());
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		}
	}

	@Test
	public void backClosesAnOpenDrawerBeforeLeaving() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		DrawerLayout drawer = activity.findViewById(R.id.nav_view);
		drawer.openDrawer(GravityCompat.START, false);

		// The first back press only closes the drawer and keeps the activity; the second, with the
		// drawer shut, finishes the activity.
		activity.onBackPressed();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sendAndShareOpenTheirStoreLinks() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		select(activity, R.id.send);
		// getNextStartedActivity removes the intent it returns, so each call picks up the intent
		// that the preceding select started.
		Intent send = shadowOf(activity).getNextStartedActivity();
		select(activity, R.id.share);
		Intent share = shadowOf(activity).getNextStartedActivity();

		assertEquals(Intent.ACTION_VIEW, send.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.firstapp",
				send.getDataString());
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.secondapp",
				share.getDataString());
	}

	@Test
	public void cameraPageOpens() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The test adds the camera page directly because no drawer item shows CameraFragment;
		// commitNow makes sure its view exists before the assertion.
		CameraFragment camera = new CameraFragment();
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.Fragment_container, camera).commitNow();
		assertTrue(camera.getView().isShown());
	}
}
