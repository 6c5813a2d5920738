package app.guard.model.blog;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

/**
 * One blog post with its detail (nearby/blogs/detail.php). Most callers read the post as
 * {@code blog}; ListPresenter reads it as {@code data}, FollowListPresenter as {@code content}
 * and DynamicListView as {@code dynamicModel}.
 */
public class BlogDetail {

    @SerializedName("blog")
    public DynamicModel blog;
    public DynamicModel data;
    public DynamicModel content;
    public DynamicModel dynamicModel;
}
