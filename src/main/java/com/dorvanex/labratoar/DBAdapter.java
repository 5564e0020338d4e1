/*
 * Gives the app's screens access to the lab table in the SQLite file named labs. A caller
 * constructs an adapter, calls open to store the helper's database in db, runs queries or writes,
 * and then calls close. Each data method uses db, so calling one before open throws
 * NullPointerException. Lookups return cursors already placed on their first row, and callers read
 * columns by index, so the order of each projection is part of the contract.
 */
package com.dorvanex.labratoar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter {
	/**
	 * "_id" is the row key that deleteLab and updateLab match on.
	 */
	public static final String KEY_ROWID = "_id";
	public static final String KEY_NAME = "labname";
	public static final String KEY_karbord = "karbord";
	public static final String KEY_mahdoode = "mahdoode";
	public static final String KEY_tadakhol = "tadakhol";
	public static final String KEY_danger = "danger";
	public static final String KEY_critical = "critical";
	public static final String KEY_motaradef = "motaradef";

	private static final String TAG = "DBAdapter";

	/**
	 * MainActivity copies an asset of the same name to this database path, and the helper opens
	 * that file.
	 */
	private static final String DATABASE_NAME = "labs";
	private static final String DATABASE_TABLE = "lab";
	private static final int DATABASE_VERSION = 1;

	

private DatabaseHelper DBHelper;
	private SQLiteDatabase db;
	public DBAdapter(Context ctx)
					{
						this.context = ctx;
						DBHelper = new DatabaseHelper(context);
					}
	/**
	 * Its onCreate creates no table, so the lab table has to come from the file already on disk
	 * rather than from the helper.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper
		{
			DatabaseHelper(Context context)
		{super(context, DATABASE_NAME, null, DATABASE_VERSION);}
	@Override
	public void onCreate(SQLiteDatabase db)
				{
				}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
				{
					Log.w(TAG, "Upgrading database from version " + oldVersion
					+ " to " + newVersion + ", which will destroy all old data");
					db.execSQL("DROP TABLE IF EXISTS contacts");
					onCreate(db);
				}
		}
	

        private final Context context;
      	


	//---opens the database---

	public DBAdapter open() throws SQLException 
			{
				// getReadableDatabase normally opens the file for writing and falls back to
				// read-only only when that fails, so writes can still succeed.
				db = DBHelper.getReadableDatabase();
			return this;
			}

	//---closes the database---
		public void close() 
				{
					// Closes the database that db refers to; open must be called again before any
					// further query or write.
					DBHelper.close();
				}

	//---inserts a lab name into the database---
		public long insertLab(String labname,String karbord)
					{
						ContentValues initialValues = new ContentValues();
						initialValues.put(KEY_NAME, labname);
						// Returns the new row id, or -1 when the insert fails.
						return db.insert(DATABASE_TABLE, null, initialValues);
					}

	//---deletes a particular row---
		public boolean deleteLab(long rowId)
					{
					return db.delete(DATABASE_TABLE, KEY_ROWID +"=" + rowId, null) > 0;
						}

	//---retrieves all the labs---
public Cursor getAllLabs() 
			{
				// Projects _id, name and motaradef as indexes 0, 1 and 2. The cursor is returned
				// unmoved, so callers start with moveToFirst.
				return db.query(DATABASE_TABLE, new String[] {KEY_ROWID, 
						KEY_NAME, KEY_motaradef}, 
					null, 
					null, 
					null, 
					null, 
					null);
		}

	//---retrieves a particular lab by name---
public Cursor getLab(String name) throws SQLException 
		{
			// Distinct query. The name is bound as a parameter and compared with =, so its case
			// and spaces must match exactly.
			Cursor mCursor =
				db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, 
						KEY_NAME,KEY_karbord,KEY_mahdoode,KEY_motaradef,KEY_tadakhol,KEY_danger,KEY_critical}, 
						 KEY_NAME + "=?", new String[] {name},
                        null, 
                        null, 
                        null,
                        null);
				// With no match, moveToFirst returns false here and the empty cursor is still
				// returned; callers check for this by calling moveToFirst again.
				if (mCursor != null) {
				mCursor.moveToFirst();
				}
				return mCursor;
						}
	//---retrieves a particular lab by synonym---
		public Cursor getLabByMotaradef(String motaradef) throws SQLException 
				{
			// Same distinct query and column order as getLab, but matched exactly on the
			// synonym column.
			Cursor mCursor =
				db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, 
						KEY_NAME,KEY_karbord,KEY_mahdoode,KEY_motaradef,KEY_tadakhol,KEY_danger,KEY_critical}, 
						 KEY_motaradef + "=?", new String[] {motaradef},
                        null, 
                        null, 
                        null,
                        null);
				if (mCursor != null) {
				mCursor.moveToFirst();
				}
				return mCursor;
					}
	
		/**
		 * Prefix match: for "ab" the bound pattern is "ab%", so "abc" matches but "xab" does not.
		 * SQLite LIKE ignores case only for ASCII letters.
		 */
		public Cursor getlikeLab(String name) throws SQLException 
		{
			Cursor mCursor =
			db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME}, 
			 KEY_NAME + " like ?", new String[] {name + "%"},
							null, 
							null, 
							null,
							null);
					if (mCursor != null) {
					mCursor.moveToFirst();
					}
					return mCursor;
							}
		
		/**
		 * Substring match: for "x" the pattern is "%x%". Columns come back as _id, karbord, name,
		 * which is why Test2 reads the name at index 2.
		 */
		public Cursor getlikeLabkarbord(String name) throws SQLException 
		{
			Cursor mCursor =
			db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_karbord,KEY_NAME}, 
			 KEY_karbord+ " like ?", new String[] {"%" + name + "%"},
							null, 
							null, 
							null,
							null);
					if (mCursor != null) {
					mCursor.moveToFirst();
					}
					return mCursor;
							}

	//---updates a lab name---
	public boolean updateLab(long rowId, String labname,String karbord) 
		{
			ContentValues args = new ContentValues();
			args.put(KEY_NAME, labname);
			// Changes only the name column; returns true when a row with this _id was updated.
			return db.update(DATABASE_TABLE, args, 
                               KEY_ROWID + "=" + rowId, null) > 0;
		}
	}
