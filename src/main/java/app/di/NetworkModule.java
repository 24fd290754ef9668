/*
 * Builds the HTTP stack: a Gson for the API's dates and AutoValue types, an OkHttp client wrapped
 * in interceptors, and a Retrofit instance that creates RestInterface. OkHttp runs the application
 * interceptors in the order added: offline cache, error logging, local server, then the debug
 * logger, then its own cache. The network cache interceptor runs last, just before the wire. So
 * the offline rule and error reports see the app's own URL, while the network interceptor sees the
 * redirected URL and reads the requested one from the tag.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.autovalue.AutoValueGsonTypeAdapterFactory;
import hr.dalnobex.indexme.base.rest.RestInterface;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

import hr.dalnobex.indexme.BuildConfig;
import app.util.AnalyticsLogger;
import app.util.DeviceUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class NetworkModule {
  /**
   * An IOException whose message contains this text is not reported by errorLoggingInterceptor.
   */
  private static final CharSequence CANCELED_MESSAGE   = "Canceled";
  private static final CharSequence BREAKING_NEWS_PATH = "breakingnews";
  /**
   * Java system property naming a local server, e.g. http://127.0.0.1:8089. When it is set, every
   * request of the app's OkHttp client goes to that scheme, host and port, keeping its path and
   * query; when it is unset, requests go where the app sends them.
   */
  public static final String LOCAL_SERVER_PROPERTY = "indexme.server";

  /**
   * Returns url moved to the server named by the indexme.server property, or url itself when the
   * property is not set.
   */
  public static HttpUrl localServerUrl(HttpUrl url) {
    String server = System.getProperty(LOCAL_SERVER_PROPERTY);
    if (server == null || server.isEmpty()) {
      return url;
    }
    HttpUrl local = HttpUrl.get(server);
    return url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
  }

  // Application interceptor: redirects to the local server. The URL the app asked for stays on
  // the request as its HttpUrl tag, so the cache rules below still see the real host.
  private static Response localServerInterceptor(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = localServerUrl(request.url());
    // localServerUrl returns the very same object when the property is unset, so this identity
    // check detects a rewrite without comparing strings.
    if (url != request.url()) {
      request = request.newBuilder().url(url).tag(HttpUrl.class, requestedUrl(request)).build();
    }
    return chain.proceed(request);
  }

  private static HttpUrl requestedUrl(Request request) {
    HttpUrl requested = request.tag(HttpUrl.class);
    return requested != null ? requested : request.url();
  }

  Interceptor provideCacheInterceptor() {
    return NetworkModule::cacheInterceptor;
  }

  // Caches GET responses for two minutes, except push, comment, profile and breaking-news requests.
  private static Response cacheInterceptor(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    HttpUrl url = requestedUrl(request);
    // The response is left as it came when either flag is true: the push host, or a URL containing
    // comments, profile/me or profile/block-user anywhere, query included. The breaking-news check
    // looks at the encoded path only.
    boolean isAllowedPath = url.toString().contains("https://push.newsportal.example/public/");
    boolean isNotCommentsOrProfileMePath = url.toString().contains("comments") ||
        url.toString().contains("profile/me") ||
        url.toString().contains("profile/block-user");

    if (request.method().equals("GET") && !isAllowedPath && !isNotCommentsOrProfileMePath && !url.encodedPath().contains(BREAKING_NEWS_PATH)) {
      // Example: GET /api/news gets Cache-Control: max-age=120 in place of the server's header. As
      // a network interceptor, this sets the headers that OkHttp's cache stores.
      CacheControl cacheControl = new CacheControl.Builder().maxAge(2, TimeUnit.MINUTES).build();

      return response.newBuilder()
          .removeHeader("Pragma").header("Cache-Control", cacheControl.toString()).build();
    }

    return response;
  }

  Interceptor provideOfflineCacheInterceptor(App app) {
    return chain -> offlineCacheInterceptor(app, chain);
  }

  // Same exclusions as above; applies only while the device has no network.
  private static Response offlineCacheInterceptor(App app, Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = requestedUrl(request);

    boolean isAllowedPath = url.toString().contains("https://push.newsportal.example/public/");
    boolean isNotCommentsOrProfileMePath = url.toString().contains("comments") ||
        url.toString().contains("profile/me") ||
        url.toString().contains("profile/block-user");

    // Only GETs on cacheable URLs are rewritten, and only while DeviceUtils reports no network;
    // requests made while online pass through untouched.
    if (request.method().equals("GET") && !isAllowedPath && !isNotCommentsOrProfileMePath && !url.encodedPath().contains(BREAKING_NEWS_PATH) && !DeviceUtils.isNetworkAvailable(app)) {
      // A max-stale of seven days lets OkHttp answer from a cached response up to seven days past
      // its freshness instead of failing.
      CacheControl cacheControl = new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();

      request = request.newBuilder().cacheControl(cacheControl).build();
    }

    return chain.proceed(request);
  }

  private static Response errorLoggingInterceptor(Interceptor.Chain chain)
      throws IOException {
    Request request = chain.request();
    Response response = null;

    // A call that is already canceled is never forwarded; response stays null and the null check
    // below throws.
    if (!chain.call().isCanceled()) {
      try {
        response = chain.proceed(request);
        if (!response.isSuccessful()) {
          AnalyticsLogger.AnalyticsEvent event = new AnalyticsLogger.AnalyticsEvent("NETWORK_REQUEST_ERROR");
          // peekBody copies the body without consuming it, so the caller can still read the error
          // body.
          ResponseBody errorRespBody = response.peekBody(Long.MAX_VALUE);
          String message = errorRespBody == null ? response.message() : errorRespBody.string();
          event.putParam("error_log", message);
          AnalyticsLogger.sendEvent(event);
        }
      } catch (IOException ex) {
        String message = ex.getMessage();
        // Socket errors and cancellations are not reported, but every IOException is still
        // rethrown to the caller.
        if (!(ex instanceof SocketException) && message != null && !message.contains(CANCELED_MESSAGE)) {
          AnalyticsLogger.AnalyticsEvent event = new AnalyticsLogger.AnalyticsEvent("NETWORK_REQUEST_ERROR");
          String logMsg = "Error for url : " + request.url().encodedPath() + " REASON: " + message;
          // A message over 100 characters is cut to its first 99, so a 150-character message is
          // sent as 99 characters.
          event.putParam("error_log", logMsg.length() > 100 ? logMsg.substring(0, 99) : logMsg);
          AnalyticsLogger.sendEvent(event);
        }
        throw ex;
      }
    }
    if (response == null) {
      Timber.e("Response is null!");
      throw new IOException("Response is null!");
    }
    return response;
  }

  Cache provideHttpCache(App app) {
    Cache cache = null;
    try {
      // Creates a 10 × 1024 × 1024 = 10,485,760 byte disk cache under the app's cache directory.
      // If creation fails, the error is logged and null is returned.
      cache = new Cache(new File(app.getCacheDir(), "http-cache"), 10 * 1024 * 1024);
    } catch (Exception e) {
      Timber.e(e, "Could not create Cache!");
    }
    return cache;
  }

  Gson provideGson() {
    // Dates are read and written as yyyy-MM-dd'T'HH:mm:ss with no time zone part, and AutoValue
    // types go through the registered adapter factory.
    return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.createFactory()).create();
  }

  GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  OkHttpClient provideOkHttpClient(Cache cache, Interceptor cacheInterceptor,
                                              Interceptor offlineCacheInterceptor) {
    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().addNetworkInterceptor(cacheInterceptor).addInterceptor(offlineCacheInterceptor)
        .addInterceptor(NetworkModule::errorLoggingInterceptor).cache(cache)
        .addInterceptor(NetworkModule::localServerInterceptor);
    // Debug builds add a BODY-level logger last, so it logs the redirected request with full
    // bodies.
    if (BuildConfig.DEBUG) {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
      httpClientBuilder.addInterceptor(loggingInterceptor);
    }
    return httpClientBuilder.build();
  }

  Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // Relative endpoint paths in RestInterface resolve against this base URL, which keeps its
    // trailing slash. The RxJava3 adapter lets those methods return Rx types.
    return new Retrofit.Builder().baseUrl("https://api3.portal.example/api/").client(okHttpClient)
        .addConverterFactory(gsonConverterFactory).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
  }

  RestInterface provideRestInterface(Retrofit retrofit) {
    return retrofit.create(RestInterface.class);
  }
}
