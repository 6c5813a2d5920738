// Stand-in for the app's backend (not served): live rooms (start, enter, seats and mic, chat,
// admins and member actions, end) and 1:1 calls with their billing records.
package backend;

import static backend.Store.obj;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Rooms {
    static final int SEATS = 8;

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("/nearby/live/initcheck.php", r -> {
            checkFree(r.user);
            Map<String, Object> mine = own(st, r.uid());
            return obj("can_live", 1, "category", r.s("category"), "data", obj("room_name", r.user.get("nickname") + "'s room"),
                    "roomid", mine == null ? "" : mine.get("roomid"), "is_living", mine == null ? 0 : 1,
                    "auth_status", r.user.containsKey("auth_status") ? 1 : 0);
        });
        s.on("/nearby/live/start.php", r -> {
            checkFree(r.user);
            Map<String, Object> room = own(st, r.uid());
            if (room == null) {
                String id = String.valueOf(st.next());
                List<Object> seats = new ArrayList<>();
                for (int i = 0; i < SEATS; i++) {
                    seats.add(obj("location", i + 1, "userid", "", "voice_id", "", "is_lock", 0, "isaudio", 1, "isvideo", 0, "ban_speak", 0));
                }
                room = obj("roomid", id, "streams_id", id, "channelid", id, "userid", r.uid(), "category",
                        r.s("category").isEmpty() ? "voice" : r.s("category"), "party_roomid", r.s("party_roomid"),
                        "start_time", Store.now(), "income", 0, "seats", seats);
                room.put("_members", new LinkedHashSet<String>());
                room.put("_kicked", new LinkedHashSet<String>());
                st.rooms.put(id, room);
                Im.team(r, id, r.s("roomname"), r.uid(), new ArrayList<String>());
            }
            room.put("roomname", r.s("roomname").isEmpty() ? r.user.get("nickname") + "'s room" : r.s("roomname"));
            room.put("status", 1);
            members(room).add(r.uid());
            Map<String, Object> view = view(st, room, r.uid());
            view.put("push_url", "rtmp://localhost/live/" + room.get("streams_id"));
            return view;
        });
        s.on("/nearby/live/sessiondata.php /nearby/live/joinroom.php", r -> {
            Map<String, Object> room = room(st, r);
            if (kicked(room).contains(r.uid())) {
                throw new Fail(1, "you were removed from this room");
            }
            if (r.path.endsWith("joinroom.php")) {
                members(room).add(r.uid());
                Im.member(r, (String) room.get("roomid"), r.uid(), true);
            }
            return view(st, room, r.uid());
        });
        s.on("/nearby/live/upjoinroom.php", r -> {
            Map<String, Object> room = room(st, r);
            members(room).add(r.uid());
            room.put("_seen_" + r.uid(), Store.now());
            return null;
        });
        s.on("/nearby/live/endbroadcast.php", r -> end(st, room(st, r), r, false));
        s.on("/nearby/live/onlineusers.php", r -> {
            List<String> ids = new ArrayList<>(members(room(st, r)));
            return obj("total", ids.size(), "list", st.pubs(Store.page(ids, r), r.uid()));
        });
        s.on("/nearby/livelist.php /nearby/liveroomrecommend.php", r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> room : st.rooms.values()) {
                if (Social.num(room.get("status")) == 1 && !room.get("roomid").equals(r.s("roomid"))
                        && !Social.blocked(st, r.uid(), (String) room.get("userid"))) {
                    items.add(0, view(st, room, r.uid()).get("data"));
                }
            }
            return obj("tab", r.s("tab"), "total", items.size(), "list", Store.page(items, r), "timestamp", Store.now());
        });
        s.on("/nearby/live/connect.php", r -> {
            // The users asking to link up with the caller's live room.
            List<String> ids = new ArrayList<>();
            Map<String, Object> mine = own(st, r.uid());
            for (String key : mine == null ? new LinkedHashSet<String>() : mine.keySet()) {
                if (key.startsWith("_ask_")) {
                    ids.add(key.substring(5));
                }
            }
            List<Object> list = st.pubs(Store.page(ids, r), r.uid());
            for (Object o : list) {
                ((Map<String, Object>) o).put("status", 2); // asking, waiting for the anchor's answer
            }
            return obj("total", ids.size(), "list", list);
        });
        s.on("/nearby/live/roomrank.php", r -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> g : st.received) {
                if ((r.s("stream_id").isEmpty() || r.s("stream_id").equals(g.get("roomid"))) && !ids.contains(g.get("from"))) {
                    ids.add((String) g.get("from"));
                }
            }
            return obj("total", ids.size(), "list", st.pubs(Store.page(ids, r), r.uid()));
        });
        s.on("/nearby/live/video_room.php", r -> {
            Map<String, Object> anchor = st.user(r.s("live_userid"));
            Map<String, Object> room = own(st, (String) anchor.get("userid"));
            return obj("content", room == null ? "" : room.get("roomname"), "text_ext", room == null ? "" : room.get("roomid"));
        });

        // Seats and mic
        s.on("/nearby/live/add_voice.php", r -> {
            r.sign("sign", "channelid", "channelid", "live_userid", "live_userid", "location", "location", "userid", "userid");
            Map<String, Object> room = byChannel(st, r);
            int loc = r.i("location", 0);
            for (int i = 0; loc == 0 && i < SEATS; i++) { // a link without a seat number takes the first free seat
                Map<String, Object> free = seat(room, i + 1);
                if (Social.num(free.get("is_lock")) == 0 && String.valueOf(free.get("userid")).isEmpty()) {
                    loc = i + 1;
                }
            }
            Map<String, Object> seat = seat(room, loc);
            if (Social.num(seat.get("is_lock")) == 1) {
                throw new Fail(1, "this seat is locked");
            }
            if (!String.valueOf(seat.get("userid")).isEmpty() && !seat.get("userid").equals(r.s("userid"))) {
                throw new Fail(1, "this seat is taken");
            }
            leaveSeats(room, r.s("userid"));
            seat.put("userid", r.s("userid"));
            seat.put("voice_id", r.s("voice_id"));
            seat.put("isaudio", r.p.containsKey("isaudio") ? r.i("isaudio", 1) : 1);
            seat.put("isvideo", r.i("isvideo", r.i("is_video_voice", 0)));
            members(room).add(r.s("userid"));
            return null;
        });
        s.on("/nearby/live/save_voice.php", r -> {
            r.sign("sign", "channelid", "channelid", "live_userid", "live_userid", "userid", "userid");
            Map<String, Object> room = byChannel(st, r);
            for (Object o : seats(room)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> seat = (Map<String, Object>) o;
                if (seat.get("userid").equals(r.s("userid"))) {
                    seat.put("uid", r.s("uid"));
                    seat.put("isvideo", r.i("is_video_voice", 0));
                }
            }
            return null;
        });
        s.on("/nearby/live/live_voice_room.php", r -> {
            Map<String, Object> room = own(st, r.s("live_userid"));
            if (room == null) {
                throw new Fail(1, "the live has ended");
            }
            room.put("_ask_" + r.s("userid"), r.i("location", 0));
            return null;
        });
        s.on("/nearby/live/cancel_video.php", r -> {
            Map<String, Object> room = own(st, r.s("live_userid"));
            if (room != null) {
                room.remove("_ask_" + r.s("userid"));
                if (r.i("cancel", 1) == 1) {
                    leaveSeats(room, r.s("userid"));
                }
            }
            return null;
        });
        s.on("/nearby/live/toggle.php", r -> {
            r.sign("s", "isaudio", "isaudio", "isvideo", "isvideo", "stream_id", "stream_id", "voice_id", "voice_id");
            Map<String, Object> seat = seatOf(room(st, r.s("stream_id")), r.s("voice_id"));
            seat.put("isaudio", r.i("isaudio", 1));
            seat.put("isvideo", r.i("isvideo", 0));
            return null;
        });
        s.on("/nearby/live/ban_speak.php", r -> {
            r.sign("s", "ban_speak", "ban_speak", "stream_id", "stream_id", "voice_id", "voice_id");
            Map<String, Object> room = room(st, r.s("stream_id"));
            manager(st, room, r.uid());
            seatOf(room, r.s("voice_id")).put("ban_speak", r.i("ban_speak", 1));
            return null;
        });
        s.on("/nearby/live/location_lock.php", r -> {
            r.sign("s", "is_lock", "is_lock", "location", "location", "stream_id", "stream_id");
            Map<String, Object> room = room(st, r.s("stream_id"));
            manager(st, room, r.uid());
            seat(room, r.i("location", 0)).put("is_lock", r.i("is_lock", 1));
            return null;
        });
        s.on("/nearby/chatroom/live_send.php /nearby/chatroom/send.php", r -> {
            r.sign("s", "content", "content", "roomid", "roomid", "timestamp", "timestamp");
            Map<String, Object> room = room(st, r.s("roomid"));
            for (Object o : seats(room)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> seat = (Map<String, Object>) o;
                if (seat.get("userid").equals(r.uid()) && Social.num(seat.get("ban_speak")) == 1) {
                    throw new Fail(1, "you are muted in this room");
                }
            }
            if (room.containsKey("_muted_" + r.uid())) {
                throw new Fail(1, "you are muted in this room");
            }
            if (r.i("danmu", 0) == 1) {
                st.spend(r.user, 1, null);
            }
            String text = r.dec("content");
            @SuppressWarnings("unchecked")
            List<Object> msgs = (List<Object>) room.computeIfAbsent("messages", k -> new ArrayList<>());
            msgs.add(obj("userid", r.uid(), "nickname", r.user.get("nickname"), "content", text, "danmu", r.i("danmu", 0), "dateline", Store.now()));
            return obj("content", text, "send_msg", obj("content", text, "allowed", 1));
        });
        s.on("/nearby/chatroom/init.php", r -> {
            r.sign("s", "roomid", "roomid", "timestamp", "timestamp");
            Map<String, Object> room = room(st, r.s("roomid"));
            members(room).add(r.uid());
            return obj("chat_tips", "Welcome to " + room.get("roomname"), "chat_placeholder", "Say something...", "chat_top", "", "chat_screen", "");
        });
        s.on("/nearby/chatroom/rooms.php", r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> room : st.rooms.values()) {
                if (Social.num(room.get("status")) == 1) {
                    items.add(view(st, room, r.uid()));
                }
            }
            return obj("list", items, "total", items.size());
        });

        // Admins and member actions
        s.on("/nearby/securitystaff.php", r -> {
            List<String> ids = new ArrayList<>(admins(r.user));
            return obj("total", ids.size(), "list", st.pubs(ids, r.uid()));
        });
        s.on("/nearby/securitystaff/add.php /nearby/securitystaff/del.php", r -> {
            st.user(r.s("userid"));
            if (r.path.endsWith("add.php")) {
                admins(r.user).add(r.s("userid"));
            } else {
                admins(r.user).remove(r.s("userid"));
            }
            return null;
        });
        s.on("/nearby/securitymenu.php", r -> {
            Map<String, Object> room = room(st, r.s("roomid"));
            Map<String, Object> target = st.user(r.s("userid"));
            boolean manager = r.uid().equals(room.get("userid")) || admins(st.users.get(room.get("userid"))).contains(r.uid());
            return obj("roomid", room.get("roomid"), "userid", target.get("userid"), "is_anchor", r.uid().equals(room.get("userid")) ? 1 : 0,
                    "is_admin", manager ? 1 : 0, "is_frozen", target.containsKey("_frozen") ? 1 : 0,
                    "is_muted", room.containsKey("_muted_" + target.get("userid")) ? 1 : 0,
                    "is_controller", admins(st.users.get(room.get("userid"))).contains(target.get("userid")) ? 1 : 0);
        });
        s.on("/nearby/securitystaff/kickout.php /nearby/securitystaff/kickout_voice.php", r -> {
            Map<String, Object> room = room(st, r);
            manager(st, room, r.uid());
            leaveSeats(room, r.s("userid"));
            if (r.path.endsWith("kickout.php")) {
                members(room).remove(r.s("userid"));
                kicked(room).add(r.s("userid"));
                Im.member(r, (String) room.get("roomid"), r.s("userid"), false);
            }
            return null;
        });
        s.on("/nearby/securitystaff/freeze_user.php", r -> {
            r.signInOrder("s", "userid");
            return freeze(st, r, true);
        });
        s.on("/nearby/securitystaff/unfreeze_user.php /nearby/securitystaff/unfreeze_action.php", r -> freeze(st, r, false));
        s.on("/nearby/securitystaff/freeze_action.php", r -> freeze(st, r, true));
        s.on("/nearby/securitystaff/warning.php", r -> {
            r.signInOrder("s", "streams_id", "roomid", "userid", "message");
            manager(st, room(st, r), r.uid());
            st.notices.add(obj("id", String.valueOf(st.next()), "userid", r.s("userid"), "title", r.s("message")));
            return null;
        });
        s.on("/nearby/securitystaff/shut_down.php /nearby/securitystaff/disabled.php", r -> {
            r.signInOrder("s", "streams_id", "roomid");
            Map<String, Object> room = room(st, r);
            manager(st, room, r.uid());
            end(st, room, r, r.path.endsWith("disabled.php"));
            return null;
        });

        // 1:1 calls
        s.on("/video/join.php /video/joinaudio.php", r -> {
            Map<String, Object> callee = st.user(r.s("userid"));
            String kind = r.path.contains("audio") ? "audio" : "video";
            if (st.balance(r.user) < price(callee, kind)) {
                throw new Fail(501, "insufficient balance");
            }
            return join(st, r, callee, kind);
        });
        s.on("/video/session.php /video/session/cdr_verify.php", r -> {
            if (r.p.containsKey("cid")) {
                r.sign("sign", "called_userid", "called_userid", "caller_userid", "caller_userid", "channelid", "channelid", "cid", "cid");
            } else {
                r.sign("sign", "called_userid", "called_userid", "caller_userid", "caller_userid", "channelid", "channelid");
            }
            Map<String, Object> callee = st.user(r.s("called_userid"));
            String kind = r.s("streamtype").toLowerCase().contains("audio") ? "audio" : "video";
            Map<String, Object> call = st.calls.get(r.s("channelid"));
            if (call == null) {
                if (r.path.contains("verify")) {
                    throw new Fail(1, "no such call");
                }
                if (Social.num(callee.get("callaccept")) == 0 || Social.blocked(st, r.uid(), (String) callee.get("userid"))) {
                    throw new Fail(1, "the user does not take calls now");
                }
                if (st.balance(r.user) < price(callee, kind)) {
                    throw new Fail(501, "insufficient balance");
                }
                call = obj("cdr_id", String.valueOf(st.next()), "channelid", r.s("channelid"), "caller", r.uid(),
                        "called", callee.get("userid"), "type", kind, "start", Store.now(), "status", "calling");
                st.calls.put(r.s("channelid"), call);
            }
            Map<String, Object> out = join(st, r, callee, (String) call.get("type"));
            out.put("cdr_id", call.get("cdr_id"));
            return out;
        });
        s.on("/video/cdr/talk_clone.php", r -> {
            Map<String, Object> call = null;
            for (Map<String, Object> c : st.calls.values()) {
                if (c.get("cdr_id").equals(r.s("cdr_id"))) {
                    call = c;
                }
            }
            if (call == null) {
                throw new Fail(1, "no such call");
            }
            int price = price(st.users.get(call.get("called")), (String) call.get("type"));
            return obj("cdr_id", call.get("cdr_id"), "price", price, "balance", st.balance(st.users.get(call.get("caller"))),
                    "max_minutes", price == 0 ? -1 : st.balance(st.users.get(call.get("caller"))) / price,
                    "start_call_time", r.s("start_call_time"), "call_times", r.s("call_times"));
        });
        s.on("/video/cdr.php", r -> {
            r.sign("sign", "called_userid", "called_userid", "channelid", "channelid", "status", "status");
            Map<String, Object> call = st.calls.remove(r.s("channelid"));
            if (call == null) {
                throw new Fail(1, "no such call");
            }
            Map<String, Object> caller = st.users.get(call.get("caller")), callee = st.users.get(call.get("called"));
            int seconds = Math.max(0, r.i("talk_time", 0));
            int minutes = (seconds + 59) / 60;
            int cost = Math.min(st.balance(caller), minutes * price(callee, (String) call.get("type")));
            st.spend(caller, cost, callee);
            for (Map<String, Object> u : new Map[]{caller, callee}) {
                Map<String, Object> other = u == caller ? callee : caller;
                st.records.add(obj("_owner", u.get("userid"), "dateline", String.valueOf(Store.now()), "userid", other.get("userid"),
                        "avatar", other.get("avatar"), "nickname", other.get("nickname"), "status", seconds > 0 ? "1" : "0",
                        "duration", String.valueOf(seconds), "call_type", call.get("type"), "call_icon", "", "cost", cost,
                        "direction", u == caller ? "out" : "in"));
            }
            return null;
        });
        s.data("/user/user_call_log/get_call", r -> {
            List<Object> l = new ArrayList<>();
            long since = r.i("start_time", 0);
            for (Map<String, Object> rec : st.records) {
                boolean kind = r.s("classify").isEmpty() || r.s("classify").equals("0") || r.s("classify").equals(rec.get("call_type"))
                        || r.s("classify").equals(rec.get("direction"));
                if (rec.get("_owner").equals(r.uid()) && Long.parseLong((String) rec.get("dateline")) >= since && kind) {
                    Map<String, Object> m = obj();
                    m.putAll(rec);
                    m.remove("_owner");
                    l.add(0, m);
                }
            }
            return l;
        });
        s.data("/video/cdr/get_token", r -> obj("token", base.util.HashUtil.digest(r.s("uid") + r.user.get("_imtoken")), "uid", r.s("uid")));
        s.on("/video/session/send_notice.php", r -> {
            r.sign("sign", "called_userid", "called_userid", "channelid", "channelid", "timestamp", "timestamp");
            Map<String, Object> callee = st.user(r.s("called_userid"));
            st.notices.add(obj("id", String.valueOf(st.next()), "userid", callee.get("userid"), "title", r.user.get("nickname") + " is calling you"));
            return null;
        });
        s.on("/video/session/call_no_income.php", r -> {
            r.sign("sign", "called_userid", "called_userid", "caller_userid", "caller_userid", "channelid", "channelid", "timestamp", "timestamp");
            Map<String, Object> call = st.calls.get(r.s("channelid"));
            if (call != null) {
                call.put("no_income", 1);
            }
            return null;
        });
        s.on("/video/cdr/call_no_face_tip", r -> obj("title", "Show your face", "copywriting", "Keep your face in the picture during a video call."));
        s.on("/video/screenshot.php", r -> {
            // JoinRequests' encrypted screenshot: s = signBytes(encrypted bytes, cid).
            byte[] data = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
            boolean signed = false;
            for (String cid : new String[]{r.s("channelid"), r.s("streamsid"), r.s("club_roomid")}) {
                signed |= BackendServer.signOf(base.util.HashUtil.digest(data) + cid).equals(r.s("s"));
            }
            if (!signed) {
                throw new Fail(403, "sign error");
            }
            s.putFile("shot.jpg", base.util.CipherUtils.crypt(data, BackendServer.UPLOAD_KEY));
            return null;
        });
    }

    static Map<String, Object> join(Store st, Req r, Map<String, Object> callee, String kind) {
        int price = price(callee, kind);
        return obj("gold", String.valueOf(st.balance(r.user)), "fee_rate", price, "fee_rate_text", price + " coins/min",
                "tips", BackendServer.list("Calls are billed per minute"), "text_max_length", "200",
                "avatar_video", callee.get("video_url"), "topgifts", st.gifts, "audio_edition", "1",
                "upload_url", r.server.url("/video/screenshot.php"));
    }

    static int price(Map<String, Object> u, String kind) {
        return Social.num(u.get(("audio".equals(kind) ? "audio" : "video") + "_price"));
    }

    /** The room's fields, the anchor, and under "data" the room as the app's LiveRoomInfo (also a list item). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> view(Store st, Map<String, Object> room, String viewer) {
        Map<String, Object> m = obj();
        for (Map.Entry<String, Object> e : room.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        Map<String, Object> anchor = st.users.get(room.get("userid"));
        List<Object> seats = new ArrayList<>();
        for (Object o : seats(room)) {
            Map<String, Object> seat = obj();
            seat.putAll((Map<String, Object>) o);
            String uid = (String) seat.get("userid");
            seat.put("status", Social.num(seat.get("is_lock")) == 1 ? 3 : uid.isEmpty() ? 0 : 1);
            seat.put("userinfo", uid.isEmpty() ? null : st.pub(st.users.get(uid), viewer));
            seat.put("channelid", room.get("channelid"));
            seat.put("live_userid", room.get("userid"));
            seats.add(seat);
        }
        Map<String, Object> info = obj("roomid", room.get("roomid"), "room_name", room.get("roomname"), "streams_id", room.get("streams_id"),
                "teamid", room.get("roomid"), "channelid", room.get("channelid"), "userid", room.get("userid"),
                "nickname", anchor.get("nickname"), "avatar", anchor.get("avatar"), "online", members(room).size(),
                "is_admin", viewer.equals(room.get("userid")) || admins(anchor).contains(viewer) ? 1 : 0,
                "category", room.get("category"), "seats", seats, "push_url", "rtmp://localhost/live/" + room.get("streams_id"),
                "share", obj("title", room.get("roomname"), "content", "Come and join " + anchor.get("nickname"), "image_url",
                        anchor.get("avatar"), "target_url", "app://room?id=" + room.get("roomid")));
        m.putAll(info);
        m.put("anchor", st.pub(anchor, viewer));
        m.put("data", info);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Set<String> members(Map<String, Object> room) {
        return (Set<String>) room.get("_members");
    }

    @SuppressWarnings("unchecked")
    static Set<String> kicked(Map<String, Object> room) {
        return (Set<String>) room.get("_kicked");
    }

    @SuppressWarnings("unchecked")
    static Set<String> admins(Map<String, Object> anchor) {
        return (Set<String>) anchor.computeIfAbsent("_admins", k -> new LinkedHashSet<String>());
    }

    @SuppressWarnings("unchecked")
    static List<Object> seats(Map<String, Object> room) {
        return (List<Object>) room.get("seats");
    }

    static Map<String, Object> own(Store st, String uid) {
        for (Map<String, Object> room : st.rooms.values()) {
            if (uid.equals(room.get("userid")) && Social.num(room.get("status")) == 1) {
                return room;
            }
        }
        return null;
    }

    static Map<String, Object> room(Store st, String id) {
        Map<String, Object> room = st.rooms.get(id);
        if (room == null || !room.containsKey("seats")) {
            throw new Fail(1, "this room does not exist");
        }
        if (Social.num(room.get("status")) != 1) {
            throw new Fail(1, "the live has ended");
        }
        return room;
    }

    static Map<String, Object> room(Store st, Req r) {
        return room(st, !r.s("roomid").isEmpty() ? r.s("roomid") : !r.s("streams_id").isEmpty() ? r.s("streams_id") : r.s("stream_id"));
    }

    static Map<String, Object> byChannel(Store st, Req r) {
        for (Map<String, Object> room : st.rooms.values()) {
            if (r.s("channelid").equals(room.get("channelid")) || r.s("channelid").equals(room.get("roomid"))) {
                return room(st, (String) room.get("roomid"));
            }
        }
        Map<String, Object> room = own(st, r.s("live_userid"));
        if (room == null) {
            throw new Fail(1, "the live has ended");
        }
        return room;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> seat(Map<String, Object> room, int location) {
        if (location < 1 || location > SEATS) {
            throw new Fail(1, "no such seat");
        }
        return (Map<String, Object>) seats(room).get(location - 1);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> seatOf(Map<String, Object> room, String voiceOrUser) {
        for (Object o : seats(room)) {
            Map<String, Object> seat = (Map<String, Object>) o;
            if (voiceOrUser.equals(seat.get("voice_id")) || voiceOrUser.equals(seat.get("userid"))) {
                return seat;
            }
        }
        throw new Fail(1, "this user is not on a seat");
    }

    @SuppressWarnings("unchecked")
    static void leaveSeats(Map<String, Object> room, String uid) {
        for (Object o : seats(room)) {
            Map<String, Object> seat = (Map<String, Object>) o;
            if (seat.get("userid").equals(uid)) {
                seat.put("userid", "");
                seat.put("voice_id", "");
                seat.put("ban_speak", 0);
            }
        }
    }

    static void manager(Store st, Map<String, Object> room, String uid) {
        if (!uid.equals(room.get("userid")) && !admins(st.users.get(room.get("userid"))).contains(uid)) {
            throw new Fail(1, "only the host or a room admin can do this");
        }
    }

    static void checkFree(Map<String, Object> u) {
        if (u.containsKey("_frozen")) {
            throw new Fail(1, "your account is frozen");
        }
    }

    static Object freeze(Store st, Req r, boolean on) {
        Map<String, Object> target = st.user(r.s("userid"));
        if (!r.s("roomid").isEmpty()) {
            Map<String, Object> room = room(st, r.s("roomid"));
            manager(st, room, r.uid());
            if (on) {
                room.put("_muted_" + target.get("userid"), true);
            } else {
                room.remove("_muted_" + target.get("userid"));
            }
        } else if (on) {
            target.put("_frozen", r.i("scene", 1));
        } else {
            target.remove("_frozen");
        }
        return null;
    }

    static Map<String, Object> end(Store st, Map<String, Object> room, Req r, boolean disable) {
        if (!r.uid().equals(room.get("userid")) && !disable && !admins(st.users.get(room.get("userid"))).contains(r.uid())) {
            throw new Fail(1, "only the host can end the live");
        }
        room.put("status", 0);
        if (disable) {
            st.users.get(room.get("userid")).put("_frozen", 1);
        }
        long duration = Store.now() - ((Number) room.get("start_time")).longValue();
        Map<String, Object> out = obj("roomid", room.get("roomid"), "duration", duration, "audience", members(room).size(),
                "income", room.get("income"), "followers", Store.count(st.follows, ">" + room.get("userid"), false));
        // the room's members are told that the live is over
        List<String> audience = new ArrayList<>(members(room));
        audience.remove(r.uid());
        Im.roomNotice(r, audience, obj("cmd", "LIVE_END", "code", disable ? "disabled" : "end", "roomid", room.get("roomid"),
                "msg", disable ? "This live was closed by the operators" : "The live has ended"));
        members(room).clear();
        return out;
    }
}
