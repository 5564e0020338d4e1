/*
 * Runs one lab row through insert, lookup by name, rename, prefix search and delete, using a
 * DBAdapter opened through a started MainActivity, and checks each result.
 */
package com.dorvanex.labratoar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

	/**
	 * Closes the cursor after counting, so each query in the test releases its cursor.
	 */
	static int count(Cursor c) {
		int count = c.getCount();
		c.close();
		return count;
	}

	@Test
	public void insertUpdateDeleteAndPrefixSearch() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		DBAdapter db = new DBAdapter(main).open();

		long id = db.insertLab("ALT", "ارزیابی عملکرد کبد");
		Cursor alt = db.getLab("ALT");
		// Column 0 is read without moving the cursor, so the test relies on getLab returning a
		// cursor already on its row.
		assertEquals(id, alt.getLong(0));
		alt.close();

		assertTrue(db.updateLab(id, "AST", null));
		assertEquals(0, count(db.getLab("ALT")));
		assertEquals(1, count(db.getLab("AST")));

		// A prefix matches, a part inside the name does not.
		assertEquals(2, count(db.getlikeLab("F")));
		assertEquals(1, count(db.getlikeLab("AS")));
		assertEquals(0, count(db.getlikeLab("ST")));

		assertTrue(db.deleteLab(id));
		// Once the row is gone, deleting or updating the same id again reports false.
		assertFalse(db.deleteLab(id));
		assertFalse(db.updateLab(id, "AST", null));
		assertEquals(0, count(db.getLab("AST")));
		db.close();
	}
}
