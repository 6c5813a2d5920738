/*
 * Declares view callbacks for live setup: enabling it, a summary built from home items, gallery
 * blocks, friends and options, the item list alone, a detail row, a toggle, an error and a call
 * switch.
 */
package app.chat.view;

import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.SetupOptions;
import app.guard.model.home.HomeItem;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface LiveSetupView extends BaseMvpView {

    void enableSetup(boolean enabled);

    /**
     * Takes four models at once, so an implementation can build the whole summary from a single
     * call.
     */
    void showSetupSummary(List<HomeItem> homeItemList, List<GalleryBlock> galleryBlockList, List<Friend> friendList, SetupOptions setupOptions);

    void showSetupItems(List<HomeItem> homeItemList);

    /**
     * The int position comes with the three strings, so the view knows which row the details
     * belong to.
     */
    void showSetupDetails(String content, String idCard, String diplomaNum, int position);

    /**
     * Passes the toggle both as a String and as a boolean.
     */
    void showSetupToggle(String enableboolStr, boolean enabled);

    void showSetupError(String msg);

    void showCallSwitch(boolean on);
}
