/*
 * Plain holder for Danmaku entries; DanmakuDialog fills items in player order.
 */
package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Danmaku;

import java.util.ArrayList;

public class DanmakuAdapter {

    public final ArrayList<Danmaku> items = new ArrayList<>();
}
