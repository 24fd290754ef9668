/*
 * One-method entry point for injecting the send-news form fragment; it exposes no other objects.
 */
package sendnewsfragment;

import hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view.SendNewsFragment;

/**
 * Implemented by the injection graph to fill a SendNewsFragment.
 */
public interface SendNewsFragmentComponent {
    void inject(SendNewsFragment fragment);
}
