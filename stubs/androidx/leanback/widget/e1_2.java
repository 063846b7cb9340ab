// Stand-in for leanback's facet interface: only the members this project calls.
package androidx.leanback.widget;

public interface e1_2 {
}
