/*
 * The app's SQLite database helper. The shell and the bridges only open it and hand it to
 * MIGameSDK, which closes it; no caller stores tables in it, so it creates none.
 */
package com.valvara.comm.api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "comm.db";
	private static final int DB_VERSION = 1;

	public MyDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No caller reads or writes a table, so the schema is empty.
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 exists.
	}
}
