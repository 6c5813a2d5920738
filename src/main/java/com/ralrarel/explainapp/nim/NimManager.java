/*
 * Sets up the NIM instant-messaging SDK and its UIKit for the app: SDK options and push channels,
 * main-process observers, session UI listeners, message view holders, video calls and login.
 * initNimSdk runs first. When the user has accepted the agreement it initializes fully and runs
 * setupMainProcess; otherwise it only configures the SDK, and initSdkOnce completes initialization
 * later. The static initialized flag, shared by both paths, stops initSdkOnce from repeating
 * main-process setup. setupMainProcess calls setupSessionUi, which registers session listeners,
 * the attachment parser, view holders and the forward filter. Login goes through loginObservable,
 * whose callback persists credentials through storeCredentials.
 */
package com.ralrarel.explainapp.nim;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.gift.GiftShopDialog;
import com.ralrarel.explainapp.module.club.activity.BaseTeamActivity;
import com.ralrarel.explainapp.module.club.activity.ClubAvActivity;
import com.ralrarel.explainapp.module.club.activity.ClubAvPublicActivity;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderClubInvite;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderCommonText;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderDefCustom;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderDice;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderGift;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderNertcCall;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderRandomPrizeBox;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderRichText;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderSticker;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderTeamRedPacket;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderTipsText;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderUserInfo;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewHolderWordAudio;
import com.ralrarel.explainapp.nim.custommsg.msgviewholder.MsgViewTipsUrlText;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.NimSDKOptionConfig;
import com.netease.nim.demo.chatroom.ChatRoomSessionHelper;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.contact.activity.RobotProfileActivity;
import com.netease.nim.demo.event.DemoOnlineStateContentProvider;
import com.netease.nim.demo.mixpush.DemoPushContentProvider;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.CustomAttachment;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.NimUserInfoMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsUrlTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.UIService;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.base.common.AppContext;
import app.util.Analytics;
import app.api.ApiRequests;
import app.api.JoinRequests;
import app.guard.model.UserInfo4;
import app.net.callback.ErrorHandlingObserver;
import app.navigation.Navigator;
import app.session.AuthHelper;
import app.session.CallHelper;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * NIM (网易云信) SDK 的初始化、登录及会话界面配置。
 */
public class NimManager {

    /**
     * Set to true by initNimSdk after a full init and by initSdkOnce. initSdkOnce checks it so
     * that NIMClient.initSDK and setupMainProcess run at most once through that path.
     */
    public static boolean initialized;

    /**
     * Called by LoginCallback after a successful login and delegates to saveCredentials.
     */
    public static void storeCredentials(String account, String token) {
        saveCredentials(account, token);
    }

    /**
     * Must run before any other NIM call. It chooses between full initialization and configuration
     * only, depending on the stored agreement flag, which defaults to false when absent.
     */
    public static void initNimSdk(Context context) {
        DemoCache.setContext(context);

        // Per-vendor push channel settings. They reach the SDK only through options.mixPushConfig,
        // set below.
        MixPushConfig config = new MixPushConfig();
        // 配置华为推送
        config.hwCertificateName = "HWQuickPushKit";
        config.hwAppId = "YOUR_HW_APP_ID";
        // 配置小米推送
        config.xmCertificateName = "MiExplainPushKit";
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        // 配置OPPO推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "OppoExplainPushKit";
        // 配置vivo推送
        config.vivoCertificateName = "vivoExplainPushKit";

        // Base options come from NimSDKOptionConfig and are then overridden here, so the
        // assignments below take precedence over anything that config sets for the same fields.
        SDKOptions options = NimSDKOptionConfig.getSDKOptions(context);
        options.mixPushConfig = config;
        options.disableAwake = true;
        // 默认关闭 SDK 的置顶功能
        options.notifyStickTopSession = false;

        // 用户同意协议后才完整初始化，否则只做配置
        if(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false)) {
            // buildLoginInfo returns null when there is no current user or the user's IM
            // credentials are empty, so init can receive null here.
            NIMClient.init(context, buildLoginInfo(), options);
            setupMainProcess(context);
            initialized = true;
        } else {
            // Configuration only: setupMainProcess is not run and initialized stays false, which
            // leaves initSdkOnce to call NIMClient.initSDK and do the main-process setup later.
            NIMClient.config(context, buildLoginInfo(), options);
        }
    }

    /**
     * Runs in every process, but only the push content provider is set outside the main process.
     * All UI setup and observer registration below happens only in the main process.
     */
    public static void setupMainProcess(Context context) {
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        // Guards work that the SDK requires in the main process, such as UI setup and service
        // observers. Registering these observers from other processes would duplicate them there.
        if (NIMUtil.isMainProcess(context)) {
            ActivityMgr.INST.init(AppContext.getContext());
            // 注意：以下操作必须在主进程中进行
            // 1、UI相关初始化操作
            // 2、相关Service调用

            // 初始化拼音检索器的资源
            PinYin.init(context);
            // The pinyin resources are initialized and validated before setupSessionUi, which
            // builds the UIKit that uses them.
            PinYin.validate();
            // 初始化UIKit模块
            NimManager.setupSessionUi(context);

            // 不会收到新的SDK消息通知
            NIMClient.toggleNotification(false);
            // 注册通知栏的自定义类型通知消息处理及sdk通知栏行为配置
            NIMInitManager.getInstance().init(true);
            // 监听自定义通知
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new GlobalCustomNotificationObserver(), true);
            // 监听收到的消息
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(new GlobalCustomMsgObserver(), true);
            // 监听在线状态：被踢下线时退出登录，登录页显示下线通知
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode code) {
                    // Only the two kick-out statuses trigger a logout, passing the status code's
                    // integer value; every other online status is ignored.
                    if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
                        AuthHelper.logout(code.getValue());
                    }
                }
            }, true);
        }
    }

    /**
     * 注册消息转发过滤器
     */
    public static void registerForwardFilter() {
        // The filter decides which messages are excluded from forwarding: shouldIgnore returning
        // true hides a message from the forward action.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Incoming messages whose attachment is still transferring or has failed are
                // excluded. An outgoing message with a failed attachment is not caught here and
                // falls through to the later checks.
                if (message.getDirect() == MsgDirectionEnum.In && (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                } else if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null){
                    // Every custom-type message that carries an attachment is excluded, in either
                    // direction.
                    return true;
                } else if(message.getMsgType() == MsgTypeEnum.robot && (message.getAttachment() != null && ((RobotAttachment)message.getAttachment()).isRobotSend())) {
                    // Robot messages are excluded only when the attachment says the robot sent
                    // them. The cast relies on robot-type messages carrying a RobotAttachment.
                    return true;
                } else {
                    // Everything else stays forwardable, for example a plain text message or a
                    // robot-type message without an attachment.
                    return false;
                }
            }
        });
    }

    /**
     * Order matters: NimUIKit.init must come first, and the customization listeners are assigned
     * after SessionHelper.init, so they overwrite whatever is in those fields at that point.
     */
    public static void setupSessionUi(Context context) {
        NimUIKit.init(context, buildUIKitOptions(context));

        // 设置会话中点击事件响应处理
        SessionHelper.init();
        registerSessionListener();
        // Clears the action list on the one-to-one session customization.
        SessionHelper.getP2pCustomization().actions = null;
        // One-to-one gift button: opens the gift shop for the peer account with source "user".
        // Only this listener records an analytics event. The cast requires the session screen to
        // be a FragmentActivity, otherwise a ClassCastException is thrown.
        SessionHelper.getP2pCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(Context context, String account, GiftChatMsg lastSendGift, MsgUserInfo lastMsgUserInfo, GiftShopListener giftShopListener) {
                new GiftShopDialog()
                        .setForward(account)
                        .setSource("user")
                        .setLastComboGift(lastSendGift)
                        .setUserInfo(lastMsgUserInfo)
                        .setGiftShopListener(giftShopListener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
                Analytics.trackEvent(context, "ChatPage_GiftClick");
            }
        };
        // Team sessions open the same dialog with source "room" and record no analytics event.
        SessionHelper.getTeamCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(Context context, String account, GiftChatMsg lastSendGift, MsgUserInfo lastMsgUserInfo, GiftShopListener giftShopListener) {
                new GiftShopDialog()
                        .setForward(account)
                        .setSource("room")
                        .setLastComboGift(lastSendGift)
                        .setUserInfo(lastMsgUserInfo)
                        .setGiftShopListener(giftShopListener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
        // Both call buttons go through CallHelper.startCallChecked with the session id as the
        // callee; only the AVChatType differs, VIDEO here and AUDIO below.
        SessionHelper.getP2pCustomization().onVideoCallButtonClickListener = new SessionCustomization.ExtraButtonClickListener() {
            @Override
            public void onClick(Activity activity, View view, String sessionId) {
                CallHelper.startCallChecked(activity, sessionId, AVChatType.VIDEO);
            }
        };
        SessionHelper.getP2pCustomization().onVoiceCallButtonClickListener = new SessionCustomization.ExtraButtonClickListener() {
            @Override
            public void onClick(Activity activity, View view, String sessionId) {
                CallHelper.startCallChecked(activity, sessionId, AVChatType.AUDIO);
            }
        };
        // The gift button on the call screen uses source "call", so the three gift entry points
        // differ only in this source string and the analytics event.
        SessionHelper.getAvChatCustomization().onSendGiftButtonClickListener = new SessionCustomization.GiftButtonClickListener() {
            @Override
            public void onClick(Context context, String account, GiftChatMsg lastSendGift, MsgUserInfo lastMsgUserInfo, GiftShopListener giftShopListener) {
                new GiftShopDialog()
                        .setForward(account)
                        .setSource("call")
                        .setLastComboGift(lastSendGift)
                        .setUserInfo(lastMsgUserInfo)
                        .setGiftShopListener(giftShopListener)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }
        };
        ChatRoomSessionHelper.init();
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
        // The custom attachment parser is registered before the view holders, so custom payloads
        // decode into the attachment classes that registerMsgViewHolders maps to views.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser<>());
        registerMsgViewHolders();
        // The forward filter is installed last, after the UIKit is initialized.
        registerForwardFilter();
    }

    /**
     * Start-up entry (StartActivity): the same as initSdkOnce.
     */
    public static void init(Context context) {
        // Safe to call repeatedly, because initSdkOnce returns at once when initialized is already
        // true.
        initSdkOnce(context);
    }

    public static void initSdkOnce(Context context) {
        // Also returns at once after a full initNimSdk, since that path sets initialized too.
        if (initialized) return;
        // Finishes the SDK start-up that initNimSdk left at configuration only.
        NIMClient.initSDK();
        setupMainProcess(context);
        initialized = true;
    }

    /**
     * Reads the NIM app key from the application's manifest meta-data under
     * "com.netease.nim.appKey" and registers it with the shared video-call instance. If the
     * package lookup fails, the trace is printed and no setup happens.
     */
    public static void initVideoCall(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appKey = ai.metaData.getString("com.netease.nim.appKey");
            // The UIService sends both one-to-one audio and video calls to NertcCallActivity. It
            // returns null for group video, does nothing in the contact selector and uses the
            // launcher icon for both notification icons.
            NERTCVideoCall.sharedInstance().setupAppKey(context.getApplicationContext(), appKey, new VideoCallOptions(null, new UIService() {

                @Override
                public Class getOneToOneAudioChat() {
                    return NertcCallActivity.class;
                }

                @Override
                public Class getOneToOneVideoChat() {
                    return NertcCallActivity.class;
                }

                @Override
                public Class getGroupVideoChat() {
                    return null;
                }

                @Override
                public void startContactSelector(Context context, String invitedAccid, List<String> excludeUerIds, int channelId) {

                }

                @Override
                public int getNotificationIcon() {
                    return R.mipmap.ic_launcher;
                }

                @Override
                public int getNotificationSmallIcon() {
                    return R.mipmap.ic_launcher;
                }
            }, null));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static UIKitOptions buildUIKitOptions(Context context) {
        // Only the cache directory is customized; the other UIKit options keep their defaults.
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/app";
        return options;
    }

    /**
     * Calls initVideoCall first so the shared instance has its app key. It then sets a call
     * timeout of 30000 ms, which is 30 seconds, and installs a token service. Any exception in
     * this setup is caught, and the method returns normally.
     */
    public static void initVideoTokenService(Context context) {
        try {
            initVideoCall(context);
            NERTCVideoCall.sharedInstance().setTimeOut(30000L);
            // 通话 token 由服务端按频道号下发，结果回到主线程
            NERTCVideoCall.sharedInstance().setTokenService((channelId, callBack) -> {
                // The channel id is sent to the server as a string, so 123 becomes "123". The
                // token is read from the "token" key of the response map and cast to String.
                JoinRequests.fetchJoinMap(String.valueOf(channelId)).toFlowable().subscribe(new ErrorHandlingObserver<Map>() {
                    @Override
                    public void onSafeNext(Map map) {
                        super.onSafeNext(map);
                        String token = (String) map.get("token");
                        // The result is posted to the main looper because the request may complete
                        // off the main thread and the call SDK is handed the token on that looper.
                        new Handler(context.getMainLooper()).post(() -> {
                            callBack.onSuccess(token);
                        });
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        new Handler(context.getMainLooper()).post(() -> {
                            // A failed token fetch reports -1 to the SDK rather than the server's
                            // error text.
                            callBack.onFailed(-1);
                        });
                    }
                });
            });
        } catch (Exception e) {

        }
    }

    public static void destroyVideoCall() {
        // After this the shared instance needs initVideoCall or initVideoTokenService again before
        // it can be used.
        NERTCVideoCall.destroySharedInstance();
    }

    /**
     * Installs the single session listener that handles avatar taps and long presses in chat
     * screens.
     */
    public static void registerSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Only incoming robot messages whose attachment marks them as robot-sent open the
                // robot profile. Other robot messages fall through to the normal avatar handling
                // below.
                if(message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In) {
                    // 机器人消息，跳转到机器人详情页面。
                    RobotAttachment attachment = (RobotAttachment)message.getAttachment();
                    if(attachment.isRobotSend()) {
                        RobotProfileActivity.start(context, ((RobotAttachment)message.getAttachment()).getFromRobotAccount());
                        return;
                    }
                }
                // 其他消息或头像，打开详细页面
                if(message.getSessionType() == SessionTypeEnum.Team) {
                    // 群聊中点击他人头像，显示其个人信息
                    if (message.getFromAccount().equals(NimUIKit.getAccount())) {
                        // Tapping one's own avatar in a team chat does nothing.
                        return;
                    }
                    // Within team chats, the personal-info dialog or tip appears only on
                    // TeamMessageActivity or BaseTeamActivity. Any other context ignores the tap.
                    if (context != null) {
                        if (context instanceof TeamMessageActivity) {
                            ((TeamMessageActivity) context).showPersonalInfoDialog(message.getFromAccount());
                        } else if (context instanceof BaseTeamActivity) {
                            ((BaseTeamActivity) context).showTip(message.getFromAccount());
                        }
                    }
                } else {
                    // Outside team sessions the friend-details screen opens for the sender. This
                    // cast requires the context to be an Activity.
                    Navigator.openFriendDetails((Activity) context, message.getFromAccount());
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                // Long presses act only in team sessions, and never on one's own avatar.
                if(message.getSessionType() == SessionTypeEnum.Team) {
                    // 群聊中长按他人头像，@该成员
                    if (message.getFromAccount().equals(NimUIKit.getAccount())) {
                        return;
                    }
                    // The sender is mentioned only on the three listed screens; any other context
                    // ignores the long press.
                    if (context != null && context instanceof TeamMessageActivity) {
                        ((TeamMessageActivity) context).aitUser(message);
                    } else if (context != null && context instanceof ClubAvActivity) {
                        ((ClubAvActivity) context).aitUser(message);
                    } else if (context != null && context instanceof ClubAvPublicActivity) {
                        ((ClubAvPublicActivity) context).aitUser(message);
                    }
                }
            }
        });
    }

    /**
     * Persists the account and token to Preferences, where later launches can read them back.
     */
    public static void saveCredentials(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * The UIKit is logged out first, then the cache, listeners and drop state are cleared, and the
     * SDK auth logout runs last. Any exception from that final call is caught, so the method
     * always returns normally.
     */
    public static void logout2() {
        // 注销登录
        NimUIKit.logout();
        // 清空缓存&注销监听&清除状态
        DemoCache.clear();
        DropManager.getInstance().destroy();

        try {
            NIMClient.getService(AuthService.class).logout();
        } catch (Exception e) {

        }
    }

    /**
     * Maps message attachment classes to their view holders. The registerCommonTextHolder calls
     * below key common-text messages by a type string instead; two of those keys share
     * MsgViewHolderWordAudio.
     */
    public static void registerMsgViewHolders() {
        NimUIKit.registerMsgItemViewHolder(CommonTextMsg.class, MsgViewHolderCommonText.class);

        NimUIKit.registerMsgItemViewHolder(NetCallAttachment.class, MsgViewHolderNertcCall.class);

        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketMsg.class, MsgViewHolderTeamRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(TipsTextMsg.class, MsgViewHolderTipsText.class);
        NimUIKit.registerMsgItemViewHolder(TipsUrlTextMsg.class, MsgViewTipsUrlText.class);
        NimUIKit.registerMsgItemViewHolder(NimUserInfoMsg.class, MsgViewHolderUserInfo.class);
        NimUIKit.registerMsgItemViewHolder(RichTextMsg.class, MsgViewHolderRichText.class);

        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerCommonTextHolder("LIVE_DICE", MsgViewHolderDice.class); // 骰子
        NimUIKit.registerCommonTextHolder("sixin_audio", MsgViewHolderWordAudio.class); // 私信文字转语音消息
        NimUIKit.registerCommonTextHolder("shouye_audio", MsgViewHolderWordAudio.class); // 文字转语音消息
        NimUIKit.registerCommonTextHolder("invite_club", MsgViewHolderClubInvite.class); // 通用邀请（俱乐部房间邀请、房间邀请）
        NimUIKit.registerCommonTextHolder("random_box", MsgViewHolderRandomPrizeBox.class); // 幸运儿宝箱
    }

    /**
     * Builds the auto-login info from the current user's accid and IM token. It returns null when
     * there is no user or either value is empty.
     */
    public static LoginInfo buildLoginInfo() {
        String account, token;
        UserInfo4 user = ApiRequests.getCurrentUser();
        if (user != null) {
            account = user.getAccid();
            token = user.getImToken();
        } else {
            return null;
        }
        if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Only the cached account is lowercased: for accid "AbC", DemoCache gets "abc" while
            // the LoginInfo keeps "AbC".
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * Nothing happens until subscription. Each subscriber starts a separate login, and disposing
     * aborts it through the cancellable that LoginSubscriber sets.
     */
    public static Single<LoginInfo> loginObservable(@NonNull String account, @NonNull String token) {
        return Single.create(new LoginSubscriber(account, token));
    }
}
