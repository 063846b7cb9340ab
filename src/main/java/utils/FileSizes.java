/*
 * Sums file sizes recursively over a directory tree.
 */
package utils;

import java.io.File;

public final class FileSizes {

    public static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for plain files and for missing or unreadable paths, which are then
        // measured with length(); a missing file counts as 0.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }
}
