// Stand-in for the support library's holder of three values: only the members this project calls.
package android.support.v4.media.session;

public class ObjectTriple {

    public Object first;

    public Object second;

    public Object third;
}
