// Stand-in for the app's backend (not served): its in-memory data. Records are JSON-shaped maps;
// keys starting with "_" are private and never sent.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    private long seq = 100000;
    final SecureRandom random = new SecureRandom();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** "a>b": a follows b / a blocked b / a viewed b. */
    final Set<String> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), visits = new LinkedHashSet<>();
    final Map<String, Map<String, Object>> blogs = new LinkedHashMap<>(), clubs = new LinkedHashMap<>(),
            rooms = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), packets = new LinkedHashMap<>(),
            invites = new LinkedHashMap<>(), calls = new LinkedHashMap<>(), boxes = new LinkedHashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>(), gifts = new ArrayList<>(), received = new ArrayList<>(),
            products = new ArrayList<>(), feedback = new ArrayList<>(), reports = new ArrayList<>(),
            greetings = new ArrayList<>(), messages = new ArrayList<>(), notices = new ArrayList<>(), records = new ArrayList<>();
    final Set<String> praises = new LinkedHashSet<>();
    /** The newest app version (AdConfig) once one is published; empty before. */
    final Map<String, Object> version = new LinkedHashMap<>();
    /** Where this server's files are (its badge images). */
    String files = "";
    final List<Object> topics = BackendServer.list(
            obj("id", "1", "name", "Daily life", "title", "Daily life"),
            obj("id", "2", "name", "Travel", "title", "Travel"),
            obj("id", "3", "name", "Food", "title", "Food"),
            obj("id", "4", "name", "Music", "title", "Music"));

    Store() {
        String[][] seeds = {{"Lily", "2"}, {"Momo", "2"}, {"Ann", "2"}, {"Coco", "2"}, {"Jack", "1"}, {"Leo", "1"}};
        for (String[] s : seeds) {
            Map<String, Object> u = newUser(s[0], Integer.parseInt(s[1]));
            u.put("signtext", "Hi, I am " + s[0]);
            u.put("_balance", 1000);
            u.put("charm_level", users.size());
            u.put("wealth", 10 * users.size());
        }
        userBy("nickname", "Coco").put("chat_price", 10); // a member who charges for messages
        String[][] giftSeeds = {{"Rose", "1"}, {"Heart", "10"}, {"Kiss", "20"}, {"Cake", "52"}, {"Car", "520"}, {"Rocket", "1314"}};
        for (String[] g : giftSeeds) {
            String id = String.valueOf(gifts.size() + 1);
            gifts.add(obj("id", id, "giftid", id, "name", g[0], "price", Integer.parseInt(g[1]), "icon", "", "icon_id", id,
                    "image", "", "image_url", "", "src", "",
                    "gift_type", "1", "send_type", "multi", "status", "1", "description", "", "extra", ""));
        }
        int[][] productSeeds = {{1, 6, 60}, {2, 30, 300}, {3, 98, 1000}, {4, 298, 3100}};
        for (int[] p : productSeeds) {
            products.add(obj("id", String.valueOf(p[0]), "title", p[2] + " coins", "price", String.valueOf(p[1]),
                    "price_text", "¥" + p[1], "gold", p[2], "description", "", "pay_modes", "wxpay,alipay", "currency", "CNY"));
        }
        products.add(obj("id", "vip1", "title", "VIP 1 month", "price", "30", "price_text", "¥30", "vip_days", 30, "gold", 0));
        List<String> ids = new ArrayList<>(users.keySet());
        // The public party club (public_type 1) that every member may enter.
        Map<String, Object> party = Clubs.create(this, ids.get(0), "Party hall", "", "1");
        Clubs.members(party).addAll(ids.subList(1, ids.size()));
        for (int i = 0; i < ids.size(); i++) {
            Social.addBlog(this, users.get(ids.get(i)), "Hello from " + users.get(ids.get(i)).get("nickname"),
                    "", "", String.valueOf(1 + i % 4));
        }
    }

    long next() {
        return ++seq;
    }

    String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    String secret() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    Map<String, Object> newUser(String nickname, int gender) {
        String id = String.valueOf(next());
        Map<String, Object> u = obj("userid", id, "accid", id, "nickname", nickname, "avatar", "", "gender", gender,
                "age", 22, "birthday", "2002-01-01", "signtext", "", "city", "Shanghai", "profession", "", "height", "",
                "weight", "", "vip", 0, "level", 1, "wealth", 0, "charm_level", 0, "online", 1,
                "video_url", "", "video_pictures_url", "", "image_video_url", "",
                "audio_price", 0, "video_price", 0, "chat_price", 0, "msgaccept", 1, "callaccept", 1, "msgcharge", 0,
                "is_say_hello", "1", "nickname_status", 1, "status", 1, "dateline", now());
        u.put("_balance", 0);
        u.put("_income", 0);
        u.put("_album", new ArrayList<String>());
        users.put(id, u);
        return u;
    }

    Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id);
        if (u == null) {
            throw new BackendServer.Fail(1, "user not found");
        }
        return u;
    }

    Map<String, Object> userBy(String key, Object value) {
        for (Map<String, Object> u : users.values()) {
            if (value != null && value.equals(u.get(key))) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> byToken(String uid, String token) {
        String owner = token == null ? null : tokens.get(token);
        return owner != null && owner.equals(uid) ? users.get(owner) : null;
    }

    /** A login: a fresh session token; the login key stays until the password changes. */
    Map<String, Object> session(Map<String, Object> u, boolean isNew) {
        String token = secret();
        tokens.values().remove(u.get("userid"));
        tokens.put(token, (String) u.get("userid"));
        if (u.get("_loginkey") == null) {
            u.put("_loginkey", secret());
            u.put("_imtoken", secret());
        }
        return obj("userid", u.get("userid"), "token", token, "ftoken", base.util.HashUtil.digest(token + "h5"),
                "loginkey", u.get("_loginkey"), "accid", u.get("accid"), "nim_token", u.get("_imtoken"),
                "is_new_user", isNew ? 1 : 0, "complete_state", u.containsKey("_completed") ? 0 : 1, "status", 1);
    }

    /** The public view of a user, as seen by viewer (may be null). */
    Map<String, Object> pub(Map<String, Object> u, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : u.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        String id = (String) u.get("userid");
        m.put("id", id);
        m.put("account", id);
        m.put("is_follow", follows.contains(viewer + ">" + id) ? 1 : 0);
        m.put("black_status", blocks.contains(viewer + ">" + id) ? 1 : 0);
        m.put("index_say_hello", "0");
        for (Map<String, Object> g : messages) {
            if ("greet".equals(g.get("type")) && id.equals(g.get("to")) && String.valueOf(viewer).equals(g.get("from"))) {
                m.put("index_say_hello", "1");
            }
        }
        m.put("follows", count(follows, id + ">", true));
        m.put("funs", count(follows, ">" + id, false));
        m.put("avatar_video", u.get("video_url"));
        m.put("constellation", constellation(String.valueOf(u.get("birthday"))));
        // badges: VIP members carry the VIP icon, members with a verified face the verified one
        List<Object> vip = new ArrayList<>(), verified = new ArrayList<>();
        if (((Number) u.get("vip")).intValue() == 1) {
            vip.add(obj("url", files + "vip.png", "w", 32, "h", 16, "isself", "0", "status", "1"));
        }
        if (Integer.valueOf(1).equals(u.get("verify_status"))) {
            verified.add(obj("url", files + "verified.png", "w", 16, "h", 16, "isself", "0", "status", "1"));
        }
        m.put("icons", vip);
        m.put("name_icons", vip);
        m.put("tag_icons", vip);
        m.put("verify_icons", verified);
        return m;
    }

    /** The sign of a birthday (yyyy-MM-dd), as the profile shows it. */
    static String constellation(String birthday) {
        if (!birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return "";
        }
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] secondSignFrom = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] ymd = birthday.split("-");
        int month = Integer.parseInt(ymd[1]);
        return month < 1 || month > 12 ? "" : names[Integer.parseInt(ymd[2]) < secondSignFrom[month - 1] ? month - 1 : month];
    }

    List<Object> pubs(Iterable<String> ids, String viewer) {
        List<Object> l = new ArrayList<>();
        for (String id : ids) {
            if (users.containsKey(id)) {
                l.add(pub(users.get(id), viewer));
            }
        }
        return l;
    }

    static int count(Set<String> pairs, String part, boolean prefix) {
        int n = 0;
        for (String p : pairs) {
            if (prefix ? p.startsWith(part) : p.endsWith(part)) {
                n++;
            }
        }
        return n;
    }

    /** The other ends of the pairs that start (from=true) or end with id. */
    static List<String> ends(Set<String> pairs, String id, boolean from) {
        List<String> l = new ArrayList<>();
        for (String p : pairs) {
            String[] ab = p.split(">");
            if (from ? ab[0].equals(id) : ab[1].equals(id)) {
                l.add(from ? ab[1] : ab[0]);
            }
        }
        return l;
    }

    static <T> List<T> page(List<T> all, BackendServer.Req r) {
        int offset = Math.max(0, r.i("offset", 0));
        int limit = r.i("limit", 20);
        if (limit <= 0) {
            limit = 20;
        }
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit)));
    }

    int balance(Map<String, Object> u) {
        return ((Number) u.get("_balance")).intValue();
    }

    /** Moves coins from a user (fails when short); income goes to the receiver, if any. */
    void spend(Map<String, Object> from, int amount, Map<String, Object> to) {
        if (balance(from) < amount) {
            throw new BackendServer.Fail(501, "insufficient balance");
        }
        from.put("_balance", balance(from) - amount);
        if (to != null) {
            to.put("_income", ((Number) to.get("_income")).intValue() + amount);
        }
    }
}
