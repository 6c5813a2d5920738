/*
 * Builds an ActionSheetDialog from the items given through setUserInfo or setData, with one black
 * entry per item titled item.title. A click hands the activity and that item's type string to
 * whatever ActionHandler the ActionRouter holds.
 */
package app.core.module.page.user.dialog;

import android.app.Activity;

import com.publicutils.baselibs.widget.ActionSheetDialog;

import java.util.List;

import app.core.data.model.bean.UserItem;
import app.guard.model.UserInfo2;
import common.app.base.action.ActionHandler;
import common.app.base.action.ActionRouter;

/**
 * The manage menu a member's card offers in a club: one sheet entry per item, each running the
 * item's action command for that member.
 */
public class UserActionDialog {

    public Activity activity;
    public UserInfo2 user;
    public List<? extends UserItem> items;

    public UserActionDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before show(), which iterates items. setData is the same call under another
     * name.
     */
    public UserActionDialog setUserInfo(UserInfo2 user, List<? extends UserItem> items) {
        this.user = user;
        this.items = items;
        return this;
    }

    public UserActionDialog setData(UserInfo2 user, List<? extends UserItem> items) {
        return setUserInfo(user, items);
    }

    public void show() {
        // A new sheet is built on every show, so items changed between shows are picked up.
        ActionSheetDialog sheet = new ActionSheetDialog(activity).builder();
        for (final UserItem item : items) {
            sheet.addSheetItem(item.title, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // The handler is looked up at click time rather than when the sheet is built.
                    // With none registered, the click does nothing here.
                    ActionHandler handler = ActionRouter.getHandler();
                    if (handler != null) {
                        handler.handle(activity, item.type);
                    }
                }
            });
        }
        sheet.show();
    }
}
