// Stand-in for androidx.fragment's started IntentSender request: only the members this project calls.
package androidx.fragment.app;

public final class l0_2 {
    public final String i;
    public final int l;

    public l0_2(String who, int requestCode) {
        this.i = who;
        this.l = requestCode;
    }
}
