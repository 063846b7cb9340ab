/*
 * Channel group whose channel list is created on first access, so getChannel never returns null
 * and isEmpty is true when no channels were read.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Group {

    private List<Channel> channel;
    private boolean keep;

    public List<Channel> getChannel() {
        return channel == null ? channel = new ArrayList<>() : channel;
    }

    public boolean isKeep() {
        return keep;
    }

    public boolean isEmpty() {
        return getChannel().isEmpty();
    }
}
