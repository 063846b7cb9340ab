/*
 * Holds only a mutable selected position, with no bounds checking.
 */
package com.fongmi.android.tv.ui.adapter;

public class SelectionAdapter {

    public int position;
}
