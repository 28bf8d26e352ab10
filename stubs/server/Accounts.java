// Part of the replacement for the app's backend: sign-in helpers, user profile, boarding, device record, avatar upload and phone binding.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;

final class Accounts {
    private Accounts() {}

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- helpers for the sign-in stand-ins (see the token rule in BackendServer)
        s.on("POST", "/local-auth/signup", r -> {
            String email = email(r), pwd = s(r.obj(), "password");
            if (pwd.length() < 6) throw bad("password too short");
            if (st.passwords.containsKey(email)) throw new HttpError(409, "account exists");
            st.passwords.put(email, pwd);
            return o("token", "cognito-local-" + email);
        });
        s.on("POST", "/local-auth/signin", r -> {
            String email = email(r);
            if (!s(r.obj(), "password").equals(st.passwords.get(email))) throw new HttpError(401, "wrong e-mail or password");
            return o("token", "cognito-local-" + email);
        });
        s.on("POST", "/local-auth/forgot", r -> {
            String email = email(r);
            if (!st.passwords.containsKey(email)) throw notFound("account");
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            st.resetCodes.put(email, code);
            return o("code", code);
        });
        s.on("POST", "/local-auth/confirm-forgot", r -> {
            String email = email(r), pwd = s(r.obj(), "password");
            if (!s(r.obj(), "code").equals(st.resetCodes.get(email)) || pwd.length() < 6) throw bad("wrong code or password");
            st.resetCodes.remove(email);
            st.passwords.put(email, pwd);
            return o("ok", true);
        });
        s.on("POST", "/local-auth/federated", r -> {
            String provider = s(r.obj(), "provider").toLowerCase(Locale.ROOT);
            if (provider.isEmpty()) throw bad("provider required");
            return o("token", provider + "-local-" + email(r));
        });

        // ---- user
        s.on("GET", "/user/info", r -> r.me().json());
        s.on("GET", "/user/detail", r -> r.me().json());
        s.on("PATCH", "/user/{userId}", r -> {
            Store.User u = r.me();
            if (!u.id.equals(r.p("userId"))) throw new HttpError(403, "not your account");
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
                String k = e.getKey(), v = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
                switch (k) {
                    case "name": if (v.isBlank()) throw bad("name required"); u.profile.addProperty(k, v.trim()); break;
                    case "avatarPath": if (v.isBlank()) throw bad("avatarPath required"); u.profile.addProperty(k, v); break;
                    case "showGiftDotBadge": u.profile.addProperty(k, Boolean.parseBoolean(v)); break;
                    default: throw bad("field " + k + " cannot be changed");
                }
            }
            u.profile.addProperty("lastUpdateTime", Store.now());
            return u.json();
        });
        s.on("POST", "/aws/s3/{dir}/{file}", r -> {
            r.me();
            byte[] data = filePart(r);
            String name = "upload/" + r.p("dir") + "/" + r.p("file");
            st.uploads.put(name, data);
            return Map.of("path", "/files/" + name);
        });
        s.on("GET", "/user/reward/invite", r -> {
            r.me();
            return o("inviteList", new JsonArray(), "invitedNumber", 0, "premiumDays", 0);
        });
        s.on("POST", "/user/delete-account", r -> {
            Store.User u = r.me();
            st.users.remove(u.id);
            if (u.provider.equals("cognito")) st.passwords.remove(s(u.profile, "email"));
            st.answers.removeIf(a -> s(a, "userId").equals(u.id));
            st.comments.removeIf(c -> s(c, "userId").equals(u.id));
            st.receipts.values().removeIf(x -> s(x, "userId").equals(u.id));
            return br(true);
        });
        s.on("PUT", "/app/log/deleteUserReason", r -> {
            st.reports.add(o("type", "delete-account", "userId", r.who() == null ? "" : r.who().id, "content", s(r.obj(), "content"), "time", Store.now()));
            return o("code", 200, "message", "ok");
        });
        s.on("GET", "/gift", r -> r.me().gifts);

        // ---- domestic sign-in: auth codes become tokens
        s.on("POST", "/weixin/getToken", r -> codeToken(r, "wechat"));
        s.on("POST", "/alipay/getToken", r -> codeToken(r, "alipay"));
        s.on("POST", "/alipay/getAuthInfo", r -> br("app_id=local&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + st.id("auth")));

        // ---- boarding
        s.on("GET", "/bookTag/book/boarding", r -> {
            // the goals' books first, then the rest of the catalogue: boarding shows five cards
            List<String> ids = new ArrayList<>();
            for (String tag : r.qs("bookTagId")) {
                JsonObject t = st.tags.get(tag);
                if (t != null) ids.addAll(strs(t.get("books")));
            }
            ids.addAll(st.books.keySet());
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (String id : ids) {
                if (out.size() == 5) break;
                JsonObject b = st.book(id), c = st.cats.get(strs(b.get("cats")).get(0));
                out.putIfAbsent(id, o("_id", id, "title", s(b, "title"), "coverPath", Store.cover(b), "squareCoverPath", Store.cover(b),
                        "subCategoryIconPath", Store.ICON, "subCategoryDarkIconPath", Store.ICON, "subCategoryName", s(c, "name")));
            }
            return out.values();
        });
        s.on("POST", "/ums/user/boarding", r -> {
            Store.User u = r.me();
            JsonObject c = r.obj();
            List<String> tags = strs(c.get("boardingBookTag"));
            if (tags.isEmpty() || !st.tags.keySet().containsAll(tags)) return fail(400, "unknown or empty boardingBookTag");
            u.profile.add("boardingBookTag", j(tags));
            u.profile.addProperty("boardingReadBookCount", i(c, "boardingReadBookCount"));
            u.profile.addProperty("boardingUpdateDate_ms", Store.now());
            return ok(true);
        });

        // ---- "me" page and device
        s.on("GET", "/ums/home/me", r -> {
            Store.User u = r.me();
            Map<String, Integer> perMain = new HashMap<>();
            for (String b : u.finished.keySet()) for (String c : strs(st.book(b).get("cats"))) perMain.merge(s(st.cats.get(c), "parentId"), 1, Integer::sum);
            String top = perMain.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
            return ok(o("_id", u.id, "analyticsCategoryId", top, "appUseTime", u.useTime, "avatarPath", u.avatar(), "email", s(u.profile, "email"),
                    "markCount", u.finished.size(), "name", u.name(),
                    "userMember", o("valid", b(u.profile, "valid"), "final_valid", b(u.profile, "final_valid"), "expires_date_ms", l(u.profile, "final_expires_date_ms"), "payProductId", s(u.profile, "payProductId")),
                    "userScore", o("enableScore", u.enableScore, "score", u.score),
                    "userDailyGoals", Progress.dailyGoals(u)));
        });
        s.on("PUT", "/user/endpoint", r -> {
            Store.User u = r.me();
            JsonObject e = r.obj();
            e.addProperty("updateDate_ms", Store.now());
            e.addProperty("updateDate", Store.now());
            for (String k : new String[]{"appVersion", "country", "language", "make", "model", "platform", "pushPlatform", "pushToken", "timeZone", "install_source", "interfaceLangCode", "contentLangCode"})
                if (!e.has(k) || e.get(k).isJsonNull()) e.addProperty(k, "");
            u.endpoint = e;
            return e;
        });

        // ---- phone binding (no SMS is sent: the code is the last six digits of the number)
        s.on("POST", "/ums/user/sms/send", r -> {
            Store.User u = r.me();
            String phone = "";
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet())
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().replaceAll("[^0-9]", "").length() >= 6) phone = e.getValue().getAsString();
            String digits = phone.replaceAll("[^0-9]", "");
            if (digits.length() < 6) return o("code", 400, "message", "phone number required", "data", null);
            String token = st.id("sms");
            u.smsPending = o("token", token, "phone", phone, "code", digits.substring(digits.length() - 6));
            return o("code", 200, "message", "", "data", token);
        });
        s.on("GET", "/ums/user/sms/check", r -> {
            Store.User u = r.me();
            JsonObject p = u.smsPending;
            if (p == null || !s(p, "token").equals(r.q("token")) || !s(p, "code").equals(r.q("verificationCode"))) return o("code", 400, "message", "wrong verification code");
            u.profile.addProperty("tel", s(p, "phone"));
            u.smsPending = null;
            return o("code", 200, "message", "");
        });
    }

    private static String email(BackendServer.Req r) {
        String e = s(r.obj(), "email").trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+")) throw bad("e-mail required");
        return e;
    }

    private static JsonObject codeToken(BackendServer.Req r, String provider) {
        String code = s(r.obj(), "code").trim();
        if (code.isEmpty()) return o("code", "400", "message", "code required", "msg", "code required", "data", null);
        return br(provider + "-local-" + code);
    }

    /** The bytes of the multipart form-data part named "file". */
    private static byte[] filePart(BackendServer.Req r) {
        String type = r.header("Content-Type");
        int k = type.indexOf("boundary=");
        if (k < 0) throw bad("multipart body required");
        String boundary = "--" + type.substring(k + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            if (data.isEmpty()) break;
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        throw bad("part \"file\" required");
    }
}
