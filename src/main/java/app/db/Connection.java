package app.db;

/**
 * Extends AutoCloseable so a connection can be used in try-with-resources.
 */
public interface Connection extends AutoCloseable
{
    /**
     * 创建一个 PreparedStatement
     */
    public PreparedStatement prepare(String sql);

    /**
     * 是否打开的
     */
    public boolean isOpen();
}
