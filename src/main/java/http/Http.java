package http;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Http {

    private static final OkHttpClient client = new OkHttpClient();

    public static String fetchString(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException(url + " " + response.code());
            return response.body().string();
        }
    }
}
