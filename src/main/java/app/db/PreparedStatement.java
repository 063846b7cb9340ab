package app.db;

/**
 * AutoCloseable so a statement can be used in try-with-resources.
 */
public interface PreparedStatement extends AutoCloseable
{
    public void bindNull(int index);
    /**
     * Unlike the other bind methods, this one takes no index argument.
     */
    public void bindDouble(double value);

    public void bindText(int index, String value);
    /**
     * bind an integer value
     */
    public void bindLong(int position, long value);
    /**
     * retrieve a boolean value
     */
    default boolean getBoolean() {
        // Only column 0 is read, and any nonzero value counts as true, so 2 or -1 both give true.
        return getLong(0) != 0;
    }
    /**
     * get the column count
     */
    public int getColumnCount();
    /**
     * get the column name
     */
    public String getColumnName(int index);
    /**
     * get the string column value
     */
    public String getString(int index);
    /**
     * get the long value
     */
    public long getLong(int index);
    /**
     * get the double column value
     */
    public double getDouble(int index);
    /**
     * is the column value null
     */
    public boolean isNull(int index);
    /**
     * step to the next row
     */
    public boolean step();
    /**
     * resets the prepared statement instance
     */
    public void reset();
}
