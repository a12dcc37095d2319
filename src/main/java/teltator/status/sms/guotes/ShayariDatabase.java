/*
 * Gives the app one shared SQLiteDatabase handle over a prebuilt shayari.sqlite file shipped in
 * the assets. Callers first run createDatabaseIfMissing on an instance, which copies the asset
 * into the app's databases folder when no file is there. They then call the static openDatabase,
 * so the static database field and column work. onCreate and onUpgrade do nothing, because the
 * schema comes from the copied file.
 */
package teltator.status.sms.guotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressLint("SdCardPath")
public final class ShayariDatabase extends SQLiteOpenHelper
{

	private static String databasePath = "/data/data/teltator.status.sms.guotes/databases/";
	private static String databaseName = "shayari.sqlite";
	/**
	 * Shared through static access by every caller; it is null until openDatabase runs, so column
	 * and the queries in StatusShow depend on that call first.
	 */
	static SQLiteDatabase database;
	public Context context;
	
	public ShayariDatabase(Context context)
	{
	        super(context,databaseName,null,1);
	                this.context = context;
	}
public static void openDatabase(){
	// The file must already exist.
	database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READWRITE);
}

/**
 * Runs a query on the shared handle, its values passed as parameters, and returns the first column
 * of each row as text.
 */
static ArrayList column(String sql, String... values) {
	ArrayList column = new ArrayList();
	Cursor cur = database.rawQuery(sql, values);
	while (cur.moveToNext()) {
		column.add(cur.getString(0));
	}
	cur.close();
	return column;
}

private void copyDatabaseFromAssets() throws IOException{
		InputStream assetsDB = context.getAssets().open(databaseName);
		String outFileName = databasePath + databaseName;
		OutputStream dbOut = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = assetsDB.read(buffer))>0)
		{
			dbOut.write(buffer, 0, length); 
		}

		//Close the streams
		dbOut.flush();
		dbOut.close();
		assetsDB.close();
}

    @Override
public final void onCreate(SQLiteDatabase db)
{
        
}

    @Override
public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
{
}

public final void createDatabaseIfMissing() throws IOException{
	File databaseFile = new File(databasePath + databaseName);
	
		if(!databaseFile.exists()){
			// Opening a writable database through the helper creates the databases folder and a
			// file there. This gives the FileOutputStream below a directory to write into; the
			// copy then overwrites that file with the asset's bytes.
			this.getWritableDatabase();
			copyDatabaseFromAssets();
		}
}



@Override
public final synchronized void close() {

    if(database != null)
        database.close();

    super.close();

}


}
