/*
 * Loads a user list for the live setup screen, turns each entry into a HomeItem whose type comes
 * from the user's role, status and the mirrored flag, and hands the list to the LiveSetupView.
 * loadMessagesWithExtras zips the same tab request with two gallery requests and a five-user
 * recommendation request into one ChatPage, then places image galleries inside the list.
 * loadCallSwitch and fetchAndSendMessage each make one request and report the outcome to the view;
 * fetchAndSendMessage may also save a custom IM message to the local session. The mirrored flag is
 * read inside the callbacks, so its value when a response arrives, not when the request is made,
 * decides the item types.
 */
package app.live.presenter;

import android.support.annotation.NonNull;

import com.ralrarel.modellib.net.ApiError;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.api.ApiRequests;
import app.api.CallRequests;
import app.api.LiveApi;
import app.guard.model.CachedTab;
import app.guard.model.CallUser;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.UserInfo2;
import app.guard.model.home.HomeItem;
import app.guard.model.result.ChatPage;
import app.chat.view.LiveSetupView;
import app.net.callback.ErrorHandlingObserver;

import base.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatPresenter2 extends BasePresenter<LiveSetupView> {
    /**
     * When true, entries that would otherwise get type 1 get type 3: users with role 1, and users
     * with role 2 whose status is not 1. All other users stay type 2 whatever this flag holds.
     */
    public boolean mirrored = false;

    public ChatPresenter2(LiveSetupView view) {
        super(view);
    }

    public void setMirrored(boolean flag) {
        mirrored = flag;
    }

    /**
     * Passes zero for both float arguments, then the tab, then the fixed values 0, 20 and false.
     * The subscription is registered through addSubscribe.
     */
    public void loadMessages(String userId, int tab, final UserInfo2 user, int page) {
        addSubscribe(
                LiveApi.loadTabWithCache(
                                userId, user.getRole(), user.getStatus(), 0.0F, 0.0F, tab, 0, 20, false)
                        .subscribeWith(
                                new ErrorHandlingObserver<CachedTab>() {
                                    @Override
                                    public void onSafeNext(CachedTab cached) {
                                        super.onSafeNext(cached);
                                        // special is true for role 2 with any status other than 1.
                                        // Example: role 2, status 0 and mirrored false gives type
                                        // 1; role 2 with status 1 falls through to type 2, as does
                                        // any role other than 1 or 2.
                                        boolean special =
                                                user.getStatus() != 1 && user.getRole() == 2;
                                        // Stays empty when the cached result or its item list is
                                        // null, so the view is still called, with an empty list.
                                        List<HomeItem> items = new ArrayList<>();
                                        if (cached != null && cached.getItems() != null) {
                                            for (int i = 0; i < cached.getItems().size(); i++) {
                                                HomeItem item = new HomeItem();
                                                if (special) {
                                                    if (mirrored) {
                                                        item.type = 3;
                                                    } else {
                                                        item.type = 1;
                                                    }
                                                } else if (user.getRole() == 1) {
                                                    if (mirrored) {
                                                        item.type = 3;
                                                    } else {
                                                        item.type = 1;
                                                    }
                                                } else {
                                                    item.type = 2;
                                                }
                                                // Each HomeItem wraps exactly one cached entry, in
                                                // the same order; this variant inserts no gallery
                                                // rows.
                                                item.friend = cached.getItems().get(i);
                                                items.add(item);
                                            }
                                        }
                                        mView.showSetupItems(items);
                                    }

                                    @Override
                                    public void onError(String tipMsg) {
                                        super.onError(tipMsg);
                                        // Reports with false here, while loadMessagesWithExtras
                                        // reports its failures with true.
                                        mView.showSetupToggle(tipMsg, false);
                                    }
                                }));
    }

    /**
     * Fetches two gallery blocks, one for tab * 10 and one for tab itself, and pairs them; for tab
     * 3 the requests use 30 and 3. Each request's error is replaced by the shared
     * GalleryBlock.INSTANCE, so a failed gallery request never fails the zip it feeds. The
     * combiner then drops that object, leaving zero, one or two blocks.
     */
    private Flowable<List<GalleryBlock>> loadSpecialItems(boolean restricted, int tab) {
        return Flowable.zip(
                ApiRequests.loadItemOptionally(tab * 10, restricted)
                        .onErrorResumeNext(Flowable.<GalleryBlock>just(GalleryBlock.INSTANCE)),
                ApiRequests.loadItemOptionally(tab, restricted)
                        .onErrorResumeNext(Flowable.<GalleryBlock>just(GalleryBlock.INSTANCE)),
                new BiFunction<GalleryBlock, GalleryBlock, List<GalleryBlock>>() {
                    @Override
                    public List<GalleryBlock> apply(GalleryBlock galleryBlock, GalleryBlock restricted)
                            throws Exception {
                        List<GalleryBlock> result = new ArrayList<>();
                        // This is an identity comparison, so only the exact INSTANCE object
                        // substituted on error is filtered out; any other block object is kept.
                        if (galleryBlock != GalleryBlock.INSTANCE) {
                            result.add(galleryBlock);
                        }
                        // Here the second argument, named restricted, holds the block from the
                        // request for tab itself; it shadows the boolean parameter of the
                        // enclosing method.
                        if (restricted != GalleryBlock.INSTANCE) {
                            result.add(restricted);
                        }

                        return result;
                    }
                });
    }

    /**
     * special selects the gallery tab for loadSpecialItems, while tab only sets where the
     * image-gallery row is inserted. The tab request itself always uses 0 in the tab position.
     * includeGallery decides whether image galleries go into the list or the unfiltered galleries
     * go to the view separately.
     */
    public void loadMessagesWithExtras(
            String accountId, boolean restricted, final UserInfo2 user, int tab, int special, final boolean includeGallery) {
        // The zip emits only when all three sources emit. An error from the tab or recommendation
        // request fails the whole load and reaches onError; gallery errors are already absorbed in
        // loadSpecialItems.
        addSubscribe(
                Flowable.zip(
                                LiveApi.loadTabWithCache(
                                        accountId, user.getRole(), user.getStatus(), 0.0F, 0.0F, 0, 0, 20, restricted),
                                loadSpecialItems(restricted, special),
                                LiveApi.fetchPagedUserList(0, 5),
                                new Function3<CachedTab, List<GalleryBlock>, List<Friend>, ChatPage>() {
                                    @Override
                                    public ChatPage apply(CachedTab cached, List<GalleryBlock> galleryBlocks,
                                                          List<Friend> friends) throws Exception {
                                        ChatPage page = new ChatPage();

                                        // With no cached result, items stays null and total keeps
                                        // whatever ChatPage starts with, so the observer builds no
                                        // rows.
                                        if (cached != null) {
                                            page.items = cached.getItems();
                                            page.total = cached.getTotal();
                                        }
                                        page.galleries = galleryBlocks;
                                        page.recommends = friends;
                                        return page;
                                    }
                                })
                        .subscribeWith(
                                new ErrorHandlingObserver<ChatPage>() {
                                    @Override
                                    public void onSafeNext(ChatPage page) {
                                        super.onSafeNext(page);
                                        // This is the same type rule as in loadMessages, written
                                        // out twice, so a change to one must be repeated in the
                                        // other.
                                        boolean special = user.getStatus() != 1 && user.getRole() == 2;
                                        List<HomeItem> items = new ArrayList<>();
                                        if (page != null) {
                                            // Galleries are sorted only when page.items is
                                            // non-null. Otherwise both lists stay empty, and with
                                            // includeGallery true the view receives no galleries
                                            // at all.
                                            List<GalleryBlock> imageGalleries = new ArrayList<>();
                                            List<GalleryBlock> urlGalleries = new ArrayList<>();
                                            if (page.items != null) {
                                                if (page.galleries != null) {
                                                    for (int i = 0; i < page.galleries.size(); i++) {
                                                        GalleryBlock block = page.galleries.get(i);
                                                        // A block counts as an image gallery only when its
                                                        // type is "image" and its image list is non-empty,
                                                        // and "webview" blocks go to the URL list. Any other
                                                        // type, or an image block without images, lands in
                                                        // neither list.
                                                        if ("image".equals(block.getType())
                                                                && block.getImages() != null
                                                                && !block.getImages().isEmpty()) {
                                                            imageGalleries.add(block);
                                                        } else if ("webview".equals(block.getType())) {
                                                            urlGalleries.add(block);
                                                        }
                                                    }
                                                }
                                                for (int i = 0; i < page.items.size(); i++) {
                                                    // The gallery row goes before the entry at index tab
                                                    // * 2, so it is added at most once. Example: tab 1
                                                    // puts it before the third entry; with only two
                                                    // entries, index 2 is never reached and no gallery
                                                    // row is added.
                                                    if (i == tab * 2 && includeGallery && !imageGalleries.isEmpty()) {
                                                        HomeItem item = new HomeItem();
                                                        // Type 0 is the gallery row, and this one item
                                                        // carries every image gallery.
                                                        item.type = 0;
                                                        item.galleries = imageGalleries;
                                                        items.add(item);
                                                    }
                                                    HomeItem item = new HomeItem();
                                                    if (special) {
                                                        if (mirrored) {
                                                            item.type = 3;
                                                        } else {
                                                            item.type = 1;
                                                        }
                                                    } else if (user.getRole() == 1) {
                                                        if (mirrored) {
                                                            item.type = 3;
                                                        } else {
                                                            item.type = 1;
                                                        }
                                                    } else {
                                                        item.type = 2;
                                                    }
                                                    item.friend = page.items.get(i);
                                                    items.add(item);
                                                }
                                            }
                                            // With includeGallery, the image galleries are already
                                            // in the list, so only the webview blocks are passed.
                                            // Without it, the unfiltered galleries list goes
                                            // through, image blocks included. A null page skips
                                            // this call entirely.
                                            mView.showSetupSummary(
                                                    items,
                                                    includeGallery ? urlGalleries : page.galleries,
                                                    page.recommends,
                                                    page.total);
                                        }
                                    }

                                    @Override
                                    public void onError(String tipMsg) {
                                        super.onError(tipMsg);
                                        mView.showSetupToggle(tipMsg, true);
                                    }
                                }));
    }

    /**
     * Shows the call switch as on only when the fetched user's switch state is the string "1". A
     * null user, any other value or a failed request all show it as off.
     */
    public void loadCallSwitch() {
        addSubscribe(
                CallRequests.fetchUser(false)
                        .subscribeWith(
                                new ErrorHandlingObserver<CallUser>() {
                                    @Override
                                    public void onSafeNext(CallUser callUser) {
                                        super.onSafeNext(callUser);
                                        if (callUser != null && "1".equals(callUser.getSwitchState())) {
                                            mView.showCallSwitch(true);
                                        } else {
                                            mView.showCallSwitch(false);
                                        }
                                    }

                                    @Override
                                    public void onError(String tipMsg) {
                                        super.onError(tipMsg);
                                        mView.showCallSwitch(false);
                                    }
                                }));
    }

    /**
     * Requests a message for accountId, with the current Unix time in seconds as a string; for
     * example, 12,345 ms since the epoch gives "12".
     */
    public void fetchAndSendMessage(final int position, final String accountId) {
        LiveApi.sendSignedUserRequest(accountId, String.valueOf(System.currentTimeMillis() / 1000))
                .subscribe(
                        new SingleObserver<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // subscribe with a SingleObserver returns nothing to register, so
                                // the Disposable is handed to addSubscribe here instead.
                                addSubscribe(d);
                            }

                            @Override
                            public void onSuccess(Object message) {
                                // The response is untyped and is cast to a map; a response without
                                // an "info" key produces no view call.
                                Map<String, Object> result = (Map<String, Object>) message;
                                if (result != null && result.containsKey("info")) {
                                    Map<String, Object> info = (Map<String, Object>) result.get("info");
                                    String textExt = (String) info.get("text_ext");
                                    String msg = (String) info.get("msg");
                                    // 非语音消息存入本地会话，语音消息交给界面处理
                                    if (!"shouye_audio".equals(textExt)) {
                                        // The text is wrapped in a CommonTextMsg attachment on a
                                        // P2P custom message with no content and no config; the
                                        // config is attached afterwards.
                                        CommonTextMsg commonTextMsg = new CommonTextMsg();
                                        commonTextMsg.text_ext = textExt;
                                        commonTextMsg.msg = msg;
                                        IMMessage customMessage =
                                                buildCustomMessage(
                                                        accountId, commonTextMsg, SessionTypeEnum.P2P, null, null);
                                        CustomMessageConfig config = new CustomMessageConfig();
                                        // With enableUnreadCount false, this locally saved message
                                        // does not add to the session's unread count.
                                        config.enableUnreadCount = false;
                                        customMessage.setConfig(config);
                                        // The outgoing direction and read status make the saved
                                        // message appear as one already sent by the local user.
                                        customMessage.setDirect(MsgDirectionEnum.Out);
                                        customMessage.setStatus(MsgStatusEnum.read);
                                        NIMClient.getService(MsgService.class)
                                                .saveMessageToLocal(customMessage, false);
                                        // Non-audio messages reach the view with null text,
                                        // duration and account, and only the position set.
                                        mView.showSetupDetails(null, null, null, position);
                                    } else {
                                        // duration is read only for audio messages and is passed
                                        // to the view together with the text and account.
                                        String duration = (String) info.get("duration");
                                        mView.showSetupDetails(msg, duration, accountId, position);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only ApiError codes 200 and 205 reach the view; any other
                                // ApiError or other exception ends here without a view call.
                                if (e instanceof ApiError) {
                                    ApiError error = (ApiError) e;
                                    if (error.getCode() == 200 || error.getCode() == 205) {
                                        String msg = error.getMsg();
                                        mView.showSetupError(msg);
                                        // Code 205 also reports the position in the same way as a
                                        // saved non-audio message, with null details.
                                        if (error.getCode() == 205) {
                                            mView.showSetupDetails(null, null, null, position);
                                        }
                                    }
                                }
                            }
                        });


    }

    /**
     * Delegates to createCustomMessage with the same argument order. Both methods are static, so
     * callers can build messages without a presenter.
     */
    public static IMMessage buildCustomMessage(
            String targetId,
            MsgAttachment attachment,
            SessionTypeEnum sessionType,
            String content,
            CustomMessageConfig config) {

        return createCustomMessage(targetId, attachment, sessionType, content, config);
    }

    @NonNull
    public static IMMessage createCustomMessage(
            String targetId,
            MsgAttachment attachment,
            SessionTypeEnum sessionType,
            String content,
            CustomMessageConfig config) {

        // MessageBuilder expects session id, session type, content, attachment and config in that
        // order, which differs from this method's own parameter order.
        return MessageBuilder.createCustomMessage(targetId, sessionType, content, attachment, config);
    }
}
