package shared.app.record.listener;

import com.ralrarel.record.gpufilter.helper.MagicFilterType;

/**
 * Something whose camera filter can change and that reports the change.
 */
public interface FilterChangeHost {

    interface OnFilterChangeListener {
        void onFilterChanged(MagicFilterType filterType);
    }

    void setOnFilterChangeListener(OnFilterChangeListener listener);
}
