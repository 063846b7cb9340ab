// Stand-in for appcompat's ActionMenuPresenter: only the members this project calls.
package m;

import l.m_2;
import l.x_2;

public class k_2 {
    public x_2 o;
    public m_2 m;
}
