package app.db;

/**
 * Each connect call takes a URL; isOpen reports on the driver.
 */
public interface Driver {
    Connection connect(String url);
    boolean isOpen();
}
