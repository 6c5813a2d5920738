/*
 * Base list adapter that inflates one layout per row and lets subclasses fill each row through
 * bindView, reusing rows via ViewHolder. The layout id comes from getLayoutId but is stored only
 * when ListView asks for getViewTypeCount, which it does when the adapter is attached, so that
 * call must come before the first getView.
 */
package app.ui.adapter2;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public abstract class ListAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> items;
    public int layoutId;

    public ListAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, convertView, layoutId);
        bindView(holder, position, getItem(position));
        return holder.getItemView();
    }

    @Override
    public int getViewTypeCount() {
        // The only place layoutId is set; the type count itself stays the default.
        layoutId = getLayoutId();
        return super.getViewTypeCount();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public abstract int getLayoutId();

    public abstract void bindView(ViewHolder holder, int position, T item);

    public void scrollToPosition(ListView listView, int position) {
        // 延迟一秒后再定位到该位置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (position < items.size()) {
                    listView.setSelection(position);
                }
            }
        }, 1000);
    }

}
