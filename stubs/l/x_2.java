// Stand-in for appcompat's MenuPresenter callback: only the members this project calls.
package l;

public interface x_2 {
    void b(m_2 menu, boolean allMenusAreClosing);

    boolean l(m_2 menu);
}
