// Stand-in for the app's backend (not served): start-up configuration, version check, menus,
// notice tasks.
package backend;

import static backend.Store.obj;

import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Misc {
    /** The user agreement page (the page the app's agreement dialog opens). */
    static final String AGREEMENT = "https://legal.example/help/policy.html";

    static void register(BackendServer s) {
        Store st = s.store;
        s.put("/sys/init.php", BackendServer.FLAT, true, r -> init(st, r));
        // The newest version once one is published; before, an empty answer (no update).
        s.put("/sys/ext/get_new.php", BackendServer.DATA, true, r -> st.version);
        // The "mine" page: [1] the top grid, [2] banners, [3] the function menu (its first entry is a heading);
        // entries are dispatched by their "btn" tag.
        s.on("/sys/ext/getAndroidMenu", r -> {
            List<Object> functions = BackendServer.list(menu("0", "More", "", ""));
            String[][] f = {{"pay", "Recharge"}, {"vip", "VIP"}, {"income", "Income"}, {"invitation", "Invite friends"},
                    {"charge_set_up", "Prices"}, {"privacy_set_up", "Privacy"}, {"set_up", "Settings"}, {"task", "Tasks"},
                    {"face_auth", "Real-name check"}, {"my_say_hello", "My greetings"}, {"agreement", "Agreement", AGREEMENT},
                    {"send_kefu", "Customer service"}, {"set_beauty", "Beauty"}};
            for (int i = 0; i < f.length; i++) {
                functions.add(menu(String.valueOf(i + 1), f[i][1], f[i].length > 2 ? f[i][2] : "", f[i][0]));
            }
            return obj("list", BackendServer.list(new ArrayList<>(),
                    BackendServer.list(menu("1", "VIP centre", "", "vip"), menu("2", "Real-name check", "", "face_auth"),
                            menu("3", "Prices", "", "charge_set_up"), menu("4", "Tasks", "", "task")),
                    BackendServer.list(menu("1", "Invite friends", "app://payment", "")), functions));
        });
        s.on("/user/user_call_log/notice_task", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> n : st.notices) {
                if (n.get("userid").equals(r.uid())) {
                    l.add(obj("id", n.get("id"), "name", n.get("title"), "image", "", "status", "0"));
                }
            }
            return obj("data", l);
        });
        s.data("/user/viewinfo/fishing_token", r -> base.util.HashUtil.digest("fishing" + r.user.get("_loginkey")));
        s.uploads.put("touzi.html", "<html><body><h1>Dice</h1></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        s.data("/video/cdr/get_touzi", r -> r.server.url("/files/touzi.html"));
        s.uploads.put("vip.png", badge(0xffc83c));
        s.uploads.put("verified.png", badge(0x2fa3ff));
    }

    /** A badge image (a plain 32x16 PNG of one colour). */
    static byte[] badge(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The start-up configuration (AppConfig2): tabs, pay modes, live settings, upgrade info. */
    static Map<String, Object> init(Store st, Req r) {
        List<Object> homeTabs = BackendServer.list(tab("recommend", "Recommended"), tab("new", "New"), tab("nearby", "Nearby"));
        List<Object> blogTabs = BackendServer.list(tab("hot", "Hot"), tab("follow", "Following"), tab("video", "Videos"));
        List<Object> liveTabs = BackendServer.list(tab("hot", "Hot"), tab("voice", "Voice"), tab("video", "Video"));
        return obj("hometab", homeTabs, "blogtab", blogTabs, "livetab", liveTabs, "liveshowtab", liveTabs,
                "paymode", BackendServer.list(obj("pay_mode", "wxpay", "pay_text", "WeChat Pay", "pay_icon", "", "isSelected", "1"),
                        obj("pay_mode", "alipay", "pay_text", "Alipay", "pay_icon", "", "isSelected", "0")),
                "config", obj("limited", 0, "qq", "", "liveshow", 1, "livemode", "voice", "supeishow", "1", "supei_free_pop", "0",
                        // live checks: where call snapshots go, every report_interval s of a call; rooms refresh every refresh_interval s
                        "pron", obj("uid", "https://api.nearby.example/video/screenshot.php", "report_interval", 60, "refresh_interval", 30)),
                "upgrade", st.version, "app_verifing", false, "is_open_club", "1", "is_open_fishing", "0", "is_frist_pay", "0",
                "beauty", obj("tisdksecert", "", "tisdkkey", "", "default", ""),
                "sys_notice", obj("msg_one", "", "msg_two", "", "is_show", "0"),
                "system_announcement", BackendServer.list("Welcome! Be kind and have fun."),
                "chat_notice", "Be respectful in chats", "chat_btn", "1", "face_analyze", "0", "hangup_not_income", "0",
                "hotcellbutton", new ArrayList<>(), "get_my_menulist", new ArrayList<>(), "products", Shop.coinProducts(st),
                "fishing_url", "", "prize_url", "", "mode", 0);
    }

    static Map<String, Object> menu(String id, String title, String link, String btn) {
        return obj("id", id, "title", title, "img_src", "", "img_link", link, "btn", btn);
    }

    static Map<String, Object> tab(String type, String title) {
        return obj("type", type, "tab", type, "title", title, "name", title, "extra", "");
    }
}
