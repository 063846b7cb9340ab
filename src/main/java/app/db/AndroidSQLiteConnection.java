/*
 * Adapts an Android SQLiteDatabase to the Connection interface: prepare wraps the database and the
 * SQL in a new AndroidSQLiteStatement, and isOpen and close pass straight through to the database.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

public final class AndroidSQLiteConnection implements Connection {
    public final SQLiteDatabase database;

    public AndroidSQLiteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public PreparedStatement prepare(String sql) {
        return new AndroidSQLiteStatement(database, sql);
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void close() {
        database.close();
    }
}
