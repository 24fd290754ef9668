/*
 * Queues an AppEventTask on the executor for app launch, active and inactive events. It does so
 * only when user and partner consent are both granted and any wait set through a(int) has elapsed.
 * a(int) stores clock.a() plus the given seconds times 1000 in nextRefreshTime, an AtomicLong that
 * refresh reads. Its initial value of -1 means no wait is in force.
 */
package app.refresh;

import android.content.Context;

import app.consent.ConsentManager;
import app.events.AppEventTask;
import app.events.EventApi;

import com.criteo.publisher.m0.b_2;
import com.criteo.publisher.m0.d_2;
import com.criteo.publisher.m_2;
import com.criteo.publisher.model.v_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class BidRefreshScheduler implements d_2 {

  private final Context context;
  private final b_2 bidManager;
  private final m_2 clock;
  private final EventApi settings;
  private final ConsentManager consent;
  private final v_2 profile;
  private final Executor executor;
  private final AtomicLong nextRefreshTime = new AtomicLong(-1);

  public BidRefreshScheduler(
      Context context,
      b_2 bidManager,
      m_2 clock,
      EventApi settings,
      ConsentManager consent,
      v_2 profile,
      Executor executor) {
    this.context = context;
    this.bidManager = bidManager;
    this.clock = clock;
    this.settings = settings;
    this.consent = consent;
    this.profile = profile;
    this.executor = executor;
  }

  private void refresh(String eventType) {
    if (!isConsentGranted()) {
      return;
    }

    // Events are suppressed until the time set by a(int) has passed
    long refreshTime = nextRefreshTime.get();
    // A non-positive nextRefreshTime never blocks; otherwise events arriving before that moment
    // are dropped, not deferred.
    if (refreshTime > 0 && clock.a() < refreshTime) {
      return;
    }

    executor.execute(new AppEventTask(context, this, bidManager, settings, profile, consent, eventType));
  }

  private boolean isConsentGranted() {
    return consent.hasUserConsent() && consent.hasPartnerConsent();
  }

  public void onAppActive() {
    refresh("Active");
  }

  public void onAppInactive() {
    refresh("Inactive");
  }

  public void onAppLaunch() {
    refresh("Launch");
  }

  public void onStop() {}

  @Override
  public void a(int timeToNextCallInSec) {
    // Example: 30 seconds gives a delay of 30000, which is added to clock.a().
    long delay = timeToNextCallInSec * 1000;

    long nextTime = clock.a() + delay;
    nextRefreshTime.set(nextTime);
  }
}
