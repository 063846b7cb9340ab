package com.bumptech.glide;

import a8.w_2;

import java.util.List;

/**
 * Only a, b, m and l are set at construction; every other field starts null.
 */
public final class g_2 {
    public i6.l_2 c;
    public j6.a_2 d;
    public j6.f_2 e;
    public k6.e_2 f;
    public l6.e_2 g;
    public l6.e_2 h;
    public w_2 i;
    public g9.n_2 j;
    public m9.f_2 k;
    public m9.f_2 n;
    public l6.e_2 o;
    public List p;
    public final p.e_2 a = new p.e_2(0);
    public final u5.d b = new u5.d(9);
    public int l = 4;
    public final m9.f_2 m = new m9.f_2(13);
}
