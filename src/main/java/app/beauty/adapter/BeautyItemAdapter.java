/*
 * Binds a caller-owned list of BeautyItem entries, changed in place, to item_beauty rows.
 * Selection lives in each item's selected flag, not in the adapter. select() rewrites the flags,
 * redraws every row and then calls the listener. A tap goes through the overridable select() with
 * the holder's current position, so subclasses can change the selection rule.
 */
package app.beauty.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

import java.util.List;

import app.beauty.item.BeautyItem;
import app.beauty.listener.ItemSelectListener;

/**
 * A row of beauty entries (icon and name) where one entry is selected at a time; a tap selects
 * it and tells the listener.
 */
public class BeautyItemAdapter<T extends BeautyItem> extends RecyclerView.Adapter<BeautyItemAdapter.Holder> {
    public final Context context;
    public final List<T> items;
    /**
     * Optional; when null, selection still changes but nothing is told.
     */
    public ItemSelectListener<T> listener;

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_beauty_icon);
            name = view.findViewById(R.id.tv_beauty_name);
        }
    }

    public BeautyItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemSelectListener(ItemSelectListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Returns the first flagged item, or null when none is flagged; if a subclass leaves several
     * flagged, only the first counts.
     */
    public T getSelectedItem() {
        for (T item : items) {
            if (item.selected) {
                return item;
            }
        }
        return null;
    }

    /** Selects the entry at position, the others lose it. */
    public void select(int position) {
        for (int i = 0; i < items.size(); i++) {
            // Every item is rewritten, so exactly one stays selected; position must lie within the
            // list for items.get below.
            items.get(i).selected = i == position;
        }
        // Refreshes the whole list because the previously selected row, wherever it is, must also
        // lose its highlight and selected icon.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(items.get(position), position);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_beauty, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        T item = items.get(position);
        // getIcon depends on the selected flag, so the icon switches whenever selection changes.
        holder.icon.setImageResource(item.getIcon());
        // A name resource of 0 falls back to the item's plain name.
        holder.name.setText(item.nameResId != 0 ? context.getString(item.nameResId) : item.getName());
        holder.itemView.setSelected(item.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so it stays correct
                // after inserts or moves; NO_POSITION means the row is leaving the list, and the
                // tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    select(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
