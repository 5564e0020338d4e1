/*
 * Checks the three ways to reach a lab: typing a name with suggestions, entering a use to list the
 * matching labs, and picking from the alphabetic list. Each ends in an intent that starts
 * Displaysearched with the name in "test2". The searchByName helper tests the name search page
 * twice, once as the drawer's camera page and once as the Searchnames activity.
 */
package com.dorvanex.labratoar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * Turns each adapter row into its string, so that whole lists can be compared with
	 * assertArrayEquals.
	 */
	static String[] items(ListAdapter adapter) {
		String[] items = new String[adapter.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = adapter.getItem(i).toString();
		}
		return items;
	}

	/** Types one letter, reads the suggestions, then searches for a whole name. */
	static void searchByName(Activity activity, View page) throws InterruptedException {
		AutoCompleteTextView name = page.findViewById(R.id.autoCompleteTextView1);
		name.setText("F");
		// Filtering runs off the main thread, so the loop sleeps and drains the main looper until
		// the popup shows, giving up after 100 tries of 20 ms, about two seconds.
		for (int i = 0; i < 100 && !name.isPopupShowing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Only names that start with F are suggested.
		assertArrayEquals(new String[] {"FBS", "Ferritin"}, items(name.getAdapter()));

		name.setText("CBC");
		page.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Displaysearched.class.getName(), intent.getComponent().getClassName());
		assertEquals("CBC", intent.getStringExtra("test2"));
	}

	@Test
	public void searchByNameSuggestsNamesAndOpensTheLab() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// Both hosts use the same view ids, so one helper covers the fragment's view and the
		// activity's decor view.
		searchByName(main, MainActivityTest.select(main, R.id.camera).getView());

		Searchnames activity = Robolectric.setupActivity(Searchnames.class);
		searchByName(activity, activity.getWindow().getDecorView());
	}

	@Test
	public void searchByUseListsTheLabsAndOpensTheTappedOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		View page = MainActivityTest.select(main, R.id.karbordmen).getView();
		((EditText) page.findViewById(R.id.karb)).setText("دیابت");
		page.findViewById(R.id.btnkarbord).performClick();
		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals(Test2.class.getName(), search.getComponent().getClassName());
		assertEquals("دیابت", search.getStringExtra("test"));

		Test2 list = Robolectric.buildActivity(Test2.class, search).setup().get();
		assertArrayEquals(new String[] {"FBS", "HbA1c"}, items(list.getListAdapter()));
		// Row 1 is the second entry, HbA1c.
		shadowOf(list.getListView()).performItemClick(1);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(Displaysearched.class.getName(), open.getComponent().getClassName());
		assertEquals("HbA1c", open.getStringExtra("test2"));
	}

	@Test
	public void alphabeticListsEveryNameInOrderAndOpensTheTappedOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListFragment page = (ListFragment) MainActivityTest.select(main, R.id.message);
		ListView list = page.getListView();
		assertArrayEquals(new String[] {"CBC", "FBS", "Ferritin", "HbA1c", "PT", "TSH"},
				items(list.getAdapter()));
		// Row 2 of the sorted list is Ferritin.
		shadowOf(list).performItemClick(2);
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(Displaysearched.class.getName(), open.getComponent().getClassName());
		assertEquals("Ferritin", open.getStringExtra("test2"));
	}
}
