package alrania.com.howtospeakingenglish;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shared by the app's database handlers: the database is built once from its plain SQL script in
 * assets (one statement a line) and then opened for reading and writing.
 */
public class AssetDatabase {
	protected final Context myContext;
	private final String db_name;
	private final String script;
	protected SQLiteDatabase myDataBase;

	public AssetDatabase(Context context, String db_name, String script) {
		this.myContext = context;
		this.db_name = db_name;
		this.script = script;
	}

	/**
	 * Does nothing when the database file already exists.
	 */
	public void createDataBase() throws IOException {
		File file = myContext.getDatabasePath(db_name);
		// Only the file's existence is checked, so an edited script never reaches a device that
		// already has the file.
		if (file.exists()) {
			return;
		}
		// The databases folder may not exist yet on a first run.
		file.getParentFile().mkdirs();
		BufferedReader doc = new BufferedReader(new InputStreamReader(
				myContext.getAssets().open(script), "UTF-8"));
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		boolean xong = false;
		try {
			// One transaction, so the script applies wholly or not at all.
			db.beginTransaction();
			String dong;
			// Each non-blank line runs as one statement, so a statement cannot span lines.
			while ((dong = doc.readLine()) != null) {
				if (dong.trim().length() > 0) {
					db.execSQL(dong);
				}
			}
			db.setTransactionSuccessful();
			xong = true;
		} catch (SQLException e) {
			throw new IOException(e);
		} finally {
			db.endTransaction();
			db.close();
			doc.close();
			// A failed build removes the file, so the next call rebuilds it instead of returning
			// early on a half-built one.
			if (!xong) {
				file.delete();
			}
		}
	}

	/**
	 * createDataBase then openDataBase, for the screens that cannot go on without their data.
	 */
	public void mo() {
		try {
			createDataBase();
		} catch (IOException ioe) {
			// An Error, so callers handle no checked exception and a failed build stops the
			// screen.
			throw new Error("Unable to create database", ioe);
		}
		openDataBase();
	}

	/**
	 * The file must already exist, so call createDataBase or mo first.
	 */
	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(db_name).getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	public synchronized void close() {
		// Null when the database was never opened.
		if (myDataBase != null) {
			myDataBase.close();
		}
	}
}
