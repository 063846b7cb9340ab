// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo: only the members this project calls.
package androidx.fragment.app;

public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
