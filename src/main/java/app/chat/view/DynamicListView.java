package app.chat.view;

import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import java.util.List;

import app.model.realm.ItemList;
import app.guard.model.SlideEntry;
import app.main.data.remote.model.blog.BlogDetail;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface DynamicListView extends BaseMvpView {

    void showDynamicList(List<SlideEntry> slideEntries);

    void showDynamicCount(int total);

    void showDynamicTitle(String content);

    void showDynamicIndex(int position);

    void showDynamicItem(BlogDetail blogDetail, int followStatus);

    /**
     * Takes any Object, so implementations must check its type before use.
     */
    void showDynamicObject(Object obj,int obj2);

    /**
     * The models arrive wrapped in ItemList, not a plain List.
     */
    void showDynamicModels(ItemList<DynamicModel> itemList);

}
