/*
 * Drives the mine tab and the screens behind it: profile editing, price setting, settings and
 * updates, feedback, photo albums, identity checks, VIP and coin purchases, red packets and the
 * blind box. Each test starts from a member signed in fresh by signIn(). Screens are mostly
 * created directly with Robolectric, or followed from the intent the previous screen started. They
 * are then clicked through while the tests wait for toasts, dialogs or adapter data. Results are
 * checked on the screens, through the ApiRequests calls and on server, which the tests also use to
 * set up state such as payments, face checks, published versions and other members.
 */
package com.ralrarel.explainapp.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.explain.common_words.LookMeActivity;
import com.netease.nim.uikit.explain.common_words.UsefulLanguageActivity;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;
import com.netease.nim.AvTestSupport;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.appmodule.module.mine.ChargeCoinActivity;
import com.ralrarel.appmodule.thirdparty.wx.WXPayEntryActivity;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.SelectPhotoDialog;
import com.ralrarel.explainapp.dialog.UpdateApkDialog;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.face.RealVerifyAct;
import com.ralrarel.explainapp.module.home.FriendDetailsActivity;
import com.ralrarel.explainapp.module.login.RedPacketDetailActivity;
import com.ralrarel.explainapp.module.login.RedPacketDialog;
import com.ralrarel.explainapp.module.login.TPLoginActivity;
import com.ralrarel.explainapp.ui.activity.EditMainActivity;
import com.ralrarel.explainapp.ui.activity.NickNameActivity;
import com.ralrarel.explainapp.ui.activity.PriceItemActivity;
import com.ralrarel.explainapp.ui.activity.PriceSettingActivity;
import com.ralrarel.explainapp.ui.activity.RandomBoxActivity;
import com.ralrarel.explainapp.ui.activity.RandomBoxPrizeActivity;
import com.ralrarel.explainapp.ui.activity.UserEditInfoActivity;
import com.ralrarel.explainapp.ui.activity.UserLabelActivity;
import com.ralrarel.modellib.data.model.RedPacketInfo;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.modellib.data.model.msg.RandomBoxData;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.navigation.Navigator;
import app.session.AuthHelper;
import lib.util.JsonUtil;

/** Jobs M1–M14 (mine tab, profile, settings, photos, VIP, charging, red packets, blind box) against the backend stand-in. */
public class MineJobsTest extends AppTestBase {

    /**
     * Counts sign-ins across the whole class, so each call of signIn(), including the second one
     * in m7, gets a new phone.
     */
    static int phones;
    /**
     * The member signed in last. m7 replaces it by calling signIn() again.
     */
    UserInfo4 user;

    /** Every job starts signed in as a new user (phone code login, then the account fetch, as the login screen does). */
    @Before
    public void signIn() throws Exception {
        // For example, the first sign-in uses 13800001000 and the second 13800001001.
        String phone = "1380000" + (1000 + phones++);
        // A code has to be issued before server.lastCode(phone) can be read for the login. The
        // account is fetched last, with the id the login returned.
        await(ApiRequests.fetchByType(4, phone));
        user = await(AuthHelper.loginByEmail(phone, server.lastCode(phone), ""));
        await(ApiRequests.fetchAndSaveAccount(user.getUserId()));
    }

    @Test
    public void m1_mineTabShowsAccountAndOpensVisitors() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to tab index 5 before MineFragment is looked up among the fragments.
        main.showTab(5);
        MineFragment mine = fragment(main, MineFragment.class);
        // A filled coin count is taken as the sign that the account has loaded, so the nickname
        // check can run after it.
        waitUntil(() -> mine.coin_num_tv.getText().length() > 0);
        assertEquals(ApiRequests.getCurrentAccount().getNickname(), mine.tvName.getText().toString());
        mine.getView().findViewById(R.id.tv_visitor).performClick();
        // The visitors screen is only started, so it is built from that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LookMeActivity.class.getName(), next.getComponent().getClassName());
        LookMeActivity visitors = Robolectric.buildActivity(LookMeActivity.class, next).setup().get();
        // pass(0) lets the visitor list's request be answered before the adapter data is checked.
        pass(0);
        assertNotNull(visitors.adapter.getData());
    }

    /** M1: the menu's 我的招呼 lists the member's saved greetings (words, and a voice clip with its length, not yet heard), with no send button. */
    @Test
    public void m1_myGreetingsListTheSavedGreetings() throws Exception {
        // Saves a text greeting with "0" as its second argument. The voice greeting below uses
        // "1", with the uploaded clip's URL and its byte length.
        await(ApiRequests.fetchSignedMap("See you at nine", "0", "", 0));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hello.aac");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            for (int i = 0; i < 16; i++) { // 16 ADTS frames of 1024 samples at 8 kHz: 2048 ms
                out.write(new byte[]{(byte) 0xff, (byte) 0xf1, 0x6c, 0x40, 0x00, (byte) 0xff, (byte) 0xfc});
            }
        }
        // The clip is uploaded first, and the URL it returns becomes the greeting's content.
        await(ApiRequests.fetchSignedMap("", "1", await(ApiRequests.uploadImage(clip.getPath())), clip.length()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AvTestSupport.tapMenu(AvTestSupport.mineTab(main), "my_say_hello");
        UsefulLanguageActivity greetings = follow(main, UsefulLanguageActivity.class);
        waitUntil(() -> greetings.adapter != null);
        // The list is measured and laid out by hand so the view holders at positions 0 and 1
        // exist. The order follows the order the greetings were saved.
        greetings.list.measure(0, 0);
        greetings.list.layout(0, 0, 1080, 1920);
        View row = greetings.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("See you at nine", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.send_tv).getVisibility());
        View voice = greetings.list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("3S", ((TextView) voice.findViewById(R.id.length_tv)).getText().toString()); // whole seconds, rounded up
        assertEquals(View.VISIBLE, voice.findViewById(R.id.dot_iv).getVisibility());
        String url = greetings.adapter.getData().get(1).url;
        // The expected local copy sits in the app's external music dir, named by the URL's last
        // path segment. For example, a URL ending in /a/b.aac gives b.aac.
        File saved = new File(greetings.getExternalFilesDir(Environment.DIRECTORY_MUSIC), url.substring(url.lastIndexOf('/') + 1));
        waitUntil(saved::exists); // downloaded, so playing it is no longer 文件下载中
        // Registers media info for the saved file, because Robolectric's MediaPlayer only plays
        // data sources it has info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo());
        // Laid out again so the view holder used for the tap is current.
        greetings.list.layout(0, 0, 1080, 1920);
        greetings.list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.audio_ll).performClick();
        // Polls server until the voice greeting at index 1 reads unread "0". The list is then laid
        // out again so the row is rebound and its dot shown as gone.
        waitUntil(() -> "0".equals(await(ApiRequests.fetchLanguages("")).get(1).unread));
        greetings.list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, greetings.list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dot_iv).getVisibility());
    }

    /** M1: the function menu's agreement entry opens the page the server gives it. */
    @Test
    public void m1_agreementEntryOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = AvTestSupport.mineTab(main);
        // Taps the menu entry named agreement through the shared test support, then reads the url
        // extra of the screen it started.
        AvTestSupport.tapMenu(mine, "agreement");
        assertEquals("https://legal.example/help/policy.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    /** M2: a birthday picked on the edit screen comes back with its constellation. */
    @Test
    public void m2_birthdayGivesItsConstellation() throws Exception {
        EditMainActivity edit = Robolectric.buildActivity(EditMainActivity.class).setup().get();
        click(edit, R.id.ll_birthday);
        // The month is passed as 5 and expected back as 05, so 1990, 5, 7 becomes 1990-05-07.
        edit.datePicker.setSelectedItem(1990, 5, 7);
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if ("确定".contentEquals(v.getText())) {
                v.performClick();
            }
        }
        waitUntil(() -> "1990-05-07".equals(edit.tvBirthday.getText().toString()));
        // A second edit screen is built so the constellation comes from the saved profile rather
        // than from the first screen's state.
        EditMainActivity again = Robolectric.buildActivity(EditMainActivity.class).setup().get();
        waitUntil(() -> "金牛座".equals(again.tv_star.getText().toString()));
    }

    @Test
    public void m2_editNickname() throws Exception {
        EditMainActivity edit = Robolectric.buildActivity(EditMainActivity.class).setup().get();
        click(edit, R.id.ll_nickname);
        Intent next = shadowOf(edit).getNextStartedActivity();
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, next).setup().get();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("Maple");
        // The title bar's right button saves the nickname. The check reads it back from server
        // through fetchAccount, not from the screen.
        click(nick, R.id.tv_title_right);
        waitUntil(nick::isFinishing);
        assertEquals("Maple", await(ApiRequests.fetchAccount(user.getUserId())).getNickname());
    }

    /** M2: labels saved from the want row (type "expects") show in that row. */
    @Test
    public void m2_savedLabelsShowInTheirRow() throws Exception {
        org.robolectric.android.controller.ActivityController<UserEditInfoActivity> screen =
                Robolectric.buildActivity(UserEditInfoActivity.class).setup();
        UserEditInfoActivity edit = screen.get();
        click(edit, R.id.want_tv);
        UserLabelActivity labels = follow(edit, UserLabelActivity.class);
        // Waits for the label list to load, then lays it out so the first row's view holder exists
        // to be tapped.
        waitUntil(() -> labels.adapter.getData().size() > 0);
        labels.label_rv.measure(0, 0);
        labels.label_rv.layout(0, 0, 1080, 1920);
        labels.label_rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Going back is what ends the label screen here. The test waits for it to finish before
        // returning to the edit screen.
        labels.onBackPressed();
        waitUntil(labels::isFinishing);
        // Pausing and resuming the edit screen, as coming back to it does, is the step the test
        // relies on for the chosen label to appear in the want row.
        screen.pause().resume();
        waitUntil(() -> edit.wantAdapter.getData().size() == 1);
        assertEquals(labels.adapter.getItem(0).getName(), edit.wantAdapter.getItem(0).getName());
    }

    @Test
    public void m2_emptyNicknameIsRefused() throws Exception {
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("  ");
        click(nick, R.id.tv_title_right);
        pass(0);
        assertEquals(nick.getString(R.string.input_correct_nickname_please), ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
    }

    @Test
    public void m3_priceSettingNeedsVerificationAndPriceItemSaves() throws Exception {
        PriceSettingActivity setting = Robolectric.buildActivity(PriceSettingActivity.class).setup().get();
        click(setting, R.id.ll_video_answer);
        // Without face verification, the video answer row shows a popup gate. Its button leads to
        // RealVerifyAct.
        PopupWindow gate = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        gate.getContentView().findViewById(R.id.base_tv_message_button).performClick();
        follow(setting, RealVerifyAct.class);

        server.markFaceVerified(user.getUserId());
        // server's face check only reaches the app after the account is fetched and saved again.
        // The second tap then opens the price list instead of the gate.
        await(ApiRequests.fetchAndSaveAccount(user.getUserId()));
        click(setting, R.id.ll_video_answer);
        PriceItemActivity item = follow(setting, PriceItemActivity.class);
        waitUntil(() -> item.adapter.getData().size() > 1);
        // Calls the item listener directly for position 1. The wait before it ensures there are at
        // least two items.
        item.itemClickListener.onSimpleItemClick(item.adapter, null, 1);
        waitUntil(() -> item.adapter.getItem(1).getCheckState() == 2);
        // A new price screen built from the same intent checks that the chosen state of 2 was
        // saved, not just set in the first adapter.
        PriceItemActivity again = Robolectric.buildActivity(PriceItemActivity.class, item.getIntent()).setup().get();
        waitUntil(() -> again.adapter.getData().size() > 1);
        assertEquals(2, again.adapter.getItem(1).getCheckState());
    }

    @Test
    public void m4_settingsOpensFeedbackAboutAndLogsOut() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.tv_suggest);
        // Each entry's started intent is read right after its click, so the checks match in order.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tv_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tv_logout);
        // After logout the stored account is cleared, and the next screen started from the
        // application is the login screen.
        pass(0);
        assertNull(ApiRequests.getCurrentAccount());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TPLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** A version is published; the about screen's update check shows it. */
    static UpdateApkDialog updateOffered(String version, String notes, boolean force) throws Exception {
        // The APK URL points at /files/app.apk on server.
        server.publishVersion(version, notes, server.url("/files/app.apk"), force);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about, R.id.tv_update);
        // The update check answers on its own time, so the test waits for the dialog fragment to
        // attach before returning it.
        waitUntil(() -> fragment(about, UpdateApkDialog.class) != null);
        return fragment(about, UpdateApkDialog.class);
    }

    /** M5: the update is taken; its APK (never uploaded, so the server answers 404) fails to download, no installer opens. */
    @Test
    public void m5_aboutShowsNewVersion() throws Exception {
        UpdateApkDialog dialog = updateOffered("9.9.9", "New gifts", false);
        assertEquals("New gifts", dialog.tvContent.getText().toString());
        String failed = dialog.getString(R.string.mine_download_failed);
        dialog.getView().findViewById(R.id.tv_option).performClick();
        // Also stops waiting if a screen gets started, so an installer opening fails the assertion
        // below instead of timing the test out.
        waitUntil(() -> failed.equals(toast()) || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(failed, toast());
    }

    /** M5 rule: a forced update (type 2) cannot be put off: no dismiss button, not cancelable. */
    @Test
    public void m5_forcedUpdateCannotBePutOff() throws Exception {
        UpdateApkDialog dialog = updateOffered("9.9.8", "Security fix", true);
        // Publishing with force true hides the dismiss button and makes the dialog not cancelable.
        assertEquals(View.GONE, dialog.tvDismiss.getVisibility());
        assertFalse(dialog.isCancelable());
    }

    @Test
    public void m6_feedbackIsSent() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The description is set directly on the field, and the title bar's right button sends it.
        feedback.editTextDescription.setText("The gift list is slow");
        click(feedback, R.id.tv_title_right);
        waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void m6_emptyFeedbackIsRefused() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Sending with no description keeps the screen open and shows no_feedback_content.
        click(feedback, R.id.tv_title_right);
        pass(0);
        assertEquals(feedback.getString(R.string.no_feedback_content), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void m7_addAndDeletePhoto() throws Exception {
        // Storage permissions are granted before the screen is built, so the album path is not
        // held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An album_photo of [] starts the screen with an empty album, so the count after adding
        // must be 1.
        ManagePhotoActivity manage = Robolectric.buildActivity(ManagePhotoActivity.class,
                new Intent().putExtra("album_photo", "[]")).setup().get();
        manage.getTitleBar().rightImageView.performClick();
        pass(0);
        // The album row of the photo dialog starts the picker for a result. Its intent is taken so
        // the result can be sent back with it.
        fragment(manage, SelectPhotoDialog.class).getView().findViewById(R.id.rl_dialog_album).performClick();
        pass(0);
        Intent pick = shadowOf(manage).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        // Only the compress path is set, and it points at a real JPEG from imageFile().
        media.setCompressPath(imageFile().getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the picked list under PictureSelector's selection extra, as the picker would.
        shadowOf(manage).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, picked));
        waitUntil(() -> "相册保存成功".equals(toast()));
        // pass(500) after the save toast gives the adapter time to show the new photo.
        pass(500);
        assertEquals(1, manage.adapter.getData().size());

        // Tapping the only photo starts the delete screen for a result.
        manage.adapter.getViewByPosition(0, R.id.iv_manage_photo).performClick();
        Intent delete = shadowOf(manage).getNextStartedActivityForResult().intent;
        DeletePhotosActivity deleting = Robolectric.buildActivity(DeletePhotosActivity.class, delete).setup().get();
        assertEquals(1, deleting.photoAdapter.getItemCount());
        click(deleting, R.id.tv_delete_report);
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(deleting::isFinishing);
        // The delete screen's result code and intent are passed back to the manage screen by hand,
        // because Robolectric does not return results between screens on its own.
        shadowOf(manage).receiveResult(delete, shadowOf(deleting).getResultCode(), shadowOf(deleting).getResultIntent());
        assertEquals(0, manage.adapter.getData().size());
    }

    @Test
    public void m7_otherUsersPhotosOpenInTheViewer() throws Exception {
        String url = await(ApiRequests.uploadIcon(imageFile().getPath()));
        // Saves the album as JSON holding the uploaded URL at position 1 with type "0".
        await(ApiRequests.fetchWorkInfo("[{\"url\":\"" + url + "\",\"position\":1,\"type\":\"0\"}]"));
        String owner = user.getUserId();
        // Signs in again as a new member, while owner keeps the first member's id.
        signIn(); // another member looks at the first one's album
        UserInfo2 profile = await(ApiRequests.fetchAccount(owner));
        // what AlbumPhotoAdapter's "more" cell sends for someone else's profile
        ManageFPhotoActivity photos = Robolectric.buildActivity(ManageFPhotoActivity.class, new Intent()
                .putExtra("album_photo", JsonUtil.toJson(profile.getAlbum().items)).putExtra("gender", 1)).setup().get();
        // With gender 1, the title is expected to read 他的照片.
        assertEquals("他的照片", photos.getTitleBar().tvTitle.getText().toString());
        pass(0);
        photos.adapter.getViewByPosition(0, R.id.iv_manage_photo).performClick();
        Intent view = opened(photos, PhotoViewActivity.class);
        // isMe defaults to true here, so the check fails if the extra is missing rather than
        // false.
        assertFalse(view.getBooleanExtra("isMe", true));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, view).setup().get();
        assertEquals(1, viewer.rvPhotoView.getAdapter().getItemCount());
    }

    @Test
    public void m8_identityCardNeedsBothPhotos() throws Exception {
        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        card.editName.setText("Li Lei");
        // Everything on the form is filled in and a code is entered, but neither ID photo is
        // added, so only the photo check can refuse the submit.
        card.editId.setText("110101199003077777");
        card.editPay.setText("lilei@example.com");
        card.editPhone.setText("13900001111");
        card.getCode.performClick();
        waitUntil(() -> "验证码已发送，请您注意查收".equals(toast()));
        // The code field is filled with the code server issued for the phone typed above.
        card.editCode.setText(server.lastCode("13900001111"));
        card.submitBtn.performClick();
        pass(0);
        assertEquals("请先上传身份证照片", ShadowToast.getTextOfLatestToast());
    }

    /** M8: without a real name on file, a member's WeChat card asks for it; the dialog opens the identity card form. */
    @Test
    public void m8_weChatCardAsksForTheRealNameFirst() throws Exception {
        // addUser() returns the new member's id, which is then passed to openFriendDetails().
        String lily = server.addUser("Lily", 2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.openFriendDetails(host, lily);
        // openFriendDetails() only starts the screen, so it is built from the host's started
        // intent.
        FriendDetailsActivity details = Robolectric.buildActivity(FriendDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitUntil(() -> details.friendUser != null && !details.loadingDialog.isShowing());
        click(details, R.id.btn_weCode);
        details.wePopup.popupWindow.getContentView().findViewById(R.id.sure_btn).performClick();
        // Waits until a popup other than the WeChat card shows. That newer popup is the real-name
        // prompt.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != details.wePopup.popupWindow);
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Verify your real name to see Lily's WeChat",
                ((TextView) dialog.findViewById(R.id.base_tv_message_content)).getText().toString());
        // The prompt's button opens the identity card form from the details screen.
        dialog.findViewById(R.id.base_tv_message_button).performClick();
        IdentityCardActivity card = follow(details, IdentityCardActivity.class);
        card.editName.setText("Li Lei");
        card.editId.setText("110101199003077774");
        card.editPay.setText("lilei@example.com");
        card.editPhone.setText("13900001111");
        card.getCode.performClick();
        waitUntil(() -> "验证码已发送，请您注意查收".equals(toast()));
        card.editCode.setText(server.lastCode("13900001111"));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id.png");
        // An empty file is enough for the picker callback, which only needs a path.
        new FileOutputStream(photo).close();
        // Toasts are counted before the uploads, and each upload is expected to add exactly one.
        int toasts = ShadowToast.shownToastCount();
        for (View side : new View[]{card.idCardFront, card.idCardBack}) {
            side.performClick();
            // Each side is tapped before the callback is called, so the picker knows which side
            // the photo is for.
            card.photoPicker.callback.onPhotoPicked(photo.getPath());
        }
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 2); // both uploads answered, as the user sees before submitting
        card.submitBtn.performClick();
        // The submit finishes the form once a real name is on file.
        waitUntil(card::isFinishing);
        // with the real name given, the card shows the member's WeChat
        click(details, R.id.btn_weCode);
        // With the real name given, the second try goes past the prompt to a toast about the
        // member's WeChat id.
        details.wePopup.popupWindow.getContentView().findViewById(R.id.sure_btn).performClick();
        waitUntil(() -> "Lily has not set a WeChat id".equals(toast()));
    }

    @Test
    public void m9_profileVideoIsPublished() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "profile.mp4");
        // The video file is empty. The frame registered next is what Robolectric's
        // MediaMetadataRetriever returns for that path, at time 1.
        new FileOutputStream(video).close();
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // from_tag 1 and the video path are the extras the publish screen reads.
        ImageVideoActivity publish = Robolectric.buildActivity(ImageVideoActivity.class,
                new Intent().putExtra("video_path", video.getPath()).putExtra("from_tag", 1)).setup().get();
        publish.image_btn_send.performClick();
        waitUntil(publish::isFinishing);
        assertEquals("发布成功，等待后台审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void m10_vipPurchaseGoesToWebAndStaysUnpaid() throws Exception {
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // goodList is set once the goods have loaded. The first item is then chosen through the
        // screen's own click handler.
        waitUntil(() -> vip.goodList != null);
        vip.onItemClick(vip.priceAdapter, null, 0);
        click(vip, R.id.buy_ll);
        // Buying opens a web page at the chosen item's target and nothing more. The button text
        // and the VIP level stay unchanged.
        Intent web = shadowOf(vip).getNextStartedActivity();
        assertEquals(vip.goodList.get(0).target, web.getStringExtra("url"));
        assertEquals("立即开通", vip.buy_tv.getText().toString());
        assertEquals(0, await(ApiRequests.fetchAccount(user.getUserId())).getVipLevel());
    }

    @Test
    public void m11_coinChargeAnswersUnpaid() throws Exception {
        ChargeCoinActivity charge = Robolectric.buildActivity(ChargeCoinActivity.class).setup().get();
        waitUntil(() -> charge.adapter.getData().size() > 0);
        // Choosing the first item starts the WeChat pay screen. It is built from that intent, and
        // the test waits for its static api to be set.
        charge.adapter.getOnItemClickListener().onItemClick(charge.adapter, null, 0);
        Intent pay = shadowOf(charge).getNextStartedActivity();
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        waitUntil(() -> WXPayEntryActivity.api != null);
        // An order exists on server, but the balance stays 0 until it is marked paid.
        assertNotNull(server.lastOrderId(user.getUserId()));
        assertEquals(0, server.balance(user.getUserId()));
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // An ERR_COMM answer shows pay_failed and finishes the pay screen.
        wx.onResp(failed);
        assertEquals(wx.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());

        server.markPaid(server.lastOrderId(user.getUserId()));
        // A new charge screen after markPaid() must show server's balance in the
        // mine_format_balance text, and that text must differ from a balance of 0.
        ChargeCoinActivity paid = Robolectric.buildActivity(ChargeCoinActivity.class).setup().get();
        String coins = paid.getString(R.string.mine_format_balance, server.balance(user.getUserId()));
        waitUntil(() -> coins.equals(paid.tvBalance.getText().toString()));
        assertNotEquals(paid.getString(R.string.mine_format_balance, 0), coins);
    }

    /** M12: a red packet put into the member's club pops up (the server's notice); it opens and its detail shows who sent it when. */
    @Test
    public void m12_redPacketPopsUpOpensAndShowsDetail() throws Exception {
        // The IM start is re-run with the agreement stored, so IM is logged in for the notice that
        // brings up the red packet.
        NimManager.initialized = false; // the app's next start with the account stored: IM logs in
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        NimManager.initNimSdk(RuntimeEnvironment.getApplication());
        ChargeCoinActivity charge = Robolectric.buildActivity(ChargeCoinActivity.class).setup().get();
        waitUntil(() -> charge.adapter.getData().size() > 0);
        // The order is placed and paid through the API, so the member has coins to put into the
        // packet.
        await(app.api.ShopRepository.submitOrder(charge.adapter.getItem(0).id, "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(user.getUserId()));
        final String[] club = new String[1];
        // Takes the id of the club named Packet club from the tab content. The wait below holds
        // until the subscription delivers it.
        app.api.LiveApi.fetchTabContent("Packet club").subscribe(info -> club[0] = info.id);
        waitUntil(() -> club[0] != null);
        // Passes the amount and count strings as they stand, with the greeting Happy.
        await(ApiRequests.fetchRedPacket(club[0], "10", "2", "Happy"));

        // The popup appears on the screen in front, which is the charge screen.
        waitUntil(() -> fragment(charge, RedPacketDialog.class) != null);
        RedPacketDialog dialog = fragment(charge, RedPacketDialog.class);
        dialog.btnOpen.performClick();
        waitUntil(() -> dialog.layoutOpened.getVisibility() == View.VISIBLE);
        String nickname = ApiRequests.getCurrentAccount().getNickname();
        // The text must name a positive whole number of coins with no leading zero, followed by
        // the member's own nickname.
        assertTrue(dialog.tvOpened.getText().toString().matches("You got [1-9][0-9]* coins from " + nickname));

        // the packet in the club's chat, where it was put: tapped again there, it thanks no one twice, and its popup
        // links to the details
        TeamMessageActivity chat = Robolectric.buildActivity(TeamMessageActivity.class, new Intent().putExtra("account", club[0])).setup().get();
        RecyclerView rows = chat.findViewById(com.netease.nim.uikit.R.id.messageListView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_red_packet_up).performClick();
        waitUntil(() -> fragment(chat, RedPacketDialog.class) != null);
        pass(0);
        // Opening the packet again leaves the chat with just one message.
        assertEquals(1, rows.getAdapter().getItemCount());
        fragment(chat, RedPacketDialog.class).tv_detail_tips.performClick();
        RedPacketDetailActivity detail = follow(chat, RedPacketDetailActivity.class);
        waitUntil(() -> detail.adapter.getData().size() == 1);
        // The detail header names the sender in brackets, and its single entry's time reads 刚刚.
        assertEquals("[" + nickname + "]发来红包", ((TextView) detail.adapter.getHeaderLayout()
                .findViewById(R.id.tv_from)).getText().toString());
        assertEquals("刚刚", detail.adapter.getData().get(0).time);
    }

    @Test
    public void m13_blindBoxOpensToPrize() throws Exception {
        CommonTextMsg<RandomBoxData> box = new CommonTextMsg<>();
        box.datas = new RandomBoxData();
        // The box id is tied to the member's user id, and the type is passed as the string "2".
        box.datas.boxId = "box-" + user.getUserId();
        box.datas.type = "2";
        // The message is a one-to-one custom message addressed to the member's own IM account.
        IMMessage message = MessageBuilder.createCustomMessage(user.getAccid(), SessionTypeEnum.P2P, box);
        Navigator.openRandomBox(RuntimeEnvironment.getApplication(), message);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RandomBoxActivity boxScreen = Robolectric.buildActivity(RandomBoxActivity.class, open).setup().get();
        pass(0);
        boxScreen.ivPrizeBox.performClick();
        // Tapping the box finishes the box screen, which then starts the prize screen.
        waitUntil(boxScreen::isFinishing);
        Intent prize = shadowOf(boxScreen).getNextStartedActivity();
        RandomBoxPrizeActivity prizeScreen = Robolectric.buildActivity(RandomBoxPrizeActivity.class, prize).setup().get();
        assertEquals(View.VISIBLE, prizeScreen.rlPrize.getVisibility());
        assertEquals("恭喜获得以下商品", prizeScreen.tvTitle.getText().toString());
        // A prize is shown: the title is set and the prize text is not empty.
        assertFalse(prizeScreen.tvPrize.getText().toString().isEmpty());
    }

    @Test
    public void m14_greenPageAndPhotoDialog() throws Exception {
        GreenPageActivity green = Robolectric.buildActivity(GreenPageActivity.class).setup().get();
        // The close icon alone finishes the green page.
        click(green, R.id.iv_close);
        assertTrue(green.isFinishing());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final int[] result = {0};
        // The listener records the result code. Tapping the album row is expected to report
        // RESULT_ALBUM.
        new SelectPhotoDialog().setDesc("Your photo").setResultListener((code, data) -> result[0] = code)
                .show(host.getSupportFragmentManager(), null);
        pass(0);
        SelectPhotoDialog dialog = fragment(host, SelectPhotoDialog.class);
        assertEquals("Your photo", dialog.desc_tv.getText().toString());
        dialog.getView().findViewById(R.id.rl_dialog_album).performClick();
        pass(0);
        assertEquals(SelectPhotoDialog.RESULT_ALBUM, result[0]);
    }

    // ---- helpers

    static File imageFile() throws Exception {
        // Always writes to photo.jpg in the cache dir, so each call replaces the last file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap compressed as JPEG at quality 90 gives a real image for the
            // upload and picker paths.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, or null. The callers that can run
        // before the fragment attaches wait until it is no longer null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }
}
