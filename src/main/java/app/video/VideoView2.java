/*
 * Receives a user's video list, or null when loading failed.
 */
package app.video;

import com.ralrarel.modellib.data.model.UserVideoEntity;

import framework.mvp.BaseView;

import java.util.List;

public interface VideoView2 extends BaseView {
    void showVideos(List<UserVideoEntity> userVideos);
}
