package app.handlers;

import app.handlers.a_2;
import app.handlers.t_2;

import n1.o1_2;
import n1.s0_2;

public final class SessionUpdater implements q1.o_2 {

    // Selects which callback body runs.
    public final int kind;

    public final o1_2 params;

    // Copies the two values into a pending format that does not have them yet.
    public SessionUpdater(a_2 sample, o1_2 strategy) {
        this.kind = 0;
        this.params = strategy;
    }

    // Forwards the values to a listener.
    public SessionUpdater(o1_2 strategy) {
        this.kind = 1;
        this.params = strategy;
    }

    @Override
    public final void invoke(Object p0) {
        if (kind == 0) {
            t_2 sessionConfig = (t_2) p0;
            a2.s_2 pending = sessionConfig.p;
            if (pending != null) {
                n1.s_2 format = (n1.s_2) pending.l;
                // Only a format whose v is still -1 is rebuilt, so one that already has a value
                // keeps it. The pending entry is replaced, and i and m_3 carry over.
                if (format.v == -1) {
                    n1.r_2 formatBuilder = format.a();
                    formatBuilder.t = params.a;
                    formatBuilder.u = params.b;
                    n1.s_2 updatedFormat = new n1.s_2(formatBuilder);
                    sessionConfig.p = new a2.s_2(updatedFormat, pending.i, (String) pending.m_3);
                }
            }

            int value = params.a;
        } else {
            ((s0_2) p0).c(params);
        }
    }
}
