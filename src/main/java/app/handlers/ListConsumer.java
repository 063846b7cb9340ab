/*
 * Holds a list and a kind that is fixed by which constructor ran. The SampleKey form gives kind 0,
 * whose invoke only checks that the target is a non-null PlaybackListener. The ItemList form gives
 * kind 1, which passes the list to StateListener.onListUpdated.
 */
package app.handlers;

import java.util.List;

import collect.ItemList;

import media.StateListener;

import util.ListenerEvent;

public final class ListConsumer implements ListenerEvent {

    public final int kind;
    public final List items;

    public ListConsumer(SampleKey key, List items) {
        this.kind = 0;
        this.items = items;
    }

    public ListConsumer(ItemList items) {
        this.kind = 1;
        this.items = items;
    }

    @Override
    public void invoke(Object target) {
        switch (kind) {
            case 0:
                ((PlaybackListener) target).getClass();
                break;
            default:
                StateListener listener = (StateListener) target;
                listener.onListUpdated(items);
                break;
        }
    }
}
