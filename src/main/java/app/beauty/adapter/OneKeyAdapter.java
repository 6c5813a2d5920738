/*
 * Keeps the base single selection unchanged and is typed to OneKeyItem, so listeners get the look
 * and its slider progress.
 */
package app.beauty.adapter;

import android.content.Context;

import java.util.List;

import app.beauty.item.OneKeyItem;

/**
 * The one-key look row.
 */
public class OneKeyAdapter extends BeautyItemAdapter<OneKeyItem> {

    public OneKeyAdapter(Context context, List<OneKeyItem> items) {
        super(context, items);
    }
}
