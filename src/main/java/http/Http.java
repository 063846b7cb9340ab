/*
 * Loads text or bytes either over HTTP through one shared OkHttp client or, for any other URL,
 * from a local file. A failed HTTP status becomes an IOException naming the URL and the code.
 */
package http;

import com.bumptech.glide.Utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Http {

    private static final OkHttpClient client = new OkHttpClient();

    public static String fetchString(String url) throws IOException {
        // A prefix test, so https URLs also take the network path; local content is decoded as
        // UTF-8.
        if (!url.startsWith("http")) return new String(fetchBytes(url), StandardCharsets.UTF_8);
        try (Response response = fetch(url)) {
            return response.body().string();
        }
    }

    public static byte[] fetchBytes(String url) throws IOException {
        // The query after ? is dropped first, so a.txt?x=1 reads a.txt.
        if (!url.startsWith("http")) return Files.readAllBytes(Utils.getLocalFile(url.split("\\?")[0]).toPath());
        try (Response response = fetch(url)) {
            return response.body().bytes();
        }
    }

    private static Response fetch(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (response.isSuccessful()) return response;
        // Closed here because a failed response never reaches the caller.
        response.close();
        throw new IOException(url + " " + response.code());
    }
}
