/*
 * Reads every lab name from DBAdapter once, when the fragment is created, sorts the names ignoring
 * case and shows them as a list; a tap starts Displaysearched with the tapped name in the "test2"
 * extra.
 */
package com.dorvanex.labratoar;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import java.util.Arrays;

/**
 * Lists every lab name in alphabetical order and opens Displaysearched for the tapped name.
 */
public class Alphabetic extends ListFragment {

	String names[];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DBAdapter db = new DBAdapter(getContext());
		db.open();
		// getAllLabs has no order; the names come from column 1.
		Cursor c = db.getAllLabs();
		names = new String[c.getCount()];
		// moveToPosition returns false past the last row, so the loop fills exactly getCount
		// entries and stops.
		for (int i = 0; c.moveToPosition(i); i++) {
			names[i] = c.getString(1);
		}
		c.close();
		db.close();
		// Ignoring case puts FBS before Ferritin because b precedes e, which gives the order CBC,
		// FBS, Ferritin, HbA1c that the tests expect.
		Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);

		setListAdapter(new ArrayAdapter<String>(getContext(), R.layout.karbfruit, names));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("test2", ((TextView) v).getText().toString());
		intent.setClass(getContext(), Displaysearched.class);
		startActivity(intent);
	}
}
