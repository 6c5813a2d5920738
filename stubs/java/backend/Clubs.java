// Stand-in for the app's backend (not served): clubs (create, edit, invite and apply, members,
// notices, rank, chat, voice seats and their requests).
package backend;

import static backend.Store.obj;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Registers club request handlers on the server, and each one reads and changes the club maps kept
 * in the shared Store. A club map holds its public fields alongside keys that start with an
 * underscore: members, seats, seat requests, last-seen times, mutes, seat locks and the full
 * notice. info drops those keys from the maps it returns. Invitations and applications share one
 * invites table, told apart by type, with status 0 pending, 1 accepted and 2 declined. Membership
 * changes are mirrored to the club's IM team, and seats are added only through connect, which
 * checks the seat's range, lock and occupancy.
 */
final class Clubs {
    static final int SEATS = 8;

    static void register(BackendServer s) {
        Store st = s.store;
        s.data("/nearby/club/create_club.php", r -> {
            if (r.s("room_name").trim().isEmpty()) {
                throw new Fail(1, "please name your club");
            }
            for (Map<String, Object> c : st.clubs.values()) {
                if (c.get("userid").equals(r.uid())) {
                    throw new Fail(1, "you already have a club");
                }
            }
            Map<String, Object> club = create(st, r.uid(), r.s("room_name"), r.files.isEmpty() ? "" : r.saveFile(null), "0");
            Im.team(r, (String) club.get("team_id"), r.s("room_name"), r.uid(), members(club));
            return info(st, club, r.uid());
        });
        s.on("/nearby/club/update_club.php", r -> {
            Map<String, Object> club = owned(st, r);
            if (r.p.containsKey("room_name")) {
                club.put("room_name", r.s("room_name"));
                Im.team(r, (String) club.get("team_id"), r.s("room_name"), (String) club.get("userid"), members(club)); // renames its IM team
            }
            if (r.p.containsKey("notice")) {
                club.put("notice", r.s("notice"));
            }
            if (!r.files.isEmpty()) {
                club.put("image", r.saveFile(null));
            }
            return null;
        });
        s.data("/nearby/club/get_club_info.php", r -> info(st, club(st, r.s("roomid")), r.uid()));
        s.data("/nearby/club.php", r -> {
            r.sign("s", "roomid", "roomid", "timestamp", "timestamp");
            Map<String, Object> club = club(st, r.s("roomid"));
            boolean member = members(club).contains(r.uid());
            if (member) {
                club.put("_seen_" + r.uid(), Store.now());
            }
            Map<String, Object> m = info(st, club, r.uid());
            m.put("teamid", club.get("team_id"));
            m.put("apply_state", member ? 2 : invite(st, club, r.uid(), "apply") != null ? 1 : 0);
            m.put("welcome", "Welcome to " + club.get("room_name"));
            m.put("tip_message", member ? "" : "Ask a member for an invitation to join");
            m.put("chat_top", club.get("notice"));
            m.put("chat_screen", "");
            return m;
        });
        s.data("/nearby/club/club_list.php", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : st.clubs.values()) {
                if (members(c).contains(r.uid())) {
                    Map<String, Object> m = info(st, c, r.uid());
                    m.put("url", url(c));
                    m.put("img", c.get("image"));
                    m.put("teamid", c.get("team_id"));
                    l.add(m);
                }
            }
            return l;
        });
        s.data("/nearby/club/get_party.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            Map<String, Object> live = null;
            for (Map<String, Object> room : st.rooms.values()) {
                if (club.get("roomid").equals(room.get("party_roomid")) && Social.num(room.get("status")) == 1) {
                    live = room;
                }
            }
            return obj("roomid", club.get("roomid"), "status", live == null ? 0 : 1, "party_roomid", live == null ? "" : live.get("roomid"),
                    "streams_id", live == null ? "" : live.get("streams_id"));
        });
        s.data("/nearby/club/club_session_data.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            Map<String, Object> host = st.users.get(club.get("userid"));
            Map<String, Object> level = obj("level_id", "1", "score", String.valueOf(members(club).size()));
            // a member whom the room itself announces (level 6 or above) is shown arriving to the club's others:
            // the voice group counts charm for gender 1 and wealth otherwise, the party room (public_type 1) the reverse
            Map<String, Object> u = r.user;
            boolean party = "1".equals(club.get("public_type"));
            if (Social.num((Social.num(u.get("gender")) == 1) != party ? u.get("charm_level") : u.get("wealth")) >= 6) {
                Im.arrival(r, members(club), obj("userid", r.uid(), "nickname", u.get("nickname"), "gender", u.get("gender"),
                        "wealth", String.valueOf(u.get("wealth")), "charm", String.valueOf(u.get("charm_level"))));
            }
            return obj("roomid", club.get("roomid"), "teamid", club.get("team_id"), "host", st.pub(host, r.uid()), "level", level);
        });
        s.data("/nearby/club/view_notice.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            @SuppressWarnings("unchecked")
            Map<String, Object> n = (Map<String, Object>) club.get("_notice");
            return n != null ? n : obj("title", "", "descript", club.get("notice"), "content", club.get("notice"), "img", "", "image", "");
        });
        s.on("/nearby/club/update_notice.php", r -> {
            Map<String, Object> club = owned(st, r);
            String image = r.files.isEmpty() ? "" : r.saveFile(null);
            club.put("_notice", obj("title", r.s("title"), "descript", r.s("descript"), "content", r.s("descript"),
                    "img", image, "image", image, "dateline", Store.now()));
            club.put("notice", r.s("descript"));
            return null;
        });
        s.data("/nearby/club/get_member_list.php", r -> st.pubs(members(club(st, r.s("roomid"))), r.uid()));
        s.data("/nearby/club/active_users.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            List<String> ids = new ArrayList<>();
            for (String id : members(club)) {
                if (club.containsKey("_seen_" + id)) {
                    ids.add(id);
                }
            }
            return st.pubs(ids, r.uid());
        });
        s.on("/nearby/club/club_rank.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            List<String> ids = new ArrayList<>();
            for (String id : Social.ranked(st, "wealth")) {
                if (members(club).contains(id)) {
                    ids.add(id);
                }
            }
            return obj("total", ids.size(), "list", st.pubs(Store.page(ids, r), r.uid()));
        });

        // Invitations and applications
        s.on("/nearby/club/invite_club.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            member(club, r.uid());
            for (String id : r.s("userids").split(",")) {
                if (st.users.containsKey(id) && !members(club).contains(id) && invite(st, club, id, "invite") == null) {
                    String inv = String.valueOf(st.next());
                    st.invites.put(inv, obj("invite_id", inv, "roomid", club.get("roomid"), "from", r.uid(), "userid", id,
                            "type", "invite", "status", 0, "dateline", Store.now()));
                    st.notices.add(obj("id", inv, "userid", id, "title", "You are invited to " + club.get("room_name")));
                }
            }
            return null;
        });
        s.data("/nearby/club/invite_list.php", r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> inv : st.invites.values()) {
                boolean mine = inv.get("userid").equals(r.uid()) || inv.get("from").equals(r.uid());
                if ((r.s("roomid").isEmpty() ? mine : inv.get("roomid").equals(r.s("roomid")))) {
                    Map<String, Object> u = st.users.get(inv.get("invite".equals(inv.get("type")) ? "userid" : "from"));
                    Map<String, Object> row = inviteView(st, inv, r.uid());
                    row.put("id", inv.get("invite_id"));
                    row.put("nickname", u.get("nickname"));
                    row.put("avatar", u.get("avatar"));
                    row.put("status", String.valueOf(inv.get("status")));
                    items.add(0, row);
                }
            }
            return obj("list", items);
        });
        s.data("/nearby/club/view_invite.php", r -> inviteView(st, inv(st, r.s("invite_id")), r.uid()));
        s.data("/nearby/club/choose_club.php", r -> {
            Map<String, Object> inv = inv(st, r.s("inviteid"));
            Map<String, Object> club = club(st, (String) inv.get("roomid"));
            String joiner = (String) inv.get("userid");
            if ("invite".equals(inv.get("type")) ? !joiner.equals(r.uid()) : !club.get("userid").equals(r.uid())) {
                throw new Fail(1, "this invitation is not for you");
            }
            if (Social.num(inv.get("status")) != 0) {
                throw new Fail(1, "this invitation was already answered");
            }
            boolean yes = "1".equals(r.s("status"));
            inv.put("status", yes ? 1 : 2);
            if (yes && !members(club).contains(joiner)) {
                members(club).add(joiner);
                Im.member(r, (String) club.get("team_id"), joiner, true);
            }
            // only an acceptance leads into the club
            return obj("status", inv.get("status"), "roomid", club.get("roomid"), "url", yes ? url(club) : "",
                    "items", st.pubs(members(club), r.uid()));
        });
        s.on("/nearby/club/quit_club.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            member(club, r.uid());
            if (club.get("userid").equals(r.uid())) {
                throw new Fail(1, "the owner cannot quit the club");
            }
            remove(r, club, r.uid());
            return null;
        });
        s.on("/nearby/club/kick_club.php /nearby/club/club_member_unbind.php", r -> {
            Map<String, Object> club = owned(st, r);
            for (String id : (r.s("userids") + "," + r.s("userid")).split(",")) {
                if (!id.isEmpty() && !id.equals(r.uid())) {
                    remove(r, club, id);
                }
            }
            return null;
        });
        s.on("/nearby/club/club_member_ban.php", r -> {
            Map<String, Object> club = owned(st, r);
            member(club, r.s("userid"));
            if (club.remove("_ban_" + r.s("userid")) == null) {
                club.put("_ban_" + r.s("userid"), true);
            }
            return null;
        });
        s.data("/nearby/club/club_send.php", r -> {
            r.sign("s", "content", "content", "roomid", "roomid", "timestamp", "timestamp");
            Map<String, Object> club = club(st, r.s("roomid"));
            member(club, r.uid());
            if (club.containsKey("_ban_" + r.uid())) {
                throw new Fail(1, "you are muted in this club");
            }
            String text = r.dec("content");
            club.put("_seen_" + r.uid(), Store.now());
            st.messages.add(obj("from", r.uid(), "to", club.get("roomid"), "type", "club", "content", text, "dateline", Store.now()));
            return obj("content", text, "roomid", club.get("roomid"), "send_status", 1);
        });

        // Voice seats; connect_type "join" asks to become a member instead.
        s.data("/nearby/club/club_connect.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            member(club, r.uid());
            if (!club.get("userid").equals(r.uid())) {
                throw new Fail(1, "ask the owner for a seat first");
            }
            return connect(st, club, r.uid(), r.s("connect_type"), r.i("location", 0));
        });
        s.on("/nearby/club/connect_ask.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            if ("join".equals(r.s("connect_type"))) {
                if (invite(st, club, r.uid(), "apply") == null && !members(club).contains(r.uid())) {
                    String inv = String.valueOf(st.next());
                    st.invites.put(inv, obj("invite_id", inv, "roomid", club.get("roomid"), "from", r.uid(), "userid", r.uid(),
                            "type", "apply", "status", 0, "dateline", Store.now()));
                }
                return null;
            }
            member(club, r.uid());
            asks(club).removeIf(a -> a.get("userid").equals(r.uid()));
            asks(club).add(obj("userid", r.uid(), "connect_type", r.s("connect_type"), "location", r.i("location", 0), "dateline", Store.now()));
            return null;
        });
        s.on("/nearby/club/cancel_ask", r -> {
            asks(club(st, r.s("roomid"))).removeIf(a -> a.get("userid").equals(r.uid()));
            return null;
        });
        s.data("/nearby/club/connect_applys.php", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : asks(club(st, r.s("roomid")))) {
                Map<String, Object> m = st.pub(st.users.get(a.get("userid")), r.uid());
                m.putAll(a);
                l.add(m);
            }
            return l;
        });
        s.on("/nearby/club/deal_ask.php", r -> {
            Map<String, Object> club = owned(st, r);
            Map<String, Object> ask = null;
            for (Map<String, Object> a : asks(club)) {
                if (a.get("userid").equals(r.s("userid"))) {
                    ask = a;
                }
            }
            if (ask == null) {
                throw new Fail(1, "no such request");
            }
            asks(club).remove(ask);
            if ("1".equals(r.s("deal"))) {
                connect(st, club, r.s("userid"), (String) ask.get("connect_type"), Social.num(ask.get("location")));
            }
            return null;
        });
        s.on("/nearby/club/club_disconnect.php", r -> {
            Map<String, Object> club = club(st, r.s("roomid"));
            Map<String, Object> seat = seat(club, r.s("connect_id"));
            if (!seat.get("userid").equals(r.uid()) && !club.get("userid").equals(r.uid())) {
                throw new Fail(1, "only the owner can do this");
            }
            seats(club).remove(seat);
            return null;
        });
        s.on("/nearby/club/av_on_off.php", r -> {
            Map<String, Object> seat = seat(club(st, r.s("roomid")), r.s("connect_id"));
            seat.put("audio_status", r.s("audio_status"));
            seat.put("vedio_status", r.s("vedio_status"));
            return null;
        });
        s.on("/nearby/club/location_lock.php", r -> {
            r.sign("s", "is_lock", "is_lock", "location", "location", "roomid", "roomid");
            Map<String, Object> club = owned(st, r);
            if (r.i("is_lock", 1) == 1) {
                club.put("_lock_" + r.i("location", 0), true);
            } else {
                club.remove("_lock_" + r.i("location", 0));
            }
            return null;
        });
    }

    /** A club; its IM team has the club's id (the club screens use one id for both). */
    static Map<String, Object> create(Store st, String owner, String name, String image, String publicType) {
        String id = String.valueOf(st.next());
        Map<String, Object> club = obj("roomid", id, "id", id, "team_id", id, "room_name", name, "image", image, "notice", "",
                "userid", owner, "public_type", publicType, "dateline", Store.now());
        club.put("_members", new ArrayList<>(Arrays.asList(owner)));
        club.put("_seats", new ArrayList<>());
        st.clubs.put(id, club);
        return club;
    }

    static String url(Map<String, Object> club) {
        return "app://livejoinroom?roomid=" + club.get("roomid");
    }

    static Map<String, Object> club(Store st, String id) {
        Map<String, Object> c = st.clubs.get(id);
        if (c == null) {
            throw new Fail(1, "this club does not exist");
        }
        return c;
    }

    static Map<String, Object> owned(Store st, Req r) {
        Map<String, Object> c = club(st, r.s("roomid"));
        if (!c.get("userid").equals(r.uid())) {
            throw new Fail(1, "only the club owner can do this");
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    static List<String> members(Map<String, Object> club) {
        return (List<String>) club.get("_members");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> seats(Map<String, Object> club) {
        return (List<Map<String, Object>>) club.get("_seats");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> asks(Map<String, Object> club) {
        return (List<Map<String, Object>>) club.computeIfAbsent("_asks", k -> new ArrayList<>());
    }

    static void member(Map<String, Object> club, String uid) {
        if (!members(club).contains(uid)) {
            throw new Fail(1, "not a member of this club");
        }
    }

    static void remove(Req r, Map<String, Object> club, String uid) {
        members(club).remove(uid);
        Im.member(r, (String) club.get("team_id"), uid, false);
        seats(club).removeIf(seat -> seat.get("userid").equals(uid));
        asks(club).removeIf(a -> a.get("userid").equals(uid));
    }

    static Map<String, Object> info(Store st, Map<String, Object> club, String viewer) {
        Map<String, Object> m = obj();
        for (Map.Entry<String, Object> e : club.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        m.put("owner", st.pub(st.users.get(club.get("userid")), viewer));
        m.put("member_count", members(club).size());
        m.put("is_member", members(club).contains(viewer) ? 1 : 0);
        m.put("seats", seats(club));
        return m;
    }

    static Map<String, Object> invite(Store st, Map<String, Object> club, String uid, String type) {
        for (Map<String, Object> inv : st.invites.values()) {
            if (inv.get("roomid").equals(club.get("roomid")) && inv.get("userid").equals(uid) && type.equals(inv.get("type"))
                    && Social.num(inv.get("status")) == 0) {
                return inv;
            }
        }
        return null;
    }

    static Map<String, Object> inv(Store st, String id) {
        Map<String, Object> inv = st.invites.get(id);
        if (inv == null) {
            throw new Fail(1, "this invitation does not exist");
        }
        return inv;
    }

    static Map<String, Object> inviteView(Store st, Map<String, Object> inv, String viewer) {
        Map<String, Object> m = obj();
        m.putAll(inv);
        Map<String, Object> club = st.clubs.get(inv.get("roomid"));
        m.put("room_name", club == null ? "" : club.get("room_name"));
        m.put("img", club == null ? "" : club.get("image"));
        m.put("from_userinfo", st.pub(st.users.get(inv.get("from")), viewer));
        m.put("user", st.pub(st.users.get(inv.get("userid")), viewer));
        return m;
    }

    static Map<String, Object> connect(Store st, Map<String, Object> club, String uid, String type, int location) {
        if (location < 1 || location > SEATS) {
            throw new Fail(1, "no such seat");
        }
        if (club.containsKey("_lock_" + location)) {
            throw new Fail(1, "this seat is locked");
        }
        for (Map<String, Object> seat : seats(club)) {
            if (Social.num(seat.get("location")) == location && !seat.get("userid").equals(uid)) {
                throw new Fail(1, "this seat is taken");
            }
        }
        seats(club).removeIf(seat -> seat.get("userid").equals(uid));
        Map<String, Object> seat = obj("connect_id", String.valueOf(st.next()), "roomid", club.get("roomid"), "userid", uid,
                "connect_type", type, "location", location, "seat_no", location, "audio_status", "1", "vedio_status", "1".equals(type) ? "0" : "1");
        seats(club).add(seat);
        return seat;
    }

    static Map<String, Object> seat(Map<String, Object> club, String connectId) {
        for (Map<String, Object> seat : seats(club)) {
            if (seat.get("connect_id").equals(connectId)) {
                return seat;
            }
        }
        throw new Fail(1, "no such seat connection");
    }
}
