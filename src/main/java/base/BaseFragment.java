/*
 * Shares lifecycle plumbing among fragments: onAttach caches the context as AdViewListener only
 * when it is one and onDetach drops it, so adLoader is non-null only while attached to such a
 * host. onDestroyView releases the binding and the ad container because the fragment can outlive
 * its views.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdViewListener;
import app.util.DotmetricsLogger;
import app.util.FirebaseLogger;

import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import dotmetrics.analytics.DotmetricsSession;

/**
 * Fragment base: keeps the ButterKnife binding (undone in onDestroyView), the banner ad slot and
 * the host activity that places ads, and offers the analytics helpers.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set by the subclass from ButterKnife.bind in onCreateView/onViewCreated.
     */
    protected Unbinder unbinder;

    /**
     * Cleared in onDestroyView, so a subclass must set it again when its view is recreated.
     */
    protected ViewGroup adContainer;

    /**
     * The host activity when it places ads; null otherwise.
     */
    protected AdViewListener adLoader;

    /**
     * One session per fragment, shared by all of its logMapEvent calls.
     */
    private final DotmetricsSession dotmetricsSession = new DotmetricsSession();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The ternary also resets adLoader to null when a later attach is to a host without ads.
        adLoader = context instanceof AdViewListener ? (AdViewListener) context : null;
    }

    @Override
    public void onDetach() {
        adLoader = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check tolerates a view built without binding, and nulling the field prevents a
        // second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        adContainer = null;
    }

    /**
     * Sends a Firebase Analytics event.
     */
    protected void logBundleEvent(String name, Bundle params) {
        // requireContext throws IllegalStateException when the fragment is detached, so this works
        // only between onAttach and onDetach.
        FirebaseLogger.logFirebaseEvent(requireContext(), name, params);
    }

    /**
     * Sends a Dotmetrics event.
     */
    protected void logMapEvent(String name, Map<String, String> params) {
        DotmetricsLogger.logDotmetricsEvent(dotmetricsSession, name, params);
    }

    /**
     * Reports the screen as viewed, named by the fragment's class: a Firebase screen_view event and
     * the same event to Dotmetrics.
     */
    protected void trackScreenView() {
        // Uses the runtime class name, so a subclass NewsFragment reports "NewsFragment" as both
        // screen name and screen class.
        String screenName = getClass().getSimpleName();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        logBundleEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        Map<String, String> attributes = new HashMap<>();
        attributes.put(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        logMapEvent(FirebaseAnalytics.Event.SCREEN_VIEW, attributes);
    }
}
