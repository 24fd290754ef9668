/*
 * One-method entry point for injecting the media selection screen; it exposes no other objects.
 */
package selectcontent;

import hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view.SelectContentFragment;

/**
 * Implemented by the injection graph to fill a SelectContentFragment.
 */
public interface SelectContentComponent {
    void inject(SelectContentFragment fragment);
}
