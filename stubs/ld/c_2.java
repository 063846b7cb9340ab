// Stand-in for jsoup's Elements: only the members this project calls.
package ld;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class c_2 {
    public final Elements elements;

    public c_2(Elements elements) {
        this.elements = elements;
    }

    /** The selection's text; a script or style gives its data. */
    public String b(String query) {
        StringBuilder text = new StringBuilder();
        for (Element element : elements) {
            text.append(element.data().isEmpty() ? element.text() : element.data());
        }
        return text.toString();
    }
}
