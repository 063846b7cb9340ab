/*
 * Creates a Connection for a url: the exact string ":memory:" gives an unnamed in-memory database,
 * and any other url is opened or created as a file path.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/** Opens databases by file path, or in memory for ":memory:", over android.database.sqlite. */
public final class AndroidSQLiteDriver implements Driver {
    @Override
    public Connection connect(String url) {
        return new AndroidSQLiteConnection(":memory:".equals(url) ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(url, null));
    }

    @Override
    public boolean isOpen() {
        // The driver holds no state of its own, so it always reports open.
        return true;
    }
}
