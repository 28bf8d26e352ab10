// Part of the replacement for the app's backend: study-time logs, daily goals, the 21-day challenge, badges, weekly and focus reports, charity points and donations.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;

final class Progress {
    static final int CHALLENGE_DAYS = 21, UNDERWAY = 0, FAIL = 1, FAIL_CONFIRM = 2, SUCCESS = 3, SUCCESS_CONFIRM = 4;
    private Progress() {}

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- usage logs
        s.on("PUT", "/app/log/learn", r -> {
            Store.User u = r.me();
            for (JsonObject d : objs(r.arr())) {
                String day = s(d, "learnDate");
                try { LocalDate.parse(day, Store.DAY); } catch (RuntimeException e) { throw bad("learnDate must be yyyyMMdd"); }
                long read = l(d, "readTime"), listen = l(d, "listenTime"), learn = Math.max(l(d, "learnTime"), read + listen);
                if (learn < 0 || read < 0 || listen < 0) throw bad("times must not be negative");
                long[] v = u.day(day);
                v[0] += learn; v[1] += read; v[2] += listen;
                for (String k : new String[]{"learnLogs", "readLogs", "listenLogs"}) for (JsonObject log : objs(d.get(k))) if (st.books.containsKey(s(log, "bookId"))) {
                    JsonObject rd = u.reading(s(log, "bookId"));
                    if (!strs(rd.get("days")).contains(day)) rd.getAsJsonArray("days").add(day);
                    rd.addProperty("time", Math.max(l(rd, "time"), l(log, "endDate_ms")));
                }
            }
            return true;
        });
        s.on("PUT", "/app/log/use", r -> {
            Store.User u = r.me();
            long use = r.ql("useTime", -1), night = r.ql("useNightTime", 0);
            if (use < 0 || night < 0 || night > use) throw bad("useTime >= useNightTime >= 0 required");
            u.useTime += use;
            u.nightTime += night;
            return true;
        });
        s.on("PUT", "/app/log/open", r -> { Store.User u = r.who(); if (u != null) u.opens++; return true; });
        s.on("PUT", "/app/log/share", r -> { Store.User u = r.who(); if (u != null) u.shares++; return true; });

        // ---- daily goals
        s.on("GET", "/ums/daily-goals/status", r -> ok(dailyStatus(r.me())));
        s.on("PUT", "/ums/daily-goals/plan-time", r -> {
            Store.User u = r.me();
            int m = r.qi("planTimeInMinutes", 0);
            if (m < 1 || m > 300) return fail(400, "planTimeInMinutes must be 1..300");
            u.planMinutes = m;
            return ok(dailyStatus(u));
        });

        // ---- 21-day challenge
        s.on("GET", "/challenge/21/last-has-book-tag", r -> {
            Store.User u = r.me();
            JsonObject c = challenge(st, u);
            if (r.has("planLearnMinTime")) {
                int m = r.qi("planLearnMinTime", 0);
                if (m < 1 || m > 300) throw bad("planLearnMinTime must be 1..300");
                c.addProperty("planLearnMinTime", m);
            }
            if (r.has("isShowAtDiscover")) c.addProperty("isShowAtDiscover", r.qb("isShowAtDiscover"));
            List<String> tags = r.qs("bookTags").stream().filter(st.tags::containsKey).collect(Collectors.toList());
            if (!tags.isEmpty()) c.add("bookTags", j(tags));
            return challengeModel(st, u);
        });
        s.on("PUT", "/challenge/21/join-has-book-tag", r -> {
            Store.User u = r.me();
            JsonObject c = challenge(st, u);
            if (i(c, "status") == UNDERWAY || i(c, "status") == FAIL || i(c, "status") == SUCCESS) throw bad("the current round is not closed");
            long now = Store.now();
            c.addProperty("status", UNDERWAY);
            c.addProperty("start", Store.today());
            c.addProperty("round", i(c, "round") + 1);
            c.addProperty("updated", now);
            u.challengeLogs.add(0, o("_id", st.id("cl"), "userId", u.id, "challengeId", s(c, "_id"), "challengeRound", i(c, "round"), "challengeBook", 0, "userName", u.name(),
                    "status", UNDERWAY, "joinTimeZone", ZoneId.systemDefault().getId(), "joinDate", Store.date(now), "createdDate_ms", now, "curRound", i(c, "round"),
                    "persistedRound", 0, "curDays", new JsonArray()));
            return true;
        });
        s.on("GET", "/challenge/21/failure/{id}", r -> {
            Store.User u = r.me();
            JsonObject c = challenge(st, u);
            if (!s(c, "_id").equals(r.p("id")) || i(c, "status") != FAIL) throw bad("no failed challenge " + r.p("id"));
            close(u, c, FAIL_CONFIRM);
            return true;
        });
        s.on("PUT", "/ums/challenge/finish/{id}", r -> {
            Store.User u = r.me();
            JsonObject c = challenge(st, u);
            if (!s(c, "_id").equals(r.p("id")) || i(c, "status") != SUCCESS) return fail(400, "no completed challenge " + r.p("id"));
            c.addProperty("finishCount", i(c, "finishCount") + 1);
            close(u, c, SUCCESS_CONFIRM);
            return ok(true);
        });
        s.on("GET", "/challenge/log", r -> { Store.User u = r.me(); challenge(st, u); return u.challengeLogs; });

        // ---- badges
        s.on("GET", "/badge/latest", r -> st.badges(r.me()));
        s.on("POST", "/badge/check/{badgeLogId}", r -> {
            Store.User u = r.me();
            for (JsonObject b : st.badges(u)) {
                JsonObject log = b.getAsJsonObject("badgeLog");
                if (!s(log, "_id").equals(r.p("badgeLogId"))) continue;
                if (i(log, "level") <= i(log, "receiveLevel")) throw bad("nothing to claim");
                int next = i(log, "receiveLevel") + 1;
                u.badgeReceived.put(s(b, "_id"), next);
                u.badgeReceiveLogs.computeIfAbsent(s(b, "_id"), k -> new ArrayList<>()).add(o("receiveDate", Store.date(Store.now()), "receiveLevel", next, "ms", Store.now()));
                for (JsonObject x : st.badges(u)) if (s(x, "_id").equals(s(b, "_id"))) return x.get("badgeLog");
            }
            throw notFound("badge log " + r.p("badgeLogId"));
        });

        // ---- reports
        s.on("GET", "/report/weekly/last", r -> weekly(st, r.me()));
        s.on("GET", "/report/focus", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.mains.values()) {
                List<JsonObject> subs = new ArrayList<>();
                int total = 0;
                for (JsonObject c : st.cats.values()) if (s(c, "parentId").equals(s(m, "_id"))) {
                    int n = (int) u.finished.keySet().stream().filter(b -> strs(st.book(b).get("cats")).contains(s(c, "_id"))).count();
                    total += n;
                    subs.add(o("subViewRadius", 0.0, "mAngle", 0.0, "mRadius", 0, "_id", s(c, "_id"), "iconPath", Store.ICON, "markCount", n, "name", s(c, "name"), "parentId", s(m, "_id")));
                }
                out.add(o("_id", s(m, "_id"), "iconPath", Store.ICON, "markCount", total, "name", s(m, "name"), "subDetail", subs));
            }
            return out;
        });

        // ---- charity
        s.on("GET", "/ums/public-welfare/detail", r -> {
            Store.User u = r.me();
            JsonObject cfg = st.seed.getAsJsonObject("charity");
            List<JsonObject> items = objs(cfg.get("scoreItems")).stream().map(x -> with(pick(x, "type", "intervalUnit"), "scope", i(x, "scope"), "intervalValue", i(x, "intervalValue"),
                    "canDo", u.enableScore && u.canDo(x))).collect(Collectors.toList());
            return ok(o("donationTargetScore", i(cfg, "donationTargetScore"), "enableScore", u.enableScore, "hasPointRecord", !u.points.isEmpty(), "score", u.score, "scoreItems", items));
        });
        s.on("PUT", "/ums/point/share-point", r -> ok(r.me().addPoints("share-app", r.q("sourceId"))));
        s.on("PUT", "/ums/point/card-point", r -> points(r, "view-card"));
        s.on("PUT", "/ums/point/quote-point", r -> points(r, "view-quote"));
        s.on("PUT", "/ums/point/viewed-public-welfare", r -> ok(r.me().addPoints("view-public-welfare", "once")));
        s.on("GET", "/ums/point/record", r -> ok(page(r.me().points, r.qi("page", 0), r.qi("size", 20))));
        s.on("PUT", "/ums/public-welfare/donation-book", r -> {
            Store.User u = r.me();
            int target = i(st.seed.getAsJsonObject("charity"), "donationTargetScore");
            String donors = r.q("donors").trim();
            if (donors.isEmpty()) return fail(400, "donors required");
            if (u.score < target) return fail(400, "not enough points");
            long now = Store.now();
            u.score -= target;
            JsonObject d = o("_id", st.id("dn"), "createdDateMs", now, "donors", donors, "expectedDonatedMs", now + 30L * 86_400_000, "thinksBackground", "/files/letter.png", "userId", u.id);
            u.points.add(0, o("_id", st.id("pt"), "createdDateMs", now, "remark", "Donate a book", "score", target, "sourceId", s(d, "_id"), "sourceType", "donation",
                    "symbol", "-", "userId", u.id, "showTime", Store.date(now)));
            st.donations.add(0, d);
            return ok(pick(d, "_id", "createdDateMs", "donors", "expectedDonatedMs", "thinksBackground"));
        });
        s.on("GET", "/ums/public-welfare/donation-record", r -> {
            Store.User u = r.me();
            return ok(page(st.donations.stream().filter(d -> s(d, "userId").equals(u.id)).map(d -> pick(d, "_id", "createdDateMs", "donors", "thinksBackground", "userId")).collect(Collectors.toList()),
                    r.qi("page", 0), r.qi("size", 20)));
        });
        s.on("GET", "/ums/public-welfare/donation-list", r -> ok(donors(st, r)));
        s.on("GET", "/ums/public-welfare/donation-list-ext", r -> ok(donors(st, r)));
        s.on("GET", "/ums/public-welfare/donation-notion", r -> {
            List<JsonObject> list = objs(st.seed.get("announcements")).stream().map(a -> o("_id", s(a, "_id"), "bookCount", i(a, "bookCount"),
                    "donationDateMs", Store.now() - l(a, "daysAgo") * 86_400_000L, "imageUrl", "/files/letter.png", "userList", s(a, "userList"))).collect(Collectors.toList());
            return ok(page(list, r.qi("page", 0), r.qi("size", 20)));
        });
    }

    static JsonObject points(BackendServer.Req r, String type) {
        String src = r.q("sourceId");
        if (src.isBlank()) return fail(400, "sourceId required");
        return ok(r.me().addPoints(type, src));
    }

    /** DonorsListExtData: donors ranked by gifts (or by latest gift), within "week"/"month" when type says so. */
    static JsonObject donors(Store st, BackendServer.Req r) {
        Store.User me = r.who();
        long since = r.q("type").equals("week") ? Store.now() - 7 * 86_400_000L : r.q("type").equals("month") ? Store.now() - 30 * 86_400_000L : 0;
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject d : st.donations) if (l(d, "createdDateMs") >= since) by.computeIfAbsent(s(d, "userId"), k -> new ArrayList<>()).add(d);
        List<JsonObject> rows = new ArrayList<>();
        by.forEach((uid, ds) -> {
            Store.User u = st.user(uid);
            rows.add(o("avatarPath", u == null ? "" : u.avatar(), "name", u == null ? s(ds.get(0), "donors") : u.name(), "givingCount", ds.size(),
                    "givingDateMs", ds.stream().mapToLong(d -> l(d, "createdDateMs")).max().orElse(0), "no", 0, "userId", uid));
        });
        rows.sort(r.qb("isLatest") ? Comparator.comparingLong(x -> -l(x, "givingDateMs")) : Comparator.<JsonObject>comparingInt(x -> -i(x, "givingCount")).thenComparingLong(x -> -l(x, "givingDateMs")));
        JsonObject current = null;
        for (int k = 0; k < rows.size(); k++) {
            rows.get(k).addProperty("no", k + 1);
            if (me != null && s(rows.get(k), "userId").equals(me.id)) current = rows.get(k);
        }
        if (current == null && me != null) current = o("avatarPath", me.avatar(), "name", me.name(), "givingCount", 0, "givingDateMs", 0, "no", 0, "userId", me.id);
        int total = by.values().stream().mapToInt(List::size).sum();
        return o("currentUser", current, "givingCount", total, "userCount", by.size(), "page", page(rows, r.qi("page", 0), r.qi("size", 20)));
    }

    // ---- goals and challenge helpers

    static boolean met(Store.User u, LocalDate d, int minutes) {
        long[] v = u.study.get(d.format(Store.DAY));
        return v != null && v[0] >= minutes * 60_000L;
    }

    /** DailyStatusModel: today's learning against the plan and the streaks of days that met it. */
    static JsonObject dailyStatus(Store.User u) {
        LocalDate today = LocalDate.now();
        int cur = 0, best = 0, run = 0;
        LocalDate d = met(u, today, u.planMinutes) ? today : today.minusDays(1);
        while (met(u, d, u.planMinutes)) { cur++; d = d.minusDays(1); }
        for (String day : u.study.keySet()) {
            LocalDate x = LocalDate.parse(day, Store.DAY);
            run = met(u, x, u.planMinutes) ? (met(u, x.minusDays(1), u.planMinutes) ? run + 1 : 1) : 0;
            best = Math.max(best, run);
        }
        return o("bestStreakDayCount", Math.max(best, cur), "curStreakDayCount", cur, "learnTimeInSeconds", (int) (u.day(Store.today())[0] / 1000), "planTimeInMinutes", u.planMinutes);
    }

    /** UserDailyGoalsModel: the streaks and this week's seven days, Sunday first. */
    static JsonObject dailyGoals(Store.User u) {
        JsonObject st = dailyStatus(u);
        LocalDate sunday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() % 7);
        List<JsonObject> week = new ArrayList<>();
        for (int k = 0; k < 7; k++) {
            long[] v = u.study.get(sunday.plusDays(k).format(Store.DAY));
            week.add(o("planTimeInMinutes", u.planMinutes, "learnTimeInSeconds", v == null ? 0 : (int) (v[0] / 1000), "date", sunday.plusDays(k).format(Store.DAY)));
        }
        return o("curStreakDayCount", i(st, "curStreakDayCount"), "bestStreakDayCount", i(st, "bestStreakDayCount"), "weeklyGoalsLogs", week);
    }

    static JsonObject challenge(Store st, Store.User u) {
        if (u.challenge == null) u.challenge = o("_id", st.id("ch"), "status", SUCCESS_CONFIRM, "start", "", "round", 0, "planLearnMinTime", 5, "isShowAtDiscover", true,
                "finishCount", 0, "bookTags", u.profile.get("boardingBookTag").deepCopy(), "created", Store.now(), "updated", Store.now());
        JsonObject c = u.challenge;
        if (i(c, "status") == UNDERWAY) {
            LocalDate start = LocalDate.parse(s(c, "start"), Store.DAY), today = LocalDate.now();
            for (LocalDate d = start; d.isBefore(today) && d.isBefore(start.plusDays(CHALLENGE_DAYS)); d = d.plusDays(1))
                if (!met(u, d, i(c, "planLearnMinTime"))) { close(u, c, FAIL); return c; }
            if (completeDays(u) >= CHALLENGE_DAYS) close(u, c, SUCCESS);
        }
        return c;
    }

    static void close(Store.User u, JsonObject c, int status) {
        c.addProperty("status", status);
        c.addProperty("updated", Store.now());
        if (!u.challengeLogs.isEmpty()) u.challengeLogs.get(0).addProperty("status", status);
    }

    static int completeDays(Store.User u) {
        JsonObject c = u.challenge;
        if (c == null || s(c, "start").isEmpty()) return 0;
        LocalDate start = LocalDate.parse(s(c, "start"), Store.DAY);
        int n = 0;
        for (int k = 0; k < CHALLENGE_DAYS; k++) if (met(u, start.plusDays(k), i(c, "planLearnMinTime"))) n++;
        return n;
    }

    static JsonObject challengeModel(Store st, Store.User u) {
        JsonObject c = challenge(st, u);
        List<String> tagIds = strs(c.get("bookTags"));
        if (tagIds.isEmpty()) tagIds = new ArrayList<>(st.tags.keySet()).subList(0, 3);
        Set<String> bookIds = new LinkedHashSet<>();
        List<JsonObject> tags = new ArrayList<>();
        for (String t : tagIds) {
            JsonObject tag = st.tags.get(t);
            List<String> ids = strs(tag.get("books"));
            bookIds.addAll(ids);
            tags.add(o("_id", t, "title", s(tag, "title"), "iconPath", Store.ICON, "books", ids.stream().map(b -> pick(st.brief(st.book(b)), "_id", "author", "coverPath", "title", "squareCoverPath", "free", "status")).collect(Collectors.toList())));
        }
        Map<String, Long> logs = new LinkedHashMap<>();
        int cur = 0;
        if (!s(c, "start").isEmpty()) {
            LocalDate start = LocalDate.parse(s(c, "start"), Store.DAY);
            for (int k = 0; k < CHALLENGE_DAYS && !start.plusDays(k).isAfter(LocalDate.now()); k++) {
                long[] v = u.study.get(start.plusDays(k).format(Store.DAY));
                logs.put(start.plusDays(k).format(Store.DAY), v == null ? 0 : v[0]);
                cur = k + 1;
            }
        }
        int max = Math.max(completeDays(u), i(c, "maxCompleteDays"));
        c.addProperty("maxCompleteDays", max);
        return o("_id", s(c, "_id"), "userId", u.id, "status", i(c, "status"), "books", bookIds.stream().map(b -> st.bookDetail(st.book(b), u)).collect(Collectors.toList()),
                "completeDays", completeDays(u), "curDays", i(c, "status") == UNDERWAY ? cur : 0, "maxCompleteDays", max, "planLearnMinTime", i(c, "planLearnMinTime"),
                "isShowAtDiscover", b(c, "isShowAtDiscover"), "givingName", u.name(), "createdDate", Store.date(l(c, "created")), "createdDate_ms", l(c, "created"),
                "updateDate", Store.date(l(c, "updated")), "updateDate_ms", l(c, "updated"), "userStartDate", s(c, "start"), "userTimeZone", ZoneId.systemDefault().getId(),
                "learnLogs", logs, "bookTags", tags, "finishCount", i(c, "finishCount"), "existsThinks", st.donations.stream().anyMatch(d -> s(d, "userId").equals(u.id)));
    }

    /** BKWeeklyModel over the last seven days (today included). */
    static JsonObject weekly(Store st, Store.User u) {
        LocalDate end = LocalDate.now(), start = end.minusDays(6);
        long from = start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> daily = new ArrayList<>();
        for (int k = 13; k >= 0; k--) {
            String d = end.minusDays(k).format(Store.DAY);
            long[] v = u.study.get(d);
            daily.add(o("userId", u.id, "userUploadDate", d, "useTimeAtDay", v == null ? 0 : v[0]));
        }
        Map<String, Integer> perMain = new HashMap<>();
        List<String> read = new ArrayList<>();
        int sections = 0;
        for (Map.Entry<String, JsonObject> e : u.reading.entrySet()) {
            if (l(e.getValue(), "time") < from) continue;
            read.add(e.getKey());
            sections += e.getValue().getAsJsonArray("read").size();
            for (String c : strs(st.book(e.getKey()).get("cats"))) perMain.merge(s(st.cats.get(c), "parentId"), 1, Integer::sum);
        }
        String top = perMain.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(st.mains.keySet().iterator().next());
        JsonObject m = st.mains.get(top);
        List<JsonObject> books = read.stream().filter(b -> strs(st.book(b).get("cats")).stream().anyMatch(c -> s(st.cats.get(c), "parentId").equals(top)))
                .map(b -> pick(st.brief(st.book(b)), "_id", "coverPath", "title")).collect(Collectors.toList());
        long ts = l(u.profile, "createdDate_ms");
        JsonObject cat = o("_id", o("counter", 0, "date", Store.date(ts), "machineIdentifier", 0, "processIdentifier", 0, "time", ts, "timeSecond", (int) (ts / 1000), "timestamp", (int) (ts / 1000)),
                "books", books, "createdBy", "", "createdDate", "", "iconPath", Store.ICON, "miniIconPath", Store.ICON, "name", s(m, "name"), "sort", i(m, "sort"), "status", 1,
                "type", "main", "warmthDesc", "", "warmthIconPath", Store.ICON, "watchIconPath", Store.ICON);
        int marks = (int) u.finished.values().stream().filter(ms -> ms >= from).count();
        List<JsonObject> badges = new ArrayList<>();
        u.badgeReceiveLogs.forEach((id, logs) -> {
            List<JsonObject> recent = logs.stream().filter(x -> l(x, "ms") >= from).collect(Collectors.toList());
            if (!recent.isEmpty()) badges.add(o("_id", u.id + "-" + id, "badgeId", id, "badgeImage", Store.ICON, "receiveLog", recent));
        });
        long mine = learnBetween(u, start, end);
        long below = st.users.values().stream().filter(x -> learnBetween(x, start, end) < mine).count();
        return o("type", "weekly", "userId", u.id, "startDate", start.format(Store.DAY), "endDate", end.format(Store.DAY), "dailyUseTimeAtLastTwoWeek", daily,
                "learnMostCategoryAtLastWeek", cat, "learnSectionCountAtLastWeek", sections, "markCountAtLastWeek", marks, "receiveBadgesAtLastWeek", badges,
                "savedMoneyAtLastWeek", marks * 15, "savedTimeAtLastWeek", marks * 240, "useTimeRankAtLastWeek", (int) (100 * below / Math.max(1, st.users.size())));
    }

    static long learnBetween(Store.User u, LocalDate start, LocalDate end) {
        long sum = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) { long[] v = u.study.get(d.format(Store.DAY)); if (v != null) sum += v[0]; }
        return sum;
    }
}
