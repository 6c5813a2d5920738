package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.netease.nimlib.hub.NimHub;
import com.ralrarel.modellib.data.model.ErrorButtonInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.JoinInfo;
import com.ralrarel.modellib.net.ApiError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.guard.model.AccountInfo;
import app.guard.model.CallUser;
import app.guard.model.UploadResult;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.club.ClubInfo;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorMessageBus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** D1: each wrapper family through the app's client stack (signing, headers, decryption, envelope). */
public class WrapperStackTest extends DataTestBase {

    @Test
    public void apiRequests_signUpThenOwnProfileAndUpload() throws Throwable {
        UserInfo4 me = signUp("19900002001");
        UserInfo2 account = await(ApiRequests.fetchAndSaveAccount(me.getUid()));
        assertEquals("User2001", account.nickname);
        assertEquals("User2001", NimHub.get().getUserInfo(me.getUid()).getName());
        UploadResult upload = await(ApiRequests.uploadFile(MultipartBody.Part.createFormData("image", "id.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))));
        assertTrue(upload.getUrl().startsWith(server.url("/files/")));
    }

    @Test
    public void liveApi_clubIsItsOwnTeam() throws Throwable {
        UserInfo4 me = signUp("19900002002");
        ClubInfo club = await(LiveApi.fetchTabContent("Night owls").singleOrError());
        ClubDetailPage page = await(LiveApi.fetchLiveHistory(club.id));
        assertEquals(club.id, page.teamId);
        assertEquals("0", page.publicType);
        assertEquals(me.getUid(), NimHub.get().queryTeamBlock(club.id).getCreator());
        assertEquals("app://livejoinroom?roomid=" + club.id, await(LiveApi.fetchClubList(null)).get(0).url);
    }

    @Test
    public void callRequests_settingSentIsSettingRead() throws Throwable {
        signUp("19900002003");
        await(CallRequests.updateUser(null, 2, null));
        assertEquals(2, await(CallRequests.fetchUser(false).singleOrError()).getCallSwitch());
        assertEquals(2, await(CallRequests.loadCachedUser().singleOrError()).getCallStatus());
    }

    @Test
    public void joinShopGiftSystem_answersOfTheStandIn() throws Throwable {
        signUp("19900002004");
        JoinInfo join = await(JoinRequests.getJoinInfo(server.addUser("Eve", 2)));
        assertEquals("0", join.gold);
        AccountInfo vip = await(ShopRepository.fetchVip());
        assertEquals(0, vip.balance);
        assertEquals(6, await(GiftRepository.fetchGiftsAndSave(0, "")).size());
    }

    @Test
    public void code301_reloginsWithTheStoredUserAndReplays() throws Throwable {
        UserInfo4 me = signUp("19900002005");
        // the same member logs in elsewhere: the stored token is no longer valid
        await(ApiRequests.loginByUserId("", me.getUid(), "secret1", ""));
        assertEquals(me.getUid(), await(ApiRequests.fetchAccount(me.getUid())).userId);
        assertNotEquals(me.getToken(), ApiRequests.getCurrentUser().getToken());
    }

    @Test
    public void codes202_207_303_reachTheErrorBus() throws Throwable {
        UserInfo4 me = signUp("19900002006");
        List<Message> posted = new ArrayList<>();
        ErrorMessageBus.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                posted.add(Message.obtain(msg));
            }
        });
        String coco = await(ApiRequests.fetchAccountByKey("Coco")).userId;
        assertEquals(202, ((ApiError) error(LiveApi.sendMessage(coco, "hi", "1", "text"))).getCode());
        String others = server.addUser("A", 1) + "," + server.addUser("B", 1) + "," + server.addUser("C", 2) + "," + coco;
        assertEquals(207, ((ApiError) error(LiveApi.sendSceneMessage(others, "hi", "1", "2"))).getCode());
        server.ban(me.getUid());
        assertEquals(303, ((ApiError) error(ApiRequests.fetchAccount(me.getUid()))).getCode());
        idleUntil(() -> posted.size() == 3);
        assertEquals("app://makepayment", ((ErrorButtonInfo) posted.get(0).obj).button.getAction());
        assertEquals("new_open_goods", ((ErrorDialogInfo) posted.get(1).obj).status);
        assertEquals(303, posted.get(2).what);
    }

    @Test
    public void errorPath_serverMessageIsShown() throws Throwable {
        signUp("19900002007");
        Throwable e = error(ApiRequests.fetchAccount("no-such-user"));
        assertNotNull(e);
        assertEquals("user not found", ErrorMessageMapper.getErrorMessage(e));
    }
}
