// Stand-in for the support library's caption session holder: only the members this project calls.
package android.support.v4.media.session;

public class r_2 {

    public Object m_3;
}
