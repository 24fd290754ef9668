/*
 * Holds the App instance and supplies the app-wide objects that the AppModule_* factories ask for.
 * Each factory calls one of these methods every time it needs a value.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import app.tracking.EventTracker;

import authors.AuthorFormatter;
import authors.AuthorsParser;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepositoryImpl;

public class AppModule {
  /**
   * Set once by the constructor. getApp and the two notification methods read it directly, while
   * the other methods receive App as a parameter from the graph.
   */
  private App app;

  public AppModule(App app) {
    this.app = app;
  }

  Resources provideResources(App app) {
    return app.getResources();
  }

  App getApp() {
    return app;
  }

  EventTracker provideR4Helper() {
    return new EventTracker();
  }


  AuthorFormatter provideAppB5Builder(App app) {
    return new AuthorFormatter(app);
  }

  AuthorsParser provideB5cBuilder() {
    return new AuthorsParser();
  }

  InputMethodManager provideInputMethodManager(App app) {
    return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /**
   * Each call builds a new builder tied to the index_me_channel notification channel id.
   */
  NotificationCompat.Builder provideNotificationCompatBuilder() {
    return new NotificationCompat.Builder(app.getApplicationContext(), "index_me_channel");
  }

  NotificationManager provideNotificationManager() {
    return (NotificationManager) app.getApplicationContext()
        .getSystemService(Context.NOTIFICATION_SERVICE);
  }

  SharedPreferenceRepository provideSharedPreferenceRepository(App app, Gson gson) {
    return new SharedPreferenceRepositoryImpl(app, gson);
  }

}
