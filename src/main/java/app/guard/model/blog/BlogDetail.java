package app.guard.model.blog;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;
import com.ralrarel.modellib.net.JsonFill;

/**
 * One blog post with its detail (nearby/blogs/detail.php). Most callers read the post as
 * {@code blog}; ListPresenter reads it as {@code data}, FollowListPresenter as {@code content}
 * and DynamicListView as {@code dynamicModel}; all four hold the "blog" object.
 */
@JsonAdapter(BlogDetail.Fill.class)
public class BlogDetail {

    @SerializedName("blog")
    public DynamicModel blog;
    public DynamicModel data;
    public DynamicModel content;
    public DynamicModel dynamicModel;

    static class Fill extends JsonFill<BlogDetail> {
        @Override
        protected void fill(BlogDetail m) {
            m.data = m.content = m.dynamicModel = m.blog;
        }
    }
}
