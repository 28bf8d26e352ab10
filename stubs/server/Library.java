// Part of the replacement for the app's backend: the user's library (saved, finished, history), highlights and notes, saved quotes and idea clips, quizzes.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

final class Library {
    private Library() {}

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- saved and finished books
        s.on("POST", "/ums/library/book/{bookId}", r -> { save(st, r.me(), r.p("bookId")); return ok(true); });
        s.on("DELETE", "/ums/library/book/{bookId}", r -> ok(r.me().saved.remove(st.book(r.p("bookId")).get("_id").getAsString()) != null));
        s.on("POST", "/library/save-book-list", r -> {
            Store.User u = r.me();
            List<String> ids = r.qs("bookId");
            for (String id : ids) st.book(id);
            for (String id : ids) save(st, u, id);
            return true;
        });
        s.on("DELETE", "/library", r -> {
            Store.User u = r.me();
            for (String id : strs(r.arr())) u.saved.remove(id);
            return true;
        });
        s.on("GET", "/library/me", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : u.saved.entrySet()) {
                JsonObject d = st.bookDetail(st.book(e.getKey()), u);
                int total = d.getAsJsonArray("dataList").size(), read = d.getAsJsonArray("read").size();
                out.add(o("_id", e.getKey(), "type", 0, "visible", true, "bookId", e.getKey(), "bookTitle", s(d, "title"), "coverPath", s(d, "coverPath"),
                        "totalSection", total, "read", d.get("read"), "sectionId", s(d, "sectionId"), "audio", d.get("dataList"), "book", d,
                        "progress", total == 0 ? 0 : 100 * read / total, "mark", b(d, "mark"), "addedTime", Store.date(e.getValue()), "free", b(d, "free")));
            }
            return out;
        });
        s.on("GET", "/library/mark", r -> {
            Store.User u = r.me();
            return page(u.finished.keySet().stream().map(id -> st.bookDetail(st.book(id), u)).collect(Collectors.toList()), r.qi("page", 0), r.qi("size", 20)).get("list");
        });
        s.on("POST", "/ums/library/finished/{bookId}", r -> {
            Store.User u = r.me();
            mark(st, u, s(st.book(r.p("bookId")), "_id"), r.qb("isMark"));
            return ok(u.finished.size());
        });
        s.on("POST", "/ums/library/finished/offline", r -> {
            Store.User u = r.me();
            for (JsonObject m : objs(r.arr())) if (st.books.containsKey(s(m, "bookId"))) mark(st, u, s(m, "bookId"), b(m, "mark"));
            return ok(true);
        });
        s.on("GET", "/ums/library/mark-count", r -> ok(r.me().finished.size()));
        s.on("GET", "/ums/library/finished/all", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            u.finished.forEach((id, ms) -> out.add(with(pick(st.brief(st.book(id)), "_id", "title", "author", "coverPath", "squareCoverPath"),
                    "finishedTime", ms, "completedQuiz", u.quizDone.contains(id), "saved", u.saved.containsKey(id))));
            out.sort(Comparator.comparingLong(x -> -l(x, "finishedTime")));
            return ok(out);
        });
        s.on("GET", "/ums/library/saved/all", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            u.saved.forEach((id, ms) -> {
                JsonObject rd = u.reading.get(id);
                out.add(with(pick(st.brief(st.book(id)), "_id", "title", "author", "coverPath", "squareCoverPath", "sectionCount"),
                        "curSectionId", rd == null ? "0" : s(rd, "section").isEmpty() ? "0" : s(rd, "section"), "finished", u.finished.containsKey(id),
                        "saved", true, "mark", u.finished.containsKey(id), "savedUpdateMs", ms));
            });
            out.sort(Comparator.comparingLong(x -> -l(x, "savedUpdateMs")));
            return ok(out);
        });
        s.on("GET", "/ums/library/dashboard", r -> {
            Store.User u = r.me();
            List<String> noQuiz = u.finished.keySet().stream().filter(id -> st.book(id).getAsJsonArray("quiz").size() > 0 && !u.quizDone.contains(id)).collect(Collectors.toList());
            return ok(o("savedCount", u.saved.size(), "finishedCount", u.finished.size(), "bookIdListIfUnfinishedQuiz", noQuiz));
        });
        s.on("POST", "/ums/library/finished/{bookId}/expand-info", r -> {
            Store.User u = r.me();
            String id = s(st.book(r.p("bookId")), "_id");
            if (!u.finished.containsKey(id)) return fail(400, "book not finished");
            List<JsonObject> score = new ArrayList<>();
            JsonObject item = st.scoreItem("mark-book");
            if (u.pointKeys.contains("mark-book:" + id)) score.add(pick(item, "intervalUnit", "intervalValue", "scope", "type"));
            List<String> cats = strs(st.book(id).get("cats"));
            List<JsonObject> rec = st.books.values().stream().filter(b -> !u.finished.containsKey(s(b, "_id")) && i(b, "status") == 0 && strs(b.get("cats")).stream().anyMatch(cats::contains))
                    .map(b -> st.bookDetail(b, u)).limit(3).collect(Collectors.toList());
            if (rec.isEmpty()) rec = st.books.values().stream().filter(b -> !u.finished.containsKey(s(b, "_id")) && i(b, "status") == 0).limit(3).map(b -> st.bookDetail(b, u)).collect(Collectors.toList());
            JsonObject ch = u.challenge;
            return ok(o("badgeList", st.badges(u).stream().filter(b -> i(b.getAsJsonObject("badgeLog"), "level") > i(b.getAsJsonObject("badgeLog"), "receiveLevel")).collect(Collectors.toList()),
                    "challengeInfo", ch == null || i(ch, "status") != 0 ? null : o("completeDays", Progress.completeDays(u), "learnTime", u.day(Store.today())[0], "planLearnTime", i(ch, "planLearnMinTime") * 60_000L),
                    "finishCount", u.finished.size(), "recommendBookList", rec, "scoreItemList", score, "dailyGoalsInfo", Progress.dailyStatus(u)));
        });
        s.on("PUT", "/quiz/book/{bookId}", r -> {
            Store.User u = r.me();
            JsonObject b = st.book(r.p("bookId"));
            int q = r.qi("questionCount", -1), c = r.qi("correctCount", -1);
            if (q != b.getAsJsonArray("quiz").size() || c < 0 || c > q) throw bad("questionCount must equal the book's quiz size and correctCount lie in 0..questionCount");
            u.quizDone.add(s(b, "_id"));
            return true;
        });

        // ---- history
        s.on("POST", "/history/{userid}/{bookid}/{sectionid}/{action}", r -> {
            Store.User u = self(r);
            JsonObject b = st.book(r.p("bookid"));
            int sec;
            try { sec = Integer.parseInt(r.p("sectionid")); } catch (NumberFormatException e) { throw bad("sectionid must be a chapter number"); }
            if (sec < 1 || sec > b.getAsJsonArray("ch").size()) throw bad("no such chapter");
            read(u, s(b, "_id"), String.valueOf(sec));
            return true;
        });
        s.on("GET", "/history/me", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            u.reading.forEach((id, rd) -> {
                JsonObject b = st.book(id);
                for (String day : strs(rd.get("days"))) out.add(o("_id", id + "__" + day, "historyId", id, "title", s(b, "title"), "coverPath", Store.cover(b),
                        "sectionId", s(rd, "section"), "mark", u.finished.containsKey(id), "quiz", u.quizDone.contains(id), "time", day));
            });
            out.sort((a, c) -> s(c, "time").compareTo(s(a, "time")));
            return out;
        });
        s.on("GET", "/ums/history/library/book-records", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            u.reading.forEach((id, rd) -> {
                JsonObject b = st.brief(st.book(id));
                out.add(with(pick(b, "_id", "author", "coverPath", "squareCoverPath", "sectionCount", "title"), "curSectionId", s(rd, "section"),
                        "finished", u.finished.containsKey(id), "saved", u.saved.containsKey(id), "logDate", Store.date(l(rd, "time")), "logDateMs", l(rd, "time"), "parentPosition", 0));
            });
            out.sort(Comparator.comparingLong(x -> -l(x, "logDateMs")));
            return ok(page(out, r.qi("page", 0), r.qi("size", 20)));
        });

        // ---- highlights and notes
        s.on("PUT", "/highlight/{bookId}/{sectionId}", r -> {
            Store.User u = r.me();
            JsonObject b = st.book(r.p("bookId"));
            int sec, begin = r.qi("beginIndex", -1), end = r.qi("endIndex", -1), type = r.qi("type", -1);
            try { sec = Integer.parseInt(r.p("sectionId")); } catch (NumberFormatException e) { throw bad("sectionId must be a chapter number"); }
            if (sec < 1 || sec > b.getAsJsonArray("ch").size() || begin < 0 || end <= begin || r.q("content").isEmpty() || (type != 0 && type != 1)) throw bad("bad highlight");
            JsonObject h = o("_id", st.id("hl"), "userId", u.id, "bookId", s(b, "_id"), "sectionId", sec, "beginIndex", begin, "endIndex", end,
                    "content", r.q("content"), "type", type, "note", r.q("note"), "bookTitle", s(b, "title"), "isDifferentTypeSameData", false, "highlightId", "", "NoteId", "", "createdMs", Store.now());
            u.highlights.add(h);
            return h;
        });
        s.on("PATCH", "/highlight/{id}", r -> {
            JsonObject h = highlight(r.me(), r.p("id"));
            h.addProperty("note", r.q("note"));
            return h;
        });
        s.on("DELETE", "/highlight/{id}", r -> {
            Store.User u = r.me();
            u.highlights.remove(highlight(u, r.p("id")));
            return "ok";
        });
        s.on("GET", "/highlight/book/{id}", r -> r.me().highlights.stream().filter(h -> s(h, "bookId").equals(r.p("id"))).collect(Collectors.toList()));
        s.on("GET", "/highlight/tree/book", r -> {
            Store.User u = r.me();
            Map<String, Integer> count = new LinkedHashMap<>();
            for (int k = u.highlights.size() - 1; k >= 0; k--) count.merge(s(u.highlights.get(k), "bookId"), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            count.forEach((id, n) -> out.add(with(pick(st.brief(st.book(id)), "_id", "title", "coverPath", "squareCoverPath"), "highlightCount", n)));
            return out;
        });

        // ---- quotes
        s.on("POST", "/bms/quote/collect/{id}", r -> ok(saveQuote(st, r.me(), r.p("id"), r.qb("status"))));
        s.on("GET", "/bms/quote/collect", r -> {
            Store.User u = r.me();
            return ok(page(savedQuotes(st, u), r.qi("page", 0), r.qi("size", 20)));
        });
        s.on("GET", "/quote/me", r -> savedQuotes(st, r.me()).stream().map(q -> pick(q, "_id", "content", "coverPath", "bookId", "bookTitle", "collect")).collect(Collectors.toList()));

        // ---- idea clips (cards)
        s.on("POST", "/bms/knowledge-card/group/{cardGroupId}/{cardId}/library", r -> ok(card(st, r.me(), r, true)));
        s.on("DELETE", "/bms/knowledge-card/group/{cardGroupId}/{cardId}/library", r -> ok(card(st, r.me(), r, false)));
        s.on("POST", "/bms/knowledge-card/library", r -> {
            Store.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            u.savedCards.forEach((key, ms) -> {
                String[] gc = key.split("/");
                JsonObject g = Catalog.cardGroup(st, st.groups.get(gc[0]), u);
                for (JsonObject c : objs(g.get("cards"))) if (s(c, "_id").equals(gc[1]))
                    out.add(0, o("_id", gc[1], "cardGroupId", gc[0], "coverPath", s(c, "coverPath"), "createdDate", ms, "sourceChapterId", s(c, "sourceChapterId"), "title", s(c, "title"), "updateDateMs", ms));
            });
            return ok(page(out, r.qi("page", 0), r.qi("size", 20)));
        });
    }

    /** The caller, who must be the user named in the path. */
    static Store.User self(BackendServer.Req r) {
        Store.User u = r.me();
        if (!u.id.equals(r.p("userid"))) throw new HttpError(403, "not your account");
        return u;
    }

    static void save(Store st, Store.User u, String bookId) {
        st.book(bookId);
        u.saved.putIfAbsent(bookId, Store.now());
    }

    static void mark(Store st, Store.User u, String bookId, boolean mark) {
        if (!mark) { u.finished.remove(bookId); return; }
        if (u.finished.putIfAbsent(bookId, Store.now()) == null) u.addPoints("mark-book", bookId);
    }

    static void read(Store.User u, String bookId, String section) {
        JsonObject rd = u.reading(bookId);
        if (section != null) {
            if (!strs(rd.get("read")).contains(section)) rd.getAsJsonArray("read").add(section);
            rd.addProperty("section", section);
        }
        rd.addProperty("time", Store.now());
        if (!strs(rd.get("days")).contains(Store.today())) rd.getAsJsonArray("days").add(Store.today());
    }

    static JsonObject highlight(Store.User u, String id) {
        return u.highlights.stream().filter(h -> s(h, "_id").equals(id)).findFirst().orElseThrow(() -> notFound("highlight " + id));
    }

    static boolean saveQuote(Store st, Store.User u, String id, boolean status) {
        if (!st.quotes.containsKey(id)) throw notFound("quote " + id);
        if (status) u.savedQuotes.putIfAbsent(id, Store.now()); else u.savedQuotes.remove(id);
        return true;
    }

    static List<JsonObject> savedQuotes(Store st, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.savedQuotes.keySet()) out.add(0, st.quote(st.quotes.get(id), u));
        return out;
    }

    static boolean card(Store st, Store.User u, BackendServer.Req r, boolean save) {
        JsonObject g = st.groups.get(r.p("cardGroupId"));
        if (g == null) throw notFound("card group");
        String key = r.p("cardGroupId") + "/" + r.p("cardId");
        if (g.getAsJsonArray("cards").asList().stream().noneMatch(c -> c.getAsJsonArray().get(0).getAsString().equals(r.p("cardId")))) throw notFound("card");
        if (save) u.savedCards.putIfAbsent(key, Store.now()); else u.savedCards.remove(key);
        return true;
    }
}
