/*
 * Opens BlogMineActivity from the given activity with a plain explicit Intent; no parameters are
 * read or passed.
 */
package app.route.action;

import android.app.Activity;
import android.content.Intent;

import com.ralrarel.explainapp.module.blogs.BlogMineActivity;

public class MyBlogAction extends BaseAction {

    public MyBlogAction(Activity activity) {
        super(activity);
    }


    public static MyBlogAction create(Activity activity) {
        return new MyBlogAction(activity);
    }

    @Override
    public void perform() {
        activity.startActivity(new Intent(activity, BlogMineActivity.class));
    }
}
