// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): the in-process IM hub behind every service.
package com.netease.nimlib.hub;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM server and this process's client in one object, one per JVM. Every account has its own
 * message store and recent contacts. The client is logged in as one account at a time; the
 * observers registered through the services are the client's, so they hear only what reaches the
 * logged-in account. Other accounts act through sendAs / sendNotificationAs; the app server's
 * part (teams, profiles) through createTeam / putUserInfo.
 */
public class NimHub implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, TeamService,
        UserService, FriendService {

    private static NimHub instance = new NimHub();

    /** The app server's handlers for messages sent to its accounts (e.g. "1000"); they outlive reset(). */
    private static final Map<String, Observer<IMMessage>> servers = new java.util.concurrent.ConcurrentHashMap<>();

    /** The app server watches messages to this account (called with the sender's message, in its thread). */
    public static void serve(String account, Observer<IMMessage> handler) {
        servers.put(account, handler);
    }

    public static synchronized NimHub get() {
        return instance;
    }

    /** Forgets all accounts, messages, teams, profiles and observers; then the app server provisions its own again. */
    public static synchronized void reset() {
        instance = new NimHub();
        if (provision != null) {
            provision.run();
        }
    }

    private static Runnable provision;

    /** How the app server puts its profiles and teams into a fresh hub (run now and after each reset()). */
    public static synchronized void provision(Runnable r) {
        provision = r;
        r.run();
    }

    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, TeamRec> teams = new HashMap<>();
    private final Map<String, UserRec> users = new HashMap<>();
    private final Map<String, List<CustomNotification>> offline = new HashMap<>();
    private final Set<String> online = new LinkedHashSet<>();
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private MsgAttachmentParser parser;
    private String chattingId;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private long lastTime;

    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new ArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new ArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
    private final List<Observer<StatusCode>> onlineObservers = new ArrayList<>();

    /** The logged-in account, null when logged out. */
    public synchronized String getAccount() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** Wall-clock millis, strictly increasing so that messages keep their order. */
    synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    /**
     * Sends msg as fromAccount from another client. The session id of msg names the receiver (an
     * account or a team), e.g. {@code sendAs("bob", MessageBuilder.createTextMessage("alice",
     * SessionTypeEnum.P2P, "hi"))} delivers to alice, whose session id for it is "bob".
     */
    public synchronized InvocationFuture<Void> sendAs(String fromAccount, IMMessage msg) {
        IMMessageImpl m = (IMMessageImpl) msg;
        if (m.msgType == MsgTypeEnum.custom && m.attachment != null && parser != null) {
            m.attachment = parser.parse(m.attachment.toJson(true)); // as the sender's own client gets it from the other
        }
        return send(fromAccount, m, true);
    }

    /** Sends a custom notification as fromAccount (e.g. the app server's account "1000"). */
    public synchronized void sendNotificationAs(String fromAccount, CustomNotification notification) {
        notify(fromAccount, notification);
    }

    /** The profile UserService and IMMessage.getFromNick answer for the account. */
    public synchronized void putUserInfo(String account, String name, String avatar) {
        users.put(account, new UserRec(account, name, avatar));
    }

    /** Creates a team the way the app server does; the creator and the members are in it. */
    public synchronized Team createTeam(String teamId, String name, String creator, String... members) {
        TeamRec team = new TeamRec(teamId, name, creator);
        team.members.add(creator);
        team.members.addAll(Arrays.asList(members));
        teams.put(teamId, team);
        return team;
    }

    /** The app server adds an account to a team or removes it. */
    public synchronized void setTeamMember(String teamId, String acc, boolean member) {
        TeamRec team = teams.get(teamId);
        if (team != null && member) {
            team.members.add(acc);
        } else if (team != null) {
            team.members.remove(acc);
        }
    }

    /** The app server sends msg on behalf of fromAccount: the receivers get it, the sender's client does not. */
    public synchronized InvocationFuture<Void> deliverAs(String fromAccount, IMMessage msg) {
        return send(fromAccount, (IMMessageImpl) msg, false);
    }

    String nameOf(String acc) {
        UserRec user = users.get(acc);
        return user == null ? null : user.name;
    }

    // ---------------- AuthService, AuthServiceObserver ----------------

    /** Any account with a non-empty token logs in: there is no server to check the token with. */
    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return DoneFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        account = info.getAccount();
        online.add(account);
        chattingId = null;
        chattingType = SessionTypeEnum.None;
        setStatus(StatusCode.LOGINED);
        List<CustomNotification> waiting = offline.remove(account);
        if (waiting != null) {
            for (CustomNotification n : waiting) {
                fire(notificationObservers, n);
            }
        }
        return DoneFuture.ok(info);
    }

    @Override
    public synchronized void logout() {
        online.remove(account);
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /** Whether the account is logged in, here or on the device where this client last had it. */
    public synchronized boolean isOnline(String acc) {
        return online.contains(acc);
    }

    /** The account logs in on another device: this client, logged in as it, is kicked out. */
    public synchronized void loginElsewhere(String acc) {
        if (acc.equals(account)) {
            account = null;
            setStatus(StatusCode.KICKOUT);
        }
    }

    @Override
    public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(onlineObservers, observer, register);
    }

    private void setStatus(StatusCode code) {
        status = code;
        fire(onlineObservers, code);
    }

    // ---------------- MsgService ----------------

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (account == null) {
            message.setStatus(MsgStatusEnum.fail);
            return DoneFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        return send(account, (IMMessageImpl) message, true);
    }

    /**
     * Stores msg for the sender (when ownCopy) and a copy for every receiver (P2P: the account; Team:
     * the other members). A custom attachment reaches the receiver as
     * parser.parse(attachment.toJson(true)). A P2P message to a served account also goes to its handler.
     */
    private InvocationFuture<Void> send(String from, IMMessageImpl msg, boolean ownCopy) {
        msg.fromAccount = from;
        msg.direct = MsgDirectionEnum.Out;
        msg.time = now();
        List<String> receivers = new ArrayList<>();
        int code = receivers(from, msg.sessionId, msg.sessionType, receivers);
        msg.status = code == ResponseCode.RES_SUCCESS ? MsgStatusEnum.success : MsgStatusEnum.fail;
        if (ownCopy) {
            keep(from, msg, false);
        }
        if (ownCopy && from.equals(account)) {
            fire(statusObservers, (IMMessage) msg);
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return DoneFuture.failed(code);
        }
        for (String to : receivers) {
            IMMessageImpl copy = msg.copyForReceiver();
            if (msg.sessionType != SessionTypeEnum.Team) {
                copy.sessionId = from;
            }
            if (msg.msgType == MsgTypeEnum.custom && msg.attachment != null) {
                copy.attachment = parser == null ? null : parser.parse(msg.attachment.toJson(true));
            }
            keep(to, copy, true);
        }
        Observer<IMMessage> server = msg.sessionType == SessionTypeEnum.P2P ? servers.get(msg.sessionId) : null;
        if (server != null) {
            server.onEvent(msg);
        }
        return DoneFuture.ok(null);
    }

    /** Fills out with the receivers of a message from `from` to the session; answers the result code. */
    private int receivers(String from, String sessionId, SessionTypeEnum type, List<String> out) {
        if (type == SessionTypeEnum.Team) {
            TeamRec team = teams.get(sessionId);
            if (team == null) {
                return ResponseCode.RES_TEAM_ENOTEXIST;
            }
            if (!team.members.contains(from)) {
                return ResponseCode.RES_TEAM_ENACCESS;
            }
            for (String member : team.members) {
                if (!member.equals(from)) {
                    out.add(member);
                }
            }
        } else if (!from.equals(sessionId)) {
            out.add(sessionId);
        }
        return ResponseCode.RES_SUCCESS;
    }

    /** Stores m for acc; when acc is logged in, tells the observers (observeReceiveMessage only if notify). */
    private void keep(String acc, IMMessage m, boolean notify) {
        Box box = box(acc);
        List<IMMessage> list = box.session(m.getSessionId(), m.getSessionType());
        remove(list, m);
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > m.getTime()) {
            at--;
        }
        list.add(at, m);
        String key = key(m.getSessionId(), m.getSessionType());
        RecentContactImpl recent = box.recents.get(key);
        if (recent == null) {
            recent = new RecentContactImpl(m.getSessionId(), m.getSessionType());
            box.recents.put(key, recent);
        }
        if (recent.last == null || recent.last.getTime() <= m.getTime()) {
            recent.last = m;
        }
        boolean chatting = acc.equals(account) && m.getSessionType() == chattingType && chattingId != null
                && chattingId.equals(m.getSessionId());
        if (m.getDirect() == MsgDirectionEnum.In && !chatting && (m.getConfig() == null || m.getConfig().enableUnreadCount)) {
            recent.unread++;
        }
        if (acc.equals(account)) {
            if (notify) {
                fire(receiveObservers, Collections.singletonList(m));
            }
            fire(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (account == null) {
            return DoneFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        keep(account, message, notify);
        return DoneFuture.ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        ((IMMessageImpl) message).setTime(time);
        return saveMessageToLocal(message, notify);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        IMMessageImpl stored = find(message);
        if (stored != null) {
            stored.localExtension = message.getLocalExtension();
            stored.status = message.getStatus();
            stored.attachStatus = message.getAttachStatus();
            stored.attachment = message.getAttachment();
        }
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        IMMessageImpl stored = find(message);
        if (stored != null) {
            stored.status = message.getStatus();
            stored.attachStatus = message.getAttachStatus();
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        if (account == null) {
            return;
        }
        Box box = box(account);
        List<IMMessage> list = box.session(message.getSessionId(), message.getSessionType());
        remove(list, message);
        RecentContactImpl recent = box.recents.get(key(message.getSessionId(), message.getSessionType()));
        if (recent != null && message.isTheSame(recent.last)) {
            recent.last = list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    /** Session history around the anchor; an anchor of time 0 (createEmptyMessage) stands for now. */
    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                           int limit, boolean asc) {
        List<IMMessage> list = history(anchor.getSessionId(), anchor.getSessionType());
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long time = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        int at = 0;
        while (at < list.size() && (old ? list.get(at).getTime() < time : list.get(at).getTime() <= time)) {
            at++;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(anchor)) {
                at = old ? i : i + 1;
            }
        }
        List<IMMessage> out = old ? new ArrayList<>(list.subList(Math.max(0, at - limit), at))
                : new ArrayList<>(list.subList(at, Math.min(list.size(), at + limit)));
        if (!asc) {
            Collections.reverse(out);
        }
        return DoneFuture.ok(out);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageList(String sessionId, SessionTypeEnum sessionType,
                                                                         long offset, int limit) {
        List<IMMessage> list = history(sessionId, sessionType);
        int end = (int) Math.max(0, list.size() - offset);
        return DoneFuture.ok((List<IMMessage>) new ArrayList<>(list.subList(Math.max(0, end - limit), end)));
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return DoneFuture.ok(queryRecentContactsBlock());
    }

    /** Newest first. */
    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> out = new ArrayList<>();
        if (account != null) {
            out.addAll(box(account).recents.values());
        }
        Collections.sort(out, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return out;
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return account == null ? null : box(account).recents.get(key(contactId, sessionType));
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    @Override
    public synchronized void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        RecentContactImpl recent = account == null ? null : box(account).recents.remove(key(contactId, sessionType));
        if (recent != null) {
            fire(recentDeletedObservers, (RecentContact) recent);
        }
    }

    @Override
    public synchronized void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        RecentContactImpl recent = account == null ? null : box(account).recents.get(key(contactId, sessionType));
        if (recent != null && recent.unread > 0) {
            recent.unread = 0;
            fire(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact recent : queryRecentContactsBlock()) {
            total += recent.getUnreadCount();
        }
        return total;
    }

    @Override
    public synchronized void setChattingAccount(String contactId, SessionTypeEnum sessionType) {
        chattingId = contactId;
        chattingType = sessionType;
        if (contactId != null) {
            clearUnreadCount(contactId, sessionType);
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public synchronized InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (account == null) {
            return DoneFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        int code = notify(account, notification);
        return code == ResponseCode.RES_SUCCESS ? DoneFuture.<Void>ok(null) : DoneFuture.<Void>failed(code);
    }

    /**
     * Passes a copy to each receiver: at once to the logged-in account, on next login to the others
     * unless sendToOnlineUserOnly (then they miss it).
     */
    private int notify(String from, CustomNotification n) {
        List<String> receivers = new ArrayList<>();
        int code = receivers(from, n.getSessionId(), n.getSessionType(), receivers);
        for (String to : receivers) {
            CustomNotification copy = new CustomNotification();
            copy.setSessionId(n.getSessionType() == SessionTypeEnum.Team ? n.getSessionId() : from);
            copy.setSessionType(n.getSessionType());
            copy.setFromAccount(from);
            copy.setContent(n.getContent());
            copy.setTime(now());
            copy.setSendToOnlineUserOnly(n.isSendToOnlineUserOnly());
            if (to.equals(account)) {
                fire(notificationObservers, copy);
            } else if (!n.isSendToOnlineUserOnly()) {
                List<CustomNotification> waiting = offline.get(to);
                if (waiting == null) {
                    offline.put(to, waiting = new ArrayList<>());
                }
                waiting.add(copy);
            }
        }
        return code;
    }

    private IMMessageImpl find(IMMessage m) {
        for (IMMessage stored : history(m.getSessionId(), m.getSessionType())) {
            if (stored.isTheSame(m)) {
                return (IMMessageImpl) stored;
            }
        }
        return null;
    }

    private List<IMMessage> history(String sessionId, SessionTypeEnum type) {
        return account == null ? new ArrayList<IMMessage>() : box(account).session(sessionId, type);
    }

    private static void remove(List<IMMessage> list, IMMessage m) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isTheSame(m)) {
                list.remove(i);
            }
        }
    }

    // ---------------- MsgServiceObserve ----------------

    @Override
    public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public synchronized void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    @Override
    public synchronized void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        observe(recentDeletedObservers, observer, register);
    }

    @Override
    public synchronized void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    @Override
    public synchronized void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(notificationObservers, observer, register);
    }

    private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    private static <T> void fire(List<Observer<T>> list, T event) {
        // as in the SDK, observers run on the main thread (the app server's calls come from its own threads)
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> fire(list, event));
            return;
        }
        for (Observer<T> observer : new ArrayList<>(list)) {
            observer.onEvent(event);
        }
    }

    // ---------------- TeamService ----------------

    @Override
    public synchronized InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        TeamRec team = teams.get(teamId);
        int code = account == null ? ResponseCode.RES_EXCEPTION : team == null ? ResponseCode.RES_TEAM_ENOTEXIST
                : team.members.contains(account) ? ResponseCode.RES_TEAM_ALREADY_IN
                : team.members.size() >= team.getMemberLimit() ? ResponseCode.RES_TEAM_LIMIT : ResponseCode.RES_SUCCESS;
        if (code != ResponseCode.RES_SUCCESS) {
            return DoneFuture.failed(code);
        }
        team.members.add(account);
        return DoneFuture.ok((Team) team);
    }

    @Override
    public synchronized InvocationFuture<Void> quitTeam(String teamId) {
        int code = memberCheck(teamId);
        if (code == ResponseCode.RES_SUCCESS) {
            teams.get(teamId).members.remove(account);
        }
        return code == ResponseCode.RES_SUCCESS ? DoneFuture.<Void>ok(null) : DoneFuture.<Void>failed(code);
    }

    @Override
    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        int code = memberCheck(teamId);
        if (code == ResponseCode.RES_SUCCESS) {
            teams.get(teamId).notifyTypes.put(account, notifyType);
        }
        return code == ResponseCode.RES_SUCCESS ? DoneFuture.<Void>ok(null) : DoneFuture.<Void>failed(code);
    }

    @Override
    public synchronized InvocationFuture<Team> queryTeam(String teamId) {
        Team team = teams.get(teamId);
        return team == null ? DoneFuture.<Team>failed(ResponseCode.RES_TEAM_ENOTEXIST) : DoneFuture.ok(team);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamRec team = teams.get(teamId);
        if (team == null) {
            return DoneFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST);
        }
        List<TeamMember> members = new ArrayList<>();
        for (String member : team.members) {
            members.add(new Member(teamId, member));
        }
        return DoneFuture.ok(members);
    }

    @Override
    public synchronized InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        int code = memberCheck(teamId);
        if (code != ResponseCode.RES_SUCCESS) {
            return DoneFuture.failed(code);
        }
        List<String> added = new ArrayList<>();
        for (String acc : accounts) {
            if (teams.get(teamId).members.add(acc)) {
                added.add(acc);
            }
        }
        return DoneFuture.ok(added);
    }

    /** Only the creator may remove members. */
    @Override
    public synchronized InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        int code = memberCheck(teamId);
        if (code == ResponseCode.RES_SUCCESS && !account.equals(teams.get(teamId).creator)) {
            code = ResponseCode.RES_TEAM_ENACCESS;
        }
        if (code != ResponseCode.RES_SUCCESS) {
            return DoneFuture.failed(code);
        }
        teams.get(teamId).members.removeAll(accounts);
        return DoneFuture.ok(null);
    }

    private int memberCheck(String teamId) {
        TeamRec team = teams.get(teamId);
        return account == null ? ResponseCode.RES_EXCEPTION : team == null ? ResponseCode.RES_TEAM_ENOTEXIST
                : !team.members.contains(account) ? ResponseCode.RES_TEAM_ENACCESS : ResponseCode.RES_SUCCESS;
    }

    private class TeamRec implements Team {
        final String id;
        final String name;
        final String creator;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> notifyTypes = new HashMap<>();

        TeamRec(String id, String name, String creator) {
            this.id = id;
            this.name = name;
            this.creator = creator;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public int getMemberLimit() {
            // This stub always reports a member limit of 200. The real Team reports the limit that
            // the team itself was given.
            return 200;
        }

        @Override
        public boolean isMyTeam() {
            return members.contains(getAccount());
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            TeamMessageNotifyTypeEnum type = notifyTypes.get(getAccount());
            return type == null ? TeamMessageNotifyTypeEnum.All : type;
        }
    }

    private static class Member implements TeamMember {
        final String tid;
        final String account;

        Member(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }
    }

    // ---------------- UserService ----------------

    @Override
    public synchronized NimUserInfo getUserInfo(String acc) {
        return users.get(acc);
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        for (String acc : accounts) {
            if (users.containsKey(acc)) {
                out.add(users.get(acc));
            }
        }
        return DoneFuture.ok(out);
    }

    private static class UserRec implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;

        UserRec(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    // ---------------- FriendService ----------------

    @Override
    public synchronized List<String> getMuteList() {
        return account == null ? new ArrayList<String>() : new ArrayList<>(box(account).muted);
    }

    @Override
    public synchronized boolean isNeedMessageNotify(String acc) {
        return !getMuteList().contains(acc);
    }

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String acc, boolean notify) {
        if (account == null) {
            return DoneFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        if (notify) {
            box(account).muted.remove(acc);
        } else {
            box(account).muted.add(acc);
        }
        return DoneFuture.ok(null);
    }

    // ---------------- stores ----------------

    private static class Box {
        final Map<String, List<IMMessage>> sessions = new HashMap<>();
        final Map<String, RecentContactImpl> recents = new HashMap<>();
        final Set<String> muted = new LinkedHashSet<>();

        List<IMMessage> session(String sessionId, SessionTypeEnum type) {
            String key = key(sessionId, type);
            List<IMMessage> list = sessions.get(key);
            if (list == null) {
                sessions.put(key, list = new ArrayList<>());
            }
            return list;
        }
    }

    private Box box(String acc) {
        Box box = boxes.get(acc);
        if (box == null) {
            boxes.put(acc, box = new Box());
        }
        return box;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
