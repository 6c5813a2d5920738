/*
 * Holds one inflated row view plus a cache of its child views by id, so repeated binds skip
 * findViewById. The holder is stored as the row view's tag, which is how obtain gets it back when
 * ListView hands over a recycled convertView; the setters all look up through that cache and
 * return the holder for chaining.
 */
package app.ui.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    public View itemView;
    public SparseArray<View> views;

    public ViewHolder(Context context, int layoutId) {
        views = new SparseArray<>();
        // Inflated with no parent, so the root element's layout_ attributes are not applied.
        itemView = LayoutInflater.from(context).inflate(layoutId, null);
        itemView.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView, int layoutId) {
        // A non-null convertView is assumed to come from this class; its tag is cast back without
        // a check.
        if (convertView == null) {
            return new ViewHolder(context, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getItemView() {
        return itemView;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // On a cache miss the view is looked up once in the row and stored under its id.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        // Unchecked cast: a view of another type fails with ClassCastException where the result is
        // assigned.
        return (T) view;
    }

    public ViewHolder setText2(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setTextRes(int viewId, int resId) {
        TextView textView = findView(viewId);
        textView.setText(resId);
        return this;
    }

    public ViewHolder setOnClick(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setTextColor2(int viewId, int color) {
        TextView textView = findView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        View view = findView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setBackgroundColor2(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // false hides with GONE, so the view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    public ViewHolder setImageRes(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }


}
