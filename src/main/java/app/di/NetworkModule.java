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

import app.BuildConfig;
import app.util.AnalyticsLogger;
import app.util.DeviceUtils;

import m8.B_2;
import m8.D_2;
import m8.E_2;
import m8.z_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
  private static final CharSequence CANCELED_MESSAGE   = "Canceled";
  private static final CharSequence BREAKING_NEWS_PATH = "breakingnews";

  m8.w_2 provideCacheInterceptor() {
    return NetworkModule::cacheInterceptor;
  }

  // Caches GET responses for two minutes, except push, comment, profile and breaking-news requests.
  private static D_2 cacheInterceptor(m8.w_2.a_2 chain) throws IOException {
    B_2 request = chain.request();
    D_2 response = chain.a(request);
    m8.v_2 url = request.k();
    boolean isAllowedPath = url.toString().contains("https://push.portal.example/public/");
    boolean isNotCommentsOrProfileMePath = url.toString().contains("comments") ||
        url.toString().contains("profile/me") ||
        url.toString().contains("profile/block-user");

    if (request.h().equals("GET") && !isAllowedPath && !isNotCommentsOrProfileMePath && !url.d().contains(BREAKING_NEWS_PATH)) {
      m8.d_2 cacheControl = new m8.d_2.a_2().c(2, TimeUnit.MINUTES).a();

      return response.O()
          .r("Pragma").j("Cache-Control", cacheControl.toString()).c();
    }

    return response;
  }

  m8.w_2 provideOfflineCacheInterceptor(App app) {
    return chain -> offlineCacheInterceptor(app, chain);
  }

  // Same exclusions as above; applies only while the device has no network.
  private static D_2 offlineCacheInterceptor(App app, m8.w_2.a_2 chain) throws IOException {
    B_2 request = chain.request();
    m8.v_2 url = request.k();

    D_2 response = chain.a(request);
    boolean isAllowedPath = url.toString().contains("https://push.portal.example/public/");
    boolean isNotCommentsOrProfileMePath = url.toString().contains("comments") ||
        url.toString().contains("profile/me") ||
        url.toString().contains("profile/block-user");

    if (request.h().equals("GET") && !isAllowedPath && !isNotCommentsOrProfileMePath && !url.d().contains(BREAKING_NEWS_PATH) && !DeviceUtils.isNetworkAvailable(app)) {
      m8.d_2 cacheControl = new m8.d_2.a_2().d(7, TimeUnit.DAYS).a();

      return response.O()
          .j("Cache-Control", cacheControl.toString()).c();
    }

    return response;
  }

  private static D_2 errorLoggingInterceptor(m8.w_2.a_2 chain)
      throws IOException {
    B_2 request = chain.request();
    D_2 response = null;

    if (!chain.call().isCanceled()) {
      try {
        response = chain.a(request);
        if (!response.A()) {
          AnalyticsLogger.AnalyticsEvent event = new AnalyticsLogger.AnalyticsEvent("NETWORK_REQUEST_ERROR");
          E_2 errorRespBody = response.a();
          String message = errorRespBody == null ? response.J() : errorRespBody.string();
          event.putParam("error_log", message);
          AnalyticsLogger.log(event);
        }
      } catch (IOException ex) {
        String message = ex.getMessage();
        if (!(ex instanceof SocketException) && message != null && !message.contains(CANCELED_MESSAGE)) {
          AnalyticsLogger.AnalyticsEvent event = new AnalyticsLogger.AnalyticsEvent("NETWORK_REQUEST_ERROR");
          String logMsg = "Error for url : " + request.k().d() + " REASON: " + message;
          event.putParam("error_log", logMsg.length() > 100 ? logMsg.substring(0, 99) : logMsg);
          AnalyticsLogger.log(event);
        }
        throw ex;
      }
    }
    if (response == null) {
      E8.a_2.b("Response is null!");
      throw new IOException("Response is null!");
    }
    return response;
  }

  m8.c_2 provideHttpCache(App app) {
    m8.c_2 cache = null;
    try {
      cache = new m8.c_2(new File(app.getCacheDir(), "http-cache"), 10 * 1024 * 1024);
    } catch (Exception e) {
      E8.a_2.d(e, "Could not create Cache!");
    }
    return cache;
  }

  Gson provideGson() {
    return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.createFactory()).create();
  }

  GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  z_2 provideOkHttpClient(m8.c_2 cache, m8.w_2 cacheInterceptor,
                                              m8.w_2 offlineCacheInterceptor) {
    z_2.a_2 httpClientBuilder = new z_2.a_2().b(cacheInterceptor).a(offlineCacheInterceptor)
        .a(NetworkModule::errorLoggingInterceptor).d(cache);
    if (BuildConfig.DEBUG) {
      A8.a_2 loggingInterceptor = new A8.a_2().d(A8.a_2.a_3.BODY);
      httpClientBuilder.a(loggingInterceptor);
    }
    return httpClientBuilder.c();
  }

  Retrofit provideRetrofit(z_2 okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return new Retrofit.Builder().baseUrl("https://api3.portal.example/api/").client(okHttpClient)
        .addConverterFactory(gsonConverterFactory).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
  }

  RestInterface provideRestInterface(Retrofit retrofit) {
    return retrofit.create(RestInterface.class);
  }
}
