package app.handlers;

import android.content.Context;

public final class f_2 {
    public Context l;
}
