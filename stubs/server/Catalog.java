// Part of the replacement for the app's backend: catalogue, home feed, search, rankings, collections, quotes, idea clips and learning paths.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

final class Catalog {
    private Catalog() {}

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/book/{id}", r -> st.bookDetail(st.book(r.p("id")), r.who()));
        s.on("GET", "/category/main-category", r -> st.mains.values().stream().map(st::mainCategory).collect(Collectors.toList()));
        s.on("GET", "/book/category/{id}/sub", r -> {
            String id = r.p("id");
            JsonObject c = st.cats.get(id);
            if (c == null && !st.mains.containsKey(id)) throw notFound("category " + id);
            String parent = c == null ? id : s(c, "parentId");
            Set<String> in = c == null ? st.cats.values().stream().filter(x -> s(x, "parentId").equals(id)).map(x -> s(x, "_id")).collect(Collectors.toSet()) : Set.of(id);
            List<JsonObject> list = st.books.values().stream().filter(b -> strs(b.get("cats")).stream().anyMatch(in::contains))
                    .map(b -> st.bookDetail(b, r.who())).collect(Collectors.toList());
            if (!r.has("showSubCategoryListBySubType")) return list;
            List<JsonObject> subs = st.cats.values().stream().filter(x -> s(x, "parentId").equals(parent)).map(st::category).collect(Collectors.toList());
            return o("bookList", list, "subCategoryList", subs, "parentCategoryId", parent);
        });
        s.on("GET", "/book/random/category/{categoryId}", r -> {
            Store.User u = r.who();
            List<JsonObject> list = st.books.values().stream().filter(b -> strs(b.get("cats")).contains(r.p("categoryId")) || s(st.cats.getOrDefault(strs(b.get("cats")).get(0), new JsonObject()), "parentId").equals(r.p("categoryId")))
                    .filter(b -> u == null || !u.finished.containsKey(s(b, "_id"))).map(b -> st.bookDetail(b, u)).collect(Collectors.toList());
            Collections.shuffle(list);
            return list.subList(0, Math.min(3, list.size()));
        });
        s.on("GET", "/bms/book/{bookId}/book-mind-map", r -> ok(st.book(r.p("bookId")).get("mind")));

        // ---- collections
        s.on("GET", "/collection/status/1", r -> st.collections.values().stream().map(k -> st.collection(k, r.who())).collect(Collectors.toList()));
        s.on("GET", "/collection/{id}", r -> st.collection(collection(st, r.p("id")), r.who()));
        s.on("GET", "/collection/me/{userId}", r -> {
            Store.User u = st.user(r.p("userId"));
            if (u == null) throw notFound("user");
            return u.savedCollections.stream().map(k -> st.collection(st.collections.get(k), r.who())).collect(Collectors.toList());
        });
        s.on("POST", "/collection/library/{id}", r -> {
            Store.User u = r.me();
            collection(st, r.p("id"));
            if (r.qb("status")) u.savedCollections.add(r.p("id")); else u.savedCollections.remove(r.p("id"));
            return true;
        });

        // ---- rankings
        s.on("GET", "/bms/book-rank/{id}", r -> {
            JsonObject k = st.ranks.get(r.p("id"));
            return k == null ? fail(404, "ranking not found") : ok(st.rank(k));
        });
        s.on("GET", "/bms/book-rank/type/{type}", r -> {
            for (JsonObject k : st.ranks.values()) if (s(k, "type").equals(r.p("type"))) return ok(st.rank(k));
            return fail(404, "ranking not found");
        });

        // ---- search
        s.on("GET", "/bms/book/search", r -> ok(page(search(st, r.q("content")), r.qi("page", 0), r.qi("size", 20))));
        s.on("GET", "/ums/home/search", r -> {
            String q = r.q("content").trim();
            List<JsonObject> found = search(st, q);
            List<JsonObject> catsFound = q.isEmpty() ? List.of() : st.cats.values().stream().filter(c -> s(c, "name").toLowerCase().contains(q.toLowerCase())).map(st::category).collect(Collectors.toList());
            List<JsonObject> rec = found.isEmpty() ? st.rank(st.ranks.values().iterator().next()).getAsJsonArray("dataList").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList()) : List.of();
            return ok(o("bookList", page(found, 0, 20), "categoryList", catsFound, "couponRedemptionResult", Commerce.redeemCoupon(st, r.who(), q), "recommendBookList", rec));
        });
        s.on("PUT", "/ums/feedback/want-read-book", r -> {
            if (r.q("bookTitle").isBlank()) return fail(400, "bookTitle required");
            st.wishes.add(o("userId", r.who() == null ? "" : r.who().id, "bookTitle", r.q("bookTitle"), "bookAuthor", r.q("bookAuthor"), "time", Store.now()));
            return ok(true);
        });

        // ---- home feed
        s.on("GET", "/ums/home/app", r -> {
            Store.User u = r.who();
            List<String> tagIds = new ArrayList<>(r.qs("bookTagIds"));
            if (tagIds.isEmpty() && u != null) tagIds.addAll(strs(u.profile.get("boardingBookTag")));
            Set<String> forYou = new LinkedHashSet<>();
            for (String t : tagIds) if (st.tags.containsKey(t)) forYou.addAll(strs(st.tags.get(t).get("books")));
            if (forYou.isEmpty()) forYou.addAll(st.books.keySet());
            if (u != null) forYou.removeAll(u.finished.keySet());
            forYou.removeIf(id -> i(st.book(id), "status") == 4);
            JsonObject free = st.brief(st.book(st.freeBookId()));
            JsonObject k0 = st.collection(st.collections.values().iterator().next(), u);
            List<JsonObject> plans = st.plans.values().stream().map(p -> st.plan(p, u)).collect(Collectors.toList());
            return ok(o("bannerList", objs(st.seed.get("banners")),
                    "booklistList", st.collections.values().stream().map(k -> st.collection(k, u)).collect(Collectors.toList()),
                    "categoryList", st.cats.values().stream().map(st::category).collect(Collectors.toList()),
                    "forYouList", st.briefs(forYou),
                    "freeBook", free,
                    "freeBooklist", o("_id", s(k0, "_id"), "author", "", "coverPath", s(k0, "coverPath"), "squareCoverPath", s(k0, "coverPath"), "title", s(k0, "title"), "noWordCoverPath", s(k0, "noWordCoverPath")),
                    "learnPathList", st.plans.values().stream().map(p -> o("_id", s(p, "_id"), "name", s(p, "name"), "discoverDesc", s(p, "desc"), "discoverBackgroundColor", s(p, "bgColor"),
                            "discoverBackgroundPath", "/files/banner.png", "userStatus", u == null ? 0 : u.planStatus.getOrDefault(s(p, "_id"), 0))).collect(Collectors.toList()),
                    "rankList", st.ranks.values().stream().map(st::rank).collect(Collectors.toList()),
                    "weeklyNewList", st.briefs(st.books.values().stream().filter(b -> b(b, "weeklyNew")).map(b -> s(b, "_id")).collect(Collectors.toList())),
                    "cardGroupList", st.groups.values().stream().map(g -> {
                        JsonObject b = st.book(s(g, "bookId"));
                        return o("_id", s(g, "_id"), "cardCount", g.getAsJsonArray("cards").size(), "coverPath", Store.cover(b), "squareCoverPath", Store.cover(b),
                                "firstCardCoverPath", Store.cover(b), "langCode", "en", "title", s(g, "title"));
                    }).collect(Collectors.toList()),
                    "onGoingStudyPlanList", r.qb("showOnGoingStudyPlan") ? plans.stream().filter(p -> i(p, "status") == 1).collect(Collectors.toList()) : List.of(),
                    "studyPlanList", plans,
                    "latestTopic", Topics.latest(st, u)));
        });
        s.on("GET", "/bms/book/member-referral", r -> {
            Store.User u = r.who();
            List<JsonObject> books = st.books.values().stream().filter(b -> !b(b, "free") && i(b, "status") == 0 && (u == null || !u.finished.containsKey(s(b, "_id"))))
                    .map(st::brief).limit(6).collect(Collectors.toList());
            return ok(o("categoryList", st.cats.values().stream().map(st::category).collect(Collectors.toList()), "bookList", books));
        });

        // ---- quotes
        s.on("GET", "/bms/quote/tree/category", r -> {
            List<JsonObject> out = new ArrayList<>();
            int pi = 0;
            for (JsonObject c : objs(st.seed.get("quoteCategories"))) {
                List<JsonObject> subs = new ArrayList<>();
                int si = 0;
                for (JsonElement e : c.getAsJsonArray("subs")) subs.add(o("_id", e.getAsJsonArray().get(0).getAsString(), "name", e.getAsJsonArray().get(1).getAsString(), "iconPath", Store.ICON, "subIndex", si++, "parentIndex", pi));
                pi++;
                out.add(o("_id", s(c, "_id"), "name", s(c, "name"), "dataList", subs));
            }
            return ok(out);
        });
        s.on("GET", "/bms/quote/tree/theme", r -> {
            List<JsonObject> out = new ArrayList<>();
            int pi = 0;
            for (JsonObject t : objs(st.seed.get("quoteThemes"))) {
                List<JsonObject> items = new ArrayList<>();
                int si = 0;
                for (JsonObject it : objs(t.get("dataList"))) {
                    JsonObject x = pick(it, "_id", "backgroundColor", "backgroundImage", "decorationIconLocation", "decorationIconPath", "fontColor", "fontGravity", "fontPath",
                            "fontShadowColor", "fontSize", "functionIconColor", "name", "no", "previewImage");
                    items.add(with(x, "free", b(it, "free"), "showCover", b(it, "showCover"), "subIndex", si++, "parentIndex", pi));
                }
                pi++;
                out.add(o("_id", s(t, "_id"), "name", s(t, "name"), "mergeLocal", b(t, "mergeLocal"), "dataList", items));
            }
            return ok(out);
        });
        s.on("POST", "/bms/quote/list-random", r -> {
            Store.User u = r.who();
            String type = r.q("type"), cat = r.q("categoryId");
            if (type.equals("collect") && u == null) throw new HttpError(401, "sign in required");
            Set<String> subs = new HashSet<>(List.of(cat));
            for (JsonObject c : objs(st.seed.get("quoteCategories"))) if (s(c, "_id").equals(cat)) for (JsonElement e : c.getAsJsonArray("subs")) subs.add(e.getAsJsonArray().get(0).getAsString());
            List<JsonObject> list = st.quotes.values().stream().filter(q -> type.equals("collect") ? u.savedQuotes.containsKey(s(q, "_id"))
                    : !type.equals("category") || subs.contains(s(q, "cat"))).map(q -> st.quote(q, u)).collect(Collectors.toList());
            Collections.shuffle(list);
            return ok(list.subList(0, Math.min(Math.max(r.qi("count", 10), 0), list.size())));
        });

        // ---- idea clips
        s.on("GET", "/bms/knowledge-card-group/details", r -> {
            Store.User u = r.who();
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.qs("ids")) {
                JsonObject g = st.groups.get(id);
                if (g != null) out.add(cardGroup(st, g, u));
            }
            return ok(out);
        });

        // ---- study plans
        s.on("GET", "/bms/study-plan/list", r -> ok(st.plans.values().stream().map(p -> st.plan(p, r.who())).collect(Collectors.toList())));
        s.on("GET", "/bms/study-plan/{id}", r -> {
            Store.User u = r.who();
            JsonObject p = st.plan(r.p("id")), d = st.plan(p, u);
            List<JsonObject> stages = new ArrayList<>();
            boolean ongoingSet = false;
            int num = 0;
            for (JsonElement e : p.getAsJsonArray("stages")) {
                List<JsonObject> bl = new ArrayList<>();
                for (String id : strs(e.getAsJsonArray().get(1))) {
                    JsonObject b = st.brief(st.book(id));
                    boolean fin = u != null && u.finished.containsKey(id);
                    boolean ongoing = !fin && !ongoingSet && i(d, "status") == 1;
                    ongoingSet |= ongoing;
                    JsonObject rd = u == null ? null : u.reading.get(id);
                    bl.add(o("_id", id, "author", s(b, "author"), "coverPath", s(b, "coverPath"), "squareCoverPath", s(b, "squareCoverPath"), "title", s(b, "title"),
                            "curSectionId", rd == null ? "" : s(rd, "section"), "finished", fin, "sectionCount", i(b, "sectionCount"), "isOnGoing", ongoing, "num", ++num));
                }
                stages.add(o("desc", e.getAsJsonArray().get(0).getAsString(), "bookList", bl));
            }
            d.add("stageList", j(stages));
            return ok(d);
        });
        s.on("POST", "/bms/study-plan/{id}/join", r -> planStatus(st, r, 1));
        s.on("POST", "/bms/study-plan/{id}/cancel", r -> planStatus(st, r, 0));
        s.on("POST", "/bms/study-plan/{id}/finish", r -> {
            Store.User u = r.me();
            JsonObject p = st.plan(r.p("id"));
            if (!u.finished.keySet().containsAll(st.planBooks(p))) return fail(400, "finish every book of the plan first");
            return planStatus(st, r, 2);
        });
        s.on("GET", "/book-path/{id}", r -> bookPath(st, r.p("id"), r.who()));
    }

    static JsonObject collection(Store st, String id) {
        JsonObject k = st.collections.get(id);
        if (k == null) throw notFound("collection " + id);
        return k;
    }

    static boolean matches(JsonObject b, String q) {
        String x = q.trim().toLowerCase(Locale.ROOT);
        return !x.isEmpty() && (s(b, "title") + "\n" + s(b, "subTitle") + "\n" + s(b, "author")).toLowerCase(Locale.ROOT).contains(x);
    }

    /** BookModel list: matching books, coming-soon ones (status 4) last. */
    static List<JsonObject> search(Store st, String q) {
        return st.books.values().stream().filter(b -> matches(b, q)).sorted(Comparator.comparingInt(b -> i(b, "status") == 4 ? 1 : 0)).map(st::brief).collect(Collectors.toList());
    }

    static JsonObject cardGroup(Store st, JsonObject g, Store.User u) {
        JsonObject b = st.brief(st.book(s(g, "bookId")));
        List<JsonObject> cards = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("cards")) {
            JsonArray c = e.getAsJsonArray();
            String id = c.get(0).getAsString();
            ids.add(id);
            cards.add(o("_id", id, "title", c.get(1).getAsString(), "content", c.get(2).getAsString(), "example", c.get(3).getAsString(), "sourceChapterId", c.get(4).getAsString(),
                    "coverPath", s(b, "coverPath"), "langCode", "en", "save", u != null && u.savedCards.containsKey(s(g, "_id") + "/" + id)));
        }
        return o("_id", s(g, "_id"), "title", s(g, "title"), "coverPath", s(b, "coverPath"), "langCode", "en", "cardIds", ids, "cards", cards,
                "book", pick(b, "_id", "author", "authorInfo", "coverPath", "desc", "squareCoverPath", "title"));
    }

    static JsonObject planStatus(Store st, BackendServer.Req r, int status) {
        Store.User u = r.me();
        String id = s(st.plan(r.p("id")), "_id");
        if (status == 0 && u.planStatus.getOrDefault(id, 0) == 0) return fail(400, "not joined");
        u.planStatus.put(id, status);
        u.planUpdated.put(id, Store.now());
        return ok(true);
    }

    /** The legacy BKLearContentModel view of a study plan. */
    static JsonObject bookPath(Store st, String id, Store.User u) {
        JsonObject p = st.plan(id), d = st.plan(p, u);
        List<String> ids = st.planBooks(p);
        List<String> fin = u == null ? List.of() : ids.stream().filter(u.finished::containsKey).collect(Collectors.toList());
        List<JsonObject> levels = new ArrayList<>();
        int level = 0;
        boolean prevDone = true;
        for (JsonElement e : p.getAsJsonArray("stages")) {
            List<String> bs = strs(e.getAsJsonArray().get(1));
            List<JsonObject> bl = bs.stream().map(b -> with(pick(st.brief(st.book(b)), "_id", "desc", "author", "coverPath", "title"), "isFinished", fin.contains(b))).collect(Collectors.toList());
            boolean done = fin.containsAll(bs);
            levels.add(o("name", e.getAsJsonArray().get(0).getAsString(), "desc", e.getAsJsonArray().get(0).getAsString(), "level", ++level, "bookList", bl, "isUnlocking", prevDone, "isComplete", done));
            prevDone = done;
        }
        int status = i(d, "status");
        long joined = u == null ? 0 : st.users.values().stream().filter(x -> x.planStatus.getOrDefault(id, 0) > 0).count();
        return o("_id", id, "name", s(p, "name"), "iconPath", Store.ICON, "langCode", "en", "free", true, "finishCount", fin.size(), "bookCount", ids.size(), "joinCount", joined,
                "bookList", ids.stream().map(b -> pick(st.brief(st.book(b)), "_id", "author", "coverPath", "duration", "langCode", "status", "subTitle", "title")).collect(Collectors.toList()),
                "collectionList", levels, "cardBackgroundColor", s(p, "bgColor"), "cardBackgroundPath", "/files/banner.png", "coverBackgroundColor", s(p, "bgColor"),
                "coverBackgroundPath", "/files/banner.png", "discoverBackgroundColor", s(p, "bgColor"), "discoverBackgroundPath", "/files/banner.png", "discoverDesc", s(p, "desc"),
                "libraryStatus", status, "bookPathLibrary", status == 0 ? null : o("_id", u.id + "-" + id, "bookPathId", id, "createdDate", Store.date(u.planUpdated.get(id)),
                        "finishBookIds", fin, "status", status, "updateDate", Store.date(u.planUpdated.get(id)), "userId", u.id));
    }
}
