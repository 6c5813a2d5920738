/*
 * Updates the user info at a list position and shows a loading state.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.TPUserInfo;

import framework.mvp.CommonView;

public interface TeamView extends CommonView {
    void updateUserInfo(int position, TPUserInfo info);

    void showLoading();
}
