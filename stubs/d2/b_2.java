// Stand-in for the media library's BaseUrl: only the members this project calls.
package d2;

public final class b_2 {
    public final String a;

    public b_2(String url) {
        a = url;
    }
}
