// Stand-in for the app's news backend: the in-memory store behind NewsServer (categories,
// articles, tags, weather, breaking news, promotions, push devices and subscriptions, contact
// messages, uploads, view counts). Not the real service.
package newsserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import newsserver.NewsServer.Http;

import static newsserver.NewsServer.Http.obj;

final class NewsStore {
  private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy. 'u' HH:mm");

  /** The data file, as Gson reads it. */
  static final class Data {
    List<Cat> categories;
    List<Named> authors;
    List<Tag> tags;
    List<Integer> popularTags;
    List<Art> articles;
    List<CommentStore.User> users;
    int signInUser;
    List<CommentStore.Comment> comments;
    List<String> bannedWords;
    List<CommentStore.Sort> sortTypes;
    List<City> cities;
    Breaking breaking;
    List<Midas> midas;
  }

  static final class Cat {
    int id, parent;
    String title, color;
    boolean plus;
    List<Cat> children = List.of();
  }

  static final class Art {
    int id, cat, min, views, countUps;
    String title, teaser, body, external;
    List<Integer> authors, tags;
    boolean adult;
    Boolean comments;
    long published;
  }

  record Named(int id, String name) { }
  record Tag(int id, String title, String real) { }
  record City(int id, String name, float temp, float min, float max, int icon, int humidity, float pressure) { }
  record Breaking(int article, String title, String body) { }
  record Midas(int id, int cat, String description, String url) { }
  record Upload(int id, String name, String type, byte[] bytes) { }

  private final CommentStore talk;
  private final long loadedAt = System.currentTimeMillis();
  private final Map<Integer, Cat> cats = new LinkedHashMap<>();
  private final Map<Integer, String> authors = new HashMap<>();
  private final Map<Integer, Tag> tags = new LinkedHashMap<>();
  private final Map<Integer, Art> arts = new LinkedHashMap<>();
  private final Map<Integer, City> cities = new HashMap<>();
  private final List<Integer> popular;
  private final List<Midas> midas;
  private Breaking breaking;
  private final Map<String, String[]> devices = new LinkedHashMap<>(); // push token -> {os_type, app_version}
  private final Map<String, Map<Integer, Tag>> subs = new LinkedHashMap<>(); // push token -> tags
  private final List<Map<String, Object>> messages = new ArrayList<>();
  private final List<Upload> uploads = new ArrayList<>();

  NewsStore(Data d, CommentStore talk) {
    this.talk = talk;
    for (Cat c : d.categories) {
      cats.put(c.id, c);
      for (Cat k : c.children) {
        k.parent = c.id;
        k.color = c.color;
        k.plus = c.plus;
        cats.put(k.id, k);
      }
    }
    d.authors.forEach(a -> authors.put(a.id(), a.name()));
    d.tags.forEach(t -> tags.put(t.id(), t));
    d.cities.forEach(c -> cities.put(c.id(), c));
    for (Art a : d.articles) {
      a.published = loadedAt - a.min * 60_000L;
      arts.put(a.id, a);
      talk.addThread(CommentStore.threadOf(a.id), a.comments == null || a.comments);
    }
    popular = d.popularTags;
    midas = d.midas;
    setBreaking(d.breaking.article(), d.breaking.title(), d.breaking.body());
  }

  // ---- categories ----

  synchronized Map<String, Object> menu(String host) {
    List<Object> main = new ArrayList<>(), plus = new ArrayList<>();
    cats.values().stream().filter(c -> c.parent == 0).forEach(c -> (c.plus ? plus : main).add(category(c, host)));
    return obj("MainCategories", main, "Plus", plus, "MetaData", obj("CategoryCount", cats.size(), "LastModified", iso(loadedAt)));
  }

  private Map<String, Object> category(Cat c, String host) {
    String slug = slug(c.title);
    Map<String, Object> ads = new LinkedHashMap<>();
    for (String u : "ArticleOne ArticleTwo ArticleBottomSticky CategoryListingBottomSticky MostReadListingSection LatestNewsListingSection".split(" ")) {
      boolean listing = u.endsWith("Section");
      ads.put(u, obj("AdUnitCode", "/portal/" + slug + "/" + u, "StartAfterIndex", listing ? 3 : null,
          "Offset", listing ? 6 : null, "KeyValues", List.of(obj("Key", "section", "Value", List.of(slug)))));
    }
    return obj("Id", c.id, "Title", c.title, "RootCategoryId", c.parent, "MainColor", c.color,
        "LogoUrl", c.parent == 0 ? host + "/images/logo-" + c.id + ".png" : null,
        "Children", c.parent == 0 ? c.children.stream().map(k -> category(k, host)).toList() : null, "AdUnits", ads);
  }

  private int root(int catId) {
    Cat c = cats.get(catId);
    return c == null ? 0 : c.parent == 0 ? c.id : c.parent;
  }

  // ---- articles ----

  synchronized Map<String, Object> list(int catId, boolean mostRead, int page, int size, int exclude, String host) {
    if (catId != 0 && !cats.containsKey(catId)) throw Http.notFound("Category " + catId + " not found");
    Comparator<Art> order = mostRead ? Comparator.comparingInt((Art a) -> -a.views) : newest();
    return page(arts.values().stream().filter(a -> (catId == 0 || a.cat == catId || cats.get(a.cat).parent == catId)
        && a.id != exclude).sorted(order.thenComparing(newest())), page, size, host);
  }

  /** Articles holding every word of the query in their title, text or tags. */
  synchronized Map<String, Object> search(String query, int page, int size, String host) {
    String[] words = fold(query).split("\\s+");
    return page(arts.values().stream().filter(a -> {
      String text = fold(a.title + " " + a.teaser + " " + a.body + " " + a.tags.stream().map(t -> tags.get(t).real()).toList());
      return Arrays.stream(words).allMatch(text::contains);
    }).sorted(newest()), page, size, host);
  }

  /** Articles carrying the tag whose id (the tag screen sends it), title or real title is the keyword. */
  synchronized Map<String, Object> byTag(String keyword, int page, int size, String host) {
    String k = fold(keyword.trim());
    List<Integer> ids = tags.values().stream().filter(t -> String.valueOf(t.id()).equals(k) || fold(t.title()).equals(k)
        || fold(t.real()).equals(k)).map(Tag::id).toList();
    return page(arts.values().stream().filter(a -> a.tags.stream().anyMatch(ids::contains)).sorted(newest()), page, size, host);
  }

  /** Other articles sharing tags or category with the article, best match first. */
  synchronized List<Object> related(int articleId, int size, String host) {
    Art a = art(articleId);
    Map<Art, Integer> score = new HashMap<>();
    for (Art b : arts.values()) {
      int s = 2 * (int) b.tags.stream().filter(a.tags::contains).count() + (b.cat == a.cat ? 1 : 0) + (root(b.cat) == root(a.cat) ? 1 : 0);
      if (b != a && s > 0) score.put(b, s);
    }
    return score.keySet().stream().sorted(Comparator.comparingInt((Art b) -> -score.get(b)).thenComparing(newest()))
        .limit(size).map(b -> news(b, host)).collect(Collectors.toList());
  }

  private static Comparator<Art> newest() {
    return Comparator.comparingLong((Art a) -> -a.published).thenComparingInt(a -> -a.id);
  }

  private Map<String, Object> page(Stream<Art> sorted, int page, int size, String host) {
    List<Art> all = sorted.toList();
    return obj("Items", all.stream().skip((long) (page - 1) * size).limit(size).map(a -> news(a, host)).toList(),
        "TotalCount", all.size(), "Page", page, "PageSize", size);
  }

  private Map<String, Object> news(Art a, String host) {
    return obj("Id", a.id, "Title", a.title, "AbsoluteImage", host + "/images/a" + a.id + ".png", "Teaser", a.teaser,
        "ViewsCount", a.views, "UrlOverride", a.external, "TotalCommentCount", talk.count(CommentStore.threadOf(a.id), null),
        "PublishedBeforeText", before(a.published));
  }

  private Art art(int id) {
    Art a = arts.get(id);
    if (a == null) throw Http.notFound("Article " + id + " not found");
    return a;
  }

  synchronized Map<String, Object> article(int id, String host) {
    Art a = art(id);
    Cat c = cats.get(a.cat);
    String image = host + "/images/a" + a.id + ".png", credits = "Foto: " + authors.get(a.authors.get(0));
    return obj("Id", a.id, "Title", a.title, "Text", "<p><strong>" + a.teaser + "</strong></p><p>" + a.body + "</p>",
        "AbsoluteImage", image, "AbsoluteImageMobile", image + "?w=640&h=360", "ImageCredits", credits,
        "ImageCreditsMobile", credits, "PublishDate", iso(a.published),
        "LastUpdateText", SHOWN.format(Instant.ofEpochMilli(a.published).atZone(ZoneId.of("Europe/Zagreb"))),
        "AuthorsString", a.authors.stream().map(authors::get).collect(Collectors.joining(", ")),
        "AuthorsList", a.authors.stream().map(i -> obj("Id", i, "Name", authors.get(i), "ImageUrl", host + "/images/author-" + i + ".png")).toList(),
        "ArticleUrl", "https://www.newsportal.example/" + slug(cats.get(root(a.cat)).title) + "/clanak/" + slug(a.title) + "/" + a.id + ".aspx",
        "RootCategory", obj("Id", c.id, "Title", c.title, "ParentId", c.parent), "Adult", a.adult,
        "Keywords", a.tags.stream().map(t -> tagItem(tags.get(t))).toList(),
        "AndroidExternalSource", obj("UseExternalTextUrl", a.external != null, "ExternalTextUrl", a.external),
        "CommentThreadId", CommentStore.threadOf(a.id), "CommentsEnabled", a.comments == null || a.comments);
  }

  synchronized Map<String, Object> countUp(int articleId, int sourceType) {
    Art a = art(articleId);
    a.views++;
    a.countUps++;
    return obj("ArticleId", a.id, "SourceType", sourceType, "ViewsCount", a.views);
  }

  synchronized int countUps(int id) { return arts.containsKey(id) ? arts.get(id).countUps : 0; }

  synchronized int views(int id) { return arts.containsKey(id) ? arts.get(id).views : 0; }

  // ---- tags ----

  private static Map<String, Object> tagItem(Tag t) {
    return obj("Id", t.id(), "Title", t.title(), "RealTitle", t.real());
  }

  /** PopularTags, best first: index = views of its articles / 1000 + subscribers. */
  private List<Map<String, Object>> popularTags(Stream<Tag> tagStream, int size) {
    return tagStream.map(t -> {
      List<Art> tagged = arts.values().stream().filter(a -> a.tags.contains(t.id())).toList();
      long subscribers = subs.values().stream().filter(m -> m.containsKey(t.id())).count();
      Map<String, Object> m = tagItem(t);
      m.put("NumberOfSubscribers", subscribers);
      m.put("NumberOfArticles", tagged.size());
      m.put("PopularityIndex", tagged.stream().mapToInt(a -> a.views).sum() / 1000f + subscribers);
      return m;
    }).sorted(Comparator.comparingDouble(m -> -(float) m.get("PopularityIndex"))).limit(size).collect(Collectors.toList());
  }

  synchronized List<Map<String, Object>> tagsByQuery(String query, int size) {
    String q = fold(query);
    return popularTags(tags.values().stream().filter(t -> fold(t.title()).contains(q) || fold(t.real()).contains(q)), size);
  }

  synchronized List<Map<String, Object>> popularTags() {
    return popularTags(popular.stream().map(tags::get), popular.size());
  }

  // ---- weather, breaking news, promotions, pictures ----

  synchronized Map<String, Object> weather(int cityId) {
    City c = cities.get(cityId);
    if (c == null) throw Http.notFound("No weather for city " + cityId);
    return obj("City", c.name(), "CurrentConditions", obj("EpochTime", System.currentTimeMillis() / 3_600_000L * 3600L,
            "WeatherIcon", c.icon(), "Temperature", obj("Metric", unit(c.temp(), "C")), "RelativeHumidity", c.humidity(),
            "Pressure", obj("Metric", unit(c.pressure(), "mb"))),
        "Forecast", obj("DailyForecasts", List.of(obj("Temperature", obj("Minimum", unit(c.min(), "C"), "Maximum", unit(c.max(), "C"))))));
  }

  private static Map<String, Object> unit(float value, String unit) {
    return obj("Value", value, "Unit", unit);
  }

  synchronized void setBreaking(int articleId, String title, String body) {
    art(articleId);
    breaking = new Breaking(articleId, title, body);
  }

  synchronized Map<String, Object> breaking() {
    Art a = art(breaking.article());
    return obj("ArticleId", a.id, "RootCategoryId", root(a.cat), "Hash", Integer.toHexString(breaking.hashCode()),
        "Title", breaking.title(), "Body", breaking.body());
  }

  /** Promotions for the category's root (or for all), pictures sized to a third of the screen. */
  synchronized List<Object> midas(int width, int height, int articleId, int rootCategoryId, String host) {
    if (width < 1 || height < 1) throw Http.bad("screenWidth and screenHeight must be positive");
    if (articleId != 0) art(articleId);
    int w = Math.min(width, 1080) / 3, h = w * 9 / 16;
    return midas.stream().filter(m -> m.cat() == 0 || m.cat() == root(rootCategoryId))
        .map(m -> (Object) obj("Id", m.id(), "ImageUrl", host + "/images/midas-" + m.id() + ".png?w=" + w + "&h=" + h,
            "Description", m.description(), "MidasUrl", m.url())).collect(Collectors.toList());
  }

  /** A plain PNG, coloured by the article's category for "a<id>", otherwise by the name. */
  byte[] image(String name, int w, int h) throws IOException {
    Color color;
    synchronized (this) {
      Art a = name.matches("a\\d+") ? arts.get(Integer.parseInt(name.substring(1))) : null;
      color = a != null ? Color.decode(cats.get(a.cat).color) : new Color(0x404040 | (name.hashCode() & 0xBFBFBF));
    }
    BufferedImage img = new BufferedImage(Math.max(1, Math.min(w, 1200)), Math.max(1, Math.min(h, 1200)), BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(color);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  // ---- push host (errors in the TokenErrorResponse shape) ----

  private static String need(Map<String, List<String>> f, String field) {
    String v = Http.first(f, field);
    if (v == null || v.isBlank()) throw pushError(400, field, "required", field + " is required");
    return v.trim();
  }

  private static Http.Fail pushError(int status, String field, String code, String message) {
    return new Http.Fail(status, obj("code", code, "field", field, "message", message, "type", "validation"));
  }

  synchronized Map<String, Object> register(Map<String, List<String>> f, Map<String, List<String>> query) {
    String os = need(f, "os_type"), token = need(f, "token");
    boolean known = devices.put(token, new String[]{os, Http.first(query, "app_version")}) != null;
    return obj("message", known ? "Device already registered" : "Device registered");
  }

  /** Moves the registration and its subscriptions from old_token to token. */
  synchronized Map<String, Object> updateDevice(Map<String, List<String>> f, Map<String, List<String>> query) {
    String os = need(f, "os_type"), old = need(f, "old_token"), token = need(f, "token");
    if (devices.remove(old) == null) throw pushError(404, "old_token", "not_found", "Unknown device token");
    devices.put(token, new String[]{os, Http.first(query, "app_version")});
    Map<Integer, Tag> moved = subs.remove(old);
    if (moved != null) subs.computeIfAbsent(token, k -> new LinkedHashMap<>()).putAll(moved);
    return obj("message", "Device token updated");
  }

  synchronized Map<String, Object> subscribe(Map<String, List<String>> f) {
    need(f, "os_type");
    String token = need(f, "token"), name = Http.first(f, "tag_name"), real = Http.first(f, "tag_real_name");
    Integer id = Http.parseInt(need(f, "tag_id"));
    if (id == null || id < 1) throw pushError(400, "tag_id", "invalid", "tag_id must be a positive number");
    Tag known = tags.get(id);
    if (known == null && (name == null || name.isBlank())) throw pushError(404, "tag_id", "not_found", "Unknown tag " + id);
    Tag t = known == null ? new Tag(id, name, real == null || real.isBlank() ? name : real) : known;
    boolean had = subs.computeIfAbsent(token, k -> new LinkedHashMap<>()).put(id, t) != null;
    return obj("message", (had ? "Already subscribed to " : "Subscribed to ") + t.real());
  }

  synchronized Map<String, Object> unsubscribe(Map<String, List<String>> f) {
    need(f, "os_type");
    Integer id = Http.parseInt(need(f, "tag_id"));
    Map<Integer, Tag> mine = subs.get(need(f, "token"));
    if (id == null || mine == null || mine.remove(id) == null) throw pushError(404, "tag_id", "not_found", "No subscription to tag " + id);
    return obj("message", "Unsubscribed from tag " + id);
  }

  synchronized Map<String, Object> subscriptions(Map<String, List<String>> query) {
    need(query, "os_type");
    return obj("tags", subs.getOrDefault(need(query, "token"), Map.of()).values().stream().map(NewsStore::tagItem).toList());
  }

  synchronized Map<String, String> devices() {
    Map<String, String> m = new LinkedHashMap<>();
    devices.forEach((k, v) -> m.put(k, v[0]));
    return m;
  }

  synchronized List<Integer> subscribedTagIds(String token) {
    return new ArrayList<>(subs.getOrDefault(token, Map.of()).keySet());
  }

  // ---- contact ----

  synchronized List<String> upload(List<Http.Part> parts, String host) {
    List<String> links = new ArrayList<>();
    for (Http.Part p : parts) {
      if (p.bytes().length == 0) continue;
      String name = (p.filename() != null ? p.filename() : p.name()).replaceAll("[^\\w.-]", "_");
      uploads.add(new Upload(uploads.size() + 1, name, p.type(), p.bytes()));
      links.add(host + "/api/contact/files/" + uploads.size() + "/" + name);
    }
    if (links.isEmpty()) throw Http.bad("No file in the upload");
    return links;
  }

  synchronized Upload file(int id) {
    if (id < 1 || id > uploads.size()) throw Http.notFound("No file " + id);
    return uploads.get(id - 1);
  }

  synchronized int uploadCount() { return uploads.size(); }

  /** Keeps the message; every attachment link must name an uploaded file. */
  synchronized Map<String, Object> sendEmail(Map<String, List<String>> f) {
    String from = Http.first(f, "from"), message = Http.first(f, "message");
    if (from == null || !from.matches("[^@\\s]+@[^@\\s]+")) throw Http.bad("A valid 'from' address is required");
    if (message == null || message.isBlank()) throw Http.bad("'message' is required");
    List<String> links = f.getOrDefault("AttachmentLinks", List.of());
    for (String link : links) {
      Matcher m = Pattern.compile(".*/api/contact/files/(\\d+)/[^/]*").matcher(link);
      if (!m.matches() || Integer.parseInt(m.group(1)) > uploads.size()) throw Http.bad("Unknown attachment " + link);
    }
    messages.add(obj("Id", messages.size() + 1, "From", from, "MessageType", Http.first(f, "messagetype"),
        "Subject", Http.first(f, "subject"), "SendersName", Http.first(f, "sendersname"), "Message", message,
        "Phone", Http.first(f, "Phone"), "AttachmentLinks", List.copyOf(links), "SentAt", iso(System.currentTimeMillis())));
    return obj("Success", true, "MessageId", messages.size());
  }

  synchronized List<Map<String, Object>> messages() { return new ArrayList<>(messages); }

  // ---- text ----

  static String iso(long millis) {
    return ISO.format(Instant.ofEpochMilli(millis).atZone(ZoneId.of("Europe/Zagreb")));
  }

  static String before(long millis) {
    long min = Math.max(0, (System.currentTimeMillis() - millis) / 60_000L);
    return min < 1 ? "upravo sada" : min < 60 ? "prije " + min + " min" : min < 1440 ? "prije " + min / 60 + " h" : "prije " + min / 1440 + " d";
  }

  static String fold(String s) {
    return Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace('đ', 'd'), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
  }

  static String slug(String s) {
    return fold(s).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
  }
}
