// Stand-in for androidx.fragment's transition info: only the members this project calls.
package androidx.fragment.app;

public class j_2 {
}
