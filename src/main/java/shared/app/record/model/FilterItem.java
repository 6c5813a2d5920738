package shared.app.record.model;

import com.ralrarel.record.gpufilter.helper.MagicFilterType;

/**
 * One filter the recorder offers: its type and name.
 */
public class FilterItem {
    public MagicFilterType filterType;
    public String name;
    public boolean selected;

    public FilterItem(MagicFilterType filterType, String name) {
        this.filterType = filterType;
        this.name = name;
    }
}
