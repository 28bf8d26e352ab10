// Part of the replacement for the app's backend: the seeded catalogue, the users' in-memory state and the entity shapes built from them.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Store {
    static final String AUDIO = "/files/tone.wav", ICON = "/files/icon.png";
    static final int AUDIO_SIZE = 8044, AUDIO_SECONDS = 1;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd"), DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject seed;
    final Map<String, JsonObject> books = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), mains = new LinkedHashMap<>(),
            tags = new LinkedHashMap<>(), collections = new LinkedHashMap<>(), plans = new LinkedHashMap<>(), quotes = new LinkedHashMap<>(),
            groups = new LinkedHashMap<>(), topics = new LinkedHashMap<>(), ranks = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>(), resetCodes = new HashMap<>();
    /** Store receipts (purchase token) and domestic orders (subscribeLogId) -> {userId, productId, start, ...}. */
    final Map<String, JsonObject> receipts = new HashMap<>(), orders = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Redeemed coupon numbers (topic awards) -> redemption time. */
    final Map<String, Long> redeemed = new HashMap<>();
    /** Topic answers and comments by everyone, newest last; reports and wishes as sent. */
    final List<JsonObject> answers = new ArrayList<>(), comments = new ArrayList<>(), reports = new ArrayList<>(), wishes = new ArrayList<>(), donations = new ArrayList<>(), feedback = new ArrayList<>();
    private int seq;

    Store() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json is not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        index("books", books); index("categories", cats); index("mainCategories", mains); index("bookTags", tags);
        index("collections", collections); index("studyPlans", plans); index("quotes", quotes); index("cardGroups", groups);
        index("topics", topics); index("ranks", ranks);
        long day = 86_400_000L, now = now();
        for (JsonObject t : topics.values()) {
            t.addProperty("begin", now + i(t, "beginDays") * day);
            t.addProperty("end", now + i(t, "endDays") * day);
            for (JsonElement a : t.getAsJsonArray("answers") == null ? new JsonArray() : t.getAsJsonArray("answers")) {
                JsonArray x = a.getAsJsonArray();
                JsonObject ans = o("_id", id("ta"), "topicId", s(t, "_id"), "userId", x.get(0).getAsString(), "userName", x.get(1).getAsString(),
                        "userAvatar", "/files/avatar.png", "vote", x.get(2).getAsString(), "content", x.get(3).getAsString(),
                        "createTime", l(t, "begin") + day, "updateTime", l(t, "begin") + day, "approvals", new JsonArray());
                for (int k = 0; k < x.get(4).getAsInt(); k++) ans.getAsJsonArray("approvals").add("seed-" + k);
                answers.add(ans);
            }
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonObject e : objs(seed.get(key))) into.put(s(e, "_id"), e);
    }

    static long now() { return System.currentTimeMillis(); }
    static String today() { return LocalDate.now().format(DAY); }
    static String date(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(DATE); }
    String id(String prefix) { return prefix + Long.toString(now(), 36) + (++seq); }

    // ---------------------------------------------------------------- users

    /** Applies the token rule written at the top of BackendServer; only a sign-in (signIn) creates the user. */
    User userFor(String token, String type, boolean signIn) {
        if (token == null || token.isBlank()) return null;
        String provider = type == null || type.isBlank() ? "cognito" : type.trim().toLowerCase(Locale.ROOT);
        int k = token.indexOf("-local-");
        String identity = k >= 0 ? token.substring(k + 7) : token;
        String uid = (provider.equals("google") ? "Google" : provider.equals("facebook") ? "Facebook" : provider) + "_" + sha(identity).substring(0, 16);
        return signIn ? users.computeIfAbsent(uid, x -> new User(x, identity.contains("@") ? identity : "", provider)) : users.get(uid);
    }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Everything the server keeps about one user. */
    final class User {
        final String id, provider;
        final JsonObject profile;
        final Map<String, Long> saved = new LinkedHashMap<>(), finished = new LinkedHashMap<>(), savedQuotes = new LinkedHashMap<>(), savedCards = new LinkedHashMap<>();
        final Set<String> savedCollections = new LinkedHashSet<>(), quizDone = new LinkedHashSet<>(), pointKeys = new HashSet<>(), readMessages = new HashSet<>(), deletedMessages = new HashSet<>();
        /** bookId -> {read:[chapter ids], section, time, days:[yyyyMMdd]} */
        final Map<String, JsonObject> reading = new LinkedHashMap<>();
        final List<JsonObject> highlights = new ArrayList<>(), points = new ArrayList<>(), blocks = new ArrayList<>(), challengeLogs = new ArrayList<>(), gifts = new ArrayList<>();
        /** yyyyMMdd -> {learn, read, listen} milliseconds */
        final Map<String, long[]> study = new TreeMap<>();
        final Map<String, Integer> votes = new HashMap<>(), planStatus = new HashMap<>(), badgeReceived = new HashMap<>();
        final Map<String, List<JsonObject>> badgeReceiveLogs = new HashMap<>();
        final Map<String, Long> planUpdated = new HashMap<>();
        JsonObject notify = o("notify21Challenge", false, "notify21ChallengeTime", "20:00", "notifyAppUpgrade", true, "notifyFreeDaily", true,
                "notifyFreeDailyTime", "09:00", "notifyNews", true, "notifyTopic", o("approvalAnswer", true, "commentAndReply", true, "likeComment", true, "newAndKicksOff", true, "results", true));
        JsonObject endpoint, challenge, eventLog, smsPending;
        boolean enableScore = true;
        int score, planMinutes = 10, opens, shares;
        long useTime, nightTime;

        User(String id, String email, String provider) {
            this.id = id;
            this.provider = provider;
            long now = now();
            profile = o("_id", id, "email", email, "name", email.contains("@") ? email.substring(0, email.indexOf('@')) : "Reader", "avatarPath", "/files/avatar.png",
                    "tried", false, "payBy", "", "tel", "", "createdDate_ms", now, "expires_date_ms", 0, "final_expires_date_ms", 0, "rewarded_ms", 0,
                    "used_rewarded_ms", 0, "gracePeriod", false, "payProductId", "", "valid", false, "final_valid", false, "commented", false,
                    "boardingUpdateDate_ms", 0, "boardingReadBookCount", 0, "boardingGender", 0, "boardingBookTag", new JsonArray(),
                    "lastUpdateTime", now, "needLogTrialConvertEvent", false, "need_high_trial_convert_event", false, "need_low_trial_convert_event", false,
                    "payTransactionId", "", "lastUsedCoupon", "", "payIsTrialPeriod", false, "showGiftDotBadge", false);
        }

        /** The User entity. */
        JsonObject json() {
            JsonObject u = profile.deepCopy();
            for (String k : new String[]{"notifyAppUpgrade", "notifyFreeDaily", "notify21Challenge", "notifyFreeDailyTime", "notify21ChallengeTime", "notifyNews"}) u.add(k, notify.get(k));
            u.addProperty("markCount", finished.size());
            u.addProperty("invitedNumber", 0);
            u.addProperty("appUseTime", useTime);
            List<JsonObject> cs = new ArrayList<>();
            for (String k : savedCollections) cs.add(collection(collections.get(k), this));
            u.add("collections", j(cs));
            u.add("badges", j(badges(this)));
            return u;
        }

        boolean member() { return b(profile, "final_valid") && l(profile, "final_expires_date_ms") > now(); }

        /** Grants membership for a product until the given time; only the bind endpoints call this. */
        void grant(String productId, String by, String transactionId, long until) {
            boolean trial = productId.contains("days_year");
            profile.addProperty("valid", true);
            profile.addProperty("final_valid", true);
            profile.addProperty("expires_date_ms", until);
            profile.addProperty("final_expires_date_ms", until);
            profile.addProperty("payProductId", productId);
            profile.addProperty("payBy", by);
            profile.addProperty("payTransactionId", transactionId);
            profile.addProperty("payIsTrialPeriod", trial);
            if (trial) profile.addProperty("tried", true);
        }

        String name() { return s(profile, "name"); }
        String avatar() { return s(profile, "avatarPath"); }
        boolean blocks(String otherId) { return blocks.stream().anyMatch(x -> s(x, "targetUserId").equals(otherId)); }

        long[] day(String day) { return study.computeIfAbsent(day, d -> new long[3]); }

        JsonObject reading(String bookId) {
            return reading.computeIfAbsent(bookId, k -> o("read", new JsonArray(), "section", "", "time", 0, "days", new JsonArray()));
        }

        /** Adds charity points once per sourceId (a blank one, as sharing the app sends, is not kept) and within the item's interval; false when nothing was added. */
        boolean addPoints(String type, String sourceId) {
            JsonObject item = scoreItem(type);
            if (item == null || !enableScore || !canDo(item) || !sourceId.isEmpty() && !pointKeys.add(type + ":" + sourceId)) return false;
            score += i(item, "scope");
            points.add(0, o("_id", id("pt"), "createdDateMs", now(), "remark", s(item, "remark"), "score", i(item, "scope"), "sourceId", sourceId,
                    "sourceType", type, "symbol", "+", "userId", id, "showTime", date(now())));
            return true;
        }

        boolean canDo(JsonObject item) {
            String unit = s(item, "intervalUnit");
            LocalDate d = LocalDate.now();
            long from = unit.equals("day") ? d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    : unit.equals("week") ? d.with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0;
            long n = points.stream().filter(p -> s(p, "sourceType").equals(s(item, "type")) && l(p, "createdDateMs") >= from).count();
            return n < i(item, "intervalValue");
        }
    }

    JsonObject scoreItem(String type) {
        for (JsonObject x : objs(seed.getAsJsonObject("charity").get("scoreItems"))) if (s(x, "type").equals(type)) return x;
        return null;
    }

    User user(String id) { return users.get(id); }

    // ---------------------------------------------------------------- catalogue shapes

    JsonObject book(String id) {
        JsonObject b = books.get(id);
        if (b == null) throw notFound("book " + id);
        return b;
    }

    static String cover(JsonObject b) { return "/files/cover-" + s(b, "cover") + ".png"; }

    /** The plain book fields shared by the many short book shapes of the app. */
    JsonObject brief(JsonObject b) {
        int n = b.getAsJsonArray("ch").size();
        return o("_id", s(b, "_id"), "title", s(b, "title"), "subTitle", s(b, "subTitle"), "author", s(b, "author"), "authorInfo", s(b, "authorInfo"),
                "desc", s(b, "desc"), "coverPath", cover(b), "squareCoverPath", cover(b), "noWordCoverPath", cover(b), "status", i(b, "status"),
                "free", b(b, "free") || s(b, "_id").equals(freeBookId()), "langCode", "en", "duration", String.format("%d:%02d:00", n * 5 / 60, n * 5 % 60), "sectionCount", n, "type", 0);
    }

    List<JsonObject> briefs(Collection<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) if (books.containsKey(id)) out.add(brief(books.get(id)));
        return out;
    }

    JsonObject category(JsonObject c) {
        return o("_id", s(c, "_id"), "name", s(c, "name"), "parentId", s(c, "parentId"), "iconPath", ICON, "darkIconPath", ICON, "miniIconPath", ICON,
                "type", "sub", "sort", i(c, "sort"), "status", 1, "isSelected", false);
    }

    JsonObject mainCategory(JsonObject m) {
        long subs = cats.values().stream().filter(c -> s(c, "parentId").equals(s(m, "_id"))).count();
        return o("_id", s(m, "_id"), "name", s(m, "name"), "iconPath", ICON, "miniIconPath", ICON, "focusIconPath", ICON, "sort", i(m, "sort"),
                "status", 1, "subCategoryCount", subs);
    }

    JsonObject tagOf(String bookId) {
        for (JsonObject t : tags.values()) if (strs(t.get("books")).contains(bookId)) return o("_id", s(t, "_id"), "title", s(t, "title"), "iconPath", ICON);
        return null;
    }

    JsonObject quote(JsonObject q, User u) {
        JsonObject b = book(s(q, "bookId"));
        return o("_id", s(q, "_id"), "content", s(q, "content"), "bookId", s(b, "_id"), "bookTitle", s(b, "title"), "coverPath", cover(b),
                "desc", s(b, "author"), "sourceDesc", s(b, "title") + " - " + s(b, "author"), "sourceId", s(b, "_id"), "sourceType", "book",
                "collect", u != null && u.savedQuotes.containsKey(s(q, "_id")));
    }

    /** BookCollection, also usable as the home page's BooklistDiscover. */
    JsonObject collection(JsonObject k, User u) {
        List<JsonObject> data = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : k.getAsJsonArray("books")) {
            JsonObject b = book(e.getAsJsonArray().get(0).getAsString());
            data.add(o("bookId", s(b, "_id"), "bookTitle", s(b, "title"), "bookAuthor", s(b, "author"), "bookCoverPath", cover(b),
                    "bookSquareCoverPath", cover(b), "desc", e.getAsJsonArray().get(1).getAsString(), "sort", ++sort));
        }
        return o("_id", s(k, "_id"), "title", s(k, "title"), "desc", s(k, "desc"), "coverPath", "/files/banner.png", "noWordCoverPath", "/files/banner.png",
                "langCode", "en", "status", 1, "bookCount", data.size(), "saved", u != null && u.savedCollections.contains(s(k, "_id")), "dataList", data);
    }

    /** A narrator's audio: the one served file, named apart by voice. */
    JsonObject voice(String v) {
        return o("audioPath", AUDIO + "?voice=" + v, "duration", AUDIO_SECONDS, "size", AUDIO_SIZE);
    }

    JsonObject chapter(int index, JsonArray ch, List<JsonObject> highlights) {
        String id = String.valueOf(index + 1);
        List<JsonObject> hl = new ArrayList<>();
        for (JsonObject h : highlights) if (String.valueOf(i(h, "sectionId")).equals(id)) hl.add(h);
        return o("_id", id, "section", ch.get(0).getAsString(), "content", ch.get(1).getAsString(), "audioPath", AUDIO, "duration", AUDIO_SECONDS,
                "size", AUDIO_SIZE, "maleUSAudio", voice("maleUS"), "femaleUSAudio", voice("femaleUS"), "maleUKAudio", voice("maleUK"), "femaleUKAudio", voice("femaleUK"), "downloadAudioPath", null, "highList", hl);
    }

    /** The full BookDetail with the caller's own fields. */
    JsonObject bookDetail(JsonObject b, User u) {
        String id = s(b, "_id");
        List<JsonObject> hl = new ArrayList<>();
        if (u != null) for (JsonObject h : u.highlights) if (s(h, "bookId").equals(id)) hl.add(h);
        List<JsonObject> chapters = new ArrayList<>(), quiz = new ArrayList<>(), subs = new ArrayList<>(), relevant = new ArrayList<>(), qs = new ArrayList<>();
        JsonArray ch = b.getAsJsonArray("ch");
        for (int k = 0; k < ch.size(); k++) chapters.add(chapter(k, ch.get(k).getAsJsonArray(), hl));
        int n = 0;
        for (JsonElement e : b.getAsJsonArray("quiz")) quiz.add(o("_id", id + "-q" + (++n), "question", e.getAsJsonArray().get(0).getAsString(),
                "correct_answer", e.getAsJsonArray().get(1).getAsString(), "answer", false, "answerIndex", ""));
        List<String> catIds = strs(b.get("cats"));
        for (String c : catIds) subs.add(category(cats.get(c)));
        for (JsonObject o : books.values()) if (o != b && strs(o.get("cats")).stream().anyMatch(catIds::contains)) relevant.add(brief(o));
        for (JsonObject q : quotes.values()) if (s(q, "bookId").equals(id)) qs.add(quote(q, u));
        JsonObject r = u == null ? null : u.reading.get(id);
        JsonObject d = brief(b);
        d.add("dataList", j(chapters));
        d.add("quizList", j(quiz));
        d.addProperty("quiz", u != null && u.quizDone.contains(id));
        d.add("mindMapPath", JsonNull.INSTANCE);
        d.addProperty("hasMindMapData", b.getAsJsonArray("mind").size() > 0);
        d.addProperty("saved", u != null && u.saved.containsKey(id));
        d.addProperty("libraryId", u != null && u.saved.containsKey(id) ? id : "");
        d.add("read", r == null ? new JsonArray() : r.get("read").deepCopy());
        d.addProperty("sectionId", r == null ? "" : s(r, "section"));
        d.addProperty("mark", u != null && u.finished.containsKey(id));
        d.addProperty("markDate_ms", u == null ? 0 : u.finished.getOrDefault(id, 0L));
        d.add("justCategoryIds", j(catIds));
        d.addProperty("freeDate", id.equals(freeBookId()) ? today() : null);
        d.add("relevantBooks", j(relevant));
        d.add("highlights", j(hl));
        d.addProperty("sectionPage", -1);
        for (String[] a : new String[][]{{"maleUSAnnouncer", "Alex"}, {"femaleUSAnnouncer", "Emma"}, {"maleUKAnnouncer", "Oliver"}, {"femaleUKAnnouncer", "Grace"}, {"defaultTimbreType", "femaleUSAudio"}})
            d.addProperty(a[0], a[1]);
        d.add("subCategoryList", j(subs));
        d.add("bookTag", tagOf(id));
        d.add("quotes", j(qs));
        d.addProperty("readTime", 0);
        d.addProperty("downloadTime", 0);
        d.addProperty("cardGroupId", s(b, "card"));
        return d;
    }

    /** Today's free book: the seed's free list taken in turn, one a day. */
    String freeBookId() {
        List<String> ids = strs(seed.get("freeBooks"));
        return ids.get((int) (LocalDate.now().toEpochDay() % ids.size()));
    }

    /** Ranking: the seed's books ordered by how many users saved or finished them (seed order breaks ties). */
    JsonObject rank(JsonObject r) {
        List<String> ids = strs(r.get("books"));
        Map<String, Integer> score = new HashMap<>();
        for (User u : users.values()) for (String b : ids) score.merge(b, (u.saved.containsKey(b) ? 1 : 0) + (u.finished.containsKey(b) ? 1 : 0), Integer::sum);
        List<String> sorted = new ArrayList<>(ids);
        sorted.sort((a, c) -> score.getOrDefault(c, 0) - score.getOrDefault(a, 0));
        return o("_id", s(r, "_id"), "title", s(r, "title"), "titleFocus", s(r, "titleFocus"), "desc", s(r, "desc"), "langCode", "en",
                "updateMillis", now(), "dataList", briefs(sorted));
    }

    List<String> planBooks(JsonObject p) {
        List<String> ids = new ArrayList<>();
        for (JsonElement st : p.getAsJsonArray("stages")) ids.addAll(strs(st.getAsJsonArray().get(1)));
        return ids;
    }

    /** DiscoverLearningModel for the caller. */
    JsonObject plan(JsonObject p, User u) {
        List<String> ids = planBooks(p);
        long done = u == null ? 0 : ids.stream().filter(u.finished::containsKey).count();
        String id = s(p, "_id");
        return o("_id", id, "name", s(p, "name"), "desc", s(p, "desc"), "bgColor", s(p, "bgColor"), "fontColor", s(p, "fontColor"), "iconPath", ICON,
                "status", u == null ? 0 : u.planStatus.getOrDefault(id, 0), "finishCount", done, "totalCount", ids.size(),
                "userUpdateMs", u == null ? 0 : u.planUpdated.getOrDefault(id, 0L));
    }

    JsonObject plan(String id) {
        JsonObject p = plans.get(id);
        if (p == null) throw notFound("study plan " + id);
        return p;
    }

    // ---------------------------------------------------------------- badges

    int metric(User u, String metric) {
        switch (metric) {
            case "finished": return u.finished.size();
            case "studyDays": return (int) u.study.values().stream().filter(v -> v[0] > 0).count();
            case "highlights": return u.highlights.size();
            case "quizzes": return u.quizDone.size();
            default: return 0;
        }
    }

    /** All badges with the caller's BadgeLog (level reached, progress to the next level, level claimed). */
    List<JsonObject> badges(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objs(seed.get("badges"))) {
            String id = s(d, "_id");
            List<Integer> lv = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("levels")) lv.add(e.getAsInt());
            int have = metric(u, s(d, "metric")), level = 0;
            while (level < 3 && have >= lv.get(level)) level++;
            int progress = level == 3 ? 100 : 100 * (have - (level == 0 ? 0 : lv.get(level - 1))) / Math.max(1, lv.get(level) - (level == 0 ? 0 : lv.get(level - 1)));
            JsonObject log = o("_id", u.id + "-" + id, "badgeId", id, "badgeType", i(d, "type"), "finish", have, "level", level, "progress", progress,
                    "receiveLevel", u.badgeReceived.getOrDefault(id, 0), "receiveLog", u.badgeReceiveLogs.getOrDefault(id, List.of()), "updateTimeMillis", now(), "userId", u.id);
            JsonObject b = o("_id", id, "additional_info", "", "badgeLog", log, "createdBy", "", "createdDate", "", "desc", s(d, "desc"),
                    "langDesc", langs(s(d, "desc")), "langName", langs(s(d, "name")), "langPluralUnit", langs(s(d, "pluralUnit")), "langUnit", langs(s(d, "unit")),
                    "name", s(d, "name"), "pluralUnit", s(d, "pluralUnit"), "sort", i(d, "sort"), "type", i(d, "type"), "unit", s(d, "unit"));
            for (int k = 1; k <= 3; k++) {
                b.addProperty("level" + k + "Condition", lv.get(k - 1));
                b.addProperty("level" + k + "Icon", ICON);
                b.addProperty("level" + k + "GrayIcon", "/files/avatar.png");
            }
            out.add(b);
        }
        return out;
    }

    static JsonObject langs(String text) {
        JsonObject m = new JsonObject();
        for (String k : "bn de en es fr hi ind it ja ko pl pt ro ru th tr vi zh zhHant".split(" ")) m.addProperty(k, text);
        return m;
    }
}
