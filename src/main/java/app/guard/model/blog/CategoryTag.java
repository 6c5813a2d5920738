/*
 * Gson fills the commenter's id, nickname and avatar, the comment text and the blog id; account
 * holds the JSON userid.
 */
package app.guard.model.blog;

import com.google.gson.annotations.SerializedName;

/** One new comment on the user's blogs (nearby/blogs/new_comments.php). */
public class CategoryTag {

    @SerializedName("userid")
    public String account;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("content")
    public String content;
    @SerializedName("blogid")
    public String blogId;
}
