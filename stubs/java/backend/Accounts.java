// Stand-in for the app's backend (not served): accounts, SMS codes, logins, WeChat OAuth,
// profiles, uploads, labels, settings and prices, feedback and reports.
package backend;

import static backend.Store.obj;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Accounts {
    /** Price options per kind (audio, video, chat): {id, price per minute / message, level needed}. */
    static final int[][] RATES = {{1, 0, 0}, {2, 10, 0}, {3, 20, 1}, {4, 50, 3}, {5, 100, 5}};
    static final String[] RATE_KIND = {"audio", "video", "chat"};
    static final List<String> PROFESSIONS = Arrays.asList("Student", "Engineer", "Designer", "Teacher", "Doctor", "Other");
    static final String[][] LABELS = {{"1", "Music"}, {"2", "Movies"}, {"3", "Travel"}, {"4", "Sports"}, {"5", "Games"}, {"6", "Food"}};

    static void register(BackendServer s) {
        Store st = s.store;
        s.put("/user/verifycode.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "areacode", "areacode", "mobile", "mobile", "type", "type", "udid", "udid");
            String phone = phone(r);
            st.codes.put(phone, st.code());
            return null;
        });
        s.put("/user/register.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "areacode", "areacode", "devicetoken", "devicetoken", "mobile", "mobile", "password", "password", "verifycode", "verifycode");
            String phone = checkCode(st, r);
            if (st.userBy("_mobile", phone) != null) {
                throw new Fail(1, "this phone number is already registered");
            }
            Map<String, Object> u = st.newUser("User" + phone.substring(phone.length() - 4), 0);
            u.put("_mobile", phone);
            u.put("_password", password(r.dec("password")));
            return login(st, r, u, true);
        });
        s.put("/user/login.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "areacode", "areacode", "device", "device", "devicetoken", "devicetoken", "mobile", "mobile", "password", "password", "userid", "userid");
            String phone = r.dec("mobile");
            Map<String, Object> u = phone.isEmpty() ? st.users.get(r.s("userid")) : st.userBy("_mobile", phone);
            if (u == null) {
                throw new Fail(1, "account not found");
            }
            boolean keyLogin = r.s("password").equals(u.get("_loginkey"));
            if (!keyLogin && (u.get("_password") == null || !u.get("_password").equals(r.dec("password")))) {
                throw new Fail(1, "wrong password");
            }
            return login(st, r, u, false);
        });
        s.put("/user/login/codelogin.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "areacode", "areacode", "devicetoken", "devicetoken", "mobile", "mobile", "verifycode", "verifycode");
            String phone = checkCode(st, r);
            Map<String, Object> u = st.userBy("_mobile", phone);
            boolean isNew = u == null;
            if (isNew) {
                u = st.newUser("User" + phone.substring(phone.length() - 4), 0);
                u.put("_mobile", phone);
            }
            return login(st, r, u, isNew);
        });
        s.put("/user/openid_login.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "device", "device", "devicetoken", "devicetoken", "gender", "gender", "iconurl", "iconurl",
                    "name", "name", "openid", "openid", "type", "type", "unionid", "unionid");
            if (r.s("openid").isEmpty()) {
                throw new Fail(1, "missing openid");
            }
            String key = r.s("type") + ":" + r.s("openid");
            Map<String, Object> u = st.userBy("_openid", key);
            boolean isNew = u == null;
            if (isNew) {
                u = st.newUser(r.s("name").isEmpty() ? "User" : r.s("name"), r.i("gender", 0));
                u.put("_openid", key);
                u.put("avatar", r.s("iconurl"));
            }
            return login(st, r, u, isNew);
        });
        s.put("/user/quicklogin.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "device", "device", "devicetoken", "devicetoken", "logintoken", "logintoken");
            if (r.s("logintoken").isEmpty()) {
                throw new Fail(1, "one-click login failed");
            }
            // The carrier token stands for the phone number it was issued for.
            String phone = "token:" + r.s("logintoken");
            Map<String, Object> u = st.userBy("_mobile", phone);
            boolean isNew = u == null;
            if (isNew) {
                u = st.newUser("User" + st.users.size(), 0);
                u.put("_mobile", phone);
            }
            return login(st, r, u, isNew);
        });
        s.put("/user/dating_login/reset_passwd.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "areacode", "areacode", "mobile", "mobile", "passwd_one", "passwd_one", "verifycode", "verifycode");
            String phone = checkCode(st, r);
            Map<String, Object> u = st.userBy("_mobile", phone);
            if (u == null) {
                throw new Fail(1, "account not found");
            }
            u.put("_password", password(r.dec("passwd_one")));
            u.remove("_loginkey");
            return null;
        });
        s.on("/user/login/reset_passwd.php", r -> {
            String one = r.dec("passwd_one");
            if (!one.equals(r.dec("passwd_two"))) {
                throw new Fail(1, "the two passwords differ");
            }
            r.user.put("_password", password(one));
            return null;
        });
        s.put("/user/register/rand_nickname", BackendServer.DATA, true, r -> {
            String[] a = r.i("gender", 1) == 2 ? new String[]{"Sweet", "Little", "Sunny", "Gentle"} : new String[]{"Brave", "Cool", "Happy", "Quiet"};
            String[] b = r.i("gender", 1) == 2 ? new String[]{"Rabbit", "Cherry", "Cloud", "Lily"} : new String[]{"Tiger", "Wolf", "River", "Stone"};
            return obj("nickname", a[st.random.nextInt(a.length)] + b[st.random.nextInt(b.length)] + st.random.nextInt(100));
        });
        s.put("/sys/init/abc.php", BackendServer.FLAT, true, r -> {
            r.sign("sign", "device", "device");
            return null;
        });

        // WeChat OAuth (reached through the tunnel; plain JSON, as WeChat answers): any non-empty code is good once.
        s.put("/sns/oauth2/access_token", BackendServer.PLAIN, true, r -> {
            // Only checks that appid and secret are non-empty, and grant_type is never read;
            // WeChat checks appid and secret against the registered app and requires
            // grant_type=authorization_code.
            if (r.s("appid").isEmpty() || r.s("secret").isEmpty()) {
                return obj("errcode", 40013, "errmsg", "invalid appid");
            }
            String code = r.s("code");
            // Any non-empty code is accepted once and never expires here; WeChat accepts only
            // codes it issued for that app, and they lapse after a few minutes.
            if (code.isEmpty() || st.codes.containsKey("wx:" + code)) {
                return obj("errcode", code.isEmpty() ? 40029 : 40163, "errmsg", code.isEmpty() ? "invalid code" : "code been used");
            }
            // The openid is derived from the code, so each new code gives a new openid and,
            // through openid_login's "type:openid" key, a new account; WeChat gives the same user
            // the same openid for an app on every login.
            String openid = "o" + base.util.HashUtil.digest("openid:" + code).substring(0, 20);
            String token = st.secret();
            st.codes.put("wx:" + code, openid);
            st.codes.put("wxtoken:" + token, openid);
            // unionid is always returned here; WeChat returns it only when the app is bound to an
            // open platform account.
            return obj("access_token", token, "expires_in", 7200, "refresh_token", st.secret(), "openid", openid,
                    "scope", "snsapi_userinfo", "unionid", "u" + openid.substring(1));
        });
        s.put("/sns/userinfo", BackendServer.PLAIN, true, r -> {
            // The token is only looked up in st.codes and its 7200-second lifetime is never
            // checked, unlike WeChat, which rejects expired tokens.
            String openid = st.codes.get("wxtoken:" + r.s("access_token"));
            if (openid == null || !openid.equals(r.s("openid"))) {
                return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
            }
            // The profile is fixed (sex 1, Shanghai, CN, empty headimgurl) and the nickname is
            // built from the openid; WeChat returns the user's own profile.
            return obj("openid", openid, "nickname", "WeChat " + openid.substring(1, 5), "sex", 1, "province", "Shanghai",
                    "city", "Shanghai", "country", "CN", "headimgurl", "", "privilege", new ArrayList<>(),
                    "unionid", "u" + openid.substring(1));
        });

        // Profiles
        s.on("/user/viewinfo.php", r -> {
            String id = r.s("userid").isEmpty() && r.s("username").isEmpty() ? r.uid() : r.s("userid");
            Map<String, Object> u = st.users.get(id);
            if (u == null) {
                // the key searched for is the shown id ("username" = user id), else a nickname
                u = st.users.containsKey(r.s("username")) ? st.users.get(r.s("username")) : st.userBy("nickname", r.s("username"));
            }
            if (u == null) {
                throw new Fail(1, "user not found");
            }
            if (!u.get("userid").equals(r.uid())) {
                st.visits.remove(r.uid() + ">" + u.get("userid"));
                st.visits.add(r.uid() + ">" + u.get("userid"));
            }
            return profile(st, u, r.uid());
        });
        s.on("/user/update.php", r -> {
            Map<String, Object> u = r.user;
            if (!r.s("invite").isEmpty() && !st.users.containsKey(r.s("invite"))) {
                throw new Fail(1, "invalid invite code");
            }
            for (String k : new String[]{"nickname", "birthday", "signtext", "profession", "height", "weight",
                    "video_pictures_url", "image_video_url", "invite"}) {
                if (r.p.containsKey(k)) {
                    u.put(k, r.s(k));
                }
            }
            if (r.p.containsKey("iconurl")) {
                u.put("avatar", r.s("iconurl"));
            }
            if (r.p.containsKey("image_video_url")) { // the profile video (avatar_video)
                u.put("video_url", r.s("image_video_url"));
            }
            if (r.p.containsKey("gender")) {
                u.put("gender", r.i("gender", 0));
            }
            if (r.p.containsKey("nickname_status")) {
                u.put("nickname_status", r.i("nickname_status", 1));
                u.put("_completed", true);
            }
            if (r.p.containsKey("birthday") && r.s("birthday").length() >= 4) {
                u.put("age", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - Integer.parseInt(r.s("birthday").substring(0, 4)));
            }
            Im.user(r, u);
            return obj("video_verify_tip", 0, "setbind", 0, "sysinit", Misc.init(st, r));
        });
        s.on("/user/dating_album_photo/set.php", r -> {
            // all_album: JSON list of changes {url, position, type}; type "2" removes the photo, others add it
            @SuppressWarnings("unchecked")
            List<String> album = (List<String>) r.user.get("_album");
            for (Object change : BackendServer.GSON.fromJson(r.s("all_album"), List.class)) {
                String url = String.valueOf(((Map<?, ?>) change).get("url"));
                album.remove(url);
                if (!"2".equals(((Map<?, ?>) change).get("type"))) {
                    album.add(url);
                }
            }
            return obj("list", photos(album));
        });
        BackendServer.Handler upload = r -> {
            String url = r.saveFile(null);
            return obj("url", url, "iconurl", url, "iconurl_l", url, "img_url", url, "msg", "ok");
        };
        s.data("/user/upload.php /user/dating_upload.php /user/upload/image_video.php /user/accost/update_video.php "
                + "/nearby/blogs/upload.php /user/face_detection/update_img", upload);
        s.on("/user/paybind/update_img", upload);
        s.on("/user/upload/err_log.php /video/videoverify.php", r -> {
            for (String part : r.files.keySet()) {
                r.saveFile(part);
            }
            return null;
        });
        s.on("/user/viewinfo/menu_extension", r -> obj("gold_balance", "<font color=\"#FFA200\">" + st.balance(r.user) + "</font>金币",
                "is_vip", String.valueOf(r.user.get("vip")), "has_done_task", "0", "my_say_hello_dot", 0,
                "my_income", obj("shell", String.valueOf(r.user.get("_income")), "speed", "", "icon", "", "bg", "", "evaluation", "")));
        s.data("/user/viewinfo/get_profession", r -> PROFESSIONS);
        // Labels per scene (the profile's "hobby" and "expects"); add_lebel sends the whole choice as a JSON array.
        s.data("/user/viewinfo/get_label", r -> {
            List<Object> l = new ArrayList<>();
            List<String> mine = labels(r.user, r.s("scene"));
            for (String[] lb : LABELS) {
                l.add(obj("id", lb[0], "name", lb[1], "scene", r.s("scene"), "is_check", mine.contains(lb[0]) ? 1 : 0));
            }
            return l;
        });
        s.on("/user/viewinfo/add_lebel", r -> {
            List<String> mine = labels(r.user, r.s("scene"));
            mine.clear();
            for (String id : r.s("id").replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!id.isEmpty()) {
                    mine.add(id);
                }
            }
            return null;
        });
        // A member's WeChat id is shown to viewers with a real name on file; others get code 10002 (verify first).
        s.data("/user/we_chat/look_up.php", r -> {
            Map<String, Object> u = st.user(r.s("userid"));
            if (r.user.get("_truename") == null) {
                return obj("code", "10002", "data", obj("title", "Real-name check",
                        "msg", "Verify your real name to see " + u.get("nickname") + "'s WeChat"));
            }
            Object we = u.get("_wechat");
            return obj("code", "10000", "data", obj("title", "WeChat",
                    "msg", we == null ? u.get("nickname") + " has not set a WeChat id" : u.get("nickname") + "'s WeChat: " + we));
        });
        s.data("/user/we_chat/check_id_card.php", r -> {
            if (r.s("name").isEmpty() || !idCard(r.s("id_card"))) {
                throw new Fail(1, "the name or ID number is invalid");
            }
            r.user.put("_truename", r.s("name"));
            r.user.put("_idcard", r.s("id_card"));
            return obj("status", "1", "msg", "verified");
        });
        s.on("/user/face_detection/analyze", r -> {
            if (r.s("image").isEmpty()) {
                throw new Fail(1, "no face found");
            }
            return null;
        });
        s.data("/user/face_detection/login_face_verify /user/face_detection/compare_face", r -> {
            boolean ok = !r.s("img_url_a").isEmpty() && (r.p.get("img_url_b") == null || !r.s("img_url_b").isEmpty());
            if (ok) {
                r.user.put("_face", r.s("img_url_a"));
            }
            return obj("status", ok ? 1 : 0, "score", ok ? 90 : 0);
        });
        s.on("/user/face_detection/sign", r -> obj("userId", r.uid(), "nonceStr", st.secret(), "ticket", st.secret(),
                "license", "", "version", "1.0.0", "wbappid", "", "sign", st.secret(), "order_id", "face" + st.next(), "is_voice", "0"));
        s.on("/nearby/live/realnameauth.php", r -> {
            if (r.s("truename").isEmpty() || !idCard(r.s("idnumber")) || r.files.size() < 2) {
                throw new Fail(1, "please fill in your real name, ID number and both photos");
            }
            for (String part : r.files.keySet()) {
                r.saveFile(part);
            }
            r.user.put("_truename", r.s("truename"));
            r.user.put("auth_status", 1);
            return null;
        });
        s.on("/user/paybind/send_verifycode_new", r -> {
            st.codes.put(r.s("mobile"), st.code());
            return null;
        });
        s.on("/user/paybind/edit_bind_new", r -> {
            if (!r.s("code").equals(st.codes.get(r.s("mobile")))) {
                throw new Fail(1, "wrong verification code");
            }
            if (!idCard(r.s("idno"))) {
                throw new Fail(1, "invalid ID number");
            }
            r.user.put("_alipay", r.s("alipayname"));
            r.user.put("_truename", r.s("truename"));
            r.user.put("_idcard", r.s("idno"));
            return null;
        });

        // Settings and prices
        s.data("/setting/get.php", r -> settings(r.user));
        s.on("/setting/set.php", r -> {
            for (String k : new String[]{"msgaccept", "callaccept", "msgcharge"}) {
                if (r.p.containsKey(k)) {
                    r.user.put(k, r.i(k, 0));
                }
            }
            return null;
        });
        s.data("/setting/setprivacy/set_say_hello", r -> {
            r.user.put("is_say_hello", r.s("is_say_hello"));
            return obj("is_say_hello", r.s("is_say_hello"));
        });
        for (int k = 0; k < 3; k++) {
            final String kind = RATE_KIND[k];
            s.data("/setting/" + kind + "feerate.php", r -> {
                List<Object> l = new ArrayList<>();
                for (int[] rate : RATES) {
                    // checked: 2 the price in use, 1 one the member's level allows, 0 locked
                    l.add(obj("id", String.valueOf(rate[0]), "price", rate[1], "level", rate[2],
                            "checked", ((Number) r.user.get(kind + "_price")).intValue() == rate[1] ? 2
                                    : ((Number) r.user.get("level")).intValue() >= rate[2] ? 1 : 0));
                }
                return l;
            });
            s.on("/setting/set" + kind + "fee.php", r -> {
                for (int[] rate : RATES) {
                    if (String.valueOf(rate[0]).equals(r.s("cid"))) {
                        if (((Number) r.user.get("level")).intValue() < rate[2]) {
                            throw new Fail(1, "your level is too low for this price");
                        }
                        r.user.put(kind + "_price", rate[1]);
                        return null;
                    }
                }
                throw new Fail(1, "unknown price option");
            });
        }
        s.on("/setting/feedback.php", r -> {
            if (r.s("info").trim().isEmpty()) {
                throw new Fail(1, "please write your feedback");
            }
            st.feedback.add(obj("userid", r.uid(), "contact", r.s("contact"), "info", r.s("info"), "dateline", Store.now()));
            return null;
        });
        s.on("/nearby/report.php", r -> {
            st.user(r.s("userid"));
            st.reports.add(obj("userid", r.uid(), "target", r.s("userid"), "type", r.i("type", 0), "dateline", Store.now()));
            return null;
        });
    }

    static Map<String, Object> login(Store st, Req r, Map<String, Object> u, boolean isNew) {
        Map<String, Object> m = st.session(u, isNew);
        m.put("sysinit", Misc.init(st, r));
        Im.user(r, u);
        return m;
    }

    /** A member's profile as viewinfo.php answers it (UserInfo2). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> profile(Store st, Map<String, Object> u, String viewer) {
        String id = (String) u.get("userid");
        Map<String, Object> m = st.pub(u, viewer);
        List<Object> tags = new ArrayList<>(), blogs = new ArrayList<>();
        Map<String, List<Object>> chosen = new java.util.HashMap<>();
        for (String scene : new String[]{"hobby", "expects"}) {
            chosen.put(scene, new ArrayList<>());
            for (String[] lb : LABELS) {
                if (labels(u, scene).contains(lb[0])) {
                    chosen.get(scene).add(obj("id", lb[0], "name", lb[1]));
                    tags.add(obj("label", lb[1], "value", lb[0]));
                }
            }
        }
        for (Map<String, Object> b : st.blogs.values()) {
            if (b.get("userid").equals(id)) {
                blogs.add(0, Social.blogView(st, b, viewer));
            }
        }
        m.put("username", id);
        m.put("wealth", obj("level", u.get("wealth")));
        m.put("charm", obj("level", u.get("charm_level")));
        m.put("album", obj("list", photos((List<String>) u.get("_album"))));
        m.put("extension", obj("height", u.get("height"), "weight", u.get("weight"), "profession", u.get("profession"),
                "hobby", chosen.get("hobby"), "expects", chosen.get("expects")));
        m.put("dynamic", obj("total", String.valueOf(blogs.size()), "list", blogs.subList(0, Math.min(3, blogs.size()))));
        m.put("guardstat", obj("guards", 0, "follows", m.get("follows"), "funs", m.get("funs")));
        m.put("user_tags", tags);
        m.put("gifts", Social.receivedBy(st, id));
        Map<String, Object> guard = st.users.get(Im.first(Social.guardScores(st, id).keySet()));
        m.put("guardian", guard == null ? obj("userid", "", "avatar", "", "nickname", "", "desc", "No guard yet")
                : obj("userid", guard.get("userid"), "avatar", guard.get("avatar"), "nickname", guard.get("nickname"), "desc", "Guard"));
        m.put("isfollowed", m.get("is_follow"));
        m.put("is_black", m.get("black_status"));
        m.put("avatar_video_pictures", u.get("video_pictures_url"));
        m.put("video_rate_text", u.get("video_price") + " coins/min");
        m.put("audio_rate_text", u.get("audio_price") + " coins/min");
        m.put("chat_rate_text", u.get("chat_price") + " coins/msg");
        m.put("location", u.get("city"));
        m.put("is_new_user", u.containsKey("_completed") ? 0 : 1);
        m.put("we_chat_status", u.get("_wechat") == null ? "" : "1"); // "": not set ("0" is in review)
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<String> labels(Map<String, Object> u, String scene) {
        return (List<String>) u.computeIfAbsent("_labels_" + scene, k -> new ArrayList<String>());
    }

    static List<Object> photos(List<String> urls) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            l.add(obj("id", String.valueOf(i + 1), "url", urls.get(i), "video_url", "", "tag_url", "", "avatar", ""));
        }
        return l;
    }

    static Map<String, Object> settings(Map<String, Object> u) {
        return obj("msgaccept", u.get("msgaccept"), "callaccept", u.get("callaccept"), "msgcharge", u.get("msgcharge"),
                "audio_price", u.get("audio_price"), "video_price", u.get("video_price"), "chat_price", u.get("chat_price"),
                "is_say_hello", u.get("is_say_hello"), "call_status", 1);
    }

    static String phone(Req r) {
        String phone = r.dec("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(1, "please enter a valid phone number");
        }
        return phone;
    }

    /** Checks the code sent to the request's phone number; a code is good once. */
    static String checkCode(Store st, Req r) {
        String phone = phone(r);
        String code = st.codes.get(phone);
        if (code == null || !code.equals(r.dec("verifycode"))) {
            throw new Fail(1, "wrong verification code");
        }
        st.codes.remove(phone);
        return phone;
    }

    static String password(String pwd) {
        if (pwd.length() < 6) {
            throw new Fail(1, "the password needs at least 6 characters");
        }
        return pwd;
    }

    /** A mainland ID number: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean idCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
