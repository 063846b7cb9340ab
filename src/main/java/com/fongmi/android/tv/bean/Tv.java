/*
 * Groups two nested records: a display name whose text reads as empty when absent, and a channel
 * whose id does the same and whose hasSrc is true only for a non-empty src.
 */
package com.fongmi.android.tv.bean;

public class Tv {

    public static class DisplayName {

        private String text;

        public String getText() {
            return text == null ? "" : text;
        }
    }

    public static class Channel {

        private String id;
        private String src;

        public String getId() {
            return id == null ? "" : id;
        }

        public boolean hasSrc() {
            return src != null && !src.isEmpty();
        }
    }
}
