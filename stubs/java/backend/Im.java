// Stand-in for the app's backend (not served): its part of the IM service, as the real backend does
// through NetEase's server API: profiles and teams in the IM hub, notices to a room's members, and the
// messages the app sends to the system account "1000" (gifts, leaving a room, asking for the charge page).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Im {
    static final String SYSTEM = "1000";

    // Hub calls wait until the request has left the store's lock (the hub calls back into the store).
    static void user(Req r, Map<String, Object> u) {
        final String id = (String) u.get("userid"), name = (String) u.get("nickname"), avatar = (String) u.get("avatar");
        r.after.add(() -> NimHub.get().putUserInfo(id, name, avatar));
    }

    static void team(Req r, String teamId, String name, String creator, Collection<String> members) {
        final String[] others = members.toArray(new String[0]);
        r.after.add(() -> NimHub.get().createTeam(teamId, name, creator, others));
    }

    static void member(Req r, String teamId, String account, boolean in) {
        r.after.add(() -> NimHub.get().setTeamMember(teamId, account, in));
    }

    /** A fast-match invite into room (the app's video_joinroom_invite notice), sent after the request. */
    static void invite(Req r, String to, Map<String, Object> caller, String room) {
        Map<String, Object> info = Store.obj("cmd", "video_joinroom_invite", "type", "video_supei_valid", "room_name", room,
                "channelid", room, "caller", caller, "timestamp", String.valueOf(Store.now()));
        final CustomNotification notice = notice(to, info);
        r.after.add(() -> NimHub.get().sendNotificationAs(SYSTEM, notice));
    }

    /** A notice {"info": info} to a member. */
    static CustomNotification notice(String to, Map<String, Object> info) {
        CustomNotification notice = new CustomNotification();
        notice.setSessionId(to);
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setContent(BackendServer.GSON.toJson(Store.obj("info", info)));
        return notice;
    }

    /** A notice from the system account to each member of a room (kept for those not online), sent after the request. */
    static void roomNotice(Req r, Collection<String> members, Map<String, Object> info) {
        for (String to : members) {
            final CustomNotification notice = notice(to, info);
            notice.setSendToOnlineUserOnly(false);
            r.after.add(() -> NimHub.get().sendNotificationAs(SYSTEM, notice));
        }
    }

    /** A custom message {"type": 100, "info": info} from a member into a team, posted after the request. */
    static void post(Req r, String teamId, String from, Map<String, Object> info) {
        final String json = BackendServer.GSON.toJson(Store.obj("type", 100, "info", info));
        final IMMessage msg = MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, send -> json);
        r.after.add(() -> NimHub.get().sendAs(from, msg));
    }

    /** A member's arrival in a club room (CHATROOM_JOIN), to the club's other members who are online, sent after the request. */
    static void arrival(Req r, Collection<String> members, Map<String, Object> userinfo) {
        for (String to : members) {
            if (!to.equals(r.uid())) {
                final CustomNotification notice = notice(to, Store.obj("cmd", "CHATROOM_JOIN", "userinfo", userinfo));
                notice.setSendToOnlineUserOnly(false); // kept for a member whose own client is not the one here now
                r.after.add(() -> {
                    if (NimHub.get().isOnline(to)) {
                        NimHub.get().sendNotificationAs(SYSTEM, notice);
                    }
                });
            }
        }
    }

    /** Puts the members, the clubs' teams and the open live rooms' teams into the hub (at start, and into a reset hub). */
    static void seed(Store st) {
        for (Map<String, Object> u : st.users.values()) {
            NimHub.get().putUserInfo((String) u.get("userid"), (String) u.get("nickname"), (String) u.get("avatar"));
        }
        for (Map<String, Object> c : st.clubs.values()) {
            NimHub.get().createTeam((String) c.get("team_id"), (String) c.get("room_name"), (String) c.get("userid"),
                    Clubs.members(c).toArray(new String[0]));
        }
        for (Map<String, Object> room : st.rooms.values()) {
            if (room.containsKey("seats") && Social.num(room.get("status")) == 1) {
                NimHub.get().createTeam((String) room.get("roomid"), (String) room.get("roomname"), (String) room.get("userid"),
                        Rooms.members(room).toArray(new String[0]));
            }
        }
    }

    /** A message to the system account, in the sender's thread. */
    @SuppressWarnings("unchecked")
    static void received(Store st, IMMessage msg) {
        if (msg.getAttachment() == null) {
            return;
        }
        Map<String, Object> body = BackendServer.GSON.fromJson(msg.getAttachment().toJson(true), Map.class);
        Map<String, Object> info = (Map<String, Object>) body.get("info");
        if (info == null) {
            return;
        }
        String cmd = String.valueOf(body.containsKey("cmd") ? body.get("cmd") : info.get("cmd"));
        String forward = (String) info.get("forward");
        if ("open_charge".equals(cmd)) {
            NimHub.get().sendNotificationAs(SYSTEM, chargePrompt(msg.getFromAccount(), (String) info.get("text"), (String) info.get("scene")));
            return;
        }
        List<CustomNotification> guards = new java.util.ArrayList<>();
        synchronized (st) {
            Map<String, Object> from = st.users.get(msg.getFromAccount());
            if (from == null) {
                return;
            }
            if ("CHATROOM_QUIT".equals(cmd)) {
                Map<String, Object> room = st.rooms.get(info.get("streams_id") != null ? info.get("streams_id") : info.get("roomid"));
                if (room != null && room.containsKey("seats")) {
                    Rooms.members(room).remove(from.get("userid"));
                    Rooms.leaveSeats(room, (String) from.get("userid"));
                }
                return;
            }
            if (!"gift".equals(cmd) || !(info.get("to") instanceof List)) {
                return;
            }
            try {
                Map<String, Object> gift = (Map<String, Object>) info.get("gift");
                int num = Math.max(1, Social.num(info.get("number")));
                boolean paid = !"backpack".equals(gift.get("category"));
                for (String to : (List<String>) info.get("to")) {
                    boolean wasGuard = msg.getFromAccount().equals(first(Social.guardScores(st, to).keySet()));
                    Shop.give(st, from, st.user(to), Shop.gift(st, String.valueOf(gift.get("id"))), num,
                            (String) info.get("streams_id"), paid);
                    Map<String, Integer> scores = Social.guardScores(st, to);
                    if (!wasGuard && msg.getFromAccount().equals(first(scores.keySet()))) {
                        guards.add(guard(from, scores.get(from.get("userid")), st.user(to)));
                    }
                }
            } catch (Fail e) {
                return; // e.g. short of coins: the gift goes nowhere
            }
        }
        // A fan who became the member's top giver is told so (the app shows the guard success screen).
        for (CustomNotification notice : guards) {
            NimHub.get().sendNotificationAs(SYSTEM, notice);
        }
        // The gift reaches the receivers in the session it was sent for.
        if (forward != null) {
            SessionTypeEnum type = NimHub.get().queryTeamBlock(forward) != null ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
            IMMessage out = MessageBuilder.createCustomMessage(forward, type, null, msg.getAttachment());
            out.setRemoteExtension(msg.getRemoteExtension());
            NimHub.get().deliverAs(msg.getFromAccount(), out);
        }
    }

    static String first(Collection<String> ids) {
        return ids.isEmpty() ? null : ids.iterator().next();
    }

    /**
     * The charge prompt for a member short of coins (the server's 202 prompt): the app's text, else the scene's,
     * and a button to the charge page.
     */
    static CustomNotification chargePrompt(String to, String text, String scene) {
        String content = text != null && !text.isEmpty() ? text : "call".equals(scene)
                ? "Not enough coins for this call, please recharge" : "Not enough coins, please recharge";
        Map<String, Object> info = Store.obj("cmd", "SYSTEM_PROMPT", "code", 202, "content", content, "button",
                Store.obj("text", "Recharge", "tag", "app://makepayment" + (scene == null ? "" : "?scene=" + scene), "text_color", "#ffffff",
                        "background_color", "#ff5a8c", "delay", 0));
        return notice(to, info);
    }

    /** The "guard" notice to the new guardian: user1 the guardian, user2 the member guarded. */
    static CustomNotification guard(Map<String, Object> fan, int score, Map<String, Object> member) {
        Map<String, Object> info = Store.obj("cmd", "guard", "tips", "You are now " + member.get("nickname") + "'s guard",
                "msg", "Guard score " + score,
                "user1", Store.obj("userid", fan.get("userid"), "guardscore", score, "nickname", fan.get("nickname"), "avatar", fan.get("avatar")),
                "user2", Store.obj("userid", member.get("userid"), "guardscore", 0, "nickname", member.get("nickname"), "avatar", member.get("avatar")));
        return notice((String) fan.get("userid"), info);
    }
}
