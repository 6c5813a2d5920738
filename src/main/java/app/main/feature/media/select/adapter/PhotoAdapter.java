/*
 * Lists the picked media in order, then one add cell while fewer than maxCount are picked, all in
 * the item_post_photo layout. Clicks go to pickListener: the add cell hands the live data list to
 * onAddMedia, and a media cell hands its current position and view to onItemClick. setData and
 * setMaxCount do not notify the adapter, so the caller refreshes it afterwards.
 */
package app.main.feature.media.select.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.photo.picture.lib.config.PictureMimeType;
import com.photo.picture.lib.entity.LocalMedia;
import com.ralrarel.explainapp.R;

import java.util.ArrayList;
import java.util.List;

import app.common.lib.util.image.ImageLoader2;

/**
 * The media picked for a new blog, then an "add" cell while fewer than the maximum are picked.
 * A picked cell reports onItemClick; the add cell asks for more media (onAddMedia).
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two view types only choose how a cell is bound, since both use the same layout.
     */
    private static final int TYPE_ADD = 1, TYPE_MEDIA = 2;

    public final Activity activity;
    public final UploadListener uploadListener;
    public PickListener pickListener;
    public List<LocalMedia> data = new ArrayList<>();
    /**
     * The default limit is nine picked items.
     */
    public int maxCount = 9;

    public PhotoAdapter(Activity activity, UploadListener uploadListener) {
        this.activity = activity;
        this.uploadListener = uploadListener;
    }

    public void setPickListener(PickListener listener) {
        pickListener = listener;
    }

    public void setData(List<LocalMedia> data) {
        // Null becomes an empty list so size() stays valid. A given list is kept as is, so the
        // adapter shows whatever that list holds.
        this.data = data == null ? new ArrayList<LocalMedia>() : data;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // For example, 3 picked with a maximum of 9 gives 4 cells, and the fourth is the add cell.
        // At 9 picked there are 9 cells and no add cell.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position data.size() exists only when the add cell is counted, so at the limit every
        // position is media.
        return position == data.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_post_photo, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.iv_photo);
        View play = holder.itemView.findViewById(R.id.iv_play);
        // The click listener is set on every bind, which replaces the one left from the holder's
        // previous type.
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageResource(R.drawable.ic_add_photo);
            play.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pickListener != null) {
                        // Hands over the adapter's own list, so any change the receiver makes
                        // alters what is shown.
                        pickListener.onAddMedia(data);
                    }
                }
            });
            return;
        }
        LocalMedia media = data.get(position);
        ImageLoader2.load(media.getPath(), image);
        // Only videos show the play icon, and every other mime type hides it.
        play.setVisibility(media.getMimeType() == PictureMimeType.ofVideo() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickListener != null) {
                    // getAdapterPosition is read at click time, so it stays right after rows
                    // shift. It can be RecyclerView.NO_POSITION while a row is being removed.
                    pickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    /**
     * onItemClick receives a media cell's position and view, and onAddMedia receives the current
     * picked list.
     */
    public interface PickListener {
        void onItemClick(int position, View v);

        void onAddMedia(List<LocalMedia> selectedMedia);
    }

    /** What goes wrong on the way from a picked file to an uploaded one. */
    public interface UploadListener {
        void onCompressFailed(String msg);

        void onRequestFailed(String msg);
    }
}
