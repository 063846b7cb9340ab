// Stand-in for androidx.lifecycle's Lifecycle.Event: only the members this project calls.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE, ON_STOP
}
