/*
 * Runs one SQL string against an Android SQLiteDatabase. Bind calls collect parameter values into
 * a list, the first step compiles the SQL with those values bound, and later steps and the getters
 * read the resulting cursor. Binding has to finish before that first step, because arguments are
 * applied only when the cursor is created. reset and close drop the cursor, so the next step runs
 * the statement again with whatever arguments are bound then.
 */
package app.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** A query steps through its rows; any other statement runs on its first step and gives no row. */
public final class AndroidSQLiteStatement implements PreparedStatement {
    private final SQLiteDatabase database;
    private final String sql;
    /**
     * Holds the value for parameter n at slot n-1; slots skipped by binding a higher index first
     * hold null.
     */
    private final ArrayList<Object> args = new ArrayList<>();
    /**
     * Null until the first step, and again after reset or close.
     */
    private Cursor cursor;

    public AndroidSQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        // Pads with nulls so that slot index-1 exists. For example, binding index 3 on an empty
        // list adds three nulls and then replaces the third. Indexes start at 1, and 0 or less
        // makes set throw IndexOutOfBoundsException.
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    /** Binds the next parameter after those bound so far. */
    @Override
    public void bindDouble(double value) {
        // With parameters 1 and 2 bound, this binds 3. A null gap still counts toward size.
        bind(args.size() + 1, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindLong(int position, long value) {
        bind(position, value);
    }

    @Override
    public int getColumnCount() {
        // The getters are valid only after step has created the cursor.
        return cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    @Override
    public String getString(int index) {
        return cursor.getString(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public boolean step() {
        if (cursor == null) {
            // No selection arguments are passed, so the factory binds each stored value to the
            // compiled query at position index+1 before the cursor is built.
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                for (int index = 0; index < args.size(); index++) {
                    DatabaseUtils.bindObjectToProgram(query, index + 1, args.get(index));
                }
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        // Returns false once the rows run out, and on the first call for a statement that yields
        // no rows.
        return cursor.moveToNext();
    }

    @Override
    public void reset() {
        // Only the cursor goes; the bound arguments stay, so the next step reruns the statement
        // with them.
        close();
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            // Clearing the field lets step create a fresh cursor and makes a second close do
            // nothing.
            cursor = null;
        }
    }
}
