/*
 * Static setters that assign SendNewsActivity's injected presenter, InputMethodManager and
 * NotificationManager directly to its package-private fields, which is why those fields are not
 * private. Each call only assigns and checks nothing, and onCreate needs presenter and
 * notificationManager to be set by its inject call.
 */
package hr.dalnobex.indexme.sendNews.activity.view;

import sendnewspresenter.SendNewsPresenter;

import android.app.NotificationManager;
import android.view.inputmethod.InputMethodManager;

public abstract class SendNewsActivityMembersInjector {

    public static void injectInputMethodManager(SendNewsActivity instance, InputMethodManager InputMethodManager) {
        instance.inputMethodManager = InputMethodManager;
    }

    public static void injectNotificationManager(SendNewsActivity instance, NotificationManager NotificationManager) {
        instance.notificationManager = NotificationManager;
    }

    public static void injectPresenter(SendNewsActivity instance, SendNewsPresenter SendNewsPresenter) {
        instance.presenter = SendNewsPresenter;
    }
}
