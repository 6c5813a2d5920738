package app.main.common.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ralrarel.explainapp.R;

/**
 * The list footer while more rows load: loading, failed (tap to retry) or the end.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.live_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.live_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.live_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.live_load_end;
    }
}
