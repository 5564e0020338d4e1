/*
 * Starts Displaysearched, Displaycontent and Temp directly with an intent, as other screens would,
 * and checks what they show or start. Displaysearched finds a lab by its exact name and
 * Displaycontent by its synonym; both read the key from the "test2" extra. Both screens show the
 * same seven label and value pairs.
 */
package com.dorvanex.labratoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartedByIntentTest {

	/**
	 * Starting MainActivity before each test puts the lab database in place for the screens under
	 * test.
	 */
	@Before
	public void copyTheDatabase() {
		Robolectric.setupActivity(MainActivity.class);
	}

	static <T extends Activity> T start(Class<T> screen, String test2) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		return Robolectric.buildActivity(screen, intent.putExtra("test2", test2)).setup().get();
	}

	static String shown(Activity screen, int label, int value) {
		int labelVisibility = screen.findViewById(label).getVisibility();
		TextView text = screen.findViewById(value);
		// A label and its value are hidden or shown together; a null result means the pair is
		// gone.
		assertEquals(labelVisibility, text.getVisibility());
		return labelVisibility == View.GONE ? null : text.getText().toString();
	}

	/**
	 * Started with HbA1c's key, the screen shows its values and hides danger and critical, which are
	 * empty; started with an unknown key, it shows the not-found toast.
	 */
	static void showsHbA1c(Class<? extends Activity> screen, String key, String unknown) {
		Activity shown = start(screen, key);
		assertEquals("HbA1c", shown(shown, R.id.textV1, R.id.textViewlabname));
		assertEquals("پایش کنترل دیابت در سه ماه گذشته", shown(shown, R.id.textV2, R.id.textViewkarbord));
		assertEquals("Glycated Hemoglobin", shown(shown, R.id.textV3, R.id.textViewmotaradef));
		assertEquals("کم‌خونی و هموگلوبین‌های غیرطبیعی نتیجه را تغییر می‌دهند",
				shown(shown, R.id.textV4, R.id.textViewtadakhol));
		assertNull(shown(shown, R.id.textV5, R.id.txtdanger));
		assertEquals("کمتر از 5.7 درصد", shown(shown, R.id.textV6, R.id.textViewmahdoode));
		assertNull(shown(shown, R.id.textV7, R.id.txtcritical));
		// A lab that is found raises no toast.
		assertNull(ShadowToast.getLatestToast());

		start(screen, unknown);
		assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void displaysearchedShowsTheLabWithThatName() {
		// The lowercase key finds nothing, so the lookup by name is case-sensitive.
		showsHbA1c(Displaysearched.class, "HbA1c", "hba1c");
	}

	@Test
	public void displaycontentShowsTheLabWithThatSynonym() {
		// The name HbA1c is not a synonym, so Displaycontent reports it as not found.
		showsHbA1c(Displaycontent.class, "Glycated Hemoglobin", "HbA1c");
	}

	@Test
	public void tempStartsTempAgainOnce() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Temp.class);
		Temp temp = Robolectric.buildActivity(Temp.class, intent).setup().get();
		// A first start without "ero" starts Temp again with "ero" set to "Y"; the relaunch, which
		// has that extra, starts nothing, so the loop stops after one round.
		Intent again = shadowOf(temp).getNextStartedActivity();
		assertEquals(Temp.class.getName(), again.getComponent().getClassName());
		assertEquals("Y", again.getStringExtra("ero"));

		Temp relaunched = Robolectric.buildActivity(Temp.class, again).setup().get();
		assertNull(shadowOf(relaunched).getNextStartedActivity());
	}
}
