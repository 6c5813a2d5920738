package app.guard.model.blog;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

/**
 * One blog post with its detail (nearby/blogs/detail.php).
 */
public class BlogDetail {

    @SerializedName("blog")
    public DynamicModel blog;
}
