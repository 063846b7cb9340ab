/*
 * Backs a list widget with an in-memory item list and asks a VodPresenter for each row's view.
 * Every mutating method changes the list first and then calls notifyDataSetChanged, so attached
 * views redraw. Item ids are row positions, so an item's id shifts when items are inserted or
 * removed before it.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import presenters.VodPresenter;

import support.ItemComparer;

public class RowAdapter extends BaseAdapter {

    public final ArrayList<Object> items = new ArrayList<>();
    private final VodPresenter presenter;

    public RowAdapter(VodPresenter presenter) {
        this.presenter = presenter;
    }

    public void add(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void remove(Object item) {
        // Removes the first equal item only. If none matches, the list stays the same but
        // observers are still notified.
        items.remove(item);
        notifyDataSetChanged();
    }

    public void insertAll(int index, Collection<?> list) {
        // index must be between 0 and size inclusive; anything else throws
        // IndexOutOfBoundsException.
        items.addAll(index, list);
        notifyDataSetChanged();
    }

    public void setItems(List<?> list, ItemComparer comparer) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return presenter.getView(items.get(position), parent);
    }
}
