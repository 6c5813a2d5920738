/*
 * Builds the action menus shown when the user taps a live-channel member and sends the chosen
 * action to the server. The caller sets the target with setMember and the room with setLiveInfo,
 * then opens showReportMenu (report or blacklist) or showRoleMenu (actions that depend on the
 * caller's own role). Each menu item either opens a confirm dialog or calls a private method that
 * sends a LiveApi request and reports the result with a toast. The warn action makes no request
 * itself; it passes the member's accid to the MemberActionListener.
 */
package app.live.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;

import app.api.LiveApi;
import app.guard.model.LiveRoleItem;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.base.common.util.ToastUtil;

import com.ralrarel.explainapp.module.live.dialog.LiveControllerListDialog;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRoleEnum;
import com.fengyan.liaoleme.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.publicutils.baselibs.widget.ActionSheetDialog;

/**
 * 成员操作菜单
 */

public class LiveMemberPresenter {

    private Activity activity;
    /**
     * Target of every menu action. Click handlers read this field when they run, not when the menu
     * is built, so calling setMember while a menu is open redirects its actions to the new member.
     */
    private UserInfo2 member;
    /**
     * Must be set before showRoleMenu runs the Anchor or Manager branch, and before any request
     * that uses channelId or roomId; those paths dereference it without a null check.
     */
    private LiveCommonInfo liveInfo;
    /**
     * Used only by the warn option; if it is null, tapping warn does nothing.
     */
    private MemberActionListener listener;

    public LiveMemberPresenter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(MemberActionListener listener){
        this.listener = listener;
    }
    /**
     * 显示举报、拉黑菜单
     */
    public void showReportMenu() {
        // Without a target there is nothing to report or block, so no sheet is shown.
        if (member == null) {
            return;
        }
        // The status is read once, when the menu is built. The same value picks the item label and
        // is passed to toggleBlacklist, so the label and the action stay consistent even if the
        // status changes before the tap.
        boolean isBlack = member.getBlackStatus() == 1;
        ActionSheetDialog dialog = new ActionSheetDialog(activity)
                .builder()
                .addSheetItem(
                        "举报",
                        ActionSheetDialog.SheetItemColor.Black,
                        position -> {
                            showRoleList();
                        })
                .addSheetItem(
                        isBlack ? "取消拉黑" : "拉黑",
                        ActionSheetDialog.SheetItemColor.Black,
                        position -> {
                            toggleBlacklist(isBlack);
                        })
                ;
        dialog.show();
    }

    /**
     * 显示观众操作菜单
     */
    public void showRoleMenu(int myRole) {
        if (member == null) {
            return;
        }
        ActionSheetDialog dialog = new ActionSheetDialog(activity)
                .builder();

        // Each role adds its own items to the same sheet, and the sheet is shown after the switch.
        // A role that matches no case (default) adds nothing, yet an empty sheet is still shown.
        switch (LiveRoleEnum.fromValue(myRole)) {
            case Controller:
                //控场
                showKickoutOption(dialog);
                break;
            case Anchor:
                //主播
                if (!liveInfo.creatorAccid.equals(member.getAccid())) { //不能对自己操作
                    showKickoutOption(dialog);
                    dialog.addSheetItem(
                            activity.getString(R.string.str_live_add_control),
                            ActionSheetDialog.SheetItemColor.Black,
                            position -> {
                                //添加为控场
                                EasyAlertDialogHelper.createOkCancelDiolag(
                                        activity,
                                        null,
                                        String.format(activity.getString(R.string.str_live_contrllor_set_tip), member.getNickname()),
                                        true,
                                        new EasyAlertDialogHelper.OnDialogActionListener() {
                                            @Override
                                            public void doCancelAction() {
                                            }

                                            @Override
                                            public void doOkAction() {
                                                setAsManager();
                                            }
                                        }
                                ).show();

                            });
                }
                // Opens the controller list for the whole room, so it does not depend on the
                // current member.
                dialog.addSheetItem(
                        activity.getString(R.string.str_live_controller_list),
                        ActionSheetDialog.SheetItemColor.Black,
                        position -> {
                            //控场列表
                            LiveControllerListDialog.startControllerList(activity);
                        });
                break;
            case Manager:
                //管理层
                if (member.getAccid().equals(liveInfo.anchorAccid)) {
                    dialog.addSheetItem(
                            activity.getString(R.string.str_live_forbid),
                            ActionSheetDialog.SheetItemColor.PINK,
                            position -> {
                                EasyAlertDialogHelper.createOkCancelDiolag(
                                        activity,
                                        null,
                                        String.format(activity.getString(R.string.str_live_forbid_tip), member.getNickname()),
                                        true,
                                        new EasyAlertDialogHelper.OnDialogActionListener() {
                                            @Override
                                            public void doCancelAction() {
                                            }

                                            @Override
                                            public void doOkAction() {
                                                forbidSpeech();
                                            }
                                        })
                                        .show();
                            }
                    )
                            .addSheetItem(
                                    activity.getString(R.string.str_live_close),
                                    ActionSheetDialog.SheetItemColor.PINK,
                                    position -> {

                                        EasyAlertDialogHelper.createOkCancelDiolag(
                                                activity,
                                                null,
                                                activity.getString(R.string.str_live_close_tip),
                                                true,
                                                new EasyAlertDialogHelper.OnDialogActionListener() {
                                                    @Override
                                                    public void doCancelAction() {
                                                    }

                                                    @Override
                                                    public void doOkAction() {
                                                        closeLive();
                                                    }
                                                }
                                        )
                                                .show();
                                    }
                            );
                } else {
                    showKickoutOption(dialog);
                }
                // Freeze and warn are added in both branches, so a manager always sees them for
                // any target.
                dialog.addSheetItem(
                        activity.getString(R.string.str_live_closure),
                        ActionSheetDialog.SheetItemColor.PINK,
                        position -> {

                            EasyAlertDialogHelper.createOkCancelDiolag(
                                    activity,
                                    null,
                                    String.format(activity.getString(R.string.str_live_freeze_tip), member.getNickname()),
                                    true,
                                    new EasyAlertDialogHelper.OnDialogActionListener() {
                                        @Override
                                        public void doCancelAction() {
                                        }

                                        @Override
                                        public void doOkAction() {
                                            freezeUser();
                                        }
                                    }
                            )
                                    .show();
                        }
                );
                showWarnOption(dialog);
                break;
            default:
                break;
        }

        // Showing goes through runOnUiThread, so showRoleMenu can be called from a thread other
        // than the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });

    }

    /**
     * Sends LiveApi.followUser with the room's channelId and roomId. A successful reply shows the
     * close-success string, and an error shows the server message.
     */
    private void closeLive() {
        LiveApi.followUser(liveInfo.channelId, liveInfo.roomId)
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        super.onSuccess(result);
                        ToastUtil.showToast(activity.getString(R.string.str_live_close_success));
                    }
                });
    }

    private void freezeUser() {
        // Sends LiveApi.fetchSignedTemplate with the member accid, the constant 2 and the roomId.
        // On success it also removes the member from the channel.
        LiveApi.fetchSignedTemplate(member.getAccid(), 2, liveInfo.roomId)
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        super.onSuccess(result);
                        // The kickout runs without toasts, so its failure goes unreported. The
                        // freeze toast below appears right away, without waiting for the
                        // asynchronous kickout to finish.
                        kickout(false);
                        ToastUtil.showToast(activity.getString(R.string.str_live_freeze_success));
                    }
                });
    }

    private void forbidSpeech() {
        // Sends LiveApi.setUserRole for the room. Only the anchor branch of the Manager menu
        // reaches this method, after the user confirms.
        LiveApi.setUserRole(liveInfo.channelId, liveInfo.roomId)
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        super.onSuccess(result);
                        ToastUtil.showToast("禁播成功");
                    }
                });
    }

    private void setAsManager() {
        // Sends LiveApi.fetchFansCount with the member's accid once the user confirms the "add
        // controller" prompt.
        LiveApi.fetchFansCount(member.getAccid())
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(error);
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        super.onSuccess(result);
                        ToastUtil.showToast("设置成功");
                    }
                });
    }

    /**
     * 显示举报类型列表
     */
    private void showRoleList() {
        // With simple_list_item_1, ArrayAdapter shows each LiveRoleItem's toString() as its row
        // text.
        ArrayAdapter<LiveRoleItem> roleAdapter = new ArrayAdapter<>(
                activity,
                android.R.layout.simple_list_item_1,
                LiveRoleItem.getList()
        );
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(com.jpushlib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(roleAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getItem can return null, so the guard skips the report in that case. The
                        // list dialog is dismissed either way.
                        LiveRoleItem item = roleAdapter.getItem(which);
                        if (item != null) {
                            reportUser(item.type);
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * 警告选项，点击后通知监听
     */
    private void showWarnOption(ActionSheetDialog dialog) {
        dialog.addSheetItem(
                activity.getString(R.string.str_live_warn_msg),
                ActionSheetDialog.SheetItemColor.PINK,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Both fields are checked at tap time, because either can change after the
                        // sheet was built.
                        if (listener != null &&  member != null) {
                            listener.onAction(member.getAccid());
                        }
                    }
                });
    }

    /**
     * 踢出频道选项。
     */
    private void showKickoutOption(ActionSheetDialog dialog) {
        dialog.addSheetItem(
                activity.getString(R.string.str_live_kickout),
                ActionSheetDialog.SheetItemColor.PINK,
                position -> {
                    // Kickout from the menu always asks for confirmation first and then shows its
                    // result (showResult true). The freeze path skips both.
                    EasyAlertDialogHelper.createOkCancelDiolag(
                            activity,
                            null,
                            String.format(activity.getString(R.string.str_live_kickout_tip), member.getNickname()),
                            true,
                            new EasyAlertDialogHelper.OnDialogActionListener() {
                                @Override
                                public void doCancelAction() {
                                }

                                @Override
                                public void doOkAction() {
                                    kickout(true);
                                }
                            }
                    )
                            .show();
                }
        );
    }

    /**
     * 踢人
     */
    private void kickout(boolean showResult) {
        // Sends LiveApi.updateUserProfile with channelId, roomId and the member's accid.
        // showResult decides whether the error or success toast appears.
        LiveApi.updateUserProfile(liveInfo.channelId, liveInfo.roomId, member.getAccid())
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        if (showResult) {
                            ToastUtil.showToast(error);
                        }
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        super.onSuccess(result);
                        if (showResult) {
                            ToastUtil.showToast(activity.getString(R.string.str_live_kickout_ok));
                        }
                    }
                });
    }

    private void toggleBlacklist(boolean isBlack) {
        // Removing a block runs at once. Adding one first opens a confirm dialog.
        if (isBlack) {
            removeFromBlacklist();
        } else {
            confirmBlacklist();
        }
    }

    private void confirmBlacklist() {
        new AlertDialog.Builder(activity)
                .setMessage("确认拉黑吗？")
                .setCancelable(true)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The request is started before the dialog is dismissed. Its result arrives
                    // later as a toast.
                    addToBlacklist();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 移除黑名单
     */
    private void removeFromBlacklist() {
        // Sends LiveApi.fetchRoomInfo to remove the block. On success the local status is set to
        // 0, so the next report menu shows "拉黑" again without a reload.
        LiveApi.fetchRoomInfo(member.getAccid())
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast("移除黑名单失败");
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        ToastUtil.showToast("移除黑名单成功");
                        member.setBlackStatus(0);
                    }
                });
    }

    /**
     * 拉黑
     */
    private void addToBlacklist() {
        LiveApi.blockUser(member.getAccid())
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast("加入黑名单失败");
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        ToastUtil.showToast("加入黑名单成功");
                        // Updating the local copy makes the next showReportMenu offer "取消拉黑" for
                        // this member.
                        member.setBlackStatus(1);
                    }
                });
    }

    /**
     * Set this before opening a menu. Open menus also read the new value (see the member field).
     */
    public void setMember(UserInfo2 member) {
        this.member = member;
    }

    public void setLiveInfo(LiveCommonInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * 举报频道成员
     */
    private void reportUser(int type) {
        // type is the chosen LiveRoleItem's type field. Failure and success show fixed string
        // resources, not the server message.
        LiveApi.updateStatus(member.getAccid(), type)
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.showToast(com.jpushlib.R.string.tip_off_failed);
                    }

                    @Override
                    public void onSuccess(SharedInstance result) {
                        ToastUtil.showToast(com.jpushlib.R.string.tip_off_success);
                    }
                });
    }

    /**
     * 成员操作监听
     */
    public interface MemberActionListener{
        /**
         * Receives the accid of the member the user chose to warn. The presenter leaves the actual
         * warning to this callback.
         */
        void onAction(String memberAccid);
    }
}
