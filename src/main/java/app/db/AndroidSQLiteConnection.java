package app.db;

import android.database.sqlite.SQLiteDatabase;

public final class AndroidSQLiteConnection implements Connection {
    public final SQLiteDatabase i;

    public AndroidSQLiteConnection(SQLiteDatabase database) {
        i = database;
    }

    @Override
    public PreparedStatement prepare(String sql) {
        return new AndroidSQLiteStatement(i, sql);
    }

    @Override
    public boolean isOpen() {
        return i.isOpen();
    }

    @Override
    public void close() {
        i.close();
    }
}
