// Part of the replacement for the app's backend: store receipts and domestic orders (the only way to membership), coupons, discount event, inbox and notification settings.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

final class Commerce {
    static final long DAY = 86_400_000L, LIFETIME = 4_102_444_800_000L;
    private Commerce() {}

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- Google Play and Huawei receipts: the billing stand-ins' tokens are trusted; binding makes the caller a member
        s.on("POST", "/google/ask", r -> ask(st, r, "google"));
        s.on("POST", "/huawei/ask", r -> ask(st, r, "huawei"));
        s.on("POST", "/google/bind", r -> bind(st, r.me(), r.obj(), "google"));
        s.on("POST", "/huawei/bind", r -> bind(st, r.me(), r.obj(), "huawei"));
        s.on("POST", "/huawei/subscription", r -> {
            Store.User u = r.me();
            JsonObject b = r.obj();
            String token = s(b, "purchaseToken"), product = s(b, "productId");
            JsonObject known = st.receipts.get(token);
            if (known != null) product = s(known, "productId");
            else if (product.isEmpty() && token.contains("~")) product = token.substring(token.lastIndexOf('~') + 1);
            Store.User owner = known == null ? null : st.user(s(known, "userId"));
            if (product.isEmpty() || (owner != null && owner != u)) {
                r.status = 400;
                return o("error", product.isEmpty() ? "unknown purchase" : "receipt bound to another account", "email", owner == null ? "" : s(owner.profile, "email"), "userid", owner == null ? "" : owner.id);
            }
            return bind(st, u, o("productId", product, "token", token, "subscriptionId", s(b, "subscriptionId")), "huawei");
        });

        // ---- Alipay and WeChat orders
        s.on("GET", "/alipay/getProducts", r -> br(products(st, "alipay")));
        s.on("GET", "/weixin/getProducts", r -> br(products(st, "wechat")));
        s.on("POST", "/alipay/payAndSign", r -> {
            JsonObject order = order(st, r.me(), s(r.obj(), "productId"), "alipay");
            if (order == null) return o("code", "400", "message", "unknown productId", "msg", "unknown productId", "data", null);
            return br("app_id=local&method=alipay.trade.app.pay&out_trade_no=" + s(order, "_id") + "&subscribeLogId=" + s(order, "_id")
                    + "&product_id=" + s(order, "productId") + "&total_amount=" + s(order, "price"));
        });
        s.on("POST", "/weixin/payAndSign", r -> {
            JsonObject order = order(st, r.me(), s(r.obj(), "productId"), "wechat");
            if (order == null) return o("code", "400", "message", "unknown productId", "msg", "unknown productId", "data", null);
            String nonce = Store.sha(s(order, "_id")).substring(0, 16);
            return br(o("appid", "wx-local", "partnerid", "local", "prepayid", s(order, "_id"), "package", "Sign=WXPay", "noncestr", nonce,
                    "timestamp", String.valueOf(Store.now() / 1000), "sign", Store.sha(s(order, "_id") + nonce).substring(0, 32), "subscribeLogId", s(order, "_id")));
        });
        s.on("POST", "/alipay/bind", r -> bindOrder(st, r.me(), s(r.obj(), "subscribeLogId"), "alipay"));
        s.on("POST", "/weixin/bind", r -> bindOrder(st, r.me(), s(r.obj(), "subscribeLogId"), "wechat"));

        // ---- coupons and discount event
        s.on("POST", "/ums/coupon/{no}/exchange", r -> {
            Store.User u = r.me();
            String no = r.p("no");
            for (JsonObject a : Topics.awards(st, u)) if (s(a, "couponNo").equalsIgnoreCase(no)) {
                if (l(a, "redemptionTimeMS") > 0) return fail(400, "coupon already redeemed");
                st.redeemed.put(s(a, "couponNo"), Store.now());
                u.profile.addProperty("rewarded_ms", l(u.profile, "rewarded_ms") + Integer.parseInt(s(a, "awardDays")) * DAY);
                u.profile.addProperty("lastUsedCoupon", s(a, "couponNo"));
                return ok(o("result", true, "discount", o("appleProductId", "", "googleProductId", "", "huaweiProductId", "")));
            }
            JsonObject c = redeemCoupon(st, u, no);
            if (c == null) return fail(404, "coupon not found");
            if (!b(c, "status")) return fail(400, s(c, "msg"));
            JsonObject d = c.getAsJsonObject("info").get("discount").isJsonNull() ? o("appleProductId", "", "googleProductId", "", "huaweiProductId", "") : c.getAsJsonObject("info").getAsJsonObject("discount");
            return ok(o("result", true, "discount", d));
        });
        s.on("GET", "/event/current", r -> {
            Store.User u = r.me();
            JsonObject e = st.seed.getAsJsonObject("event");
            if (e == null || u.member()) throw notFound("event");
            return event(e, u);
        });
        s.on("PUT", "/event/current/{id}", r -> {
            Store.User u = r.me();
            JsonObject e = st.seed.getAsJsonObject("event");
            if (e == null || !s(e, "_id").equals(r.p("id"))) throw notFound("event");
            if (u.eventLog == null) {
                long now = Store.now(), until = now + l(e, "hours") * 3_600_000L;
                u.eventLog = o("_id", st.id("el"), "userId", u.id, "eventId", s(e, "_id"), "joinDate", Store.date(now), "expirationDate", Store.date(until), "joinDate_ms", now, "expirationDate_ms", until);
            }
            return u.eventLog;
        });

        // ---- inbox
        s.on("GET", "/ums/message", r -> {
            List<JsonObject> list = messages(st, r.me());
            if (r.q("sort").endsWith(",asc")) Collections.reverse(list);
            return ok(page(list, r.qi("page", 0), r.qi("size", 10)));
        });
        s.on("GET", "/ums/message/{id}", r -> {
            for (JsonObject m : messages(st, r.me())) if (s(m, "_id").equals(r.p("id"))) return ok(m);
            return fail(404, "message not found");
        });
        s.on("POST", "/ums/message/{id}/open", r -> {
            Store.User u = r.me();
            if (messages(st, u).stream().noneMatch(m -> s(m, "_id").equals(r.p("id")))) return fail(404, "message not found");
            u.readMessages.add(r.p("id"));
            return ok(true);
        });
        s.on("POST", "/ums/message/all/open", r -> {
            Store.User u = r.me();
            int n = 0;
            for (JsonObject m : messages(st, u)) if (u.readMessages.add(s(m, "_id"))) n++;
            return ok(n);
        });
        s.on("DELETE", "/ums/message/{id}", r -> {
            Store.User u = r.me();
            if (messages(st, u).stream().noneMatch(m -> s(m, "_id").equals(r.p("id")))) return fail(404, "message not found");
            u.deletedMessages.add(r.p("id"));
            return ok(true);
        });
        s.on("GET", "/ums/message/count/unread", r -> ok((int) messages(st, r.me()).stream().filter(m -> !b(m, "read")).count()));

        // ---- notification settings
        s.on("GET", "/ums/setting/notify", r -> ok(r.me().notify));
        s.on("PATCH", "/ums/setting/notify", r -> {
            Store.User u = r.me();
            JsonObject c = r.obj();
            for (String k : new String[]{"notify21ChallengeTime", "notifyFreeDailyTime"})
                if (c.has(k) && !c.get(k).isJsonNull() && !s(c, k).matches("([01]\\d|2[0-3]):[0-5]\\d")) return fail(400, k + " must be HH:mm");
            for (String k : new String[]{"notify21Challenge", "notify21ChallengeTime", "notifyFreeDaily", "notifyFreeDailyTime", "notifyNews", "notifyAppUpgrade"})
                if (c.has(k) && !c.get(k).isJsonNull()) u.notify.add(k, c.get(k));
            if (c.has("notifyTopic") && c.get("notifyTopic").isJsonObject()) for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("notifyTopic").entrySet())
                if (u.notify.getAsJsonObject("notifyTopic").has(e.getKey()) && !e.getValue().isJsonNull()) u.notify.getAsJsonObject("notifyTopic").add(e.getKey(), e.getValue());
            return ok(true);
        });
    }

    /** Membership end for a product bought at start: lifetime, trials, monthly, else a year. */
    static long until(String productId, long start) {
        if (productId.equals("life_member")) return LIFETIME;
        if (productId.contains("14days")) return start + 14 * DAY;
        if (productId.contains("7days")) return start + 7 * DAY;
        if (productId.contains("month") || productId.equals("premium_a")) return start + 30 * DAY;
        return start + 365 * DAY;
    }

    static JsonObject googlePurchase(JsonObject rec) {
        long start = l(rec, "start"), end = until(s(rec, "productId"), start);
        return o("acknowledgementState", 1, "autoRenewing", !s(rec, "productId").equals("life_member"), "countryCode", "US", "developerPayload", "", "expiryTimeMillis", end,
                "kind", "androidpublisher#subscriptionPurchase", "orderId", "GPA." + Store.sha(s(rec, "token")).substring(0, 16), "paymentState", 1,
                "priceAmountMicros", 0, "priceCurrencyCode", "USD", "purchaseType", 0, "startTimeMillis", start, "purchaseState", 0);
    }

    static JsonObject huaweiPurchase(JsonObject rec) {
        JsonObject data = o("productId", s(rec, "productId"), "purchaseToken", s(rec, "token"), "subscriptionId", s(rec, "subscriptionId"),
                "purchaseTime", l(rec, "start"), "expirationDate", until(s(rec, "productId"), l(rec, "start")), "purchaseState", 0, "subIsvalid", true);
        return o("inappPurchaseData", data.toString(), "responseCode", 0, "responseMessage", "success");
    }

    static JsonObject receipt(Store st, JsonObject body) {
        String token = s(body, "token"), product = s(body, "productId");
        if (token.isBlank() || product.isBlank()) throw bad("productId and token required");
        return st.receipts.computeIfAbsent(token, t -> o("token", t, "productId", product, "subscriptionId", s(body, "subscriptionId"), "start", Store.now(), "userId", ""));
    }

    static JsonObject ask(Store st, BackendServer.Req r, String by) {
        JsonObject rec = receipt(st, r.obj());
        Store.User me = r.who(), owner = st.user(s(rec, "userId"));
        if (owner != null && (me == null || owner != me)) {
            r.status = 400;
            return o("error", "receipt bound to another account", "email", s(owner.profile, "email"), "userid", owner.id);
        }
        return o("code", 200, "message", "success", "data", o("bindUserEmail", null, "bindUserId", null, "googlePurchase", googlePurchase(rec),
                "huaweiPurchase", by.equals("huawei") ? huaweiPurchase(rec) : null));
    }

    static JsonObject bind(Store st, Store.User u, JsonObject body, String by) {
        JsonObject rec = receipt(st, body);
        Store.User owner = st.user(s(rec, "userId"));
        JsonObject data = o("bindUserEmail", null, "bindUserId", null, "googlePurchase", googlePurchase(rec), "huaweiPurchase", by.equals("huawei") ? huaweiPurchase(rec) : null);
        if (owner != null && owner != u) {
            data.addProperty("bindUserEmail", s(owner.profile, "email"));
            data.addProperty("bindUserId", owner.id);
            return o("code", 500, "message", "receipt bound to another account", "data", data);
        }
        rec.addProperty("userId", u.id);
        u.grant(s(rec, "productId"), by, s(rec, "token"), until(s(rec, "productId"), l(rec, "start")));
        return o("code", 200, "message", "success", "data", data);
    }

    static List<JsonObject> products(Store st, String platform) {
        return objs(st.seed.get("products")).stream().map(p -> with(p, "productId", String.format(s(p, "productId"), platform), "platform", platform.equals("alipay") ? 1 : 2))
                .collect(Collectors.toList());
    }

    static JsonObject order(Store st, Store.User u, String productId, String platform) {
        JsonObject p = products(st, platform).stream().filter(x -> s(x, "productId").equals(productId)).findFirst().orElse(null);
        if (p == null) return null;
        JsonObject order = o("_id", st.id(platform + "-"), "userId", u.id, "productId", productId, "price", String.valueOf(p.get("price").getAsDouble()), "platform", platform, "created", Store.now());
        st.orders.put(s(order, "_id"), order);
        return order;
    }

    /** Confirms a domestic order: 8001 bad request, 8003 another user's order, 8004 no such order, 8005 order of another platform. */
    static JsonObject bindOrder(Store st, Store.User u, String id, String platform) {
        if (id.isBlank()) return o("code", 8001, "message", "subscribeLogId required", "data", null);
        JsonObject order = st.orders.get(id);
        if (order == null) return o("code", 8004, "message", "order not found", "data", null);
        Store.User owner = st.user(s(order, "userId"));
        long until = until(s(order, "productId"), l(order, "created"));
        JsonObject data = o("bindUserEmail", null, "bindUserId", null, "expiryTimeMillis", until);
        if (!s(order, "platform").equals(platform)) {
            if (platform.equals("alipay")) data.add("alipayPurchase", alipayPurchase(order, until, "40004"));
            return o("code", 8005, "message", "order error", "data", data);
        }
        if (owner != null && owner != u) {
            data.addProperty("bindUserEmail", s(owner.profile, "email"));
            data.addProperty("bindUserId", owner.id);
            return o("code", 8003, "message", "order bought by another account", "data", data);
        }
        u.grant(s(order, "productId"), platform, id, until);
        if (platform.equals("alipay")) data.add("alipayPurchase", alipayPurchase(order, until, "10000"));
        else data.add("weixinPurchase", o("orderId", id, "productId", s(order, "productId"), "expiryTimeMillis", until));
        return o("code", 200, "message", "success", "data", data);
    }

    static JsonObject alipayPurchase(JsonObject order, long until, String code) {
        String start = Store.date(l(order, "created"));
        return o("msg", code.equals("10000") ? "Success" : "Business Failed", "code", code, "third_party_type", "PARTNER", "external_agreement_no", s(order, "_id"),
                "principal_id", s(order, "userId"), "sign_time", start, "agreement_no", s(order, "_id"), "invalid_time", Store.date(until), "personal_product_code", "CYCLE_PAY_AUTH_P",
                "pricipal_type", "CARD", "valid_time", start, "next_deduct_time", Store.date(until), "alipay_logon_id", "", "sign_scene", "INDUSTRY|DEFAULT", "status", "NORMAL");
    }

    /** Applies a coupon code for the caller; null when the text is no coupon. Gives CouponRedemptionResult. */
    static JsonObject redeemCoupon(Store st, Store.User u, String no) {
        JsonObject c = objs(st.seed.get("coupons")).stream().filter(x -> s(x, "no").equalsIgnoreCase(no.trim())).findFirst().orElse(null);
        if (c == null) return null;
        if (u == null) return o("code", "401", "msg", "visitor: please login!", "status", false, "info", null);
        String key = "coupon:" + s(c, "no");
        if (!u.pointKeys.add(key)) return o("code", "400", "msg", "coupon already used", "status", false, "info", null);
        long now = Store.now();
        if (s(c, "type").equals("gift")) {
            u.gifts.add(0, o("_id", st.id("gf"), "createdTimeMillis", now, "exchangeCode", s(c, "no"), "exchangeTimeMillis", now, "exchangeUserEmail", s(u.profile, "email"),
                    "exchangeUserId", u.id, "expiryTimeMillis", now + Integer.parseInt(s(c, "days")) * DAY, "source", "coupon", "sourceId", s(c, "no"), "startTimeMills", now,
                    "status", 1, "type", "gift", "userId", u.id));
            u.profile.addProperty("showGiftDotBadge", true);
            return o("code", "200", "msg", "", "status", true, "info", o("type", "gift", "result", true, "discount", null));
        }
        u.profile.addProperty("lastUsedCoupon", s(c, "no"));
        return o("code", "200", "msg", "", "status", true, "info", o("type", "discount", "result", true,
                "discount", pick(c, "googleProductId", "huaweiProductId", "appleProductId")));
    }

    static JsonObject event(JsonObject e, Store.User u) {
        long start = l(u.profile, "createdDate_ms");
        return o("_id", s(e, "_id"), "type", s(e, "type"), "bannerImg", "/files/banner.png", "googleProductId", s(e, "googleProductId"), "huaweiProductId", s(e, "huaweiProductId"),
                "appleProductIdL", s(e, "appleProductIdL"), "startDate", Store.date(start), "endDate", Store.date(start + 30 * DAY), "status", 1, "eventLog", u.eventLog);
    }

    /** The caller's inbox, newest first: the seeded messages sent when the account was made. */
    static List<JsonObject> messages(Store st, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        long t = l(u.profile, "createdDate_ms");
        for (JsonObject m : objs(st.seed.get("messages"))) {
            if (u.deletedMessages.contains(s(m, "_id"))) continue;
            out.add(0, with(pick(m, "_id", "title", "body", "data", "action"), "sendDate", t++, "read", u.readMessages.contains(s(m, "_id")), "iconPath", Store.ICON));
        }
        return out;
    }
}
