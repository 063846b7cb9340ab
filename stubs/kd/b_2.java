// Stand-in for jsoup's HtmlTreeBuilder: only the members this project calls.
package kd;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class b_2 {
    public d0_2 a;
    public a_2 b;
    public r0_2 c;
    public Document d;
    public ArrayList e;
    public String f;
    public p0_2 g;
    public ArrayList h;
    public f0_2 i;
    public m0_2 j;
    public b0_2 l;
    public Object m;
    public boolean n;
    public Object o;
    public Object p;
    public ArrayList q;
    public ArrayList r;
    public ArrayList s;
    public l0_2 t;
    public boolean u;
    public boolean v;

    public void E() {
        e.remove(e.size() - 1);
    }

    public void H(p0_2 token) {
        if (token instanceof h0) {
            Element parsed = Jsoup.parse(((h0) token).text.toString(), f);
            d.appendChildren(new ArrayList<>(parsed.childNodes()));
        }
    }
}
