/*
 * Static helpers for RTSP text. They map method names to codes and back, and parse method lists,
 * session, authentication and user-info values. Method codes are indexes into METHODS, whose slot
 * 0 is empty.
 */
package rtsp;

import android.net.Uri;

import auth.AuthInfo;
import auth.Credentials;
import media.MalformedDataException;
import playback.SessionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspUtil {

    /**
     * Matches a status line such as "RTSP/1.0 200 OK", capturing the code and the reason phrase.
     */
    public static final Pattern STATUS_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String BODY_SEPARATOR = "\r\n";
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    private static final Pattern SESSION_PATTERN = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH_PATTERN = Pattern.compile("(Basic|Digest) (.+)");
    private static final Pattern PARAM_PATTERN = Pattern.compile("(\\w+)=\"?([^\",]*)\"?");

    /**
     * Searching from 1 keeps the empty slot 0 from matching; an unknown name throws
     * IllegalArgumentException.
     */
    public static int parseMethod(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) return i;
        }
        throw new IllegalArgumentException(name);
    }

    public static String methodName(int method) {
        return METHODS[method];
    }

    /**
     * Splits on a comma plus at most one space: "OPTIONS, DESCRIBE,PLAY" gives [4, 2, 6]; null
     * gives an empty list, and any unrecognised name throws.
     */
    public static List<Integer> parseMethods(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String name : header.split(",\\s?")) methods.add(parseMethod(name));
        }
        return methods;
    }

    /**
     * "abc123;timeout=30" gives id abc123 and 30000 ms, and with no timeout the value is 60000 ms;
     * a header that does not match in full throws MalformedDataException.
     */
    public static SessionInfo parseSession(String header) throws MalformedDataException {
        Matcher matcher = SESSION_PATTERN.matcher(header);
        if (!matcher.matches()) throw MalformedDataException.create(header, null);
        String timeout = matcher.group(2);
        return new SessionInfo(matcher.group(1), timeout == null ? 60000 : Long.parseLong(timeout) * 1000);
    }

    /**
     * Splits at the first colon, so "user:pa:ss" gives the password "pa:ss".
     */
    public static Credentials parseCredentials(Uri uri) {
        String info = uri.getUserInfo();
        if (info == null || !info.contains(":")) return null;
        String[] parts = info.split(":", 2);
        return new Credentials(parts[0], parts[1]);
    }

    /**
     * Digest maps to scheme 2 and Basic to 1. Parameters are found one by one, so realm="r",
     * nonce="n" stores realm=r and nonce=n. Quotes are optional, and values cannot contain commas
     * or quotes.
     */
    public static AuthInfo parseAuthHeader(String header) throws MalformedDataException {
        Matcher matcher = AUTH_PATTERN.matcher(header);
        if (!matcher.matches()) throw MalformedDataException.create(header, null);
        AuthInfo info = new AuthInfo(matcher.group(1).equals("Digest") ? 2 : 1);
        Matcher param = PARAM_PATTERN.matcher(matcher.group(2));
        while (param.find()) info.params.put(param.group(1), param.group(2));
        return info;
    }
}
