/*
 * Names three cache file kinds, each with its filename extension including the leading dot.
 */
package app.net;

public enum CacheType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheType(String extension) {
        this.extension = extension;
    }
}
