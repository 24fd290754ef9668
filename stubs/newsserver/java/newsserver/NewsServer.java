// Stand-in for the app's news backend (API, push, stats and sign-in hosts): a small local HTTP
// server over an in-memory store loaded from stubs/newsserver/data. Not the real service.
package newsserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the original paths of the hosts the app calls: /api/... (API and stats hosts),
 * /public/api/... (push host), /connect/... (sign-in host), plus /images/... pictures it links.
 * The app reaches it through -Dindexme.server=baseUrl().
 */
public final class NewsServer {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  static final String DATA = "/newsserver/store.json";
  private static final long TOKEN_LIFETIME_MS = 3600_000L;

  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  final NewsStore news;
  final CommentStore talk;
  private final List<Route> routes = new ArrayList<>();
  private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
  // sign-in: codes and refresh tokens name a user; access tokens hold {user, expiry}
  private final Map<String, Integer> codes = new ConcurrentHashMap<>();
  private final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
  private final Map<String, long[]> accessTokens = new ConcurrentHashMap<>();

  private NewsServer(int port, NewsStore.Data data) throws IOException {
    talk = new CommentStore(data);
    news = new NewsStore(data, talk);
    routes();
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::dispatch);
    http.setExecutor(pool);
    http.start();
  }

  /** Starts on 127.0.0.1 (port 0 = a free port) with the data on the class path. */
  public static NewsServer start(int port) {
    return start(port, null);
  }

  /** Starts with the data file at dataFile, or the class-path resource when null. */
  public static NewsServer start(int port, String dataFile) {
    try (InputStream in = dataFile != null ? new FileInputStream(dataFile) : NewsServer.class.getResourceAsStream(DATA)) {
      if (in == null) throw new IllegalStateException("No " + DATA + " on the class path");
      return new NewsServer(port, GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), NewsStore.Data.class));
    } catch (IOException e) {
      throw new IllegalStateException("News server could not start: " + e.getMessage(), e);
    }
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** Usage: NewsServer [port (8089)] [data file]. */
  public static void main(String[] args) {
    NewsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : null);
    System.out.println("News server stand-in listening on " + s.baseUrl());
  }

  // ---- store state for tests ----

  /** "METHOD /path?query" of every request received, in order. */
  public List<String> requests() { synchronized (requestLog) { return new ArrayList<>(requestLog); } }
  public int countUps(int articleId) { return news.countUps(articleId); }
  public int viewsCount(int articleId) { return news.views(articleId); }
  /** Registered push tokens and their os_type. */
  public Map<String, String> devices() { return news.devices(); }
  public List<Integer> subscriptions(String token) { return news.subscribedTagIds(token); }
  public List<Map<String, Object>> sentMessages() { return news.messages(); }
  public int uploadedFileCount() { return news.uploadCount(); }
  /** Visible comments and replies of a thread (an article's CommentThreadId is 5000 + its id). */
  public int commentCount(int threadId) { return talk.count(threadId, null); }
  public int reportCount(int commentId) { return talk.reportCount(commentId); }
  public boolean isBlocked(int userId, int blockedUserId) { return talk.isBlocked(userId, blockedUserId); }
  public int accessTokensIssued() { return accessTokens.size(); }
  public void setBreakingNews(int articleId, String title, String body) { news.setBreaking(articleId, title, body); }
  /** Expires every access token handed out so far, so the app's refresh path runs. */
  public void expireAccessTokens() { accessTokens.values().forEach(t -> t[1] = 0); }

  // ---- routing ----

  interface Handler { void handle(Req q) throws IOException; }

  private record Route(String method, Pattern path, Handler handler) { }

  private void on(String method, String path, Handler h) {
    routes.add(new Route(method, Pattern.compile(path), h));
  }

  private void routes() {
    NewsStore n = news;
    CommentStore c = talk;
    on("GET", "/api/settings/v2/menu", q -> q.json(n.menu(q.host())));
    on("GET", "/api/settings/midas", q -> q.json(n.midas(q.num("screenWidth", null), q.num("screenHeight", null),
        q.num("articleId", 0), q.num("rootCategoryId", 0), q.host())));
    on("GET", "/api/weather/current/(-?\\d+)", q -> q.json(n.weather(q.pathNum())));
    on("GET", "/api/breakingnews", q -> q.json(n.breaking()));
    on("GET", "/api/articles", q -> q.json(n.search(q.text("query"), q.range("page", 1, 100000),
        q.range("pagesize", 1, 100), q.host())));
    on("GET", "/api/articles/with-keyword/(.+)", q -> q.json(n.byTag(q.m.group(1), q.range("page", 1, 100000),
        q.range("pagesize", 1, 100), q.host())));
    on("GET", "/api/articles/latest", q -> q.json(n.list(q.num("categoryId", 0), false, q.range("page", 1, 100000),
        q.range("pageSize", 1, 100), 0, q.host())));
    on("GET", "/api/articles/most-read", q -> q.json(n.list(q.num("categoryId", 0), true, q.range("page", 1, 100000),
        q.range("pageSize", 1, 100), q.num("excludeArticleId", 0), q.host())));
    on("GET", "/api/articles/related-for/(-?\\d+)", q -> q.json(n.related(q.pathNum(), q.range("pagesize", 1, 100), q.host())));
    on("GET", "/api/articles/(-?\\d+)", q -> q.json(n.article(q.pathNum(), q.host())));
    on("GET", "/api/stats/count-up", q -> q.json(n.countUp(q.num("articleId", null), q.num("sourceType", 0))));
    on("GET", "/api/tags", q -> q.json(n.tagsByQuery(q.text("query"), q.range("pagesize", 1, 100))));
    on("GET", "/api/tags/popular", q -> q.json(n.popularTags()));
    on("POST", "/api/contact/send-email", q -> q.json(n.sendEmail(q.form())));
    on("POST", "/api/contact/file-upload", q -> q.json(n.upload(
        Http.multipart(q.body(), q.x.getRequestHeaders().getFirst("Content-Type")), q.host())));
    on("GET", "/api/contact/files/(\\d+)/[^/]*", q -> {
      NewsStore.Upload u = n.file(q.pathNum());
      Http.send(q.x, 200, u.type(), u.bytes());
    });
    on("GET", "/api/comments/sortTypes", q -> q.json(c.sortTypes()));
    on("GET", "/api/comments", q -> q.json(c.list(q.num("commentThreadId", null), q.num("sortBy", null),
        q.range("skip", 0, Integer.MAX_VALUE), q.range("take", 1, 100), user(q), q.host())));
    on("GET", "/api/comments/replies", q -> q.json(c.replies(q.num("commentId", null),
        q.range("skip", 0, Integer.MAX_VALUE), q.range("take", 1, 100), user(q), q.host())));
    on("POST", "/api/comments", q -> q.json(c.post(needUser(q), q.jsonBody(), q.host())));
    on("POST", "/api/comments/react", q -> q.json(c.react(needUser(q), q.jsonBody())));
    on("POST", "/api/comments/report", q -> q.json(c.report(needUser(q), q.jsonBody())));
    on("POST", "/api/comments/deactivate-comment", q -> q.json(c.deactivate(needUser(q), q.num("commentId", null))));
    on("GET", "/api/profile/me", q -> q.json(c.profile(needUser(q), q.host())));
    on("POST", "/api/profile/block-user/(-?\\d+)", q -> q.json(c.block(needUser(q), q.pathNum())));
    on("POST", "/public/api/devices/register", q -> q.json(n.register(q.form(), q.query)));
    on("POST", "/public/api/devices/update", q -> q.json(n.updateDevice(q.form(), q.query)));
    on("POST", "/public/api/subscriptions", q -> q.json(n.subscribe(q.form())));
    on("POST", "/public/api/subscriptions/unsubscribe", q -> q.json(n.unsubscribe(q.form())));
    on("GET", "/public/api/subscriptions", q -> q.json(n.subscriptions(q.query)));
    on("GET", "/connect/authorize", this::authorize);
    on("POST", "/connect/token", this::token);
    on("GET", "/images/([\\w.-]+)\\.png", q -> Http.send(q.x, 200, "image/png",
        n.image(q.m.group(1), q.num("w", 120), q.num("h", 80))));
  }

  private void dispatch(HttpExchange x) throws IOException {
    try {
      String path = x.getRequestURI().getPath(), raw = x.getRequestURI().getRawQuery();
      requestLog.add(x.getRequestMethod() + " " + path + (raw == null ? "" : "?" + raw));
      boolean known = false;
      for (Route r : routes) {
        Matcher m = r.path.matcher(path);
        if (!m.matches()) continue;
        known = true;
        if (!r.method.equals(x.getRequestMethod())) continue;
        r.handler.handle(new Req(x, m));
        return;
      }
      throw new Http.Fail(known ? 405 : 404, Http.obj("Message", known ? "Method not allowed" : "No resource at " + path));
    } catch (Http.Fail f) {
      if (f.status == 401) x.getResponseHeaders().set("WWW-Authenticate", "Bearer");
      Http.json(x, f.status, f.body);
    } catch (RuntimeException e) {
      e.printStackTrace();
      Http.json(x, 500, Http.obj("Message", "Server error: " + e));
    } finally {
      x.close();
    }
  }

  // ---- sign-in stand-in ----

  /** The user of a valid, unexpired bearer token, or null. */
  private Integer user(Req q) {
    String h = q.x.getRequestHeaders().getFirst("Authorization");
    if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
    long[] t = accessTokens.get(h.substring(7).trim());
    return t != null && t[1] > System.currentTimeMillis() ? (int) t[0] : null;
  }

  private int needUser(Req q) {
    Integer u = user(q);
    if (u == null) throw new Http.Fail(401, Http.obj("Message", "Authorization has been denied for this request."));
    return u;
  }

  /** Redirects to the redirect_uri sent, with a fresh code and the state sent back. */
  private void authorize(Req q) throws IOException {
    String redirect = q.first("redirect_uri"), state = q.first("state"), params;
    if (redirect == null || redirect.isEmpty() || q.first("client_id") == null) {
      throw ssoError("invalid_request", "client_id and redirect_uri are required");
    }
    if (!"code".equals(q.first("response_type"))) {
      params = "error=unsupported_response_type";
    } else {
      // Unlike an OAuth 2.0 server, this shows no sign-in page and does not check the client. Any
      // request with a redirect_uri gets a code at once, for the login_hint user if that user is
      // known and for the store's sign-in user otherwise.
      String code = UUID.randomUUID().toString().replace("-", "");
      codes.put(code, talk.signInUser(Http.parseInt(q.first("login_hint"))));
      params = "code=" + code;
    }
    if (state != null) params += "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8);
    q.x.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + params);
    Http.send(q.x, 302, null, new byte[0]);
  }

  /** Hands out tokens for any authorization code or refresh token. */
  private void token(Req q) throws IOException {
    Map<String, List<String>> f = q.form();
    String grant = Http.first(f, "grant_type"), key = "authorization_code".equals(grant) ? "code"
        : "refresh_token".equals(grant) ? "refresh_token" : null;
    if (key == null) {
      throw ssoError(grant == null ? "invalid_request" : "unsupported_grant_type",
          "grant_type must be authorization_code or refresh_token");
    }
    String given = Http.first(f, key);
    if (given == null || given.isEmpty()) throw ssoError("invalid_request", key + " is required");
    Integer known = key.equals("code") ? codes.remove(given) : refreshTokens.get(given);
    // An unknown or already used code or refresh token still gets tokens here, for the store's
    // sign-in user, where an OAuth 2.0 token endpoint would answer invalid_grant.
    int userId = known != null ? known : talk.signInUser(null);
    String access = "at-" + UUID.randomUUID(), refresh = "rt-" + UUID.randomUUID();
    accessTokens.put(access, new long[]{userId, System.currentTimeMillis() + TOKEN_LIFETIME_MS});
    refreshTokens.put(refresh, userId);
    q.json(Http.obj("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_LIFETIME_MS / 1000,
        "refresh_token", refresh, "scope", "openid profile offline_access indexapi"));
  }

  private static Http.Fail ssoError(String error, String description) {
    return new Http.Fail(400, Http.obj("error", error, "error_description", description));
  }

  // ---- one request ----

  static final class Req {
    final HttpExchange x;
    final Matcher m;
    final Map<String, List<String>> query;
    private byte[] body;

    Req(HttpExchange x, Matcher m) {
      this.x = x;
      this.m = m;
      this.query = Http.parseForm(x.getRequestURI().getRawQuery());
    }

    String host() {
      String h = x.getRequestHeaders().getFirst("Host");
      return "http://" + (h != null ? h : "127.0.0.1:" + x.getLocalAddress().getPort());
    }

    byte[] body() throws IOException {
      if (body == null) body = x.getRequestBody().readAllBytes();
      return body;
    }

    String first(String name) { return Http.first(query, name); }

    String text(String name) {
      String v = first(name);
      if (v == null || v.isBlank()) throw Http.bad("Query parameter '" + name + "' is required");
      return v.trim();
    }

    /** An int query parameter; def == null makes it required. */
    int num(String name, Integer def) {
      String v = first(name);
      if (v == null && def != null) return def;
      Integer i = Http.parseInt(v);
      if (i == null) throw Http.bad("Query parameter '" + name + "' must be a whole number");
      return i;
    }

    int range(String name, int min, int max) {
      int i = num(name, null);
      if (i < min || i > max) throw Http.bad("'" + name + "' must be between " + min + " and " + max);
      return i;
    }

    int pathNum() {
      Integer i = Http.parseInt(m.group(1));
      if (i == null) throw Http.bad("Bad id in path");
      return i;
    }

    Map<String, List<String>> form() throws IOException {
      String type = x.getRequestHeaders().getFirst("Content-Type");
      if (type == null || !type.startsWith("application/x-www-form-urlencoded")) throw Http.bad("Expected a form body");
      return Http.parseForm(new String(body(), StandardCharsets.UTF_8));
    }

    JsonObject jsonBody() throws IOException {
      try {
        return JsonParser.parseString(new String(body(), StandardCharsets.UTF_8)).getAsJsonObject();
      } catch (RuntimeException e) {
        throw Http.bad("Expected a JSON object body");
      }
    }

    void json(Object value) throws IOException {
      Http.json(x, 200, value);
    }
  }

  // ---- plain HTTP helpers ----

  static final class Http {
    private Http() { }

    /** A refused request: status and the JSON body the app's callers read. */
    static final class Fail extends RuntimeException {
      private static final long serialVersionUID = 1L;
      final int status;
      final transient Object body;

      Fail(int status, Object body) {
        super(String.valueOf(body), null, false, false);
        this.status = status;
        this.body = body;
      }
    }

    static Fail bad(String message) { return new Fail(400, obj("Message", message)); }

    static Fail notFound(String message) { return new Fail(404, obj("Message", message)); }

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
      Map<String, Object> m = new LinkedHashMap<>();
      for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
      return m;
    }

    static Integer parseInt(String s) {
      try {
        return s == null ? null : Integer.valueOf(s.trim());
      } catch (NumberFormatException e) {
        return null;
      }
    }

    static String first(Map<String, List<String>> m, String name) {
      List<String> v = m.get(name);
      return v == null || v.isEmpty() ? null : v.get(0);
    }

    static Map<String, List<String>> parseForm(String raw) {
      Map<String, List<String>> m = new LinkedHashMap<>();
      for (String pair : raw == null ? new String[0] : raw.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        m.computeIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
            k -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
      return m;
    }

    record Part(String name, String filename, String type, byte[] bytes) { }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] body, String contentType) {
      Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
      if (contentType == null || !contentType.startsWith("multipart/") || !b.find()) throw bad("Expected a multipart body");
      byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
      List<Part> parts = new ArrayList<>();
      for (int pos = indexOf(body, delim, 0), next; pos >= 0; pos = next) {
        int start = pos + delim.length;
        if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
        next = indexOf(body, delim, start);
        int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (next < 0 || headEnd < 0 || headEnd > next) throw bad("Malformed multipart body");
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
        Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
        Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
        parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
            type.find() ? type.group(1) : "application/octet-stream",
            Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))));
      }
      return parts;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
      outer:
      for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
        for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
        return i;
      }
      return -1;
    }

    static void json(HttpExchange x, int status, Object value) throws IOException {
      send(x, status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
      if (type != null) x.getResponseHeaders().set("Content-Type", type);
      x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      if (bytes.length > 0) try (OutputStream out = x.getResponseBody()) { out.write(bytes); }
    }
  }
}
