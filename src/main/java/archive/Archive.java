/*
 * Decompresses a gzip file into a target file, copying through an 8 KB buffer. An IOException is
 * only printed, and the method returns normally either way; try-with-resources closes both
 * streams.
 */
package archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

public final class Archive {

    public static void extract(File source, File target) {
        try (InputStream input = new GZIPInputStream(new FileInputStream(source)); OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Writes each chunk as it is read, until read reports end of stream.
            for (int read; (read = input.read(buffer)) > 0; ) output.write(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
