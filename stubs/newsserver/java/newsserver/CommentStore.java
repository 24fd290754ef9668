// Stand-in for the app's news backend: users and article comments (threads, replies, reactions,
// reports, deactivation, blocked users) behind NewsServer. Not the real service.
package newsserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.stream.Collectors;

import newsserver.NewsServer.Http;

import static newsserver.NewsServer.Http.obj;

final class CommentStore {
  private static final int MAX_LENGTH = 1500;
  private static final int REPORTS_TO_NOTIFY = 3;
  private static final int REPLIES_SHOWN = 2;

  record User(int id, String first, String last, String image) { }
  record Sort(int id, String name, String order) { }

  /** A comment; seeded ones come from the data file (article, min = age in minutes, likes, dislikes). */
  static final class Comment {
    int id, article, thread, user, min;
    Integer parent;
    String text;
    List<Integer> likes = List.of(), dislikes = List.of();
    long created;
    boolean active = true;
    final transient Map<Integer, Boolean> reactions = new HashMap<>(); // user -> like (true) / dislike (false)
    final transient Set<Integer> reports = new HashSet<>();
  }

  private final Map<Integer, User> users = new LinkedHashMap<>();
  private final int signInUser;
  private final Map<Integer, Boolean> threads = new HashMap<>(); // thread -> comments enabled
  private final Map<Integer, Comment> comments = new LinkedHashMap<>();
  private final Map<Integer, Set<Integer>> blocks = new HashMap<>();
  private final Set<Integer> banned = new HashSet<>();
  private final List<String> bannedWords;
  private final List<Sort> sortTypes;

  CommentStore(NewsStore.Data d) {
    d.users.forEach(u -> users.put(u.id(), u));
    signInUser = d.signInUser;
    bannedWords = d.bannedWords.stream().map(NewsStore::fold).toList();
    sortTypes = d.sortTypes;
    for (Comment c : d.comments) {
      c.thread = threadOf(c.article);
      c.created = System.currentTimeMillis() - c.min * 60_000L;
      c.likes.forEach(u -> c.reactions.put(u, true));
      c.dislikes.forEach(u -> c.reactions.put(u, false));
      comments.put(c.id, c);
    }
  }

  /** An article's comment thread id. */
  static int threadOf(int articleId) {
    return 5000 + articleId;
  }

  synchronized void addThread(int thread, boolean enabled) {
    threads.put(thread, enabled);
  }

  synchronized int signInUser(Integer hint) {
    return hint != null && users.containsKey(hint) ? hint : signInUser;
  }

  // ---- reading ----

  private boolean visible(Comment c, Integer viewer) {
    if (!c.active || (c.parent != null && !visible(comments.get(c.parent), viewer))) return false;
    return viewer == null || !blocks.getOrDefault(viewer, Set.of()).contains(c.user);
  }

  private List<Comment> replyList(int parent, Integer viewer) {
    return comments.values().stream().filter(c -> c.parent != null && c.parent == parent && visible(c, viewer))
        .sorted(Comparator.comparingLong((Comment c) -> c.created).thenComparingInt(c -> c.id)).toList();
  }

  synchronized int count(int thread, Integer viewer) {
    return (int) comments.values().stream().filter(c -> c.thread == thread && visible(c, viewer)).count();
  }

  synchronized List<Object> sortTypes() {
    return sortTypes.stream().map(s -> (Object) obj("Id", s.id(), "Description", s.name())).collect(Collectors.toList());
  }

  synchronized Map<String, Object> list(int thread, int sortBy, int skip, int take, Integer viewer, String host) {
    if (!threads.containsKey(thread)) throw Http.notFound("Comment thread " + thread + " not found");
    Sort sort = sortTypes.stream().filter(s -> s.id() == sortBy).findFirst()
        .orElseThrow(() -> Http.bad("Unknown sortBy " + sortBy));
    Comparator<Comment> byDate = Comparator.comparingLong((Comment c) -> c.created).thenComparingInt(c -> c.id);
    Comparator<Comment> order = switch (sort.order()) {
      case "oldest" -> byDate;
      case "popular" -> Comparator.comparingInt((Comment c) -> -score(c)).thenComparing(byDate.reversed());
      default -> byDate.reversed();
    };
    List<Comment> top = comments.values().stream()
        .filter(c -> c.thread == thread && c.parent == null && visible(c, viewer)).sorted(order).toList();
    return obj("TotalCount", top.size(), "TotalCountWithReplies", count(thread, viewer),
        "Comments", top.stream().skip(skip).limit(take).map(c -> json(c, viewer, true, host)).toList());
  }

  synchronized Map<String, Object> replies(int commentId, int skip, int take, Integer viewer, String host) {
    Comment parent = comments.get(commentId);
    if (parent == null || parent.parent != null || !visible(parent, viewer)) {
      throw Http.notFound("Comment " + commentId + " not found");
    }
    List<Comment> all = replyList(commentId, viewer);
    return obj("TotalCount", all.size(),
        "Comments", all.stream().skip(skip).limit(take).map(c -> json(c, viewer, false, host)).toList());
  }

  private int score(Comment c) {
    return c.reactions.values().stream().mapToInt(like -> like ? 1 : -1).sum();
  }

  private Map<String, Object> json(Comment c, Integer viewer, boolean withReplies, String host) {
    User u = users.get(c.user);
    List<Comment> replies = c.parent == null ? replyList(c.id, viewer) : List.of();
    Boolean mine = viewer == null ? null : c.reactions.get(viewer);
    return obj("CommentId", c.id, "CommentThreadId", c.thread, "Content", c.text,
        "CreatedDateUtc", java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(
            java.time.LocalDateTime.ofEpochSecond(c.created / 1000, 0, java.time.ZoneOffset.UTC)),
        "CreatedBeforeText", NewsStore.before(c.created),
        "NumberOfLikes", c.reactions.values().stream().filter(b -> b).count(),
        "NumberOfDislikes", c.reactions.values().stream().filter(b -> !b).count(),
        "ReplyCount", replies.size(), "PosterId", u.id, "PosterFullName", u.first + " " + u.last,
        "PosterFirstName", u.first, "PosterLastName", u.last, "PosterInitials", initials(u),
        "PosterProfileImageAbsolutePath", u.image == null ? null : host + "/images/" + u.image + ".png",
        "Reported", viewer != null && c.reports.contains(viewer),
        "Replies", withReplies && !replies.isEmpty() ? obj("TotalCount", replies.size(), "Comments",
            replies.stream().limit(REPLIES_SHOWN).map(r -> json(r, viewer, false, host)).toList()) : null,
        "ReactionType", mine == null ? null : mine ? "1" : "0");
  }

  private static String initials(User u) {
    return (u.first.substring(0, 1) + u.last.substring(0, 1)).toUpperCase(java.util.Locale.ROOT);
  }

  // ---- writing ----

  private Comment comment(JsonObject body, String key, Integer viewer) {
    Integer id = intField(body, key);
    if (id == null) throw Http.bad(key + " is required");
    Comment c = comments.get(id);
    if (c == null || !visible(c, viewer)) throw Http.notFound("Comment " + id + " not found");
    return c;
  }

  private static Integer intField(JsonObject body, String key) {
    JsonElement e = body.get(key);
    try {
      return e == null || e.isJsonNull() ? null : e.getAsInt();
    } catch (RuntimeException ex) {
      throw Http.bad(key + " must be a whole number");
    }
  }

  private static Map<String, Object> postError(int code, String message, boolean autoBanned) {
    return obj("Success", false, "AutoBanned", autoBanned, "Error", obj("Code", String.valueOf(code), "Message", message));
  }

  /** PostCommentResponse; refusals answer 200 with Success false and an Error code. */
  synchronized Map<String, Object> post(int user, JsonObject body, String host) {
    Integer thread = intField(body, "CommentThreadId");
    if (thread == null) throw Http.bad("CommentThreadId is required");
    if (!threads.containsKey(thread)) throw Http.notFound("Comment thread " + thread + " not found");
    JsonElement t = body.get("Content");
    String text = t == null || t.isJsonNull() ? "" : t.getAsString().trim();
    Integer parentId = intField(body, "ParentCommentId");
    if (banned.contains(user)) return postError(6, "Vaš račun ne može objavljivati komentare.", false);
    if (!threads.get(thread)) return postError(4, "Komentari su za ovaj članak isključeni.", false);
    if (text.isEmpty()) return postError(1, "Komentar ne smije biti prazan.", false);
    if (text.length() > MAX_LENGTH) return postError(3, "Komentar smije imati najviše " + MAX_LENGTH + " znakova.", false);
    if (parentId != null) {
      Comment p = comments.get(parentId);
      if (p == null || p.thread != thread || p.parent != null || !visible(p, null)) {
        return postError(5, "Komentar na koji odgovarate ne postoji.", false);
      }
    }
    String folded = NewsStore.fold(text);
    if (bannedWords.stream().anyMatch(folded::contains)) {
      banned.add(user);
      return postError(7, "Komentar krši pravila. Račun je blokiran.", true);
    }
    Comment c = new Comment();
    c.id = comments.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
    c.thread = thread;
    c.user = user;
    c.parent = parentId;
    c.text = text;
    c.created = System.currentTimeMillis();
    comments.put(c.id, c);
    return obj("Success", true, "AutoBanned", false, "Error", obj("Code", "0"), "Comment", json(c, user, true, host));
  }

  synchronized Map<String, Object> react(int user, JsonObject body) {
    Comment c = comment(body, "CommentId", user);
    JsonElement r = body.get("ReactionType");
    String type = r == null || r.isJsonNull() ? null : r.getAsString();
    if (type == null) {
      c.reactions.remove(user);
    } else if (type.equals("1") || type.equalsIgnoreCase("LIKE")) {
      c.reactions.put(user, true);
    } else if (type.equals("0") || type.equalsIgnoreCase("DISLIKE")) {
      c.reactions.put(user, false);
    } else {
      throw Http.bad("ReactionType must be \"1\", \"0\" or null");
    }
    return obj("NumberOfLikes", c.reactions.values().stream().filter(b -> b).count(),
        "NumberOfDislikes", c.reactions.values().stream().filter(b -> !b).count(), "Success", true);
  }

  synchronized Map<String, Object> report(int user, JsonObject body) {
    Comment c = comment(body, "CommentId", user);
    if (c.user == user) return obj("Success", false, "ShouldNotifyMods", false);
    c.reports.add(user);
    return obj("Success", true, "ShouldNotifyMods", c.reports.size() >= REPORTS_TO_NOTIFY);
  }

  synchronized Map<String, Object> deactivate(int user, int commentId) {
    Comment c = comments.get(commentId);
    if (c == null) throw Http.notFound("Comment " + commentId + " not found");
    if (c.user != user) return obj("Success", false, "Message", "Možete ukloniti samo svoj komentar.");
    if (!c.active) return obj("Success", false, "Message", "Komentar je već uklonjen.");
    c.active = false;
    return obj("Success", true, "Message", "Komentar je uklonjen.");
  }

  synchronized boolean block(int user, int target) {
    if (!users.containsKey(target)) throw Http.notFound("User " + target + " not found");
    if (target == user) throw Http.bad("You cannot block yourself");
    blocks.computeIfAbsent(user, k -> new HashSet<>()).add(target);
    return true;
  }

  synchronized Map<String, Object> profile(int user, String host) {
    User u = users.get(user);
    return obj("Id", u.id, "FirstName", u.first, "LastName", u.last, "FullName", u.first + " " + u.last,
        "ProfileInitials", initials(u),
        "ProfileImagePathAbsolute", u.image == null ? null : host + "/images/" + u.image + ".png");
  }

  synchronized int reportCount(int commentId) {
    Comment c = comments.get(commentId);
    return c == null ? 0 : c.reports.size();
  }

  synchronized boolean isBlocked(int user, int target) {
    return blocks.getOrDefault(user, Set.of()).contains(target);
  }
}
