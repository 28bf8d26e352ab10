// Part of the replacement for the app's backend: debate topics, votes, answers, comments, likes, reports, blocking and topic awards.
package server;

import static server.BackendServer.*;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

final class Topics {
    /** Codes the app shows as "blocked": the answer's author (61301) or the comment's author (61302) has blocked the caller. */
    static final int BLOCKED_BY_ANSWER_AUTHOR = 61301, BLOCKED_BY_COMMENT_AUTHOR = 61302;
    static final String[] AWARD_DAYS = {"30", "14", "7"};

    private Topics() {}

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/ums/topic/v2", r -> {
            Store.User u = r.who();
            List<JsonObject> list = st.topics.values().stream().filter(t -> l(t, "begin") <= Store.now() && (r.q("type").isEmpty() || r.q("type").equals("rivalry")))
                    .sorted(Comparator.comparingLong(t -> -l(t, "begin"))).map(t -> topic(st, t, u, false)).collect(Collectors.toList());
            return ok(page(list, r.qi("page", 0), r.qi("size", 10)));
        });
        s.on("GET", "/ums/topic/v2/{topicId}", r -> ok(topic(st, topic(st, r.p("topicId")), r.who(), true)));
        s.on("PUT", "/ums/topic/{topicId}/vote", r -> {
            Store.User u = r.me();
            JsonObject t = topic(st, r.p("topicId"));
            int v = r.qi("voteOption", 0);
            if (v != 1 && v != 2) return fail(400, "voteOption must be 1 or 2");
            if (!open(t)) return fail(400, "topic closed");
            if (ownAnswer(st, t, u) != null && u.votes.get(s(t, "_id")) != v) return fail(400, "answered topics keep their vote");
            u.votes.put(s(t, "_id"), v);
            u.addPoints("topic-vote", s(t, "_id"));
            return ok(true);
        });
        s.on("GET", "/ums/topic/{topicId}/answer", r -> {
            Store.User u = r.who();
            JsonObject t = topic(st, r.p("topicId"));
            String opt = r.q("rivalryVoteOption");
            Stream<JsonObject> all = st.answers.stream().filter(a -> s(a, "topicId").equals(s(t, "_id")) && (opt.isEmpty() || opt.equals("0") || s(a, "vote").equals(opt)) && (u == null || !u.blocks(s(a, "userId"))));
            Comparator<JsonObject> byTime = Comparator.comparingLong(a -> -l(a, "updateTime"));
            Comparator<JsonObject> order = r.query.getOrDefault("sort", List.of()).contains("rivalryContent_approvalCount,desc")
                    ? Comparator.<JsonObject>comparingInt(a -> -a.getAsJsonArray("approvals").size()).thenComparingLong(a -> -commentsOf(st, s(a, "_id"), u).size()).thenComparing(byTime).thenComparing(a -> s(a, "_id"))
                    : byTime;
            List<JsonObject> list = all.sorted(order).map(a -> answer(st, a, u)).collect(Collectors.toList());
            return ok(page(list, r.qi("page", 0), r.qi("size", 10)));
        });
        s.on("PUT", "/ums/topic/{topicId}/answer", r -> {
            Store.User u = r.me();
            JsonObject t = topic(st, r.p("topicId"));
            String text = s(r.obj(), "answerContent").trim();
            Integer vote = u.votes.get(s(t, "_id"));
            if (!open(t)) return fail(400, "topic closed");
            if (vote == null) return fail(400, "vote before answering");
            if (text.isEmpty()) return fail(400, "answerContent required");
            if (ownAnswer(st, t, u) != null) return fail(400, "already answered");
            long now = Store.now();
            JsonObject a = o("_id", st.id("ta"), "topicId", s(t, "_id"), "userId", u.id, "userName", u.name(), "userAvatar", u.avatar(), "vote", String.valueOf(vote),
                    "content", text, "createTime", now, "updateTime", now, "approvals", new JsonArray());
            st.answers.add(a);
            u.addPoints("topic-answer", s(a, "_id"));
            return ok(answer(st, a, u));
        });
        s.on("GET", "/ums/topic-answer/{topicAnswerId}", r -> {
            Store.User u = r.who();
            JsonObject a = answer(st, r.p("topicAnswerId")), t = topic(st, s(a, "topicId")), target = null;
            List<JsonObject> cs = commentsOf(st, s(a, "_id"), u);
            int pos = 0;
            if (r.has("topicCommentId")) for (int k = 0; k < cs.size(); k++) if (s(cs.get(k), "_id").equals(r.q("topicCommentId"))) { target = comment(st, cs.get(k), u); pos = k; }
            return ok(with(answer(st, a, u), "topicTitle", s(t, "title"), "rivalryOptionA", s(t, "optionA"), "rivalryOptionB", s(t, "optionB"), "topicLangCode", "en",
                    "commentCount", cs.size(), "targetComment", target, "targetCommentCount", target == null ? 0 : 1, "targetCommentPosition", pos));
        });
        s.on("PATCH", "/ums/topic-answer/{topicAnswerId}", r -> {
            Store.User u = r.me();
            JsonObject a = answer(st, r.p("topicAnswerId"));
            String text = s(r.obj(), "answerContent").trim();
            if (!s(a, "userId").equals(u.id)) return fail(403, "not your answer");
            if (text.isEmpty()) return fail(400, "answerContent required");
            a.addProperty("content", text);
            a.addProperty("updateTime", Store.now());
            return ok(true);
        });
        s.on("DELETE", "/ums/topic-answer/{topicAnswerId}", r -> {
            Store.User u = r.me();
            JsonObject a = answer(st, r.p("topicAnswerId"));
            if (!s(a, "userId").equals(u.id)) return fail(403, "not your answer");
            st.answers.remove(a);
            st.comments.removeIf(c -> s(c, "topicAnswerId").equals(s(a, "_id")));
            return ok(true);
        });
        s.on("PUT", "/ums/topic-answer/{topicAnswerId}/report", r -> report(st, r, "answer", answer(st, r.p("topicAnswerId"))));
        s.on("PUT", "/ums/topic-answer/{topicAnswerId}/approval", r -> {
            Store.User u = r.me();
            JsonObject a = answer(st, r.p("topicAnswerId"));
            if (blockedBy(st, s(a, "userId"), u)) return fail(BLOCKED_BY_ANSWER_AUTHOR, String.valueOf(BLOCKED_BY_ANSWER_AUTHOR));
            JsonArray ap = a.getAsJsonArray("approvals");
            ap.remove(new JsonPrimitive(u.id));
            if (r.qb("approvalStatus")) ap.add(u.id);
            return ok(true);
        });
        s.on("GET", "/ums/topic-answer/{topicAnswerId}/comment", r -> {
            Store.User u = r.who();
            List<JsonObject> cs = commentsOf(st, s(answer(st, r.p("topicAnswerId")), "_id"), u);
            int limit = Math.max(1, r.qi("limit", 10));
            long offset = Math.max(0, r.ql("offset", 0));
            List<JsonObject> list = cs.stream().skip(offset).limit(limit).map(c -> comment(st, c, u)).collect(Collectors.toList());
            return ok(o("list", list, "count", cs.size(), "limit", limit, "offset", offset));
        });
        s.on("PUT", "/ums/topic-answer/{topicAnswerId}/comment", r -> {
            Store.User u = r.me();
            JsonObject a = answer(st, r.p("topicAnswerId"));
            if (blockedBy(st, s(a, "userId"), u)) return fail(BLOCKED_BY_ANSWER_AUTHOR, String.valueOf(BLOCKED_BY_ANSWER_AUTHOR));
            return addComment(st, u, a, null, s(r.obj(), "commentContent"));
        });
        s.on("PUT", "/ums/topic-comment/{topicCommentId}", r -> {
            Store.User u = r.me();
            JsonObject c = comment(st, r.p("topicCommentId")), a = answer(st, s(c, "topicAnswerId"));
            if (blockedBy(st, s(a, "userId"), u)) return fail(BLOCKED_BY_ANSWER_AUTHOR, String.valueOf(BLOCKED_BY_ANSWER_AUTHOR));
            if (blockedBy(st, s(c, "userId"), u)) return fail(BLOCKED_BY_COMMENT_AUTHOR, String.valueOf(BLOCKED_BY_COMMENT_AUTHOR));
            return addComment(st, u, a, c, s(r.obj(), "commentContent"));
        });
        s.on("PUT", "/ums/topic-comment/{topicCommentId}/like", r -> {
            Store.User u = r.me();
            JsonObject c = comment(st, r.p("topicCommentId")), a = answer(st, s(c, "topicAnswerId"));
            if (blockedBy(st, s(a, "userId"), u)) return fail(BLOCKED_BY_ANSWER_AUTHOR, String.valueOf(BLOCKED_BY_ANSWER_AUTHOR));
            if (blockedBy(st, s(c, "userId"), u)) return fail(BLOCKED_BY_COMMENT_AUTHOR, String.valueOf(BLOCKED_BY_COMMENT_AUTHOR));
            JsonArray likes = c.getAsJsonArray("likes");
            likes.remove(new JsonPrimitive(u.id));
            if (r.qb("likeStatus")) likes.add(u.id);
            return ok(true);
        });
        s.on("DELETE", "/ums/topic-comment/{topicCommentId}", r -> {
            Store.User u = r.me();
            JsonObject c = comment(st, r.p("topicCommentId"));
            if (!s(c, "userId").equals(u.id)) return fail(403, "not your comment");
            st.comments.remove(c);
            return ok(true);
        });
        s.on("PUT", "/ums/topic-comment/{topicCommentId}/report", r -> report(st, r, "comment", comment(st, r.p("topicCommentId"))));

        // ---- blocking
        s.on("PUT", "/ums/blacklist/add", r -> {
            Store.User u = r.me();
            String target = r.q("targetUserId");
            if (target.isEmpty() || target.equals(u.id)) return fail(400, "bad targetUserId");
            for (JsonObject x : u.blocks) if (s(x, "targetUserId").equals(target)) return ok(x);
            String[] who = person(st, target);
            if (who == null) return fail(404, "user not found");
            long now = Store.now();
            JsonObject b = o("_id", st.id("bl"), "createTime", now, "updateTime", now, "targetUserAvatar", who[1], "targetUserId", target, "targetUserName", who[0], "userId", u.id);
            u.blocks.add(0, b);
            return ok(b);
        });
        s.on("GET", "/ums/blacklist", r -> ok(page(r.me().blocks, r.qi("page", 0), r.qi("size", 20))));
        s.on("DELETE", "/ums/blacklist/{id}", r -> ok(r.me().blocks.removeIf(x -> s(x, "_id").equals(r.p("id")))));

        // ---- awards: the three most approved answers of a closed topic
        s.on("GET", "/ums/topic-award/exist", r -> ok(!awards(st, r.me()).isEmpty()));
        s.on("GET", "/ums/topic-award", r -> ok(page(awards(st, r.me()), r.qi("page", 0), r.qi("size", 10))));
        s.on("GET", "/ums/topic-award/{topicAwardId}", r -> {
            for (JsonObject a : awards(st, r.me())) if (s(a, "_id").equals(r.p("topicAwardId"))) return ok(a);
            return fail(404, "award not found");
        });
    }

    static JsonObject topic(Store st, String id) {
        JsonObject t = st.topics.get(id);
        if (t == null) throw notFound("topic " + id);
        return t;
    }

    static boolean open(JsonObject t) { return l(t, "begin") <= Store.now() && Store.now() < l(t, "end"); }

    static JsonObject answer(Store st, String id) {
        return st.answers.stream().filter(a -> s(a, "_id").equals(id)).findFirst().orElseThrow(() -> notFound("answer " + id));
    }

    static JsonObject comment(Store st, String id) {
        return st.comments.stream().filter(c -> s(c, "_id").equals(id)).findFirst().orElseThrow(() -> notFound("comment " + id));
    }

    static JsonObject ownAnswer(Store st, JsonObject t, Store.User u) {
        if (u == null) return null;
        return st.answers.stream().filter(a -> s(a, "topicId").equals(s(t, "_id")) && s(a, "userId").equals(u.id)).findFirst().orElse(null);
    }

    /** True when the user with the given id has blocked the caller. */
    static boolean blockedBy(Store st, String authorId, Store.User caller) {
        Store.User author = st.user(authorId);
        return author != null && author.blocks(caller.id);
    }

    /** Name and avatar of a user or of a seeded answer's author. */
    static String[] person(Store st, String id) {
        Store.User u = st.user(id);
        if (u != null) return new String[]{u.name(), u.avatar()};
        for (JsonObject a : st.answers) if (s(a, "userId").equals(id)) return new String[]{s(a, "userName"), s(a, "userAvatar")};
        return null;
    }

    static List<JsonObject> commentsOf(Store st, String answerId, Store.User viewer) {
        return st.comments.stream().filter(c -> s(c, "topicAnswerId").equals(answerId) && (viewer == null || !viewer.blocks(s(c, "userId")))).collect(Collectors.toList());
    }

    static JsonObject comment(Store st, JsonObject c, Store.User u) {
        String[] who = person(st, s(c, "userId"));
        return o("_id", s(c, "_id"), "content", s(c, "content"), "createTime", l(c, "createTime"), "likeCount", c.getAsJsonArray("likes").size(),
                "replyCommentId", s(c, "replyCommentId"), "replyUserId", s(c, "replyUserId"), "replyUserName", s(c, "replyUserName"),
                "rivalryUserVoteOption", s(c, "vote"), "topicAnswerId", s(c, "topicAnswerId"), "topicId", s(c, "topicId"),
                "userAvatar", who == null ? "" : who[1], "userId", s(c, "userId"), "userName", who == null ? "" : who[0],
                "selfRivalryLikeStatus", u != null && strs(c.get("likes")).contains(u.id), "isExpand", false);
    }

    /** One answer in the shape shared by the answer list, best/self answer and new answer. */
    static JsonObject answer(Store st, JsonObject a, Store.User u) {
        String[] who = person(st, s(a, "userId"));
        List<JsonObject> cs = commentsOf(st, s(a, "_id"), u);
        return o("_id", s(a, "_id"), "topicId", s(a, "topicId"), "userId", s(a, "userId"), "userName", who[0], "userAvatar", who[1], "content", s(a, "content"),
                "createTime", l(a, "createTime"), "updateTime", l(a, "updateTime"), "contentUpdateTime", l(a, "updateTime"),
                "rivalryApprovalCount", a.getAsJsonArray("approvals").size(), "rivalryUserVoteOption", s(a, "vote"),
                "selfRivalryApprovalStatus", u != null && strs(a.get("approvals")).contains(u.id),
                "comment", cs.stream().limit(2).map(c -> comment(st, c, u)).collect(Collectors.toList()), "commentCount", cs.size(),
                "targetComment", new JsonArray(), "targetCommentCount", 0, "targetCommentPosition", 0, "isExpand", false);
    }

    static JsonObject addComment(Store st, Store.User u, JsonObject a, JsonObject replyTo, String text) {
        if (text.isBlank()) return fail(400, "commentContent required");
        Integer vote = u.votes.get(s(a, "topicId"));
        JsonObject c = o("_id", st.id("tc"), "topicId", s(a, "topicId"), "topicAnswerId", s(a, "_id"), "userId", u.id, "content", text.trim(),
                "createTime", Store.now(), "vote", vote == null ? "" : String.valueOf(vote), "likes", new JsonArray(),
                "replyCommentId", replyTo == null ? "" : s(replyTo, "_id"), "replyUserId", replyTo == null ? "" : s(replyTo, "userId"),
                "replyUserName", replyTo == null ? "" : person(st, s(replyTo, "userId"))[0]);
        st.comments.add(c);
        return ok(comment(st, c, u));
    }

    static JsonObject report(Store st, BackendServer.Req r, String kind, JsonObject target) {
        Store.User u = r.me();
        JsonObject c = r.obj();
        if (s(c, "reportType").isBlank()) return fail(400, "reportType required");
        st.reports.add(o("kind", kind, "targetId", s(target, "_id"), "userId", u.id, "reportType", s(c, "reportType"), "reportContent", s(c, "reportContent"), "time", Store.now()));
        return ok(true);
    }

    /** Topic list item (TopicBean) or, with detail, TopicDetailBean; votes are counted from users and the seeded answers. */
    static JsonObject topic(Store st, JsonObject t, Store.User u, boolean detail) {
        String id = s(t, "_id");
        int a = 0, b = 0;
        for (Store.User x : st.users.values()) { Integer v = x.votes.get(id); if (v != null) { if (v == 1) a++; else b++; } }
        for (JsonObject ans : st.answers) if (s(ans, "topicId").equals(id) && st.user(s(ans, "userId")) == null) { if (s(ans, "vote").equals("1")) a++; else b++; }
        List<JsonObject> all = st.answers.stream().filter(x -> s(x, "topicId").equals(id)).collect(Collectors.toList());
        JsonObject best = all.stream().max(Comparator.comparingInt(x -> x.getAsJsonArray("approvals").size())).map(x -> answer(st, x, u)).orElse(null);
        JsonObject self = ownAnswer(st, t, u);
        JsonObject book = st.brief(st.book(s(t, "bookId")));
        Integer vote = u == null ? null : u.votes.get(id);
        List<JsonObject> awards = ranking(st, t).stream().map(x -> o("_id", s(x, "_id") + "-award", "userId", s(x, "userId"), "userName", person(st, s(x, "userId"))[0],
                "userAvatar", person(st, s(x, "userId"))[1], "topicId", id, "rank", i(x, "rank"), "rivalryUserVoteOption", s(x, "vote"))).collect(Collectors.toList());
        JsonObject out = o("_id", id, "langCode", "en", "title", s(t, "title"), "rivalryNumber", i(t, "number"), "rivalryOptionA", s(t, "optionA"), "rivalryOptionB", s(t, "optionB"),
                "rivalryBeginTime", l(t, "begin"), "rivalryEndTime", l(t, "end"), "rivalryAnswerCount", all.size(), "rivalryVoteCount", a + b,
                "rivalryPercentageByAgree", String.format(Locale.ROOT, "%.1f", a + b == 0 ? 0.0 : 100.0 * a / (a + b)),
                "rivalryPercentageByDisAgree", String.format(Locale.ROOT, "%.1f", a + b == 0 ? 0.0 : 100.0 * b / (a + b)),
                "rivalryVoteOption", vote == null ? null : String.valueOf(vote), "rivalryBestAnswer", best,
                "rivalryCategory", strs(t.get("cats")).stream().map(c -> st.category(st.cats.get(c))).collect(Collectors.toList()),
                "book", pick(book, "_id", "title", "coverPath", "squareCoverPath"));
        if (detail) {
            out.add("rivalrySelfAnswer", self == null ? JsonNull.INSTANCE : answer(st, self, u));
            out.add("rivalryAwardList", j(awards));
        } else {
            out.add("rivalrySelfAnswer", self == null ? new JsonObject() : answer(st, self, u));
            out.add("rivalryAwardUsers", j(awards));
        }
        return out;
    }

    /** The newest open topic as the home feed's LatestTopic, or null. */
    static JsonObject latest(Store st, Store.User u) {
        JsonObject t = st.topics.values().stream().filter(Topics::open).max(Comparator.comparingLong(x -> l(x, "begin"))).orElse(null);
        if (t == null) return null;
        JsonObject d = topic(st, t, u, true);
        return with(pick(d, "_id", "langCode", "rivalryAnswerCount", "rivalryBeginTime", "rivalryEndTime", "rivalryNumber", "rivalryOptionA", "rivalryOptionB",
                "rivalryPercentageByAgree", "rivalryPercentageByDisAgree", "rivalryVoteCount", "title", "book"),
                "rivalryVoteOption", d.get("rivalryVoteOption").isJsonNull() ? "" : s(d, "rivalryVoteOption"), "rivalryNeedShowResultsDialog", false,
                "rivalryOptionUseIcon", false, "rivalryStatus", "ongoing");
    }

    /** The top three answers of a closed topic, with their rank. */
    static List<JsonObject> ranking(Store st, JsonObject t) {
        if (open(t) || l(t, "begin") > Store.now()) return List.of();
        List<JsonObject> all = st.answers.stream().filter(x -> s(x, "topicId").equals(s(t, "_id")))
                .sorted(Comparator.<JsonObject>comparingInt(x -> -x.getAsJsonArray("approvals").size()).thenComparingLong(x -> l(x, "createTime"))).limit(3).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < all.size(); k++) out.add(with(all.get(k), "rank", k + 1));
        return out;
    }

    /** The caller's topic awards (TopicAwardInfoBean); each carries a coupon that /ums/coupon/{no}/exchange redeems once. */
    static List<JsonObject> awards(Store st, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.topics.values()) for (JsonObject a : ranking(st, t)) if (s(a, "userId").equals(u.id)) {
            String no = "TA" + Store.sha(s(a, "_id")).substring(0, 10).toUpperCase(Locale.ROOT);
            out.add(o("_id", s(a, "_id") + "-award", "rank", i(a, "rank"), "userId", u.id, "topicId", s(t, "_id"), "topicNumber", i(t, "number"), "topicTitle", s(t, "title"),
                    "awardDays", AWARD_DAYS[i(a, "rank") - 1], "couponNo", no, "redemptionTimeMS", st.redeemed.getOrDefault(no, 0L)));
        }
        return out;
    }
}
