// Stand-in for the app's backend (not served): gifts, balances, red packets, blind boxes, and the
// billing side (products, orders, VIP). Orders are created unpaid; only BackendServer.markPaid pays.
package backend;

import static backend.Store.obj;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Shop {

    static void register(BackendServer s) {
        Store st = s.store;
        s.data("/gift/giftshop.php", r -> st.gifts);
        s.data("/gift/giftshop/getGifts.php", r -> BackendServer.list(obj("title", "Gifts", "scene", r.s("scene"), "list", st.gifts)));
        s.data("/gift/usergift.php", r -> Store.page(Social.receivedBy(st, r.s("userid").isEmpty() ? r.uid() : r.s("userid")), r));
        s.data("/pay/myaccount.php", r -> account(st, r.user));
        s.data("/pay/order.php", r -> {
            Map<String, Object> o = order(st, r, r.s("productid"), Math.max(1, r.i("quantity", 1)), r.s("paymode"));
            return obj("paymode", r.s("paymode"), "order_id", o.get("order_id"), "alipay_sign", "order_id=" + o.get("order_id"),
                    "wxpay_args", obj("appid", "YOUR_WX_APP_ID", "partnerid", "stand-in", "prepayid", o.get("order_id"),
                            "package", "Sign=WXPay", "noncestr", st.secret(), "timestamp", String.valueOf(Store.now()), "sign", st.secret()));
        });
        s.on("/pay/web_order/prepay_request.php", r -> {
            Map<String, Object> o = order(st, r, r.s("productid").isEmpty() ? "1" : r.s("productid"), 1, r.s("paymode"));
            return obj("order_id", o.get("order_id"), "paymode", r.s("paymode"), "status", "unpaid");
        });
        s.data("/pay/web_order.php", r -> {
            Map<String, Object> o = order(st, r, r.s("productid"), 1, r.s("paymode"));
            return obj("order_id", o.get("order_id"), "url", r.s("url"), "status", "unpaid");
        });
        s.on("/pay/shop.php", r -> obj("products", Store.page(coinProducts(st), r), "total", coinProducts(st).size(),
                "balance", st.balance(r.user)));
        s.on("/pay/quicklist.php", r -> obj("products", coinProducts(st), "balance", st.balance(r.user), "scene", r.s("scene")));
        s.on("/pay/shop/shop_ad.php", r -> obj("products", coinProducts(st), "title", "Recharge"));
        s.on("/pay/shop/open_goods_v2", r -> obj("goods", vipProducts(st), "is_vip", r.user.get("vip"), "vip_end", r.user.get("_vip_end")));
        s.data("/pay/nobility/index_v2", r -> obj("userinfo", obj("nickname", r.user.get("nickname"), "avatar", r.user.get("avatar"),
                "userid", r.uid(), "username", r.user.get("nickname"), "is_vip", String.valueOf(r.user.get("vip")),
                "sub_title", Social.num(r.user.get("vip")) == 1 ? "VIP" : "Not a VIP yet", "vip_icon", obj("image", "", "w", 0, "h", 0)),
                "tab_list", BackendServer.list(obj("title", "VIP", "good_list", vipGoods(st, r), "legal_right_list", BackendServer.list(
                        obj("id", "1", "icon", "", "copywriting", "VIP badge\nBy your name", "status", "1", "open_info",
                                obj("title", "VIP badge", "image", obj("url", "", "w", 0, "h", 0), "describe", "A badge next to your name", "extend", "")))))));

        // Red packets: the sender pays at once; each grab takes one share.
        s.on("/user/putpackets.php", r -> {
            int gold = r.i("goldnum", 0), num = r.i("num", 0);
            if (gold <= 0 || num <= 0 || num > gold) {
                throw new Fail(1, "each share needs at least one coin");
            }
            st.spend(r.user, gold, null);
            List<Integer> shares = new ArrayList<>();
            int left = gold;
            for (int i = num; i > 1; i--) {
                int share = 1 + st.random.nextInt(Math.max(1, 2 * left / i - 1));
                share = Math.min(share, left - (i - 1));
                shares.add(share);
                left -= share;
            }
            shares.add(left);
            String id = String.valueOf(st.next());
            Map<String, Object> p = obj("redpacket_id", id, "userid", r.uid(), "nickname", r.user.get("nickname"),
                    "avatar", r.user.get("avatar"), "money", String.valueOf(gold), "num", num, "content", r.s("remark"),
                    "description", r.s("remark"), "scene", r.s("roomid"), "roomid", r.s("roomid"), "dateline", Store.now());
            p.put("_shares", shares);
            p.put("_grabs", new ArrayList<Map<String, Object>>());
            st.packets.put(id, p);
            // the packet is announced to the members of the live room or club it was put into
            Map<String, Object> room = st.rooms.get(r.s("roomid")), club = st.clubs.get(r.s("roomid"));
            Collection<String> members = room != null && room.containsKey("seats") ? Rooms.members(room)
                    : club != null ? Clubs.members(club) : new ArrayList<String>();
            Map<String, Object> info = obj("cmd", "redpacket_normal", "redpacket_id", id, "nickname", r.user.get("nickname"),
                    "avatar", r.user.get("avatar"), "money", String.valueOf(gold), "description", r.s("remark"), "scene", r.s("roomid"));
            Im.roomNotice(r, members, info);
            // a club's packet is also posted into the club's chat, from its sender
            if (club != null) {
                Im.post(r, (String) club.get("team_id"), r.uid(), info);
            }
            return obj("redpacket", view(p));
        });
        s.on("/user/getredpacket.php /user/getredpacket/openpacket.php", r -> {
            r.sign("sign", "redpacket_id", "redpacket_id", "timestamp", "timestamp");
            Map<String, Object> p = packet(st, r);
            for (Map<String, Object> g : grabs(p)) {
                if (g.get("userid").equals(r.uid())) {
                    // a repeat grabs nothing: no money, and the text is the content that the app shows for such a packet
                    String text = "you already opened this red packet";
                    return obj("status", 2, "money", "", "msg", text, "content", text, "redpacket", view(p),
                            "button", view(p).get("button"));
                }
            }
            @SuppressWarnings("unchecked")
            List<Integer> shares = (List<Integer>) p.get("_shares");
            if (shares.isEmpty()) {
                throw new Fail(1, "too late, all shares are taken");
            }
            int money = shares.remove(0);
            r.user.put("_balance", st.balance(r.user) + money);
            grabs(p).add(obj("userid", r.uid(), "nickname", r.user.get("nickname"), "avatar", r.user.get("avatar"),
                    "money", String.valueOf(money), "dateline", Store.now()));
            return obj("status", 1, "money", String.valueOf(money), "msg", "You got " + money + " coins from " + p.get("nickname"),
                    "content", p.get("content"), "redpacket", view(p), "button", view(p).get("button"));
        });
        s.on("/user/getredpacket/getpacketdetails.php", r -> {
            r.sign("sign", "redpacket_id", "redpacket_id", "timestamp", "timestamp");
            Map<String, Object> p = packet(st, r);
            // Once all shares are taken, the biggest one is marked.
            boolean done = ((List<?>) p.get("_shares")).isEmpty();
            int max = 0;
            for (Map<String, Object> g : grabs(p)) {
                max = Math.max(max, Integer.parseInt((String) g.get("money")));
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : grabs(p)) {
                list.add(obj("userid", g.get("userid"), "avatar", g.get("avatar"), "nickname", g.get("nickname"), "coin_num", g.get("money"),
                        "time", Social.shown(g.get("dateline")), "max_flag", done && Integer.parseInt((String) g.get("money")) == max ? 1 : 0));
            }
            return obj("detail", obj("avatar", p.get("avatar"), "nickname", p.get("nickname"), "sender", p.get("nickname"),
                    "remark", p.get("content"), "total", p.get("num"), "coin_num", p.get("money")), "list", list,
                    "left", ((List<?>) p.get("_shares")).size());
        });

        // Blind boxes (sent inside IM messages): the first open draws a gift for the opener.
        s.data("/user/box/boxIsOpen", r -> {
            Map<String, Object> box = st.boxes.get(r.s("boxid"));
            return obj("status", box == null ? "0" : "1", "msg", box == null ? "" : "this box was opened");
        });
        s.data("/user/box/openBoxApi", r -> {
            if (r.s("boxid").isEmpty() || st.boxes.containsKey(r.s("boxid"))) {
                throw new Fail(1, "this box was already opened");
            }
            Map<String, Object> gift = st.gifts.get(st.random.nextInt(st.gifts.size()));
            st.boxes.put(r.s("boxid"), obj("userid", r.uid(), "giftid", gift.get("id")));
            st.received.add(obj("from", "", "to", r.uid(), "giftid", gift.get("id"), "num", 1, "roomid", "", "dateline", Store.now()));
            return obj("list", BackendServer.list(obj("name", gift.get("name"), "img", gift.get("image_url"))),
                    "button", obj("text", "OK", "tag", "close", "text_color", "#ffffff", "background_color", "#ff5a8c", "delay", 0));
        });
    }

    static Map<String, Object> account(Store st, Map<String, Object> u) {
        return obj("goldcoin", st.balance(u), "balance", st.balance(u), "status", Social.num(u.get("vip")),
                "level", Social.num(u.get("level")), "income", Social.num(u.get("_income")));
    }

    /** A gift of num pieces from one user to another, paid in coins unless it came from the backpack. */
    static void give(Store st, Map<String, Object> from, Map<String, Object> to, Map<String, Object> gift, int num, String roomId,
                     boolean paid) {
        int cost = Social.num(gift.get("price")) * num;
        st.spend(from, paid ? cost : 0, null);
        to.put("_income", Social.num(to.get("_income")) + cost);
        from.put("wealth", Social.num(from.get("wealth")) + cost);
        to.put("charm_level", Social.num(to.get("charm_level")) + cost);
        st.received.add(obj("from", from.get("userid"), "to", to.get("userid"), "giftid", gift.get("id"), "num", num,
                "roomid", roomId, "dateline", Store.now()));
        Map<String, Object> room = st.rooms.get(roomId);
        if (room != null) {
            room.put("income", Social.num(room.get("income")) + cost);
        }
    }

    static Map<String, Object> gift(Store st, String id) {
        for (Map<String, Object> g : st.gifts) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        throw new Fail(1, "no such gift");
    }

    static List<Object> coinProducts(Store st) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> p : st.products) {
            if (!p.containsKey("vip_days")) {
                l.add(p);
            }
        }
        return l;
    }

    /** The VIP goods of the purchase page; each opens the web order page. */
    @SuppressWarnings("unchecked")
    static List<Object> vipGoods(Store st, Req r) {
        List<Object> l = new ArrayList<>();
        for (Object o : vipProducts(st)) {
            Map<String, Object> p = obj();
            p.putAll((Map<String, Object>) o);
            p.put("checked", l.isEmpty() ? "1" : "0");
            p.put("target", r.server.url("/pay/web_order.php?paymode=wxpay&productid=" + p.get("id") + "&userid=" + r.uid()));
            l.add(p);
        }
        return l;
    }

    static List<Object> vipProducts(Store st) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> p : st.products) {
            if (p.containsKey("vip_days")) {
                l.add(p);
            }
        }
        return l;
    }

    static Map<String, Object> order(Store st, Req r, String productId, int quantity, String paymode) {
        Map<String, Object> product = null;
        for (Map<String, Object> p : st.products) {
            if (p.get("id").equals(productId)) {
                product = p;
            }
        }
        if (product == null) {
            throw new Fail(1, "no such product");
        }
        String id = "o" + st.next();
        Map<String, Object> o = obj("order_id", id, "userid", r.uid(), "productid", productId, "quantity", quantity,
                "paymode", paymode, "paid", false, "dateline", Store.now());
        st.orders.put(id, o);
        st.codes.put("order:" + r.uid(), id);
        return o;
    }

    /** Pays an order once: coins or VIP days go to its owner. */
    static void pay(Store st, String orderId) {
        Map<String, Object> o = st.orders.get(orderId);
        if (o == null || Boolean.TRUE.equals(o.get("paid"))) {
            return;
        }
        o.put("paid", true);
        Map<String, Object> u = st.users.get(o.get("userid"));
        for (Map<String, Object> p : st.products) {
            if (p.get("id").equals(o.get("productid")) && u != null) {
                int q = Social.num(o.get("quantity"));
                if (p.containsKey("vip_days")) {
                    u.put("vip", 1);
                    u.put("_vip_end", Store.now() + 86400L * Social.num(p.get("vip_days")) * q);
                } else {
                    u.put("_balance", st.balance(u) + Social.num(p.get("gold")) * q);
                }
            }
        }
    }

    static Map<String, Object> packet(Store st, Req r) {
        Map<String, Object> p = st.packets.get(r.s("redpacket_id"));
        if (p == null) {
            throw new Fail(1, "no such red packet");
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> grabs(Map<String, Object> p) {
        return (List<Map<String, Object>>) p.get("_grabs");
    }

    static Map<String, Object> view(Map<String, Object> p) {
        Map<String, Object> m = obj();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        // the popup's link to the packet's details
        m.put("button", obj("text", "查看红包详情", "tag", "app://getpacketdetails?packetsid=" + p.get("redpacket_id"),
                "text_color", "#ffffff", "background_color", "#ff5a8c", "delay", 0));
        return m;
    }
}
