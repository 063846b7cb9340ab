/*
 * Produces an RTSP Authorization header value from credentials. Scheme 1 gives Basic with Base64
 * of user:password, without line wrapping. Any other scheme gives Digest, which uses the realm and
 * nonce held in params, so those entries must be filled before the call.
 */
package auth;

import android.net.Uri;
import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import rtsp.RtspUtil;

public final class AuthInfo {

    public final int scheme;
    public final Map<String, String> params = new HashMap<>();

    public AuthInfo(int scheme) {
        this.scheme = scheme;
    }

    public String header(Credentials credentials, int method, Uri uri) throws Exception {
        if (scheme == 1) {
            return "Basic " + Base64.encodeToString((credentials.user + ":" + credentials.password).getBytes(), Base64.NO_WRAP);
        }
        String realm = params.get("realm");
        String nonce = params.get("nonce");
        // The response is MD5(HA1:nonce:HA2), where HA1 = MD5(user:realm:password) and HA2 =
        // MD5(method:uri), each as lowercase hex.
        String ha1 = md5(credentials.user + ":" + realm + ":" + credentials.password);
        String ha2 = md5(RtspUtil.methodName(method) + ":" + uri);
        String response = md5(ha1 + ":" + nonce + ":" + ha2);
        return "Digest username=\"" + credentials.user + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
        // Signum 1 makes the digest bytes positive, and %032x pads with leading zeros so every
        // result is exactly 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
