package com.bumptech.glide;

import org.jsoup.nodes.Element;

/** Collects the elements under a root that match a query. */
public final class d {
    public static ld.c_2 i(ld.g_2 query, jd.o_2 root) {
        return new ld.c_2(((Element) root.node).select(query.a));
    }
}
