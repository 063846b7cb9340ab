// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl: only the members this project calls.
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {
    public Runnable runnable;
}
