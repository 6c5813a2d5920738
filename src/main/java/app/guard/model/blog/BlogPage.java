package app.guard.model.blog;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;
import io.realm.RealmObject;

/** One page of a blog tab (nearby/blogs.php); the first page of each tab is cached in Realm. */
public class BlogPage extends RealmObject {

    public String tab;
    @SerializedName("list")
    public RealmList<DynamicModel> items;

    public void setTab(String tab) {
        this.tab = tab;
    }

    public RealmList<DynamicModel> getItems() {
        return items;
    }
}
