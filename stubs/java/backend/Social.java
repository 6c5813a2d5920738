// Stand-in for the app's backend (not served): follows, fans, black list, home and top lists,
// guards, blogs with topics and comments, greetings, chat requests and fast matching.
package backend;

import static backend.Store.obj;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Social {

    static void register(BackendServer s) {
        Store st = s.store;
        // Follows, fans, black list
        s.on("/user/addfollow.php", r -> follow(st, r, true));
        s.on("/user/delfollow.php /nearby/delfollow.php", r -> follow(st, r, false));
        s.data("/nearby/addfollow.php", r -> {
            follow(st, r, true);
            return obj("is_follow", 1, "funs", Store.count(st.follows, ">" + r.s("userid"), false));
        });
        s.on("/nearby/delfuns.php", r -> {
            st.follows.remove(r.s("userid") + ">" + r.uid());
            return null;
        });
        s.on("/nearby/blocked.php", r -> {
            st.user(r.s("userid"));
            st.blocks.add(r.uid() + ">" + r.s("userid"));
            st.follows.remove(r.uid() + ">" + r.s("userid"));
            st.follows.remove(r.s("userid") + ">" + r.uid());
            return null;
        });
        s.on("/nearby/unblock.php", r -> {
            st.blocks.remove(r.uid() + ">" + r.s("userid"));
            return null;
        });
        s.data("/user/followlist/json.php", r -> {
            String tab = r.s("tab");
            List<String> ids = tab.contains("fan") || tab.equals("funs") ? Store.ends(st.follows, r.uid(), false)
                    : tab.contains("friend") ? mutual(st, r.uid()) : Store.ends(st.follows, r.uid(), true);
            Collections.reverse(ids);
            return st.pubs(Store.page(ids, r), r.uid());
        });
        s.data("/user/followlist/viewlist", r -> st.pubs(reversed(Store.ends(st.visits, r.uid(), false)), r.uid()));
        s.data("/user/qingmi", r -> {
            List<Object> l = new ArrayList<>();
            for (Object o : st.pubs(Store.page(mutual(st, r.uid()), r), r.uid())) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) o;
                m.put("intimacy", 1);
                l.add(m);
            }
            return l;
        });
        s.on("/user/qingmi/delete", r -> {
            st.follows.remove(r.uid() + ">" + r.s("userid"));
            return null;
        });

        // Home lists, search, top lists, guards
        s.on("/nearby/search.php", r -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> u : st.users.values()) {
                String id = (String) u.get("userid");
                int gender = r.i("gender", 0);
                if (!id.equals(r.uid()) && !blocked(st, r.uid(), id) && (gender <= 0 || gender == ((Number) u.get("gender")).intValue())) {
                    ids.add(id);
                }
            }
            if (r.s("tab").contains("new")) {
                Collections.reverse(ids);
            }
            return obj("tab", r.s("tab"), "total", ids.size(), "list", st.pubs(Store.page(ids, r), r.uid()));
        });
        s.data("/nearby/search/index_top.php", r -> st.pubs(Store.page(ranked(st, r.s("tab").contains("wealth") ? "wealth" : "charm_level"), r), r.uid()));
        // Top lists: every member, by score (zero included). Charm (items1_*) counts the coins of the gifts received,
        // wealth (items2_*) of the gifts given, within the day / week / month of each gift; the call lists count the
        // week's calls: acd the average talk time (s) of answered calls, asr the share (%) of incoming calls answered.
        s.on("/user/topusers.php", r -> {
            int[] periods = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH};
            Map<String, Object> out = obj("acd", callRank(st, false), "asr", callRank(st, true));
            for (int i = 0; i < 3; i++) {
                out.put("items1_" + (i + 1), giftRank(st, "to", since(periods[i])));
                out.put("items2_" + (i + 1), giftRank(st, "from", since(periods[i])));
            }
            return out;
        });
        // Guards: a fan's guard score is the coins spent on gifts to the member; the top fan is the guardian.
        s.on("/user/guarddetail.php", r -> {
            Map<String, Object> u = st.user(r.s("userid").isEmpty() ? r.uid() : r.s("userid"));
            List<Object> ranks = new ArrayList<>();
            List<String> fans = new ArrayList<>(guardScores(st, (String) u.get("userid")).keySet());
            for (Map.Entry<String, Integer> e : guardScores(st, (String) u.get("userid")).entrySet()) {
                Map<String, Object> f = st.users.get(e.getKey());
                ranks.add(obj("id", e.getKey(), "userid", e.getKey(), "from_userid", e.getKey(), "nickname", f.get("nickname"),
                        "avatar", f.get("avatar"), "gender", f.get("gender"), "guardscore", e.getValue(), "level", f.get("level")));
            }
            return obj("userinfo", st.pub(u, r.uid()), "my_userinfo", st.pub(r.user, r.uid()), "ranklist", ranks,
                    "guardian", ranks.isEmpty() ? obj("userid", "", "avatar", "", "nickname", "") : ranks.get(0),
                    "need_score", ranks.isEmpty() ? 1 : num(((Map<?, ?>) ranks.get(0)).get("guardscore")) + 1,
                    "my_pos", fans.indexOf(r.uid()) + 1);
        });
        s.on("/user/guardquery.php", r -> {
            String id = r.s("userid");
            Map<String, Object> u = st.user(id);
            Map<String, Integer> scores = guardScores(st, id);
            int mine = scores.getOrDefault(r.uid(), 0), top = scores.isEmpty() ? 0 : scores.values().iterator().next();
            Map<String, Object> heart = Shop.gift(st, "2");
            boolean guard = mine > 0 && mine == top;
            return obj("userid", id, "is_guard", guard ? 1 : 0, "guardscore", String.valueOf(mine), "title", "Guard " + u.get("nickname"),
                    "subtitle", "The fan with the most gifts guards the member", "desc", "", "gift", heart,
                    "number", guard ? 1 : (top - mine) / num(heart.get("price")) + 1);
        });
        s.on("/nearby/fullscreen.php", r -> obj("show", r.user.containsKey("_fullscreen") ? 1 : 0,
                "url", r.user.getOrDefault("_fullscreen", "")));
        s.on("/nearby/fullscreen/avatar_not.php", r -> String.valueOf(r.user.get("avatar")).isEmpty()
                ? obj("title", "Add a photo", "content", "Members with a photo get more replies", "status", "avatar", "button", null)
                : obj());
        s.data("/nearby/fullscreen/say_hello.php", r -> {
            List<Object> users = new ArrayList<>();
            for (String id : ranked(st, "charm_level")) {
                if (!id.equals(r.uid()) && !blocked(st, r.uid(), id) && users.size() < 6) {
                    users.add(obj("userinfo", st.pub(st.users.get(id), r.uid()), "url", "", "checked", false));
                }
            }
            return obj("users", users, "contents", Arrays.asList("Hi!", "Nice to meet you", "How is your day?"));
        });
        s.data("/user/viewinfo/leave_app_recommend", r -> st.pubs(ranked(st, "charm_level").subList(0, 3), r.uid()));
        s.on("/user/banner.php", r -> obj("pos", r.i("pos", 0), "items", new ArrayList<>(), "images", new ArrayList<>()));

        // Blogs
        s.on("/nearby/blogs.php", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> b : st.blogs.values()) {
                String tab = r.s("tab");
                boolean match = !r.s("userid").isEmpty() ? b.get("userid").equals(r.s("userid"))
                        : !r.s("custom_id").isEmpty() ? r.s("custom_id").equals(b.get("custom_id"))
                        : tab.contains("mine") || tab.contains("my") ? b.get("userid").equals(r.uid())
                        : tab.contains("follow") ? st.follows.contains(r.uid() + ">" + b.get("userid"))
                        : !tab.contains("video") || !String.valueOf(b.get("video_url")).isEmpty();
                if (match && !blocked(st, r.uid(), (String) b.get("userid"))) {
                    all.add(0, b);
                }
            }
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> b : Store.page(all, r)) {
                items.add(blogView(st, b, r.uid()));
            }
            return obj("tab", r.s("tab"), "total", all.size(), "list", items);
        });
        s.on("/nearby/blogs/add.php", r -> {
            if (r.s("description").trim().isEmpty() && r.s("pictures").isEmpty() && r.s("video_url").isEmpty()) {
                throw new Fail(1, "write something or add a picture");
            }
            Map<String, Object> b = addBlog(st, r.user, r.s("description"), r.s("pictures"), r.s("video_url"), r.s("custom_id"));
            b.put("locked", r.i("locked", 0));
            return null;
        });
        s.on("/nearby/blogs/detail.php /nearby/blogs/unlock.php", r -> {
            Map<String, Object> b = blog(st, r.s("blogid"));
            if (r.path.endsWith("unlock.php")) {
                b.put("_unlocked_" + r.uid(), true);
            }
            return obj("blog", blogView(st, b, r.uid()), "comments", comments(st, r.s("blogid"), r.uid()));
        });
        s.on("/nearby/blogs/delete.php", r -> {
            Map<String, Object> b = blog(st, r.s("blogid"));
            if (!b.get("userid").equals(r.uid())) {
                throw new Fail(1, "you can only delete your own posts");
            }
            st.blogs.remove(r.s("blogid"));
            return null;
        });
        s.on("/nearby/blogs/praise.php", r -> {
            Map<String, Object> b = blog(st, r.s("blogid"));
            String key = r.uid() + ">" + r.s("blogid");
            if (!st.praises.remove(key)) {
                st.praises.add(key);
            }
            b.put("praise_num", Store.count(st.praises, ">" + r.s("blogid"), false));
            return null;
        });
        s.data("/nearby/blogs/send_flowers", r -> {
            Map<String, Object> b = blog(st, r.s("blog_id"));
            st.spend(r.user, 1, st.users.get(b.get("userid")));
            b.put("flowers", num(b.get("flowers")) + 1);
            return String.valueOf(b.get("flowers")); // the blog's new flower count (the app shows it as text)
        });
        s.data("/nearby/blogs/comments.php", r -> Store.page(comments(st, r.s("blogid"), r.uid()), r));
        s.on("/nearby/blogs/add_comments.php", r -> {
            Map<String, Object> b = blog(st, r.s("blogid"));
            if (r.s("content").trim().isEmpty()) {
                throw new Fail(1, "write a comment");
            }
            // replyto_id names the member replied to; the reply quotes their last comment here.
            Map<String, Object> to = null;
            for (Map<String, Object> c : st.comments) {
                if (c.get("blogid").equals(r.s("blogid")) && c.get("userid").equals(r.s("replyto_id"))) {
                    to = c;
                }
            }
            Map<String, Object> c = obj("id", String.valueOf(st.next()), "blogid", r.s("blogid"), "userid", r.uid(),
                    "content", r.s("content"), "dateline", String.valueOf(Store.now()), "replyto_id", r.s("replyto_id"),
                    "replyto_content", to == null ? "" : to.get("content"), "_blog_owner", b.get("userid"));
            st.comments.add(c);
            b.put("comments_num", num(b.get("comments_num")) + 1);
            return null;
        });
        s.data("/nearby/blogs/new_comments.php", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : st.comments) {
                if (r.uid().equals(c.get("_blog_owner")) && !r.uid().equals(c.get("userid"))) {
                    l.add(0, commentView(st, c));
                }
            }
            return Store.page(l, r);
        });
        s.data("/nearby/blogs/new_blogs", r -> {
            int n = 0;
            for (Map<String, Object> b : st.blogs.values()) {
                if (st.follows.contains(r.uid() + ">" + b.get("userid"))) {
                    n++;
                }
            }
            return obj("count", n, "avatar", "");
        });
        s.data("/nearby/blogs/custom_tab", r -> st.topics);
        s.data("/nearby/blogs/more_custom_tab", r -> obj("history", st.topics, "recent", st.topics.subList(0, 2)));
        s.data("/nearby/blogs/blogs_banner", r -> BackendServer.list(obj("id", "1", "src", "", "href", "")));
        s.data("/nearby/video_review", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : st.blogs.values()) {
                if (!String.valueOf(b.get("video_url")).isEmpty()) {
                    Map<String, Object> u = st.users.get(b.get("userid"));
                    l.add(0, obj("id", b.get("blogid"), "userid", u.get("userid"), "gender", u.get("gender"), "status", "1",
                            "new_iconurl", b.get("video_url"), "video_pictures", b.get("image"), "dateline", b.get("dateline"),
                            "isfollowed", st.follows.contains(r.uid() + ">" + u.get("userid")) ? 1 : 0,
                            "video_rate_text", u.get("video_price") + " coins/min", "userinfo", Accounts.profile(st, u, r.uid())));
                }
            }
            return Store.page(l, r);
        });

        // Greetings, chat requests
        s.data("/user/accost.php", r -> {
            r.sign("sign", "timestamp", "timestamp", "userId", "userid");
            Map<String, Object> to = st.user(r.s("userid"));
            if (blocked(st, r.s("userid"), r.uid())) {
                throw new Fail(200, "you cannot greet this user");
            }
            for (Map<String, Object> m : st.messages) {
                if ("greet".equals(m.get("type")) && r.uid().equals(m.get("from")) && to.get("userid").equals(m.get("to"))) {
                    throw new Fail(205, "you already greeted " + to.get("nickname"));
                }
            }
            String text = "Hi " + to.get("nickname") + ", nice to meet you!";
            st.messages.add(obj("from", r.uid(), "to", to.get("userid"), "type", "greet", "content", text, "dateline", Store.now()));
            // The greeting reaches the member as a chat message from the sender.
            String from = r.uid(), target = (String) to.get("userid");
            r.after.add(() -> com.netease.nimlib.hub.NimHub.get().deliverAs(from, com.netease.nimlib.sdk.msg.MessageBuilder
                    .createTextMessage(target, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, text)));
            // A member with a recorded voice greeting (mediatype "1") greets with it: the app saves the clip as an audio message.
            for (Map<String, Object> g : st.greetings) {
                if (g.get("userid").equals(r.uid()) && "1".equals(g.get("mediatype")) && !String.valueOf(g.get("url")).isEmpty()) {
                    return obj("status", 1, "info", obj("text_ext", "shouye_audio", "msg", g.get("url"), "duration", g.get("duration")));
                }
            }
            return obj("status", 1, "info", obj("text_ext", "", "msg", text, "duration", ""));
        });
        s.data("/user/accost/sayhello_add.php", r -> {
            String url = r.s("url");
            byte[] clip = r.server.uploads.get(url.substring(url.lastIndexOf('/') + 1));
            Map<String, Object> g = obj("id", String.valueOf(st.next()), "userid", r.uid(), "content", r.s("content"),
                    "mediatype", r.s("mediatype"), "url", url, "filesize", r.s("filesize"), "status", "0", "delete", "1", "unread", "1",
                    "duration", String.valueOf(clip == null ? 0 : aacMillis(clip)));
            st.greetings.add(g);
            return obj("id", g.get("id"));
        });
        s.data("/user/accost/sayhello_list.php", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : st.greetings) {
                if (g.get("userid").equals(r.uid()) && (r.s("mediatype").isEmpty() || r.s("mediatype").equals(g.get("mediatype")))) {
                    l.add(g);
                }
            }
            return l;
        });
        s.on("/user/accost/sayhello_delete.php", r -> {
            st.greetings.removeIf(g -> g.get("id").equals(r.s("id")) && g.get("userid").equals(r.uid()));
            return null;
        });
        s.on("/user/accost/read_save.php", r -> {
            for (Map<String, Object> g : st.greetings) {
                if (g.get("id").equals(r.s("id"))) {
                    g.put("unread", "0");
                }
            }
            return null;
        });
        s.on("/nearby/chatrequest.php", r -> {
            Map<String, Object> u = st.user(r.s("userid"));
            return obj("chat_tips", "Say hi to " + u.get("nickname"), "chat_placeholder", "Say something...",
                    "chat_card_num", "0", "video_verified", 0, "chat_top", "", "chat_screen", "");
        });
        s.on("/nearby/chatrequest/send.php", r -> {
            r.sign("sign", "content", "content", "timestamp", "timestamp", "userId", "userid");
            Map<String, Object> to = st.user(r.s("userid"));
            if (blocked(st, r.s("userid"), r.uid())) {
                throw new Fail(1, "you cannot message this user");
            }
            int price = ((Number) to.get("chat_price")).intValue();
            if (st.balance(r.user) < price) {
                // A hint with a button the app routes (code 202).
                throw new Fail(202, "insufficient balance").with("content", "You need " + price + " coins to message "
                        + to.get("nickname")).with("button", obj("text", "Recharge", "tag", "app://makepayment", "text_color", "#ffffff",
                        "background_color", "#ff5a8c", "delay", 0));
            }
            if (price > 0) {
                st.spend(r.user, price, to);
            }
            String text = r.dec("content");
            st.messages.add(obj("from", r.uid(), "to", r.s("userid"), "type", r.s("msgtype"), "content", text, "dateline", Store.now()));
            return obj("content", text, "send_msg", obj("content", text, "send_status", 1));
        });
        s.on("/nearby/chatrequest/one_click_reply", r -> {
            r.sign("sign", "content", "content", "scene", "scene", "timestamp", "timestamp", "userId", "userids");
            String[] ids = r.s("userids").replaceAll("[\\[\\]\" ]", "").split(","); // the app sends a JSON array
            if (ids.length > 3 && Social.num(r.user.get("vip")) == 0) {
                // The VIP paywall (code 207 with status new_open_goods).
                Map<String, Object> paywall = obj("title", "Become VIP", "content", "Greet more than 3 members at once as a VIP",
                        "avatar", "", "status", "new_open_goods", "bgimg_url", "", "button", new ArrayList<>());
                throw new Fail(207, "VIP only").with("status", "new_open_goods").with("data_err", paywall);
            }
            List<String> sent = new ArrayList<>();
            for (String id : ids) {
                if (st.users.containsKey(id) && !blocked(st, id, r.uid())) {
                    st.messages.add(obj("from", r.uid(), "to", id, "type", "greet", "content", r.s("content"), "dateline", Store.now()));
                    sent.add(id);
                }
            }
            return obj("status", sent.isEmpty() ? "0" : "1", "userids", sent, "content", r.s("content"));
        });
        s.data("/nearby/chatrequest/get_notice.php", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> n : st.notices) {
                if (n.get("userid").equals(r.uid())) {
                    l.add(obj("id", n.get("id"), "title", n.get("title")));
                }
            }
            return l;
        });
        s.data("/nearby/chatrequest/del_notice.php", r -> {
            st.notices.removeIf(n -> n.get("userid").equals(r.uid()));
            return obj("status", 1);
        });
        s.data("/nearby/chatrequest/update_remark", r -> {
            st.user(r.s("toid"));
            r.user.put("_remark_" + r.s("toid"), r.s("remark_name"));
            return obj("remark_name", r.s("remark_name"));
        });
        s.data("/nearby/chatrequest/auto_send_msg", r -> Arrays.asList("Hi there!", "Nice to meet you", "What are you up to?"));

        // Fast matching: a user waiting in the pool is matched with the next one who starts.
        s.data("/user/supei/get_new_index /user/supei/index.php", r -> obj("state", st.rooms.containsKey("supei") ? 1 : 0,
                "roomid", "", "room_name", "Fast match", "channelid", ""));
        s.on("/user/supei/start_supei.php", r -> {
            Map<String, Object> pool = st.rooms.get("supei");
            if (pool == null || pool.get("userid").equals(r.uid())) {
                String roomid = String.valueOf(st.next());
                st.rooms.put("supei", obj("userid", r.uid(), "roomid", roomid));
                return obj("state", 0, "roomid", roomid, "room_name", "Fast match", "channelid", roomid);
            }
            st.rooms.remove("supei");
            Map<String, Object> other = st.users.get(pool.get("userid"));
            // the server invites both into the room (video_joinroom_invite), each naming the other as the caller
            Im.invite(r, r.uid(), st.pub(other, r.uid()), (String) pool.get("roomid"));
            Im.invite(r, (String) other.get("userid"), st.pub(r.user, (String) other.get("userid")), (String) pool.get("roomid"));
            return obj("state", 1, "roomid", pool.get("roomid"), "room_name", "Fast match", "channelid", pool.get("roomid"),
                    "caller", st.pub(other, r.uid()));
        });
        s.data("/user/supei/deal_supei", r -> obj("roomid", r.s("roomid"), "deal", r.s("deal"), "audio_edition", "2.0"));
        s.on("/user/supei/quit_supei.php", r -> {
            Map<String, Object> pool = st.rooms.get("supei");
            if (pool != null && pool.get("userid").equals(r.uid())) {
                st.rooms.remove("supei");
            }
            return null;
        });
        s.data("/user/supei/supei_index_text", r -> obj("text_one", "Fast match", "text_two", "Meet someone new with one tap",
                "selected", "unlimited", "supei", st.rooms.containsKey("supei") ? "1" : "0", "select_list",
                obj("unlimited", supeiChoice("Anyone", "1"), "opposite_sex", supeiChoice("Opposite sex", "2"))));
    }

    static Object follow(Store st, Req r, boolean on) {
        String id = r.s("userid");
        st.user(id);
        if (id.equals(r.uid())) {
            throw new Fail(1, "you cannot follow yourself");
        }
        if (on && blocked(st, id, r.uid())) {
            throw new Fail(1, "you cannot follow this user");
        }
        if (on) {
            st.follows.add(r.uid() + ">" + id);
        } else {
            st.follows.remove(r.uid() + ">" + id);
        }
        return null;
    }

    static boolean blocked(Store st, String a, String b) {
        return st.blocks.contains(a + ">" + b) || st.blocks.contains(b + ">" + a);
    }

    static List<String> mutual(Store st, String id) {
        List<String> l = new ArrayList<>();
        for (String other : Store.ends(st.follows, id, true)) {
            if (st.follows.contains(other + ">" + id)) {
                l.add(other);
            }
        }
        return l;
    }

    static <T> List<T> reversed(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    static List<String> ranked(Store st, String key) {
        List<String> ids = new ArrayList<>(st.users.keySet());
        ids.sort(Comparator.comparingInt((String id) -> num(st.users.get(id).get(key))).reversed());
        return ids;
    }

    /** Fans of the member by the coins they spent on gifts to them, highest first. */
    static Map<String, Integer> guardScores(Store st, String userid) {
        Map<String, Integer> scores = new java.util.HashMap<>();
        for (Map<String, Object> g : st.received) {
            if (g.get("to").equals(userid)) {
                scores.merge((String) g.get("from"), num(Shop.gift(st, (String) g.get("giftid")).get("price")) * num(g.get("num")), Integer::sum);
            }
        }
        Map<String, Integer> sorted = new java.util.LinkedHashMap<>();
        scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** The start (epoch seconds) of the current day, week (from Monday) or month. */
    static long since(int period) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (period == Calendar.WEEK_OF_YEAR) {
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (period == Calendar.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis() / 1000;
    }

    /** Members by the coins of the gifts given to them ("to") or by them ("from") since the time. */
    static List<Object> giftRank(Store st, String side, long since) {
        Map<String, Integer> scores = new java.util.LinkedHashMap<>();
        for (String id : st.users.keySet()) {
            scores.put(id, 0);
        }
        for (Map<String, Object> g : st.received) {
            if (scores.containsKey(g.get(side)) && ((Number) g.get("dateline")).longValue() >= since) {
                scores.merge((String) g.get(side), num(Shop.gift(st, (String) g.get("giftid")).get("price")) * num(g.get("num")), Integer::sum);
            }
        }
        return rankRows(st, scores);
    }

    /** Members by their calls of the week: the average talk time of answered calls, or the share of incoming calls answered. */
    static List<Object> callRank(Store st, boolean answerRate) {
        long since = since(Calendar.WEEK_OF_YEAR);
        Map<String, int[]> calls = new java.util.HashMap<>(); // calls, answered, talk seconds
        for (Map<String, Object> rec : st.records) {
            if (Long.parseLong((String) rec.get("dateline")) >= since && (!answerRate || "in".equals(rec.get("direction")))) {
                int[] c = calls.computeIfAbsent((String) rec.get("_owner"), k -> new int[3]);
                c[0]++;
                if ("1".equals(rec.get("status"))) {
                    c[1]++;
                    c[2] += Integer.parseInt((String) rec.get("duration"));
                }
            }
        }
        Map<String, Integer> scores = new java.util.LinkedHashMap<>();
        for (String id : st.users.keySet()) {
            int[] c = calls.getOrDefault(id, new int[3]);
            scores.put(id, answerRate ? (c[0] == 0 ? 0 : 100 * c[1] / c[0]) : (c[1] == 0 ? 0 : c[2] / c[1]));
        }
        return rankRows(st, scores);
    }

    /** One row per member, highest score first (members with equal scores in the order they joined). */
    static List<Object> rankRows(Store st, Map<String, Integer> scores) {
        List<String> ids = new ArrayList<>(scores.keySet());
        ids.sort(Comparator.comparingInt((String id) -> scores.get(id)).reversed());
        List<Object> l = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> u = st.users.get(id);
            l.add(obj("userid", id, "id", id, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "gender", u.get("gender"),
                    "age", u.get("age"), "city", u.get("city"), "num", String.valueOf(scores.get(id))));
        }
        return l;
    }

    /** The play time (ms) of an uploaded voice clip: ADTS AAC frames (as the recorder writes them), 1024 samples each. */
    static long aacMillis(byte[] clip) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        long micros = 0;
        int at = 0;
        while (at + 7 <= clip.length && (clip[at] & 0xff) == 0xff && (clip[at + 1] & 0xf0) == 0xf0 && ((clip[at + 2] >> 2) & 0xf) < 13) {
            int frame = ((clip[at + 3] & 3) << 11) | ((clip[at + 4] & 0xff) << 3) | ((clip[at + 5] & 0xff) >> 5);
            micros += 1024L * ((clip[at + 6] & 3) + 1) * 1000000 / rates[(clip[at + 2] >> 2) & 0xf];
            at += Math.max(frame, 7);
        }
        return micros / 1000;
    }

    static Map<String, Object> supeiChoice(String title, String id) {
        return obj("desc_one", title, "desc_two", "Matched in seconds", "desc_three", "", "nice_free_text", "", "select_text", title,
                "btn_list", BackendServer.list(obj("price_text", "Free", "text", "Start", "supei_id", id, "free_number", "1", "btn", "start",
                        "desc", "")));
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    static Map<String, Object> addBlog(Store st, Map<String, Object> u, String text, String pictures, String video, String topic) {
        String id = String.valueOf(st.next());
        List<String> pics = new ArrayList<>();
        for (String p : pictures.split(",")) {
            if (!p.trim().isEmpty()) {
                pics.add(p.trim());
            }
        }
        Map<String, Object> b = obj("blogid", id, "id", id, "userid", u.get("userid"), "description", text, "content", text,
                "pictures", pics, "image", pics.isEmpty() ? "" : pics.get(0), "video_url", video, "custom_id", topic, "locked", 0,
                "dateline", String.valueOf(Store.now()), "praise_num", 0, "comments_num", 0, "flowers", 0);
        st.blogs.put(id, b);
        return b;
    }

    static Map<String, Object> blog(Store st, String id) {
        Map<String, Object> b = st.blogs.get(id);
        if (b == null) {
            throw new Fail(1, "this post was deleted");
        }
        return b;
    }

    static Map<String, Object> blogView(Store st, Map<String, Object> b, String viewer) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : b.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        author(st, m, (String) b.get("userid"));
        m.put("account", b.get("userid"));
        m.put("location", st.users.get(b.get("userid")).get("city"));
        m.put("praised", st.praises.contains(viewer + ">" + b.get("blogid")) ? 1 : 0);
        m.put("dateline", shown(b.get("dateline")));
        // the feed row's preview: the latest comments, newest first (four, so that the row can tell there are more than it shows)
        List<Object> latest = reversed(comments(st, (String) b.get("blogid"), viewer));
        m.put("comments", new ArrayList<>(latest.subList(0, Math.min(4, latest.size()))));
        boolean hidden = num(b.get("locked")) == 1 && !b.get("userid").equals(viewer) && b.get("_unlocked_" + viewer) == null;
        if (hidden) {
            m.put("pictures", new ArrayList<>());
            m.put("video_url", "");
        }
        return m;
    }

    static List<Object> comments(Store st, String blogid, String viewer) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : st.comments) {
            if (c.get("blogid").equals(blogid) && !blocked(st, viewer, (String) c.get("userid"))) {
                l.add(commentView(st, c));
            }
        }
        return l;
    }

    static Map<String, Object> commentView(Store st, Map<String, Object> c) {
        Map<String, Object> m = obj();
        for (Map.Entry<String, Object> e : c.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        author(st, m, (String) c.get("userid"));
        m.put("dateline", shown(c.get("dateline")));
        Map<String, Object> to = st.users.get(c.get("replyto_id"));
        m.put("replyto_nickname", to == null ? "" : to.get("nickname"));
        return m;
    }

    /** A time (epoch seconds) as the rows show it: 刚刚, N分钟前, N小时前, else the date and time. */
    static String shown(Object dateline) {
        long at = Long.parseLong(String.valueOf(dateline)), ago = Store.now() - at;
        if (ago < 60) {
            return "刚刚";
        }
        if (ago < 3600) {
            return ago / 60 + "分钟前";
        }
        if (ago < 86400) {
            return ago / 3600 + "小时前";
        }
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(at * 1000));
    }

    /** The author fields of a blog or comment (DynamicModel / BlogCommentInfo shapes). */
    static void author(Store st, Map<String, Object> m, String userid) {
        Map<String, Object> u = st.users.get(userid);
        m.put("nickname", u.get("nickname"));
        m.put("avatar", u.get("avatar"));
        m.put("gender", u.get("gender"));
        m.put("age", String.valueOf(u.get("age")));
        m.put("vip", u.get("vip"));
        m.put("wealth", obj("name", "", "level", u.get("wealth")));
        m.put("charm", obj("name", "", "level", u.get("charm_level")));
    }

    /** The gifts a user received, one row per gift kind with its count. */
    static List<Object> receivedBy(Store st, String userid) {
        Map<String, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
        for (Map<String, Object> g : st.received) {
            if (g.get("to").equals(userid)) {
                Map<String, Object> row = rows.get(g.get("giftid"));
                if (row == null) {
                    Map<String, Object> gift = Shop.gift(st, (String) g.get("giftid"));
                    row = obj("id", gift.get("id"), "giftid", gift.get("id"), "name", gift.get("name"), "image", gift.get("image"),
                            "price", gift.get("price"), "num", 0, "tag", "", "desc", "");
                    rows.put((String) g.get("giftid"), row);
                }
                row.put("num", num(row.get("num")) + num(g.get("num")));
            }
        }
        return new ArrayList<>(rows.values());
    }
}
