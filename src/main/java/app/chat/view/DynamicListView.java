/*
 * Declares view callbacks for a dynamic feed: a list of slide entries, a total count, a title, an
 * index, a single blog item with a follow status, and the feed models themselves. Nothing here
 * fixes the order in which they arrive.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import java.util.List;

import io.realm.RealmList;
import app.guard.model.SlideEntry;
import app.guard.model.blog.BlogDetail;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface DynamicListView extends BaseMvpView {

    void showDynamicList(List<SlideEntry> slideEntries);

    void showDynamicCount(int total);

    void showDynamicTitle(String content);

    void showDynamicIndex(int position);

    void showDynamicItem(BlogDetail blogDetail, int followStatus);

    /**
     * Both arguments are untyped beyond Object and int, so an implementation has to cast the
     * object before reading any of its fields.
     */
    void showDynamicObject(Object obj,int obj2);

    /**
     * The models arrive wrapped in RealmList, not a plain List.
     */
    void showDynamicModels(RealmList<DynamicModel> itemList);

}
