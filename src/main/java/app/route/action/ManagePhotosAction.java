/*
 * Collects the photos that have a non-empty url from the cached user album and opens
 * ManagePhotoActivity. The photos are passed as a JSON string under the album_photo extra.
 */
package app.route.action;

import android.app.Activity;
import android.text.TextUtils;

import com.ralrarel.explainapp.module.mine.ManagePhotoActivity;

import app.home.cache.UserCache;
import app.guard.model.ListBlock;
import app.guard.model.UserInfo2;
import app.guard.model.Photo;

import app.navigation.Navigator;

import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ManagePhotosAction extends BaseAction {

    public ManagePhotosAction(Activity activity) {
        super(activity);
    }


    public static ManagePhotosAction create(Activity activity) {
        return new ManagePhotosAction(activity);
    }

    @Override
    public void perform() {
        // Reads only from UserCache, with no network request. A null result shows a toast and
        // returns without opening the screen.
        UserInfo2 userInfo2 = UserCache.getInstance().getSystemSettings();
        if (userInfo2 == null) {
            ToastUtil.showMessage("获取用户信息失败");
            return;
        }
        List<Photo> photoList = new ArrayList<>();
        ListBlock photoBlock = userInfo2.getAlbum();
        // A missing album or a missing item list leaves the list empty, and the screen still opens
        // with that empty list serialized.
        if (photoBlock != null && photoBlock.getItems() != null) {
            for (int i = 0; i < photoBlock.getItems().size(); i++) {
                // Each item is cast to Photo without a type check. Entries with a null or empty
                // url are dropped; for example, three items of which one has a blank url give a
                // two-photo list.
                if (!TextUtils.isEmpty(((Photo) photoBlock.getItems().get(i)).getUrl())) {
                    photoList.add((Photo) photoBlock.getItems().get(i));
                }
            }
        }
        Navigator.startActivityWithExtra(activity, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(photoList));
    }
}
